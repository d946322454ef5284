/*
 * Holds typed references to the views of the star_rewards layout, so callers can reach the bar
 * chart, the summary sections, the headers and the total text views without repeated id lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required view under that root, wraps the three header containers in their own
 * DashboardCommonHeaderBinding objects, and passes everything to the private constructor.
 * Instances come only from bind, so every field is non-null once a binding exists; a layout
 * lacking any listed id fails inside bind instead.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * All fields are final and set once, so a binding keeps pointing at the views of the tree it was
 * bound to; re-inflating the layout needs a new binding.
 */
public final class StarRewardsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChartBrandRoyalty;

  @NonNull
  public final LinearLayout llRewardSalesReward;

  @NonNull
  public final LinearLayout llRewardSalesSummary;

  /**
   * The three header fields hold nested bindings rather than raw views, so a caller reaches a
   * header's inner views through them instead of looking those views up again.
   */
  @NonNull
  public final DashboardCommonHeaderBinding rlDivisionHeader;

  @NonNull
  public final DashboardCommonHeaderBinding rlRewardHeader;

  @NonNull
  public final DashboardCommonHeaderBinding rlSalesHeader;

  @NonNull
  public final RelativeLayout rlStarRewardFinacialYear;

  @NonNull
  public final RelativeLayout rlStarRewardsMain;

  @NonNull
  public final RelativeLayout rlStarRewardsOverlay;

  @NonNull
  public final RelativeLayout rlViewInfo;

  @NonNull
  public final TextView tvCYSHeader;

  @NonNull
  public final TextView tvPYSHeader;

  @NonNull
  public final TextView tvStarRewardFinancialYear;

  @NonNull
  public final TextView tvTotalAddBonus;

  @NonNull
  public final TextView tvTotalBonus;

  @NonNull
  public final TextView tvTotalGain;

  /**
   * Private so that every instance is built by bind, which has already rejected null for each
   * argument.
   */
  private StarRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChartBrandRoyalty, @NonNull LinearLayout llRewardSalesReward,
      @NonNull LinearLayout llRewardSalesSummary, @NonNull DashboardCommonHeaderBinding rlDivisionHeader,
      @NonNull DashboardCommonHeaderBinding rlRewardHeader,
      @NonNull DashboardCommonHeaderBinding rlSalesHeader,
      @NonNull RelativeLayout rlStarRewardFinacialYear, @NonNull RelativeLayout rlStarRewardsMain,
      @NonNull RelativeLayout rlStarRewardsOverlay, @NonNull RelativeLayout rlViewInfo,
      @NonNull TextView tvCYSHeader, @NonNull TextView tvPYSHeader,
      @NonNull TextView tvStarRewardFinancialYear, @NonNull TextView tvTotalAddBonus,
      @NonNull TextView tvTotalBonus, @NonNull TextView tvTotalGain) {
    this.rootView = rootView;
    this.barChartBrandRoyalty = barChartBrandRoyalty;
    this.llRewardSalesReward = llRewardSalesReward;
    this.llRewardSalesSummary = llRewardSalesSummary;
    this.rlDivisionHeader = rlDivisionHeader;
    this.rlRewardHeader = rlRewardHeader;
    this.rlSalesHeader = rlSalesHeader;
    this.rlStarRewardFinacialYear = rlStarRewardFinacialYear;
    this.rlStarRewardsMain = rlStarRewardsMain;
    this.rlStarRewardsOverlay = rlStarRewardsOverlay;
    this.rlViewInfo = rlViewInfo;
    this.tvCYSHeader = tvCYSHeader;
    this.tvPYSHeader = tvPYSHeader;
    this.tvStarRewardFinancialYear = tvStarRewardFinancialYear;
    this.tvTotalAddBonus = tvTotalAddBonus;
    this.tvTotalBonus = tvTotalBonus;
    this.tvTotalGain = tvTotalGain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root gets no layout params from a container, so
   * whoever adds it to a parent later must supply them.
   */
  @NonNull
  public static StarRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because inflating with attach returns the parent
    // rather than the layout root, and bind needs the layout root. Passing parent still lets it
    // supply layout params for the root. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.star_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order, assigning id before each lookup. When a lookup returns
   * null and the block is left, id still names that view, so only the first missing one is
   * reported. findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static StarRewardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.barChartBrandRoyalty;
      BarChart barChartBrandRoyalty = ViewBindings.findChildViewById(rootView, id);
      if (barChartBrandRoyalty == null) {
        break missingId;
      }

      id = R.id.ll_Reward_Sales_Reward;
      LinearLayout llRewardSalesReward = ViewBindings.findChildViewById(rootView, id);
      if (llRewardSalesReward == null) {
        break missingId;
      }

      id = R.id.ll_Reward_Sales_Summary;
      LinearLayout llRewardSalesSummary = ViewBindings.findChildViewById(rootView, id);
      if (llRewardSalesSummary == null) {
        break missingId;
      }

      id = R.id.rlDivisionHeader;
      View rlDivisionHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlDivisionHeader == null) {
        break missingId;
      }
      // Each nested header binding is built right after its container is found and before later
      // ids are looked up, so any exception it raises surfaces ahead of a missing view further
      // down this list.
      DashboardCommonHeaderBinding binding_rlDivisionHeader = DashboardCommonHeaderBinding.bind(rlDivisionHeader);

      id = R.id.rlRewardHeader;
      View rlRewardHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardHeader == null) {
        break missingId;
      }
      DashboardCommonHeaderBinding binding_rlRewardHeader = DashboardCommonHeaderBinding.bind(rlRewardHeader);

      id = R.id.rlSalesHeader;
      View rlSalesHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesHeader == null) {
        break missingId;
      }
      DashboardCommonHeaderBinding binding_rlSalesHeader = DashboardCommonHeaderBinding.bind(rlSalesHeader);

      id = R.id.rlStarRewardFinacialYear;
      RelativeLayout rlStarRewardFinacialYear = ViewBindings.findChildViewById(rootView, id);
      if (rlStarRewardFinacialYear == null) {
        break missingId;
      }

      id = R.id.rlStarRewardsMain;
      RelativeLayout rlStarRewardsMain = ViewBindings.findChildViewById(rootView, id);
      if (rlStarRewardsMain == null) {
        break missingId;
      }

      id = R.id.rlStarRewardsOverlay;
      RelativeLayout rlStarRewardsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlStarRewardsOverlay == null) {
        break missingId;
      }

      id = R.id.rlViewInfo;
      RelativeLayout rlViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlViewInfo == null) {
        break missingId;
      }

      id = R.id.tvCYSHeader;
      TextView tvCYSHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCYSHeader == null) {
        break missingId;
      }

      id = R.id.tvPYSHeader;
      TextView tvPYSHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPYSHeader == null) {
        break missingId;
      }

      id = R.id.tvStarRewardFinancialYear;
      TextView tvStarRewardFinancialYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRewardFinancialYear == null) {
        break missingId;
      }

      id = R.id.tvTotalAddBonus;
      TextView tvTotalAddBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAddBonus == null) {
        break missingId;
      }

      id = R.id.tvTotalBonus;
      TextView tvTotalBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBonus == null) {
        break missingId;
      }

      id = R.id.tvTotalGain;
      TextView tvTotalGain = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGain == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root must be a LinearLayout or this
      // cast throws ClassCastException, since no earlier step checks the root's type.
      return new StarRewardsBinding((LinearLayout) rootView, barChartBrandRoyalty,
          llRewardSalesReward, llRewardSalesSummary, binding_rlDivisionHeader,
          binding_rlRewardHeader, binding_rlSalesHeader, rlStarRewardFinacialYear,
          rlStarRewardsMain, rlStarRewardsOverlay, rlViewInfo, tvCYSHeader, tvPYSHeader,
          tvStarRewardFinancialYear, tvTotalAddBonus, tvTotalBonus, tvTotalGain);
    }
    // getResourceName turns the numeric id into its qualified resource name, of the form
    // package:id/tvTotalGain when that view is absent, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding ends with an unchecked exception, and no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
