/*
 * Keeps a detail row's generated binding, and the binding's root view serves as the holder's item
 * view.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.ItemChamakteSitareDetailListBinding

class ChamakteSitareItemViewHolder(val binding: ItemChamakteSitareDetailListBinding):  RecyclerView.ViewHolder(binding.root)
