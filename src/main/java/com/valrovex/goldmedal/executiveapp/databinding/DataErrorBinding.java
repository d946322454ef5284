/*
 * Wraps the data_error layout, whose RelativeLayout root has no child fields, so the binding only
 * carries the root view. inflate inflates it detached and optionally adds it to parent, and bind
 * checks for null and casts.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrovex.goldmedal.executiveapp.R;

public final class DataErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DataErrorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataErrorBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is what gives a null root a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException.
    return new DataErrorBinding((RelativeLayout) rootView);
  }
}
