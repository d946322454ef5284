/*
 * Binds the add-vehicle dialog layout: a LinearLayout root holding a button, three EditText
 * fields, five ImageViews and two NiceSpinner widgets, all exposed as final fields. The two
 * inflate overloads share one path: inflate the layout, attach it only on request, then bind. bind
 * checks each child id in field order, returns a fully filled binding only when all eleven are
 * present, and otherwise throws a NullPointerException naming the first missing id. Callers read
 * the input widgets through these fields after inflating.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

public final class DialogAddVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddVehicle;

  @NonNull
  public final EditText etManufacturedBy;

  @NonNull
  public final EditText etModel;

  @NonNull
  public final EditText etVehicleNo;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final ImageView ivAttachOdometer;

  @NonNull
  public final ImageView ivAttachVehiclePicture;

  @NonNull
  public final ImageView ivOdometerPicture;

  @NonNull
  public final ImageView ivVehiclePicture;

  @NonNull
  public final NiceSpinner spinnerAddVehicleOwnBy;

  /**
   * Like the other spinner, this field is typed to the project's NiceSpinner class, so the view
   * with this id in the layout must be that class or a subclass.
   */
  @NonNull
  public final NiceSpinner spinnerAddVehicleType;

  /**
   * The constructor is private; bind is the only caller, and it passes views that have already
   * been found.
   */
  private DialogAddVehicleBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddVehicle,
      @NonNull EditText etManufacturedBy, @NonNull EditText etModel, @NonNull EditText etVehicleNo,
      @NonNull ImageView imgCloseDialog, @NonNull ImageView ivAttachOdometer,
      @NonNull ImageView ivAttachVehiclePicture, @NonNull ImageView ivOdometerPicture,
      @NonNull ImageView ivVehiclePicture, @NonNull NiceSpinner spinnerAddVehicleOwnBy,
      @NonNull NiceSpinner spinnerAddVehicleType) {
    this.rootView = rootView;
    this.btnAddVehicle = btnAddVehicle;
    this.etManufacturedBy = etManufacturedBy;
    this.etModel = etModel;
    this.etVehicleNo = etVehicleNo;
    this.imgCloseDialog = imgCloseDialog;
    this.ivAttachOdometer = ivAttachOdometer;
    this.ivAttachVehiclePicture = ivAttachVehiclePicture;
    this.ivOdometerPicture = ivOdometerPicture;
    this.ivVehiclePicture = ivVehiclePicture;
    this.spinnerAddVehicleOwnBy = spinnerAddVehicleOwnBy;
    this.spinnerAddVehicleType = spinnerAddVehicleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root, for example
    // as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below, and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVehicleBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the failure message after the block
    // names the right view.
    int id;
    missingId: {
      id = R.id.btnAddVehicle;
      Button btnAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVehicle == null) {
        break missingId;
      }

      // The layout ids in this file use snake_case, for example et_manufactured_by, while the
      // fields use camelCase; renaming an id in the layout means changing the R.id reference here.
      id = R.id.et_manufactured_by;
      EditText etManufacturedBy = ViewBindings.findChildViewById(rootView, id);
      if (etManufacturedBy == null) {
        break missingId;
      }

      id = R.id.et_model;
      EditText etModel = ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.et_vehicle_no;
      EditText etVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleNo == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_attach_odometer;
      ImageView ivAttachOdometer = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachOdometer == null) {
        break missingId;
      }

      id = R.id.iv_attach_vehicle_picture;
      ImageView ivAttachVehiclePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachVehiclePicture == null) {
        break missingId;
      }

      id = R.id.iv_odometer_picture;
      ImageView ivOdometerPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivOdometerPicture == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_picture;
      ImageView ivVehiclePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivVehiclePicture == null) {
        break missingId;
      }

      id = R.id.spinner_add_vehicle_own_by;
      // findChildViewById is generic, so the result is checked against NiceSpinner at this
      // assignment; a view of another class with this id fails with ClassCastException instead of
      // the missing-view error.
      NiceSpinner spinnerAddVehicleOwnBy = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAddVehicleOwnBy == null) {
        break missingId;
      }

      id = R.id.spinner_add_vehicle_type;
      NiceSpinner spinnerAddVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAddVehicleType == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; casting the root throws
      // ClassCastException if it is not a LinearLayout.
      return new DialogAddVehicleBinding((LinearLayout) rootView, btnAddVehicle, etManufacturedBy,
          etModel, etVehicleNo, imgCloseDialog, ivAttachOdometer, ivAttachVehiclePicture,
          ivOdometerPicture, ivVehiclePicture, spinnerAddVehicleOwnBy, spinnerAddVehicleType);
    }
    // Converts the failed numeric id into its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
