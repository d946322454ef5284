/*
 * Carries the dealer product issues binding used in sales analysis lists, one dealer issue per
 * row.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemDealerProductIssuesBinding

class SalesAnalysisDealerProductIssuesViewHolder(val binding: ItemDealerProductIssuesBinding) :
    RecyclerView.ViewHolder(binding.root)
