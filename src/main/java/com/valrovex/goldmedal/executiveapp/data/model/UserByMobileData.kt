/*
 * Carries one user's profile fields as Strings; with no @SerializedName, any serializer must rely
 * on the property names.
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class UserByMobileData(
    val address: String,
    val category: String,
    val email: String,
    val mobile: String,
    val name: String,
    val pincode: String,
    val slno: String,
    val status: String,
    val photo: String
)
