/*
 * Binds the three required child views of layout fragment_bonanza_scheme to typed fields under a
 * FrameLayout root. inflate builds the tree and optionally attaches it. bind then checks each id
 * in order and calls the private constructor only if all three are found.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentBonanzaSchemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlBonanzaSchemeContent;

  @NonNull
  public final RelativeLayout rlBonanzaSchemeOverlay;

  @NonNull
  public final RecyclerView rvBonanzaScheme;

  private FragmentBonanzaSchemeBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlBonanzaSchemeContent,
      @NonNull RelativeLayout rlBonanzaSchemeOverlay,
      @NonNull RecyclerView rvBonanzaScheme) {
    this.rootView = rootView;
    this.rlBonanzaSchemeContent = rlBonanzaSchemeContent;
    this.rlBonanzaSchemeOverlay = rlBonanzaSchemeOverlay;
    this.rvBonanzaScheme = rvBonanzaScheme;
  }

  /**
   * Returns the FrameLayout that bind received, the same instance on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonanzaSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonanzaSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so layout params come from it while bind
    // still gets the inflated FrameLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bonanza_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonanzaSchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // When several ids are missing, the one reported is the first in the order content, overlay,
    // recycler view.
    missingId: {
      id = R.id.rlBonanzaSchemeContent;
      RelativeLayout rlBonanzaSchemeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlBonanzaSchemeContent == null) {
        break missingId;
      }

      id = R.id.rlBonanzaSchemeOverlay;
      RelativeLayout rlBonanzaSchemeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlBonanzaSchemeOverlay == null) {
        break missingId;
      }

      id = R.id.rvBonanzaScheme;
      RecyclerView rvBonanzaScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvBonanzaScheme == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout. It runs only after
      // all three lookups have succeeded.
      return new FragmentBonanzaSchemeBinding((FrameLayout) rootView, rlBonanzaSchemeContent,
          rlBonanzaSchemeOverlay, rvBonanzaScheme);
    }
    // The failing id is turned into its resource name so the exception message can name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
