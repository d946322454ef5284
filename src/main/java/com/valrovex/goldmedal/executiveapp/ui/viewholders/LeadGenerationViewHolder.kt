/*
 * Keeps a lead row's generated binding, and RecyclerView receives its root view as the item view.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.ItemLeadGenerationBinding

class LeadGenerationViewHolder(val binding: ItemLeadGenerationBinding): RecyclerView.ViewHolder(binding.root)
