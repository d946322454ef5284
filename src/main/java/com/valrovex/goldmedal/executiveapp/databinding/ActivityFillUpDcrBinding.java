/*
 * Wraps the activity_fill_up_dcr form layout, a LinearLayout holding spinners, auto-complete
 * fields, three lists, date and time pickers, a remarks field, a reschedule checkbox and reset and
 * save buttons, in one object whose public fields give typed access to each view. A caller gets an
 * instance from inflate, which builds the view tree and passes its root to bind, or from bind
 * directly on an existing tree. bind resolves every view before the constructor runs, so a
 * returned instance never holds a missing view. Six header sections are held as nested
 * DashboardCommonHeaderBinding objects rather than raw views.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds only final references, set once in the private constructor, so the set of views is fixed
 * for the life of an instance; the static inflate and bind methods are the only ways to obtain
 * one.
 */
public final class ActivityFillUpDcrBinding implements ViewBinding {
  /**
   * The top-level LinearLayout that bind received and cast; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceSpinner mAddressSpinner;

  @NonNull
  public final TextView mApiDistance;

  @NonNull
  public final AppCompatAutoCompleteTextView mAutoCompleteCategory;

  @NonNull
  public final AppCompatAutoCompleteTextView mAutoCompleteOrg;

  /**
   * Header sections such as this one are exposed as DashboardCommonHeaderBinding wrappers, not
   * views; bind builds each wrapper from the header view it found, so reach the header's inner
   * views through that wrapper's own fields.
   */
  @NonNull
  public final DashboardCommonHeaderBinding mContactModeNPriorityView;

  @NonNull
  public final NiceSpinner mContactModeSpinner;

  @NonNull
  public final RecyclerView mContactPersonRecyclerView;

  @NonNull
  public final DashboardCommonHeaderBinding mContactPersonView;

  @NonNull
  public final TextView mDatePicker;

  @NonNull
  public final DashboardCommonHeaderBinding mDealerInfoView;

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
  public final EditText mRemarksEditText;

  @NonNull
  public final AppCompatCheckBox mRescheduleCheckBox;

  @NonNull
  public final MaterialButton mResetButton;

  @NonNull
  public final MaterialButton mSaveButton;

  @NonNull
  public final TextView mTimeDurationPicker;

  @NonNull
  public final TextView mTimePicker;

  @NonNull
  public final LinearLayout mTransportModeLinearLayout;

  @NonNull
  public final DashboardCommonHeaderBinding mTransportModeNTravelDistView;

  @NonNull
  public final NiceSpinner mTransportModeSpinner;

  @NonNull
  public final TextInputEditText mTravelDistEditText;

