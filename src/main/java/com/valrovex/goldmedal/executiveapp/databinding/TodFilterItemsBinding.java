/*
 * Wraps the root LinearLayout of the tod_filter_items layout together with its division spinner
 * and checkbox as typed final fields. Both inflate overloads build the view tree and pass it to
 * bind. bind constructs the binding only when every required child is found, and throws otherwise.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class TodFilterItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerDivisions;

  @NonNull
  public final AppCompatCheckBox todCheckbox;

  private TodFilterItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerDivisions, @NonNull AppCompatCheckBox todCheckbox) {
    this.rootView = rootView;
    this.spinnerDivisions = spinnerDivisions;
    this.todCheckbox = todCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodFilterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so its XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodFilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout parameters.
    // Attachment happens by hand below, so attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.tod_filter_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodFilterItemsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that was not
      // found. For example, a missing todCheckbox leaves R.id.todCheckbox for the message below.
      id = R.id.spinnerDivisions;
      AppCompatSpinner spinnerDivisions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDivisions == null) {
        break missingId;
      }

      id = R.id.todCheckbox;
      AppCompatCheckBox todCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (todCheckbox == null) {
        break missingId;
      }

      return new TodFilterItemsBinding((LinearLayout) rootView, spinnerDivisions, todCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
