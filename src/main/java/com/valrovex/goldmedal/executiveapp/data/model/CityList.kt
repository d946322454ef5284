/*
 * Holds a city name and serial number that Gson reads from "citynm" and "slNo"; toString returns
 * just the name.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class CityList(
    @SerializedName("citynm")
    val citynm: String,
    @SerializedName("slNo")
    val slNo: String
) {
    override fun toString(): String {
        return citynm
    }
}
