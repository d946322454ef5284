/*
 * Item with net value and section; isRow is the only non-nullable field.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.model

data class SubCategoryItemsByCat(
    var itemName: String? = "",
    var itemId: Int? = -1,
    var netvalue: Double? =0.0,
    var section: String? = "",
    var isRow: Boolean = false
)
