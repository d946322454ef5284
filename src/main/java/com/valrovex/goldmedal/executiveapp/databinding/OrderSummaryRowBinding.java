/*
 * Binds the order_summary_row layout, a LinearLayout root with one ImageView and ten TextViews, to
 * public final fields. Both inflate overloads funnel into bind, which resolves each of the eleven
 * IDs in declaration order and constructs the binding only when all are present; otherwise it
 * throws naming the first missing ID. The object keeps no state beyond these view references.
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

public final class OrderSummaryRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView and TextViews below are set once in the private constructor and are non-null,
   * since bind never reaches the constructor with a missing view.
   */
  @NonNull
  public final ImageView imvOrderSummaryPdf;

  @NonNull
  public final TextView tvDivisionHeader;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvImvNoHeader;

  @NonNull
  public final TextView tvOrderSummaryImvNo;

  @NonNull
  public final TextView tvOrderSummaryInvAmount;

  @NonNull
  public final TextView tvOrderSummaryInvDate;

  @NonNull
  public final TextView tvOrderSummaryInvTime;

  @NonNull
  public final TextView tvOrderSummaryLogStatus;

  @NonNull
  public final TextView tvOrderSummaryOrderStatus;

  @NonNull
  public final TextView tvPartyName;

  /**
   * Private: bind is the only way to obtain an instance, so the non-null guarantee holds for every
   * field.
   */
  private OrderSummaryRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvOrderSummaryPdf, @NonNull TextView tvDivisionHeader,
      @NonNull TextView tvDownload, @NonNull TextView tvImvNoHeader,
      @NonNull TextView tvOrderSummaryImvNo, @NonNull TextView tvOrderSummaryInvAmount,
      @NonNull TextView tvOrderSummaryInvDate, @NonNull TextView tvOrderSummaryInvTime,
      @NonNull TextView tvOrderSummaryLogStatus, @NonNull TextView tvOrderSummaryOrderStatus,
      @NonNull TextView tvPartyName) {
    this.rootView = rootView;
    this.imvOrderSummaryPdf = imvOrderSummaryPdf;
    this.tvDivisionHeader = tvDivisionHeader;
    this.tvDownload = tvDownload;
    this.tvImvNoHeader = tvImvNoHeader;
    this.tvOrderSummaryImvNo = tvOrderSummaryImvNo;
    this.tvOrderSummaryInvAmount = tvOrderSummaryInvAmount;
    this.tvOrderSummaryInvDate = tvOrderSummaryInvDate;
    this.tvOrderSummaryInvTime = tvOrderSummaryInvTime;
    this.tvOrderSummaryLogStatus = tvOrderSummaryLogStatus;
    this.tvOrderSummaryOrderStatus = tvOrderSummaryOrderStatus;
    this.tvPartyName = tvPartyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static OrderSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent;
    // attaching, if asked, is a separate addView call.
    View root = inflater.inflate(R.layout.order_summary_row, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated by any means, provided its root is a LinearLayout; the cast happens
   * only after all eleven lookups succeed, so a wrong root type surfaces as ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public static OrderSummaryRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With tvDownload absent, for example, the ImageView and tvDivisionHeader are found, id is
    // left as R.id.tvDownload, and the eight later views are never searched for.
    missingId: {
      id = R.id.imvOrderSummaryPdf;
      ImageView imvOrderSummaryPdf = ViewBindings.findChildViewById(rootView, id);
      if (imvOrderSummaryPdf == null) {
        break missingId;
      }

      id = R.id.tvDivisionHeader;
      TextView tvDivisionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionHeader == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvImvNoHeader;
      TextView tvImvNoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvImvNoHeader == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryImvNo;
      TextView tvOrderSummaryImvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryImvNo == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryInvAmount;
      TextView tvOrderSummaryInvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryInvAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryInvDate;
      TextView tvOrderSummaryInvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryInvDate == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryInvTime;
      TextView tvOrderSummaryInvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryInvTime == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryLogStatus;
      TextView tvOrderSummaryLogStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryLogStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryOrderStatus;
      TextView tvOrderSummaryOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; since most are TextViews, a
      // swap would still compile and silently mislabel fields.
      return new OrderSummaryRowBinding((LinearLayout) rootView, imvOrderSummaryPdf,
          tvDivisionHeader, tvDownload, tvImvNoHeader, tvOrderSummaryImvNo,
          tvOrderSummaryInvAmount, tvOrderSummaryInvDate, tvOrderSummaryInvTime,
          tvOrderSummaryLogStatus, tvOrderSummaryOrderStatus, tvPartyName);
    }
    // getResourceName turns the int ID into a name such as
    // "com.valrovex.goldmedal.executiveapp:id/tvPartyName" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
