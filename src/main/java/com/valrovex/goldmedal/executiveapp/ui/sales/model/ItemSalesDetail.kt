/*
 * Pairs a party name with an integer quantity; both fields are nullable.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.model

data class ItemSalesDetail (
    var party: String? = "",
    var qty: Int? =0
)
