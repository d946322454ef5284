/*
 * Holds typed references to the views of the near_by_locations resource: a LinearLayout root
 * containing a RecyclerView and a TextView. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds both children by ID and throws NullPointerException naming the first
 * one absent. Callers attach an adapter to the list, use the text view, and display getRoot.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class NearByLocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view needs a layout manager and an adapter from the caller before it shows any rows.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView txtSort;

  private NearByLocationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView txtSort) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.txtSort = txtSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearByLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearByLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.near_by_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearByLocationsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its ID.
    int id;
    // The RecyclerView is searched first. If it is missing, id remains R.id.mRecyclerView and
    // txtSort is not looked up at all.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtSort;
      TextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      // Reached only when both children exist. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new NearByLocationsBinding((LinearLayout) rootView, mRecyclerView, txtSort);
    }
    // The qualified resource name of the absent ID forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
