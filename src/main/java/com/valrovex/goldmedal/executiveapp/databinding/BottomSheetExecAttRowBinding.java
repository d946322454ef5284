/*
 * Binds bottom_sheet__exec_att_row, a MaterialCardView row carrying eight TextViews: in and out
 * times with their addresses, a status, a dash, an executive name and working hours. Either
 * inflate overload builds the card and passes it to bind. bind resolves every child by id in
 * declaration order and returns a binding only once all eight are found; otherwise it throws a
 * NullPointerException for the first missing id.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.card.MaterialCardView;

public final class BottomSheetExecAttRowBinding implements ViewBinding {
  /**
   * The root is a MaterialCardView, so getRoot returns that type and bind casts the passed view to
   * it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtAttInTime;

  @NonNull
  public final TextView txtAttOutTime;

  @NonNull
  public final TextView txtAttStatus;

  @NonNull
  public final TextView txtDash;

  @NonNull
  public final TextView txtExecName;

  @NonNull
  public final TextView txtInTimeAddress;

  @NonNull
  public final TextView txtOutTimeAddress;

  @NonNull
  public final TextView txtWorkingHrs;

  /**
   * Parameter order matches the field order and the lookup order in bind; all nine values are
   * stored as given.
   */
  private BottomSheetExecAttRowBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView txtAttInTime, @NonNull TextView txtAttOutTime,
      @NonNull TextView txtAttStatus, @NonNull TextView txtDash, @NonNull TextView txtExecName,
      @NonNull TextView txtInTimeAddress, @NonNull TextView txtOutTimeAddress,
      @NonNull TextView txtWorkingHrs) {
    this.rootView = rootView;
    this.txtAttInTime = txtAttInTime;
    this.txtAttOutTime = txtAttOutTime;
    this.txtAttStatus = txtAttStatus;
    this.txtDash = txtDash;
    this.txtExecName = txtExecName;
    this.txtInTimeAddress = txtInTimeAddress;
    this.txtOutTimeAddress = txtOutTimeAddress;
    this.txtWorkingHrs = txtWorkingHrs;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetExecAttRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExecAttRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the card itself, which bind can
    // cast; attaching, when asked for, is done separately with addView.
    View root = inflater.inflate(R.layout.bottom_sheet__exec_att_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExecAttRowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // Example: with txtAttInTime through txtExecName present and txtInTimeAddress absent, five
      // lookups succeed, id is left at R.id.txtInTimeAddress, and the last two ids are never
      // checked.
      id = R.id.txtAttInTime;
      TextView txtAttInTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAttInTime == null) {
        break missingId;
      }

      id = R.id.txtAttOutTime;
      TextView txtAttOutTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAttOutTime == null) {
        break missingId;
      }

      id = R.id.txtAttStatus;
      TextView txtAttStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAttStatus == null) {
        break missingId;
      }

      id = R.id.txtDash;
      TextView txtDash = ViewBindings.findChildViewById(rootView, id);
      if (txtDash == null) {
        break missingId;
      }

      id = R.id.txtExecName;
      TextView txtExecName = ViewBindings.findChildViewById(rootView, id);
      if (txtExecName == null) {
        break missingId;
      }

      id = R.id.txtInTimeAddress;
      TextView txtInTimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtInTimeAddress == null) {
        break missingId;
      }

      id = R.id.txtOutTimeAddress;
      TextView txtOutTimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtOutTimeAddress == null) {
        break missingId;
      }

      // Last check; passing it leaves all eight locals non-null for the constructor.
      id = R.id.txtWorkingHrs;
      TextView txtWorkingHrs = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkingHrs == null) {
        break missingId;
      }

      return new BottomSheetExecAttRowBinding((MaterialCardView) rootView, txtAttInTime,
          txtAttOutTime, txtAttStatus, txtDash, txtExecName, txtInTimeAddress, txtOutTimeAddress,
          txtWorkingHrs);
    }
    // Reached only through a break out of missingId, so id names a view that was absent, not one
    // checked later.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, e.g.
    // com.valrovex.goldmedal.executiveapp:id/txtWorkingHrs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
