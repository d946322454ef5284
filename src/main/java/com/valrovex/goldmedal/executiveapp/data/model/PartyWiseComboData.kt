/*
 * Holds one party-wise combo entry that Gson maps from JSON.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key repeats its property name, so renaming a property keeps its JSON key
 * unchanged.
 */
data class PartyWiseComboData(
    @SerializedName("cin")
    val cin: String,
    @SerializedName("count")
    val count: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("used")
    val used: String
)
