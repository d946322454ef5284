/*
 * Binds the fragment_add_guest layout, a LinearLayout root with 25 required children, one of which
 * is an included layout with its own binding. inflate builds the tree detached, optionally adds it
 * to a parent, and calls bind. bind walks the ids in a fixed order, stopping at the first one it
 * cannot find, and then throws a NullPointerException carrying that id's resource name. Only when
 * all 25 lookups succeed does it call the private constructor. Callers then use the public fields
 * and getRoot instead of looking views up themselves.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAddGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataAvailableCommonBinding addGuestNoData;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final View dividerAddress;

  @NonNull
  public final View dividerCategory;

  @NonNull
  public final View dividerEmail;

  @NonNull
  public final View dividerMobile;

  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerPincode;

  @NonNull
  public final Group groupProfile;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final SearchView svAddGuest;

  @NonNull
  public final AppCompatTextView tvAddGuestStatus;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTxt;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCategoryTxt;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailTxt;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvMobileTxt;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTxt;

  @NonNull
  public final AppCompatTextView tvPincode;

  @NonNull
  public final AppCompatTextView tvPincodeTxt;

  @NonNull
  public final View viewDetails;

  /**
   * Private, so instances only come from bind. This guarantees that every field refers to a view
   * that was actually found.
   */
  private FragmentAddGuestBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataAvailableCommonBinding addGuestNoData, @NonNull MaterialButton btnSubmit,
      @NonNull View dividerAddress, @NonNull View dividerCategory, @NonNull View dividerEmail,
      @NonNull View dividerMobile, @NonNull View dividerName, @NonNull View dividerPincode,
      @NonNull Group groupProfile, @NonNull CircleImageView ivProfile,
      @NonNull SearchView svAddGuest, @NonNull AppCompatTextView tvAddGuestStatus,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressTxt,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvCategoryTxt,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvEmailTxt,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvMobileTxt,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameTxt,
      @NonNull AppCompatTextView tvPincode, @NonNull AppCompatTextView tvPincodeTxt,
      @NonNull View viewDetails) {
    this.rootView = rootView;
    this.addGuestNoData = addGuestNoData;
    this.btnSubmit = btnSubmit;
    this.dividerAddress = dividerAddress;
    this.dividerCategory = dividerCategory;
    this.dividerEmail = dividerEmail;
    this.dividerMobile = dividerMobile;
    this.dividerName = dividerName;
    this.dividerPincode = dividerPincode;
    this.groupProfile = groupProfile;
    this.ivProfile = ivProfile;
    this.svAddGuest = svAddGuest;
    this.tvAddGuestStatus = tvAddGuestStatus;
    this.tvAddress = tvAddress;
    this.tvAddressTxt = tvAddressTxt;
    this.tvCategory = tvCategory;
    this.tvCategoryTxt = tvCategoryTxt;
    this.tvEmail = tvEmail;
    this.tvEmailTxt = tvEmailTxt;
    this.tvMobile = tvMobile;
    this.tvMobileTxt = tvMobileTxt;
    this.tvName = tvName;
    this.tvNameTxt = tvNameTxt;
    this.tvPincode = tvPincode;
    this.tvPincodeTxt = tvPincodeTxt;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached because, with attachToRoot true, LayoutInflater would return the parent
    // and bind would search the wrong tree. The parent is still passed so the root gets its layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_add_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path with id set
    // to the failed lookup. For example, if btn_submit and all dividers are found but
    // group_profile is not, id holds R.id.group_profile and only that name is reported.
    missingId: {
      id = R.id.add_guest_no_data;
      View addGuestNoData = ViewBindings.findChildViewById(rootView, id);
      if (addGuestNoData == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before btn_submit is even
      // looked up. A failure inside NoDataAvailableCommonBinding.bind therefore surfaces ahead of
      // any later missing id here.
      NoDataAvailableCommonBinding binding_addGuestNoData = NoDataAvailableCommonBinding.bind(addGuestNoData);

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider_address;
      View dividerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddress == null) {
        break missingId;
      }

      id = R.id.divider_category;
      View dividerCategory = ViewBindings.findChildViewById(rootView, id);
      if (dividerCategory == null) {
        break missingId;
      }

      id = R.id.divider_email;
      View dividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmail == null) {
        break missingId;
      }

      id = R.id.divider_mobile;
      View dividerMobile = ViewBindings.findChildViewById(rootView, id);
      if (dividerMobile == null) {
        break missingId;
      }

      id = R.id.divider_name;
      View dividerName = ViewBindings.findChildViewById(rootView, id);
      if (dividerName == null) {
        break missingId;
      }

      id = R.id.divider_pincode;
      View dividerPincode = ViewBindings.findChildViewById(rootView, id);
      if (dividerPincode == null) {
        break missingId;
      }

      id = R.id.group_profile;
      Group groupProfile = ViewBindings.findChildViewById(rootView, id);
      if (groupProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.sv_add_guest;
      SearchView svAddGuest = ViewBindings.findChildViewById(rootView, id);
      if (svAddGuest == null) {
        break missingId;
      }

      id = R.id.tv_add_guest_status;
      AppCompatTextView tvAddGuestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGuestStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_txt;
      AppCompatTextView tvAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTxt == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_txt;
      AppCompatTextView tvCategoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTxt == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_txt;
      AppCompatTextView tvEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTxt == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_txt;
      AppCompatTextView tvMobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTxt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_txt;
      AppCompatTextView tvNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTxt == null) {
        break missingId;
      }

      id = R.id.tv_pincode;
      AppCompatTextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tv_pincode_txt;
      AppCompatTextView tvPincodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPincodeTxt == null) {
        break missingId;
      }

      id = R.id.view_details;
      View viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share the AppCompatTextView or View type, so a swap would still compile but
      // fill the wrong fields. The cast also requires a LinearLayout root, or ClassCastException
      // is thrown.
      return new FragmentAddGuestBinding((LinearLayout) rootView, binding_addGuestNoData, btnSubmit,
          dividerAddress, dividerCategory, dividerEmail, dividerMobile, dividerName, dividerPincode,
          groupProfile, ivProfile, svAddGuest, tvAddGuestStatus, tvAddress, tvAddressTxt,
          tvCategory, tvCategoryTxt, tvEmail, tvEmailTxt, tvMobile, tvMobileTxt, tvName, tvNameTxt,
          tvPincode, tvPincodeTxt, viewDetails);
    }
    // getResourceName gives the package:type/name form of the last id tried, so the message names
    // the specific missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
