/*
 * Shows DashboardData group sales rows in the sales_dashboard_row layout. Each row has a
 * percentage text, plus an overall change, a sale figure and a YSA figure, each formatted by
 * rupeeFormat, under the group name. The constructor stores the list and logs it. RecyclerView
 * inflates rows, caches their five TextViews, binds one element per position and limits positions
 * with getItemCount.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DashboardData;

import java.util.ArrayList;

public class AdapterDashboardYearlySalesRow extends RecyclerView.Adapter{

    Context context;
    ArrayList<DashboardData> dashboardData;
    public AdapterDashboardYearlySalesRow(Context context, ArrayList<DashboardData> dashboardData) {
        this.context = context;
        this.dashboardData = dashboardData;
        // Writes the list's toString to the debug log under the SALES DASHBOARD tag once, each
        // time an adapter is built.
        Log.d("SALES DASHBOARD", "AdapterDashboardYearlySalesRow: "+dashboardData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sales_dashboard_row,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The percentage is set as the model gives it, while the three money figures below go
        // through rupeeFormat.
        viewHolder.percentage.setText(dashboardData.get(position).getPercentage());
        viewHolder.overallChange.setText(Utility.getInstance().rupeeFormat(dashboardData.get(position).getOverallChange()));
        viewHolder.sales.setText(Utility.getInstance().rupeeFormat(dashboardData.get(position).getSale()));
        // The row's divisionName view is filled from getGrpName.
        viewHolder.divisionName.setText(dashboardData.get(position).getGrpName());
        viewHolder.ysa.setText(Utility.getInstance().rupeeFormat(dashboardData.get(position).getYsa()));
    }

    @Override
    public int getItemCount() {
        return dashboardData.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView percentage, overallChange, sales, ysa, divisionName;
        public ViewHolder(View itemView) {
            super(itemView);

            // Each id must exist in sales_dashboard_row, otherwise the field stays null and
            // binding throws.
            percentage = itemView.findViewById(R.id.tvPercentage);
            overallChange = itemView.findViewById(R.id.tvOverallChange);
            sales = itemView.findViewById(R.id.tvSales);
            ysa = itemView.findViewById(R.id.tvYSA);
            divisionName = itemView.findViewById(R.id.tvDivisionName);
        }
    }
}
