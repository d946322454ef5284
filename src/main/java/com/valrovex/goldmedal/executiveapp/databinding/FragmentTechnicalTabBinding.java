/*
 * Binds the fragment_technical_tab layout, whose root is a FrameLayout with no child views exposed
 * as fields, so a binding carries only getRoot. Both inflate overloads pass the inflated tree to
 * bind.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentTechnicalTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTechnicalTabBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView attaches, so the parent supplies layout params alone; attachToParent true with
    // a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_technical_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalTabBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root
    // before the FrameLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTechnicalTabBinding((FrameLayout) rootView);
  }
}
