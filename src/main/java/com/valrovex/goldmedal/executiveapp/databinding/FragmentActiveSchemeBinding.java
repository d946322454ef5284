/*
 * Binds the fragment_active_scheme layout: a LinearLayout root holding two RelativeLayouts and a
 * RecyclerView. inflate builds the tree detached, optionally adds it to a parent, and then calls
 * bind. bind resolves the three children in a fixed order and fails with a NullPointerException
 * naming the first id it cannot find.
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

public final class FragmentActiveSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlActiveSchemeContent;

  @NonNull
  public final RelativeLayout rlActiveSchemeOverlay;

  @NonNull
  public final RecyclerView rvActiveScheme;

  private FragmentActiveSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlActiveSchemeContent,
      @NonNull RelativeLayout rlActiveSchemeOverlay, @NonNull RecyclerView rvActiveScheme) {
    this.rootView = rootView;
    this.rlActiveSchemeContent = rlActiveSchemeContent;
    this.rlActiveSchemeOverlay = rlActiveSchemeOverlay;
    this.rvActiveScheme = rvActiveScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_active_scheme, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; passing true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveSchemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order: content, then overlay, then the list. If both overlay and list
    // are missing, only rlActiveSchemeOverlay is reported, because the block exits at the first
    // miss.
    missingId: {
      id = R.id.rlActiveSchemeContent;
      RelativeLayout rlActiveSchemeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveSchemeContent == null) {
        break missingId;
      }

      id = R.id.rlActiveSchemeOverlay;
      RelativeLayout rlActiveSchemeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveSchemeOverlay == null) {
        break missingId;
      }

      id = R.id.rvActiveScheme;
      RecyclerView rvActiveScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveScheme == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentActiveSchemeBinding((LinearLayout) rootView, rlActiveSchemeContent,
          rlActiveSchemeOverlay, rvActiveScheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
