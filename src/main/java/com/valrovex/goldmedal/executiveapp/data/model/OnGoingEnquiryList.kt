/*
 * Holds one ongoing enquiry record: address, city, contact, enquiry type, status, code and
 * executive fields.
 */
package com.valrovex.goldmedal.executiveapp.data.model

/**
 * Every property is nullable, so readers must handle a missing value for any field, including the
 * Int ids.
 */
data class OnGoingEnquiryList(
    val addressline1: String?,
    val addressline2: String?,
    val cityid: Int?,
    val citynm: String?,
    val comment: String?,
    val contactno: String?,
    val enquirytypeID: Int?,
    val enquirytypename: String?,
    val exId: Int?,
    val onsitepersonname: String?,
    val enquiryStatus: String?,
    val pincoide: String?,
    val enquiryCode:String?,
    val salesexnm:String?
)
