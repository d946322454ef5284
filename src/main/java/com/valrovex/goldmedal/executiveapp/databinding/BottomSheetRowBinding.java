/*
 * Holds typed references to the five child views of the bottom_sheet_row layout, so callers do not
 * repeat id lookups. Callers get an instance from inflate, which inflates the layout and hands the
 * root to bind, or call bind directly on a row that is already inflated. bind looks up each child
 * by id in a fixed order and either builds the object or throws. The references are set once in
 * the private constructor and never change, so one instance stays tied to one inflated view tree.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetRowBinding implements ViewBinding {
  /**
   * Root of the row and what getRoot returns; bind casts the passed view to CardView, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton mButtonCheckout;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final TextView txtCheckInTime;

  @NonNull
  public final TextView txtCheckoutTime;

  @NonNull
  public final TextView txtOrgName;

  private BottomSheetRowBinding(@NonNull CardView rootView,
      @NonNull MaterialButton mButtonCheckout, @NonNull TextView txtCatName,
      @NonNull TextView txtCheckInTime, @NonNull TextView txtCheckoutTime,
      @NonNull TextView txtOrgName) {
    this.rootView = rootView;
    this.mButtonCheckout = mButtonCheckout;
    this.txtCatName = txtCatName;
    this.txtCheckInTime = txtCheckInTime;
    this.txtCheckoutTime = txtCheckoutTime;
    this.txtOrgName = txtOrgName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater still uses the parent for layout params but returns
    // the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.bottom_sheet_row, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true the parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Views are checked in declaration order, so if both txtCatName and txtOrgName are missing,
    // the error names txtCatName, the first one reached.
    missingId: {
      id = R.id.mButtonCheckout;
      MaterialButton mButtonCheckout = ViewBindings.findChildViewById(rootView, id);
      if (mButtonCheckout == null) {
        break missingId;
      }

      id = R.id.txtCatName;
      TextView txtCatName = ViewBindings.findChildViewById(rootView, id);
      if (txtCatName == null) {
        break missingId;
      }

      id = R.id.txtCheckInTime;
      TextView txtCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckInTime == null) {
        break missingId;
      }

      id = R.id.txtCheckoutTime;
      TextView txtCheckoutTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckoutTime == null) {
        break missingId;
      }

      id = R.id.txtOrgName;
      TextView txtOrgName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrgName == null) {
        break missingId;
      }

      return new BottomSheetRowBinding((CardView) rootView, mButtonCheckout, txtCatName,
          txtCheckInTime, txtCheckoutTime, txtOrgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
