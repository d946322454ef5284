/*
 * Dashboard card that fetches pending-order figures for the dealer held in
 * DealerReportFragment.strCIN and shows them as a total, a pie chart and a list. Only the
 * two-argument constructor, which runs when the view comes from XML, inflates the layout and
 * starts the request, and only if a connection exists. volleyResponse parses the reply, writes the
 * total, adds pie entries and calls pieChart(). pieChart() builds the colors list. The adapter is
 * created only after that and receives the same colors, so each list row and its slice share a
 * color by index.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.views;

import android.content.Context;
import android.util.AttributeSet;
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
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.AdapterDashboardPending;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own VolleyResponse listener, so the reply returns to volleyResponse or errorResponse
 * on this instance and is matched by its tag string.
 */
public class DashboardOrderPending extends LinearLayout implements VolleyResponse {

    private RecyclerView rvDashboardPending;
    private Context mContext;
    private TextView tvTotalSalesAmount;
    private PieChart pieChart;
    /**
     * Rows parsed from the whole response by CreateDataAccess; volleyResponse and pieChart() both
     * read this list.
     */
    private ArrayList<ReportData> arrPendingOrder;
    /**
     * Pie slices, filled in volleyResponse before pieChart() wraps them in a PieDataSet.
     */
    private List<PieEntry> entries = new ArrayList<>();
    /**
     * Created in pieChart() and then passed to the adapter, so it stays null until pieChart() has
     * run.
     */
    private ArrayList<Integer> colors;
    private ViewCommonData viewCommonData;

    public DashboardOrderPending(Context context) {
        super(context);
        this.mContext = context;
    }

    public DashboardOrderPending(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;

        // Passing this with attach set to true makes the inflated layout a child of this
        // LinearLayout, so the findViewById calls on view below search inside it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dashboard_pending_main, this, true);

        // get reference to recycler view
        rvDashboardPending = view.findViewById(R.id.rv_dashboard_Pending);
        RelativeLayout rlDashboardPending = view.findViewById(R.id.rlDashboardPending);
        tvTotalSalesAmount = view.findViewById(R.id.tvTotalSalesAmount);
        pieChart = view.findViewById(R.id.pendingOrderPiechart);

        TextView tvDashboardHeading = view.findViewById(R.id.tvDashboardHeading);
        tvDashboardHeading.setText("Pending Order");

        // The same viewCommonData is handed to the network call in apiPendingOrder, so it must
        // exist before that method runs.
        viewCommonData = new ViewCommonData(getContext(), rlDashboardPending, null, null);

        // api pending order
        if (Utility.getInstance().checkConnection(mContext)) {
            // Without a connection no request is sent, and "NDA" is passed to viewCommonData.show
            // instead.
            apiPendingOrder();
        } else {
            viewCommonData.show("NDA");
        }
    }

