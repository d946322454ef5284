/*
 * Binds the layout fragment_net_landing_home to typed fields: two spinners, a search field, an
 * overlay, a RecyclerView and a TabLayout beneath a LinearLayout root. inflate builds the view
 * tree without attaching it, optionally adds it to the parent, then passes it to bind. bind looks
 * up all six children in a fixed order and constructs the binding only when every one is found.
 * The fields are final and set once in the private constructor, so the binding stays tied to the
 * tree it was built from.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNetLandingHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final Spinner divisionSpinner;

  @NonNull
  public final EditText etSearchItem;

  @NonNull
  public final RelativeLayout rlOverlay;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TabLayout tablayoutSubCategories;

  private FragmentNetLandingHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner categorySpinner, @NonNull Spinner divisionSpinner,
      @NonNull EditText etSearchItem, @NonNull RelativeLayout rlOverlay,
      @NonNull RecyclerView rvItems, @NonNull TabLayout tablayoutSubCategories) {
    this.rootView = rootView;
    this.categorySpinner = categorySpinner;
    this.divisionSpinner = divisionSpinner;
    this.etSearchItem = etSearchItem;
    this.rlOverlay = rlOverlay;
    this.rvItems = rvItems;
    this.tablayoutSubCategories = tablayoutSubCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetLandingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetLandingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added at most once, by the
    // branch below; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_net_landing_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetLandingHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first null. Example: if category_spinner and
    // division_spinner are found but etSearchItem is not, the block is left with id set to
    // R.id.etSearchItem, and the three later lookups never run.
    missingId: {
      id = R.id.category_spinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.division_spinner;
      Spinner divisionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (divisionSpinner == null) {
        break missingId;
      }

      id = R.id.etSearchItem;
      EditText etSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (etSearchItem == null) {
        break missingId;
      }

      id = R.id.rlOverlay;
      RelativeLayout rlOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOverlay == null) {
        break missingId;
      }

      id = R.id.rvItems;
      // Each lookup's declared type is where the match is cast; a view of another class under this
      // id throws ClassCastException rather than being reported as missing.
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tablayoutSubCategories;
      TabLayout tablayoutSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSubCategories == null) {
        break missingId;
      }

      return new FragmentNetLandingHomeBinding((LinearLayout) rootView, categorySpinner,
          divisionSpinner, etSearchItem, rlOverlay, rvItems, tablayoutSubCategories);
    }
    // The name comes from the app's resources, so the exception shows the layout id as spelled in
    // the resources, not the Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
