/*
 * Binds pending_orders_layout, a RelativeLayout root holding a download button, two inner
 * RelativeLayouts, a RecyclerView, an appcompat SearchView and two NiceSpinner widgets. inflate
 * builds the tree and calls bind. bind resolves the seven child views by ID in field order and
 * passes them to the private constructor. A missing ID or a view of the wrong class stops binding
 * with an exception, so a returned binding always has every field set.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

public final class PendingOrdersLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All seven public views are final and non-null once bind returns. bind checks each for null
   * before calling the constructor.
   */
  @NonNull
  public final Button btnDownloadPendingPDF;

  @NonNull
  public final RelativeLayout rlPendingOrderContent;

  @NonNull
  public final RelativeLayout rlPendingOrderOverlay;

  @NonNull
  public final RecyclerView rvPendingOrder;

  @NonNull
  public final SearchView searchPending;

  @NonNull
  public final NiceSpinner spinDivision;

  @NonNull
  public final NiceSpinner spinPendingType;

  /**
   * Only bind constructs this, so arguments arrive already resolved and non-null.
   */
  private PendingOrdersLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDownloadPendingPDF, @NonNull RelativeLayout rlPendingOrderContent,
      @NonNull RelativeLayout rlPendingOrderOverlay, @NonNull RecyclerView rvPendingOrder,
      @NonNull SearchView searchPending, @NonNull NiceSpinner spinDivision,
      @NonNull NiceSpinner spinPendingType) {
    this.rootView = rootView;
    this.btnDownloadPendingPDF = btnDownloadPendingPDF;
    this.rlPendingOrderContent = rlPendingOrderContent;
    this.rlPendingOrderOverlay = rlPendingOrderOverlay;
    this.rvPendingOrder = rvPendingOrder;
    this.searchPending = searchPending;
    this.spinDivision = spinDivision;
    this.spinPendingType = spinPendingType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pending_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingOrdersLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDownloadPendingPDF;
      // The result is typed by the assignment target. A view with this ID that is not a Button
      // causes ClassCastException here, not a null result. The same holds for the RecyclerView,
      // SearchView and NiceSpinner lookups below.
      Button btnDownloadPendingPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPendingPDF == null) {
        break missingId;
      }

      id = R.id.rlPendingOrderContent;
      RelativeLayout rlPendingOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPendingOrderContent == null) {
        break missingId;
      }

      id = R.id.rlPendingOrderOverlay;
      RelativeLayout rlPendingOrderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPendingOrderOverlay == null) {
        break missingId;
      }

      id = R.id.rvPendingOrder;
      RecyclerView rvPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingOrder == null) {
        break missingId;
      }

      id = R.id.searchPending;
      SearchView searchPending = ViewBindings.findChildViewById(rootView, id);
      if (searchPending == null) {
        break missingId;
      }

      id = R.id.spinDivision;
      // Both spinners must be NiceSpinner instances for their assignments to succeed.
      NiceSpinner spinDivision = ViewBindings.findChildViewById(rootView, id);
      if (spinDivision == null) {
        break missingId;
      }

      id = R.id.spinPendingType;
      NiceSpinner spinPendingType = ViewBindings.findChildViewById(rootView, id);
      if (spinPendingType == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views.
      return new PendingOrdersLayoutBinding((RelativeLayout) rootView, btnDownloadPendingPDF,
          rlPendingOrderContent, rlPendingOrderOverlay, rvPendingOrder, searchPending, spinDivision,
          spinPendingType);
    }
    // Only a break reaches this point. The numeric id is turned into its resource name so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
