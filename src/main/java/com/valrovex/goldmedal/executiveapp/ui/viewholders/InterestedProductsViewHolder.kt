/*
 * Caches the single product name text view, looked up by the R.id.txt_groups id when the holder is
 * built.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.R

class InterestedProductsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    var txtProductsName : TextView = itemView.findViewById(R.id.txt_groups)
}
