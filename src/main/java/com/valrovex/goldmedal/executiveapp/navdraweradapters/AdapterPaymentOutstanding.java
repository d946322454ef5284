/*
 * Binds a list of ReportData rows into payment_outstanding_row views for a RecyclerView, one row
 * per list element. onCreateViewHolder inflates a row and wraps it in the private ViewHolder,
 * which looks up each TextView once. onBindViewHolder then copies the item's party name, invoice
 * number, rupee-formatted amounts, due days, invoice date and title-cased division into those
 * views. The list is held by reference, so a caller that changes it must notify the adapter.
 */
package com.valrovex.goldmedal.executiveapp.navdraweradapters;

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

public class AdapterPaymentOutstanding extends RecyclerView.Adapter
{
    Context context;
    ArrayList<ReportData> reports;
    public AdapterPaymentOutstanding(Context c, ArrayList<ReportData> reports)
    {
        context = c;
        this.reports = reports;
    }


    @Override
    public int getItemCount() {
        // The row count is read from the shared list each time, so the list must not be null when
        // the RecyclerView asks for it.
        return reports.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder always returns this ViewHolder.
        ViewHolder mHolder = (ViewHolder) holder;

        mHolder.partyName.setText(reports.get(position).getPartyName());

        // invoiceValue shows the invoice number, not an amount. The amount goes to
        // invoiceAmntValue through rupeeFormat.
        mHolder.invoiceValue.setText(reports.get(position).getInvoiceNo());
        mHolder.invoiceAmntValue.setText(Utility.getInstance().rupeeFormat(reports.get(position).getInvAmnt()));

        mHolder.outsAmntValue.setText(Utility.getInstance().rupeeFormat(reports.get(position).getOutStandingAmnt()));

        mHolder.dueDaysValue.setText(reports.get(position).getDueDays());

        mHolder.invDateValue.setText(reports.get(position).getInvoiceDate());

        mHolder.divisionValue.setText(Utility.getInstance().toTitleCase(reports.get(position).getDivision()));

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the
        // parent's layout params are still applied.
        View view =  LayoutInflater.from(context).inflate(R.layout.payment_outstanding_row,parent,false);
        return new ViewHolder(view);
    }

    private class ViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * The header fields are looked up here but are never written in onBindViewHolder, so their
         * text comes from the layout.
         */
        TextView invoiceNo, invoiceValue,invoiceAmntHeader,invoiceAmntValue,invDateHeader,
        invDateValue,outsAmntHeader,outsAmntValue,dueDaysHeader,dueDaysValue,divisionValue,
        divisionHeader,partyName;
        public ViewHolder(View view)
        {
            super(view);
            invoiceNo = view.findViewById(R.id.tvInvoiceNo);
            invoiceValue = view.findViewById(R.id.tvInvoiceValue);
            invoiceAmntHeader = view.findViewById(R.id.tvInvoiceAmntHeader);
            invoiceAmntValue = view.findViewById(R.id.tvInvoiceAmntValue);
            invDateHeader = view.findViewById(R.id.tvInvDateHeader);
            invDateValue = view.findViewById(R.id.tvInvDateValue);
            outsAmntHeader = view.findViewById(R.id.tvOutsAmntHeader);
            outsAmntValue = view.findViewById(R.id.tvOutsAmntValue);
            dueDaysHeader = view.findViewById(R.id.tvDueDaysHeader);
            dueDaysValue = view.findViewById(R.id.tvDueDaysValue);
            divisionValue = view.findViewById(R.id.tvDivisionValue);
            divisionHeader = view.findViewById(R.id.tvDivisionHeader);
            partyName = view.findViewById(R.id.tvPartyName);



        }
    }

}
