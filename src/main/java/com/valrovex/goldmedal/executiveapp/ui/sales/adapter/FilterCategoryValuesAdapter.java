package com.valrovex.goldmedal.executiveapp.ui.sales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.CategoryFilterModel;

import java.util.ArrayList;

/**
 * The checkable values of one filter group (district, area, executive or branch; the type is a
 * MainFilterModel id). A row click goes to the listener, which toggles it through setItemSelected.
 */
public class FilterCategoryValuesAdapter extends
        RecyclerView.Adapter<FilterCategoryValuesAdapter.ValuesViewHolder> {

    private ArrayList<CategoryFilterModel> filterModels = new ArrayList<>();
    private int type;
    private OnItemClickListener mListener;

    /** Only for building a {@link ValuesViewHolder} for another list's rows. */
    public FilterCategoryValuesAdapter() {
    }

    public FilterCategoryValuesAdapter(ArrayList<CategoryFilterModel> filterModels, int type) {
        this.filterModels = filterModels;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return filterModels.size();
    }

    /** Flips the checked flag of the value at position. */
    public void setItemSelected(int position) {
        if (position != RecyclerView.NO_POSITION) {
            CategoryFilterModel model = filterModels.get(position);
            model.setChecked(!model.isChecked());
            notifyItemChanged(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ValuesViewHolder holder, int position) {
        holder.txt_item_list_title.setText(filterModels.get(position).getName());
        holder.checkbox_values.setChecked(filterModels.get(position).isChecked());
    }

    @NonNull
    @Override
    public ValuesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.category_values_row, viewGroup, false);
        return new ValuesViewHolder(view);
    }

    public interface OnItemClickListener {
        void OnValueClick(View view, int position);
    }

    public class ValuesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txt_item_list_title;
        public CheckBox checkbox_values;

        public ValuesViewHolder(View itemView) {
            super(itemView);
            txt_item_list_title = itemView.findViewById(R.id.txt_item_list_title);
            checkbox_values = itemView.findViewById(R.id.checkbox_values);
            // The checkbox passes its clicks to the row, so one listener handles both.
            checkbox_values.setClickable(false);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) mListener.OnValueClick(v, getAdapterPosition());
        }
    }
}
