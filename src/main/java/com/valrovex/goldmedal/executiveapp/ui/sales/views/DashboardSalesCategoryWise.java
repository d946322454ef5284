/*
 * Draws the "Category Wise Sales" card. It shows one tab per division from Utility's division
 * list, skipping DivNo "0". For the selected division it requests division-wise sales.
 * volleyResponse fills the total, builds one pie slice per "divisionWiseSale" entry and binds the
 * parsed category rows to a RecyclerView. Choosing a tab stores that division's id in strDivId and
 * sends a new request, whose response replaces the chart and list. pieChart fills sliceColors,
 * which the list adapter then receives, so the chart must be built before the adapter.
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
import com.valrovex.goldmedal.executiveapp.data.model.DivisionData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.AdapterDashboardCategoryWiseSales;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardSalesCategoryWise extends LinearLayout implements VolleyResponse {

    Context context;

    PieChart salesChart;
    RelativeLayout categoryLayout;
    RelativeLayout overlayLayout;
    RecyclerView salesRecycler;
    AdapterDashboardCategoryWiseSales categoryAdapter;
    /**
     * One color per divisionWiseSale entry, built in pieChart and shared with the list adapter.
     */
    ArrayList<Integer> sliceColors;
    private TextView tvTotalSalesAmount, tvDashboardHeading, tvSalesCategory;

    private ViewCommonData viewCommonData;

    List<PieEntry> pieEntries;
    ArrayList<DashboardData> categoryData;

    /**
     * Kept from the latest response so pieChart can size the color list to it.
     */
    JSONArray divisionSales;
    TabLayout tabLayout;
    /**
     * Parallel to divisionIds: both are indexed by tab position, so index i is the name and id of
     * tab i.
     */
    List<String> divisionNames = new ArrayList<>();
    List<String> divisionIds = new ArrayList<>();

    /**
     * Tab icons by position. There are ten entries; any later tab gets the fallback icon in the
     * constructor.
     */
    int[] categoryIcons = {
            R.drawable.icon_wiring_devices,
            R.drawable.icon_lights,
            R.drawable.icon_cables,
            R.drawable.icon_pipes,
            R.drawable.icon_mcb,
            R.drawable.icon_fan,
            R.drawable.icon_professional_lighting,
            R.drawable.icon_architectural_lighting,
            R.drawable.icon_domestic_appliance,
            R.drawable.icon_baggage};

    /**
     * The id sent with the first request; each tab selection replaces it.
     */
    private String strDivId = "1";

    //Volley Request API Method
    private void apiDivisionSales() {
        String serviceURL = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(getContext()).getDivisionWiseYSA();
        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", DealerReportFragment.strCIN);
        params.put("ExecId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        params.put("ClientSecret", "test");
        // The division filter is whatever strDivId holds when the request is built.
        params.put("divisionid", strDivId);

        // Unlike the other cards, the overlay layout is passed here as well. volleyResponse does
        // not check the "DIVISION YSA SALES" tag.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
                context, "DIVISION YSA SALES", serviceURL, params, this, viewCommonData,
                overlayLayout, 0, null);
    }

    /**
     * Sets context only; no layout, tabs or request are created on this path.
     */
    public DashboardSalesCategoryWise(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Draws nothing when there are no entries, leaving the chart as it was.
     */
    private void pieChart() {
        if (pieEntries.size() > 0) {
            PieDataSet dataSet = new PieDataSet(pieEntries, "");
            int colors_list[] = context.getResources().getIntArray(R.array.graph_colors);
            sliceColors = new ArrayList<>();
            Random rand = new Random();
            if (divisionSales != null) {
                if (divisionSales.length() > 0) {
                    for (int i = 0; i < divisionSales.length(); i++)
                        sliceColors.add(colors_list[i % 10]);
                }
            }
            dataSet.setColors(sliceColors);

            PieData data = new PieData(dataSet);
            salesChart.setData(data);
            salesChart.setDescription(null);
            // Animates the slices along the Y axis over 1000 ms with ease-in-out.
            salesChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);
            salesChart.setNoDataText("NO DATA AVAILABLE");
            salesChart.invalidate();

            salesChart.setDrawHoleEnabled(true);
            salesChart.setHoleRadius(50);
            // A value text size of 0 hides the slice numbers. Entry labels are empty strings, so
            // slices carry no text.
            data.setValueTextSize(0);
            salesChart.setUsePercentValues(false);
            salesChart.setExtraOffsets(5, 5, 5, 5);
            salesChart.setEntryLabelColor(getResources().getColor(R.color.colorDarkText));
            salesChart.setEntryLabelTextSize(14);
            salesChart.getLegend().setEnabled(false);
            salesChart.setRotationEnabled(false);
        }
    }

    @Override
    public void errorResponse(VolleyError volleyError, String urlType) {
        // Failures are only logged; the chart and list keep their previous content.
        Log.d("SALES CAT-WISE ERROR:- ", "url :- " + volleyError);
    }

    @Override
    public void volleyResponse(String response, String urlName) {
        try {
            JSONArray resp_arr = new JSONArray(response);
            // Fresh lists on every response, so switching tabs replaces slices instead of adding
            // to them.
            pieEntries = new ArrayList<>();
            categoryData = new ArrayList<>();
            // Category rows are parsed from the raw response before the result flag is checked.
            // They only reach the screen if the checks below pass.
            categoryData = CreateDataAccess.getInstance().getDashboardCategoryWiseData(response);

            JSONObject resp_obj = resp_arr.optJSONObject(0);
            if (resp_obj == null)
                return;
            Boolean result = resp_obj.optBoolean("result");
            JSONArray jsonArray = resp_obj.optJSONArray("data");

            if (jsonArray != null) {
                if (result) {
                    JSONObject jsonObject = jsonArray.optJSONObject(0);
                    // Expected shape: data[0] holds "divisionWiseSaleTotal" (its first object has
                    // "totalSale") and the "divisionWiseSale" array. If the total is missing, the
                    // method returns before the chart or list changes.
                    JSONArray saleTotal = jsonObject != null ? jsonObject.optJSONArray("divisionWiseSaleTotal") : null;
                    if (saleTotal == null || saleTotal.optJSONObject(0) == null)
                        return;
                    divisionSales = jsonObject.optJSONArray("divisionWiseSale");
                    String strTotalSale = saleTotal.optJSONObject(0).optString("totalSale");
                    // The total is shown through Utility's rupeeFormat rather than as raw text.
                    tvTotalSalesAmount.setText(Utility.getInstance().rupeeFormat(strTotalSale));
                    if (divisionSales != null)
                        if (divisionSales.length() > 0) {
                            for (int i = 0; i < divisionSales.length(); i++) {
                                JSONObject post = divisionSales.optJSONObject(i);
                                String categoryName = post.optString("categorynm");
                                String sale = post.optString("sale");
                                // The "sale" text is parsed as a float, so "1520.5" becomes a
                                // slice of value 1520.5. The labels are empty, so only the slice
                                // size carries the data.
                                PieEntry dataPoint = new PieEntry(Float.parseFloat(sale), "");
                                pieEntries.add(dataPoint);
                            }
                        }
                    // Both the chart and the list depend on the category parse. pieChart runs
                    // first because the adapter needs the sliceColors it fills.
                    if (categoryData.size() > 0) {
                        pieChart();
                        categoryAdapter = new AdapterDashboardCategoryWiseSales(getContext(), categoryData, sliceColors);
                        salesRecycler.setAdapter(categoryAdapter);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public DashboardSalesCategoryWise(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dashboard_categorywise_allocation_main, this, true);

        salesChart = v.findViewById(R.id.sales_barchart);
        categoryLayout = v.findViewById(R.id.rlCategoryWiseSales);
        overlayLayout = v.findViewById(R.id.rlCategoryWiseOverlay);
        salesRecycler = v.findViewById(R.id.DashboardCategoryWiseSales);
        tvTotalSalesAmount = v.findViewById(R.id.tvTotalSalesAmount);
        tvDashboardHeading = v.findViewById(R.id.tvDashboardHeading);
        tvSalesCategory = v.findViewById(R.id.tvSalesCategory);

        tvDashboardHeading.setText("Category Wise Sales");
        tabLayout = v.findViewById(R.id.tablayout);

        ArrayList<DivisionData> arrList = new ArrayList<>();
        for (DivisionData post : Utility.getInstance().getDivisionList(context)) {
            // Divisions numbered "0" get no tab.
            if (!post.getDivNo().equals("0"))
                arrList.add(post);
        }
        for (int i = 0; i < arrList.size(); i++) {
            try {
                tabLayout.addTab(tabLayout.newTab().setIcon(categoryIcons[i]));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.icon_wiring_devices));
            }
            divisionNames.add(arrList.get(i).getDivname());
            divisionIds.add(arrList.get(i).getDivNo());
        }

        // Needs at least one division after filtering; get(0) on an empty list throws
        // IndexOutOfBoundsException.
        tvSalesCategory.setText(divisionNames.get(0));

        // The listener is added after the tabs. TabLayout's automatic selection of the first added
        // tab therefore fires no request; the first request is made below.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tvSalesCategory.setText(divisionNames.get(tab.getPosition()));
                strDivId = divisionIds.get(tab.getPosition());
                // Each selection sends a new request for that division; its response redraws the
                // total, chart and list.
                apiDivisionSales();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //To show a loader until get the response
        viewCommonData = new ViewCommonData(getContext(), categoryLayout, overlayLayout, null);
        if (Utility.getInstance().checkConnection(context)) {
            apiDivisionSales();
        } else
            viewCommonData.show("NDA");
    }
}
