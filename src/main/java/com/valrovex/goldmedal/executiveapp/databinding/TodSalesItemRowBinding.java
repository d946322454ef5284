/*
 * Binds the tod_sales_item_row layout, a LinearLayout row with four text views for a party name
 * and its quarterly sale, shortfall and target. Inflating routes through bind, which checks the
 * four children in a fixed order and builds the binding only if all are present. Callers then
 * reach the views through the public final fields, and getRoot returns the same row view that was
 * passed to bind.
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

public final class TodSalesItemRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object given to bind, cast to LinearLayout once every child
   * lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTextViewPartyName;

  @NonNull
  public final TextView mTextViewQuarterlySale;

  @NonNull
  public final TextView mTextViewQuarterlyShortFall;

  @NonNull
  public final TextView mTextViewQuarterlyTarget;

  private TodSalesItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTextViewPartyName, @NonNull TextView mTextViewQuarterlySale,
      @NonNull TextView mTextViewQuarterlyShortFall, @NonNull TextView mTextViewQuarterlyTarget) {
    this.rootView = rootView;
    this.mTextViewPartyName = mTextViewPartyName;
    this.mTextViewQuarterlySale = mTextViewQuarterlySale;
    this.mTextViewQuarterlyShortFall = mTextViewQuarterlyShortFall;
    this.mTextViewQuarterlyTarget = mTextViewQuarterlyTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodSalesItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, producing a row that is not in any view
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodSalesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand rather than by the inflater, because the inflater's own attach
    // mode would return parent instead of the new root. bind needs that new root, which it expects
    // to be a LinearLayout.
    View root = inflater.inflate(R.layout.tod_sales_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodSalesItemRowBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. With both the sale and target
      // views missing, only the sale view's ID is reported.
      id = R.id.mTextViewPartyName;
      TextView mTextViewPartyName = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewPartyName == null) {
        break missingId;
      }

      id = R.id.mTextViewQuarterlySale;
      TextView mTextViewQuarterlySale = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewQuarterlySale == null) {
        break missingId;
      }

      id = R.id.mTextViewQuarterlyShortFall;
      TextView mTextViewQuarterlyShortFall = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewQuarterlyShortFall == null) {
        break missingId;
      }

      id = R.id.mTextViewQuarterlyTarget;
      TextView mTextViewQuarterlyTarget = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewQuarterlyTarget == null) {
        break missingId;
      }

      return new TodSalesItemRowBinding((LinearLayout) rootView, mTextViewPartyName,
          mTextViewQuarterlySale, mTextViewQuarterlyShortFall, mTextViewQuarterlyTarget);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, and the
    // NullPointerException carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
