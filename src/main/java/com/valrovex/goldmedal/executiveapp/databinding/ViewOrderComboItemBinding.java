/*
 * Gives typed access to the view_order_combo_item layout under a RelativeLayout root:
 * btnAddViewOrder and btnMinusViewOrder, the rlAddQty container, and four text views. inflate
 * builds the tree and passes it to bind, which checks the seven IDs in declaration order and
 * returns an instance only if every one is found. The instance only holds references; this class
 * sets no listeners or text on them.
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

public final class ViewOrderComboItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddViewOrder;

  @NonNull
  public final Button btnMinusViewOrder;

  @NonNull
  public final RelativeLayout rlAddQty;

  @NonNull
  public final TextView tvComboNameViewOrder;

  @NonNull
  public final TextView tvComboPriceViewOrder;

  @NonNull
  public final TextView tvSchemeRowTotalViewOrder;

  @NonNull
  public final TextView tvTotalAmountViewOrder;

  /**
   * Private, so instances exist only after bind has found all seven children non-null.
   */
  private ViewOrderComboItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddViewOrder, @NonNull Button btnMinusViewOrder,
      @NonNull RelativeLayout rlAddQty, @NonNull TextView tvComboNameViewOrder,
      @NonNull TextView tvComboPriceViewOrder, @NonNull TextView tvSchemeRowTotalViewOrder,
      @NonNull TextView tvTotalAmountViewOrder) {
    this.rootView = rootView;
    this.btnAddViewOrder = btnAddViewOrder;
    this.btnMinusViewOrder = btnMinusViewOrder;
    this.rlAddQty = rlAddQty;
    this.tvComboNameViewOrder = tvComboNameViewOrder;
    this.tvComboPriceViewOrder = tvComboPriceViewOrder;
    this.tvSchemeRowTotalViewOrder = tvSchemeRowTotalViewOrder;
    this.tvTotalAmountViewOrder = tvTotalAmountViewOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderComboItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching. addView then
    // attaches when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_combo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderComboItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null result breaks out with id holding the failed ID. For example, if rlAddQty is
    // absent, both buttons were found but id is R.id.rlAddQty, and the message names that
    // resource.
    missingId: {
      id = R.id.btnAddViewOrder;
      // The result of findChildViewById is cast to Button on assignment, so a view with this ID of
      // another class throws ClassCastException before the null check.
      Button btnAddViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddViewOrder == null) {
        break missingId;
      }

      id = R.id.btnMinusViewOrder;
      Button btnMinusViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusViewOrder == null) {
        break missingId;
      }

      id = R.id.rlAddQty;
      RelativeLayout rlAddQty = ViewBindings.findChildViewById(rootView, id);
      if (rlAddQty == null) {
        break missingId;
      }

      id = R.id.tvComboNameViewOrder;
      TextView tvComboNameViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvComboNameViewOrder == null) {
        break missingId;
      }

      id = R.id.tvComboPriceViewOrder;
      TextView tvComboPriceViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvComboPriceViewOrder == null) {
        break missingId;
      }

      id = R.id.tvSchemeRowTotalViewOrder;
      TextView tvSchemeRowTotalViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeRowTotalViewOrder == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountViewOrder;
      TextView tvTotalAmountViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountViewOrder == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; the cast fails with ClassCastException
      // otherwise.
      return new ViewOrderComboItemBinding((RelativeLayout) rootView, btnAddViewOrder,
          btnMinusViewOrder, rlAddQty, tvComboNameViewOrder, tvComboPriceViewOrder,
          tvSchemeRowTotalViewOrder, tvTotalAmountViewOrder);
    }
    // getResourceName yields the package:type/entry name, so the message names the missing view in
    // readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
