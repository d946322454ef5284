/*
 * Holds a district row's generated binding, and its root view becomes the recycled item view.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.ItemDistrictBinding

class DistrictViewHolder(val binding: ItemDistrictBinding) : RecyclerView.ViewHolder(binding.root)
