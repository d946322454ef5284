/*
 * Wraps the sales analysis footer binding, giving the adapter a distinct holder type for the
 * footer row.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemSalesAnalysisFooterBinding

class SalesAnalysisFooterViewHolder(val binding: ItemSalesAnalysisFooterBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
