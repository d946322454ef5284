/*
 * Caches the dealer name and quantity text views of a row. Both are found once by ID at
 * construction and reused on every bind.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class ItemSalesDetailsViewHolder extends RecyclerView.ViewHolder {
    public TextView txtDealerName,txtQty;
    public ItemSalesDetailsViewHolder(@NonNull  View itemView) {
        super(itemView);
        txtDealerName = itemView.findViewById(R.id.txtDealerName);
        txtQty = itemView.findViewById(R.id.txtQty);
    }
}
