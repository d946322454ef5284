/*
 * Inflates the activity_ongoing_enquires layout, or wraps a view already inflated from it, and
 * holds its LinearLayout root along with a button, a RelativeLayout and a RecyclerView as typed
 * fields. Both inflate overloads finish in bind. bind looks up each required child by id and
 * either builds the holder or throws, naming the first id it could not find. Callers keep the
 * returned object and reach the views through its fields instead of looking them up again.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ActivityOngoingEnquiresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnquiry;

  @NonNull
  public final RelativeLayout rlOverlay;

  @NonNull
  public final RecyclerView rvItems;

  private ActivityOngoingEnquiresBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnquiry, @NonNull RelativeLayout rlOverlay, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.btnEnquiry = btnEnquiry;
    this.rlOverlay = rlOverlay;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOngoingEnquiresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOngoingEnquiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters and attaching
    // happens separately below. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_ongoing_enquires, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOngoingEnquiresBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run in field order. If both rlOverlay and rvItems are absent, id still holds
    // R.id.rlOverlay when the block is left, so the exception names rlOverlay.
    missingId: {
      id = R.id.btn_enquiry;
      Button btnEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnEnquiry == null) {
        break missingId;
      }

      id = R.id.rlOverlay;
      RelativeLayout rlOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOverlay == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new ActivityOngoingEnquiresBinding((LinearLayout) rootView, btnEnquiry, rlOverlay,
          rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
