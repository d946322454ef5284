/*
 * Dispute reason that Gson reads from "dispute" and "slno", with a lowercase n unlike the other
 * models; toString returns the reason text.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class DisputeReasonData(
    @SerializedName("dispute")
    val dispute: String,
    @SerializedName("slno")
    val slno: String
) {
    override fun toString(): String {
        return dispute
    }
}
