/*
 * Binds the child views of layout fragment_add_merchant to typed fields, so callers use those
 * fields instead of looking up ids themselves. inflate builds the view tree, attaches it to a
 * parent if asked, and then hands the root to bind. bind looks up each required child by id in a
 * fixed order and passes all of them to the private constructor. bind either returns a binding
 * with every view present or throws: a missing child gives an exception that names its id, and a
 * root that is not a ScrollView gives a ClassCastException. Each field is a final reference set
 * once, so a binding stays tied to the tree it was built from.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddMerchantBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds the view that bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etAddr1;

  @NonNull
  public final TextInputEditText etAddr2;

  /**
   * This is a Spinner despite its prefix, so its value comes from the selected item and not from
   * typed text.
   */
  @NonNull
  public final Spinner etCity;

  @NonNull
  public final EditText etContactNo;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etGstin;

  @NonNull
  public final EditText etMerchantName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivContactNo;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPincode;

  @NonNull
  public final ImageView ivState;

  /**
   * No adapter is set on the RecyclerView fields here, so the caller must supply one before any
   * items can appear.
   */
  @NonNull
  public final RecyclerView rvAttachmentsBank;

  @NonNull
  public final RecyclerView rvAttachmentsGst;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextInputLayout tilAddr1;

  @NonNull
  public final TextInputLayout tilAddr2;

  @NonNull
  public final TextView tvAddGstCer;

  @NonNull
  public final TextView tvAddGstTxt;

  @NonNull
  public final TextView tvAddr1Txt;

  @NonNull
  public final TextView tvAddr2Txt;

  /**
   * Like etCity, this is a Spinner and not a TextView, so it offers no text to read or set.
   */
  @NonNull
  public final Spinner tvArea;

  @NonNull
  public final TextView tvAreaTxt;

  @NonNull
  public final TextView tvBankTxt;

  @NonNull
  public final TextView tvCategoryTxt;

  @NonNull
  public final TextView tvCityTxt;

  @NonNull
  public final TextView tvContactTxt;

  @NonNull
  public final TextView tvEmailTxt;

  @NonNull
  public final TextView tvGstinTxt;

  @NonNull
  public final TextView tvMerchantNameTxt;

  @NonNull
  public final TextView tvNameTxt;

  @NonNull
  public final TextView tvPincodeTxt;

  /**
   * This is a Spinner as well, read through its selection.
   */
  @NonNull
  public final Spinner tvState;

  @NonNull
  public final TextView tvStateTxt;

  @NonNull
  public final TextView tvUploadBankDetails;

  /**
   * The view_ fields are typed as plain View, so using anything beyond View methods needs a cast
   * by the caller.
   */
  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewCity;

  @NonNull
  public final View viewContactNo;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewGstin;

  @NonNull
  public final View viewMerchantName;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewPincode;

  @NonNull
  public final View viewState;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument is non-null. The constructor stores the arguments without checking them again.
   */
  private FragmentAddMerchantBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etAddr1, @NonNull TextInputEditText etAddr2,
      @NonNull Spinner etCity, @NonNull EditText etContactNo, @NonNull EditText etEmail,
      @NonNull EditText etGstin, @NonNull EditText etMerchantName, @NonNull EditText etName,
      @NonNull EditText etPincode, @NonNull ImageView ivArea, @NonNull ImageView ivCity,
      @NonNull ImageView ivContactNo, @NonNull ImageView ivEditName, @NonNull ImageView ivEmail,
      @NonNull ImageView ivName, @NonNull ImageView ivPincode, @NonNull ImageView ivState,
      @NonNull RecyclerView rvAttachmentsBank, @NonNull RecyclerView rvAttachmentsGst,
      @NonNull RecyclerView rvCategory, @NonNull TextInputLayout tilAddr1,
      @NonNull TextInputLayout tilAddr2, @NonNull TextView tvAddGstCer,
      @NonNull TextView tvAddGstTxt, @NonNull TextView tvAddr1Txt, @NonNull TextView tvAddr2Txt,
      @NonNull Spinner tvArea, @NonNull TextView tvAreaTxt, @NonNull TextView tvBankTxt,
      @NonNull TextView tvCategoryTxt, @NonNull TextView tvCityTxt, @NonNull TextView tvContactTxt,
      @NonNull TextView tvEmailTxt, @NonNull TextView tvGstinTxt, @NonNull TextView tvMerchantNameTxt,
      @NonNull TextView tvNameTxt, @NonNull TextView tvPincodeTxt, @NonNull Spinner tvState,
      @NonNull TextView tvStateTxt, @NonNull TextView tvUploadBankDetails, @NonNull View viewArea,
      @NonNull View viewCity, @NonNull View viewContactNo, @NonNull View viewEmail,
      @NonNull View viewGstin, @NonNull View viewMerchantName, @NonNull View viewName,
      @NonNull View viewPincode, @NonNull View viewState) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddr1 = etAddr1;
    this.etAddr2 = etAddr2;
    this.etCity = etCity;
    this.etContactNo = etContactNo;
    this.etEmail = etEmail;
    this.etGstin = etGstin;
    this.etMerchantName = etMerchantName;
    this.etName = etName;
    this.etPincode = etPincode;
    this.ivArea = ivArea;
    this.ivCity = ivCity;
    this.ivContactNo = ivContactNo;
    this.ivEditName = ivEditName;
    this.ivEmail = ivEmail;
    this.ivName = ivName;
    this.ivPincode = ivPincode;
    this.ivState = ivState;
    this.rvAttachmentsBank = rvAttachmentsBank;
    this.rvAttachmentsGst = rvAttachmentsGst;
    this.rvCategory = rvCategory;
    this.tilAddr1 = tilAddr1;
    this.tilAddr2 = tilAddr2;
    this.tvAddGstCer = tvAddGstCer;
    this.tvAddGstTxt = tvAddGstTxt;
    this.tvAddr1Txt = tvAddr1Txt;
    this.tvAddr2Txt = tvAddr2Txt;
    this.tvArea = tvArea;
    this.tvAreaTxt = tvAreaTxt;
    this.tvBankTxt = tvBankTxt;
    this.tvCategoryTxt = tvCategoryTxt;
    this.tvCityTxt = tvCityTxt;
    this.tvContactTxt = tvContactTxt;
    this.tvEmailTxt = tvEmailTxt;
    this.tvGstinTxt = tvGstinTxt;
    this.tvMerchantNameTxt = tvMerchantNameTxt;
    this.tvNameTxt = tvNameTxt;
    this.tvPincodeTxt = tvPincodeTxt;
    this.tvState = tvState;
    this.tvStateTxt = tvStateTxt;
    this.tvUploadBankDetails = tvUploadBankDetails;
    this.viewArea = viewArea;
    this.viewCity = viewCity;
    this.viewContactNo = viewContactNo;
    this.viewEmail = viewEmail;
    this.viewGstin = viewGstin;
    this.viewMerchantName = viewMerchantName;
    this.viewName = viewName;
    this.viewPincode = viewPincode;
    this.viewState = viewState;
  }

  /**
   * Returns the same ScrollView on every call. This is the root passed to bind, and it is the view
   * to hand to whatever displays the layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a container. A caller
   * who needs params must add the root somewhere itself.
   */
  @NonNull
  public static FragmentAddMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentAddMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build layout params
    // from the parent, but it still returns the inflated root rather than the parent, so bind
    // receives the ScrollView itself.
    View root = inflater.inflate(R.layout.fragment_add_merchant, parent, false);
    if (attachToParent) {
      // addView with a single argument adds the root after the parent's existing children.
      parent.addView(root);
    }
    // bind checks the inflated root's children the same way whether or not the root was attached.
    return bind(root);
  }

  /**
   * bind also accepts a view tree that inflate did not create. rootView must be a ScrollView that
   * contains a view for every id listed below.
   */
  @NonNull
  public static FragmentAddMerchantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so when a break fires it still holds the id that failed.
    // The code after this block is reached only through a break.
    missingId: {
      // Lookups run in field order. For example, if both btn_submit and et_email are absent, the
      // error names btn_submit, because that lookup comes first.
      id = R.id.btn_submit;
      // findChildViewById searches beneath rootView and returns null when no view has the id. Its
      // return type is generic, so a view of a different class under this id fails with a
      // ClassCastException at this assignment, not with the missing-view error.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_addr1;
      TextInputEditText etAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddr1 == null) {
        break missingId;
      }

      id = R.id.et_addr2;
      TextInputEditText etAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddr2 == null) {
        break missingId;
      }

      id = R.id.et_city;
      // The view under et_city must be a Spinner for this assignment to succeed.
      Spinner etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_contact_no;
      EditText etContactNo = ViewBindings.findChildViewById(rootView, id);
      if (etContactNo == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_gstin;
      EditText etGstin = ViewBindings.findChildViewById(rootView, id);
      if (etGstin == null) {
        break missingId;
      }

      id = R.id.et_merchant_name;
      EditText etMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (etMerchantName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_contact_no;
      ImageView ivContactNo = ViewBindings.findChildViewById(rootView, id);
      if (ivContactNo == null) {
        break missingId;
      }

      id = R.id.iv_edit_name;
      ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_pincode;
      ImageView ivPincode = ViewBindings.findChildViewById(rootView, id);
      if (ivPincode == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The three RecyclerView lookups only require that views with these ids exist. Their
      // contents do not matter at bind time.
      id = R.id.rv_attachments_bank;
      RecyclerView rvAttachmentsBank = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachmentsBank == null) {
        break missingId;
      }

      id = R.id.rv_attachments_gst;
      RecyclerView rvAttachmentsGst = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachmentsGst == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.til_addr1;
      TextInputLayout tilAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (tilAddr1 == null) {
        break missingId;
      }

      id = R.id.til_addr2;
      TextInputLayout tilAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (tilAddr2 == null) {
        break missingId;
      }

      id = R.id.tv_add_gst_cer;
      TextView tvAddGstCer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGstCer == null) {
        break missingId;
      }

      id = R.id.tv_add_gst_txt;
      TextView tvAddGstTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGstTxt == null) {
        break missingId;
      }

      id = R.id.tv_addr1_txt;
      TextView tvAddr1Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr1Txt == null) {
        break missingId;
      }

      id = R.id.tv_addr2_txt;
      TextView tvAddr2Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr2Txt == null) {
        break missingId;
      }

      id = R.id.tv_area;
      // tv_area must resolve to a Spinner, even though the other tv_ lookups expect a TextView.
      Spinner tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_txt;
      TextView tvAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTxt == null) {
        break missingId;
      }

      id = R.id.tv_bank_txt;
      TextView tvBankTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTxt == null) {
        break missingId;
      }

      id = R.id.tv_category_txt;
      TextView tvCategoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTxt == null) {
        break missingId;
      }

      id = R.id.tv_city_txt;
      TextView tvCityTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTxt == null) {
        break missingId;
      }

      id = R.id.tv_contact_txt;
      TextView tvContactTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTxt == null) {
        break missingId;
      }

      id = R.id.tv_email_txt;
      TextView tvEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTxt == null) {
        break missingId;
      }

      id = R.id.tv_gstin_txt;
      TextView tvGstinTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGstinTxt == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name_txt;
      TextView tvMerchantNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantNameTxt == null) {
        break missingId;
      }

      id = R.id.tv_name_txt;
      TextView tvNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTxt == null) {
        break missingId;
      }

      id = R.id.tv_pincode_txt;
      TextView tvPincodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPincodeTxt == null) {
        break missingId;
      }

      id = R.id.tv_state;
      // tv_state must also resolve to a Spinner.
      Spinner tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_txt;
      TextView tvStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTxt == null) {
        break missingId;
      }

      id = R.id.tv_upload_bank_details;
      TextView tvUploadBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadBankDetails == null) {
        break missingId;
      }

      id = R.id.view_area;
      // The view_ lookups accept a view of any class under these ids, so only a missing id can
      // make them fail.
      View viewArea = ViewBindings.findChildViewById(rootView, id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_city;
      View viewCity = ViewBindings.findChildViewById(rootView, id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.view_contact_no;
      View viewContactNo = ViewBindings.findChildViewById(rootView, id);
      if (viewContactNo == null) {
        break missingId;
      }

      id = R.id.view_email;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_gstin;
      View viewGstin = ViewBindings.findChildViewById(rootView, id);
      if (viewGstin == null) {
        break missingId;
      }

      id = R.id.view_merchant_name;
      View viewMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchantName == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_pincode;
      View viewPincode = ViewBindings.findChildViewById(rootView, id);
      if (viewPincode == null) {
        break missingId;
      }

      // view_state is the last check. Reaching the return below means all fifty child views were
      // found.
      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has passed, so a root that is not a ScrollView
      // fails here with a ClassCastException and not with the missing-view error.
      return new FragmentAddMerchantBinding((ScrollView) rootView, btnSubmit, etAddr1, etAddr2,
          etCity, etContactNo, etEmail, etGstin, etMerchantName, etName, etPincode, ivArea, ivCity,
          ivContactNo, ivEditName, ivEmail, ivName, ivPincode, ivState, rvAttachmentsBank,
          rvAttachmentsGst, rvCategory, tilAddr1, tilAddr2, tvAddGstCer, tvAddGstTxt, tvAddr1Txt,
          tvAddr2Txt, tvArea, tvAreaTxt, tvBankTxt, tvCategoryTxt, tvCityTxt, tvContactTxt,
          tvEmailTxt, tvGstinTxt, tvMerchantNameTxt, tvNameTxt, tvPincodeTxt, tvState, tvStateTxt,
          tvUploadBankDetails, viewArea, viewCity, viewContactNo, viewEmail, viewGstin,
          viewMerchantName, viewName, viewPincode, viewState);
    }
    // getResourceName turns the numeric id into its full name, for example package:id/et_email, so
    // the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so neither inflate nor bind ever returns a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
