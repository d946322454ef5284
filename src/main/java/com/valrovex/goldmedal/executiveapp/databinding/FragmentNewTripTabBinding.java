/*
 * Gives typed access to the fragment_new_trip_tab layout, whose root is a ScrollView holding a
 * button, two EditTexts, four ImageViews, a NiceSpinner and three TextViews. inflate creates the
 * tree detached, optionally adds it to a parent and hands it to bind; bind can also be called
 * directly on a tree built elsewhere. bind resolves eleven ids in a fixed order. It either returns
 * a binding whose fields are all non-null or throws, naming the first id it could not find.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

public final class FragmentNewTripTabBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEndKm;

  @NonNull
  public final EditText etFromKm;

  @NonNull
  public final ImageView ivEndTrip;

  @NonNull
  public final ImageView ivEndTripAttach;

  @NonNull
  public final ImageView ivStartTrip;

  @NonNull
  public final ImageView ivStartTripAttach;

  /**
   * NiceSpinner is the app's own widget class; bind casts the found view to it, so the layout must
   * use that class or a subclass for this id.
   */
  @NonNull
  public final NiceSpinner spinnerNewTripsVehicleType;

  @NonNull
  public final TextView textViewVehicleOwnedBy;

  @NonNull
  public final TextView textViewVehicleTripDate;

  @NonNull
  public final TextView textViewVehicleType;

  private FragmentNewTripTabBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etEndKm, @NonNull EditText etFromKm, @NonNull ImageView ivEndTrip,
      @NonNull ImageView ivEndTripAttach, @NonNull ImageView ivStartTrip,
      @NonNull ImageView ivStartTripAttach, @NonNull NiceSpinner spinnerNewTripsVehicleType,
      @NonNull TextView textViewVehicleOwnedBy, @NonNull TextView textViewVehicleTripDate,
      @NonNull TextView textViewVehicleType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEndKm = etEndKm;
    this.etFromKm = etFromKm;
    this.ivEndTrip = ivEndTrip;
    this.ivEndTripAttach = ivEndTripAttach;
    this.ivStartTrip = ivStartTrip;
    this.ivStartTripAttach = ivStartTripAttach;
    this.spinnerNewTripsVehicleType = spinnerNewTripsVehicleType;
    this.textViewVehicleOwnedBy = textViewVehicleOwnedBy;
    this.textViewVehicleTripDate = textViewVehicleTripDate;
    this.textViewVehicleType = textViewVehicleType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTripTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is created detached, and the XML root's layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTripTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it to build the root's layout params even though
    // attach is false; the actual attach happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_new_trip_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTripTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path with one break;
    // the block cannot end normally, since its last statement returns.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_end_km;
      EditText etEndKm = ViewBindings.findChildViewById(rootView, id);
      if (etEndKm == null) {
        break missingId;
      }

      id = R.id.et_from_km;
      EditText etFromKm = ViewBindings.findChildViewById(rootView, id);
      if (etFromKm == null) {
        break missingId;
      }

      id = R.id.iv_end_trip;
      ImageView ivEndTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTrip == null) {
        break missingId;
      }

      id = R.id.iv_end_trip_attach;
      ImageView ivEndTripAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTripAttach == null) {
        break missingId;
      }

      id = R.id.iv_start_trip;
      ImageView ivStartTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTrip == null) {
        break missingId;
      }

      id = R.id.iv_start_trip_attach;
      ImageView ivStartTripAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTripAttach == null) {
        break missingId;
      }

      id = R.id.spinner_new_trips_vehicle_type;
      NiceSpinner spinnerNewTripsVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNewTripsVehicleType == null) {
        break missingId;
      }

      // Resource ids here mix cases (owned_By, Trip_Date, Type) while the fields use camelCase; on
      // failure the message shows the id spelling, not the field name.
      id = R.id.text_view_vehicle_owned_By;
      TextView textViewVehicleOwnedBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewVehicleOwnedBy == null) {
        break missingId;
      }

      id = R.id.text_view_vehicle_Trip_Date;
      TextView textViewVehicleTripDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewVehicleTripDate == null) {
        break missingId;
      }

      id = R.id.text_view_vehicle_Type;
      TextView textViewVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (textViewVehicleType == null) {
        break missingId;
      }

      // The ScrollView cast matches getRoot's return type; a layout whose root is another class
      // fails here with ClassCastException, even after all eleven lookups succeeded.
      return new FragmentNewTripTabBinding((ScrollView) rootView, btnSubmit, etEndKm, etFromKm,
          ivEndTrip, ivEndTripAttach, ivStartTrip, ivStartTripAttach, spinnerNewTripsVehicleType,
          textViewVehicleOwnedBy, textViewVehicleTripDate, textViewVehicleType);
    }
    // id still holds the last assigned lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
