/*
 * Pairs a category name with its piece count, both as nullable strings.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class FanComboDetailData(
    val categorynm : String?,
    val noofpieces : String?,
)
