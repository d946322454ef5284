/*
 * Binds item_showroom_quotation_detail, a ConstraintLayout row with four horizontal Guidelines and
 * five text views for an item's name, quantity, rate, total amount and unit. bind looks up all
 * nine children in a fixed order, guidelines first and then text views, and throws for the first
 * one missing. A binding that is returned therefore has all nine fields set. The inflate overloads
 * only create the root and pass it to bind, and the private constructor stores what bind found.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ItemShowroomQuotationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guidelines are bound as required views, so removing any one from the layout makes
   * bind throw even though a Guideline shows no content.
   */
  @NonNull
  public final Guideline guideline40PercentHorizontal;

  @NonNull
  public final Guideline guideline55PercentHorizontal;

  @NonNull
  public final Guideline guideline70PercentHorizontal;

  @NonNull
  public final Guideline guideline85PercentHorizontal;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTotalAmt;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances exist only through bind, which has already proved every argument
   * non-null.
   */
  private ItemShowroomQuotationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline40PercentHorizontal,
      @NonNull Guideline guideline55PercentHorizontal,
      @NonNull Guideline guideline70PercentHorizontal,
      @NonNull Guideline guideline85PercentHorizontal, @NonNull TextView tvItemName,
      @NonNull TextView tvQuantity, @NonNull TextView tvRate, @NonNull TextView tvTotalAmt,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.guideline40PercentHorizontal = guideline40PercentHorizontal;
    this.guideline55PercentHorizontal = guideline55PercentHorizontal;
    this.guideline70PercentHorizontal = guideline70PercentHorizontal;
    this.guideline85PercentHorizontal = guideline85PercentHorizontal;
    this.tvItemName = tvItemName;
    this.tvQuantity = tvQuantity;
    this.tvRate = tvRate;
    this.tvTotalAmt = tvTotalAmt;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowroomQuotationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowroomQuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and parent, when given, only supplies layout params.
    // The addView below attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_showroom_quotation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowroomQuotationDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Guidelines are checked before the text views. If guideline_55_percent_horizontal and
      // tv_rate were both absent, the exception names the guideline, because the break at its
      // lookup ends the block before tv_rate is tried.
      id = R.id.guideline_40_percent_horizontal;
      Guideline guideline40PercentHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideline40PercentHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_55_percent_horizontal;
      Guideline guideline55PercentHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideline55PercentHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_70_percent_horizontal;
      Guideline guideline70PercentHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideline70PercentHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_85_percent_horizontal;
      Guideline guideline85PercentHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideline85PercentHorizontal == null) {
        break missingId;
      }

      // From here the five text views are resolved in the same break-on-first-miss pattern. A
      // missing tv_unit is reached only after the eight earlier lookups have succeeded.
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_total_amt;
      TextView tvTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is never checked by ID.
      // It is cast instead, and a root other than a ConstraintLayout throws ClassCastException.
      return new ItemShowroomQuotationDetailBinding((ConstraintLayout) rootView,
          guideline40PercentHorizontal, guideline55PercentHorizontal, guideline70PercentHorizontal,
          guideline85PercentHorizontal, tvItemName, tvQuantity, tvRate, tvTotalAmt, tvUnit);
    }
    // id holds whichever lookup failed last, so getResourceName yields a name such as
    // package:id/tv_total_amt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
