/*
 * Holds typed references to the exec_chq_return layout's views: a LinearLayout root, two
 * RelativeLayouts and a RecyclerView. The inflate overloads create the root and hand it to bind.
 * bind looks up all three children by id and builds the binding, or throws, naming the first one
 * it cannot find.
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

public final class ExecChqReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three view fields are assigned once in the private constructor and never change.
   */
  @NonNull
  public final RelativeLayout rlChqReturnOverlay;

  @NonNull
  public final RelativeLayout rlDisplay;

  @NonNull
  public final RecyclerView rvExecChqReturn;

  private ExecChqReturnBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlChqReturnOverlay, @NonNull RelativeLayout rlDisplay,
      @NonNull RecyclerView rvExecChqReturn) {
    this.rootView = rootView;
    this.rlChqReturnOverlay = rlChqReturnOverlay;
    this.rlDisplay = rlDisplay;
    this.rvExecChqReturn = rvExecChqReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecChqReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecChqReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.exec_chq_return, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecChqReturnBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.rlChqReturnOverlay;
      RelativeLayout rlChqReturnOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlChqReturnOverlay == null) {
        break missingId;
      }

      id = R.id.rlDisplay;
      RelativeLayout rlDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplay == null) {
        break missingId;
      }

      id = R.id.rvExecChqReturn;
      RecyclerView rvExecChqReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvExecChqReturn == null) {
        break missingId;
      }

      return new ExecChqReturnBinding((LinearLayout) rootView, rlChqReturnOverlay, rlDisplay,
          rvExecChqReturn);
    }
    // Only reached by a break. It turns the saved id into its full resource name, such as one
    // ending in id/rlDisplay when rlDisplay is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
