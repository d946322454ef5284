/*
 * Shows a dashboard card listing the executive's payments for a chosen month or quarter. The
 * two-argument constructor inflates the card, reads the hierarchy flag from shared preferences,
 * sets the range to the current month and fetches at once. Tapping the picker row opens a month
 * dialog or a quarter dialog, chosen by the selected tab. Each confirmed pick rewrites strFromDate
 * and strToDate, updates the label and calls loadExecutivePayment. That method posts the dates,
 * executive id and hierarchy flag; volleyResponse rebuilds the list from the reply, and
 * retryPageLoad resends the same request.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.dashboard.customview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.custompickers.QuarterYearPickerDialog;
import com.valrovex.goldmedal.executiveapp.ui.home.dashboard.adapter.ExecDashboardPaymentAdapter;
import com.valrovex.goldmedal.executiveapp.ui.home.dashboard.model.ExecSalesPaymentData;
import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements VolleyResponse to receive the posted request's reply, and RetryAPICallBack so the
 * ViewCommonData built in the constructor can rerun the load.
 */
public class ExecDashBoardPayment extends LinearLayout implements VolleyResponse, RetryAPICallBack {

    private RecyclerView rvExecDashboardPayment;
    /**
     * Read once in the constructor, so a later change to the preference is not seen by an existing
     * instance.
     */
    private boolean isHeirachy;
    private TextView txtMonthYearDate;
    /**
     * Range sent with every request, in month/day/year order. Month picks leave the month unpadded
     * ("4/01/2024"), while quarter picks pad it ("04/01/2024").
     */
    private String strFromDate = "", strToDate = "";
    private ViewCommonData viewCommonData;
    private Context mContext;
    /**
     * 0 is the Month tab and 1 the Quarter tab, following the order the tabs are added; it starts
     * at 0 because the first tab is selected initially.
     */
    private int mSelectedTab = 0;

    public ExecDashBoardPayment(Context context) {
        super(context);
        this.mContext = context;
    }

