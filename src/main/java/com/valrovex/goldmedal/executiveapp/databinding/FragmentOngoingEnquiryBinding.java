/*
 * Wraps the root of the fragment_ongoing_enquiry layout, a FrameLayout, with no typed child views,
 * so a binding can be built from any FrameLayout. inflate builds the tree, adds it to the parent
 * only when asked, and passes it to bind.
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

public final class FragmentOngoingEnquiryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOngoingEnquiryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOngoingEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOngoingEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached even when a parent is given, and the parent is used only for
    // layout params, so attaching stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_ongoing_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOngoingEnquiryBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of surfacing later from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only check on the view's type; with no child lookups, a wrong root type
    // shows up as a ClassCastException rather than a missing-view error.
    return new FragmentOngoingEnquiryBinding((FrameLayout) rootView);
  }
}
