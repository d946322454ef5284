/*
 * Wraps the activity_location_picker layout, a CoordinatorLayout holding a confirm button, a
 * location button, a map pin image and two address text views, in typed final fields. inflate
 * builds the view tree and passes its root to bind. bind finds each view by ID and throws on the
 * first one that is missing, so a returned instance has every field set.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityLocationPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmLocation;

  @NonNull
  public final FloatingActionButton locationButton;

  @NonNull
  public final ImageView mapPinImageView;

  /**
   * The same object as the root, because bind casts rootView for this field instead of searching
   * for it.
   */
  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  @NonNull
  public final TextView txtDetailAddress;

  @NonNull
  public final TextView txtHeaderAddress;

  private ActivityLocationPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnConfirmLocation, @NonNull FloatingActionButton locationButton,
      @NonNull ImageView mapPinImageView, @NonNull CoordinatorLayout myCoordinatorLayout,
      @NonNull TextView txtDetailAddress, @NonNull TextView txtHeaderAddress) {
    this.rootView = rootView;
    this.btnConfirmLocation = btnConfirmLocation;
    this.locationButton = locationButton;
    this.mapPinImageView = mapPinImageView;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.txtDetailAddress = txtDetailAddress;
    this.txtHeaderAddress = txtHeaderAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only shapes the root's layout params; the addView below attaches it and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPickerBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order: btn_confirm_location, locationButton, mapPinImageView, then the
      // two address text views; an error message names the first missing view in that order.
      id = R.id.btn_confirm_location;
      MaterialButton btnConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLocation == null) {
        break missingId;
      }

      id = R.id.locationButton;
      FloatingActionButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.mapPinImageView;
      ImageView mapPinImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapPinImageView == null) {
        break missingId;
      }

      // This is a plain cast with no null check; a root of another type throws ClassCastException
      // here, after the first three lookups have passed.
      CoordinatorLayout myCoordinatorLayout = (CoordinatorLayout) rootView;

      // The layout must define this exact ID, spelled with the double underscore; any other
      // spelling is not found and fails here.
      id = R.id.txt__detail_address;
      TextView txtDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailAddress == null) {
        break missingId;
      }

      id = R.id.txt_header_address;
      TextView txtHeaderAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderAddress == null) {
        break missingId;
      }

      return new ActivityLocationPickerBinding((CoordinatorLayout) rootView, btnConfirmLocation,
          locationButton, mapPinImageView, myCoordinatorLayout, txtDetailAddress, txtHeaderAddress);
    }
    // For example, if txt_header_address is the only view missing, every earlier lookup succeeds
    // and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
