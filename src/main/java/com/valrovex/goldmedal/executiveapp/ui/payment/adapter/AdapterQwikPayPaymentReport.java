/*
 * Shows payment report rows in a RecyclerView, one row per PaymentReportData entry from the list
 * given at construction. onCreateViewHolder inflates payment_report_row, and the ViewHolder looks
 * up its eight text views once. onBindViewHolder copies the entry's voucher date, transaction id,
 * receipt, status and payment type into those views. It then colours the status by a numeric flag
 * and formats the three amounts with the shared Utility rupee formatter. The adapter keeps a
 * reference to the caller's list, so rows change when the caller edits that list and notifies the
 * adapter.
 */
package com.valrovex.goldmedal.executiveapp.ui.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.PaymentReportData;

import java.util.ArrayList;

public class AdapterQwikPayPaymentReport extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and to resolve the status colours.
     */
    private Context mContext;

    /**
     * getItemCount reads its size, so the list has to be set before the adapter is attached.
     */
    private ArrayList<PaymentReportData> arrPaymentList;


    public AdapterQwikPayPaymentReport(Context context, ArrayList<PaymentReportData> arrPaymentList) {
        this.mContext = context;
        this.arrPaymentList = arrPaymentList;
    }

    @Override
    public int getItemCount() {
        return arrPaymentList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vHolder = (ViewHolder) holder;

        PaymentReportData paymentReportData = arrPaymentList.get(position);

        vHolder.voucher.setText(paymentReportData.getVoucherdt());
        vHolder.orderNo.setText(paymentReportData.getTransactionid());

        vHolder.receiptNo.setText(paymentReportData.getReceipt());
        vHolder.orderStatus.setText(paymentReportData.getStatus());
        vHolder.paymentMode.setText(paymentReportData.getPaymenttype());
        // The status flag must be a numeric string, because it is parsed for each comparison.
        // Flags 1 to 4 each pick a colour; any other value sets none, so the view keeps whatever
        // colour it already had.
        if (Integer.parseInt(paymentReportData.getStatusflag()) == 1) {
            vHolder.orderStatus.setTextColor(mContext.getResources().getColor(R.color.documents_card_text));
        } else if (Integer.parseInt(paymentReportData.getStatusflag()) == 2) {
            vHolder.orderStatus.setTextColor(mContext.getResources().getColor(R.color.colorGreen));

        } else if (Integer.parseInt(paymentReportData.getStatusflag()) == 3) {
            vHolder.orderStatus.setTextColor(mContext.getResources().getColor(R.color.goldmedalAccent));

        } else if (Integer.parseInt(paymentReportData.getStatusflag()) == 4) {
            vHolder.orderStatus.setTextColor(mContext.getResources().getColor(R.color.colorBlue));

        }
        // The paid, saved and total amounts are passed as strings to rupeeFormat, which produces
        // the text shown.
        vHolder.paidAmount.setText(Utility.getInstance().rupeeFormat(paymentReportData.getDiscoumtamt()));
        vHolder.amountSaved.setText(Utility.getInstance().rupeeFormat(paymentReportData.getSavedamt()));
        vHolder.actualAmount.setText(Utility.getInstance().rupeeFormat(paymentReportData.getTotalamt()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.payment_report_row, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * View references are found once here so that binding does not search the row layout
         * again.
         */
        TextView orderNo, voucher, receiptNo, paidAmount, actualAmount, orderStatus, paymentMode, amountSaved;

        public ViewHolder(View itemView) {
            super(itemView);
            orderNo = itemView.findViewById(R.id.tvPaymentReportOrderNo);
            voucher = itemView.findViewById(R.id.tvPaymentReportVoucher);
            receiptNo = itemView.findViewById(R.id.tvPaymentReportReceiptNo);
            paidAmount = itemView.findViewById(R.id.tvPaymentReportPaidAmount);
            actualAmount = itemView.findViewById(R.id.tvPaymentReportActualAmount);
            orderStatus = itemView.findViewById(R.id.tvPaymentReportOrderStatus);
            amountSaved = itemView.findViewById(R.id.tvPaymentReportAmountSaved);
            paymentMode = itemView.findViewById(R.id.tvPaymentMode);
        }
    }
}
