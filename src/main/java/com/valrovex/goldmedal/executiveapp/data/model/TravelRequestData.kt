/*
 * Holds one travel request's details as plain values, with dates, transport mode and purpose kept
 * as unparsed strings.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class TravelRequestData(
    val slNo: Int,
    val salesExecutiveName: String,
    val travelFromDate: String,
    val travelToDate: String,
    val requestdate : String,
    val source : String,
    val destination: String,
    val refNo: String,
    val modeOfTransport : String,
    val purpose : String,
    val remark : String
)
