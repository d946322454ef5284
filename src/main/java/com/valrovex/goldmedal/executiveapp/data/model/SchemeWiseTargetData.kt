/*
 * Holds one scheme-wise target record whose amounts and quantities are all kept as Strings, plus
 * mutable isRow and headerName fields.
 */
package com.valrovex.goldmedal.executiveapp.data.model

/**
 * headerName has no default and must always be passed; isRow starts false.
 */
data class SchemeWiseTargetData(val division:String,
                                val earnAmount:String,
                                val execid:String,
                                val q:String,
                                val salesQty:String,
                                val salesexnm:String,
                                val schemeId:String,
                                val schemeName:String,
                                val shortFall:String,
                                val totalTarget:String,
                                val growth:String,
                                var isRow: Boolean = false,
                                var headerName: String
)
