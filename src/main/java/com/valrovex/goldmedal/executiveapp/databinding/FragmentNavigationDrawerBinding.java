/*
 * Wraps the navigation drawer layout, holding its root LinearLayout, a nested binding for the
 * included header and an expandable list. Callers either inflate the layout, which hands the new
 * tree to bind, or call bind on a tree they already have. Either way, bind checks that both child
 * ids exist before building the object, so a returned binding never holds null views.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a binding of its own rather than a plain view, so the header's inner views are reached
   * through this object.
   */
  @NonNull
  public final NavHeaderMainBinding llProfileTab;

  @NonNull
  public final ExpandableListView lvExpandable;

  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull NavHeaderMainBinding llProfileTab, @NonNull ExpandableListView lvExpandable) {
    this.rootView = rootView;
    this.llProfileTab = llProfileTab;
    this.lvExpandable = lvExpandable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by hand below; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llProfileTab;
      View llProfileTab = ViewBindings.findChildViewById(rootView, id);
      if (llProfileTab == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_llProfileTab = NavHeaderMainBinding.bind(llProfileTab);

      id = R.id.lvExpandable;
      ExpandableListView lvExpandable = ViewBindings.findChildViewById(rootView, id);
      if (lvExpandable == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNavigationDrawerBinding((LinearLayout) rootView, binding_llProfileTab,
          lvExpandable);
    }
    // Reached only by a break, so id holds the lookup that failed; for a missing list, the message
    // ends with the resource name in package:id/lvExpandable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
