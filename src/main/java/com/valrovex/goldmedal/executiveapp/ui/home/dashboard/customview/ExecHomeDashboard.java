/*
 * Builds an executive home dashboard with target, quick-action and sales sections, inflated into
 * this LinearLayout. On construction it sends a target request and a sales request. Both responses
 * come back through volleyResponse, which uses the request tag to either fill the target figures
 * or replace the sales list adapter. A Month/Quarter/Year tab strip and a picker row decide which
 * from/to date pair goes with the sales request: tab selection and each picker write their own
 * pair of date fields, then call loadExecutiveSales, which reads the pair matching mSelectedTab.
 * The picked quarter, year range and fiscal year are kept in fields so they survive switching
 * tabs.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.dashboard.customview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.common.ViewTooltip;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.custompickers.QuarterYearPickerDialog;
import com.valrovex.goldmedal.executiveapp.ui.custompickers.YearMonthPickerDialog;
import com.valrovex.goldmedal.executiveapp.ui.home.QuickViewActivity;
import com.valrovex.goldmedal.executiveapp.ui.home.dashboard.adapter.DashboardQuickActionAdapter;
import com.valrovex.goldmedal.executiveapp.ui.home.dashboard.adapter.ExecDashboardPaymentAdapter;
import com.valrovex.goldmedal.executiveapp.ui.home.dashboard.model.ExecSalesPaymentData;
import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own network callback, retry callback and click listener, so responses to both
 * requests, retries, and clicks on the view-all row and info icon all arrive at methods of this
 * class.
 */
public class ExecHomeDashboard extends LinearLayout implements VolleyResponse, RetryAPICallBack, View.OnClickListener {

    private TextView tvOverallGrowth, tvSalesCount, tvLastYearSalesCount;
    /**
     * Holds one date range pair per tab, as month/day/year strings; loadExecutiveSales sends only
     * the pair matching mSelectedTab. The month pair has no zero padding (September gives a 9/01/
     * prefix), while the quarter and year pairs use two-digit months.
     */
    private String  strFromDateMonth = "", strToDateMonth = "", strFromDateQuarter = "", strToDateQuarter = "", strFromDateYear = "", strToDateYear = "";
    /**
     * Read once from the viewas preferences, defaulting to true, and sent as Hierarchy 1 or 0 on
     * both requests; a later change to the preference is not seen by this instance.
     */
    private boolean isHeirachy;
    /**
     * Index of the selected tab, in the order Month 0, Quarter 1, Year 2. It starts at 2 to match
     * the tab selected in the constructor, because that selection happens before the listener is
     * attached and so never updates this field.
     */
    private int mSelectedTab = 2;
    /**
     * Separate wrappers around the sales container and the target container, handed to the sales
     * and target requests respectively, with this view as the retry callback.
     */
    private ViewCommonData viewCommonData, viewCommonDataSalesTarget;
    private RecyclerView rvExecDashboardSales;
    private Context mContext;
    private ImageView imvSalesInfoIcon;
    /**
     * Last quarter label and year range chosen in the quarter dialog. While empty, the Quarter tab
     * falls back to the current quarter and fiscal year.
     */
    String selectedQuarter = "", selectedYearRange = "";
    /**
     * strYearDate holds the fiscal-year text picked in the year dialog, so returning to the Year
     * tab restores that choice instead of the current fiscal year.
     */
    private String strYearDate = "", currentYear = "";
    private TextView txtMonthYearDate;
    RecyclerView rvQuickActions;
    private LinearLayout ll_Viewall;

