/*
 * Holds a non-null name and Int serial, so, unlike EnquiryTypeData, neither can be null.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class ExecWiseShowroomData(
    val name: String,
    val slno: Int
)
