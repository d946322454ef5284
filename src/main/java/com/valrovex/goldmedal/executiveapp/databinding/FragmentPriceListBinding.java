/*
 * Binds the fragment_price_list layout, rooted in a LinearLayout, to content and overlay
 * RelativeLayouts and the price RecyclerView. Either inflate overload inflates the layout and
 * passes it to bind, which checks the three views in order. A binding is returned only when all
 * three exist; a missing one ends in a NullPointerException naming its resource.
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

public final class FragmentPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPriceListContent;

  @NonNull
  public final RelativeLayout rlPriceListOverlay;

  @NonNull
  public final RecyclerView rvPricelist;

  private FragmentPriceListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPriceListContent, @NonNull RelativeLayout rlPriceListOverlay,
      @NonNull RecyclerView rvPricelist) {
    this.rootView = rootView;
    this.rlPriceListContent = rlPriceListContent;
    this.rlPriceListOverlay = rlPriceListOverlay;
    this.rvPricelist = rvPricelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; with attachToParent true the caller must supply a
    // non-null parent, which receives the root through addView below.
    View root = inflater.inflate(R.layout.fragment_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceListBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required view that is missing.
    int id;
    // If both RelativeLayouts resolve but rvPricelist does not, id holds R.id.rvPricelist when the
    // third break runs, and the exception text ends with id/rvPricelist.
    missingId: {
      id = R.id.rlPriceListContent;
      RelativeLayout rlPriceListContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceListContent == null) {
        break missingId;
      }

      id = R.id.rlPriceListOverlay;
      RelativeLayout rlPriceListOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceListOverlay == null) {
        break missingId;
      }

      id = R.id.rvPricelist;
      RecyclerView rvPricelist = ViewBindings.findChildViewById(rootView, id);
      if (rvPricelist == null) {
        break missingId;
      }

      return new FragmentPriceListBinding((LinearLayout) rootView, rlPriceListContent,
          rlPriceListOverlay, rvPricelist);
    }
    // Runs only after a break; the root's Resources turn the numeric id into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
