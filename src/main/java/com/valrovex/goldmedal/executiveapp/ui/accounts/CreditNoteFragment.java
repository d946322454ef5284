/*
 * Shows credit notes for the logged-in executive, filtered by fiscal year, a month, quarter or
 * whole-year report type, search text and an optional CIN. Each filter control writes into
 * fiscalYear, reportType, reportValue, strSearchTxt or strCIN and then calls apiCreditNote, which
 * sends all of them in one request. volleyResponse builds a fresh list and adapter from each
 * reply. The search box, the month, quarter and year buttons, the year picker and the CIN close
 * icon all take this path, and changeButtonLabels restyles the three buttons to match reportType.
 * The scroll listener clears search focus and tracks whether the list is idle, which gates search
 * queries.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.PaginationScrollListener;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.accounts.adapter.AdapterCreditDebitNote;
import com.valrovex.goldmedal.executiveapp.ui.custompickers.YearMonthPickerDialog;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditNoteFragment extends Fragment implements VolleyResponse, RetryAPICallBack, View.OnClickListener {

    RecyclerView creditRecyclerView;
    AdapterCreditDebitNote creditAdapter;
    ArrayList<ReportData> creditList;

    private SearchView searchView;
    private RelativeLayout rlCINView, rlCDFinancialYear;
    private TextView tvCIN, tvCDFinancialYear;
    private Button btnCDMonthly, btnCDQuarterly, btnCDYearly;
    private YearMonthPickerDialog yearMonthPickerDialog;
    public ViewCommonData viewCommonData;
    public String strCIN = "";
    /**
     * Sent as FinYear; it starts as the current fiscal year and changes through the year picker or
     * the Yearly button.
     */
    String fiscalYear = "";
    private String strSearchTxt = "";
    /**
     * True only while the list is idle; search text typed during a scroll is ignored.
     */
    private Boolean ScrollCheck = true;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 100;
    /**
     * The year last chosen in the year picker, or the current fiscal year at start; the Yearly
     * button returns fiscalYear to it.
     */
    String currentFiscalYear = "";
    /**
     * 1 selects a month, 2 a quarter and 3 a whole year, as set by setPicker and onClick; 3 is the
     * default.
     */
    int reportType = 3;
    /**
     * Month or quarter counted from 1 (picker index plus one), or 0 for a whole year; e.g. picker
     * month index 2 is sent as 3.
     */
    int reportValue = 0;
    private boolean isHeirachy;


    /**
     * Gives the button matching reportType the roboto_black style and the other two the plain
     * style, so one button looks selected for each of the values 1, 2 and 3.
     */
    private void changeButtonLabels() {
        if (reportType == 1)
            btnCDMonthly.setTextAppearance(getContext(), R.style.report_btn_red_roboto_black_division);
        else
            btnCDMonthly.setTextAppearance(getContext(), R.style.report_btn_red_division);

        if (reportType == 2)
            btnCDQuarterly.setTextAppearance(getContext(), R.style.report_btn_red_roboto_black_division);
        else
            btnCDQuarterly.setTextAppearance(getContext(), R.style.report_btn_red_division);

        if (reportType == 3)
            btnCDYearly.setTextAppearance(getContext(), R.style.report_btn_red_roboto_black_division);
        else
            btnCDYearly.setTextAppearance(getContext(), R.style.report_btn_red_division);
    }

    public CreditNoteFragment() {
    }

    public static CreditNoteFragment newInstance() {
        return new CreditNoteFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_credit_screen, container, false);
        ButterKnife.bind(this, view);

        creditRecyclerView = view.findViewById(R.id.rvCreditList);
        RelativeLayout rlCreditListContent = view.findViewById(R.id.rlCreditListContent);
        searchView = view.findViewById(R.id.searchCredit);

        rlCINView = view.findViewById(R.id.rlCINView);
        ImageView imvClose = view.findViewById(R.id.imvClose);
        tvCIN = view.findViewById(R.id.tvCIN);

        rlCDFinancialYear = view.findViewById(R.id.rlCDFinancialYear);
        tvCDFinancialYear = view.findViewById(R.id.tvCDFinancialYear);
        btnCDMonthly = view.findViewById(R.id.btnCDMonthly);
        btnCDQuarterly = view.findViewById(R.id.btnCDQuarterly);
        btnCDYearly = view.findViewById(R.id.btnCDYearly);


        rlCDFinancialYear.setOnClickListener(this);
        btnCDMonthly.setOnClickListener(this);
        btnCDQuarterly.setOnClickListener(this);
        btnCDYearly.setOnClickListener(this);

        // The same year seeds fiscalYear, the label and currentFiscalYear, so the first request
        // and the Yearly button agree.
        currentFiscalYear = Utility.getInstance().getCurrentFiscalYear();
        fiscalYear = currentFiscalYear;
        tvCDFinancialYear.setText(currentFiscalYear);

        creditList = new ArrayList<>();
        viewCommonData = new ViewCommonData(getContext(), rlCreditListContent, null, this);

        Utility.getInstance().screenRetentionAnalytics(getContext(), 12);
        // Read once per view creation from the "viewas" preferences, defaulting to true.
        isHeirachy = Objects.requireNonNull(getActivity()).getSharedPreferences("viewas", Context.MODE_PRIVATE).getBoolean("isHeirarchy", true);
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                strSearchTxt = "";
                // Rows are cleared before the request, so the list stays empty until the reply
                // arrives.
                creditList.clear();
                apiCreditNote();
                if (creditAdapter != null)
                    creditAdapter.notifyDataSetChanged();
                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Without a connection only the no-data view is shown and the query listener is not
        // attached; retryPageLoad requests and attaches it once a connection exists.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiCreditNote();
            searchFilter();
        } else
            viewCommonData.show("NDA");
        creditRecyclerView.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) creditRecyclerView.getLayoutManager()) {
            @Override
            protected void loadNextPage() {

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

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change drops focus from the search box; ScrollCheck becomes
                // true only in SCROLL_STATE_IDLE.
                searchView.clearFocus();
                ScrollCheck = newState == RecyclerView.SCROLL_STATE_IDLE;
            }
        });

        // Removing the CIN filter reloads with the year, report type and search text unchanged.
        imvClose.setOnClickListener(view1 -> {
            ((DealerScreenContainer) getContext()).getSupportActionBar().setTitle("Credit Note");
            rlCINView.setVisibility(View.GONE);
            strCIN = "";
            apiCreditNote();
        });
        return view;
    }

    private void searchFilter() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // While scrolling, the typed text is not even stored in strSearchTxt.
                if (ScrollCheck) {
                    strSearchTxt = s;
                    // A request runs for empty text or more than two characters after trimming:
                    // "ab" sends nothing, "abc" does, and clearing the box reloads unfiltered. The
                    // untrimmed text is what gets sent.
                    if (s.trim().length() == 0 || s.trim().length() > 2) {
                        creditList.clear();
                        apiCreditNote();
                        if (creditAdapter != null)
                            creditAdapter.notifyDataSetChanged();
                    }
                }
                return true;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only shows the label; strCIN is set elsewhere.
     */
    public void showCIN(String strCIN) {
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s", strCIN));
    }

    /**
     * Opens a YearMonthPickerDialog of the given type and applies the choice in its callback.
     * Types 1 and 2 set a month or quarter within the year already chosen, and type 3 switches to
     * a whole new year.
     */
    private void setPicker(final int type) {
        yearMonthPickerDialog = new YearMonthPickerDialog(getContext(), type, (year, fromMonth, toMonth, monthSelected, quarterSelectd) -> {
            if (type == 1) {
                // A non-null fiscalYear is kept and the picker's year is ignored, so the month is
                // taken from the year already shown.
                String tempFiscalYear = fiscalYear != null ? fiscalYear : year;
                reportType = 1;
                // monthSelected counts from 0, so index 0 is sent as 1.
                reportValue = monthSelected + 1;
                apiCreditNote();
                fiscalYear = tempFiscalYear;
                changeButtonLabels();

            } else if (type == 2) {
                String  tempFiscalYear= fiscalYear != null ? fiscalYear : year;
                reportType = 2;
                // quarterSelectd counts from 0 in the same way, so index 0 is sent as 1.
                reportValue = quarterSelectd + 1;
                apiCreditNote();
                fiscalYear = tempFiscalYear;
                changeButtonLabels();

            } else if (type == 3) {
                // Storing the year in currentFiscalYear also makes the Yearly button return to it
                // later.
                tvCDFinancialYear.setText(year);
                currentFiscalYear = year;
                reportType = 3;
                reportValue = 0;
                // Set before apiCreditNote so the request carries the newly picked year.
                fiscalYear = year;
                apiCreditNote();
                changeButtonLabels();
            }
        });

        yearMonthPickerDialog.show();
    }

    public void apiCreditNote() {
        String serverURL = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi() + Utility.getInstance().getInitialAPIData(getActivity()).getCreditNote();
        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", strCIN);
        params.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        // Hierarchy is "1" only when no CIN is set and the stored preference is true; any CIN
        // forces "0".
        if(strCIN.isEmpty())
        {
            if(isHeirachy)
                params.put("Hierarchy", "1");
            else
                params.put("Hierarchy", "0");
        }
        else
            params.put("Hierarchy", "0");
        params.put("FinYear", fiscalYear);
        params.put("ClientSecret", "ClientSecret");
        params.put("ReportType", "" + reportType);
        params.put("ReportValue", "" + reportValue);
        params.put("searchtxt", strSearchTxt);

        // Offset 0 and no overlay: each request fetches the whole filtered list. The tag is
        // matched in volleyResponse.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "CREDIT NOTE", serverURL, params, this, viewCommonData, null, 0, null);
    }

    @Override
    public void volleyResponse(String result, String tag) {
        try {
            JSONArray jsonArray = new JSONArray(result);
            JSONObject jsonData = jsonArray.optJSONObject(0);
            // The reply is read as an array whose first object holds result and data.
            boolean isValid = jsonData.optBoolean("result");
            JSONArray dataArray = jsonData.optJSONArray("data");
            if (tag.equalsIgnoreCase("CREDIT NOTE")) {
                // A reply with result false changes nothing, so rows cleared by a search stay
                // cleared.
                if (isValid) {
                    if (dataArray != null) {
                        // The list is replaced by a new object and a new adapter, as in
                        // DebitNoteFragment, so an empty result clears the rows shown.
                        creditList = CreateDataAccess.getInstance().getDebitCreditListData(result, "CREDIT");
                        creditAdapter = new AdapterCreditDebitNote(getContext(), creditList, "CREDIT", R.layout.credit_debit_row);
                        creditRecyclerView.setAdapter(creditAdapter);
                    } else {
                        // A valid reply without a data array empties the rows shown.
                        creditList.clear();
                        if (creditAdapter != null)
                            creditAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String message) {

    }

    @Override
    public void retryPageLoad() {
        // Does nothing without a connection, so a later retry still attaches the query listener.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiCreditNote();
            searchFilter();
        }
    }

    @Override
    public void onClick(View view) {
        // Month and quarter open the picker and load only after a choice. The year label opens the
        // year picker. Yearly applies at once.
        if (view == btnCDMonthly) {
            setPicker(1);
        } else if (view == btnCDQuarterly) {
            setPicker(2);
        } else if (view == rlCDFinancialYear) {
            setPicker(3);
        } else if (view == btnCDYearly) {
            reportType = 3;
            reportValue = 0;
            // Yearly returns to the year last picked in the year picker, not necessarily the
            // current fiscal year.
            fiscalYear = currentFiscalYear;
            changeButtonLabels();
            apiCreditNote();
        }
    }

}
