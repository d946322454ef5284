package com.valrovex.goldmedal.executiveapp.data.model

/**
 * One choice of an inspection item's status spinner: the status id sent to the server and the
 * label shown. The spinner shows each choice through toString, so it returns the label.
 */
data class MaterialInspectionItemStatus(
    val id: String,
    val label: String
) {
    override fun toString(): String = label
}
