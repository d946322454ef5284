/*
 * Parses the server's start-up configuration and stores it on the device for later use. The
 * response must be a JSON array whose first element holds a "data" array, and the first object of
 * that array carries every setting. Each setting is copied into a ConfigData object: endpoint
 * entries as strings and feature switches as booleans. The filled object is then serialized with
 * Gson and saved as one string under "Key" in the private "initialAPI" preferences. Code that
 * later needs these settings has to read that same preferences file and key after this method has
 * run.
 */
package com.valrovex.goldmedal.executiveapp.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so each call works only on its arguments and the preferences it writes.
 */
public class ConfigReader {

    /**
     * Throws JSONException only when the response text is not a JSON array. A missing first
     * element or a missing "data" array gives null from the opt calls, and the next dereference
     * then throws NullPointerException instead.
     */
    public void parseStartApp(String response, Context mContext) throws JSONException {

        // A response such as {"data":[...]} fails here, because the top level must be an array,
        // not an object.
        JSONArray responseArray = new JSONArray(response);
        JSONObject itemData = responseArray.optJSONObject(0);
        JSONArray jsonMaster = itemData.optJSONArray("data");
        // Only index 0 of "data" is read, so any further configuration objects in the array are
        // ignored.
        JSONObject itemConfigData = jsonMaster.optJSONObject(0);

        ConfigData cd = new ConfigData();
        // optString yields an empty string, not null, when a key is absent. So a response without
        // "versionCode" stores "" and callers must check for empty values rather than null.
        cd.setVersionCode(itemConfigData.optString("versionCode"));
        cd.setVersionNumber(itemConfigData.optString("versionNumber"));
        cd.setValidateUserDealer(itemConfigData.optString("validateUserDealer"));
        cd.setValidateCIN(itemConfigData.optString("validateCIN"));
        cd.setVerifyOTP(itemConfigData.optString("verifyOTP"));
        cd.setSetPassword(itemConfigData.optString("setPassword"));
        cd.setDispatchedMaterial(itemConfigData.optString("dispatchedMaterial"));
        cd.setPendingOrders(itemConfigData.optString("pendingOrders"));
        cd.setPendingOrdersPDF(itemConfigData.optString("pendingOrdersPDF"));
        cd.setActiveScheme(itemConfigData.optString("activeScheme"));
        cd.setSalesPaymentReport(itemConfigData.optString("salesPaymentReport"));
        cd.setDivisionList(itemConfigData.optString("divisionList"));
        cd.setPriceList(itemConfigData.optString("priceList"));
        cd.setSendFeedback(itemConfigData.optString("sendFeedback"));
        cd.setSalesPaymentReportDetails(itemConfigData.optString("salesPaymentReportDetails"));
        cd.setPolicy(itemConfigData.optString("policy"));
        cd.setTechnicalSpecification(itemConfigData.optString("technicalSpecification"));
        cd.setBrandingImages(itemConfigData.optString("brandingImages"));
        cd.setDivisionWiseYSA(itemConfigData.optString("divisionWiseYSA"));
        // The key is read exactly as "ysAreport"; JSON keys are case-sensitive, so "YSAreport"
        // from the server would give "".
        cd.setYSAreport(itemConfigData.optString("ysAreport"));
        cd.setLastYearSales(itemConfigData.optString("lastYearSales"));
        cd.setPendingOrderDivisionWise(itemConfigData.optString("pendingOrderDivisionWise"));
        // The server key "outstandingDivisionWise" feeds setOutstndingDivisionWise; the spellings
        // differ, so a rename on either side must keep this pairing.
        cd.setOutstndingDivisionWise(itemConfigData.optString("outstandingDivisionWise"));
        cd.setSchemeDetails(itemConfigData.optString("schemeDetails"));
        // The value under "starRewards" is stored through setSalesSummary, so that setting holds
        // the star-rewards entry.
        cd.setSalesSummary(itemConfigData.optString("starRewards"));
        cd.setCatalogueList(itemConfigData.optString("catalogue"));
        cd.setAgingReport(itemConfigData.optString("agingReport"));
        cd.setDiscoverWorld(itemConfigData.optString("discoverTheWorld"));
        cd.setSalesExecutive(itemConfigData.optString("salesExecutive"));
        cd.setSalesPaymentReportExcutive(itemConfigData.optString("salesPaymentReportExcutive"));
        cd.setSalesExcutiveAging(itemConfigData.optString("salesExcutiveAging"));
        cd.setSchemeDownloadExcutive(itemConfigData.optString("schemeDownloadExcutive"));
        cd.setDealerContactExcutive(itemConfigData.optString("dealerContactExcutive"));
        cd.setChequeReturnExecutive(itemConfigData.optString("chequeReturnExecutive"));
        cd.setLastPaymentExecutive(itemConfigData.optString("lastPaymentExecutive"));
        cd.setDealerByEx(itemConfigData.optString("dealerByEx"));
        cd.setExByEx(itemConfigData.optString("exByEx"));
        cd.setPendingOrderDivisionWiseExcutive(itemConfigData.optString("pendingOrderDivisionWiseExcutive"));
        cd.setSchemeUploadExcutive(itemConfigData.optString("schemeUploadExcutive"));
        cd.setSchemeUploaddetails(itemConfigData.optString("schemeUploaddetails"));
        cd.setEmployeeContact(itemConfigData.optString("employeeContact"));
        cd.setLedgerAmount(itemConfigData.optString("ledgerAmount"));
        cd.setLedgerAmountDebit(itemConfigData.optString("ledgerAmountDebit"));
        cd.setCategoryWiseSaleExcutive(itemConfigData.optString("categoryWiseSaleExcutive"));
        cd.setBlockedParty(itemConfigData.optString("blockedParty"));
        cd.setPaymentExecutive(itemConfigData.optString("paymentExecutive"));
        cd.setStockAvailibilityExcutive(itemConfigData.optString("stockAvailibilityExcutive"));
        cd.setDealerDetails(itemConfigData.optString("dealerDetails"));
        cd.setTodmdwdExcutive(itemConfigData.optString("todmdwdExcutive"));
        cd.setItemByDivision(itemConfigData.optString("itemByDivision"));
        cd.setCreditNote(itemConfigData.optString("creditNote"));
        cd.setDebitNote(itemConfigData.optString("debitNote"));
        // The server key "outstandingPayment" is stored through setOutstandingReport.
        cd.setOutstandingReport(itemConfigData.optString("outstandingPayment"));
        cd.setComboClaim(itemConfigData.optString("comboClaim"));
        cd.setSalesandTargetExcutive(itemConfigData.optString("salesandTargetExcutive"));
        cd.setCategoryWiseFilter(itemConfigData.optString("categoryWiseFilter"));
        cd.setCreditNoteDetails(itemConfigData.optString("creditNoteDetails"));
        // baseApi is read like any other string, so a response without it leaves an empty base
        // address in the saved configuration.
        cd.setBaseApi(itemConfigData.optString("baseApi"));
        // optBoolean gives false when the key is absent or not convertible, so a forced update
        // happens only when the server explicitly sends true.
        cd.setForceUpdate(itemConfigData.optBoolean("forceUpdate"));
        cd.setAddsalereturnrequestitem(itemConfigData.optString("addsalereturnrequestitem"));
        cd.setInsertDCRScheduleExecutive(itemConfigData.optString("insertDCRScheduleExecutive"));
        cd.setOrgAddDetailsExcutive(itemConfigData.optString("orgAddDetailsExcutive"));
        cd.setExecutiveDCRList(itemConfigData.optString("executiveDCRList"));
        cd.setItemByDivisionDetailsEx(itemConfigData.optString("itemByDivisionDetailsEx"));
        cd.setSalereturnrequestfinalize(itemConfigData.optString("salereturnrequestfinalize"));
        cd.setInsertDCRExecutive(itemConfigData.optString("insertDCRExecutive"));
        cd.setDcrInputExcutive(itemConfigData.optString("dcrInputExcutive"));
        cd.setExecutivePresentAbsentList(itemConfigData.optString("executivePresentAbsentList"));
        cd.setNearByOrgList(itemConfigData.optString("nearByOrgList"));
        cd.setItemByDivisionEx(itemConfigData.optString("itemByDivisionEx"));
        cd.setSalereturnrequestitemshow(itemConfigData.optString("salereturnrequestitemshow"));
        cd.setDcrOrganationList(itemConfigData.optString("dcrOrganationList"));
        cd.setExecutiveSchduleList(itemConfigData.optString("executiveSchduleList"));
        cd.setSalereturnrequestselectexecwise(itemConfigData.optString("salereturnrequestselectexecwise"));
        cd.setAddExecCheckINCheckOut(itemConfigData.optString("addExecCheckINCheckOut"));
        cd.setLatLonOrganisationList(itemConfigData.optString("latLonOrganisationList"));
        cd.setLatLonOrganationUpdate(itemConfigData.optString("latLonOrganationUpdate"));
        cd.setLatLonOrganationAdd(itemConfigData.optString("latLonOrganationAdd"));
        cd.setDcrCatandAreaList(itemConfigData.optString("dcrCatandAreaList"));
        cd.setExeLatLngList(itemConfigData.optString("exeLatLngList"));
        cd.setExecutivepresent(itemConfigData.optString("executivepresent"));
        cd.setExecCheckInCheckOutList(itemConfigData.optString("execCheckInCheckOutList"));
        cd.setDivisionWiseExTarget(itemConfigData.optString("divisionWiseExTarget"));
        cd.setExeAttList(itemConfigData.optString("exeAttList"));
        cd.setOrganation(itemConfigData.optString("organation"));
        cd.setAnalyticsDataadd(itemConfigData.optString("analyticsDataadd"));
        cd.setGetLatLong(itemConfigData.optString("getLatLong"));
        cd.setGetOrderCatItemDetails(itemConfigData.optString("getOrderCatItemDetails"));
        cd.setGetOrderItemCatPriceDetails(itemConfigData.optString("getOrderItemCatPriceDetails"));
        cd.setGetOrderDivisionAndCat(itemConfigData.optString("getOrderDivisionAndCat"));
        cd.setGetOrderItemDetails(itemConfigData.optString("getOrderItemDetails"));
        cd.setPlaceOrder(itemConfigData.optString("placeOrder"));
        cd.setForgetMpin(itemConfigData.optString("forgetMpin"));
        cd.setMpinchecks(itemConfigData.optString("mpinchecks"));
        cd.setAddLatLong(itemConfigData.optString("addLatLong"));
        cd.setAllpaymenttypedetails(itemConfigData.optString("allpaymenttypedetails"));
        cd.setAllpaymenttypedetailslist(itemConfigData.optString("allpaymenttypedetailslist"));
        cd.setMpinadd(itemConfigData.optString("mpinadd"));
        cd.setOrderDetails(itemConfigData.optString("orderDetails"));


        cd.setActiveDevice(itemConfigData.optString("activeDevice"));
        cd.setActiveDeviceLogout(itemConfigData.optString("activeDeviceLogout"));
        cd.setExecutiveWisePartyMatchSelection(itemConfigData.optString("executiveWisePartyMatchSelection"));
        cd.setShowAllExpensesByExecutive(itemConfigData.optString("showAllExpensesByExecutive"));
        cd.setExpenseType(itemConfigData.optString("expenseType"));
        cd.setExpenseAfterDCRFillup(itemConfigData.optString("expenseAfterDCRFillup"));
        cd.setUnplannedExpensesExecutive(itemConfigData.optString("unplannedExpensesExecutive"));
        cd.setActiveSchemeExecutive(itemConfigData.optString("activeSchemeExecutive"));

        // Defaults to false like the other boolean switches, so net landing stays off unless the
        // response turns it on.
        cd.setEnableNetLanding(itemConfigData.optBoolean("enableNetLanding"));


        cd.setCategoryDivisionWise(itemConfigData.optString("categoryDivisionWise"));
        cd.setNetlandinglikeitem(itemConfigData.optString("netlandinglikeitem"));
        cd.setExecpartywiseitemqty(itemConfigData.optString("execpartywiseitemqty"));
        cd.setNetlandingcatwise(itemConfigData.optString("netlandingcatwise"));

        // Missing "showWorldcup" also resolves to false.
        cd.setShowWorldcup(itemConfigData.optBoolean("showWorldcup"));


        // The key is all lower case, "useplacesapi", unlike the setter, and must match the
        // server's spelling exactly.
        cd.setUsePlacesApi(itemConfigData.optBoolean("useplacesapi"));

        // Another boolean switch that defaults to false when the key is absent.
        cd.setShowLeadGenerationMenu(itemConfigData.optBoolean("showLeadGenerationMenu"));

        // MODE_PRIVATE keeps the file readable only by this app. Readers must use the same file
        // name "initialAPI" to find the data.
        SharedPreferences mPrefs = mContext.getSharedPreferences("initialAPI", Context.MODE_PRIVATE);
        Gson gson = new Gson();

        // Gson builds the stored JSON from the ConfigData object itself, so the saved keys follow
        // that class rather than the server's key names. Reading it back needs Gson with the same
        // class.
        String json = gson.toJson(cd);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        // Every call replaces the previous value under "Key", so only the latest start-up response
        // is kept.
        prefsEditor.putString("Key", json);
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // read in the same process right after this call already sees the new JSON.
        prefsEditor.apply();

    }
}
