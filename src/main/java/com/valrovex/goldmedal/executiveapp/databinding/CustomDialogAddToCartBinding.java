/*
 * Binds the custom_dialog_add_to_cart layout, a LinearLayout root holding a RelativeLayout, a
 * RecyclerView and two TextViews, to typed final fields. The inflate overloads build the view tree
 * and hand its root to bind. bind checks the four children in a fixed order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class CustomDialogAddToCartBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the incoming view to LinearLayout to set it, so
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAddPopupContent;

  @NonNull
  public final RecyclerView rvAddToCart;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Only bind calls this, after all four lookups returned non-null, so no field is ever null.
   */
  private CustomDialogAddToCartBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAddPopupContent, @NonNull RecyclerView rvAddToCart,
      @NonNull TextView tvProceed, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.rlAddPopupContent = rlAddPopupContent;
    this.rvAddToCart = rvAddToCart;
    this.tvProceed = tvProceed;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is never told to attach, so it returns the layout root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.custom_dialog_add_to_cart, parent, false);
    // When requested, the root is appended to parent by hand after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAddToCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the first child not found. If rvAddToCart is absent, for example,
    // id is R.id.rvAddToCart and the two TextView lookups are never tried.
    missingId: {
      id = R.id.rlAddPopupContent;
      RelativeLayout rlAddPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPopupContent == null) {
        break missingId;
      }

      id = R.id.rvAddToCart;
      RecyclerView rvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (rvAddToCart == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast assumes the root is a LinearLayout.
      return new CustomDialogAddToCartBinding((LinearLayout) rootView, rlAddPopupContent,
          rvAddToCart, tvProceed, tvUpdate);
    }
    // Turns the integer id into its resource name so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
