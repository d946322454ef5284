/*
 * Wraps one quotation-detail row's generated binding, giving the adapter typed access to every
 * view in that row.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.ItemShowroomQuotationDetailBinding

class ShowroomQuotationDetailViewHolder(val binding: ItemShowroomQuotationDetailBinding) :
    RecyclerView.ViewHolder(binding.root)
