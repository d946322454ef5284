/*
 * Wraps an inflated row layout whose root is a CardView and exposes eighteen of its child views as
 * final fields, so callers do not need to look views up again. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order and
 * calls the private constructor only when every lookup succeeds. The first missing child stops the
 * lookups and becomes a NullPointerException that names its id, so a layout that drops or renames
 * one of these ids fails at bind time rather than later, when a field is used.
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

public final class DcrReportItemRowBinding implements ViewBinding {
  /**
   * The root view is not looked up by id; bind takes the view it was given and casts it to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This field, like every public view field here, is set once in the constructor and is non-null,
   * because bind builds the object only after this lookup succeeded.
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
  public final TextView txtDifferenceDistance;

  @NonNull
  public final TextView txtDifferenceDistanceValue;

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
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against the layout.
   */
  private DcrReportItemRowBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout mRelativeLayoutDcrDetails, @NonNull TextView txtAddress,
      @NonNull TextView txtCatName, @NonNull TextView txtContactMode,
      @NonNull TextView txtContactPerson, @NonNull TextView txtDate,
      @NonNull TextView txtDifferenceDistance, @NonNull TextView txtDifferenceDistanceValue,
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
    this.txtDifferenceDistance = txtDifferenceDistance;
    this.txtDifferenceDistanceValue = txtDifferenceDistanceValue;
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

  /**
   * Returns the same CardView for the whole life of the binding; add this view, not a child field,
   * when placing the row in a container.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DcrReportItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DcrReportItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done explicitly below, so the returned view is the row itself and not
    // the parent.
    View root = inflater.inflate(R.layout.dcr_report_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the row has been attached, so a failed lookup throws while the row is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static DcrReportItemRowBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried. Each step assigns it before its lookup, so after a break
    // it names exactly the view that was not found.
    int id;
    // This is a labelled block: any failed lookup breaks out to the error path after it, and the
    // return at the end of the block is reached only when all lookups succeed.
    missingId: {
      // Lookups run in field order, so when several ids are missing the error reports the first;
      // for example, mRelativeLayoutDcrDetails is reported before txtAddress.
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

      id = R.id.txtDifferenceDistance;
      TextView txtDifferenceDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDifferenceDistance == null) {
        break missingId;
      }

      id = R.id.txtDifferenceDistanceValue;
      TextView txtDifferenceDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDifferenceDistanceValue == null) {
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

      // The cast throws ClassCastException if the layout root is not a CardView, and it runs only
      // after every child lookup has passed.
      return new DcrReportItemRowBinding((CardView) rootView, mRelativeLayoutDcrDetails, txtAddress,
          txtCatName, txtContactMode, txtContactPerson, txtDate, txtDifferenceDistance,
          txtDifferenceDistanceValue, txtEstimateDistance, txtJourneyDistance, txtOrgName,
          txtPriority, txtProduct, txtPurpose, txtReason, txtRemark, txtStatus, txtTime);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of inflate or bind never receive a binding
    // with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
