/*
 * Binds a layout with a ScrollView root to fifteen typed child views: two material buttons, two
 * image views, a linear layout, a Lottie animation view and nine text views. inflate builds the
 * tree without attaching it first, then bind looks up all fifteen children in a fixed order. bind
 * calls the private constructor only when every child was found, so each public field stays
 * non-null for the life of the instance. A child of the wrong type fails with ClassCastException
 * at its assignment, and a root other than a ScrollView fails at the cast in the final return.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFanDhamakaSchemeGparivaarBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnFanDhamakaSchemeViewPointsSummary;

  @NonNull
  public final MaterialButton btnFanDhamakaSchemeViewScheme;

  @NonNull
  public final ImageView imvFanDhamakaSchemeCurrentSlab;

  @NonNull
  public final ImageView imvFanDhamakaSchemeNextSlab;

  @NonNull
  public final LinearLayout llFanDhamakaSchemeNextSlab;

  /**
   * The field name matches the id lottieView_Fan_Dhamaka_Sc with the underscores removed, and the
   * other fields follow the same pattern against their ids.
   */
  @NonNull
  public final LottieAnimationView lottieViewFanDhamakaSc;

  @NonNull
  public final TextView tvFanDhamakaSchemeBonusPoints;

  @NonNull
  public final TextView tvFanDhamakaSchemeCurrentSlabPoints;

  @NonNull
  public final TextView tvFanDhamakaSchemeCurrentSlabPrize;

  @NonNull
  public final TextView tvFanDhamakaSchemeDivision;

  @NonNull
  public final TextView tvFanDhamakaSchemeNextSlabPoints;

  @NonNull
  public final TextView tvFanDhamakaSchemeNextSlabPrize;

  @NonNull
  public final TextView tvFanDhamakaSchemePoints;

  @NonNull
  public final TextView tvFanDhamakaSchemeSale;

  /**
   * This matches R.id.tv_Fan_Dhamaka_Scheme_Total_points. The id ends in lowercase "points" while
   * the field is capitalised, so search the layouts by the id spelling.
   */
  @NonNull
  public final TextView tvFanDhamakaSchemeTotalPoints;

  /**
   * Parameters come in the same order as bind's lookups and the field declarations. Nine of them
   * are TextViews, so swapping two TextView arguments would still compile and would put each
   * reference in the other's field.
   */
  private FragmentFanDhamakaSchemeGparivaarBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnFanDhamakaSchemeViewPointsSummary,
      @NonNull MaterialButton btnFanDhamakaSchemeViewScheme,
      @NonNull ImageView imvFanDhamakaSchemeCurrentSlab,
      @NonNull ImageView imvFanDhamakaSchemeNextSlab,
      @NonNull LinearLayout llFanDhamakaSchemeNextSlab,
      @NonNull LottieAnimationView lottieViewFanDhamakaSc,
      @NonNull TextView tvFanDhamakaSchemeBonusPoints,
      @NonNull TextView tvFanDhamakaSchemeCurrentSlabPoints,
      @NonNull TextView tvFanDhamakaSchemeCurrentSlabPrize,
      @NonNull TextView tvFanDhamakaSchemeDivision,
      @NonNull TextView tvFanDhamakaSchemeNextSlabPoints,
      @NonNull TextView tvFanDhamakaSchemeNextSlabPrize,
      @NonNull TextView tvFanDhamakaSchemePoints, @NonNull TextView tvFanDhamakaSchemeSale,
      @NonNull TextView tvFanDhamakaSchemeTotalPoints) {
    this.rootView = rootView;
    this.btnFanDhamakaSchemeViewPointsSummary = btnFanDhamakaSchemeViewPointsSummary;
    this.btnFanDhamakaSchemeViewScheme = btnFanDhamakaSchemeViewScheme;
    this.imvFanDhamakaSchemeCurrentSlab = imvFanDhamakaSchemeCurrentSlab;
    this.imvFanDhamakaSchemeNextSlab = imvFanDhamakaSchemeNextSlab;
    this.llFanDhamakaSchemeNextSlab = llFanDhamakaSchemeNextSlab;
    this.lottieViewFanDhamakaSc = lottieViewFanDhamakaSc;
    this.tvFanDhamakaSchemeBonusPoints = tvFanDhamakaSchemeBonusPoints;
    this.tvFanDhamakaSchemeCurrentSlabPoints = tvFanDhamakaSchemeCurrentSlabPoints;
    this.tvFanDhamakaSchemeCurrentSlabPrize = tvFanDhamakaSchemeCurrentSlabPrize;
    this.tvFanDhamakaSchemeDivision = tvFanDhamakaSchemeDivision;
    this.tvFanDhamakaSchemeNextSlabPoints = tvFanDhamakaSchemeNextSlabPoints;
    this.tvFanDhamakaSchemeNextSlabPrize = tvFanDhamakaSchemeNextSlabPrize;
    this.tvFanDhamakaSchemePoints = tvFanDhamakaSchemePoints;
    this.tvFanDhamakaSchemeSale = tvFanDhamakaSchemeSale;
    this.tvFanDhamakaSchemeTotalPoints = tvFanDhamakaSchemeTotalPoints;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanDhamakaSchemeGparivaarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here means the ScrollView's own layout_ attributes are not turned into layout
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanDhamakaSchemeGparivaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the ScrollView itself. With attach set to true
    // the inflater would return the parent, and bind would then look for the children under the
    // wrong root and cast it.
    View root = inflater.inflate(R.layout.fragment_fan_dhamaka_scheme_gparivaar, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanDhamakaSchemeGparivaarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is overwritten before every lookup, so the labelled break leaves it holding the id that
      // failed. For example, if the layout lacks ll_Fan_Dhamaka_Scheme_Next_Slab, the first four
      // lookups succeed and the fifth breaks out. The message then ends with that id's resource
      // name in package:id/entry form.
      id = R.id.btn_Fan_Dhamaka_Scheme_View_Points_Summary;
      MaterialButton btnFanDhamakaSchemeViewPointsSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnFanDhamakaSchemeViewPointsSummary == null) {
        break missingId;
      }

      id = R.id.btn_Fan_Dhamaka_Scheme_View_Scheme;
      MaterialButton btnFanDhamakaSchemeViewScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnFanDhamakaSchemeViewScheme == null) {
        break missingId;
      }

      id = R.id.imv_Fan_Dhamaka_Scheme_Current_Slab;
      ImageView imvFanDhamakaSchemeCurrentSlab = ViewBindings.findChildViewById(rootView, id);
      if (imvFanDhamakaSchemeCurrentSlab == null) {
        break missingId;
      }

      id = R.id.imv_Fan_Dhamaka_Scheme_Next_Slab;
      ImageView imvFanDhamakaSchemeNextSlab = ViewBindings.findChildViewById(rootView, id);
      if (imvFanDhamakaSchemeNextSlab == null) {
        break missingId;
      }

      id = R.id.ll_Fan_Dhamaka_Scheme_Next_Slab;
      LinearLayout llFanDhamakaSchemeNextSlab = ViewBindings.findChildViewById(rootView, id);
      if (llFanDhamakaSchemeNextSlab == null) {
        break missingId;
      }

      id = R.id.lottieView_Fan_Dhamaka_Sc;
      // The generic lookup takes its target type from the variable, so a view of another class
      // under this id throws ClassCastException here rather than being reported as missing.
      LottieAnimationView lottieViewFanDhamakaSc = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewFanDhamakaSc == null) {
        break missingId;
      }

      id = R.id.tv_Fan_Dhamaka_Scheme_Bonus_Points;
      TextView tvFanDhamakaSchemeBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaSchemeBonusPoints == null) {
        break missingId;
      }

      id = R.id.tv_Fan_Dhamaka_Scheme_Current_Slab_Points;
      TextView tvFanDhamakaSchemeCurrentSlabPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaSchemeCurrentSlabPoints == null) {
        break missingId;
      }

      id = R.id.tv_Fan_Dhamaka_Scheme_Current_Slab_Prize;
      TextView tvFanDhamakaSchemeCurrentSlabPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaSchemeCurrentSlabPrize == null) {
        break missingId;
      }

      id = R.id.tv_Fan_Dhamaka_Scheme_Division;
      TextView tvFanDhamakaSchemeDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaSchemeDivision == null) {
        break missingId;
      }

      id = R.id.tv_Fan_Dhamaka_Scheme_Next_Slab_Points;
      TextView tvFanDhamakaSchemeNextSlabPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaSchemeNextSlabPoints == null) {
        break missingId;
      }

      id = R.id.tv_Fan_Dhamaka_Scheme_Next_Slab_Prize;
      TextView tvFanDhamakaSchemeNextSlabPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaSchemeNextSlabPrize == null) {
        break missingId;
      }

      id = R.id.tv_Fan_Dhamaka_Scheme_Points;
      TextView tvFanDhamakaSchemePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaSchemePoints == null) {
        break missingId;
      }

      id = R.id.tv_Fan_Dhamaka_Scheme_Sale;
      TextView tvFanDhamakaSchemeSale = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaSchemeSale == null) {
        break missingId;
      }

      id = R.id.tv_Fan_Dhamaka_Scheme_Total_points;
      TextView tvFanDhamakaSchemeTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaSchemeTotalPoints == null) {
        break missingId;
      }

      // The ScrollView cast comes only after all fifteen lookups pass, so a missing child is
      // reported before a wrong root type would surface.
      return new FragmentFanDhamakaSchemeGparivaarBinding((ScrollView) rootView,
          btnFanDhamakaSchemeViewPointsSummary, btnFanDhamakaSchemeViewScheme,
          imvFanDhamakaSchemeCurrentSlab, imvFanDhamakaSchemeNextSlab, llFanDhamakaSchemeNextSlab,
          lottieViewFanDhamakaSc, tvFanDhamakaSchemeBonusPoints, tvFanDhamakaSchemeCurrentSlabPoints,
          tvFanDhamakaSchemeCurrentSlabPrize, tvFanDhamakaSchemeDivision,
          tvFanDhamakaSchemeNextSlabPoints, tvFanDhamakaSchemeNextSlabPrize,
          tvFanDhamakaSchemePoints, tvFanDhamakaSchemeSale, tvFanDhamakaSchemeTotalPoints);
    }
    // This is reached only by a break out of the block, since the successful path returns from
    // inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
