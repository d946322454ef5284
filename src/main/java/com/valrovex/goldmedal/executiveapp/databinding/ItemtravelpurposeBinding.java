/*
 * Binds the FrameLayout inflated from R.layout.itemtravelpurpose and exposes its single text view,
 * tvPurposeItem. Both inflate overloads pass the new view to bind, which either builds the binding
 * or throws a NullPointerException naming the missing id.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ItemtravelpurposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPurposeItem;

  private ItemtravelpurposeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPurposeItem) {
    this.rootView = rootView;
    this.tvPurposeItem = tvPurposeItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemtravelpurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemtravelpurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added here only when attachToParent is true. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.itemtravelpurpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemtravelpurposeBinding bind(@NonNull View rootView) {
    // Only one child is required, so no labeled block is needed: the lookup either succeeds or
    // throws at once.
    int id = R.id.tv_purpose_item;
    TextView tvPurposeItem = ViewBindings.findChildViewById(rootView, id);
    if (tvPurposeItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemtravelpurposeBinding((FrameLayout) rootView, tvPurposeItem);
  }
}
