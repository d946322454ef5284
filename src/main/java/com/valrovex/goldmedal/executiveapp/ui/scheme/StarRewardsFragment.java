/*
 * Fetches per-division sales for a chosen financial year and turns them into sales summary rows,
 * reward rows, bonus totals and a grouped bar chart. On creation the views are bound, the year is
 * set to 2024-2025 and the PYS/CYS headers are derived from it. Then the summary request is sent,
 * or the offline state is shown. Picking another year from the dialog repeats the same label
 * update and request. Each successful response clears and rebuilds both row containers, recomputes
 * the two bonus totals from scratch and redraws the chart, so a reload replaces the previous
 * year's data.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.StarRewardData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.custompickers.YearMonthPickerDialog;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives the network result through volleyResponse and errorResponse and the retry tap through
 * retryPageLoad, and handles its own clicks for the info and year views.
 */
public class StarRewardsFragment extends Fragment implements View.OnClickListener, VolleyResponse, RetryAPICallBack {

    TextView tvBonusSlab1,tvAddBonusSlab1,tvBonusSlab2,tvAddBonusSlab2,tvBonusSlab3,tvAddBonusSlab3,tvBonusSlab4,tvAddBonusSlab4,tvPysHeader,tvCysHeader;
    TextView tvTotalBonus,tvTotalAddBonus,tvTotalGain,tvFinancialYear;
    RelativeLayout rlFinancialYear;
    LinearLayout llSalesSummary, llRewardContainer;
    BarChart barChart;
    /**
     * Slab bounds read only by gainSummary. Each slab's floor is checked against its minimum,
     * floor and ceiling give the limiter, and base and top give the bonus figures.
     */
    Integer slab1Floor, slab1Ceiling, slab1Base, slab1Top,
            slab2Floor, slab2Ceiling, slab2Base, slab2Top,
            slab3Floor, slab3Ceiling, slab3Base, slab3Top,
            slab4Floor, slab4Ceiling, slab4Base, slab4Top;
    
    private RelativeLayout rlSalesHeader,rlRewardHeader,rlDivisionHeader;
    private TextView tvSalesHeader,tvRewardHeader,tvDivisionHeader;
    
    public ViewCommonData viewCommonData;
    private RelativeLayout rlStarRewardsMain, rlStarRewardsOverlay, rlViewInfo;

    /**
     * PDFurl stays "" until a successful response supplies a starRewardurl entry, so a tap on the
     * info view before then passes an empty URL to the download.
     */
    public String strCIN = "", finYear = "", PDFurl="";
    /**
     * Running sums filled during one response and reset at its start, so totals never carry over
     * between years.
     */
    private Double TotalBonusAmount = 0.0, TotalAddBonusAmount = 0.0;
    YearMonthPickerDialog pickerDialog;

    /**
     * Per-slab minimum sales that gainSummary compares against each slab floor. A slab whose floor
     * is below its minimum shows " - ".
     */
    int slab1MinimumSales = 3600000;
     int slab2MinimumSales = 2600000;
     int slab3MinimumSales = 2600000;
     int slab4MinimumSales = 1200000;


    /**
     * Fragments are recreated through a public no-argument constructor, so this must stay.
     */
    public StarRewardsFragment() {
    }


    public static StarRewardsFragment newInstance() {


        return new StarRewardsFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.star_rewards, container, false);

