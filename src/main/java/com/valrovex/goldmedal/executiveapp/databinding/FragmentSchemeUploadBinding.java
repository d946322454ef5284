/*
 * Wraps the fragment_scheme_upload layout, whose root is a LinearLayout, in an object whose public
 * fields hold its twelve named child views, so callers reach them without repeated lookups. Both
 * inflate overloads lead into bind. bind resolves every child by resource ID and only then calls
 * the private constructor, so a returned binding never holds a null view. If any ID is absent from
 * the hierarchy, bind throws a NullPointerException naming that ID instead of returning a partial
 * binding.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

public final class FragmentSchemeUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autotvCompany;

  @NonNull
  public final AppCompatAutoCompleteTextView autotvRange;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivCamera;

  /**
   * bind assigns the found view to a NiceSpinner through a generic cast, so a view with this ID of
   * another type fails with ClassCastException inside bind.
   */
  @NonNull
  public final NiceSpinner spinEnquiry;

  @NonNull
  public final TextView tvFromDateHeader;

  @NonNull
  public final TextView tvFromDateValue;

  @NonNull
  public final TextView tvPdfName;

  @NonNull
  public final TextView tvToDateHeader;

  @NonNull
  public final TextView tvToDateValue;

  /**
   * Stores the references exactly as bind found them and checks nothing itself, so it stays
   * private and runs only after every lookup has succeeded.
   */
  private FragmentSchemeUploadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autotvCompany,
      @NonNull AppCompatAutoCompleteTextView autotvRange, @NonNull Button btnSubmit,
      @NonNull EditText edtFeedback, @NonNull ImageView ivAttachment, @NonNull ImageView ivCamera,
      @NonNull NiceSpinner spinEnquiry, @NonNull TextView tvFromDateHeader,
      @NonNull TextView tvFromDateValue, @NonNull TextView tvPdfName,
      @NonNull TextView tvToDateHeader, @NonNull TextView tvToDateValue) {
    this.rootView = rootView;
    this.autotvCompany = autotvCompany;
    this.autotvRange = autotvRange;
    this.btnSubmit = btnSubmit;
    this.edtFeedback = edtFeedback;
    this.ivAttachment = ivAttachment;
    this.ivCamera = ivCamera;
    this.spinEnquiry = spinEnquiry;
    this.tvFromDateHeader = tvFromDateHeader;
    this.tvFromDateValue = tvFromDateValue;
    this.tvPdfName = tvPdfName;
    this.tvToDateHeader = tvToDateHeader;
    this.tvToDateValue = tvToDateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes from the XML, and the view
   * is left detached for the caller to place.
   */
  @NonNull
  public static FragmentSchemeUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred (false here) so the inflated root, not the parent, is returned and
    // bound. Passing parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_scheme_upload, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labelled block straight to the throw below and skips the
    // constructor. id still holds the ID that failed, because it is reassigned just before each
    // lookup.
    missingId: {
      id = R.id.autotvCompany;
      AppCompatAutoCompleteTextView autotvCompany = ViewBindings.findChildViewById(rootView, id);
      if (autotvCompany == null) {
        break missingId;
      }

      id = R.id.autotvRange;
      AppCompatAutoCompleteTextView autotvRange = ViewBindings.findChildViewById(rootView, id);
      if (autotvRange == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.spinEnquiry;
      NiceSpinner spinEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (spinEnquiry == null) {
        break missingId;
      }

      id = R.id.tvFromDateHeader;
      TextView tvFromDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateHeader == null) {
        break missingId;
      }

      id = R.id.tvFromDateValue;
      TextView tvFromDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateValue == null) {
        break missingId;
      }

      id = R.id.tvPdfName;
      TextView tvPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfName == null) {
        break missingId;
      }

      id = R.id.tvToDateHeader;
      TextView tvToDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateHeader == null) {
        break missingId;
      }

      id = R.id.tvToDateValue;
      TextView tvToDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast requires the view passed to
      // bind to be a LinearLayout, or a ClassCastException results.
      return new FragmentSchemeUploadBinding((LinearLayout) rootView, autotvCompany, autotvRange,
          btnSubmit, edtFeedback, ivAttachment, ivCamera, spinEnquiry, tvFromDateHeader,
          tvFromDateValue, tvPdfName, tvToDateHeader, tvToDateValue);
    }
    // Converts the numeric ID into its full resource name, so a missing autotvRange produces a
    // message naming package:id/autotvRange rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
