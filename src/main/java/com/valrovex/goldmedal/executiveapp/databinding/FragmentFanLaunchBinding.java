/*
 * Binds a layout with a LinearLayout root to seven child views: a search text field, a circular
 * image view, two relative layouts, a recycler view, a tab layout and a text view. The
 * one-argument inflate delegates to the three-argument one. That overload inflates without
 * attaching, adds the root to the parent if asked, and passes the root to bind. bind resolves the
 * children in field order and returns an instance only when all seven were found; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentFanLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTextSearch;

  /**
   * Typed as CircleImageView from the hdodenhof library, and the lookup below casts to that class,
   * so the layout must use it under imvRefresh.
   */
  @NonNull
  public final CircleImageView imvRefresh;

  @NonNull
  public final RelativeLayout rlComboBooking;

  @NonNull
  public final RelativeLayout rlFanOverlay;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvComboCount;

  private FragmentFanLaunchBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextSearch, @NonNull CircleImageView imvRefresh,
      @NonNull RelativeLayout rlComboBooking, @NonNull RelativeLayout rlFanOverlay,
      @NonNull RecyclerView rvItems, @NonNull TabLayout tabs, @NonNull TextView tvComboCount) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imvRefresh = imvRefresh;
    this.rlComboBooking = rlComboBooking;
    this.rlFanOverlay = rlFanOverlay;
    this.rvItems = rvItems;
    this.tabs = tabs;
    this.tvComboCount = tvComboCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached even when a parent is given, so getRoot and this binding always
    // refer to the LinearLayout and never to the parent.
    View root = inflater.inflate(R.layout.fragment_fan_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanLaunchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both rvItems and tabs were absent, only rvItems would be
      // reported, because the first failed check breaks out and skips the rest.
      id = R.id.editTextSearch;
      TextInputEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imvRefresh;
      CircleImageView imvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imvRefresh == null) {
        break missingId;
      }

      id = R.id.rlComboBooking;
      RelativeLayout rlComboBooking = ViewBindings.findChildViewById(rootView, id);
      if (rlComboBooking == null) {
        break missingId;
      }

      id = R.id.rlFanOverlay;
      RelativeLayout rlFanOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlFanOverlay == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvComboCount;
      TextView tvComboCount = ViewBindings.findChildViewById(rootView, id);
      if (tvComboCount == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of another type throws
      // ClassCastException here only when all seven children exist.
      return new FragmentFanLaunchBinding((LinearLayout) rootView, editTextSearch, imvRefresh,
          rlComboBooking, rlFanOverlay, rvItems, tabs, tvComboCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
