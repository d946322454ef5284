/*
 * Pairs an item name with a serial number; toString returns only the name.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class LeadItemData(
    val itemnm: String,
    val slNo: String
){
    override fun toString(): String {
        return itemnm
    }
}
