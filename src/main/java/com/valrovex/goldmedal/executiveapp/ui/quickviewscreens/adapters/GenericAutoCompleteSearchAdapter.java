/*
 * Base ArrayAdapter for autocomplete fields, where subclasses decide how to match, display and
 * convert items. The list given to the constructor is the live list the adapter shows, and a copy
 * taken at construction is the fixed source for filtering. The filter runs onFilter over that
 * copy. publishResults then clears the live list and adds the matches, so each search narrows from
 * the full starting set rather than from the last result.
 */
package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericAutoCompleteSearchAdapter<T> extends ArrayAdapter<T>{
	private List<T> items, tempItems;
	private int resourceId;
	private Context context;

	protected GenericAutoCompleteSearchAdapter(@NonNull Context context, int resourceId, ArrayList<T> items) {
		super(context, resourceId, items);
		this.items = items;
		this.context = context;
		this.resourceId = resourceId;
		// Snapshot of the starting items; later clear and addAll calls change items but leave this
		// copy as it was.
		tempItems = new ArrayList(items);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@NonNull
	@Override
	public Filter getFilter() {
		return fruitFilter;
	}

	@Override
	@Nullable
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@NonNull
	public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
		try {
			// A recycled row is reused, and only a missing one is inflated, which requires the
			// context to be an Activity.
			if (convertView == null) {
				LayoutInflater inflater = ((Activity) context).getLayoutInflater();
				convertView = inflater.inflate(resourceId, parent, false);
			}
			setViews(getItem(position), convertView);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	private Filter fruitFilter = new Filter() {
		@Override
		public CharSequence convertResultToString(Object resultValue) {
			return convertString(resultValue);
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new FilterResults();
			// A null constraint leaves count at zero, which publishResults treats as no match and
			// so empties the list.
			if (constraint != null) {
				ArrayList<T> suggestions = onFilter(tempItems, constraint);
				filterResults.values = suggestions;
				filterResults.count = suggestions.size();
			}
			return filterResults;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			ArrayList<T> filterList = (ArrayList<T>) results.values;
			if (results.count > 0) {
				clear();
				addAll(filterList);
				notifyDataSetChanged();
			} else {
				clear();
				notifyDataSetChanged();
			}
		}
	};

	public abstract CharSequence convertString(Object resultValue);

	public abstract ArrayList<T> onFilter(List<T> tempItems, CharSequence constraint);

	public abstract void setViews(T data, View convertView);
}
