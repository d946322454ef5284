/*
 * Gives direct handles to the views of the personal-information form: text inputs for name,
 * contact number, email, address line and pincode, a city NiceSpinner, a state text view, a photo
 * ImageView, a remove button and a MaterialCardView. inflate creates R.layout.item_personal_info
 * and passes the root to bind. bind finds all ten views before constructing, or throws a
 * NullPointerException naming the first missing id. Unlike the CardView-rooted item bindings
 * alongside it, this root is a LinearLayout, so bind casts to that type.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ItemPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemoveVisitorPhoto;

  /**
   * cardView is a child MaterialCardView found by id, not the root; getRoot returns the
   * LinearLayout.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextInputEditText edtAddressLine1;

  @NonNull
  public final TextInputEditText edtContactNo;

  @NonNull
  public final TextInputEditText edtEmailId;

  @NonNull
  public final TextInputEditText edtFullName;

  @NonNull
  public final TextInputEditText edtPincode;

  @NonNull
  public final ImageView imageViewVisitorPhoto;

  /**
   * Typed as the app's NiceSpinner, so the view with id spinner_city must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NiceSpinner spinnerCity;

  @NonNull
  public final TextView txtState;

  private ItemPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemoveVisitorPhoto, @NonNull MaterialCardView cardView,
      @NonNull TextInputEditText edtAddressLine1, @NonNull TextInputEditText edtContactNo,
      @NonNull TextInputEditText edtEmailId, @NonNull TextInputEditText edtFullName,
      @NonNull TextInputEditText edtPincode, @NonNull ImageView imageViewVisitorPhoto,
      @NonNull NiceSpinner spinnerCity, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.btnRemoveVisitorPhoto = btnRemoveVisitorPhoto;
    this.cardView = cardView;
    this.edtAddressLine1 = edtAddressLine1;
    this.edtContactNo = edtContactNo;
    this.edtEmailId = edtEmailId;
    this.edtFullName = edtFullName;
    this.edtPincode = edtPincode;
    this.imageViewVisitorPhoto = imageViewVisitorPhoto;
    this.spinnerCity = spinnerCity;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams here; attaching, if requested, happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups run in declaration order, from btn_remove_visitor_photo to txt_state, so when
    // several ids are absent the exception names the earliest one in this sequence.
    missingId: {
      id = R.id.btn_remove_visitor_photo;
      Button btnRemoveVisitorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveVisitorPhoto == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_address_line_1;
      TextInputEditText edtAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine1 == null) {
        break missingId;
      }

      id = R.id.edt_contact_no;
      TextInputEditText edtContactNo = ViewBindings.findChildViewById(rootView, id);
      if (edtContactNo == null) {
        break missingId;
      }

      id = R.id.edt_email_id;
      TextInputEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      TextInputEditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edt_pincode;
      TextInputEditText edtPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.image_view_visitor_photo;
      ImageView imageViewVisitorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisitorPhoto == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      NiceSpinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // The LinearLayout cast ties bind to views inflated from this layout, or from one with the
      // same root type.
      return new ItemPersonalInfoBinding((LinearLayout) rootView, btnRemoveVisitorPhoto, cardView,
          edtAddressLine1, edtContactNo, edtEmailId, edtFullName, edtPincode, imageViewVisitorPhoto,
          spinnerCity, txtState);
    }
    // getResourceName expands the int id into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
