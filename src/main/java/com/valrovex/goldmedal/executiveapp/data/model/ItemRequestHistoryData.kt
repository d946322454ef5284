/*
 * Holds one item request history entry's status and days, both as strings.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class ItemRequestHistoryData (
    val status: String,
    val days: String
)
