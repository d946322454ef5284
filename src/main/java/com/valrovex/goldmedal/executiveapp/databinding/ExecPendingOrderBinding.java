/*
 * Wraps the exec_pending_order layout so callers get typed references to its views instead of
 * looking each one up by ID. Both inflate overloads end in bind, and a caller can also hand an
 * already inflated view straight to bind. bind resolves every required child in a fixed order and
 * builds the holder only when all are found. Otherwise it throws, naming the first missing ID.
 * getRoot returns the top-level LinearLayout for placing on screen.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Every view reference is set once in the private constructor, so instances come only from bind.
 */
public final class ExecPendingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDisplay;

  @NonNull
  public final RelativeLayout rlPendingOrderOverlay;

  @NonNull
  public final RecyclerView rvExecPendingOrder;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvLights;

  @NonNull
  public final TextView tvMCB;

  @NonNull
  public final TextView tvOverallTotal;

  @NonNull
  public final TextView tvWireNCables;

  @NonNull
  public final TextView tvWiringDevices;

  private ExecPendingOrderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlDisplay,
      @NonNull RelativeLayout rlPendingOrderOverlay, @NonNull RecyclerView rvExecPendingOrder,
      @NonNull TextView tvFan, @NonNull TextView tvLights, @NonNull TextView tvMCB,
      @NonNull TextView tvOverallTotal, @NonNull TextView tvWireNCables,
      @NonNull TextView tvWiringDevices) {
    this.rootView = rootView;
    this.rlDisplay = rlDisplay;
    this.rlPendingOrderOverlay = rlPendingOrderOverlay;
    this.rvExecPendingOrder = rvExecPendingOrder;
    this.tvFan = tvFan;
    this.tvLights = tvLights;
    this.tvMCB = tvMCB;
    this.tvOverallTotal = tvOverallTotal;
    this.tvWireNCables = tvWireNCables;
    this.tvWiringDevices = tvWiringDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to build layout parameters from, so layout_ attributes
    // on the layout's root element are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attaching is left to
    // addView below. Passing true here would make inflate return the parent instead of the layout
    // root, which bind could not use. If attachToParent is true but parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.exec_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecPendingOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming exactly the view
    // that was missing, and later views are never searched.
    missingId: {
      id = R.id.rlDisplay;
      RelativeLayout rlDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplay == null) {
        break missingId;
      }

      id = R.id.rlPendingOrderOverlay;
      RelativeLayout rlPendingOrderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPendingOrderOverlay == null) {
        break missingId;
      }

      id = R.id.rvExecPendingOrder;
      RecyclerView rvExecPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvExecPendingOrder == null) {
        break missingId;
      }

      id = R.id.tvFan;
      TextView tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tvLights;
      TextView tvLights = ViewBindings.findChildViewById(rootView, id);
      if (tvLights == null) {
        break missingId;
      }

      id = R.id.tvMCB;
      TextView tvMCB = ViewBindings.findChildViewById(rootView, id);
      if (tvMCB == null) {
        break missingId;
      }

      id = R.id.tvOverallTotal;
      TextView tvOverallTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallTotal == null) {
        break missingId;
      }

      id = R.id.tvWireNCables;
      TextView tvWireNCables = ViewBindings.findChildViewById(rootView, id);
      if (tvWireNCables == null) {
        break missingId;
      }

      id = R.id.tvWiringDevices;
      TextView tvWiringDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvWiringDevices == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The cast throws ClassCastException if the
      // passed view is not a LinearLayout.
      return new ExecPendingOrderBinding((LinearLayout) rootView, rlDisplay, rlPendingOrderOverlay,
          rvExecPendingOrder, tvFan, tvLights, tvMCB, tvOverallTotal, tvWireNCables,
          tvWiringDevices);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
