/*
 * Gives typed access to the LinearLayout root of R.layout.exec_fragment_payment_row and thirteen
 * views beneath it: one RelativeLayout and twelve TextViews, most of them in Header and Value
 * pairs. inflate creates the tree and defers to bind, which looks up each id in declaration order.
 * bind builds the instance only when all thirteen are found. A missing view stops the lookups and
 * ends in a NullPointerException carrying that view's resource name, so no instance ever holds a
 * null field.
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

public final class ExecFragmentPaymentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so bind's generic lookup of R.id.rlViewAdjustment casts to that
   * type. A view of another class under that id fails with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final RelativeLayout rlViewAdjustment;

  @NonNull
  public final TextView tvAmntHeader;

  @NonNull
  public final TextView tvAmntValue;

  @NonNull
  public final TextView tvDateHeader;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDivisionHeader;

  @NonNull
  public final TextView tvDivisionValue;

  @NonNull
  public final TextView tvInstTypeHeader;

  @NonNull
  public final TextView tvInstTypeValue;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvStatusHeader;

  @NonNull
  public final TextView tvStatusValue;

  /**
   * A TextView kept apart from rlViewAdjustment; the two share a name stem but are resolved from
   * different ids.
   */
  @NonNull
  public final TextView tvViewAdjustment;

  /**
   * Private: the only path to an instance is bind, which supplies every argument non-null.
   */
  private ExecFragmentPaymentRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlViewAdjustment, @NonNull TextView tvAmntHeader,
      @NonNull TextView tvAmntValue, @NonNull TextView tvDateHeader, @NonNull TextView tvDateValue,
      @NonNull TextView tvDivisionHeader, @NonNull TextView tvDivisionValue,
      @NonNull TextView tvInstTypeHeader, @NonNull TextView tvInstTypeValue,
      @NonNull TextView tvPartyName, @NonNull TextView tvStatusHeader,
      @NonNull TextView tvStatusValue, @NonNull TextView tvViewAdjustment) {
    this.rootView = rootView;
    this.rlViewAdjustment = rlViewAdjustment;
    this.tvAmntHeader = tvAmntHeader;
    this.tvAmntValue = tvAmntValue;
    this.tvDateHeader = tvDateHeader;
    this.tvDateValue = tvDateValue;
    this.tvDivisionHeader = tvDivisionHeader;
    this.tvDivisionValue = tvDivisionValue;
    this.tvInstTypeHeader = tvInstTypeHeader;
    this.tvInstTypeValue = tvInstTypeValue;
    this.tvPartyName = tvPartyName;
    this.tvStatusHeader = tvStatusHeader;
    this.tvStatusValue = tvStatusValue;
    this.tvViewAdjustment = tvViewAdjustment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecFragmentPaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container LayoutParams
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecFragmentPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still yields LayoutParams matching the parent's
    // class. The explicit addView then attaches once, and only when requested.
    View root = inflater.inflate(R.layout.exec_fragment_payment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecFragmentPaymentRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still set.
    // For example, if tvDateValue is missing, four lookups have succeeded, id holds
    // R.id.tvDateValue, and the eight lookups after it are skipped.
    missingId: {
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

      id = R.id.tvInstTypeHeader;
      TextView tvInstTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInstTypeHeader == null) {
        break missingId;
      }

      id = R.id.tvInstTypeValue;
      TextView tvInstTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInstTypeValue == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tvStatusHeader;
      TextView tvStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHeader == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvViewAdjustment;
      TextView tvViewAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAdjustment == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root must itself be a
      // LinearLayout or the cast throws ClassCastException.
      return new ExecFragmentPaymentRowBinding((LinearLayout) rootView, rlViewAdjustment,
          tvAmntHeader, tvAmntValue, tvDateHeader, tvDateValue, tvDivisionHeader, tvDivisionValue,
          tvInstTypeHeader, tvInstTypeValue, tvPartyName, tvStatusHeader, tvStatusValue,
          tvViewAdjustment);
    }
    // Converts the numeric id to its full package:type/name form so the failure message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
