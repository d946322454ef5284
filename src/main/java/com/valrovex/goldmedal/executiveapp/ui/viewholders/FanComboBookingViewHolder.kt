/*
 * Caches a booking row's five text views and its call layout when the holder is built.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.R

class FanComboBookingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    /**
     * Fields map to ids by position, not by name: the date, contact, branch and combo count use
     * the division, invoice, invoice date and due days ids.
     */
    var txtPartyName : TextView= itemView.findViewById(R.id.tvPartyName)!!
    var txtBookingDate : TextView= itemView.findViewById(R.id.tvDivisionValue)!!
    var txtPartyContactNo : TextView= itemView.findViewById(R.id.tvInvoiceValue)!!
    var txtBranchName : TextView= itemView.findViewById(R.id.tvInvDateValue)!!
    var txtNoOfCombo : TextView= itemView.findViewById(R.id.tvDueDaysValue)!!
    var layoutCall : LinearLayout= itemView.findViewById(R.id.layout_call)!!

}
