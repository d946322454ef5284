/*
 * Builds the executive home dashboard and picks an active dealer to remember in SharedPreferences.
 * showview stores the activity as mContext, reads the executive serial number into ExId, sends the
 * dealer-list request and adds an ExecHomeDashboard to the sales container. When the "DEALER LIST"
 * reply arrives, volleyResponse hands it to a CommonAsyncTask whose listener comes from
 * createListener. That listener saves the list through CreateDataAccess, reads it back from the
 * "dealor" preferences with Gson, and writes one dealer's CIN and PartyName into "ActiveDealer".
 * The "isHeirarchy" flag in the "viewas" preferences decides which dealer is chosen.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CommonAsyncTask;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.home.dashboard.customview.ExecHomeDashboard;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements VolleyResponse {

    /**
     * Set in showview from getActivity, and used by every network and preference call below, so
     * none of them may run first.
     */
    private Context mContext;
    private LinearLayout llExecutiveSales;
    private ArrayList<DealerListData> arrDealerList;
    /**
     * Stays empty until showview reads the executive serial number; the non-hierarchy branch
     * compares dealers against it.
     */
    private String ExId = "";

    /**
     * On a true result the listener stores the "data" array via CreateDataAccess and reloads it as
     * typed objects. On a false result or a parse error, arrDealerList keeps whatever value it had
     * before, null on first use, and then nothing is written.
     */
    private CommonAsyncTask.Listener createListener() {
        return new CommonAsyncTask.Listener() {

            @Override
            public void OnSuccess(String result) {

                JSONArray arr;
                JSONObject jsonObj;
                try {
                    arr = new JSONArray(result);
                    jsonObj = arr.optJSONObject(0);
                    JSONArray jarr = jsonObj.optJSONArray("data");
                    if (jsonObj.optBoolean("result")) {
                        CreateDataAccess.getInstance().dealorList(jarr, mContext);
                        arrDealerList = getDealerList();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (arrDealerList != null) {

                    SharedPreferences pref1 = mContext.getSharedPreferences("viewas", Context.MODE_PRIVATE);
                    SharedPreferences.Editor dealarSharedPreferences =
                            Objects.requireNonNull(mContext).getSharedPreferences("ActiveDealer", Context.MODE_PRIVATE).edit();
                    // The flag defaults to true when absent. True saves the first dealer of the
                    // stored list. False saves the first dealer whose executive id equals ExId:
                    // with ExId "12" and dealers whose ids are "7", "12", "12", the second dealer
                    // is saved.
                    if (pref1.getBoolean("isHeirarchy", true)) {

                        try {
                            dealarSharedPreferences.putString("CIN", arrDealerList.get(0).getDealorSlno());
                            dealarSharedPreferences.putString("PartyName", arrDealerList.get(0).getDealerName());
                            dealarSharedPreferences.apply();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else {

                        // Pick the first dealer belonging to the logged-in executive
                        ArrayList<DealerListData> filteredArray = new ArrayList<>();
                        for (int i = 0; i < arrDealerList.size(); i++) {
                            if (arrDealerList.get(i).getDealerExctID().equals(ExId)) {
                                filteredArray.add(arrDealerList.get(i));
                                // The break keeps at most one match.
                                break;
                            }
                        }
                        try {
                            // With no match, get(0) throws IndexOutOfBoundsException, which is
                            // caught before apply, so "ActiveDealer" is left unchanged.
                            dealarSharedPreferences.putString("CIN", filteredArray.get(0).getDealorSlno());
                            dealarSharedPreferences.putString("PartyName", filteredArray.get(0).getDealerName());
                            dealarSharedPreferences.apply();
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }
        };
    }

    private void apiDealerList() {
        String strUrl = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + Utility.getInstance().getInitialAPIData(mContext).getDealerByEx();
        HashMap<String, String> stringMap = new HashMap<>();
        // The executive is identified by serial number and branch, with the category fixed to
        // "SalesExecutive". The tag "DEALER LIST" is what volleyResponse checks.
        stringMap.put("slno", Utility.getInstance().getLoginData(mContext).getExecSlno());
        stringMap.put("branchid", Utility.getInstance().getLoginData(mContext).getBranchid());
        stringMap.put("Category", "SalesExecutive");
        stringMap.put("ClientSecret", "<CLIENT_SECRET>");
        VConnectivity connectivity = VConnectivity.getInstance(mContext);
        connectivity.postVolleyDataStringObject(mContext, "DEALER LIST", strUrl, stringMap, this, null, null, 0, null);
    }
    /**
     * Reads the JSON stored under "Key" in the "dealor" preferences. The TypeToken lets Gson build
     * a typed list, and Gson returns null for the empty default.
     */
    private ArrayList<DealerListData> getDealerList() {
        Gson gson;
        Type type = new TypeToken<ArrayList<DealerListData>>() {
        }.getType();
        SharedPreferences preferences = mContext.getSharedPreferences("dealor", Context.MODE_PRIVATE);
        String etList = preferences.getString("Key", "");
        gson = new Gson();

        return gson.fromJson(etList, type);
    }
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }
    @Override
    public void errorResponse(VolleyError error, String tag) {


    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_exective_dashboard,container,false);
        ButterKnife.bind(this,view);
        showview(view);

        return view;
    }
    private void showview(View view) {
        llExecutiveSales = view.findViewById(R.id.llExecutiveSales);
        // mContext must be assigned before apiDealerList, which reads from it.
        mContext=getActivity();
        ExId = Utility.getInstance().getLoginData(getActivity()).getExecSlno();
        apiDealerList();
        // The dashboard is added right away and does not wait for the dealer reply.
        loadExecutiveHomeScreen();
    }
    private void loadExecutiveHomeScreen(){
        ExecHomeDashboard execHomeDashboard=new ExecHomeDashboard(mContext,null);
        llExecutiveSales.addView(execHomeDashboard);
    }
    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics firebaseAnalytics= FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.setCurrentScreen(getActivity(),"HOME SCREEN",null);
    }
    @Override
    public void volleyResponse(String response, String tag) {
        // Replies with other tags are ignored, and parsing is left to the CommonAsyncTask
        // listener.
        if (tag.equalsIgnoreCase("DEALER LIST")) {
            CommonAsyncTask commonAsyncTask = new CommonAsyncTask();
            commonAsyncTask.setListener(createListener());
            commonAsyncTask.execute(response);
        }
    }
}
