/*
 * Exposes the children of fragment_showroom_visitors, a LinearLayout holding a MaterialButton, a
 * RelativeLayout, a RecyclerView and an AppCompat SearchView, as non-null public fields. inflate
 * builds the view tree and passes its root to bind. bind looks up each child by ID before the
 * private constructor stores them. An absent child stops the process with an exception that names
 * its resource ID.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentShowroomVisitorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddVisitor;

  @NonNull
  public final RelativeLayout rlOverlay;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SearchView searchView;

  private FragmentShowroomVisitorsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddVisitor, @NonNull RelativeLayout rlOverlay,
      @NonNull RecyclerView rvItems, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnAddVisitor = btnAddVisitor;
    this.rlOverlay = rlOverlay;
    this.rvItems = rvItems;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowroomVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowroomVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters, with attachment deferred, so the returned view
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_showroom_visitors, parent, false);
    // A true attachToParent paired with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowroomVisitorsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each lookup overwrites id first. A break therefore leaves id at the failed ID, such as
    // R.id.search_view if only the search box is absent, and the message shows that resource name,
    // not the field name searchView.
    missingId: {
      id = R.id.btn_addVisitor;
      MaterialButton btnAddVisitor = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVisitor == null) {
        break missingId;
      }

      id = R.id.rlOverlay;
      RelativeLayout rlOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOverlay == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed. The root must be a LinearLayout or the
      // cast throws.
      return new FragmentShowroomVisitorsBinding((LinearLayout) rootView, btnAddVisitor, rlOverlay,
          rvItems, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
