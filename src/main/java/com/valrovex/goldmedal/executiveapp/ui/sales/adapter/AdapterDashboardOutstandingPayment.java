/*
 * Shows per-division outstanding figures from a DashboardData list as rows of
 * dashboard_outstanding_payment_row. Each row has the division name and three amounts: due,
 * overdue and total. Each amount is passed through Utility's rupeeFormat. RecyclerView inflates
 * rows through onCreateViewHolder, fills them by position through onBindViewHolder, and limits
 * positions with getItemCount.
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

public class AdapterDashboardOutstandingPayment extends RecyclerView.Adapter {

    Context context;
    ArrayList<DashboardData> dashboardData;

    public AdapterDashboardOutstandingPayment(Context context, ArrayList<DashboardData> dashboardData) {
        this.context = context;
        this.dashboardData = dashboardData;
    }

    @Override
    public int getItemCount() {
        return dashboardData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.division.setText(dashboardData.get(position).getDivisionName());
        // All three amounts use the same rupeeFormat call. The total is read from
        // getOutstandingTotalAmount, not computed from due and overdue.
        viewHolder.due.setText(Utility.getInstance().rupeeFormat
                        (dashboardData.get(position).getOutstandingDue()));

        viewHolder.overDue.setText(Utility.getInstance().rupeeFormat
                (dashboardData.get(position).getOutstandingOverdue()));

        viewHolder.total.setText(Utility.getInstance().rupeeFormat
                (dashboardData.get(position).getOutstandingTotalAmount()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The four TextViews are looked up once per inflated row, so binding does no view
         * searches.
         */
        TextView division, due, overDue, total=null;
        public ViewHolder(View itemView) {
            super(itemView);
            division = itemView.findViewById(R.id.tvOutstandingDivision);
            due = itemView.findViewById(R.id.tvOutstandingDue);
            overDue = itemView.findViewById(R.id.tvOutstandingOverDue);
            total = itemView.findViewById(R.id.tvOutstandingTotal);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_outstanding_payment_row,parent,false);
        return new ViewHolder(view);
    }
}
