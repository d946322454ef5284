/*
 * Wraps the fan_combo_booking_row layout, holding typed references to its call layout and its ten
 * text views so callers need no repeated findViewById. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up every required child, casts the root to LinearLayout
 * and builds the instance through the private constructor. bind can also be called directly on a
 * view that is already inflated. Each field is set once in the constructor, so the references stay
 * tied to the one view tree they were found in.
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

public final class FanComboBookingRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final TextView tvDivisionHeader;

  @NonNull
  public final TextView tvDivisionValue;

  @NonNull
  public final TextView tvDueDaysHeader;

  @NonNull
  public final TextView tvDueDaysValue;

  @NonNull
  public final TextView tvInvDateHeader;

  @NonNull
  public final TextView tvInvDateValue;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvInvoiceValue;

  @NonNull
  public final TextView tvPartyName;

  private FanComboBookingRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCall, @NonNull TextView tvDivisionHeader,
      @NonNull TextView tvDivisionValue, @NonNull TextView tvDueDaysHeader,
      @NonNull TextView tvDueDaysValue, @NonNull TextView tvInvDateHeader,
      @NonNull TextView tvInvDateValue, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvInvoiceValue, @NonNull TextView tvPartyName) {
    this.rootView = rootView;
    this.layoutCall = layoutCall;
    this.tvDivisionHeader = tvDivisionHeader;
    this.tvDivisionValue = tvDivisionValue;
    this.tvDueDaysHeader = tvDueDaysHeader;
    this.tvDueDaysValue = tvDueDaysValue;
    this.tvInvDateHeader = tvInvDateHeader;
    this.tvInvDateValue = tvInvDateValue;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceValue = tvInvoiceValue;
    this.tvPartyName = tvPartyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanComboBookingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout attributes are not turned into params;
    // callers must add it to a container and supply params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanComboBookingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so bind sees the row's
    // own root rather than the parent; the parent is still passed so the row's layout attributes
    // become params that fit it.
    View root = inflater.inflate(R.layout.fan_combo_booking_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanComboBookingRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error code below, with
    // id left holding the ID that was being sought.
    missingId: {
      id = R.id.layout_call;
      // findChildViewById searches below the root, not the root itself, and yields null when the
      // ID is absent or rootView is not a ViewGroup.
      LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.tvDivisionHeader;
      TextView tvDivisionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionHeader == null) {
        break missingId;
      }

      id = R.id.tvDivisionValue;
      TextView tvDivisionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionValue == null) {
        break missingId;
      }

      id = R.id.tvDueDaysHeader;
      TextView tvDueDaysHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDaysHeader == null) {
        break missingId;
      }

      id = R.id.tvDueDaysValue;
      TextView tvDueDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDaysValue == null) {
        break missingId;
      }

      id = R.id.tvInvDateHeader;
      TextView tvInvDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInvDateHeader == null) {
        break missingId;
      }

      id = R.id.tvInvDateValue;
      TextView tvInvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvDateValue == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNo;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tvInvoiceValue;
      TextView tvInvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceValue == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FanComboBookingRowBinding((LinearLayout) rootView, layoutCall, tvDivisionHeader,
          tvDivisionValue, tvDueDaysHeader, tvDueDaysValue, tvInvDateHeader, tvInvDateValue,
          tvInvoiceNo, tvInvoiceValue, tvPartyName);
    }
    // Turns the numeric ID into its resource name. For example, if tvInvoiceNo is the first view
    // absent, id still holds R.id.tvInvoiceNo and the message names it, even when tvPartyName is
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
