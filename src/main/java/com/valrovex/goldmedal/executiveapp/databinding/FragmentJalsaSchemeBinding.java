/*
 * Holds direct references to the views of the fragment_jalsa_scheme layout: an
 * AutoCompleteTextView, two RelativeLayouts, a RecyclerView and an androidx SearchView under a
 * LinearLayout root. Callers inflate through either inflate overload or pass an already inflated
 * root to bind. bind resolves each ID in order and constructs the holder only if none is missing;
 * otherwise it throws with the first missing ID's name.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentJalsaSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteJalsaScheme;

  @NonNull
  public final RelativeLayout rlJalsaSchemeContent;

  @NonNull
  public final RelativeLayout rlJalsaSchemeOverlay;

  @NonNull
  public final RecyclerView rvJalsaScheme;

  @NonNull
  public final SearchView svJalsaScheme;

  /**
   * Private, so only bind creates instances and every field is a found, non-null view.
   */
  private FragmentJalsaSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteJalsaScheme,
      @NonNull RelativeLayout rlJalsaSchemeContent, @NonNull RelativeLayout rlJalsaSchemeOverlay,
      @NonNull RecyclerView rvJalsaScheme, @NonNull SearchView svJalsaScheme) {
    this.rootView = rootView;
    this.autoCompleteJalsaScheme = autoCompleteJalsaScheme;
    this.rlJalsaSchemeContent = rlJalsaSchemeContent;
    this.rlJalsaSchemeOverlay = rlJalsaSchemeOverlay;
    this.rvJalsaScheme = rvJalsaScheme;
    this.svJalsaScheme = svJalsaScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalsaSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalsaSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; passing the parent only supplies layout params, and an explicit
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jalsa_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalsaSchemeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be reported below.
    int id;
    // If, say, rlJalsaSchemeOverlay is missing, id still holds its value at the break, so it is
    // reported even when later views are also missing.
    missingId: {
      id = R.id.autoComplete_jalsa_scheme;
      AutoCompleteTextView autoCompleteJalsaScheme = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteJalsaScheme == null) {
        break missingId;
      }

      id = R.id.rlJalsaSchemeContent;
      RelativeLayout rlJalsaSchemeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlJalsaSchemeContent == null) {
        break missingId;
      }

      id = R.id.rlJalsaSchemeOverlay;
      RelativeLayout rlJalsaSchemeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlJalsaSchemeOverlay == null) {
        break missingId;
      }

      id = R.id.rv_jalsa_scheme;
      RecyclerView rvJalsaScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvJalsaScheme == null) {
        break missingId;
      }

      id = R.id.sv_jalsa_scheme;
      // The view under sv_jalsa_scheme must be the androidx.appcompat SearchView; a platform
      // android.widget.SearchView there would fail the implicit cast to this local.
      SearchView svJalsaScheme = ViewBindings.findChildViewById(rootView, id);
      if (svJalsaScheme == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's root element.
      return new FragmentJalsaSchemeBinding((LinearLayout) rootView, autoCompleteJalsaScheme,
          rlJalsaSchemeContent, rlJalsaSchemeOverlay, rvJalsaScheme, svJalsaScheme);
    }
    // Converts the leftover numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
