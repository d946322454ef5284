package com.valrovex.goldmedal.executiveapp.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * One showroom visitor: the visitor, up to two companions, the company, the products of interest
 * and the follow-up. Mapped by Gson, so the property names are the JSON keys (fullaname and
 * tyepeofvisitor as the server spells them). itemids holds the product ids and itemid their names,
 * both comma-separated. Parcelable, because the detail and edit screens get it as an extra.
 */
@Parcelize
data class ShowroomVisitorsData(
    val visitorid: Int?,
    val visitorcode: String?,
    val fullaname: String?,
    val tyepeofvisitor: Int?,
    val visitortype: String?,
    val showroomid: Int?,
    val mobile: String?,
    val emailid: String?,
    val pincode: String?,
    val address: String?,
    val cityid: Int?,
    val citynm: String?,
    val statename: String?,
    val visitorimg: String?,
    val companyname: String?,
    val concernperson: String?,
    val designation: String?,
    val contactno: String?,
    val companyemail: String?,
    val companypin: String?,
    val companyAddress1: String?,
    val companyAddress2: String?,
    val companyCityId: Int?,
    val companyCityName: String?,
    val companystatename: String?,
    val visitingcardimg: String?,
    val fullNamevisitor1: String?,
    val typeofvisitor1: String?,
    val mobilevisitor1: String?,
    val fullNamevisitor2: String?,
    val typeofvisitor2: String?,
    val mobilevisitor2: String?,
    val leadtypeID: Int?,
    val leadtype: String?,
    val itemids: String?,
    val itemid: String?,
    val followupdatetime: String?,
    val followupremark: String?
) : Parcelable
