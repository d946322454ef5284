/*
 * Binds the expandable_item layout: a header made of an icon and a title inside a RelativeLayout.
 * bind looks up the icon, takes the root itself as the header root, then looks up the title. The
 * holder is built only if both lookups succeed. Otherwise it throws naming the missing ID. The
 * root is exposed twice, through getRoot and through itemExpandableHeaderRoot, and both refer to
 * the same view.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ExpandableItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemExpandableHeaderIcon;

  /**
   * Always the same object as rootView, because the header root is the layout's top element.
   */
  @NonNull
  public final RelativeLayout itemExpandableHeaderRoot;

  @NonNull
  public final TextView itemExpandableHeaderTitle;

  private ExpandableItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemExpandableHeaderIcon,
      @NonNull RelativeLayout itemExpandableHeaderRoot,
      @NonNull TextView itemExpandableHeaderTitle) {
    this.rootView = rootView;
    this.itemExpandableHeaderIcon = itemExpandableHeaderIcon;
    this.itemExpandableHeaderRoot = itemExpandableHeaderRoot;
    this.itemExpandableHeaderTitle = itemExpandableHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the header root gets no layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the header root; attaching happens through
    // addView only when requested.
    View root = inflater.inflate(R.layout.expandable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the error path reports the lookup that failed; the root
    // needs no lookup and never sets id.
    missingId: {
      id = R.id.item_expandable_header_icon;
      ImageView itemExpandableHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandableHeaderIcon == null) {
        break missingId;
      }

      // The header root is the passed view itself rather than a child, so it is cast directly
      // instead of searched for. A root that is not a RelativeLayout throws ClassCastException
      // here, before the title lookup.
      RelativeLayout itemExpandableHeaderRoot = (RelativeLayout) rootView;

      id = R.id.item_expandable_header_title;
      TextView itemExpandableHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandableHeaderTitle == null) {
        break missingId;
      }

      // Reached only when both the icon and the title exist.
      return new ExpandableItemBinding((RelativeLayout) rootView, itemExpandableHeaderIcon,
          itemExpandableHeaderRoot, itemExpandableHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
