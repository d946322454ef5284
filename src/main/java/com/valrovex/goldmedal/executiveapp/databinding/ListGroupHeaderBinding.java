/*
 * Binds the LinearLayout from R.layout.list_group_header, exposing an indicator image, a menu
 * image, a RelativeLayout container and the menu text. inflate hands the new view to bind. bind
 * finds the four children in order and either builds the binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ListGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final ImageView menuImg;

  /**
   * This is typed as RelativeLayout, so a view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout menuItemContainer;

  @NonNull
  public final TextView menuTxt;

  /**
   * The constructor is private and is reached only after bind has found all four children.
   */
  private ListGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicatorImg, @NonNull ImageView menuImg,
      @NonNull RelativeLayout menuItemContainer, @NonNull TextView menuTxt) {
    this.rootView = rootView;
    this.indicatorImg = indicatorImg;
    this.menuImg = menuImg;
    this.menuItemContainer = menuItemContainer;
    this.menuTxt = menuTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the header comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually when asked. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.list_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupHeaderBinding bind(@NonNull View rootView) {
    // Looks up the required children in order; id holds the first one that is missing.
    int id;
    // The checks run indicator_img, menu_img, menu_item_container, then menu_txt. If menu_img and
    // menu_txt are both missing, id stops at menu_img and only that one is reported.
    missingId: {
      id = R.id.indicator_img;
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menu_item_container;
      RelativeLayout menuItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuItemContainer == null) {
        break missingId;
      }

      id = R.id.menu_txt;
      TextView menuTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuTxt == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ListGroupHeaderBinding((LinearLayout) rootView, indicatorImg, menuImg,
          menuItemContainer, menuTxt);
    }
    // This is reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
