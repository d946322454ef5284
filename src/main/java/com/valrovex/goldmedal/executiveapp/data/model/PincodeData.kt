/*
 * Holds city, district and state names, with district and state ids kept as strings.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class PincodeData(
    val citynm: String,
    val distrctnm: String,
    val districtID: String,
    val stateID: String,
    val statenm: String
)
