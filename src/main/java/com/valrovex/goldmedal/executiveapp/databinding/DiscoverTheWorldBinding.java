/*
 * Binds the discover-the-world layout to typed fields: two buttons, two RelativeLayout containers,
 * sixteen text views and two nested header bindings, all under a LinearLayout root. inflate builds
 * the tree from the layout and passes it to bind, which looks up each child in field order and
 * stops at the first one missing. The two header fields are not plain views: bind finds each
 * included header's root and passes it to DashboardCommonHeaderBinding.bind, so the inner views of
 * both headers are bound through that class. An instance exists only after every lookup succeeds,
 * so each public field is non-null.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DiscoverTheWorldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVDetailsWorking;

  @NonNull
  public final Button btnViewInfo;

  @NonNull
  public final RelativeLayout rlDiscoverWorldMain;

  @NonNull
  public final RelativeLayout rlDiscoverWorldOverlay;

  /**
   * Holds a DashboardCommonHeaderBinding rather than a View, so the header's own child views are
   * reached through this object; rlSalesHeader below works the same way with a second, separate
   * instance.
   */
  @NonNull
  public final DashboardCommonHeaderBinding rlPointsHeader;

  @NonNull
  public final DashboardCommonHeaderBinding rlSalesHeader;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCYSHeader;

  @NonNull
  public final TextView tvCYSvalue;

  @NonNull
  public final TextView tvFinancialYr;

  @NonNull
  public final TextView tvGrowthBonus;

  @NonNull
  public final TextView tvPYSHeader;

  @NonNull
  public final TextView tvPYSvalue;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSalesBelowBase;

  @NonNull
  public final TextView tvSalesBelowTotal;

  @NonNull
  public final TextView tvSalesReturnTotal;

  @NonNull
  public final TextView tvShortFallPercent;

  @NonNull
  public final TextView tvTargetToReach;

  @NonNull
  public final TextView tvTotalPoints;

  private DiscoverTheWorldBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVDetailsWorking, @NonNull Button btnViewInfo,
      @NonNull RelativeLayout rlDiscoverWorldMain, @NonNull RelativeLayout rlDiscoverWorldOverlay,
      @NonNull DashboardCommonHeaderBinding rlPointsHeader,
      @NonNull DashboardCommonHeaderBinding rlSalesHeader, @NonNull TextView tvBonus,
      @NonNull TextView tvCYSHeader, @NonNull TextView tvCYSvalue, @NonNull TextView tvFinancialYr,
      @NonNull TextView tvGrowthBonus, @NonNull TextView tvPYSHeader,
      @NonNull TextView tvPYSvalue, @NonNull TextView tvPoints,
      @NonNull TextView tvSalesBelowBase, @NonNull TextView tvSalesBelowTotal,
      @NonNull TextView tvSalesReturnTotal, @NonNull TextView tvShortFallPercent,
      @NonNull TextView tvTargetToReach, @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.btnVDetailsWorking = btnVDetailsWorking;
    this.btnViewInfo = btnViewInfo;
    this.rlDiscoverWorldMain = rlDiscoverWorldMain;
    this.rlDiscoverWorldOverlay = rlDiscoverWorldOverlay;
    this.rlPointsHeader = rlPointsHeader;
    this.rlSalesHeader = rlSalesHeader;
    this.tvBonus = tvBonus;
    this.tvCYSHeader = tvCYSHeader;
    this.tvCYSvalue = tvCYSvalue;
    this.tvFinancialYr = tvFinancialYr;
    this.tvGrowthBonus = tvGrowthBonus;
    this.tvPYSHeader = tvPYSHeader;
    this.tvPYSvalue = tvPYSvalue;
    this.tvPoints = tvPoints;
    this.tvSalesBelowBase = tvSalesBelowBase;
    this.tvSalesBelowTotal = tvSalesBelowTotal;
    this.tvSalesReturnTotal = tvSalesReturnTotal;
    this.tvShortFallPercent = tvShortFallPercent;
    this.tvTargetToReach = tvTargetToReach;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTheWorldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTheWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by addView below, so
    // passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.discover_the_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTheWorldBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow the order of the fields, and the first null leaves this block. For example,
    // if every view up to tvFinancialYr exists but tvGrowthBonus does not, id is
    // R.id.tvGrowthBonus at the break and none of the views after it are searched.
    missingId: {
      id = R.id.btnVDetailsWorking;
      Button btnVDetailsWorking = ViewBindings.findChildViewById(rootView, id);
      if (btnVDetailsWorking == null) {
        break missingId;
      }

      id = R.id.btnViewInfo;
      Button btnViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnViewInfo == null) {
        break missingId;
      }

      id = R.id.rlDiscoverWorldMain;
      RelativeLayout rlDiscoverWorldMain = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscoverWorldMain == null) {
        break missingId;
      }

      id = R.id.rlDiscoverWorldOverlay;
      RelativeLayout rlDiscoverWorldOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscoverWorldOverlay == null) {
        break missingId;
      }

      id = R.id.rlPointsHeader;
      // The include is found as a plain View because only its root is needed here; its type is
      // decided by the included layout, not by this lookup.
      View rlPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlPointsHeader == null) {
        break missingId;
      }
      // Nested binding runs right after the include's root is found, before the remaining lookups.
      // A failure inside DashboardCommonHeaderBinding.bind leaves this method from there, not
      // through the missingId path below.
      DashboardCommonHeaderBinding binding_rlPointsHeader = DashboardCommonHeaderBinding.bind(rlPointsHeader);

      id = R.id.rlSalesHeader;
      View rlSalesHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesHeader == null) {
        break missingId;
      }
      // Same layout type as the points header, but bound from a different root id, so the two
      // nested bindings refer to separate view subtrees.
      DashboardCommonHeaderBinding binding_rlSalesHeader = DashboardCommonHeaderBinding.bind(rlSalesHeader);

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvCYSHeader;
      TextView tvCYSHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCYSHeader == null) {
        break missingId;
      }

      id = R.id.tvCYSvalue;
      TextView tvCYSvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvCYSvalue == null) {
        break missingId;
      }

      id = R.id.tvFinancialYr;
      TextView tvFinancialYr = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialYr == null) {
        break missingId;
      }

      id = R.id.tvGrowthBonus;
      TextView tvGrowthBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthBonus == null) {
        break missingId;
      }

      id = R.id.tvPYSHeader;
      TextView tvPYSHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPYSHeader == null) {
        break missingId;
      }

      id = R.id.tvPYSvalue;
      TextView tvPYSvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvPYSvalue == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvSalesBelowBase;
      TextView tvSalesBelowBase = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesBelowBase == null) {
        break missingId;
      }

      id = R.id.tvSalesBelowTotal;
      TextView tvSalesBelowTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesBelowTotal == null) {
        break missingId;
      }

      id = R.id.tvSalesReturnTotal;
      TextView tvSalesReturnTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesReturnTotal == null) {
        break missingId;
      }

      id = R.id.tvShortFallPercent;
      TextView tvShortFallPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvShortFallPercent == null) {
        break missingId;
      }

      id = R.id.tvTargetToReach;
      TextView tvTargetToReach = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetToReach == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // The nested header bindings are passed in place of the include views, and the root must be
      // a LinearLayout or this cast throws ClassCastException.
      return new DiscoverTheWorldBinding((LinearLayout) rootView, btnVDetailsWorking, btnViewInfo,
          rlDiscoverWorldMain, rlDiscoverWorldOverlay, binding_rlPointsHeader, binding_rlSalesHeader,
          tvBonus, tvCYSHeader, tvCYSvalue, tvFinancialYr, tvGrowthBonus, tvPYSHeader, tvPYSvalue,
          tvPoints, tvSalesBelowBase, tvSalesBelowTotal, tvSalesReturnTotal, tvShortFallPercent,
          tvTargetToReach, tvTotalPoints);
    }
    // Reached only by a break, so id is the first id that was not found, and its full resource
    // name identifies that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
