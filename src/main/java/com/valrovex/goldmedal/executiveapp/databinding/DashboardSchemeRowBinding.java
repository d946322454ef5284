/*
 * Binds the dashboard_scheme_row layout, a LinearLayout holding four TextViews, to typed fields.
 * The inflate overloads inflate that layout and forward the root to bind, and bind alone serves
 * when the row view already exists. Each id is resolved once in bind, and the private constructor
 * only receives views that were all found, so holders of this object can set text on the fields
 * without null checks.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DashboardSchemeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrSlabValue;

  @NonNull
  public final TextView tvNetSalesValue;

  @NonNull
  public final TextView tvNextSlabValue;

  @NonNull
  public final TextView tvSchemeNameValue;

  private DashboardSchemeRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrSlabValue, @NonNull TextView tvNetSalesValue,
      @NonNull TextView tvNextSlabValue, @NonNull TextView tvSchemeNameValue) {
    this.rootView = rootView;
    this.tvCurrSlabValue = tvCurrSlabValue;
    this.tvNetSalesValue = tvNetSalesValue;
    this.tvNextSlabValue = tvNextSlabValue;
    this.tvSchemeNameValue = tvSchemeNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardSchemeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardSchemeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the row root. If attachToParent is set,
    // parent receives the view afterwards via addView and must then be non-null.
    View root = inflater.inflate(R.layout.dashboard_scheme_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardSchemeRowBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If tvNetSalesValue and tvSchemeNameValue
    // are both absent, the break happens at tvNetSalesValue and id still holds that value for the
    // message below.
    missingId: {
      id = R.id.tvCurrSlabValue;
      TextView tvCurrSlabValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrSlabValue == null) {
        break missingId;
      }

      id = R.id.tvNetSalesValue;
      TextView tvNetSalesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSalesValue == null) {
        break missingId;
      }

      id = R.id.tvNextSlabValue;
      TextView tvNextSlabValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSlabValue == null) {
        break missingId;
      }

      id = R.id.tvSchemeNameValue;
      TextView tvSchemeNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeNameValue == null) {
        break missingId;
      }

      return new DashboardSchemeRowBinding((LinearLayout) rootView, tvCurrSlabValue, tvNetSalesValue,
          tvNextSlabValue, tvSchemeNameValue);
    }
    // The message joins the fixed prefix with the resource name of id. It is thrown as a
    // NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
