/*
 * Caches a row's quantity, invoice date and invoice number text views. Each is found once by ID
 * when the holder is built and reused across binds.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class DivisionItemsViewHolder extends RecyclerView.ViewHolder {
    public TextView mQty;
    public TextView mInvoicedate;
    public TextView mInvoiceNo;
    public DivisionItemsViewHolder(@NonNull  View itemView) {
        super(itemView);
        mQty = itemView.findViewById(R.id.txtQty);
        mInvoicedate = itemView.findViewById(R.id.txtInvoiceDate);
        mInvoiceNo = itemView.findViewById(R.id.txtInvoiceNo);
    }
}
