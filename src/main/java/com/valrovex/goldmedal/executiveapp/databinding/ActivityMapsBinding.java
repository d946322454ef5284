/*
 * Binds the activity_maps layout's views to typed fields, so a caller can reach btnTrack, the
 * fromTime_spinner and toTime_spinner text views and rlMapContainer without repeated lookups. Both
 * inflate overloads end in bind, and bind can also be called directly on a view tree inflated
 * elsewhere. bind checks each required view in a fixed order and throws with the resource name of
 * the first one it cannot find. Otherwise it builds a holder whose getRoot returns the top-level
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTrack;

  @NonNull
  public final TextView fromTimeSpinner;

  @NonNull
  public final RelativeLayout rlMapContainer;

  @NonNull
  public final TextView toTimeSpinner;

  private ActivityMapsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnTrack,
      @NonNull TextView fromTimeSpinner, @NonNull RelativeLayout rlMapContainer,
      @NonNull TextView toTimeSpinner) {
    this.rootView = rootView;
    this.btnTrack = btnTrack;
    this.fromTimeSpinner = fromTimeSpinner;
    this.rlMapContainer = rlMapContainer;
    this.toTimeSpinner = toTimeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root gets no parent layout params and is not
    // attached to anything until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and that root
    // is what bind expects. When attachToParent is true, parent must be non-null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; e.g. if
    // rlMapContainer is absent, id is R.id.rlMapContainer and toTime_spinner is never looked up.
    missingId: {
      id = R.id.btnTrack;
      MaterialButton btnTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.fromTime_spinner;
      TextView fromTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeSpinner == null) {
        break missingId;
      }

      id = R.id.rlMapContainer;
      RelativeLayout rlMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMapContainer == null) {
        break missingId;
      }

      id = R.id.toTime_spinner;
      TextView toTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toTimeSpinner == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root element
      // to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityMapsBinding((LinearLayout) rootView, btnTrack, fromTimeSpinner,
          rlMapContainer, toTimeSpinner);
    }
    // Only a break reaches this line; getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
