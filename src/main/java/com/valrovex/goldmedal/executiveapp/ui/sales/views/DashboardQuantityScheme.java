/*
 * Dashboard card listing quantity schemes for the dealer in DealerReportFragment.strCIN. The
 * two-argument constructor inflates dashboard_quantity_scheme, sets the header text and icons,
 * registers this view as the info icon's click listener and, when connected, posts a
 * scheme-details request with Type 2 and Apptype 1. volleyResponse builds an AdapterSchemeReport
 * from rows parsed by CreateDataAccess when the reply succeeds and has rows. onClick shows a
 * tooltip explaining Net Qty.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.common.ViewTooltip;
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

/**
 * Implements OnClickListener itself, so one onClick serves the info icon, which it tells apart by
 * reference.
 */
public class DashboardQuantityScheme extends LinearLayout implements VolleyResponse, View.OnClickListener {

    Context context;
    private ViewCommonData viewCommonData;
    ArrayList<DashboardData> schemeData;
    AdapterSchemeReport schemeAdapter;
    private RecyclerView rvDashboardQuantitySchemeList;
    private TextView tvHeader, tvHeaderNetValue;
    private ImageView imgHeader, imvInfoIcon;
    private RelativeLayout rlQuantityScheme, rlQuantitySchemeOverlay;

    public DashboardQuantityScheme(Context context) {
        super(context);
    }

    public DashboardQuantityScheme(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.dashboard_quantity_scheme, this, true);

        // get ref. of the quantity scheme layout and its overlay layout
        rlQuantityScheme = view.findViewById(R.id.rlQuantityScheme);
        rlQuantitySchemeOverlay = view.findViewById(R.id.rlQuantitySchemeOverlay);

        // find recycler view reference
        rvDashboardQuantitySchemeList = view.findViewById(R.id.rvDashboardQuantitySchemeList);

        // get ref. of views from tool bar
        tvHeaderNetValue = view.findViewById(R.id.tvHeaderNetValue);
        tvHeaderNetValue.setText("Net Quantity");
        imvInfoIcon = view.findViewById(R.id.imvDashboardHeaderRight);
        imvInfoIcon.setVisibility(VISIBLE);

        // This view handles the click in its own onClick method below.
        imvInfoIcon.setOnClickListener(this);

        imgHeader = view.findViewById(R.id.imvDashboardHeaderLeft);
        imgHeader.setVisibility(VISIBLE);

        tvHeader = view.findViewById(R.id.tvDashboardHeading);

        imgHeader.setImageResource(R.drawable.icon_quantity_scheme);
        tvHeader.setText("Quantity Scheme");

        // Both the card layout and its overlay go to ViewCommonData, which the network call also
        // receives.
        viewCommonData = new ViewCommonData(getContext(), rlQuantityScheme, rlQuantitySchemeOverlay, null);

        // api quantity scheme report
        if (Utility.getInstance().checkConnection(context)) {
            apiQuantitySchemeReport();
        } else {
            viewCommonData.show("NDA");
        }
    }

    // call api quantity scheme
    private void apiQuantitySchemeReport() {

        String quantitySchemeUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getSchemeDetails();

        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", DealerReportFragment.strCIN);
        params.put("ClientSecret", "ClientSecret");
        // Type 2 and Apptype 1 are fixed values sent with every request from this card.
        params.put("Type", "2");
        params.put("Apptype", "1");
        // The key is spelled Execid here, unlike ExecId in the pending-order and outstanding
        // requests.
        params.put("Execid", Utility.getInstance().getLoginData(context).getExecSlno());

        // This tag string must match the one checked in volleyResponse before the list is built.
        VConnectivity.getInstance(context).postVolleyDataStringObject(context, "QUANTITY SCHEME", quantitySchemeUrl, params, this, viewCommonData, null, 0, null);

    }

    @Override
    public void volleyResponse(String response, String tag) {

        Log.d("QUANTITY SCHEME :- ", "url :- " + response);

        try {
            // The response is parsed before the tag is checked, so any reply reaching this
            // listener must be a JSON array or it ends in the catch block.
            JSONArray jsArr = new JSONArray(response);
            JSONObject jsObj = jsArr.optJSONObject(0);
            if (jsObj == null)
                return;
            boolean isSuccess = jsObj.optBoolean("result");
            JSONArray jsArrData = jsObj.optJSONArray("data");

            // check data, tag and result (if api successfully call)
            if (jsArrData != null) {
                if (tag.equalsIgnoreCase("QUANTITY SCHEME")) {
                    if (isSuccess) {
                        schemeData = CreateDataAccess.getInstance().getDashboardScheme(response);

                        // An empty list leaves the RecyclerView without a new adapter, so it keeps
                        // any earlier adapter.
                        if (schemeData.size()>0) {
                            schemeAdapter = new AdapterSchemeReport(context, schemeData);

                            rvDashboardQuantitySchemeList.setAdapter(schemeAdapter);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void errorResponse(VolleyError error, String tag) {
        // Errors are only logged; the list keeps its previous contents.
        Log.d("QUANTITY SCHEME ERR", "errorResponse: " + error);
    }


    @Override
    public void onClick(View v) {

        // Only the info icon registers this listener, and the reference check makes onClick do
        // nothing for any other view.
        if (v == imvInfoIcon) {
            // Each tap builds and shows a new tooltip below the icon; it hides when tapped or
            // after 2500 ms and uses a 500 ms fade animation.
            ViewTooltip.on(imvInfoIcon)
                    .color(getContext().getResources().getColor(R.color.colorBlack))
                    .textColor(getContext().getResources().getColor(R.color.colorWhite))
                    .position(ViewTooltip.Position.BOTTOM)
                    .setTextGravity(Gravity.CENTER)
                    .text("Net Qty is the total Qty sold in the running quarter.")
                    .clickToHide(true)
                    .autoHide(true, 2500)
                    .animation(new ViewTooltip.FadeTooltipAnimation(500))
                    .onDisplay(new ViewTooltip.ListenerDisplay() {
                        @Override
                        public void onDisplay(View view) {
                            Log.d("ViewTooltip", "onDisplay");
                        }
                    })
                    .onHide(new ViewTooltip.ListenerHide() {
                        @Override
                        public void onHide(View view) {
                            Log.d("ViewTooltip", "onHide");
                        }
                    })
                    .show();
        }

    }

}
