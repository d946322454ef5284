/*
 * Lists executives from a list of DealerListData, showing each name in title case, and supports
 * search through Android's Filterable interface. Two list references are kept. The full list is
 * the source that every search scans. The displayed list is what the RecyclerView shows. Both
 * start as the same list object. A search or a call to updateList replaces only the displayed
 * list, so a later search still scans the full list passed to the constructor.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;

import java.util.ArrayList;

public class AdapterExecutiveSearch extends RecyclerView.Adapter implements Filterable {

    Context context;
    ArrayList<DealerListData> dealers;
    ArrayList<DealerListData> filteredDealers;

    public AdapterExecutiveSearch(Context context, ArrayList<DealerListData>dealers){
        this.context= context;
        this.dealers = dealers;
        this.filteredDealers = dealers;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs performFiltering on a worker thread and publishResults on the UI
                // thread. Only the swap of the displayed list and the refresh touch the adapter.
                // An empty query returns the full list object itself rather than a copy.
                String charString = constraint.toString();
                ArrayList<DealerListData> resultList;
                if (charString.isEmpty()) {
                    resultList = dealers;
                } else {
                    ArrayList<DealerListData> filteredList = new ArrayList<>();
                    for (DealerListData row : dealers) {
                        // The name match ignores case: "ram" matches "Ram Kumar". The
                        // serial-number match uses the raw query and is case-sensitive. A row
                        // matches if either test passes, and each row is added at most once.
                        if (row.getExecutiveName().toLowerCase().contains(charString.toLowerCase()) || row.getExecutiveSlno().contains(constraint)) {
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                filteredDealers = (ArrayList<DealerListData>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // The count comes from the displayed list, so it shrinks to the match count after a
        // search.
        return filteredDealers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.executiveNameView.setText(Utility.getInstance().toTitleCase(filteredDealers.get(position).getExecutiveName()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.executive_list_row, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces only the displayed list. The next search still filters the constructor's full list,
     * not this one.
     */
    public void updateList(ArrayList<DealerListData>list){
        this.filteredDealers = list;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView executiveNameView;

        public ViewHolder(View itemView) {
            super(itemView);
            executiveNameView = itemView.findViewById(R.id.tvExecutiveName);
        }
    }
}
