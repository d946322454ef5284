/*
 * Binds the icon ImageView and label TextView of the order_cart_custom_tab layout, with a
 * LinearLayout root. inflate creates the tab and passes its root to bind, or a caller can bind a
 * tab view it already has. bind looks up menu_icon and then menu_text and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class OrderCartCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  private OrderCartCustomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIcon,
      @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCartCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tab is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCartCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the tab root rather than the parent, which bind
    // requires; attaching is done separately.
    View root = inflater.inflate(R.layout.order_cart_custom_tab, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCartCustomTabBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each search, so the error names the exact missing view. A tab with an icon
    // but no label reports ":id/menu_text", and one missing both reports only ":id/menu_icon".
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new OrderCartCustomTabBinding((LinearLayout) rootView, menuIcon, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
