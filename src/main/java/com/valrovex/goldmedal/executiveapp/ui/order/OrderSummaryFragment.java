/*
 * Lists order summaries for a date range in pages of 20, optionally narrowed to one dealer CIN and
 * by search text. showView wires up the date pickers, search view, CIN chip and pagination
 * listener, then makes the first request. Every change goes through apiOrderSummary, which sends
 * the current CIN, hierarchy flag, dates, search text and offset. volleyResponse either replaces
 * or appends to orderSummaryList, which the adapter shares, and errorResponse undoes a failed page
 * advance. The fields currentPage, isFromSearch and isLoading carry state from request to
 * response. Dates are sent to the server as M/D/YYYY while the views show D/M/YYYY.
 */
package com.valrovex.goldmedal.executiveapp.ui.order;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.valrovex.goldmedal.executiveapp.ui.order.adapter.AdapterOrderSummary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderSummaryFragment extends Fragment implements View.OnClickListener, RetryAPICallBack, VolleyResponse {
    /**
     * Empty means no single dealer, in which case the hierarchy preference decides the scope.
     */
    public String strCIN = "";
    /**
     * Server-format dates (month/day/year) that are sent with every request.
     */
    String toDate = "", fromDate = "";
    /**
     * earliestDate is the from picker's lower bound, fromCalendar is the to picker's lower bound,
     * and toCalendar is the from picker's upper bound.
     */
    Calendar fromCalendar = Calendar.getInstance(), earliestDate = Calendar.getInstance(), toCalendar = Calendar.getInstance();
    RecyclerView summaryList;
    TextView fromDateView;
    TextView toDateView;
    RelativeLayout contentLayout;
    RelativeLayout overlayLayout;
    private SearchView searchView;
    AdapterOrderSummary summaryAdapter;
    private RelativeLayout rlCINView;
    private TextView tvCIN;

    private ArrayList<ReportData> orderSummaryList;
    private ViewCommonData viewCommonData;
    /**
     * isFromSearch decides whether the next response replaces the list. isLoading is reported to
     * the scroll listener as busy.
     */
    private boolean isHeirachy, isFromSearch, isLoading;
    private String strSearchTxt = "";
    /**
     * A row offset, not a page number: it moves in steps of 20 (0, 20, 40 …).
     */
    private int currentPage = 0;

    public OrderSummaryFragment() {
        // Required empty public constructor
    }

    public static OrderSummaryFragment newInstance() {
        return new OrderSummaryFragment();
    }

    private void searchFilter() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Stored even for one or two characters, so any later request, such as a scroll
                // page, carries it.
                strSearchTxt = s;

                // A request fires only when the text is cleared or reaches 3 or more characters.
                // For example, "ab" sends nothing and "abc" sends a request.
                if (s.trim().length() == 0 || s.trim().length() > 2) {
                    currentPage = 0;
                    // The list is cleared before the request, and the response replaces its
                    // contents.
                    orderSummaryList.clear();
                    apiOrderSummary(true);
                    if (summaryAdapter != null) {
                        summaryAdapter.notifyDataSetChanged();
                    }
                }

                return true;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_summary, container, false);
        ButterKnife.bind(this, view);

        showView(view);

        return view;
    }

    private void showView(View view) {
        fromDateView = view.findViewById(R.id.tvOrderFromDateValue);
        toDateView = view.findViewById(R.id.tvOrderToDateValue);
        contentLayout = view.findViewById(R.id.rlOrderSummaryContent);
        overlayLayout = view.findViewById(R.id.rlOrderSummaryOverlay);
        summaryList = view.findViewById(R.id.rvOrderSummaryList);
        searchView = view.findViewById(R.id.searchStatus);
        rlCINView = view.findViewById(R.id.rlCINView);
        ImageView crossCIN = view.findViewById(R.id.imvClose);
        tvCIN = view.findViewById(R.id.tvCIN);

        // Throws if the fragment is not attached to an activity.
        SharedPreferences pref = Objects.requireNonNull(getActivity()).getSharedPreferences("viewas", Context.MODE_PRIVATE);
        isHeirachy = pref.getBoolean("isHeirarchy", true);

        fromDateView.setOnClickListener(this);
        toDateView.setOnClickListener(this);

        // Calendar months are zero-based; this sets the earliest date the from picker allows.
        earliestDate.set(2015, 3, 1);

        fromCalendar = Calendar.getInstance();
        // The default range runs from one month back up to today. For example, the 15th of one
        // month gives a from date of the 15th of the previous month.
        fromCalendar.add(Calendar.MONTH, -1);
        // Only year, month and day are set, so toCalendar keeps the time of day it was created
        // with.
        toCalendar.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        // MONTH is zero-based, hence the +1 in both date strings.
        fromDate = (fromCalendar.get(Calendar.MONTH) + 1) + "/" + fromCalendar.get(Calendar.DAY_OF_MONTH) + "/" + fromCalendar.get(Calendar.YEAR);
        toDate = (toCalendar.get(Calendar.MONTH) + 1) + "/" + toCalendar.get(Calendar.DAY_OF_MONTH) + "/" + toCalendar.get(Calendar.YEAR);


        fromDateView.setText(fromCalendar.get(Calendar.DAY_OF_MONTH)
                + "/" + (fromCalendar.get(Calendar.MONTH) + 1) + "/" + fromCalendar.get(Calendar.YEAR));
        toDateView.setText(toCalendar.get(Calendar.DAY_OF_MONTH)
                + "/" + (toCalendar.get(Calendar.MONTH) + 1) + "/" + toCalendar.get(Calendar.YEAR));

        viewCommonData = new ViewCommonData(getContext(), contentLayout, overlayLayout, this);

        orderSummaryList = new ArrayList<>();
        // The adapter holds this same list object, so clearing or adding to it and then notifying
        // updates the rows.
        summaryAdapter = new AdapterOrderSummary(getActivity(), orderSummaryList);
        summaryList.setAdapter(summaryAdapter);

        // The cast assumes the layout gives the RecyclerView a LinearLayoutManager.
        summaryList.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) summaryList.getLayoutManager()) {
            @Override
            public int getTotalPageCount() {
                return 0;
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                // Exposes the fragment's flag, which volleyResponse and errorResponse update.
                return OrderSummaryFragment.this.isLoading;
            }

            @Override
            protected void loadNextPage() {
                if (Utility.getInstance().checkConnection(getContext())) {
                    OrderSummaryFragment.this.isLoading = true;
                    // The offset advances before the request, so 0 becomes 20 and fetches rows
                    // 20–39; errorResponse rolls it back on failure.
                    currentPage = currentPage + 20;
                    // false makes the response append instead of replacing.
                    apiOrderSummary(false);
                }
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                strSearchTxt = "";

                currentPage = 0;
                orderSummaryList.clear();
                apiOrderSummary(true);
                if (summaryAdapter != null) {
                    summaryAdapter.notifyDataSetChanged();
                }

                // Returning false lets SearchView carry out its default close.
                return false;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        crossCIN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DealerScreenContainer) getActivity()).getSupportActionBar().setTitle("Order Summary");

                rlCINView.setVisibility(View.GONE);
                // Clearing the CIN returns to all-dealer mode. The list is not cleared here, but
                // the true flag makes the response replace it.
                strCIN = "";
                apiOrderSummary(true);
            }
        });

        // At start, the search listener is attached only when the device is online; otherwise it
        // is attached on retry.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiOrderSummary(true);
            searchFilter();
        } else {
            viewCommonData.show("NDA");
        }
    }

    public void apiOrderSummary(boolean isFromSearch) {
        // Stored so that volleyResponse knows whether to replace or append.
        this.isFromSearch = isFromSearch;

        if (isFromSearch) {
            // Search requests always restart at offset 0. Other callers keep the current offset,
            // which date changes have already set to 0 and scrolling has advanced.
            currentPage = 0;
        }

        String strURL = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi()
                + Utility.getInstance().getInitialAPIData(getContext()).getOrderDetails();
        Map<String, String> params = new HashMap<>();
        params.put("CIN", strCIN);
        params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());

        // The hierarchy flag follows the preference only when no CIN is set; a specific dealer
        // always sends "0".
        if (strCIN.isEmpty()) {
            if (isHeirachy) {
                params.put("Hierarchy", "1");
            } else {
                params.put("Hierarchy", "0");
            }
        } else {
            params.put("Hierarchy", "0");
        }

        params.put("ClientSecret", "ClientSecret");
        params.put("FromDate", fromDate);
        params.put("ToDate", toDate);
        params.put("Search", strSearchTxt);

        params.put("index", String.valueOf(currentPage));
        // The page size of 20 matches the step used in loadNextPage and errorResponse.
        params.put("count", String.valueOf(20));

        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "ORDER SUMMARY", strURL, params, this, viewCommonData, overlayLayout, currentPage, null);
    }

    @Override
    public void onClick(View v) {
        if (v == fromDateView) {
            final Calendar c = Calendar.getInstance(); //Current Date
            final int svrYear = c.get(Calendar.YEAR);
            final int svrMonth = c.get(Calendar.MONTH);
            final int svrDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerFromDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker v, int year, int monthOfYear, int dayOfMonth) {
                    // The view shows day/month/year, while the string sent to the server below is
                    // month/day/year.
                    fromDateView.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    // Updating fromCalendar also moves the to picker's lower bound.
                    fromCalendar.set(year, monthOfYear, dayOfMonth);

                    fromDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;

                    currentPage = 0;
                    orderSummaryList.clear();
                    summaryAdapter.notifyDataSetChanged();
                    // The list was cleared and the offset is 0, so the appended reply triggers a
                    // full refresh.
                    apiOrderSummary(false);
                }
            }, svrYear, svrMonth, svrDay);

            // The upper bound is toCalendar, which the to-date picker overwrites. After a to
            // date is chosen, the from date cannot go past it.
            datePickerFromDialog.getDatePicker().setMinDate(earliestDate.getTimeInMillis());
            datePickerFromDialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());

            datePickerFromDialog.show();
        } else if (v == toDateView) {
            final Calendar c = Calendar.getInstance(); //Current Date
            final int svrYear = c.get(Calendar.YEAR);
            final int svrMonth = c.get(Calendar.MONTH);
            final int svrDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerToDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    toDateView.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    toCalendar.set(year, monthOfYear, dayOfMonth);

                    toDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;

                    currentPage = 0;
                    orderSummaryList.clear();
                    summaryAdapter.notifyDataSetChanged();
                    apiOrderSummary(false);
                }
            }, svrYear, svrMonth, svrDay);

            // A to date earlier than the chosen from date cannot be picked.
            datePickerToDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
            // A to date in the future cannot be picked.
            datePickerToDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

            datePickerToDialog.show();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {
        // A failed next page rolls the offset back, so that scrolling asks for it again.
        if (isLoading && currentPage > 0) {
            // For example, a failed request at offset 40 returns the offset to 20. A failure on
            // the first page (offset 0) changes nothing.
            currentPage -= 20;
            isLoading = false;
        }
    }

    @Override
    public void retryPageLoad() {
        // false keeps the current offset. searchFilter attaches the search listener that the
        // offline start skipped, and each retry assigns it again.
        apiOrderSummary(false);
        searchFilter();
    }

    /**
     * Only shows the CIN chip with the given text; it does not change strCIN.
     */
    public void showCIN(String cinName) {
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s", cinName));
    }

    @Override
    public void volleyResponse(String jsonResponse, String tag) {
        try {
            // The reply is expected to be an array whose first object carries "result", "data" and
            // "message".
            JSONArray resultArray = new JSONArray(jsonResponse);
            JSONObject objResult = resultArray.optJSONObject(0);

            Boolean result = objResult.optBoolean("result");
            JSONArray dataArray = objResult.optJSONArray("data");
            String strMessage = objResult.optString("message");

            if (result) {
                if (dataArray != null && dataArray.length() > 0) {
                    JSONObject dataObject = dataArray.optJSONObject(0);
                    // getJSONArray throws if "orderdata" is missing; the catch below then leaves
                    // the list as it was.
                    JSONArray orderData = dataObject.getJSONArray("orderdata");
                    boolean ismore = dataObject.optBoolean("ismore");

                    ArrayList<ReportData> arrOrderSummary = CreateDataAccess.getInstance().getOrderSummaryList(orderData);
                    // Only search-mode requests replace the rows; all other requests add to them.
                    if (isFromSearch) {
                        orderSummaryList.clear();
                    }

                    if (arrOrderSummary != null) {
                        orderSummaryList.addAll(arrOrderSummary);

                        // At offset 0 the whole list is refreshed. On later offsets, rows are
                        // appended and the inserted range is reported.
                        if (currentPage == 0) {
                            summaryAdapter.notifyDataSetChanged();
                        } else {
                            // The start index is the new size minus the added count. For example,
                            // 20 existing rows plus 20 new ones report an insert at 20 with a
                            // count of 20.
                            summaryAdapter.notifyItemRangeInserted(orderSummaryList.size() - arrOrderSummary.size(), arrOrderSummary.size());
                        }
                    }

                    // When the server reports more rows, the busy flag is released. When it
                    // reports none, the flag stays true, so isLoading() keeps reporting busy.
                    isLoading = !ismore;
                }
            } else {
                // On failure, the server's message is shown as a toast and the list is left
                // unchanged.
                Toast.makeText(getContext(), strMessage, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException err) {
            err.printStackTrace();

        }
    }
}
