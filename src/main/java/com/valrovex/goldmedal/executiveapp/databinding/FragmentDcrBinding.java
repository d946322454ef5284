/*
 * Binds the fragment_dcr layout to typed view references. The inflate overloads build the view
 * tree and pass its root to bind, which looks up each required child by ID and fails at once if
 * one is absent. The root must be a CoordinatorLayout. getRoot and myCoordinatorLayout both return
 * that same root object. After construction the references are fixed in public final fields.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDcrBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton mNewDcrEntryFab;

  @NonNull
  public final RecyclerView mRecyclerViewDcr;

  @NonNull
  public final RelativeLayout mRelativeLayoutOverlay;

  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtDate;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field ends up null.
   */
  private FragmentDcrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton mNewDcrEntryFab, @NonNull RecyclerView mRecyclerViewDcr,
      @NonNull RelativeLayout mRelativeLayoutOverlay, @NonNull CoordinatorLayout myCoordinatorLayout,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.mNewDcrEntryFab = mNewDcrEntryFab;
    this.mRecyclerViewDcr = mRecyclerViewDcr;
    this.mRelativeLayoutOverlay = mRelativeLayoutOverlay;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.swipeToRefresh = swipeToRefresh;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDcrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated for it; attaching is always left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dcr, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDcrBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first missing view in check
    // order: fab, recycler, overlay, swipe layout, then date text.
    int id;
    missingId: {
      id = R.id.mNewDcrEntryFab;
      FloatingActionButton mNewDcrEntryFab = ViewBindings.findChildViewById(rootView, id);
      if (mNewDcrEntryFab == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewDcr;
      RecyclerView mRecyclerViewDcr = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewDcr == null) {
        break missingId;
      }

      id = R.id.mRelativeLayoutOverlay;
      RelativeLayout mRelativeLayoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLayoutOverlay == null) {
        break missingId;
      }

      // No lookup here, because this field is the root itself; a root that is not a
      // CoordinatorLayout throws ClassCastException instead of the missing-ID error.
      CoordinatorLayout myCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new FragmentDcrBinding((CoordinatorLayout) rootView, mNewDcrEntryFab,
          mRecyclerViewDcr, mRelativeLayoutOverlay, myCoordinatorLayout, swipeToRefresh, txtDate);
    }
    // Only reached through a break; converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
