/*
 * Keeps the purpose row binding so the adapter can fill each purpose item.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemPurposeBinding

class PurposeViewHolder(val binding: ItemPurposeBinding) :
    RecyclerView.ViewHolder(binding.root)
