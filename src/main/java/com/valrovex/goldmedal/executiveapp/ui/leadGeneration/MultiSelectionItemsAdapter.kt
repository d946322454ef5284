/*
 * Binds category rows to a checkable text view for the multi-select dialog. Every row uses view
 * type 0 and a SearchableListViewHolder. Binding sets the row's text and tick from the item. A tap
 * toggles the view and writes the new state back into the item's isSelected, where the dialog's OK
 * handler reads it.
 */
package com.valrovex.goldmedal.executiveapp.ui.leadGeneration

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.data.model.LeadGenerationCategoryData
import com.valrovex.goldmedal.executiveapp.databinding.RowSearchableListBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.SearchableListViewHolder

class MultiSelectionItemsAdapter(
    list: ArrayList<LeadGenerationCategoryData>,
) : BaseGenericRecyclerViewAdapter<LeadGenerationCategoryData>(list) {

    override fun getViewType(position: Int): Int {
        return 0
    }

    override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowSearchableListBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return SearchableListViewHolder(binding)
    }

    override fun onBindData(holder: RecyclerView.ViewHolder?, data: LeadGenerationCategoryData?) {
        val viewHolder = holder as SearchableListViewHolder
        viewHolder.binding.tvRowSearchableList.text = data?.categorynm
        // Rebinding a recycled row resets the tick from the item, so scrolling does not move a
        // tick onto another row.
        viewHolder.binding.tvRowSearchableList.isChecked = data?.isSelected ?: false
        viewHolder.binding.tvRowSearchableList.setOnClickListener {
            (it as CheckedTextView).toggle()
            data?.isSelected = viewHolder.binding.tvRowSearchableList.isChecked
        }
    }
}
