/*
 * Shows one row per ComboSchemeData in the list handed to the constructor. RecyclerView asks
 * getItemCount for the row total. It then calls onCreateViewHolder to inflate combo_summary_row
 * and cache its five text views, and calls onBindViewHolder to fill those views for a given
 * position. The adapter keeps the caller's list by reference, so any change to that list needs an
 * adapter notification before it shows.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.ComboSchemeData;

import java.util.ArrayList;

public class AdapterComboSummaryReport extends RecyclerView.Adapter {
    /**
     * Assigned straight from the constructor argument, so a null list makes getItemCount throw.
     */
    ArrayList<ComboSchemeData> comboSchemeList;
    private Context mContext;

    public AdapterComboSummaryReport(Context context, ArrayList<ComboSchemeData> list){
        mContext = context;
        comboSchemeList = list;
    }

    @Override
    public int getItemCount() {
        return comboSchemeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolderSummary = (ViewHolder)holder;
        // All four quantities are converted before any view is written. If a getter or a
        // conversion throws, no text is set at all, and a recycled holder keeps the previous row's
        // values.
        try{
            // intValue truncates toward zero, so a purchased quantity of 12.9 shows as 12 and -0.5
            // shows as 0.
            int purchasedQty = Double.valueOf(comboSchemeList.get(position).getPurchasedQty()).intValue();
            int deliveredQty = Double.valueOf(comboSchemeList.get(position).getReceivedQty()).intValue();
            // The balance column is filled from getPendingQTY, and the order-to-be-placed column
            // on the next line is filled from getBalanceQty.
            int balanceQty = Double.valueOf(comboSchemeList.get(position).getPendingQTY()).intValue();
            int orderToPlaced = Double.valueOf(comboSchemeList.get(position).getBalanceQty()).intValue();
            viewHolderSummary.productName.setText(comboSchemeList.get(position).getProductName());
            viewHolderSummary.purchasedQty.setText(String.valueOf(purchasedQty));
            viewHolderSummary.deliveredQty.setText(String.valueOf(deliveredQty));
            viewHolderSummary.balanceQty.setText(String.valueOf(balanceQty));
            viewHolderSummary.orderToBePlaced.setText(String.valueOf(orderToPlaced));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull  ViewGroup viewGroup, int i) {

        // viewType is ignored, so every row uses the same layout. attachToRoot is false because
        // RecyclerView adds the row to the parent itself.
        return new AdapterComboSummaryReport.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.combo_summary_row,viewGroup,false));
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        public TextView productName;
        public TextView purchasedQty;
        public TextView deliveredQty;
        public TextView balanceQty;
        public TextView orderToBePlaced;
        public ViewHolder(View view) {
            super(view);
            productName = view.findViewById(R.id.tvProductNameValue);
            purchasedQty = view.findViewById(R.id.tvPurchasedQtyValue);
            deliveredQty = view.findViewById(R.id.tvDeliveredQtyValue);
            balanceQty = view.findViewById(R.id.tvBalanceQtyValue);
            orderToBePlaced = view.findViewById(R.id.tvOrderToBePlacedValue);
        }
    }
}
