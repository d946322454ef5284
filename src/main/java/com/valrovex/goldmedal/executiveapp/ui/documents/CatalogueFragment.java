/*
 * Shows the catalogue entries for the active dealer as a list fetched five rows at a time and
 * extended as the user scrolls. showView sets up the views, reads the CIN that keys each request,
 * and either sends the first request or shows the no-network overlay. It then attaches a scroll
 * listener that advances the offset by COUNT. volleyResponse appends each parsed batch to
 * catalogueItems and rebuilds the adapter over it, and errorResponse takes the offset back after a
 * failed batch. isLoading is shared by the listener and both callbacks, and it decides when
 * another batch may be asked for.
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
import com.valrovex.goldmedal.executiveapp.ui.documents.adapter.AdapterCatalogueList;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogueFragment extends Fragment implements VolleyResponse, RetryAPICallBack {

    private RecyclerView rvCatalogueList;
    /**
     * Kept so that volleyResponse can notify it after every reply, including replies that add no
     * rows.
     */
    private AdapterCatalogueList adapterCatalogueList;
    /**
     * All rows received so far; each new adapter is built over this list.
     */
    ArrayList<ReportData> catalogueItems;
    /**
     * Rows of the newest batch only, used to work out the scroll position.
     */
    ArrayList<ReportData> latestCatalogueItems;
    public String strCIN = "";
    public ViewCommonData viewCommonData;
    private RelativeLayout rlCatalogueListOverlay;
    private RelativeLayout rlCatalogueListContent;
    FirebaseAnalytics firebaseAnalytics;

    private static final int PAGE_START = 0;
    /**
     * True while a batch is in flight, and left true once the server reports that no more rows
     * exist.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Page size. It must equal the "5" sent as Count.
     */
    private static final int COUNT = 5;
    private int TOTAL_PAGES = 100;
    /**
     * Row offset sent as Index; after the first batch at 0, scrolling asks for 5, then 10, and so
     * on.
     */
    private int currentPage = PAGE_START;

    public static CatalogueFragment newInstance() {
        return new CatalogueFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the fragment receives onCreateOptionsMenu and can hide the toolbar actions.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only changes visibility of existing menu items, hiding search and filter on this screen.
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);
        MenuItem itemFilter = menu.findItem(R.id.action_filter);
        itemFilter.setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catalogue_list, container, false);
        ButterKnife.bind(this, view);
        Utility.getInstance().screenRetentionAnalytics(getContext(), 28);
        showView(view);
        catalogueItems = new ArrayList<>();
        latestCatalogueItems = new ArrayList<>();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name to Firebase Analytics on every resume.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.setCurrentScreen(getActivity(), "CATALOGUE SCREEN", null);
    }

    private void showView(View mainView) {
        catalogueItems = new ArrayList<>();
        latestCatalogueItems = new ArrayList<>();
        rvCatalogueList = mainView.findViewById(R.id.rvCataloguelist);
        rlCatalogueListContent = mainView.findViewById(R.id.rlCatalogueListContent);
        rlCatalogueListOverlay = mainView.findViewById(R.id.rlCatalogueListOverlay);
        viewCommonData = new ViewCommonData(getContext(), rlCatalogueListContent, rlCatalogueListOverlay, this);
        // Sent as CIN in every catalogue request; it is an empty string if no dealer is stored.
        strCIN = Objects.requireNonNull(getActivity()).getSharedPreferences("ActiveDealer", Context.MODE_PRIVATE).getString("CIN","");
        // Reset so that a recreated view starts again from the first rows.
        currentPage = PAGE_START;
        if(Utility.getInstance().checkConnection(getContext()))
            apiCatalogueList();
        else
            viewCommonData.show("NET");

        rvCatalogueList.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) rvCatalogueList.getLayoutManager()) {
            @Override
            protected void loadNextPage() {
                // When offline, neither the flag nor the offset changes, so the next scroll tries
                // the same batch.
                if(Utility.getInstance().checkConnection(getContext())) {
                    // Set before the request, so repeated scroll events do not ask for the same
                    // batch twice.
                    isLoading = true;
                    currentPage += COUNT;
                    apiCatalogueList();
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

    public void apiCatalogueList() {
        String strApiCatalogue = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getCatalogueList();
        HashMap<String, String> params = new HashMap<>();
        // The catalogue is keyed by the dealer CIN; Index is the row offset and Count the batch
        // size.
        params.put("CIN", strCIN);
        params.put("ClientSecret", "ClientSecret");
        params.put("Index", ""+currentPage);
        params.put("Count", "5");
        // The reply returns through volleyResponse or errorResponse tagged CATALOGUE LIST.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "CATALOGUE LIST",strApiCatalogue,params, this,viewCommonData,rlCatalogueListOverlay,currentPage,null);
    }

    @Override
    public void volleyResponse(String response, String requestType) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            boolean resultCode = jsonObject.optBoolean("result");
            JSONArray dataArray = jsonObject.optJSONArray("data");
            // A failed or empty reply skips the whole block, so isLoading keeps its value; after a
            // scroll request it stays true and no further batch is asked for.
            if (resultCode && dataArray!=null && dataArray.length() > 0) {
                // Only the first row of the batch carries ismore.
                boolean ismore = dataArray.optJSONObject(0).optBoolean("ismore");
                if (requestType.equalsIgnoreCase("CATALOGUE LIST")) {
                    latestCatalogueItems.clear();
                    // Clearing the previous batch's list does not touch catalogueItems, because
                    // addAll copied its references; the parser then returns a fresh list.
                    latestCatalogueItems = CreateDataAccess.getInstance().getCataloguelist(response);
                    catalogueItems.addAll(latestCatalogueItems);
                    if (catalogueItems.size() > 0) {
                        adapterCatalogueList = new AdapterCatalogueList(getContext(), catalogueItems);
                        // A new adapter resets the scroll position, which is why the scroll below
                        // is needed.
                        rvCatalogueList.setAdapter(adapterCatalogueList);
                        // Brings the first row of the newest batch back into view after the
                        // adapter is rebuilt: 13 rows after a batch of 3 scroll to position 10.
                        rvCatalogueList.scrollToPosition(catalogueItems.size()-latestCatalogueItems.size());
                        rvCatalogueList.setItemAnimator(new DefaultItemAnimator());
                    }
                    // Keeps the loading flag set when no more pages exist, so the scroll listener stops requesting
                    isLoading = !ismore;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after every reply once an adapter exists, even when parsing failed or the tag did
        // not match.
        if (adapterCatalogueList != null) {
            adapterCatalogueList.notifyDataSetChanged();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String strAPI) {
        // A failed next batch rolls the offset back, so that scrolling asks for it again.
        if (isLoading && currentPage > PAGE_START) {
            // Example: a failed batch at offset 10 goes back to 5; the guard keeps a failed first
            // request at 0.
            currentPage -= COUNT;
            isLoading = false;
        }
    }

    @Override
    public void retryPageLoad() {
        // Repeats the request at the current offset without advancing it.
        if(Utility.getInstance().checkConnection(getContext())) {
            apiCatalogueList();
        }
    }
}
