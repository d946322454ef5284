/*
 * Wraps the party-wise combo row binding so the adapter can set the row's views directly.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.PartyWiseComboRowBinding

class PartyWiseComboViewHolder(
    val binding: PartyWiseComboRowBinding
) : RecyclerView.ViewHolder(binding.root) {


}
