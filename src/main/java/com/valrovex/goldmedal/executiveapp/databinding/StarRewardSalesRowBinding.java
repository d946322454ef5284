/*
 * Binds the star_reward_sales_row layout, a LinearLayout root with five TextViews, to final typed
 * fields. inflate creates the row from the layout resource and, when asked, adds it to the given
 * parent before calling bind. bind is also usable on its own with a view already built from this
 * layout. It resolves the five ids in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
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

/**
 * Every field is final and set only by the private constructor, which bind alone calls, so a built
 * binding never holds a null view.
 */
public final class StarRewardSalesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow their ids with underscores removed, for example
   * tv_Star_Reward_Sales_Row_CYS gives tvStarRewardSalesRowCYS.
   */
  @NonNull
  public final TextView tvStarRewardSalesRowCYS;

  @NonNull
  public final TextView tvStarRewardSalesRowDifference;

  @NonNull
  public final TextView tvStarRewardSalesRowDivision;

  @NonNull
  public final TextView tvStarRewardSalesRowPYS;

  @NonNull
  public final TextView tvStarRewardSalesRowTarget;

  /**
   * Keeps the views as bind supplies them; bind must pass them in this parameter order.
   */
  private StarRewardSalesRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStarRewardSalesRowCYS,
      @NonNull TextView tvStarRewardSalesRowDifference,
      @NonNull TextView tvStarRewardSalesRowDivision, @NonNull TextView tvStarRewardSalesRowPYS,
      @NonNull TextView tvStarRewardSalesRowTarget) {
    this.rootView = rootView;
    this.tvStarRewardSalesRowCYS = tvStarRewardSalesRowCYS;
    this.tvStarRewardSalesRowDifference = tvStarRewardSalesRowDifference;
    this.tvStarRewardSalesRowDivision = tvStarRewardSalesRowDivision;
    this.tvStarRewardSalesRowPYS = tvStarRewardSalesRowPYS;
    this.tvStarRewardSalesRowTarget = tvStarRewardSalesRowTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarRewardSalesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarRewardSalesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from it while
    // inflate still returns the row root that bind expects.
    View root = inflater.inflate(R.layout.star_reward_sales_row, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarRewardSalesRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break from this block carries the failing id to the throw below; the return is reached
    // only when all five views exist.
    missingId: {
      id = R.id.tv_Star_Reward_Sales_Row_CYS;
      TextView tvStarRewardSalesRowCYS = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRewardSalesRowCYS == null) {
        break missingId;
      }

      id = R.id.tv_Star_Reward_Sales_Row_Difference;
      TextView tvStarRewardSalesRowDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRewardSalesRowDifference == null) {
        break missingId;
      }

      id = R.id.tv_Star_Reward_Sales_Row_Division;
      TextView tvStarRewardSalesRowDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRewardSalesRowDivision == null) {
        break missingId;
      }

      // For example, if CYS, Difference and Division resolve but tv_Star_Reward_Sales_Row_PYS does
      // not, id holds that id and the exception names it, and Target is never looked up.
      id = R.id.tv_Star_Reward_Sales_Row_PYS;
      TextView tvStarRewardSalesRowPYS = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRewardSalesRowPYS == null) {
        break missingId;
      }

      id = R.id.tv_Star_Reward_Sales_Row_Target;
      TextView tvStarRewardSalesRowTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRewardSalesRowTarget == null) {
        break missingId;
      }

      // Casting needs a LinearLayout root; a different root type throws ClassCastException after
      // every lookup has passed.
      return new StarRewardSalesRowBinding((LinearLayout) rootView, tvStarRewardSalesRowCYS,
          tvStarRewardSalesRowDifference, tvStarRewardSalesRowDivision, tvStarRewardSalesRowPYS,
          tvStarRewardSalesRowTarget);
    }
    // getResourceName gives the id's package:type/entry name, so the message identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
