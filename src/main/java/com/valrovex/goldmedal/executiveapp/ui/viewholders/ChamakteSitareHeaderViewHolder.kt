/*
 * Keeps a header row's generated binding, so adapter code reaches its views without repeated view
 * lookups.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.ItemChamakteSitareListHeaderBinding

class ChamakteSitareHeaderViewHolder(val binding: ItemChamakteSitareListHeaderBinding): RecyclerView.ViewHolder(binding.root)
