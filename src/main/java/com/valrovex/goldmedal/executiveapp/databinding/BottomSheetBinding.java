/*
 * Binds the bottom_sheet layout, a LinearLayout that holds an executives spinner, a history
 * RecyclerView, an rlOverlay RelativeLayout and a date TextView. inflate creates the tree and
 * forwards its root to bind. bind resolves the four children in that order and either returns a
 * binding holding all of them or throws, naming the first missing id.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatSpinner, so the view under executives_spinner in this layout must be that
   * class or a subclass; the assignment from findChildViewById casts to it.
   */
  @NonNull
  public final AppCompatSpinner executivesSpinner;

  @NonNull
  public final RecyclerView mRecyclerHistory;

  @NonNull
  public final RelativeLayout rlOverlay;

  @NonNull
  public final TextView txtDate;

  private BottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner executivesSpinner, @NonNull RecyclerView mRecyclerHistory,
      @NonNull RelativeLayout rlOverlay, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.executivesSpinner = executivesSpinner;
    this.mRecyclerHistory = mRecyclerHistory;
    this.rlOverlay = rlOverlay;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached sheet: parent is null and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // If executives_spinner exists but is not an AppCompatSpinner, the failure is a
      // ClassCastException at this assignment, not the missing-view NullPointerException below.
      id = R.id.executives_spinner;
      AppCompatSpinner executivesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (executivesSpinner == null) {
        break missingId;
      }

      id = R.id.mRecyclerHistory;
      RecyclerView mRecyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerHistory == null) {
        break missingId;
      }

      id = R.id.rlOverlay;
      RelativeLayout rlOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOverlay == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The root cast requires bottom_sheet's top element to be a LinearLayout.
      return new BottomSheetBinding((LinearLayout) rootView, executivesSpinner, mRecyclerHistory,
          rlOverlay, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
