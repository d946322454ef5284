/*
 * Builds a dashboard card that shows the regular-scheme report for the dealer whose CIN is held in
 * DealerReportFragment.strCIN. The AttributeSet constructor inflates the layout into this view,
 * sets the header, builds the loader and then either posts the scheme request or shows the "NDA"
 * state. The request is posted with this card as its VolleyResponse callback and the tag "REGULAR
 * SCHEME". volleyResponse checks that tag, parses the raw response into DashboardData rows and
 * binds them to the RecyclerView. The info icon opens a short tooltip.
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

public class DashboardRegularScheme extends LinearLayout implements VolleyResponse, View.OnClickListener {

    /**
     * Assigned only in the AttributeSet constructor, before the request that reads it is made.
     */
    Context context;

    private RelativeLayout rlRegularScheme, rlRegularSchemeOverlay;
    private ViewCommonData viewCommonData;

    private RecyclerView rvDashboardRegularSchemeList;
    private AdapterSchemeReport schemeAdapter;

    private TextView tvHeaderNetValue, tvHeader;
    private ImageView imvInfoIcon, imgHeader;

    /**
     * Replaced by each successful parse; it also serves as the adapter's backing list.
     */
    ArrayList<DashboardData> schemeList;

    /**
     * Only calls super: this constructor inflates no layout and sends no request, so the view
     * fields stay null.
     */
    public DashboardRegularScheme(Context context) {
        super(context);
    }

    //Volley Request API Method
    private void apiRegularSchemeReport() {
        // The endpoint is the base API address joined directly to the scheme-details path, both
        // read from the stored initial API data.
        String serviceURL = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(getContext()).getSchemeDetails();
        HashMap<String, String> params = new HashMap<>();
        // The CIN is read from a static field when the request is built, so the report follows
        // whichever dealer was set there at that moment.
        params.put("CIN", DealerReportFragment.strCIN);
        params.put("ClientSecret", "ClientSecret");
        params.put("Type", "1");
        params.put("Apptype", "1");
        params.put("Execid", Utility.getInstance().getLoginData(context).getExecSlno());

        // viewCommonData is passed with the request, so it must exist before this call; the
        // constructor builds it first. The tag "REGULAR SCHEME" comes back as urlName and must
        // match the check in volleyResponse.
        VConnectivity.getInstance(context).postVolleyDataStringObject(context, "REGULAR SCHEME", serviceURL, params, this,
                viewCommonData, null, 0, null);
    }

    public DashboardRegularScheme(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view, so v.findViewById searches the same
        // tree as findViewById.
        View v = inflater.inflate(R.layout.dashboard_regular_scheme, this, true);

        rlRegularScheme = v.findViewById(R.id.rlRegularScheme);
        rlRegularSchemeOverlay = v.findViewById(R.id.rlRegularSchemeOverlay);
        rvDashboardRegularSchemeList = v.findViewById(R.id.rvDashboardRegularSchemeList);
        tvHeaderNetValue = v.findViewById(R.id.tvHeaderNetValue);
        imgHeader = v.findViewById(R.id.imvDashboardHeaderLeft);
        imgHeader.setVisibility(VISIBLE);
        tvHeader = v.findViewById(R.id.tvDashboardHeading);
        imvInfoIcon = v.findViewById(R.id.imvDashboardHeaderRight);
        imvInfoIcon.setVisibility(VISIBLE);
        imvInfoIcon.setOnClickListener(this);

        imgHeader.setImageResource(R.drawable.icon_regular_scheme);
        tvHeader.setText("Regular Scheme");
        tvHeaderNetValue.setText("Net Amount");

        //To show a loader until get the response
        viewCommonData = new ViewCommonData(getContext(), rlRegularScheme, rlRegularSchemeOverlay, null);
        // Without a connection no request is made and the card shows the "NDA" state; nothing in
        // this class retries later.
        if (Utility.getInstance().checkConnection(this.context)) {
            apiRegularSchemeReport();
        } else
            viewCommonData.show("NDA");
    }

    @Override
    public void errorResponse(VolleyError volleyError, String urlType) {
        // Failures are only logged, so the list keeps whatever adapter it had, or none.
        Log.d("REGULAR SCHEME ERR", "errorResponse: " + volleyError);
    }

    @Override
    public void volleyResponse(String response, String urlName) {
        Log.d("REGULAR SCHEME :- ", "url :- " + response);
        try {
            // The response must be a JSON array whose first object carries "result" and "data". An
            // empty array, or a first element that is not an object, ends the method here.
            JSONArray resp_arr = new JSONArray(response);
            JSONObject resp_obj = resp_arr.optJSONObject(0);
            if (resp_obj == null)
                return;

            // optBoolean yields false when "result" is missing, which counts as a failed result.
            Boolean result = resp_obj.optBoolean("result");
            JSONArray jsonArray = resp_obj.optJSONArray("data");

            if (jsonArray != null) {
                if (urlName.equalsIgnoreCase("REGULAR SCHEME")) {
                    if (result) {
                        // The parser receives the whole raw response string. The "data" array
                        // checked above only decides whether it is parsed.
                        schemeList = CreateDataAccess.getInstance().getDashboardScheme(response);
                        // An empty list sets no adapter, so an earlier list, if any, stays on
                        // screen.
                        if (schemeList.size() > 0) {
                            schemeAdapter = new AdapterSchemeReport(context, schemeList);
                            rvDashboardRegularSchemeList.setAdapter(schemeAdapter);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is printed and ignored; the card is left unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the info icon registers this listener. The tooltip hides on tap or after 2500 ms
        // and fades over 500 ms.
        if (view == imvInfoIcon) {
            ViewTooltip
                    .on(imvInfoIcon)
                    .position(ViewTooltip.Position.BOTTOM)
                    .color(getContext().getResources().getColor(R.color.colorBlack))
                    .textColor(getContext().getResources().getColor(R.color.colorWhite))
                    .setTextGravity(Gravity.CENTER)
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
}
