/*
 * Binds the order_home_item layout, a CardView root with one ImageView and one TextView, to typed
 * fields; both inflate methods end in bind, which checks both IDs before building the object.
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

public final class OrderHomeItemBinding implements ViewBinding {
  /**
   * All three references are fixed at construction; the two children are non-null because bind
   * throws first if either is missing.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvCategory;

  @NonNull
  public final TextView tvOrderItemCategory;

  private OrderHomeItemBinding(@NonNull CardView rootView, @NonNull ImageView imvCategory,
      @NonNull TextView tvOrderItemCategory) {
    this.rootView = rootView;
    this.imvCategory = imvCategory;
    this.tvOrderItemCategory = tvOrderItemCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null if attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.order_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHomeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If imvCategory is missing, id still holds R.id.imvCategory and tvOrderItemCategory is never
    // looked up; the message names that first gap only.
    missingId: {
      id = R.id.imvCategory;
      ImageView imvCategory = ViewBindings.findChildViewById(rootView, id);
      if (imvCategory == null) {
        break missingId;
      }

      id = R.id.tvOrderItemCategory;
      TextView tvOrderItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new OrderHomeItemBinding((CardView) rootView, imvCategory, tvOrderItemCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
