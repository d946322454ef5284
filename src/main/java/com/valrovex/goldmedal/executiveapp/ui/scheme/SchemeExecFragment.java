/*
 * Shows the executive's scheme-download list and lets it be narrowed to one CIN. onCreateView
 * builds the list, adapter and view helper, then calls apiSchemeDownload, which posts under the
 * tag "SCHEME DOWNLOAD" with this fragment as the callback. volleyResponse refills the shared list
 * from the reply and tells the adapter. The list and adapter must exist before any request is
 * sent. The same request runs again from retryPageLoad and when the CIN banner is closed.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.SchemeDownload;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.quickviewscreens.adapters.SchemeDownloadAdapter;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * strCin is sent as the CIN filter, where empty means no filter. isHeirachy is read from
 * preferences in onCreateView and used only while strCin is empty.
 */
public class SchemeExecFragment extends Fragment implements RetryAPICallBack, VolleyResponse {
    private ArrayList<SchemeDownload> arylst_schemeDownload;
    private SchemeDownloadAdapter mAdapter;
    public ViewCommonData viewCommonData;
    public String strCin = "";
    private RelativeLayout rlCINView;
    private TextView tvCIN;
    private boolean isHeirachy;

    public static SchemeExecFragment newInstance() {
        return new SchemeExecFragment();
    }

    /**
     * Expects a JSON array whose first object holds a boolean "result" and a "data" array. The
     * list is cleared only when result is true and data is present, so a failed or data-less reply
     * leaves the previous rows on screen. A malformed reply is caught as JSONException and only
     * logged.
     */
    @Override
    public void volleyResponse(String result, String Tag) {
        try {
            JSONArray jArrayMain = new JSONArray(result);
            JSONObject jsonObj = jArrayMain.optJSONObject(0);
            boolean isResultSuccess = jsonObj.optBoolean("result");
            JSONArray jsonArray = jsonObj.optJSONArray("data");

            if (Tag.equalsIgnoreCase("SCHEME DOWNLOAD")) {
                if (isResultSuccess) {
                    if (jsonArray != null) {
                        arylst_schemeDownload.clear();
                        // Each data row becomes one SchemeDownload. optString supplies an empty
                        // string for any of the three keys that is missing.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            SchemeDownload mSchmDwn = new SchemeDownload();
                            JSONObject jsonObjRowSchmDwndata = jsonArray.optJSONObject(i);
                            mSchmDwn.setPartynm(jsonObjRowSchmDwndata.optString("partynm"));
                            mSchmDwn.setWithamturl(jsonObjRowSchmDwndata.optString("withamturl"));
                            mSchmDwn.setWithoutamturl(jsonObjRowSchmDwndata.optString("withoutamturl"));
                            arylst_schemeDownload.add(mSchmDwn);
                        }
                        // The adapter was built over this same list object, so a notify call is
                        // enough to redraw it.
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    /**
     * Builds the URL from the base API and the scheme-download path, then posts CIN, executive
     * number, client secret and a Hierarchy flag.
     */
    public void apiSchemeDownload() {
        String url = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi()
                + Utility.getInstance().getInitialAPIData(getActivity()).getSchemeDownloadExcutive();
        HashMap<String, String> postparams = new HashMap<String, String>();
        postparams.put("CIN", strCin);
        postparams.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        postparams.put("ClientSecret", "YOUR_CLIENT_SECRET");
        // Hierarchy is "1" only when no CIN is set and the "isHeirarchy" preference is true. For
        // example, an empty CIN with the preference missing (default true) sends "1", while CIN
        // "C123" always sends "0".
        if (strCin.isEmpty()){
            if (isHeirachy)
                postparams.put("Hierarchy", "1");
            else
                postparams.put("Hierarchy", "0");
        }else
            postparams.put("Hierarchy", "0");
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "SCHEME DOWNLOAD", url, postparams, this, viewCommonData, null, 0, null);
    }

    @Override
    public void errorResponse(VolleyError error, String Tag) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The list, view helper and adapter are all created before the request at the end of this
        // method, because the reply writes into the list and the request takes viewCommonData.
        View root = inflater.inflate(R.layout.fragment_scheme_download, container, false);
        RecyclerView recyclerScheme = root.findViewById(R.id.recyclerSchemeDownload);
        RelativeLayout rlSchemeDwnld = root.findViewById(R.id.rlSchemeDwnld);
        rlCINView = root.findViewById(R.id.rlCINView);
        ImageView imvClose = root.findViewById(R.id.imvClose);
        tvCIN = root.findViewById(R.id.tvCIN);
        arylst_schemeDownload  = new ArrayList<>();
        viewCommonData = new ViewCommonData(getContext(), rlSchemeDwnld, null, SchemeExecFragment.this);
        Utility.getInstance().screenRetentionAnalytics(getContext(), 22);
        SharedPreferences shp = Objects.requireNonNull(getActivity()).getSharedPreferences("viewas", Context.MODE_PRIVATE);
        // The preference defaults to true, so the hierarchy view applies until it is saved as
        // false.
        isHeirachy = shp.getBoolean("isHeirarchy", true);
        mAdapter = new SchemeDownloadAdapter(arylst_schemeDownload, getActivity());
        recyclerScheme.setAdapter(mAdapter);

        // Closing the CIN banner resets the title, clears the filter and reloads the unfiltered
        // list. strCin must be cleared before the call, since apiSchemeDownload reads it.
        imvClose.setOnClickListener(view -> {
            ((DealerScreenContainer) getContext()).getSupportActionBar().setTitle("Scheme");
            rlCINView.setVisibility(View.GONE);
            strCin = "";
            apiSchemeDownload();
        });

        apiSchemeDownload();
        return root;
    }

    @Override
    public void retryPageLoad() {
        apiSchemeDownload();
    }

    /**
     * Only shows the banner text, for example "CIN No: C123". It does not change strCin or start a
     * request.
     */
    public void showCIN(String cinno){
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s", cinno));
    }

}
