/*
 * Holds the five text views of a bonanza row: party name, total sale, total points, and the
 * current and next slab values. Each is looked up by ID once when the holder is created, so an
 * adapter can refill them on every bind without searching the view tree again.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;

public class BonanzaViewHolder extends RecyclerView.ViewHolder {
    public TextView tvTotalPts,tvPartyName,tvTotalSale,tvCurrSlabValue,tvNextSlabValue;

    public BonanzaViewHolder(@NonNull  View itemView) {
        super(itemView);
        tvNextSlabValue = itemView.findViewById(R.id.tvNextSlabValue);
        tvCurrSlabValue = itemView.findViewById(R.id.tvCurrSlabValue);
        tvTotalPts = itemView.findViewById(R.id.tvTotalPts);
        tvTotalSale = itemView.findViewById(R.id.tvTotalSale);
        tvPartyName = itemView.findViewById(R.id.tvPartyName);


    }
}
