/*
 * Shows ReportData rows, each with a division, a rupee-formatted amount and a percentage, in
 * pending_dashboard_row. A parallel colour list paints an indicator for every row but the last.
 * The constructor stores both lists. onCreateViewHolder inflates a row and caches its four views.
 * onBindViewHolder fills them by position.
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
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;

import java.util.ArrayList;

public class AdapterDashboardPending  extends RecyclerView.Adapter {

    Context context;
    ArrayList<ReportData> reportData;
    ArrayList<Integer> colors;

    public AdapterDashboardPending(Context context, ArrayList<ReportData> reportData,
                                   ArrayList<Integer> colors) {
        this.context = context;
        this.reportData = reportData;
        this.colors=colors;
    }

    @Override
    public int getItemCount() {
        return reportData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.division.setText(reportData.get(position).getDivision());
        viewHolder.amount.setText(Utility.getInstance().rupeeFormat
                (reportData.get(position).getAmount()));

        viewHolder.percentage.setText(reportData.get(position).getPercentage());

        // There is no check for an empty colour list here. Any list with two or more rows needs at
        // least size minus one colours. For 3 rows, positions 0 and 1 use colors[0] and colors[1],
        // and position 2 is cleared.
        if(position<reportData.size()-1){
            viewHolder.colorIndicator.setBackgroundColor(colors.get(position));
        } else {
            // Clearing the background matters for recycled views, which may still hold a colour
            // from a row bound earlier.
            viewHolder.colorIndicator.setBackground(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.pending_dashboard_row,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView division, amount, percentage, colorIndicator=null;
        public ViewHolder(View itemView) {
            super(itemView);
            division = itemView.findViewById(R.id.tvPendingDashboardDivision);
            amount = itemView.findViewById(R.id.tvPendingDashboardAmount);
            percentage = itemView.findViewById(R.id.tvPendingDashboardPercentage);
            colorIndicator=itemView.findViewById(R.id.tvColorIndicator);

        }
    }
}
