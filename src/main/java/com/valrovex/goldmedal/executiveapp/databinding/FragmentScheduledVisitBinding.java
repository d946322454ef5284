/*
 * Binds the fragment_scheduled_visit layout, whose root must be a LinearLayout, to typed fields
 * for its RecyclerView and its RelativeLayout. inflate builds the tree and defers to bind. bind
 * looks both views up in a fixed order and either builds the instance or throws, naming the first
 * missing id.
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

public final class FragmentScheduledVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlScheduledListOverLay;

  private FragmentScheduledVisitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlScheduledListOverLay) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.rlScheduledListOverLay = rlScheduledListOverLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root, because
    // the root parameter is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scheduled_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledVisitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so on a break id still names the missing view. If
    // both views are absent, the message reports mRecyclerView, the one checked first.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlScheduledListOverLay;
      RelativeLayout rlScheduledListOverLay = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduledListOverLay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentScheduledVisitBinding((LinearLayout) rootView, mRecyclerView,
          rlScheduledListOverLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
