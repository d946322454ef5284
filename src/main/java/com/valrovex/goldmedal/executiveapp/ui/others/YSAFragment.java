/*
 * Loads a list of records for the logged-in executive from a remote endpoint and shows it in a
 * RecyclerView, optionally narrowed to one CIN. onCreateView reads the hierarchy flag from the
 * "viewas" preferences, sizes the display area to the screen width and sends the first request.
 * volleyResponse parses the reply into TODMDWDModel items and installs a fresh adapter. strCIN is
 * the shared filter: apiTODMDWD sends it, and the close button empties it, hides the CIN banner
 * and reloads.
 */
package com.valrovex.goldmedal.executiveapp.ui.others;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.TODMDWDModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.others.adapter.YSAAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YSAFragment extends Fragment implements VolleyResponse, RetryAPICallBack {

    private RecyclerView mRecyclerView;
    /**
     * Read once in onCreateView, defaulting to true when the preference is absent; it only matters
     * while strCIN is empty.
     */
    private boolean isHeirachy;
    private RelativeLayout rlCINView;
    private TextView tvCIN;
    /**
     * Wraps the rlDisplay container with this fragment as its RetryAPICallBack and is passed into
     * every request made by apiTODMDWD.
     */
    public ViewCommonData viewCommonData;
    /**
     * Sent as the CIN parameter; an empty string means no CIN filter and lets isHeirachy decide
     * the Hierarchy parameter.
     */
    public String strCIN = "";

    public static YSAFragment newInstance(){
        return new YSAFragment();
    }

    public YSAFragment(){
        // Required empty public constructor.
    }

    @Override
    public View  onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_todmdwd, container, false);
        mRecyclerView = view.findViewById(R.id.rvExecTODMDWD);
        rlCINView = view.findViewById(R.id.rlCINView);
        ImageView imvClose = view.findViewById(R.id.imvClose);
        tvCIN = view.findViewById(R.id.tvCIN);
        RelativeLayout content_frame = view.findViewById(R.id.rlDisplay);
        // requireNonNull throws if the fragment is not attached to an activity when its view is
        // built.
        SharedPreferences prefForViewAs = Objects.requireNonNull(getActivity()).getSharedPreferences("viewas", Context.MODE_PRIVATE);
        isHeirachy=prefForViewAs.getBoolean("isHeirarchy",true);

        WindowManager manager = (WindowManager) getActivity().getSystemService(Activity.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        ViewGroup.LayoutParams params = content_frame.getLayoutParams();
        // The width comes from the default display size in pixels and is written into the
        // container's existing layout params before the view is returned.
        params.width = point.x;
        viewCommonData = new ViewCommonData(getContext(), content_frame, null, this);
        Utility.getInstance().screenRetentionAnalytics(getContext(),33);
        // The first load runs with strCIN still empty, so the Hierarchy parameter follows the
        // stored preference.
        apiTODMDWD();
        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                (( DealerScreenContainer)getContext()).getSupportActionBar().setTitle("YSA");
                rlCINView.setVisibility(View.GONE);
                strCIN = "";
                apiTODMDWD();

            }
        });
        return view;
    }

    @Override
    public void errorResponse(VolleyError volleyError, String tag) {

    }

    /**
     * The URL is the base API plus the endpoint path, both taken from the initial API data; the
     * tag "TODMDWD" is what volleyResponse matches on.
     */
    public void apiTODMDWD(){
        String strURL = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi()+ Utility.getInstance().getInitialAPIData(getActivity()).getTodmdwdExcutive();
        Map<String, String> params = new HashMap<>();
        params.put("CIN", strCIN);
        params.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        params.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");
        // Hierarchy is "1" only when no CIN is set and isHeirachy is true. For example, strCIN ""
        // with the flag true sends "1", while any non-empty strCIN sends "0" whatever the flag.
        if(strCIN.isEmpty())
        {
            if(isHeirachy) {
                params.put("Hierarchy", "1");
            }
            else
            {
                params.put("Hierarchy", "0");
            }
        } else {
            params.put("Hierarchy", "0");
        }

        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "TODMDWD", strURL, params,  this, viewCommonData,null,0, null);
    }

    @Override
    public void retryPageLoad() {
        apiTODMDWD();
    }

    @Override
    public void volleyResponse(String response, String tag) {
        try{
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonResult = jsonArray.optJSONObject(0);
            JSONArray jsonResponse = jsonResult.optJSONArray("data");
            Boolean result  = jsonResult.optBoolean("result");

            if(result){
                if(jsonResponse != null) {
                      // The tag is checked only on this branch; the empty-list branch below runs
                      // for any tag.
                      if(tag.equalsIgnoreCase("TODMDWD")){
                          // Each response builds a new adapter and layout manager instead of
                          // updating the existing ones.
                          ArrayList<TODMDWDModel> arrTodMdWd = CreateDataAccess.getInstance().getTODMDWD(jsonResponse);
                          YSAAdapter adapterTodMdWd = new YSAAdapter(arrTodMdWd, getActivity() );
                          RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                          mRecyclerView.setLayoutManager(layoutManager);
                          mRecyclerView.setAdapter(adapterTodMdWd);
                      }
                }else{
                    ArrayList<TODMDWDModel> arrTodMdWd = new ArrayList<>();
                    YSAAdapter adapterTodMdWd = new YSAAdapter(arrTodMdWd, getActivity() );
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    mRecyclerView.setLayoutManager(layoutManager);
                    mRecyclerView.setAdapter(adapterTodMdWd);
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * Only shows the banner with the given value. The parameter shares the field's name, so the
     * strCIN field is not assigned here.
     */
    public void showCIN(String strCIN){
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s", strCIN));
    }
}
