/*
 * Holds typed references to the fragment_catalogue_list layout: two RelativeLayouts and a
 * RecyclerView under a LinearLayout root. Both inflate overloads pass their inflated root to bind,
 * which finds the three views by id in a fixed order. It then either returns a binding with all of
 * them set or throws, naming the first view missing.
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

public final class FragmentCatalogueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCatalogueListContent;

  @NonNull
  public final RelativeLayout rlCatalogueListOverlay;

  @NonNull
  public final RecyclerView rvCataloguelist;

  private FragmentCatalogueListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCatalogueListContent,
      @NonNull RelativeLayout rlCatalogueListOverlay, @NonNull RecyclerView rvCataloguelist) {
    this.rootView = rootView;
    this.rlCatalogueListContent = rlCatalogueListContent;
    this.rlCatalogueListOverlay = rlCatalogueListOverlay;
    this.rvCataloguelist = rvCataloguelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout parameters and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this layout's root for bind. If attachToParent
    // is true, the root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_catalogue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogueListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Example: if both RelativeLayouts are found but rvCataloguelist is not, the break leaves id
    // at R.id.rvCataloguelist and the exception names it.
    missingId: {
      id = R.id.rlCatalogueListContent;
      RelativeLayout rlCatalogueListContent = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogueListContent == null) {
        break missingId;
      }

      id = R.id.rlCatalogueListOverlay;
      RelativeLayout rlCatalogueListOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogueListOverlay == null) {
        break missingId;
      }

      id = R.id.rvCataloguelist;
      RecyclerView rvCataloguelist = ViewBindings.findChildViewById(rootView, id);
      if (rvCataloguelist == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root view is not a LinearLayout.
      return new FragmentCatalogueListBinding((LinearLayout) rootView, rlCatalogueListContent,
          rlCatalogueListOverlay, rvCataloguelist);
    }
    // The id is converted to its package:type/entry name so the message shows which layout view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
