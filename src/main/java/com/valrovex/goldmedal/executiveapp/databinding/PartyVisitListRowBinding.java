/*
 * Wraps one party_visit_list_row so the date, purpose and type text views are fetched once and
 * kept in final fields. inflate produces the LinearLayout row and hands it to bind. bind resolves
 * the three IDs in order and builds the holder only if all are present; otherwise it throws with
 * the missing resource's name.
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

public final class PartyVisitListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVisitDate;

  @NonNull
  public final TextView tvVisitPurpose;

  @NonNull
  public final TextView tvVisitType;

  private PartyVisitListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVisitDate,
      @NonNull TextView tvVisitPurpose, @NonNull TextView tvVisitType) {
    this.rootView = rootView;
    this.tvVisitDate = tvVisitDate;
    this.tvVisitPurpose = tvVisitPurpose;
    this.tvVisitType = tvVisitType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyVisitListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyVisitListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root pointing at the row itself rather
    // than at parent.
    View root = inflater.inflate(R.layout.party_visit_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyVisitListRowBinding bind(@NonNull View rootView) {
    int id;
    // Because each lookup assigns id before testing, breaking out leaves id on the first missing
    // view. If only tvVisitType is absent, the first two lookups succeed and the message names
    // R.id.tvVisitType.
    missingId: {
      id = R.id.tvVisitDate;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      id = R.id.tvVisitPurpose;
      TextView tvVisitPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitPurpose == null) {
        break missingId;
      }

      id = R.id.tvVisitType;
      TextView tvVisitType = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitType == null) {
        break missingId;
      }

      return new PartyVisitListRowBinding((LinearLayout) rootView, tvVisitDate, tvVisitPurpose,
          tvVisitType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure surfaces here as a NullPointerException, so a caller can never get back a
    // holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
