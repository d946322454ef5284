/*
 * Wraps the view tree of layout activity_favorite_items under a LinearLayout root. It exposes an
 * included app bar as a nested AppBarBinding, a RecyclerView and a TextView. Both inflate
 * overloads hand the inflated tree to bind. bind checks app_bar, rvItems and txtFavMsg in that
 * order and leaves at the first missing one with a NullPointerException naming it. Otherwise it
 * builds an instance with all three set.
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

public final class ActivityFavoriteItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under resource id app_bar; holds the nested binding returned by AppBarBinding.bind, not
   * the raw view.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView txtFavMsg;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it.
   */
  private ActivityFavoriteItemsBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull RecyclerView rvItems, @NonNull TextView txtFavMsg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvItems = rvItems;
    this.txtFavMsg = txtFavMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching below
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_favorite_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Reached only when the app_bar view exists, so the nested bind gets a non-null view before
      // rvItems is even looked up.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.txtFavMsg;
      TextView txtFavMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtFavMsg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast assumes a LinearLayout and
      // throws ClassCastException otherwise.
      return new ActivityFavoriteItemsBinding((LinearLayout) rootView, binding_appBar, rvItems,
          txtFavMsg);
    }
    // id names the first failed lookup; for example, with both rvItems and txtFavMsg absent, only
    // rvItems is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
