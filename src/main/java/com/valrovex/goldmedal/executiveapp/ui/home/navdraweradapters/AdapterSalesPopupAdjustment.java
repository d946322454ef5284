/*
 * Lists adjustment entries for the sales adjustment popup. Each row shows the invoice number with
 * its invoice date in parentheses, plus the adjusted amount formatted as rupees by
 * Utility.rupeeFormat.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;

import java.util.ArrayList;

public class AdapterSalesPopupAdjustment extends RecyclerView.Adapter {

    Context context;
    ArrayList<ReportData> adjustments;

    public AdapterSalesPopupAdjustment(Context context,ArrayList<ReportData> adjustments) {
        this.context = context;
        this.adjustments = adjustments;
    }

    @Override
    public int getItemCount() {
        return adjustments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.sales_payment_popup_row, parent, false);
        return new AdapterSalesPopupAdjustment.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The label joins the two strings with a space inside each bracket. Invoice "A12" with
        // date "D" gives "A12 ( D )". A null value appears as the text "null".
        viewHolder.invoiceNoView.setText(adjustments.get(position).getInvoiceNo() + " ( " + adjustments.get(position).getInvoiceDate() + " )");
        viewHolder.adjustedAmountView.setText(Utility.getInstance().rupeeFormat(adjustments.get(position).getAdjustedAmnt()));
    }

    /**
     * Holds the two text views each row fills, found once when the row layout is inflated.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        TextView invoiceNoView;
        TextView adjustedAmountView = null;

        public ViewHolder(View itemView) {
            super(itemView);
            invoiceNoView = itemView.findViewById(R.id.tvInvoiceNo);
            adjustedAmountView = itemView.findViewById(R.id.tvInvoiceAdjustedAmnt);
        }
    }
}
