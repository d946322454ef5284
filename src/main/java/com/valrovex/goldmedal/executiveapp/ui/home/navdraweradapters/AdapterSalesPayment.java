/*
 * Lists payment records for a dealer as RecyclerView rows. Each row shows division, instrument
 * type and status in title case, the invoice date as given, and the amount formatted as rupees.
 * Tapping a row's view-adjustment area opens a SalesPopUpAdjustment dialog for that record. The
 * dialog gets the record's serial number and the dealer identifier held in
 * DealerReportFragment.strCIN. That static value must be set before any row is tapped.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.ui.report.SalesPopUpAdjustment;
import com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment;

import java.util.ArrayList;

public class AdapterSalesPayment extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<ReportData> arrSalesPayment;
    /**
     * This field is shared by all rows. It holds the serial number of the most recently tapped row
     * and is overwritten on each tap before the popup opens.
     */
    private int SlNo = 0;

    public AdapterSalesPayment(Context context, ArrayList<ReportData> arrSalesPayment) {
        this.context = context;
        this.arrSalesPayment = arrSalesPayment;
    }

    @Override
    public int getItemCount() {
        return arrSalesPayment.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdapterSalesPayment.ViewHolder(LayoutInflater.from(context).inflate(R.layout.sales_payment_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AdapterSalesPayment.ViewHolder viewHolder = (AdapterSalesPayment.ViewHolder) holder;

        viewHolder.divisionView.setText(Utility.getInstance().toTitleCase(arrSalesPayment.get(position).getDivision()));
        viewHolder.dateView.setText(arrSalesPayment.get(position).getInvoiceDate());
        viewHolder.instTypeView.setText(Utility.getInstance().toTitleCase(arrSalesPayment.get(position).getInstrumentType()));
        viewHolder.statusView.setText(Utility.getInstance().toTitleCase(arrSalesPayment.get(position).getStatus()));
        viewHolder.amountView.setText(Utility.getInstance().rupeeFormat(arrSalesPayment.get(position).getAmount()));

        // The listener reads getAdapterPosition when tapped, not the position passed to this bind.
        // If rows move after binding, the tap still picks the record currently shown in that
        // holder.
        viewHolder.viewAdjustmentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SlNo = arrSalesPayment.get(viewHolder.getAdapterPosition()).getSlNo();
                new SalesPopUpAdjustment(
                        context, SlNo, DealerReportFragment.strCIN, false,null).show();
            }
        });
    }

    /**
     * Looks up every header and value view once per inflated layout. Binding sets only the five
     * value views and the tap listener on the adjustment layout.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView divisionHeaderView;
        TextView divisionView;
        TextView dateHeaderView;
        TextView dateView;
        TextView instTypeHeaderView;
        TextView instTypeView;
        TextView statusHeaderView;
        TextView statusView;
        TextView amountHeaderView;
        TextView amountView;
        TextView viewAdjustmentView = null;
        RelativeLayout viewAdjustmentLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            divisionHeaderView = itemView.findViewById(R.id.tvDivisionHeader);
            divisionView = itemView.findViewById(R.id.tvDivisionValue);
            dateHeaderView = itemView.findViewById(R.id.tvDateHeader);
            dateView = itemView.findViewById(R.id.tvDateValue);
            instTypeHeaderView = itemView.findViewById(R.id.tvInstTypeHeader);
            instTypeView = itemView.findViewById(R.id.tvInstTypeValue);
            statusHeaderView = itemView.findViewById(R.id.tvStatusHeader);
            statusView = itemView.findViewById(R.id.tvStatusValue);
            amountHeaderView = itemView.findViewById(R.id.tvAmntHeader);
            amountView = itemView.findViewById(R.id.tvAmntValue);
            viewAdjustmentView = itemView.findViewById(R.id.tvViewAdjustment);
            viewAdjustmentLayout = itemView.findViewById(R.id.rlViewAdjustment);
        }
    }
}
