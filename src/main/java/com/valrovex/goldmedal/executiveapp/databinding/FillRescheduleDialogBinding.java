/*
 * Wraps the fill_reschedule_dialog layout, whose NestedScrollView root holds three NiceSpinner
 * views, the mDatePicker and mTimePicker text views, a reason EditText, three RecyclerViews and
 * four included headers. inflate builds the tree and calls bind, which finds each child in turn.
 * For each of the four headers, bind finds the included root and binds it through
 * DashboardCommonHeaderBinding.bind, so those fields hold bindings rather than views. Every value
 * is found before the constructor runs, so an instance is only created once all of them exist.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

public final class FillRescheduleDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NiceSpinner mAddressSpinner;

  /**
   * Holds the binding of an included layout, not a View; its inner views come from that binding's
   * own fields.
   */
  @NonNull
  public final DashboardCommonHeaderBinding mContactModeNPriorityView;

  @NonNull
  public final NiceSpinner mContactModeSpinner;

  @NonNull
  public final RecyclerView mContactPersonRecyclerView;

  @NonNull
  public final DashboardCommonHeaderBinding mContactPersonView;

  /**
   * Typed as a plain TextView, as is mTimePicker.
   */
  @NonNull
  public final TextView mDatePicker;

  @NonNull
  public final NiceSpinner mPrioritySpinner;

  @NonNull
  public final RecyclerView mProductRecyclerView;

  @NonNull
  public final DashboardCommonHeaderBinding mProductView;

  @NonNull
  public final RecyclerView mPurposeRecyclerView;

  @NonNull
  public final DashboardCommonHeaderBinding mPurposeView;

  @NonNull
  public final EditText mReasonEditText;

  @NonNull
  public final TextView mTimePicker;

  private FillRescheduleDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull NiceSpinner mAddressSpinner,
      @NonNull DashboardCommonHeaderBinding mContactModeNPriorityView,
      @NonNull NiceSpinner mContactModeSpinner, @NonNull RecyclerView mContactPersonRecyclerView,
      @NonNull DashboardCommonHeaderBinding mContactPersonView, @NonNull TextView mDatePicker,
      @NonNull NiceSpinner mPrioritySpinner, @NonNull RecyclerView mProductRecyclerView,
      @NonNull DashboardCommonHeaderBinding mProductView,
      @NonNull RecyclerView mPurposeRecyclerView,
      @NonNull DashboardCommonHeaderBinding mPurposeView, @NonNull EditText mReasonEditText,
      @NonNull TextView mTimePicker) {
    this.rootView = rootView;
    this.mAddressSpinner = mAddressSpinner;
    this.mContactModeNPriorityView = mContactModeNPriorityView;
    this.mContactModeSpinner = mContactModeSpinner;
    this.mContactPersonRecyclerView = mContactPersonRecyclerView;
    this.mContactPersonView = mContactPersonView;
    this.mDatePicker = mDatePicker;
    this.mPrioritySpinner = mPrioritySpinner;
    this.mProductRecyclerView = mProductRecyclerView;
    this.mProductView = mProductView;
    this.mPurposeRecyclerView = mPurposeRecyclerView;
    this.mPurposeView = mPurposeView;
    this.mReasonEditText = mReasonEditText;
    this.mTimePicker = mTimePicker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FillRescheduleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not applied as params; the caller must
    // supply params when placing getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillRescheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the NestedScrollView itself is returned to bind; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fill_reschedule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillRescheduleDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.mAddressSpinner;
      NiceSpinner mAddressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mAddressSpinner == null) {
        break missingId;
      }

      id = R.id.mContactModeNPriorityView;
      // Looked up as a plain View because only the include's root ID is known here; its child
      // views are resolved by the nested bind on the following line.
      View mContactModeNPriorityView = ViewBindings.findChildViewById(rootView, id);
      if (mContactModeNPriorityView == null) {
        break missingId;
      }
      // The nested bind runs right after the included root is found and before later lookups, so
      // if that bind fails, its failure surfaces before anything after it in this dialog is
      // searched.
      DashboardCommonHeaderBinding binding_mContactModeNPriorityView = DashboardCommonHeaderBinding.bind(mContactModeNPriorityView);

      id = R.id.mContactModeSpinner;
      NiceSpinner mContactModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mContactModeSpinner == null) {
        break missingId;
      }

      id = R.id.mContactPersonRecyclerView;
      RecyclerView mContactPersonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mContactPersonRecyclerView == null) {
        break missingId;
      }

      id = R.id.mContactPersonView;
      View mContactPersonView = ViewBindings.findChildViewById(rootView, id);
      if (mContactPersonView == null) {
        break missingId;
      }
      // Follows the same pattern as the other included headers: find the include's root by its ID,
      // then bind it, before moving on to mDatePicker.
      DashboardCommonHeaderBinding binding_mContactPersonView = DashboardCommonHeaderBinding.bind(mContactPersonView);

      id = R.id.mDatePicker;
      TextView mDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (mDatePicker == null) {
        break missingId;
      }

      id = R.id.mPrioritySpinner;
      NiceSpinner mPrioritySpinner = ViewBindings.findChildViewById(rootView, id);
      if (mPrioritySpinner == null) {
        break missingId;
      }

      id = R.id.mProductRecyclerView;
      RecyclerView mProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.mProductView;
      View mProductView = ViewBindings.findChildViewById(rootView, id);
      if (mProductView == null) {
        break missingId;
      }
      DashboardCommonHeaderBinding binding_mProductView = DashboardCommonHeaderBinding.bind(mProductView);

      id = R.id.mPurposeRecyclerView;
      RecyclerView mPurposeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mPurposeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mPurposeView;
      View mPurposeView = ViewBindings.findChildViewById(rootView, id);
      if (mPurposeView == null) {
        break missingId;
      }
      DashboardCommonHeaderBinding binding_mPurposeView = DashboardCommonHeaderBinding.bind(mPurposeView);

      id = R.id.mReasonEditText;
      EditText mReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (mReasonEditText == null) {
        break missingId;
      }

      id = R.id.mTimePicker;
      TextView mTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (mTimePicker == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups and the four nested binds succeed; the
      // NestedScrollView cast throws ClassCastException if the layout's top view is of another
      // type.
      return new FillRescheduleDialogBinding((NestedScrollView) rootView, mAddressSpinner,
          binding_mContactModeNPriorityView, mContactModeSpinner, mContactPersonRecyclerView,
          binding_mContactPersonView, mDatePicker, mPrioritySpinner, mProductRecyclerView,
          binding_mProductView, mPurposeRecyclerView, binding_mPurposeView, mReasonEditText,
          mTimePicker);
    }
    // Only failures of this dialog's own lookups arrive here. For example, if mPurposeView is
    // absent, id is R.id.mPurposeView, its nested bind never runs, and mReasonEditText and
    // mTimePicker are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
