package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

/**
 * Binds the views of item_additional_visitors that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemAdditionalVisitorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtVisitor1ContactNo;

  @NonNull
  public final TextInputEditText edtVisitor1FullName;

  @NonNull
  public final TextInputEditText edtVisitor2ContactNo;

  @NonNull
  public final TextInputEditText edtVisitor2FullName;

  @NonNull
  public final NiceSpinner visitor1Spinner;

  @NonNull
  public final NiceSpinner visitor2Spinner;

  private ItemAdditionalVisitorsBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText
      edtVisitor1ContactNo, @NonNull TextInputEditText edtVisitor1FullName, @NonNull
      TextInputEditText edtVisitor2ContactNo, @NonNull TextInputEditText edtVisitor2FullName,
      @NonNull NiceSpinner visitor1Spinner, @NonNull NiceSpinner visitor2Spinner) {
    this.rootView = rootView;
    this.edtVisitor1ContactNo = edtVisitor1ContactNo;
    this.edtVisitor1FullName = edtVisitor1FullName;
    this.edtVisitor2ContactNo = edtVisitor2ContactNo;
    this.edtVisitor2FullName = edtVisitor2FullName;
    this.visitor1Spinner = visitor1Spinner;
    this.visitor2Spinner = visitor2Spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_additional_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalVisitorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_visitor_1_contact_no;
      TextInputEditText edtVisitor1ContactNo = ViewBindings.findChildViewById(rootView, id);
      if (edtVisitor1ContactNo == null) {
        break missingId;
      }

      id = R.id.edt_visitor_1_full_name;
      TextInputEditText edtVisitor1FullName = ViewBindings.findChildViewById(rootView, id);
      if (edtVisitor1FullName == null) {
        break missingId;
      }

      id = R.id.edt_visitor_2_contact_no;
      TextInputEditText edtVisitor2ContactNo = ViewBindings.findChildViewById(rootView, id);
      if (edtVisitor2ContactNo == null) {
        break missingId;
      }

      id = R.id.edt_visitor_2_full_name;
      TextInputEditText edtVisitor2FullName = ViewBindings.findChildViewById(rootView, id);
      if (edtVisitor2FullName == null) {
        break missingId;
      }

      id = R.id.visitor_1_spinner;
      NiceSpinner visitor1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (visitor1Spinner == null) {
        break missingId;
      }

      id = R.id.visitor_2_spinner;
      NiceSpinner visitor2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (visitor2Spinner == null) {
        break missingId;
      }

      return new ItemAdditionalVisitorsBinding((LinearLayout) rootView, edtVisitor1ContactNo,
          edtVisitor1FullName, edtVisitor2ContactNo, edtVisitor2FullName, visitor1Spinner,
          visitor2Spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
