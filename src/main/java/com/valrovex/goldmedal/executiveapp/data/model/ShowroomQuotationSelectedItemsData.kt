/*
 * Holds one chosen quotation item with a fixed quantity and a mutable amount; implementing
 * java.io.Serializable lets it go through Java object serialization.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import java.io.Serializable

/**
 * Quantity and amount both default to 0.
 */
data class ShowroomQuotationSelectedItemsData(
                                val divisionnm:String,
                                val productCode:String,
                                val rate:String,
                                val slno:String,
                                val unitName:String,
                                val unitid:String,
                                val quantity: Int = 0,
                                var amount : Int = 0) :Serializable
