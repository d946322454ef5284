/*
 * Division record mapping JSON keys slno and divisionnm onto the renamed properties slNo and
 * divisionName.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class LeadGenerationDivisionData(
    @SerializedName("slno")
    val slNo: String,

    @SerializedName("divisionnm")
    val divisionName: String

) {
    /**
     * Returns divisionName alone for display.
     */
    override fun toString(): String {
        return divisionName
    }
}
