/*
 * Holds one vehicle type; toString returns only its type text.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class VehicleType(
    val id: String,
    val type: String
) {
    override fun toString(): String {
        return type
    }
}
