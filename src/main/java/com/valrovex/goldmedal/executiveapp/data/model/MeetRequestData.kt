/*
 * Holds one meeting request's details, all as plain strings except a list of gift items, in a form
 * that Java serialization can write out.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import java.io.Serializable

/**
 * Serializing succeeds only if the list instance and every MeetGiftItem inside it are serializable
 * too; otherwise writing throws NotSerializableException.
 */
data class MeetRequestData(
    val addtenceTotalCount: String,
    val expectedExpense: String,
    val listGiftItem: List<MeetGiftItem>,
    val listaddcomsalesExnm: String,
    val meetPincode: String,
    val meetVenueAdd: String,
    val meetVenueAddTypename: String,
    val meetcity: String,
    val meetdate: String,
    val meetdistrict: String,
    val meetname: String,
    val meetremark: String,
    val meetstate: String,
    val purposeName: String,
    val slno: String,
    val status: String,
    val typeOfMeet: String
) : Serializable
