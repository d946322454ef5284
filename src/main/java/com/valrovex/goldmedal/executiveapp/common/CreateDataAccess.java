/*
 * Converts JSON responses from the app's server calls into model objects and lists, and saves a
 * few of them into SharedPreferences. Many methods take the raw response string, read element 0's
 * "data" array, sometimes go one level deeper under a named key, and copy fields by hand with
 * optString. The rest turn a JSONArray or JSONObject back into text and let Gson map it with a
 * TypeToken. The dashboard readers also derive difference and percentage columns and append Total
 * rows. Calls can come in any order, and the only shared state is the preference files written by
 * dealorList, divisionList, loginData and cartItemsList.
 */
package com.valrovex.goldmedal.executiveapp.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrovex.goldmedal.executiveapp.data.model.AgeingReport;
import com.valrovex.goldmedal.executiveapp.data.model.AreaList;
import com.valrovex.goldmedal.executiveapp.data.model.BlockedPartyData;
import com.valrovex.goldmedal.executiveapp.data.model.BonanzaSchemeData;
import com.valrovex.goldmedal.executiveapp.data.model.CategoryRange;
import com.valrovex.goldmedal.executiveapp.data.model.CategoryWiseSalesModel;
import com.valrovex.goldmedal.executiveapp.data.model.ChqReturnData;
import com.valrovex.goldmedal.executiveapp.data.model.CityList;
import com.valrovex.goldmedal.executiveapp.data.model.CityStateListData;
import com.valrovex.goldmedal.executiveapp.data.model.ComboCompareData;
import com.valrovex.goldmedal.executiveapp.data.model.ComboSchemeData;
import com.valrovex.goldmedal.executiveapp.data.model.DashboardData;
import com.valrovex.goldmedal.executiveapp.data.model.DcrInputData;
import com.valrovex.goldmedal.executiveapp.data.model.DcrPartyData;
import com.valrovex.goldmedal.executiveapp.data.model.DealerContactData;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;
import com.valrovex.goldmedal.executiveapp.data.model.DealerProfileData;
import com.valrovex.goldmedal.executiveapp.data.model.DealerWiseProductIssueData;
import com.valrovex.goldmedal.executiveapp.data.model.DealerWiseSaleData;
import com.valrovex.goldmedal.executiveapp.data.model.DisputeReasonData;
import com.valrovex.goldmedal.executiveapp.data.model.DistrictData;
import com.valrovex.goldmedal.executiveapp.data.model.DistrictWiseRetailerCount;
import com.valrovex.goldmedal.executiveapp.data.model.DistrictWiseRetailerDetail;
import com.valrovex.goldmedal.executiveapp.data.model.DivItemsDetailsModel;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionData;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionItems;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionRange;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionTargetModel;
import com.valrovex.goldmedal.executiveapp.data.model.EmpAttendeesList;
import com.valrovex.goldmedal.executiveapp.data.model.EnquiryTypeData;
import com.valrovex.goldmedal.executiveapp.data.model.ExecAddressInfoModel;
import com.valrovex.goldmedal.executiveapp.data.model.ExecHistoryModel;
import com.valrovex.goldmedal.executiveapp.data.model.ExecWiseShowroomData;
import com.valrovex.goldmedal.executiveapp.data.model.ExpenseListData;
import com.valrovex.goldmedal.executiveapp.data.model.ExpenseMerCatList;
import com.valrovex.goldmedal.executiveapp.data.model.ExpenseTypeData;
import com.valrovex.goldmedal.executiveapp.data.model.ExpensesByExecutiveData;
import com.valrovex.goldmedal.executiveapp.data.model.FanComboDetailData;
import com.valrovex.goldmedal.executiveapp.data.model.FanComboTotalData;
import com.valrovex.goldmedal.executiveapp.data.model.FanDhamakaOfferData;
import com.valrovex.goldmedal.executiveapp.data.model.GstInfoData;
import com.valrovex.goldmedal.executiveapp.data.model.IssueData;
import com.valrovex.goldmedal.executiveapp.data.model.JalsaSchemeItemData;
import com.valrovex.goldmedal.executiveapp.data.model.JalsaSchemeTypeData;
import com.valrovex.goldmedal.executiveapp.data.model.LastPaymentReceiptData;
import com.valrovex.goldmedal.executiveapp.data.model.LeadGenerationArchitectData;
import com.valrovex.goldmedal.executiveapp.data.model.LeadGenerationBuilderData;
import com.valrovex.goldmedal.executiveapp.data.model.LeadGenerationCategoryData;
import com.valrovex.goldmedal.executiveapp.data.model.LeadGenerationDivisionData;
import com.valrovex.goldmedal.executiveapp.data.model.LeadGenerationElectricalData;
import com.valrovex.goldmedal.executiveapp.data.model.LeadGenerationOtherData;
import com.valrovex.goldmedal.executiveapp.data.model.LeadGenerationPurposeData;
import com.valrovex.goldmedal.executiveapp.data.model.LeadItemData;
import com.valrovex.goldmedal.executiveapp.data.model.LeadRequestDetailsData;
import com.valrovex.goldmedal.executiveapp.data.model.LeadRequestItemsData;
import com.valrovex.goldmedal.executiveapp.data.model.LeadTypeData;
import com.valrovex.goldmedal.executiveapp.data.model.LocalConveyanceList;
import com.valrovex.goldmedal.executiveapp.data.model.LocalDcrConveyanceData;
import com.valrovex.goldmedal.executiveapp.data.model.LoginData;
import com.valrovex.goldmedal.executiveapp.data.model.MeetGuestData;
import com.valrovex.goldmedal.executiveapp.data.model.MeetRequestData;
import com.valrovex.goldmedal.executiveapp.data.model.MenInBluePartyData;
import com.valrovex.goldmedal.executiveapp.data.model.MerchantList;
import com.valrovex.goldmedal.executiveapp.data.model.ModeOfTransportData;
import com.valrovex.goldmedal.executiveapp.data.model.OnGoingEnquiryList;
import com.valrovex.goldmedal.executiveapp.data.model.OrgDetails;
import com.valrovex.goldmedal.executiveapp.data.model.OrgDetailsData;
import com.valrovex.goldmedal.executiveapp.data.model.PartyOrgModel;
import com.valrovex.goldmedal.executiveapp.data.model.PartyWiseComboData;
import com.valrovex.goldmedal.executiveapp.data.model.PendingOrder;
import com.valrovex.goldmedal.executiveapp.data.model.PincodeData;
import com.valrovex.goldmedal.executiveapp.data.model.ProductIssuesCountData;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.data.model.SalesAnalysisItemData;
import com.valrovex.goldmedal.executiveapp.data.model.SalesAnalysisSearchData;
import com.valrovex.goldmedal.executiveapp.data.model.SalesQuantityData;
import com.valrovex.goldmedal.executiveapp.data.model.SalesReturnDivisionModel;
import com.valrovex.goldmedal.executiveapp.data.model.ScheduledVisitsModel;
import com.valrovex.goldmedal.executiveapp.data.model.SchemeUploadDetails;
import com.valrovex.goldmedal.executiveapp.data.model.SchemeWiseItemData;
import com.valrovex.goldmedal.executiveapp.data.model.SchemeWiseTargetData;
import com.valrovex.goldmedal.executiveapp.data.model.SectionData;
import com.valrovex.goldmedal.executiveapp.data.model.ShowroomQuotationListData;
import com.valrovex.goldmedal.executiveapp.data.model.ShowroomVisitorsData;
import com.valrovex.goldmedal.executiveapp.data.model.StateList;
import com.valrovex.goldmedal.executiveapp.data.model.TODGroupModel;
import com.valrovex.goldmedal.executiveapp.data.model.TODMDWDModel;
import com.valrovex.goldmedal.executiveapp.data.model.TODSalesModel;
import com.valrovex.goldmedal.executiveapp.data.model.TeamAttendance;
import com.valrovex.goldmedal.executiveapp.data.model.TeamExecutiveLocation;
import com.valrovex.goldmedal.executiveapp.data.model.TravelData;
import com.valrovex.goldmedal.executiveapp.data.model.TravelPurposeList;
import com.valrovex.goldmedal.executiveapp.data.model.TravelRequestData;
import com.valrovex.goldmedal.executiveapp.data.model.TravelRequestIdList;
import com.valrovex.goldmedal.executiveapp.data.model.TripDetails;
import com.valrovex.goldmedal.executiveapp.data.model.UserByMobileData;
import com.valrovex.goldmedal.executiveapp.data.model.VehicleData;
import com.valrovex.goldmedal.executiveapp.data.model.VendorReqItemsList;
import com.valrovex.goldmedal.executiveapp.data.model.VendorReqList;
import com.valrovex.goldmedal.executiveapp.data.model.ViewDetailsLocalConveyance;
import com.valrovex.goldmedal.executiveapp.data.model.VisitorTypeData;
import com.valrovex.goldmedal.executiveapp.data.model.WorldCupModel;
import com.valrovex.goldmedal.executiveapp.ui.home.dashboard.model.ExecSalesPaymentData;
import com.valrovex.goldmedal.executiveapp.ui.order.model.EpodCountData;
import com.valrovex.goldmedal.executiveapp.ui.order.model.EpodListData;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderHomeData;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderItemData;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderSectionData;
import com.valrovex.goldmedal.executiveapp.ui.sales.model.CategoryByDivision;
import com.valrovex.goldmedal.executiveapp.ui.sales.model.ItemComparison;
import com.valrovex.goldmedal.executiveapp.ui.sales.model.ItemPriceDetail;
import com.valrovex.goldmedal.executiveapp.ui.sales.model.ItemSalesDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields, so every call works only on its arguments, and each method builds its own Gson
 * instance and result list. No list returned here is shared between two calls.
 */
