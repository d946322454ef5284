/*
 * Connects the activity's layout widgets to the fields of FillUpDCRActivity and routes clicks and
 * checkbox changes to its handler methods. The constructor looks up each view by id, either casts
 * it into a target field or only keeps it locally, and attaches listeners. Each listener calls
 * back into the target. Six views that carry listeners are also held here, so that unbind can
 * detach them after the target's fields have been set to null. The constructor must run after the
 * activity's content is set, and unbind may run only once.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

public class FillUpDCRActivity_ViewBinding implements Unbinder {
  private FillUpDCRActivity target;

  /**
   * These views are kept so that unbind can remove their listeners. The save button has no field
   * on the target, so this field is the only reference to it.
   */
  private View mTimeDurationPickerView;
  private View mDatePickerView;
  private View mTimePickerView;
  private View mResetButtonView;
  private View mRescheduleCheckBoxView;
  private View mSaveButtonView;

  @UiThread
  public FillUpDCRActivity_ViewBinding(FillUpDCRActivity target) {
    // Uses the window's decor view as the root for every lookup, so each id anywhere in the
    // activity's content can be found. If the content view is not set yet, the first required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillUpDCRActivity_ViewBinding(final FillUpDCRActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent. A
    // layout without one of these ids therefore fails at bind time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.mTimeDurationPicker, "field 'mTimeDurationPicker' and method 'setTimeDuration'");
    target.mTimeDurationPicker = Utils.castView(view, R.id.mTimeDurationPicker, "field 'mTimeDurationPicker'", TextView.class);
    mTimeDurationPickerView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it on its
    // next pass. A rapid double tap therefore opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimeDuration();
      }
    });
    view = Utils.findRequiredView(source, R.id.mDatePicker, "field 'mDatePicker' and method 'setDate'");
    target.mDatePicker = Utils.castView(view, R.id.mDatePicker, "field 'mDatePicker'", TextView.class);
    mDatePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTimePicker, "field 'mTimePicker' and method 'setTime'");
    target.mTimePicker = Utils.castView(view, R.id.mTimePicker, "field 'mTimePicker'", TextView.class);
    mTimePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTime();
      }
    });
    // Views without listeners are only found and cast into the target. They need no local
    // reference because unbind only sets the field to null.
    target.mApiDistance = Utils.findRequiredViewAsType(source, R.id.mApiDistance, "field 'mApiDistance'", TextView.class);
    target.mAutoCompleteOrg = Utils.findRequiredViewAsType(source, R.id.mAutoCompleteOrg, "field 'mAutoCompleteOrg'", AppCompatAutoCompleteTextView.class);
    target.mAutoCompleteCategory = Utils.findRequiredViewAsType(source, R.id.mAutoCompleteCategory, "field 'mAutoCompleteCategory'", AppCompatAutoCompleteTextView.class);
    target.mAddressSpinner = Utils.findRequiredViewAsType(source, R.id.mAddressSpinner, "field 'mAddressSpinner'", NiceSpinner.class);
    target.mPrioritySpinner = Utils.findRequiredViewAsType(source, R.id.mPrioritySpinner, "field 'mPrioritySpinner'", NiceSpinner.class);
    target.mContactModeSpinner = Utils.findRequiredViewAsType(source, R.id.mContactModeSpinner, "field 'mContactModeSpinner'", NiceSpinner.class);
    target.mTransportModeSpinner = Utils.findRequiredViewAsType(source, R.id.mTransportModeSpinner, "field 'mTransportModeSpinner'", NiceSpinner.class);
    target.mProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.mProductRecyclerView, "field 'mProductRecyclerView'", RecyclerView.class);
    target.mPurposeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPurposeRecyclerView, "field 'mPurposeRecyclerView'", RecyclerView.class);
    target.mContactPersonRecyclerView = Utils.findRequiredViewAsType(source, R.id.mContactPersonRecyclerView, "field 'mContactPersonRecyclerView'", RecyclerView.class);
    target.mRemarksEditText = Utils.findRequiredViewAsType(source, R.id.mRemarksEditText, "field 'mRemarksEditText'", EditText.class);
    target.mTravelDistEditText = Utils.findRequiredViewAsType(source, R.id.mTravelDistEditText, "field 'mTravelDistEditText'", AppCompatEditText.class);
    // These views are bound as plain View with no cast, so a widget of any type with that id is
    // accepted.
    target.mProductView = Utils.findRequiredView(source, R.id.mProductView, "field 'mProductView'");
    target.mPurposeView = Utils.findRequiredView(source, R.id.mPurposeView, "field 'mPurposeView'");
    target.mContactPersonView = Utils.findRequiredView(source, R.id.mContactPersonView, "field 'mContactPersonView'");
    target.mDealerInfoView = Utils.findRequiredView(source, R.id.mDealerInfoView, "field 'mDealerInfoView'");
    target.mContactModeNPriorityView = Utils.findRequiredView(source, R.id.mContactModeNPriorityView, "field 'mContactModeNPriorityView'");
    target.mTransportModeNTravelDistView = Utils.findRequiredView(source, R.id.mTransportModeNTravelDistView, "field 'mTransportModeNTravelDistView'");
    target.mTransportModeLinearLayout = Utils.findRequiredViewAsType(source, R.id.mTransportModeLinearLayout, "field 'mTransportModeLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mResetButton, "field 'mResetButton' and method 'resetAllFields'");
    target.mResetButton = Utils.castView(view, R.id.mResetButton, "field 'mResetButton'", AppCompatButton.class);
    mResetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetAllFields();
      }
    });
    // A checked-change listener fires on programmatic setChecked calls as well as on user taps, so
    // onRescheduleChecked sees both.
    view = Utils.findRequiredView(source, R.id.mRescheduleCheckBox, "field 'mRescheduleCheckBox' and method 'onRescheduleChecked'");
    target.mRescheduleCheckBox = Utils.castView(view, R.id.mRescheduleCheckBox, "field 'mRescheduleCheckBox'", AppCompatCheckBox.class);
    mRescheduleCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRescheduleChecked(p0, p1);
      }
    });
    // Only a listener is bound here. saveDcrInfo receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.mSaveButton, "method 'saveDcrInfo'");
    mSaveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveDcrInfo(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillUpDCRActivity target = this.target;
    // A second unbind throws instead of silently doing nothing. Clearing target first means the
    // listeners can no longer be reached through this object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeDurationPicker = null;
    target.mDatePicker = null;
    target.mTimePicker = null;
    target.mApiDistance = null;
    target.mAutoCompleteOrg = null;
    target.mAutoCompleteCategory = null;
    target.mAddressSpinner = null;
    target.mPrioritySpinner = null;
    target.mContactModeSpinner = null;
    target.mTransportModeSpinner = null;
    target.mProductRecyclerView = null;
    target.mPurposeRecyclerView = null;
    target.mContactPersonRecyclerView = null;
    target.mRemarksEditText = null;
    target.mTravelDistEditText = null;
    target.mProductView = null;
    target.mPurposeView = null;
    target.mContactPersonView = null;
    target.mDealerInfoView = null;
    target.mContactModeNPriorityView = null;
    target.mTransportModeNTravelDistView = null;
    target.mTransportModeLinearLayout = null;
    target.mResetButton = null;
    target.mRescheduleCheckBox = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, and those
    // listeners hold the activity.
    mTimeDurationPickerView.setOnClickListener(null);
    mTimeDurationPickerView = null;
    mDatePickerView.setOnClickListener(null);
    mDatePickerView = null;
    mTimePickerView.setOnClickListener(null);
    mTimePickerView = null;
    mResetButtonView.setOnClickListener(null);
    mResetButtonView = null;
    ((CompoundButton) mRescheduleCheckBoxView).setOnCheckedChangeListener(null);
    mRescheduleCheckBoxView = null;
    mSaveButtonView.setOnClickListener(null);
    mSaveButtonView = null;
  }
}
