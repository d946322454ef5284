/*
 * Finds a combo detail row's category and piece count views once, in init.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.R

class FanComboDetailViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    var txtCategoryName: TextView
    var txtNoOfPcs: TextView

    init {
        // The !! makes construction fail at once if either id is missing.
        txtCategoryName = itemView.findViewById(R.id.txt_category)!!
        txtNoOfPcs = itemView.findViewById(R.id.txt_no_pcs)!!

    }
}
