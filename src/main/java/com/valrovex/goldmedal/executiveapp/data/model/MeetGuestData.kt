/*
 * Serializable record of seven fixed strings plus a mutable isChecked flag that starts false.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import java.io.Serializable

data class MeetGuestData(
    val category: String,
    val mobile: String,
    val name: String,
    val photo: String,
    val status: String,
    val url: String,
    val checkinStatus: String,
    var isChecked: Boolean = false
) : Serializable
