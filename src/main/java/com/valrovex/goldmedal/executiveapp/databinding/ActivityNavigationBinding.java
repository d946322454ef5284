/*
 * Binds the activity_navigation layout, exposing a DrawerLayout and two FrameLayouts,
 * flContainerFragment and flContainerNavigationMenu, under a LinearLayout root. inflate creates
 * the tree unattached and passes it to bind, which is the only place instances are created. bind
 * checks that all three views exist and builds the holder. If one is missing, it throws with that
 * id's resource name.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContainerFragment;

  @NonNull
  public final FrameLayout flContainerNavigationMenu;

  private ActivityNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flContainerFragment,
      @NonNull FrameLayout flContainerNavigationMenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flContainerFragment = flContainerFragment;
    this.flContainerNavigationMenu = flContainerNavigationMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for placing getRoot() in a window or
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the layout's root as the return value, and attaching, when asked, is done
    // by hand so bind still receives that root. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress; e.g. if drawerLayout is found but flContainerFragment is
    // not, the break leaves id at R.id.flContainerFragment and flContainerNavigationMenu is never
    // searched.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.flContainerFragment;
      FrameLayout flContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (flContainerFragment == null) {
        break missingId;
      }

      id = R.id.flContainerNavigationMenu;
      FrameLayout flContainerNavigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (flContainerNavigationMenu == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must itself be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivityNavigationBinding((LinearLayout) rootView, drawerLayout,
          flContainerFragment, flContainerNavigationMenu);
    }
    // Only reachable by a break; the resulting NullPointerException carries the resource name, not
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
