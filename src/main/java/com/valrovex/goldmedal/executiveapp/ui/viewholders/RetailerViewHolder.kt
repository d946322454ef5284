/*
 * Wraps the retailer search row binding so each result row can be bound directly.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemRetailerSearchBinding

class RetailerViewHolder(val binding: ItemRetailerSearchBinding) :
    RecyclerView.ViewHolder(binding.root)