  /**
   * Private so that every instance comes through bind, which has already null-checked each
   * argument; the parameters follow the field order, which is also the lookup order in bind.
   */
  private ActivityFillUpDcrBinding(@NonNull LinearLayout rootView,
      @NonNull NiceSpinner mAddressSpinner, @NonNull TextView mApiDistance,
      @NonNull AppCompatAutoCompleteTextView mAutoCompleteCategory,
      @NonNull AppCompatAutoCompleteTextView mAutoCompleteOrg,
      @NonNull DashboardCommonHeaderBinding mContactModeNPriorityView,
      @NonNull NiceSpinner mContactModeSpinner, @NonNull RecyclerView mContactPersonRecyclerView,
      @NonNull DashboardCommonHeaderBinding mContactPersonView, @NonNull TextView mDatePicker,
      @NonNull DashboardCommonHeaderBinding mDealerInfoView,
      @NonNull NiceSpinner mPrioritySpinner, @NonNull RecyclerView mProductRecyclerView,
      @NonNull DashboardCommonHeaderBinding mProductView,
      @NonNull RecyclerView mPurposeRecyclerView,
      @NonNull DashboardCommonHeaderBinding mPurposeView, @NonNull EditText mRemarksEditText,
      @NonNull AppCompatCheckBox mRescheduleCheckBox, @NonNull MaterialButton mResetButton,
      @NonNull MaterialButton mSaveButton, @NonNull TextView mTimeDurationPicker,
      @NonNull TextView mTimePicker, @NonNull LinearLayout mTransportModeLinearLayout,
      @NonNull DashboardCommonHeaderBinding mTransportModeNTravelDistView,
      @NonNull NiceSpinner mTransportModeSpinner,
      @NonNull TextInputEditText mTravelDistEditText) {
    this.rootView = rootView;
    this.mAddressSpinner = mAddressSpinner;
    this.mApiDistance = mApiDistance;
    this.mAutoCompleteCategory = mAutoCompleteCategory;
    this.mAutoCompleteOrg = mAutoCompleteOrg;
    this.mContactModeNPriorityView = mContactModeNPriorityView;
    this.mContactModeSpinner = mContactModeSpinner;
    this.mContactPersonRecyclerView = mContactPersonRecyclerView;
    this.mContactPersonView = mContactPersonView;
    this.mDatePicker = mDatePicker;
    this.mDealerInfoView = mDealerInfoView;
    this.mPrioritySpinner = mPrioritySpinner;
    this.mProductRecyclerView = mProductRecyclerView;
    this.mProductView = mProductView;
    this.mPurposeRecyclerView = mPurposeRecyclerView;
    this.mPurposeView = mPurposeView;
    this.mRemarksEditText = mRemarksEditText;
    this.mRescheduleCheckBox = mRescheduleCheckBox;
    this.mResetButton = mResetButton;
    this.mSaveButton = mSaveButton;
    this.mTimeDurationPicker = mTimeDurationPicker;
    this.mTimePicker = mTimePicker;
    this.mTransportModeLinearLayout = mTransportModeLinearLayout;
    this.mTransportModeNTravelDistView = mTransportModeNTravelDistView;
    this.mTransportModeSpinner = mTransportModeSpinner;
    this.mTravelDistEditText = mTravelDistEditText;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, with the return type narrowed from View
   * to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFillUpDcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it;
   * when it is false, parent may be null.
   */
  @NonNull
  public static ActivityFillUpDcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's layout params, so the
    // returned view is always the layout's own LinearLayout and never the parent; any attachment
    // is done by the addView below.
    View root = inflater.inflate(R.layout.activity_fill_up_dcr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID and throws NullPointerException naming the
   * first one not found; rootView must also be a LinearLayout, because it is cast to that type for
   * the root field.
   */
  @NonNull
  public static ActivityFillUpDcrBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code,
    // with id still holding the resource ID that failed.
    missingId: {
      id = R.id.mAddressSpinner;
      NiceSpinner mAddressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mAddressSpinner == null) {
        break missingId;
      }

      id = R.id.mApiDistance;
      TextView mApiDistance = ViewBindings.findChildViewById(rootView, id);
      if (mApiDistance == null) {
        break missingId;
      }

      id = R.id.mAutoCompleteCategory;
      AppCompatAutoCompleteTextView mAutoCompleteCategory = ViewBindings.findChildViewById(rootView, id);
      if (mAutoCompleteCategory == null) {
        break missingId;
      }

      id = R.id.mAutoCompleteOrg;
      AppCompatAutoCompleteTextView mAutoCompleteOrg = ViewBindings.findChildViewById(rootView, id);
      if (mAutoCompleteOrg == null) {
        break missingId;
      }

      // Header sections are found as plain Views first and then wrapped; the null check must come
      // before the wrapper is built so that a missing section is reported under its own ID.
      id = R.id.mContactModeNPriorityView;
      View mContactModeNPriorityView = ViewBindings.findChildViewById(rootView, id);
      if (mContactModeNPriorityView == null) {
        break missingId;
      }
      // The wrapper is built at this point in the sequence, so any check done by
      // DashboardCommonHeaderBinding.bind runs between this lookup and the next one.
      DashboardCommonHeaderBinding mContactModeNPriorityBinding = DashboardCommonHeaderBinding.bind(mContactModeNPriorityView);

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
      DashboardCommonHeaderBinding mContactPersonBinding = DashboardCommonHeaderBinding.bind(mContactPersonView);

      id = R.id.mDatePicker;
      TextView mDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (mDatePicker == null) {
        break missingId;
      }

      id = R.id.mDealerInfoView;
      View mDealerInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mDealerInfoView == null) {
        break missingId;
      }
      DashboardCommonHeaderBinding mDealerInfoBinding = DashboardCommonHeaderBinding.bind(mDealerInfoView);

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
      DashboardCommonHeaderBinding mProductBinding = DashboardCommonHeaderBinding.bind(mProductView);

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
      DashboardCommonHeaderBinding mPurposeBinding = DashboardCommonHeaderBinding.bind(mPurposeView);

      id = R.id.mRemarksEditText;
      EditText mRemarksEditText = ViewBindings.findChildViewById(rootView, id);
      if (mRemarksEditText == null) {
        break missingId;
      }

      id = R.id.mRescheduleCheckBox;
      AppCompatCheckBox mRescheduleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mRescheduleCheckBox == null) {
        break missingId;
      }

