/*
 * Pairs a visitor type label with its serial number; either may be null.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class VisitorTypeData(
    val slno: Int?,
    val visitorType: String?
)
