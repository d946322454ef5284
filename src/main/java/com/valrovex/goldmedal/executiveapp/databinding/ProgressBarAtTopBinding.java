/*
 * Wraps the progress_bar_at_top layout, whose only typed reference is its RelativeLayout root.
 * inflate creates the tree and passes it to bind, which checks the root and casts it.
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

public final class ProgressBarAtTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ProgressBarAtTopBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarAtTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarAtTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than the inflater, so the returned root is this
    // layout and not the parent.
    View root = inflater.inflate(R.layout.progress_bar_at_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarAtTopBinding bind(@NonNull View rootView) {
    // This layout has no child lookups, so a null root is the only failure checked before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ProgressBarAtTopBinding((RelativeLayout) rootView);
  }
}
