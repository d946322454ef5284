/*
 * Shows a paged list of dispatched-material records from a POST endpoint, filtered by a date
 * range, optional search text and an optional CIN. showView sets a default range from one month
 * ago to today, wires the pickers, search box, swipe refresh and scroll pagination, then sends the
 * first request. Every request goes through apiDispatchedMaterial or onRefresh, and the reply
 * comes back to volleyResponse. The fields currentPage, isFromSearch, isLoading and reportList are
 * shared across all of these, and each trigger resets them before it asks for data. onCreate must
 * store mContext before onCreateView runs showView, which dereferences it.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valrovex.goldmedal.executiveapp.ui.accounts.adapter.AdapterDispatchedMaterial;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own network callback, click handler, retry callback and refresh listener, so
 * every event ends up back in the shared fields below.
 */
public class InvoicesFragment extends Fragment implements VolleyResponse, View.OnClickListener, RetryAPICallBack, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Offset of the first page; currentPage moves from here in steps of 10, matching the Count of
     * 10 sent with each request.
     */
    private static final int PAGE_START = 0;
    FirebaseAnalytics firebaseAnalytics;
    RelativeLayout rlDispatchedContent;
    /**
     * Date strings for the API in month/day/year form, kept in step with fromCalendar and
     * toCalendar, while the labels show day/month/year.
     */
    String toDate = "";
    String fromDate = "";
    String searchText = "";
    /**
     * Lower bound for the from-date picker, set once in showView.
     */
    Calendar minDateCalendar = Calendar.getInstance();
    Calendar fromCalendar = Calendar.getInstance();
    Calendar toCalendar = Calendar.getInstance();
    /**
     * Backing list for the adapter, created in showView; the search, close and picker handlers
     * clear it in place, so they must not fire before showView has run.
     */
    ArrayList<ReportData> reportList;
    /**
     * Empty means no CIN filter; it is filled from the "CIN" argument and cleared by the banner's
     * close button.
     */
    public String strCIN = "";
    private Context mContext;
    /**
     * Read from the "viewas" preferences; it only affects requests made without a CIN.
     */
    private boolean isHeirachy;
    private SearchView searchView;
    private TextView tvFromDateValue;
    private TextView tvToDateValue;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rvDispatchedMaterialList;
    private AdapterDispatchedMaterial adapterDispatchedMaterial;
    private RelativeLayout rlDispatchedOverlay;
    /**
     * Mode of the latest request, read back in volleyResponse: true replaces reportList with the
     * reply, false appends to it.
     */
    private boolean isFromSearch;
    private ViewCommonData viewCommonData;
    private RelativeLayout rlCINView;
    private ImageView imvClose;
    private TextView tvCIN;
    /**
     * Reported to the scroll listener as the page count; nothing here changes it.
     */
    private int TOTAL_PAGES = 100;
    /**
     * Record offset sent as Index rather than a page number, so successive pages ask for 0, 10, 20
     * and so on.
     */
    private int currentPage = PAGE_START;
    private boolean isLoading = false;
    private boolean isLastPage = false;

    public InvoicesFragment() {
    }

    public static InvoicesFragment newInstance() {
        return new InvoicesFragment();
    }

    /**
     * Registered only after a connectivity check passes, either in showView or in retryPageLoad,
     * so search does nothing while the first load is offline.
     */
    private void searchFilter() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                searchText = s;
                // One or two typed characters send no request; "ab" is skipped, while "abc" or
                // clearing the box reloads from offset 0 with the list replaced.
                if (s.trim().length() == 0 || s.trim().length() > 2) {
                    currentPage = PAGE_START;
                    reportList.clear();
                    apiDispatchedMaterial(true);
                }
                return true;
            }
        });
    }

    private void showView(View view) {
        // Calendar months are zero-based, so month argument 3 is April; this is the earliest date
        // the from picker allows.
        minDateCalendar.set(2015, 3, 1);
        fromCalendar = Calendar.getInstance();
        // Default range starts one month before today.
        fromCalendar.add(Calendar.MONTH, -1);
        // Resets the date fields to today; the time of day stays the moment of creation, which is
        // also the from picker's upper bound.
        toCalendar.set(Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        rvDispatchedMaterialList = view.findViewById(R.id.rvDispatchedMaterialList);
        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        tvFromDateValue = view.findViewById(R.id.tvFromDateValue);
        tvToDateValue = view.findViewById(R.id.tvToDateValue);
        searchView = view.findViewById(R.id.searchDispatched);
        rlDispatchedOverlay = view.findViewById(R.id.rlDispatchedOverlay);
        rlDispatchedContent = view.findViewById(R.id.rlDispatchedContent);
        rlCINView = view.findViewById(R.id.rlCINView);
        imvClose = view.findViewById(R.id.imvClose);
        tvCIN = view.findViewById(R.id.tvCIN);
        // Month is zero-based, hence the + 1; month index 2 with day 5 gives "3/5/…" for the API
        // and "5/3/…" on screen.
        fromDate = fromCalendar.get(Calendar.MONTH) + 1 + "/" + fromCalendar.get(Calendar.DAY_OF_MONTH) + "/" + fromCalendar.get(Calendar.YEAR);
        toDate = toCalendar.get(Calendar.MONTH) + 1 + "/" + toCalendar.get(Calendar.DAY_OF_MONTH) + "/" + toCalendar.get(Calendar.YEAR);
        tvFromDateValue.setText(fromCalendar.get(Calendar.DAY_OF_MONTH) + "/" + (fromCalendar.get(Calendar.MONTH) + 1) + "/" + fromCalendar.get(Calendar.YEAR));
        tvToDateValue.setText(toCalendar.get(Calendar.DAY_OF_MONTH) + "/" + (toCalendar.get(Calendar.MONTH) + 1) + "/" + toCalendar.get(Calendar.YEAR));
        tvFromDateValue.setOnClickListener(this);
        tvToDateValue.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        reportList = new ArrayList<>();
        // Closing the search drops the text and reloads from offset 0 in append mode, which still
        // shows a fresh list because reportList is cleared first.
        searchView.setOnCloseListener(() -> {
            searchText = "";
            currentPage = PAGE_START;
            reportList.clear();
            apiDispatchedMaterial(false);
            return false;
        });
        // Casts the layout manager set on the RecyclerView in the layout; pagination relies on it
        // being linear.
        rvDispatchedMaterialList.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) rvDispatchedMaterialList.getLayoutManager()) {
            @Override
            protected void loadNextPage() {
                if (Utility.getInstance().checkConnection(getContext())) {
                    InvoicesFragment.this.isLoading = true;
                    // Advances the offset by one page of 10 before requesting; errorResponse
                    // undoes this step if the request fails.
                    currentPage += 10;
                    apiDispatchedMaterial(false);
                }
            }

            @Override
            public int getTotalPageCount() {
                return InvoicesFragment.this.TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return InvoicesFragment.this.isLastPage;
            }

            @Override
            public boolean isLoading() {
                return InvoicesFragment.this.isLoading;
            }
        });
        // Handles the overlay states such as "NET"; passing this lets its retry reach
        // retryPageLoad.
        viewCommonData = new ViewCommonData(getContext(), rlDispatchedContent, rlDispatchedOverlay, this);
        // Defaults to hierarchy view when the preference has never been saved.
        isHeirachy = Objects.requireNonNull(mContext).getSharedPreferences("viewas", Context.MODE_PRIVATE).getBoolean("isHeirarchy", true);
        if (getArguments() != null && getArguments().getString("CIN") != null) {
            strCIN = getArguments().getString("CIN");
        }
        if (Utility.getInstance().checkConnection(getContext())) {
            apiDispatchedMaterial(false);
            searchFilter();
        } else {
            viewCommonData.show("NET");
        }
    }

    /**
     * Builds the request from the current fields and posts it tagged "DISPATCHED MATERIAL"; the
     * reply reaches volleyResponse or errorResponse on this fragment.
     */
    public void apiDispatchedMaterial(boolean isFromSearch) {
        this.isFromSearch = isFromSearch;
        // A search-mode request always starts from offset 0, whatever the caller left in
        // currentPage.
        if (isFromSearch) {
            currentPage = PAGE_START;
        }
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getDispatchedMaterial();
        HashMap<String, String> input = new HashMap<>();
        input.put("CIN", strCIN);
        input.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        // Hierarchy is "1" only when no CIN is set and the preference is true; any CIN lookup
        // sends "0".
        if (strCIN.isEmpty()) {
            if (isHeirachy) {
                input.put("Hierarchy", "1");
            } else {
                input.put("Hierarchy", "0");
            }
        } else {
            input.put("Hierarchy", "0");
        }
        input.put("ClientSecret", "ClientSecret");
        input.put("FromDate", fromDate);
        input.put("ToDate", toDate);
        // Offset and Count together select the window; Index 20 with Count 10 asks for records 20
        // to 29.
        input.put("Index", currentPage + "");
        input.put("searchtxt", searchText + "");
        input.put("Count", "10");
        // Passes currentPage so the connectivity layer can tell a first page (0) from a later one;
        // onRefresh passes 0 and the refresh layout instead of null.
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(
                getContext(), "DISPATCHED MATERIAL", url,
                input, this, viewCommonData, rlDispatchedOverlay, currentPage, null);
    }

    @Override
    public void errorResponse(VolleyError volleyError, String requestTag) {
        // Redraws the existing rows. A failed next page rolls the offset back, so that scrolling
        // asks for it again.
        if (isLoading && currentPage > PAGE_START) {
            currentPage -= 10;
            isLoading = false;
        }
        if (adapterDispatchedMaterial != null) {
            adapterDispatchedMaterial.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View v) {
        // Both pickers open on today's date rather than on the current selection.
        if (v == tvFromDateValue) {
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    (view, year, monthOfYear, dayOfMonth) -> {
                        tvFromDateValue.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                        fromCalendar.set(year, monthOfYear, dayOfMonth);
                        fromDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                        // A new date restarts from offset 0 on an emptied list, so the append-mode
                        // reply fills it from scratch.
                        currentPage = PAGE_START;
                        reportList.clear();
                        apiDispatchedMaterial(false);
                    }, mYear, mMonth, mDay);
            // The from date can range from the fixed minimum up to the chosen to date.
            datePickerDialog.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());
            datePickerDialog.show();
        } else if (v == tvToDateValue) {
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    (view, year, monthOfYear, dayOfMonth) -> {
                        tvToDateValue.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                        toCalendar.set(year, monthOfYear, dayOfMonth);
                        toDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                        currentPage = PAGE_START;
                        reportList.clear();
                        apiDispatchedMaterial(false);
                    }, mYear, mMonth, mDay);
            // The to date can range from the chosen from date up to now, so the range can never be
            // inverted.
            datePickerDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored here because showView and every request read mContext, and showView runs later
        // from onCreateView.
        mContext = getActivity();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // When the screen was opened for one CIN, the search and filter menu items are hidden.
        if (getArguments() != null && getArguments().getString("CIN") != null) {
            menu.findItem(R.id.action_search).setVisible(false);
            menu.findItem(R.id.action_filter).setVisible(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dispatched_material_layout, container, false);
        ButterKnife.bind(getContext(), view);

        Utility.getInstance().screenRetentionAnalytics(mContext, 15);
        // Must run before the close listener is set, because showView assigns imvClose.
        showView(view);
        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DealerScreenContainer)getContext()).getSupportActionBar().setTitle("Invoices");
                rlCINView.setVisibility(View.GONE);
                strCIN = "";
                // Search mode resets the offset and replaces the list, and with the CIN now empty
                // the reply follows the hierarchy preference.
                apiDispatchedMaterial(true);
            }
        });
        return view;
    }

    /**
     * Repeats the request built in apiDispatchedMaterial, always at offset 0 and in replace mode,
     * and passes swipeRefreshLayout to the connectivity call.
     */
    @Override
    public void onRefresh() {
        isFromSearch = true;
        currentPage = PAGE_START;
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getDispatchedMaterial();
        HashMap<String, String> input = new HashMap<>();
        input.put("CIN", strCIN);
        input.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        if (strCIN.isEmpty()) {
            if (isHeirachy) {
                input.put("Hierarchy", "1");
            } else {
                input.put("Hierarchy", "0");
            }
        } else {
            input.put("Hierarchy", "0");
        }
        input.put("ClientSecret", "ClientSecret");
        input.put("FromDate", fromDate);
        input.put("ToDate", toDate);
        // Pull-to-refresh always reloads the first page, whatever had been scrolled in.
        input.put("Index", "0");
        input.put("SearchText", searchText + "");
        input.put("Count", "10");

        VConnectivity.getInstance(mContext).postVolleyDataStringObject(
                getContext(), "DISPATCHED MATERIAL", url,
                input, this, viewCommonData, rlDispatchedOverlay, 0, swipeRefreshLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.setCurrentScreen((Activity) mContext, "DISPATCHED MATERIAL SCREEN", null);
    }

    @Override
    public void retryPageLoad() {
        // Repeats the connected branch of showView, so a screen that first opened offline gets
        // both its data and its search listener.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiDispatchedMaterial(false);
            searchFilter();
        }
    }

    /**
     * Only updates the banner; the request filter reads the strCIN field, which this parameter
     * does not change.
     */
    public void showCIN(String strCIN) {
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s", strCIN));
    }

    @Override
    public void volleyResponse(String resultResponse, String requestTag) {
        try {
            // The reply is a JSON array whose first object carries "result" and a "data" array.
            JSONArray jsonArray = new JSONArray(resultResponse);
            boolean isResult;
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            boolean resultStatus = jsonObject.optBoolean("result");
            JSONArray dataArray = jsonObject.optJSONArray("data");

            // A response is used only when it carries this tag, a true result and a non-empty data
            // array; anything else leaves the list as it is.
            if (requestTag.equalsIgnoreCase("DISPATCHED MATERIAL") && resultStatus && dataArray != null && dataArray.length() > 0) {
                JSONObject msgObject = dataArray.optJSONObject(0);
                // The "ismore" flag is read from the first data element and decides whether more
                // pages may be requested.
                boolean isMore = msgObject.optBoolean("ismore");
                ArrayList<ReportData> arrayList = CreateDataAccess.getInstance().getDispatchedMaterial(resultResponse);
                // A true flag means the response replaces the list (refresh, search text, CIN
                // cleared); otherwise it is appended, so callers changing dates or closing the
                // search clear reportList themselves before requesting.
                if (isFromSearch) {
                    reportList.clear();
                }
                reportList.addAll(arrayList);
                if (arrayList.size() > 0) {
                    // A new adapter is built on every non-empty reply, which resets the scroll
                    // position, so the next call moves it back.
                    adapterDispatchedMaterial = new AdapterDispatchedMaterial(getContext(), reportList);
                    rvDispatchedMaterialList.setAdapter(adapterDispatchedMaterial);
                    // Scrolls to the first newly added row; 20 existing rows plus 10 new gives 30,
                    // so position 20, and a replaced list of 10 gives position 0.
                    rvDispatchedMaterialList.scrollToPosition(reportList.size() - arrayList.size());
                    rvDispatchedMaterialList.setItemAnimator(new DefaultItemAnimator());
                } else if (adapterDispatchedMaterial != null) {
                    adapterDispatchedMaterial.notifyDataSetChanged();
                }
                // Keeps the scroll listener from requesting further pages once the server reports no more data
                isResult = !isMore;
                isLoading = isResult;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
