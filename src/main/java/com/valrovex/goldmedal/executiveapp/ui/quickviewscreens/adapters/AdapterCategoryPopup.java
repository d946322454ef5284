/*
 * Lists categories in a popup, one row per SectionData, showing the section label and the number
 * of items in that section. The count is the size of the section's item list, so a section with
 * three items shows "3" and an empty one shows "0".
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

public class AdapterCategoryPopup extends RecyclerView.Adapter {


    Context context;
    ArrayList<SectionData> sections;


    public AdapterCategoryPopup(Context c, ArrayList<SectionData> e) {
        this.context=c;
        this.sections=e;
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder vHolder=(ViewHolder)holder;

        vHolder.category.setText(sections.get(position).getSectionLabel());
        // String.valueOf is required, because setText given an int would treat it as a string
        // resource id rather than as text.
        vHolder.categoryCount.setText(String.valueOf(sections.get(position).getItemArrayList().size()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.category_popup_row,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Caches the two text views of category_popup_row so that binding only sets their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView categoryCount,category;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            categoryCount=itemView.findViewById(R.id.tvCategoryCount);
            category=itemView.findViewById(R.id.tvCategory);

        }
    }
}
