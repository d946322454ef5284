/*
 * Shows one executive's category sales as a per-row list plus six category totals and their sum,
 * with a full-screen dialog that narrows the query by district, area, executive, branch, CIN and
 * date range. Loading the view sends the sales request for the current fiscal year to date. Each
 * reply comes back through volleyResponse, which tells the two requests apart by their tag. The
 * first sales reply that carries totals also starts the filter-options request. Its lists are
 * parsed by ParseJSONAsync into the four shared model lists that the dialog adapters display, and
 * the filter button copies the checked IDs into the selection lists that the sales request sends.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.CategoryFilterModel;
import com.valrovex.goldmedal.executiveapp.data.model.CategoryWiseSalesModel;
import com.valrovex.goldmedal.executiveapp.data.model.MainFilterModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.AdapterExecDivisionWiseSales;
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.FilterCategoryAdapter;
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.FilterCategoryValuesAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own network listener and retry callback, so both requests and retries report back to
 * this instance, and retryPageLoad always repeats the sales request.
 */
public class DivisionWiseSalesFragment extends Fragment implements VolleyResponse, RetryAPICallBack {
    private Context mContext;
    private RecyclerView rvExecCategoryWiseSales;
    private HorizontalScrollView horizontalScroll;
    private TextView tvModular, tvLights, tvWire,tvDBS,tvPipeFittings,tvFan,tvOverallTotal;
    private ViewCommonData viewCommonData;
    private LinearLayout llPeriod;
    /**
     * Selected IDs sent with the sales request; an empty list is sent as "0", and these lists are
     * replaced only when the dialog's filter button is pressed.
     */
    private ArrayList<String> districtSelected = new ArrayList<>();
    private ArrayList<String> areaSelected = new ArrayList<>();
    private ArrayList<String> executiveSelected = new ArrayList<>();
    private ArrayList<String> branchSelected = new ArrayList<>();
    /**
     * Left-hand list of the filter dialog, rebuilt each time the dialog opens from the
     * filter_category string array.
     */
    FilterCategoryAdapter categoryAdapter;
    private RecyclerView mRecyclerValues;
    /**
     * Right-hand adapter of the filter dialog; filterItemListClicked swaps it to the list of
     * whichever category was tapped.
     */
    private FilterCategoryValuesAdapter mAdapterValues;
    /**
     * Filter options with their checked state, filled once by ParseJSONAsync and shared by
     * reference with the dialog adapters, so checks survive closing and reopening the dialog.
     */
    private ArrayList<CategoryFilterModel> districtMultipleListModels = new ArrayList<>();
    private ArrayList<CategoryFilterModel> areaMultipleListModels = new ArrayList<>();
    private ArrayList<CategoryFilterModel> executiveMultipleListModels = new ArrayList<>();
    private ArrayList<CategoryFilterModel> branchMultipleListModels = new ArrayList<>();
    /**
     * CIN typed in the dialog; when it is not empty the sales request forces Hierarchy to "0" and
     * the dialog allows only the period filter.
     */
    private String strCIN = "";
    /**
     * Calendars that back the date pickers and the dialog's date labels, while FromDate and ToDate
     * hold the same days as month/day/year strings for the API.
     */
    private Calendar calFromDate = Calendar.getInstance();
    private Calendar calToDate = Calendar.getInstance();
    private TextView tvFromDateValue, tvToDateValue;
    /**
     * Starting day of the to-date picker, reset to today each time that picker opens.
     */
    private int mYear, mMonth, mDay;
    private String ToDate = "", FromDate = "";
    /**
     * isApiCalled turns true once a filter reply carries data, after which sales replies stop
     * asking for filter options; isHeirachy is read from the "viewas" preferences in onCreateView.
     */
    private boolean isApiCalled, isHeirachy;

