/*
 * Shows order-summary rows from a list of ReportData in a RecyclerView, one card per order with
 * party, order number, date, time, formatted amount and two status texts. onCreateViewHolder
 * inflates order_summary_row, and the private ViewHolder looks up each view once. onBindViewHolder
 * then fills those views from the row at that position. Tapping the PDF icon passes the row's PDF
 * value to Utility.downloadFile, titled with the last slash-separated part of the order number.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;

import java.util.ArrayList;

public class AdapterOrderSummary extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and as the context for downloads.
     */
    private Context mContext;
    /**
     * Holds the caller's list by reference, not a copy, so the item count and bindings always read
     * its current contents.
     */
    private ArrayList<ReportData> arrOrderSummaryList;

    public AdapterOrderSummary(Context mContext, ArrayList<ReportData> arrTargetList) {
        this.mContext = mContext;
        this.arrOrderSummaryList = arrTargetList;
    }

    /**
     * Caches each row's views so binding does not repeat findViewById every time a view is
     * recycled.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView orderNo, invoiceDate, invoiceTime, invoiceAmount, logStatus, orderStatus, partyName;
        ImageView pdfImage;

        public ViewHolder(View itemView) {
            super(itemView);
            orderNo = itemView.findViewById(R.id.tvOrderSummaryImvNo);
            invoiceDate = itemView.findViewById(R.id.tvOrderSummaryInvDate);
            invoiceTime = itemView.findViewById(R.id.tvOrderSummaryInvTime);
            invoiceAmount = itemView.findViewById(R.id.tvOrderSummaryInvAmount);
            logStatus = itemView.findViewById(R.id.tvOrderSummaryLogStatus);
            orderStatus = itemView.findViewById(R.id.tvOrderSummaryOrderStatus);
            partyName = itemView.findViewById(R.id.tvPartyName);
            pdfImage = itemView.findViewById(R.id.imvOrderSummaryPdf);
        }
    }

    @Override
    public int getItemCount() {
        return arrOrderSummaryList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder mHolder = (ViewHolder) holder;
        final ReportData reportData = arrOrderSummaryList.get(position);
        mHolder.partyName.setText(reportData.getPartyName());
        mHolder.orderNo.setText(reportData.getPoNum());
        mHolder.invoiceDate.setText(reportData.getPoDate());
        mHolder.invoiceTime.setText(reportData.getInvoiceTime());
        // The amount goes through Utility.rupeeFormat rather than being shown raw.
        mHolder.invoiceAmount.setText(Utility.getInstance().rupeeFormat(reportData.getAmount()));
        mHolder.logStatus.setText(reportData.getLogStatus());
        mHolder.orderStatus.setText(reportData.getOrderStatus());

        String poNumVal = reportData.getPoNum();
        // For an order number such as "SO/A1/145" the split gives ["SO","A1","145"], and the last
        // element is used. An order number with no slash gives one element, the whole string.
        final String[] poNumValues = poNumVal.split("/");

        // A fresh listener is set on every bind so that a recycled view downloads for its current
        // row, not an earlier one. reportData and poNumValues are final so the anonymous class can
        // capture them.
        mHolder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing the example above, the download title becomes "Sales Order No 145".
                Utility.getInstance().downloadFile(mContext,reportData.getPdf(),"Sales Order No " + poNumValues[poNumValues.length -1]);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_summary_row, parent, false);
        return new ViewHolder(view);
    }
}
