package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

/**
 * Binds the views of item_lead_details that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemLeadDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtFollowUpRemark;

  @NonNull
  public final NiceSpinner leadTypeSpinner;

  @NonNull
  public final RelativeLayout rlSelectFollowupDate;

  @NonNull
  public final TextView txtFollowupDateTime;

  private ItemLeadDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText
      edtFollowUpRemark, @NonNull NiceSpinner leadTypeSpinner, @NonNull RelativeLayout
      rlSelectFollowupDate, @NonNull TextView txtFollowupDateTime) {
    this.rootView = rootView;
    this.edtFollowUpRemark = edtFollowUpRemark;
    this.leadTypeSpinner = leadTypeSpinner;
    this.rlSelectFollowupDate = rlSelectFollowupDate;
    this.txtFollowupDateTime = txtFollowupDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lead_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_follow_up_remark;
      AppCompatEditText edtFollowUpRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtFollowUpRemark == null) {
        break missingId;
      }

      id = R.id.lead_type_spinner;
      NiceSpinner leadTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leadTypeSpinner == null) {
        break missingId;
      }

      id = R.id.rl_select_followup_date;
      RelativeLayout rlSelectFollowupDate = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectFollowupDate == null) {
        break missingId;
      }

      id = R.id.txt_followup_date_time;
      TextView txtFollowupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowupDateTime == null) {
        break missingId;
      }

      return new ItemLeadDetailsBinding((LinearLayout) rootView, edtFollowUpRemark, leadTypeSpinner,
          rlSelectFollowupDate, txtFollowupDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
