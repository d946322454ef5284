/*
 * Caches the views of one scheduled-visit row so that adapter binding can set them without
 * repeated lookups. The constructor resolves each text field and the details container once by id
 * from the inflated row view.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class ScheduledVisitsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public so that the adapter can write to them directly when binding a row.
     */
    public TextView txtCatName, txtOrgName,txtStatus,txtDate,txtTime
            ,txtContactPerson,txtContactMode,txtProduct,txtPurpose,txtPriority
            ,txtReason,txtRemark,txtAddress,txtJourneyDistance,txtEstimateDistance,txtDiffDistance,txtDiffDistanceValue;
    public RelativeLayout mRelativeLayoutDcrDetails;
    public ScheduledVisitsViewHolder(@NonNull View view) {
        // RecyclerView.ViewHolder keeps the row view as itemView.
        super(view);
        txtCatName = view.findViewById(R.id.txtCatName);
        txtOrgName = view.findViewById(R.id.txtOrgName);
        txtStatus = view.findViewById(R.id.txtStatus);
        txtDate = view.findViewById(R.id.txtDate);
        txtTime = view.findViewById(R.id.txtTime);
        txtContactPerson = view.findViewById(R.id.txtContactPerson);
        txtContactMode = view.findViewById(R.id.txtContactMode);
        txtProduct = view.findViewById(R.id.txtProduct);
        txtPurpose = view.findViewById(R.id.txtPurpose);
        txtPriority = view.findViewById(R.id.txtPriority);
        txtReason = view.findViewById(R.id.txtReason);
        txtRemark = view.findViewById(R.id.txtRemark);
        txtAddress = view.findViewById(R.id.txtAddress);
        txtJourneyDistance = view.findViewById(R.id.txtJourneyDistance);
        txtEstimateDistance = view.findViewById(R.id.txtEstimateDistance);
        // The field names differ from their ids: these read txtDifferenceDistance and
        // txtDifferenceDistanceValue.
        txtDiffDistance = view.findViewById(R.id.txtDifferenceDistance);
        txtDiffDistanceValue = view.findViewById(R.id.txtDifferenceDistanceValue);

        // findViewById returns null for any id that is not in the inflated layout, so the row
        // layout must contain every id used here.
        mRelativeLayoutDcrDetails = view.findViewById(R.id.mRelativeLayoutDcrDetails);
    }
}
