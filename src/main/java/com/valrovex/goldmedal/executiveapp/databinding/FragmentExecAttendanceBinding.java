/*
 * Binds the attendance layout, whose root is a CoordinatorLayout: inflate builds the tree from
 * R.layout.fragment_exec_attendance, and bind finds the absent and present MaterialButtons, the
 * imvLayers image and the revealView container, then passes them with the root to the private
 * constructor. myCoordinatorLayout is the root itself, so it and getRoot() refer to one view.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentExecAttendanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton absentButton;

  @NonNull
  public final ImageView imvLayers;

  /**
   * Same object as rootView; bind assigns it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  @NonNull
  public final MaterialButton presentButton;

  @NonNull
  public final LinearLayout revealView;

  private FragmentExecAttendanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton absentButton, @NonNull ImageView imvLayers,
      @NonNull CoordinatorLayout myCoordinatorLayout, @NonNull MaterialButton presentButton,
      @NonNull LinearLayout revealView) {
    this.rootView = rootView;
    this.absentButton = absentButton;
    this.imvLayers = imvLayers;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.presentButton = presentButton;
    this.revealView = revealView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExecAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExecAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the new layout; it is added to parent by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exec_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExecAttendanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run absent_button, imvLayers, present_button, revealView; e.g. if present_button is
    // missing, the cast below has already run, and id still holds R.id.present_button when the
    // block is left.
    missingId: {
      id = R.id.absent_button;
      MaterialButton absentButton = ViewBindings.findChildViewById(rootView, id);
      if (absentButton == null) {
        break missingId;
      }

      id = R.id.imvLayers;
      ImageView imvLayers = ViewBindings.findChildViewById(rootView, id);
      if (imvLayers == null) {
        break missingId;
      }

      // Casting here, between the lookups, means a root of another type throws ClassCastException
      // before present_button and revealView are searched.
      CoordinatorLayout myCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.present_button;
      MaterialButton presentButton = ViewBindings.findChildViewById(rootView, id);
      if (presentButton == null) {
        break missingId;
      }

      id = R.id.revealView;
      LinearLayout revealView = ViewBindings.findChildViewById(rootView, id);
      if (revealView == null) {
        break missingId;
      }

      return new FragmentExecAttendanceBinding((CoordinatorLayout) rootView, absentButton, imvLayers,
          myCoordinatorLayout, presentButton, revealView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
