/*
 * City paired with its state's ID and name; toString returns cityName.toString(), so a null name
 * prints as "null".
 */
package com.valrovex.goldmedal.executiveapp.data.model

data class CityStateListData(
    val cityID: Int?,
    val cityName: String?,
    val stateID: Int?,
    val stateName: String?
) {
    override fun toString(): String {
        return cityName.toString()
    }
}
