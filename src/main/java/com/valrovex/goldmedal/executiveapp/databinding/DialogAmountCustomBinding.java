/*
 * Wraps the dialog_amount_custom layout so callers reach its OK button, amount input and its
 * TextInputLayout, close icon and message text through typed final fields instead of repeated
 * lookups. Both inflate overloads end in bind. bind resolves every child by ID once and either
 * returns a fully populated instance or throws, so no field is null after construction. getRoot
 * hands back the ConstraintLayout that the layout's top element has to be.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAmountCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; each argument is
   * stored as given.
   */
  private DialogAmountCustomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull TextInputEditText etAmount, @NonNull ImageView ivClose,
      @NonNull TextInputLayout tilAmount, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etAmount = etAmount;
    this.ivClose = ivClose;
    this.tilAmount = tilAmount;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmountCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmountCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the next lines do the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_amount_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmountCustomBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // If a view exists under this ID but is not a Button, the assignment throws
      // ClassCastException instead of taking the missing-ID path.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.til_amount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after all
      // five children were found.
      return new DialogAmountCustomBinding((ConstraintLayout) rootView, btnOk, etAmount, ivClose,
          tilAmount, tvMessage);
    }
    // Suppose btn_ok is found and et_amount is absent: id still holds R.id.et_amount, so the
    // message ends in id/et_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
