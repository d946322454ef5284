/*
 * Dashboard card that shows current-year sales, last-year sales and the growth percentage for the
 * dealer held in DealerReportFragment.strCIN. The constructor inflates the layout and wires the
 * info icon. When a connection is available, it posts one request whose answer comes back through
 * volleyResponse under the tag "Last Year Sale". volleyResponse reads the first object of the
 * response array, fills the three text views and colours the growth label by its sign. Tapping the
 * info icon shows a tooltip that explains the net amount.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.common.ViewTooltip;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardSalesView extends LinearLayout implements VolleyResponse,View.OnClickListener {
    /**
     * Kept so the connectivity check and the request call can use the same Context that built the
     * view.
     */
    Context context;

    RelativeLayout salesLayout;
    TextView salesCount;
    TextView lastYearSalesCount;
    TextView overallGrowthCount;
    TextView dashboardHeading;
    private ImageView imvSalesIconInfo;


    private ViewCommonData viewCommonData;


    public DashboardSalesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with attachToRoot true makes this LinearLayout the parent, so the findViewById
        // calls on the returned view reach the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.dashboard_sales_main, this, true);
        salesLayout = view.findViewById(R.id.rlSalesView);
        salesCount = view.findViewById(R.id.tvSalesCount);
        lastYearSalesCount = view.findViewById(R.id.tvLastYearSalesCount);
        overallGrowthCount = view.findViewById(R.id.tvOverallGrowthCount);
        dashboardHeading = view.findViewById(R.id.tvDashboardHeading);

        imvSalesIconInfo=view.findViewById(R.id.imvSalesInfoIcon);
        // The view is its own click listener, and onClick tells sources apart by comparing them
        // against imvSalesIconInfo.
        imvSalesIconInfo.setOnClickListener(this);

        dashboardHeading.setText("Sales");
        // With no connection, no request is sent and the text views keep their layout defaults;
        // this card shows no offline message.
        if (Utility.getInstance().checkConnection(this.context)) {
            apiGetLastYearSale();
        }
    }

    /**
     * The URL is the base API joined with the last-year-sales path from the initial API data, and
     * CIN is read from a static field, so that field must be set before this view is constructed.
     */
    private void apiGetLastYearSale() {
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(getContext()).getLastYearSales();
        HashMap<String, String> postData = new HashMap<>();
        postData.put("CIN", DealerReportFragment.strCIN);
        postData.put("ExecId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        postData.put("ClientSecret", "201020");
        // The tag string must match the one volleyResponse compares against, ignoring case, or the
        // response is dropped; no ViewCommonData is passed for this request.
        VConnectivity.getInstance(context).postVolleyDataStringObject(context,
                "Last Year Sale",
                url,
                postData,
                this,
                null,
                null,
                0,
                null);
    }


    @Override
    public void volleyResponse(String response, String tag) {
        if (tag.equalsIgnoreCase("Last Year Sale")) {
            try {
                JSONArray arrRes = new JSONArray(response);
                // Only the first array element is read; an empty array or a non-object first
                // element returns without touching the views.
                JSONObject jobResponse = arrRes.optJSONObject(0);
                if (jobResponse == null)
                    return;
                if (jobResponse.optBoolean("result")) {
                    JSONArray details = jobResponse.optJSONArray("data");
                    // Both a missing "data" array and an empty one leave the views unchanged.
                    if (details != null && details.optJSONObject(0) != null) {
                        JSONObject insideJson = details.optJSONObject(0);
                        String lastYearSale=insideJson.optString("lstyearsale");
                        String currentYearSale=insideJson.optString("curyearsale");
                        // Both figures arrive as strings and are parsed to doubles; the original
                        // strings are kept for rupee formatting below.
                        Double lsSalesCount= Double.parseDouble(lastYearSale);
                        Double cySalesCount=Double.parseDouble(currentYearSale);
                        // Growth of current year over last year, in percent
                        Double finalGrowth=((cySalesCount-lsSalesCount)/lsSalesCount)*100;

                        // Example: last year 200000 and current 250000 give (50000/200000)*100 =
                        // 25, shown as "25 %". The "##.##" pattern keeps at most two decimals, so
                        // 12.3456 shows as "12.35". When last year is 0 the label shows "-". The
                        // division is on doubles, so it yields Infinity or NaN instead of
                        // throwing.
                        overallGrowthCount.setText(lsSalesCount!=0?String.valueOf(new DecimalFormat("##.##").format(finalGrowth) + " %" ):"-");
                        lastYearSalesCount.setText(Utility.getInstance().rupeeFormat(lastYearSale));
                        salesCount.setText(Utility.getInstance().rupeeFormat(currentYearSale));

                        // Zero or positive growth gets green and negative growth gets the accent
                        // colour. With last year at 0, a NaN result compares false and takes the
                        // accent colour, while Infinity takes green.
                        if (finalGrowth>=0){
                            overallGrowthCount.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                        }else {
                            overallGrowthCount.setBackgroundColor(getResources().getColor(R.color.goldmedalAccent));
                        }
                    }
                }
            } catch (JSONException e) {
                // A malformed response is only logged, and the views keep whatever text they had.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {

    }

    @Override
    public void onClick(View v) {
        // Identity comparison works because only the info icon registers this listener.
        if (v == imvSalesIconInfo) {
            // The tooltip is anchored below the icon and fades in and out over 500 ms. It hides on
            // tap or after 2500 ms. The display and hide callbacks do nothing.
            ViewTooltip.on(imvSalesIconInfo)
                    .position(ViewTooltip.Position.BOTTOM)
                    .color(getContext().getResources().getColor(R.color.colorBlack))
                    .textColor(getContext().getResources().getColor(R.color.colorWhite))
                            .setTextGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER)
                    .text("Net Amt is the total sales achieved before tax in current financial year.")
                    .clickToHide(true)
                    .autoHide(true, 2500)
                    .animation(new ViewTooltip.FadeTooltipAnimation(500))
                    .onDisplay(new ViewTooltip.ListenerDisplay() {
                        @Override
                        public void onDisplay(View view) {
                        }
                    })
                    .onHide(new ViewTooltip.ListenerHide() {
                        @Override
                        public void onHide(View view) {
                        }
                    })
                    .show();
        }
    }
}