        showView(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Binds every view, wires the click targets and seeds the year before the first request. The
     * request relies on strCIN and finYear, so both are set before the connectivity check.
     */
    private void showView(View view) {


        // The logged-in user id becomes the CIN parameter of every summary request.
        strCIN = Utility.getInstance().getLoginData(getContext()).getUserlogid();

        rlStarRewardsMain = view.findViewById(R.id.rlStarRewardsMain);
        rlStarRewardsOverlay = view.findViewById(R.id.rlStarRewardsOverlay);

        llRewardContainer = view.findViewById(R.id.ll_Reward_Sales_Reward);
        llSalesSummary = view.findViewById(R.id.ll_Reward_Sales_Summary);

        rlSalesHeader = view.findViewById(R.id.rlSalesHeader);
        rlRewardHeader = view.findViewById(R.id.rlRewardHeader);
        rlDivisionHeader = view.findViewById(R.id.rlDivisionHeader);

        // The three headers share one included layout, so each heading TextView is found inside
        // its own container instead of from the root view.
        tvSalesHeader = rlSalesHeader.findViewById(R.id.tvDashboardHeading);
        tvRewardHeader = rlRewardHeader.findViewById(R.id.tvDashboardHeading);
        tvDivisionHeader = rlDivisionHeader.findViewById(R.id.tvDashboardHeading);

        tvSalesHeader.setText("Sales Summary");
        tvRewardHeader.setText("Rewards");
        tvDivisionHeader.setText("Division Wise Performance");

        barChart = view.findViewById(R.id.barChartBrandRoyalty);

        tvPysHeader = view.findViewById(R.id.tvPYSHeader);
        tvCysHeader = view.findViewById(R.id.tvCYSHeader);

        tvTotalBonus = view.findViewById(R.id.tvTotalBonus);
        tvTotalAddBonus = view.findViewById(R.id.tvTotalAddBonus);
        tvTotalGain = view.findViewById(R.id.tvTotalGain);
        tvFinancialYear = view.findViewById(R.id.tvStarRewardFinancialYear);
        rlFinancialYear = view.findViewById(R.id.rlStarRewardFinacialYear);
        rlViewInfo = view.findViewById(R.id.rlViewInfo);
        rlViewInfo.setOnClickListener(this);
        rlFinancialYear.setOnClickListener(this);

        finYear = "2024-2025";
        tvFinancialYear.setText(finYear);

        // Previous year label is the selected financial year shifted back by one
        String[] years = finYear.split("-");
        // For 2024-2025 this gives 2023 and 2024, so the label reads PYS (2023-2024) while the CYS
        // label reads CYS (2024-2025).
        int startYear = Integer.parseInt(years[0]) - 1;
        int endYear = Integer.parseInt(years[1]) - 1;
        String financialYearLabel = "PYS (" + startYear + "-" + endYear + ")";
        tvPysHeader.setText(financialYearLabel);
        tvCysHeader.setText("CYS (" + finYear + ")");

        // Takes the main and overlay layouts plus this fragment as the retry callback. It is also
        // passed to the request so the request can drive the same loading and error overlay.
        viewCommonData = new ViewCommonData(getContext(), rlStarRewardsMain, rlStarRewardsOverlay, this);
        if (Utility.getInstance().checkConnection(getContext())) {
            apiGetBrandLoyalty();
        } else {
            viewCommonData.show("NET");
        }
    }


    /**
     * Builds a new dialog on each tap. The selected range string must have the form start-end with
     * numeric parts, because the callback splits it on "-" and parses both halves.
     */
    private void setPicker() {
        // Create a new YearMonthPickerDialog instance
        pickerDialog = new YearMonthPickerDialog(getContext(), 3, new YearMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onYearMonthSet(String year, String startDate, String endDate, int startMonth, int endMonth) {
                // finYear must be updated before the request below, since apiGetBrandLoyalty reads
                // it for the FinYear parameter.
                tvFinancialYear.setText(year);
                finYear = year;

                String[] years = year.split("-");
                int startYear = Integer.parseInt(years[0]) - 1;
                int endYear = Integer.parseInt(years[1]) - 1;

                // Set the text with the previous year
                String financialYearLabel = "PYS (" + startYear + "-" + endYear + ")";
                tvPysHeader.setText(financialYearLabel);
                tvCysHeader.setText("CYS (" + finYear + ")");

                // Same connectivity branch as the initial load, so changing the year while offline
                // shows the NET state and leaves the old data on screen.
                if (Utility.getInstance().checkConnection(getContext())) {
                    apiGetBrandLoyalty();
                } else {
                    viewCommonData.show("NET");
                }
            }
        });

        // Show the new dialog
        pickerDialog.show();
    }



