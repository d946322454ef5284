/*
 * Binds the fragment_dcr_report layout, whose root is a RelativeLayout, to typed references.
 * inflate builds the tree and bind checks for the one required child, the RecyclerView.
 * rlScheduledListOverLay and getRoot return the same root object.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentDcrReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlScheduledListOverLay;

  private FragmentDcrReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlScheduledListOverLay) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.rlScheduledListOverLay = rlScheduledListOverLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDcrReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDcrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which throws on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dcr_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDcrReportBinding bind(@NonNull View rootView) {
    // Only one lookup happens, so a break always reports mRecyclerView's ID.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The overlay is the root view itself, not a child, so no missing-ID check applies; a root
      // that is not a RelativeLayout fails the cast instead.
      RelativeLayout rlScheduledListOverLay = (RelativeLayout) rootView;

      return new FragmentDcrReportBinding((RelativeLayout) rootView, mRecyclerView,
          rlScheduledListOverLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
