/*
 * Gson-mapped pair read from the refno and slno keys, shown as its reference number.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

// Request Id List
data class TravelRequestIdList(
    @SerializedName("refno")
    val refno : String,
    @SerializedName("slno")
    val slno : String
){
    /**
     * Text conversions show only refno and leave out slno.
     */
    override fun toString(): String {
        return refno
    }
}
