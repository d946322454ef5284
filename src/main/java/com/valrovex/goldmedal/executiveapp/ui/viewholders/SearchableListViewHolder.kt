/*
 * Holds one searchable-list row and exposes its generated binding, so an adapter reaches the row's
 * views without lookups.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.RowSearchableListBinding

class SearchableListViewHolder(val binding: RowSearchableListBinding):RecyclerView.ViewHolder(binding.root)
