/*
 * District whose name comes from the JSON key "distrctnm"; slNo has no annotation, so Gson matches
 * it by field name, and toString returns the name.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class DistrictData(
    @SerializedName("distrctnm")
    val districtName: String,
    val slNo: String
) {
    override fun toString(): String {
        return districtName
    }
}
