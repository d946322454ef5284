/*
 * Binds the debit row layout: a LinearLayout root plus ten required children, a nested
 * LinearLayout and nine TextViews for headers and values. inflate inflates the row and passes it
 * to bind. bind looks up each child by id in field order, and the constructor runs only after all
 * ten are found. A missing child ends the lookups at once and is reported as a
 * NullPointerException carrying its resource name, so a layout edit that removes one of these ids
 * fails as soon as a row is bound.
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

public final class DebitRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout found by id under the root and is a separate view from rootView, so
   * changing its visibility leaves the rest of the row in place.
   */
  @NonNull
  public final LinearLayout llCreditNoteDownload;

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
   * The constructor is reached only through bind, which guarantees that every argument was found
   * and is non-null.
   */
  private DebitRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCreditNoteDownload, @NonNull TextView tvAmntHeader,
      @NonNull TextView tvAmntValue, @NonNull TextView tvCreditNoteDownloadHeader,
      @NonNull TextView tvDateHeader, @NonNull TextView tvDateValue,
      @NonNull TextView tvLedgerDescValue, @NonNull TextView tvPartyName,
      @NonNull TextView tvRefNoValue, @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.llCreditNoteDownload = llCreditNoteDownload;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind; it is what a container should hold for this row.
    return rootView;
  }

  @NonNull
  public static DebitRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the file are not applied by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred: the inflater is told false, and the explicit addView below
    // does the attaching, so root is always the row itself.
    View root = inflater.inflate(R.layout.debit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after attachToParent was true, the row has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DebitRowBinding bind(@NonNull View rootView) {
    int id;
    // Records the id currently being tried, so the error path after the block can name the view
    // that failed.
    missingId: {
      // The lookup order sets which id is reported when several are missing; for example, a layout
      // missing both llCreditNoteDownload and tvPartyName reports llCreditNoteDownload.
      id = R.id.llCreditNoteDownload;
      LinearLayout llCreditNoteDownload = ViewBindings.findChildViewById(rootView, id);
      if (llCreditNoteDownload == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DebitRowBinding((LinearLayout) rootView, llCreditNoteDownload, tvAmntHeader,
          tvAmntValue, tvCreditNoteDownloadHeader, tvDateHeader, tvDateValue, tvLedgerDescValue,
          tvPartyName, tvRefNoValue, tvTypeValue);
    }
    // Runs only after a break, with id holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
