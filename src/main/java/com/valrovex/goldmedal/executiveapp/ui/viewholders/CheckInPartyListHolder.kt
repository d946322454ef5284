/*
 * Looks up a party row's two card views and three text views once, when the holder is built, so
 * binding a recycled row only sets values.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.R

class CheckInPartyListHolder(itemView: View): RecyclerView.ViewHolder(itemView){

    var cardView_checkin: CardView
    var cardView_maps: CardView
    var tvPartyName: TextView
    var tvPartyAddress: TextView
    var tvPartyCategory: TextView

    /**
     * Each field has a non-null type, so a missing id makes construction fail right here.
     */
    init {
        cardView_checkin = itemView.findViewById(R.id.cardView_checkin)
        cardView_maps = itemView.findViewById(R.id.cardView_maps)
        tvPartyName = itemView.findViewById(R.id.tvPartyName)
        tvPartyAddress = itemView.findViewById(R.id.tvPartyAddress)
        tvPartyCategory = itemView.findViewById(R.id.tvPartyCategory)
    }
}
