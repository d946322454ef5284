/*
 * Shows the active dealer's price list as a paged list that loads more items while scrolling.
 * apiPriceList posts the dealer CIN with an item offset and a page size. volleyResponse appends
 * each returned page to priceList and rebuilds the adapter, and errorResponse rolls back a failed
 * next page. The scroll listener, the request method and both callbacks share currentPage,
 * isLoading and isFromSearch. A call with true starts again from offset 0 and makes its reply
 * replace the list; a call with false makes the reply append.
 */
package com.valrovex.goldmedal.executiveapp.ui.documents;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.valrovex.goldmedal.executiveapp.ui.documents.adapter.AdapterPriceList;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PriceListFragment extends Fragment implements VolleyResponse, RetryAPICallBack {

    private RecyclerView rvPriceList;
    private RelativeLayout rlPriceListOverlay, rlPriceListContent;
    public ViewCommonData viewCommonData;
    public String strCIN = "";
    ArrayList<ReportData> priceList, pageItems;
    private AdapterPriceList adapterPriceList;
    /**
     * currentPage is an item offset, not a page number: with COUNT at 5 the requests ask for Index
     * 0, 5, 10 and so on, each for 5 items.
     */
    private static final int PAGE_START = 0, COUNT = 5;
    private boolean isLoading = false;
    /**
     * Nothing in this class sets it to true, so the end of the data is reported to the scroll
     * listener through isLoading instead.
     */
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 100;
    private int currentPage = PAGE_START;
    FirebaseAnalytics analytics;
    /**
     * Records whether the latest request was a fresh load; volleyResponse reads it to decide
     * whether to clear priceList first, so it always reflects the request sent last.
     */
    private boolean isFromSearch;

    public static PriceListFragment newInstance() {
        return new PriceListFragment();
    }

    private void showView(final View view) {
        priceList = new ArrayList<>();
        pageItems = new ArrayList<>();

        rvPriceList = view.findViewById(R.id.rvPricelist);
        rlPriceListContent = view.findViewById(R.id.rlPriceListContent);
        rlPriceListOverlay = view.findViewById(R.id.rlPriceListOverlay);
        viewCommonData = new ViewCommonData(getContext(), rlPriceListContent, rlPriceListOverlay, this);
        // requireNonNull throws if the fragment has no activity; a missing key gives an empty CIN,
        // which is still sent.
        strCIN = Objects.requireNonNull(getActivity()).getSharedPreferences("ActiveDealer", Context.MODE_PRIVATE).getString("CIN", "");

        // The first load passes true, resetting the offset to 0; without a connection nothing is
        // requested and the shared view shows its "NET" state.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiPriceList(true);
        } else {
            viewCommonData.show("NET");
        }
        // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager, and
        // this class sets none itself.
        rvPriceList.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) rvPriceList.getLayoutManager()) {
            @Override
            protected void loadNextPage() {
                if (Utility.getInstance().checkConnection(getContext())) {
                    // isLoading is raised before the offset moves so that errorResponse can roll
                    // it back; without a connection nothing changes and a later scroll tries
                    // again.
                    isLoading = true;
                    currentPage += COUNT;
                    apiPriceList(false);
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
        });
    }

    public void apiPriceList(boolean isSearchItem) {
        isFromSearch = isSearchItem;
        if (isFromSearch) {
            currentPage = 0;
        }
        final String strUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getPriceList();
        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("CIN", strCIN);
        jsonParams.put("ClientSecret", "YOUR_CLIENT_SECRET");
        jsonParams.put("Index", "" + currentPage);
        jsonParams.put("Count", COUNT + "");
        VConnectivity vConnectivity = VConnectivity.getInstance(getContext());
        // This fragment receives the reply, and the "PRICE LIST" tag is what volleyResponse checks
        // before treating it as a page.
        vConnectivity.postVolleyDataStringObject(getContext(), "PRICE LIST", strUrl, jsonParams, this, viewCommonData, rlPriceListOverlay, currentPage, null);
    }

    @Override
    public void errorResponse(VolleyError e, final String TAG) {
        // A failed next page rolls the offset back, so that scrolling asks for it again.
        if (isLoading && currentPage > PAGE_START) {
            // With the offset at 10 after two scrolls, a failure brings it back to 5 and clears
            // isLoading, so the next scroll asks for 10 again.
            currentPage -= COUNT;
            isLoading = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // findItem returns null for an id that is not in the menu, so the menu must contain
        // search, filter and cart items.
        MenuItem search = menu.findItem(R.id.action_search);
        search.setVisible(false);
        MenuItem menuItem1 = menu.findItem(R.id.action_filter);
        menuItem1.setVisible(false);
        MenuItem menuItem2 = menu.findItem(R.id.action_order_cart);
        menuItem2.setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_price_list, container, false);
        ButterKnife.bind(this, view);
        showView(view);
        Utility.getInstance().screenRetentionAnalytics(getContext(), 10);
        // These new lists replace the ones showView just created, and volleyResponse works on
        // whichever lists the fields hold when it runs.
        priceList = new ArrayList<>();
        pageItems = new ArrayList<>();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics = FirebaseAnalytics.getInstance(getContext());
        // Runs on every resume, so the screen name is reported each time the fragment returns to
        // the foreground.
        analytics.setCurrentScreen(getActivity(),"PRICE LIST SCREEN",null);
    }

    @Override
    public void retryPageLoad() {
        if (Utility.getInstance().checkConnection(getContext())) {
            // Retries with false, so the current offset is reused and the page is appended rather
            // than replacing the list.
            apiPriceList(false);
        }
    }

    @Override
    public void volleyResponse(String response, final String TAG) {
        try {
            // The reply must be a JSON array whose first object holds a boolean "result" and a
            // "data" array; a reply that fails either check changes nothing.
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            boolean isPass = jsonObject.optBoolean("result");
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (TAG.equalsIgnoreCase("PRICE LIST")) {
                boolean hasMore = false;
                if (isPass) {
                    if (dataArray != null) {
                        JSONObject dataObj = dataArray.optJSONObject(0);
                        // Whether more pages exist comes only from "ismore" on the first data
                        // element; an empty data array counts as no more.
                        hasMore = dataObj != null && dataObj.optBoolean("ismore");
                        pageItems = CreateDataAccess.getInstance().getPricelist(response);
                        if (isFromSearch) {
                            priceList.clear();
                        }
                        priceList.addAll(pageItems);
                        if (priceList.size() > 0) {
                            // The adapter is rebuilt over the whole accumulated list on every
                            // page. The view then scrolls back to the start of the newest page:
                            // 13 rows after a page of 3 go to position 10.
                            adapterPriceList = new AdapterPriceList(getContext(), priceList);
                            rvPriceList.setAdapter(adapterPriceList);
                            rvPriceList.scrollToPosition(priceList.size() - pageItems.size());
                            rvPriceList.setItemAnimator(new DefaultItemAnimator());
                        }
                        // After the last page isLoading stays true, so isLoading() keeps answering
                        // true to the scroll listener; only a later reply that reports more pages
                        // clears it.
                        isLoading = hasMore ? false : true;
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed reply is only logged; the lists, the adapter and the paging flags stay
            // as they were.
            e.printStackTrace();
        }
    }
}
