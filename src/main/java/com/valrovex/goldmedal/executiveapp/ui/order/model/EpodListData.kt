/*
 * Immutable invoice record with party, executive, dates and amount, all as nullable strings.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.model

data class EpodListData(
    val executiveName: String?,
    val invoiceDate: String?,
    val invoiceNo: String?,
    val partyName: String?,
    val podDate: String?,
    val totalAmount: String?
)
