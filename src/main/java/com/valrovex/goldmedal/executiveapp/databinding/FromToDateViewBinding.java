/*
 * Binds the from_to_date_view layout, a LinearLayout holding a from-date and a to-date TextView.
 * inflate creates the tree and passes it to bind, which requires both TextViews before building
 * the binding. mFromToDateContainer is the root view itself, so getRoot and that field return the
 * same object.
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

public final class FromToDateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the container is the root rather than a child, so bind takes it by
   * casting instead of by lookup.
   */
  @NonNull
  public final LinearLayout mFromToDateContainer;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  private FromToDateViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mFromToDateContainer, @NonNull TextView tvFromDate,
      @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.mFromToDateContainer = mFromToDateContainer;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FromToDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FromToDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.from_to_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromToDateViewBinding bind(@NonNull View rootView) {
    // Taken by cast because findChildViewById searches only below rootView and would never match
    // the root itself; a non-LinearLayout root throws ClassCastException here, before any child is
    // checked.
    LinearLayout mFromToDateContainer = (LinearLayout) rootView;

    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // If tvFromDate is missing, tvToDate is never looked up and the message names tvFromDate;
      // with tvFromDate found and tvToDate missing, it names tvToDate.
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

      // rootView is passed twice: once as the private root and once as mFromToDateContainer.
      return new FromToDateViewBinding((LinearLayout) rootView, mFromToDateContainer, tvFromDate,
          tvToDate);
    }
    // getResourceName gives the package:type/entry form of the missing TextView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
