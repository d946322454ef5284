/*
 * Binds the views of the fragment_men_in_blue layout to typed fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order, and only then calls the private
 * constructor. A binding therefore exists only when all four children were found, and it holds
 * them and the root LinearLayout from then on.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Class contains all views from layout file, for access to them without the "findViewById".
 */
public final class FragmentMenInBlueBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept as a LinearLayout because bind casts to that type; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * rlMenInBlueSchemeContent of layout fragment_men_in_blue.xml
   */
  @NonNull
  public final RelativeLayout rlMenInBlueSchemeContent;

  /**
   * rlMenInBlueSchemeOverlay of layout fragment_men_in_blue.xml
   */
  @NonNull
  public final RelativeLayout rlMenInBlueSchemeOverlay;

  /**
   * rv_Men_In_Blue of layout fragment_men_in_blue.xml
   */
  @NonNull
  public final RecyclerView rvMenInBlue;

  /**
   * searchView_Men_In_Blue of layout fragment_men_in_blue.xml
   */
  @NonNull
  public final SearchView searchViewMenInBlue;

  /**
   * Private, so bind is the only caller, and by then every argument has passed its null check.
   */
  private FragmentMenInBlueBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMenInBlueSchemeContent,
      @NonNull RelativeLayout rlMenInBlueSchemeOverlay, @NonNull RecyclerView rvMenInBlue,
      @NonNull SearchView searchViewMenInBlue) {
    this.rootView = rootView;
    this.rlMenInBlueSchemeContent = rlMenInBlueSchemeContent;
    this.rlMenInBlueSchemeOverlay = rlMenInBlueSchemeOverlay;
    this.rvMenInBlue = rvMenInBlue;
    this.searchViewMenInBlue = searchViewMenInBlue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenInBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenInBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own top view
    // rather than parent, while parent can still shape its layout params; the optional add
    // follows.
    View root = inflater.inflate(R.layout.fragment_men_in_blue, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenInBlueBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // The first absent view ends the block: with both the list and the search view absent, only
    // the list's id is reported.
    missingId: {
      id = R.id.rlMenInBlueSchemeContent;
      // The generic result is cast to the local's type, so a view of another class under this id
      // throws ClassCastException here instead of breaking out.
      RelativeLayout rlMenInBlueSchemeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMenInBlueSchemeContent == null) {
        break missingId;
      }

      id = R.id.rlMenInBlueSchemeOverlay;
      RelativeLayout rlMenInBlueSchemeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlMenInBlueSchemeOverlay == null) {
        break missingId;
      }

      id = R.id.rv_Men_In_Blue;
      RecyclerView rvMenInBlue = ViewBindings.findChildViewById(rootView, id);
      if (rvMenInBlue == null) {
        break missingId;
      }

      id = R.id.searchView_Men_In_Blue;
      SearchView searchViewMenInBlue = ViewBindings.findChildViewById(rootView, id);
      if (searchViewMenInBlue == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout.
      return new FragmentMenInBlueBinding((LinearLayout) rootView, rlMenInBlueSchemeContent,
          rlMenInBlueSchemeOverlay, rvMenInBlue, searchViewMenInBlue);
    }
    // For example: "Missing required view with ID:
    // com.valrovex.goldmedal.executiveapp:id/rv_Men_In_Blue".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the view whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
