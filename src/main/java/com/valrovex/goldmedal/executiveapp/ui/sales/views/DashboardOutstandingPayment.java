/*
 * Dashboard card showing a dealer's outstanding, due and overdue totals and the due days, with a
 * list of rows below. The two-argument constructor inflates dashboard_outstanding_main, attaches a
 * tooltip to the info icon and, when connected, posts a request tagged DASHBOARD OUTSTANDING.
 * volleyResponse reads the totals from data[0].outstandingtotal[0], writes them in rupee format to
 * four text views and sets the adapter from rows parsed by CreateDataAccess. Errors are only
 * logged.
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
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.AdapterDashboardOutstandingPayment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardOutstandingPayment extends LinearLayout implements VolleyResponse {

    // get reference to recycler view
    private RecyclerView rvDashboardOutstandingPayment;
    private ImageView imgInfo;
    Context context;
    private ArrayList<DashboardData> arrOutstandingPayment;
    AdapterDashboardOutstandingPayment outstandingAdapter;
    RelativeLayout outstandingLayout;
    private ViewCommonData viewCommonData;
    private TextView tvDashboardHeading;

    public DashboardOutstandingPayment(Context context) {
        super(context);
    }

    public DashboardOutstandingPayment(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_outstanding_main, this, true);

        outstandingLayout = view.findViewById(R.id.rlDashboardOutstanding);
        rvDashboardOutstandingPayment = view.findViewById(R.id.rv_dashboard_outstanding_payment);
        imgInfo = view.findViewById(R.id.imgOutstandingInfo);

        // Each tap builds and shows a new tooltip below the icon; it hides when tapped or after
        // 2500 ms and uses a 500 ms fade animation.
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ViewTooltip.on(imgInfo)
                        .position(ViewTooltip.Position.BOTTOM)
                        .color(getContext().getResources().getColor(R.color.colorBlack))
                        .textColor(getContext().getResources().getColor(R.color.colorWhite))
                        .setTextGravity(Gravity.CENTER)
                        .text("Due amount is below 60 days & Overdue amount is above 60 days")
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
        });

        tvDashboardHeading = view.findViewById(R.id.tvDashboardHeading);
        tvDashboardHeading.setText("Outstanding Payment");

        // View Common
        viewCommonData = new ViewCommonData(getContext(), outstandingLayout, null, null);

        // api dashboard outstanding payment
        if (Utility.getInstance().checkConnection(context)){
            apiGetOutstanding();
        } else {
            viewCommonData.show("NDA");
        }
    }

    // api get outstanding payment
    private void apiGetOutstanding() {

        // The endpoint is the stored base API joined with the outstanding path, both read from the
        // saved initial API data.
        String apiOutstanding = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getOutstndingDivisionWise();

        // create hash map for post value
        HashMap<String, String> params = new HashMap<>();
        // CIN is read from a static field on DealerReportFragment, so that field must be set
        // before this view is inflated.
        params.put("CIN", DealerReportFragment.strCIN);
        params.put("ExecId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        params.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");

        // This tag string must match the one checked in volleyResponse, otherwise the reply is
        // ignored there.
        VConnectivity.getInstance(context).postVolleyDataStringObject(context,"DASHBOARD OUTSTANDING",apiOutstanding,params,this, viewCommonData,null,0,null);
    }

    @Override
    public void volleyResponse(String response, String tag) {

        if (tag.equalsIgnoreCase("DASHBOARD OUTSTANDING")){
            Log.d("Home Table :- ", "DASHBOARD OUTSTANDING :- " + response);

            try {
                // Expected shape: an array whose first object has result and data, where
                // data[0].outstandingtotal[0] holds duetotal, overduetotal, duedays and
                // outstandingtotal.
                JSONArray jsArr = new JSONArray(response);
                JSONObject jssObj = jsArr.optJSONObject(0);
                if (jssObj == null)
                    return;
                boolean isSuccess = jssObj.optBoolean("result");

                // check result true or false (if api successfully call)
                if (isSuccess) {
                    JSONArray jsArrData = jssObj.optJSONArray("data");
                    if (jsArrData != null) {
                        JSONObject jsObjData = jsArrData.optJSONObject(0);
                        // Rows are parsed from the full response before the totals object is
                        // checked, so arrOutstandingPayment is replaced even when the early return
                        // below is taken.
                        arrOutstandingPayment = CreateDataAccess.getInstance().getDashboardOutstandingPayment(response);
                        // A missing data[0], outstandingtotal array or first entry yields null
                        // here and ends at the early return, before any text view changes.
                        JSONArray jsArrOutstanding = jsObjData != null ? jsObjData.optJSONArray("outstandingtotal") : null;
                        JSONObject jsObjOutstanding = jsArrOutstanding != null ? jsArrOutstanding.optJSONObject(0) : null;
                        if (jsObjOutstanding == null)
                            return;
                        String strDue = jsObjOutstanding.optString("duetotal");
                        String strOverDue = jsObjOutstanding.optString("overduetotal");
                        String strDueDays = jsObjOutstanding.optString("duedays");
                        String strOutstanding = jsObjOutstanding.optString("outstandingtotal");

                        // These views are looked up by id on this layout each time a reply
                        // arrives, not stored in the constructor.
                        TextView tvOutstanding = findViewById(R.id.tvLedgerBalanceCount);
                        TextView tvDueCount = findViewById(R.id.tvDueCount);
                        TextView tvDueDays = findViewById(R.id.tvDueDays);
                        TextView tvOverDueCount = findViewById(R.id.tvOverdueCount);

                        double dbDue = Double.parseDouble(strDue);
                        double dbOutstanding = Double.parseDouble(strOutstanding);
                        double dbOverDue = Double.parseDouble(strOverDue);

                        double ledgerBalance = Double.parseDouble(strOutstanding);

                        // Each amount is shown as a rupee-formatted string taken straight from the
                        // JSON; duedays is shown unformatted.
                        tvOutstanding.setText(Utility.getInstance().rupeeFormat(strOutstanding));
                        tvDueCount.setText(Utility.getInstance().rupeeFormat(strDue));
                        tvOverDueCount.setText(Utility.getInstance().rupeeFormat(strOverDue));
                        tvDueDays.setText(strDueDays);

                        // set adapter
                        if (arrOutstandingPayment.size() > 0) {
                            // The adapter is set only when rows exist, so an empty list leaves any
                            // earlier adapter in place.
                            outstandingAdapter = new AdapterDashboardOutstandingPayment(context, arrOutstandingPayment);
                            rvDashboardOutstandingPayment.setAdapter(outstandingAdapter);
                        }

                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void errorResponse(VolleyError error, String tag) {
        // Errors are only logged with this tag; the views keep their previous values.
        Log.d("DASHBOARD OUTSTANDING", "errorResponse: "+error);
    }

}
