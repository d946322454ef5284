/*
 * Binds one pending_dashboard_row layout: a LinearLayout root with four TextViews. inflate builds
 * the tree and calls bind. bind looks up tvColorIndicator, tvPendingDashboardAmount,
 * tvPendingDashboardDivision and tvPendingDashboardPercentage in that order. It constructs the
 * binding only when all four exist; otherwise it throws naming the first absent ID.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class PendingDashboardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four TextViews are final and, after bind, never null.
   */
  @NonNull
  public final TextView tvColorIndicator;

  @NonNull
  public final TextView tvPendingDashboardAmount;

  @NonNull
  public final TextView tvPendingDashboardDivision;

  @NonNull
  public final TextView tvPendingDashboardPercentage;

  /**
   * Private so every instance passes through bind's null checks.
   */
  private PendingDashboardRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvColorIndicator, @NonNull TextView tvPendingDashboardAmount,
      @NonNull TextView tvPendingDashboardDivision,
      @NonNull TextView tvPendingDashboardPercentage) {
    this.rootView = rootView;
    this.tvColorIndicator = tvColorIndicator;
    this.tvPendingDashboardAmount = tvPendingDashboardAmount;
    this.tvPendingDashboardDivision = tvPendingDashboardDivision;
    this.tvPendingDashboardPercentage = tvPendingDashboardPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingDashboardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingDashboardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pending_dashboard_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingDashboardRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvColorIndicator;
      // A view carrying this ID but not a TextView fails with ClassCastException at this
      // assignment.
      TextView tvColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvColorIndicator == null) {
        break missingId;
      }

      id = R.id.tvPendingDashboardAmount;
      TextView tvPendingDashboardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDashboardAmount == null) {
        break missingId;
      }

      id = R.id.tvPendingDashboardDivision;
      TextView tvPendingDashboardDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDashboardDivision == null) {
        break missingId;
      }

      id = R.id.tvPendingDashboardPercentage;
      TextView tvPendingDashboardPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDashboardPercentage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new PendingDashboardRowBinding((LinearLayout) rootView, tvColorIndicator,
          tvPendingDashboardAmount, tvPendingDashboardDivision, tvPendingDashboardPercentage);
    }
    // getResourceName turns the stored numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
