/*
 * Holds one trip record that Gson reads from JSON, with each property bound to its key by
 * @SerializedName. Every value is kept as a String, including the readings and the isCompleted and
 * isEdited flags, so callers must parse or compare the text themselves.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only slNo differs from its JSON key, which is slno.
 */
data class TripDetails(
    @SerializedName("date")
    val date: String,
    @SerializedName("endtripimg")
    val endtripimg: String,
    @SerializedName("exeid")
    val exeid: String,
    @SerializedName("fromkm")
    val fromkm: String,
    @SerializedName("mfgby")
    val mfgby: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("ownedBy")
    val ownedBy: String,
    @SerializedName("refno")
    val refno: String,
    @SerializedName("starttripimg")
    val starttripimg: String,
    @SerializedName("tokm")
    val tokm: String,
    @SerializedName("vehicleNo")
    val vehicleNo: String,
    @SerializedName("vehicleType")
    val vehicleType: String,
    @SerializedName("vehid")
    val vehid: String,
    @SerializedName("isCompleted")
    val isCompleted: String,

    @SerializedName("slno")
    val slNo: String,
    @SerializedName("isEdited")
    val isEdited: String
)
