/*
 * Binds the district list layout: inflate builds the tree from R.layout.fragment_district_list,
 * and bind checks that its single required child, the RecyclerView rvDistricts, is present before
 * wrapping it with the RelativeLayout root.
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

public final class FragmentDistrictListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDistricts;

  private FragmentDistrictListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDistricts) {
    this.rootView = rootView;
    this.rvDistricts = rvDistricts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistrictListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind receives the new layout rather than
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_district_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistrictListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rvDistricts;
      RecyclerView rvDistricts = ViewBindings.findChildViewById(rootView, id);
      if (rvDistricts == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the passed view is not a RelativeLayout, even
      // when rvDistricts was found.
      return new FragmentDistrictListBinding((RelativeLayout) rootView, rvDistricts);
    }
    // Reached only when rvDistricts is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
