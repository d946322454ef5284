/*
 * Resolves the two views of passcode_popup from a LinearLayout root and keeps them for the caller:
 * an OtpView under etMpinInput and the tvForgotMpin text view. inflate passes the new root to
 * bind. bind fails immediately, naming the missing resource, if either ID is absent.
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
import com.valrovex.goldmedal.executiveapp.common.OtpView;

public final class PasscodePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OtpView etMpinInput;

  @NonNull
  public final TextView tvForgotMpin;

  private PasscodePopupBinding(@NonNull LinearLayout rootView, @NonNull OtpView etMpinInput,
      @NonNull TextView tvForgotMpin) {
    this.rootView = rootView;
    this.etMpinInput = etMpinInput;
    this.tvForgotMpin = tvForgotMpin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the returned View is the popup's own root. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.passcode_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etMpinInput;
      // Looked up as the project's OtpView type, so the layout must declare that class, or a
      // subclass of it, under this ID.
      OtpView etMpinInput = ViewBindings.findChildViewById(rootView, id);
      if (etMpinInput == null) {
        break missingId;
      }

      id = R.id.tvForgotMpin;
      TextView tvForgotMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotMpin == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views. The cast requires the root to be
      // a LinearLayout.
      return new PasscodePopupBinding((LinearLayout) rootView, etMpinInput, tvForgotMpin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
