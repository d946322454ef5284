/*
 * Wraps the common_lazy_progress_bar layout, which exposes no child views by id, so the binding
 * carries only its RelativeLayout root. inflate creates the view and passes it to bind, which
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

public final class CommonLazyProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CommonLazyProgressBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLazyProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLazyProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is always the inflated RelativeLayout, and attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.common_lazy_progress_bar, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLazyProgressBarBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only validation bind
    // performs; a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new CommonLazyProgressBarBinding((RelativeLayout) rootView);
  }
}
