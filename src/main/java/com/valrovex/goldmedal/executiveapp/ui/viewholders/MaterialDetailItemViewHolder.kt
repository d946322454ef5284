/*
 * Represents one row of the material inspection details list. It forwards every edit in the row's
 * remarks field to a single shared ITextWatcher. Each call carries the row's adapter position, so
 * one listener can tell rows apart and store remarks per item.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemMaterialInspectionDetailsBinding

class MaterialDetailItemViewHolder(
    val binding: ItemMaterialInspectionDetailsBinding,
    val textWatcher: ITextWatcher

) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The watcher is attached once, when the holder is created. Because bindingAdapterPosition is
     * read inside each callback, the reported position follows whichever item the recycled holder
     * is currently bound to.
     */
    init {
        binding.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textWatcher.afterTextChanged(bindingAdapterPosition, s)
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
                textWatcher.beforeTextChanged(bindingAdapterPosition, s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textWatcher.onTextChanged(bindingAdapterPosition, s, start, before, count)
            }

        })
    }


    interface ITextWatcher {
        fun onTextChanged(position: Int, s: CharSequence?, start: Int, before: Int, count: Int)
        fun beforeTextChanged(
            position: Int, s: CharSequence?, start: Int,
            count: Int, after: Int
        )

        fun afterTextChanged(position: Int, s: Editable?)
    }
}
