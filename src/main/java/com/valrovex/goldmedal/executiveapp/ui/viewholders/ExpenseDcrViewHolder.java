/*
 * Wraps a generated ItemDcrExpenseListBinding. The binding root serves as the row view, and the
 * public binding lets adapters set its views directly.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.databinding.ItemDcrExpenseListBinding;

public class ExpenseDcrViewHolder extends RecyclerView.ViewHolder {
    public ItemDcrExpenseListBinding itemDcrExpenseListBinding;
    public ExpenseDcrViewHolder(@NonNull ItemDcrExpenseListBinding itemDcrExpenseListBinding) {
        super(itemDcrExpenseListBinding.getRoot());
        this.itemDcrExpenseListBinding = itemDcrExpenseListBinding;
    }
}
