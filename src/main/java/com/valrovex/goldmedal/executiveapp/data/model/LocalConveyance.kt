package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data class for Local Conveyance.
 *
 * @param orgcat Organization category.
 * @param orgid Organization ID.
 * @param orgnm Organization name.
 */
 data class LocalConveyance (
    @SerializedName("orgcat"     ) val orgcat     : String,
    @SerializedName("orgid"      ) val orgid      : String,
    @SerializedName("orgnm"      ) val orgnm      : String,
    @SerializedName("traveldistance") val traveldistance: String,
    @SerializedName("travelduration") val travelduration: String,
    @SerializedName("transport")     val transport: String
)
