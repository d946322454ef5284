/*
 * Serializable item whose mutable isSelected flag starts false unless passed in.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import java.io.Serializable

data class MeetGiftItem(
    val itemnm: String,
    val slno: String,
    val url: String,
    var isSelected: Boolean = false
) : Serializable
