/*
 * Binds the fragment_todmdwd layout, a LinearLayout root with a RelativeLayout and a RecyclerView,
 * to typed fields. inflate builds the tree and hands it to bind, which checks both children and
 * builds the binding only when both exist. A missing child raises an exception naming its id.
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

public final class FragmentTodmdwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDisplay;

  @NonNull
  public final RecyclerView rvExecTODMDWD;

  private FragmentTodmdwdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDisplay, @NonNull RecyclerView rvExecTODMDWD) {
    this.rootView = rootView;
    this.rlDisplay = rlDisplay;
    this.rvExecTODMDWD = rvExecTODMDWD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodmdwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodmdwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does, so a null parent is usable only while attachToParent
    // is false.
    View root = inflater.inflate(R.layout.fragment_todmdwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodmdwdBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // If rlDisplay is absent, the rvExecTODMDWD lookup is never made; id stays R.id.rlDisplay
      // and that is the name thrown.
      id = R.id.rlDisplay;
      RelativeLayout rlDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplay == null) {
        break missingId;
      }

      id = R.id.rvExecTODMDWD;
      // Reached only after rlDisplay was found, so a break here always names rvExecTODMDWD.
      RecyclerView rvExecTODMDWD = ViewBindings.findChildViewById(rootView, id);
      if (rvExecTODMDWD == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentTodmdwdBinding((LinearLayout) rootView, rlDisplay, rvExecTODMDWD);
    }
    // getResourceName gives the package:type/entry form of whichever id broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
