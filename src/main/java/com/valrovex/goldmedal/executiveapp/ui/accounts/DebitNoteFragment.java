/*
 * Shows the logged-in executive's debit notes, which it loads from the server and filters by
 * report period, financial year, search text and an optional CIN. Each user action sets the shared
 * fields reportType, reportValue, finYear, strSearchTxt or strCIN and then calls apiDebitNote,
 * which builds the request from those fields. The reply comes back through volleyResponse, which
 * parses it and puts a new adapter on the RecyclerView. onCreateView must run before anything
 * else, because it binds the views, sets the default fiscal year and creates the list that the
 * other methods clear.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DebitNoteFragment extends Fragment implements VolleyResponse, RetryAPICallBack , View.OnClickListener {

    private RelativeLayout rlCDFinancialYear;
    private Button btnCDMonthly, btnCDQuarterly, btnCDYearly;

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    AdapterCreditDebitNote adapter;
    ArrayList<ReportData> reportList;
    private SearchView searchView;
    private TextView tvCIN ;
    private RelativeLayout rlCINView;
    /**
     * An empty value means the request is not limited to one CIN, and apiDebitNote then picks
     * Hierarchy from isHeirachy; the close icon on the CIN banner sets it back to empty.
     */
    public String strCIN = "";
    private String strSearchTxt = "";
    private ViewCommonData viewCommonData;
    private TextView tvCDFinancialYear ;
    /**
     * Gates the search-driven reloads in onQueryTextChange.
     */
    private Boolean ScrollCheck=true;
    /**
     * The year the Yearly button goes back to; it starts as the current fiscal year and is
     * replaced whenever a year is picked.
     */
    String defaultFinYear="";
   private boolean isHeirachy;
    String finYear="";
    /**
     * reportType is 1 for monthly, 2 for quarterly and 3 for yearly; reportValue is the 1-based
     * month or quarter, and 0 for yearly.
     */
    int reportType = 3, reportValue = 0;
    public static DebitNoteFragment newInstance() {
        return new DebitNoteFragment();
    }

    /**
     * Highlight the button of the selected report type.
     */
    private void changeButtonLabels() {

        // reportType holds one value, so exactly one button gets the black style; for example,
        // reportType 2 makes only Quarterly black.
        btnCDMonthly.setTextAppearance(getContext(), reportType==1 ?
                R.style.report_btn_red_roboto_black_division : R.style.report_btn_red_division);

        btnCDQuarterly.setTextAppearance(getContext(), reportType==2 ?
                R.style.report_btn_red_roboto_black_division : R.style.report_btn_red_division);

        btnCDYearly.setTextAppearance(getContext(), reportType==3 ?
                R.style.report_btn_red_roboto_black_division : R.style.report_btn_red_division);


    }

    private void searchFilter()
    {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextChange(String newText)
            {
                if(ScrollCheck)
                {
                    strSearchTxt = newText;
                    // Reloads when the trimmed text is empty (search cleared) or longer than two
                    // characters; "ab" sends no request but "abc" does, and strSearchTxt keeps the
                    // untrimmed text either way.
                    if(newText.trim().length() == 0 || newText.trim().length() > 2)
                    {
                        // Old rows are cleared and the adapter notified right away, before the new
                        // response arrives.
                        reportList.clear();
                        apiDebitNote();
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    }
                }


                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Returning false leaves submit to SearchView's default handling.
                return false;
            }
        });
    }


    /**
     * id selects the picker mode: 1 for month, 2 for quarter, 3 for financial year, matching the
     * branches below.
     */
    private void setPicker(int id) {

        new YearMonthPickerDialog(getContext(),id, new YearMonthPickerDialog.MonthYearPickerCallback() {
            @Override
            public void onMonthYearSelected(String c_year, String c_month, String c_quater, int month, int quarter) {
                if (id == 1) {

                    // Month and quarter picks keep the financial year already chosen rather than
                    // taking the picker's year.
                    String currentFinYear =finYear!=null?finYear:c_year;
                    reportType = 1;
                    // The picker's month is treated as zero-based, so month 0 is sent as
                    // ReportValue 1.
                    reportValue = month + 1;
                    apiDebitNote();
                    finYear = currentFinYear;
                    changeButtonLabels();

                } else if (id == 2) {
                    String currentFinYear =finYear!=null?finYear:c_year;
                    reportType = 2;
                    // Likewise, quarter 0 is sent as ReportValue 1.
                    reportValue = quarter + 1;
                    apiDebitNote();
                    finYear = currentFinYear;
                    changeButtonLabels();
                } else if (id == 3) {
                    // A year pick updates the label and becomes defaultFinYear, so a later Yearly
                    // tap returns to this year; the period resets to the whole year.
                    tvCDFinancialYear.setText(c_year);
                    defaultFinYear= c_year;
                    reportType = 3;
                    reportValue = 0;
                    finYear = c_year;
                    apiDebitNote();
                    changeButtonLabels();
                }

            }
        }).show();
    }



    public void apiDebitNote() {
        // The URL is rebuilt on every call from the stored base API and the debit note path.
        String api = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi() + Utility.getInstance().getInitialAPIData(getActivity()).getDebitNote();
        ;
        HashMap<String, String> apiPayload = new HashMap<>();
        apiPayload.put("CIN", strCIN);
        // Hierarchy is "1" only when no CIN is set and the view-as preference is true; any CIN
        // sends "0".
        if (strCIN.isEmpty()){
            if (isHeirachy){
                apiPayload.put("Hierarchy","1");
            }else {
                apiPayload.put("Hierarchy","0");
            }
        }else {
            apiPayload.put("Hierarchy","0");
        }
        apiPayload.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        apiPayload.put("FinYear", finYear );
        apiPayload.put("ClientSecret", "YOUR_CLIENT_SECRET");
        // Numbers are sent as strings through concatenation; for example, reportType 3 becomes
        // "3".
        apiPayload.put("ReportType", "" + reportType);
        apiPayload.put("ReportValue", "" + reportValue);
        apiPayload.put("searchtxt",strSearchTxt);
        // The reply is delivered to volleyResponse with the request name "DEBIT NOTE", which
        // volleyResponse checks.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "DEBIT NOTE", api, apiPayload, this, viewCommonData, null, 0, null);

    }

    @Override
    public void errorResponse(VolleyError mError, String requestName) {

    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity. Monthly and Quarterly first open a picker and load only
        // after a selection, while Yearly reloads at once with defaultFinYear.
        if (view == btnCDMonthly) {
            setPicker(1);

        } else if (view == btnCDQuarterly) {
            setPicker(2);

        } else if (view == rlCDFinancialYear) {
            setPicker(3);

        } else if (view == btnCDYearly) {
            reportType = 3;
            reportValue = 0;
            finYear = defaultFinYear;
            changeButtonLabels();
            apiDebitNote();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

       View view;
        // Inflated without attaching to the container, since the fragment's view is attached by
        // the fragment manager.
        view = inflater.inflate(R.layout.fragment_debit_screen, container, false);
        ButterKnife.bind(this, view);
        recyclerView =view.findViewById(R.id.rvDebitList);
        RelativeLayout rlContent =view.findViewById(R.id.rlDebitListContent);
        searchView = view.findViewById(R.id.searchDebit);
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

        String curFinYear = Utility.getInstance().getCurrentFiscalYear();
        // Both the active year and the Yearly fallback start at the current fiscal year.
        finYear = defaultFinYear= curFinYear;
        tvCDFinancialYear.setText(curFinYear);

        // reportList must exist before the search listeners clear it.
        reportList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        viewCommonData = new ViewCommonData(getContext(), rlContent, null, this);
        Utility.getInstance().screenRetentionAnalytics(getContext(),13);
        // Read from the "viewas" preferences; it defaults to true when the key is absent.
        isHeirachy = getActivity().getSharedPreferences("viewas", Context.MODE_PRIVATE).getBoolean("isHeirarchy",true);

        searchView.setOnCloseListener(new SearchView.OnCloseListener()
        {
            @Override
            public boolean onClose()
            {
                strSearchTxt = "";
                reportList.clear();
                apiDebitNote();
                if (adapter !=null)
                    adapter.notifyDataSetChanged();
                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });



        // When offline, the "NDA" state is shown and the search listener is not registered;
        // retryPageLoad does both once a connection is back.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiDebitNote();
            searchFilter();
        } else {
            viewCommonData.show("NDA");
        }

        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DealerScreenContainer)getContext()).getSupportActionBar().setTitle("Debit Note");
                // Hiding the banner, clearing strCIN and reloading drops the CIN filter, so the
                // list goes back to the hierarchy-wide results.
                rlCINView.setVisibility(View.GONE);
                strCIN = "";
                apiDebitNote();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Called on retry; nothing happens while there is still no connection.
     */
    @Override
    public void retryPageLoad() {
        if (Utility.getInstance().checkConnection(getContext())) {
            apiDebitNote();
            searchFilter();
        }
    }



    /**
     * Only shows the banner text such as "CIN No: X"; it does not set strCIN, so the request
     * filter must be set separately.
     */
    public  void showCIN(String cin){
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s",cin));
    }



    @Override
    public void volleyResponse(String response, String flag) {
        try {
            // Expects a JSON array whose first element holds the "result" flag and the "data"
            // array; optBoolean yields false when "result" is missing.
            JSONArray array = new JSONArray(response);
            JSONObject getObject = array.optJSONObject(0);
            boolean getResult = getObject.optBoolean("result");

            JSONArray dataArray = getObject.optJSONArray("data");

            // Only a "DEBIT NOTE" reply with result true changes the list; any other reply leaves
            // the current rows in place.
            if (flag.equalsIgnoreCase("DEBIT NOTE") && getResult) {
                if (dataArray != null) {
                    // The parser receives the whole response string, not dataArray, and the field
                    // now points to the newly parsed list.
                    reportList = CreateDataAccess.getInstance().getDebitCreditListData(response,"DEBIT");
                    // An empty parsed list also replaces the previous adapter, so earlier rows are cleared.
                    adapter = new AdapterCreditDebitNote(getContext(), reportList,"DEBIT", R.layout.debit_row);
                    recyclerView.setAdapter(adapter);

                } else {
                    // A true result without a data array shows an empty list.
                    adapter = new AdapterCreditDebitNote(getContext(), new ArrayList<>(), "DEBIT",R.layout.debit_row);
                    recyclerView.setAdapter(adapter);                    }
            }
        } catch (JSONException e) {
            // Malformed JSON only prints the trace, and the rows already shown stay.
            e.printStackTrace();
        }
    }


}
