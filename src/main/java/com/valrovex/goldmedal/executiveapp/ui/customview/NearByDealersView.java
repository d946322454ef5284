/*
 * Fetches organisations near a given location from the server and lists them with their category
 * and distance. A bottom sheet lets the user sort the list A–Z or closest first. The two-argument
 * constructor builds the adapter over mOrgList, sends the request and wires the sort control.
 * volleyResponse parses the reply into mOrgList and applies the sort stored in the
 * sortByNearByDealers preferences. The same list object backs the adapter, so sorting it in place
 * and calling notifyDataSetChanged reorders the rows. Tapping a row passes its model to the
 * listener set through setListener.
 */
package com.valrovex.goldmedal.executiveapp.ui.customview;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.NearByOrgModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnOrgClickListener;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.NearByOrgViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NearByDealersView extends LinearLayout implements VolleyResponse {

    private Context mContext;
    private BaseGenericRecyclerViewAdapter<NearByOrgModel> mNearByOrgAdapter;
    private Location mLocation;
    private OnOrgClickListener mCallback;

    private ArrayList<NearByOrgModel> mOrgList;
    private TextView txtSort;

    public void setListener(OnOrgClickListener callback) {
        mCallback = callback;
    }

    /**
     * Only calls super: nothing is inflated and no request is sent.
     */
    public NearByDealersView(Context context) {
        super(context);
    }

    /**
     * location must not be null, since apiNearByOrgList reads its latitude and longitude during
     * construction.
     */
    public NearByDealersView(Context context, Location location) {
        super(context);

        mContext = context;
        mLocation = location;
        View view = LayoutInflater.from(context).inflate(R.layout.near_by_locations, this, true);

        RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);
        // volleyResponse makes txtSort visible once the reply holds a data array.
        txtSort = view.findViewById(R.id.txtSort);

        mOrgList = new ArrayList<>();
        mNearByOrgAdapter = new BaseGenericRecyclerViewAdapter<NearByOrgModel>(mOrgList) {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                return new NearByOrgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.org_name_row, parent, false));
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, NearByOrgModel item) {
                NearByOrgViewHolder viewHolder = (NearByOrgViewHolder) holder;

                viewHolder.txtOrgName.setText(Utility.getInstance().toTitleCase(item.getOrgname()));
                viewHolder.txtCatName.setText(Utility.getInstance().toTitleCase(item.getOrgCat()));

                // For example, "1234.5" shows as "1234.50 m" in a locale with a dot decimal
                // separator, and a non-numeric value makes parseDouble throw
                // NumberFormatException. An empty or missing value clears the text so a recycled
                // row shows no stale distance.
                if (item.getDistanceFromCurrentLocation() != null && !item.getDistanceFromCurrentLocation().isEmpty()) {
                    double distanceInMeters = Double.parseDouble(item.getDistanceFromCurrentLocation());
                    String distanceInMetersStr = String.format(Locale.getDefault(), "%.2f", distanceInMeters);

                    viewHolder.mDistance.setText(distanceInMetersStr + " m");
                } else {
                    viewHolder.mDistance.setText("");
                }

                viewHolder.itemView.setOnClickListener(v -> {

                    if (mCallback != null) {
                        mCallback.onOrgClick(item);
                    }
                });
            }
        };

        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mNearByOrgAdapter);

        apiNearByOrgList();

        txtSort.setOnClickListener(v -> {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
            View bottomView = LayoutInflater.from(mContext).inflate(R.layout.fragment_sort_by_bottom_sheet, null);
            bottomSheetDialog.setContentView(bottomView);
            bottomSheetDialog.show();

            RadioButton azRB = bottomView.findViewById(R.id.radioAZ);
            RadioButton closestRB = bottomView.findViewById(R.id.radioClosest);
            RadioGroup mRadioGroup = bottomView.findViewById(R.id.mRadioGrp);

            SharedPreferences prefs = Objects.requireNonNull(mContext).getSharedPreferences("sortByNearByDealers", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // A missing preference counts as A–Z, matching the default used when the list loads.
            if (prefs.getBoolean("isSortByAZ", true)) {
                azRB.setChecked(true);
            } else {
                closestRB.setChecked(true);
            }

            // The checked id is read back from the group rather than from the listener argument.
            // The initial check above is set before this listener is attached, so opening the
            // sheet does not re-sort.
            mRadioGroup.setOnCheckedChangeListener((radioGroup, integer) -> {
                int checkedId = mRadioGroup.getCheckedRadioButtonId();
                if (checkedId == R.id.radioAZ) {
                    // The comparator leaves each item's distance as it is. compareTo is
                    // case-sensitive and throws if a name is null.
                    Collections.sort(mOrgList, (a, b) -> {

                        return a.getOrgname().compareTo(b.getOrgname());
                    });

                    mNearByOrgAdapter.notifyDataSetChanged();
                    bottomSheetDialog.dismiss();
                    editor.putBoolean("isSortByAZ", true);
                } else if (checkedId == R.id.radioClosest) {
                    // Uses distanceOf, so rows with no distance go last.
                    Collections.sort(mOrgList, (a, b) -> Double.compare(distanceOf(a), distanceOf(b)));
                    mNearByOrgAdapter.notifyDataSetChanged();
                    bottomSheetDialog.dismiss();
                    editor.putBoolean("isSortByAZ", false);
                }
                // apply saves the choice asynchronously; it is read again on the next load and the
                // next time the sheet opens.
                editor.apply();
            });
        });
    }

    /**
     * Returns Double.MAX_VALUE for a missing or empty distance so such items sort after all
     * others. For example, distances "120.5", "" and "30" sort as 30, then 120.5, then the empty
     * one.
     */
    private double distanceOf(NearByOrgModel item) {
        String distance = item.getDistanceFromCurrentLocation();
        return distance == null || distance.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(distance);
    }

    private void apiNearByOrgList() {
        // The endpoint is the base API plus the near-by path, both taken from the stored initial
        // API data.
        String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + Utility.getInstance().getInitialAPIData(mContext).getNearByOrgList();

        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");
        // The coordinates go out as decimal strings under the keys Lat and lan.
        params.put("Lat", String.valueOf(mLocation.getLatitude()));
        params.put("lan", String.valueOf(mLocation.getLongitude()));

        // NEAR BY DEALERS is passed as the request name, and the reply is handled in
        // volleyResponse.
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(getContext(),
                "NEAR BY DEALERS", url, params, this,
                null, null,
                0, null);
    }

    @Override
    public void volleyResponse(String response, String reqFor) {
        // Expects a JSON array whose first object holds result, message and a data array. A reply
        // that is not a JSON array is caught as JSONException and only printed, leaving the list
        // unchanged.
        try {
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonMainObject = jsonArray.optJSONObject(0);
            JSONArray jsonResultArray = jsonMainObject.optJSONArray("data");
            boolean isSuccess = jsonMainObject.optBoolean("result");
            String mMessage = jsonMainObject.optString("message");

            // When result is false nothing is shown; the message is toasted only when result is
            // true but data is missing.
            if (isSuccess) {

                if (jsonResultArray != null) {
                    txtSort.setVisibility(View.VISIBLE);
                    for (int i = 0; i < jsonResultArray.length(); i++) {
                        JSONObject org = jsonResultArray.optJSONObject(i);
                        NearByOrgModel model = new NearByOrgModel();
                        model.setOrgId(org.optString("orgid"));
                        model.setOrgname(org.optString("orgname"));
                        model.setCatId(org.optString("catid"));
                        model.setOrgCat(org.optString("catname"));
                        model.setOrglat(org.optString("orglat"));
                        model.setOrglan(org.optString("orglan"));
                        // optString gives an empty string for a missing key, which the row binding
                        // and distanceOf treat as no distance.
                        model.setDistanceFromCurrentLocation(org.optString("distanceFromCurrentLocation"));
                        // Each reply appends to mOrgList; earlier entries are not cleared.
                        mOrgList.add(model);
                    }

                    SharedPreferences prefs = Objects.requireNonNull(mContext).getSharedPreferences("sortByNearByDealers", Context.MODE_PRIVATE);
                    // With the A–Z preference the list is sorted in place and the adapter
                    // refreshed; otherwise the parsed list is handed to addAllItems unsorted.
                    if (prefs.getBoolean("isSortByAZ", true)) {
                        Collections.sort(mOrgList, (a, b) -> a.getOrgname().compareTo(b.getOrgname()));
                        mNearByOrgAdapter.notifyDataSetChanged();
                    } else {
                        mNearByOrgAdapter.addAllItems(mOrgList);
                    }
                } else {
                    Toast.makeText(mContext, mMessage, Toast.LENGTH_SHORT).show();
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError volleyError, String reqFor) {

    }
}
