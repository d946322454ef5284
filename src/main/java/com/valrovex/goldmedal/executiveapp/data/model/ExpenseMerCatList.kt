/*
 * Holds one expense category row parsed by Gson, with its used amount, limit and balance kept as
 * strings.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class ExpenseMerCatList(
    @SerializedName("name")
    val name: String,
    @SerializedName("slNo")
    val slNo: String,
    @SerializedName("catimg")
    val catImg: String,

    @SerializedName("usedamt")
    val usedAmt: String,

    @SerializedName("limit")
    val limit: String,

    @SerializedName("balance")
    val balance: String,
) {
    /**
     * Overrides the data-class default so that string rendering shows only the name, not every
     * field.
     */
    override fun toString(): String {
         return "$name"
    }
}
