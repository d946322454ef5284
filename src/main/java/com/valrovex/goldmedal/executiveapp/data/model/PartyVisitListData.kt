/*
 * Holds one party visit record whose eight fields, ids and dates included, are all non-null
 * strings.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class PartyVisitListData(
    val daydiff: String,
    val execid: String,
    val orgcat: String,
    val orgid: String,
    val purposetype: String,
    val remark: String,
    val visitdate: String,
    val visitortype: String
)
