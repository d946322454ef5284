/*
 * Lists New Year scheme figures per division, one row for each NewYearSchemeDivisionData.
 * onCreateViewHolder inflates new_year_scheme_row and its holder looks up four text views once.
 * onBindViewHolder then copies the item at that position into those views.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.NewYearSchemeDivisionData;

import java.util.ArrayList;

public class AdapterNewYearScheme extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Held by reference from the constructor. getItemCount and binding read it directly, so edits
     * to the caller's list need an adapter notification.
     */
    private ArrayList<NewYearSchemeDivisionData> arrList;

    public AdapterNewYearScheme(Context context, ArrayList<NewYearSchemeDivisionData>list)
    {
        mContext = context;
        arrList=list;
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewholderNewYearScheme viewholderNewYearScheme = (viewholderNewYearScheme)holder;

        NewYearSchemeDivisionData newYearSchemeDivisionData = arrList.get(position);

        viewholderNewYearScheme.division.setText(newYearSchemeDivisionData.getDivision());
        // Earned points and division are set exactly as the model returns them, with no
        // formatting.
        viewholderNewYearScheme.earnedPoints.setText(newYearSchemeDivisionData.getEarnedPoint());
        // Only the point-per-sale and sales values go through the shared Utility instance's
        // rupeeFormat before display.
        viewholderNewYearScheme.pointPerSale.setText(Utility.getInstance().rupeeFormat(newYearSchemeDivisionData.getOnePointPerSale()));
        viewholderNewYearScheme.sales.setText(Utility.getInstance().rupeeFormat(newYearSchemeDivisionData.getSales()));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // viewType is ignored, so all rows share one layout.
        return new viewholderNewYearScheme(LayoutInflater.from(mContext).inflate(R.layout.new_year_scheme_row,viewGroup,false));
    }

    /**
     * Finds the four views by ID once per holder, so rebinding a recycled row skips the view-tree
     * search.
     */
    private class viewholderNewYearScheme extends RecyclerView.ViewHolder {

        private TextView division;
        private TextView sales;
        private TextView earnedPoints;
        private TextView pointPerSale;
        public viewholderNewYearScheme(@NonNull  View itemView) {
            super(itemView);

            division = itemView.findViewById(R.id.tv_New_Year_Scheme_Row_Division);
            sales = itemView.findViewById(R.id.tv_New_Year_Scheme_Row_Sales);
            earnedPoints = itemView.findViewById(R.id.tv_New_Year_Scheme_Row_Earned_Points);
            pointPerSale = itemView.findViewById(R.id.tv_New_Year_Scheme_Row_Point_Per_Sale);
        }
    }
}
