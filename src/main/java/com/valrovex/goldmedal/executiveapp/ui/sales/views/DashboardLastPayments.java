/*
 * Shows the dealer's five most recent payments as a dashboard card. The XML constructor inflates
 * the card and, when the device is online, posts a sales-payment report request; the
 * volleyResponse callback then fills the RecyclerView through AdapterDashboardPayment. When
 * offline, ViewCommonData reports the state inside the card's RelativeLayout. The dealer comes
 * from the static DealerReportFragment.strCIN at request time, so it must be set before this view
 * is inflated. The all-payments button swaps the full payment fragment into the hosting
 * DealerScreenContainer.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.SalesPaymentFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.AdapterDashboardPayment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardLastPayments extends LinearLayout implements VolleyResponse, View.OnClickListener {

    RecyclerView paymentList;
    private Button btnAllPayment;

    AdapterDashboardPayment adapter;
    ArrayList<ReportData> salesPayments;
    RelativeLayout paymentLayout;
    /**
     * Captured once at construction, so the request's ToDate is the day the card was built.
     */
    Calendar calendar;
    Context screenContext;
    private TextView tvDashboardHeading;
    private ViewCommonData viewCommonData;

    /**
     * Only stores the context: this constructor inflates nothing and sends no request, so
     * paymentList and btnAllPayment stay null.
     */
    public DashboardLastPayments(Context context) {
        super(context);
        this.screenContext = context;

    }

    public DashboardLastPayments(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.screenContext = context;
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // returned view is this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_payment_main, this, true);

        paymentList = view.findViewById(R.id.rv_dashboard_Payment);
        btnAllPayment = view.findViewById(R.id.btnAllPayments);
        btnAllPayment.setOnClickListener(this);
        paymentLayout = view.findViewById(R.id.rlDashboardPayment);
        calendar = Calendar.getInstance();

        tvDashboardHeading = view.findViewById(R.id.tvDashboardHeading);
        tvDashboardHeading.setText("Last Payments");

        // Built before the connection check because both the offline branch and the request use it
        // to show state in paymentLayout.
        viewCommonData = new ViewCommonData(getContext(),paymentLayout,null,null);
        if(Utility.getInstance().checkConnection(screenContext))
            apiDashboardPayment();
        else
            viewCommonData.show("NDA");


    }

    private void apiDashboardPayment() {
        String baseAPI = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi();
        String apiName = Utility.getInstance().getInitialAPIData(getContext()).getSalesPaymentReport();
        String url = baseAPI + apiName;
        HashMap<String, String> map = new HashMap<>();
        // Calendar.MONTH is zero-based, hence the +1 (month index 0 becomes 1); the string is
        // month/day/year with no zero padding.
        String toDate = calendar.get(Calendar.MONTH) + 1 + "/" + calendar.get(Calendar.DATE) + "/" + calendar.get(Calendar.YEAR);
        map.put("CIN", DealerReportFragment.strCIN);
        map.put("ExecId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        map.put("ClientSecret", "ClientSecret");
        // Index 0 with Count 5 asks for at most five rows starting at offset 0.
        map.put("Index", "0");
        map.put("Count", "5");
        map.put("FromDate", "1/1/2018");
        map.put("ToDate", toDate);
        map.put("SearchText", "");
        // The tag "SALES DASHBOARD PAYMENT" comes back as msg in volleyResponse, which only fills
        // the list when it matches.
        VConnectivity.getInstance(screenContext).postVolleyDataStringObject(screenContext, "SALES DASHBOARD PAYMENT", url, map, this, viewCommonData, null, 0, null);
    }

    @Override
    public void errorResponse(VolleyError error, String msg) {

        // Errors are only logged, so the list keeps whatever it showed before.
        Log.d("DASHBOARD OUTS PAYMENT", "errorResponse: " + error);
    }

    @Override
    public void onClick(View view) {
        // The casts below need the host context to be a DealerScreenContainer; any other host
        // throws ClassCastException.
        if (view == btnAllPayment) {
            SalesPaymentFragment fragment = SalesPaymentFragment.newInstance();
            ((DealerScreenContainer) screenContext).getSupportActionBar().setTitle("Payment Receipt");
            ((DealerScreenContainer) screenContext).replaceFragment(fragment, "PAYMENT RECEIPT", false);
        }
    }

    @Override
    public void volleyResponse(String result, String msg) {
        Log.d("SALES PAYMENT DASH :- ", "url :- " + result);
        try {
            // Expects an array whose first element is an object holding a boolean result and a
            // data array; if the first element is not an object, handling ends quietly.
            JSONArray jsonArray = new JSONArray(result);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            if (jsonObject == null)
                return;
            boolean res = jsonObject.optBoolean("result");
            JSONArray jsonArrayRes = jsonObject.optJSONArray("data");
            if (jsonArrayRes != null) {
                if (msg.equalsIgnoreCase("SALES DASHBOARD PAYMENT")) {
                    if (res) {
                        // The parser gets the whole raw response, not jsonArrayRes, and each
                        // successful reply replaces the adapter with a new one.
                        salesPayments = CreateDataAccess.getInstance().getSalesPayment(result);
                        adapter = new AdapterDashboardPayment(screenContext, salesPayments);
                        paymentList.setAdapter(adapter);
                    }
                }
            }
        } catch (JSONException exe) {
            // Malformed JSON is only printed, leaving the list unchanged.
            exe.printStackTrace();
        }
    }
}
