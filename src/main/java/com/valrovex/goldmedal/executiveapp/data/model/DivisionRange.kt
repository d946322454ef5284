/*
 * Holds a name, serial number and image value, all nullable but without defaults, so each must be
 * passed.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class DivisionRange (
    val divisionName : String?,
    val slNo: Int?,
    val divisionImage: String?)
