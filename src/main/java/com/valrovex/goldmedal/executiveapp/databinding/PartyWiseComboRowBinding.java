/*
 * Keeps the booked, completed and party-name text views of one party_wise_combo_row, so a caller
 * can fill them without searching the tree again. Control runs from either inflate overload into
 * bind. bind checks the three IDs in a fixed order, then wraps them together with the LinearLayout
 * root.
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

public final class PartyWiseComboRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBooked;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvPartyName;

  private PartyWiseComboRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBooked,
      @NonNull TextView tvCompleted, @NonNull TextView tvPartyName) {
    this.rootView = rootView;
    this.tvBooked = tvBooked;
    this.tvCompleted = tvCompleted;
    this.tvPartyName = tvPartyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyWiseComboRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyWiseComboRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. Attaching happens separately below, so
    // bind always gets the row root.
    View root = inflater.inflate(R.layout.party_wise_combo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyWiseComboRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBooked;
      // The generic result of findChildViewById is cast to TextView at this assignment. A view of
      // another class under this ID throws ClassCastException instead of taking the break path.
      TextView tvBooked = ViewBindings.findChildViewById(rootView, id);
      if (tvBooked == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      return new PartyWiseComboRowBinding((LinearLayout) rootView, tvBooked, tvCompleted,
          tvPartyName);
    }
    // getResourceName turns the failing id back into its full resource name, which ends in the
    // entry name, such as tvCompleted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
