/*
 * Holds one lead request as strings: customer and address, request, quotation and approval
 * details, and an involve flag, number and name for each of the architect, builder, electric and
 * other contacts.
 */
package com.valrovex.goldmedal.executiveapp.data.model

/**
 * All fields are non-null Strings, including dates, times and involve flags, so callers parse any
 * typed values themselves.
 */
data class LeadRequestDetailsData(
    val approvalStatus: String,
    val architech_Name: String,
    val architech_No: String,
    val available_dt: String,
    val available_time: String,
    val categoryNames: String,
    val cust_Mob_No: String,
    val cust_Name: String,
    val empCode: String,
    val fullAddress: String,
    val involve_Architech: String,
    val itemNames: String,
    val quotationNo: String,
    val reference_NO: String,
    val remark: String,
    val requestDate: String,
    val salesExName: String,
    val slNo: String,
    val involve_Builder: String,
    val builder_No: String,
    val builder_Name: String,
    val involve_Other: String,
    val other_No: String,
    val other_Name: String,
    val involve_Electric: String,
    val electric_No: String,
    val electric_Name: String,
    val division: String
)
