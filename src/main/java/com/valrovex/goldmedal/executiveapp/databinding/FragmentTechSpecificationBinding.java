/*
 * Wraps the views of the fragment_tech_specification layout so callers reach its two
 * RelativeLayout sections and its RecyclerView through typed fields instead of lookups by id. Both
 * inflate overloads end in bind, which checks every required child before the private constructor
 * runs, so an instance exists only when all three views were found. The root must be a
 * LinearLayout, because bind casts it to that type.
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

public final class FragmentTechSpecificationBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it under its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTechSpecContent;

  @NonNull
  public final RelativeLayout rlTechSpecOverlay;

  @NonNull
  public final RecyclerView rvTechlist;

  private FragmentTechSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTechSpecContent, @NonNull RelativeLayout rlTechSpecOverlay,
      @NonNull RecyclerView rvTechlist) {
    this.rootView = rootView;
    this.rlTechSpecContent = rlTechSpecContent;
    this.rlTechSpecOverlay = rlTechSpecOverlay;
    this.rvTechlist = rvTechlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does it, so a null parent is accepted only
    // while attachToParent is false, otherwise addView throws.
    View root = inflater.inflate(R.layout.fragment_tech_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechSpecificationBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // Children are checked in declaration order. If rlTechSpecContent and rlTechSpecOverlay are
    // found but rvTechlist is not, id still holds R.id.rvTechlist at the break and that name is
    // reported.
    missingId: {
      id = R.id.rlTechSpecContent;
      RelativeLayout rlTechSpecContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTechSpecContent == null) {
        break missingId;
      }

      id = R.id.rlTechSpecOverlay;
      RelativeLayout rlTechSpecOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlTechSpecOverlay == null) {
        break missingId;
      }

      id = R.id.rvTechlist;
      RecyclerView rvTechlist = ViewBindings.findChildViewById(rootView, id);
      if (rvTechlist == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTechSpecificationBinding((LinearLayout) rootView, rlTechSpecContent,
          rlTechSpecOverlay, rvTechlist);
    }
    // getResourceName returns the full package:type/entry form, so the message names exactly which
    // id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
