/*
 * Wraps the activity_geo_fence_maps layout, rooted in a CoordinatorLayout, with typed fields for
 * four floating action buttons, a map pin image and a nested search bar binding. inflate creates
 * the view tree and then calls bind. bind finds each view under the given root and throws on the
 * first one that is missing.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityGeoFenceMapsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final FloatingActionButton locationButton;

  @NonNull
  public final ImageView mapPinImageView;

  /**
   * This is the root itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  /**
   * A nested CardViewSearchBarBinding rather than a view; the search bar's inner views are reached
   * through it.
   */
  @NonNull
  public final CardViewSearchBarBinding searchBar;

  private ActivityGeoFenceMapsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fab1,
      @NonNull FloatingActionButton fab2, @NonNull FloatingActionButton locationButton,
      @NonNull ImageView mapPinImageView, @NonNull CoordinatorLayout myCoordinatorLayout,
      @NonNull CardViewSearchBarBinding searchBar) {
    this.rootView = rootView;
    this.fab = fab;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.locationButton = locationButton;
    this.mapPinImageView = mapPinImageView;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeoFenceMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoFenceMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_geo_fence_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeoFenceMapsBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab1;
      FloatingActionButton fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.fab2;
      FloatingActionButton fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.locationButton;
      FloatingActionButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.mapPinImageView;
      ImageView mapPinImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapPinImageView == null) {
        break missingId;
      }

      // There is no lookup for the coordinator field because it is the root view itself, so it can
      // never be reported missing; a root of another type fails here with ClassCastException,
      // before the search bar is checked.
      CoordinatorLayout myCoordinatorLayout = (CoordinatorLayout) rootView;

      // The lookup uses the layout ID search_bar, and the result is stored in the searchBar field.
      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      CardViewSearchBarBinding searchBindings = CardViewSearchBarBinding.bind(searchBar);

      return new ActivityGeoFenceMapsBinding((CoordinatorLayout) rootView, fab, fab1, fab2,
          locationButton, mapPinImageView, myCoordinatorLayout, searchBindings);
    }
    // The name comes from the last value assigned to id. If both fab1 and locationButton are
    // absent, only fab1 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
