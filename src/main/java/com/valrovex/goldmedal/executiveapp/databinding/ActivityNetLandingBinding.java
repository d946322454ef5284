/*
 * Binds the activity_net_landing layout: a TabLayout, a ViewPager2, and two included layouts
 * wrapped in their own binding classes, AppBarBinding and FavoriteViewBinding. inflate builds the
 * tree unattached and forwards its root to bind. bind looks up the four ids in order, wraps each
 * include as soon as it is found, and throws naming the first id it cannot find. The returned
 * object exposes these pieces as final fields next to the LinearLayout root.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNetLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the include with id app_bar; its views are reached through this object, not
   * through direct fields of this class.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * Nested binding for the favorite_view include, built in bind from that include's root view.
   */
  @NonNull
  public final FavoriteViewBinding favoriteView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityNetLandingBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull FavoriteViewBinding favoriteView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.favoriteView = favoriteView;
    this.tabs = tabs;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_net_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The include's view is passed to AppBarBinding.bind only after the null check, so a missing
      // include is reported as app_bar rather than reaching the nested bind with null.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.favorite_view;
      View favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }
      // Same pattern for favorite_view. Because it runs before tabs is looked up, anything thrown
      // by FavoriteViewBinding.bind propagates ahead of the later checks.
      FavoriteViewBinding binding_favoriteView = FavoriteViewBinding.bind(favoriteView);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Stores the nested bindings, not the raw include views; the root cast requires the layout's
      // root element to be a LinearLayout.
      return new ActivityNetLandingBinding((LinearLayout) rootView, binding_appBar,
          binding_favoriteView, tabs, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
