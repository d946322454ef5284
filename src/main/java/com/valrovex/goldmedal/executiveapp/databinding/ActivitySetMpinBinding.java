/*
 * Inflates the activity_set_mpin layout, or wraps a view already inflated from it, and holds a
 * LinearLayout root with a confirm button, three Mpin EditTexts and the RelativeLayout rlOldMpin.
 * Both inflate overloads hand the root to bind. bind requires all five children, including the
 * old-Mpin views, to be present; otherwise it throws naming the first one absent. Callers read and
 * write the fields of the returned holder rather than searching the hierarchy.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ActivitySetMpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmMpin;

  @NonNull
  public final EditText etConfirmMpin;

  @NonNull
  public final EditText etNewMpin;

  @NonNull
  public final EditText etOldMpin;

  @NonNull
  public final RelativeLayout rlOldMpin;

  private ActivitySetMpinBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmMpin,
      @NonNull EditText etConfirmMpin, @NonNull EditText etNewMpin, @NonNull EditText etOldMpin,
      @NonNull RelativeLayout rlOldMpin) {
    this.rootView = rootView;
    this.btnConfirmMpin = btnConfirmMpin;
    this.etConfirmMpin = etConfirmMpin;
    this.etNewMpin = etNewMpin;
    this.etOldMpin = etOldMpin;
    this.rlOldMpin = rlOldMpin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only provides layout parameters
    // here, and the view is added to it below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMpinBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Checks run in the order button, confirm, new, old, rlOldMpin. For example, if etNewMpin and
    // rlOldMpin are both missing, the break leaves id at etNewMpin and the exception names it.
    missingId: {
      id = R.id.btn_confirm_mpin;
      Button btnConfirmMpin = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmMpin == null) {
        break missingId;
      }

      id = R.id.etConfirmMpin;
      EditText etConfirmMpin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmMpin == null) {
        break missingId;
      }

      id = R.id.etNewMpin;
      EditText etNewMpin = ViewBindings.findChildViewById(rootView, id);
      if (etNewMpin == null) {
        break missingId;
      }

      id = R.id.etOldMpin;
      EditText etOldMpin = ViewBindings.findChildViewById(rootView, id);
      if (etOldMpin == null) {
        break missingId;
      }

      id = R.id.rlOldMpin;
      RelativeLayout rlOldMpin = ViewBindings.findChildViewById(rootView, id);
      if (rlOldMpin == null) {
        break missingId;
      }

      // The constructor takes the views in the same order they were found. The cast requires the
      // layout root to be a LinearLayout, otherwise ClassCastException.
      return new ActivitySetMpinBinding((LinearLayout) rootView, btnConfirmMpin, etConfirmMpin,
          etNewMpin, etOldMpin, rlOldMpin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
