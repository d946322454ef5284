/*
 * Dashboard card with four buttons for a dealer's pending orders: two ask the server for a
 * pending-order PDF and two open PendingOrderFragment. The download buttons call
 * downloadPendingOrderPDF with Type "1" or "2". The reply arrives in volleyResponse, which either
 * passes the returned URL to Utility.downloadFile or toasts the server message. The list buttons
 * pass the dealer CIN, plus OrderType "2" for the summary button, to the fragment shown by the
 * hosting DealerScreenContainer. Only the attribute constructor inflates the layout and wires the
 * buttons.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.PendingOrderFragment;
import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardOrderDownloadPdf extends LinearLayout implements View.OnClickListener, VolleyResponse {

    private Context mContext;
    private MaterialButton btnPdfItemWise;
    private MaterialButton btnPdfSummaryWise;
    private Button btnPendingItems;
    private Button btnPendingSummary;

    /**
     * Only stores the context: the layout is not inflated and the buttons stay null and unwired.
     */
    public DashboardOrderDownloadPdf(Context context) {
        super(context);
        this.mContext = context;
    }

    public DashboardOrderDownloadPdf(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // attachToRoot is true, so the inflated buttons become children of this LinearLayout.
        View v = LayoutInflater.from(context).inflate(R.layout.dashboard_order_download_pdf, this, true);
        btnPdfItemWise = v.findViewById(R.id.btnPdfItemWise);
        btnPdfSummaryWise = v.findViewById(R.id.btnPdfSummaryWise);

        btnPendingItems = v.findViewById(R.id.btnPendingOrderItemwise);
        btnPendingSummary = v.findViewById(R.id.btnPendingOrderSummarywise);

        btnPdfItemWise.setOnClickListener(this);
        btnPdfSummaryWise.setOnClickListener(this);

        btnPendingSummary.setOnClickListener(this);
        btnPendingItems.setOnClickListener(this);

    }

    private void downloadPendingOrderPDF(String type) {

        String baseAPI = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi();
        String apiName = Utility.getInstance().getInitialAPIData(getContext()).getPendingOrdersPDF();
        String url = baseAPI + apiName;
        HashMap<String, String> map = new HashMap<>();
        // AsonDate is today as month/day/year; Calendar.MONTH is zero-based, hence the +1.
        String txtDate = Calendar.getInstance().get(Calendar.MONTH) + 1 + "/" + Calendar.getInstance().get(Calendar.DATE) + "/" + Calendar.getInstance().get(Calendar.YEAR);
        map.put("CIN", DealerReportFragment.strCIN);
        map.put("ClientSecret", "ClientSecret");
        map.put("AsonDate", txtDate);
        map.put("Type", type);
        // Passes null where the other cards pass a ViewCommonData; the tag "DOWNLOAD PENDING
        // ORDER" returns as msg and gates volleyResponse.
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "DOWNLOAD PENDING ORDER", url, map, this, null, null, 0, null);

    }

    @Override
    public void errorResponse(VolleyError error, String msg) {
        Log.d("DASH ORDER DOWNLOAD", "errorResponse: " + error);
        // Every network error also shows a short "Server Error" toast alongside the log line.
        Toast.makeText(mContext, "Server Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        // Item-wise sends Type "1" and summary-wise sends Type "2"; both replies go through the
        // same response path.
        if (view == btnPdfItemWise) {
            downloadPendingOrderPDF("1");
        } else if (view == btnPdfSummaryWise) {
            downloadPendingOrderPDF("2");
        } else if (view == btnPendingItems) {
            // The item-wise list sends only the CIN, so the fragment gets no OrderType; the
            // summary branch below adds OrderType "2".
            Bundle bundle = new Bundle();
            bundle.putString("CIN", DealerReportFragment.strCIN);
            Fragment fragment = PendingOrderFragment.newInstance();
            fragment.setArguments(bundle);
            ((DealerScreenContainer) mContext).getSupportActionBar().setTitle("Pending Order");
            ((DealerScreenContainer) mContext).replaceFragment(fragment, "PENDING ORDER", false);

        } else if (view == btnPendingSummary) {
            Bundle bundle = new Bundle();
            bundle.putString("OrderType", "2");
            bundle.putString("CIN", DealerReportFragment.strCIN);
            Fragment fragment = PendingOrderFragment.newInstance();
            fragment.setArguments(bundle);
            ((DealerScreenContainer) mContext).getSupportActionBar().setTitle("Pending Order");
            ((DealerScreenContainer) mContext).replaceFragment(fragment, "PENDING ORDER", false);

        }
    }

    @Override
    public void volleyResponse(String result, String msg) {
        // Replies carrying any other tag are ignored.
        if (msg.equalsIgnoreCase("DOWNLOAD PENDING ORDER")) {
            try {
                JSONArray jsonArray = new JSONArray(result);
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                if (jsonObject == null)
                    return;
                boolean res = jsonObject.optBoolean("result");
                String message = jsonObject.optString("message");
                JSONArray jsonArrayRes = jsonObject.optJSONArray("data");

                if (res) {
                    if (jsonArrayRes != null && jsonArrayRes.optJSONObject(0) != null) {

                        // Only the first data object's url is used; the file name is "Pending"
                        // plus the current time in milliseconds, so repeated downloads get
                        // distinct names.
                        String pdfUrl = jsonArrayRes.optJSONObject(0).optString("url");
                        Utility.getInstance().downloadFile(mContext, pdfUrl, "Pending" + String.valueOf(System.currentTimeMillis()));
                    } else {
                        // A true result with no data array, or an empty one, shows the server
                        // message instead of downloading.
                        Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // A false result toasts the server's message, which optString leaves empty
                    // when the reply has none.
                    Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT).show();
                }


            } catch (JSONException e) {
                // Malformed JSON is only printed; no toast is shown.
                e.printStackTrace();
            }
        }
    }
}
