/*
 * Shows an executive's outstanding invoices as a paged list with totals, filtered by division, by
 * an overdue-days choice and optionally by one CIN. onCreateView wires the spinners and close
 * button, reads the hierarchy flag, sends the first request and attaches a scroll listener that
 * asks for more rows. apiPaymentOutStanding posts the filters and the row offset currentPage.
 * volleyResponse updates the totals, appends the parsed rows and rebuilds the adapter. The offset
 * and the isLoading and isFromSearch flags are shared across these paths, so each filter change
 * clears the list and resets the offset before requesting.
 */
package com.valrovex.goldmedal.executiveapp.quickviewscreens.quickviewfragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.PaginationScrollListener;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionData;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.navdraweradapters.AdapterPaymentOutstanding;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutstandingExecFragment extends Fragment implements VolleyResponse, RetryAPICallBack {
    private Context mContext;
    RecyclerView paymentOutstandingList;
    AdapterPaymentOutstanding outstandingAdapter;
    ArrayList<ReportData> outstandingItems, fetchedItems;
    private ViewCommonData viewCommonData;

    private TextView tvCalcDivisionValue, tvDueValue, tvOverDueValue, tvCalcOutsAmntValue;

    private RelativeLayout rlPaymentOutstandingMain, rlPaymentOutstandingList, rlPaymentOutstandingOverlay;

    private LinearLayout llPaymentContentMain;

    private ImageView imvClose;

    private TextView tvCIN; //Textview showing the CIN no

    /**
     * Read from the "viewas" preferences in onCreateView. It only affects requests made without a
     * CIN.
     */
    private boolean isHeirachy;


    /**
     * The totals keep the last values received, so a response without a total array leaves the
     * previous figures on screen.
     */
    String dueAmount ="";
    String overDueAmount ="";
    String invoiceAmount ="";
    String outstandingAmount ="";

    /**
     * Defaults used until a division is picked: code "0" is sent and "ALL" is shown beside the
     * outstanding total.
     */
    String divisionCode ="0";
    String divisionName ="ALL";

    /*Declaring Firebase variable*/
    FirebaseAnalytics analytics;

    private boolean isFromSearch;

    /**
     * Sent as OutstangingDays. The "ALL" entry of the overdue spinner maps back to this same
     * string.
     */
    String overdueDays ="2500";

    private RelativeLayout rlCINView;

    /**
     * The CIN filter for requests. Empty means no single party is chosen; when it is set,
     * Hierarchy is always sent as "0".
     */
    public String strCIN = "";

    public static OutstandingExecFragment newInstance() {
        return (new OutstandingExecFragment());
    }

    /**
     * Only looks up views. It must run before anything touches these fields, including the request
     * sent near the end of onCreateView.
     */
    private void showView(View view){
        rlPaymentOutstandingMain = view.findViewById(R.id.rlPaymentOutstandingMain);
        rlPaymentOutstandingList = view.findViewById(R.id.rlPaymentOutstandingList);
        rlPaymentOutstandingOverlay = view.findViewById(R.id.rlPaymentOutstandingOverlay);
        paymentOutstandingList = view.findViewById(R.id.rvPaymentOutstanding);
        tvDueValue = view.findViewById(R.id.tvDueValue);
        tvOverDueValue = view.findViewById(R.id.tvOverDueValue);
        llPaymentContentMain = view.findViewById(R.id.llPaymentContentMain);
        tvCalcDivisionValue = view.findViewById(R.id.tvCalcDivisionValue);
        tvCalcOutsAmntValue = view.findViewById(R.id.tvCalcOutsAmntValue);
        rlCINView = view.findViewById(R.id.rlCINView);
        imvClose =  view.findViewById(R.id.imvClose);
        tvCIN =  view.findViewById(R.id.tvCIN);
    }


    /**
     * Passing true resets the offset to 0 and tells volleyResponse to clear the loaded rows before
     * appending, which is how a fresh search replaces the list. The response comes back to
     * volleyResponse or errorResponse with the tag "PAYMENT OUTSTANDING".
     */
    public void apiPaymentOutStanding(boolean isFromSearch){
        this.isFromSearch = isFromSearch;
        if(isFromSearch) {
            currentPage = 0;
        }
        String strFinalUrl = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + Utility.getInstance().getInitialAPIData(mContext).getOutstandingReport();
        HashMap<String,String> mHashMap = new HashMap<>();
        mHashMap.put("CIN", strCIN);
        mHashMap.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        mHashMap.put("ClientSecret", "YOUR_CLIENT_SECRET");
        mHashMap.put("Division", divisionCode);
        mHashMap.put("OutstangingDays", overdueDays);
        // index is a row offset, not a page number. It grows by 10 per page to match Count, so the
        // third page sends index 20.
        mHashMap.put("index", "" + currentPage);
        mHashMap.put("Count", "10");
        // Hierarchy is "1" only when no CIN is set and the preference is true.
        if(strCIN.isEmpty())
        {
            if (isHeirachy) {
                mHashMap.put("Hierarchy", "1");
            } else {
                mHashMap.put("Hierarchy", "0");
            }
        }
        else
        {
            mHashMap.put("Hierarchy", "0");
        }

        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "PAYMENT OUTSTANDING", strFinalUrl, mHashMap, this, viewCommonData, rlPaymentOutstandingOverlay, currentPage, null);

    }

    /**
     * On failure the list is redrawn. Loaded rows and totals are left as they were. A failed next
     * page rolls the offset back, so that scrolling asks for it again.
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {
        // The currentPage > 0 check stops the offset going below zero. For example, a failed load
        // at offset 30 goes back to 20.
        if (isLoading && currentPage > 0) {
            currentPage -= 10;
            isLoading = false;
        }
        if(outstandingAdapter!=null)
            outstandingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is taken from the host activity here, before onCreateView uses it for
        // preferences, analytics and requests.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exec_out_standing, container, false);
        showView(v);
        Utility.getInstance().screenRetentionAnalytics(mContext,20);

        NiceSpinner spinDivision = v.findViewById(R.id.spinDivision);
        // Spinner item i lines up with divisions.get(i) because the names are added in list order.
        ArrayList<DivisionData> divisions = Utility.getInstance().getDivisionList(mContext);
        ArrayList<String> strDivisions = new ArrayList<>();
        if(divisions!=null)
        {
            for(int i = 0; i <divisions.size(); i++){
                strDivisions.add(divisions.get(i).getDivname());
            }
            spinDivision.attachDataSource(strDivisions);
        }

        spinDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The list is cleared and the offset reset here, so the request starts from an
                // empty list at offset 0 even though isFromSearch is false.
                divisionCode = divisions.get(i).getDivNo();
                divisionName = divisions.get(i).getDivname();
                outstandingItems.clear();
                if (outstandingAdapter != null) outstandingAdapter.notifyDataSetChanged();
                currentPage = 0;
                apiPaymentOutStanding(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        NiceSpinner spinOutstanding = v.findViewById(R.id.spinOutstanding);
        //Create a list of items for the spinner.
        LinkedList<String> dataset = new LinkedList<>(Arrays.asList("ALL", "BELOW 15", "BELOW 30", "BELOW 45", "BELOW 60"));

        //Attach the adapter to this spinner.
        spinOutstanding.attachDataSource(dataset);


        spinOutstanding.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner index maps to OutstangingDays: index 0 ("ALL") gives "2500", and
                // indexes 1 to 4 give "15", "30", "45" and "60".
                overdueDays = "" + (i==0 ? "2500":i==1?"15":i==2?"30":i==3?"45":"60");
                outstandingItems.clear();
                if (outstandingAdapter != null) outstandingAdapter.notifyDataSetChanged();
                currentPage = 0;
                apiPaymentOutStanding(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        viewCommonData = new ViewCommonData(mContext, rlPaymentOutstandingList, rlPaymentOutstandingOverlay, this);
        SharedPreferences pref = mContext.getSharedPreferences("viewas", Context.MODE_PRIVATE);

        // "isHeirarchy" defaults to true when it was never stored.
        isHeirachy = pref.getBoolean("isHeirarchy", true);

        apiPaymentOutStanding(true);
        outstandingItems = new ArrayList<>();
        fetchedItems = new ArrayList<>();

        // The cast requires the list's layout manager to be a LinearLayoutManager.
        paymentOutstandingList.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) paymentOutstandingList.getLayoutManager()) {
            @Override
            protected void loadNextPage() {
                // isLoading is raised and the offset advanced by 10 before the request.
                // errorResponse lowers the flag and steps the offset back if that page fails.
                isLoading = true;
                currentPage += 10;
                apiPaymentOutStanding(false);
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

        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DealerScreenContainer) getContext()).getSupportActionBar().setTitle("Outstanding");
                rlCINView.setVisibility(View.GONE);
                strCIN="";
                apiPaymentOutStanding(true);
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        /*Firebase call, setting current screen name*/
        analytics = FirebaseAnalytics.getInstance(mContext);
        // The screen name is reported to Firebase Analytics each time the fragment resumes.
        analytics.setCurrentScreen((Activity) mContext,"PAYMENT OUTSTANDING SCREEN",null);
    }



    /**
     * Paging state shared with the scroll listener: currentPage is a row offset, not a page index.
     * In this code isLastPage stays false and TOTAL_PAGES stays 100; they are only returned to the
     * listener.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 100;
    private int currentPage = 0;

    @Override
    public void volleyResponse(String body, String tag) {

        try {

            // Expected body: an array whose first object holds "result" and "data". data[0]
            // carries "ismore" and the two total arrays.
            JSONArray jArrayMain = new JSONArray(body);
            JSONObject jObjmain = jArrayMain.optJSONObject(0);
            Boolean result = jObjmain.optBoolean("result");

            JSONArray jArrayData = jObjmain.optJSONArray("data");

            if(jArrayData != null && jArrayData.length() > 0)
            {
                JSONObject jObjUserData = jArrayData.optJSONObject(0);
                boolean hasMore = jObjUserData.optBoolean("ismore");
                JSONArray jArrayTotOutstanding = jObjUserData.optJSONArray("totaloutstanding");
                if(jArrayTotOutstanding != null && jArrayTotOutstanding.length() > 0)
                {
                    JSONObject jObjInvoiceData = jArrayTotOutstanding.optJSONObject(0);
                    invoiceAmount = jObjInvoiceData.optString("invoiceAmt");
                    outstandingAmount = jObjInvoiceData.optString("ouststandingAmt");
                }

                // The totals and division label are refreshed whenever data is present, even when
                // result is false.
                tvCalcDivisionValue.setText(divisionName);
                tvCalcOutsAmntValue.setText(Utility.getInstance().rupeeFormat(outstandingAmount));

                JSONArray jArayTotDueOverDue = jObjUserData.optJSONArray("totaldueoverdue");

                if(jArayTotDueOverDue != null && jArayTotDueOverDue.length() > 0)
                {
                    JSONObject jObjDueData = jArayTotDueOverDue.optJSONObject(0);
                    dueAmount = jObjDueData.optString("due");
                    overDueAmount = jObjDueData.optString("overDue");
                }

                tvDueValue.setText(Utility.getInstance().rupeeFormat(dueAmount));
                tvOverDueValue.setText(Utility.getInstance().rupeeFormat(overDueAmount));

                /*result is true*/
                if(tag.equalsIgnoreCase("PAYMENT OUTSTANDING") && result){
                    // Rows are parsed from the whole body by CreateDataAccess, not from
                    // jArrayData.
                    fetchedItems = CreateDataAccess.getInstance().getPaymentOutStanding(body);
                    // Search responses replace the list, and page responses append to it.
                    if(isFromSearch)
                        outstandingItems.clear();
                    outstandingItems.addAll(fetchedItems);
                    if(outstandingItems.size()>0) {
                        // A new adapter is set on every response that leaves rows in the list,
                        // instead of notifying the old one, which is why the scroll below is
                        // needed.
                        outstandingAdapter = new AdapterPaymentOutstanding(mContext, outstandingItems);
                        paymentOutstandingList.setAdapter(outstandingAdapter);
                        // This keeps the view at the first row of the newest page. For example,
                        // 15 rows after a page of 5 go to position 10.
                        paymentOutstandingList.scrollToPosition(outstandingItems.size() - fetchedItems.size());
                        paymentOutstandingList.setItemAnimator(new DefaultItemAnimator());
                    } else if(outstandingAdapter != null) {
                        outstandingAdapter.notifyDataSetChanged();
                    }
                    // When the server reports no more rows, isLoading stays true, so isLoading()
                    // keeps returning true. While more rows remain, it is set back to false.
                    isLoading = !hasMore;
                }
            }

        }catch(JSONException jExcep){
            // Parse errors are only printed. The list keeps its rows, and any totals set before
            // the failure stay as they are.
            jExcep.printStackTrace();
        }
    }

    @Override
    public void retryPageLoad() {
        // Retries with false and the current offset, so the loaded rows are not cleared.
        apiPaymentOutStanding(false);
    }

    /**
     * Only shows the CIN bar and its label. The strCIN field used by requests and the loaded list
     * are left unchanged.
     */
    public void showCIN(String strCIN){
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s", strCIN));
    }
}
