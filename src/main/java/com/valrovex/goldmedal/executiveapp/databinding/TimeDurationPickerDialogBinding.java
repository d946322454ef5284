/*
 * Binds the time_duration_picker_dialog layout, whose root is a TimeDurationPicker. The binding
 * therefore holds only that root, and bind does no child lookups. Both inflate overloads end in
 * bind.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.custompickers.TimeDurationPicker;

public final class TimeDurationPickerDialogBinding implements ViewBinding {
  @NonNull
  private final TimeDurationPicker rootView;

  private TimeDurationPickerDialogBinding(@NonNull TimeDurationPicker rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TimeDurationPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is manual, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.time_duration_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDurationPickerDialogBinding bind(@NonNull View rootView) {
    // An explicit check, since @NonNull does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view passed in is a TimeDurationPicker.
    return new TimeDurationPickerDialogBinding((TimeDurationPicker) rootView);
  }
}
