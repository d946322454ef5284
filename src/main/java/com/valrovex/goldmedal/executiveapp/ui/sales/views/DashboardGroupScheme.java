/*
 * A dashboard card that fetches the group scheme report for the current dealer and lists it in a
 * RecyclerView. The two-argument constructor inflates the layout, sets the header and info icon,
 * and then either posts a Type 3 request or, when offline, passes "NDA" to ViewCommonData.show.
 * The request's flag comes back to volleyResponse, which builds an AdapterSchemeReport only when
 * the flag matches, the result is true, a data array is present and parsing yields rows. Tapping
 * the info icon shows a tooltip about net quantity.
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

public class DashboardGroupScheme extends LinearLayout implements VolleyResponse, View.OnClickListener {

    private RelativeLayout rlGroupScheme;
    private RelativeLayout rlGroupSchemeOverlay;
    private RecyclerView rvDashboardGroupSchemeList;
    private TextView tvHeaderNetValue;
    private ImageView imvInfoIcon;

    private ViewCommonData viewCommonData;
    private ImageView imgHeader;
    private TextView tvHeader;
    /**
     * Kept for the adapter and for the login lookup made when the request is built.
     */
    Context context;
    AdapterSchemeReport schemeAdapter;
    /**
     * Replaced on each accepted response; otherwise it stays null.
     */
    ArrayList<DashboardData> schemeData;

    /**
     * Binds no views and sends no request; only the two-argument constructor builds a working
     * card.
     */
    public DashboardGroupScheme(Context context) {
        super(context);
    }

    public DashboardGroupScheme(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_group_scheme, this, true);
        rlGroupScheme = view.findViewById(R.id.rlGroupScheme);
        rlGroupSchemeOverlay = view.findViewById(R.id.rlGroupSchemeOverlay);
        rvDashboardGroupSchemeList = view.findViewById(R.id.rvDashboardGroupSchemeList);
        tvHeaderNetValue = view.findViewById(R.id.tvHeaderNetValue);
        tvHeaderNetValue.setText("Net Quantity");
        imvInfoIcon = view.findViewById(R.id.imvDashboardHeaderRight);
        imvInfoIcon.setVisibility(VISIBLE);
        imvInfoIcon.setOnClickListener(this);
        imgHeader = view.findViewById(R.id.imvDashboardHeaderLeft);
        imgHeader.setVisibility(View.VISIBLE);
        tvHeader = view.findViewById(R.id.tvDashboardHeading);
        imgHeader.setImageResource(R.drawable.icon_group_scheme);
        tvHeader.setText("Value Scheme");

        // Passes null as the retry callback, so this card does not hook into the fragment's
        // retryPageLoad.
        viewCommonData = new ViewCommonData(getContext(), rlGroupScheme, rlGroupSchemeOverlay, null);
        // The request goes out from the constructor, so every new instance sends exactly one
        // request.
        if(Utility.getInstance().checkConnection(context))
        {
           apiGroupSchemeReport();
        }
        else
        {
            viewCommonData.show("NDA");
        }
    }

    private void apiGroupSchemeReport() {
        // Base API and scheme details path are both read from the initial API data at call time
        // and joined as plain strings.
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getSchemeDetails();

        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", DealerReportFragment.strCIN);
        params.put("ClientSecret", "ClientSecret");
        // Type selects the report on the shared scheme details endpoint; the other cards send 6
        // and 8 to the same URL.
        params.put("Type", "3");
        params.put("Apptype", "1");
        params.put("Execid", Utility.getInstance().getLoginData(context).getExecSlno());
        // "GROUP SCHEME" is echoed back as the flag in volleyResponse and compared there, so the
        // two strings must change together.
        VConnectivity.getInstance(context).postVolleyDataStringObject(context, "GROUP SCHEME", url, params, this, viewCommonData, null, 0, null);
    }

    @Override
    public void errorResponse(VolleyError volleyError, String flag) {
        // Failures are only logged here; the card shows nothing of its own.
        Log.d("GROUP SCHEME ERR", "errorResponse: " + volleyError);

    }

    @Override
    public void onClick(View v) {
        // Only the info icon registers this listener, so other views fall through silently.
        if (v == imvInfoIcon) {
            // The tooltip hides on tap or after 2500 ms and fades over 500 ms; the display and
            // hide listeners only log.
            ViewTooltip
                    .on(imvInfoIcon)
                    .color(getContext().getResources().getColor(R.color.colorBlack))
                    .textColor(getContext().getResources().getColor(R.color.colorWhite))
                    .position(ViewTooltip.Position.BOTTOM)
                    .setTextGravity(Gravity.CENTER)
                    .text("Net Qty is the total Qty sold in the running quarter.")
                    .clickToHide(true)
                    .autoHide(true, 2500L)
                    .animation(new ViewTooltip.FadeTooltipAnimation(500L))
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

    @Override
    public void volleyResponse(String response, String flag) {
        Log.d("GROUP SCHEME :- ", "url :- " + response);
        try {
            // Expects a JSON array whose first element is an object. Example: "[]" gives null from
            // optJSONObject(0) and returns quietly, while non-array text throws JSONException and
            // is caught below.
            JSONObject jsonObject = new JSONArray(response).optJSONObject(0);
            if (jsonObject == null)
                return;
            // optBoolean yields false when "result" is missing, so a reply without it is ignored.
            boolean result = jsonObject.optBoolean("result");
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            // A reply such as [{"result":true,"data":[...]}] passes both checks, while
            // [{"result":false}] stops here because it has no data array.
            if (jsonArray != null) {
                if (flag.equalsIgnoreCase("GROUP SCHEME")) {
                    if (result) {
                        // CreateDataAccess parses the whole response string again rather than the
                        // array already extracted.
                        schemeData = CreateDataAccess.getInstance().getDashboardScheme(response);

                        // An empty parse leaves whatever adapter the RecyclerView already had.
                        if (schemeData.size() > 0) {

                        schemeAdapter = new AdapterSchemeReport(context, schemeData);
                        rvDashboardGroupSchemeList.setAdapter(schemeAdapter);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
