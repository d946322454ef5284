/*
 * Caches the type, purpose and date text views of one party visit history row.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.R

class PartyVisitHistoryHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * These are found once when the holder is created and reused across rebinds.
     */
    var tvVisitType : TextView = itemView.findViewById(R.id.tvVisitType)
    var tvVisitPurpose : TextView = itemView.findViewById(R.id.tvVisitPurpose)
    var tvVisitDate : TextView = itemView.findViewById(R.id.tvVisitDate)
}
