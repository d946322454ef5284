/*
 * Lists the items of a combo for review, one row per ComboSchemeData, showing the item code, item
 * name, range name and quantity. The code and name come from splitting the product name on " - ",
 * the same way the add-scheme popup does.
 */
package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters;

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

public class AdapterReviewQuantity extends RecyclerView.Adapter {


    Context context;
    ArrayList<ComboSchemeData> items;


    public AdapterReviewQuantity(Context c, ArrayList<ComboSchemeData> e) {
        this.context=c;
        this.items=e;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder vHolder=(ViewHolder)holder;

        String item_details = items.get(position).getProductName();
        // The product name must contain " - ": "AB12 - Switch" gives code "AB12" and name
        // "Switch". Without the separator, results has one element and reading results[1] throws.
        String[] results = item_details.split(" - ");
        vHolder.itemCode.setText(results[0]);
        vHolder.itemName.setText(results[1]);
        // Range and quantity are set as plain strings, with no formatting.
        vHolder.itemRange.setText(items.get(position).getComboRangeName());
        vHolder.itemQty.setText(items.get(position).getProductQty());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.review_quantity_row,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Caches the four text views of review_quantity_row, found once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemCode,itemName,itemRange,itemQty;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemName=itemView.findViewById(R.id.tvItemName);
            itemRange=itemView.findViewById(R.id.tvItemRange);
            itemCode=itemView.findViewById(R.id.tvItemCode);
            itemQty=itemView.findViewById(R.id.tvItemQty);

        }
    }
}
