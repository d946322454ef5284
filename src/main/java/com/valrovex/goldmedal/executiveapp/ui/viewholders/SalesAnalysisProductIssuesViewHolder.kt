/*
 * Keeps the product issues row binding for sales analysis lists, one issue per row.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemProductIssuesBinding

class SalesAnalysisProductIssuesViewHolder(val binding: ItemProductIssuesBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
