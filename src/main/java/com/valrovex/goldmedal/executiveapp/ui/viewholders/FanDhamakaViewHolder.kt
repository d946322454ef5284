/*
 * Holds a scheme row's generated binding and exposes its views to the adapter as typed fields.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.ItemFanDhamakaSchemeBinding

class FanDhamakaViewHolder(val binding: ItemFanDhamakaSchemeBinding): RecyclerView.ViewHolder(binding.root)
