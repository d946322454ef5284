/*
 * Binds one row per payment entry, showing party, division, date, instrument type, status and
 * amount. Tapping a row's adjustment area opens SalesPopUpAdjustment with that row's serial number
 * and the CIN taken from the party name.
 */
package com.valrovex.goldmedal.executiveapp.ui.payment.adapter;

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

import java.util.ArrayList;

public class AdapterExecPayment extends RecyclerView.Adapter {

    private ArrayList<ReportData> arrSalesPayment;
    Context context;
    /**
     * Holds the serial number of the last tapped row; it is overwritten on each tap.
     */
    private int SlNo = 0;
    /**
     * Set by the constructor, but every tap replaces it with the tapped row's full party name
     * before it is used.
     */
    private String strCIN;

    public AdapterExecPayment(Context context, ArrayList<ReportData> arrSalesPayment, String strCIN) {
        this.context = context;
        this.arrSalesPayment = arrSalesPayment;
        this.strCIN = strCIN;
    }

    @Override
    public int getItemCount() {
        return arrSalesPayment.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.exec_fragment_payment_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.partyName.setText(Utility.getInstance().toTitleCase(arrSalesPayment.get(position).getPartyName()));
        mHolder.divisionValue.setText(Utility.getInstance().toTitleCase(arrSalesPayment.get(position).getDivision()));
        mHolder.dateValue.setText(arrSalesPayment.get(position).getInvoiceDate());
        mHolder.instTypeValue.setText(Utility.getInstance().toTitleCase(arrSalesPayment.get(position).getInstrumentType()));
        mHolder.statusValue.setText(Utility.getInstance().toTitleCase(arrSalesPayment.get(position).getStatus()));
        mHolder.amountValue.setText(Utility.getInstance().rupeeFormat(arrSalesPayment.get(position).getAmount()));
        // The position is read at tap time, so a recycled or moved row still opens the entry it
        // currently shows.
        mHolder.viewAdjustmentLayout.setOnClickListener(view -> {
            SlNo = arrSalesPayment.get(mHolder.getAdapterPosition()).getSlNo();
            strCIN = arrSalesPayment.get(mHolder.getAdapterPosition()).getPartyName();
            // Party names follow "CIN-Name", so index 0 is the CIN. A name without a hyphen gives
            // the whole name as the CIN.
            String[] CIN = strCIN.split("-");
            new SalesPopUpAdjustment(context, SlNo, CIN[0], false, null).show();
        });

    }

    /**
     * Looks up all row views once. Only the value views and the adjustment layout are touched in
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView partyName, divisionHeader, divisionValue, dateHeader, dateValue, instTypeHeader,
                instTypeValue, statusHeader, statusValue, amountHeader, amountValue, viewAdjustment;
        RelativeLayout viewAdjustmentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            partyName = itemView.findViewById(R.id.tvPartyName);
            divisionHeader = itemView.findViewById(R.id.tvDivisionHeader);
            divisionValue = itemView.findViewById(R.id.tvDivisionValue);
            dateHeader = itemView.findViewById(R.id.tvDateHeader);
            dateValue = itemView.findViewById(R.id.tvDateValue);
            instTypeHeader = itemView.findViewById(R.id.tvInstTypeHeader);
            instTypeValue = itemView.findViewById(R.id.tvInstTypeValue);
            statusHeader = itemView.findViewById(R.id.tvStatusHeader);
            statusValue = itemView.findViewById(R.id.tvStatusValue);
            amountHeader = itemView.findViewById(R.id.tvAmntHeader);
            amountValue = itemView.findViewById(R.id.tvAmntValue);
            viewAdjustment = itemView.findViewById(R.id.tvViewAdjustment);
            viewAdjustmentLayout = itemView.findViewById(R.id.rlViewAdjustment);
        }
    }
}
