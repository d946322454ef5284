/*
 * Holds one trip row and exposes its generated binding, so the adapter fills views without id
 * lookups.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.ItemMyTripBinding

class TripDetailsViewHolder(val binding: ItemMyTripBinding):RecyclerView.ViewHolder(binding.root)
