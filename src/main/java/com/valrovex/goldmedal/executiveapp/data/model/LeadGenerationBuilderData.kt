/*
 * Plain value holder for a builder's serial number, number, name and company.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class LeadGenerationBuilderData(
    val slno: String,
    val builderNo: String,
    val builder_Name: String,
    val compname: String
)
