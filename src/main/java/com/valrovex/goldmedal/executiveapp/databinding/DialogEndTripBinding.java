/*
 * Binds the dialog_end_trip layout, a LinearLayout holding a submit button, the et_end_km
 * EditText, a close icon and two further image views, into final fields. Both inflate overloads
 * pass the inflated tree to bind. bind resolves the five children by ID in a fixed order, and
 * construction happens only after all are found, so callers can use every field without null
 * checks.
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

public final class DialogEndTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * A plain EditText, so getText yields the raw characters typed; nothing in this binding parses
   * or validates them.
   */
  @NonNull
  public final EditText etEndKm;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivEndTrip and ivEndTripAttach are separate ImageViews found under separate IDs; bind checks
   * iv_end_trip before iv_end_trip_attach.
   */
  @NonNull
  public final ImageView ivEndTrip;

  @NonNull
  public final ImageView ivEndTripAttach;

  private DialogEndTripBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etEndKm, @NonNull ImageView ivClose, @NonNull ImageView ivEndTrip,
      @NonNull ImageView ivEndTripAttach) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEndKm = etEndKm;
    this.ivClose = ivClose;
    this.ivEndTrip = ivEndTrip;
    this.ivEndTripAttach = ivEndTripAttach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndTripBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the code below adds the root
    // itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_end_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndTripBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing ends the block and its ID is reported.
    int id;
    missingId: {
      // IDs are tried alphabetically: with et_end_km and iv_close both absent, only et_end_km is
      // named in the exception.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The LinearLayout cast throws ClassCastException when the root element is another class,
      // regardless of which children were found.
      return new DialogEndTripBinding((LinearLayout) rootView, btnSubmit, etEndKm, ivClose,
          ivEndTrip, ivEndTripAttach);
    }
    // Example: if btn_submit through iv_end_trip are present and iv_end_trip_attach is absent, the
    // message ends in id/iv_end_trip_attach.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
