/*
 * Holds one month's current and last-year sales amounts and quantities, all kept as strings.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class SalesAnalysisItemData(
    val amountDiffPer: String,
    val currentAmount: String,
    val currentQuantity: String,
    val lastYearAmount: String,
    val lastYearQuantity: String,
    val monthName: String,
    var isHeader: Boolean = false,
    var isFooter: Boolean = false
)
