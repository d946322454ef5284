/*
 * Gson fills one issue-count record per executive and item by matching each JSON key given in
 * @SerializedName, such as "issuecount", to its property.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets whole records go through Java object serialization.
 */
data class ProductIssuesCountData(
    @SerializedName("exeId")
    val exeId: Int,
    @SerializedName("executiveName")
    val executiveName: String,
    @SerializedName("issueName")
    val issueName: String,
    @SerializedName("issuecount")
    val issuecount: Int,
    @SerializedName("issueid")
    val issueid: Int,
    @SerializedName("itemName")
    val itemName: String
):Serializable
