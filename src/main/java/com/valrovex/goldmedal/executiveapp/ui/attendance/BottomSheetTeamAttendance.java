/*
 * Shows a team's attendance for one date in a bottom sheet, with present, absent and not-punched
 * counts and a list of rows. onCreateView sets the date to today, sends the first request, and
 * wires the date picker, the executive spinner and the status filter spinner. volleyResponse
 * parses the reply into mArrayListExecAtt, rebuilds the executive spinner, tallies the counts,
 * fills in working hours and addresses, and hands the list to the adapter. Changing the date or
 * the filter sends a new request, which reads the shared mLDate and mAttendanceType. Picking an
 * executive only narrows the cached list and sends no request.
 */
package com.valrovex.goldmedal.executiveapp.ui.attendance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.TeamAttendance;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.attendance.adapter.TeamAttAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements VolleyResponse so request results come back to this fragment. The
 * OnItemSelectedListener methods serve only the executive spinner; the filter spinner has its own
 * anonymous listener.
 */
public class BottomSheetTeamAttendance extends BottomSheetDialogFragment implements VolleyResponse, AdapterView.OnItemSelectedListener {

    ViewCommonData commonViewData;
    private TextView mTextViewDate;
    private Spinner mSpinnerExecutives, mSpinnerFilter;
    private TextSwitcher mTextViewPresentCount, mTextViewAbsentCount, mTextViewNotPunchedCount;
    private TeamAttAdapter mAdapter;
    /**
     * mLDate is sent as month/day/year with no zero padding. mAttendanceType is empty for all
     * statuses, or otherwise one of the codes "P", "A" or "NA".
     */
    private String mLDate = "", mAttendanceType = "";
    /**
     * Each successful response replaces this list rather than filling it, so the adapter receives
     * the new list through notifyDataSets.
     */
    private ArrayList<TeamAttendance> mArrayListExecAtt;
    /**
     * Counts the filter spinner's selection events so that the first event can be told apart from
     * the user's picks.
     */
    private int check = 0;

    /**
     * Builds the URL from the base API plus the attendance-list path, then posts the executive id,
     * date and type. The tag "ATTENDANCE HISTORY" must match the check in volleyResponse, or the
     * reply is ignored. mLDate and mAttendanceType are read when the call is made, so callers set
     * them first.
     */
    private void apiExecAttendance() {

        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi()
                + Utility.getInstance().getInitialAPIData(getContext()).getExeAttList();

        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");
        params.put("date", mLDate);
        params.put("Type", mAttendanceType);

        VConnectivity.getInstance(getContext())
                .postVolleyDataStringObject(getContext(), "ATTENDANCE HISTORY", url, params, this, commonViewData, null, 0, null);

    }

