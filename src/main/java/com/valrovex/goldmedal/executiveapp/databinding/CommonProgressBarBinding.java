/*
 * Gives typed access to the root of the common_progress_bar layout; no child views are bound, so
 * the binding holds only its RelativeLayout. inflate creates the tree and calls bind, which
 * rejects a null root and casts the rest.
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

public final class CommonProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CommonProgressBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is the layout's own view and not
    // parent.
    View root = inflater.inflate(R.layout.common_progress_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProgressBarBinding bind(@NonNull View rootView) {
    // The only check bind makes, because no child ids are looked up; null leads to a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the layout root is not a RelativeLayout.
    return new CommonProgressBarBinding((RelativeLayout) rootView);
  }
}
