/*
 * Category record read through Gson's @SerializedName keys, plus a mutable isSelected flag that
 * defaults to false.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class LeadGenerationCategoryData(
    @SerializedName("slNo") val slNo: String,
    @SerializedName("categorynm") val categorynm: String,
    var isSelected: Boolean = false
    ){
    /**
     * Yields only categorynm, so string-based lists show just the name.
     */
    override fun toString(): String {
        return categorynm
    }
}
