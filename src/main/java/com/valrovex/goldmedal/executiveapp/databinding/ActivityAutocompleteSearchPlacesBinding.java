/*
 * Binds the activity_autocomplete_search_places layout to typed fields for a search EditText, a
 * results RecyclerView, a message TextView and a footer image under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind finds each child by ID and throws naming the first
 * ID not found.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ActivityAutocompleteSearchPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView footerImageView;

  @NonNull
  public final EditText placeSearch;

  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final TextView txtMsg;

  /**
   * Private; instances come only from bind once all four views are found.
   */
  private ActivityAutocompleteSearchPlacesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView footerImageView, @NonNull EditText placeSearch,
      @NonNull RecyclerView placesRecyclerView, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.footerImageView = footerImageView;
    this.placeSearch = placeSearch;
    this.placesRecyclerView = placesRecyclerView;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutocompleteSearchPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutocompleteSearchPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation so bind gets the new root; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_autocomplete_search_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutocompleteSearchPlacesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null and leave id on that view's ID for the message below.
    missingId: {
      id = R.id.footerImageView;
      ImageView footerImageView = ViewBindings.findChildViewById(rootView, id);
      if (footerImageView == null) {
        break missingId;
      }

      // The XML ID place_search maps to the camel-case field placeSearch.
      id = R.id.place_search;
      EditText placeSearch = ViewBindings.findChildViewById(rootView, id);
      if (placeSearch == null) {
        break missingId;
      }

      id = R.id.places_recycler_view;
      RecyclerView placesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new ActivityAutocompleteSearchPlacesBinding((LinearLayout) rootView, footerImageView,
          placeSearch, placesRecyclerView, txtMsg);
    }
    // Reached only when a lookup breaks out; e.g. with no txtMsg in the layout the message names
    // the txtMsg resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
