/*
 * Presents a bottom sheet listing one executive's check-in and check-out history for one day, with
 * a date picker and an executive spinner to change either. On creation it defaults to the
 * logged-in executive and today. It then sends two requests: the history for that pair, and the
 * list of executives. Both replies arrive in volleyResponse and are told apart by their tag. The
 * history reply rebuilds the list, and the executive reply fills the spinner, whose selections
 * trigger fresh history requests.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionTargetModel;
import com.valrovex.goldmedal.executiveapp.data.model.ExecHistoryModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.attendance.adapter.TransitionHistoryAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetHistoryFragment extends BottomSheetDialogFragment implements VolleyResponse, AdapterView.OnItemSelectedListener {

    private RecyclerView mRecyclerHistory;
    private TransitionHistoryAdapter mAdapter;
    /**
     * Backing list for the history adapter; it is replaced on each successful load and cleared
     * when a load returns no data.
     */
    ArrayList<ExecHistoryModel> transitionHistory;
    ViewCommonData commonViewData;
    private Spinner mExecutiveSpinner;
    private TextView mTextViewDate;
    /**
     * Request date in month/day/year form and the executive id used by every request; both stay
     * empty until onCreateView sets them.
     */
    private String mLDate = "",exId = "";
    /**
     * Executive list behind the spinner, with the logged-in executive inserted at index 0 so
     * spinner positions map straight onto it; null until the list reply arrives.
     */
    ArrayList<DivisionTargetModel> divisionTargets;

    /**
     * Posts the current exId and mLDate along with the overlay wrapper. The reply comes back
     * through volleyResponse tagged EXEC HISTORY, so this tag must match the check there.
     */
    private void apiTransitionsHistory() {
        String sLink = Utility.getInstance().getInitialAPIData(getContext()).
                getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).
                getExecCheckInCheckOutList();
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("ExId", exId);
        requestData.put("ClientSecret", "YOUR_CLIENT_SECRET");
        requestData.put("date", mLDate);
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(
                getContext(),
                "EXEC HISTORY",
                sLink,
                requestData,
                this,
                commonViewData,
                null,
                0,null);
    }

    /**
     * Requests the division-wise executive list without the overlay wrapper; the reply is tagged
     * EXECUTIVE LIST.
     */
    private void apiTeamTarget() {
        String sLink = Utility.getInstance().getInitialAPIData(getActivity()).
                getBaseApi() + Utility.getInstance().getInitialAPIData(getActivity()).
                getDivisionWiseExTarget();
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("ExId",exId);
        requestData.put("ClientSecret", "YOUR_CLIENT_SECRET");

        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(
                getContext(),
                "EXECUTIVE LIST",
                sLink,
                requestData,
                this,
                null,
                null,
                0,null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet, container, false);
        mRecyclerHistory = view.findViewById(R.id.mRecyclerHistory);
        mExecutiveSpinner = view.findViewById(R.id.executives_spinner);
        mTextViewDate = view.findViewById(R.id.txtDate);
        RelativeLayout rlOverlay = view.findViewById(R.id.rlOverlay);
        transitionHistory = new ArrayList<>();
        commonViewData = new ViewCommonData(getContext(), rlOverlay, null,null);
        mExecutiveSpinner.setOnItemSelectedListener(this);
        mAdapter = new TransitionHistoryAdapter(transitionHistory,getActivity(), this);
        mRecyclerHistory.setAdapter(mAdapter);
        // The request date is month/day/year, while the label below shows day/month/year. For
        // example, the 5th of the third month sends 3/5/Y but displays 5/3/Y. Calendar.MONTH is
        // zero-based, hence the +1.
        mLDate = (Calendar.getInstance().get(Calendar.MONTH) + 1) + "/" +
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "/" +
                Calendar.getInstance().get(Calendar.YEAR);
        mTextViewDate.setText(String.format(Locale.getDefault(), "%s/%d/%d", String.valueOf(Calendar.getInstance().
                get(Calendar.DAY_OF_MONTH)), (Calendar.getInstance().get(Calendar.MONTH) + 1), Calendar.getInstance()
                .get(Calendar.YEAR)));
        // Set before either request is sent, since both read exId.
        exId = Utility.getInstance().getLoginData(getContext()).getExecSlno();
        apiTransitionsHistory();
        apiTeamTarget();
        mTextViewDate.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // month1 is zero-based like Calendar.MONTH. The picked date updates both the label and
            // the request date, then refetches history for the currently chosen executive.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view12, year1, month1, dayOfMonth) -> {
                mTextViewDate.setText(String.format(Locale.getDefault(), "%s/%d/%d",
                        String.valueOf(dayOfMonth),
                        (month1 + 1),
                        year1));
                mLDate = (month1 + 1) + "/" + dayOfMonth + "/" + year1;
                apiTransitionsHistory();
            }, year, month, day);
            // Selectable range runs from a fixed earliest day up to the present moment, so future
            // dates cannot be requested.
            datePickerDialog.getDatePicker().setMinDate(new GregorianCalendar(2018, Calendar.JANUARY, 1).getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Ignored until the executive list has loaded. Because index 0 holds the logged-in
        // executive, choosing the first entry returns to the user's own history.
        if(divisionTargets!=null) {
            exId = divisionTargets.get(position).getExId();
            apiTransitionsHistory();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void volleyResponse(String response, String type) {
        try {
            // Each reply is expected to be a JSON array whose first object carries result, message
            // and data. A reply that is not an array throws JSONException and is only logged.
            JSONArray jsonArray = new JSONArray(response);
            JSONObject joFilter = jsonArray.optJSONObject(0);
            boolean result = joFilter.optBoolean("result");
            String message = joFilter.optString("message");
            JSONArray ja = joFilter.optJSONArray("data");
            if (type.equals("EXEC HISTORY")) {
                if (result) {
                    if (ja != null) {
                        transitionHistory = CreateDataAccess.getInstance().getExecTransitionHistory(ja);
                        // Parsing happens even when detached, but no view is touched once the
                        // fragment has left its activity.
                        if (!isAdded()) { return; }
                        // A fresh adapter is built for the new list, which keeps mAdapter paired
                        // with transitionHistory so a later clear empties what is on screen.
                        mAdapter = new TransitionHistoryAdapter(transitionHistory,getActivity(), this);
                        mRecyclerHistory.setAdapter(mAdapter);
                    } else {
                        // A successful reply without data means no entries for that day, so the
                        // displayed list is emptied.
                        transitionHistory.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Failure messages are shown only while attached, because getContext returns
                    // null after detaching.
                    if (isAdded()) {
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (type.equals("EXECUTIVE LIST")) {
                if (result) {
                    if (ja != null) {
                        divisionTargets = CreateDataAccess.getInstance().getDivisionTargetExec(ja);
                        if (!isAdded()) { return; }
                        // Prepends the logged-in executive so the user can switch back to their
                        // own history. For example, a reply with 4 executives gives 5 spinner
                        // entries, with position 0 being the user.
                        DivisionTargetModel model = new DivisionTargetModel(Utility.getInstance().getLoginData(getContext()).getExecSlno(),
                               Utility.getInstance().getLoginData(getContext()).getExName());
                        divisionTargets.add(0,model);
                        ArrayList<String> execNames = new ArrayList<>();
                        for (DivisionTargetModel model2: divisionTargets) {
                            // Names are added in the same order as divisionTargets, so spinner
                            // positions line up with that list.
                            execNames.add(model2.getSalesexnm());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, execNames);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        mExecutiveSpinner.setAdapter(adapter);
                    } else {
                        // Without a usable list the spinner is hidden, and history requests keep
                        // using the current exId.
                        mExecutiveSpinner.setVisibility(View.GONE);
                    }
                } else {
                    mExecutiveSpinner.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String type) {

    }
}
