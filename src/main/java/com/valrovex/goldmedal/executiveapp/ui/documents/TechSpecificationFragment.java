/*
 * Loads the active dealer's technical specification list in a single request, with no paging, and
 * shows it in a RecyclerView. showView caches the context, binds the views, reads the dealer CIN
 * and, when online, calls apiTechSpecification. The reply comes back through volleyResponse, which
 * sets a new adapter over the parsed list. retryPageLoad repeats the same request, and a failed
 * request leaves the screen as it was.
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
import com.valrovex.goldmedal.executiveapp.ui.documents.adapter.AdapterTechList;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TechSpecificationFragment extends Fragment implements VolleyResponse, RetryAPICallBack {

    Context context;
    RecyclerView rvTechSpecs;
    ArrayList<ReportData> techSpecs;
    AdapterTechList adapter;
    public ViewCommonData viewCommonData;
    public String strCIN = "";
    private RelativeLayout rlTechSpecs, rlTechSpecOverlay;
    FirebaseAnalytics analytics;
    public static TechSpecificationFragment newInstance() {
        return new TechSpecificationFragment();
    }

    private void showView(View view) {
        // The context is cached once per view creation; the adapter and VConnectivity use it
        // later, so it holds the context the fragment had at that moment.
        context = getContext();
        rvTechSpecs = view.findViewById(R.id.rvTechlist);
        rlTechSpecs=view.findViewById(R.id.rlTechSpecContent);
        rlTechSpecOverlay=view.findViewById(R.id.rlTechSpecOverlay);
        viewCommonData=new ViewCommonData(context,rlTechSpecs,rlTechSpecOverlay,this);
        // requireNonNull throws if the fragment has no activity; a missing key leaves an empty
        // CIN, which is still sent.
        strCIN = Objects.requireNonNull(getActivity()).getSharedPreferences("ActiveDealer", Context.MODE_PRIVATE).getString("CIN", "");

        // Without a connection no request is made and the shared view shows its "NET" state;
        // retryPageLoad is the way to ask again.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiTechSpecification();
        } else {
            viewCommonData.show("NET");
        }
    }

    public void apiTechSpecification() {
        String strUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getTechnicalSpecification();
        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("CIN", strCIN);
        jsonParams.put("ClientSecret", "YOUR_CLIENT_SECRET");
        VConnectivity vConnectivity = VConnectivity.getInstance(context);
        // Index 0 is passed and no count is sent, so the whole list comes in one reply;
        // volleyResponse does not check the tag and handles any reply to this listener as a
        // specification list.
        vConnectivity.postVolleyDataStringObject(getContext(), "POLICY LIST", strUrl, jsonParams,this,viewCommonData,rlTechSpecOverlay,0,null);
    }

    @Override
    public void errorResponse(VolleyError e, final String TAG) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem menuItem = menu.findItem(R.id.action_search);
        // Only search and filter are hidden and other menu items keep their visibility; findItem
        // returns null for a missing id, so both items must exist.
        menuItem.setVisible(false);
        MenuItem menuItem1 = menu.findItem(R.id.action_filter);
        menuItem1.setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tech_specification, container, false);
        ButterKnife.bind(this, view);
        Utility.getInstance().screenRetentionAnalytics(getContext(), 29);
        showView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics = FirebaseAnalytics.getInstance(getContext());
        analytics.setCurrentScreen(getActivity(),"TECHNICAL SPECIFICATION SCREEN",null);
    }

    @Override
    public void retryPageLoad() {
        if (Utility.getInstance().checkConnection(getContext())) {
            apiTechSpecification();
        }
    }

    @Override
    public void volleyResponse(String response, final String TAG) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            boolean isPass = jsonObject.optBoolean("result");
            JSONArray dataArray = jsonObject.optJSONArray("data");
            // A true "result" and a "data" array are both required; otherwise the current adapter
            // stays in place.
            if (isPass) {
                if (dataArray != null) {
                    techSpecs = CreateDataAccess.getInstance().getTechSpecificationlist(response);
                    // An empty result also sets a new adapter, so the list shown before is
                    // replaced.
                    if (techSpecs != null) {
                        adapter = new AdapterTechList(context, techSpecs);
                        rvTechSpecs.setAdapter(adapter);
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed reply is only logged and the current list stays on screen.
            e.printStackTrace();
        }
    }
}
