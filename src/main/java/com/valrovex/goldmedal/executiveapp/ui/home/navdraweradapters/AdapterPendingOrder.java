/*
 * Shows pending order lines as RecyclerView rows. Each row shows the amount as rupees via
 * Utility.rupeeFormat, the pending quantity as given, and the item name in title case. The adapter
 * reads the caller's list by reference, so the row count follows that list's size.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters;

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

import org.jetbrains.annotations.NotNull;

public class AdapterPendingOrder extends RecyclerView.Adapter {

    private ArrayList<ReportData> arrPendingOrder;
    Context context;

    public AdapterPendingOrder(Context context, ArrayList<ReportData> arrPendingOrder) {
        this.context = context;
        this.arrPendingOrder = arrPendingOrder;
    }

    @Override
    public int getItemCount() {
        return arrPendingOrder.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.pending_orders_row, parent, false);
        return new AdapterPendingOrder.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // getPoDate and getPoNum must return non-null here; a null value would throw when isEmpty
        // is called on it.
        if (!arrPendingOrder.get(position).getPoDate().isEmpty()) {
            arrPendingOrder.get(position).getPoDate();
        }
        if (!arrPendingOrder.get(position).getPoNum().isEmpty()) {
            arrPendingOrder.get(position).getPoNum();
        }
        viewHolder.amountView.setText(Utility.getInstance().rupeeFormat(arrPendingOrder.get(position).getAmount()));
        // The quantity is set as plain text, so it must already be a string. Unlike the amount and
        // name, it gets no formatting.
        viewHolder.quantityView.setText(arrPendingOrder.get(position).getPendingQty());
        viewHolder.itemNameView.setText(Utility.getInstance().toTitleCase(arrPendingOrder.get(position).getItemName()));
    }

    /**
     * Caches the row's views once per inflated layout. The header views are looked up along with
     * the value views, but binding only sets the value views.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView amountHeaderView;
        TextView amountView;
        TextView quantityHeaderView;
        TextView quantityView;
        TextView itemNameHeaderView;
        TextView itemNameView;

        public ViewHolder(View itemView) {
            super(itemView);
            amountHeaderView = itemView.findViewById(R.id.tvPendingAmntHeader);
            amountView = itemView.findViewById(R.id.tvPendingAmntValue);
            quantityHeaderView = itemView.findViewById(R.id.tvPendingQuantityHeader);
            quantityView = itemView.findViewById(R.id.tvPendingQuantity);
            itemNameHeaderView = itemView.findViewById(R.id.tvPendingItemmNameHeader);
            itemNameView = itemView.findViewById(R.id.tvPendingItemmName);
        }
    }

}
