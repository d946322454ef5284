/*
 * Binds the tab_order_fragment layout: a RelativeLayout root and three LinearLayout sections under
 * it. inflate creates the tree detached, optionally adds it to a parent, and passes the root to
 * bind. bind looks up the three sections, then takes the root itself as rlTabOrderFragment and
 * builds the binding; a missing section ends in an exception naming its id.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Unlike the other bindings here, the root type is RelativeLayout, and getRoot returns that type.
 */
public final class TabOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDashboardOrderDispatched;

  @NonNull
  public final LinearLayout llDashboardOrderDownloadPdf;

  @NonNull
  public final LinearLayout llDashboardOrderPending;

  /**
   * Holds the same object as the root, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout rlTabOrderFragment;

  private TabOrderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDashboardOrderDispatched,
      @NonNull LinearLayout llDashboardOrderDownloadPdf,
      @NonNull LinearLayout llDashboardOrderPending,
      @NonNull RelativeLayout rlTabOrderFragment) {
    this.rootView = rootView;
    this.llDashboardOrderDispatched = llDashboardOrderDispatched;
    this.llDashboardOrderDownloadPdf = llDashboardOrderDownloadPdf;
    this.llDashboardOrderPending = llDashboardOrderPending;
    this.rlTabOrderFragment = rlTabOrderFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind receives the layout root and not the parent;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.tab_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabOrderFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Sections are checked in the order dispatched, download PDF, pending, and the first null
      // one decides which id is reported.
      id = R.id.llDashboardOrderDispatched;
      LinearLayout llDashboardOrderDispatched = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardOrderDispatched == null) {
        break missingId;
      }

      id = R.id.llDashboardOrderDownloadPdf;
      LinearLayout llDashboardOrderDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardOrderDownloadPdf == null) {
        break missingId;
      }

      id = R.id.llDashboardOrderPending;
      LinearLayout llDashboardOrderPending = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardOrderPending == null) {
        break missingId;
      }

      // findChildViewById never returns the root itself, so the root's own id is served by a cast.
      // This runs after the three lookups, so a wrong root type fails only once all sections were
      // found.
      RelativeLayout rlTabOrderFragment = (RelativeLayout) rootView;

      // Both the root and rlTabOrderFragment arguments are the same view.
      return new TabOrderFragmentBinding((RelativeLayout) rootView, llDashboardOrderDispatched,
          llDashboardOrderDownloadPdf, llDashboardOrderPending, rlTabOrderFragment);
    }
    // Reached only through a break, with id still naming the section that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
