/*
 * Holds a list row's generated binding, so adapters set its views through typed binding fields.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.ItemChamakteSitareListBinding

class ChamakteSitareViewHolder(val binding: ItemChamakteSitareListBinding): RecyclerView.ViewHolder(binding.root)
