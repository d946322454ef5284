/*
 * Keeps the gift selection row binding so the adapter can bind each gift item without view
 * lookups.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemMeetGiftSelectionBinding

class MeetGiftSelectionViewHolder(val binding: ItemMeetGiftSelectionBinding) :
    RecyclerView.ViewHolder(binding.root)
