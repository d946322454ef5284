/*
 * Carries the meet request row binding for the adapter to populate each request.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemMeetRequestBinding

class MeetRequestViewHolder(val binding: ItemMeetRequestBinding) :
    RecyclerView.ViewHolder(binding.root)
