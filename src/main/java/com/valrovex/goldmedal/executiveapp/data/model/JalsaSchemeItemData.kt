/*
 * Carries one entry's standing in a Jalsa scheme as Gson maps it from JSON: sale totals, bonus and
 * earned points, the current and next gift with their images, and a PDF link. Every value, numeric
 * ones included, is a String, so points and sales must be parsed before any arithmetic.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Serialized names equal the property names exactly, including the lowercase t in bonustotalSale.
 */
data class JalsaSchemeItemData (
    @SerializedName("bonusPoint") val bonusPoint: String,
    @SerializedName("bonustotalSale") val bonustotalSale: String,
    @SerializedName("branchName") val branchName: String,
    @SerializedName("cin") val cin: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("gift") val gift: String,
    @SerializedName("giftImage") val giftImage: String,
    @SerializedName("nextGift") val nextGift: String,
    @SerializedName("nextGiftImage") val nextGiftImage: String,
    @SerializedName("pdfLink") val pdfLink: String,
    @SerializedName("point") val point: String,
    @SerializedName("schemeId") val schemeId: String,
    @SerializedName("schemeName") val schemeName: String,
    @SerializedName("totalPoint") val totalPoint: String,
    @SerializedName("totalSale") val totalSale: String
)
