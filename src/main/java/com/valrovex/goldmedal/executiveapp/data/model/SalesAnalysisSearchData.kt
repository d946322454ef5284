/*
 * Holds one searchable category, division and item entry.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import java.io.Serializable

data class SalesAnalysisSearchData(
    val categoryId: String,
    val categoryName: String,
    val divisionName: String,
    val divisionid: String,
    val itemCode: String,
    val itemDescription: String,
    val sLno: String,
    val searchitem: String
): Serializable{
    /**
     * Returning searchitem means anything that shows this object through toString displays that
     * text rather than the generated data-class form.
     */
    override fun toString(): String {
        return searchitem
    }
}
