/*
 * Binds the otp_layout views once and keeps them in final fields, so callers reach the resend and
 * timer text, the verify button, the two inputs and the email and mobile text views without
 * searching the tree again. Either inflate overload builds the tree and passes its root to bind.
 * bind resolves each required ID in a fixed order, then either constructs the holder or throws,
 * naming the first view it could not find.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class OtpLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root it receives to that
   * class. getRoot returns it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ResendOTP;

  @NonNull
  public final TextView TimerTextview;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText inputOtp;

  @NonNull
  public final EditText inputReqNumber;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvMobileNumber;

  private OtpLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView ResendOTP,
      @NonNull TextView TimerTextview, @NonNull Button btnVerify, @NonNull EditText inputOtp,
      @NonNull EditText inputReqNumber, @NonNull TextView tvEmailId,
      @NonNull TextView tvMobileNumber) {
    this.rootView = rootView;
    this.ResendOTP = ResendOTP;
    this.TimerTextview = TimerTextview;
    this.btnVerify = btnVerify;
    this.inputOtp = inputOtp;
    this.inputReqNumber = inputReqNumber;
    this.tvEmailId = tvEmailId;
    this.tvMobileNumber = tvMobileNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the new root, and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the new view when that flag is true, and bind needs the layout's own root.
    // The parent still supplies layout params.
    View root = inflater.inflate(R.layout.otp_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed.
    // For example, a layout missing only TimerTextview leaves id at R.id.TimerTextview, and the
    // message names that resource.
    missingId: {
      id = R.id.ResendOTP;
      TextView ResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (ResendOTP == null) {
        break missingId;
      }

      id = R.id.TimerTextview;
      TextView TimerTextview = ViewBindings.findChildViewById(rootView, id);
      if (TimerTextview == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.input_otp;
      EditText inputOtp = ViewBindings.findChildViewById(rootView, id);
      if (inputOtp == null) {
        break missingId;
      }

      id = R.id.input_req_number;
      EditText inputReqNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputReqNumber == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views. The cast throws
      // ClassCastException if bind was given a view that is not a RelativeLayout.
      return new OtpLayoutBinding((RelativeLayout) rootView, ResendOTP, TimerTextview, btnVerify,
          inputOtp, inputReqNumber, tvEmailId, tvMobileNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
