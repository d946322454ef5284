/*
 * Binds the division target layout: inflate builds the tree from
 * R.layout.fragment_exec_division_target, and bind requires two children, the rlDisplay container
 * and the rvExecTarget list, before wrapping them with the LinearLayout root.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentExecDivisionTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDisplay;

  @NonNull
  public final RecyclerView rvExecTarget;

  private FragmentExecDivisionTargetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDisplay, @NonNull RecyclerView rvExecTarget) {
    this.rootView = rootView;
    this.rlDisplay = rlDisplay;
    this.rvExecTarget = rvExecTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExecDivisionTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExecDivisionTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached in this call so the new layout, not parent, is what bind searches;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_exec_division_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExecDivisionTargetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // rlDisplay is checked first, so if both children are missing the exception names only
    // rlDisplay.
    missingId: {
      id = R.id.rlDisplay;
      RelativeLayout rlDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplay == null) {
        break missingId;
      }

      id = R.id.rvExecTarget;
      RecyclerView rvExecTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvExecTarget == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, after both lookups
      // have succeeded.
      return new FragmentExecDivisionTargetBinding((LinearLayout) rootView, rlDisplay,
          rvExecTarget);
    }
    // id holds whichever of the two lookups returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
