/*
 * Maps one merchant record read from JSON through Gson, each property matched to the serialized
 * name above it.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class MerchantList(
    @SerializedName("gstno")
    val gstno: String,

    @SerializedName("merchanttype")
    val merchanttype: String,

    @SerializedName("slNo")
    val slNo: String,

    @SerializedName("supplierName")
    val supplierName: String
) {
    /**
     * Any code that shows this object through toString displays only the supplier name, not the
     * generated data-class text.
     */
    override fun toString(): String = supplierName
}
