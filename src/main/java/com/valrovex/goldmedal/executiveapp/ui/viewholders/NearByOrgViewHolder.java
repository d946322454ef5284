/*
 * Caches a nearby-organization row's name, category and distance text views. txtOrgName and
 * txtCatName read the IDs mOrgName and mCatName, and all three are found once at construction.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class NearByOrgViewHolder extends RecyclerView.ViewHolder {
    public TextView txtOrgName;
    public TextView txtCatName;
    public TextView mDistance;
    public NearByOrgViewHolder(@NonNull View itemView) {
        super(itemView);
        txtOrgName = itemView.findViewById(R.id.mOrgName);
        txtCatName = itemView.findViewById(R.id.mCatName);
        mDistance = itemView.findViewById(R.id.mDistance);
    }
}
