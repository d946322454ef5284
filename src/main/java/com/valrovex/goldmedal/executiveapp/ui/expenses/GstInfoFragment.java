/*
 * Shows GST details for a state chosen from a spinner. On view creation it requests the state
 * list, and that reply fills the spinner. Each state selection requests the GST entries for that
 * state's serial number, and the reply replaces the stored list and the recycler view. The search
 * box filters the entries by print name. viewCommonData shows or hides the "NDA" no-data view and
 * is passed with the GST request.
 */
package com.valrovex.goldmedal.executiveapp.ui.expenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.GstInfoData;
import com.valrovex.goldmedal.executiveapp.data.model.StateList;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.databinding.FragmentGstInfoBinding;
import com.valrovex.goldmedal.executiveapp.databinding.ItemGstListBinding;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.GstInfoViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class GstInfoFragment extends Fragment implements VolleyResponse {

    private FragmentGstInfoBinding fragmentGstInfoBinding;
    private BaseGenericRecyclerViewAdapter<GstInfoData> adapter;
    /**
     * Latest full GST list for the selected state. The filter reads it, and an empty query
     * restores it.
     */
    private ArrayList<GstInfoData> gstList;
    /**
     * Built in onCreateView. filterGstList and gstInfoApi use it, so both need the view to exist
     * first.
     */
    private ViewCommonData viewCommonData = null;
    public GstInfoFragment() {
        // Required empty public constructor
    }



    /**
     * An empty query restores the full list and hides the no-data view. One or two characters
     * change nothing. Three or more keep entries whose print name contains the query in any case,
     * so "ele" keeps "Electricals". The adapter gets the filtered list even when it is empty, so
     * the no-data view appears over an empty list.
     */
    private void filterGstList(String filterString) {

        if (filterString.isEmpty()) {
            adapter.addAllItems(gstList);
            viewCommonData.hide("NDA");
        } else {
            if (filterString.length() >= 3) {
                ArrayList<GstInfoData> filteredList = new ArrayList<>();
                for (GstInfoData gstInfo : gstList) {
                    if (gstInfo.getPrintnm().toLowerCase().contains(filterString.toLowerCase())) {
                        filteredList.add(gstInfo);
                    }
                }
                if (filteredList.isEmpty()) {
                    Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    viewCommonData.show("NDA");
                } else {
                    viewCommonData.hide("NDA");
                }
                adapter.addAllItems(filteredList);
            }
        }
    }

    /**
     * slNo is the serial number of the state picked in the spinner. The reply returns under the
     * tag GST_INFO, and viewCommonData goes with the request.
     */
    private void gstInfoApi(String slNo) {
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getGstInformation";
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        params.put("ClientSecret", "ClientSecret");
        params.put("SlnoState", slNo);
        VConnectivity vConnectivity = VConnectivity.getInstance(getContext());
        vConnectivity.postVolleyDataStringObject(getContext(), "GST_INFO", url, params,
                this, viewCommonData, null, 0, null );
    }

    /**
     * Requests the states for the spinner. The reply is handled in volleyResponse under the tag
     * LIST_0F_STATE.
     */
    private void listOfStateApi() {
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getStateMastGstar";
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        params.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");
        VConnectivity vConnectivity = VConnectivity.getInstance(getContext());
        vConnectivity.postVolleyDataStringObject(getContext(), "LIST_0F_STATE", url, params,
                this, null, null, 0, null );
    }

    public static GstInfoFragment newInstance(){
        return new GstInfoFragment();
    }

    private void setStateAdapter(ArrayList<StateList> stateList) {
        // ArrayAdapter labels each row with the StateList object's toString value.
        ArrayAdapter<StateList> stateListArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, stateList);
        stateListArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragmentGstInfoBinding.spinnerState.setAdapter(stateListArrayAdapter);
        // Every selection sends a new GST request for the chosen state, and its reply replaces
        // whatever list is shown.
        fragmentGstInfoBinding.spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                StateList selectedState = (StateList) parent.getItemAtPosition(position);
                gstInfoApi(selectedState.getSlNo());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setUpRecyclerView() {
        gstList = new ArrayList<>();
        // Backed at first by an empty list. Each GST reply passes a new list through addAllItems.
        adapter = new BaseGenericRecyclerViewAdapter<GstInfoData>(gstList) {

            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                ItemGstListBinding gstListBinding = ItemGstListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new GstInfoViewHolder(gstListBinding);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, GstInfoData gstInfoData) {
                GstInfoViewHolder infoViewHolder = (GstInfoViewHolder) holder;

                infoViewHolder.itemGstListBinding.tvTitle.setText(gstInfoData.getPrintnm());
                infoViewHolder.itemGstListBinding.tvAddress.setText(gstInfoData.getFullAddress());
                infoViewHolder.itemGstListBinding.tvMobNo.setText(gstInfoData.getMobile());
                infoViewHolder.itemGstListBinding.tvGst.setText(gstInfoData.getGstNo());
                infoViewHolder.itemGstListBinding.tvEmail.setText(gstInfoData.getEmail());

            }
        };
        fragmentGstInfoBinding.rvGst.setAdapter(adapter);

    }

    private void setUpSearch() {
        fragmentGstInfoBinding.searchViewGst.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                filterGstList(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                filterGstList(newText);
                return false;
            }
        });
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {
        Toast.makeText(getContext(), "Server Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentGstInfoBinding = FragmentGstInfoBinding.inflate(inflater, container, false);
        viewCommonData = new ViewCommonData(getActivity(), fragmentGstInfoBinding.rlContainer, null, null);
        listOfStateApi();
        setUpRecyclerView();
        setUpSearch();
        return fragmentGstInfoBinding.getRoot();
    }

    @Override
    public void volleyResponse(String result, String tag) {
        try {
            // Same reply shape as the other requests: a JSON array whose first object holds
            // "data". A parse failure is printed and ignored.
            JSONArray jsonArray = new JSONArray(result);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            JSONArray data = jsonObject.optJSONArray("data");

            if (tag.equals("LIST_0F_STATE")) {
                if (data != null) {
                    ArrayList<StateList> stateList = CreateDataAccess.getInstance().getStateList(data);
                    setStateAdapter(stateList);
                }
            } else if (tag.equals("GST_INFO")) {
                if (data != null) {
                    gstList = CreateDataAccess.getInstance().getGstInfoList(data);
                } else {
                    // Missing data becomes an empty list, so entries from the previously selected
                    // state are cleared rather than left on screen.
                    gstList = new ArrayList<>();
                }
                adapter.addAllItems(gstList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
