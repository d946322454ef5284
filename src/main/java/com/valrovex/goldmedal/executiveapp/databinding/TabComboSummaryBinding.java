/*
 * Binds the tab_combo_summary layout, which holds a content container, a RecyclerView for the
 * combo summary rows and four quantity text views. inflate builds the tree without attaching it,
 * adds it to the parent only on request, and hands the root to bind. bind looks up the six
 * required views under the root in a fixed order and throws for the first one missing. Otherwise
 * it builds the binding around a LinearLayout root.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Each field is fixed at construction, so the binding stays tied to the one view tree passed to
 * bind.
 */
public final class TabComboSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlComboSummaryContent;

  /**
   * The list view is only found here; nothing in this class sets its adapter or layout manager, so
   * callers must do that before rows appear.
   */
  @NonNull
  public final RecyclerView rvComboSummary;

  @NonNull
  public final TextView tvBalanceQty;

  @NonNull
  public final TextView tvDeliveredQty;

  @NonNull
  public final TextView tvOrderToBePlaced;

  @NonNull
  public final TextView tvPurchasedQty;

  private TabComboSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlComboSummaryContent, @NonNull RecyclerView rvComboSummary,
      @NonNull TextView tvBalanceQty, @NonNull TextView tvDeliveredQty,
      @NonNull TextView tvOrderToBePlaced, @NonNull TextView tvPurchasedQty) {
    this.rootView = rootView;
    this.rlComboSummaryContent = rlComboSummaryContent;
    this.rvComboSummary = rvComboSummary;
    this.tvBalanceQty = tvBalanceQty;
    this.tvDeliveredQty = tvDeliveredQty;
    this.tvOrderToBePlaced = tvOrderToBePlaced;
    this.tvPurchasedQty = tvPurchasedQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabComboSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabComboSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply while
    // still returning the layout root for bind. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.tab_combo_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabComboSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // The assignment to id comes before each lookup so that, after a break, id holds the id of
      // the view that was not found.
      id = R.id.rlComboSummaryContent;
      RelativeLayout rlComboSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (rlComboSummaryContent == null) {
        break missingId;
      }

      // Lookups run in this order, so if several views are missing only the earliest one in this
      // sequence is named in the exception.
      id = R.id.rvComboSummary;
      RecyclerView rvComboSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvComboSummary == null) {
        break missingId;
      }

      id = R.id.tvBalanceQty;
      TextView tvBalanceQty = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceQty == null) {
        break missingId;
      }

      id = R.id.tvDeliveredQty;
      TextView tvDeliveredQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredQty == null) {
        break missingId;
      }

      id = R.id.tvOrderToBePlaced;
      TextView tvOrderToBePlaced = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderToBePlaced == null) {
        break missingId;
      }

      id = R.id.tvPurchasedQty;
      TextView tvPurchasedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedQty == null) {
        break missingId;
      }

      // All six child references are non-null here. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new TabComboSummaryBinding((LinearLayout) rootView, rlComboSummaryContent,
          rvComboSummary, tvBalanceQty, tvDeliveredQty, tvOrderToBePlaced, tvPurchasedQty);
    }
    // Resolves the failing id to its qualified resource name, so the message identifies the absent
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
