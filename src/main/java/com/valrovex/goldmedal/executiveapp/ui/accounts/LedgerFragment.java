/*
 * Shows a dealer's ledger for a date range: a summary of invoice, debit note, payment and credit
 * note counts and totals, a balance, and a paged list of entries. The dealer's CIN comes from the
 * "ActiveDealer" preferences, and the range comes from a fiscal-year spinner or two date pickers,
 * which write StartDate and EndDate. Each range change calls apiGetLedgerDetails, whose successful
 * reply fills the summary and only then requests the first list page; scrolling requests later
 * pages through apiGetLedgerList. Both replies arrive in volleyResponse, told apart by identity
 * string, and currentPage, isLoading and arrLedgerList are shared across the request, reply and
 * error paths.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.PaginationScrollListener;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.accounts.adapter.AdapterLedgerList;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback for both Volley requests and both date label clicks, so each handler
 * branches on the identity string or on the clicked view.
 */
public class LedgerFragment extends Fragment implements VolleyResponse, View.OnClickListener {
    private ViewCommonData viewCommonData;
    /**
     * Read in ShowView; it is an empty string when the preference is missing, and it is sent as is
     * in every request.
     */
    public String strCIN;
    private AdapterLedgerList adapterLedgerList;
    private TextView tvLedgerInvoiceNo, tvTotalInvoice, tvLedgerDNCount, tvLedgerDNTotal, tvLedgerPaymentCount,
            tvLedgerPaymentTotal, tvLedgerCNCount, tvLedgerCNTotal, tvLedgerBalance, tvFromDateValueLedger, tvToDateValueLedger;

    private RelativeLayout rlLedgerActivity;
    private RelativeLayout rlLedgerListContent;
    private RelativeLayout rlLedgerConfig;
    private RelativeLayout rlLedgerListOverlay;

    private TabLayout tablayoutLedger;
    private RecyclerView rvLedgerList;
    private ArrayList<ReportData> arrLedgerList;
    private Spinner spinnerLedgerYear;
    /**
     * Request-form end date in month/day/year order without zero padding, set by the spinner
     * listener or the To picker.
     */
    private String EndDate;
    /**
     * Request-form start date in the same month/day/year order, set by the spinner listener or the
     * From picker.
     */
    private String StartDate;

    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 100;
    //page start and requiredCount items per page
    private static final int PAGE_START = 0;
    private static final int COUNT = 10;
    /**
     * Holds a row offset rather than a page index: it starts at 0 and grows by COUNT for each
     * further page, so the third page is requested with Index 20 and Count 10.
     */
    private int currentPage = PAGE_START;

    /**
     * Bounds of the chosen fiscal year, set by the spinner listener and used as the outer limits
     * of the two date pickers.
     */
    private Calendar MinDate = Calendar.getInstance();
    private Calendar MaxDate = Calendar.getInstance();

    /**
     * Currently chosen start and end dates; each also bounds the other picker, so the start can't
     * be picked after the end or the end before the start.
     */
    private Calendar calStartDate = Calendar.getInstance();
    private Calendar calEndDate = Calendar.getInstance();

    public LedgerFragment() {
        // Required empty public constructor
    }

    public static LedgerFragment newInstance() {
        return new LedgerFragment();
    }

