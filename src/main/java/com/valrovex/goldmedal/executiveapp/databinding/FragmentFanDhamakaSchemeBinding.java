/*
 * Binds the scheme layout, whose LinearLayout root holds two relative layouts, a recycler view and
 * an appcompat SearchView. inflate creates the view tree and hands it to bind. bind resolves the
 * four children in declaration order and builds the instance only when all are present, so the
 * fields are never null afterwards.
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

/**
 * Instances come only from bind, because the constructor is private, and each public field is
 * final and set once.
 */
public final class FragmentFanDhamakaSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFanDhamakaSchemeContent;

  @NonNull
  public final RelativeLayout rlFanDhamakaSchemeOverlay;

  @NonNull
  public final RecyclerView rvFanDhamaka;

  @NonNull
  public final SearchView searchViewFanDhamaka;

  private FragmentFanDhamakaSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFanDhamakaSchemeContent,
      @NonNull RelativeLayout rlFanDhamakaSchemeOverlay, @NonNull RecyclerView rvFanDhamaka,
      @NonNull SearchView searchViewFanDhamaka) {
    this.rootView = rootView;
    this.rlFanDhamakaSchemeContent = rlFanDhamakaSchemeContent;
    this.rlFanDhamakaSchemeOverlay = rlFanDhamakaSchemeOverlay;
    this.rvFanDhamaka = rvFanDhamaka;
    this.searchViewFanDhamaka = searchViewFanDhamaka;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanDhamakaSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // This takes the same path as the three-argument overload, with a null parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanDhamakaSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is left to
    // addView. With attach set to true the inflater would return the parent instead of the layout
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_fan_dhamaka_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanDhamakaSchemeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is stored before each lookup, so a break leaves it naming the view that was not found.
      // For example, if only searchViewFanDhamaka is absent, the first three lookups pass and the
      // message reports the searchViewFanDhamaka resource name.
      id = R.id.rlFanDhamakaSchemeContent;
      RelativeLayout rlFanDhamakaSchemeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlFanDhamakaSchemeContent == null) {
        break missingId;
      }

      id = R.id.rlFanDhamakaSchemeOverlay;
      RelativeLayout rlFanDhamakaSchemeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlFanDhamakaSchemeOverlay == null) {
        break missingId;
      }

      id = R.id.rvFanDhamaka;
      RecyclerView rvFanDhamaka = ViewBindings.findChildViewById(rootView, id);
      if (rvFanDhamaka == null) {
        break missingId;
      }

      id = R.id.searchViewFanDhamaka;
      SearchView searchViewFanDhamaka = ViewBindings.findChildViewById(rootView, id);
      if (searchViewFanDhamaka == null) {
        break missingId;
      }

      return new FragmentFanDhamakaSchemeBinding((LinearLayout) rootView,
          rlFanDhamakaSchemeContent, rlFanDhamakaSchemeOverlay, rvFanDhamaka, searchViewFanDhamaka);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
