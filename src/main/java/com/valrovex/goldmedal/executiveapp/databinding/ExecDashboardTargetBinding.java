/*
 * Holds typed references to the six required views of the exec_dashboard_target layout, whose root
 * is a LinearLayout. inflate creates the layout and passes its root to bind. bind resolves the
 * children in a fixed order and either returns a fully populated instance or throws with the name
 * of the first id it could not find.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ExecDashboardTargetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to LinearLayout when it builds the
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvSalesInfoIcon;

  @NonNull
  public final RelativeLayout rlSalesView;

  @NonNull
  public final TextView tvLastYearSalesCount;

  @NonNull
  public final TextView tvOverallGrowthCount;

  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final TextView tvTarget;

  /**
   * Private, so every instance comes from bind with all six children already found to be non-null.
   */
  private ExecDashboardTargetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvSalesInfoIcon, @NonNull RelativeLayout rlSalesView,
      @NonNull TextView tvLastYearSalesCount, @NonNull TextView tvOverallGrowthCount,
      @NonNull TextView tvSalesCount, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.imvSalesInfoIcon = imvSalesInfoIcon;
    this.rlSalesView = rlSalesView;
    this.tvLastYearSalesCount = tvLastYearSalesCount;
    this.tvOverallGrowthCount = tvOverallGrowthCount;
    this.tvSalesCount = tvSalesCount;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecDashboardTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation. Attaching happens afterwards
   * through addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ExecDashboardTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exec_dashboard_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below the given root with ViewBindings.findChildViewById. The root
   * itself must be a LinearLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ExecDashboardTargetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id gets reported: if both rlSalesView and tvTarget are
    // absent, the block is left at rlSalesView, the second lookup, and only that name appears in
    // the message.
    missingId: {
      id = R.id.imvSalesInfoIcon;
      ImageView imvSalesInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvSalesInfoIcon == null) {
        break missingId;
      }

      id = R.id.rlSalesView;
      RelativeLayout rlSalesView = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesView == null) {
        break missingId;
      }

      id = R.id.tvLastYearSalesCount;
      TextView tvLastYearSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearSalesCount == null) {
        break missingId;
      }

      id = R.id.tvOverallGrowthCount;
      TextView tvOverallGrowthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallGrowthCount == null) {
        break missingId;
      }

      id = R.id.tvSalesCount;
      TextView tvSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCount == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      return new ExecDashboardTargetBinding((LinearLayout) rootView, imvSalesInfoIcon, rlSalesView,
          tvLastYearSalesCount, tvOverallGrowthCount, tvSalesCount, tvTarget);
    }
    // getResourceName gives the package:type/entry form of the failing id, which is appended to
    // the fixed prefix of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
