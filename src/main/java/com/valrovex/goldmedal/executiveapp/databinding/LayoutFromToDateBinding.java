/*
 * Binds the ConstraintLayout inflated from R.layout.layout_from_to_date, exposing a from-date
 * group and a to-date group, each with an icon, two text views and a plain View. inflate feeds the
 * new view to bind. bind looks up all eight children by id in a fixed order and throws a
 * NullPointerException naming the first absent one; otherwise it builds the binding, whose fields
 * stay fixed afterwards.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class LayoutFromToDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFromDate;

  @NonNull
  public final ImageView ivToDate;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromDateTxt;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToDateTxt;

  /**
   * This is typed only as View, so a child of any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewFromDate;

  /**
   * Like viewFromDate, this accepts any View subclass carrying its id.
   */
  @NonNull
  public final View viewToDate;

  /**
   * The constructor is private and is reached only from bind, after every lookup has returned a
   * non-null view.
   */
  private LayoutFromToDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFromDate, @NonNull ImageView ivToDate, @NonNull TextView tvFromDate,
      @NonNull TextView tvFromDateTxt, @NonNull TextView tvToDate, @NonNull TextView tvToDateTxt,
      @NonNull View viewFromDate, @NonNull View viewToDate) {
    this.rootView = rootView;
    this.ivFromDate = ivFromDate;
    this.ivToDate = ivToDate;
    this.tvFromDate = tvFromDate;
    this.tvFromDateTxt = tvFromDateTxt;
    this.tvToDate = tvToDate;
    this.tvToDateTxt = tvToDateTxt;
    this.viewFromDate = viewFromDate;
    this.viewToDate = viewToDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFromToDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFromToDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, and only when the flag is set. A true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_from_to_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFromToDateBinding bind(@NonNull View rootView) {
    // Looks up the required children in order; id holds the first one that is missing.
    int id;
    // The lookups run in this order: both icons, then the four text views, then the two plain
    // views. If both view_from_date and view_to_date are missing, id stops at view_from_date and
    // only that one is reported.
    missingId: {
      id = R.id.iv_from_date;
      ImageView ivFromDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFromDate == null) {
        break missingId;
      }

      id = R.id.iv_to_date;
      ImageView ivToDate = ViewBindings.findChildViewById(rootView, id);
      if (ivToDate == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_from_date_txt;
      TextView tvFromDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateTxt == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tv_to_date_txt;
      TextView tvToDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateTxt == null) {
        break missingId;
      }

      id = R.id.view_from_date;
      View viewFromDate = ViewBindings.findChildViewById(rootView, id);
      if (viewFromDate == null) {
        break missingId;
      }

      id = R.id.view_to_date;
      View viewToDate = ViewBindings.findChildViewById(rootView, id);
      if (viewToDate == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is of another type.
      return new LayoutFromToDateBinding((ConstraintLayout) rootView, ivFromDate, ivToDate,
          tvFromDate, tvFromDateTxt, tvToDate, tvToDateTxt, viewFromDate, viewToDate);
    }
    // id here is the one set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
