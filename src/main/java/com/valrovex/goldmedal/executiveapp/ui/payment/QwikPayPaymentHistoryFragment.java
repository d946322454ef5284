/*
 * Shows a dealer's QwikPay payment records for a chosen date range and lets the user filter them
 * by status. onCreateView inflates the layout and hands it to ShowView, which wires the views,
 * sets a default range of six months back to today, reads the dealer CIN from preferences and
 * fires the first request. VConnectivity delivers the reply to volleyResponse, which rebuilds the
 * record list, the status spinner and the list adapter. The two date pickers and the reload view
 * each refetch with the current range. onItemSelected filters the latest records into a fresh
 * adapter, relying on arrPaymentStatus matching the spinner positions.
 */
package com.valrovex.goldmedal.executiveapp.ui.payment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.PaymentReportData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.payment.adapter.AdapterQwikPayPaymentReport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QwikPayPaymentHistoryFragment extends Fragment implements RetryAPICallBack, VolleyResponse, View.OnClickListener, AdapterView.OnItemSelectedListener {

    private TextView tvFromDatePaymentReport, tvToDatePaymentReport, tvPaymentReload;
    /**
     * Dealer CIN sent with every request; filled from the "ActiveDealer" preferences in ShowView,
     * or empty if none is saved.
     */
    public String strCIN = "";
    private AdapterQwikPayPaymentReport adapterQwikPayPaymentReport;
    /**
     * Earliest date the from-date picker allows; set once in ShowView.
     */
    private Calendar MinDate = Calendar.getInstance();
    private Calendar calFromDate = Calendar.getInstance();
    private Calendar calToDate = Calendar.getInstance();
    /**
     * Range sent to the server, always formatted month/day/year; the text views show
     * day/month/year instead.
     */
    private String ToDate = "", FromDate = "";
    private RelativeLayout rlPaymentReportOverlay;
    private ViewCommonData viewCommonData;
    private RecyclerView rvPaymentReportList;
    /**
     * Spinner entries: "ALL" at index 0, then each distinct status in first-seen order.
     */
    private ArrayList<String> arrPaymentStatus;
    private Spinner spinnerPaymentStatus;
    /**
     * Every record from the last successful response; the spinner filter reads from it.
     */
    private ArrayList<PaymentReportData> arrPaymentReport;

    /**
     * Takes no arguments: the CIN comes from shared preferences, and the dates default inside
     * ShowView.
     */
    public static QwikPayPaymentHistoryFragment newInstance() {
        return new QwikPayPaymentHistoryFragment();
    }

    /*
     * Method used to show view
     * */
    private void ShowView(View view) {

        RelativeLayout rlPaymentReportContent = view.findViewById(R.id.rlPaymentReportContent);
        rlPaymentReportOverlay = view.findViewById(R.id.rlPaymentReportOverlay);
        tvFromDatePaymentReport = view.findViewById(R.id.tvFromDatePaymentReport);
        tvToDatePaymentReport = view.findViewById(R.id.tvToDatePaymentReport);
        tvPaymentReload = view.findViewById(R.id.tvPaymentReload);
        rvPaymentReportList = view.findViewById(R.id.rvPaymentReportList);
        spinnerPaymentStatus = view.findViewById(R.id.spinnerPaymentStatus);

        tvPaymentReload.setOnClickListener(this);
        spinnerPaymentStatus.setOnItemSelectedListener(this);

        // Calendar months count from zero, so month 3 here is the fourth month of the year.
        MinDate.set(2015, 3, 1);
        calFromDate = Calendar.getInstance();
        // The default range starts six calendar months before today.
        calFromDate.add(Calendar.MONTH, -6);
        calToDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DATE));

        FromDate = (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.DATE) + "/" + calFromDate.get(Calendar.YEAR);
        ToDate = (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.DATE) + "/" + calToDate.get(Calendar.YEAR);

        // This fragment is passed as the RetryAPICallBack, so retryPageLoad reissues the same
        // request with the current range.
        viewCommonData = new ViewCommonData(getContext(), rlPaymentReportContent, rlPaymentReportOverlay, this);
        // requireNonNull throws if the fragment is detached. At this point onCreateView runs while
        // attached.
        strCIN = Objects.requireNonNull(getActivity()).getSharedPreferences("ActiveDealer", Context.MODE_PRIVATE).getString("CIN", "");
        tvFromDatePaymentReport.setText(calFromDate.get(Calendar.DATE) + "/" + (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.YEAR));
        tvToDatePaymentReport.setText(calToDate.get(Calendar.DATE) + "/" + (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.YEAR));

        tvFromDatePaymentReport.setOnClickListener(this);
        tvToDatePaymentReport.setOnClickListener(this);

        arrPaymentReport = new ArrayList<>();
        arrPaymentStatus = new ArrayList<>();

        // Runs last, after strCIN, FromDate, ToDate and viewCommonData are set, because
        // apiPaymentHistory reads all of them.
        apiPaymentHistory();
    }

    /*
     * Method used to get the QwikPay payment history
     * */
    public void apiPaymentHistory() {
        String URL = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "GetFreePayPayment";
        HashMap<String, String> param = new HashMap<>();
        param.put("CIN", strCIN);
        param.put("ClientSecret", "YOUR_CLIENT_SECRET");
        param.put("fromdate", FromDate);
        param.put("todate", ToDate);
        // The key "PAYMENT OUTSTANDING" comes back to volleyResponse and must match the check
        // there, or the reply is ignored.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "PAYMENT OUTSTANDING", URL, param, this, viewCommonData, rlPaymentReportOverlay, 0, null);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outstanding_payment_report, container, false);
        ShowView(view);
        return view;
    }

    @Override
    public void retryPageLoad() {
        apiPaymentHistory();
    }

    @Override
    public void volleyResponse(String response, String key) {
        // A reply can arrive after the fragment has left its activity. Without a context the
        // adapters cannot be built, so the reply is dropped.
        if (getContext() == null) {
            return;
        }
        try {
            // The reply must be a JSON array whose first element carries "result" and "data".
            JSONObject jsonObject = new JSONArray(response).optJSONObject(0);
            boolean result = jsonObject.optBoolean("result");
            JSONArray data = jsonObject.optJSONArray("data");
            // When result is false or data is missing, the earlier list and spinner stay on
            // screen.
            if (key.equalsIgnoreCase("PAYMENT OUTSTANDING") && result && data != null) {
                // Both lists are replaced rather than cleared. Rows from an earlier range are
                // never mixed in, and "ALL" is always entry 0.
                arrPaymentReport = new ArrayList<>();
                arrPaymentStatus = new ArrayList<>();
                arrPaymentStatus.add("ALL");
                for (int i = 0; i < data.length(); i++) {
                    PaymentReportData PaymentReport = new PaymentReportData();
                    JSONObject jsonPayment = data.optJSONObject(i);

                    PaymentReport.setSlno(jsonPayment.optString("slno"));
                    PaymentReport.setReceipt(jsonPayment.optString("receipt"));
                    PaymentReport.setVoucherdt(jsonPayment.optString("voucherdt"));
                    PaymentReport.setDiscoumtamt(jsonPayment.optString("discoumtamt"));
                    PaymentReport.setPaymenttype(jsonPayment.optString("paymenttype"));
                    PaymentReport.setStatus(jsonPayment.optString("status"));
                    PaymentReport.setTotalamt(jsonPayment.optString("totalamt"));
                    PaymentReport.setSavedamt(jsonPayment.optString("savedamt"));
                    PaymentReport.setStatusflag(jsonPayment.optString("statusflag"));
                    PaymentReport.setTransactionid(jsonPayment.optString("transactionid"));
                    PaymentReport.setFreepaytransactionid(jsonPayment.optString("freepaytransactionid"));
                    PaymentReport.setRetry(jsonPayment.optBoolean("retry"));
                    arrPaymentReport.add(PaymentReport);

                    // indexOf keeps one entry per status. For rows with statuses Success, Failed,
                    // Success the spinner becomes ALL, Success, Failed. The comparison is exact,
                    // so values that differ only in case get separate entries.
                    if (arrPaymentStatus.indexOf(jsonPayment.optString("status")) < 0)
                        arrPaymentStatus.add(jsonPayment.optString("status"));
                }

                ArrayAdapter<String> ArrPaymentStatusAdapter =
                        new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, arrPaymentStatus);
                ArrPaymentStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerPaymentStatus.setAdapter(ArrPaymentStatusAdapter);

                adapterQwikPayPaymentReport = new AdapterQwikPayPaymentReport(getContext(), arrPaymentReport);
                rvPaymentReportList.setAdapter(adapterQwikPayPaymentReport);
                // Resets the filter to ALL. onItemSelected then rebinds the list for position 0.
                spinnerPaymentStatus.setSelection(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError volleyError, String key) {
    }

    @Override
    public void onClick(View v) {
        if (v == tvFromDatePaymentReport) {

            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            // Each pick updates the label, the calendar and the API string, then refetches at
            // once.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    (view, year, monthOfYear, dayOfMonth) -> {
                        tvFromDatePaymentReport.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                        // calFromDate must track the pick, because the to-date picker uses it as
                        // its minimum.
                        calFromDate.set(year, monthOfYear, dayOfMonth);
                        FromDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                        apiPaymentHistory();
                    }, mYear, mMonth, mDay);
            // The from-date is kept between MinDate and the current to-date, so the range can
            // never be inverted.
            datePickerDialog.getDatePicker().setMinDate(MinDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
            // Replaces the today values given to the constructor, so the picker opens on the
            // current from-date.
            datePickerDialog.getDatePicker().updateDate(calFromDate.get(Calendar.YEAR), calFromDate.get(Calendar.MONTH), calFromDate.get(Calendar.DATE));
            datePickerDialog.show();

        } else if (v == tvToDatePaymentReport) {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    tvToDatePaymentReport.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    // calToDate must track the pick, because the from-date picker uses it as its
                    // maximum.
                    calToDate.set(year, monthOfYear, dayOfMonth);
                    ToDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                    apiPaymentHistory();
                }
            }, mYear, mMonth, mDay);
            // The to-date may run from the current from-date up to now.
            datePickerDialog.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.getDatePicker().updateDate(calToDate.get(Calendar.YEAR), calToDate.get(Calendar.MONTH), calToDate.get(Calendar.DATE));
            datePickerDialog.show();
        } else if (v == tvPaymentReload) {
            apiPaymentHistory();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<PaymentReportData> arr = new ArrayList<>();
        if (position == 0) {
            arr = arrPaymentReport;
        } else {
            for (int i = 0; i < arrPaymentReport.size(); i++) {
                if (arrPaymentReport.get(i).getStatus().equalsIgnoreCase(arrPaymentStatus.get(position)))
                    arr.add(arrPaymentReport.get(i));
            }
        }
        adapterQwikPayPaymentReport = new AdapterQwikPayPaymentReport(getContext(), arr);
        rvPaymentReportList.setAdapter(adapterQwikPayPaymentReport);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
