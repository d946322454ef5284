/*
 * Holds typed references to the views of the combo_scheme_items layout, so callers skip repeated
 * id lookups. A caller either inflates the layout through inflate, which hands the new root to
 * bind, or passes an already inflated root straight to bind. bind resolves all eight child views
 * and builds an instance only when every one is found; otherwise it throws, naming the first
 * absent id. getRoot returns the RelativeLayout at the top of the layout.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ComboSchemeItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor, and bind only reaches the
   * constructor after every lookup returned non-null.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final RelativeLayout rlAddQty;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvComboSchemeItemName;

  @NonNull
  public final TextView tvSchemePrice;

  @NonNull
  public final TextView tvSchemeRowTotalQTY;

  @NonNull
  public final TextView tvSchemeTotal;

  /**
   * Private, so the only way to get an instance is through bind, which supplies views it has
   * already checked.
   */
  private ComboSchemeItemsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnMinus, @NonNull RelativeLayout rlAddQty, @NonNull TextView tvAdd,
      @NonNull TextView tvComboSchemeItemName, @NonNull TextView tvSchemePrice,
      @NonNull TextView tvSchemeRowTotalQTY, @NonNull TextView tvSchemeTotal) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.rlAddQty = rlAddQty;
    this.tvAdd = tvAdd;
    this.tvComboSchemeItemName = tvComboSchemeItemName;
    this.tvSchemePrice = tvSchemePrice;
    this.tvSchemeRowTotalQTY = tvSchemeRowTotalQTY;
    this.tvSchemeTotal = tvSchemeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboSchemeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to resolve against, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboSchemeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view; parent only supplies layout params.
    // Attaching by hand below keeps root as the inflated view itself rather than parent.
    View root = inflater.inflate(R.layout.combo_scheme_items, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboSchemeItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break jumps past the return to the error path below, with id still holding the id of
    // the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so if both btnAdd and tvAdd are absent, only btnAdd is
      // reported.
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      Button btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.rlAddQty;
      RelativeLayout rlAddQty = ViewBindings.findChildViewById(rootView, id);
      if (rlAddQty == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvComboSchemeItemName;
      TextView tvComboSchemeItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvComboSchemeItemName == null) {
        break missingId;
      }

      id = R.id.tvSchemePrice;
      TextView tvSchemePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemePrice == null) {
        break missingId;
      }

      id = R.id.tvSchemeRowTotalQTY;
      TextView tvSchemeRowTotalQTY = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeRowTotalQTY == null) {
        break missingId;
      }

      id = R.id.tvSchemeTotal;
      TextView tvSchemeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTotal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ComboSchemeItemsBinding((RelativeLayout) rootView, btnAdd, btnMinus, rlAddQty,
          tvAdd, tvComboSchemeItemName, tvSchemePrice, tvSchemeRowTotalQTY, tvSchemeTotal);
    }
    // For example, if tvSchemePrice is the first view not found, id equals R.id.tvSchemePrice and
    // the message ends with id/tvSchemePrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
