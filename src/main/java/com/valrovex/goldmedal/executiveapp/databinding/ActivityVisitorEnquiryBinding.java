/*
 * Binds the form views of the activity_visitor_enquiry layout to typed final fields. These are a
 * submit button, five TextInputEditText fields, one plain EditText, two NiceSpinner instances and
 * a state label. inflate creates the view tree and passes it to bind. bind looks up each of the
 * ten required IDs in order and either builds the binding around the root LinearLayout or throws
 * an exception naming the first ID not found.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityVisitorEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText edtAddressLine1;

  @NonNull
  public final TextInputEditText edtAddressLine2;

  /**
   * Typed as EditText, unlike the other input fields. The lookup in bind uses the same type, so
   * callers get only EditText methods through this field.
   */
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final TextInputEditText edtContactNo;

  @NonNull
  public final TextInputEditText edtOnSitePersonName;

  @NonNull
  public final TextInputEditText edtPincode;

  @NonNull
  public final NiceSpinner niceSpinner;

  @NonNull
  public final NiceSpinner spinnerCity;

  @NonNull
  public final TextView txtState;

  /**
   * Private, so instances exist only through bind after all ten views were found.
   */
  private ActivityVisitorEnquiryBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextInputEditText edtAddressLine1, @NonNull TextInputEditText edtAddressLine2,
      @NonNull EditText edtComment, @NonNull TextInputEditText edtContactNo,
      @NonNull TextInputEditText edtOnSitePersonName, @NonNull TextInputEditText edtPincode,
      @NonNull NiceSpinner niceSpinner, @NonNull NiceSpinner spinnerCity, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAddressLine1 = edtAddressLine1;
    this.edtAddressLine2 = edtAddressLine2;
    this.edtComment = edtComment;
    this.edtContactNo = edtContactNo;
    this.edtOnSitePersonName = edtOnSitePersonName;
    this.edtPincode = edtPincode;
    this.niceSpinner = niceSpinner;
    this.spinnerCity = spinnerCity;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; attaching, when requested, is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_visitor_enquiry, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorEnquiryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break the error path knows which view was absent.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_address_line_1;
      TextInputEditText edtAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine1 == null) {
        break missingId;
      }

      id = R.id.edt_address_line_2;
      TextInputEditText edtAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine2 == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      // The lookups stop at the first miss. If edt_comment is missing, the five IDs after it are
      // not checked and the exception names edt_comment.
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edt_contact_no;
      TextInputEditText edtContactNo = ViewBindings.findChildViewById(rootView, id);
      if (edtContactNo == null) {
        break missingId;
      }

      id = R.id.edt_on_site_person_name;
      TextInputEditText edtOnSitePersonName = ViewBindings.findChildViewById(rootView, id);
      if (edtOnSitePersonName == null) {
        break missingId;
      }

      id = R.id.edt_pincode;
      TextInputEditText edtPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.nice_spinner;
      NiceSpinner niceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinner == null) {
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

      // The cast requires the passed root to be a LinearLayout, otherwise ClassCastException is
      // thrown despite all children being present.
      return new ActivityVisitorEnquiryBinding((LinearLayout) rootView, btnSubmit, edtAddressLine1,
          edtAddressLine2, edtComment, edtContactNo, edtOnSitePersonName, edtPincode, niceSpinner,
          spinnerCity, txtState);
    }
    // Reports the missing view by its package:type/entry resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
