package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data class for Local Conveyance List.
 *
 * @param slno Serial number.
 * @param execid Executive ID.
 * @param trvldt Travel date.
 * @param modeofTravel Mode of travel.
 * @param selfConveyance Self conveyance information.
 * @param claimableKms Claimable kilometers.
 * @param claimableamt Claimable amount.
 * @param personalKms Personal kilometers.
 * @param totalKms Total kilometers.
 * @param totalAmt Total amount.
 * @param totalApproved Total approved amount.
 * @param status Status of the conveyance.
 */
data class LocalConveyanceList (
    @SerializedName("claimableKms"   ) val claimableKms   : String,
    @SerializedName("claimableamt"   ) val claimableamt   : String,
    @SerializedName("execid"         ) val execid         : String,
    @SerializedName("modeofTravel"   ) val modeofTravel   : String,
    @SerializedName("personalKms"    ) val personalKms    : String,
    @SerializedName("selfConveyance" ) val selfConveyance : String,
    @SerializedName("slno"           ) val slno           : String,
    @SerializedName("status"         ) val status         : String,
    @SerializedName("totalApproved"  ) val totalApproved  : String,
    @SerializedName("totalKms"       ) val totalKms       : String,
    @SerializedName("trvldt"         ) val trvldt         : String,
    @SerializedName("totalAmt"       ) val totalAmt       : String
):Serializable
