/*
 * Shows ReportData payment entries as rows of dashboard_payment_row. Each row has a date, an
 * instrument type as the mode, a status and a rupee-formatted amount. RecyclerView inflates a row
 * and caches its views in ViewHolder, then binds one list element per position. getItemCount
 * returns the list size.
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

public class AdapterDashboardPayment extends RecyclerView.Adapter{

    Context context;
    ArrayList<ReportData> paymentData;
    public AdapterDashboardPayment(Context context, ArrayList<ReportData> paymentData) {
        this.context = context;
        this.paymentData = paymentData;
    }

    @Override
    public int getItemCount() {
        return paymentData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        // The date cell is filled from getInvoiceDate. Date, mode and status go onto the screen as
        // the model gives them, and only the amount goes through rupeeFormat.
        viewHolder.date.setText(paymentData.get(position).getInvoiceDate());

        viewHolder.mode.setText(paymentData.get(position).getInstrumentType());
        viewHolder.status.setText(paymentData.get(position).getStatus());
        viewHolder.amount.setText(Utility.getInstance().rupeeFormat
                (paymentData.get(position).getAmount()));
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false, so RecyclerView keeps control of adding the row.
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_payment_row,parent,false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date, mode, status, amount;
        public ViewHolder(View itemView) {
            super(itemView);
            // Each field is looked up by its id in the row layout. A missing id would leave that
            // field null and make binding throw.
            date = itemView.findViewById(R.id.tvDatePayment);
            amount = itemView.findViewById(R.id.tvAmntPayment);
            mode = itemView.findViewById(R.id.tvModePayment);
            status = itemView.findViewById(R.id.tvStatusPayment);

        }
    }
}
