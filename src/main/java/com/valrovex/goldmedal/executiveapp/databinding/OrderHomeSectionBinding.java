/*
 * Binds the order_home_section layout, a LinearLayout root holding a RelativeLayout header, a
 * TextView and a RecyclerView, to typed fields. inflate creates the tree and hands it to bind;
 * bind finds all three views, in order, before constructing.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class OrderHomeSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSectionHeader;

  /**
   * Only looked up here; nothing in this class sets an adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvOrderHomeItem;

  @NonNull
  public final TextView tvOrderSectionHeaderValue;

  private OrderHomeSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSectionHeader, @NonNull RecyclerView rvOrderHomeItem,
      @NonNull TextView tvOrderSectionHeaderValue) {
    this.rootView = rootView;
    this.rlSectionHeader = rlSectionHeader;
    this.rvOrderHomeItem = rvOrderHomeItem;
    this.tvOrderSectionHeaderValue = tvOrderSectionHeaderValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.order_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHomeSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's ID; e.g. a missing
    // rvOrderHomeItem stops before tvOrderSectionHeaderValue is looked up and the message names
    // rvOrderHomeItem.
    missingId: {
      id = R.id.rlSectionHeader;
      RelativeLayout rlSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlSectionHeader == null) {
        break missingId;
      }

      id = R.id.rvOrderHomeItem;
      RecyclerView rvOrderHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHomeItem == null) {
        break missingId;
      }

      id = R.id.tvOrderSectionHeaderValue;
      TextView tvOrderSectionHeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSectionHeaderValue == null) {
        break missingId;
      }

      return new OrderHomeSectionBinding((LinearLayout) rootView, rlSectionHeader, rvOrderHomeItem,
          tvOrderSectionHeaderValue);
    }
    // Reached only through a break; id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