    /**
     * Asks for the district, area, executive and branch options available to the logged-in
     * executive, and the reply arrives tagged "CATEGORY FILTER".
     */
    private void apiCategoryFilter() {
        String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + Utility.getInstance().getInitialAPIData(mContext).getCategoryWiseFilter();

        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        // Hierarchy is sent as "1" or "0" from the saved view-as flag, the same flag the sales
        // request uses when no CIN is given.
        if (isHeirachy)
            params.put("Hierarchy", "1");
        else
            params.put("Hierarchy", "0");

        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "CATEGORY FILTER", url, params, this, viewCommonData, null, 0, null);
    }

    private void apiCategoryWiseSales() {
        // Sends the current filter state and date range, and the reply arrives tagged "CATEGORY
        // SALES"; the filter button, retryPageLoad and onCreateView all call it.
        String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + "getCategoryWiseSaleExcutive";

        HashMap<String, String> params = new HashMap<>();
        // Each list is sent as comma-separated IDs by stripping the brackets from
        // ArrayList.toString, so ["12","15"] becomes "12, 15", with a space after each comma; an
        // empty list sends "0".
        params.put("DistrictId", districtSelected.isEmpty() ? "0" : districtSelected.toString().replace("[", "").replace("]", ""));
        params.put("AreaId", areaSelected.isEmpty() ? "0" : areaSelected.toString().replace("[", "").replace("]", ""));
        params.put("BranchId", branchSelected.isEmpty() ? "0" : branchSelected.toString().replace("[", "").replace("]", ""));
        params.put("SubExId", executiveSelected.isEmpty() ? "0" : executiveSelected.toString().replace("[", "").replace("]", ""));
        // Dates go out as month/day/year without zero padding, for example "4/1/2024" when set by
        // a picker, or "04/01/2024" for the default start.
        params.put("FromDate", FromDate);
        params.put("ToDate", ToDate);
        params.put("ClientSecret", "ClientSecret");
        params.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        params.put("CIN", strCIN);

        // A CIN narrows to one customer, so Hierarchy is sent as "0" whatever the view-as flag
        // says.
        if (strCIN.isEmpty()){
            if (isHeirachy)
                params.put("Hierarchy", "1");
            else
                params.put("Hierarchy", "0");
        }else {
            params.put("Hierarchy", "0");
        }

        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "CATEGORY SALES", url, params, this, viewCommonData, null, 0, null);
    }

    /**
     * Switches the dialog's right-hand panel for the tapped category: types 0 to 3 show the
     * district, area, executive or branch list, and any other value shows the period panel with
     * both dates as day/month/year.
     */
    private void filterItemListClicked(int type) {
        if (type == 0) {
            llPeriod.setVisibility(View.GONE);
            mRecyclerValues.setVisibility(View.VISIBLE);
            // A new adapter is built over the shared model list, so checks made earlier on that
            // list show again.
            mAdapterValues = new FilterCategoryValuesAdapter(districtMultipleListModels, MainFilterModel.DISTRICT);
            mRecyclerValues.setAdapter(mAdapterValues);
        } else if (type == 1) {
            llPeriod.setVisibility(View.GONE);
            mRecyclerValues.setVisibility(View.VISIBLE);
            mAdapterValues = new FilterCategoryValuesAdapter(areaMultipleListModels, MainFilterModel.AREA);
            mRecyclerValues.setAdapter(mAdapterValues);
        } else if (type == 2) {
            llPeriod.setVisibility(View.GONE);
            mRecyclerValues.setVisibility(View.VISIBLE);
            mAdapterValues = new FilterCategoryValuesAdapter(executiveMultipleListModels, MainFilterModel.EXECUTIVE);
            mRecyclerValues.setAdapter(mAdapterValues);
        } else if (type == 3) {
            llPeriod.setVisibility(View.GONE);
            mRecyclerValues.setVisibility(View.VISIBLE);
            mAdapterValues = new FilterCategoryValuesAdapter(branchMultipleListModels, MainFilterModel.BRANCH);
            mRecyclerValues.setAdapter(mAdapterValues);
        } else {
            llPeriod.setVisibility(View.VISIBLE);
            mRecyclerValues.setVisibility(View.GONE);
            // Calendar months count from zero, so one is added for display; 1 April 2024 reads
            // "1/4/2024".
            tvFromDateValue.setText(calFromDate.get(Calendar.DAY_OF_MONTH) + "/" + (calFromDate.get(Calendar.MONTH) + 1) + "/" + (calFromDate.get(Calendar.YEAR)));
            tvToDateValue.setText(calToDate.get(Calendar.DAY_OF_MONTH) + "/" + (calToDate.get(Calendar.MONTH) + 1) + "/" + (calToDate.get(Calendar.YEAR)));
        }
        // The listener is set after the branches, so whichever adapter is current routes row taps
        // to filterValitemListClicked.
        mAdapterValues.setOnItemClickListener((view, position) -> filterValitemListClicked(position));
        mAdapterValues.notifyDataSetChanged();
    }

    private void filterValitemListClicked(int position) {
        // Row taps are passed to the adapter, which holds the checked state in the shared
        // CategoryFilterModel objects that the filter button later reads.
        mAdapterValues.setItemSelected(position);
    }

    /**
     * Errors change nothing in this class; the lists and totals keep what they showed before.
     */
    @Override
    public void errorResponse(VolleyError error, String TAG) {

    }

    public static DivisionWiseSalesFragment newInstance() {
        return new DivisionWiseSalesFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is kept as the context for requests, preferences, dialogs and toasts in
        // every later step.
        mContext = getActivity();
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only toggles items that the host's menu already holds: search is hidden and the filter
        // action, which opens the dialog, is shown.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_filter).setVisible(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fView = inflater.inflate(R.layout.fragment_category_wise_sales, container, false);

        rvExecCategoryWiseSales = fView.findViewById(R.id.rvExecCategoryWiseSales);
        horizontalScroll = fView.findViewById(R.id.horizontalScroll);
        tvModular = fView.findViewById(R.id.tvModular);
        tvLights = fView.findViewById(R.id.tvLights);
        tvWire = fView.findViewById(R.id.tvWire);
        tvDBS = fView.findViewById(R.id.tvDBS);
        tvPipeFittings = fView.findViewById(R.id.tvPipeFittings);
        tvFan = fView.findViewById(R.id.tvFan);
        tvOverallTotal = fView.findViewById(R.id.tvOverallTotal);
        RelativeLayout mDisplayLayout = fView.findViewById(R.id.rlDisplay);

        // Reads the hierarchy flag saved under "viewas", which defaults to true when nothing is
        // saved, before any request is built.
        SharedPreferences viewAsPref = Objects.requireNonNull(mContext).getSharedPreferences("viewas", Context.MODE_PRIVATE);
        isHeirachy = viewAsPref.getBoolean("isHeirarchy", true);

        // The display layout is sized to the full screen width, taken from the default display in
        // pixels.
        WindowManager window = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = window.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // Layout params
        ViewGroup.LayoutParams params = mDisplayLayout.getLayoutParams();
        params.width = size.x;

        // The display layout and this fragment as retry callback go to every request through
        // viewCommonData.
        viewCommonData = new ViewCommonData(getContext(), mDisplayLayout, null, this);

        Utility.getInstance().screenRetentionAnalytics(mContext, 5);

        //Getting Current Fiscal year
        String startFY = Utility.getInstance().getCurrentFiscalYear().split("-")[0];

        //Setting initial date range to Apr 1st
        calFromDate.set(Integer.parseInt(startFY), Calendar.APRIL, 1);
        // The to-date is today; the three separate Calendar.getInstance calls read the same clock.
        calToDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        //Assigning the values to the From and To Date for the API
        FromDate = "04/01/" + startFY;
        // This local mMonth shadows the field of the same name, so the to-date picker's field is
        // not touched here.
        int mMonth = calToDate.get(Calendar.MONTH) + 1;
        // For 9 March 2025 this gives ToDate "3/9/2025", which matches the month/day/year order of
        // FromDate.
        ToDate = mMonth + "/" + calToDate.get(Calendar.DAY_OF_MONTH) + "/" + calToDate.get(Calendar.YEAR);

        // Initial category sales call for the default date range
        apiCategoryWiseSales();

        return fView;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The filter action opens the dialog, and every other item goes to the default handling.
        switch (item.getItemId()) {
            case R.id.action_filter:
                showFilterDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds a new non-cancelable full-screen dialog on each open, with the title, CIN field,
     * category list, value list and date labels, and rebinds the fields that point at dialog
     * views.
     */
    private void showFilterDialog() {
        try {
            ArrayList<MainFilterModel> mainCategories = new ArrayList<>();
            final Dialog dialog = new Dialog(mContext, R.style.FullScreenDialogStyle);
            dialog.setContentView(R.layout.fragment_category_filter);
            dialog.setCancelable(false);

            TextView heading = dialog.findViewById(R.id.title_dialog);
            heading.setText("Division Wise Filter");

            // These fields now point at this dialog's views, so filterItemListClicked and the date
            // listeners update the dialog that is open.
            llPeriod = dialog.findViewById(R.id.llPeriod);
            EditText edtCIN = dialog.findViewById(R.id.edtCIN);
            RecyclerView recyclerCategories = dialog.findViewById(R.id.recyclerCategories);
            tvToDateValue = dialog.findViewById(R.id.tvToDateValue);
            tvFromDateValue = dialog.findViewById(R.id.tvFromDateValue);
            mRecyclerValues = dialog.findViewById(R.id.recyclerValues);

            edtCIN.setText(strCIN);

            // Every category starts with the subtitle "All", and its index in this array must line
            // up with the INDEX constants used by the filter button and with the category types in
            // filterItemListClicked.
            List<String> catList = Arrays.asList(getResources().getStringArray(R.array.filter_category));
            for (int i = 0; i < catList.size(); i++) {
                MainFilterModel pcm = new MainFilterModel();
                pcm.setTitle(catList.get(i));
                pcm.setSub("All");
                mainCategories.add(pcm);
            }

            categoryAdapter = new FilterCategoryAdapter(mainCategories);
            recyclerCategories.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerCategories.setItemAnimator(new DefaultItemAnimator());
            recyclerCategories.setAdapter(categoryAdapter);

            // The value list starts on districts, matching the filterItemListClicked(0) call
            // below.
            mAdapterValues = new FilterCategoryValuesAdapter(districtMultipleListModels, MainFilterModel.DISTRICT);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerValues.setLayoutManager(mLayoutManager);
            mRecyclerValues.setItemAnimator(new DefaultItemAnimator());
            mRecyclerValues.setAdapter(mAdapterValues);

            Button btn_filter = dialog.findViewById(R.id.btn_filter);
            // Collects the IDs of every checked option into the matching category's subtitle list,
            // moves those lists into the selection fields, saves the CIN, resends the sales
            // request and scrolls the table back to its left edge.
            btn_filter.setOnClickListener(v -> {
                for (int i = 0; i < districtMultipleListModels.size(); i++) {
                    if (districtMultipleListModels.get(i).isChecked()) {
                        mainCategories.get(MainFilterModel.INDEX_DISTRICT).getSubtitles().add(districtMultipleListModels.get(i).getId());
                    }
                }
                for (int i = 0; i < areaMultipleListModels.size(); i++) {
                    if (areaMultipleListModels.get(i).isChecked()) {
                        mainCategories.get(MainFilterModel.INDEX_AREA).getSubtitles().add(areaMultipleListModels.get(i).getId());
                    }
                }
                for (int i = 0; i < executiveMultipleListModels.size(); i++) {
                    if (executiveMultipleListModels.get(i).isChecked()) {
                        mainCategories.get(MainFilterModel.INDEX_EXECUTIVE).getSubtitles().add(executiveMultipleListModels.get(i).getId());
                    }
                }
                for (int i = 0; i < branchMultipleListModels.size(); i++) {
                    if (branchMultipleListModels.get(i).isChecked()) {
                        mainCategories.get(MainFilterModel.INDEX_BRANCH).getSubtitles().add(branchMultipleListModels.get(i).getId());
                    }
                }

                // Each collected list goes to its field and the category gets a new empty list, so
                // the field no longer shares a list with the dialog model.
                districtSelected = mainCategories.get(MainFilterModel.INDEX_DISTRICT).getSubtitles();
                mainCategories.get(MainFilterModel.INDEX_DISTRICT).setSubtitles(new ArrayList<>());

                areaSelected = mainCategories.get(MainFilterModel.INDEX_AREA).getSubtitles();
                mainCategories.get(MainFilterModel.INDEX_AREA).setSubtitles(new ArrayList<>());

                executiveSelected = mainCategories.get(MainFilterModel.INDEX_EXECUTIVE).getSubtitles();
                mainCategories.get(MainFilterModel.INDEX_EXECUTIVE).setSubtitles(new ArrayList<>());

                branchSelected = mainCategories.get(MainFilterModel.INDEX_BRANCH).getSubtitles();
                mainCategories.get(MainFilterModel.INDEX_BRANCH).setSubtitles(new ArrayList<>());

                // The CIN is saved only here, so typing one without pressing the filter button
                // changes nothing.
                strCIN = edtCIN.getText().toString();

                apiCategoryWiseSales();

                // Scrolls the wide table back to its first column so the refreshed rows start in
                // view.
                horizontalScroll.fullScroll(HorizontalScrollView.FOCUS_LEFT);

                dialog.dismiss();
            });

            Button btn_clear = dialog.findViewById(R.id.btn_clear);
            // Unchecks every option in the four shared lists and redraws both lists; the CIN,
            // dates and the selections last applied stay as they were until the filter button is
            // pressed.
            btn_clear.setOnClickListener(v -> {
                for (int i = 0; i < districtMultipleListModels.size(); i++) {
                    districtMultipleListModels.get(i).setChecked(false);
                }
                for (int i = 0; i < areaMultipleListModels.size(); i++) {
                    areaMultipleListModels.get(i).setChecked(false);
                }
                for (int i = 0; i < executiveMultipleListModels.size(); i++) {
                    executiveMultipleListModels.get(i).setChecked(false);
                }
                for (int i = 0; i < branchMultipleListModels.size(); i++) {
                    branchMultipleListModels.get(i).setChecked(false);
                }

                categoryAdapter.notifyDataSetChanged();
                mAdapterValues.notifyDataSetChanged();

                Toast.makeText(mContext, "All Fields have been cleared", Toast.LENGTH_SHORT).show();
            });

            // The from-date picker opens on the current from-date and cannot go past the chosen
            // to-date.
            tvFromDateValue.setOnClickListener(v -> {
                // Start the picker on the currently chosen from date.
                int mYear1 = calFromDate.get(Calendar.YEAR);
                int mMonth1 = calFromDate.get(Calendar.MONTH);
                int mDay1 = calFromDate.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(getContext(),
                        (view, year, monthOfYear, dayOfMonth) -> {
                            // The label shows day/month/year, while FromDate keeps month/day/year
                            // for the API; 5 June 2024 shows "5/6/2024" and sends "6/5/2024".
                            tvFromDateValue.setText(String.format(Locale.getDefault(), "%s/%d/%d", String.valueOf(dayOfMonth), (monthOfYear + 1), year));
                            calFromDate.set(year, monthOfYear, dayOfMonth);
                            FromDate = String.valueOf(monthOfYear + 1) + "/" + String.valueOf(dayOfMonth) + "/" + String.valueOf(year);
                        }, mYear1, mMonth1, mDay1);
                // From date cannot go past the to date.
                picker.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
                picker.show();
            });

            // The to-date picker always opens on today, not on the chosen to-date, and its range
            // runs from the from-date up to now.
            tvToDateValue.setOnClickListener(v -> {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                // Instantiating DatePickerDialog with the current date.
                DatePickerDialog picker = new DatePickerDialog(getContext(),
                        (view, year, monthOfYear, dayOfMonth) -> {
                            tvToDateValue.setText(String.format(Locale.getDefault(), "%s/%d/%d", String.valueOf(dayOfMonth), (monthOfYear + 1), year));
                            // Updating calToDate also moves the upper limit that the from-date
                            // picker uses the next time it opens.
                            calToDate.set(year, monthOfYear, dayOfMonth);
                            ToDate = String.valueOf(monthOfYear + 1) + "/" + String.valueOf(dayOfMonth) + "/" + String.valueOf(year);
                        }, mYear, mMonth, mDay);
                // Not before the from date, and no future date.
                picker.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
                picker.getDatePicker().setMaxDate(System.currentTimeMillis());
                picker.show();
            });

            // With a CIN typed in the field, only position 4 opens, which is the period panel of
            // filterItemListClicked; other taps show a toast and keep the current panel.
            categoryAdapter.setOnItemClickListener((view1, position) -> {
                if (edtCIN.getText().toString().isEmpty()) {
                    filterItemListClicked(position);
                    categoryAdapter.setItemSelected(position);
                } else {
                    if (position == 4) {
                        filterItemListClicked(position);
                        categoryAdapter.setItemSelected(position);
                    } else {
                        Toast.makeText(mContext, "Data cannot be filtered for a particular CIN", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Opens on the first category, showing the district list and marking it selected.
            filterItemListClicked(0);
            categoryAdapter.setItemSelected(0);

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void retryPageLoad() {
        // Called through viewCommonData after a failed load; only the sales request is repeated.
        apiCategoryWiseSales();
    }

    @Override
    public void volleyResponse(String result, String TAG) {
        try {
            JSONArray objResponseArray = new JSONArray(result);
            JSONObject objResponse = objResponseArray.optJSONObject(0);
            JSONArray jArray = objResponse.optJSONArray("data");

            if (TAG.equalsIgnoreCase("CATEGORY SALES")) {
                if (jArray != null) {
                    // Rows come from the first object of "data", and the totals come from the
                    // first object of its "totaldata" array.
                    JSONObject jObj = jArray.getJSONObject(0);

                    ArrayList<CategoryWiseSalesModel> categorySales = CreateDataAccess.getInstance().getCategoryWiseSalesData(jObj);

                    AdapterExecDivisionWiseSales mAdpater = new AdapterExecDivisionWiseSales(categorySales, mContext);
                    rvExecCategoryWiseSales.setAdapter(mAdpater);

                    JSONArray jSubArray = jObj.optJSONArray("totaldata");
                    if (jSubArray != null) {
                        // optString gives "" for a missing key, and Long.parseLong then throws
                        // NumberFormatException, which the outer catch handles; the labels then
                        // keep their old values and the filter request is skipped.
                        long mDBota = Long.parseLong(jSubArray.optJSONObject(0).optString("mcbanddcbtotal"));
                        long mWDTota = Long.parseLong(jSubArray.optJSONObject(0).optString("wiredevicetotal"));
                        long mLightTota = Long.parseLong(jSubArray.optJSONObject(0).optString("lightstotal"));
                        long mFanTota = Long.parseLong(jSubArray.optJSONObject(0).optString("faNtotal"));
                        long mWiCaTota = Long.parseLong(jSubArray.optJSONObject(0).optString("wireandcabletotal"));
                        long mPipTota = Long.parseLong(jSubArray.optJSONObject(0).optString("pipingandfittingtotal"));

                        tvModular.setText(Utility.getInstance().rupeeFormat(String.valueOf(mWDTota)));
                        tvLights.setText(Utility.getInstance().rupeeFormat(String.valueOf(mLightTota)));
                        tvWire.setText(Utility.getInstance().rupeeFormat(String.valueOf(mWiCaTota)));
                        tvDBS.setText(Utility.getInstance().rupeeFormat(String.valueOf(mDBota)));
                        tvPipeFittings.setText(Utility.getInstance().rupeeFormat(String.valueOf(mPipTota)));
                        tvFan.setText(Utility.getInstance().rupeeFormat(String.valueOf(mFanTota)));

                        // The overall total is the sum of the six category totals, so 100, 200,
                        // 300, 400, 500 and 600 give 2100.
                        Long overallTot = mWDTota + mLightTota + mWiCaTota + mDBota + mPipTota + mFanTota;

                        tvOverallTotal.setText(Utility.getInstance().rupeeFormat(String.valueOf(overallTot)));

                        // Options are asked for only after a sales reply with totals, and again
                        // after each such reply until one filter reply brings data.
                        if (!isApiCalled)
                            apiCategoryFilter();
                    }
                } else {
                    // No "data" array empties the table and blanks every total label.
                    ArrayList<CategoryWiseSalesModel> categorySales = new ArrayList<>();
                    AdapterExecDivisionWiseSales mAdpater = new AdapterExecDivisionWiseSales(categorySales, mContext);
                    rvExecCategoryWiseSales.setAdapter(mAdpater);

                    tvModular.setText("");
                    tvPipeFittings.setText("");
                    tvFan.setText("");
                    tvLights.setText("");
                    tvWire.setText("");
                    tvDBS.setText("");
                    tvOverallTotal.setText("");
                }
            } else if (TAG.equals("CATEGORY FILTER")) {
                if (jArray != null) {
                    // The flag is set before parsing starts, so later sales replies do not ask for
                    // the options again.
                    isApiCalled = true;
                    new ParseJSONAsync(jArray).execute();
                }
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the first object of the filter response off the main thread, then fills the four
     * filter lists on the main thread. The lists are the same instances the dialog adapters display.
     */
    public class ParseJSONAsync extends AsyncTask<Void, Void, Void> {
        /**
         * Set once in the constructor; only the first object of the array is read.
         */
        JSONArray jsonArray;
        /**
         * Parsing fills these private lists on the background thread, and they reach the shared
         * lists only in onPostExecute.
         */
        private final ArrayList<CategoryFilterModel> parsedDistricts = new ArrayList<>();
        private final ArrayList<CategoryFilterModel> parsedAreas = new ArrayList<>();
        private final ArrayList<CategoryFilterModel> parsedBranches = new ArrayList<>();
        private final ArrayList<CategoryFilterModel> parsedExecutives = new ArrayList<>();

        ParseJSONAsync(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                //parsing the filter response
                JSONObject mObj = jsonArray.getJSONObject(0);

                JSONArray districts = mObj.optJSONArray("districts");
                JSONArray areas = mObj.optJSONArray("areas");
                JSONArray branches = mObj.optJSONArray("branches");
                JSONArray executives = mObj.optJSONArray("executives");
                //assigning the fetched data to the lists of model class
                for (int j = 0; j < districts.length(); j++) {
                    CategoryFilterModel district = new CategoryFilterModel();
                    district.setName(districts.optJSONObject(j).optString("district"));
                    district.setId(districts.optJSONObject(j).optString("districtid"));
                    parsedDistricts.add(district);
                }

                for (int j = 0; j < areas.length(); j++) {
                    CategoryFilterModel area = new CategoryFilterModel();
                    area.setName(areas.optJSONObject(j).optString("area"));
                    area.setId(areas.optJSONObject(j).optString("areaid"));
                    parsedAreas.add(area);
                }

                for (int j = 0; j < branches.length(); j++) {
                    CategoryFilterModel branch = new CategoryFilterModel();
                    branch.setName(branches.optJSONObject(j).optString("branch"));
                    branch.setId(branches.optJSONObject(j).optString("branchid"));
                    parsedBranches.add(branch);
                }

                for (int j = 0; j < executives.length(); j++) {
                    CategoryFilterModel executive = new CategoryFilterModel();
                    executive.setName(executives.optJSONObject(j).optString("executive"));
                    // Executive IDs come from "exid", which becomes SubExId in the sales request
                    // once selected.
                    executive.setId(executives.optJSONObject(j).optString("exid"));
                    parsedExecutives.add(executive);
                }
            } catch (JSONException je) {
                je.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread, where the shared lists can be appended safely while
            // adapters may be bound to them; the items are added to what the lists already hold,
            // not swapped in.
            districtMultipleListModels.addAll(parsedDistricts);
            areaMultipleListModels.addAll(parsedAreas);
            branchMultipleListModels.addAll(parsedBranches);
            executiveMultipleListModels.addAll(parsedExecutives);
            // Only the adapter the dialog currently shows is redrawn; the other lists pick up
            // their items when filterItemListClicked builds their adapter.
            if (mAdapterValues != null)
                mAdapterValues.notifyDataSetChanged();
        }
    }
}
