/*
 * Holds one expense entry decoded from JSON by Gson, keeping tax, travel, bill and approval
 * details in a single flat record. Each @SerializedName gives the exact JSON key, so a property
 * can be renamed without changing the wire format. Several keys differ from their property names
 * in case or spelling, such as "igsTper" for igstPer and "travelRefNo" for traveRefNo.
 * Implementing Serializable lets a whole entry be written with Java serialization, which needs
 * every property type to be serializable too; here each one is a String or a Boolean.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every amount, percentage and date stays as raw text, so callers must parse it themselves. Gson
 * fills properties by reflection, so a key absent from the JSON leaves its property null (false
 * for showEdit) despite the non-null types.
 */
data class ExpenseListData(
    @SerializedName("approvalStatus")
    val approvalStatus: String,
    @SerializedName("createdt")
    val createdt: String,
    @SerializedName("execid")
    val execid: String,
    @SerializedName("expenseNo")
    val expenseNo: String,
    @SerializedName("gstin")
    val gstin: String,
    @SerializedName("imgBill")
    val imgBill: String,
    @SerializedName("supplierName")
    val supplierName: String,
    @SerializedName("totalAmt")
    val totalAmt: String,
    @SerializedName("travelDate")
    val travelDate: String,
    @SerializedName("reimbursementamt")
    val reimbursementAmt: String,
    @SerializedName("catimg")
    val catImg: String,
    @SerializedName("travelRefNo")
    val traveRefNo: String,
    @SerializedName("travel")
    val travel: String,
    @SerializedName("travelFromDate")
    val travelFromDate: String,
    @SerializedName("travelToDate")
    val travelToDate: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("showEdit")
    val showEdit: Boolean,
    @SerializedName("monthlyReport")
    val monthlyReport: String,
    @SerializedName("paidBY")
    val paidBY: String,
    @SerializedName("employeeGeplCodes")
    val employeeGeplCodes: String,
    @SerializedName("employeeID")
    val employeeID: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("igsTper")
    val igstPer : String,
    @SerializedName("cgsTamt")
    val cgstAmt: String,
    @SerializedName("sgsTamt")
    val sgstAmt: String,
    @SerializedName("igsTamt")
    val igstAmt: String,
    @SerializedName("cgsTper")
    val cgstPer: String,
    @SerializedName("sgsTper")
    val sgstPer: String,
    @SerializedName("costBeforeTax")
    val costBeforeTax: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("merchantId")
    val merchantId: String,
    @SerializedName("travelID")
    val travelID: String,
    @SerializedName("billNo")
    val billNo: String,
    @SerializedName("slNoAttendees")
    val slNoAttendees: String,
    @SerializedName("taxPer")
    val taxPer: String,
    @SerializedName("gstType")
    val gstType: String,
    @SerializedName("slNoExecutiveTravelExpenses")
    val slNoExecutiveTravelExpenses: String
): Serializable