    public ExecDashBoardPayment(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // With attachToRoot true the layout is added to this view, so the returned view is this
        // card and the lookups below search its children.
        View viewPaymentView = LayoutInflater.from(context).inflate(R.layout.exec_dashboard_payment, this, true);
        TextView tvDashboardHeading = viewPaymentView.findViewById(R.id.tvDashboardHeading);
        TabLayout tablayoutExecPayment = viewPaymentView.findViewById(R.id.tablayoutExecPayment);
        rvExecDashboardPayment = viewPaymentView.findViewById(R.id.rvExecDashboardPayment);
        RelativeLayout rlExecDashboardSales = viewPaymentView.findViewById(R.id.rlExecDashboardSales);
        RelativeLayout rlPaymentPicker = viewPaymentView.findViewById(R.id.rlPaymentPicker);
        txtMonthYearDate = viewPaymentView.findViewById(R.id.txtMonthYearDate);
        SharedPreferences pf = context.getSharedPreferences("viewas", Context.MODE_PRIVATE);
        // Defaults to true when the preference has never been written.
        isHeirachy = pf.getBoolean("isHeirarchy", true);

        // Built over the card's container with this as the retry callback, and handed to every
        // request so the network layer can drive the loading and error display there.
        viewCommonData = new ViewCommonData(getContext(), rlExecDashboardSales, null, this);
        tvDashboardHeading.setText("Payments");
        tablayoutExecPayment.addTab(tablayoutExecPayment.newTab().setText("Month"));
        tablayoutExecPayment.addTab(tablayoutExecPayment.newTab().setText("Quarter"));

        // No locale is given, so the month abbreviation follows the device's default locale.
        DateFormat dateFormat = new SimpleDateFormat("MMM");
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        String month = dateFormat.format(calendar.getTime());

        txtMonthYearDate.setText(String.format("%s %s", month, String.valueOf(currentYear)));
        // Example: run in February 2024, currentMonth is 1, giving "2/01/2024"; getActualMaximum
        // returns 29, so strToDate is "2/29/2024".
        strFromDate = String.valueOf((currentMonth + 1)) + "/" + "01" + "/" + String.valueOf(currentYear);
        strToDate = String.valueOf((currentMonth + 1)) + "/" + String.valueOf(calendar.getActualMaximum(Calendar.DATE)) + "/" + String.valueOf(currentYear);
        rlPaymentPicker.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the picker row's tap reads the tab; switching tabs alone does not change
                // the range or reload.
                if (mSelectedTab == 0) {
                    showYearMonthPickerDialog();
                } else if (mSelectedTab == 1) {
                    QuarterYearPickerDialog dialog = new QuarterYearPickerDialog(mContext, 1, new QuarterYearPickerDialog.OnDateSetListener() {
                        @Override
                        public void onYearMonthSet(int year, int quarterIndex, String quarter, String years) {
                            // years is split on "-" into a start and end year. Q1 to Q3 fall in
                            // the first year and Q4 (January to March) in the second, so
                            // "2024-2025" with Q4 gives 01/01/2025 to 03/31/2025.
                            String[] yearSplit = years.split("-");

                            // The label must match one of these exact strings; any other label
                            // keeps the previous dates but still updates the text and reloads.
                            switch (quarter) {
                                case "Q1 (APR - JUN)":

                                    strFromDate = "04/01/" + yearSplit[0];
                                    strToDate = "06/30/" + yearSplit[0];

                                    break;
                                case "Q2 (JUL - SEP)":

                                    strFromDate = "07/01/" + yearSplit[0];
                                    strToDate = "09/30/" + yearSplit[0];

                                    break;
                                case "Q3 (OCT - DEC)":

                                    strFromDate = "10/01/" + yearSplit[0];
                                    strToDate = "12/31/" + yearSplit[0];

                                    break;
                                case "Q4 (JAN - MAR)":

                                    strFromDate = "01/01/" + yearSplit[1];
                                    strToDate = "03/31/" + yearSplit[1];

                                    break;
                            }
                            txtMonthYearDate.setText(String.format("%s   %s", quarter, years));
                            loadExecutivePayment();
                        }
                    });
                    dialog.show();
                }

            }
        });
        tablayoutExecPayment.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only records the position; the range and list stay as they are until a new pick
                // is confirmed.
                mSelectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // First fetch, using the current-month range set above.
        loadExecutivePayment();
    }

    private void showYearMonthPickerDialog() {
        // Inflate the custom layout
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialogView = inflater.inflate(R.layout.dialog_year_month_picker, null);

        // Initialize pickers
        NumberPicker npYear = dialogView.findViewById(R.id.np_year);
        NumberPicker npMonth = dialogView.findViewById(R.id.np_month);

        // Set up pickers
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Years run from 2015 through the year after the current one.
        npYear.setMinValue(2015);  // Set your min year value
        npYear.setMaxValue(currentYear + 1);  // Set your max year value
        npYear.setValue(currentYear);  // Current year

        npMonth.setMinValue(1);
        npMonth.setMaxValue(12);
        npMonth.setValue(Calendar.getInstance().get(Calendar.MONTH) + 1);  // Current month

        // Build and show the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(dialogView)
                .setPositiveButton("OK", (dialog, which) -> {
                    int selectedYear = npYear.getValue();
                    int selectedMonth = npMonth.getValue();

                    Calendar cal = Calendar.getInstance();  // Initialize a Calendar instance
                    // Example: on the 31st, setting the month to April first would turn April 31
                    // into May 1; fixing the day at 1 keeps the chosen month.
                    cal.set(Calendar.DAY_OF_MONTH, 1);  // Avoid rolling over into the next month
                    cal.set(Calendar.MONTH, selectedMonth - 1);  // Set to the selected month (0-based index)
                    cal.set(Calendar.YEAR, selectedYear);  // Set to the selected year

                    // Get the maximum number of days for the selected month
                    int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

                    // Set the from and to dates based on the first and last day of the month
                    strFromDate = selectedMonth + "/01/" + selectedYear;
                    // maxDay comes from cal, so the leap year is handled: month 2 of 2024 gives
                    // "2/29/2024".
                    strToDate = selectedMonth + "/" + maxDay + "/" + selectedYear;

                    // Format the month
                    DateFormat dateFormat = new SimpleDateFormat("MMM", Locale.getDefault());
                    String monthText = dateFormat.format(cal.getTime());

                    // Update the TextView with the formatted month and year
                    txtMonthYearDate.setText(String.format("%s %s", monthText, String.valueOf(selectedYear)));

                    // Reload payments for the selected month
                    loadExecutivePayment();

                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    private void loadExecutivePayment() {
        // The endpoint is the base address joined to the payment path, both taken from the stored
        // initial API data.
        String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + Utility.getInstance().getInitialAPIData(mContext).getPaymentExecutive();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ClientSecret", "ClientSecret");
        hashMap.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        // The server receives "1" when the hierarchy view is on and "0" otherwise.
        if (isHeirachy) {
            hashMap.put("Hierarchy", "1");
        } else {
            hashMap.put("Hierarchy", "0");

        }
        hashMap.put("FromDate", strFromDate);
        hashMap.put("ToDate", strToDate);
        // The tag identifies this request, and volleyResponse only fills the list when the reply
        // carries the same tag.
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "DASHBOARD PAYMENT", url, hashMap, this, viewCommonData, null, 0, null);
    }

    @Override
    public void retryPageLoad() {
        // Resends with whatever range is currently held, so a retry repeats the last pick.
        loadExecutivePayment();
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {

    }

    @Override
    public void volleyResponse(String response, String tag) {
        try {
            // The reply is expected as a JSON array whose first object holds a boolean "result"
            // and a "data" array.
            JSONArray array = new JSONArray(response);
            JSONObject object = array.optJSONObject(0);
            JSONArray dataArray = object.optJSONArray("data");
            // When result is false, nothing is changed and the previous list stays on screen.
            if (object.optBoolean("result")) {
                if (dataArray != null) {
                    if (tag.equalsIgnoreCase("DASHBOARD PAYMENT")) {
                        ArrayList<ExecSalesPaymentData> arypayment = CreateDataAccess.getInstance().getDashboardSalesPaymentData(dataArray, 1);
                        ExecDashboardPaymentAdapter adapter = new ExecDashboardPaymentAdapter(mContext, arypayment, 1);
                        // A new layout manager and adapter are set on each reply, replacing the
                        // earlier list outright.
                        rvExecDashboardPayment.setLayoutManager(new LinearLayoutManager(mContext));
                        rvExecDashboardPayment.setAdapter(adapter);
                    }
                } else {
                    // A successful reply without a data array shows an empty list.
                    ArrayList<ExecSalesPaymentData> arypayment = new ArrayList<>();
                    ExecDashboardPaymentAdapter adapter = new ExecDashboardPaymentAdapter(mContext, arypayment, 1);
                    rvExecDashboardPayment.setLayoutManager(new LinearLayoutManager(mContext));
                    rvExecDashboardPayment.setAdapter(adapter);
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that fails to parse clears the list and shows a short message.
            ArrayList<ExecSalesPaymentData> arypayment = new ArrayList<>();
            rvExecDashboardPayment.setLayoutManager(new LinearLayoutManager(mContext));
            rvExecDashboardPayment.setAdapter(new ExecDashboardPaymentAdapter(mContext, arypayment, 1));
            Toast.makeText(mContext, "Unable to load payments", Toast.LENGTH_SHORT).show();
        }
    }
}
