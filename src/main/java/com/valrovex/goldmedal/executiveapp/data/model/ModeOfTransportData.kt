/*
 * Maps one transport option read from JSON through Gson, pairing a display name with its numeric
 * id.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class ModeOfTransportData(
    @SerializedName("modeOfTransport")
    val modeOfTransport: String,
    @SerializedName("transportId")
    val transportId: Int
)