public class CreateDataAccess {

    /**
     * Created eagerly when the class is loaded, so getInstance needs no null check or locking.
     * Because the instance carries no state, sharing it across threads shares nothing between
     * callers.
     */
    private static CreateDataAccess ourInstance = new CreateDataAccess();

    public static CreateDataAccess getInstance() {
        return ourInstance;
    }

    /**
     * Copies six string fields from each element by hand, and a missing key becomes the empty
     * string through optString. There is no try block, so a null array, or an element that is not
     * an object, throws NullPointerException to the caller.
     */
    public ArrayList<TODMDWDModel> getTODMDWD(JSONArray dataArray) {
        ArrayList<TODMDWDModel> list = new ArrayList<>();
        for (int i = 0; i < dataArray.length(); i++) {
            TODMDWDModel data = new TODMDWDModel();
            data.setPartynm(dataArray.optJSONObject(i).optString("partynm"));
            // The JSON key groupnm is paired with setGroupName by hand. If the server renames the
            // key, this field silently arrives as an empty string and nothing throws.
            data.setGroupName(dataArray.optJSONObject(i).optString("groupnm"));
            data.setTod(dataArray.optJSONObject(i).optString("tod"));
            data.setMd(dataArray.optJSONObject(i).optString("md"));
            data.setWd(dataArray.optJSONObject(i).optString("wd"));
            data.setUrl(dataArray.optJSONObject(i).optString("url"));
            list.add(data);
        }
        return list;
    }

    /**
     * Reads rows from the categoryWisedata array inside the given object, giving one model per
     * party with one sales string per product category. The key must be present: without it
     * optJSONArray returns null and the loop condition throws NullPointerException to the caller.
     */
    public ArrayList<CategoryWiseSalesModel> getCategoryWiseSalesData(JSONObject dataObj) {
        ArrayList<CategoryWiseSalesModel> list = new ArrayList<>();
        JSONArray dataArray = dataObj.optJSONArray("categoryWisedata");
        for (int i = 0; i < dataArray.length(); i++) {
            CategoryWiseSalesModel data = new CategoryWiseSalesModel();
            data.setPartynm(dataArray.optJSONObject(i).optString("partynm"));
            data.setWiredevice(dataArray.optJSONObject(i).optString("wiredevice"));
            data.setLights(dataArray.optJSONObject(i).optString("lights"));
            data.setWireandcable(dataArray.optJSONObject(i).optString("wireandcable"));
            data.setPipingandfitting(dataArray.optJSONObject(i).optString("pipingandfitting"));
            data.setMcbanddcb(dataArray.optJSONObject(i).optString("mcbanddcb"));
            data.setFan(dataArray.optJSONObject(i).optString("fan"));
            list.add(data);
        }
        return list;
    }

