/*
 * Shows a paged, searchable sales payment report for the dealer in DealerReportFragment.strCIN,
 * filtered by a date range that defaults to the last month up to today. showView wires up the
 * views, date labels, search box and scroll listener, then sends the first request. Picking a
 * date, changing the search text or closing the search resets the row offset to 0, clears the list
 * and calls apiSalesPayment again, while scrolling to the end of the list advances the offset by
 * COUNT. Replies arrive through volleyResponse, which appends the parsed rows and rebuilds the
 * adapter, or through errorResponse, which rolls back a failed next batch. currentPage, isLoading
 * and the shared row list are the state these paths share.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters.AdapterSalesPayment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesPaymentFragment extends Fragment implements View.OnClickListener, VolleyResponse, RetryAPICallBack {
    private RecyclerView rvSalesPayment;
    private SearchView searchViewPayment;
    private TextView tvFromDateValue, tvToDateValue;
    /**
     * Rows currently shown; the adapter is built on this list, so clearing it empties the screen
     * at the next notify.
     */
    private ArrayList<ReportData> arrSalesPayment;
    /**
     * Rows parsed from the latest reply only; its size tells where the newly added rows begin.
     */
    private ArrayList<ReportData> newArrSalesPayment;

    /**
     * Set while a next batch is in flight, and left true after a reply whose first row reports no
     * more data; the scroll listener reads it through isLoading().
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 100;
    /**
     * Row offset sent as Index, not a page number: it goes 0, 5, 10 as COUNT is added for each
     * next batch.
     */
    private int currentPage = PAGE_START;
    private static final int PAGE_START = 0;
    /**
     * Rows asked for in each request, and the step by which currentPage moves.
     */
    private static final int COUNT = 5;
    private String SearchText = "";
    private String ToDate = "";
    /**
     * FromDate and ToDate are sent as month/day/year, while the labels show day/month/year.
     */
    private String FromDate = "";
    private Calendar MinDate = Calendar.getInstance();
    private Calendar calFromDate = Calendar.getInstance();
    private Calendar calToDate = Calendar.getInstance();

    /**
     * True only while the list is idle, so search text typed during a scroll is ignored.
     */
    private boolean PaymentScrollCheck = true;
    private AdapterSalesPayment adapterSalesPayment;
    private RelativeLayout rlSalesPaymentOverlay, rlSalesPaymentContent;
    private ViewCommonData viewCommonData;

    public static SalesPaymentFragment newInstance() {
        return new SalesPaymentFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, where the host's search and filter items
        // are hidden.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sales_payment, container, false);
        ButterKnife.bind(this.getContext(), view);
        showView(view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_filter).setVisible(false);
    }

    private void showView(View view) {
        rvSalesPayment = view.findViewById(R.id.rvSalesPayment);
        searchViewPayment = view.findViewById(R.id.sales_search);
        tvFromDateValue = view.findViewById(R.id.tvFrom_Date);
        tvToDateValue = view.findViewById(R.id.tvTo_Date);
        rlSalesPaymentOverlay = view.findViewById(R.id.rlSalesPaymentOverlay);
        rlSalesPaymentContent = view.findViewById(R.id.rlSalesPaymentContent);

        // Lower bound for the from-date picker; Calendar months are zero-based.
        MinDate.set(2015, 3, 1);
        calFromDate = Calendar.getInstance();
        // The default range starts one month before today.
        calFromDate.add(Calendar.MONTH, -1);
        calToDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Calendar months are zero-based, hence the +1: day 5 of month index 2 is sent as 3/5/year
        // and shown as 5/3/year.
        FromDate = (calFromDate.get(Calendar.MONTH) + 1) + "/" + (calFromDate.get(Calendar.DAY_OF_MONTH)) + "/" + calFromDate.get(Calendar.YEAR);
        ToDate = (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.DAY_OF_MONTH) + "/" + calToDate.get(Calendar.YEAR);
        tvFromDateValue.setText((calFromDate.get(Calendar.DAY_OF_MONTH)) + "/" + (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.YEAR));
        tvToDateValue.setText(calToDate.get(Calendar.DAY_OF_MONTH) + "/" + (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.YEAR));
        tvFromDateValue.setOnClickListener(this);
        tvToDateValue.setOnClickListener(this);

        searchViewPayment.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search reloads the unfiltered list from row 0.
                SearchText = "";
                currentPage = 0;
                arrSalesPayment.clear();
                apiSalesPayment();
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
                    // Searches only on empty text or on more than two non-blank characters, so
                    // "ab" sends nothing, "abc" searches, and clearing the box reloads all rows;
                    // the untrimmed text is what gets sent.
                    if (newText.trim().length() == 0 || newText.trim().length() > 2) {
                        SearchText = newText;
                        currentPage = 0;
                        arrSalesPayment.clear();
                        apiSalesPayment();
                    }
                }
                return false;
            }
        });

        // The fragment is passed as the retry callback, so a retry from the overlay leads to
        // retryPageLoad.
        viewCommonData = new ViewCommonData(getContext(), rlSalesPaymentContent, rlSalesPaymentOverlay, this);
        // Without a connection, the network overlay is shown instead of sending the first request.
        if (Utility.getInstance().checkConnection(getContext())) {
            currentPage = PAGE_START;
            apiSalesPayment();
        } else {
            viewCommonData.show("NET");
        }
        arrSalesPayment = new ArrayList<>();
        newArrSalesPayment = new ArrayList<>();
        rvSalesPayment.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) rvSalesPayment.getLayoutManager()) {
            @Override
            protected void loadNextPage() {
                // Offline, the offset is not advanced, so a later scroll asks for the same batch.
                if (Utility.getInstance().checkConnection(getContext())) {
                    isLoading = true;
                    currentPage = currentPage + COUNT;
                    apiSalesPayment();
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
                // Any scroll takes focus off the search box.
                searchViewPayment.clearFocus();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PaymentScrollCheck = true;
                } else {
                    PaymentScrollCheck = false;
                }
            }
        });
    }

    private void apiSalesPayment() {
        // The endpoint is built by joining the base API and the report path stored in the initial
        // API data.
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getSalesPaymentReport();
        HashMap<String, String> param = new HashMap<>();
        param.put("CIN", DealerReportFragment.strCIN);
        param.put("ExecId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        param.put("ClientSecret", "ClientSecret");
        // Index and Count carry the offset and batch size; the date and search filters go with
        // every batch, so later batches match the first.
        param.put("Index", currentPage + "");
        param.put("Count", COUNT + "");
        param.put("FromDate", FromDate + "");
        param.put("ToDate", ToDate + "");
        param.put("SearchText", SearchText + "");
        // A request from row 0 starts a new list, so replies still pending for the old one are
        // dropped rather than shown, a cancelled next batch's loader is hidden, and the list
        // cleared for it is redrawn empty at once.
        if (currentPage == PAGE_START) {
            VConnectivity.getInstance(getContext()).cancelRequests("SALES PAYMENT");
            viewCommonData.hide("LZY");
            if (adapterSalesPayment != null) adapterSalesPayment.notifyDataSetChanged();
        }
        // The request is tagged "SALES PAYMENT", the same tag cancelled above and checked in
        // volleyResponse; the current offset is passed along too.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "SALES PAYMENT", url, param, SalesPaymentFragment.this, viewCommonData, rlSalesPaymentOverlay, currentPage, null);
    }

    @Override
    public void volleyResponse(String result, String FROM) {
        Log.d("SALES PAYMENT :- ", "url :- " + result);
        JSONObject jObj;
        try {
            // The reply is a JSON array whose first object holds the boolean result and a data
            // array; the first data row carries the ismore flag for the whole batch.
            JSONArray jsonArray = new JSONArray(result);
            jObj = jsonArray.optJSONObject(0);
            boolean isSuccess = jObj.optBoolean("result");
            JSONArray jArr;
            if (jObj.optJSONArray("data") != null) {
                jArr = jObj.optJSONArray("data");
                if (jArr != null && jArr.length() > 0) {
                    boolean isMore = jArr.optJSONObject(0).optBoolean("ismore");
                    // Only replies with this tag and a true result change the list; any other
                    // reply just notifies the adapter below.
                    if (FROM.equalsIgnoreCase("SALES PAYMENT") && isSuccess) {
                        newArrSalesPayment.clear();
                        // The parsed rows are appended; a reply for row 0 replaces the rows
                        // shown, so replies to quickly typed searches do not pile up.
                        newArrSalesPayment = CreateDataAccess.getInstance().getSalesPayment(result);
                        if (currentPage == PAGE_START)
                            arrSalesPayment.clear();
                        arrSalesPayment.addAll(newArrSalesPayment);
                        if (arrSalesPayment.size() > 0) {
                            // A new adapter is set for each reply, and the list scrolls to the
                            // first added row: with 10 rows before and 5 new, the size 15 minus 5
                            // puts position 10 at the top.
                            adapterSalesPayment = new AdapterSalesPayment(getContext(), arrSalesPayment);
                            rvSalesPayment.setAdapter(adapterSalesPayment);
                            rvSalesPayment.scrollToPosition((arrSalesPayment.size() - newArrSalesPayment.size()));
                            rvSalesPayment.setItemAnimator(new DefaultItemAnimator());
                        }
                        // After the last batch, isLoading stays true; it is cleared again only by
                        // a reply with ismore set or by a failed next batch.
                        if (isMore) {
                            isLoading = false;
                        } else {
                            isLoading = true;
                        }
                    }
                }
            }
            // This also runs when the reply had no rows or a false result, so a list cleared
            // before the request is redrawn.
            if (adapterSalesPayment != null) {
                adapterSalesPayment.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String FROM) {
        Log.d("SALES PAYMENT ERROR:- ", "url :- " + error);
        // A failed next batch rolls the offset back, so that scrolling asks for it again.
        if (isLoading && currentPage > PAGE_START) {
            // With the offset at 10, a failure sets it back to 5 and clears isLoading; a failure
            // at offset 0 changes nothing.
            currentPage -= COUNT;
            isLoading = false;
        }

        if (adapterSalesPayment != null) {
            adapterSalesPayment.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tvFromDateValue) {
            // The dialog opens on today's date, not on the date already chosen.
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    tvFromDateValue.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    // calFromDate is kept as the lower bound for the to-date picker.
                    calFromDate.set(year, monthOfYear, dayOfMonth);
                    FromDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                    // A new date restarts the report from row 0 with the list cleared.
                    currentPage = 0;
                    arrSalesPayment.clear();
                    apiSalesPayment();
                }
            }, year, month, day);
            dialog.getDatePicker().setMinDate(MinDate.getTimeInMillis()); // Set minimum date
            // The from date cannot be later than the chosen to date, nor earlier than MinDate.
            dialog.getDatePicker().setMaxDate(calToDate.getTimeInMillis()); // Set maximum date
            dialog.show();
        } else if (v == tvToDateValue) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    tvToDateValue.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    calToDate.set(year, monthOfYear, dayOfMonth);
                    ToDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                    currentPage = 0;
                    arrSalesPayment.clear();
                    apiSalesPayment();
                }
            }, year, month, day);
            // The to date must lie between the chosen from date and now.
            dialog.getDatePicker().setMinDate(calFromDate.getTimeInMillis()); // Set minimum date
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis()); // Set maximum date
            dialog.show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void retryPageLoad() {
        // Resends with the current offset and filters, so after a failed batch has been rolled
        // back, a retry asks for the batch at that offset.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiSalesPayment();
        }
    }
}
