/*
 * Lists filter categories with at most one row highlighted. setItemSelected clears the isSelected
 * flag on every model, marks the chosen one and records its index in rowIndex. onBindViewHolder
 * then uses the flag for the row's selected state and rowIndex for its background colour. Taps go
 * out through OnItemClickListener with the tapped position, and the caller decides whether to call
 * setItemSelected.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.MainFilterModel;

import java.util.ArrayList;

public class FilterCategoryAdapter extends
        RecyclerView.Adapter<FilterCategoryAdapter.GroupViewHolder> {

    private ArrayList<MainFilterModel> filterModels;
    private OnItemClickListener mListener;
    /**
     * Index of the highlighted row, where -1 means none. No row gets the highlight background
     * until setItemSelected is called with a real position.
     */
    private int rowIndex = -1;

    public FilterCategoryAdapter(ArrayList<MainFilterModel> filterModels) {
        this.filterModels = filterModels;
    }

    @Override
    public int getItemCount() {
        return filterModels.size();
    }

    public void setItemSelected(int position) {
        for(MainFilterModel filterModel :filterModels){
            filterModel.setIsSelected(false);
        }
        // With -1 every flag is cleared, but rowIndex keeps its old value and no refresh is
        // requested. For example, after selecting 2 and then passing -1, all models are
        // unselected, yet row 2 still gets the highlight background when it is next bound.
        if(position!=-1) {
            filterModels.get(position).setIsSelected(true);
            rowIndex = position;
            // A full refresh is needed because the newly chosen row and the previously chosen row
            // both change appearance.
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterCategoryAdapter.GroupViewHolder groupViewHolder, int position) {

        groupViewHolder.rowView.setSelected(filterModels.get(position).isSelected());
        (groupViewHolder.titleView).setText(filterModels.get(position).getTitle());
        // The background comes from rowIndex, while the selected state set above comes from the
        // model flag.
        if(rowIndex == position){
            groupViewHolder.rowView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        else
            groupViewHolder.rowView.setBackgroundColor(Color.parseColor("#F4F2F3"));
    }

    @NonNull
    @Override
    public FilterCategoryAdapter.GroupViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.category_group_row, viewGroup, false);
        return new FilterCategoryAdapter.GroupViewHolder(view);
    }


    public interface OnItemClickListener {
        void OnGroupClick(View view, int position);
    }

    class GroupViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView titleView;
        View rowView;

        GroupViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = itemView.findViewById(R.id.txt_groups);
            rowView = itemView;
        }

        @Override
        public void onClick(View v) {
            // mListener must be set through setOnItemClickListener before any row is tapped.
            // getAdapterPosition reports the position at tap time, which can differ from the bound
            // position if the data has changed since.
            mListener.OnGroupClick(v, getAdapterPosition());
        }

    }
}
