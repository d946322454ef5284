/*
 * Binds the item_dcr_expense_list layout, a ConstraintLayout root holding a Barrier, one ImageView
 * and twenty-two TextViews, into one object with a final field for each view. Both inflate
 * overloads inflate that layout without attaching it, optionally add it to a parent, and then
 * delegate to bind. bind is the only path to the private constructor. It checks the twenty-four
 * ids in a fixed order and throws on the first one it cannot find, so a returned binding always
 * has every field filled. Callers then read and update views through these fields instead of
 * searching the tree again.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ItemDcrExpenseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper whose position follows the views it references. bind looks it up
   * like any other view and fails just as hard if it is absent, so removing it from the layout
   * breaks every bind of this item.
   */
  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Every public field is assigned once in the constructor from a lookup that succeeded, so none
   * of them is null on a binding returned by bind.
   */
  @NonNull
  public final ImageView ivImageDcr;

  @NonNull
  public final TextView tvClaimableAmtTxt;

  @NonNull
  public final TextView tvClaimableAmtValue;

  @NonNull
  public final TextView tvClaimableKmsTxt;

  @NonNull
  public final TextView tvClaimableKmsValue;

  @NonNull
  public final TextView tvDcrDate;

  @NonNull
  public final TextView tvDcrStatusTxt;

  @NonNull
  public final TextView tvDcrStatusValue;

  @NonNull
  public final TextView tvDcrTxt;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvModeTxt;

  @NonNull
  public final TextView tvModeValue;

  @NonNull
  public final TextView tvPersonalKmsTxt;

  @NonNull
  public final TextView tvPersonalKmsValue;

  @NonNull
  public final TextView tvRaiseDispute;

  @NonNull
  public final TextView tvSelfConveyanceTxt;

  @NonNull
  public final TextView tvSelfConveyanceValue;

  @NonNull
  public final TextView tvTotalAmt;

  @NonNull
  public final TextView tvTotalKmsTxt;

  @NonNull
  public final TextView tvTotalKmsValue;

  @NonNull
  public final TextView tvTotalTxt;

  @NonNull
  public final TextView tvTravelTxt;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * The constructor is private, so instances come only from bind, which reaches this call after
   * every one of the twenty-four lookups has succeeded.
   */
  private ItemDcrExpenseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull ImageView ivImageDcr,
      @NonNull TextView tvClaimableAmtTxt, @NonNull TextView tvClaimableAmtValue,
      @NonNull TextView tvClaimableKmsTxt, @NonNull TextView tvClaimableKmsValue,
      @NonNull TextView tvDcrDate, @NonNull TextView tvDcrStatusTxt,
      @NonNull TextView tvDcrStatusValue, @NonNull TextView tvDcrTxt, @NonNull TextView tvEdit,
      @NonNull TextView tvModeTxt, @NonNull TextView tvModeValue,
      @NonNull TextView tvPersonalKmsTxt, @NonNull TextView tvPersonalKmsValue,
      @NonNull TextView tvRaiseDispute, @NonNull TextView tvSelfConveyanceTxt,
      @NonNull TextView tvSelfConveyanceValue, @NonNull TextView tvTotalAmt,
      @NonNull TextView tvTotalKmsTxt, @NonNull TextView tvTotalKmsValue,
      @NonNull TextView tvTotalTxt, @NonNull TextView tvTravelTxt, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.ivImageDcr = ivImageDcr;
    this.tvClaimableAmtTxt = tvClaimableAmtTxt;
    this.tvClaimableAmtValue = tvClaimableAmtValue;
    this.tvClaimableKmsTxt = tvClaimableKmsTxt;
    this.tvClaimableKmsValue = tvClaimableKmsValue;
    this.tvDcrDate = tvDcrDate;
    this.tvDcrStatusTxt = tvDcrStatusTxt;
    this.tvDcrStatusValue = tvDcrStatusValue;
    this.tvDcrTxt = tvDcrTxt;
    this.tvEdit = tvEdit;
    this.tvModeTxt = tvModeTxt;
    this.tvModeValue = tvModeValue;
    this.tvPersonalKmsTxt = tvPersonalKmsTxt;
    this.tvPersonalKmsValue = tvPersonalKmsValue;
    this.tvRaiseDispute = tvRaiseDispute;
    this.tvSelfConveyanceTxt = tvSelfConveyanceTxt;
    this.tvSelfConveyanceValue = tvSelfConveyanceValue;
    this.tvTotalAmt = tvTotalAmt;
    this.tvTotalKmsTxt = tvTotalKmsTxt;
    this.tvTotalKmsValue = tvTotalKmsValue;
    this.tvTotalTxt = tvTotalTxt;
    this.tvTravelTxt = tvTravelTxt;
    this.tvViewDetails = tvViewDetails;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root as a
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDcrExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDcrExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the optional attach is done with addView below. That
    // addView call throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_dcr_expense_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDcrExpenseListBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that it still names the failed lookup after break
    // missingId.
    int id;
    missingId: {
      // Lookups run in field order, starting with the Barrier. For example, if tv_edit were
      // absent, the ten lookups before it would succeed, the eleventh would return null and break,
      // and the remaining thirteen would be skipped, so the message names only tv_edit.
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.iv_image_dcr;
      ImageView ivImageDcr = ViewBindings.findChildViewById(rootView, id);
      if (ivImageDcr == null) {
        break missingId;
      }

      id = R.id.tv_claimable_amt_txt;
      TextView tvClaimableAmtTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimableAmtTxt == null) {
        break missingId;
      }

      id = R.id.tv_claimable_amt_value;
      TextView tvClaimableAmtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimableAmtValue == null) {
        break missingId;
      }

      id = R.id.tv_claimable_kms_txt;
      TextView tvClaimableKmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimableKmsTxt == null) {
        break missingId;
      }

      id = R.id.tv_claimable_kms_value;
      TextView tvClaimableKmsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimableKmsValue == null) {
        break missingId;
      }

      id = R.id.tv_dcr_date;
      TextView tvDcrDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDcrDate == null) {
        break missingId;
      }

      id = R.id.tv_dcr_status_txt;
      TextView tvDcrStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDcrStatusTxt == null) {
        break missingId;
      }

      id = R.id.tv_dcr_status_value;
      TextView tvDcrStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDcrStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_dcr_txt;
      TextView tvDcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDcrTxt == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_mode_txt;
      TextView tvModeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTxt == null) {
        break missingId;
      }

      id = R.id.tv_mode_value;
      TextView tvModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModeValue == null) {
        break missingId;
      }

      id = R.id.tv_personal_kms_txt;
      TextView tvPersonalKmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalKmsTxt == null) {
        break missingId;
      }

      id = R.id.tv_personal_kms_value;
      TextView tvPersonalKmsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalKmsValue == null) {
        break missingId;
      }

      id = R.id.tv_raise_dispute;
      TextView tvRaiseDispute = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseDispute == null) {
        break missingId;
      }

      id = R.id.tv_self_conveyance_txt;
      TextView tvSelfConveyanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfConveyanceTxt == null) {
        break missingId;
      }

      id = R.id.tv_self_conveyance_value;
      TextView tvSelfConveyanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfConveyanceValue == null) {
        break missingId;
      }

      id = R.id.tv_total_amt;
      TextView tvTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_kms_txt;
      TextView tvTotalKmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKmsTxt == null) {
        break missingId;
      }

      id = R.id.tv_total_kms_value;
      TextView tvTotalKmsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKmsValue == null) {
        break missingId;
      }

      id = R.id.tv_total_txt;
      TextView tvTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTxt == null) {
        break missingId;
      }

      id = R.id.tv_travel_txt;
      TextView tvTravelTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTxt == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException even when every child was found.
      return new ItemDcrExpenseListBinding((ConstraintLayout) rootView, bottomBarrier, ivImageDcr,
          tvClaimableAmtTxt, tvClaimableAmtValue, tvClaimableKmsTxt, tvClaimableKmsValue,
          tvDcrDate, tvDcrStatusTxt, tvDcrStatusValue, tvDcrTxt, tvEdit, tvModeTxt, tvModeValue,
          tvPersonalKmsTxt, tvPersonalKmsValue, tvRaiseDispute, tvSelfConveyanceTxt,
          tvSelfConveyanceValue, tvTotalAmt, tvTotalKmsTxt, tvTotalKmsValue, tvTotalTxt,
          tvTravelTxt, tvViewDetails);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message. It
    // would itself throw Resources.NotFoundException if the id were not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
