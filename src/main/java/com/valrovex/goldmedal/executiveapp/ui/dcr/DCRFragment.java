/*
 * Lists the logged-in executive's check-in and check-out history for one day, and opens the DCR
 * entry form for entries still pending. onCreateView builds the views, sets mLDate to today in
 * month/day/year form, and wires up the date picker, the floating button and swipe-to-refresh.
 * onResume, onRefresh and a date pick each call apiTransitionsHistory. That method posts the
 * executive id and mLDate through VConnectivity, with this fragment as the callback.
 * volleyResponse then parses the reply and refills the adapter, so mLDate is the state shared
 * between the picker and every request.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.ExecHistoryModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.DcrViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DCRFragment extends Fragment implements VolleyResponse, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created once in onCreateView and refilled by volleyResponse each time a history reply
     * arrives.
     */
    private BaseGenericRecyclerViewAdapter<ExecHistoryModel> mAdapter;
    /**
     * Shows the date day first, while mLDate holds the same day month first for the request.
     */
    private TextView mTextViewDate;
    SwipeRefreshLayout swipeRefresh;
    ViewCommonData commonData;
    ArrayList<ExecHistoryModel> historyList;
    /**
     * Stays empty until onCreateView sets it to today. onResume runs after onCreateView, so the
     * first request already carries today's date.
     */
    private String mLDate = "";

    public DCRFragment() {
    }


    /**
     * The URL is the base API plus the check-in/check-out list path, both read from the stored
     * initial API data. The "EXEC HISTORY" tag passed on here is the one volleyResponse checks
     * before parsing.
     */
    private void apiTransitionsHistory(boolean isSwipeRefresh) {
        String baseApi = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi();
        String api = baseApi + Utility.getInstance().getInitialAPIData(getContext()).getExecCheckInCheckOutList();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        hashMap.put("ClientSecret", "YOUR_CLIENT_SECRET");
        hashMap.put("date", mLDate);
        // The refresh layout is passed only for a pull-to-refresh request; resume and date-pick
        // requests pass null.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "EXEC HISTORY", api, hashMap, this,
                commonData, null, 0, isSwipeRefresh ? swipeRefresh : null);
    }

    public static DCRFragment newInstance() {
        return new DCRFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dcr, container, false);
        RecyclerView mRecyclerViewDcr = view.findViewById(R.id.mRecyclerViewDcr);
        FloatingActionButton fab = view.findViewById(R.id.mNewDcrEntryFab);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        mTextViewDate = view.findViewById(R.id.txtDate);
        RelativeLayout mRelativeLayoutOverlay = view.findViewById(R.id.mRelativeLayoutOverlay);
        historyList = new ArrayList<>();
        commonData = new ViewCommonData(getContext(), mRelativeLayoutOverlay, null, null);
        // Calendar.MONTH counts from zero, hence the +1. For example, the fifth of March yields
        // "3/5/" followed by the year.
        mLDate = Calendar.getInstance().get(Calendar.MONTH) + 1 + "/" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "/" + Calendar.getInstance().get(Calendar.YEAR);
        // The same day is shown in day-first order, so the fifth of March displays as "5/3/"
        // followed by the year.
        mTextViewDate.setText(String.format(Locale.getDefault(), "%s/%d/%d", String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), (Calendar.getInstance().get(Calendar.MONTH) + 1), Calendar.getInstance().get(Calendar.YEAR)));

        // The adapter starts with the empty historyList and is filled later by volleyResponse.
        mRecyclerViewDcr.setAdapter(mAdapter = new BaseGenericRecyclerViewAdapter<ExecHistoryModel>(historyList) {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dcr_item_row, parent, false);
                return new DcrViewHolder(view);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder baseHolder, ExecHistoryModel item) {
                DcrViewHolder holder = (DcrViewHolder) baseHolder;
                holder.txtOrgName.setText(Html.fromHtml("<big><b>Organization :</b></big><br />" + item.getOrgName()));
                holder.txtCatName.setText(Html.fromHtml("<big><b>Category :</b></big> <br/>" + item.getOrgCate()));
                // java.time needs API 26 or higher. Older devices show the raw check-in string
                // unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The formatter parses the whole "dd-MM-yyyy HH:mm:ss" string, and only the
                    // time is kept. A time part of 14:30:00 becomes 02:30:00 PM, with the AM/PM
                    // text depending on the locale.
                    holder.txtCheckInTime.setText(Html.fromHtml("<big><b>Check in Time :</b></big> <br/>" +
                            LocalTime.parse(item.getCheckInTime(), DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"))
                                    .format(DateTimeFormatter.ofPattern("hh:mm:ss a"))));
                } else {
                    holder.txtCheckInTime.setText(Html.fromHtml("<big><b>Check in Time :</b></big> <br/>" + item.getCheckInTime()));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // An empty checkout time means the visit is still open, so only the label is
                    // shown.
                    if (!item.getCheckOutTime().isEmpty()) {
                        holder.txtCheckoutTime.setText(Html.fromHtml("<big><b>Checkout Time :</b></big> <br/>" +
                                LocalTime.parse(item.getCheckOutTime(), DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"))
                                        .format(DateTimeFormatter.ofPattern("hh:mm:ss a"))));
                    } else {
                        holder.txtCheckoutTime.setText(Html.fromHtml("<big><b>Checkout Time :</b></big> <br/>"));
                    }
                } else {
                    holder.txtCheckoutTime.setText(Html.fromHtml("<big><b>Checkout Time :</b></big> <br/>" + item.getCheckOutTime()));
                }

                // A DCR value of "0" marks the entry as pending; any other value counts as filled.
                if (item.getDcr().equals("0")) {
                    holder.txtDcrStatus.setText(R.string.dcr_pending);
                    holder.txtDcrStatus.setBackgroundColor(getResources().getColor(R.color.goldmedalAccent));
                } else {
                    holder.txtDcrStatus.setText(R.string.dcr_filled);
                    holder.txtDcrStatus.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                }
                holder.mRelativeLayoutDcrDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only pending entries open the form. It is prefilled with this visit's
                        // organization, category, times, serial number and distance, and
                        // ManualDcrEntry is false.
                        if (item.getDcr().equals("0")) {
                            startActivity(new Intent(getActivity(), FillUpDCRActivity.class)
                                    .putExtra("OrgName", item.getOrgName())
                                    .putExtra("Header", "DCR")
                                    .putExtra("Category", item.getOrgCate())
                                    .putExtra("OrgId", item.getOrgId())
                                    .putExtra("ManualDcrEntry", false)
                                    .putExtra("CatId", item.getOrgCatId())
                                    .putExtra("CheckInTime", item.getCheckInTime())
                                    .putExtra("CheckOutTime", item.getCheckOutTime())
                                    .putExtra("SlNo", item.getSlno())
                                    .putExtra("Distance", item.getDistnce()));
                        }
                    }
                });
            }
        });

        mTextViewDate.setOnClickListener(v -> {
            // The picker opens on today's date and is limited to a fixed earliest day up to the
            // current moment, so no future day can be chosen.
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH);
            int date = now.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog pickerDialog = new DatePickerDialog(getContext(), (picker, year1, month1, dayOfMonth) -> {
                mTextViewDate.setText(String.format(Locale.getDefault(), "%s/%d/%d", String.valueOf(dayOfMonth), (month1 + 1), year1));
                // The picker's month is also zero-based, so it is shifted by one before building
                // the month-first request date.
                mLDate = (month1 + 1) + "/" + dayOfMonth + "/" + year1;
                // A new date triggers an immediate reload without the refresh spinner view.
                apiTransitionsHistory(false);
            }, year, month, date);
            pickerDialog.getDatePicker().setMinDate(new GregorianCalendar(2018, Calendar.JANUARY, 1).getTimeInMillis());
            pickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            pickerDialog.show();
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A manual entry opens the same form with empty organization fields and SlNo "0",
                // so the form has no visit to link to.
                startActivity(new Intent(getActivity(), FillUpDCRActivity.class)
                        .putExtra("ManualDcrEntry", true)
                        .putExtra("Header", "DCR")
                        .putExtra("OrgName", "")
                        .putExtra("Category", "")
                        .putExtra("OrgId", "")
                        .putExtra("CatId", "")
                        .putExtra("SlNo", "0"));
            }
        });
        // The fragment itself handles pulls through onRefresh.
        swipeRefresh.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void volleyResponse(String result, String apiTag) {
        try {
            // The reply is expected as an array whose first object carries "result", "message" and
            // "data".
            JSONArray mJSONArray = new JSONArray(result);
            JSONObject mJsonObject = mJSONArray.optJSONObject(0);
            boolean mStatus = mJsonObject.optBoolean("result");
            String mMessage = mJsonObject.optString("message");
            JSONArray mJSONArrayList = mJsonObject.optJSONArray("data");
            if (apiTag.equals("EXEC HISTORY")) {
                if (mStatus) {
                    if (mJSONArrayList != null) {
                        // historyList is replaced by the freshly parsed list, which is then handed
                        // to the adapter.
                        historyList = CreateDataAccess.getInstance().getExecTransitionHistory(mJSONArrayList);
                        mAdapter.addAllItems(historyList);
                    } else {
                        // A successful reply without a data array empties the current list so no
                        // stale rows remain.
                        historyList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A false result shows the server's message as a short toast and leaves the
                    // list unchanged.
                    Toast.makeText(requireActivity(), mMessage, Toast.LENGTH_SHORT).show();
                }

            }

        } catch (JSONException e) {
            // A malformed reply is only logged; the list keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String apiTag) {

    }

    @Override
    public void onRefresh() {
        // Passing true lets the request carry the refresh layout.
        apiTransitionsHistory(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, including when returning from
        // FillUpDCRActivity, so the shown statuses come from a new request.
        apiTransitionsHistory(false);
    }
}
