/*
 * Binds the vendor_dashboard layout, a ConstraintLayout with image views, a punch LinearLayout and
 * seven AppCompat text views. Those text views cover current time, headers, punch labels, punch-in
 * time and timer text. inflate passes the fresh root to bind, which finds the ten children in a
 * fixed order. bind builds the binding only if all ten exist, and otherwise throws with the first
 * missing ID. The fields are final and set once, so a binding always points at the view tree it
 * was built from.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class VendorDashboardBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout only at construction, after all ten lookups pass; getRoot returns it
   * with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPunch;

  @NonNull
  public final AppCompatImageView ivTimerBg;

  @NonNull
  public final LinearLayout llPunch;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvDashboardHeader;

  @NonNull
  public final AppCompatTextView tvPunch;

  @NonNull
  public final AppCompatTextView tvPunchInTime;

  @NonNull
  public final AppCompatTextView tvPunchInTimeTxt;

  @NonNull
  public final AppCompatTextView tvSubHeader;

  @NonNull
  public final AppCompatTextView tvTimerTxt;

  private VendorDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPunch, @NonNull AppCompatImageView ivTimerBg,
      @NonNull LinearLayout llPunch, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull AppCompatTextView tvDashboardHeader, @NonNull AppCompatTextView tvPunch,
      @NonNull AppCompatTextView tvPunchInTime, @NonNull AppCompatTextView tvPunchInTimeTxt,
      @NonNull AppCompatTextView tvSubHeader, @NonNull AppCompatTextView tvTimerTxt) {
    this.rootView = rootView;
    this.ivPunch = ivPunch;
    this.ivTimerBg = ivTimerBg;
    this.llPunch = llPunch;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDashboardHeader = tvDashboardHeader;
    this.tvPunch = tvPunch;
    this.tvPunchInTime = tvPunchInTime;
    this.tvPunchInTimeTxt = tvPunchInTimeTxt;
    this.tvSubHeader = tvSubHeader;
    this.tvTimerTxt = tvTimerTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a dashboard view that is detached, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the return value the inflated root; a true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.vendor_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike a binding that casts first, the root cast here comes after the lookups. A missing child
   * is therefore reported before a wrong root type would raise ClassCastException.
   */
  @NonNull
  public static VendorDashboardBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ten lookups run in field order. If only tvSubHeader is absent, eight lookups succeed,
      // the ninth returns null, and id is left as R.id.tvSubHeader.
      id = R.id.ivPunch;
      AppCompatImageView ivPunch = ViewBindings.findChildViewById(rootView, id);
      if (ivPunch == null) {
        break missingId;
      }

      id = R.id.ivTimerBg;
      AppCompatImageView ivTimerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerBg == null) {
        break missingId;
      }

      id = R.id.llPunch;
      // The generic lookup result is cast to the variable's type. A view with this ID that is not
      // a LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout llPunch = ViewBindings.findChildViewById(rootView, id);
      if (llPunch == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      AppCompatTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDashboardHeader;
      AppCompatTextView tvDashboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardHeader == null) {
        break missingId;
      }

      id = R.id.tvPunch;
      AppCompatTextView tvPunch = ViewBindings.findChildViewById(rootView, id);
      if (tvPunch == null) {
        break missingId;
      }

      id = R.id.tvPunchInTime;
      AppCompatTextView tvPunchInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchInTime == null) {
        break missingId;
      }

      id = R.id.tvPunchInTimeTxt;
      AppCompatTextView tvPunchInTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchInTimeTxt == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      AppCompatTextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tvTimerTxt;
      AppCompatTextView tvTimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTxt == null) {
        break missingId;
      }

      // The constructor's parameter order matches the lookup order, so the ten found views are
      // passed in the same sequence.
      return new VendorDashboardBinding((ConstraintLayout) rootView, ivPunch, ivTimerBg, llPunch,
          tvCurrentTime, tvDashboardHeader, tvPunch, tvPunchInTime, tvPunchInTimeTxt, tvSubHeader,
          tvTimerTxt);
    }
    // The resource name gives the message a readable entry such as the tvSubHeader ID's name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