    public ArrayList<TODSalesModel> getTODSales(JSONArray dataArray) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at runtime. With a raw
        // ArrayList Gson would fill the list with untyped maps instead of TODSalesModel objects.
        // Gson matches JSON keys to the model's field names or its serialization annotations, and
        // an empty array gives an empty list.
        Type type = new TypeToken<ArrayList<TODSalesModel>>() {
        }.getType();
        return gson.fromJson(dataArray.toString(), type);
    }

    /**
     * Same Gson mapping as getTODSales, for group rows. A null argument throws at toString, before
     * Gson is reached.
     */
    public ArrayList<TODGroupModel> getTODGroups(JSONArray dataArray) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<TODGroupModel>>() {
        }.getType();
        return gson.fromJson(dataArray.toString(), type);
    }

    /**
     * Stores the dealer list in the "dealor" preference file. A null array leaves the stored value
     * as it was. A Gson or JSON failure is printed and also leaves it unchanged, because the
     * editor is only reached after both conversions succeed.
     */
    public void dealorList(JSONArray dataArray, Context context) {
        SharedPreferences sh = context.getSharedPreferences("dealor", Context.MODE_PRIVATE);
        if (dataArray != null) {
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<DealerListData>>() {
                }.getType();
                // Decoding into DealerListData and then encoding again means the saved JSON holds
                // only the fields that model maps, in Gson's own layout. Keys the model does not
                // declare are dropped from the stored copy.
                ArrayList<DealerListData> list = gson.fromJson(dataArray.toString(), type);

                String listString = gson.toJson(list);

                SharedPreferences.Editor editor = sh.edit();
                // The whole list replaces the previous value under the single Key entry. apply
                // updates the in-memory preferences at once and writes to disk in the background.
                editor.putString("Key", listString);
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the division picker list from a response string, using element 0's data array with
     * one slno/divisionnm pair per row. When the response array is non-empty, the list starts with
     * a synthetic entry ("0", "ALL") ahead of the server rows.
     */
    public void divisionList(String dataARR, Context context) {
        ArrayList<DivisionData> divArr = new ArrayList<>();
        SharedPreferences sh = context.getSharedPreferences("division", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        if (dataARR != null) {
            try {
                // The argument is the whole response text. Its element 0 carries the data array,
                // so a string that is not a JSON array throws JSONException, which the catch
                // prints.
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    // Inserting at index 0 before reading any row keeps "ALL" as the first choice.
                    // Example: rows {slno 3, Fans} and {slno 5, Lights} give [ALL/0, Fans/3,
                    // Lights/5].
                    divArr.add(0, new DivisionData("0", "ALL"));

                    if (ja_Data != null && ja_Data.length() > 0) {
                        for (int i = 0; i < ja_Data.length(); i++) {
                            DivisionData data = new DivisionData();
                            JSONObject jsonData = ja_Data.optJSONObject(i);
                            data.setDivNo(jsonData.optString("slno"));
                            data.setDivname(jsonData.optString("divisionnm"));

                            divArr.add(data);

                            // The preference is rewritten on each pass with the list built so far,
                            // so the write after the last row holds the complete list. If the data
                            // array is empty or missing, the loop never runs, nothing is written,
                            // and any earlier stored list stays in place.
                            String arr = gson.toJson(divArr);
                            SharedPreferences.Editor editor = sh.edit();
                            editor.putString("Key", arr);
                            editor.apply();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows response[0].data[0].blockedPartyDetails and copies the limit, outstanding and
     * temporary-limit figures as server text. An empty blockedPartyDetails returns an empty list
     * without error.
     */
    public ArrayList<BlockedPartyData> getBlockedPartiesList(String dataARR) {
        ArrayList<BlockedPartyData> blockedPartiesList = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null) {
                        // If data is present but empty, optJSONObject(0) returns null and this
                        // call throws. The catch then returns the list empty.
                        ja_Data = ja_Data.optJSONObject(0).optJSONArray("blockedPartyDetails");
                        if (ja_Data != null && ja_Data.length() > 0) {
                            for (int i = 0; i < ja_Data.length(); i++) {
                                BlockedPartyData data = new BlockedPartyData();
                                JSONObject jsonObject = ja_Data.optJSONObject(i);

                                data.setPartyName(jsonObject.optString("partyName"));
                                data.setPartyCategory(jsonObject.optString("partyCategory"));
                                data.setPermanentLimit(jsonObject.optString("permanentLimit"));
                                data.setOutstanding(jsonObject.optString("outstanding"));
                                data.setTemplimitleft(jsonObject.optString("templimitleft"));
                                blockedPartiesList.add(data);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return blockedPartiesList;
    }

    /**
     * Reads response[0].data[0].outstandingdetails into one row per division, holding due, overdue
     * and total outstanding as unchanged server strings.
     */
    public ArrayList<DashboardData> getDashboardOutstandingPayment(String dataARR) {
        ArrayList<DashboardData> dashTOArr = new ArrayList<>();

        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    // The data array is not checked before this lookup. A response without it
                    // throws inside the try, and the method returns an empty list.
                    ja_Data = ja_Data.optJSONObject(0).optJSONArray("outstandingdetails");
                    if (ja_Data != null && ja_Data.length() > 0) {
                        for (int i = 0; i < ja_Data.length(); i++) {
                            DashboardData data = new DashboardData();
                            JSONObject json_data = ja_Data.optJSONObject(i);

                            data.setDivisionName(json_data.optString("divisionnm"));
                            data.setOutstandingDue(json_data.optString("due"));
                            data.setOutstandingOverdue(json_data.optString("overdue"));
                            data.setOutstandingTotalAmount(json_data.optString("outstanding"));

                            dashTOArr.add(data);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return dashTOArr;
    }

    /**
     * Reads response[0].data[0].outstandingdata, one ReportData per unpaid invoice, with party,
     * invoice number, date, amounts, due days and division. If outstandingdata is missing, the
     * loop throws and the catch returns the list with no rows.
     */
    public ArrayList<ReportData> getPaymentOutStanding(String dataARR) {
        ArrayList<ReportData> paymentList = new ArrayList<>();

        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null) {
                        ja_Data = ja_Data.optJSONObject(0).optJSONArray("outstandingdata");
                        for (int i = 0; i < ja_Data.length(); i++) {
                            ReportData data = new ReportData();
                            JSONObject jsonObject = ja_Data.optJSONObject(i);
                            data.setPartyName(jsonObject.optString("partyName"));
                            data.setInvoiceNo(jsonObject.optString("invoiceNo"));
                            data.setInvoiceDate(jsonObject.optString("invoiceDate"));
                            data.setInvAmnt(jsonObject.optString("invoiceAmt"));
                            // The key read here is spelled ouststandingAmt, and it has to match
                            // the server's field exactly. Otherwise every row gets an empty
                            // outstanding amount and nothing signals the mismatch.
                            data.setOutStandingAmnt(jsonObject.optString("ouststandingAmt"));
                            data.setDueDays(jsonObject.optString("dueDays"));
                            data.setDivision(jsonObject.optString("divisionName"));
                            paymentList.add(data);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return paymentList;
    }

    /**
     * Reads response[0].data[0].dispatchdata, one row per dispatched invoice, with transport
     * details such as the LR number and transporter name. All values stay as server text.
     */
    public ArrayList<ReportData> getDispatchedMaterial(String dataARR) {
        ArrayList<ReportData> dispatchedList = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null) {
                        ja_Data = ja_Data.optJSONObject(0).optJSONArray("dispatchdata");
                        for (int i = 0; i < ja_Data.length(); i++) {
                            ReportData data = new ReportData();
                            JSONObject jsonObject = ja_Data.optJSONObject(i);
                            data.setInvoiceNo(jsonObject.optString("invoiceNo"));
                            data.setPartyName(jsonObject.optString("partyName"));
                            data.setInvoiceDate(jsonObject.optString("invoiceDate"));
                            data.setDivision(jsonObject.optString("division"));
                            data.setAmount(jsonObject.optString("amount"));
                            data.setLrNo(jsonObject.optString("lrNo"));
                            data.setTransporterName(jsonObject.optString("transporterName"));
                            // The url key goes into the pdf property, so on these rows pdf carries
                            // the invoice document link.
                            data.setPdf(jsonObject.optString("url"));
                            dispatchedList.add(data);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return dispatchedList;
    }

    /**
     * Builds one row per category and a closing Total row, each with its share of the overall
     * sale. The total comes from divisionWiseSaleTotal[0].totalSale, and each share is sale × 100
     * ÷ total as a float.
     */
    public ArrayList<DashboardData> getDashboardCategoryWiseData(String dataARR) {
        ArrayList<DashboardData> dashTOArr = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {

                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null) {
                        JSONObject ja_JData = ja_Data.optJSONObject(0);
                        ja_Data = ja_JData.optJSONArray("divisionWiseSale");
                        // The total is read before the category rows are checked. A response
                        // without divisionWiseSaleTotal therefore throws, and the catch returns an
                        // empty list even when category rows exist.
                        String totalAmount = ja_JData.optJSONArray("divisionWiseSaleTotal").optJSONObject(0).optString("totalSale");
                        if (ja_Data != null && ja_Data.length() > 0) {
                            float totalPer = 0;
                            // The loop runs one step past the last index. The extra pass, where i
                            // equals the length, builds the Total row instead of reading an
                            // element, so changing <= to < would drop that row.
                            for (int i = 0; i <= ja_Data.length(); i++) {
                                DashboardData data = new DashboardData();
                                if (i < ja_Data.length()) {
                                    JSONObject jsonObject = ja_Data.optJSONObject(i);
                                    data.setCategoryName(Utility.getInstance().
                                            toTitleCase(jsonObject.optString("categorynm")));
                                    data.setCategoryAmount(jsonObject.optString("sale"));
                                    // Example: sales 300 and 700 against a total of 1000 give 30.0
                                    // and 70.0, shown as "30 %" and "70 %". A non-numeric sale or
                                    // total makes parseFloat throw, and the catch returns the rows
                                    // added so far.
                                    float per = Float.parseFloat(jsonObject.optString("sale")) * 100 / Float.parseFloat(totalAmount);
                                    // totalPer adds the unrounded shares, so the Total row reports
                                    // what the rows actually sum to. Example: rows of 300 and 600
                                    // against a totalSale of 1000 give a Total row of "90 %", not
                                    // 100.
                                    totalPer += per;
                                    data.setPercentage(String.valueOf(
                                            new DecimalFormat("##.##").format(per) + " %"));
                                    // Each category row also carries the overall total, so a
                                    // consumer can read it from any row, not only from the Total
                                    // row.
                                    data.setCategoryTotalAmount(totalAmount);
                                } else {
                                    data.setCategoryName("Total");
                                    data.setCategoryAmount(totalAmount);
                                    data.setPercentage(String.valueOf(new
                                            DecimalFormat("##.##").format(totalPer) + " %"));
                                }
                                dashTOArr.add(data);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return dashTOArr;
    }

    /**
     * Reads data[0].pendingdetails, takes the grand total from pendingtotal[0].pendingtotal, and
     * appends a Total row after the divisions. Unlike the category method, the Total row's
     * percentage is the fixed text "100%" rather than a sum of the row shares.
     */
    public ArrayList<ReportData> getDashboardPendingOrder(String dataARR) {
        ArrayList<ReportData> pendOrderArr = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {

                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");

                    if (ja_Data != null) {
                        JSONObject jsonObj = ja_Data.optJSONObject(0);
                        ja_Data = jsonObj.optJSONArray("pendingdetails");
                        // pendingtotal names both the array and the field inside its first
                        // element. A missing array throws here, and the catch returns an empty
                        // list.
                        String totalAmount = jsonObj.optJSONArray("pendingtotal").optJSONObject(0).optString("pendingtotal");
                        // Uses the same one-past-the-end loop as the category method. An empty
                        // pendingdetails still yields a single Total row, and a missing one throws
                        // inside the try.
                        for (int i = 0; i <= ja_Data.length(); i++) {
                            ReportData data = new ReportData();
                            if (i < ja_Data.length()) {
                                JSONObject jsonObject = ja_Data.optJSONObject(i);
                                data.setDivision(Utility.getInstance().toTitleCase(jsonObject.optString("divisionnm")));
                                // Example: pending 250 of a total of 1000 gives 25.0, shown as "25
                                // %". A zero total makes float division produce infinity or NaN
                                // instead of an exception, and DecimalFormat prints its symbol for
                                // that value.
                                Float per = Float.parseFloat(jsonObject.optString("pending")) * 100 / Float.parseFloat(totalAmount);
                                data.setPercentage(String.valueOf(
                                        new DecimalFormat("##.##").format(per) + " %"));
                                data.setAmount(jsonObject.optString("pending"));
                            } else {
                                data.setDivision("Total");
                                data.setAmount(totalAmount);
                                // Written without a space before the sign, unlike the per-division
                                // rows, which end in " %".
                                data.setPercentage("100%");
                            }

                            pendOrderArr.add(data);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return pendOrderArr;
    }

    /**
     * Reads response[0].data[0].pendingdata, one ReportData per open purchase-order line. poDt
     * fills the PO date and pendingQty the quantity still to supply. If pendingdata is missing,
     * the catch returns an empty list.
     */
    public ArrayList<ReportData> getPendingOrder(String dataARR) {
        ArrayList<ReportData> pendingOrderList = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null) {
                        ja_Data = ja_Data.optJSONObject(0).optJSONArray("pendingdata");
                        for (int i = 0; i < ja_Data.length(); i++) {
                            ReportData data = new ReportData();
                            JSONObject jsonObject = ja_Data.optJSONObject(i);
                            data.setItemName(jsonObject.optString("itemName"));
                            data.setPoNum(jsonObject.optString("poNum"));
                            data.setPoDate(jsonObject.optString("poDt"));
                            data.setPendingQty(jsonObject.optString("pendingQty"));
                            data.setAmount(jsonObject.optString("amount"));
                            pendingOrderList.add(data);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return pendingOrderList;
    }

    /**
     * Reads data[0].agingDetails into amount/days pairs kept as server text. An empty or missing
     * agingDetails returns an empty list without any exception.
     */
    public ArrayList<DashboardData> getAgingReport(String dataARR) {
        ArrayList<DashboardData> dashTOArr = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {

                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null) {
                        JSONObject jsonObj = ja_Data.optJSONObject(0);
                        ja_Data = jsonObj.optJSONArray("agingDetails");
                        if (ja_Data != null && ja_Data.length() > 0) {
                            for (int i = 0; i < ja_Data.length(); i++) {
                                DashboardData data = new DashboardData();
                                JSONObject jsonObject = ja_Data.optJSONObject(i);
                                data.setAgingAmount(jsonObject.optString("amount"));
                                data.setAgingDays(jsonObject.optString("days"));
                                dashTOArr.add(data);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return dashTOArr;
    }

    /**
     * Returns a two-element array of {difference, percentage} for a figure against a target. An
     * empty target returns {"", "0 %"} without parsing anything. Otherwise the difference is sales
     * − target truncated to an int, and the percentage is that truncated difference divided by the
     * target, times 100.
     */
    private String[] calcOverAllChngNPer(String sales, String target) {

        String overAllChange = "";
        String percentage = "0 %";
        if (!target.isEmpty()) {
            // The int cast truncates toward zero, so 1500.9 − 1000 gives "500", and the percentage
            // is worked out from 500, not 500.9. A non-numeric sales or target value throws
            // NumberFormatException, and nothing in this method catches it.
            overAllChange = (int) (Double.parseDouble(sales) - Double.parseDouble(target)) + "";
            // Example: sales 750 against target 1000 gives a difference of "-250" and -25.0, shown
            // as "-25 %". Dividing by a zero target yields infinity or NaN rather than an
            // exception, and the check below replaces the text in that case.
            Double checkPer = Double.parseDouble(overAllChange) / Double.parseDouble(target) * 100;
            percentage = "-";
            // The "-" set just above survives only when the numeric target is zero. Any other
            // target gets the formatted percentage.
            if (Double.parseDouble(target) != 0)
                percentage = String.valueOf(new
                        DecimalFormat("##.##").format(checkPer) + " %");
        }
        return new String[]{overAllChange, percentage};
    }

    /**
     * check selects the response layout. With 0, element 0 holds the division rows under
     * saleexesaleandtargetDetails plus grand totals, and each row gets two comparisons. Any other
     * value treats the array itself as rows and reads payment in place of sales. There is no try
     * block, so a missing element or a non-numeric figure throws to the caller.
     */
    public ArrayList<ExecSalesPaymentData> getDashboardSalesPaymentData(JSONArray jArray, int check) {
        ArrayList<ExecSalesPaymentData> execList = new ArrayList<>();
        String target, sales, overAllChange, percentage, totalSale, totalTarget, dealerTgt, totalDealerTarget;
        ExecSalesPaymentData data;
        JSONObject jObj;
        JSONArray ja_Data;
        // Sales layout: totalSale, totalTarget and totaldealerTarget are read once and copied onto
        // each row, so any row can show the grand totals.
        if (check == 0) {
            jObj = jArray.optJSONObject(0);
            ja_Data = jObj.optJSONArray("saleexesaleandtargetDetails");
            totalSale = jObj.optString("totalSale");
            totalTarget = jObj.optString("totalTarget");
            totalDealerTarget = jObj.optString("totaldealerTarget");

            if (ja_Data != null) {
                for (int i = 0; i < ja_Data.length(); i++) {
                    data = new ExecSalesPaymentData();
                    target = ja_Data.optJSONObject(i).optString("target");
                    sales = ja_Data.optJSONObject(i).optString("sales");
                    dealerTgt = ja_Data.optJSONObject(i).optString("dealertarget");
                    data.setDivision(ja_Data.optJSONObject(i).optString("division"));
                    data.setSales(sales);
                    data.setTarget(target);
                    data.setDealertarget(dealerTgt);

                    String[] perSlab1 = calcOverAllChngNPer(sales, target);
                    // The dealer comparison puts the dealer target in the sales position, so its
                    // change is dealer target − target. Example: dealertarget 1200 against target
                    // 1000 gives "200" and "20 %", while sales of 900 against the same target give
                    // "-100" and "-10 %".
                    String[] perSlab2 = calcOverAllChngNPer(dealerTgt, target);
                    overAllChange = perSlab1[0];
                    percentage = perSlab1[1];
                    data.setOverallChange(overAllChange);
                    data.setPercentage(percentage);
                    data.setDealerOverallChange(perSlab2[0]);
                    data.setDealerPercent(perSlab2[1]);
                    data.setTotalSale(totalSale);
                    data.setTotalTarget(totalTarget);
                    data.setTotaldealerTarget(totalDealerTarget);
                    execList.add(data);
                }
            }
        } else {
            // Payment layout, used for any check other than 0 (for example 1 or -1). Only
            // division, payment and target are read, so the dealer fields and totals stay unset on
            // these rows.
            for (int i = 0; i < jArray.length(); i++) {
                data = new ExecSalesPaymentData();
                target = jArray.optJSONObject(i).optString("target");
                sales = jArray.optJSONObject(i).optString("payment");
                data.setDivision(jArray.optJSONObject(i).optString("division"));
                data.setSales(sales);
                data.setTarget(target);

                String[] perSlab1 = calcOverAllChngNPer(sales, target);
                overAllChange = perSlab1[0];
                percentage = perSlab1[1];
                data.setOverallChange(overAllChange);
                data.setPercentage(percentage);
                execList.add(data);
            }
        }
        return execList;
    }

    /**
     * Reads data[0].ysadetails, one row per group, and compares sale against ysa using the same
     * truncated-difference rule as calcOverAllChngNPer, written out inline.
     */
    public ArrayList<DashboardData> getDashboardSales(String dataARR) {
        ArrayList<DashboardData> dashTOArr = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null) {
                        ja_Data = ja_Data.optJSONObject(0).optJSONArray("ysadetails");
                        for (int i = 0; i < ja_Data.length(); i++) {
                            DashboardData data = new DashboardData();
                            JSONObject jsonObject = ja_Data.optJSONObject(i);
                            String sales = jsonObject.optString("sale");
                            String ysa = jsonObject.optString("ysa");
                            // Example: sale 1200.75 against ysa 1000 gives the difference "200"
                            // and 20.0, shown as "20 %". A non-numeric value throws inside the
                            // try, and the catch returns the groups added before it.
                            String overAllChange = (int) (Double.parseDouble(sales) - Double.parseDouble(ysa)) + "";
                            Double checkPer = Double.parseDouble(overAllChange) / Double.parseDouble(ysa) * 100;
                            String percentage = "-";
                            // The dash replaces the percentage only when ysa is the exact text
                            // "0.00", compared ignoring case. The test is made on the string, not
                            // on its numeric value.
                            if (!ysa.equalsIgnoreCase("0.00"))
                                percentage = String.valueOf(new
                                        DecimalFormat("##.##").format(checkPer) + " %");

                            data.setGrpName(Utility.getInstance().
                                    toTitleCase(jsonObject.optString("groupnm")));
                            data.setSale(sales);
                            data.setYsa(ysa);
                            data.setOverallChange(overAllChange);
                            data.setPercentage(percentage);
                            dashTOArr.add(data);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return dashTOArr;
    }

    /**
     * Reads data[0].custrecieptdata for the executive view: party, receipt number and instrument
     * type, together with date, division, status and amount.
     */
    public ArrayList<ReportData> getExecSalesPayment(String dataARR) {
        ArrayList<ReportData> paymentArr = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null) {
                        ja_Data = ja_Data.optJSONObject(0).optJSONArray("custrecieptdata");
                        for (int i = 0; i < ja_Data.length(); i++) {
                            ReportData data = new ReportData();
                            JSONObject jsonObject = ja_Data.optJSONObject(i);
                            // optInt returns 0 when slno is missing or not a number, so such rows
                            // all share serial number 0.
                            data.setSlNo(jsonObject.optInt("slno"));
                            data.setPartyName(jsonObject.optString("partynm"));
                            data.setInstrumentType(jsonObject.optString("instrumentType"));
                            data.setRecieptNo(jsonObject.optString("reciept"));
                            data.setInvoiceDate(jsonObject.optString("date"));
                            data.setDivision(jsonObject.optString("division"));
                            data.setStatus(jsonObject.optString("status"));
                            data.setAmount(jsonObject.optString("amount"));
                            paymentArr.add(data);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return paymentArr;
    }

    /**
     * Reads the same custrecieptdata path as getExecSalesPayment but keeps fewer fields. Party
     * name and receipt number are not read, so rows built here leave those properties unset.
     */
    public ArrayList<ReportData> getSalesPayment(String dataARR) {
        ArrayList<ReportData> paymentArr = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null) {
                        ja_Data = ja_Data.optJSONObject(0).optJSONArray("custrecieptdata");
                        for (int i = 0; i < ja_Data.length(); i++) {
                            ReportData data = new ReportData();
                            JSONObject jsonObject = ja_Data.optJSONObject(i);
                            data.setInvoiceDate(jsonObject.optString("date"));
                            data.setDivision(jsonObject.optString("division"));
                            data.setAmount(jsonObject.optString("amount"));
                            data.setStatus(jsonObject.optString("status"));
                            data.setInstrumentType(jsonObject.optString("instrumentType"));
                            data.setSlNo(jsonObject.optInt("slno"));
                            paymentArr.add(data);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return paymentArr;
    }

    /**
     * Unlike most readers here, the rows sit directly in response[0].data rather than under a
     * nested key. Each row holds a scheme with its net sale and its current and next slab as text.
     */
    public ArrayList<DashboardData> getDashboardScheme(String dataARR) {
        ArrayList<DashboardData> dashTOArr = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null) {
                        for (int i = 0; i < ja_Data.length(); i++) {
                            DashboardData data = new DashboardData();
                            JSONObject jsonObject = ja_Data.optJSONObject(i);
                            data.setSchemeName(jsonObject.optString("schemename"));
                            data.setNetSale(jsonObject.optString("netsale"));
                            data.setCurrSlab(jsonObject.optString("curslab"));
                            data.setNextSlab(jsonObject.optString("nextslab"));
                            dashTOArr.add(data);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return dashTOArr;
    }

    /**
     * Gson reads text or its own trees, not org.json objects, so the array is first turned back
     * into a string. Each element then becomes an EnquiryTypeData by field-name matching.
     */
    public ArrayList<EnquiryTypeData> getEnquiryType(JSONArray dataARR) {
        Gson g = new Gson();
        Type t = new TypeToken<ArrayList<EnquiryTypeData>>() {
        }.getType();
        return g.fromJson(dataARR.toString(), t);
    }

    public ArrayList<EmpAttendeesList> getEmpAttendeesList(JSONArray dataARR) {
        Gson g = new Gson();
        Type t = new TypeToken<ArrayList<EmpAttendeesList>>() {
        }.getType();
        return g.fromJson(dataARR.toString(), t);
    }

    public ArrayList<VisitorTypeData> getVisitorType(JSONArray dataARR) {
        Gson g = new Gson();
        Type t = new TypeToken<ArrayList<VisitorTypeData>>() {
        }.getType();
        return g.fromJson(dataARR.toString(), t);
    }

    public ArrayList<IssueData> getIssueReasonList(JSONArray dataARR) {
        Gson g = new Gson();
        Type t = new TypeToken<ArrayList<IssueData>>() {
        }.getType();
        return g.fromJson(dataARR.toString(), t);
    }

    public ArrayList<ExpenseListData> getExpenseList(JSONArray dataARR) {
        Gson g = new Gson();
        Type t = new TypeToken<ArrayList<ExpenseListData>>() {
        }.getType();
        return g.fromJson(dataARR.toString(), t);
    }

    public ArrayList<TripDetails> getTripList(JSONArray dataARR) {
        Gson g = new Gson();
        Type t = new TypeToken<ArrayList<TripDetails>>() {
        }.getType();
        return g.fromJson(dataARR.toString(), t);
    }

    public ArrayList<MeetGuestData> getMeetGuestList(JSONArray dataARR) {
        Gson g = new Gson();
        Type t = new TypeToken<ArrayList<MeetGuestData>>() {
        }.getType();
        return g.fromJson(dataARR.toString(), t);
    }

    /**
     * Decodes a single object rather than a list. For a non-generic class the TypeToken gives the
     * same result as passing DcrInputData.class.
     */
    public DcrInputData getDcrInput(JSONObject jsonObj) {
        Gson gson = new Gson();
        Type t = new TypeToken<DcrInputData>() {
        }.getType();
        return gson.fromJson(jsonObj.toString(), t);
    }

    public DcrPartyData getPartyFields(JSONObject jsonObj) {
        Gson gson = new Gson();
        Type t = new TypeToken<DcrPartyData>() {
        }.getType();
        return gson.fromJson(jsonObj.toString(), t);
    }

    public OrgDetailsData getOrgDetails(JSONObject jsonObj) {
        Gson gson = new Gson();
        Type t = new TypeToken<OrgDetailsData>() {
        }.getType();
        return gson.fromJson(jsonObj.toString(), t);
    }

    /**
     * Copies fields by hand, so only these six keys fill each OrgDetails, and the coordinates stay
     * as strings. This differs from getOrgDetailsOnSearch, which fills the same model through
     * Gson.
     */
    public ArrayList<OrgDetails> getOrgByCurrentLocation(JSONArray dataArr) {
        ArrayList<OrgDetails> list = new ArrayList<>();
        for (int i = 0; i < dataArr.length(); i++) {
            OrgDetails data = new OrgDetails();
            JSONObject jsonObject = dataArr.optJSONObject(i);
            data.setOrgname(jsonObject.optString("orgname"));
            data.setOrgid(jsonObject.optString("orgid"));
            data.setCatid(jsonObject.optString("catid"));
            data.setCatname(jsonObject.optString("catname"));
            data.setOrglat(jsonObject.optString("orglat"));
            data.setOrglan(jsonObject.optString("orglan"));
            list.add(data);
        }
        return list;
    }

    public ArrayList<ExpenseMerCatList> getMerchantCategoryList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ExpenseMerCatList>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    /**
     * Decodes one AgeingReport object. Any nested lists are filled by Gson only as far as the
     * model declares them with generic types.
     */
    public AgeingReport getAgeingReportList(JSONObject jsonObj) {
        Gson gson = new Gson();
        Type t = new TypeToken<AgeingReport>() {
        }.getType();
        return gson.fromJson(jsonObj.toString(), t);
    }

    public ArrayList<ExpensesByExecutiveData> getAllExpensesList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ExpensesByExecutiveData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    /**
     * Replaces the stored login record in the "loginObj" preference file. The file is cleared
     * first, so a null, unparsable or data-less response leaves no login record at all, not the
     * previous one.
     */
    public void loginData(String dataArr, Context context) {
        LoginData data = new LoginData();
        SharedPreferences sp = context.getSharedPreferences("loginObj", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // apply on the cleared editor empties the in-memory preferences at once. The same editor
        // is then reused below to put the new record.
        editor.clear().apply();
        Gson g = new Gson();
        if (dataArr != null) {
            try {
                JSONArray jArray = new JSONArray(dataArr);
                if (jArray != null && jArray.length() > 0) {
                    // Here data is an object, not an array as in most readers of this class. An
                    // array in its place makes optJSONObject return null, and nothing is stored.
                    JSONObject jsonObject = jArray.optJSONObject(0).optJSONObject("data");
                    if (jsonObject != null) {
                        data.setUsercat(jsonObject.optString("usercat"));
                        data.setUserlogid(jsonObject.optString("userlogid"));
                        data.setUsernm(jsonObject.optString("usernm"));
                        data.setUniquekey(jsonObject.optString("uniquekey"));
                        data.setUserEmailId(jsonObject.optString("email"));
                        data.setFirmName(jsonObject.optString("firmname"));
                        data.setGSTNO(jsonObject.optString("gstno"));
                        data.setMonileNo(jsonObject.optString("mobile"));
                        data.setExName(jsonObject.optString("exname"));
                        data.setBranchnm(jsonObject.optString("branchnm"));
                        data.setExMobile(jsonObject.optString("exmobile"));
                        data.setExHead(jsonObject.optString("exhead"));
                        data.setExHeadMobile(jsonObject.optString("exheadmobile"));
                        data.setBranchAddress(jsonObject.optString("branchadd"));
                        data.setBranchNumber(jsonObject.optString("branchphone"));
                        data.setBranchEmail(jsonObject.optString("branchemail"));
                        data.setExecSlno(jsonObject.optString("slno"));
                        data.setBranchid(jsonObject.optString("branchid"));
                        data.setJoiningDate(jsonObject.optString("joiningdt"));
                        data.setDesignation(jsonObject.optString("designation"));
                        data.setLastLogin(jsonObject.optString("lstlogin"));
                        data.setWorkingArea(jsonObject.optString("workingarea"));
                        data.setImmediateHead(jsonObject.optString("immediatehead"));
                        data.setImmediateHeadMob(jsonObject.optString("immediatehdmobile"));
                        data.setDOB(jsonObject.optString("dob"));
                        // The stored record carries login true. This method never writes false, so
                        // the flag is present only after a successful parse.
                        data.setLogin(true);

                        editor.putString("Key", g.toJson(data));
                        // commit writes synchronously, unlike the apply calls elsewhere in this
                        // class, so the new record is on disk before the method returns.
                        editor.commit();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gson maps each element to DealerProfileData. A response whose element types differ from the
     * model's fields makes Gson throw, and this method does not catch it.
     */
    public ArrayList<DealerProfileData> getDealerProfile(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<DealerProfileData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<MeetRequestData> getMeetRequestList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<MeetRequestData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LeadTypeData> getLeadType(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LeadTypeData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LeadItemData> getLeadItemList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LeadItemData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<TravelData> getTravelData(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<TravelData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ExpenseTypeData> getExpenseType(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ExpenseTypeData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<CityList> getCityMastList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<CityList>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<AreaList> getAreaMastList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<AreaList>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LastPaymentReceiptData> getPaymentReceipt(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LastPaymentReceiptData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<DealerWiseSaleData> getDealerWiseSalesList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<DealerWiseSaleData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ExecAddressInfoModel> getExecutiveAddressList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ExecAddressInfoModel>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<DealerWiseProductIssueData> getDealerWiseProductIssuesList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<DealerWiseProductIssueData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<DealerContactData> getDealerContactList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<DealerContactData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<MerchantList> getMerchantList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<MerchantList>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ModeOfTransportData> getModeOfTransportList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ModeOfTransportData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    /**
     * Decodes the whole object into one PendingOrder. Any lists inside are mapped by the model's
     * declared field types.
     */
    public PendingOrder getPendingOrderExec(JSONObject jsonObj) {
        Gson gson = new Gson();
        Type t = new TypeToken<PendingOrder>() {
        }.getType();
        return gson.fromJson(jsonObj.toString(), t);
    }

    public ArrayList<CityStateListData> getCityList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<CityStateListData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ViewDetailsLocalConveyance> getViewDetailsLocalConveyance(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ViewDetailsLocalConveyance>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<SchemeWiseItemData> getSchemeWiseItemList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<SchemeWiseItemData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<SalesQuantityData> getSalesQuantityList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<SalesQuantityData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<StateList> getStateList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<StateList>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<DivisionTargetModel> getDivisionTargetExec(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<DivisionTargetModel>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<FanComboDetailData> getFanComboDetailList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<FanComboDetailData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ExecHistoryModel> getExecTransitionHistory(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ExecHistoryModel>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LeadRequestDetailsData> getLeadRequestDetailsList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LeadRequestDetailsData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LeadRequestItemsData> getLeadRequestList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LeadRequestItemsData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ExecWiseShowroomData> getExecWiseShowroom(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ExecWiseShowroomData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<TravelPurposeList> getTravelPurposeList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<TravelPurposeList>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<UserByMobileData> getUserByMobileList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<UserByMobileData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<VehicleData> getVehicleList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<VehicleData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<TravelRequestData> getTravelrequestData(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<TravelRequestData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<TravelRequestIdList> getTravelRequestList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<TravelRequestIdList>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LocalConveyanceList> getLocalConveyanceList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LocalConveyanceList>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LocalDcrConveyanceData> getLocalDcrConveyanceList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LocalDcrConveyanceData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    /**
     * Decodes a single SchemeUploadDetails from the object's text. Keys the model does not declare
     * are ignored by Gson.
     */
    public SchemeUploadDetails getSchemeUploadDetails(JSONObject jsonObj) {
        Gson gson = new Gson();
        Type t = new TypeToken<SchemeUploadDetails>() {
        }.getType();
        return gson.fromJson(jsonObj.toString(), t);
    }

    /**
     * Returns SalesAnalysisSearchData elements despite the method name. Callers get exactly what
     * that model maps from each element.
     */
    public ArrayList<SalesAnalysisSearchData> getSalesAnalysisItemList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<SalesAnalysisSearchData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<SalesAnalysisItemData> getSalesAnalysisList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<SalesAnalysisItemData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<DivisionRange> getSubCategoryRange(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<DivisionRange>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<OnGoingEnquiryList> getEnquiryList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<OnGoingEnquiryList>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<CategoryRange> getProductRangeItems(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<CategoryRange>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<JalsaSchemeItemData> getJalsaSchemeItemList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<JalsaSchemeItemData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<JalsaSchemeTypeData> getJalsaSchemeTypeList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<JalsaSchemeTypeData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ScheduledVisitsModel> getScheduledVisitList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ScheduledVisitsModel>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ProductIssuesCountData> getProductIssuesCountList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ProductIssuesCountData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<SchemeWiseTargetData> getSchemeWiseTargetList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<SchemeWiseTargetData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    /**
     * Copies each key into its setter by hand, so JSON keys and setter names can differ. For
     * example, pramotionaldiscount fills the promotional discount, colornm the colour name and
     * stock the stock quantity. All prices and quantities stay as text.
     */
    public ArrayList<OrderItemData> getOrderByCodeItems(JSONArray dataArr) {
        ArrayList<OrderItemData> list = new ArrayList<>();
        for (int i = 0; i < dataArr.length(); i++) {
            OrderItemData data = new OrderItemData();
            JSONObject jsonObject = dataArr.optJSONObject(i);
            data.setItemid(jsonObject.optString("itemid"));
            data.setCategoryId(jsonObject.optString("categoryId"));
            data.setDivisionId(jsonObject.optString("divisionId"));
            data.setItemcode(jsonObject.optString("itemcode"));
            data.setMrp(jsonObject.optString("mrp"));
            data.setDlp(jsonObject.optString("dlp"));
            data.setDiscount(jsonObject.optString("discount"));
            data.setTaxtype(jsonObject.optString("taxtype"));
            data.setTaxpercent(jsonObject.optString("taxpercent"));
            // The key spelling pramotionaldiscount is the one read from the server. A response
            // using another spelling leaves the discount as an empty string.
            data.setPromotionaldiscount(jsonObject.optString("pramotionaldiscount"));
            data.setCategorynm(jsonObject.optString("categorynm"));
            data.setDivisionnm(jsonObject.optString("divisionnm"));
            data.setCartoonQty(jsonObject.optString("cartoonQty"));
            data.setSubCategoryId(jsonObject.optString("subCategoryId"));
            data.setSubcategorynm(jsonObject.optString("subcategorynm"));
            data.setColorName(jsonObject.optString("colornm"));
            data.setApproveQty(jsonObject.optString("approveQty"));
            data.setUnapproveQty(jsonObject.optString("unapproveQty"));
            data.setBoxQty(jsonObject.optString("boxQty"));
            data.setUnitnm(jsonObject.optString("unitnm"));
            data.setStockQty(jsonObject.optString("stock"));
            list.add(data);
        }

        return list;
    }

    /**
     * Groups category rows into sections by division for the order home screen. The result holds
     * one OrderSectionData per run of rows sharing a divisionnm, each with its own list of
     * OrderHomeData.
     */
    public ArrayList<OrderSectionData> getOrderHomeList(JSONArray dataArr) {
        ArrayList<OrderSectionData> list = new ArrayList<>();
        ArrayList<OrderHomeData> arr = new ArrayList<>();
        String divisionNm = "";
        for (int i = 0; i < dataArr.length(); i++) {
            JSONObject jsonObject = dataArr.optJSONObject(i);
            // Sections follow consecutive runs of divisionnm, compared ignoring case. A division
            // that comes back after a different one starts a second section instead of joining the
            // first.
            if (!divisionNm.equalsIgnoreCase(jsonObject.optString("divisionnm"))) {
                // The first section reuses the list created before the loop, and each later
                // section gets a fresh list. The section is added before its items, and they reach
                // it through the shared list reference.
                if (!divisionNm.isEmpty()) {
                    arr = new ArrayList<>();
                }

                // Example: rows Fans/A, Fans/B, Lights/C give Fans [A, B] and Lights [C]. Rows
                // with an empty divisionnm before the first named row go into the initial list, so
                // they end up in the first named section. If every row is unnamed, the result has
                // no sections.
                list.add(new OrderSectionData(jsonObject.optString("divisionnm"), arr));
                divisionNm = jsonObject.optString("divisionnm");
            }

            OrderHomeData data = new OrderHomeData();
            data.setDivisionid(jsonObject.optString("divisionid"));
            data.setDivisionnm(jsonObject.optString("divisionnm"));
            data.setCatid(jsonObject.optString("catid"));
            data.setCatnm(jsonObject.optString("catnm"));
            data.setCatimage(jsonObject.optString("catimage"));
            arr.add(data);
        }
        return list;
    }

    public ArrayList<DivItemsDetailsModel> getDivisionDetails(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<DivItemsDetailsModel>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<PartyWiseComboData> getPartyWiseComboList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<PartyWiseComboData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LeadGenerationCategoryData> getLeadGenerationCategoryList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LeadGenerationCategoryData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LeadGenerationDivisionData> getLeadGenerationDivisionList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LeadGenerationDivisionData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LeadGenerationArchitectData> getLeadGenerationArchitectDataList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LeadGenerationArchitectData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LeadGenerationBuilderData> getLeadGenerationBuilderDataList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LeadGenerationBuilderData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LeadGenerationElectricalData> getLeadGenerationElectricalDataList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LeadGenerationElectricalData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LeadGenerationOtherData> getLeadGenerationOtherDataList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LeadGenerationOtherData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<LeadGenerationPurposeData> getLeadGenerationPurposeList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<LeadGenerationPurposeData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<PartyOrgModel> getPartyORGList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<PartyOrgModel>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<VendorReqList> getVendorRequiredList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<VendorReqList>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<VendorReqItemsList> getVendorRequiredItemList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<VendorReqItemsList>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<DisputeReasonData> getDisputeReasonsList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<DisputeReasonData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<EpodCountData> getEpodCount(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<EpodCountData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<EpodListData> getEpodList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<EpodListData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ChqReturnData> getChqReturnList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ChqReturnData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    /**
     * Unlike getOrgByCurrentLocation, this fills OrgDetails through Gson. Every field the model
     * maps by name is set, not only the six copied there.
     */
    public ArrayList<OrgDetails> getOrgDetailsOnSearch(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<OrgDetails>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    /**
     * Appends the given items to the cart stored under the previousInvoice key in the "cartItem"
     * preference file, keeping one JSON list per invoice key. Nothing checks for items already
     * stored, so two calls with the same items store them twice.
     */
    public void cartItemsList(ArrayList<DivisionItems> dataArr, Context context, String previousInvoice) {
        SharedPreferences sh = context.getSharedPreferences("cartItem", Context.MODE_PRIVATE);
        try {
            // A key with nothing stored yet gives the empty-string default. Gson returns null for
            // empty input, and the check below turns that into a new list.
            String cartItemList = sh.getString(previousInvoice, "");
            ArrayList<DivisionItems> list = new Gson().fromJson(cartItemList, new TypeToken<ArrayList<DivisionItems>>(){}.getType());

            if (list == null) {
                list = new ArrayList<>();
            }

            // A null dataArr makes addAll throw NullPointerException. The catch prints it, and the
            // stored cart stays unchanged.
            list.addAll(dataArr);
            String arr = new Gson().toJson(list);
            SharedPreferences.Editor editor = sh.edit();
            // The full merged list replaces the old value under the same invoice key, so the
            // stored cart grows with each call.
            editor.putString(previousInvoice, arr);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<PincodeData> getPincodeList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<PincodeData>>() {}.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<FanDhamakaOfferData> getFanDhamakaOfferList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<FanDhamakaOfferData>>() {}.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<FanComboTotalData> getFanComboList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<FanComboTotalData>>() {}.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ShowroomQuotationListData> getShowroomQuotationItemsList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ShowroomQuotationListData>>() {}.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    /**
     * Rows sit directly in response[0].data. url goes to the pdf property and appurl to the image
     * property, so each row carries both a document link and an image link.
     */
    public ArrayList<ReportData> getDocumentList(String dataARR) {
        ArrayList<ReportData> documentList = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null && ja_Data.length() > 0) {
                        for (int i = 0; i < ja_Data.length(); i++) {
                            ReportData data = new ReportData();
                            JSONObject jsonObject = ja_Data.optJSONObject(i);
                            data.setSchemeName(jsonObject.optString("schemename"));
                            data.setFromDate(jsonObject.optString("fromdt"));
                            data.setToDate(jsonObject.optString("todate"));
                            data.setPdf(jsonObject.optString("url"));
                            // appurl is stored as the image URL. A row without it gets an empty
                            // string, not null.
                            data.setImageUrl(jsonObject.optString("appurl"));
                            documentList.add(data);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return documentList;
    }

    /**
     * Takes the already unwrapped data array instead of a response string. Null or empty input
     * returns an empty list without throwing, while a non-object element throws
     * NullPointerException to the caller.
     */
    public ArrayList<ReportData> getLedgerList(JSONArray ja_Data) {
        ArrayList<ReportData> ledgerList = new ArrayList<>();
        if (ja_Data != null && ja_Data.length() > 0) {
            for (int i = 0; i < ja_Data.length(); i++) {
                JSONObject jsonObject = ja_Data.optJSONObject(i);
                ReportData data = new ReportData();
                data.setInvoiceNo(jsonObject.optString("invoiceno"));
                data.setInvoiceDate(jsonObject.optString("date"));
                data.setAmount(jsonObject.optString("amount"));
                data.setDocType(jsonObject.optString("doctype"));
                data.setPdf(jsonObject.optString("url"));
                ledgerList.add(data);
            }
        }
        return ledgerList;
    }

    /**
     * Reads note rows shared by debit and credit notes from response[0].data. creditType decides
     * whether the credit-only fields are read as well.
     */
    public ArrayList<ReportData> getDebitCreditListData(String dataARR, String creditType) {
        ArrayList<ReportData> noteList = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray != null && jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null && ja_Data.length() > 0) {
                        for (int i = 0; i < ja_Data.length(); i++) {
                            ReportData data = new ReportData();
                            JSONObject jsonObject = ja_Data.optJSONObject(i);
                            data.setCredit_debitReferenceno(jsonObject.optString("referenceno"));
                            data.setPartyName(jsonObject.optString("partynm"));
                            data.setCredit_debitDate(jsonObject.optString("date"));
                            data.setCredit_debitAmount(jsonObject.optString("amount"));
                            data.setCredit_debitLedgerdec(jsonObject.optString("ledgerdec"));
                            data.setPdf(jsonObject.optString("url"));

                            // Only "CREDIT", in any letter case, adds type, serial number and
                            // download. Any other creditType, such as "DEBIT", leaves them unset.
                            // The serial key here is slNo, and optInt gives 0 when it is absent.
                            if (creditType.equalsIgnoreCase("CREDIT")) {
                                data.setCredit_debitType(jsonObject.optString("type"));
                                data.setSlNo(jsonObject.optInt("slNo"));
                                data.setCreditDebitDownload(jsonObject.optString("download"));
                            }
                            noteList.add(data);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return noteList;
    }

    /**
     * Reads response[0].data[0].pricelistdata with the same path and field mapping as
     * getPricelist, so both methods return identical rows for the same response.
     */
    public ArrayList<ReportData> getCataloguelist(String str) {
        ArrayList<ReportData> list = new ArrayList<>();
        if (str != null) {
            try {
                JSONArray jData = new JSONArray(str);
                if (jData != null && jData.length() > 0) {
                    JSONArray joData = jData.optJSONObject(0).optJSONArray("data");
                    if (joData != null) {
                        JSONArray joCatalgList = joData.optJSONObject(0).optJSONArray("pricelistdata");
                        for (int i = 0; i < joCatalgList.length(); i++) {
                            ReportData data = new ReportData();

                            JSONObject jo_Data = joCatalgList.optJSONObject(i);
                            data.setBrandName(jo_Data.optString("brandName"));
                            data.setRangeName(jo_Data.optString("rangeName"));
                            data.setFromDate(jo_Data.optString("fromDate"));
                            data.setToDate(jo_Data.optString("toDate"));
                            data.setPdf(jo_Data.optString("fileURL"));
                            data.setImageUrl(jo_Data.optString("imgurl"));
                            list.add(data);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return list;
    }

    /**
     * fileURL becomes the pdf link and imgurl the image link. A missing pricelistdata throws
     * inside the try, and the method returns an empty list.
     */
    public ArrayList<ReportData> getPricelist(String str) {
        ArrayList<ReportData> list = new ArrayList<>();
        if (str != null) {
            try {
                JSONArray jData = new JSONArray(str);
                if (jData != null && jData.length() > 0) {
                    JSONArray joData = jData.optJSONObject(0).optJSONArray("data");
                    if (joData != null) {
                        JSONArray pricelistdata = joData.optJSONObject(0).optJSONArray("pricelistdata");
                        for (int i = 0; i < pricelistdata.length(); i++) {
                            ReportData data = new ReportData();

                            JSONObject jo_Data = pricelistdata.optJSONObject(i);
                            data.setBrandName(jo_Data.optString("brandName"));
                            data.setRangeName(jo_Data.optString("rangeName"));
                            data.setFromDate(jo_Data.optString("fromDate"));
                            data.setToDate(jo_Data.optString("toDate"));
                            data.setPdf(jo_Data.optString("fileURL"));
                            data.setImageUrl(jo_Data.optString("imgurl"));
                            list.add(data);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Policy rows sit directly in data, with no nested key, and the document link is read from the
     * key pdf rather than url.
     */
    public ArrayList<ReportData> getPolicylist(String str) {
        ArrayList<ReportData> list = new ArrayList<>();
        if (str != null) {
            try {
                JSONArray jData = new JSONArray(str);
                if (jData != null && jData.length() > 0) {
                    JSONArray joData = jData.optJSONObject(0).optJSONArray("data");
                    if (joData != null && joData.length() > 0) {
                        for (int i = 0; i < joData.length(); i++) {
                            ReportData data = new ReportData();
                            JSONObject jo_Data = joData.optJSONObject(i);
                            data.setPolicyName(jo_Data.optString("policyName"));
                            data.setFromDate(jo_Data.optString("fromDate"));
                            data.setToDate(jo_Data.optString("toDate"));
                            // An empty pdf value stays an empty string, so rows without a document
                            // still appear in the list.
                            data.setPdf(jo_Data.optString("pdf"));
                            data.setImageUrl(jo_Data.optString("imgurl"));
                            list.add(data);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads response[0].data[0].activeschemedata. Each scheme's link is stored through setPdf, so
     * pdf holds that link for these rows.
     */
    public ArrayList<ReportData> getActiveScheme(String str) {
        ArrayList<ReportData> list = new ArrayList<>();
        if (str != null) {
            try {
                JSONArray jData = new JSONArray(str);
                if (jData != null && jData.length() > 0) {
                    JSONArray joData = jData.optJSONObject(0).optJSONArray("data");
                    if (joData != null) {
                        JSONArray data = joData.optJSONObject(0).optJSONArray("activeschemedata");

                        for (int i = 0; i < data.length(); i++) {
                            ReportData reportData = new ReportData();
                            JSONObject jo_Data = data.optJSONObject(i);
                            reportData.setSchemetype(jo_Data.optString("schemeType"));
                            reportData.setSchemeName(jo_Data.optString("schemeName"));
                            reportData.setFromDate(jo_Data.optString("fromDate"));
                            reportData.setToDate(jo_Data.optString("toDate"));
                            // The scheme link comes from the key link, unlike the url or fileURL
                            // keys used by the other document readers.
                            reportData.setPdf(jo_Data.optString("link"));
                            reportData.setImageUrl(jo_Data.optString("imgurl"));
                            list.add(reportData);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads adjusted payments directly from response[0].data, pairing each invoice with its
     * adjusted amount and date as text.
     */
    public ArrayList<ReportData> getAdjustedPayment(String str) {
        ArrayList<ReportData> list = new ArrayList<>();
        if (str != null) {
            try {
                JSONArray data = new JSONArray(str);
                if (data != null && data.length() > 0) {
                    JSONArray ja_Data = data.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null && ja_Data.length() > 0) {
                        for (int i = 0; i < ja_Data.length(); i++) {
                            ReportData reportData = new ReportData();
                            JSONObject jo_Data = ja_Data.optJSONObject(i);
                            reportData.setInvoiceNo(jo_Data.optString("invoice"));
                            reportData.setAdjustedAmnt(jo_Data.optString("adjustedAmount"));
                            reportData.setInvoiceDate(jo_Data.optString("invoiceDate"));
                            list.add(reportData);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Copies eleven fields per party by hand, including the current and next price images. There
     * is no try block, so a non-object element throws to the caller.
     */
    public ArrayList<MenInBluePartyData> getMenInBLueList(JSONArray dataARR) {
        ArrayList<MenInBluePartyData> partyList = new ArrayList<>();
        for (int i = 0; i < dataARR.length(); i++) {
            MenInBluePartyData data = new MenInBluePartyData();
            JSONObject jsonObject = dataARR.optJSONObject(i);

            data.setCin(jsonObject.optString("cin"));
            data.setNextPriceImg(jsonObject.optString("nextPriceImg"));
            data.setNextPrice(jsonObject.optString("nextPrice"));
            data.setCurrentPriceImg(jsonObject.optString("currentPriceImg"));
            data.setCurrentPrice(jsonObject.optString("currentPrice"));
            data.setHomeBranch(jsonObject.optString("homeBranch"));
            data.setDisplayName(jsonObject.optString("displayName"));
            data.setTotalPoints(jsonObject.optString("totalPoints"));
            data.setTypeCat(jsonObject.optString("typeCat"));
            data.setPartyid(jsonObject.optString("partyid"));
            data.setName(jsonObject.optString("name"));

            partyList.add(data);
        }
        return partyList;
    }

    /**
     * Gson maps each element to BonanzaSchemeData. An empty array returns an empty list.
     */
    public ArrayList<BonanzaSchemeData> getBonanzaScheme(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<BonanzaSchemeData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    /**
     * Returns only the url strings from response[0].data, in server order. A row without url adds
     * an empty string instead of being skipped.
     */
    public ArrayList<String> getBrandingImages(String dataARR) {
        ArrayList<String> imageList = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null && ja_Data.length() > 0) {
                        for (int i = 0; i < ja_Data.length(); i++) {
                            // optJSONObject returns null for a non-object element, and the
                            // optString call on it throws. The catch then returns the URLs
                            // collected before that element.
                            imageList.add(ja_Data.optJSONObject(i).optString("url"));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return imageList;
    }

    /**
     * Reads data[0].combocomparedetails into one ComboCompareData per run of rows with the same
     * itemid. The item name is taken from the first row of each run.
     */
    public ArrayList<ComboCompareData> getComboCompare(String dataARR) {
        ArrayList<ComboCompareData> compareList = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null) {
                        ja_Data = ja_Data.optJSONObject(0).optJSONArray("combocomparedetails");
                        String itemId = "";
                        ArrayList<String> comboNames = new ArrayList<>();
                        ArrayList<String> quantities = new ArrayList<>();
                        for (int i = 0; i < ja_Data.length(); i++) {
                            JSONObject jsonObject = ja_Data.optJSONObject(i);
                            // rows of the same item are grouped under one entry
                            if (!itemId.equalsIgnoreCase(jsonObject.optString("itemid"))) {
                                // The lists made before the loop serve the first item, and each
                                // later item gets fresh ones. Rows with an empty itemid before any
                                // named item therefore land in the first named entry.
                                if (!itemId.isEmpty()) {
                                    comboNames = new ArrayList<>();
                                    quantities = new ArrayList<>();
                                }
                                // The entry is added holding the current lists, which then receive
                                // this row and the following rows of the same item. Example: rows
                                // (7, Combo A, 2), (7, Combo B, 1), (9, Combo A, 4) give item 7
                                // with [A, B] and [2, 1], and item 9 with [A] and [4].
                                compareList.add(new ComboCompareData(jsonObject.optString("itemnm"), comboNames, quantities));
                                itemId = jsonObject.optString("itemid");
                            }
                            // Names and quantities are appended together, so index k in both lists
                            // describes the same combo.
                            comboNames.add(jsonObject.optString("comboname"));
                            quantities.add(jsonObject.optString("qty"));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return compareList;
    }

    /**
     * Groups combo rows into sections by consecutive runs of combogrpname, following the same
     * rules as getOrderHomeList. Rows with a nonzero qty are also passed to Utility's
     * AddComboOrder while the list is built.
     */
    public ArrayList<SectionData> getComboScheme(JSONArray dataArr) {
        ArrayList<SectionData> list = new ArrayList<>();
        ArrayList<ComboSchemeData> arr = new ArrayList<>();
        String groupName = "";
        for (int i = 0; i < dataArr.length(); i++) {
            JSONObject jsonObject = dataArr.optJSONObject(i);
            // Group names are compared ignoring case. A group that comes back after a different
            // one starts a new section.
            if (!groupName.equalsIgnoreCase(jsonObject.optString("combogrpname"))) {
                if (!groupName.isEmpty()) {
                    arr = new ArrayList<>();
                }

                list.add(new SectionData(jsonObject.optString("combogrpname"), arr));
                groupName = jsonObject.optString("combogrpname");
            }

            ComboSchemeData data = new ComboSchemeData();
            data.setComboId(jsonObject.optString("slno"));
            data.setComboName(jsonObject.optString("comboname"));
            data.setComboPrice(jsonObject.optString("amount"));
            data.setComboCategory(jsonObject.optString("combogrpname"));
            // This qty text is also parsed with Integer.parseInt just below. A missing key gives
            // "" and parseInt throws, as it does for a decimal such as "2.5", and nothing here
            // catches it.
            data.setComboPreOrderedQty(jsonObject.optString("qty"));
            // already ordered combos are preselected
            if (Integer.parseInt(jsonObject.optString("qty")) != 0) {
                // A row whose qty is 0 keeps no selected quantity and is not passed on.
                data.setComboSelectedQty(jsonObject.optString("qty"));
                // Runs once for each qualifying row on every call. Parsing the same response twice
                // hands the same combos to AddComboOrder twice.
                Utility.getInstance().AddComboOrder(data);
            }
            arr.add(data);
        }
        return list;
    }

    /**
     * Reuses ComboSchemeData for the detail lines of one combo: product name, quantity, DLP and
     * amount, with the other properties left unset.
     */
    public ArrayList<ComboSchemeData> getComboSchemeDetail(JSONArray dataArr) {
        ArrayList<ComboSchemeData> list = new ArrayList<>();
        for (int i = 0; i < dataArr.length(); i++) {
            ComboSchemeData data = new ComboSchemeData();
            JSONObject jsonObject = dataArr.optJSONObject(i);
            data.setProductName(jsonObject.optString("itemname"));
            data.setProductQty(jsonObject.optString("qty"));
            data.setDLP(jsonObject.optString("dlp"));
            data.setAmount(jsonObject.optString("amount"));
            list.add(data);
        }
        return list;
    }

    /**
     * Fills ComboSchemeData with name, quantity and range only. It is the same model as the detail
     * reader but carries a different set of fields.
     */
    public ArrayList<ComboSchemeData> getComboSchemeTotalQty(JSONArray dataArr) {
        ArrayList<ComboSchemeData> list = new ArrayList<>();
        for (int i = 0; i < dataArr.length(); i++) {
            ComboSchemeData data = new ComboSchemeData();
            JSONObject jsonObject = dataArr.optJSONObject(i);
            data.setProductName(jsonObject.optString("itemname"));
            data.setProductQty(jsonObject.optString("qty"));
            data.setComboRangeName(jsonObject.optString("range"));
            list.add(data);
        }
        return list;
    }

    /**
     * Reads combo summary rows directly from response[0].data. finalqty becomes the purchased
     * quantity, totalsale the received quantity, difference the balance and pending the pending
     * quantity.
     */
    public ArrayList<ComboSchemeData> getComboSummaryReport(String dataARR) {
        ArrayList<ComboSchemeData> summaryList = new ArrayList<>();
        if (dataARR != null) {
            try {
                JSONArray jArray = new JSONArray(dataARR);
                if (jArray.length() > 0) {
                    JSONArray ja_Data = jArray.optJSONObject(0).optJSONArray("data");
                    if (ja_Data != null) {
                        for (int i = 0; i < ja_Data.length(); i++) {
                            ComboSchemeData data = new ComboSchemeData();
                            JSONObject jsonObject = ja_Data.optJSONObject(i);
                            data.setProductName(jsonObject.optString("itemnm"));
                            // The key-to-setter pairing here is the only place these names are
                            // matched, so a server rename leaves the matching column as empty
                            // strings.
                            data.setPurchasedQty(jsonObject.optString("finalqty"));
                            data.setReceivedQty(jsonObject.optString("totalsale"));
                            data.setBalanceQty(jsonObject.optString("difference"));
                            data.setPendingQTY(jsonObject.optString("pending"));
                            summaryList.add(data);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return summaryList;
    }

    /**
     * Gson maps each element to DistrictData. A null argument throws at toString.
     */
    public ArrayList<DistrictData> getDistrictList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<DistrictData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<DistrictWiseRetailerCount> getDistrictWiseRetailerCountList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<DistrictWiseRetailerCount>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<DistrictWiseRetailerDetail> getDistrictWiseRetailerDetailList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<DistrictWiseRetailerDetail>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    /**
     * Builds DivisionItems by hand from slno, item name, qty and previous invoice. The itemnmnm
     * key is read as it stands.
     */
    public ArrayList<DivisionItems> getDivisionItems(JSONArray dataArr) {
        ArrayList<DivisionItems> list = new ArrayList<>();
        for (int i = 0; i < dataArr.length(); i++) {
            DivisionItems items = new DivisionItems();
            JSONObject jsonObject = dataArr.optJSONObject(i);
            items.setSlno(jsonObject.optString("slno"));
            items.setItemnmnm(jsonObject.optString("itemnmnm"));
            items.setQty(jsonObject.optString("qty"));
            items.setPrevinvoice(jsonObject.optString("previnvoice"));
            // Each item read here starts with action type "0", set locally and never taken from
            // the response.
            items.setActiontype("0");
            list.add(items);
        }
        return list;
    }

    /**
     * Gson maps each element to TeamAttendance. The list order follows the server's array order.
     */
    public ArrayList<TeamAttendance> getExecAttendanceHistory(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<TeamAttendance>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<TeamExecutiveLocation> getExecOnMap(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<TeamExecutiveLocation>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<GstInfoData> getGstInfoList(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<GstInfoData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    /**
     * The four net-landing readers decode into models from the sales UI package, through the same
     * Gson pattern as the data-model readers.
     */
    public ArrayList<CategoryByDivision> getNetLandingCatByDiv(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<CategoryByDivision>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ItemComparison> getNetLandingItemComparison(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ItemComparison>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ItemPriceDetail> getNetLandingItemPrice(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ItemPriceDetail>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ItemSalesDetail> getNetLandingItemSales(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ItemSalesDetail>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    /**
     * Takes the already unwrapped order array. Null or empty input returns an empty list, and a
     * non-object element throws to the caller.
     */
    public ArrayList<ReportData> getOrderSummaryList(JSONArray ja_Data) {
        ArrayList<ReportData> orderList = new ArrayList<>();
        if (ja_Data != null && ja_Data.length() > 0) {
            for (int i = 0; i < ja_Data.length(); i++) {
                ReportData data = new ReportData();
                JSONObject jsonObject = ja_Data.optJSONObject(i);
                data.setPartyName(jsonObject.optString("partynm"));
                data.setPoNum(jsonObject.optString("ponum"));
                data.setPoDate(jsonObject.optString("podt"));
                // potime is stored through setInvoiceTime, so on order rows that property holds
                // the order time.
                data.setInvoiceTime(jsonObject.optString("potime"));
                data.setAmount(jsonObject.optString("amount"));
                data.setLogStatus(jsonObject.optString("logstatus"));
                data.setOrderStatus(jsonObject.optString("orderstatus"));
                data.setPdf(jsonObject.optString("orderurl"));
                orderList.add(data);
            }
        }
        return orderList;
    }

    /**
     * Gson maps each element to SalesReturnDivisionModel. An empty array gives an empty list.
     */
    public ArrayList<SalesReturnDivisionModel> getSalesReturnDivisionStatus(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<SalesReturnDivisionModel>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    public ArrayList<ShowroomVisitorsData> getShowroomVisitors(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<ShowroomVisitorsData>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

    /**
     * Reads technical-specification rows directly from response[0].data, each with code, name,
     * document link and image link. Empty or missing data returns an empty list.
     */
    public ArrayList<ReportData> getTechSpecificationlist(String str) {
        ArrayList<ReportData> list = new ArrayList<>();
        if (str != null) {
            try {
                JSONArray jData = new JSONArray(str);
                if (jData.length() > 0) {
                    JSONArray joData = jData.optJSONObject(0).optJSONArray("data");
                    if (joData != null && joData.length() > 0) {
                        for (int i = 0; i < joData.length(); i++) {
                            ReportData data = new ReportData();
                            JSONObject jo_Data = joData.optJSONObject(i);
                            data.setCode(jo_Data.optString("code"));
                            // The JSON key name fills the tech name property, since ReportData has
                            // no general name field set here.
                            data.setTechName(jo_Data.optString("name"));
                            data.setPdf(jo_Data.optString("url"));
                            data.setImageUrl(jo_Data.optString("imgurl"));
                            list.add(data);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Gson maps each element to WorldCupModel. Like the other Gson readers, it does not catch type
     * mismatches, so they reach the caller.
     */
    public ArrayList<WorldCupModel> getWorldCupPrediction(JSONArray dataArr) {
        Gson gson = new Gson();
        Type t = new TypeToken<ArrayList<WorldCupModel>>() {
        }.getType();
        return gson.fromJson(dataArr.toString(), t);
    }

}
