/*
 * Holds the sales analysis header binding so the header row gets its own holder type.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemSalesAnalysisHeaderBinding

class SalesAnalysisHeaderViewHolder(val binding: ItemSalesAnalysisHeaderBinding) :
    RecyclerView.ViewHolder(binding.root)
