/*
 * Pairs an optional name and id, both defaulting to null, so Division() is valid.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class Division(
    val divisionName: String? = null,
    val divisionId: String? = null
){
    /**
     * A null divisionName prints as the text "null".
     */
    override fun toString(): String {
        return this.divisionName.toString()
    }
}
