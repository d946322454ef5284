/*
 * A card view for the dashboard that shows the yearly sales agreement report. Only the constructor
 * that takes attributes inflates the layout, sets the heading and starts the report request. When
 * there is no connection it shows the "NDA" state instead. The Volley callback then checks the
 * response envelope and passes the raw result to CreateDataAccess for parsing. The parsed rows
 * fill the RecyclerView through AdapterDashboardYearlySalesRow.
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
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.AdapterDashboardYearlySalesRow;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardYearlySales extends LinearLayout implements VolleyResponse {

    TextView headingView;
    Context context;
    RecyclerView salesRecyclerView;
    /**
     * Holds the rows from the last successful response. It is replaced on each response, not
     * appended to.
     */
    ArrayList<DashboardData> dashboardSales;
    RelativeLayout yearlySalesLayout;
    AdapterDashboardYearlySalesRow salesRowAdapter;

    private ViewCommonData viewCommonData;

    public DashboardYearlySales(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_yearly_sales_main, this, true);
        salesRecyclerView = view.findViewById(R.id.rvDashboardSalesRow);
        yearlySalesLayout = view.findViewById(R.id.rlYearlySales);
        headingView = view.findViewById(R.id.tvDashboardHeading);
        headingView.setText("Yearly Sales Agreement");
        // No overlay or retry callback is passed, so this card has no retry path of its own.
        viewCommonData = new ViewCommonData(getContext(), yearlySalesLayout, null, null);
        // The request starts as soon as the view is inflated, so the report loads whenever this
        // view appears in a layout.
        if (Utility.getInstance().checkConnection(context)) {
            apiGetYSAReport();
        } else {
            viewCommonData.show("NDA");
        }
    }

    /**
     * This constructor skips inflation, so the child view fields and viewCommonData stay null.
     */
    public DashboardYearlySales(Context context) {
        super(context);
        this.context = context;
    }

    private void apiGetYSAReport() {
        String strURL = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getYSAreport();
        HashMap<String, String> data = new HashMap<>();
        // The CIN is read from DealerReportFragment's static field at call time. Whatever that
        // field holds when the view is built is what the report covers.
        data.put("CIN", DealerReportFragment.strCIN);
        data.put("ExecId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        data.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");
        // The "YSA Report" tag comes back as the message argument of volleyResponse, which uses it
        // to pick this response.
        VConnectivity.getInstance(context).postVolleyDataStringObject(context, "YSA Report", strURL, data, this, viewCommonData, null, 0, null);

    }


    @Override
    public void volleyResponse(String result, String message) {
        if (message.equalsIgnoreCase("YSA Report")) {
            try {
                // The server wraps its payload in a one-element array. If that element is missing
                // or is not an object, the method returns and the list stays as it was.
                JSONObject obj = new JSONArray(result).optJSONObject(0);
                if (obj == null)
                    return;
                boolean statusResult = obj.optBoolean("result");
                JSONArray dataArray = obj.optJSONArray("data");
                if (statusResult && dataArray != null) {
                    // The whole raw string is parsed again here. The first element only served to
                    // check the "result" flag and the "data" array.
                    dashboardSales = CreateDataAccess.getInstance().getDashboardSales(result);
                    // An empty list leaves any earlier adapter in place, so old rows stay on
                    // screen.
                    if (dashboardSales.size() > 0) {
                        salesRowAdapter = new AdapterDashboardYearlySalesRow(context, dashboardSales);
                        salesRecyclerView.setAdapter(salesRowAdapter);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void errorResponse(VolleyError error, String message) {
        // Errors are only logged, so the card stays blank after a failed request.
        Log.d("DASH YEARLY SALES VIEW", "errorResponse: " + error);
    }
}
