/*
 * Holds the five views of one party_list_row, resolved once from a LinearLayout root: the two card
 * views and the address, category and name text views. Either inflate overload builds the row and
 * routes it through bind. bind looks up each ID in declaration order and stops at the first one it
 * cannot find. A finished instance has every field non-null, so callers can use the fields without
 * checks.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class PartyListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewCheckin;

  @NonNull
  public final CardView cardViewMaps;

  @NonNull
  public final TextView tvPartyAddress;

  @NonNull
  public final TextView tvPartyCategory;

  @NonNull
  public final TextView tvPartyName;

  private PartyListRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewCheckin, @NonNull CardView cardViewMaps,
      @NonNull TextView tvPartyAddress, @NonNull TextView tvPartyCategory,
      @NonNull TextView tvPartyName) {
    this.rootView = rootView;
    this.cardViewCheckin = cardViewCheckin;
    this.cardViewMaps = cardViewMaps;
    this.tvPartyAddress = tvPartyAddress;
    this.tvPartyCategory = tvPartyCategory;
    this.tvPartyName = tvPartyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached row. No container supplies layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the row's own LinearLayout. Attaching is done
    // below with addView instead.
    View root = inflater.inflate(R.layout.party_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyListRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks out if the child is absent, so the code after the block
    // reports the lookup that failed. For example, a row lacking cardView_maps yields the name of
    // R.id.cardView_maps, even though cardView_checkin was found.
    missingId: {
      id = R.id.cardView_checkin;
      CardView cardViewCheckin = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCheckin == null) {
        break missingId;
      }

      id = R.id.cardView_maps;
      CardView cardViewMaps = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMaps == null) {
        break missingId;
      }

      id = R.id.tvPartyAddress;
      TextView tvPartyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyAddress == null) {
        break missingId;
      }

      id = R.id.tvPartyCategory;
      TextView tvPartyCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyCategory == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a view that is not a LinearLayout,
      // so callers must pass the row's root, not one of its children.
      return new PartyListRowBinding((LinearLayout) rootView, cardViewCheckin, cardViewMaps,
          tvPartyAddress, tvPartyCategory, tvPartyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
