/*
 * Binds the review-quantity screen layout, exposing its order button, list header row, bottom bar,
 * RecyclerView, total-quantity label and the included header as a nested binding. inflate builds
 * the view tree and passes its root to bind. bind checks each required id in order, delegates the
 * header subtree to HeaderLayoutBinding.bind, and throws a NullPointerException naming the first
 * id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ReviewQuantityActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViewOrder;

  /**
   * Holds the nested binding rather than a View, so callers reach the included header's own views
   * through it.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final LinearLayout llRecyclerheader;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvTotalQuantity;

  @NonNull
  public final TextView tvTotalProductQty;

  private ReviewQuantityActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnViewOrder,
      @NonNull HeaderLayoutBinding header, @NonNull LinearLayout llRecyclerheader,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvTotalQuantity,
      @NonNull TextView tvTotalProductQty) {
    this.rootView = rootView;
    this.btnViewOrder = btnViewOrder;
    this.header = header;
    this.llRecyclerheader = llRecyclerheader;
    this.rlBottom = rlBottom;
    this.rvTotalQuantity = rvTotalQuantity;
    this.tvTotalProductQty = tvTotalProductQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewQuantityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewQuantityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachment happens below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.review_quantity_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewQuantityActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookup order decides what is reported: with btnViewOrder present but header absent, the
    // block exits with id equal to R.id.header.
    missingId: {
      id = R.id.btnViewOrder;
      Button btnViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrder == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is not stored directly; it becomes the root handed to
      // the nested bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before llRecyclerheader and the later ids are checked, so anything it
      // throws surfaces first.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.llRecyclerheader;
      LinearLayout llRecyclerheader = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclerheader == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rvTotalQuantity;
      RecyclerView rvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rvTotalQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotalProductQty;
      TextView tvTotalProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProductQty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated or supplied tree is not a
      // RelativeLayout.
      return new ReviewQuantityActivityBinding((RelativeLayout) rootView, btnViewOrder,
          binding_header, llRecyclerheader, rlBottom, rvTotalQuantity, tvTotalProductQty);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
