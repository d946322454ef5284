/*
 * Binds the payment_outstanding screen into one object: a content LinearLayout, three
 * RelativeLayout containers, a RecyclerView, two NiceSpinner controls and four value text views.
 * The inflate overloads create the tree and delegate to bind. bind makes eleven lookups in a fixed
 * order, then either wraps the results with the LinearLayout root or throws, naming the first
 * absent ID. Fields never change after construction, so one instance gives the caller access to
 * the list, spinners and totals for as long as it uses these views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

public final class PaymentOutstandingBinding implements ViewBinding {
  /**
   * Private, so callers go through getRoot. It is set only by the constructor, which only bind
   * calls, from the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPaymentContentMain;

  @NonNull
  public final RelativeLayout rlPaymentOutstandingList;

  @NonNull
  public final RelativeLayout rlPaymentOutstandingMain;

  @NonNull
  public final RelativeLayout rlPaymentOutstandingOverlay;

  @NonNull
  public final RecyclerView rvPaymentOutstanding;

  @NonNull
  public final NiceSpinner spinDivision;

  @NonNull
  public final NiceSpinner spinOutstanding;

  @NonNull
  public final TextView tvCalcDivisionValue;

  @NonNull
  public final TextView tvCalcOutsAmntValue;

  @NonNull
  public final TextView tvDueValue;

  @NonNull
  public final TextView tvOverDueValue;

  private PaymentOutstandingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPaymentContentMain,
      @NonNull RelativeLayout rlPaymentOutstandingList,
      @NonNull RelativeLayout rlPaymentOutstandingMain,
      @NonNull RelativeLayout rlPaymentOutstandingOverlay,
      @NonNull RecyclerView rvPaymentOutstanding, @NonNull NiceSpinner spinDivision,
      @NonNull NiceSpinner spinOutstanding, @NonNull TextView tvCalcDivisionValue,
      @NonNull TextView tvCalcOutsAmntValue, @NonNull TextView tvDueValue,
      @NonNull TextView tvOverDueValue) {
    this.rootView = rootView;
    this.llPaymentContentMain = llPaymentContentMain;
    this.rlPaymentOutstandingList = rlPaymentOutstandingList;
    this.rlPaymentOutstandingMain = rlPaymentOutstandingMain;
    this.rlPaymentOutstandingOverlay = rlPaymentOutstandingOverlay;
    this.rvPaymentOutstanding = rvPaymentOutstanding;
    this.spinDivision = spinDivision;
    this.spinOutstanding = spinOutstanding;
    this.tvCalcDivisionValue = tvCalcDivisionValue;
    this.tvCalcOutsAmntValue = tvCalcOutsAmntValue;
    this.tvDueValue = tvDueValue;
    this.tvOverDueValue = tvOverDueValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent applies the root's layout_ attributes from the
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the returned view is this layout's LinearLayout.
    // addView below attaches it only on request, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.payment_outstanding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOutstandingBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the ID before searching, so falling out of the block leaves id on the
    // failed lookup. For example, with the first six views present and spinOutstanding missing, id
    // equals R.id.spinOutstanding and the later IDs are never checked.
    missingId: {
      id = R.id.llPaymentContentMain;
      LinearLayout llPaymentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentContentMain == null) {
        break missingId;
      }

      id = R.id.rlPaymentOutstandingList;
      RelativeLayout rlPaymentOutstandingList = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentOutstandingList == null) {
        break missingId;
      }

      id = R.id.rlPaymentOutstandingMain;
      RelativeLayout rlPaymentOutstandingMain = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentOutstandingMain == null) {
        break missingId;
      }

      id = R.id.rlPaymentOutstandingOverlay;
      RelativeLayout rlPaymentOutstandingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentOutstandingOverlay == null) {
        break missingId;
      }

      id = R.id.rvPaymentOutstanding;
      // The generic result is cast at assignment, so a view of another class under this ID throws
      // ClassCastException instead of taking the missing-view path.
      RecyclerView rvPaymentOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOutstanding == null) {
        break missingId;
      }

      id = R.id.spinDivision;
      // Both spinners must be the project's NiceSpinner type or a subclass of it.
      NiceSpinner spinDivision = ViewBindings.findChildViewById(rootView, id);
      if (spinDivision == null) {
        break missingId;
      }

      id = R.id.spinOutstanding;
      NiceSpinner spinOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (spinOutstanding == null) {
        break missingId;
      }

      id = R.id.tvCalcDivisionValue;
      TextView tvCalcDivisionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcDivisionValue == null) {
        break missingId;
      }

      id = R.id.tvCalcOutsAmntValue;
      TextView tvCalcOutsAmntValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcOutsAmntValue == null) {
        break missingId;
      }

      id = R.id.tvDueValue;
      TextView tvDueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDueValue == null) {
        break missingId;
      }

      id = R.id.tvOverDueValue;
      TextView tvOverDueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverDueValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type,
      // so swapping two RelativeLayouts or two TextViews would still compile but bind the wrong
      // views.
      return new PaymentOutstandingBinding((LinearLayout) rootView, llPaymentContentMain,
          rlPaymentOutstandingList, rlPaymentOutstandingMain, rlPaymentOutstandingOverlay,
          rvPaymentOutstanding, spinDivision, spinOutstanding, tvCalcDivisionValue,
          tvCalcOutsAmntValue, tvDueValue, tvOverDueValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so an incomplete layout
    // fails at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
