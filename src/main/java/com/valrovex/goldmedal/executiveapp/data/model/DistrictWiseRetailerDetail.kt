/*
 * Holds one JSON record that Gson fills by each SerializedName key. Every field, including lat,
 * long and pincode, is a String, so numeric use needs parsing first.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class DistrictWiseRetailerDetail(
    @SerializedName("address")
    val address: String,
    @SerializedName("distrctnm")
    val distrctnm: String,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("long")
    val long: String,
    @SerializedName("mobileNo")
    val mobileNo: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("pincode")
    val pincode: String
)
