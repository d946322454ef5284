/*
 * Shows a list of DashboardData aging entries as rows of the dashboard_aging_report_row layout,
 * one row per list element. Each row holds an aging-days text and an aging amount formatted by
 * Utility's rupeeFormat. RecyclerView calls onCreateViewHolder to inflate a row and cache its two
 * TextViews, then onBindViewHolder to fill them for a position. getItemCount keeps positions
 * within the list size.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DashboardData;

import java.util.ArrayList;

public class AdapterAgingReport extends RecyclerView.Adapter{

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Each bind reads the list by position. Changes made to the caller's list therefore show
        // once the adapter is notified.
        viewHolder.days.setText(arrAgingReport.get(position).getAgingDays());
        viewHolder.amount.setText(Utility.getInstance().rupeeFormat(arrAgingReport.get(position).getAgingAmount()));

    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false keeps the row's layout parameters while letting
        // RecyclerView attach the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dashboard_aging_report_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return arrAgingReport.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView days,amount;

        public ViewHolder(View itemView) {
            super(itemView);
            days=itemView.findViewById(R.id.tvDays);
            amount=itemView.findViewById(R.id.tvAmount);
        }
    }

    private Context mContext;

    /**
     * The caller's list reference is stored, not copied. A null list makes getItemCount throw.
     */
    public AdapterAgingReport(Context mContext, ArrayList<DashboardData> arrAgingReport) {
        this.mContext = mContext;
        this.arrAgingReport = arrAgingReport;
    }

    private ArrayList<DashboardData> arrAgingReport;
}
