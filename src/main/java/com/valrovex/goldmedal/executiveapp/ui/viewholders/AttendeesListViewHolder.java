/*
 * Wraps a generated ItemAttendeesListBinding as a row holder. The binding's root becomes the item
 * view, and the binding stays public so adapters reach its views directly.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.databinding.ItemAttendeesListBinding;

public class AttendeesListViewHolder extends RecyclerView.ViewHolder {
    public ItemAttendeesListBinding binding;
    public AttendeesListViewHolder(@NonNull ItemAttendeesListBinding _binding) {
        super(_binding.getRoot());
        binding = _binding;
    }
}
