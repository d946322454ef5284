/*
 * Purpose entry without annotations, whose toString returns purposeName alone for display.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class LeadGenerationPurposeData(
    val purposeName: String,
    val slNo: String
){
    override fun toString(): String {
        return purposeName
    }
}