    private void populateAttendanceSpinner() {

        // These labels must match the case labels in the filter listener exactly, because the
        // listener switches on the selected text.
        ArrayList<String> mList = new ArrayList<>();
        mList.add("ALL");
        mList.add("PRESENT");
        mList.add("ABSENT");
        mList.add("NOT PUNCHED");

        ArrayAdapter filterAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, mList);
        filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerFilter.setAdapter(filterAdapter);

    }

    /**
     * Position 0 is "Select All", so spinner position i refers to mArrayListExecAtt.get(i - 1).
     * onItemSelected depends on this offset. Call this only after the list has been replaced.
     */
    private void populateSpinnerData() {

        ArrayList<String> mList = new ArrayList<>();
        mList.add("Select All");

        for (TeamAttendance modal : mArrayListExecAtt) {
            mList.add(modal.getExecutiveName());
        }

        ArrayAdapter executiveAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, mList);
        executiveAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerExecutives.setAdapter(executiveAdapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottom_sheet_exec_att, container, false);

        RecyclerView mRecyclerAtt = v.findViewById(R.id.mRecyclerAtt);

        mTextViewPresentCount = v.findViewById(R.id.txtPresentCount);
        mTextViewAbsentCount = v.findViewById(R.id.txtAbsentCount);
        mTextViewNotPunchedCount = v.findViewById(R.id.txtNotPunchedCount);

        mTextViewDate = v.findViewById(R.id.date_spinner);
        mSpinnerExecutives = v.findViewById(R.id.executives_spinner);
        mSpinnerFilter = v.findViewById(R.id.filter_spinner);

        RelativeLayout rlOverlay = v.findViewById(R.id.rlOverlay);

        mArrayListExecAtt = new ArrayList<>();

        commonViewData = new ViewCommonData(getContext(), rlOverlay, null);

        mTextViewPresentCount.setInAnimation(getContext(), android.R.anim.slide_in_left);
        mTextViewPresentCount.setOutAnimation(getContext(), android.R.anim.slide_out_right);
        mTextViewAbsentCount.setInAnimation(getContext(), android.R.anim.slide_in_left);
        mTextViewAbsentCount.setOutAnimation(getContext(), android.R.anim.slide_out_right);
        mTextViewNotPunchedCount.setInAnimation(getContext(), android.R.anim.slide_in_left);
        mTextViewNotPunchedCount.setOutAnimation(getContext(), android.R.anim.slide_out_right);

        mAdapter = new TeamAttAdapter(getContext(), mArrayListExecAtt);
        mRecyclerAtt.setAdapter(mAdapter);

        // Each Calendar.getInstance() call reads the clock separately. The request date puts the
        // month first, while the text shown to the user puts the day first.
        mLDate = (Calendar.getInstance().get(Calendar.MONTH) + 1) + "/" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "/" +
                Calendar.getInstance().get(Calendar.YEAR);
        mTextViewDate.setText(String.format(Locale.getDefault(), "%s/%d/%d", String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)),
                Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.YEAR)));
        // The first fetch runs before the listeners are attached. Its result arrives later through
        // volleyResponse.
        apiExecAttendance();

        mTextViewDate.setOnClickListener(view -> {

            // The picker always opens on the current date, not on the date the user last chose.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (datePicker, year1, monthOfYear, dayOfMonth) -> {

                mTextViewDate.setText(String.format(Locale.getDefault(), "%s/%d/%d", String.valueOf(dayOfMonth), monthOfYear + 1, year1));
                // Uses the same month/day/year form as the initial request and keeps the current
                // status filter.
                mLDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year1;
                apiExecAttendance();

            }, year, month, day);
            // Days before the fixed lower bound and any day after the current moment cannot be
            // chosen.
            datePickerDialog.getDatePicker().setMinDate(new GregorianCalendar(2018, Calendar.JANUARY, 1).getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });

        mSpinnerExecutives.setOnItemSelectedListener(this);


        mSpinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // skip the selection fired when the spinner is first populated
                check++;
                if (check > 1) {

                    switch (adapterView.getSelectedItem().toString()) {
                        case "ALL":
                            mAttendanceType = "";
                            break;
                        case "PRESENT":
                            mAttendanceType = "P";
                            break;
                        case "ABSENT":
                            mAttendanceType = "A";
                            break;
                        case "NOT PUNCHED":
                            mAttendanceType = "NA";
                            break;
                    }

                    // The reply replaces the list and rebuilds the executive spinner, so an
                    // executive chosen earlier is reset to the spinner's default.
                    apiExecAttendance();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The spinner is filled after its listener is attached, so the automatic first selection
        // reaches the listener and increments check.
        populateAttendanceSpinner();

        return v;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Before any data arrives, or after an empty reply, a selection changes nothing and the
        // counters keep their values.
        if (mArrayListExecAtt != null && !mArrayListExecAtt.isEmpty()) {
            int aPresent = 0, aAbsent = 0, aNotPunched = 0;

            // Position 0 tallies the whole list. Any status other than PRESENT or ABSENT, compared
            // without case, counts as not punched. For example, the statuses "Present", "absent"
            // and "" give 1, 1 and 1.
            if (i == 0) {

                for (TeamAttendance modal : mArrayListExecAtt) {

                    switch (modal.getAttendance().toUpperCase()) {

                        case "PRESENT":
                            aPresent++;
                            break;

                        case "ABSENT":
                            aAbsent++;
                            break;

                        default:
                            aNotPunched++;
                            break;

                    }

                }

                mTextViewPresentCount.setText(String.valueOf(aPresent));
                mTextViewAbsentCount.setText(String.valueOf(aAbsent));
                mTextViewNotPunchedCount.setText(String.valueOf(aNotPunched));
                mAdapter.notifyDataSets(mArrayListExecAtt);

            } else {

                // A single executive is shown as a one-item list. Exactly one counter becomes 1
                // and the other two show 0.
                ArrayList<TeamAttendance> mList = new ArrayList<>();
                mList.add(mArrayListExecAtt.get(i - 1));

                switch (mArrayListExecAtt.get(i - 1).getAttendance().toUpperCase()) {

                    case "PRESENT":
                        aPresent = 1;
                        break;

                    case "ABSENT":
                        aAbsent = 1;
                        break;

                    default:
                        aNotPunched = 1;
                        break;

                }

                mTextViewPresentCount.setText(String.valueOf(aPresent));
                mTextViewAbsentCount.setText(String.valueOf(aAbsent));
                mTextViewNotPunchedCount.setText(String.valueOf(aNotPunched));
                mAdapter.notifyDataSets(mList);
            }

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Errors are ignored, so the previous list and counts stay on screen.
     */
    @Override
    public void errorResponse(VolleyError error, String volleyTAG) {

    }

    @Override
    public void volleyResponse(String result, String volleyTAG) {

        try {

            // Expects a top-level array whose first object holds "result", "message" and "data".
            JSONArray mainArray = new JSONArray(result);
            JSONObject rootObj = mainArray.optJSONObject(0);
            boolean responseStatus = rootObj.optBoolean("result");
            String responseMessage = rootObj.optString("message");
            JSONArray resultArray = rootObj.optJSONArray("data");

            if (volleyTAG.equals("ATTENDANCE HISTORY")) {

                if (responseStatus) {

                    if (resultArray != null) {

                        mArrayListExecAtt = CreateDataAccess.getInstance().getExecAttendanceHistory(resultArray);
                        // The list is replaced before this check. If the fragment is no longer
                        // added, the method returns before touching any views or the spinner.
                        if (!isAdded())
                            return;
                        populateSpinnerData();

                        int present = 0, absent = 0, notPunched = 0;
                        // Both in and out times are parsed as day-month-year hour:minute.
                        DateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm");

                        for (TeamAttendance modal : mArrayListExecAtt) {

                            switch (modal.getAttendance().toUpperCase()) {

                                case "PRESENT":
                                    present++;
                                    break;
                                case "ABSENT":
                                    absent++;
                                    break;
                                default:
                                    notPunched++;
                                    break;

                            }

                            try {

                                Date date1 = null;
                                long diff;
                                int hours, min;

                                try {

                                    // date1 is set before the out time is parsed. In the catch
                                    // block, a non-null date1 therefore means the in time parsed
                                    // and only the out time failed.
                                    date1 = df.parse(modal.getAttendanceTime());
                                    Date date2 = df.parse(modal.getOutTime());
                                    diff = date2.getTime() - date1.getTime();

                                    // Example: in at 09:15 and out at 18:40 gives diff =
                                    // 33,900,000 ms. Hours = 33,900,000 / 3,600,000 = 9, and
                                    // minutes = 565 % 60 = 25, so the text is "9 h 25 m ".
                                    hours = (int) (diff / (60 * 60 * 1000));
                                    min = (int) (diff / (60 * 1000) % 60);

                                    modal.setWorkingHrs(hours + " h " + min + " m ");

                                } catch (ParseException e) {
                                    e.printStackTrace();

                                    // An unparsable in time shows "-" as the working time.
                                    if (date1 == null) {

                                        modal.setWorkingHrs("-");

                                    } else {

                                        // no valid out time: count working time up to now if punched in today
                                        Date mCurrentDate = Calendar.getInstance().getTime();

                                        // If the punch-in was on another day, the working-hours
                                        // value is left as the model already had it.
                                        if (Utility.getInstance().isToday(date1.getTime())) {

                                            diff = mCurrentDate.getTime() - date1.getTime();
                                            hours = (int) (diff / (60 * 60 * 1000));
                                            min = (int) (diff / (60 * 1000) % 60);

                                            modal.setWorkingHrs(hours + " h " + min + " m ");

                                        }

                                    }

                                }

                                // Addresses are looked up for each row from latitude and longitude
                                // strings. If the in coordinates fail to parse, the out address is
                                // also skipped for that row. The row's status was already counted
                                // above.
                                modal.setInTimeAddress(Utility.getInstance().getAddressFromLatLong(getContext(), Double.parseDouble(modal.getInLatitude()),
                                        Double.parseDouble(modal.getInLongitude())));
                                modal.setOutTimeAddress(Utility.getInstance().getAddressFromLatLong(getContext(), Double.parseDouble(modal.getOutLatitude()),
                                        Double.parseDouble(modal.getOutLongitude())));

                            } catch (NumberFormatException ee) {
                                ee.printStackTrace();
                            }

                        }

                        // The adapter is updated only after the loop, so each row already has its
                        // working hours and addresses.
                        mAdapter.notifyDataSets(mArrayListExecAtt);

                        mTextViewPresentCount.setText(String.valueOf(present));
                        mTextViewAbsentCount.setText(String.valueOf(absent));
                        mTextViewNotPunchedCount.setText(String.valueOf(notPunched));

                    } else {

                        // The list is cleared in place. The adapter and the executive spinner keep
                        // the rows from the last successful reply until new data arrives.
                        mArrayListExecAtt.clear();
                        mAdapter.notifyDataSets(mArrayListExecAtt);

                        mTextViewPresentCount.setText(String.valueOf(0));
                        mTextViewAbsentCount.setText(String.valueOf(0));
                        mTextViewNotPunchedCount.setText(String.valueOf(0));

                    }

                } else {
                    // The list and counts keep their previous values, and the server message is
                    // shown only while the fragment is attached.
                    if (isAdded())
                        Toast.makeText(getContext(), responseMessage, Toast.LENGTH_SHORT).show();
                }

            }

        } catch (JSONException e) {
            // Malformed JSON is logged and dropped, so the screen keeps its previous data.
            e.printStackTrace();
        }

    }
}
