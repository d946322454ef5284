/*
 * Holds an item's name, id, category, subcategory and net-landing value.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.model

data class ItemComparison(var itemName: String? = "", var itemId: Int? = 0, var catName: String? = "",var subcatname : String? = "", var netLanding : Double?= 0.0)
