/*
 * Binds the add-to-cart row layout to thirteen typed child views plus its LinearLayout root. The
 * children are three LinearLayouts and ten AppCompatTextViews showing request, party, date,
 * pickup, quantity, division and status values. inflate builds the row from the layout resource
 * and passes its root to bind. bind finds each child by ID in a fixed order and then calls the
 * private constructor. Every field is final and assigned exactly once, so a returned binding
 * always has all thirteen views. A missing child stops bind with an exception that names the first
 * missing ID.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class AddToCartRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llStatus is a container separate from the mTextViewStatus text view; each is bound on its own.
   */
  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout mAddToCartLinearLayout;

  @NonNull
  public final AppCompatTextView mTextViewAddOrView;

  @NonNull
  public final AppCompatTextView mTextViewDate;

  @NonNull
  public final AppCompatTextView mTextViewDivision;

  @NonNull
  public final AppCompatTextView mTextViewFinalize;

  @NonNull
  public final AppCompatTextView mTextViewPartyName;

  @NonNull
  public final AppCompatTextView mTextViewPickUpDate;

  @NonNull
  public final AppCompatTextView mTextViewPickUpTime;

  @NonNull
  public final AppCompatTextView mTextViewQty;

  @NonNull
  public final AppCompatTextView mTextViewReqNo;

  @NonNull
  public final AppCompatTextView mTextViewStatus;

  /**
   * One of the two public LinearLayout children besides llStatus. Each has its own ID, so neither
   * can stand in for the other.
   */
  @NonNull
  public final LinearLayout mViewCartItemsLinearLayout;

  /**
   * The constructor takes fourteen parameters, ten of them the same AppCompatTextView type. The
   * compiler cannot catch two swapped arguments of that type, so the call in bind must keep
   * exactly this order, or fields end up pointing at the wrong views.
   */
  private AddToCartRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout mAddToCartLinearLayout, @NonNull AppCompatTextView mTextViewAddOrView,
      @NonNull AppCompatTextView mTextViewDate, @NonNull AppCompatTextView mTextViewDivision,
      @NonNull AppCompatTextView mTextViewFinalize, @NonNull AppCompatTextView mTextViewPartyName,
      @NonNull AppCompatTextView mTextViewPickUpDate,
      @NonNull AppCompatTextView mTextViewPickUpTime, @NonNull AppCompatTextView mTextViewQty,
      @NonNull AppCompatTextView mTextViewReqNo, @NonNull AppCompatTextView mTextViewStatus,
      @NonNull LinearLayout mViewCartItemsLinearLayout) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.mAddToCartLinearLayout = mAddToCartLinearLayout;
    this.mTextViewAddOrView = mTextViewAddOrView;
    this.mTextViewDate = mTextViewDate;
    this.mTextViewDivision = mTextViewDivision;
    this.mTextViewFinalize = mTextViewFinalize;
    this.mTextViewPartyName = mTextViewPartyName;
    this.mTextViewPickUpDate = mTextViewPickUpDate;
    this.mTextViewPickUpTime = mTextViewPickUpTime;
    this.mTextViewQty = mTextViewQty;
    this.mTextViewReqNo = mTextViewReqNo;
    this.mTextViewStatus = mTextViewStatus;
    this.mViewCartItemsLinearLayout = mViewCartItemsLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is built with no container, so its layout_ attributes are not turned into layout
    // parameters until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the row while parent still supplies layout
    // parameters. As a result, bind always receives the row's own LinearLayout root.
    View root = inflater.inflate(R.layout.add_to_cart_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // The thirteen lookups run in field order. If mTextViewDate and mTextViewStatus are both
    // missing, the lookups for llStatus, mAddToCartLinearLayout and mTextViewAddOrView succeed,
    // then the break leaves id at R.id.mTextViewDate. mTextViewStatus is never reached or
    // reported.
    missingId: {
      id = R.id.llStatus;
      // The generic lookup's result is assigned without an explicit cast. If the view with this ID
      // has a different class, ClassCastException is thrown at this assignment rather than a
      // missing-view error.
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.mAddToCartLinearLayout;
      LinearLayout mAddToCartLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddToCartLinearLayout == null) {
        break missingId;
      }

      id = R.id.mTextViewAddOrView;
      AppCompatTextView mTextViewAddOrView = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewAddOrView == null) {
        break missingId;
      }

      id = R.id.mTextViewDate;
      AppCompatTextView mTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewDate == null) {
        break missingId;
      }

      id = R.id.mTextViewDivision;
      AppCompatTextView mTextViewDivision = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewDivision == null) {
        break missingId;
      }

      id = R.id.mTextViewFinalize;
      AppCompatTextView mTextViewFinalize = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewFinalize == null) {
        break missingId;
      }

      id = R.id.mTextViewPartyName;
      AppCompatTextView mTextViewPartyName = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewPartyName == null) {
        break missingId;
      }

      id = R.id.mTextViewPickUpDate;
      AppCompatTextView mTextViewPickUpDate = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewPickUpDate == null) {
        break missingId;
      }

      id = R.id.mTextViewPickUpTime;
      AppCompatTextView mTextViewPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewPickUpTime == null) {
        break missingId;
      }

      id = R.id.mTextViewQty;
      AppCompatTextView mTextViewQty = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewQty == null) {
        break missingId;
      }

      id = R.id.mTextViewReqNo;
      AppCompatTextView mTextViewReqNo = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewReqNo == null) {
        break missingId;
      }

      id = R.id.mTextViewStatus;
      AppCompatTextView mTextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewStatus == null) {
        break missingId;
      }

      id = R.id.mViewCartItemsLinearLayout;
      LinearLayout mViewCartItemsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mViewCartItemsLinearLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this throws ClassCastException. The arguments follow
      // the constructor's parameter order one for one.
      return new AddToCartRowBinding((LinearLayout) rootView, llStatus, mAddToCartLinearLayout,
          mTextViewAddOrView, mTextViewDate, mTextViewDivision, mTextViewFinalize,
          mTextViewPartyName, mTextViewPickUpDate, mTextViewPickUpTime, mTextViewQty,
          mTextViewReqNo, mTextViewStatus, mViewCartItemsLinearLayout);
    }
    // id is the last value assigned before the break. For example, R.id.mTextViewQty yields
    // "com.valrovex.goldmedal.executiveapp:id/mTextViewQty" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
