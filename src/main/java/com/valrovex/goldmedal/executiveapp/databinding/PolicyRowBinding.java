/*
 * Maps the policy_row layout to an ImageView and six TextViews, paired as header and value for
 * policy name, from date and to date, all under a LinearLayout root. inflate produces the tree and
 * hands its root to bind, which finds each child by id in a fixed order. bind builds the binding
 * only once all seven children are found, so no field is ever null.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class PolicyRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvPolicyList;

  @NonNull
  public final TextView tvFromDateHeader;

  @NonNull
  public final TextView tvFromDateValue;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final TextView tvPolicyNameHeader;

  @NonNull
  public final TextView tvToDateHeader;

  @NonNull
  public final TextView tvToDateValue;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private PolicyRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvPolicyList,
      @NonNull TextView tvFromDateHeader, @NonNull TextView tvFromDateValue,
      @NonNull TextView tvPolicyName, @NonNull TextView tvPolicyNameHeader,
      @NonNull TextView tvToDateHeader, @NonNull TextView tvToDateValue) {
    this.rootView = rootView;
    this.imvPolicyList = imvPolicyList;
    this.tvFromDateHeader = tvFromDateHeader;
    this.tvFromDateValue = tvFromDateValue;
    this.tvPolicyName = tvPolicyName;
    this.tvPolicyNameHeader = tvPolicyNameHeader;
    this.tvToDateHeader = tvToDateHeader;
    this.tvToDateValue = tvToDateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the row root rather than the parent. The parent is
    // still used to build the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.policy_row, parent, false);
    // Attaching needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyRowBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so breaking on a null result leaves id pointing at the
    // view that was not found. For example, if tvFromDateValue is absent, id equals
    // R.id.tvFromDateValue, and the checks for tvPolicyName onward never run.
    missingId: {
      id = R.id.imvPolicyList;
      ImageView imvPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (imvPolicyList == null) {
        break missingId;
      }

      id = R.id.tvFromDateHeader;
      TextView tvFromDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateHeader == null) {
        break missingId;
      }

      id = R.id.tvFromDateValue;
      TextView tvFromDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateValue == null) {
        break missingId;
      }

      id = R.id.tvPolicyName;
      TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyName == null) {
        break missingId;
      }

      id = R.id.tvPolicyNameHeader;
      TextView tvPolicyNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNameHeader == null) {
        break missingId;
      }

      id = R.id.tvToDateHeader;
      TextView tvToDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateHeader == null) {
        break missingId;
      }

      id = R.id.tvToDateValue;
      TextView tvToDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException.
      return new PolicyRowBinding((LinearLayout) rootView, imvPolicyList, tvFromDateHeader,
          tvFromDateValue, tvPolicyName, tvPolicyNameHeader, tvToDateHeader, tvToDateValue);
    }
    // The failing id is converted to its resource name, so the message reads as package:id/entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
