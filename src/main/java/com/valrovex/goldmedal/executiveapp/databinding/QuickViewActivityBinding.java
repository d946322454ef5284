/*
 * Maps the quick_view_activity layout to its DrawerLayout root, a RecyclerView and a Toolbar.
 * inflate builds the tree and hands its root to bind. bind finds the RecyclerView first and then
 * the Toolbar, and builds the binding only when both are present. If either is missing, bind
 * throws, naming the first one missing.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class QuickViewActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RecyclerView rvQuickActionActivity;

  @NonNull
  public final Toolbar toolbarMain;

  private QuickViewActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull RecyclerView rvQuickActionActivity, @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.rvQuickActionActivity = rvQuickActionActivity;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the DrawerLayout itself; with
    // attachToParent true, addView then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.quick_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickViewActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the two lookups. If rvQuickActionActivity is missing, id still
    // equals its resource id and the Toolbar is never checked.
    missingId: {
      id = R.id.rvQuickActionActivity;
      RecyclerView rvQuickActionActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickActionActivity == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      // The layout's root must be a DrawerLayout, or this cast throws ClassCastException.
      return new QuickViewActivityBinding((DrawerLayout) rootView, rvQuickActionActivity,
          toolbarMain);
    }
    // The message gives the missing view's resource name, such as an entry ending in
    // id/toolbar_main, rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
