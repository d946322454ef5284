/*
 * Lists cart sections as rows of the order_home_section layout, filling only each row's header
 * with the section's division header text. The section list is held by reference, so the caller's
 * list and this adapter's count stay the same list. The nested RecyclerView in each row is looked
 * up but is not given an adapter or layout manager in this code.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.order.OrderCartCallBack;
import com.valrovex.goldmedal.executiveapp.ui.order.model.CartSectionData;

import java.util.ArrayList;

public class AdapterOrderCartSection extends RecyclerView.Adapter {

    ArrayList<CartSectionData> sections;
    Context context;
    OrderCartCallBack callBack;


    public AdapterOrderCartSection(Context context, ArrayList<CartSectionData> sections, OrderCartCallBack callBack) {

        this.context = context;
        this.sections = sections;
        this.callBack = callBack;
    }


    /**
     * Shows a toast with the current number of sections, for example "3" when three sections are
     * held.
     */
    public void DeleteSection(){
        Toast.makeText(context, ""+getItemCount(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        // Only the header text is bound; the row's nested list is left as it was inflated.
        CartSectionData data = sections.get(position);

        viewHolder.headerText.setText(data.getDivisionHeader());


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Uses the same row layout as the home section adapter, which has both the header and the
        // nested list.
        View view = LayoutInflater.from(context).inflate(R.layout.order_home_section, viewGroup, false);


        return new ViewHolder(view);
    }


    /**
     * Caches the header view and the nested RecyclerView for each inflated row.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView headerText;
        RecyclerView sectionItems;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sectionItems = itemView.findViewById(R.id.rvOrderHomeItem);
            headerText = itemView.findViewById(R.id.tvOrderSectionHeaderValue);
        }

    }

}
