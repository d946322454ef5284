/*
 * Gson-mapped sales row for one dealer that compares current and last-year sale with a difference
 * percentage, all kept as strings.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, so every field must itself be serializable; all five are strings.
 */
data class DealerWiseSaleData(
    @SerializedName("cin")
    val cin: String,
    @SerializedName("currentSale")
    val currentSale: String,
    @SerializedName("diffPer")
    val diffPer: String,
    @SerializedName("displayname")
    val displayname: String,
    @SerializedName("lastYearSale")
    val lastYearSale: String
):Serializable{
    /**
     * Returns displayname, so text built from this object shows the dealer's display name.
     */
    override fun toString(): String {
       return displayname
    }
}
