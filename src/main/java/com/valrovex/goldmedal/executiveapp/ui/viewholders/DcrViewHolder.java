/*
 * Holds the views of a DCR row: organization and category names, check-in and check-out times, a
 * status text and the enclosing details layout. All are found by ID once at construction for reuse
 * on every bind.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class DcrViewHolder extends RecyclerView.ViewHolder {

    public TextView txtOrgName;
    public TextView txtCatName;
    public TextView txtCheckInTime;
    public TextView txtCheckoutTime;
    public TextView txtDcrStatus;
    public RelativeLayout mRelativeLayoutDcrDetails;

    public DcrViewHolder(@NonNull View itemView) {

        super(itemView);

        // Exposed as a RelativeLayout so adapters can act on the whole details block rather than
        // single fields.
        mRelativeLayoutDcrDetails = itemView.findViewById(R.id.mRelativeLayoutDcrDetails);

        txtOrgName = itemView.findViewById(R.id.txtOrgName);
        txtCatName = itemView.findViewById(R.id.txtCatName);
        txtCheckInTime = itemView.findViewById(R.id.txtCheckInTime);
        txtCheckoutTime = itemView.findViewById(R.id.txtCheckoutTime);
        // The status field reads the view whose ID is txtStatus, not one named after the field.
        txtDcrStatus = itemView.findViewById(R.id.txtStatus);
    }
}
