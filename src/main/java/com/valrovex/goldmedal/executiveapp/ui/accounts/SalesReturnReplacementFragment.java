/*
 * Loads a list of SalesReturnDivisionModel rows for the logged-in executive's ID and shows them
 * through SalesReturnExecWiseAdapter. onCreateView creates the adapter empty, and
 * apiDivisionUnderExecutives fetches the rows. The same request runs again on a swipe refresh and
 * when an activity result with request code 1 returns RESULT_OK. The reply reaches volleyResponse
 * under the identity "DIVISION STATUS" and replaces the adapter's data, while the options menu
 * callback hides the search and filter items.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.SalesReturnDivisionModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.accounts.adapter.SalesReturnExecWiseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesReturnReplacementFragment extends Fragment implements VolleyResponse, RetryAPICallBack, SwipeRefreshLayout.OnRefreshListener {

    public ViewCommonData viewCommonData;
    private ArrayList<SalesReturnDivisionModel> mDivisionStatusArrayList;

    private SalesReturnExecWiseAdapter mAdapter;
    private SwipeRefreshLayout swipeToRefresh;

    public SalesReturnReplacementFragment() {
        // Required empty public constructor
    }

    public static SalesReturnReplacementFragment newInstance() {
        return new SalesReturnReplacementFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 with RESULT_OK reloads the list, passing the swipe layout as a manual
        // refresh does.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            apiDivisionUnderExecutives(true);

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // This fragment inflates no menu, so both items must already be in the menu it receives;
        // findItem returns null otherwise.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_filter).setVisible(false);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_sales_return_replacement, container, false);

        RecyclerView mDivStatus = root.findViewById(R.id.mRecyclerView);
        RelativeLayout rlSalesReturn = root.findViewById(R.id.rlSalesReturn);
        swipeToRefresh = root.findViewById(R.id.swipeToRefresh);
        // Wraps the root layout with this fragment as the retry callback and is passed with each
        // request.
        viewCommonData = new ViewCommonData(getContext(), rlSalesReturn, null, this);


        // Records a view of this screen with the analytics helper on every view creation.
        Utility.getInstance().screenRetentionAnalytics(getContext(), 18);


        mDivisionStatusArrayList = new ArrayList<>();
        // The adapter starts empty and receives the loaded rows through setDivisionCellsData.
        mAdapter = new SalesReturnExecWiseAdapter(mDivisionStatusArrayList, getContext(), this);
        mDivStatus.setAdapter(mAdapter);


        swipeToRefresh.setOnRefreshListener(this);

        // The first load passes false, so no swipe layout is handed to the request.
        apiDivisionUnderExecutives(false);

        return root;
    }

    /**
     * Posts the executive ID and a fixed client secret. The swipe layout goes to the connectivity
     * call only when isFromSwipe is true, and null is passed otherwise.
     */
    private void apiDivisionUnderExecutives(boolean isFromSwipe) {
        String BaseUrl = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi();
        String FinalDiv = Utility.getInstance().getInitialAPIData(getActivity()).getSalereturnrequestselectexecwise();
        String Url = BaseUrl + FinalDiv;
        HashMap<String, String> mSource = new HashMap<>();
        mSource.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        mSource.put("ClientSecret", "201020");
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "DIVISION STATUS", Url, mSource, this, viewCommonData, null, 0, isFromSwipe ? swipeToRefresh : null);
    }


    @Override
    public void volleyResponse(String jsonString, String identity) {

        try {
            JSONArray mArray = new JSONArray(jsonString);
            JSONObject jSuccessObject = mArray.optJSONObject(0);
            Boolean result = jSuccessObject.optBoolean("result");
            JSONArray dataArray = jSuccessObject.optJSONArray("data");

            // A false or missing result, a missing data array or any other identity leaves the
            // current list unchanged.
            if (result) {
                if (dataArray != null) {
                    if (identity.equalsIgnoreCase("DIVISION STATUS")) {
                        // A new list replaces the field, so the list given to the adapter's
                        // constructor is no longer kept here.
                        mDivisionStatusArrayList = CreateDataAccess.getInstance().getSalesReturnDivisionStatus(dataArray);
                        mAdapter.setDivisionCellsData(mDivisionStatusArrayList);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void errorResponse(VolleyError volleyError, String identity) {

    }

    @Override
    public void retryPageLoad() {

    }

    @Override
    public void onRefresh() {
        // Swipe refreshes repeat the same request with the swipe layout attached.
        apiDivisionUnderExecutives(true);
    }
}
