/*
 * Holds one quotation row and exposes its generated binding; the empty body adds nothing to the
 * base holder.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.ItemShowroomQuotationBinding

class ShowroomQuotationViewHolder(val binding:ItemShowroomQuotationBinding):RecyclerView.ViewHolder(binding.root) {

}
