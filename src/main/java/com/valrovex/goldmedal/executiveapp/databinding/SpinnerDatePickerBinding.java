/*
 * Binds the spinner_date_picker layout, a LinearLayout root holding a TextView stored as
 * dateSpinner and a Spinner stored as executivesSpinner. inflate builds the tree and passes it to
 * bind. bind finds both children by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class SpinnerDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Spinner, so only TextView members are available on this field.
   */
  @NonNull
  public final TextView dateSpinner;

  @NonNull
  public final Spinner executivesSpinner;

  private SpinnerDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView dateSpinner,
      @NonNull Spinner executivesSpinner) {
    this.rootView = rootView;
    this.dateSpinner = dateSpinner;
    this.executivesSpinner = executivesSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked, happens in the next step so
    // bind receives the row root.
    View root = inflater.inflate(R.layout.spinner_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // date_spinner is checked first, so if both views are absent the message names date_spinner.
      id = R.id.date_spinner;
      TextView dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.executives_spinner;
      Spinner executivesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (executivesSpinner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new SpinnerDatePickerBinding((LinearLayout) rootView, dateSpinner, executivesSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
