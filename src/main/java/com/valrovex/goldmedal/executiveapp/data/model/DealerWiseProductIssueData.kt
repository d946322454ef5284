/*
 * Gson-mapped product issue record for a party, holding its date, issue name, party name and
 * remark, all as strings.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

data class DealerWiseProductIssueData(
    @SerializedName("date")
    val date: String,
    @SerializedName("issueName")
    val issueName: String,
    @SerializedName("partyName")
    val partyName: String,
    @SerializedName("remark")
    val remark: String
)
