/*
 * Holds the text views of one ongoing enquiry row, looked up by id from the inflated item view.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.R

class OnGoingEnquiryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup runs once, at construction, so binding a row does no further searching; if an id
     * is absent from the layout, creating the holder throws.
     */
    var txtVisitorName : TextView = itemView.findViewById(R.id.txt_company)
    var txtEnquiryCode : TextView = itemView.findViewById(R.id.txt_enquiry_code)
    var txtEnquiryType : TextView = itemView.findViewById(R.id.txt_enquiry_type)
    var txtEnquiryStatus : TextView = itemView.findViewById(R.id.txt_enquiry_status)
    var txtComment : TextView = itemView.findViewById(R.id.txt_comment)
}
