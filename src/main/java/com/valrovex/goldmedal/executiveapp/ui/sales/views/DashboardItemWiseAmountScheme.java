/*
 * A dashboard card that fetches the itemwise amount scheme report for the current dealer and lists
 * it in a RecyclerView. The constructor inflates the layout, sets the header, stores the user log
 * id, and then either posts a Type 6 request or, when offline, passes "NDA" to
 * ViewCommonData.show. volleyResponse installs an AdapterSchemeReport only when the tag is
 * ITEM_WISE_AMOUNT_SCHEME, the result is true, a data array exists and parsing returns rows. Error
 * and click handlers are empty, so failures and info icon taps do nothing visible.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DashboardData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.AdapterSchemeReport;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardItemWiseAmountScheme extends LinearLayout implements VolleyResponse, View.OnClickListener {
    private RelativeLayout rlItemwiseAmountScheme;
    private RelativeLayout rlItemwiseAmountSchemeOverlay;
    private RecyclerView rvDashboardItemwiseAmountSchemeList;
    private TextView tvHeaderNetValue;
    private ImageView imgHeader;
    private ImageView imvInfoIcon;

    private ViewCommonData viewCommonData;
    private TextView tvHeader;
    /**
     * Filled from login data when the card is built; the request sends the exec serial number
     * rather than this value.
     */
    String userLogId = "";

    AdapterSchemeReport schemeAdapter;
    ArrayList<DashboardData> schemeData;
    /**
     * Held for the adapter and the login lookup when the request is built.
     */
    Context context;

    public  DashboardItemWiseAmountScheme(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_itemwise_amount_scheme, this, true);
        this.context = context;
        rlItemwiseAmountScheme = view.findViewById(R.id.rlItemwiseAmountScheme);
        rlItemwiseAmountSchemeOverlay = view.findViewById(R.id.rlItemwiseAmountSchemeOverlay);
        rvDashboardItemwiseAmountSchemeList = view.findViewById(R.id.rvDashboardItemwiseAmountSchemeList);
        tvHeaderNetValue = view.findViewById(R.id.tvHeaderNetValue);
        tvHeaderNetValue.setText("Net Amount");

        imgHeader = view.findViewById(R.id.imvDashboardHeaderLeft);
        imgHeader.setVisibility(View.VISIBLE);
        imvInfoIcon = view.findViewById(R.id.imvDashboardHeaderRight);
        imvInfoIcon.setVisibility(VISIBLE);
        imvInfoIcon.setOnClickListener(this);
        tvHeader = view.findViewById(R.id.tvDashboardHeading);
        imgHeader.setImageResource(R.drawable.icon_value_scheme);
        tvHeader.setText("Itemwise Amount Scheme");
        userLogId = Utility.getInstance().getLoginData(context).getUserlogid();
        // No retry callback is passed, so this card is not tied to the tab fragment's retry.
        viewCommonData = new ViewCommonData(getContext(), rlItemwiseAmountScheme, rlItemwiseAmountSchemeOverlay, null);
        // One request per instance, sent as soon as the card is constructed.
        if(Utility.getInstance().checkConnection(context))
        {
            apiItemWiseAmountSchemeReport();
        }
        else
        {
            viewCommonData.show("NDA");
        }
    }

    private void apiItemWiseAmountSchemeReport() {
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getSchemeDetails();
        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", DealerReportFragment.strCIN);
        params.put("ClientSecret", "ClientSecret");
        // Type 6 picks this report on the same scheme details URL used by the other cards.
        params.put("Type", "6");
        params.put("Apptype", "1");
        params.put("Execid", Utility.getInstance().getLoginData(context).getExecSlno());
        // The tag here is what volleyResponse checks; the two strings must stay identical.
        VConnectivity.getInstance(context).postVolleyDataStringObject(context, "ITEM_WISE_AMOUNT_SCHEME", url, params, this, viewCommonData, null, 0, null);
    }
    @Override
    public void errorResponse(VolleyError volleyError, String tag) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void volleyResponse(String response, String tag) {
        try {
            // Example: a reply of "[]" yields null here and returns; a reply that is not a JSON
            // array throws and is caught below.
            JSONObject jsonObject = new JSONArray(response).optJSONObject(0);
            if (jsonObject == null)
                return;
            // Missing "result" reads as false, which skips the adapter update.
            Boolean result = jsonObject.optBoolean("result");
            JSONArray jsonArray = jsonObject.optJSONArray("data");

            if (jsonArray != null) {
                if (tag.equalsIgnoreCase("ITEM_WISE_AMOUNT_SCHEME")) {
                    if (result) {
                        // CreateDataAccess reparses the entire response rather than the array
                        // above.
                        schemeData = CreateDataAccess.getInstance().getDashboardScheme(response);
                        // With zero rows, the RecyclerView keeps whatever adapter it already had.
                        if (schemeData.size() > 0) {
                            schemeAdapter = new AdapterSchemeReport(context, schemeData);
                            rvDashboardItemwiseAmountSchemeList.setAdapter(schemeAdapter);
                        }
                    }
                }
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
    }
}
