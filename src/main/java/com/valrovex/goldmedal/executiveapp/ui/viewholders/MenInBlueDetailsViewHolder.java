/*
 * Holds four text views whose field names and IDs match the division, sales, earned-points and
 * point-per-sale IDs that AdapterNewYearScheme reads from new_year_scheme_row. The holder works
 * with any row layout that defines those IDs, and each view is looked up once when the holder is
 * built.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class MenInBlueDetailsViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_New_Year_Scheme_Row_Division,tv_New_Year_Scheme_Row_Sales,tv_New_Year_Scheme_Row_Earned_Points, tv_New_Year_Scheme_Row_Point_Per_Sale;

    public MenInBlueDetailsViewHolder(@NonNull  View itemView) {
        super(itemView);

        tv_New_Year_Scheme_Row_Division = itemView.findViewById(R.id.tv_New_Year_Scheme_Row_Division);
        tv_New_Year_Scheme_Row_Sales = itemView.findViewById(R.id.tv_New_Year_Scheme_Row_Sales);
        tv_New_Year_Scheme_Row_Earned_Points = itemView.findViewById(R.id.tv_New_Year_Scheme_Row_Earned_Points);
        tv_New_Year_Scheme_Row_Point_Per_Sale = itemView.findViewById(R.id.tv_New_Year_Scheme_Row_Point_Per_Sale);

    }
}
