/*
 * Gson fills both lists from JSON fields whose names must match the SerializedName keys exactly.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class LocalDcrConveyanceData(
    @SerializedName("listdtwisesumList")
    val listdtwisesumList: List<Listdtwisesum>,
    @SerializedName("localConveyanceList")
    val localConveyanceList: List<LocalConveyance>
)
