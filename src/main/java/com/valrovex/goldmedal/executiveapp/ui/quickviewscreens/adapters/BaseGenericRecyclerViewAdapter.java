package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list of T where a subclass only supplies the row type, the view
 * holder and the binding of one item. The adapter works on the list it is given, not a copy, so
 * a caller that changes that list and notifies sees the change.
 */
public abstract class BaseGenericRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> items;

    public BaseGenericRecyclerViewAdapter(List<T> items) {
        this.items = items;
    }

    public abstract int getViewType(int position);

    public abstract RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindData(RecyclerView.ViewHolder holder, T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return setViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindData(holder, items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    /**
     * Shows newItems in place of the current rows. The given list itself is kept.
     */
    public void addAllItems(List<T> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addItemAt(T item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void replaceItem(T item, int position) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItemAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }
}
