/*
 * Binds bottom_sheet_exec_att, a LinearLayout root with a date view, two Spinners, an attendance
 * RecyclerView, an overlay RelativeLayout and three TextSwitchers for the present, absent and
 * not-punched counts. The inflate overloads produce the tree and call bind. bind looks up all
 * eight children in field order and builds the binding only when each is present. The first absent
 * id is reported by resource name in a NullPointerException.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class BottomSheetExecAttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView and bound to date_spinner; the view under that id must be a TextView or
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView dateSpinner;

  /**
   * Plain Spinner here, while BottomSheetBinding types its field for the same id name as
   * AppCompatSpinner; each binding only checks its own layout.
   */
  @NonNull
  public final Spinner executivesSpinner;

  @NonNull
  public final Spinner filterSpinner;

  @NonNull
  public final RecyclerView mRecyclerAtt;

  @NonNull
  public final RelativeLayout rlOverlay;

  /**
   * Counts are held in TextSwitchers, whose setText writes to the hidden child and switches to it.
   */
  @NonNull
  public final TextSwitcher txtAbsentCount;

  @NonNull
  public final TextSwitcher txtNotPunchedCount;

  @NonNull
  public final TextSwitcher txtPresentCount;

  private BottomSheetExecAttBinding(@NonNull LinearLayout rootView, @NonNull TextView dateSpinner,
      @NonNull Spinner executivesSpinner, @NonNull Spinner filterSpinner,
      @NonNull RecyclerView mRecyclerAtt, @NonNull RelativeLayout rlOverlay,
      @NonNull TextSwitcher txtAbsentCount, @NonNull TextSwitcher txtNotPunchedCount,
      @NonNull TextSwitcher txtPresentCount) {
    this.rootView = rootView;
    this.dateSpinner = dateSpinner;
    this.executivesSpinner = executivesSpinner;
    this.filterSpinner = filterSpinner;
    this.mRecyclerAtt = mRecyclerAtt;
    this.rlOverlay = rlOverlay;
    this.txtAbsentCount = txtAbsentCount;
    this.txtNotPunchedCount = txtNotPunchedCount;
    this.txtPresentCount = txtPresentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetExecAttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExecAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so that the returned view is the LinearLayout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_exec_att, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExecAttBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // Checks run in field order; for example, with filter_spinner absent, the date and
      // executives lookups pass, id stays at R.id.filter_spinner, and the five later views are
      // never looked up.
      id = R.id.date_spinner;
      TextView dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.executives_spinner;
      Spinner executivesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (executivesSpinner == null) {
        break missingId;
      }

      id = R.id.filter_spinner;
      Spinner filterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

      id = R.id.mRecyclerAtt;
      RecyclerView mRecyclerAtt = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAtt == null) {
        break missingId;
      }

      id = R.id.rlOverlay;
      RelativeLayout rlOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOverlay == null) {
        break missingId;
      }

      id = R.id.txtAbsentCount;
      TextSwitcher txtAbsentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAbsentCount == null) {
        break missingId;
      }

      id = R.id.txtNotPunchedCount;
      TextSwitcher txtNotPunchedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotPunchedCount == null) {
        break missingId;
      }

      id = R.id.txtPresentCount;
      TextSwitcher txtPresentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentCount == null) {
        break missingId;
      }

      // All eight locals are non-null here; the cast to LinearLayout is the only remaining point
      // of failure.
      return new BottomSheetExecAttBinding((LinearLayout) rootView, dateSpinner, executivesSpinner,
          filterSpinner, mRecyclerAtt, rlOverlay, txtAbsentCount, txtNotPunchedCount,
          txtPresentCount);
    }
    // getResourceName gives package:type/entry, e.g.
    // com.valrovex.goldmedal.executiveapp:id/txtAbsentCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
