/*
 * Connects the credit_debit_row layout to twelve typed view fields: two LinearLayouts, a
 * RelativeLayout and nine TextViews under a LinearLayout root. Callers use inflate to build the
 * row, which then calls bind, or call bind directly on an existing root. bind looks up every child
 * in a fixed order, and builds the binding only when all twelve are found. On the first miss it
 * stops and throws a NullPointerException carrying that id's resource name.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class CreditDebitRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is set once in the constructor; because bind reaches the constructor
   * only after all twelve lookups succeed, none of these is null on a returned instance.
   */
  @NonNull
  public final LinearLayout llCreditNoteBreakup;

  @NonNull
  public final LinearLayout llCreditNoteDownload;

  @NonNull
  public final RelativeLayout rlViewAdjustment;

  @NonNull
  public final TextView tvAmntHeader;

  @NonNull
  public final TextView tvAmntValue;

  @NonNull
  public final TextView tvCreditNoteDownloadHeader;

  @NonNull
  public final TextView tvDateHeader;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvLedgerDescValue;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvRefNoValue;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Private; bind is the only caller and passes views it has already checked, with the root first
   * and the children in lookup order.
   */
  private CreditDebitRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCreditNoteBreakup, @NonNull LinearLayout llCreditNoteDownload,
      @NonNull RelativeLayout rlViewAdjustment, @NonNull TextView tvAmntHeader,
      @NonNull TextView tvAmntValue, @NonNull TextView tvCreditNoteDownloadHeader,
      @NonNull TextView tvDateHeader, @NonNull TextView tvDateValue,
      @NonNull TextView tvLedgerDescValue, @NonNull TextView tvPartyName,
      @NonNull TextView tvRefNoValue, @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.llCreditNoteBreakup = llCreditNoteBreakup;
    this.llCreditNoteDownload = llCreditNoteDownload;
    this.rlViewAdjustment = rlViewAdjustment;
    this.tvAmntHeader = tvAmntHeader;
    this.tvAmntValue = tvAmntValue;
    this.tvCreditNoteDownloadHeader = tvCreditNoteDownloadHeader;
    this.tvDateHeader = tvDateHeader;
    this.tvDateValue = tvDateValue;
    this.tvLedgerDescValue = tvLedgerDescValue;
    this.tvPartyName = tvPartyName;
    this.tvRefNoValue = tvRefNoValue;
    this.tvTypeValue = tvTypeValue;
  }

  /**
   * Callers add this view to a parent or return it from a view holder; the binding itself keeps no
   * other state.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditDebitRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached, and its layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditDebitRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the row itself; if the inflater attached
    // it, it would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.credit_debit_row, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditDebitRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A labeled block: every failed lookup breaks out to the error path below, skipping the
    // return, while id still holds the id that was not found.
    missingId: {
      // Lookup order is fixed: the two LinearLayouts, the RelativeLayout, then the TextViews
      // alphabetically by id. If both llCreditNoteDownload and tvPartyName are absent, only
      // llCreditNoteDownload is reported.
      id = R.id.llCreditNoteBreakup;
      LinearLayout llCreditNoteBreakup = ViewBindings.findChildViewById(rootView, id);
      if (llCreditNoteBreakup == null) {
        break missingId;
      }

      id = R.id.llCreditNoteDownload;
      LinearLayout llCreditNoteDownload = ViewBindings.findChildViewById(rootView, id);
      if (llCreditNoteDownload == null) {
        break missingId;
      }

      // rlViewAdjustment must be a RelativeLayout in the layout, as the assignment target's type
      // requires.
      id = R.id.rlViewAdjustment;
      RelativeLayout rlViewAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAdjustment == null) {
        break missingId;
      }

      id = R.id.tvAmntHeader;
      TextView tvAmntHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAmntHeader == null) {
        break missingId;
      }

      id = R.id.tvAmntValue;
      TextView tvAmntValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmntValue == null) {
        break missingId;
      }

      id = R.id.tvCreditNoteDownloadHeader;
      TextView tvCreditNoteDownloadHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNoteDownloadHeader == null) {
        break missingId;
      }

      id = R.id.tvDateHeader;
      TextView tvDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeader == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvLedgerDescValue;
      TextView tvLedgerDescValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerDescValue == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tvRefNoValue;
      TextView tvRefNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefNoValue == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // All twelve children were found; the root must still be a LinearLayout, or this cast throws
      // ClassCastException.
      return new CreditDebitRowBinding((LinearLayout) rootView, llCreditNoteBreakup,
          llCreditNoteDownload, rlViewAdjustment, tvAmntHeader, tvAmntValue,
          tvCreditNoteDownloadHeader, tvDateHeader, tvDateValue, tvLedgerDescValue, tvPartyName,
          tvRefNoValue, tvTypeValue);
    }
    // Reached only by a break. For example, if tvRefNoValue is the first view not found, id equals
    // R.id.tvRefNoValue and the message ends with id/tvRefNoValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
