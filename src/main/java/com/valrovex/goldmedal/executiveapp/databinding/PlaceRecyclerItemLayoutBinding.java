/*
 * Maps the place_recycler_item_layout layout to an ImageView, two TextViews for address and area,
 * and its RelativeLayout root. inflate creates the tree and passes its root to bind. bind checks
 * three children by id and then finishes the binding from the root alone.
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

public final class PlaceRecyclerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView placeAddress;

  @NonNull
  public final TextView placeArea;

  @NonNull
  public final RelativeLayout placeItemView;

  private PlaceRecyclerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView picture, @NonNull TextView placeAddress, @NonNull TextView placeArea,
      @NonNull RelativeLayout placeItemView) {
    this.rootView = rootView;
    this.picture = picture;
    this.placeAddress = placeAddress;
    this.placeArea = placeArea;
    this.placeItemView = placeItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below, so the returned
    // root is always the item layout itself.
    View root = inflater.inflate(R.layout.place_recycler_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first of the three lookups to return null exits here with id still holding its resource
    // id.
    missingId: {
      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.place_address;
      TextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.place_area;
      TextView placeArea = ViewBindings.findChildViewById(rootView, id);
      if (placeArea == null) {
        break missingId;
      }

      // placeItemView is the root view itself, so it is cast rather than searched for, and it
      // points at the same object as rootView. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout placeItemView = (RelativeLayout) rootView;

      return new PlaceRecyclerItemLayoutBinding((RelativeLayout) rootView, picture, placeAddress,
          placeArea, placeItemView);
    }
    // The exception message names the first missing child in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
