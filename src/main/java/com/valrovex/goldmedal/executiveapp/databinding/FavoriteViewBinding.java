/*
 * Wraps the favorite_view layout with typed access to an image view, a text view and the
 * RelativeLayout root. inflate builds the tree and calls bind, which finds the image and text
 * children and casts the root. The root appears twice: as the private rootView returned by getRoot
 * and as the public rlCINView.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FavoriteViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvFavorite;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlCINView;

  @NonNull
  public final TextView tvItem;

  private FavoriteViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvFavorite,
      @NonNull RelativeLayout rlCINView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.imvFavorite = imvFavorite;
    this.rlCINView = rlCINView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the RelativeLayout itself; if attachToParent is
    // true, the given parent must be non-null for addView.
    View root = inflater.inflate(R.layout.favorite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.imvFavorite;
      ImageView imvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imvFavorite == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, because findChildViewById only searches
      // below the root and would not return it; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlCINView = (RelativeLayout) rootView;

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new FavoriteViewBinding((RelativeLayout) rootView, imvFavorite, rlCINView, tvItem);
    }
    // For example, when imvFavorite is absent, the break leaves id at R.id.imvFavorite, so the
    // message names it and tvItem is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
