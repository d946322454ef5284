/*
 * Maps a Gson-parsed offer record of sale, point, bonus and reward fields; every value, even the
 * numeric-looking ones, is typed as a non-null String.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name, so renaming a property in code still reads the
 * same JSON key.
 */
data class FanDhamakaOfferData(
    @SerializedName("bonus")
    val bonus: String,
    @SerializedName("cin")
    val cin: String,
    @SerializedName("divisionName")
    val divisionName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("nextReward")
    val nextReward: String,
    @SerializedName("nextRewardImage")
    val nextRewardImage: String,
    @SerializedName("pdfLink")
    val pdfLink: String,
    @SerializedName("point")
    val point: String,
    @SerializedName("reward")
    val reward: String,
    @SerializedName("rewarding")
    val rewarding: String,
    @SerializedName("sale")
    val sale: String,
    @SerializedName("totalPoint")
    val totalPoint: String
)
