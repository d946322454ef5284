/*
 * Caches five text views of an invoice row for reuse across binds. The field names differ from the
 * layout IDs they read: txtDealerName comes from tvPartyName and txtTotalAmt from tvInvoiceAmt,
 * while the others match their IDs.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class EpodViewHolder extends RecyclerView.ViewHolder {
    public TextView txtDealerName;
    public TextView txtInvoiceNo;
    public TextView txtInvoiceDate;
    public TextView txtTotalAmt;
    public TextView txtReceivedDate;
    public EpodViewHolder(@NonNull View itemView) {
        super(itemView);
        txtDealerName = itemView.findViewById(R.id.tvPartyName);
        txtInvoiceNo = itemView.findViewById(R.id.tvInvoiceNo);
        txtInvoiceDate = itemView.findViewById(R.id.tvInvoiceDate);
        txtTotalAmt = itemView.findViewById(R.id.tvInvoiceAmt);
        txtReceivedDate= itemView.findViewById(R.id.tvReceivedDate);
    }
}
