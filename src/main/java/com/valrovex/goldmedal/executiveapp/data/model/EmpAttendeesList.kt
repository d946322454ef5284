/*
 * Holds one row Gson maps from the keys salesexcode, salesexnm and slNo, with slNo kept as a
 * String rather than an Int.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class EmpAttendeesList(
    @SerializedName("salesexcode")
    val salesexcode: String,
    @SerializedName("salesexnm")
    val salesexnm: String,
    @SerializedName("slNo")
    val slNo: String
)
