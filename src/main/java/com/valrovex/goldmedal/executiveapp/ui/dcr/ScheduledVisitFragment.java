/*
 * Shows an executive's scheduled visits and lets the list be filtered by category and then by
 * organization, using two spinners. onCreateView builds the list adapter, puts a single "ALL"
 * entry in both spinners and requests the schedule list. Every response goes to volleyResponse,
 * which chooses a branch by the request tag. A schedule response fills the list and, when no
 * filter is set, requests categories. The category response fills the category spinner, and
 * picking a category requests organizations. Picking an organization reloads the schedule. The
 * shared filter state is mCatId and mOrgId, where "0" means no filter.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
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

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduledVisitFragment extends Fragment implements VolleyResponse, RetryAPICallBack {
    private ArrayList<DcrPartyData.CategoryData> mCategoryArrayList;
    private NiceSpinner mCategorySpinner, mOrgNameSpinner;
    /**
     * "0" stands for ALL. Both values are sent as OrgCat and OrgId with the schedule request. The
     * category list is re-requested only while both are "0".
     */
    private String mCatId = "0", mOrgId = "0";
    private ViewCommonData viewCommonData;
    private BaseGenericRecyclerViewAdapter<ScheduledVisitsModel> mAdapter;
    private ArrayList<ScheduledVisitsModel> mVisitArrayList;

    public static ScheduledVisitFragment newInstance() {
        return new ScheduledVisitFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_scheduled_visit, container, false);

        RelativeLayout rlScheduledListOverLay = view.findViewById(R.id.rlScheduledListOverLay);
        RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);
        mCategorySpinner = view.findViewById(R.id.mCategorySpinner);
        mOrgNameSpinner = view.findViewById(R.id.mOrgNameSpinner);

        // The overlay helper is passed only to the schedule request, so only that request uses the
        // overlay layout. The category and org requests pass null.
        viewCommonData = new ViewCommonData(getContext(), rlScheduledListOverLay, null, this);

        mVisitArrayList = new ArrayList<>();
        mCategoryArrayList = new ArrayList<>();
        // The adapter is built on the same list that mVisitArrayList holds at this point. It uses
        // a single view type, so every row inflates scheduled_visits_item_row.
        mAdapter = new BaseGenericRecyclerViewAdapter<ScheduledVisitsModel>(mVisitArrayList) {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                View viewitem;
                viewitem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.scheduled_visits_item_row, parent, false);
                return new ScheduledVisitsViewHolder(viewitem);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, ScheduledVisitsModel item) {
                ScheduledVisitsViewHolder viewHolder = (ScheduledVisitsViewHolder) holder;

                // Each field shows a large bold label followed by the model value as HTML-rendered
                // text. The Organization and Category values start on a new line because of the br
                // tag.
                viewHolder.txtOrgName.setText(Html.fromHtml("<big><b>Organization :</b></big><br />" + item.getOrganizationname()));
                viewHolder.txtCatName.setText(Html.fromHtml("<big><b>Category :</b></big> <br/>" + item.getPartycatname()));
                viewHolder.txtStatus.setText(Html.fromHtml("<big><b>Status : </b></big>" + item.getStatus()));
                viewHolder.txtDate.setText(Html.fromHtml("<big><b>Date : </b></big>" + item.getDate()));
                viewHolder.txtTime.setText(Html.fromHtml("<big><b>Time : </b></big>" + item.getTime()));
                viewHolder.txtContactMode.setText(Html.fromHtml("<big><b>Contact Mode : </b></big>" + item.getContactmodename()));
                viewHolder.txtContactPerson.setText(Html.fromHtml("<big><b>Contact Person : </b></big>" + item.getContactperson()));
                viewHolder.txtProduct.setText(Html.fromHtml("<big><b>Product : </b></big>" + item.getProductcatname()));
                viewHolder.txtPurpose.setText(Html.fromHtml("<big><b>Purpose : </b></big>" + item.getPurposename()));
                viewHolder.txtPriority.setText(Html.fromHtml("<big><b>Priority : </b></big>" + item.getPriority()));
                viewHolder.txtRemark.setText(Html.fromHtml("<big><b>Remark : </b></big>" + item.getRemark()));
                viewHolder.txtReason.setText(Html.fromHtml("<big><b>Reason : </b></big>" + item.getReason()));
                viewHolder.txtAddress.setText(Html.fromHtml("<big><b>Address : </b></big>" + item.getAddressname()));

                // The two distance views of the shared row layout are hidden in this list.
                viewHolder.txtEstimateDistance.setVisibility(View.GONE);
                viewHolder.txtJourneyDistance.setVisibility(View.GONE);
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        // The single "ALL" entries give both spinners content before any server list arrives. No
        // selection listener is set yet, so picking them has no effect.
        ArrayList<String> list = new ArrayList<>();
        list.add("ALL");
        mCategorySpinner.attachDataSource(list);

        ArrayList<String> listOrg = new ArrayList<>();
        listOrg.add("ALL");
        mOrgNameSpinner.attachDataSource(listOrg);

        // The first request is sent with both filters at "0". Its response then triggers the
        // category request.
        apiScheduleList();

        return view;
    }

    /**
     * Posts the executive id and tags the response "CATEGORY/AREA LIST". The categories are read
     * from the first element of the returned data.
     */
    private void apiDCRCategories() {

        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi()
                + Utility.getInstance().getInitialAPIData(getContext()).getDcrCatandAreaList();
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");

        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(),
                "CATEGORY/AREA LIST", url, params, this, null, null, 0, null);

    }

    /**
     * Sends the current mCatId, so the category listener sets it before calling this. The response
     * is tagged "ORG LIST".
     */
    private void apiOrgList() {

        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi()
                + Utility.getInstance().getInitialAPIData(getContext()).getDcrOrganationList();
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        params.put("CatId", mCatId);
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");

        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(),
                "ORG LIST", url, params, this, null, null, 0, null);
    }

    /**
     * Both filters are read when the request is sent, so changing them afterwards does not affect
     * a request that is already in flight. Example: category "5" with org "0" requests all visits
     * in that category.
     */
    private void apiScheduleList() {

        String url = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi()
                + Utility.getInstance().getInitialAPIData(getActivity()).getExecutiveSchduleList();
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");
        params.put("OrgId", mOrgId);
        params.put("OrgCat", mCatId);

        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(),
                "SCHEDULE LIST", url, params, this, viewCommonData, null, 0, null);
    }

    @Override
    public void volleyResponse(String response, String tag) {
        try {
            // The response must be a JSON array whose first object carries a boolean "result" and
            // a "data" array. The "data" array may be missing, and each branch checks for null
            // before using it.
            JSONArray jsonArray = new JSONArray(response);
            JSONObject object = jsonArray.optJSONObject(0);
            JSONArray array = object.optJSONArray("data");
            boolean status = object.optBoolean("result");

            // The schedule tag is compared without regard to case, while the other two tags are
            // compared exactly.
            if (tag.equalsIgnoreCase("SCHEDULE LIST")) {
                if (status) {
                    if (array != null) {
                        mVisitArrayList = CreateDataAccess.getInstance().getScheduledVisitList(array);
                        mAdapter.addAllItems(mVisitArrayList);

                        // A loaded list re-requests categories only while both filters are "0".
                        // This happens on the first load and after any reset to ALL. The category
                        // spinner and its listener are then rebuilt from fresh data.
                        if (mCatId.equals("0") && mOrgId.equals("0")) {
                            apiDCRCategories();
                        }
                    } else {
                        // A successful result with no data array empties the list. A false result
                        // leaves the previous rows on screen.
                        mVisitArrayList.clear();
                        mAdapter.addAllItems(mVisitArrayList);
                    }
                }

            } else if (tag.equals("CATEGORY/AREA LIST") && status) {
                if (array != null) {
                    JSONObject object1 = array.optJSONObject(0);
                    DcrPartyData partyData = CreateDataAccess.getInstance().getPartyFields(object1);
                    if (partyData != null) {
                        mCategoryArrayList = partyData.getCatdata();
                        ArrayList<String> list = new ArrayList<>();
                        // "ALL" with id "0" is inserted at index 0 only when the server sent
                        // categories. This keeps spinner positions equal to list indices. Example:
                        // the server sends [A, B], the list becomes [ALL, A, B], and position 2
                        // sets mCatId to B's id.
                        if (mCategoryArrayList.size() > 0) {
                            mCategoryArrayList.add(0, new DcrPartyData().new CategoryData("0", "ALL"));
                            for (DcrPartyData.CategoryData data : mCategoryArrayList) {
                                list.add(data.getPartycatnm());
                            }
                            mCategorySpinner.attachDataSource(list);

                            int index = mCategorySpinner.getSelectedIndex();
                            // mCatId is taken from whichever index the spinner reports after the
                            // new data is attached, so it matches the entry shown.
                            mCatId = mCategoryArrayList.get(index).getCatid();

                            mCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    if (position != 0) {
                                        mCatId = mCategoryArrayList.get(position).getCatid();
                                        mOrgId = "0";
                                        // Choosing a category clears the org filter and shows the
                                        // prompt text until the org list arrives. The schedule
                                        // list is not reloaded until an organization is chosen.
                                        mOrgNameSpinner.setText(getResources().getString(R.string.str_please_select));
                                        apiOrgList();
                                    } else {
                                        // Choosing ALL drops the loaded organizations, clears both
                                        // filters and reloads the schedule. Because both filters
                                        // are then "0", the categories are requested again.
                                        ArrayList<String> listOrg = new ArrayList<>();
                                        listOrg.add("ALL");
                                        mOrgNameSpinner.attachDataSource(listOrg);
                                        mOrgId = "0";
                                        mCatId = "0";
                                        apiScheduleList();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }
                    }
                }
            } else if (tag.equals("ORG LIST")) {
                // The previous category's organizations are dropped before this list arrives.
                ArrayList<String> noOrg = new ArrayList<>();
                noOrg.add("ALL");
                mOrgNameSpinner.attachDataSource(noOrg);
                if (status) {
                    if (array != null) {
                        ArrayList<PartyOrgModel> orgList = CreateDataAccess.
                                getInstance().getPartyORGList(array);

                        ArrayList<String> list = new ArrayList<>();

                        if (orgList.size() > 0) {
                            // The org list gets the same "ALL" entry at index 0 with id "0" so
                            // that positions line up with orgList.
                            orgList.add(0, new PartyOrgModel("0", "ALL"));

                            for (PartyOrgModel orgModel : orgList) {
                                list.add(orgModel.getOrgname());
                            }

                            mOrgNameSpinner.attachDataSource(list);

                            int selectedIndex = mOrgNameSpinner.getSelectedIndex();
                            // With index 0 selected, the prompt text replaces "ALL" and mOrgId
                            // stays "0", the value the category listener set before the request.
                            if (selectedIndex != 0) {
                                mOrgId = orgList.get(selectedIndex).getOrgid();
                            } else {
                                mOrgNameSpinner.setText(getResources().getString(R.string.str_please_select));
                            }

                            // The listener captures this response's orgList, so positions map to
                            // the organizations loaded most recently.
                            mOrgNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    if (position != 0) {
                                        mOrgId = orgList.get(position).getOrgid();
                                        mOrgNameSpinner.setText(orgList.get(position).getOrgname());
                                    } else {
                                        // Choosing ALL in the org spinner clears both filters and
                                        // moves the category spinner back to its first entry. The
                                        // reload that follows then requests categories again.
                                        mCatId = "0";
                                        mOrgId = "0";
                                        mCategorySpinner.setSelectedIndex(0);
                                    }

                                    // Every org selection reloads the schedule. Example: picking
                                    // position 1 sends the first server organization's id together
                                    // with the current mCatId.
                                    apiScheduleList();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                        // This toast appears whenever the data array is present, even when it
                        // holds no organizations and the spinner keeps only "ALL".
                        Toast.makeText(getContext(), "Please Select Organization", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A false result for the org request shows this message, and the filters are
                    // left untouched.
                    Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            // A malformed response is only printed, and the list, spinners and filters keep their
            // current state.
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {

    }

    @Override
    public void retryPageLoad() {

    }
}
