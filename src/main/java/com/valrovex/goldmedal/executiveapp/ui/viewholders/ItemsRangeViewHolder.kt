/*
 * Caches a category row's label, image and checked marker image, found once when the holder is
 * created.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.R

class ItemsRangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var txtCategory: TextView = itemView.findViewById(R.id.txt_category)
    var imvCategory: ImageView = itemView.findViewById(R.id.image_view_category)
    /**
     * Both images are separate ImageView fields, so an adapter can set or hide either one
     * independently.
     */
    var imvChkCategory : ImageView= itemView.findViewById(R.id.image_view_checked_category)

}
