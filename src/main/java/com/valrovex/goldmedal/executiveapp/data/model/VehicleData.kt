/*
 * Holds one vehicle record that Gson reads from JSON, with every value kept as a String.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class VehicleData(
    @SerializedName("img")
    val img: String,
    @SerializedName("mfgby")
    val mfgby: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("ownedBy")
    val ownedBy: String,
    @SerializedName("vehicleId")
    val vehicleId: String,
    @SerializedName("vehicleNo")
    val vehicleNo: String,
    @SerializedName("vehicleType")
    val vehicleType: String
) {
    /**
     * Wherever this object is turned into text, such as in a string template, only vehicleNo
     * appears.
     */
    override fun toString(): String {
        return vehicleNo
    }
}
