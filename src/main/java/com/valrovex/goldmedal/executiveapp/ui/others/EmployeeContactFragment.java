/*
 * Fetches the whole employee contact list in one request, sorts it by department and shows it with
 * a header row for each department. onCreateView shows an empty adapter and sends the request. On
 * success the reply installs a sectioned adapter that wraps a new contact adapter built from the
 * parsed list. There is no paging or search, a failed request changes nothing, and retry sends the
 * same request again.
 */
package com.valrovex.goldmedal.executiveapp.ui.others;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.EmployeeContactModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.others.adapter.EmployeeContactListAdapter;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.SimpleSectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeContactFragment extends Fragment implements VolleyResponse, RetryAPICallBack {

    ArrayList<EmployeeContactModel> contacts;
    RecyclerView recyclerContacts;
    private EmployeeContactListAdapter mAdapter;
    /**
     * Set to the host activity in onCreate and used for analytics, the Volley instance and the
     * sectioned adapter.
     */
    private Context mContext;

    private void apiEmployeeContact() {
        String apiURL = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi() + Utility.getInstance().getInitialAPIData(getActivity()).getEmployeeContact();
        HashMap<String, String> hashMap = new HashMap<>();
        // Only ClientSecret is sent, with no paging values, so the whole list comes back in a
        // single reply.
        hashMap.put("ClientSecret", "ClientSecret");
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(getContext(), "EMPLOYEE CONTACT", apiURL, hashMap, this, viewCommonData, null, 0, null);
    }

    public static EmployeeContactFragment newInstance() {
        return new EmployeeContactFragment();
    }

    @Override
    public void errorResponse(VolleyError error, String requestTag) {

    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mContext = getActivity();
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_employee_contact, container, false);
        Utility.getInstance().screenRetentionAnalytics(mContext, 31);
        recyclerContacts = v.findViewById(R.id.recyclerEmployeeContact);
        RelativeLayout rlParent = v.findViewById(R.id.rlParent);
        contacts = new ArrayList<>();
        viewCommonData = new ViewCommonData(getActivity(), rlParent, null, this);
        // This empty adapter stays on screen until a reply replaces it.
        mAdapter = new EmployeeContactListAdapter(contacts, getActivity());
        recyclerContacts.setAdapter(mAdapter);
        recyclerContacts.setLayoutManager(new LinearLayoutManager(getActivity()));
        apiEmployeeContact();
        return v;
    }

    /**
     * Assigned in onCreateView before apiEmployeeContact passes it to the request.
     */
    public ViewCommonData viewCommonData;

    @Override
    public void volleyResponse(String jsonResponse, String requestTag) {
        try {
            JSONArray jsonArray = new JSONArray(jsonResponse);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            // Without a data array the screen keeps the empty list.
            JSONArray data = jsonObject.optJSONArray("data");
            if (data != null) {
                ArrayList<EmployeeContactModel> employeeContactModels = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    EmployeeContactModel employeeContactModel = new EmployeeContactModel();
                    employeeContactModel.setWorkdescription(data.optJSONObject(i).optString("workdescription"));
                    employeeContactModel.setContactperson(data.optJSONObject(i).optString("contactperson"));
                    employeeContactModel.setDepartment(data.optJSONObject(i).optString("department"));
                    // optString returns "" for a missing key, so a missing or empty email,
                    // landline or mobile shows "NA"; the other three fields stay empty.
                    employeeContactModel.setEmail(data.optJSONObject(i).optString("email").isEmpty() ? "NA" : data.optJSONObject(i).optString("email"));
                    employeeContactModel.setLandline(data.optJSONObject(i).optString("landline").isEmpty() ? "NA" : data.optJSONObject(i).optString("landline"));
                    employeeContactModel.setMobile(data.optJSONObject(i).optString("mobile").isEmpty() ? "NA" : data.optJSONObject(i).optString("mobile"));
                    employeeContactModels.add(employeeContactModel);

                }

                // Orders by department using case-sensitive compareTo, so "Zeta" sorts before
                // "alpha". Collections.sort is stable, so contacts in the same department keep
                // their server order.
                Collections.sort(employeeContactModels, new Comparator<EmployeeContactModel>() {
                    @Override
                    public int compare(EmployeeContactModel o1, EmployeeContactModel o2) {
                        String x1 = o1.getDepartment();
                        String x2 = o2.getDepartment();
                        return x1.compareTo(x2);
                    }
                });

                mAdapter = new EmployeeContactListAdapter(employeeContactModels, getActivity());
                List<SimpleSectionedRecyclerViewAdapter.Section> sections =
                        new ArrayList<SimpleSectionedRecyclerViewAdapter.Section>();
                // Starting from "" means a contact whose department is empty opens no section.
                // Section positions are indexes into the sorted list, so departments A, A, B give
                // sections at 0 "A" and 2 "B".
                String group = "";
                for (int i = 0; i < employeeContactModels.size(); i++) {
                    if (!group.equalsIgnoreCase(employeeContactModels.get(i).getDepartment())) {
                        group = employeeContactModels.get(i).getDepartment();
                        sections.add(new SimpleSectionedRecyclerViewAdapter.Section(i, employeeContactModels.get(i).getDepartment()));
                    }
                }
                // Sized to the list so toArray fills this array instead of allocating a new one.
                SimpleSectionedRecyclerViewAdapter.Section[] sectionArray = new SimpleSectionedRecyclerViewAdapter.Section[sections.size()];
                SimpleSectionedRecyclerViewAdapter mSectionedAdapter = new
                        SimpleSectionedRecyclerViewAdapter(mContext, R.layout.section, R.id.section_text, mAdapter);
                mSectionedAdapter.setSections(sections.toArray(sectionArray));
                // Replaces the empty adapter from onCreateView; the contacts field stays empty,
                // and the rows shown come from employeeContactModels.
                recyclerContacts.setAdapter(mSectionedAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void retryPageLoad() {
        // The retry sends the same full-list request again.
        apiEmployeeContact();
    }
}
