/*
 * Wraps a generated ItemAttendeesBinding as a row holder. The binding root serves as the item
 * view, and the public binding gives adapters direct access to its views.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.databinding.ItemAttendeesBinding;

public class AttendeesViewHolder extends RecyclerView.ViewHolder {
    public ItemAttendeesBinding binding;
    public AttendeesViewHolder(@NonNull ItemAttendeesBinding _binding) {
        super(_binding.getRoot());
        binding = _binding;
    }
}
