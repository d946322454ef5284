/*
 * Feeds DivisionItems suggestions to an autocomplete field, matched and shown by getItemnmnm().
 * The Filter's performFiltering runs on a worker thread against allItems, and publishResults then
 * replaces the displayed list. getCount, getItem and getView all read that list. Matching is a
 * case-insensitive substring test, so a typed fragment can hit anywhere in a name.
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
import com.valrovex.goldmedal.executiveapp.data.model.DivisionItems;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestion adapter for DivisionItems. The list passed in is the one the base class shows, so
 * filtering clears and refills the caller's own list. allItems is a separate copy of the full
 * set, so every search runs against all items, not the last result.
 */
public class AutoCompleteStocksAdapter extends ArrayAdapter<DivisionItems> {

    private Context context;
    private int resourceId;
    /**
     * items is the displayed list, shared with the base class. allItems is a snapshot taken at
     * construction, so items added to the caller's list later are never searched.
     */
    private List<DivisionItems> items, allItems;

    public AutoCompleteStocksAdapter(@NonNull Context context, int resource, ArrayList<DivisionItems> items) {
        super(context, resource, items);
        this.items = items;
        this.context = context;
        this.resourceId = resource;
        // The copy must be made here, before any filter run clears items.
        allItems = new ArrayList<>(items);
    }

    @Override
    public int getCount() {
        // Because the base class holds the same list object, the clear and addAll calls in
        // publishResults keep this count and getItem in step.
        return items.size();
    }

    @Nullable
    @Override
    public DivisionItems getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever a filter run reorders or shrinks
        // the list.
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        // Here view may be passed here being null
        try {
            if (view == null) {
                // Inflation uses the Activity's inflater, so the context must be an Activity. Any
                // other context makes this cast throw, and the catch below swallows the exception.
                Activity activity = (Activity) context;
                LayoutInflater inflater = activity.getLayoutInflater();
                view = inflater.inflate(resourceId, parent, false);
            }

            DivisionItems item = getItem(position);
            TextView name = view.findViewById(R.id.textAutoComplete);
            // The row text is the same field that the filter matches and that
            // convertResultToString returns.
            name.setText(item.getItemnmnm());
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
     * A single Filter instance is created per adapter, and getFilter returns it every time.
     */
    private Filter itemFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // This is the text written into the field when a suggestion is picked.
            return ((DivisionItems) resultValue).getItemnmnm();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty results with count 0, which publishResults treats as
            // no match and so clears the list.
            if (constraint != null) {
                ArrayList<DivisionItems> suggestions = new ArrayList<>();
                for (DivisionItems item : allItems) {
                    // Note: change the "contains" to "startsWith" to only match
                    // those
                    // that start with the characters entered in the
                    // AutoCompleteTextView.
                    if (item.getItemnmnm().toLowerCase().contains(constraint.toString().toLowerCase())) {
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
            ArrayList<DivisionItems> filterList = (ArrayList<DivisionItems>) results.values;

            if (results != null && results.count > 0) {
                // clear and addAll change items, the caller's list, through the base class.
                // allItems is left alone, so the next search still sees the full set.
                clear();
                addAll(filterList);
                notifyDataSetChanged();
            } else {
                // When nothing matches, the dropdown is emptied instead of keeping the previous
                // suggestions.
                clear();
                notifyDataSetChanged();
            }

        }
    };
}
