/*
 * Shows the executive's daily call report, a list of scheduled visits fetched from the server, and
 * lets it be filtered by category, organisation and a from/to date range. onCreateView seeds both
 * spinners with a single "ALL" entry, requests the report with every filter at its default, and
 * builds the list adapter. All three server requests send their responses to volleyResponse, which
 * dispatches on the request tag. The first successful report response with data triggers a single
 * category request. Picking a category loads its organisations, and picking an organisation
 * reloads the report. The fields mOrgId, mCatId, mFromDate and mToDate are the shared filter state
 * that apiDcrReport sends on every reload.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DcrPartyData;
import com.valrovex.goldmedal.executiveapp.data.model.PartyOrgModel;
import com.valrovex.goldmedal.executiveapp.data.model.ScheduledVisitsModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ScheduledVisitsViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives tagged string responses from VConnectivity through VolleyResponse, and passes itself as
 * the RetryAPICallBack when building ViewCommonData.
 */
public class DcrReportFragment extends Fragment implements VolleyResponse, RetryAPICallBack {


    /**
     * Placeholder overlay on the parent layout; the report handler shows or hides it under the key
     * "NDA", and only the report request is given it.
     */
    private ViewCommonData viewCommonData;
    private RecyclerView mRecyclerView;
    private BaseGenericRecyclerViewAdapter<ScheduledVisitsModel> adapter;
    private NiceSpinner mOrgNameSpinner, mCategorySpinner;
    private View mViewFromDate, mViewToDate;
    private TextView mTvFromDate, mTvToDate;
    /**
     * Once categories load, index 0 holds a local "ALL" entry, so a spinner position can be used
     * directly as an index into this list.
     */
    private ArrayList<DcrPartyData.CategoryData> mCategoryArrayList;
    /**
     * Replaced by each successful report response; it is the source for filterReportByDates and
     * the list the adapter starts from.
     */
    private ArrayList<ScheduledVisitsModel> mVisitArrayList;
    /**
     * "0" stands for no filter (the "ALL" choice) and is sent as OrgId and OrgCat.
     */
    private String mOrgId = "0", mCatId = "0";
    /**
     * Set after the first successful category response, so later report reloads do not fetch
     * categories or rebuild the category spinner again.
     */
    private boolean isApiCalled = false;
    private static final String FROM_DATE = "from_date";
    private static final String TO_DATE = "to_date";
    /**
     * Held as month/day/year strings without zero padding, as built by the date picker; they stay
     * empty until picked and are sent to the server unchanged.
     */
    private String mFromDate = "", mToDate = "";


    /**
     * Inflates a tab view with the given title and shows a count badge only when count is above
     * zero; for example, count 3 shows "3" and count 0 hides the badge.
     */
    public View getTabView(Context context, int count, String Title) {
        View v = LayoutInflater.from(context).inflate(R.layout.badged_tab, null);
        TextView tv = v.findViewById(R.id.tv_title);
        tv.setText(Title);
        TextView badge = v.findViewById(R.id.badge);

        if (badge != null) {
            if (count > 0) {
                badge.setText(String.valueOf(count));
            } else
                badge.setVisibility(View.GONE);
        }
        return v;
    }


    /**
     * Posts the current filter state to the DCR list endpoint (base API plus list path); the reply
     * comes back to volleyResponse tagged "SCHEDULE LIST".
     */
    private void apiDcrReport() {

        String url = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi()
                + Utility.getInstance().getInitialAPIData(getActivity()).getExecutiveDCRList();

        HashMap<String, String> map = new HashMap<>();
        // The executive id comes from the stored login data and is sent with every request in this
        // class.
        map.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        map.put("ClientSecret", "YOUR_CLIENT_SECRET");
        map.put("OrgId", mOrgId);
        map.put("OrgCat", mCatId);
        map.put("fromdate", mFromDate);
        map.put("todate", mToDate);

        VConnectivity.getInstance(getContext()) // get the instance of VConnectivity
                .postVolleyDataStringObject(getContext(), "SCHEDULE LIST", url, map,
                        this, viewCommonData, null, 0, null);
    }

