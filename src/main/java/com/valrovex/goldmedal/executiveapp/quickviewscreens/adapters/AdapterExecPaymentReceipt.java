/*
 * Lists last payment receipts, one row per LastPaymentReceiptData, and opens an adjustment pop-up
 * when a row's adjustment area is tapped. Binding title-cases the party, date, cheque number,
 * instrument and status, and formats the amount in rupees. The tap handler reads the row's current
 * adapter position and stores that item's serial number and party text in the adapter fields SlNo
 * and strCIN. It then passes the serial number and the part of the party text before the first
 * hyphen to SalesPopUpAdjustment.
 */
package com.valrovex.goldmedal.executiveapp.quickviewscreens.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.LastPaymentReceiptData;
import com.valrovex.goldmedal.executiveapp.ui.report.SalesPopUpAdjustment;

import java.util.ArrayList;

public class AdapterExecPaymentReceipt extends RecyclerView.Adapter
{
    private Context mContext;
    private ArrayList<LastPaymentReceiptData> arylstPaymentReceipt;


    public AdapterExecPaymentReceipt(ArrayList<LastPaymentReceiptData> arylstPaymentReceipt, Context mainActivity){
        this.mContext = mainActivity;
        this.arylstPaymentReceipt = arylstPaymentReceipt;

    }

    @Override
    public int getItemCount() {
        return arylstPaymentReceipt.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns this ViewHolder.
        ViewHolder mHolder = (ViewHolder)holder;
        mHolder.dealerNamePayment.setText(Utility.getInstance().toTitleCase(arylstPaymentReceipt.get(position).getPartynm()));
        mHolder.paymentDate.setText(Utility.getInstance().toTitleCase(arylstPaymentReceipt.get(position).getDate()));
        mHolder.paymentChqNo.setText(Utility.getInstance().toTitleCase(arylstPaymentReceipt.get(position).getChequeno()));
        mHolder.paymentInstrument.setText(Utility.getInstance().toTitleCase(arylstPaymentReceipt.get(position).getInstrumenttype()));
        mHolder.paymentAmount.setText(Utility.getInstance().rupeeFormat(arylstPaymentReceipt.get(position).getAmount()));
        mHolder.paymentStatus.setText(Utility.getInstance().toTitleCase(arylstPaymentReceipt.get(position).getStatus()));


        // A new listener is set on every bind and replaces the one left from the row's previous
        // item, so a recycled view acts on the item it now shows.
        mHolder.viewAdjustment.setOnClickListener(view -> {

            // getAdapterPosition is read at tap time instead of capturing position, so the item
            // still matches if rows moved after binding.
            SlNo = arylstPaymentReceipt.get(mHolder.getAdapterPosition()).getSlno();
            strCIN = arylstPaymentReceipt.get(mHolder.getAdapterPosition()).getPartynm();
            // Party text such as "C123-Some Dealer" splits so that splitCIN[0] is "C123". With no
            // hyphen, the whole text is used.
            String[] splitCIN = strCIN.split("-");
            /*Create pop-up adjustment*/

            new SalesPopUpAdjustment(mContext,SlNo, splitCIN[0], false, null).show();

        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(mContext).inflate(R.layout.exec_payment_receipt_row,parent,false);
        return new ViewHolder(view);
    }

    private class ViewHolder extends RecyclerView.ViewHolder
    {

        TextView  dealerNamePayment, paymentDate, paymentChqNo, paymentInstrument, paymentAmount, paymentStatus;
        LinearLayout viewAdjustment;


        public ViewHolder(View view)
        {
            super(view);

            dealerNamePayment = view.findViewById(R.id.tvDealerNamePayment);
            paymentDate = view.findViewById(R.id.tvPaymentDate);
            paymentChqNo = view.findViewById(R.id.tvPaymentChqNo);
            paymentInstrument = view.findViewById(R.id.tvPaymentInstrument);
            paymentAmount = view.findViewById(R.id.tvPaymentAmount);
            paymentStatus = view.findViewById(R.id.tvPaymentStatus);
            viewAdjustment = view.findViewById(R.id.llViewAdjustment);


        }

    }


    /**
     * SlNo and strCIN are shared by all rows and overwritten on each tap. They only carry values
     * from the tap into the pop-up call.
     */
    private int SlNo = 0;

    private String strCIN;
}
