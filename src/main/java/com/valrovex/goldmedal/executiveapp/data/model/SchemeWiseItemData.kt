/*
 * Holds one item's name and id, both kept as strings rather than numbers.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class SchemeWiseItemData(
    val itemName: String,
    val itemid: String
)
