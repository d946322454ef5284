/*
 * Holds one JSON row that Gson fills by the keys cnt, distrctnm and erpDistrictid, each kept as a
 * non-null String.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class DistrictWiseRetailerCount(
    @SerializedName("cnt")
    val cnt: String,
    @SerializedName("distrctnm")
    val distrctnm: String,
    @SerializedName("erpDistrictid")
    val erpDistrictid: String
)
