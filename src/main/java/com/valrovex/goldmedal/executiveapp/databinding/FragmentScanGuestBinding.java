/*
 * Collects the views of the fragment_scan_guest layout into typed final fields: a button, a
 * CircleImageView, an ImageView, a LinearLayout with a RecyclerView, a ConstraintLayout, seven
 * plain View fields, fifteen AppCompatTextViews and a nested NoDataAvailableCommonBinding. inflate
 * creates the tree and calls bind. bind resolves every id one after another in a fixed order, then
 * passes the root and the twenty-nine views it found to the private constructor. bind is all or
 * nothing: the first id it cannot find ends the lookup and raises an exception. As a result, every
 * field of a returned instance refers to a view in the same tree.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentScanGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCheckIn;

  @NonNull
  public final ConstraintLayout clScanGuest;

  /**
   * The divider fields and viewDetails are typed as plain View, so bind accepts any view class at
   * those ids and callers get only View methods from them.
   */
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
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final LinearLayout llGifting;

  /**
   * Only the RecyclerView instance is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvMeetGift;

  /**
   * A nested binding, not a View; bind builds it by passing the view found at scan_request_no_data
   * to NoDataAvailableCommonBinding.bind.
   */
  @NonNull
  public final NoDataAvailableCommonBinding scanRequestNoData;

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
  public final AppCompatTextView tvMeetGiftingTxt;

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
  public final AppCompatTextView tvSuccess;

  @NonNull
  public final View viewDetails;

  /**
   * Takes the root and the twenty-nine resolved views positionally. Many share the type
   * AppCompatTextView or View, so swapping two arguments in the call at the end of bind would
   * still compile while wiring fields to the wrong views. Adding a field needs a parameter here, a
   * lookup block in bind and an argument in the matching position of that call.
   */
  private FragmentScanGuestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCheckIn, @NonNull ConstraintLayout clScanGuest,
      @NonNull View dividerAddress, @NonNull View dividerCategory, @NonNull View dividerEmail,
      @NonNull View dividerMobile, @NonNull View dividerName, @NonNull View dividerPincode,
      @NonNull CircleImageView ivProfile, @NonNull ImageView ivTick,
      @NonNull LinearLayout llGifting, @NonNull RecyclerView rvMeetGift,
      @NonNull NoDataAvailableCommonBinding scanRequestNoData,
      @NonNull AppCompatTextView tvAddGuestStatus, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressTxt, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvCategoryTxt, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvEmailTxt, @NonNull AppCompatTextView tvMeetGiftingTxt,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvMobileTxt,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameTxt,
      @NonNull AppCompatTextView tvPincode, @NonNull AppCompatTextView tvPincodeTxt,
      @NonNull AppCompatTextView tvSuccess, @NonNull View viewDetails) {
    // Only stores references; no view state is read or changed, so building a binding has no
    // visual effect.
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.clScanGuest = clScanGuest;
    this.dividerAddress = dividerAddress;
    this.dividerCategory = dividerCategory;
    this.dividerEmail = dividerEmail;
    this.dividerMobile = dividerMobile;
    this.dividerName = dividerName;
    this.dividerPincode = dividerPincode;
    this.ivProfile = ivProfile;
    this.ivTick = ivTick;
    this.llGifting = llGifting;
    this.rvMeetGift = rvMeetGift;
    this.scanRequestNoData = scanRequestNoData;
    this.tvAddGuestStatus = tvAddGuestStatus;
    this.tvAddress = tvAddress;
    this.tvAddressTxt = tvAddressTxt;
    this.tvCategory = tvCategory;
    this.tvCategoryTxt = tvCategoryTxt;
    this.tvEmail = tvEmail;
    this.tvEmailTxt = tvEmailTxt;
    this.tvMeetGiftingTxt = tvMeetGiftingTxt;
    this.tvMobile = tvMobile;
    this.tvMobileTxt = tvMobileTxt;
    this.tvName = tvName;
    this.tvNameTxt = tvNameTxt;
    this.tvPincode = tvPincode;
    this.tvPincodeTxt = tvPincodeTxt;
    this.tvSuccess = tvSuccess;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so getRoot and the fields share one
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentScanGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout_ width, height and margin attributes on the
    // layout's root are discarded by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent generate layout params for the
    // root. It also keeps the returned View the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scan_guest, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanGuestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labelled block: every failed lookup breaks straight to the error path below, skipping the
    // constructor call. id is set before each lookup, so at a break it holds the id that failed.
    // For example, if tv_email is missing, lookups stop right after tv_category_txt succeeds and
    // the message names tv_email.
    missingId: {
      id = R.id.btn_check_in;
      // findChildViewById searches only the children of rootView, not rootView itself. Its generic
      // return is cast to the declared type at this assignment, so a view of another class at this
      // id throws ClassCastException rather than breaking out.
      MaterialButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.cl_scan_guest;
      ConstraintLayout clScanGuest = ViewBindings.findChildViewById(rootView, id);
      if (clScanGuest == null) {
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

      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ll_gifting;
      LinearLayout llGifting = ViewBindings.findChildViewById(rootView, id);
      if (llGifting == null) {
        break missingId;
      }

      id = R.id.rv_meet_gift;
      RecyclerView rvMeetGift = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetGift == null) {
        break missingId;
      }

      id = R.id.scan_request_no_data;
      // Looked up as a plain View so the null check happens before the nested binding is built;
      // the nested bind call runs only after this check passes.
      View scanRequestNoData = ViewBindings.findChildViewById(rootView, id);
      if (scanRequestNoData == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method directly instead of going
      // through the missingId path.
      NoDataAvailableCommonBinding binding_scanRequestNoData = NoDataAvailableCommonBinding.bind(scanRequestNoData);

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

      id = R.id.tv_meet_gifting_txt;
      AppCompatTextView tvMeetGiftingTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetGiftingTxt == null) {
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

      id = R.id.tv_success;
      AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.view_details;
      View viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a LinearLayout, and each argument must
      // sit in the position of its constructor parameter.
      return new FragmentScanGuestBinding((LinearLayout) rootView, btnCheckIn, clScanGuest,
          dividerAddress, dividerCategory, dividerEmail, dividerMobile, dividerName, dividerPincode,
          ivProfile, ivTick, llGifting, rvMeetGift, binding_scanRequestNoData, tvAddGuestStatus,
          tvAddress, tvAddressTxt, tvCategory, tvCategoryTxt, tvEmail, tvEmailTxt, tvMeetGiftingTxt,
          tvMobile, tvMobileTxt, tvName, tvNameTxt, tvPincode, tvPincodeTxt, tvSuccess, viewDetails
          );
    }
    // Only reached by a break, so id is the first unresolved view; getResourceName yields the full
    // package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
