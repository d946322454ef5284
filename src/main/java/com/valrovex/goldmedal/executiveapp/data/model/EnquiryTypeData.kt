/*
 * Pairs a nullable enquiry type label with a nullable Int serial, and neither has a default.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class EnquiryTypeData(
    val enquirytype: String?,
    val slno: Int?
)
