/*
 * Caches a prize-scheme row's views: party name, current prize, total points and next prize as
 * text, plus one image each for the current and next prize. All six are found by ID once, so an
 * adapter can set both the text and the images of a recycled row on each bind.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class MenInBlueViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_Party_Name, tv_Current_Prize, tv_Total_Points, tv_Next_Prize;
    public ImageView imv_Next_Prize, imv_Current_Prize;
    public MenInBlueViewHolder(@NonNull  View itemView) {
        super(itemView);
        tv_Party_Name = itemView.findViewById(R.id.tv_Men_In_Blue_Row_Party_Name);
        tv_Current_Prize = itemView.findViewById(R.id.tv_Men_In_Blue_Row_Current_Prize);
        tv_Total_Points = itemView.findViewById(R.id.tv_Men_In_Blue_Row_Total_Points);
        tv_Next_Prize = itemView.findViewById(R.id.tv_Men_In_Blue_Row_Next_Prize);
        imv_Next_Prize = itemView.findViewById(R.id.imv_Men_In_Blue_Row_Next_Prize);
        imv_Current_Prize = itemView.findViewById(R.id.imv_Men_In_Blue_Row_Current_Prize);
    }
}
