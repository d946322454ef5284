/*
 * Caches the views of one visitor row: a circular avatar image, nine text views and two chips,
 * each found by id once when the holder is created. Adapters then set text and listeners on these
 * fields directly whenever the row is rebound, so rebinding costs no view lookups.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.R
import com.google.android.material.chip.Chip

import de.hdodenhof.circleimageview.CircleImageView

class ShowroomVisitorsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * These fields are declared var with no initializer, so the init block below must assign every
     * one of them, or the class does not compile.
     */
    var imvIcon: CircleImageView
    var txtVisitorCode: TextView
    var txtVisitorName: TextView
    var txtVisitorType: TextView
    var txtCompanyName: TextView
    var txtInterestedFor: TextView
    var txtVisitorCount: TextView
    var txtVisitDateTime: TextView
    var txtVisitorStatus: TextView

    var txtLeadType: TextView
    var btnCall: Chip
    var btnEmail: Chip
    /**
     * Runs once per holder, and each id must exist in the layout passed in as itemView, because
     * findViewById returns null for an id it cannot find.
     */
    init {

            imvIcon = itemView.findViewById(R.id.icon)
            txtVisitorCode  = itemView.findViewById(R.id.txt_visitor_code)
            txtVisitorName = itemView.findViewById(R.id.text_view_visitor_name)
            txtVisitorType = itemView.findViewById(R.id.text_view_visitor_type)
            txtCompanyName = itemView.findViewById(R.id.text_view_company_name)
            txtInterestedFor = itemView.findViewById(R.id.text_view_interested_for)
            txtVisitorCount = itemView.findViewById(R.id.text_view_visitor_count)
            txtVisitDateTime = itemView.findViewById(R.id.txt_visit_date_time)
            txtVisitorStatus = itemView.findViewById(R.id.txt_visitor_status)
            txtLeadType = itemView.findViewById(R.id.text_view_lead_type)
            btnCall = itemView.findViewById(R.id.btn_call)
            btnEmail = itemView.findViewById(R.id.btn_email)

    }

}
