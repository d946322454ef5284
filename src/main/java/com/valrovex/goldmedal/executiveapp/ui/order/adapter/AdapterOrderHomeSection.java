/*
 * Lists order divisions vertically. Each row has a white, centred header on the gray theme
 * background and a horizontal nested list of that division's categories. Every bind creates a
 * fresh AdapterOrderHomeItems for the section's item list and passes on the CIN. A recycled row
 * therefore always shows the items of the section it was last bound to.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderSectionData;

import java.util.ArrayList;

public class AdapterOrderHomeSection extends RecyclerView.Adapter {

    /**
     * Held by reference, so the caller's list and this adapter's count stay in step.
     */
    ArrayList<OrderSectionData> sections;
    Context context;
    String extraString;
    String cin;

    public AdapterOrderHomeSection(Context context, ArrayList<OrderSectionData> sections, String strExtraString, String cin) {

        this.context = context;
        this.sections = sections;
        this.cin = cin;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        OrderSectionData data = sections.get(position);
        // Header colour, alignment and background are set on every bind, so these code values
        // apply to every row, whatever the layout says.
        viewHolder.headerText.setText(data.getDivisionHeader());
        viewHolder.headerText.setTextColor(Color.WHITE);
        viewHolder.headerText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        viewHolder.headerBackground.setBackgroundColor(context.getResources().getColor(R.color.colorGraytheme));

        // A new child adapter is made on each bind, so a recycled row drops the previous section's
        // items. The section's item list is passed by reference, not copied.
        AdapterOrderHomeItems adapterOrderHomeItems = new AdapterOrderHomeItems(context, data.getItemArrayList(),extraString, cin);
        // Each nested list scrolls sideways, one category tile after another.
        viewHolder.sectionItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewHolder.sectionItems.setAdapter(adapterOrderHomeItems);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.order_home_section, viewGroup, false);


        return new ViewHolder(view);
    }


    /**
     * Caches the nested list, header background and header text for each inflated row.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView headerText;
        RecyclerView sectionItems;
        RelativeLayout headerBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sectionItems = itemView.findViewById(R.id.rvOrderHomeItem);
            headerBackground = itemView.findViewById(R.id.rlSectionHeader);
            headerText = itemView.findViewById(R.id.tvOrderSectionHeaderValue);
        }

    }

}
