/*
 * Feeds OrderItemData suggestions to an autocomplete field, matched, shown and inserted by
 * getItemcode(). The Filter's performFiltering scans allItems on a worker thread using a
 * case-insensitive substring test. publishResults then rewrites the displayed list that getCount,
 * getItem and getView read. Positions double as ids.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestion adapter for OrderItemData, matched and shown by item code. As in the stocks adapter,
 * the list passed in is cleared and refilled by filtering, while allItems keeps the full set as
 * the search source.
 */
public class AutocompleteCustomArrayAdapter extends ArrayAdapter<OrderItemData> {

    Context context;
    int resourceId;
    /**
     * items is the list shared with the base class and rewritten by each filter run. allItems is
     * the fixed search source copied at construction.
     */
    List<OrderItemData> items, allItems;

    public AutocompleteCustomArrayAdapter(@NonNull Context context, int resource, @NonNull List<OrderItemData> items) {
        super(context, resource, items);
        this.context = context;
        this.resourceId = resource;
        this.items = items;
        // The snapshot is taken before any filtering can clear items. Items added to the caller's
        // list afterward are not searchable.
        allItems = new ArrayList<>(items);
    }

    @Override
    public int getCount() {
        // Reads the shared list directly, so the count reflects the latest publishResults.
        return items.size();
    }

    @Nullable
    @Override
    public OrderItemData getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions and are not stable across filter runs.
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        // Here view may be passed here being null
        try {
            if (view == null) {
                // The context must be an Activity for this cast. If it is not, the exception is
                // printed and the returned view is whatever was passed in.
                Activity activity = (Activity) context;
                LayoutInflater inflater = activity.getLayoutInflater();
                view = inflater.inflate(resourceId, parent, false);
            }

            // The item is read straight from items, the filtered list, so position refers to the
            // current suggestions.
            OrderItemData item = items.get(position);

            TextView name = view.findViewById(R.id.textAutoComplete);
            // Shows the item code, the same field used for matching.
            name.setText(item.getItemcode());
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return itemFilter;
    }

    /**
     * A single Filter instance is created per adapter, and getFilter hands out that same one.
     */
    private Filter itemFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The item code is what lands in the text field when a suggestion is chosen.
            return ((OrderItemData) resultValue).getItemcode();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint produces count 0, so publishResults empties the list.
            if (constraint != null) {
                ArrayList<OrderItemData> suggestions = new ArrayList<>();
                for (OrderItemData item : allItems) {
                    // Note: change the "contains" to "startsWith" to only match
                    // those
                    // that start with the characters entered in the
                    // AutoCompleteTextView.
                    if (item.getItemcode().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(item);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<OrderItemData> filterList = (ArrayList<OrderItemData>) results.values;

            if (results != null && results.count > 0) {
                // Rewrites the caller's list through the base class while allItems keeps the full
                // set for the next query.
                clear();
                addAll(filterList);
                notifyDataSetChanged();
            } else {
                // No matches leaves an empty dropdown rather than stale suggestions.
                clear();
                notifyDataSetChanged();
            }

        }
    };
}
