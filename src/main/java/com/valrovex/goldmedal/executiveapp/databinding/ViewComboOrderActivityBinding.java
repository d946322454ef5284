/*
 * Gives typed access to the view_combo_order_activity layout under a RelativeLayout root: two
 * buttons, a bottom RelativeLayout, a RecyclerView, two text views and an included header. inflate
 * builds the tree and passes it to bind. bind checks the children in a fixed order and either
 * returns a complete binding or throws, naming the first ID it could not find. The header is not
 * stored as a view; it is wrapped by HeaderLayoutBinding.bind, so callers reach it through the
 * header field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ViewComboOrderActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReviewQuantity;

  @NonNull
  public final Button btnViewComboPlaceOrder;

  /**
   * Holds the result of HeaderLayoutBinding.bind on the child with ID header, not that child view
   * itself.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvViewOrder;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalQuantity;

  private ViewComboOrderActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReviewQuantity, @NonNull Button btnViewComboPlaceOrder,
      @NonNull HeaderLayoutBinding header, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvViewOrder, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalQuantity) {
    this.rootView = rootView;
    this.btnReviewQuantity = btnReviewQuantity;
    this.btnViewComboPlaceOrder = btnViewComboPlaceOrder;
    this.header = header;
    this.rlBottom = rlBottom;
    this.rvViewOrder = rvViewOrder;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComboOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComboOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while a non-null parent still supplies
    // layout params. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_combo_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComboOrderActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnReviewQuantity;
      Button btnReviewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewQuantity == null) {
        break missingId;
      }

      id = R.id.btnViewComboPlaceOrder;
      Button btnViewComboPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnViewComboPlaceOrder == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is only passed on to HeaderLayoutBinding.bind, not
      // stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs before rlBottom and the later views are checked, so any exception from binding
      // the header is raised before a later missing view could be reported.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rvViewOrder;
      RecyclerView rvViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvViewOrder == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalQuantity;
      TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; another root type throws ClassCastException.
      return new ViewComboOrderActivityBinding((RelativeLayout) rootView, btnReviewQuantity,
          btnViewComboPlaceOrder, binding_header, rlBottom, rvViewOrder, tvTotalAmount,
          tvTotalQuantity);
    }
    // getResourceName gives the name in package:type/entry form, so the message shows which ID was
    // absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
