/*
 * Binds the fragment_policy layout, rooted in a LinearLayout, to two RelativeLayouts (content and
 * overlay) and the policy RecyclerView. Both inflate overloads end in bind. bind looks up the
 * three views in a fixed order and builds the binding only once all are found, otherwise throwing
 * with the resource name of the missing view.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPolicyContent;

  @NonNull
  public final RelativeLayout rlPolicyOverlay;

  @NonNull
  public final RecyclerView rvPolicylist;

  /**
   * Private, so bind is the only creator, and it hands over views it has already null-checked.
   */
  private FragmentPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPolicyContent, @NonNull RelativeLayout rlPolicyOverlay,
      @NonNull RecyclerView rvPolicylist) {
    this.rootView = rootView;
    this.rlPolicyContent = rlPolicyContent;
    this.rlPolicyOverlay = rlPolicyOverlay;
    this.rvPolicylist = rvPolicylist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; when attachToParent is
    // true the caller must pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported: if rlPolicyContent exists but rlPolicyOverlay
    // does not, the break leaves id at R.id.rlPolicyOverlay and rvPolicylist is never searched.
    missingId: {
      id = R.id.rlPolicyContent;
      RelativeLayout rlPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicyContent == null) {
        break missingId;
      }

      id = R.id.rlPolicyOverlay;
      RelativeLayout rlPolicyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicyOverlay == null) {
        break missingId;
      }

      id = R.id.rvPolicylist;
      RecyclerView rvPolicylist = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicylist == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout.
      return new FragmentPolicyBinding((LinearLayout) rootView, rlPolicyContent, rlPolicyOverlay,
          rvPolicylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
