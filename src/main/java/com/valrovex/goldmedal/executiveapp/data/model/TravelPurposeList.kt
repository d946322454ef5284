package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

// Travel Purpose
data class TravelPurposeList(
    @SerializedName("purposeId")
    val purposeId : Int,
    @SerializedName("purposeName")
    val purposeName : String
)
