/*
 * Holds one showroom quotation product as text fields plus mutable quantity, selection, isRow and
 * headerName state.
 */
package com.valrovex.goldmedal.executiveapp.data.model

/**
 * Only headerName lacks a default, so callers must always supply it.
 */
data class ShowroomQuotationListData(
                                val divisionnm:String,
                                val productCode:String,
                                val rate:String,
                                val slno:String,
                                val unitName:String,
                                val unitid:String,
                                var quantity: Int = 0,
                                var isRow: Boolean = false,
                                var headerName: String,
                                var isSelected: Boolean = false)
