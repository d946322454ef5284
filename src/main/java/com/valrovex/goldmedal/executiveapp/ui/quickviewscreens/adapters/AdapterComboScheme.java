/*
 * Shows combo schemes grouped by section. Each row holds a section header, a nested RecyclerView
 * of the section's combos driven by AdapterComboSchemeItems, and a compare button. Pressing
 * compare opens ComboSchemeComparePopup with that section's label and the combo id of its first
 * item.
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
import com.valrovex.goldmedal.executiveapp.data.model.SectionData;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.quickviewfragments.comboreport.ComboSchemeComparePopup;

import java.util.ArrayList;

public class AdapterComboScheme extends RecyclerView.Adapter {


    Context context;
    /**
     * One entry per section row; each SectionData supplies the header label and the item list for
     * the nested adapter.
     */
    ArrayList<SectionData> sections;

    public AdapterComboScheme(Context c, ArrayList<SectionData> e) {
        this.context=c;
        this.sections=e;
    }

    /**
     * Sets only the context, leaving sections null; rows come only from the two-argument
     * constructor.
     */
    public AdapterComboScheme(Context c) {
        this.context=c;
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }


    @Override
    public int getItemViewType(final int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder from one position for another. Each section row therefore gets its own holder
        // from onCreateViewHolder.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vHolder=(ViewHolder)holder;

        final SectionData section=sections.get(position);
        vHolder.sectionHeader.setText(section.getSectionLabel());
        // A new nested adapter is built on each bind over the section's own item list, so changes
        // made through it land on the same objects this section holds.
        AdapterComboSchemeItems adapter=new AdapterComboSchemeItems(context,section.getItemArrayList());
        vHolder.itemsList.setAdapter(adapter);
        vHolder.itemsList.setHasFixedSize(true);

        vHolder.compareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SectionData sectionData = sections.get(position);

                // The compare popup takes its combo id from the section's first item, so the item
                // list must hold at least one entry when the button is tapped.
                ComboSchemeData d = section.getItemArrayList().get(0);

                String comboId = d.getComboId();

                ComboSchemeComparePopup schemeComparePopup = new ComboSchemeComparePopup(context, section.getSectionLabel(), comboId);
                schemeComparePopup.show();
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.combo_scheme_section,parent,false);
        return new ViewHolder(view);
    }


    /**
     * Caches the nested list, the header and the compare button of combo_scheme_section.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView itemsList;
        TextView sectionHeader;
        TextView compareButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemsList=itemView.findViewById(R.id.rvComboSchemeItem);
            compareButton=itemView.findViewById(R.id.tvComboCompare);
            sectionHeader=itemView.findViewById(R.id.tvSectionHeaderValue);

        }
    }
}
