/*
 * Pairs an issue text with its serial number.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class IssueData (
    val issue: String,
    val slNo: String
) {
    /**
     * String conversion gives only the issue text.
     */
    override fun toString(): String {
        return issue
    }
}
