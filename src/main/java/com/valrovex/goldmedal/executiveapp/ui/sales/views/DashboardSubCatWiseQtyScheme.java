/*
 * Dashboard card that lists sub-category-wise quantity scheme rows for the current dealer in a
 * RecyclerView. The constructor inflates the layout, sets the header and icon, and wraps the
 * content and overlay layouts in a ViewCommonData. It then either posts a scheme-details request
 * with Type "5", passing that ViewCommonData, or calls show("NDA") on it when offline.
 * volleyResponse parses the reply through CreateDataAccess.getDashboardScheme and attaches a new
 * AdapterSchemeReport when at least one row is returned.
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

public class DashboardSubCatWiseQtyScheme extends LinearLayout implements VolleyResponse,View.OnClickListener {
    private RelativeLayout rlSubCatWiseQtyScheme;
    private RelativeLayout rlSubCatwiseQtySchemeOverlay;
    private RecyclerView rvDashboardSubCatWiseQtySchemeList;
    private TextView tvHeaderNetValue;
    private ImageView imgHeader;
    private TextView tvHeader;
    private ImageView imvInfoIcon;
    Context context;
    AdapterSchemeReport schemeAdapter;
    ArrayList<DashboardData> schemeList;
    private ViewCommonData viewCommonData;
    String userLogId="";

    public DashboardSubCatWiseQtyScheme(Context context) {
        super(context);
        // Inflating into this view with attachToRoot true lets the findViewById calls below find
        // the card's children.
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_sub_catwise_qty_scheme, this, true);
        this.context = context;
        rlSubCatWiseQtyScheme = view.findViewById(R.id.rlSubCatWiseQtyScheme);
        // The overlay id uses a capital W while the field name does not; the lookup depends only
        // on the id.
        rlSubCatwiseQtySchemeOverlay = view.findViewById(R.id.rlSubCatWiseQtySchemeOverlay);
        rvDashboardSubCatWiseQtySchemeList = view.findViewById(R.id.rvDashboardSubCatWiseQtySchemeList);
        tvHeaderNetValue = view.findViewById(R.id.tvHeaderNetValue);
        tvHeaderNetValue.setText("Net Quantity");

        imgHeader = view.findViewById(R.id.imvDashboardHeaderLeft);
        imgHeader.setVisibility(VISIBLE);
        imvInfoIcon = view.findViewById(R.id.imvDashboardHeaderRight);
        imvInfoIcon.setVisibility(VISIBLE);
        // Clicks reach onClick, which currently takes no action.
        imvInfoIcon.setOnClickListener(this);

        tvHeader = view.findViewById(R.id.tvDashboardHeading);
        imgHeader.setImageResource(R.drawable.icon_value_scheme);
        tvHeader.setText("Sub Cat Wise Qty Scheme");
        userLogId = Utility.getInstance().getLoginData(context).getUserlogid();

        // Created before the connection check so both the offline message and the request call can
        // use it.
        viewCommonData = new ViewCommonData(getContext(), rlSubCatWiseQtyScheme, rlSubCatwiseQtySchemeOverlay, null);

        if (Utility.getInstance().checkConnection(context)) {
            apiSubCatWiseQtySchemeReport();
        } else {
            viewCommonData.show("NDA");
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void volleyResponse(String response, String tag) {
        try {
            JSONArray arrRes = new JSONArray(response);
            JSONObject jobResponse = arrRes.optJSONObject(0);
            // An empty array or a non-object first element ends processing with no change.
            if (jobResponse == null)
                return;
            Boolean listStatus = jobResponse.optBoolean("result");
            // The list is rebuilt only when all three hold: a "data" array exists, the tag equals
            // "SUB_CAT_WISE_QTY_SCHEME" ignoring case, and "result" is true.
            if (jobResponse.optJSONArray("data") != null) {
                if (tag.equalsIgnoreCase("SUB_CAT_WISE_QTY_SCHEME")) {
                    if (listStatus) {
                        // CreateDataAccess receives the whole response string, not the already
                        // parsed object.
                        schemeList = CreateDataAccess.getInstance().getDashboardScheme(response);
                        // With zero rows no adapter is set, so the RecyclerView keeps whatever
                        // adapter it had, none on first load.
                        if (schemeList.size() > 0) {
                            schemeAdapter = new AdapterSchemeReport(context, schemeList);
                            rvDashboardSubCatWiseQtySchemeList.setAdapter(schemeAdapter);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // JSON errors are only logged.
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {

    }

    /**
     * Posts to the shared scheme-details URL with Type "5". The other scheme cards use "7" and "4"
     * on the same endpoint, so this field alone selects the report. CIN is read from
     * DealerReportFragment.strCIN.
     */
    private void apiSubCatWiseQtySchemeReport() {
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(getContext()).getSchemeDetails();
        HashMap<String, String> postData = new HashMap<>();
        postData.put("CIN", DealerReportFragment.strCIN);
        postData.put("ClientSecret", "ClientSecret");
        postData.put("Type", "5");
        postData.put("Apptype", "1");
        postData.put("Execid", Utility.getInstance().getLoginData(context).getExecSlno());

        // The tag must stay identical, ignoring case, to the one checked in volleyResponse.
        VConnectivity.getInstance(context).postVolleyDataStringObject(context,
                "SUB_CAT_WISE_QTY_SCHEME",
                url,
                postData,
                this,
                viewCommonData,
                null,
                0, null);
    }
}
