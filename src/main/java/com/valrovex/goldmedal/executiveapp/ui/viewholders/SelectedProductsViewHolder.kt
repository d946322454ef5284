/*
 * Caches one text view and one image view from a row, each found by id once when the holder is
 * built, so rebinding the row never repeats those lookups.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.R

class SelectedProductsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var txtCategory: TextView
    var imvCategory: ImageView

    /**
     * Runs once per holder, so both fields are set before any adapter reads them.
     */
    init {

            txtCategory  = itemView.findViewById(R.id.txt_category)
            imvCategory = itemView.findViewById(R.id.image_view_category)

    }

}