    /**
     * Posts the summary request. The URL is the configured base API plus the sales summary path.
     */
    public void apiGetBrandLoyalty() {

        String loyaltyURL = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +Utility.getInstance().getInitialAPIData(getContext()).getSalesSummary();
        // This tag is echoed back to volleyResponse, which only processes responses whose tag
        // equals "SALES SUMMARY" ignoring case, so the two strings must stay in step.
        String TAG = "SALES SUMMARY";
        Log.d("TAG", "apiGetBrandLoyalty: "+loyaltyURL);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("CIN", strCIN);
        params.put("ClientSecret", "ClientSecret");
        params.put("FinYear", finYear);
        params.put("exid", "0");

        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), TAG, loyaltyURL, params, this, viewCommonData, null, 0,null);
    }

    /**
     * Called from the common error view. If the device is still offline nothing happens and the
     * current overlay stays.
     */
    @Override
    public void retryPageLoad() {
        if (Utility.getInstance().checkConnection(getContext())) {
            apiGetBrandLoyalty();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String requestTag) {
        Log.d("STAR REWARDS", "errorResponse: "+error);
    }

    /**
     * Expects a JSON array whose first object holds result, message and data. data[0] carries
     * summaryDetails, one object per division, and optionally starRewardurl.
     */
    @Override
    public void volleyResponse(String response, String requestTag) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            JSONObject finalObject = jsonArray.optJSONObject(0);
            Boolean result = finalObject.optBoolean("result");
            String message = finalObject.optString("message");
            JSONArray dataArray = finalObject.optJSONArray("data");

            ArrayList xAxis = new ArrayList();
            ArrayList pyYearSales = new ArrayList();
            ArrayList cyYearSales = new ArrayList();

            // Responses with any other tag are parsed but ignored.
            if (requestTag.equalsIgnoreCase("SALES SUMMARY")) {

                // A false result or missing data leaves every view as it was, including the totals
                // from the previous load.
                if (result && dataArray != null) {

                    JSONObject dataObj = dataArray.optJSONObject(0);
                    JSONArray summaryData = dataObj.optJSONArray("summaryDetails");

                    // The PDF link is optional. A missing array or empty first entry yields ""
                    // rather than an exception.
                    JSONArray pdfData = dataObj.optJSONArray("starRewardurl");
                    JSONObject pdfObject = pdfData != null ? pdfData.optJSONObject(0) : null;
                    PDFurl = pdfObject != null ? pdfObject.optString("url") : "";

                    JSONObject headers_0 = summaryData.optJSONObject(0);
                    JSONObject headers_1 = summaryData.optJSONObject(1);

                    TotalBonusAmount = 0.0;
                    TotalAddBonusAmount = 0.0;

                    // Clearing both containers first keeps a reload from appending a second copy
                    // of each division row.
                    llSalesSummary.removeAllViews();
                    llRewardContainer.removeAllViews();
                    for (int i = 0; i < summaryData.length(); i++) {
                        JSONObject jsonObject = summaryData.getJSONObject(i);
                        StarRewardData srData = new StarRewardData();
                        srData.setDivision(jsonObject.optString("division"));
                        srData.setLstyrsales(jsonObject.optDouble("lstyrsales"));
                        srData.setCurryrsales(jsonObject.optDouble("curryrsales"));
                        srData.setLstyrsalestrade(jsonObject.optDouble("lstyrsalestrade"));
                        srData.setCurryrsalestrade(jsonObject.optDouble("curryrsalestrade"));
                        srData.setDivamt(jsonObject.optDouble("divamt"));
                        srData.setBonusper(jsonObject.optDouble("bonusper"));
                        srData.setAddBonusper(jsonObject.optDouble("addBonusper"));
                        // Target is last year's sales plus one, so shortfall is positive only when
                        // current sales strictly exceed last year's by more than one. For example,
                        // 1,000,000 last year and 1,000,001 this year gives 1,000,001 - 1,000,001
                        // = 0, so no bonus.
                        srData.setTargetAmount(jsonObject.optDouble("lstyrsales")+1);
                        srData.setShortFallAmount(srData.getCurryrsales()-srData.getTargetAmount());


                        // Base bonus is a percentage of last year's trade sales. For example,
                        // 200,000 × 2 / 100 = 4,000.
                        Double divBonus = srData.getLstyrsalestrade() * srData.getBonusper();
                        Double bonusAmount = divBonus / 100;

                        // Additional bonus applies its percentage to the trade growth plus one.
                        // For example, (250,000 - 200,000 + 1) × 1 / 100 = 500.01.
                        Double bonusAddAmt = srData.getCurryrsalestrade() - srData.getLstyrsalestrade() + 1 ;
                        Double bonusAdd = bonusAddAmt * srData.getAddBonusper();
                        Double bonusAddAmount = bonusAdd / 100;


                        // Both bonuses need last year's sales to reach the division amount divamt,
                        // growth beyond the target, and a positive computed value. A division that
                        // fails any test keeps no bonus on its row and adds nothing to the totals.
                        if (srData.getLstyrsales() >= srData.getDivamt() && srData.getShortFallAmount() > 0 && bonusAmount > 0) {
                            srData.setBonusAmount(bonusAmount);
                            TotalBonusAmount = TotalBonusAmount + bonusAmount;
                        }

                        if (srData.getLstyrsales() >= srData.getDivamt() && srData.getShortFallAmount() > 0 && bonusAddAmount > 0) {
                            srData.setAddBonusAmount(bonusAddAmount);
                            TotalAddBonusAmount = TotalAddBonusAmount + bonusAddAmount;
                        }

                        // Rows are built after the bonus fields are set, so the reward row sees
                        // the amounts awarded above.
                        StarRewardSalesRow salesRows = new StarRewardSalesRow(getContext(), srData);

                        StarRewardBonusRow bonusRow = new StarRewardBonusRow(getContext(), srData);
                        llSalesSummary.addView(salesRows);
                        llRewardContainer.addView(bonusRow);

                        xAxis.add(srData.getDivision());
                        // Sales are plotted in units of 100,000, so 2,500,000 becomes a bar of 25.
                        // The x value 1 is replaced when groupBars lays the bars out side by side.
                        pyYearSales.add(new BarEntry(1, (float) (srData.getLstyrsales() / 100000)));
                        cyYearSales.add(new BarEntry(1, (float) (srData.getCurryrsales() / 100000)));

                    }

                  // Totals are formatted from the Double sums, so fractional amounts such as
                  // 500.01 reach rupeeFormat as strings like "500.01".
                  tvTotalBonus.setText(Utility.getInstance().rupeeFormat(String.valueOf(TotalBonusAmount)));
                   tvTotalAddBonus.setText(Utility.getInstance().rupeeFormat(String.valueOf(TotalAddBonusAmount)));
                    tvTotalGain.setText(Utility.getInstance().rupeeFormat(String.valueOf(TotalBonusAmount + TotalAddBonusAmount)));

                    // The division names and both entry lists stay in the same order, which lets
                    // the axis formatter label bar group i with division i.
                    divisionWisePerformance(xAxis, pyYearSales, cyYearSales);

                }
            }

            }catch(Exception e){
                // Any parse failure, including a missing summaryDetails array, ends here after
                // some rows or totals may already have been redrawn.
                e.printStackTrace();
            }

        }

        @Override
        public void onClick (View view){
            if (view == rlViewInfo) {
                // Opens the reward document from the last successful response.
                Utility.getInstance().downloadFile(getContext(), PDFurl, "Star Reward");
            } else if (view == rlFinancialYear) {
                setPicker();
            }
        }

    private void salesSummary() {
    }

    /**
     * Draws previous and current year bars side by side for each division, one group per x unit
     * starting at zero.
     */
    private void divisionWisePerformance(ArrayList xAxis, ArrayList pyYearSales, ArrayList cyYearSales) {

        int numberOfdivision = xAxis.size();
        // With two data sets, each group spans 2 × (0.3 + 0) + 0.4 = 1.0, which matches the
        // one-unit-per-division axis range set below. Changing either width needs the other
        // adjusted to keep the groups aligned with their labels.
        float barWidth = 0.3f;
        float spaceForBar = 0.4f;
        float startYearXAxis = 0f;

        // Disable the chart description
        barChart.setDescription(null);
        barChart.setDrawGridBackground(false);

        // Previous year sales bars
        BarDataSet barDataSet1 = new BarDataSet(pyYearSales, "Previous Year Sales");
        barDataSet1.setColor(Color.RED);
        barDataSet1.setValueFormatter(new MyValueFormatter());

        // Current year sales bars
        BarDataSet barDataSet2 = new BarDataSet(cyYearSales, "Current Year Sales");
        barDataSet2.setColor(Color.BLUE);
        barDataSet2.setValueFormatter(new MyValueFormatter());

        // Add both BarDataSets to the BarData
        BarData barData = new BarData(barDataSet1, barDataSet2);
        barData.setValueTextSize(12f);
        barChart.setData(barData);

        // Set width and spacing of bars
        barChart.getBarData().setBarWidth(barWidth);
        barChart.getXAxis().setAxisMinimum(startYearXAxis);
        barChart.getXAxis().setAxisMaximum(startYearXAxis + numberOfdivision);
        // Moves every entry into its group from x = 0 with a group space of 0.4 and no space
        // between bars. This is also what overrides the shared x value given to each BarEntry.
        barChart.groupBars(startYearXAxis, spaceForBar, 0f);

        // Disable marker on value selection
        barChart.getData().setHighlightEnabled(false);

        barChart.invalidate();

        // Customize legend
        Legend chartLegend = barChart.getLegend();
        chartLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        chartLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        chartLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        chartLegend.setDrawInside(false);
        chartLegend.setXEntrySpace(10f);
        chartLegend.setYEntrySpace(5f);
        chartLegend.setTextSize(10f);

        // Customize X-axis
        XAxis xAxisObj = barChart.getXAxis();
        xAxisObj.setGranularity(1f);
        xAxisObj.setTextSize(10f);
        xAxisObj.setGranularityEnabled(true);
        xAxisObj.setCenterAxisLabels(true);
        xAxisObj.setDrawGridLines(false);
        xAxisObj.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 with centred labels puts one label at the middle of each group. The index
        // formatter maps group index to division name.
        xAxisObj.setValueFormatter(new IndexAxisValueFormatter(xAxis)); // Dynamically set divisions

        // Disable right Y-axis
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setDrawGridLines(true); // Enable grid lines for better readability
    }

    /**
     * Builds a per-slab bonus table from the slab fields and then overwrites the same three total
     * views that volleyResponse fills.
     */
    private void gainSummary() {

        int curryrsales = slab1Floor;
        int lstyrsales = slab1MinimumSales;
        // The limiter is the slab span less one, divided by 50 for slab 1 and by 100 for the other
        // slabs. Integer division means a span under 51 (or 101) gives 0 and hides that slab.
        int limiter = (slab1Ceiling-(slab1Floor+1))/50;
        int Slab1TO1Bonus = 0, Slab1TO1BonusAdd = 0, Slab2TO1BonusAdd = 0, Slab3TO1BonusAdd = 0, Slab4TO1BonusAdd = 0,
                Slab2TO1Bonus = 0, Slab3TO1Bonus = 0, Slab4TO1Bonus = 0;

        // A slab shows " - " for both bonuses when its floor is below its minimum sales or its
        // limiter is not positive. Its amounts then stay 0 in the totals.
        if(curryrsales < lstyrsales|| limiter <= 0){
            tvBonusSlab1.setText(" - ");
            tvAddBonusSlab1.setText(" - ");
        }else{
            // Slab 1 takes 1% of its base, with integer truncation, while slabs 2 to 4 divide by
            // 200.
            Slab1TO1Bonus = slab1Base /100;
            tvBonusSlab1.setText(Utility.getInstance().rupeeFormat(String.valueOf(Slab1TO1Bonus)));
            // The additional amount is the top-to-base gap less one, divided by 50 here and by 100
            // for the other slabs. For example, top 3,605,001 and base 3,600,000 give 5,000 / 50 =
            // 100.
            Slab1TO1BonusAdd = (slab1Top-(slab1Base+1))/50;
            tvAddBonusSlab1.setText(Utility.getInstance().rupeeFormat(String.valueOf(Slab1TO1BonusAdd)));
        }

        curryrsales = slab2Floor;
        lstyrsales = slab2MinimumSales;
        limiter = (slab2Ceiling-(slab2Floor+1))/100;

        if(curryrsales < lstyrsales|| limiter <= 0){
            tvBonusSlab2.setText(" - ");
            tvAddBonusSlab2.setText(" - ");
        }else{
            // For example, a base of 2,600,000 gives 2,600,000 / 200 = 13,000, with any remainder
            // dropped.
            Slab2TO1Bonus = slab2Base /200;
            tvBonusSlab2.setText(Utility.getInstance().rupeeFormat(String.valueOf(Slab2TO1Bonus)));
            Slab2TO1BonusAdd = (slab2Top-(slab2Base+1))/100;
            tvAddBonusSlab2.setText(Utility.getInstance().rupeeFormat(String.valueOf(Slab2TO1BonusAdd)));
        }

        curryrsales = slab3Floor;
        lstyrsales = slab3MinimumSales;
        limiter = (slab3Ceiling-(slab3Floor+1))/100;

        if(curryrsales < lstyrsales|| limiter <= 0){
            tvBonusSlab3.setText(" - ");
            tvAddBonusSlab3.setText(" - ");
        }else{
            Slab3TO1Bonus = slab3Base /200;
            tvBonusSlab3.setText(Utility.getInstance().rupeeFormat(String.valueOf(Slab3TO1Bonus)));
            Slab3TO1BonusAdd= (slab3Top-(slab3Base+1))/100;
            tvAddBonusSlab3.setText(Utility.getInstance().rupeeFormat(String.valueOf(Slab3TO1BonusAdd)));
        }

        curryrsales = slab4Floor;
        lstyrsales = slab4MinimumSales;
        limiter = (slab4Ceiling-(slab4Floor+1))/100;

        if(curryrsales < lstyrsales|| limiter <= 0){
            tvBonusSlab4.setText(" - ");
            tvAddBonusSlab4.setText(" - ");
        }else{
            Slab4TO1Bonus = slab4Base /200;
            tvBonusSlab4.setText(Utility.getInstance().rupeeFormat(String.valueOf(Slab4TO1Bonus)));
            Slab4TO1BonusAdd= (slab4Top-(slab4Base+1))/100;
            tvAddBonusSlab4.setText(Utility.getInstance().rupeeFormat(String.valueOf(Slab4TO1BonusAdd)));
        }

        // Hidden slabs contribute 0, so these totals cover only the slabs that passed their check.
        tvTotalAddBonus.setText(Utility.getInstance().rupeeFormat(String.valueOf(Slab1TO1BonusAdd+Slab2TO1BonusAdd+Slab3TO1BonusAdd+Slab4TO1BonusAdd)));
        tvTotalBonus.setText(Utility.getInstance().rupeeFormat(String.valueOf(Slab1TO1Bonus+Slab2TO1Bonus+Slab3TO1Bonus+Slab4TO1Bonus)));
        int totalBonus = Slab1TO1Bonus+Slab2TO1Bonus+Slab3TO1Bonus+Slab4TO1Bonus;
        int totalAddBonus = Slab1TO1BonusAdd+Slab2TO1BonusAdd+Slab3TO1BonusAdd+Slab4TO1BonusAdd;
        int grantTotal = totalBonus+totalAddBonus;
        // A zero total shows the literal " 0 " instead of the rupee-formatted value.
        if(grantTotal > 0) {
            tvTotalGain.setText(Utility.getInstance().rupeeFormat(String.valueOf(grantTotal)));
        } else {
            tvTotalGain.setText(" 0 ");
        }

    }
}
