/*
 * Shows the combo summary for one CIN and combo id. Both values are read from the fragment
 * arguments in onCreate, before the view is built. showView then sends the request, or shows the
 * "NET" state when offline. volleyResponse rebuilds the adapter from the parsed rows, or clears
 * the list when the response has no "data" array. The fragment passes itself to ViewCommonData as
 * the retry callback, so retryPageLoad can reissue the same request once the connection returns.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.ComboSchemeData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.scheme.adapter.AdapterComboSummaryReport;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComboReportFragment extends Fragment implements VolleyResponse, RetryAPICallBack {
    /**
     * Filled from the arguments in onCreate and sent as "CIN" on every request.
     */
    public String strCIN;
    RecyclerView comboSummaryRecycler;
    RelativeLayout contentLayout;
    public ViewCommonData viewCommonData;
    ArrayList<ComboSchemeData> comboSchemes;
    AdapterComboSummaryReport comboSummaryAdapter;

    /**
     * Filled from the arguments in onCreate and sent as "ComboId" on every request.
     */
    private String comboId;

    /** For the system, which recreates the fragment from its arguments. */
    public ComboReportFragment() {
    }

    /**
     * Both values are kept in the fragment arguments, so a recreated fragment has them too.
     */
    public ComboReportFragment(String cin, String comboId) {
        Bundle args = new Bundle();
        args.putString("CIN", cin);
        args.putString("ComboId", comboId);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on the arguments set by the two-argument constructor. The values survive
        // recreation because they live in the bundle rather than in fields.
        strCIN = getArguments().getString("CIN");
        comboId = getArguments().getString("ComboId");
        // Needed for onCreateOptionsMenu to run, where the search and filter items are hidden
        // while this screen shows.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Both items must already be in the menu inflated by the host, because findItem returns
        // null for an id that is not present.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_filter).setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_combo_summary, container, false);
        ButterKnife.bind(this, view);
        showView(view);
        return view;
    }

    private void showView(View view) {
        comboSummaryRecycler = view.findViewById(R.id.rvComboSummary);
        contentLayout = view.findViewById(R.id.rlComboSummaryContent);
        // Passing this fragment as the retry callback is what connects the shared error view to
        // retryPageLoad.
        viewCommonData = new ViewCommonData(getContext(), contentLayout, null, this);
        comboSchemes = new ArrayList<>();
        if (Utility.getInstance().checkConnection(getContext())) {
            apiComboSummary();
        } else
            viewCommonData.show("NET");
    }

    public void apiComboSummary() {
        String strURL = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getComboClaim();
        HashMap<String, String> data = new HashMap<>();
        data.put("CIN", strCIN);
        data.put("ClientSecret", "COMBO_CLIENT_SECRET_PLACEHOLDER");
        data.put("ComboId", comboId);
        // No overlay is passed and the page index is 0, because this report loads in a single
        // request.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "Combo Scheme List", strURL, data, this, viewCommonData, null, 0, null);
    }

    @Override
    public void volleyResponse(String result, String message) {
        if (result != null) {
            JSONObject obj;
            try {
                JSONArray resultArray = new JSONArray(result);
                // An empty outer array is ignored, so the current rows stay on screen.
                if (resultArray.length() > 0) {
                    obj = resultArray.optJSONObject(0);
                    JSONArray dataArray = obj.optJSONArray("data");
                    if (dataArray != null) {
                        // The whole raw string is handed to the parser, and a new adapter is set
                        // each time instead of the old one being updated.
                        comboSchemes = CreateDataAccess.getInstance().getComboSummaryReport(result);
                        comboSummaryAdapter = new AdapterComboSummaryReport(getContext(), comboSchemes);
                        comboSummaryRecycler.setAdapter(comboSummaryAdapter);
                    } else {
                        // A response without "data" empties the list. The adapter is notified only
                        // if an earlier response created one.
                        comboSchemes.clear();
                        if (comboSummaryAdapter != null)
                            comboSummaryAdapter.notifyDataSetChanged();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void errorResponse(VolleyError error, String message) {

    }

    @Override
    public void retryPageLoad() {
        // Retries only when a connection is present; otherwise the error state stays as it is.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiComboSummary();
        }
    }

}
