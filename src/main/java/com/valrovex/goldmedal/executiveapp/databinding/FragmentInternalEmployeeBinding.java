/*
 * Holds direct references to the thirteen views of the fragment_internal_employee layout under a
 * ConstraintLayout root: image views, a LinearLayout, a progress bar with its container and label,
 * and seven AppCompatTextView fields. The inflate overloads only differ in whether a parent
 * supplies layout params and receives the root; both end in bind. bind checks the IDs one at a
 * time in a fixed order and builds the holder only when every lookup succeeds. The fields are
 * final and never change after that, so the holder stays valid as long as the inflated hierarchy
 * does.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentInternalEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPunch;

  @NonNull
  public final AppCompatImageView ivTimerBg;

  @NonNull
  public final LinearLayout llPunch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressText;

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

  /**
   * Private, so instances exist only after bind has found all thirteen views; the argument order
   * here must match the order used in the return statement of bind.
   */
  private FragmentInternalEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPunch, @NonNull AppCompatImageView ivTimerBg,
      @NonNull LinearLayout llPunch, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressLayout, @NonNull TextView progressText,
      @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvDashboardHeader,
      @NonNull AppCompatTextView tvPunch, @NonNull AppCompatTextView tvPunchInTime,
      @NonNull AppCompatTextView tvPunchInTimeTxt, @NonNull AppCompatTextView tvSubHeader,
      @NonNull AppCompatTextView tvTimerTxt) {
    this.rootView = rootView;
    this.ivPunch = ivPunch;
    this.ivTimerBg = ivTimerBg;
    this.llPunch = llPunch;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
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
    // Returns the ConstraintLayout that bind received; this is the view to hand back as the
    // fragment's content.
    return rootView;
  }

  @NonNull
  public static FragmentInternalEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root whose XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below via addView, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_internal_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalEmployeeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported below.
    int id;
    // The order of lookups decides which ID is reported when several are missing: if both tvPunch
    // and tvTimerTxt were absent, the block breaks at tvPunch and only that name appears in the
    // exception.
    missingId: {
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
      LinearLayout llPunch = ViewBindings.findChildViewById(rootView, id);
      if (llPunch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Each lookup result is assigned to a typed local, so a view of another class under this ID
      // throws ClassCastException here, not a missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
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

      // Reached only when all thirteen lookups returned non-null; the cast requires the layout's
      // root to be a ConstraintLayout.
      return new FragmentInternalEmployeeBinding((ConstraintLayout) rootView, ivPunch, ivTimerBg,
          llPunch, progressBar, progressLayout, progressText, tvCurrentTime, tvDashboardHeader,
          tvPunch, tvPunchInTime, tvPunchInTimeTxt, tvSubHeader, tvTimerTxt);
    }
    // getResourceName turns the numeric ID left over from the failed lookup into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
