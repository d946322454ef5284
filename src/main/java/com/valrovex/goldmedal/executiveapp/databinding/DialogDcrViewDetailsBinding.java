/*
 * Binds the dialog_dcr_view_details layout. Its close icon, header, top background strip, five
 * dividers, scrollable remarks area and six Txt/Amt text pairs (auto, bus, car, metro, toll,
 * train) become typed final fields. Both inflate overloads hand the inflated tree to bind. bind
 * resolves all twenty-three children in a fixed order and builds the object only once every one is
 * found; otherwise it throws, naming the first missing ID. getRoot returns the ConstraintLayout
 * that bind cast the root to.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DialogDcrViewDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Held as a ScrollView, so callers can scroll it without a cast; this binding records nothing
   * about which of the other views sit inside it.
   */
  @NonNull
  public final ScrollView svRemarks;

  /**
   * The Amt and Txt fields come in six pairs, one per prefix. Each pair is two independent
   * TextViews tied only by the shared prefix, so setting one never touches the other.
   */
  @NonNull
  public final TextView tvAutoAmt;

  @NonNull
  public final TextView tvAutoTxt;

  @NonNull
  public final TextView tvBusAmt;

  @NonNull
  public final TextView tvBusTxt;

  @NonNull
  public final TextView tvCarAmt;

  @NonNull
  public final TextView tvCarTxt;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMetroAmt;

  @NonNull
  public final TextView tvMetroTxt;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksValue;

  @NonNull
  public final TextView tvTollAmt;

  @NonNull
  public final TextView tvTollTxt;

  @NonNull
  public final TextView tvTrainAmt;

  @NonNull
  public final TextView tvTrainTxt;

  /**
   * The five dividers and viewTopBg are typed plain View, so only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewTopBg;

  /**
   * Takes twenty-four positional arguments, and most of them are TextView. Swapping two in bind's
   * call still compiles but leaves a field pointing at the wrong view, so the order here, the
   * field list and bind's return statement have to stay in step.
   */
  private DialogDcrViewDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ScrollView svRemarks, @NonNull TextView tvAutoAmt, @NonNull TextView tvAutoTxt,
      @NonNull TextView tvBusAmt, @NonNull TextView tvBusTxt, @NonNull TextView tvCarAmt,
      @NonNull TextView tvCarTxt, @NonNull TextView tvHeader, @NonNull TextView tvMetroAmt,
      @NonNull TextView tvMetroTxt, @NonNull TextView tvRemarks, @NonNull TextView tvRemarksValue,
      @NonNull TextView tvTollAmt, @NonNull TextView tvTollTxt, @NonNull TextView tvTrainAmt,
      @NonNull TextView tvTrainTxt, @NonNull View viewDivider, @NonNull View viewDivider1,
      @NonNull View viewDivider2, @NonNull View viewDivider3, @NonNull View viewDivider4,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.svRemarks = svRemarks;
    this.tvAutoAmt = tvAutoAmt;
    this.tvAutoTxt = tvAutoTxt;
    this.tvBusAmt = tvBusAmt;
    this.tvBusTxt = tvBusTxt;
    this.tvCarAmt = tvCarAmt;
    this.tvCarTxt = tvCarTxt;
    this.tvHeader = tvHeader;
    this.tvMetroAmt = tvMetroAmt;
    this.tvMetroTxt = tvMetroTxt;
    this.tvRemarks = tvRemarks;
    this.tvRemarksValue = tvRemarksValue;
    this.tvTollAmt = tvTollAmt;
    this.tvTollTxt = tvTollTxt;
    this.tvTrainAmt = tvTrainAmt;
    this.tvTrainTxt = tvTrainTxt;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDcrViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root carries no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDcrViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below, and it
    // calls addView on parent directly, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_dcr_view_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDcrViewDetailsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing ends the block and its ID is reported.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, matching the constructor. If both tv_bus_txt and
      // view_divider3 are absent, only tv_bus_txt is reported, because the block breaks at the
      // first failure.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.sv_remarks;
      ScrollView svRemarks = ViewBindings.findChildViewById(rootView, id);
      if (svRemarks == null) {
        break missingId;
      }

      id = R.id.tv_auto_amt;
      // A view found under this ID that is not a TextView throws ClassCastException at this
      // assignment instead of breaking to the missing-ID path.
      TextView tvAutoAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoAmt == null) {
        break missingId;
      }

      id = R.id.tv_auto_txt;
      TextView tvAutoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTxt == null) {
        break missingId;
      }

      id = R.id.tv_bus_amt;
      TextView tvBusAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvBusAmt == null) {
        break missingId;
      }

      id = R.id.tv_bus_txt;
      TextView tvBusTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTxt == null) {
        break missingId;
      }

      id = R.id.tv_car_amt;
      TextView tvCarAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAmt == null) {
        break missingId;
      }

      id = R.id.tv_car_txt;
      TextView tvCarTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTxt == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_metro_amt;
      TextView tvMetroAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMetroAmt == null) {
        break missingId;
      }

      id = R.id.tv_metro_txt;
      TextView tvMetroTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMetroTxt == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarks_value;
      TextView tvRemarksValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksValue == null) {
        break missingId;
      }

      id = R.id.tv_toll_amt;
      TextView tvTollAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTollAmt == null) {
        break missingId;
      }

      id = R.id.tv_toll_txt;
      TextView tvTollTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTollTxt == null) {
        break missingId;
      }

      id = R.id.tv_train_amt;
      TextView tvTrainAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainAmt == null) {
        break missingId;
      }

      id = R.id.tv_train_txt;
      TextView tvTrainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTxt == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Plain View lookups accept any widget class under the ID, so these lookups fail only when
      // the ID is absent, never on a type mismatch.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.view_divider4;
      View viewDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider4 == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // twenty-three children were found.
      return new DialogDcrViewDetailsBinding((ConstraintLayout) rootView, ivCancel, svRemarks,
          tvAutoAmt, tvAutoTxt, tvBusAmt, tvBusTxt, tvCarAmt, tvCarTxt, tvHeader, tvMetroAmt,
          tvMetroTxt, tvRemarks, tvRemarksValue, tvTollAmt, tvTollTxt, tvTrainAmt, tvTrainTxt,
          viewDivider, viewDivider1, viewDivider2, viewDivider3, viewDivider4, viewTopBg);
    }
    // Example: if every lookup up to view_divider4 succeeds and view_top_bg is absent, id holds
    // R.id.view_top_bg and the message ends in id/view_top_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
