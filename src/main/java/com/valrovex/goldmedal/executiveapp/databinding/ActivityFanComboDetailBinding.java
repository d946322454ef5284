/*
 * Wraps the view tree of layout activity_fan_combo_detail under a LinearLayout root. Two children
 * are included layouts: bind finds each one's root view by id and passes it to that layout's own
 * binding class, DashboardCommonHeaderBinding or AppBarBinding. It stores the returned nested
 * bindings in the fields instead of the raw views. It also exposes the RecyclerView rvItems, plus
 * the root again as rootLayout. The first missing id ends bind with a NullPointerException naming
 * it.
 */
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

public final class ActivityFanComboDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the header's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final DashboardCommonHeaderBinding headerTotalCommonBooked;

  /**
   * Not looked up by id: bind fills it with the cast root, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppBarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, after every lookup and nested bind has completed.
   */
  private ActivityFanComboDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DashboardCommonHeaderBinding headerTotalCommonBooked,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvItems,
      @NonNull AppBarBinding toolbarLayout) {
    this.rootView = rootView;
    this.headerTotalCommonBooked = headerTotalCommonBooked;
    this.rootLayout = rootLayout;
    this.rvItems = rvItems;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanComboDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanComboDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_fan_combo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanComboDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerTotalCommonBooked;
      View headerTotalCommonBooked = ViewBindings.findChildViewById(rootView, id);
      if (headerTotalCommonBooked == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view; its
      // result replaces the raw view in the field.
      DashboardCommonHeaderBinding binding_headerTotalCommonBooked = DashboardCommonHeaderBinding.bind(headerTotalCommonBooked);

      // The root is reused without a lookup and without changing id, so this step fails only by
      // ClassCastException, never with the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The resource id is toolbar_layout while the field is toolbarLayout; the message on failure
      // uses the resource name.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The view found under toolbar_layout is wrapped by AppBarBinding, the same nested type
      // other layouts use for their app bar.
      AppBarBinding binding_toolbarLayout = AppBarBinding.bind(toolbarLayout);

      return new ActivityFanComboDetailBinding((LinearLayout) rootView,
          binding_headerTotalCommonBooked, rootLayout, rvItems, binding_toolbarLayout);
    }
    // id holds the lookup that broke out: headerTotalCommonBooked, rvItems or toolbar_layout,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
