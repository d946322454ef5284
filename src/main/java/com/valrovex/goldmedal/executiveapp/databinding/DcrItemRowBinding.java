/*
 * Binds the dcr_item_row layout, a CardView root holding a RelativeLayout and five TextViews, to
 * typed fields. inflate inflates the layout and passes its root to bind, and bind also accepts an
 * already inflated row. bind resolves the six ids in field order, stopping at the first missing
 * one and throwing with its resource name. It calls the constructor only when every view was
 * found, so the fields are never null.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DcrItemRowBinding implements ViewBinding {
  /**
   * Unlike the other layouts' roots, this one is a CardView, and getRoot returns it typed as
   * CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout mRelativeLayoutDcrDetails;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final TextView txtCheckInTime;

  @NonNull
  public final TextView txtCheckoutTime;

  @NonNull
  public final TextView txtOrgName;

  @NonNull
  public final TextView txtStatus;

  private DcrItemRowBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout mRelativeLayoutDcrDetails, @NonNull TextView txtCatName,
      @NonNull TextView txtCheckInTime, @NonNull TextView txtCheckoutTime,
      @NonNull TextView txtOrgName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.mRelativeLayoutDcrDetails = mRelativeLayoutDcrDetails;
    this.txtCatName = txtCatName;
    this.txtCheckInTime = txtCheckInTime;
    this.txtCheckoutTime = txtCheckoutTime;
    this.txtOrgName = txtOrgName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DcrItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcrItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the card itself. With attachToRoot true, the inflater
    // would return parent and bind would look for the ids in the wrong place.
    View root = inflater.inflate(R.layout.dcr_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcrItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, a break always leaves it on the missing view. For
    // example, with txtCheckoutTime absent, txtOrgName and txtStatus are skipped and the message
    // names txtCheckoutTime.
    missingId: {
      id = R.id.mRelativeLayoutDcrDetails;
      RelativeLayout mRelativeLayoutDcrDetails = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLayoutDcrDetails == null) {
        break missingId;
      }

      id = R.id.txtCatName;
      TextView txtCatName = ViewBindings.findChildViewById(rootView, id);
      if (txtCatName == null) {
        break missingId;
      }

      id = R.id.txtCheckInTime;
      TextView txtCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckInTime == null) {
        break missingId;
      }

      id = R.id.txtCheckoutTime;
      TextView txtCheckoutTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckoutTime == null) {
        break missingId;
      }

      id = R.id.txtOrgName;
      TextView txtOrgName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrgName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // bind requires a CardView root; any other view type throws ClassCastException here, after
      // all lookups have succeeded.
      return new DcrItemRowBinding((CardView) rootView, mRelativeLayoutDcrDetails, txtCatName,
          txtCheckInTime, txtCheckoutTime, txtOrgName, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
