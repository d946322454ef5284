/*
 * Immutable per-executive count record; every field is nullable.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.model

data class EpodCountData(
    val executiveName: String?,
    val pending: Int?,
    val podCount: Int?,
    val slNo: Int?,
    val totalCount: Int?
)
