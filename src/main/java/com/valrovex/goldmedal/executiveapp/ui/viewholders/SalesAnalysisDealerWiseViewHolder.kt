/*
 * Holds the dealer-wise sales row binding, which the adapter fills with one dealer's figures.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemDealerWiseSalesBinding

class SalesAnalysisDealerWiseViewHolder(val binding: ItemDealerWiseSalesBinding) :
    RecyclerView.ViewHolder(binding.root)
