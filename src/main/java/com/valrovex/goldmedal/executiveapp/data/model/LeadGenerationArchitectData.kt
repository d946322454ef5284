/*
 * Plain value holder for an architect's name, number, company and serial number.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class LeadGenerationArchitectData(
    val architech_Name: String,
    val architech_No: String,
    val compname: String,
    val slno: String
)
