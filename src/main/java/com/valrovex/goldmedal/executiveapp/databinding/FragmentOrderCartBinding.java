/*
 * Binds the order cart layout's views into final fields so a screen can reach them without further
 * lookups. Callers get an instance from one of the inflate methods, which build the tree from
 * R.layout.fragment_order_cart and pass it to bind, or they call bind on a tree that is already
 * inflated. bind looks up each required id in a fixed order and hands the results to the private
 * constructor, so any instance that exists has every field set. If an id is absent, bind throws
 * instead of returning a partial binding.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances cannot change after construction, because every field is final and is assigned exactly
 * once in the constructor.
 */
public final class FragmentOrderCartBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to RelativeLayout, and getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final LinearLayout llPlaceOrder;

  /**
   * The four llRowPercent containers and the tvRow text views are looked up and stored
   * independently, and this class keeps no link between a container and any text view.
   */
  @NonNull
  public final LinearLayout llRowPercent12;

  @NonNull
  public final LinearLayout llRowPercent18;

  @NonNull
  public final LinearLayout llRowPercent28;

  @NonNull
  public final LinearLayout llRowPercent5;

  @NonNull
  public final LinearLayout llTaxStructure;

  @NonNull
  public final RelativeLayout rlOrderCartContent;

  @NonNull
  public final RelativeLayout rlOrderCartOverlay;

  @NonNull
  public final RelativeLayout rlTabOrder;

  @NonNull
  public final RecyclerView rvOrderCart;

  @NonNull
  public final SearchView searchviewCart;

  @NonNull
  public final TabLayout tablayoutCart;

  @NonNull
  public final TextView tvCartDivisionName;

  @NonNull
  public final TextView tvRowFourQty;

  @NonNull
  public final TextView tvRowFourTaxableAmt;

  @NonNull
  public final TextView tvRowFourTotalTax;

  @NonNull
  public final TextView tvRowOneQty;

  @NonNull
  public final TextView tvRowOneTaxableAmt;

  @NonNull
  public final TextView tvRowOneTotalTax;

  @NonNull
  public final TextView tvRowThreeQty;

  @NonNull
  public final TextView tvRowThreeTaxableAmt;

  @NonNull
  public final TextView tvRowThreeTotalTax;

  @NonNull
  public final TextView tvRowTwoQty;

  @NonNull
  public final TextView tvRowTwoTaxableAmt;

  @NonNull
  public final TextView tvRowTwoTotalTax;

  @NonNull
  public final TextView tvTotalPaybleAmount;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvTotalTax;

  @NonNull
  public final TextView tvTotalTaxableAmt;

  /**
   * Private, so bind is the only way to create an instance, and bind passes arguments only after
   * every null check has passed. The constructor performs no lookups and only stores its
   * arguments.
   */
  private FragmentOrderCartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPlaceOrder,
      @NonNull LinearLayout llPlaceOrder, @NonNull LinearLayout llRowPercent12,
      @NonNull LinearLayout llRowPercent18, @NonNull LinearLayout llRowPercent28,
      @NonNull LinearLayout llRowPercent5, @NonNull LinearLayout llTaxStructure,
      @NonNull RelativeLayout rlOrderCartContent, @NonNull RelativeLayout rlOrderCartOverlay,
      @NonNull RelativeLayout rlTabOrder, @NonNull RecyclerView rvOrderCart,
      @NonNull SearchView searchviewCart, @NonNull TabLayout tablayoutCart,
      @NonNull TextView tvCartDivisionName, @NonNull TextView tvRowFourQty,
      @NonNull TextView tvRowFourTaxableAmt, @NonNull TextView tvRowFourTotalTax,
      @NonNull TextView tvRowOneQty, @NonNull TextView tvRowOneTaxableAmt,
      @NonNull TextView tvRowOneTotalTax, @NonNull TextView tvRowThreeQty,
      @NonNull TextView tvRowThreeTaxableAmt, @NonNull TextView tvRowThreeTotalTax,
      @NonNull TextView tvRowTwoQty, @NonNull TextView tvRowTwoTaxableAmt,
      @NonNull TextView tvRowTwoTotalTax, @NonNull TextView tvTotalPaybleAmount,
      @NonNull TextView tvTotalQty, @NonNull TextView tvTotalTax,
      @NonNull TextView tvTotalTaxableAmt) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.llPlaceOrder = llPlaceOrder;
    this.llRowPercent12 = llRowPercent12;
    this.llRowPercent18 = llRowPercent18;
    this.llRowPercent28 = llRowPercent28;
    this.llRowPercent5 = llRowPercent5;
    this.llTaxStructure = llTaxStructure;
    this.rlOrderCartContent = rlOrderCartContent;
    this.rlOrderCartOverlay = rlOrderCartOverlay;
    this.rlTabOrder = rlTabOrder;
    this.rvOrderCart = rvOrderCart;
    this.searchviewCart = searchviewCart;
    this.tablayoutCart = tablayoutCart;
    this.tvCartDivisionName = tvCartDivisionName;
    this.tvRowFourQty = tvRowFourQty;
    this.tvRowFourTaxableAmt = tvRowFourTaxableAmt;
    this.tvRowFourTotalTax = tvRowFourTotalTax;
    this.tvRowOneQty = tvRowOneQty;
    this.tvRowOneTaxableAmt = tvRowOneTaxableAmt;
    this.tvRowOneTotalTax = tvRowOneTotalTax;
    this.tvRowThreeQty = tvRowThreeQty;
    this.tvRowThreeTaxableAmt = tvRowThreeTaxableAmt;
    this.tvRowThreeTotalTax = tvRowThreeTotalTax;
    this.tvRowTwoQty = tvRowTwoQty;
    this.tvRowTwoTaxableAmt = tvRowTwoTaxableAmt;
    this.tvRowTwoTotalTax = tvRowTwoTotalTax;
    this.tvTotalPaybleAmount = tvTotalPaybleAmount;
    this.tvTotalQty = tvTotalQty;
    this.tvTotalTax = tvTotalTax;
    this.tvTotalTaxableAmt = tvTotalTaxableAmt;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root receives no layout params from a container and is not
   * attached anywhere. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentOrderCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params for the root.
    // Attaching is done separately below because an inflater told to attach returns the parent,
    // while bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_order_cart, parent, false);
    if (attachToParent) {
      // bind still receives the inflated root, not parent, so every lookup starts from this
      // layout's tree even after it joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_order_cart tree and must be a RelativeLayout. Any
   * other tree either takes the missing-id path or fails on the cast at the end.
   */
  @NonNull
  public static FragmentOrderCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single failure exit. Before each lookup, id is set to that view's
    // id, so when a null result breaks out, id still names the missing view. For example, if
    // btnPlaceOrder and llPlaceOrder are found but llRowPercent12 is not, the break comes at the
    // third check with id equal to R.id.llRowPercent12, and no later lookup runs.
    missingId: {
      // Lookups run in the same order as the constructor parameters. Only the first absent view is
      // reported, so a layout lacking several ids reveals them one at a time.
      id = R.id.btnPlaceOrder;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.llPlaceOrder;
      LinearLayout llPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceOrder == null) {
        break missingId;
      }

      id = R.id.llRowPercent12;
      LinearLayout llRowPercent12 = ViewBindings.findChildViewById(rootView, id);
      if (llRowPercent12 == null) {
        break missingId;
      }

      id = R.id.llRowPercent18;
      LinearLayout llRowPercent18 = ViewBindings.findChildViewById(rootView, id);
      if (llRowPercent18 == null) {
        break missingId;
      }

      id = R.id.llRowPercent28;
      LinearLayout llRowPercent28 = ViewBindings.findChildViewById(rootView, id);
      if (llRowPercent28 == null) {
        break missingId;
      }

      id = R.id.llRowPercent5;
      LinearLayout llRowPercent5 = ViewBindings.findChildViewById(rootView, id);
      if (llRowPercent5 == null) {
        break missingId;
      }

      id = R.id.llTaxStructure;
      LinearLayout llTaxStructure = ViewBindings.findChildViewById(rootView, id);
      if (llTaxStructure == null) {
        break missingId;
      }

      id = R.id.rlOrderCartContent;
      RelativeLayout rlOrderCartContent = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCartContent == null) {
        break missingId;
      }

      id = R.id.rlOrderCartOverlay;
      RelativeLayout rlOrderCartOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCartOverlay == null) {
        break missingId;
      }

      id = R.id.rlTabOrder;
      RelativeLayout rlTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlTabOrder == null) {
        break missingId;
      }

      id = R.id.rvOrderCart;
      RecyclerView rvOrderCart = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderCart == null) {
        break missingId;
      }

      id = R.id.searchviewCart;
      SearchView searchviewCart = ViewBindings.findChildViewById(rootView, id);
      if (searchviewCart == null) {
        break missingId;
      }

      id = R.id.tablayoutCart;
      // Each assignment converts the generic result of findChildViewById to its declared type. A
      // view with this id but of another class therefore raises ClassCastException instead of
      // reaching the missing-id path.
      TabLayout tablayoutCart = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutCart == null) {
        break missingId;
      }

      id = R.id.tvCartDivisionName;
      TextView tvCartDivisionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDivisionName == null) {
        break missingId;
      }

      id = R.id.tvRowFourQty;
      TextView tvRowFourQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRowFourQty == null) {
        break missingId;
      }

      id = R.id.tvRowFourTaxableAmt;
      TextView tvRowFourTaxableAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvRowFourTaxableAmt == null) {
        break missingId;
      }

      id = R.id.tvRowFourTotalTax;
      TextView tvRowFourTotalTax = ViewBindings.findChildViewById(rootView, id);
      if (tvRowFourTotalTax == null) {
        break missingId;
      }

      id = R.id.tvRowOneQty;
      TextView tvRowOneQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRowOneQty == null) {
        break missingId;
      }

      id = R.id.tvRowOneTaxableAmt;
      TextView tvRowOneTaxableAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvRowOneTaxableAmt == null) {
        break missingId;
      }

      id = R.id.tvRowOneTotalTax;
      TextView tvRowOneTotalTax = ViewBindings.findChildViewById(rootView, id);
      if (tvRowOneTotalTax == null) {
        break missingId;
      }

      id = R.id.tvRowThreeQty;
      TextView tvRowThreeQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRowThreeQty == null) {
        break missingId;
      }

      id = R.id.tvRowThreeTaxableAmt;
      TextView tvRowThreeTaxableAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvRowThreeTaxableAmt == null) {
        break missingId;
      }

      id = R.id.tvRowThreeTotalTax;
      TextView tvRowThreeTotalTax = ViewBindings.findChildViewById(rootView, id);
      if (tvRowThreeTotalTax == null) {
        break missingId;
      }

      id = R.id.tvRowTwoQty;
      TextView tvRowTwoQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTwoQty == null) {
        break missingId;
      }

      id = R.id.tvRowTwoTaxableAmt;
      TextView tvRowTwoTaxableAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTwoTaxableAmt == null) {
        break missingId;
      }

      id = R.id.tvRowTwoTotalTax;
      TextView tvRowTwoTotalTax = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTwoTotalTax == null) {
        break missingId;
      }

      id = R.id.tvTotalPaybleAmount;
      TextView tvTotalPaybleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaybleAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalQty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      id = R.id.tvTotalTax;
      TextView tvTotalTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTax == null) {
        break missingId;
      }

      id = R.id.tvTotalTaxableAmt;
      TextView tvTotalTaxableAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTaxableAmt == null) {
        break missingId;
      }

      // This point is reached only after every lookup has returned non-null. The cast of rootView
      // is the one check the labelled block does not cover.
      return new FragmentOrderCartBinding((RelativeLayout) rootView, btnPlaceOrder, llPlaceOrder,
          llRowPercent12, llRowPercent18, llRowPercent28, llRowPercent5, llTaxStructure,
          rlOrderCartContent, rlOrderCartOverlay, rlTabOrder, rvOrderCart, searchviewCart,
          tablayoutCart, tvCartDivisionName, tvRowFourQty, tvRowFourTaxableAmt, tvRowFourTotalTax,
          tvRowOneQty, tvRowOneTaxableAmt, tvRowOneTotalTax, tvRowThreeQty, tvRowThreeTaxableAmt,
          tvRowThreeTotalTax, tvRowTwoQty, tvRowTwoTaxableAmt, tvRowTwoTotalTax, tvTotalPaybleAmount,
          tvTotalQty, tvTotalTax, tvTotalTaxableAmt);
    }
    // This runs only after a break, so id holds the first missing view's id. getResourceName turns
    // it into the package-qualified name used in the message, for example one ending in
    // id/tvTotalTax when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No fallback or partial binding exists, so callers always get either a complete binding or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
