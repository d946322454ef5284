/*
 * Wraps a generated ItemExpenseListBinding. The binding root becomes the row view, and the public
 * binding gives adapters its views without findViewById.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.databinding.ItemExpenseListBinding;

public class ExpenseViewHolder extends RecyclerView.ViewHolder {
    public ItemExpenseListBinding itemExpenseListBinding;
    public ExpenseViewHolder(@NonNull ItemExpenseListBinding itemExpenseListBinding) {
        super(itemExpenseListBinding.getRoot());
        this.itemExpenseListBinding = itemExpenseListBinding;
    }
}
