/*
 * Holds the GST registration contact details that Gson fills from JSON, with each key matching its
 * property name.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class GstInfoData (
    @SerializedName("email") val email: String,
    @SerializedName("fullAddress") val fullAddress: String,
    @SerializedName("gstNo") val gstNo: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("printnm") val printnm: String
)
