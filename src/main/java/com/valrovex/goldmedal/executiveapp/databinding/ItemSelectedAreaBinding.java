/*
 * Wraps item_selected_area, a LinearLayout row, and exposes its two AppCompatTextView children as
 * fields that are set once and never reassigned. The one-argument inflate builds a detached row,
 * and the three-argument inflate adds it to parent only on request. Both pass the root to bind,
 * which checks both children before the private constructor runs.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ItemSelectedAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvMeetArea;

  @NonNull
  public final AppCompatTextView tvMeetPincode;

  private ItemSelectedAreaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvMeetArea, @NonNull AppCompatTextView tvMeetPincode) {
    this.rootView = rootView;
    this.tvMeetArea = tvMeetArea;
    this.tvMeetPincode = tvMeetPincode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so whoever adds the view
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedAreaBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_meet_area;
      AppCompatTextView tvMeetArea = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetArea == null) {
        // Breaking here skips the pincode lookup, so if both views are absent only tv_meet_area is
        // named.
        break missingId;
      }

      id = R.id.tv_meet_pincode;
      AppCompatTextView tvMeetPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetPincode == null) {
        break missingId;
      }

      return new ItemSelectedAreaBinding((LinearLayout) rootView, tvMeetArea, tvMeetPincode);
    }
    // Resolving the name turns the numeric ID into a readable entry such as
    // package:id/tv_meet_pincode, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
