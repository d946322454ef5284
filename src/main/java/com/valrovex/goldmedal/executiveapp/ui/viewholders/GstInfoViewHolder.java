/*
 * Wraps a generated ItemGstListBinding as a row holder. The binding root is the item view, and the
 * public binding gives adapters its views directly.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.databinding.ItemGstListBinding;

public class GstInfoViewHolder extends RecyclerView.ViewHolder {
    public ItemGstListBinding itemGstListBinding;
    public GstInfoViewHolder(@NonNull ItemGstListBinding itemGstListBinding) {
        super(itemGstListBinding.getRoot());
        this.itemGstListBinding = itemGstListBinding;
    }
}