    /**
     * Creates the view without inflating the layout, so no child views, listeners or requests are
     * set up; only the two-argument constructor builds the dashboard.
     */
    public ExecHomeDashboard(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public ExecHomeDashboard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Inflating with attachToRoot true makes the returned view this LinearLayout itself, so
        // the lookups below search its newly added children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.exec_dashboard_sales, this, true);
        // The three section headers share one included layout, so each heading TextView is found
        // through its header container id before its text is set.
        TextView tvTitle = view.findViewById(R.id.headerTarget).findViewById(R.id.tvDashboardHeading);
        tvTitle.setText("Target");

        TextView QuickTitle = view.findViewById(R.id.headerQuickAction).findViewById(R.id.tvDashboardHeading);
        QuickTitle.setText("Quick Action");

        TextView tvSalesTitle = view.findViewById(R.id.headerSales).findViewById(R.id.tvDashboardHeading);
        tvSalesTitle.setText("Sales");

        TabLayout tabLayout = view.findViewById(R.id.tablayoutExecSales);
        RelativeLayout rlSalesPicker = view.findViewById(R.id.rlSalesPicker);
        RelativeLayout rlExecDashboardSales = view.findViewById(R.id.rlExecDashboardSales);
        LinearLayout mTargetLinearLayout = view.findViewById(R.id.mTargetLinearLayout);
        rvExecDashboardSales = view.findViewById(R.id.rvExecDashboardSales);
        txtMonthYearDate = view.findViewById(R.id.txtMonthYearDate);
        imvSalesInfoIcon = view.findViewById(R.id.imvSalesInfoIcon);

        tvSalesCount = view.findViewById(R.id.tvSalesCount);
        tvOverallGrowth = view.findViewById(R.id.tvOverallGrowthCount);
        tvLastYearSalesCount = view.findViewById(R.id.tvLastYearSalesCount);
        // requireNonNull throws a NullPointerException here if the context is null, before any
        // listener is attached or request sent.
        SharedPreferences preferences = Objects.requireNonNull(this.mContext).getSharedPreferences("viewas", Context.MODE_PRIVATE);
        isHeirachy = preferences.getBoolean("isHeirarchy", true);

        viewCommonData = new ViewCommonData(getContext(), rlExecDashboardSales, null, this);
        viewCommonDataSalesTarget = new ViewCommonData(getContext(), mTargetLinearLayout, null, this);

        // Tabs are added in the order Month, Quarter, Year, and their positions are the values
        // mSelectedTab compares against. The Year tab is selected before the listener is added
        // below, so that selection triggers no request.
        tabLayout.addTab(tabLayout.newTab().setText("Month"));
        tabLayout.addTab(tabLayout.newTab().setText("Quarter"));
        tabLayout.addTab(tabLayout.newTab().setText("Year"));
        tabLayout.selectTab(tabLayout.getTabAt(2));


        //today current date
        Calendar calendar = Calendar.getInstance();
        // The calendar and formatter created here are captured by the tab listener, so choosing
        // the Month tab always resets to the month current when this view was built, not to a
        // month picked in the dialog.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM");
        int year = calendar.get(Calendar.YEAR);
        // The fiscal year text is split on a dash: the first part opens the range on April 1 and
        // the second closes it on March 31. This gives the default Year range sent by the first
        // sales request.
        String calculateFinancialYear = Utility.getInstance().getCurrentFiscalYear();
        String startDate = "04/01/" + calculateFinancialYear.split("-")[0];
        String endDate = "03/31/" + calculateFinancialYear.split("-")[1];
        strFromDateYear = startDate;
        strToDateYear = endDate;
        txtMonthYearDate.setText(calculateFinancialYear);
        currentYear = String.valueOf(year);

        rvQuickActions = view.findViewById(R.id.recyclerView);
        ll_Viewall = view.findViewById(R.id.llViewAll);

        ll_Viewall.setOnClickListener(this);
        imvSalesInfoIcon.setOnClickListener(this);

        // The order of these labels is passed unchanged to the adapter, which fills the grid row
        // by row.
        List<String> quickActionList = new ArrayList<>();
        quickActionList.add("Dealer Report");
        quickActionList.add("DivisionWise Sales");
        quickActionList.add("Aging Report");
        quickActionList.add("Stock Availability");
        quickActionList.add("Pending Order");
        quickActionList.add("Payment");
        quickActionList.add("TOD");
        quickActionList.add("Order");

        DashboardQuickActionAdapter adapter = new DashboardQuickActionAdapter(quickActionList, mContext);
        rvQuickActions.setLayoutManager(new GridLayoutManager(mContext, 4)); // 4 columns grid
        rvQuickActions.setAdapter(adapter);

        // The picker row opens a different dialog per tab: a month/year number picker, the quarter
        // dialog, or the fiscal-year dialog. Each choice rewrites that tab's date pair and reloads
        // sales.
        rlSalesPicker.setOnClickListener(view1 -> {
            if (mSelectedTab == 0) {
                showYearMonthPickerDialog();
            } else if (mSelectedTab == 1) {
                // The dialog's year and quarter indices are ignored. The range is rebuilt from the
                // quarter label and the year range instead.
                new QuarterYearPickerDialog(mContext, 0, (yearIndex, quarterIndex, quarter, yearRange) -> {
                    // The year range is split on the dash. Q1 to Q3 use the first year and Q4 the
                    // second, so for a range A-B, Q3 runs 10/01/A to 12/31/A and Q4 runs 01/01/B
                    // to 03/31/B. A label matching no case keeps the previous quarter dates, while
                    // the label and range fields below are still updated.
                    String[] yearSplit = yearRange.split("-");
                    switch (quarter) {
                        case "Q1 (APR - JUN)":
                            strFromDateQuarter = "04/01/" + yearSplit[0];
                            strToDateQuarter = "06/30/" + yearSplit[0];
                            break;
                        case "Q2 (JUL - SEP)":
                            strFromDateQuarter = "07/01/" + yearSplit[0];
                            strToDateQuarter = "09/30/" + yearSplit[0];
                            break;
                        case "Q3 (OCT - DEC)":
                            strFromDateQuarter = "10/01/" + yearSplit[0];
                            strToDateQuarter = "12/31/" + yearSplit[0];
                            break;
                        case "Q4 (JAN - MAR)":
                            strFromDateQuarter = "01/01/" + yearSplit[1];
                            strToDateQuarter = "03/31/" + yearSplit[1];
                            break;
                    }
                    // Stored so that leaving and returning to the Quarter tab reuses this choice
                    // instead of the current quarter.
                    selectedQuarter = quarter;
                    selectedYearRange = yearRange;
                    txtMonthYearDate.setText(String.format("%s   %s", quarter, yearRange));
                    loadExecutiveSales();
                }).show();
            } else {
                // The selected text is split on the dash: its first year starts the range on April
                // 1 and its second ends it on March 31. It is also kept in strYearDate for the
                // Year tab to restore.
                new YearMonthPickerDialog(getContext(), 3, (dateSelected, month, quarter, monthOfYear, quarterOfYear) -> {
                    String[] yearSplit = dateSelected.split("-");
                    strYearDate = dateSelected;
                    strFromDateYear = "04/01/" + yearSplit[0];
                    strToDateYear = "03/31/" + yearSplit[1];
                    txtMonthYearDate.setText(dateSelected);
                    loadExecutiveSales();
                })
                        .show();
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each branch rewrites the date pair for the new tab before the single
                // loadExecutiveSales call at the end, so the request reflects the tab just chosen.
                mSelectedTab = tab.getPosition();
                if (mSelectedTab == 0) {
                    txtMonthYearDate.setText(String.format("%s %s", simpleDateFormat.format(calendar.getTime()), String.valueOf(calendar.get(Calendar.YEAR))));
                    // Calendar.MONTH is zero-based, hence the +1. The end day comes from
                    // getActualMaximum, so February in a non-leap year ends on day 28.
                    strFromDateMonth = (calendar.get(Calendar.MONTH) + 1) + "/01/" + (calendar.get(Calendar.YEAR));
                    strToDateMonth = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.getActualMaximum(Calendar.DATE) + "/" + (calendar.get(Calendar.YEAR));
                } else if (mSelectedTab == 1) {
                    //today current date
                    int monthToday = Calendar.getInstance().get(Calendar.MONTH);
                    // Looks up the current fiscal year in YEARLY_LIST; if it is not present,
                    // getPosition stays 0 and the first entry is used.
                    String getFinancialYear = Utility.getInstance().getCurrentFiscalYear();
                    int getPosition = 0;
                    for (int i = 0; i < QuarterYearPickerDialog.YEARLY_LIST.length; i++) {
                        if (getFinancialYear.equals(QuarterYearPickerDialog.YEARLY_LIST[i])) {
                            getPosition = i;
                            break;
                        }
                    }
                    int quarterMonth = 0;

                    // monthToday is zero-based: 3 to 5 is April to June (index 0), 6 to 8 is July
                    // to September (1), 9 to 11 is October to December (2), and 0 to 2, January to
                    // March, falls through to index 3. For example, August is month 7 and selects
                    // index 1.
                    if (monthToday >= 3 && monthToday <= 5) {
                        quarterMonth = 0;
                    } else if (monthToday >= 6 && monthToday <= 8) {
                        quarterMonth = 1;
                    } else if (monthToday >= 9 && monthToday <= 11) {
                        quarterMonth = 2;
                    } else {
                        quarterMonth = 3;
                    }
                    // Each part falls back on its own: a stored quarter with an empty year range
                    // shows the stored quarter with the current fiscal year, and the reverse.
                    txtMonthYearDate.setText(String.format("%s   %s", selectedQuarter.isEmpty() ? QuarterYearPickerDialog.QUARTER_LIST[quarterMonth] : selectedQuarter, selectedYearRange.isEmpty() ? QuarterYearPickerDialog.YEARLY_LIST[getPosition] : selectedYearRange));
                    String[] yearSelected = selectedYearRange.isEmpty() ? QuarterYearPickerDialog.YEARLY_LIST[getPosition].split("-") : selectedYearRange.split("-");
                    String quarter;
                    if (selectedQuarter.isEmpty()) {
                        quarter = QuarterYearPickerDialog.QUARTER_LIST[quarterMonth];
                    } else {
                        quarter = selectedQuarter;
                    }
                    // Uses the same quarter-to-date mapping as the quarter dialog, applied to the
                    // remembered quarter or the current one.
                    switch (quarter) {
                        case "Q1 (APR - JUN)":
                            strFromDateQuarter = "04/01/" + yearSelected[0];
                            strToDateQuarter = "06/30/" + yearSelected[0];
                            break;
                        case "Q2 (JUL - SEP)":
                            strFromDateQuarter = "07/01/" + yearSelected[0];
                            strToDateQuarter = "09/30/" + yearSelected[0];
                            break;
                        case "Q3 (OCT - DEC)":
                            strFromDateQuarter = "10/01/" + yearSelected[0];
                            strToDateQuarter = "12/31/" + yearSelected[0];
                            break;
                        case "Q4 (JAN - MAR)":
                            strFromDateQuarter = "01/01/" + yearSelected[1];
                            strToDateQuarter = "03/31/" + yearSelected[1];
                            break;
                    }

                } else {
                    // An empty strYearDate means no year has been picked yet, so the range is
                    // rebuilt from the current fiscal year; otherwise the picked year is restored.
                    if (strYearDate.isEmpty()) {
                        String getCurrentFiscalYear = Utility.getInstance().getCurrentFiscalYear();
                        String financialYearStart = "04/01/" + getCurrentFiscalYear.split("-")[0];
                        String financialYearEnd = "03/31/" + getCurrentFiscalYear.split("-")[1];
                        strFromDateYear = financialYearStart;
                        strToDateYear = financialYearEnd;
                        txtMonthYearDate.setText(getCurrentFiscalYear);
                    } else {
                        strFromDateYear = "04/01/" + strYearDate.split("-")[0];
                        strToDateYear = "03/31/" + strYearDate.split("-")[1];
                        txtMonthYearDate.setText(strYearDate);
                    }
                }
                loadExecutiveSales();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the active tab does nothing, so tapping it again does not reload sales.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Target and sales requests are sent together. The target request carries no date range,
        // so the tabs and pickers only affect the sales request.
        apiSalesNTarget();
        loadExecutiveSales();
    }


    /**
     * Posts the executive id and hierarchy flag to an endpoint built from the stored base address
     * and target path; the response returns to volleyResponse tagged DASHBOARD TARGET.
     */
    private void apiSalesNTarget() {
        String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + Utility.getInstance().getInitialAPIData(mContext).getSalesandTargetExcutive();
        HashMap<String, String> params = new HashMap<>();
        params.put("ClientSecret", "ClientSecret");
        params.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        if (isHeirachy) {
            params.put("Hierarchy", "1");
        } else {
            params.put("Hierarchy", "0");
        }
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "DASHBOARD TARGET", url, params, this, viewCommonDataSalesTarget, null, 0, null);
    }

    /**
     * Sends the same id and hierarchy flag plus the date pair chosen by mSelectedTab: 0 uses the
     * month pair, 1 the quarter pair, and any other value the year pair. The response returns
     * tagged DASHBOARD SALES.
     */
    private void loadExecutiveSales() {
        HashMap<String, String> params = new HashMap<>();
        params.put("ClientSecret", "ClientSecret");
        params.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        if (isHeirachy) {
            params.put("Hierarchy", "1");
        } else {
            params.put("Hierarchy", "0");
        }
        if (mSelectedTab == 0) {
            params.put("FromDate", strFromDateMonth);
            params.put("ToDate", strToDateMonth);
        } else if (mSelectedTab == 1) {
            params.put("FromDate", strFromDateQuarter);
            params.put("ToDate", strToDateQuarter);
        } else {
            params.put("FromDate", strFromDateYear);
            params.put("ToDate", strToDateYear);
        }
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "DASHBOARD SALES", "https://api.vendor.example/api/getSalesExecutivetarget", params, this, viewCommonData, null, 0, null);
    }

    /**
     * Left empty, so a failed request changes none of this view's text or lists here.
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {

    }

    @Override
    public void retryPageLoad() {
        // Both the target and sales requests are repeated on retry.
        apiSalesNTarget();
        loadExecutiveSales();
    }

    @Override
    public void volleyResponse(String response, String tag) {
        try {
            // The body is parsed as a JSON array whose first object holds a result flag and a data
            // array; both requests use this shape and differ only by tag.
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            JSONArray jsonDataArray = jsonObject.optJSONArray("data");
            boolean result = jsonObject.optBoolean("result");
            if (result) {
                if (jsonDataArray != null) {
                    // The target tag is matched case-sensitively, while the sales tag below is
                    // matched ignoring case.
                    if (tag.equals("DASHBOARD TARGET")) {

                        //Target
                        JSONObject data = jsonDataArray.optJSONObject(0);
                        // Only the first data object is read. Without one the method returns, and
                        // the target views keep their previous text.
                        if (data == null) return;
                        String lastyearBillAmount = data.optString("sales");
                        String getTargetAmt = data.optString("target");
                        // Going by the code, tvSalesCount shows the target field and
                        // tvLastYearSalesCount shows the sales field, each passed through
                        // rupeeFormat.
                        tvSalesCount.setText(Utility.getInstance().rupeeFormat(getTargetAmt));
                        tvLastYearSalesCount.setText(Utility.getInstance().rupeeFormat(lastyearBillAmount));

                        double salesValue = 0.0, targetValue = 0.0, calculateTotalGrowth = 0.0;

                        // Growth is sales minus target, divided by target, times 100: with target
                        // 100, sales 120 gives 20 and sales 80 gives -20. If either field is
                        // empty, growth stays 0.
                        if (!lastyearBillAmount.isEmpty() && !getTargetAmt.isEmpty()) {
                            salesValue = Double.parseDouble(lastyearBillAmount);
                            targetValue = Double.parseDouble(getTargetAmt);
                            calculateTotalGrowth = (((salesValue - targetValue) / targetValue) * 100);
                        }
                        String calculatePermMonthGrowth = "";
                        // Only the exact target text 0.00 shows a dash. Otherwise the value is
                        // formatted with up to two decimals, so sales 400 against target 300 shows
                        // 33.33 %, and empty fields show 0 %.
                        if (!getTargetAmt.equalsIgnoreCase("0.00")) {
                            calculatePermMonthGrowth = new DecimalFormat("##.##").format(calculateTotalGrowth) + " %";
                        } else {
                            calculatePermMonthGrowth = "-";
                        }
                        tvOverallGrowth.setText(calculatePermMonthGrowth);
                        // The colour follows the numeric growth rather than the label: zero or
                        // positive is green, negative uses the accent colour.
                        if (calculateTotalGrowth >= 0) {
                            tvOverallGrowth.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                        } else {
                            tvOverallGrowth.setBackgroundColor(getResources().getColor(R.color.goldmedalAccent));
                        }
                    } else if (tag.equalsIgnoreCase("DASHBOARD SALES")) {
                        ArrayList<ExecSalesPaymentData> list = CreateDataAccess.getInstance().getDashboardSalesPaymentData(jsonDataArray, 0);
                        // If the conversion returns null, the previous sales adapter stays in
                        // place.
                        if (list != null) {
                            ExecDashboardPaymentAdapter execDashboardSalesAdapter = new ExecDashboardPaymentAdapter(mContext, list, 0);
                            rvExecDashboardSales.setLayoutManager(new LinearLayoutManager(mContext));
                            rvExecDashboardSales.setAdapter(execDashboardSalesAdapter);
                        }
                    }


                } else {
                    // With no data array, the sales list gets a new empty adapter so rows from an
                    // earlier range are cleared; a target response in this case leaves the target
                    // views unchanged.
                    if (tag.equals("DASHBOARD SALES")) {
                        ArrayList<ExecSalesPaymentData> list = new ArrayList<>();
                        ExecDashboardPaymentAdapter execDashboardSalesAdapter = new ExecDashboardPaymentAdapter(mContext, list, 0);
                        rvExecDashboardSales.setLayoutManager(new LinearLayoutManager(mContext));
                        rvExecDashboardSales.setAdapter(execDashboardSalesAdapter);
                    }
                }
            } else {
                // A false result clears the sales list the same way, while the target views keep
                // their earlier values.
                if (tag.equals("DASHBOARD SALES")) {
                    ArrayList<ExecSalesPaymentData> list = new ArrayList<>();
                    ExecDashboardPaymentAdapter execDashboardSalesAdapter = new ExecDashboardPaymentAdapter(mContext, list, 0);
                    rvExecDashboardSales.setLayoutManager(new LinearLayoutManager(mContext));
                    rvExecDashboardSales.setAdapter(execDashboardSalesAdapter);
                }
            }
        } catch (JSONException jsonException) {
            // A malformed body is only logged, and every view keeps its current content.
            jsonException.printStackTrace();
        }
    }

    /**
     * Shows a month and year picker dialog for the Month tab. OK rebuilds the month pair from the
     * chosen values and reloads sales; Cancel changes nothing.
     */
    private void showYearMonthPickerDialog() {
        // Inflate the custom layout
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_year_month_picker, null);

        // Initialize the NumberPickers
        NumberPicker numberPickerYear = view.findViewById(R.id.np_year);
        NumberPicker numberPickerMonth = view.findViewById(R.id.np_month);

        // Set up year picker
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        numberPickerYear.setMinValue(2015);  // Minimum year value
        numberPickerYear.setMaxValue(currentYear + 1);   // Maximum year value (next year)
        numberPickerYear.setValue(currentYear);  // Set default value to current year

        // Set up month picker
        numberPickerMonth.setMinValue(1);   // Minimum month (January)
        numberPickerMonth.setMaxValue(12);  // Maximum month (December)
        numberPickerMonth.setValue(Calendar.getInstance().get(Calendar.MONTH) + 1); // Set default to current month

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view)
                .setPositiveButton("OK", (dialog, which) -> {
                    // Get selected year and month from NumberPickers
                    int selectedYear = numberPickerYear.getValue();
                    int selectedMonth = numberPickerMonth.getValue();

                    Calendar calendar = Calendar.getInstance();
                    // The day is set to 1 before the month so that, when today is the 31st, moving
                    // to a shorter month cannot roll the date into the following month and distort
                    // getActualMaximum and the displayed month name.
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.MONTH, selectedMonth - 1);
                    calendar.set(Calendar.YEAR, selectedYear);

                    int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    // The chosen month, already 1 to 12, is used without zero padding, matching
                    // the pair built by the Month tab.
                    this.strFromDateMonth = (selectedMonth) + "/01/" + selectedYear;
                    this.strToDateMonth = (selectedMonth) + "/" + lastDay + "/" + selectedYear;
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", Locale.getDefault());
                    txtMonthYearDate.setText(String.format("%s %s", simpleDateFormat.format(calendar.getTime()), String.valueOf(selectedYear)));
                    loadExecutiveSales();
                    // Show selected values
                    Toast.makeText(mContext, "Selected Year: " + selectedYear + ", Month: " + selectedMonth, Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by comparing against the stored view references; any other view
        // reaching this listener does nothing.
        if (view == ll_Viewall) {
            getContext().startActivity(new Intent(getContext(), QuickViewActivity.class));
        } else if (view == imvSalesInfoIcon) {
            // The tooltip hides after 5000 ms or on tap and fades over 500 ms; its display and
            // hide callbacks are empty.
            ViewTooltip.on(imvSalesInfoIcon)

                    .position(ViewTooltip.Position.BOTTOM)
                    .color(getContext().getResources().getColor(R.color.colorBlack))
                    .textColor(getContext().getResources().getColor(R.color.colorWhite))
                    .setTextGravity(Gravity.CENTER)
                    .text("Net Amt is the total target sales to be achieved in current financial year.")
                    .clickToHide(true)
                    .autoHide(true, 5000L)
                    .animation(new ViewTooltip.FadeTooltipAnimation(500L))
                    .onDisplay(tooltipView -> {
                    })
                    .onHide(tooltipView -> {
                    })
                    .show();
        }
    }
}
