/*
 * Pairs an item and party name with a sale value kept as a string.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class SalesQuantityData(
    val itemname: String,
    val partyname: String,
    val sale: String
)
