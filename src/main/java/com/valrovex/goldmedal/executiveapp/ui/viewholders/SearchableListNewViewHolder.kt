/*
 * Wraps the searchable list row binding so the adapter can set each entry's views.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.RowSearchableListNewBinding

class SearchableListNewViewHolder(val binding: RowSearchableListNewBinding) :
    RecyclerView.ViewHolder(binding.root)
