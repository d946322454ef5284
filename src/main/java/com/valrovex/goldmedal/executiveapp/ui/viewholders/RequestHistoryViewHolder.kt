/*
 * Holds the travel request history row binding that the adapter fills for each past request.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemTravelRequestHistoryBinding

class RequestHistoryViewHolder(val binding: ItemTravelRequestHistoryBinding) :
    RecyclerView.ViewHolder(binding.root)
