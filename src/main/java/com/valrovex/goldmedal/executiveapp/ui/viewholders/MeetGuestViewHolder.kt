/*
 * Holds the guest details row binding, which the adapter uses to display one guest per item.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemGuestDetailsListBinding

class MeetGuestViewHolder(
    val binding: ItemGuestDetailsListBinding
) : RecyclerView.ViewHolder(binding.root)