    // api get pending order
    private void apiPendingOrder() {

        // The endpoint is the stored base API joined with the pending-order path, both read from
        // the saved initial API data.
        String apiUrlPendingOrder = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getPendingOrderDivisionWise();

        // create hash map for post values
        HashMap<String, String> params = new HashMap<>();
        // CIN is read from a static field on DealerReportFragment, so that field must be set
        // before this view is inflated.
        params.put("CIN", DealerReportFragment.strCIN);
        params.put("ExecId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        params.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");

        // This tag string must match the one checked in volleyResponse, otherwise the reply is
        // ignored there.
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext,"DASHBOARD PENDING ORDER", apiUrlPendingOrder, params, this, viewCommonData, null, 0, null);
    }


    @Override
    public void volleyResponse(String response, String tag) {

        if (tag.equalsIgnoreCase("DASHBOARD PENDING ORDER")) {
            JSONArray jsArr = null;
            try {
                // Expected shape: an array whose first object has a boolean result and a data
                // array, where data[0].pendingtotal[0].pendingtotal holds the grand total.
                jsArr = new JSONArray(response);
                JSONObject jsObj = jsArr.optJSONObject(0);
                if (jsObj == null)
                    return;
                boolean isSuccess = jsObj.optBoolean("result");

                if (isSuccess) {
                    JSONArray jsArrData = jsObj.optJSONArray("data");
                    if (jsArrData != null) {
                        JSONObject jsObjData = jsArrData.optJSONObject(0);
                        // Each opt call returns null for a missing key or index, so a missing
                        // data[0], pendingtotal array or first entry ends at the early return and
                        // leaves the views unchanged.
                        JSONArray jsArrPending = jsObjData != null ? jsObjData.optJSONArray("pendingtotal") : null;
                        JSONObject jsObjPending = jsArrPending != null ? jsArrPending.optJSONObject(0) : null;
                        if (jsObjPending == null)
                            return;

                        // CreateDataAccess parses the full response string again to build the row
                        // list shown in the RecyclerView.
                        arrPendingOrder = CreateDataAccess.getInstance().getDashboardPendingOrder(response);
                        tvTotalSalesAmount.setText(Utility.getInstance().rupeeFormat(jsObjPending.optString("pendingtotal")));

                        if (arrPendingOrder.size() > 0) {
                            // The loop stops at size()-1, so the last row gets no slice; with 4
                            // rows, slices come from rows 0, 1 and 2. Each amount string is turned
                            // into a float for its slice.
                            for (int i=0; i<arrPendingOrder.size()-1 ; i++) {
                                PieEntry pieCharEntry = new PieEntry(Float.parseFloat(arrPendingOrder.get(i).getAmount()), "");
                                entries.add(pieCharEntry);
                            }
                            // pieChart() must run before the adapter is built, because it creates
                            // the colors list that the adapter receives.
                            pieChart();

                            AdapterDashboardPending adapterDashboardPending = new AdapterDashboardPending(mContext, arrPendingOrder, colors);
                            rvDashboardPending.setAdapter(adapterDashboardPending);
                        }
                    } else {
                        // When data is missing, or result is false below, the chart gets an empty
                        // no-data text and is redrawn.
                        pieChart.setNoDataText("");
                        pieChart.invalidate();
                    }
                } else {
                    pieChart.setNoDataText("");
                    pieChart.invalidate();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Network errors are not handled here, so the card keeps whatever it showed before.
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {

    }

    /**
     * Wraps entries in a PieDataSet, assigns one color per row in arrPendingOrder, attaches the
     * data to the chart and then sets the display options.
     */
    private void pieChart() {

        //creating dataset for PieDataSet(Dataset is collection of entries)
        PieDataSet pieDataSet = new PieDataSet(entries, "");

        // graph_colors is read as an int color array from resources.
        int[] myColor = mContext.getResources().getIntArray(R.array.graph_colors);

        colors = new ArrayList<Integer>();


            // colors add in pie chart
            if (arrPendingOrder != null) {
                if (arrPendingOrder.size() > 0) {
                    for (int i = 0; i < arrPendingOrder.size(); i++) {
                        // Colors cycle by i % 10: row 12 gets myColor[2], the same color as row 2.
                        colors.add(myColor[i % 10]);
                    }
                }
            }


        // set value colors in pie chart
        pieDataSet.setColors(colors);

        // Colors are set on the dataset before it is wrapped in PieData, and the data is attached
        // before the chart is animated and invalidated.
        PieData pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);

        pieChart.setDescription(null);
        // animation in graph
        pieChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);
        // in empty pie chart in display text
        pieChart.setNoDataText("");

        // chart refresh in graph
        pieChart.invalidate();


        // graph inner value hole size in pie chart
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(50);

        // A value text size of 0 hides the numbers drawn on the slices, so only the list shows the
        // amounts.
        pieData.setValueTextSize(0.0f);

        // if you show value in % sign
        pieChart.setUsePercentValues(false);

        // margin in graph bitmap size
        pieChart.setExtraOffsets(5, 5, 5, 5);

        // color and size of the entry labels in graph
        pieChart.setEntryLabelColor(getResources().getColor(R.color.colorDarkText));
        pieChart.setEntryLabelTextSize(14);

        // disable legend in graph
        pieChart.getLegend().setEnabled(false);

        // disable rotating the chart by touch
        pieChart.setRotationEnabled(false);
    }


}
