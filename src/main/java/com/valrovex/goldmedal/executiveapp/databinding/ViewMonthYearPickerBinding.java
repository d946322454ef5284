/*
 * Gives typed access to three NumberPickerWithColor views, month_picker, quarter_picker and
 * year_picker, in the view_month_year_picker layout under a LinearLayout root. inflate builds the
 * tree and passes it to bind, which looks up each picker by ID in that order. bind returns an
 * instance only when all three exist; the first missing one causes a NullPointerException naming
 * its resource.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.custompickers.NumberPickerWithColor;

public final class ViewMonthYearPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerWithColor monthPicker;

  @NonNull
  public final NumberPickerWithColor quarterPicker;

  @NonNull
  public final NumberPickerWithColor yearPicker;

  /**
   * Private, so every instance has already passed the lookups in bind.
   */
  private ViewMonthYearPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerWithColor monthPicker, @NonNull NumberPickerWithColor quarterPicker,
      @NonNull NumberPickerWithColor yearPicker) {
    this.rootView = rootView;
    this.monthPicker = monthPicker;
    this.quarterPicker = quarterPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attachment happens through addView and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_month_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthYearPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.month_picker;
      // The lookup result is cast to NumberPickerWithColor on assignment, so a view with this ID
      // of any other class throws ClassCastException instead of reaching the null check.
      NumberPickerWithColor monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.quarter_picker;
      NumberPickerWithColor quarterPicker = ViewBindings.findChildViewById(rootView, id);
      if (quarterPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPickerWithColor yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new ViewMonthYearPickerBinding((LinearLayout) rootView, monthPicker, quarterPicker,
          yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
