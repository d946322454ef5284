/*
 * Gson-mapped state entry whose text form is only its name.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class StateList (
    @SerializedName("slNo")
    val slNo : String,
    @SerializedName("statenm")
    val statenm: String
){
    /**
     * Text conversions show statenm alone and hide slNo.
     */
    override fun toString(): String {
        return statenm
    }
}
