package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of fragment_meet_request that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class FragmentMeetRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMeetList;

  private FragmentMeetRequestBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView
      rvMeetList) {
    this.rootView = rootView;
    this.rvMeetList = rvMeetList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meet_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMeetList;
      RecyclerView rvMeetList = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetList == null) {
        break missingId;
      }

      return new FragmentMeetRequestBinding((LinearLayout) rootView, rvMeetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
