package com.valrovex.goldmedal.executiveapp.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * One travel request with its route, dates, purpose and approval trail. Mapped by Gson, so the
 * property names are the JSON keys; dates are text in the server's format. Parcelable, because
 * the detail screen gets it through its arguments.
 */
@Parcelize
data class TravelData(
    val travelTxnId: Int?,
    val travelReqId: String?,
    val requestDate: String?,
    val employeeName: String?,
    val approvedStatus: String,
    val source: String?,
    val destination: String?,
    val stop1: String?,
    val stop2: String?,
    val travelFromDate: String?,
    val travelToDate: String?,
    val reqfromDt: String?,
    val reqtoDt: String?,
    val totalTravelDays: Int?,
    val accomodationDays: Int?,
    val modeOfTransportString: String?,
    val purposeString: String,
    val personalTravel: Boolean?,
    val personalTravelString: String?,
    val personalTravelDays: Int?,
    val personalTFromDate: String?,
    val personalTToDate: String?,
    val approvedBy1String: String?,
    val approvedBy1Date: String?,
    val approvedBy2String: String?,
    val approvedBy2Date: String?,
    val withdrawDate: String?,
    val remark: String?
) : Parcelable
