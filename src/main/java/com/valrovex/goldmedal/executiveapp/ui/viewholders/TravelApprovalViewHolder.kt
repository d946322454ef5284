/*
 * Holds one travel-approval row and exposes its generated binding, so the adapter fills views
 * without id lookups.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.ItemTravelApprovalBinding

class TravelApprovalViewHolder(val binding: ItemTravelApprovalBinding):RecyclerView.ViewHolder(binding.root)
