/*
 * Shows a paged, searchable list of pending orders for one CIN, filtered by division and by order
 * type ("1" order-wise, "2" summary-wise), and can fetch a PDF of them. Every list fetch goes
 * through apiPendingOrder, which posts the current filter fields with an item offset and a count
 * of 10. Replies arrive in volleyResponse or errorResponse, tagged "PENDING ORDER" or "DOWNLOAD
 * PENDING ORDER". A change of division, type or search text, or closing the search, resets the
 * offset to 0 and clears the list before fetching again. Scrolling near the end raises the offset
 * by 10. The callbacks share currentPage, isLoading and the two lists, which showView creates
 * before the first fetch.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.valrovex.goldmedal.executiveapp.data.model.DivisionData;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters.AdapterPendingOrder;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PendingOrderFragment extends Fragment implements VolleyResponse, View.OnClickListener, RetryAPICallBack {

    /**
     * currentPage is an item offset that moves in steps of 10, matching the fixed Count, not a
     * page number. The third page is offset 20.
     */
    private static final int PAGE_START = 0;
    FirebaseAnalytics firebaseAnalytics;
    /**
     * pendingOrderList holds every page shown so far; fetchedPendingOrders holds only the rows
     * parsed from the latest reply.
     */
    ArrayList<ReportData> pendingOrderList;
    ArrayList<ReportData> fetchedPendingOrders;
    /**
     * Defaults: division "0", order type "1", no search text. strOrderType also decides which
     * label the type spinner shows first.
     */
    private String strDivId = "0", strOrderType = "1", strText = "", strCIN = "";
    private Button btnDownloadPendingPDF;
    private SearchView searchView;
    private NiceSpinner divSpinner, pendingTypeSpinner;
    private RecyclerView rvPendingOrder;
    private AdapterPendingOrder adapterPendingOrder;
    private Calendar MinDate, CurrDate;
    private String strDate;
    private ViewCommonData viewCommonData;
    private RelativeLayout rlPendingOrderContent, rlPendingOrderOverlay;
    /**
     * Set true just before a next-page request. After a reply with data it becomes !ismore, so it
     * stays true when the server reports no more rows, and scroll loading then stops.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 100;
    private int currentPage = PAGE_START;
    private String DownloadLink = "";
    /**
     * True only while the list is idle; text typed during a scroll is not searched.
     */
    private Boolean ScrollCheck = true;

    public PendingOrderFragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment PendingOrders.
     */
    public static PendingOrderFragment newInstance() {
        return new PendingOrderFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and can hide the host's search and filter items.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pending_orders_layout, container, false);
        ButterKnife.bind(getContext(), view);

        // Read before showView, because showView orders the type spinner by strOrderType and sends
        // the first request with strCIN.
        if (getArguments() != null) {
            if (getArguments().containsKey("OrderType")) {
                strOrderType = getArguments().getString("OrderType");
            }
            if (getArguments().containsKey("CIN")) {
                strCIN = getArguments().getString("CIN");
            }
        }

        showView(view);
        return view;
    }

    private void apiPendingOrder() {
        // The URL is the base API plus the pending-orders path, both from Utility's initial API
        // data. AsonDate is the strDate built in showView, with month and day not zero-padded.
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi()
                + Utility.getInstance().getInitialAPIData(getContext()).getPendingOrders();
        HashMap<String, String> mParams = new HashMap<String, String>();
        mParams.put("CIN", strCIN);
        mParams.put("ClientSecret", "ClientSecret");
        mParams.put("Division", strDivId);
        mParams.put("SearchText", strText);
        mParams.put("AsonDate", strDate);
        mParams.put("Index", "" + currentPage);
        mParams.put("Count", "" + 10);
        mParams.put("Type", strOrderType);

        // A request from offset 0 starts a new list, so replies still pending for the old one are
        // dropped rather than shown, a cancelled next page's loader is hidden, and the list
        // cleared for it is redrawn empty at once.
        if (currentPage == PAGE_START) {
            VConnectivity.getInstance(getContext()).cancelRequests("PENDING ORDER");
            viewCommonData.hide("LZY");
            if (adapterPendingOrder != null) adapterPendingOrder.notifyDataSetChanged();
        }
        // The "PENDING ORDER" tag routes the reply back to volleyResponse and lets cancelRequests
        // find older requests. The loader views and the offset are also passed in.
        VConnectivity.getInstance(getContext()).
                postVolleyDataStringObject(getContext(),
                        "PENDING ORDER", url,
                        mParams,
                        this,
                        viewCommonData,
                        rlPendingOrderOverlay, currentPage,
                        null);
    }

    /**
     * Builds its own date from the clock at call time rather than using strDate. It sends no
     * division or search text, only CIN, date and type, and passes no loader views.
     */
    private void downloadPendingOrderPDF() {
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi()
                + Utility.getInstance().getInitialAPIData(getContext()).getPendingOrdersPDF();
        HashMap<String, String> mParams = new HashMap<String, String>();
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DATE);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String date = month + "/" + day + "/" + year;
        mParams.put("CIN", strCIN);
        mParams.put("ClientSecret", "ClientSecret");
        mParams.put("AsonDate", date);
        mParams.put("Type", strOrderType);

        VConnectivity.getInstance(getContext()).
                postVolleyDataStringObject(getContext(),
                        "DOWNLOAD PENDING ORDER", url,
                        mParams,
                        this,
                        null,
                        null, 0,
                        null);
    }

    @Override
    public void volleyResponse(String result, String requestType) {
        // The reply is expected to be a JSON array whose first object has a boolean "result" and
        // an array "data". The first element of "data" carries "ismore" and "url". A missing
        // "result" reads as false, and an empty "data" leaves the list and isLoading unchanged.
        if (requestType.equalsIgnoreCase("PENDING ORDER")) {
            try {
                JSONArray jsonArray = new JSONArray(result);
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                boolean fetchResult = jsonObject.optBoolean("result");
                JSONArray jsonArray1 = jsonObject.optJSONArray("data");
                if (fetchResult) {
                    if (jsonArray1 != null && jsonArray1.length() > 0) {
                        JSONObject jsonObject1 = jsonArray1.optJSONObject(0);
                        boolean ismore = jsonObject1.optBoolean("ismore");
                        DownloadLink = jsonObject1.optString("url");

                        // The fetched list is replaced with this page's parsed orders, which are
                        // then appended to the accumulated list; a reply for offset 0 replaces it.
                        fetchedPendingOrders.clear();
                        // CreateDataAccess parses the order rows from the whole reply text, not
                        // from jsonArray1.
                        fetchedPendingOrders = CreateDataAccess.getInstance().getPendingOrder(result);
                        if (currentPage == PAGE_START)
                            pendingOrderList.clear();
                        pendingOrderList.addAll(fetchedPendingOrders);

                        if (pendingOrderList.size() > 0) {
                            // A new adapter is set for every page. The list then jumps to the
                            // first item of the newest page: with 25 items after a page of 5,
                            // position 20.
                            adapterPendingOrder = new AdapterPendingOrder(getContext(),
                                    pendingOrderList);
                            rvPendingOrder.setAdapter(adapterPendingOrder);
                            rvPendingOrder.scrollToPosition(pendingOrderList.size() - fetchedPendingOrders.size());
                            rvPendingOrder.setItemAnimator(new DefaultItemAnimator());
                        }
                        // When ismore is true this clears isLoading so the next scroll may load.
                        // When it is false, isLoading stays true and blocks further page loads.
                        isLoading = !ismore;
                    }
                }
                // Runs even when result is false, so a list cleared before the request is redrawn
                // empty.
                if (adapterPendingOrder != null) {
                    adapterPendingOrder.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestType.equalsIgnoreCase("DOWNLOAD PENDING ORDER")) {
            try {
                JSONArray jsonArray = new JSONArray(result);
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                boolean fetchResult = jsonObject.optBoolean("result");
                JSONArray jsonArray1 = jsonObject.optJSONArray("data");
                if (fetchResult) {
                    // Only a missing "data" array shows the toast. The file name ends in the
                    // current millisecond count, so repeated downloads get different names.
                    if (jsonArray1 != null) {
                        JSONObject jsonObject1 = jsonArray1.optJSONObject(0);
                        String downloadUrl = jsonObject1.optString("url");
                        Utility.getInstance().downloadFile(getContext(),
                                downloadUrl,
                                "Pending Orders" + String.valueOf(System.currentTimeMillis()));
                    } else {
                        Toast.makeText(getContext(), "No File Found", Toast.LENGTH_LONG).show();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void errorResponse(VolleyError error, String requestType) {
        // On a list error the adapter is refreshed, and a failed next page rolls the offset back
        // so that scrolling asks for it again. A failed download does nothing.
        if (requestType.equalsIgnoreCase("PENDING ORDER")) {
            if (isLoading && currentPage > PAGE_START) {
                // For example, a failed request at offset 20 puts the offset back to 10, so the
                // next scroll asks for 20 again.
                currentPage -= 10;
                isLoading = false;
            }
            if (adapterPendingOrder != null) {
                adapterPendingOrder.notifyDataSetChanged();
            }
        } else if (requestType.equalsIgnoreCase("DOWNLOAD PENDING ORDER")) {

        }
    }

    /**
     * Each call replaces the earlier listener. It is called on the first online load and again
     * from retryPageLoad.
     */
    private void searchFilter() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to SearchView; searching happens on text
                // change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Search fires only at trimmed length 0 or at least 3. "ab" sends nothing, so
                // next pages keep the last text searched; "abc" restarts from offset 0 with an
                // emptied list.
                if (ScrollCheck) {
                    if (s.trim().length() == 0 || s.trim().length() > 2) {
                        strText = s;
                        currentPage = 0;
                        pendingOrderList.clear();
                        apiPendingOrder();
                    }
                }
                return true;
            }

        });
    }

    private void showView(View view) {
        btnDownloadPendingPDF = view.findViewById(R.id.btnDownloadPendingPDF);
        rvPendingOrder = view.findViewById(R.id.rvPendingOrder);
        searchView = view.findViewById(R.id.searchPending);
        rlPendingOrderContent = view.findViewById(R.id.rlPendingOrderContent);
        rlPendingOrderOverlay = view.findViewById(R.id.rlPendingOrderOverlay);

        MinDate = Calendar.getInstance();
        // CurrDate is set to today's date, and strDate is built from it. One is added to the month
        // because Calendar months start at 0.
        CurrDate = Calendar.getInstance();
        MinDate.set(2015, 3, 1);
        CurrDate.set(Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DATE));

        int Month = 1 + CurrDate.get(Calendar.MONTH);
        int Day = CurrDate.get(Calendar.DAY_OF_MONTH);
        int Year = CurrDate.get(Calendar.YEAR);
        strDate = Month + "/" + Day + "/" + Year;

        divSpinner = view.findViewById(R.id.spinDivision);

        // Spinner position i corresponds to divisionList.get(i), which the selection listener
        // relies on. With an empty list no data is attached.
        ArrayList<DivisionData> divisionList = Utility.getInstance().getDivisionList(getContext());

        final List<String> spinnerArray = new ArrayList<>();
        if (divisionList.size() > 0) {
            for (int i = 0; i < divisionList.size(); i++) {
                spinnerArray.add(divisionList.get(i).getDivname());
            }
            divSpinner.attachDataSource(spinnerArray);
        }
        divSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A new division restarts from offset 0 with an emptied list.
                strDivId = divisionList.get(i).getDivNo();
                currentPage = 0;
                pendingOrderList.clear();
                apiPendingOrder();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        pendingTypeSpinner = view.findViewById(R.id.spinPendingType);

        final List<String> typeArray = new ArrayList<>();
        final List<String> valueTypeArray = new ArrayList<>();
        Map<String, String> pendingType = new LinkedHashMap<String, String>();

        // The current type is put first so the spinner's initial item matches strOrderType.
        // LinkedHashMap keeps insertion order, so typeArray and valueTypeArray stay aligned by
        // index. Any value other than "1" or "2" leaves both arrays empty.
        if (strOrderType.equalsIgnoreCase("1")) {
            pendingType.put("Order Wise", "1");
            pendingType.put("Summary Wise", "2");
        } else if (strOrderType.equalsIgnoreCase("2")) {
            pendingType.put("Summary Wise", "2");
            pendingType.put("Order Wise", "1");
        }


        for (String key : pendingType.keySet()) {
            typeArray.add(key);
            valueTypeArray.add(pendingType.get(key));
        }

        pendingTypeSpinner.attachDataSource(typeArray);
        pendingTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                currentPage = 0;
                // Maps the chosen label's position back to its type code. With type "2" first,
                // position 0 gives "2".
                strOrderType = valueTypeArray.get(i);
                pendingOrderList.clear();
                apiPendingOrder();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnDownloadPendingPDF.setOnClickListener(this);

        // Created after the spinner listeners are attached but before the first fetch, and the
        // reply handler relies on them.
        pendingOrderList = new ArrayList<>();
        fetchedPendingOrders = new ArrayList<>();
        // Closing the search clears the text and reloads from offset 0. Returning false lets
        // SearchView's own close behaviour continue.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {

            @Override
            public boolean onClose() {
                strText = "";
                currentPage = 0;
                pendingOrderList.clear();
                apiPendingOrder();
                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Built before the first request, because apiPendingOrder uses it to hide the loader. This
        // fragment is passed as the retry callback, so retryPageLoad runs on retry.
        viewCommonData = new ViewCommonData(getContext(), rlPendingOrderContent,
                rlPendingOrderOverlay, PendingOrderFragment.this);
        if (Utility.getInstance().checkConnection(getContext())) {
            currentPage = PAGE_START;
            apiPendingOrder();
            searchFilter();
        } else {
            // When offline, the search listener is not attached until retryPageLoad runs.
            viewCommonData.show("NET");
        }

        // The cast needs the RecyclerView to use a LinearLayoutManager.
        rvPendingOrder.addOnScrollListener(new PaginationScrollListener
                ((LinearLayoutManager) rvPendingOrder.getLayoutManager()) {
            @Override
            protected void loadNextPage() {
                // Offline, the offset and isLoading stay unchanged, so a later scroll tries the
                // same page again.
                if (Utility.getInstance().checkConnection(getContext())) {
                    isLoading = true;
                    currentPage += 10;
                    apiPendingOrder();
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

                // Every change of scroll state takes focus away from the search field.
                searchView.clearFocus();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        ScrollCheck = true;
                        break;
                    default:
                        ScrollCheck = false;
                        break;
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Matches by object identity; the download runs only when online, and nothing is shown
        // otherwise.
        if (v == btnDownloadPendingPDF) {
            if (Utility.getInstance().checkConnection(getContext())) {
                downloadPendingOrderPDF();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // findItem returns null if the host menu lacks these ids, and setVisible would then throw.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_filter).setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is reported again on every resume.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.setCurrentScreen(getActivity(),
                "PENDING ORDER SCREEN", null);
    }

    @Override
    public void retryPageLoad() {
        // Reloads at the current offset without resetting it, and registers the search listener
        // again.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiPendingOrder();
            searchFilter();
        }
    }
}
