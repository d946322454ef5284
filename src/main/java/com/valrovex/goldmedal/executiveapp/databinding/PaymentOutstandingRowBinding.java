/*
 * Keeps direct references to the views of the payment_outstanding_row layout so a caller can fill
 * one row without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on a view inflated elsewhere. bind finds all thirteen TextViews
 * under the root and hands them to the private constructor, so every binding holds a complete,
 * fixed set of views tied to one tree. A layout missing any of these IDs makes bind throw rather
 * than return a partial binding.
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

public final class PaymentOutstandingRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public TextViews mostly come as Header and Value pairs, plus tvInvoiceNo and tvPartyName.
   * bind has checked each one for null before the constructor runs, and each is final, so callers
   * can use them without null checks.
   */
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
  public final TextView tvInvoiceAmntHeader;

  @NonNull
  public final TextView tvInvoiceAmntValue;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvInvoiceValue;

  @NonNull
  public final TextView tvOutsAmntHeader;

  @NonNull
  public final TextView tvOutsAmntValue;

  @NonNull
  public final TextView tvPartyName;

  /**
   * Private, so instances come only from bind, which has already resolved and null-checked every
   * argument.
   */
  private PaymentOutstandingRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDivisionHeader, @NonNull TextView tvDivisionValue,
      @NonNull TextView tvDueDaysHeader, @NonNull TextView tvDueDaysValue,
      @NonNull TextView tvInvDateHeader, @NonNull TextView tvInvDateValue,
      @NonNull TextView tvInvoiceAmntHeader, @NonNull TextView tvInvoiceAmntValue,
      @NonNull TextView tvInvoiceNo, @NonNull TextView tvInvoiceValue,
      @NonNull TextView tvOutsAmntHeader, @NonNull TextView tvOutsAmntValue,
      @NonNull TextView tvPartyName) {
    this.rootView = rootView;
    this.tvDivisionHeader = tvDivisionHeader;
    this.tvDivisionValue = tvDivisionValue;
    this.tvDueDaysHeader = tvDueDaysHeader;
    this.tvDueDaysValue = tvDueDaysValue;
    this.tvInvDateHeader = tvInvDateHeader;
    this.tvInvDateValue = tvInvDateValue;
    this.tvInvoiceAmntHeader = tvInvoiceAmntHeader;
    this.tvInvoiceAmntValue = tvInvoiceAmntValue;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceValue = tvInvoiceValue;
    this.tvOutsAmntHeader = tvOutsAmntHeader;
    this.tvOutsAmntValue = tvOutsAmntValue;
    this.tvPartyName = tvPartyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout params and is attached
   * nowhere.
   */
  @NonNull
  public static PaymentOutstandingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards with addView. A non-null
   * parent still lets the inflater build matching layout params for the root. attachToParent true
   * with a null parent fails at parent.addView.
   */
  @NonNull
  public static PaymentOutstandingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_outstanding_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs one after another inside the missingId block. id always holds the ID being
   * checked, so a failed check breaks out with that ID still in it. Example: if tvDueDaysValue is
   * absent, the first three lookups succeed, the fourth returns null, and the message names
   * tvDueDaysValue, never a later ID.
   */
  @NonNull
  public static PaymentOutstandingRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDivisionHeader;
      // The result is typed by the assignment target. A view with this ID that is not a TextView
      // therefore fails with ClassCastException here instead of producing null.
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

      id = R.id.tvInvoiceAmntHeader;
      TextView tvInvoiceAmntHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAmntHeader == null) {
        break missingId;
      }

      id = R.id.tvInvoiceAmntValue;
      TextView tvInvoiceAmntValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAmntValue == null) {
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

      id = R.id.tvOutsAmntHeader;
      TextView tvOutsAmntHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsAmntHeader == null) {
        break missingId;
      }

      id = R.id.tvOutsAmntValue;
      TextView tvOutsAmntValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsAmntValue == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new PaymentOutstandingRowBinding((LinearLayout) rootView, tvDivisionHeader,
          tvDivisionValue, tvDueDaysHeader, tvDueDaysValue, tvInvDateHeader, tvInvDateValue,
          tvInvoiceAmntHeader, tvInvoiceAmntValue, tvInvoiceNo, tvInvoiceValue, tvOutsAmntHeader,
          tvOutsAmntValue, tvPartyName);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
