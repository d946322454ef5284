/*
 * Gson decodes one local conveyance record into this class, mapping each JSON key in
 * @SerializedName to a String property. The properties are declared non-null, but Gson can still
 * leave one null when its key is missing.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class ViewDetailsLocalConveyance(
    @SerializedName("appRemark")
    val appRemark: String,
    @SerializedName("autoApp")
    val autoApp: String,
    @SerializedName("busApp")
    val busApp: String,
    @SerializedName("execid")
    val execid: String,
    @SerializedName("metroApp")
    val metroApp: String,
    @SerializedName("rentalcarApp")
    val rentalcarApp: String,
    @SerializedName("slno")
    val slno: String,
    @SerializedName("tollApp")
    val tollApp: String,
    @SerializedName("trainApp")
    val trainApp: String
)
