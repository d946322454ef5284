/*
 * Wraps the item_dealer_product_issues layout, whose root is a CardView, in typed references to
 * its five inner views. inflate builds the tree, optionally attaches it to a parent, and passes it
 * to bind. bind looks up each id in turn and builds the binding through the private constructor
 * only if all five are found; otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ItemDealerProductIssuesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The lookup in bind searches the views inside rootView, not rootView itself, so this must be a
   * second CardView nested in the root, distinct from the one returned by getRoot.
   */
  @NonNull
  public final CardView cvDealerWiseSale;

  @NonNull
  public final ImageView ivDealerIcon;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvReasonIssue;

  @NonNull
  public final TextView tvReasonRemark;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private ItemDealerProductIssuesBinding(@NonNull CardView rootView,
      @NonNull CardView cvDealerWiseSale, @NonNull ImageView ivDealerIcon,
      @NonNull TextView tvDealerName, @NonNull TextView tvReasonIssue,
      @NonNull TextView tvReasonRemark) {
    this.rootView = rootView;
    this.cvDealerWiseSale = cvDealerWiseSale;
    this.ivDealerIcon = ivDealerIcon;
    this.tvDealerName = tvDealerName;
    this.tvReasonIssue = tvReasonIssue;
    this.tvReasonRemark = tvReasonRemark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerProductIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerProductIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while attachToRoot false keeps
    // the view detached. A true attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_dealer_product_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerProductIssuesBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the error path, leaving id set to the lookup
    // that failed. For example, if tvReasonIssue is absent, the first three lookups succeed and
    // tvReasonRemark is never looked up.
    missingId: {
      id = R.id.cvDealerWiseSale;
      CardView cvDealerWiseSale = ViewBindings.findChildViewById(rootView, id);
      if (cvDealerWiseSale == null) {
        break missingId;
      }

      id = R.id.ivDealerIcon;
      ImageView ivDealerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDealerIcon == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tvReasonIssue;
      TextView tvReasonIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonIssue == null) {
        break missingId;
      }

      id = R.id.tvReasonRemark;
      TextView tvReasonRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonRemark == null) {
        break missingId;
      }

      // The cast requires a CardView root; a layout with another root type throws
      // ClassCastException here.
      return new ItemDealerProductIssuesBinding((CardView) rootView, cvDealerWiseSale, ivDealerIcon,
          tvDealerName, tvReasonIssue, tvReasonRemark);
    }
    // The message uses the resource name rather than the raw integer, for example one ending in
    // id/tvReasonIssue, so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
