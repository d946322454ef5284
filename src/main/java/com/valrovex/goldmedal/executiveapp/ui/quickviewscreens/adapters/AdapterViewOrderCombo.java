/*
 * Shows an order as a list of labelled sections, where each row holds a header and its own nested
 * list of combo rows. onCreateViewHolder inflates the section layout. onBindViewHolder sets the
 * section label and attaches a new AdapterViewOrderItems built from that section's item list. The
 * context passed in is handed down to each nested adapter, which casts it to ViewOrderCombo when a
 * quantity changes, so it has to be that screen.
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
import com.valrovex.goldmedal.executiveapp.data.model.SectionData;

import java.util.ArrayList;

public class AdapterViewOrderCombo extends RecyclerView.Adapter {

    ArrayList<SectionData> sections;

    Context context;

    public AdapterViewOrderCombo(Context context, ArrayList<SectionData> sections) {

        this.context = context;

        this.sections = sections;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView sectionHeader;

        RecyclerView recyclerView;


        public ViewHolder(View itemView) {

            super(itemView);

            recyclerView = itemView.findViewById(R.id.rvViewOrderItem);
            sectionHeader = itemView.findViewById(R.id.tvViewOrderSectionHeaderValue);

        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        ViewHolder viewHolder=(ViewHolder)holder;

        viewHolder.sectionHeader.setText(sections.get(position).getSectionLabel());

        // A new child adapter is made on every bind, so a recycled section row always shows the
        // items of the position it is now bound to.
        AdapterViewOrderItems adapterHierarchy=new AdapterViewOrderItems(context, sections.get(position).getItemArrayList());

        viewHolder.recyclerView.setAdapter(adapterHierarchy);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_order_combo_section,parent,false));

    }
}
