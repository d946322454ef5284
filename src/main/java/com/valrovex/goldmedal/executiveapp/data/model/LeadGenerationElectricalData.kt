/*
 * Electrical record whose @SerializedName keys map JSON names such as electrical_Name and compname
 * onto camelCase properties.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class LeadGenerationElectricalData(
    @SerializedName("slno")
    val slNo: String,

    @SerializedName("electricalNo")
    val electricalNo: String,

    @SerializedName("electrical_Name")
    val electricalName: String,

    @SerializedName("compname")
    val companyName: String
)