    /**
     * Binds the views, loads the CIN, and wires the spinner, tabs, scroll pagination and date
     * labels; onCreateView calls it once per inflated view.
     */
    private void ShowView(View v) {
        tvLedgerInvoiceNo = v.findViewById(R.id.tvLedgerInvoiceNo);
        tvTotalInvoice = v.findViewById(R.id.tvTotalInvoice);
        tvLedgerDNCount = v.findViewById(R.id.tvLedgerDNCount);
        tvLedgerDNTotal = v.findViewById(R.id.tvLedgerDNTotal);
        tvLedgerPaymentCount = v.findViewById(R.id.tvLedgerPaymentCount);
        tvLedgerPaymentTotal = v.findViewById(R.id.tvLedgerPaymentTotal);
        tvLedgerCNCount = v.findViewById(R.id.tvLedgerCNCount);
        tvLedgerCNTotal = v.findViewById(R.id.tvLedgerCNTotal);
        tvFromDateValueLedger = v.findViewById(R.id.tvFromDateValueLedger);
        tvToDateValueLedger = v.findViewById(R.id.tvToDateValueLedger);
        tvLedgerBalance = v.findViewById(R.id.tvLedgerBalance);
        rvLedgerList = v.findViewById(R.id.rvLedgerList);
        rlLedgerActivity = v.findViewById(R.id.rlLedgerActivity);
        rlLedgerListContent = v.findViewById(R.id.rlLedgerListContent);
        rlLedgerConfig = v.findViewById(R.id.rlLedgerConfig);
        tablayoutLedger = v.findViewById(R.id.tablayoutLedger);
        spinnerLedgerYear = v.findViewById(R.id.spinnerLedgerYear);


        Calendar mCalendar = Calendar.getInstance();
        arrLedgerList = new ArrayList<>();

        tvFromDateValueLedger.setOnClickListener(this);
        tvToDateValueLedger.setOnClickListener(this);

        SharedPreferences sharedpreferences;
        // Objects.requireNonNull throws NullPointerException when getActivity() returns null, so
        // this must run while the fragment is attached, as it does from onCreateView.
        sharedpreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("ActiveDealer", Context.MODE_PRIVATE);

        strCIN = sharedpreferences.getString("CIN", "");

        ArrayList<String> fiscalYears = Utility.getInstance().getLastThreeFiscalYears();
        String[] fiscalYearArray = fiscalYears.toArray(new String[fiscalYears.size()]);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, fiscalYearArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerLedgerYear.setAdapter(adapter);
        // Preselects the last entry, which the listener treats as the current fiscal year; a
        // Spinner reports its selection to its listener after layout, so this starts the first
        // load without a separate call.
        spinnerLedgerYear.setSelection(fiscalYearArray.length - 1);
        spinnerLedgerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Get the selected fiscal year
                String selectedYear = fiscalYears.get(position);

                // Extract start and end dates based on selected fiscal year
                String[] years = selectedYear.split("-");
                // Calendar months are zero-based, so 3 is April; the year is the label part before
                // the first dash, so a label starting with year Y gives April 1 of Y. Only year,
                // month and day are set, so the time of day stays that of when MinDate was
                // created.
                MinDate.set(Integer.parseInt(years[0]), 3, 1); // April 1

                // For the last entry the range ends seven days before today; a fresh instance
                // drops any earlier value.
                if (position == fiscalYears.size() - 1) { // If last (current fiscal year), set MaxDate to seven days before today
                    MaxDate = Calendar.getInstance();
                    MaxDate.add(Calendar.DAY_OF_MONTH, -7);
                } else {
                    // Copies April 1 of Y, then adds one year and subtracts one day, giving March
                    // 31 of Y+1.
                    MaxDate.set(MinDate.get(Calendar.YEAR), MinDate.get(Calendar.MONTH), MinDate.get(Calendar.DAY_OF_MONTH));
                    MaxDate.add(Calendar.YEAR, 1); // Move to next year
                    MaxDate.add(Calendar.DAY_OF_MONTH, -1); // Set to March 31
                }

// Format and display dates
                tvFromDateValueLedger.setText(MinDate.get(Calendar.DAY_OF_MONTH) + "/" + (MinDate.get(Calendar.MONTH) + 1) + "/" + MinDate.get(Calendar.YEAR));
                // Labels show day/month/year, while the request strings built below use
                // month/day/year.
                tvToDateValueLedger.setText(MaxDate.get(Calendar.DAY_OF_MONTH) + "/" + (MaxDate.get(Calendar.MONTH) + 1) + "/" + MaxDate.get(Calendar.YEAR));

// Calendar instances setting
                calStartDate.set(MinDate.get(Calendar.YEAR), MinDate.get(Calendar.MONTH), MinDate.get(Calendar.DAY_OF_MONTH));
                // Copies the bounds into the chosen dates so the pickers start from the full
                // fiscal year.
                calEndDate.set(MaxDate.get(Calendar.YEAR), MaxDate.get(Calendar.MONTH), MaxDate.get(Calendar.DAY_OF_MONTH));

                StartDate = calStartDate.get(Calendar.MONTH) + 1 + "/" + calStartDate.get(Calendar.DAY_OF_MONTH) + "/" + calStartDate.get(Calendar.YEAR);
                EndDate = MaxDate.get(Calendar.MONTH) + 1 + "/" + MaxDate.get(Calendar.DAY_OF_MONTH) + "/" + MaxDate.get(Calendar.YEAR);
                // Resets the offset so the list reply that follows the summary replaces the list
                // instead of appending to it.
                currentPage = PAGE_START;


                apiGetLedgerDetails(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


        // Tab order matters: onTabSelected picks the panel by position 0, 1 or 2.
        tablayoutLedger.addTab(getLegerTab("Activity"));
        tablayoutLedger.addTab(getLegerTab("Statement"));
        tablayoutLedger.addTab(getLegerTab("Configuration"));

// on tab selected
// show respected fragment view
        tablayoutLedger.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows rlLedgerListContent, 1 shows rlLedgerActivity and 2 shows
                // rlLedgerConfig, each time hiding the other two panels.
                if (tab.getPosition() == 0) {
                    rlLedgerListContent.setVisibility(View.VISIBLE);
                    rlLedgerActivity.setVisibility(View.GONE);
                    rlLedgerConfig.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    rlLedgerActivity.setVisibility(View.VISIBLE);
                    rlLedgerListContent.setVisibility(View.GONE);
                    rlLedgerConfig.setVisibility(View.GONE);
                } else if (tab.getPosition() == 2) {
                    rlLedgerConfig.setVisibility(View.VISIBLE);
                    rlLedgerActivity.setVisibility(View.GONE);
                    rlLedgerListContent.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The cast needs the RecyclerView's layout manager to be a LinearLayoutManager; this class
        // sets none itself.
        rvLedgerList.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) rvLedgerList.getLayoutManager()) {
            @Override
            protected void loadNextPage() {
                // Without a connection isLoading and currentPage stay unchanged, so a later scroll
                // can try the same page again.
                if (Utility.getInstance().checkConnection(getContext())) {
                    // Marks a fetch in flight before moving the offset; errorResponse checks both
                    // to roll back a failed page.
                    isLoading = true;

                    // After the first page, sent with Index 0, this makes the next request send
                    // Index 10.
                    currentPage += COUNT;

                    apiGetLedgerList();
                }

            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });


    }

