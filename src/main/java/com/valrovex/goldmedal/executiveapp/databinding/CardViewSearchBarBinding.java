/*
 * Binds the card_view_search_bar layout, a LinearLayout root holding a CardView and a TextView,
 * into typed fields. inflate inflates the layout without attaching it and passes the root to bind,
 * which finds both children by id and either builds the binding or throws naming the first one
 * that is absent.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class CardViewSearchBarBinding implements ViewBinding {
  /**
   * Must be the LinearLayout root, because bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final TextView searchText;

  private CardViewSearchBarBinding(@NonNull LinearLayout rootView, @NonNull CardView searchBar,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below, so inflation here only borrows the parent's
    // layout params.
    View root = inflater.inflate(R.layout.card_view_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewSearchBarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.search_bar;
      CardView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Reached only when search_bar was found; if search_text is absent, id now holds its value
      // and the exception message carries its resource name.
      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new CardViewSearchBarBinding((LinearLayout) rootView, searchBar, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
