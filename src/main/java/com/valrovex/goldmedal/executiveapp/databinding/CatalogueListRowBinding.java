/*
 * Gives typed access to the catalogue_list_row layout: a LinearLayout root with one ImageView and
 * six TextViews arranged as header and value pairs. inflate builds the view tree, and bind
 * resolves the seven children by id in the order they are declared, stopping at the first one that
 * is absent. A successful bind returns an object whose fields all point into the one view tree
 * passed in, and getRoot returns its root.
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

public final class CatalogueListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvPriceList;

  /**
   * Headers and values are looked up as separate ids, so the layout must contain both views of
   * each of the three pairs or bind throws.
   */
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

  private CatalogueListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvPriceList,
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
  public static CatalogueListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalogue_list_row, parent, false);
    // With attachToParent true, a null parent fails here with NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueListRowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Seven lookups run in sequence, and each overwrites id before searching, so after a break id
    // equals the id of the first missing view. For example, a row lacking only tvFromDateValue
    // fails at the fifth lookup, with that name in the message.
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

      // Reached only after all seven lookups return non-null; the root cast assumes the layout's
      // top element is a LinearLayout.
      return new CatalogueListRowBinding((LinearLayout) rootView, imvPriceList, tvBrandNameHeader,
          tvBrandNameValue, tvFromDateHeader, tvFromDateValue, tvRangeNameHeader,
          tvRangeNameValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
