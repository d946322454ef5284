/*
 * Pairs a lead type name with its serial number; either may be null.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class LeadTypeData(
    val leadType: String?,
    val slno: Int?
)
