/*
 * Shows the active schemes for the logged-in executive as a list that grows in batches of ten as
 * the user scrolls. showView finds the views, reads the saved CIN, and either sends the first
 * request or shows the no-network overlay. It then attaches a scroll listener that advances the
 * offset and calls apiActiveScheme again. volleyResponse appends each parsed batch to
 * arrActiveScheme and rebuilds the adapter over the whole list, and errorResponse takes back the
 * offset step of a failed batch. The isLoading flag is shared by the listener and both callbacks,
 * and it decides whether another batch may be requested.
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
import com.valrovex.goldmedal.executiveapp.ui.documents.adapter.AdapterActiveScheme;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActiveSchemeFragment extends Fragment implements VolleyResponse, RetryAPICallBack {

    private RecyclerView rvActiveScheme;

    /**
     * Every row received so far, in arrival order; each new adapter is built over this list.
     */
    private ArrayList<ReportData> arrActiveScheme;
    /**
     * Rows of the latest reply only, used to work out where to scroll after the list grows.
     */
    private ArrayList<ReportData> newArrActiveScheme;
    public String strCIN = "";
    public ViewCommonData viewCommonData;
    private RelativeLayout rlActiveSchemeOverlay;

    FirebaseAnalytics firebaseAnalytics;

    private static final int PAGE_START = 0;
    /**
     * True while a batch is in flight, and left true once the server reports no more rows; the
     * scroll listener reads it before asking for more.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 100;
    /**
     * Row offset, not a page number: it moves in steps of ten and is sent as index, so the third
     * batch asks for rows from 20.
     */
    private int currentPage = PAGE_START;

    public static ActiveSchemeFragment newInstance() {
        return new ActiveSchemeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the fragment receives onCreateOptionsMenu and can hide the toolbar actions.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only changes visibility of items that are already in the menu, so search and filter are
        // hidden while this screen is shown.
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);
        MenuItem itemFilter = menu.findItem(R.id.action_filter);
        itemFilter.setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_scheme, container, false);
        ButterKnife.bind(this, view);
        Utility.getInstance().screenRetentionAnalytics(getContext(),26);
        showView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen is reported to Firebase Analytics
        // again.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.setCurrentScreen(getActivity(), "ACTIVE SCHEME SCREEN", null);
    }

    private void showView(View mainView) {
        arrActiveScheme = new ArrayList<>();
        newArrActiveScheme = new ArrayList<>();
        rvActiveScheme = mainView.findViewById(R.id.rvActiveScheme);
        RelativeLayout rlActiveSchemeContent = mainView.findViewById(R.id.rlActiveSchemeContent);
        rlActiveSchemeOverlay = mainView.findViewById(R.id.rlActiveSchemeOverlay);
        viewCommonData = new ViewCommonData(getContext(), rlActiveSchemeContent, rlActiveSchemeOverlay, this);
        // CIN saved under the ActiveDealer preferences, or an empty string if none is stored;
        // requireNonNull makes a detached fragment fail here.
        strCIN = Objects.requireNonNull(getActivity()).getSharedPreferences("ActiveDealer", Context.MODE_PRIVATE).getString("CIN","");
        // Reset so that a recreated view starts again from the first rows.
        currentPage = PAGE_START;
        if(Utility.getInstance().checkConnection(getContext()))
            apiActiveScheme();
        else
            viewCommonData.show("NET");
        // The cast requires the layout to give the RecyclerView a LinearLayoutManager.
        rvActiveScheme.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager)rvActiveScheme.getLayoutManager()) {

            @Override
            protected void loadNextPage() {
                // When offline, neither the flag nor the offset changes, so the next scroll tries
                // the same batch.
                if(Utility.getInstance().checkConnection(getContext())) {
                    // Set before the request, so repeated scroll events do not ask for the next
                    // batch twice.
                    isLoading = true;
                    currentPage += 10;
                    apiActiveScheme();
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

    public void apiActiveScheme(){
        String strApiActiveScheme = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi()+Utility.getInstance().getInitialAPIData(getContext()).getActiveSchemeExecutive();
        HashMap<String, String> params = new HashMap<>();
        // Batches are keyed by executive id, the offset index and a fixed Count of 10, which must
        // equal the step in loadNextPage.
        params.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        params.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");
        params.put("index", ""+currentPage);
        params.put("Count", "10");
        // The reply returns through volleyResponse or errorResponse with the ACTIVE SCHEME tag;
        // the overlay and offset are handed to the connectivity layer too.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(),"ACTIVE SCHEME",strApiActiveScheme,params, this,viewCommonData,rlActiveSchemeOverlay, currentPage,null);
    }

    @Override
    public void volleyResponse(String response, String requestType) {
        try {
            // The reply is a JSON array whose first object carries the result flag and the data
            // rows.
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            boolean resultCode = jsonObject.optBoolean("result");
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if(requestType.equalsIgnoreCase("ACTIVE SCHEME")) {
                if (resultCode && dataArray!=null) {
                    JSONObject firstRow = dataArray.optJSONObject(0);
                    // Only the first row carries ismore; an empty data array gives false, which
                    // ends paging.
                    boolean ismore = firstRow != null && firstRow.optBoolean("ismore");
                    newArrActiveScheme.clear();
                    // Clearing the previous batch's list does not empty arrActiveScheme, because
                    // addAll copied its references; the parser then supplies a fresh list for this
                    // batch.
                    newArrActiveScheme = CreateDataAccess.getInstance().getActiveScheme(response);
                    arrActiveScheme.addAll(newArrActiveScheme);
                    if (arrActiveScheme.size() > 0) {
                        // The adapter is recreated over the full list instead of being notified,
                        // which resets the scroll and is why scrollToPosition follows.
                        rvActiveScheme.setAdapter(new AdapterActiveScheme(getContext(), arrActiveScheme));
                        rvActiveScheme.setItemAnimator(new DefaultItemAnimator());
                        // A new adapter starts at the top. This brings the first row of the newest
                        // page back into view: 25 rows after a page of 5 scroll to position 20.
                        rvActiveScheme.scrollToPosition(arrActiveScheme.size()-newArrActiveScheme.size());
                    }
                    // Keeps the loading flag set when no more pages exist, so the scroll listener stops requesting
                    isLoading = !ismore;
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String requestType) {
        // A failed next page rolls the offset back, so that scrolling asks for it again.
        if (isLoading && currentPage > PAGE_START) {
            // Example: a failed request at offset 20 goes back to 10; the guard keeps a failed
            // first request at 0.
            currentPage -= 10;
            isLoading = false;
        }
    }

    @Override
    public void retryPageLoad() {
        // Repeats the request at the current offset without advancing it.
        if(Utility.getInstance().checkConnection(getContext())) {
            apiActiveScheme();
        }
    }
}