    ///Api to get category/area list

    private void apiDCRCategories() {

        // Returns early when the fragment is detached, because every step below needs a Context.
        if (getContext() == null)
            return;

        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(getContext()).getDcrCatandAreaList();
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");
        // Unlike the report request, no ViewCommonData is passed here.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "CATEGORY/AREA LIST",
                url, params, this, null, null, 0, null);
    }


    ///Api to get Organisation list
    private void apiOrgList() {
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi()
                + Utility.getInstance().getInitialAPIData(getContext()).getDcrOrganationList();
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        // Limits the organisation list to the category currently held in mCatId.
        params.put("CatId", mCatId);
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "ORG LIST",
                url, params, this, null, null, 0, null);
    }


    /**
     * Each response body is a JSON array whose first object carries a boolean "result" and a
     * "data" array; the tag picks how it is applied. A JSONException is printed and the UI is left
     * as it was.
     */
    @Override
    public void volleyResponse(String response, String tag) {
        try {

            JSONArray rootArray = new JSONArray(response);
            JSONObject jObj = rootArray.optJSONObject(0);

            JSONArray jArray = jObj.optJSONArray("data");
            boolean result = jObj.optBoolean("result");


            switch (tag) {

                case "SCHEDULE LIST":
                    if (result) {
                        if (jArray != null) {
                            mVisitArrayList = CreateDataAccess.getInstance().getScheduledVisitList(jArray);

                            // Categories are requested only after a report response with data, and
                            // only until one category response has succeeded.
                            if (!isApiCalled)
                                apiDCRCategories();//apicall to get categories arealist


                        } else
                            mVisitArrayList.clear();

                        // addAllItems runs in both branches, so the list always shows the latest
                        // result, even an empty one, while the "NDA" placeholder is toggled to
                        // match.
                        if (mVisitArrayList != null && !mVisitArrayList.isEmpty()) {
                            adapter.addAllItems(mVisitArrayList);
                            viewCommonData.hide("NDA");
                        } else {
                            viewCommonData.show("NDA");
                            adapter.addAllItems(mVisitArrayList);
                        }

                    }

                    break;

                case "CATEGORY/AREA LIST":

                    if (result && jArray != null) {
                        isApiCalled = true;

                        // Only the first element of "data" is used; getPartyFields turns it into
                        // the category holder.
                        JSONObject jdata = jArray.optJSONObject(0);

                        DcrPartyData data = CreateDataAccess.getInstance().getPartyFields(jdata);
                        if (data != null) {
                            mCategoryArrayList = data.getCatdata();

                            ArrayList<String> categoryName = new ArrayList<>();
                            // "ALL" is prepended only when the server sent at least one category.
                            // With server categories [A, B] the list becomes [ALL, A, B], and
                            // spinner position 2 maps to B's id.
                            if (mCategoryArrayList.size() > 0) {
                                mCategoryArrayList.add(0, new DcrPartyData().new CategoryData("0", "ALL"));

                                for (DcrPartyData.CategoryData cData : mCategoryArrayList) {
                                    categoryName.add(cData.getPartycatnm());
                                }
                                mCategorySpinner.attachDataSource(categoryName);
                                int selectedCatIndex = mCategorySpinner.getSelectedIndex();
                                // Syncs mCatId with whatever the freshly attached spinner reports
                                // as selected.
                                mCatId = mCategoryArrayList.get(selectedCatIndex).getCatid();
                                mCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // A real category clears the organisation filter and
                                        // fetches that category's organisations; the report is not
                                        // reloaded until an organisation is picked. Position 0
                                        // resets both filters and the organisation spinner to
                                        // "ALL", then reloads the report.
                                        if (i != 0) {
                                            mCatId = mCategoryArrayList.get(i).getCatid();
                                            mOrgId = "0";
                                            mOrgNameSpinner.setText(getResources().getString(R.string.str_please_select));
                                            apiOrgList();
                                        } else {
                                            ArrayList<String> org = new ArrayList<>();
                                            org.add("ALL");
                                            mOrgNameSpinner.attachDataSource(org);
                                            mOrgId = "0";
                                            mCatId = "0";
                                            apiDcrReport();
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        }


                    }
                    break;

                case "ORG LIST":

                    // The previous category's organisations are dropped before this list arrives.
                    ArrayList<String> noOrg = new ArrayList<>();
                    noOrg.add("ALL");
                    mOrgNameSpinner.attachDataSource(noOrg);

                    if (result) {
                        if (jArray != null) {
                            final ArrayList<PartyOrgModel> orgList = CreateDataAccess.getInstance().getPartyORGList(jArray);
                            ArrayList<String> org = new ArrayList<>();
                            if (orgList.size() > 0) {
                                // Uses the same "ALL"-at-index-0 pattern as categories, so spinner
                                // position i maps to orgList.get(i).
                                orgList.add(0, new PartyOrgModel("0", "ALL"));

                                for (PartyOrgModel orgData : orgList) {
                                    org.add(orgData.getOrgname());
                                }
                                mOrgNameSpinner.attachDataSource(org);
                                // A non-zero selection adopts that organisation's id; at position
                                // 0 the spinner shows the "please select" text instead of "ALL".
                                int selectedOrg = mOrgNameSpinner.getSelectedIndex();
                                if (selectedOrg != 0) {
                                    mOrgId = orgList.get(selectedOrg).getOrgid();
                                } else {
                                    mOrgNameSpinner.setText(getResources().getString(R.string.str_please_select));
                                }
                                mOrgNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Picking an organisation filters the report by it.
                                        // Picking "ALL" clears both filters and moves the category
                                        // spinner back to index 0.
                                        if (i != 0) {

                                            mOrgId = orgList.get(i).getOrgid();
                                        } else {
                                            mCatId = "0";
                                            mOrgId = "0";
                                            mCategorySpinner.setSelectedIndex(0);

                                        }
                                        // The report reloads for either choice, using whatever
                                        // mCatId and mOrgId now hold.
                                        apiDcrReport();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });

                            }
                            Toast.makeText(getContext(), "Please Select Organization", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // When result is false, the organisation spinner keeps only the single
                        // "ALL" entry attached above.
                        Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no arguments; all state is built in onCreateView.
     */
    public static DcrReportFragment newInstance() {

        return new DcrReportFragment();
    }


    /**
     * Failed requests are ignored, so the current list and spinners stay as they were.
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {

    }

    @Override
    public void retryPageLoad() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment_make_schedule layout, which has the spinners, date views and list.
        View view = inflater.inflate(R.layout.fragment_make_schedule, container, false);
        RelativeLayout mParentRelativeLayout = view.findViewById(R.id.mParentRelativeLayout);
        mOrgNameSpinner = view.findViewById(R.id.mOrgNameSpinner);
        mCategorySpinner = view.findViewById(R.id.mCategorySpinner);
        //To display default view like no data-available,please wait
        viewCommonData = new ViewCommonData(getContext(), mParentRelativeLayout, null, this);

        mViewFromDate = view.findViewById(R.id.view_from_date);
        mViewToDate = view.findViewById(R.id.view_to_date);
        mTvFromDate = view.findViewById(R.id.tv_from_date);
        mTvToDate = view.findViewById(R.id.tv_to_date);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);

        mCategoryArrayList = new ArrayList<>();
        mVisitArrayList = new ArrayList<>();

        // Both spinners start with a single "ALL" entry until server lists arrive, which matches
        // the "0" defaults in mOrgId and mCatId.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("ALL");
        mCategorySpinner.attachDataSource(arrayList);

        ArrayList<String> arrayList2 = new ArrayList<>();
        arrayList2.add("ALL");
        mOrgNameSpinner.attachDataSource(arrayList2);


        // The first request goes out with category "0", organisation "0" and empty dates.
        apiDcrReport(); // To load default data in Recycler view

        // The adapter is created after the request is sent, and the report handler uses it, so it
        // must exist before that response is handled.
        setUpRecyclerView();

        mViewFromDate.setOnClickListener(v -> openDatePicker(FROM_DATE));
        mViewToDate.setOnClickListener(v -> openDatePicker(TO_DATE));

        return view;
    }

    private void setUpRecyclerView() {
        // Starts from the mVisitArrayList instance created just above; later responses reach the
        // adapter through addAllItems.
        adapter = new BaseGenericRecyclerViewAdapter<ScheduledVisitsModel>(mVisitArrayList) {
            @Override
            public int getViewType(int position) {
                // Every row uses the same layout, so there is only one view type.
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                return new ScheduledVisitsViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.dcr_report_item_row, parent, false));  // returning view of Recycler items
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, ScheduledVisitsModel obj) {

                ScheduledVisitsViewHolder viewHolder = (ScheduledVisitsViewHolder) holder;

                // Each label is bold, enlarged HTML followed by the model value; organisation and
                // category put the value on a new line.
                viewHolder.txtOrgName.setText(Html.fromHtml("<big><b>Organization :</b></big>" + "<br />" + obj.getOrganizationname()));
                viewHolder.txtCatName.setText(Html.fromHtml("<big><b>Category :</b></big>" + " <br/>" + obj.getPartycatname()));
                viewHolder.txtDate.setText(Html.fromHtml("<big><b>Date : </b></big>" + obj.getDate()));
                viewHolder.txtTime.setText(Html.fromHtml("<big><b>Time : </b></big>" + obj.getTime()));
                viewHolder.txtContactMode.setText(Html.fromHtml("<big><b>Contact Mode : </b></big>" + obj.getContactmodename()));
                viewHolder.txtContactPerson.setText(Html.fromHtml("<big><b>Contact Person : </b></big>" + obj.getContactperson()));
                viewHolder.txtProduct.setText(Html.fromHtml("<big><b>Product : </b></big>" + obj.getProductcatname()));
                viewHolder.txtPurpose.setText(Html.fromHtml("<big><b>Purpose : </b></big>" + obj.getPurposename()));
                viewHolder.txtPriority.setText(Html.fromHtml("<big><b>Priority : </b></big>" + obj.getPriority()));
                // An empty remark is shown as "NA".
                viewHolder.txtRemark.setText(Html.fromHtml("<big><b>Remark : </b></big>" + ((obj.getRemark().isEmpty()) ? "NA" : obj.getRemark())));
                viewHolder.txtAddress.setText(Html.fromHtml("<big><b>Address : </b></big>" + obj.getAddressname()));

                // Server distances are strings divided by 1000 to show km, with two decimals in
                // the device locale; for example, "12345" shows as 12.35, or 12,35 in a
                // comma-decimal locale.
                String distance1 = String.format(Locale.getDefault(), "%.2f", (Double.parseDouble(obj.getSystemdistance()) / 1000.0));
                viewHolder.txtEstimateDistance.setText(Html.fromHtml("<big><b>Estimate Distance (km) : </b></big>" + distance1));
                // Journey distance is not rounded; it prints as Java's default double text, so
                // "12500" shows as 12.5.
                viewHolder.txtJourneyDistance.setText(Html.fromHtml("<big><b>Journey Distance (km) : </b></big>" + Double.parseDouble(obj.getJourneydistance()) / 1000.0));
                viewHolder.txtDiffDistance.setText(Html.fromHtml("<big><b>Difference Distance (km) : </b></big>"));
                // Difference is journey minus estimate; journey "15000" and estimate "12000" give
                // "3.00", and reversing them gives "-3.00".
                viewHolder.txtDiffDistanceValue.setText(String.format(Locale.getDefault(), "%.2f", (((Double.parseDouble(obj.getJourneydistance()) / 1000.0) - (Double.parseDouble(obj.getSystemdistance()) / 1000.0)))));


                // colorPrimaryDark when the journey exceeds the estimate, colorGreen when it is
                // equal or shorter.
                boolean isDiffPositive = (Double.parseDouble(obj.getJourneydistance()) / 1000.0) > (Double.parseDouble(obj.getSystemdistance()) / 1000.0);

                if (isDiffPositive)
                    viewHolder.txtDiffDistanceValue.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                else
                    viewHolder.txtDiffDistanceValue.setTextColor(getResources().getColor(R.color.colorGreen));

            }
        };

        mRecyclerView.setAdapter(adapter);
    }


    /**
     * type 0 keeps visits dated today, 1 the current week, 2 the current month, and any other
     * value returns mVisitArrayList itself rather than a new list. Dates are parsed as dd-MM-yyyy
     * and visits with an empty date are skipped. For types 0 and 1, a ParseException stops the
     * scan and returns the matches found so far.
     */
    public ArrayList<ScheduledVisitsModel> filterReportByDates(int type) {

        ArrayList<ScheduledVisitsModel> filterModelList = new ArrayList<>();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

        if (type == 0) {

            try {

                for (ScheduledVisitsModel model : mVisitArrayList) {
                    if (!model.getDate().isEmpty()) {
                        // isToday works on epoch milliseconds, while the week and month helpers
                        // take the parsed Date.
                        long scheduleDate = simpleDateFormat.parse(model.getDate()).getTime();
                        //Condition to check for todays date schedule
                        if (Utility.getInstance().isToday(scheduleDate))
                            filterModelList.add(model);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return filterModelList; // returning today schedule

        } else if (type == 1) {

            try {
                for (ScheduledVisitsModel model : mVisitArrayList) {

                    if (!model.getDate().isEmpty()) {
                        //Condition to check for  Weekly schedule
                        boolean isCurrentWeek = Utility.isDateInCurrentWeek(simpleDateFormat.parse(model.getDate()));

                        if (isCurrentWeek)
                            filterModelList.add(model);

                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return filterModelList; // returning week schedule

        } else if (type == 2) {

            try {
                for (ScheduledVisitsModel model : mVisitArrayList) {

                    if (!model.getDate().isEmpty()) {
                        //To get current month schedule
                        if (Utility.isDateInCurrentMonth(simpleDateFormat.parse(model.getDate())))
                            filterModelList.add(model);
                    }
                }

                return filterModelList; // returning month schedule
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return mVisitArrayList;// returning all schedule
    }

    /**
     * The picker opens on today. The shown text is day/month/year and the stored value is
     * month/day/year; DatePicker months are zero-based, hence the +1. Day 5 of the third month
     * shows "5/3/…" and stores "3/5/…".
     */
    private void openDatePicker(final String type) {
        final Calendar calendar = Calendar.getInstance();

        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePicker = new DatePickerDialog(getContext(), (datePicker1, year, month, day) -> {

            if (type.equals(FROM_DATE)) {

                mTvFromDate.setText(String.format(Locale.getDefault(),
                        "%s/%d/%d", day, month + 1, year));

                mFromDate = (month + 1) + "/" + day + "/" + year;


            } else {
                mTvToDate.setText(String.format(Locale.getDefault(),

                        "%s/%d/%d", day, month + 1, year));

                mToDate = (month + 1) + "/" + day + "/" + year;
            }

            // The report reloads only once both ends of the range are set, and after that on every
            // further pick.
            if ((!mFromDate.isEmpty() && !mToDate.isEmpty()))
                apiDcrReport();

        }, yy, mm, dd);

        // The from-date cannot be later than the chosen to-date, or today if none is set. The
        // to-date is bounded to the range from-date..today only when a from-date exists, and is
        // otherwise unbounded.
        if (type.equals(FROM_DATE)) {
            if (!mToDate.isEmpty())
                datePicker.getDatePicker().setMaxDate(getTimeInMillis(mToDate));
            else
                datePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        } else if (type.equals(TO_DATE)) {
            if (!mFromDate.isEmpty()) {
                datePicker.getDatePicker().setMinDate(getTimeInMillis(mFromDate));
                datePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            }
        }
        datePicker.show();


    }

    /**
     * Parses the stored month/day/year strings back to epoch milliseconds in the default time
     * zone; the MM/dd pattern also reads single-digit values such as "3/5". On any failure it
     * returns 0.
     */
    private long getTimeInMillis(String dateTime) {
        long time = 0;

        SimpleDateFormat sFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

        try {
            time = sFormat.parse(dateTime).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }
}