    /**
     * Requests COUNT rows starting at currentPage for the current CIN and date range; the reply
     * returns to volleyResponse as "Ledger List". StartDate and EndDate must already be set, which
     * the spinner listener or the pickers do.
     */
    private void apiGetLedgerList() {
        String BaseUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi();
        String ledgerListPath = Utility.getInstance().getInitialAPIData(getContext()).getAllpaymenttypedetailslist();
        String Url = BaseUrl + ledgerListPath;
        HashMap<String, String> mSource = new HashMap<>();
        mSource.put("CIN", strCIN);
        mSource.put("ExecId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        mSource.put("ClientSecret", "ClientSecret");
        mSource.put("sdate", StartDate);
        mSource.put("edate", EndDate);
        mSource.put("Index", String.valueOf(currentPage));
        mSource.put("Count", String.valueOf(COUNT));
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "Ledger List", Url, mSource, this, null, null, currentPage, null);
    }


    /**
     * Builds a tab from the shared custom tab layout with its icon hidden and its text stretched
     * to fill the tab; tablayoutLedger must be bound first.
     */
    private TabLayout.Tab getLegerTab(String title) {
        // inflating the custom tab layout
        TabLayout.Tab tab = tablayoutLedger.newTab();

        LinearLayout customeTabItem = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.order_cart_custom_tab, null);

        LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView tvMenuName = customeTabItem.findViewById(R.id.menu_text);
        tvMenuName.setText(title);
        tvMenuName.setLayoutParams(imgLayoutParams);
        customeTabItem.findViewById(R.id.menu_icon).setVisibility(View.GONE);

        tab.setCustomView(customeTabItem);

        return tab;
    }

    /**
     * Requests the summary for the current range; its reply, identified as "Ledger Details",
     * triggers the first list request. Passing true resets the offset to 0, while the callers here
     * pass false after resetting it themselves.
     */
    public void apiGetLedgerDetails(boolean isForRefresh) {
        if (isForRefresh) {
            currentPage = 0;

        }
        String BaseUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi();
        String ledgerDetailsPath = Utility.getInstance().getInitialAPIData(getContext()).getAllpaymenttypedetails();
        String Url = BaseUrl + ledgerDetailsPath;
        HashMap<String, String> mSource = new HashMap<>();
        mSource.put("CIN", strCIN);
        mSource.put("ExecId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        mSource.put("ClientSecret", "ClientSecret");
        mSource.put("sdate", StartDate);
        mSource.put("edate", EndDate);
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "Ledger Details", Url, mSource, this, null, null, 0, null);
    }

    @Override
    public void volleyResponse(String jsonString, String identity) {

        Log.d("", "volleyResponse: " + jsonString);

        try {
            JSONArray mArray = new JSONArray(jsonString);
            JSONObject jSuccessObject = mArray.optJSONObject(0);
            // A missing result key reads as false and a missing data key as null.
            Boolean result = jSuccessObject.optBoolean("result");
            String message = jSuccessObject.optString("message");
            JSONArray dataArray = jSuccessObject.optJSONArray("data");

            if (identity.equalsIgnoreCase("Ledger Details")) {
                if (result) {
                    // With result true but no data array, the summary keeps its old values and no
                    // list is requested.
                    if (dataArray != null) {
                        // Only the first summary object is read; a missing key throws
                        // JSONException, which skips the remaining fields, the loader hiding and
                        // the list request.
                        JSONObject jSummary = dataArray.getJSONObject(0);

                        tvLedgerInvoiceNo.setText(jSummary.getString("noofinvoice"));
                        tvTotalInvoice.setText(Utility.getInstance().rupeeFormat(jSummary.getString("sumofinvoice")));
                        tvLedgerDNCount.setText(jSummary.getString("noofdebitnote"));
                        tvLedgerDNTotal.setText(Utility.getInstance().rupeeFormat(jSummary.getString("sumofdebitnote")));
                        tvLedgerPaymentCount.setText(jSummary.getString("noofpayment"));
                        tvLedgerPaymentTotal.setText(Utility.getInstance().rupeeFormat(jSummary.getString("sumofpayment")));
                        tvLedgerCNCount.setText(jSummary.getString("noofcreditnote"));
                        tvLedgerCNTotal.setText(Utility.getInstance().rupeeFormat(jSummary.getString("sumofcreditnote")));
                        tvLedgerBalance.setText("Ledger Balance: " + Utility.getInstance().rupeeFormat(jSummary.getString("ledgerbalance")));
                        Utility.getInstance().hideLoaderNew();
                        // The list is fetched only after the summary is shown, so both reflect the
                        // same range.
                        apiGetLedgerList();
                    }
                } else {
                    Toast.makeText(getContext(), "" + message, Toast.LENGTH_SHORT).show();
                }
            } else if (identity.equalsIgnoreCase("Ledger List")) {
                if (result) {
                    if (dataArray != null && dataArray.length() > 0) {
                        JSONObject jObject = dataArray.optJSONObject(0);

                        JSONArray mLedgerArray = jObject.optJSONArray("dispatchdata");
                        boolean IsMore = jObject.optBoolean("ismore");

                        // Offset 0 means a new range, so the list and adapter are replaced; any
                        // other offset appends the page and refreshes the existing adapter.
                        if (currentPage == PAGE_START) {
                            arrLedgerList.clear();
                            arrLedgerList = CreateDataAccess.getInstance().getLedgerList(mLedgerArray);
                            adapterLedgerList = new AdapterLedgerList(getContext(), arrLedgerList);
                            rvLedgerList.setAdapter(adapterLedgerList);
                        } else {
                            arrLedgerList.addAll(CreateDataAccess.getInstance().getLedgerList(mLedgerArray));
                            adapterLedgerList.notifyDataSetChanged();
                        }
                        // isLoading becomes the opposite of ismore: after a page reporting more
                        // rows it goes back to false so scrolling can fetch again, and after the
                        // last page it stays true.
                        isLoading = !IsMore;
                    } else {
                        // An empty or absent data array shows an empty list through a fresh
                        // adapter and displays the server message.
                        arrLedgerList = new ArrayList<>();
                        adapterLedgerList = new AdapterLedgerList(getContext(), arrLedgerList);
                        rvLedgerList.setAdapter(adapterLedgerList);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        } catch (JSONException e) {
            // A malformed reply is only printed, so the views keep whatever they showed before.
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError volleyError, String identity) {
        // Only a failed list fetch for a later page is rolled back: the offset drops by COUNT, for
        // example from 20 to 10, and isLoading is cleared so the next scroll requests that page
        // again. Summary failures change nothing.
        if (identity.equalsIgnoreCase("Ledger List") && isLoading && currentPage > PAGE_START) {
            currentPage -= COUNT;
            isLoading = false;
        }
    }

    @Override
    public void onClick(View v) {
        // The picker opens on today's date but is limited to between the fiscal-year start and the
        // chosen end date.
        if (v == tvFromDateValueLedger) {
            Calendar calendar = Calendar.getInstance();
            int mYear = calendar.get(Calendar.YEAR);
            int mMonth = calendar.get(Calendar.MONTH);
            int mDay = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog mDpDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    tvFromDateValueLedger.setText("" + dayOfMonth + "/" + (monthOfYear + 1) + "/" +
                            year);
                    // Updates both the label and the request string, resets the offset and reloads
                    // the summary, which in turn reloads the list.
                    calStartDate.set(year, monthOfYear, dayOfMonth);
                    StartDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                    currentPage = 0;
                    apiGetLedgerDetails(false);
                }
            }, mYear, mMonth, mDay);

            mDpDialog.getDatePicker().setMinDate(MinDate.getTimeInMillis());
            mDpDialog.getDatePicker().setMaxDate(calEndDate.getTimeInMillis());
            mDpDialog.show();
        } else if (v == tvToDateValueLedger) {
            Calendar calendar = Calendar.getInstance();
            int mYear = calendar.get(Calendar.YEAR);
            int mMonth = calendar.get(Calendar.MONTH);
            int mDay = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog mDpDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    tvToDateValueLedger.setText("" + dayOfMonth + "/" + (monthOfYear + 1) + "/" +
                            year);
                    // Mirrors the From branch for the end date, with the same offset reset and
                    // reload.
                    calEndDate.set(year, monthOfYear, dayOfMonth);

                    EndDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                    currentPage = 0;
                    apiGetLedgerDetails(false);
                }
            }, mYear, mMonth, mDay);
            // Bounded below by the chosen start and above by the fiscal-year end, so the range
            // stays ordered.
            mDpDialog.getDatePicker().setMinDate(calStartDate.getTimeInMillis());
            mDpDialog.getDatePicker().setMaxDate(MaxDate.getTimeInMillis());
            mDpDialog.show();

        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ledger, container, false);
        // Binding happens here, so each new view gets fresh listeners and a fresh ledger list.
        ShowView(view);

        return view;
    }


}
