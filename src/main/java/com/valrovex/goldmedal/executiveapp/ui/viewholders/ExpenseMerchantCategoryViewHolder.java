/*
 * Wraps a generated ItemMerchantCategoryBinding as a row holder. The binding root becomes the item
 * view, and the public binding exposes its views to the adapter.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.databinding.ItemMerchantCategoryBinding;

public class ExpenseMerchantCategoryViewHolder extends RecyclerView.ViewHolder {
    public ItemMerchantCategoryBinding itemMerchantCategoryBinding;
    public ExpenseMerchantCategoryViewHolder(@NonNull ItemMerchantCategoryBinding itemMerchantCategoryBinding) {
        super(itemMerchantCategoryBinding.getRoot());
        this.itemMerchantCategoryBinding = itemMerchantCategoryBinding;
    }
}
