/*
 * Gives typed access to the thirteen views of the item_company_info layout, which has a
 * LinearLayout root. Both inflate overloads build the tree from that layout and pass it to bind.
 * The one-argument form inflates with no parent and never attaches. bind looks up each view by id
 * in a fixed order and calls the private constructor only when all thirteen are present, so every
 * public field of a returned binding refers to a view that was found. The fields are final, so a
 * binding stays tied to one view tree; a new tree needs a new bind call.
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

public final class ItemCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemoveVisitingCard;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextInputEditText edtCompanyAddressLine1;

  @NonNull
  public final TextInputEditText edtCompanyAddressLine2;

  @NonNull
  public final TextInputEditText edtCompanyContactNo;

  @NonNull
  public final TextInputEditText edtCompanyEmailId;

  @NonNull
  public final TextInputEditText edtCompanyName;

  @NonNull
  public final TextInputEditText edtCompanyPincode;

  @NonNull
  public final TextInputEditText edtConcernPersonName;

  @NonNull
  public final TextInputEditText edtDesignation;

  @NonNull
  public final ImageView imageViewVisitingCard;

  @NonNull
  public final NiceSpinner spinnerCompanyCity;

  @NonNull
  public final TextView txtCompanyState;

  private ItemCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemoveVisitingCard, @NonNull MaterialCardView cardView,
      @NonNull TextInputEditText edtCompanyAddressLine1,
      @NonNull TextInputEditText edtCompanyAddressLine2,
      @NonNull TextInputEditText edtCompanyContactNo,
      @NonNull TextInputEditText edtCompanyEmailId, @NonNull TextInputEditText edtCompanyName,
      @NonNull TextInputEditText edtCompanyPincode,
      @NonNull TextInputEditText edtConcernPersonName,
      @NonNull TextInputEditText edtDesignation, @NonNull ImageView imageViewVisitingCard,
      @NonNull NiceSpinner spinnerCompanyCity, @NonNull TextView txtCompanyState) {
    this.rootView = rootView;
    this.btnRemoveVisitingCard = btnRemoveVisitingCard;
    this.cardView = cardView;
    this.edtCompanyAddressLine1 = edtCompanyAddressLine1;
    this.edtCompanyAddressLine2 = edtCompanyAddressLine2;
    this.edtCompanyContactNo = edtCompanyContactNo;
    this.edtCompanyEmailId = edtCompanyEmailId;
    this.edtCompanyName = edtCompanyName;
    this.edtCompanyPincode = edtCompanyPincode;
    this.edtConcernPersonName = edtConcernPersonName;
    this.edtDesignation = edtDesignation;
    this.imageViewVisitingCard = imageViewVisitingCard;
    this.spinnerCompanyCity = spinnerCompanyCity;
    this.txtCompanyState = txtCompanyState;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use the root's
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and because attachToParent is false
    // the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies parent-compatible layout params.
    // Attaching is a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, which the error message below reports.
    int id;
    missingId: {
      id = R.id.btn_remove_visiting_card;
      // Each lookup yields null when no view under rootView has the id. The first null breaks out
      // of the block, so the ids after it are never checked and only one absent view is reported
      // per call.
      Button btnRemoveVisitingCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveVisitingCard == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_company_address_line_1;
      TextInputEditText edtCompanyAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyAddressLine1 == null) {
        break missingId;
      }

      id = R.id.edt_company_address_line_2;
      TextInputEditText edtCompanyAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyAddressLine2 == null) {
        break missingId;
      }

      id = R.id.edt_company_contact_no;
      TextInputEditText edtCompanyContactNo = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyContactNo == null) {
        break missingId;
      }

      id = R.id.edt_company_email_id;
      TextInputEditText edtCompanyEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyEmailId == null) {
        break missingId;
      }

      id = R.id.edt_company_name;
      TextInputEditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edt_company_pincode;
      TextInputEditText edtCompanyPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyPincode == null) {
        break missingId;
      }

      id = R.id.edt_concern_person_name;
      TextInputEditText edtConcernPersonName = ViewBindings.findChildViewById(rootView, id);
      if (edtConcernPersonName == null) {
        break missingId;
      }

      id = R.id.edt_designation;
      TextInputEditText edtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (edtDesignation == null) {
        break missingId;
      }

      id = R.id.image_view_visiting_card;
      ImageView imageViewVisitingCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisitingCard == null) {
        break missingId;
      }

      id = R.id.spinner_company_city;
      NiceSpinner spinnerCompanyCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCompanyCity == null) {
        break missingId;
      }

      id = R.id.txt_company_state;
      TextView txtCompanyState = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException from this cast instead.
      return new ItemCompanyInfoBinding((LinearLayout) rootView, btnRemoveVisitingCard, cardView,
          edtCompanyAddressLine1, edtCompanyAddressLine2, edtCompanyContactNo, edtCompanyEmailId,
          edtCompanyName, edtCompanyPincode, edtConcernPersonName, edtDesignation,
          imageViewVisitingCard, spinnerCompanyCity, txtCompanyState);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. For
    // example, an absent edt_company_pincode gives a message ending in id/edt_company_pincode.
    // Throwing here instead of returning means a caller never gets a binding with some fields
    // unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
