/*
 * Dashboard card that requests the aging report for the dealer in DealerReportFragment.strCIN,
 * lists its rows in a RecyclerView and keeps a PDF link for a download button. The two-argument
 * constructor inflates the layout, wires the button and, when connected, starts the request.
 * volleyResponse fills the list and stores data[0].agingurls[0].url in agingReportUrl, which the
 * button's click handler reads. That field stays empty until a successful reply arrives.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.valrovex.goldmedal.executiveapp.data.model.DashboardData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.AdapterAgingReport;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardOutstandingAgingReport extends LinearLayout implements VolleyResponse {

    Context context;
    ArrayList<DashboardData> agingReportData;
    private ViewCommonData viewCommonData;
    AdapterAgingReport agingAdapter;
    private RecyclerView rv_aging_report;
    /**
     * Download link shared between volleyResponse, which sets it, and the button handler, which
     * reads it. It is an empty string until a successful reply stores the url.
     */
    String agingReportUrl = "";
    MaterialButton downloadButton;

    public DashboardOutstandingAgingReport(Context context) {
        super(context);
    }

    public DashboardOutstandingAgingReport(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;


        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_outstanding_aging_report, this, true);

        TextView tvDashboardHeading = view.findViewById(R.id.tvDashboardHeading);

        RelativeLayout rlAgingReport = view.findViewById(R.id.rlAgingReport);
        RelativeLayout rlAgingReportOverlay = view.findViewById(R.id.rlAgingReportOverlay);
        rv_aging_report = view.findViewById(R.id.rv_aging_report);
        downloadButton = view.findViewById(R.id.btnDownloadPdf);

        tvDashboardHeading.setText("Aging Report");

        downloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file name is "Aging Report" followed by the current time in whole seconds,
                // so downloads made in different seconds get different names.
                Utility.getInstance().downloadFile(context,agingReportUrl,"Aging Report"+String.valueOf(System.currentTimeMillis()/1000));
            }
        });

        // declare view common
        viewCommonData = new ViewCommonData(getContext(), rlAgingReport, rlAgingReportOverlay, null);

        // api aging report call
        if (Utility.getInstance().checkConnection(context)) {
            apiAgingReport();
        } else {
            viewCommonData.show("NDA");
        }


    }


    // call api aging report
    private void apiAgingReport() {

        String apiAgingReport = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getAgingReport();

        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", DealerReportFragment.strCIN);
        params.put("ClientSecret", "ClientSecret");

        // This tag string must match the one checked in volleyResponse before the list is built.
        VConnectivity.getInstance(context).postVolleyDataStringObject(context,"AGING REPORT", apiAgingReport, params, this, viewCommonData, null, 0, null);

    }


    @Override
    public void volleyResponse(String response, String tag) {

        Log.d("AGING REPORT :- ", "url :- " + response);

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
                if (tag.equalsIgnoreCase("AGING REPORT")) {
                    if (isSuccess) {
                        agingReportData = CreateDataAccess.getInstance().getAgingReport(response);

                        agingAdapter = new AdapterAgingReport(context, agingReportData);

                        rv_aging_report.setAdapter(agingAdapter);
                        // data is read again to reach agingurls; a missing data[0], agingurls
                        // array or first url object leaves agingReportUrl unchanged.
                        JSONArray jsArrData1 = jsObj.optJSONArray("data");
                        if (jsArrData1 != null) {
                            JSONObject jsObjData = jsArrData1.optJSONObject(0);
                            JSONArray jsArrAgingUrls = jsObjData != null ? jsObjData.optJSONArray("agingurls") : null;
                            JSONObject jsObjAgingUrl = jsArrAgingUrls != null ? jsArrAgingUrls.optJSONObject(0) : null;
                            if (jsObjAgingUrl != null)
                                agingReportUrl = jsObjAgingUrl.optString("url");
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Network errors are ignored, so the list and download link keep their previous values.
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {

    }


}
