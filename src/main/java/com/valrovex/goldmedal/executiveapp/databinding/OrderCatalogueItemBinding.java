/*
 * Gives typed access to the views of the order_catalogue_item layout: a LinearLayout root holding
 * two LinearLayouts and eleven TextViews. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated tree to bind; both paths end in bind, which finds
 * every view by its ID and only then builds the object. The result holds fixed references into
 * exactly one view tree and keeps no other state.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class OrderCatalogueItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; private, so callers reach it through getRoot, whose return type is
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once by the constructor and is never null, because bind
   * throws before construction if any of these views is absent.
   */
  @NonNull
  public final LinearLayout llApprovedQty;

  @NonNull
  public final LinearLayout llUnapprovedQty;

  @NonNull
  public final TextView tvCatalogueItemQty;

  @NonNull
  public final TextView tvCatalolgeApprovedQty;

  @NonNull
  public final TextView tvCatalolgeUnApprovedQty;

  @NonNull
  public final TextView tvItemCartonQty;

  @NonNull
  public final TextView tvItemDLPCatalogue;

  @NonNull
  public final TextView tvItemDiscountCatalogue;

  @NonNull
  public final TextView tvItemMRP;

  @NonNull
  public final TextView tvItemPromDiscount;

  @NonNull
  public final TextView tvItemStockQty;

  @NonNull
  public final TextView tvOuterQty;

  @NonNull
  public final TextView tvitemColorCatalogue;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private OrderCatalogueItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApprovedQty, @NonNull LinearLayout llUnapprovedQty,
      @NonNull TextView tvCatalogueItemQty, @NonNull TextView tvCatalolgeApprovedQty,
      @NonNull TextView tvCatalolgeUnApprovedQty, @NonNull TextView tvItemCartonQty,
      @NonNull TextView tvItemDLPCatalogue, @NonNull TextView tvItemDiscountCatalogue,
      @NonNull TextView tvItemMRP, @NonNull TextView tvItemPromDiscount,
      @NonNull TextView tvItemStockQty, @NonNull TextView tvOuterQty,
      @NonNull TextView tvitemColorCatalogue) {
    this.rootView = rootView;
    this.llApprovedQty = llApprovedQty;
    this.llUnapprovedQty = llUnapprovedQty;
    this.tvCatalogueItemQty = tvCatalogueItemQty;
    this.tvCatalolgeApprovedQty = tvCatalolgeApprovedQty;
    this.tvCatalolgeUnApprovedQty = tvCatalolgeUnApprovedQty;
    this.tvItemCartonQty = tvItemCartonQty;
    this.tvItemDLPCatalogue = tvItemDLPCatalogue;
    this.tvItemDiscountCatalogue = tvItemDiscountCatalogue;
    this.tvItemMRP = tvItemMRP;
    this.tvItemPromDiscount = tvItemPromDiscount;
    this.tvItemStockQty = tvItemStockQty;
    this.tvOuterQty = tvOuterQty;
    this.tvitemColorCatalogue = tvitemColorCatalogue;
  }

  /**
   * Returns the LinearLayout that bind received; the narrowed return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied until something adds it to a parent.
   */
  @NonNull
  public static OrderCatalogueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCatalogueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving the adding to the explicit addView below.
    View root = inflater.inflate(R.layout.order_catalogue_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException;
    // attaching happens before bind, so a bind failure leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding these thirteen IDs, including one
   * inflated elsewhere; a root of another type fails with ClassCastException at the cast, after
   * all lookups succeed.
   */
  @NonNull
  public static OrderCatalogueItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it names the first missing view; e.g. if
    // only tvItemMRP is absent, the first eight lookups succeed, id becomes R.id.tvItemMRP, and
    // the break skips the constructor.
    missingId: {
      id = R.id.llApprovedQty;
      LinearLayout llApprovedQty = ViewBindings.findChildViewById(rootView, id);
      if (llApprovedQty == null) {
        break missingId;
      }

      id = R.id.llUnapprovedQty;
      LinearLayout llUnapprovedQty = ViewBindings.findChildViewById(rootView, id);
      if (llUnapprovedQty == null) {
        break missingId;
      }

      id = R.id.tvCatalogueItemQty;
      TextView tvCatalogueItemQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueItemQty == null) {
        break missingId;
      }

      id = R.id.tvCatalolgeApprovedQty;
      TextView tvCatalolgeApprovedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalolgeApprovedQty == null) {
        break missingId;
      }

      id = R.id.tvCatalolgeUnApprovedQty;
      TextView tvCatalolgeUnApprovedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalolgeUnApprovedQty == null) {
        break missingId;
      }

      id = R.id.tvItemCartonQty;
      TextView tvItemCartonQty = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartonQty == null) {
        break missingId;
      }

      id = R.id.tvItemDLPCatalogue;
      TextView tvItemDLPCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDLPCatalogue == null) {
        break missingId;
      }

      id = R.id.tvItemDiscountCatalogue;
      TextView tvItemDiscountCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscountCatalogue == null) {
        break missingId;
      }

      id = R.id.tvItemMRP;
      TextView tvItemMRP = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMRP == null) {
        break missingId;
      }

      id = R.id.tvItemPromDiscount;
      TextView tvItemPromDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPromDiscount == null) {
        break missingId;
      }

      id = R.id.tvItemStockQty;
      TextView tvItemStockQty = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStockQty == null) {
        break missingId;
      }

      id = R.id.tvOuterQty;
      TextView tvOuterQty = ViewBindings.findChildViewById(rootView, id);
      if (tvOuterQty == null) {
        break missingId;
      }

      id = R.id.tvitemColorCatalogue;
      TextView tvitemColorCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvitemColorCatalogue == null) {
        break missingId;
      }

      return new OrderCatalogueItemBinding((LinearLayout) rootView, llApprovedQty,
          llUnapprovedQty, tvCatalogueItemQty, tvCatalolgeApprovedQty, tvCatalolgeUnApprovedQty,
          tvItemCartonQty, tvItemDLPCatalogue, tvItemDiscountCatalogue, tvItemMRP,
          tvItemPromDiscount, tvItemStockQty, tvOuterQty, tvitemColorCatalogue);
    }
    // Reached only by a break from the block above. The message gets the full resource name, e.g.
    // "com.valrovex.goldmedal.executiveapp:id/tvItemMRP", rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly built when this throws, because the constructor was never called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
