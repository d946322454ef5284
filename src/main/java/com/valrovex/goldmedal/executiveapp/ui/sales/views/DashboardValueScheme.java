/*
 * Dashboard card that lists group scheme rows, with their net amounts, for the current dealer in a
 * RecyclerView. The two-argument constructor inflates the layout, sets the header, and wraps the
 * content and overlay layouts in a ViewCommonData. It then either posts a scheme-details request
 * with Type "4" or calls show("NDA") on that ViewCommonData when offline. volleyResponse parses
 * the reply through CreateDataAccess.getDashboardScheme and binds a new AdapterSchemeReport when
 * rows exist. Tapping the info icon shows a tooltip about the net amount.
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

public class DashboardValueScheme extends LinearLayout implements VolleyResponse,View.OnClickListener {
    private RelativeLayout rlValueScheme;
    private RelativeLayout rlValueSchemeOverlay;
    private RecyclerView rvDashboardValueSchemeList;
    private TextView tvHeaderNetValue;
    private ImageView imgHeader;
    private TextView tvHeader;
    private ImageView imvInfoIcon;
    Context context;
    AdapterSchemeReport schemeAdapter;
    ArrayList<DashboardData> schemeList;
    private ViewCommonData viewCommonData;

    /**
     * This constructor only calls super. It inflates no layout and sends no request, so every view
     * field stays null and the card is empty.
     */
    public DashboardValueScheme(Context context) {
        super(context);
    }

    /**
     * The two-argument form is the one that builds the card, and it is the form layout inflation
     * calls.
     */
    public DashboardValueScheme(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // attachToRoot true makes this LinearLayout the parent of the inflated content, so the
        // lookups below resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_value_scheme, this, true);
        rlValueScheme = view.findViewById(R.id.rlValueScheme);
        rlValueSchemeOverlay = view.findViewById(R.id.rlValueSchemeOverlay);
        rvDashboardValueSchemeList = view.findViewById(R.id.rvDashboardValueSchemeList);
        tvHeaderNetValue = view.findViewById(R.id.tvHeaderNetValue);
        tvHeaderNetValue.setText("Net Amount");

        imgHeader = view.findViewById(R.id.imvDashboardHeaderLeft);
        imgHeader.setVisibility(VISIBLE);
        imvInfoIcon = view.findViewById(R.id.imvDashboardHeaderRight);
        imvInfoIcon.setVisibility(VISIBLE);
        // onClick compares the source against imvInfoIcon, so this registration is what makes the
        // tooltip reachable.
        imvInfoIcon.setOnClickListener(this);

        tvHeader = view.findViewById(R.id.tvDashboardHeading);
        imgHeader.setImageResource(R.drawable.icon_value_scheme);
        tvHeader.setText("Group Scheme");

        // Created before the connection check because both the offline branch and the request use
        // it.
        viewCommonData = new ViewCommonData(getContext(), rlValueScheme, rlValueSchemeOverlay, null);

        if (Utility.getInstance().checkConnection(this.context)) {
            apiValueSchemeReport();
        } else {
            viewCommonData.show("NDA");
        }
    }

    @Override
    public void onClick(View v) {
        // Reference comparison is enough because only the info icon registers this listener.
        if (v == imvInfoIcon) {
            // The tooltip sits below the icon and fades over 500 ms. It hides on tap or after 2500
            // ms, and its display and hide callbacks only log.
            ViewTooltip.on(imvInfoIcon)
                    .color(getContext().getResources().getColor(R.color.colorBlack))
                    .textColor(getContext().getResources().getColor(R.color.colorWhite))
                    .position(ViewTooltip.Position.BOTTOM)
                    .setTextGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER)
                    .text("Net Amt is the total sales achieved for the quarter.")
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

    @Override
    public void volleyResponse(String response, String tag) {
        // The full raw response is written to the debug log before parsing.
        Log.d("VALUE SCHEME :- ", "url :- " + response);
        try {
            JSONArray arrRes = new JSONArray(response);
            JSONObject jobResponse = arrRes.optJSONObject(0);
            // Only the first element of the response array is read; if it is missing or not an
            // object, the method returns with no change.
            if (jobResponse == null)
                return;
            Boolean listStatus = jobResponse.optBoolean("result");
            // The list is rebuilt only when a "data" array is present, the tag equals "VALUE
            // SCHEME" ignoring case, and "result" is true.
            if (jobResponse.optJSONArray("data") != null) {
                if (tag.equalsIgnoreCase("VALUE SCHEME")) {
                    if (listStatus) {
                        // CreateDataAccess reparses the whole response string rather than the
                        // object read above.
                        schemeList = CreateDataAccess.getInstance().getDashboardScheme(response);
                        // An empty list attaches no adapter, leaving the RecyclerView as it was,
                        // which is empty on first load.
                        if (schemeList.size() > 0) {
                            schemeAdapter = new AdapterSchemeReport(context, schemeList);
                            rvDashboardValueSchemeList.setAdapter(schemeAdapter);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Parse failures are only logged.
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {
        // Network errors are only logged, and the list stays unchanged.
        Log.d("VALUE SCHEME ERR", "errorResponse: " + error);
    }

    /**
     * Uses the same scheme-details URL as the other scheme cards with Type "4"; the special
     * day-wise card sends "7" and the sub-category quantity card sends "5". CIN comes from the
     * static DealerReportFragment.strCIN, which must be set before construction.
     */
    private void apiValueSchemeReport() {
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(getContext()).getSchemeDetails();
        HashMap<String, String> postData = new HashMap<>();
        postData.put("CIN", DealerReportFragment.strCIN);
        postData.put("ClientSecret", "ClientSecret");
        postData.put("Type", "4");
        postData.put("Apptype", "1");
        postData.put("Execid", Utility.getInstance().getLoginData(context).getExecSlno());

        // The tag string is what volleyResponse matches, ignoring case, so both places must change
        // together.
        VConnectivity.getInstance(context).postVolleyDataStringObject(context,
                "VALUE SCHEME",
                url,
                postData,
                this,
                viewCommonData,
                null,
                0, null);
    }
}
