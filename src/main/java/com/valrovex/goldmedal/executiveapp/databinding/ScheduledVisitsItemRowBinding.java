/*
 * Binds the scheduled_visits_item_row layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up sixteen descendant views by id and passes them, with the
 * root, to the private constructor. It checks the views one by one in a fixed order and stops at
 * the first absent one, throwing a NullPointerException that names its resource. Callers read the
 * public fields to fill the row and use getRoot to place the card.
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

public final class ScheduledVisitsItemRowBinding implements ViewBinding {
  /**
   * The inflated root, which bind requires to be a CardView; getRoot returns it so the caller can
   * add or show the whole row.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This and every field below hold views that bind found under the root. bind throws before
   * construction when any lookup fails, so none of them is null in a built binding.
   */
  @NonNull
  public final RelativeLayout mRelativeLayoutDcrDetails;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final TextView txtContactMode;

  @NonNull
  public final TextView txtContactPerson;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEstimateDistance;

  @NonNull
  public final TextView txtJourneyDistance;

  @NonNull
  public final TextView txtOrgName;

  @NonNull
  public final TextView txtPriority;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtPurpose;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; it stores its
   * arguments without further checks.
   */
  private ScheduledVisitsItemRowBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout mRelativeLayoutDcrDetails, @NonNull TextView txtAddress,
      @NonNull TextView txtCatName, @NonNull TextView txtContactMode,
      @NonNull TextView txtContactPerson, @NonNull TextView txtDate,
      @NonNull TextView txtEstimateDistance, @NonNull TextView txtJourneyDistance,
      @NonNull TextView txtOrgName, @NonNull TextView txtPriority, @NonNull TextView txtProduct,
      @NonNull TextView txtPurpose, @NonNull TextView txtReason, @NonNull TextView txtRemark,
      @NonNull TextView txtStatus, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.mRelativeLayoutDcrDetails = mRelativeLayoutDcrDetails;
    this.txtAddress = txtAddress;
    this.txtCatName = txtCatName;
    this.txtContactMode = txtContactMode;
    this.txtContactPerson = txtContactPerson;
    this.txtDate = txtDate;
    this.txtEstimateDistance = txtEstimateDistance;
    this.txtJourneyDistance = txtJourneyDistance;
    this.txtOrgName = txtOrgName;
    this.txtPriority = txtPriority;
    this.txtProduct = txtProduct;
    this.txtPurpose = txtPurpose;
    this.txtReason = txtReason;
    this.txtRemark = txtRemark;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledVisitsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent. Use the three-argument form when the row will live in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledVisitsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it. Attaching
    // is left to the next step, so the view is never added twice.
    View root = inflater.inflate(R.layout.scheduled_visits_item_row, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledVisitsItemRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, reporting its id.
    int id;
    // The labelled block is left either by the return at its end or by a break. id always holds
    // the last id tried, so after a break it names the view that was missing. With several views
    // absent only the first in this order is reported: a layout lacking both txtDate and txtTime
    // reports txtDate.
    missingId: {
      id = R.id.mRelativeLayoutDcrDetails;
      RelativeLayout mRelativeLayoutDcrDetails = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLayoutDcrDetails == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCatName;
      TextView txtCatName = ViewBindings.findChildViewById(rootView, id);
      if (txtCatName == null) {
        break missingId;
      }

      id = R.id.txtContactMode;
      TextView txtContactMode = ViewBindings.findChildViewById(rootView, id);
      if (txtContactMode == null) {
        break missingId;
      }

      id = R.id.txtContactPerson;
      TextView txtContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPerson == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEstimateDistance;
      TextView txtEstimateDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateDistance == null) {
        break missingId;
      }

      id = R.id.txtJourneyDistance;
      TextView txtJourneyDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtJourneyDistance == null) {
        break missingId;
      }

      id = R.id.txtOrgName;
      TextView txtOrgName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrgName == null) {
        break missingId;
      }

      id = R.id.txtPriority;
      TextView txtPriority = ViewBindings.findChildViewById(rootView, id);
      if (txtPriority == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtPurpose;
      TextView txtPurpose = ViewBindings.findChildViewById(rootView, id);
      if (txtPurpose == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast throws ClassCastException if
      // the view given to bind is not a CardView.
      return new ScheduledVisitsItemRowBinding((CardView) rootView, mRelativeLayoutDcrDetails,
          txtAddress, txtCatName, txtContactMode, txtContactPerson, txtDate, txtEstimateDistance,
          txtJourneyDistance, txtOrgName, txtPriority, txtProduct, txtPurpose, txtReason, txtRemark,
          txtStatus, txtTime);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message reads like
    // "Missing required view with ID: package:id/txtAddress" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
