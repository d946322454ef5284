/*
 * Finds a division range row's image and label once at construction, so adapters only set content
 * on reuse.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.R

class DivisionRangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    var imvDivRange: ImageView = itemView.findViewById(R.id.image_view_range)
    var txDivName : TextView= itemView.findViewById(R.id.txt_range)
}
