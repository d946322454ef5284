/*
 * Names a Jalsa scheme type by its name and numeric slno.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class JalsaSchemeTypeData (
    @SerializedName("schemeName") val schemeName: String,
    @SerializedName("slno") val slno: Int
) : Serializable {
    /**
     * String conversion gives only the scheme name.
     */
    override fun toString(): String {
        return schemeName
    }
}
