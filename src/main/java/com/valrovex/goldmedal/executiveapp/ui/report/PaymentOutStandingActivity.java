/*
 * Shows a paged list of payment outstanding rows with a division filter and an age filter, plus
 * due, overdue and outstanding totals. The two spinners and the scroll listener each change a
 * request field (divisionNo, outstandingDays or currentPage) and call apiPaymentOutStanding, which
 * posts them under the tag "PAYMENT OUTSTANDING". The reply comes back to volleyResponse, which
 * updates the totals and appends the page to reportList, or to errorResponse, which rolls back a
 * failed next page. currentPage is a row offset shared by both paths: a filter change resets it to
 * zero and clears reportList, and each scroll-triggered load adds 10.
 */
package com.valrovex.goldmedal.executiveapp.ui.report;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.PaginationScrollListener;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionData;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.navdraweradapters.AdapterPaymentOutstanding;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentOutStandingActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse, RetryAPICallBack {

    RecyclerView recyclerView;
    private RelativeLayout rlBackArrow, rlPaymentOutstandingOverlay;
    private TextView tvDueValue, tvOverDueValue;
    private LinearLayout llPaymentContentMain;
    private RelativeLayout rlPaymentOutstandingMain, rlPaymentOutstandingList;
    private TextView tvHeading;
    /**
     * Filter and total state. divisionNo "0" with divisionName "ALL" is the filter until a
     * division is picked. The total strings keep their last values when a reply lacks the matching
     * array.
     */
    String dueAmount = "", overDueAmount = "", invoiceAmount = "", outstandingAmount = "", divisionNo = "0", divisionName = "ALL";
    private TextView tvCalcDivisionValue, tvCalcOutsAmntValue;
    String outstandingDays = "2500";
    AdapterPaymentOutstanding adapter;
    ArrayList<ReportData> reportList, pageData;

    FirebaseAnalytics analytics;

    private ViewCommonData viewCommonData;

    /**
     * When strCIN is empty, the Hierarchy field sent follows isHeirachy; a non-empty strCIN always
     * sends 0.
     */
    private boolean isHeirachy;
    private String strCIN = "";

    /**
     * These flags reach the scroll listener through its isLoading and isLastPage overrides.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 100;
    private static final int PAGE_START = 0;
    /**
     * This is a row offset sent as Index, not a page number: 0, 10, 20 and so on.
     */
    private int currentPage = PAGE_START;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.payment_outstanding);

        NiceSpinner niceSpinner = findViewById(R.id.spinDivision);

        rlPaymentOutstandingMain = findViewById(R.id.rlPaymentOutstandingMain);
        rlPaymentOutstandingList = findViewById(R.id.rlPaymentOutstandingList);
        rlPaymentOutstandingOverlay = findViewById(R.id.rlPaymentOutstandingOverlay);
        recyclerView = findViewById(R.id.rvPaymentOutstanding);

        // Spinner positions match divisionList one to one, so the listener below reads the chosen
        // DivisionData by the same position.
        ArrayList<DivisionData> divisionList = Utility.getInstance().getDivisionList(this);
        List<String> data = new ArrayList<>();

        for (int i = 0; i < divisionList.size(); i++) {
            data.add(divisionList.get(i).getDivname());
        }

        niceSpinner.attachDataSource(data);

        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                divisionNo = divisionList.get(position).getDivNo();
                divisionName = divisionList.get(position).getDivname();

                // Clearing the list and resetting the offset makes the next request a first-row
                // request, which cancels replies still pending for the old filter.
                reportList.clear();
                currentPage = PAGE_START;

                apiPaymentOutStanding();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        NiceSpinner NSOutstanding = findViewById(R.id.spinOutstanding);
        NSOutstanding.attachDataSource(new LinkedList<>(Arrays.asList("ALL", "BELOW 15", "BELOW 30", "BELOW 45", "BELOW 60")));
        NSOutstanding.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // "2500" days stands for all outstanding entries
                outstandingDays = "" + (position == 0 ? "2500" : (position == 1 ? "15" : (position == 2 ? "30" : (position == 3 ? "45" : "60"))));
                // Position picks the day limit, e.g. position 2 ("BELOW 30") sends 30 and position
                // 4 sends 60. The list then restarts from row zero.
                reportList.clear();
                currentPage = PAGE_START;

                apiPaymentOutStanding();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tvHeading = findViewById(R.id.tvHeading);
        rlBackArrow = findViewById(R.id.rlBackArrow);
        tvDueValue = findViewById(R.id.tvDueValue);
        tvOverDueValue = findViewById(R.id.tvOverDueValue);

        llPaymentContentMain = findViewById(R.id.llPaymentContentMain);

        tvCalcDivisionValue = findViewById(R.id.tvCalcDivisionValue);
        tvCalcOutsAmntValue = findViewById(R.id.tvCalcOutsAmntValue);

        rlBackArrow.setOnClickListener(this);

        tvHeading.setText("Payment Outstanding");

        // Handles the list and overlay views for states such as "NET", which is shown when there
        // is no connection.
        viewCommonData = new ViewCommonData(this, rlPaymentOutstandingList, rlPaymentOutstandingOverlay, this);

        // The first load uses the default filters at offset 0.
        if (Utility.getInstance().checkConnection(this)) {
            apiPaymentOutStanding();
        } else {
            viewCommonData.show("NET");
        }

        reportList = new ArrayList<>();
        pageData = new ArrayList<>();

        // The cast needs the RecyclerView to have a LinearLayoutManager set by the layout.
        recyclerView.addOnScrollListener(
                new PaginationScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
                    @Override
                    protected void loadNextPage() {

                        // Without a connection the offset is not advanced, so a later scroll asks
                        // for the same page.
                        if (Utility.getInstance().checkConnection(getApplicationContext())) {
                            isLoading = true;
                            // the page index is an item offset, 10 rows per page
                            currentPage += 10;
                            apiPaymentOutStanding();
                        }
                    }

                    @Override
                    public int getTotalPageCount() {
                        return TOTAL_PAGES;
                    }

                    @Override
                    public boolean isLastPage() {
                        return isLastPage;
                    }

                    @Override
                    public boolean isLoading() {
                        return isLoading;
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();

        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setCurrentScreen(this, "PAYMENT OUTSTANDING SCREEN", null);
    }

    private void apiPaymentOutStanding() {
        // The endpoint is the base API plus the outstanding-report path, both read from the
        // initial API data.
        String URL = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getOutstandingReport();

        // Count is fixed at 10, which matches the +10 step in loadNextPage, so Index 20 asks for
        // rows 20 to 29.
        Map<String, String> maps = new HashMap<>();
        maps.put("CIN", strCIN);
        maps.put("ClientSecret", "YOUR_CLIENT_SECRET");
        maps.put("Division", divisionNo);
        maps.put("OutstangingDays", outstandingDays);
        maps.put("Index", "" + currentPage);
        maps.put("Count", "10");

        if(strCIN.isEmpty()) {
            if(isHeirachy) {
                maps.put("Hierarchy", "1");
            } else {
                maps.put("Hierarchy", "0");
            }
        } else {
            maps.put("Hierarchy", "0");
        }

        // A request from the first row starts a new list, so replies still pending for the old one
        // are dropped rather than appended to it, a cancelled next page's loader is hidden, and the
        // list cleared for it is redrawn empty at once.
        if (currentPage == PAGE_START) {
            VConnectivity.getInstance(this).cancelRequests("PAYMENT OUTSTANDING");
            viewCommonData.hide("LZY");
            if (adapter != null) adapter.notifyDataSetChanged();
        }
        // The tag here is the same one that cancelRequests uses and that volleyResponse checks
        // before appending rows.
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "PAYMENT OUTSTANDING", URL, maps, this, viewCommonData, rlPaymentOutstandingOverlay, currentPage, null);
    }

    @Override
    public void volleyResponse(String response, String REQUESTCODE) {
        try {
            // The reply is an array whose first object holds result and data. data[0] carries
            // ismore and the totaloutstanding and totaldueoverdue arrays.
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonObject = jsonArray.optJSONObject(0);

            boolean result = jsonObject.optBoolean("result");
            JSONArray jsonArray1 = jsonObject.optJSONArray("data");
            if (jsonArray1 != null && jsonArray1.length() > 0) {
                JSONObject jsonObject1 = jsonArray1.optJSONObject(0);
                boolean ismore = jsonObject1.optBoolean("ismore");

                JSONArray jsonArrayTotOS = jsonObject1.optJSONArray("totaloutstanding");

                if (jsonArrayTotOS != null && jsonArrayTotOS.length() > 0) {

                    JSONObject object = jsonArrayTotOS.optJSONObject(0);

                    invoiceAmount = object.optString("invoiceAmt");
                    outstandingAmount = object.optString("ouststandingAmt");
                }

                // The totals are refreshed from any reply with data, before the tag and result are
                // checked.
                tvCalcDivisionValue.setText(divisionName);
                tvCalcOutsAmntValue.setText(Utility.getInstance().rupeeFormat(outstandingAmount));

                JSONArray jsonArrayTotDueOverDue = jsonObject1.optJSONArray("totaldueoverdue");

                if (jsonArrayTotDueOverDue != null && jsonArrayTotDueOverDue.length() > 0) {
                    JSONObject object = jsonArrayTotDueOverDue.optJSONObject(0);

                    dueAmount = object.optString("due");
                    overDueAmount = object.optString("overDue");
                }

                tvDueValue.setText(Utility.getInstance().rupeeFormat(dueAmount));
                tvOverDueValue.setText(Utility.getInstance().rupeeFormat(overDueAmount));

                // Rows are appended only for this request's tag and only when result is true.
                if (REQUESTCODE.equalsIgnoreCase("PAYMENT OUTSTANDING") && result) {
                    pageData.clear();
                    // pageData is replaced by a new list parsed from the whole response. Its size
                    // is the row count of this page, which the scroll position below relies on.
                    pageData = CreateDataAccess.getInstance().getPaymentOutStanding(response);
                    reportList.addAll(pageData);

                    if (reportList.size() > 0) {
                        // The adapter is rebuilt over the whole list. Scrolling back by the page's
                        // size lands on its first row, e.g. 25 rows after a page of 5 gives 20.
                        adapter = new AdapterPaymentOutstanding(this, reportList);
                        recyclerView.setAdapter(adapter);
                        recyclerView.scrollToPosition(reportList.size() - pageData.size());
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                    }

                    // isLoading is set to the inverse of ismore. A reply with ismore false leaves
                    // it true, and the listener reads it on the next scroll.
                    isLoading = !ismore;

                }
            }

            // The refresh runs even when the reply added no rows, so a list cleared by a filter
            // change is drawn as it now stands.
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String REQUESTCODE) {
        // A failed next-page request rolls the offset back and allows the page to be asked for
        // again.
        if (isLoading && currentPage > PAGE_START) {
            // For example, a failed load at offset 20 goes back to 10. A failure at offset 0
            // leaves the offset unchanged.
            currentPage -= 10;
            isLoading = false;
        }
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void retryPageLoad() {
        if (Utility.getInstance().checkConnection(this)) {
            apiPaymentOutStanding();
        }
    }

    @Override
    public void onClick(View view) {
        // The back arrow closes the screen.
        if (view == rlBackArrow) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
