/*
 * Holds the sales analysis row binding that the adapter fills for each data item.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemSalesAnalysisBinding

class SalesAnalysisViewHolder(val binding: ItemSalesAnalysisBinding) :
    RecyclerView.ViewHolder(binding.root)
