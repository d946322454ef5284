/*
 * Holds typed references to the views of the men_in_blue_row resource: a CardView root containing
 * two ImageViews and four TextViews. Both inflate overloads inflate that layout and pass its root
 * to bind. bind finds the six children by ID and returns a binding, or throws NullPointerException
 * naming the first one it could not find. Callers fill the public views and place getRoot wherever
 * the card is shown.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class MenInBlueRowBinding implements ViewBinding {
  /**
   * bind casts the supplied root to CardView, so a layout with a different top element fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvMenInBlueRowCurrentPrize;

  @NonNull
  public final ImageView imvMenInBlueRowNextPrize;

  @NonNull
  public final TextView tvMenInBlueRowCurrentPrize;

  @NonNull
  public final TextView tvMenInBlueRowNextPrize;

  @NonNull
  public final TextView tvMenInBlueRowPartyName;

  @NonNull
  public final TextView tvMenInBlueRowTotalPoints;

  private MenInBlueRowBinding(@NonNull CardView rootView,
      @NonNull ImageView imvMenInBlueRowCurrentPrize,
      @NonNull ImageView imvMenInBlueRowNextPrize, @NonNull TextView tvMenInBlueRowCurrentPrize,
      @NonNull TextView tvMenInBlueRowNextPrize, @NonNull TextView tvMenInBlueRowPartyName,
      @NonNull TextView tvMenInBlueRowTotalPoints) {
    this.rootView = rootView;
    this.imvMenInBlueRowCurrentPrize = imvMenInBlueRowCurrentPrize;
    this.imvMenInBlueRowNextPrize = imvMenInBlueRowNextPrize;
    this.tvMenInBlueRowCurrentPrize = tvMenInBlueRowCurrentPrize;
    this.tvMenInBlueRowNextPrize = tvMenInBlueRowNextPrize;
    this.tvMenInBlueRowPartyName = tvMenInBlueRowPartyName;
    this.tvMenInBlueRowTotalPoints = tvMenInBlueRowTotalPoints;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenInBlueRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's own layout_* attributes cannot be resolved against a container
    // and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenInBlueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters that suit that
    // parent, while still returning the card itself for bind.
    View root = inflater.inflate(R.layout.men_in_blue_row, parent, false);
    // If this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenInBlueRowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in field order, with id updated before each one. If
    // tv_Men_In_Blue_Row_Next_Prize is absent, the first three succeed, the break leaves id at
    // that constant, and the last two are never searched.
    missingId: {
      id = R.id.imv_Men_In_Blue_Row_Current_Prize;
      ImageView imvMenInBlueRowCurrentPrize = ViewBindings.findChildViewById(rootView, id);
      if (imvMenInBlueRowCurrentPrize == null) {
        break missingId;
      }

      id = R.id.imv_Men_In_Blue_Row_Next_Prize;
      ImageView imvMenInBlueRowNextPrize = ViewBindings.findChildViewById(rootView, id);
      if (imvMenInBlueRowNextPrize == null) {
        break missingId;
      }

      id = R.id.tv_Men_In_Blue_Row_Current_Prize;
      TextView tvMenInBlueRowCurrentPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInBlueRowCurrentPrize == null) {
        break missingId;
      }

      id = R.id.tv_Men_In_Blue_Row_Next_Prize;
      TextView tvMenInBlueRowNextPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInBlueRowNextPrize == null) {
        break missingId;
      }

      id = R.id.tv_Men_In_Blue_Row_Party_Name;
      TextView tvMenInBlueRowPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInBlueRowPartyName == null) {
        break missingId;
      }

      id = R.id.tv_Men_In_Blue_Row_Total_Points;
      TextView tvMenInBlueRowTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMenInBlueRowTotalPoints == null) {
        break missingId;
      }

      // Reached only after all six children were found.
      return new MenInBlueRowBinding((CardView) rootView, imvMenInBlueRowCurrentPrize,
          imvMenInBlueRowNextPrize, tvMenInBlueRowCurrentPrize, tvMenInBlueRowNextPrize,
          tvMenInBlueRowPartyName, tvMenInBlueRowTotalPoints);
    }
    // The resource name resolved from id identifies which child is missing in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
