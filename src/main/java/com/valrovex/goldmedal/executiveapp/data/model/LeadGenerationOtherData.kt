/*
 * Record for an "other" contact; @SerializedName maps slno, otherNo, other_Name and compname onto
 * these properties.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class LeadGenerationOtherData(
    @SerializedName("slno")
    val slNo: String,

    @SerializedName("otherNo")
    val otherNo: String,

    @SerializedName("other_Name")
    val otherName: String,

    @SerializedName("compname")
    val companyName: String
)
