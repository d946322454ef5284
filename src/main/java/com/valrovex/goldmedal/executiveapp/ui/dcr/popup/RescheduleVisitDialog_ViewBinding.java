/*
 * Connects RescheduleVisitDialog's bound fields to views inside the layout that onCreateDialog
 * inflates, and routes clicks on the date and time labels to setDate and setTime. The constructor
 * does all lookups at once, failing if any id is absent. unbind clears the fields and click
 * listeners again, and may be called only once per instance.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

public class RescheduleVisitDialog_ViewBinding implements Unbinder {
  private RescheduleVisitDialog target;

  /**
   * Kept only so unbind can remove the click listeners it added.
   */
  private View datePickerView;

  private View timePickerView;

  @UiThread
  public RescheduleVisitDialog_ViewBinding(RescheduleVisitDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the layout lacks this
    // id, so a layout change fails at bind time rather than later with a null.
    view = Utils.findRequiredView(source, R.id.mDatePicker, "field 'mDatePicker' and method 'setDate'");
    target.mDatePicker = Utils.castView(view, R.id.mDatePicker, "field 'mDatePicker'", TextView.class);
    datePickerView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two date
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTimePicker, "field 'mTimePicker' and method 'setTime'");
    target.mTimePicker = Utils.castView(view, R.id.mTimePicker, "field 'mTimePicker'", TextView.class);
    timePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTime();
      }
    });
    // Views with no click handler are looked up and cast to their type in one step.
    target.mAddressSpinner = Utils.findRequiredViewAsType(source, R.id.mAddressSpinner, "field 'mAddressSpinner'", NiceSpinner.class);
    target.mPrioritySpinner = Utils.findRequiredViewAsType(source, R.id.mPrioritySpinner, "field 'mPrioritySpinner'", NiceSpinner.class);
    target.mContactModeSpinner = Utils.findRequiredViewAsType(source, R.id.mContactModeSpinner, "field 'mContactModeSpinner'", NiceSpinner.class);
    target.mProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.mProductRecyclerView, "field 'mProductRecyclerView'", RecyclerView.class);
    target.mPurposeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPurposeRecyclerView, "field 'mPurposeRecyclerView'", RecyclerView.class);
    target.mContactPersonRecyclerView = Utils.findRequiredViewAsType(source, R.id.mContactPersonRecyclerView, "field 'mContactPersonRecyclerView'", RecyclerView.class);
    target.mReasonEditText = Utils.findRequiredViewAsType(source, R.id.mReasonEditText, "field 'mReasonEditText'", EditText.class);
    target.mProductView = Utils.findRequiredView(source, R.id.mProductView, "field 'mProductView'");
    target.mPurposeView = Utils.findRequiredView(source, R.id.mPurposeView, "field 'mPurposeView'");
    target.mContactPersonView = Utils.findRequiredView(source, R.id.mContactPersonView, "field 'mContactPersonView'");
    target.mContactModeNPriorityView = Utils.findRequiredView(source, R.id.mContactModeNPriorityView, "field 'mContactModeNPriorityView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RescheduleVisitDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDatePicker = null;
    target.mTimePicker = null;
    target.mAddressSpinner = null;
    target.mPrioritySpinner = null;
    target.mContactModeSpinner = null;
    target.mProductRecyclerView = null;
    target.mPurposeRecyclerView = null;
    target.mContactPersonRecyclerView = null;
    target.mReasonEditText = null;
    target.mProductView = null;
    target.mPurposeView = null;
    target.mContactPersonView = null;
    target.mContactModeNPriorityView = null;

    // Removing the listeners stops the views from holding a reference to the dialog after
    // unbinding.
    datePickerView.setOnClickListener(null);
    datePickerView = null;
    timePickerView.setOnClickListener(null);
    timePickerView = null;
  }
}
