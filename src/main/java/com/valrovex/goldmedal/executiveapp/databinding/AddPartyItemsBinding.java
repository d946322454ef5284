/*
 * Binds the add-party form layout, whose root is a ScrollView. The form holds four text input
 * fields, one image view, two auto-complete text views and one upload label. inflate creates the
 * tree from the layout resource and hands its root to bind. bind resolves all eight children by ID
 * and either returns an instance with every field filled or throws. No instance exists with a
 * partly filled set of views, so code using the fields needs no null checks.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.textfield.TextInputEditText;

public final class AddPartyItemsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final TextInputEditText editTextCompany;

  @NonNull
  public final TextInputEditText editTextMobile;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final AppCompatAutoCompleteTextView spinnerArea;

  @NonNull
  public final AppCompatAutoCompleteTextView spinnerCategory;

  @NonNull
  public final AppCompatTextView txtUploadCard;

  /**
   * Only bind can call this private constructor, and bind supplies eight views it has already
   * checked, so each public field is non-null for the life of the binding.
   */
  private AddPartyItemsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText editTextAddress, @NonNull TextInputEditText editTextCompany,
      @NonNull TextInputEditText editTextMobile, @NonNull TextInputEditText editTextName,
      @NonNull ImageView imgCard, @NonNull AppCompatAutoCompleteTextView spinnerArea,
      @NonNull AppCompatAutoCompleteTextView spinnerCategory,
      @NonNull AppCompatTextView txtUploadCard) {
    this.rootView = rootView;
    this.editTextAddress = editTextAddress;
    this.editTextCompany = editTextCompany;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.imgCard = imgCard;
    this.spinnerArea = spinnerArea;
    this.spinnerCategory = spinnerCategory;
    this.txtUploadCard = txtUploadCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPartyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a container, so its layout_ attributes take effect only once some
    // parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPartyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without the inflater attaching the view.
    // Because of this, the value handed to bind is always the ScrollView itself, not the parent.
    View root = inflater.inflate(R.layout.add_party_items, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPartyItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // The eight lookups run in field order. If only spinnerCategory is absent, six lookups succeed
    // and the break leaves id at R.id.spinnerCategory. txtUploadCard is never checked, so when two
    // views are absent, only the first is reported.
    missingId: {
      id = R.id.editTextAddress;
      // The lookup is generic and its result is assigned without an explicit cast. If the view
      // with this ID has a different class, the assignment throws ClassCastException.
      TextInputEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextCompany;
      TextInputEditText editTextCompany = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompany == null) {
        break missingId;
      }

      id = R.id.editTextMobile;
      TextInputEditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editTextName;
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.spinnerArea;
      AppCompatAutoCompleteTextView spinnerArea = ViewBindings.findChildViewById(rootView, id);
      if (spinnerArea == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      AppCompatAutoCompleteTextView spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.txtUploadCard;
      AppCompatTextView txtUploadCard = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadCard == null) {
        break missingId;
      }

      // Succeeds only if the layout's top element is a ScrollView; any other root type throws
      // ClassCastException.
      return new AddPartyItemsBinding((ScrollView) rootView, editTextAddress, editTextCompany,
          editTextMobile, editTextName, imgCard, spinnerArea, spinnerCategory, txtUploadCard);
    }
    // Reached only through a break. The resource name, such as
    // "com.valrovex.goldmedal.executiveapp:id/spinnerArea", identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
