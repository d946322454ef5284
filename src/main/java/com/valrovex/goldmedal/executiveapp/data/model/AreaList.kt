/*
 * Holds an area name and serial number that Gson reads from the keys "areanm" and "slNo"; toString
 * returns just the name.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class AreaList(
    @SerializedName("areanm")
    val areanm: String,
    @SerializedName("slNo")
    val slNo: String
) {
    override fun toString(): String {
        return areanm
    }
}
