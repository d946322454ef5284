/*
 * Maps the price_list_row layout to an ImageView and six TextViews under a LinearLayout root,
 * paired as header and value for brand name, from date and range name. inflate creates the view
 * tree and calls bind on its root. bind looks up each child by id, in field order, before building
 * the binding. A binding is returned only when all seven children exist; otherwise bind throws,
 * naming the first child it could not find.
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

public final class PriceListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvPriceList;

  @NonNull
  public final TextView tvBrandNameHeader;

  @NonNull
  public final TextView tvBrandNameValue;

  @NonNull
  public final TextView tvFromDateHeader;

  @NonNull
  public final TextView tvFromDateValue;

  @NonNull
  public final TextView tvRangeNameHeader;

  @NonNull
  public final TextView tvRangeNameValue;

  /**
   * The private constructor means every instance comes from bind, which has already checked each
   * argument for null.
   */
  private PriceListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvPriceList,
      @NonNull TextView tvBrandNameHeader, @NonNull TextView tvBrandNameValue,
      @NonNull TextView tvFromDateHeader, @NonNull TextView tvFromDateValue,
      @NonNull TextView tvRangeNameHeader, @NonNull TextView tvRangeNameValue) {
    this.rootView = rootView;
    this.imvPriceList = imvPriceList;
    this.tvBrandNameHeader = tvBrandNameHeader;
    this.tvBrandNameValue = tvBrandNameValue;
    this.tvFromDateHeader = tvFromDateHeader;
    this.tvFromDateValue = tvFromDateValue;
    this.tvRangeNameHeader = tvRangeNameHeader;
    this.tvRangeNameValue = tvRangeNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row root is inflated detached and then added below, because inflating with attachToRoot
    // true would return the parent instead of that root.
    View root = inflater.inflate(R.layout.price_list_row, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceListRowBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set ahead of each lookup, it holds the failing id after any break. When
    // imvPriceList alone is missing, the first check breaks, and the message names imvPriceList
    // even though the six TextViews are never searched.
    missingId: {
      id = R.id.imvPriceList;
      ImageView imvPriceList = ViewBindings.findChildViewById(rootView, id);
      if (imvPriceList == null) {
        break missingId;
      }

      id = R.id.tvBrandNameHeader;
      TextView tvBrandNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNameHeader == null) {
        break missingId;
      }

      id = R.id.tvBrandNameValue;
      TextView tvBrandNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNameValue == null) {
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

      id = R.id.tvRangeNameHeader;
      TextView tvRangeNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeNameHeader == null) {
        break missingId;
      }

      id = R.id.tvRangeNameValue;
      TextView tvRangeNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeNameValue == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; anything else throws ClassCastException.
      return new PriceListRowBinding((LinearLayout) rootView, imvPriceList, tvBrandNameHeader,
          tvBrandNameValue, tvFromDateHeader, tvFromDateValue, tvRangeNameHeader, tvRangeNameValue);
    }
    // getResourceName gives the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
