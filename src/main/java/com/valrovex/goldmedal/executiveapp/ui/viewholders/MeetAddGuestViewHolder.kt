/*
 * Wraps the add-guest row binding so the adapter can fill its views directly.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemAddGuestBinding

class MeetAddGuestViewHolder(val binding: ItemAddGuestBinding)  : RecyclerView.ViewHolder(binding.root) {
}
