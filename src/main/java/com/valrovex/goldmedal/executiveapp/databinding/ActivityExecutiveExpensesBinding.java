/*
 * Wraps the view tree of layout activity_executive_expenses under a CoordinatorLayout root. It
 * exposes a checkbox, two auto-complete fields, a submit button, a PrefixEditText, two ImageViews,
 * three LinearLayouts, a RecyclerView, a RelativeLayout, a spinner and three TextViews as typed
 * fields. Both inflate overloads hand the inflated tree to bind, which resolves sixteen children
 * by id in field order and stops at the first missing one with a NullPointerException naming it.
 * One more field, myCoordinatorLayout, is not looked up but is the root itself, so it and
 * getRoot() return the same object.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.PrefixEditText;
import com.google.android.material.button.MaterialButton;

public final class ActivityExecutiveExpensesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in myCoordinatorLayout as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatCheckBox advanceCheckbox;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteCategory;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteOrg;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Typed as the app's own PrefixEditText widget; bind assigns the lookup result to this type, so
   * a layout element of another class fails there with ClassCastException.
   */
  @NonNull
  public final PrefixEditText edtAmt;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout mAdvanceLinearLayout;

  @NonNull
  public final LinearLayout mDateContainer;

  @NonNull
  public final LinearLayout mFromToDateContainer;

  @NonNull
  public final RecyclerView mGridRecyclerView;

  /**
   * Never found by id: bind assigns the cast root view here, so this field and getRoot() are the
   * same CoordinatorLayout instance.
   */
  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final AppCompatSpinner spinnerExpenseMode;

  @NonNull
  public final TextView tvDcrDate;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned
   * non-null.
   */
  private ActivityExecutiveExpensesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox advanceCheckbox,
      @NonNull AppCompatAutoCompleteTextView autoCompleteCategory,
      @NonNull AppCompatAutoCompleteTextView autoCompleteOrg, @NonNull MaterialButton btnSubmit,
      @NonNull PrefixEditText edtAmt, @NonNull ImageView ivAttachment, @NonNull ImageView ivCamera,
      @NonNull LinearLayout mAdvanceLinearLayout, @NonNull LinearLayout mDateContainer,
      @NonNull LinearLayout mFromToDateContainer, @NonNull RecyclerView mGridRecyclerView,
      @NonNull CoordinatorLayout myCoordinatorLayout, @NonNull RelativeLayout rlDate,
      @NonNull AppCompatSpinner spinnerExpenseMode, @NonNull TextView tvDcrDate,
      @NonNull TextView tvFromDate, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.advanceCheckbox = advanceCheckbox;
    this.autoCompleteCategory = autoCompleteCategory;
    this.autoCompleteOrg = autoCompleteOrg;
    this.btnSubmit = btnSubmit;
    this.edtAmt = edtAmt;
    this.ivAttachment = ivAttachment;
    this.ivCamera = ivCamera;
    this.mAdvanceLinearLayout = mAdvanceLinearLayout;
    this.mDateContainer = mDateContainer;
    this.mFromToDateContainer = mFromToDateContainer;
    this.mGridRecyclerView = mGridRecyclerView;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.rlDate = rlDate;
    this.spinnerExpenseMode = spinnerExpenseMode;
    this.tvDcrDate = tvDcrDate;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExecutiveExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExecutiveExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the view is added
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_executive_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExecutiveExpensesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a view is missing the block is left with id
      // naming exactly that view; later lookups are skipped.
      id = R.id.advanceCheckbox;
      AppCompatCheckBox advanceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (advanceCheckbox == null) {
        break missingId;
      }

      id = R.id.autoCompleteCategory;
      // autoCompleteCategory and autoCompleteOrg share the same widget type but come from distinct
      // ids, so each is checked and reported on its own.
      AppCompatAutoCompleteTextView autoCompleteCategory = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCategory == null) {
        break missingId;
      }

      id = R.id.autoCompleteOrg;
      AppCompatAutoCompleteTextView autoCompleteOrg = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteOrg == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtAmt;
      // findChildViewById returns a generic type, so the cast to PrefixEditText happens on this
      // assignment; a wrong element class throws ClassCastException instead of the missing-view
      // message.
      PrefixEditText edtAmt = ViewBindings.findChildViewById(rootView, id);
      if (edtAmt == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.mAdvanceLinearLayout;
      LinearLayout mAdvanceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAdvanceLinearLayout == null) {
        break missingId;
      }

      id = R.id.mDateContainer;
      LinearLayout mDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (mDateContainer == null) {
        break missingId;
      }

      id = R.id.mFromToDateContainer;
      LinearLayout mFromToDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFromToDateContainer == null) {
        break missingId;
      }

      id = R.id.mGridRecyclerView;
      RecyclerView mGridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mGridRecyclerView == null) {
        break missingId;
      }

      // The root is reused here without a lookup and without changing id, so this step can only
      // fail by ClassCastException, never by the missing-view path. It sits between lookups to
      // keep field order.
      CoordinatorLayout myCoordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups resume after the root cast; rlDate, spinnerExpenseMode and the three date
      // TextViews are checked in this order.
      id = R.id.rlDate;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.spinnerExpenseMode;
      AppCompatSpinner spinnerExpenseMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExpenseMode == null) {
        break missingId;
      }

      id = R.id.tvDcrDate;
      TextView tvDcrDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDcrDate == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is passed twice, as rootView
      // and as myCoordinatorLayout.
      return new ActivityExecutiveExpensesBinding((CoordinatorLayout) rootView, advanceCheckbox,
          autoCompleteCategory, autoCompleteOrg, btnSubmit, edtAmt, ivAttachment, ivCamera,
          mAdvanceLinearLayout, mDateContainer, mFromToDateContainer, mGridRecyclerView,
          myCoordinatorLayout, rlDate, spinnerExpenseMode, tvDcrDate, tvFromDate, tvToDate);
    }
    // id still holds the first failed lookup. For example, if tvFromDate and tvToDate were both
    // missing, the break happens at tvFromDate and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
