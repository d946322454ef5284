/*
 * Binds fragment_new_year_dhamaka_scheme, a LinearLayout root holding a MaterialButton, two
 * ImageViews, a nested LinearLayout, a LottieAnimationView and nine TextViews, to final public
 * fields. The two inflate overloads create the tree without attaching it, add it to a parent when
 * asked, and finish in bind. bind resolves the fourteen ids one after another and constructs the
 * object only after the last succeeds. Any missing id ends the walk and raises a
 * NullPointerException whose message carries that id's resource name, so a half-filled binding is
 * never returned.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentNewYearDhamakaSchemeBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which returns the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFanDhamakaSchemeViewScheme;

  @NonNull
  public final ImageView imvFanDhamakaSchemeCurrentSlab;

  @NonNull
  public final ImageView imvFanDhamakaSchemeNextSlab;

  /**
   * Typed as a LinearLayout, so the layout must declare this id on a LinearLayout or subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llFanDhamakaSchemeNextSlab;

  /**
   * The animation view comes from the Lottie library; the binding only holds the reference, so
   * starting or stopping the animation is left to the code that uses this binding.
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

  @NonNull
  public final TextView tvFanDhamakaSchemeTotalPoints;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * each field is assigned once here and never changes.
   */
  private FragmentNewYearDhamakaSchemeBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewYearDhamakaSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach, giving a detached root
    // that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewYearDhamakaSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment is the separate addView step below, so the same
    // bind call runs whether or not the root ends up in parent.
    View root = inflater.inflate(R.layout.fragment_new_year_dhamaka_scheme, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewYearDhamakaSchemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Fourteen lookups run in a fixed order, and the first null jumps to the error path, so only
    // one missing id is reported even when several are absent. Example: if both the Lottie view
    // and the Sale text are missing, the message names lottieView_Fan_Dhamaka_Sc, the fifth
    // lookup, and the Sale lookup is never tried.
    missingId: {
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

      // Last lookup; once it succeeds, every view the constructor needs is in hand.
      id = R.id.tv_Fan_Dhamaka_Scheme_Total_points;
      TextView tvFanDhamakaSchemeTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaSchemeTotalPoints == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a wrong root type surfaces as
      // ClassCastException only when all fourteen children exist.
      return new FragmentNewYearDhamakaSchemeBinding((LinearLayout) rootView,
          btnFanDhamakaSchemeViewScheme, imvFanDhamakaSchemeCurrentSlab,
          imvFanDhamakaSchemeNextSlab, llFanDhamakaSchemeNextSlab, lottieViewFanDhamakaSc,
          tvFanDhamakaSchemeBonusPoints, tvFanDhamakaSchemeCurrentSlabPoints,
          tvFanDhamakaSchemeCurrentSlabPrize, tvFanDhamakaSchemeDivision,
          tvFanDhamakaSchemeNextSlabPoints, tvFanDhamakaSchemeNextSlabPrize,
          tvFanDhamakaSchemePoints, tvFanDhamakaSchemeSale, tvFanDhamakaSchemeTotalPoints);
    }
    // Reached only through a break; getResourceName turns the int id into package:id/name form,
    // which is easier to trace in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
