/*
 * Shows the policy documents for the active dealer as one list loaded by a single request, with no
 * paging. showView finds the views, reads the CIN that keys the request, and either calls
 * apiPolicyList or shows the no-network overlay. The reply arrives in volleyResponse, which parses
 * it and sets a new adapter over the result. retryPageLoad sends the same request again when a
 * connection exists.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.documents.adapter.AdapterPolicyList;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PolicyFragment extends Fragment implements VolleyResponse, RetryAPICallBack {

    private RecyclerView rvPolicyList;
    private AdapterPolicyList adapterPolicyList;
    /**
     * Replaced by each successful reply, not appended to.
     */
    ArrayList<ReportData> policyItems;
    public ViewCommonData viewCommonData;
    private RelativeLayout rlPolicyOverlay;
    private RelativeLayout rlPolicyContent;
    /**
     * Dealer CIN sent with the policy request.
     */
    private String strCIN = "";
    FirebaseAnalytics firebaseAnalytics;

    public static PolicyFragment newInstance() {
        return new PolicyFragment();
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_policy, container, false);
        ButterKnife.bind(this, view);
        Utility.getInstance().screenRetentionAnalytics(getContext(), 27);
        showView(view);
        policyItems = new ArrayList<>();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name to Firebase Analytics on every resume.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.setCurrentScreen(getActivity(), "POLICY SCREEN", null);
    }

    private void showView(View mainView) {
        rvPolicyList = mainView.findViewById(R.id.rvPolicylist);
        rlPolicyContent = mainView.findViewById(R.id.rlPolicyContent);
        rlPolicyOverlay = mainView.findViewById(R.id.rlPolicyOverlay);
        viewCommonData = new ViewCommonData(getContext(), rlPolicyContent, rlPolicyOverlay, this);
        // Read from the ActiveDealer preferences, or an empty string if none is stored;
        // requireNonNull makes a detached fragment fail here.
        strCIN = Objects.requireNonNull(getActivity()).getSharedPreferences("ActiveDealer", Context.MODE_PRIVATE).getString("CIN","");
        // When offline, only the overlay is shown and no request is sent until a retry.
        if(Utility.getInstance().checkConnection(getContext()))
            apiPolicyList();
        else
            viewCommonData.show("NET");
    }

    public void apiPolicyList() {
        String strApiPolicy = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getPolicy();
        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", strCIN);
        params.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");
        // Passes 0 where the paged screens pass their row offset; the reply returns through
        // volleyResponse tagged POLICY LIST.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "POLICY LIST",strApiPolicy,params, this,viewCommonData,rlPolicyOverlay,0,null);
    }

    @Override
    public void volleyResponse(String response, String requestType) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            // The reply is a JSON array whose first object carries the result flag and the data
            // rows.
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            boolean resultCode = jsonObject.optBoolean("result");
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (requestType.equalsIgnoreCase("POLICY LIST")) {
                if (resultCode && dataArray!=null) {
                    // The parser reads the whole reply, and its list takes the place of the
                    // previous one.
                    policyItems = CreateDataAccess.getInstance().getPolicylist(response);
                    // An empty result sets no adapter, so any earlier list stays on screen.
                    if (policyItems.size() > 0) {
                        adapterPolicyList = new AdapterPolicyList(getContext(), policyItems);
                        rvPolicyList.setAdapter(adapterPolicyList);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String strAPI) {

    }

    @Override
    public void retryPageLoad() {
        // Sends the same single request again, and only when a connection exists.
        if(Utility.getInstance().checkConnection(getContext())) {
            apiPolicyList();
        }
    }
}
