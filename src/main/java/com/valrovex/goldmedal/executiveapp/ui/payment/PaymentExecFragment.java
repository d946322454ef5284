/*
 * Lists an executive's sales payments in a paged RecyclerView, loaded by a POST request that
 * carries the executive id, an optional CIN, a hierarchy flag, a date range, a search text and a
 * row offset. apiSalesPayment and onRefresh build that request, and volleyResponse either replaces
 * the shown rows or appends the new batch. That choice rests on isFromSearch, which each request
 * sets before it is sent. The search box, the to-date picker, the CIN close button and
 * pull-to-refresh restart from offset 0, while the scroll listener and retryPageLoad fetch further
 * batches of 100 rows. isLoading and currentPage are shared by the scroll listener, volleyResponse
 * and errorResponse, which set them, clear them and roll them back.
 */
package com.valrovex.goldmedal.executiveapp.ui.payment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.PaginationScrollListener;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.payment.adapter.AdapterExecPayment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own Volley response handler, date-field click handler, retry callback and refresh
 * listener, so both request builders pass `this`.
 */
public class PaymentExecFragment extends Fragment implements VolleyResponse, View.OnClickListener, RetryAPICallBack, SwipeRefreshLayout.OnRefreshListener {

    private AdapterExecPayment adapterExecPayment;
    /**
     * Rows currently shown. Batches are appended to it, and it is cleared on each restart from
     * offset 0. The adapter is built on this list.
     */
    private ArrayList<ReportData> arrSalesPayment;
    /**
     * The last batch parsed from a response. Its size locates the first new row when scrolling
     * after an append.
     */
    private ArrayList<ReportData> newArrSalesPayment;

    // Index from which pagination should start (0 is 1st page in our case)
    private static final int PAGE_START = 0;
    private SearchView searchViewPayment;

    // Indicates if footer ProgressBar is shown (i.e. next page is loading)
    private boolean isLoading = false;
    // If current page is the last page (Pagination will stop after this page load)
    private boolean isLastPage = false;
    // indicates the total pages (in our case its is hundred)
    private int TOTAL_PAGES = 100;
    // indicates the current page which Pagination is fetching.
    private int currentPage = PAGE_START, mYear, mMonth, mDay;
    /**
     * Search text sent with each request. Only a query that is empty or longer than two characters
     * after trimming sets it, and closing the search box resets it.
     */
    private String SearchText = "";
    private RelativeLayout rlSalesPaymentOverlay;
    private RelativeLayout rlSalesPaymentContent,rlCINView;
    private RecyclerView rvExecSalesPayment;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * isHeirachy comes from the saved view-as preference. isFromSearch is set at the start of each
     * request and tells volleyResponse to replace the list (true) or append to it (false).
     */
    private boolean isHeirachy, isFromSearch;

    private TextView tvToDateValue, tvFromDateValue;
    /**
     * CIN filter sent with each request; while it is non-empty, the Hierarchy parameter is forced
     * to 0. It is also handed to the adapter, and the close button clears it.
     */
    public String strCIN = "";
    /**
     * Request dates are in month/day/year order, while the date fields show day/month/year.
     */
    private String ToDate = "";
    private String FromDate = "";
    public ViewCommonData viewCommonData;
    private ImageView imvClose;
    private TextView tvCIN;
    /**
     * Lower bound of the from-date picker. calFromDate and calToDate hold the chosen range and
     * bound each other's pickers.
     */
    private Calendar MinDate = Calendar.getInstance();
    private Calendar calFromDate = Calendar.getInstance();
    private Calendar calToDate = Calendar.getInstance();
    /**
     * True only while the list is idle, so query changes typed during a scroll are ignored.
     */
    private boolean PaymentScrollCheck = true;

    public PaymentExecFragment() {
    }

    public static PaymentExecFragment newInstance() {
        return new PaymentExecFragment();
    }