      id = R.id.mResetButton;
      MaterialButton mResetButton = ViewBindings.findChildViewById(rootView, id);
      if (mResetButton == null) {
        break missingId;
      }

      id = R.id.mSaveButton;
      MaterialButton mSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (mSaveButton == null) {
        break missingId;
      }

      id = R.id.mTimeDurationPicker;
      TextView mTimeDurationPicker = ViewBindings.findChildViewById(rootView, id);
      if (mTimeDurationPicker == null) {
        break missingId;
      }

      id = R.id.mTimePicker;
      TextView mTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (mTimePicker == null) {
        break missingId;
      }

      id = R.id.mTransportModeLinearLayout;
      LinearLayout mTransportModeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTransportModeLinearLayout == null) {
        break missingId;
      }

      id = R.id.mTransportModeNTravelDistView;
      View mTransportModeNTravelDistView = ViewBindings.findChildViewById(rootView, id);
      if (mTransportModeNTravelDistView == null) {
        break missingId;
      }
      DashboardCommonHeaderBinding mTransportModeNTravelDistBinding = DashboardCommonHeaderBinding.bind(mTransportModeNTravelDistView);

      id = R.id.mTransportModeSpinner;
      NiceSpinner mTransportModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mTransportModeSpinner == null) {
        break missingId;
      }

      id = R.id.mTravelDistEditText;
      TextInputEditText mTravelDistEditText = ViewBindings.findChildViewById(rootView, id);
      if (mTravelDistEditText == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast throws ClassCastException if rootView
      // is some other type of view.
      return new ActivityFillUpDcrBinding((LinearLayout) rootView, mAddressSpinner, mApiDistance,
          mAutoCompleteCategory, mAutoCompleteOrg, mContactModeNPriorityBinding, mContactModeSpinner,
          mContactPersonRecyclerView, mContactPersonBinding, mDatePicker, mDealerInfoBinding,
          mPrioritySpinner, mProductRecyclerView, mProductBinding, mPurposeRecyclerView,
          mPurposeBinding, mRemarksEditText, mRescheduleCheckBox, mResetButton, mSaveButton,
          mTimeDurationPicker, mTimePicker, mTransportModeLinearLayout, mTransportModeNTravelDistBinding,
          mTransportModeSpinner, mTravelDistEditText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example
    // com.valrovex.goldmedal.executiveapp:id/mSaveButton for the save button, which reads more
    // clearly in a crash log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // If both mApiDistance and mSaveButton are absent, the message names only mApiDistance,
    // because its lookup runs first and breaks out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
