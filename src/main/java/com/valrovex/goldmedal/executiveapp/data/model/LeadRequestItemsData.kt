/*
 * Holds one lead request's customer details, identifiers, approval status and request date, each
 * as a non-null String.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class LeadRequestItemsData(
    val cust_Mob_No: String,
    val cust_Name: String,
    val fullAddress: String,
    val reference_NO: String,
    val slNo: String,
    val approvalStatus: String,
    val requestedDate: String
)