    /**
     * Binds the views, sets the default date range, and wires the search, date, refresh and paging
     * listeners. It then sends the first request, or shows the offline view.
     */
    private void showView(View view) {
        rvExecSalesPayment = view.findViewById(R.id.rvExecSalesPayment);
        searchViewPayment = view.findViewById(R.id.Exec_sales_search);
        tvFromDateValue = view.findViewById(R.id.tvExecFrom_Date);
        tvToDateValue = view.findViewById(R.id.tvExecTo_Date);
        rlSalesPaymentOverlay = view.findViewById(R.id.rlSalesPaymentOverlay);
        rlSalesPaymentContent = view.findViewById(R.id.rlExecSalesPaymentContent);
        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        rlCINView = view.findViewById(R.id.rlCINView);
        imvClose = view.findViewById(R.id.imvClose);
        tvCIN = view.findViewById(R.id.tvCIN);

        // Earliest date that can be picked
        MinDate.set(2015, 3, 1);
        // Default range: from one month ago until today
        calFromDate = Calendar.getInstance();
        // Calendar.add keeps the day where it can and clamps it to the last day of a shorter
        // month.
        calFromDate.add(Calendar.MONTH, -1);
        calToDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Calendar months are zero-based, hence the +1: month index 2 with day 5 becomes "3/5/"
        // plus the year here and "5/3/" plus the year on screen.
        FromDate = (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.DAY_OF_MONTH) + "/" + calFromDate.get(Calendar.YEAR);
        ToDate = (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.DAY_OF_MONTH) + "/" + calToDate.get(Calendar.YEAR);
        tvFromDateValue.setText(calFromDate.get(Calendar.DAY_OF_MONTH) + "/" + (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.YEAR));
        tvToDateValue.setText(calToDate.get(Calendar.DAY_OF_MONTH) + "/" + (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.YEAR));
        tvFromDateValue.setOnClickListener(this);
        tvToDateValue.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        Utility.getInstance().screenRetentionAnalytics(getContext(), 9);
        searchViewPayment.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search drops the filter and refetches from offset 0. The list is
                // cleared first, so the reply fills an empty list even though it is added in
                // append mode.
                SearchText = "";
                currentPage = PAGE_START;
                arrSalesPayment.clear();
                apiSalesPayment(false);
                return false;
            }
        });

        searchViewPayment.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (PaymentScrollCheck) {
                    // Trimmed lengths of 1 or 2 are skipped: "ab" sends nothing, while "abc" or
                    // clearing the text refetches.
                    if (newText.trim().length() == 0 || newText.trim().length() > 2) {
                        SearchText = newText;
                        currentPage = PAGE_START;
                        arrSalesPayment.clear();
                        apiSalesPayment(true);

                    }
                }

                return false;
            }
        });
        viewCommonData = new ViewCommonData(getContext(), rlSalesPaymentContent, rlSalesPaymentOverlay, this);
        // Hierarchy view defaults to on when the preference has never been saved.
        isHeirachy = Objects.requireNonNull(getActivity()).getSharedPreferences("viewas", Context.MODE_PRIVATE).getBoolean("isHeirarchy", true);

        if (Utility.getInstance().checkConnection(getContext()))
            apiSalesPayment(true);
        else
            viewCommonData.show("NET");

        arrSalesPayment = new ArrayList<>();
        newArrSalesPayment = new ArrayList<>();

        rvExecSalesPayment.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) rvExecSalesPayment.getLayoutManager()) {
            @Override
            protected void loadNextPage() {
                if (Utility.getInstance().checkConnection(getContext())) {
                    isLoading = true;
                    // currentPage is a row offset, not a page number. Each batch is 100 rows, so
                    // offsets go 0, 100, 200, matching the Count parameter.
                    currentPage = currentPage + 100;
                    apiSalesPayment(false);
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

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                searchViewPayment.clearFocus();
                // Dragging or settling sets this false, which makes onQueryTextChange ignore input
                // until the list stops.
                PaymentScrollCheck = newState == RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    /**
     * Posts the report request with the current filters and offset. isFromSearch true also resets
     * the offset to 0 and makes the response replace the list.
     */
    public void apiSalesPayment(boolean isFromSearch) {
        this.isFromSearch = isFromSearch;
        if (isFromSearch)
            currentPage = 0;
        String api_url = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(getActivity()).getSalesPaymentReportExcutive();

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        map.put("CIN", strCIN);
        // Hierarchy is 1 only when there is no CIN and the hierarchy preference is on. A CIN
        // always sends Hierarchy 0.
        if (strCIN.isEmpty()) {
            if (isHeirachy) {
                map.put("Hierarchy", "1");
            } else {
                map.put("Hierarchy", "0");
            }
        } else {
            map.put("Hierarchy", "0");
        }
        map.put("ClientSecret", "ClientSecret");
        // Index is the row offset, so the second batch asks for Index 100 with Count 100.
        map.put("Index", String.valueOf(currentPage));
        map.put("Count", String.valueOf(100));
        map.put("FromDate", FromDate);
        map.put("ToDate", ToDate);
        map.put("SearchText", SearchText);
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "SALES PAYMENT",
                api_url, map, this, viewCommonData, rlSalesPaymentOverlay, currentPage, null);
    }


    @Override
    public void errorResponse(VolleyError error, String tag) {
        // On failure the loaded rows are kept and redrawn. A failed next batch rolls the offset
        // back, so that scrolling asks for it again.
        if (isLoading && currentPage > PAGE_START) {
            currentPage -= 100;
            isLoading = false;
        }
        // The adapter exists only after a successful response that had rows.
        if (null != adapterExecPayment)
            adapterExecPayment.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Picking a from date only stores it. Nothing reloads until another request is sent, such
        // as by picking a to date or refreshing.
        if (v == tvFromDateValue) {
            // Date Picker
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // Display Selected date in textbox
                    tvFromDateValue.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    calFromDate.set(year, monthOfYear, dayOfMonth);
                    FromDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                }
            }, mYear, mMonth, mDay);
            // The picker opens on today but limits choices to MinDate through the chosen to date.
            dpd.getDatePicker().setMinDate(MinDate.getTimeInMillis());
            dpd.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
            dpd.show();
        } else if (v == tvToDateValue) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // Display Selected date in textbox
                    tvToDateValue.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    // A new to date restarts from offset 0 with an emptied list, and the reply is
                    // appended to it.
                    calToDate.set(year, monthOfYear, dayOfMonth);
                    ToDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                    currentPage = PAGE_START;
                    arrSalesPayment.clear();
                    apiSalesPayment(false);
                }
            }, mYear, mMonth, mDay);
            // The to date is bounded below by the chosen from date and above by the current time.
            dpd.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
            dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
            dpd.show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exec_payment, container, false);
        ButterKnife.bind(getContext(), view);
        showView(view);
        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DealerScreenContainer)getContext()).getSupportActionBar().setTitle("Payment");
                rlCINView.setVisibility(View.GONE);
                strCIN = "";
                apiSalesPayment(true);
            }
        });
        return view;
    }

    // Reloads the executive sales payments from the first page
    @Override
    public void onRefresh() {
        // Makes the response replace the list. The request below always uses Index 0 and resets
        // currentPage to the first batch. The refresh layout is passed on with it.
        isFromSearch = true;
        currentPage = PAGE_START;
        String api_url = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(getActivity()).getSalesPaymentReportExcutive();

        // Same parameters as apiSalesPayment, so a parameter added to one request must also be
        // added to the other.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        map.put("CIN", strCIN);
        if (strCIN.isEmpty()) {
            if (isHeirachy) {
                map.put("Hierarchy", "1");
            } else {
                map.put("Hierarchy", "0");
            }
        } else {
            map.put("Hierarchy", "0");
        }
        map.put("ClientSecret", "ClientSecret");
        map.put("Index", "0");
        map.put("Count", String.valueOf(100));
        map.put("FromDate", FromDate);
        map.put("ToDate", ToDate);
        map.put("SearchText", SearchText);
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "SALES PAYMENT",
                api_url, map, this, viewCommonData, rlSalesPaymentOverlay, 0, swipeRefreshLayout);
    }

    @Override
    public void retryPageLoad() {
        // Resends the request at the current offset in append mode, and only when connected.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiSalesPayment(false);
        }
    }

    /**
     * Only shows the CIN banner; it neither sets strCIN nor reloads.
     */
    public void showCIN(String cin) {
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s", cin));
    }

    @Override
    public void volleyResponse(String response, String tag_json_obj) {
        try {

            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            // A missing first object is treated as an empty one, so result reads false and nothing
            // is added.
            if (jsonObject == null)
                jsonObject = new JSONObject();
            boolean result = jsonObject.optBoolean("result");
            if (jsonObject.optJSONArray("data") != null) {
                JSONObject firstRow = jsonObject.optJSONArray("data").optJSONObject(0);
                boolean ismore = firstRow != null && firstRow.optBoolean("ismore");

                if (tag_json_obj.equalsIgnoreCase("SALES PAYMENT")) {
                    if (result) {
                        // The whole response text is parsed again by CreateDataAccess into rows.
                        newArrSalesPayment = CreateDataAccess.getInstance().getExecSalesPayment(response);
                        if (isFromSearch)
                            arrSalesPayment.clear();
                        arrSalesPayment.addAll(newArrSalesPayment);
                        if (arrSalesPayment.size() > 0) {
                            // A new adapter is built for every non-empty response rather than
                            // updating the existing one.
                            adapterExecPayment = new AdapterExecPayment(getContext(), arrSalesPayment, strCIN);
                            rvExecSalesPayment.setAdapter(adapterExecPayment);
                            // Scrolls to the first row of the new batch. With 100 rows shown and
                            // 100 received, 200 minus 100 gives position 100; after a replace it
                            // is 0.
                            rvExecSalesPayment.scrollToPosition(arrSalesPayment.size() - newArrSalesPayment.size());
                            rvExecSalesPayment.setItemAnimator(new DefaultItemAnimator());
                        }
                        // The scroll listener's isLoading() returns this value, so after the last
                        // batch it keeps reporting a load in progress. With ismore true it is
                        // cleared so the next batch can be requested.
                        isLoading = !ismore;
                    }
                }
            }
            if (null != adapterExecPayment)
                adapterExecPayment.notifyDataSetChanged();

        } catch (JSONException e) {
            // A reply that isn't a JSON array is only logged, and the list and loading state are
            // left as they were.
            e.printStackTrace();
        }
    }

}
