/*
 * Binds the fragment_travel_approval layout, a LinearLayout root with a RelativeLayout container
 * and a RecyclerView, to typed fields. inflate builds the tree and passes it to bind, which
 * requires both children before the binding is created. If either is missing, bind throws with
 * that id's resource name.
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

public final class FragmentTravelApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvTravelApproval;

  private FragmentTravelApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvTravelApproval) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.rvTravelApproval = rvTravelApproval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does, so a null parent is allowed only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_travel_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelApprovalBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // If rlContainer is missing, the loop-free block breaks here and rv_travel_approval is never
      // looked up; the message then names rlContainer.
      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // R.id.rv_travel_approval fills the camel-case field rvTravelApproval.
      id = R.id.rv_travel_approval;
      RecyclerView rvTravelApproval = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelApproval == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentTravelApprovalBinding((LinearLayout) rootView, rlContainer,
          rvTravelApproval);
    }
    // getResourceName yields the package:type/entry form of the id that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
