/*
 * Holds a gift row's generated binding, and its root view is the holder's item view.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.ItemMeetGiftBinding

class GiftViewHolder(val binding: ItemMeetGiftBinding) : RecyclerView.ViewHolder(binding.root)
