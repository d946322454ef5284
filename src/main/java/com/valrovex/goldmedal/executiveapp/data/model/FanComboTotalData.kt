/*
 * Describes one fan combo booking; only the first five fields default to empty, so the last three
 * must always be passed.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class FanComboTotalData(
    val bookingdate: String?="",
    val displaynmwitharea: String?="",
    val execcontactno: String?="",
    val homeBranch: String?="",
    val noofcombo: String?="",
    val partycontactno: String?,
    val salesexname: String?,
    val slno: String?,
)
