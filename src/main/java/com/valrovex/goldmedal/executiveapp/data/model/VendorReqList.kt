/*
 * Holds one vendor request summary, mapping JSON keys such as "vendorname" onto read-only fields
 * through Gson's SerializedName.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null val String.
 */
data class VendorReqList(

    @SerializedName("vendorname")
    val vendorName: String,

    @SerializedName("inspectiondate")
    val inspectiondate: String,

    @SerializedName("referenceNo")
    val referenceNo: String,

    @SerializedName("slno")
    val slno: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("vaddress")
    val vaddress: String,

    @SerializedName("vcontact")
    val vcontact: String
)
