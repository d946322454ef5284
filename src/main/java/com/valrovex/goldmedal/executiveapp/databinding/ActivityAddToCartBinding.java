/*
 * Binds the activity_add_to_cart layout, whose root is a CoordinatorLayout, to typed fields for
 * its search box, quantity input, buttons, list, containers and labels. inflate creates the tree
 * and passes it to bind. bind resolves each child by ID and either returns a binding with all
 * fields set or throws naming the first absent ID.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddToCartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final TextInputEditText edtQty;

  @NonNull
  public final LinearLayout llBottomview;

  @NonNull
  public final LinearLayout mAddToCartViewGrp;

  @NonNull
  public final MaterialButton mButtonAddToCart;

  @NonNull
  public final MaterialButton mButtonPlaceOrder;

  @NonNull
  public final FrameLayout mFrameContainer;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as rootView: the root itself carries this ID, so it is taken by cast rather than
   * looked up.
   */
  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvDivisionCategory;

  /**
   * Private; only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityAddToCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteTextView,
      @NonNull AppCompatButton btnClear, @NonNull TextInputEditText edtQty,
      @NonNull LinearLayout llBottomview, @NonNull LinearLayout mAddToCartViewGrp,
      @NonNull MaterialButton mButtonAddToCart, @NonNull MaterialButton mButtonPlaceOrder,
      @NonNull FrameLayout mFrameContainer, @NonNull RecyclerView mRecyclerView,
      @NonNull CoordinatorLayout myCoordinatorLayout, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvCart, @NonNull TextView tvDivisionCategory) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnClear = btnClear;
    this.edtQty = edtQty;
    this.llBottomview = llBottomview;
    this.mAddToCartViewGrp = mAddToCartViewGrp;
    this.mButtonAddToCart = mButtonAddToCart;
    this.mButtonPlaceOrder = mButtonPlaceOrder;
    this.mFrameContainer = mFrameContainer;
    this.mRecyclerView = mRecyclerView;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.rlParent = rlParent;
    this.tvCart = tvCart;
    this.tvDivisionCategory = tvDivisionCategory;
  }

  /**
   * Returns the CoordinatorLayout root, the view to pass to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds afterwards, so bind always receives the new root rather than the
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's CoordinatorLayout root; otherwise the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityAddToCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first null, leaving id on that view's ID for
    // the message after the block.
    missingId: {
      id = R.id.autoCompleteTextView;
      AppCompatAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      // XML IDs with underscores map to camel-case fields, e.g. btn_clear to btnClear.
      id = R.id.btn_clear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edtQty;
      TextInputEditText edtQty = ViewBindings.findChildViewById(rootView, id);
      if (edtQty == null) {
        break missingId;
      }

      id = R.id.ll_bottomview;
      LinearLayout llBottomview = ViewBindings.findChildViewById(rootView, id);
      if (llBottomview == null) {
        break missingId;
      }

      id = R.id.mAddToCartViewGrp;
      LinearLayout mAddToCartViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (mAddToCartViewGrp == null) {
        break missingId;
      }

      id = R.id.mButtonAddToCart;
      MaterialButton mButtonAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (mButtonAddToCart == null) {
        break missingId;
      }

      id = R.id.mButtonPlaceOrder;
      MaterialButton mButtonPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (mButtonPlaceOrder == null) {
        break missingId;
      }

      id = R.id.mFrameContainer;
      FrameLayout mFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFrameContainer == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own ID is taken from this
      // cast; no missing-ID check is needed.
      CoordinatorLayout myCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvDivisionCategory;
      TextView tvDivisionCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionCategory == null) {
        break missingId;
      }

      // Both rootView and myCoordinatorLayout are passed, so the two fields refer to the same
      // view.
      return new ActivityAddToCartBinding((CoordinatorLayout) rootView, autoCompleteTextView,
          btnClear, edtQty, llBottomview, mAddToCartViewGrp, mButtonAddToCart, mButtonPlaceOrder,
          mFrameContainer, mRecyclerView, myCoordinatorLayout, rlParent, tvCart, tvDivisionCategory);
    }
    // Reached only through a break; e.g. a layout without tv_cart throws with the full resource
    // name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
