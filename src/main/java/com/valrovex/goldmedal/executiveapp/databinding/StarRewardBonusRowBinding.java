/*
 * Binds the star_reward_bonus_row layout, a LinearLayout root holding five TextViews, to final
 * fields. inflate builds the row from the layout resource, attaches it to a parent only when
 * asked, and passes the root to bind. bind looks up the five views in the order the fields are
 * declared. It throws a NullPointerException naming the first id that is missing, so a renamed or
 * removed view surfaces at bind time.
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
 * Instances are created only through bind, because the constructor is private, so every field is
 * non-null once an object exists.
 */
public final class StarRewardBonusRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is its id with the underscores removed: tv_Star_Reward_Bonus_Amt_AddBonus
   * becomes tvStarRewardBonusAmtAddBonus.
   */
  @NonNull
  public final TextView tvStarRewardBonusAmtAddBonus;

  @NonNull
  public final TextView tvStarRewardBonusAmtBonus;

  @NonNull
  public final TextView tvStarRewardBonusDivision;

  @NonNull
  public final TextView tvStarRewardBonusPerAddBonus;

  @NonNull
  public final TextView tvStarRewardBonusPerBonus;

  /**
   * Stores the five views exactly as bind passes them; the argument order must match bind's call.
   */
  private StarRewardBonusRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStarRewardBonusAmtAddBonus,
      @NonNull TextView tvStarRewardBonusAmtBonus,
      @NonNull TextView tvStarRewardBonusDivision,
      @NonNull TextView tvStarRewardBonusPerAddBonus,
      @NonNull TextView tvStarRewardBonusPerBonus) {
    this.rootView = rootView;
    this.tvStarRewardBonusAmtAddBonus = tvStarRewardBonusAmtAddBonus;
    this.tvStarRewardBonusAmtBonus = tvStarRewardBonusAmtBonus;
    this.tvStarRewardBonusDivision = tvStarRewardBonusDivision;
    this.tvStarRewardBonusPerAddBonus = tvStarRewardBonusPerAddBonus;
    this.tvStarRewardBonusPerBonus = tvStarRewardBonusPerBonus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarRewardBonusRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarRewardBonusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching it in the next step keeps the
    // returned view the row root rather than the parent.
    View root = inflater.inflate(R.layout.star_reward_bonus_row, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarRewardBonusRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, and the code
    // after the block reports it.
    missingId: {
      id = R.id.tv_Star_Reward_Bonus_Amt_AddBonus;
      TextView tvStarRewardBonusAmtAddBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRewardBonusAmtAddBonus == null) {
        break missingId;
      }

      id = R.id.tv_Star_Reward_Bonus_Amt_Bonus;
      TextView tvStarRewardBonusAmtBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRewardBonusAmtBonus == null) {
        break missingId;
      }

      // For example, if the two Amt views are found but tv_Star_Reward_Bonus_Division is not, id
      // holds that id at the break and the message names it.
      id = R.id.tv_Star_Reward_Bonus_Division;
      TextView tvStarRewardBonusDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRewardBonusDivision == null) {
        break missingId;
      }

      id = R.id.tv_Star_Reward_Bonus_Per_AddBonus;
      TextView tvStarRewardBonusPerAddBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRewardBonusPerAddBonus == null) {
        break missingId;
      }

      id = R.id.tv_Star_Reward_Bonus_Per_Bonus;
      TextView tvStarRewardBonusPerBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRewardBonusPerBonus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException even
      // though all five ids were found.
      return new StarRewardBonusRowBinding((LinearLayout) rootView, tvStarRewardBonusAmtAddBonus,
          tvStarRewardBonusAmtBonus, tvStarRewardBonusDivision, tvStarRewardBonusPerAddBonus,
          tvStarRewardBonusPerBonus);
    }
    // Resolves the numeric id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
