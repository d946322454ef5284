/*
 * Shows one dealer's sales and points summary for the current fiscal year. onCreateView inflates
 * the layout and calls showView, which binds the views, labels the two headers and picks the
 * dealer CIN from the fragment arguments or from the "ActiveDealer" shared preferences. It then
 * either posts the request or shows the no-network state through viewCommonData. The reply reaches
 * volleyResponse, which fills the sales, shortfall and points views and stores the two document
 * URLs that onClick later downloads. retryPageLoad sends the request again once a connection is
 * available.
 */
package com.valrovex.goldmedal.executiveapp.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiscoverWorldFragment extends Fragment implements View.OnClickListener, VolleyResponse, RetryAPICallBack {


    FirebaseAnalytics firebaseAnalytics;
    public String strCIN = "";
    public ViewCommonData viewCommonData;
    TextView financialYearText, currentYearSalesText, previousYearSalesText, salesBelowBaseText,
                shortFallPercentText, targetToReachText, salesBelowTotalText, salesReturnTotalText,
                bonusText, growthBonusText, totalPointsText, pointsText;
    private RelativeLayout rlDiscoverWorldMain, rlDiscoverWorldOverlay,
            rlSalesHeader, rlPointsHeader;
    private TextView tvSalesHeader, tvPointsHeader;
    private Button btnViewInfo, btnVDetailsWorking;
    private String strViewInfoUrl = "", strDetailsWorkingUrl = "";

    /**
     * No arguments are set here, so showView falls back to the CIN stored in shared preferences.
     */
    public static DiscoverWorldFragment newInstance() {
        return new DiscoverWorldFragment();
    }

    /**
     * Must run after inflation because it looks up views, and it builds viewCommonData before
     * apiGetDiscoverWorld, which passes that object to the request.
     */
    private void showView(View view) {
        financialYearText = view.findViewById(R.id.tvFinancialYr);
        currentYearSalesText = view.findViewById(R.id.tvCYSvalue);
        previousYearSalesText = view.findViewById(R.id.tvPYSvalue);
        salesBelowBaseText = view.findViewById(R.id.tvSalesBelowBase);
        shortFallPercentText = view.findViewById(R.id.tvShortFallPercent);
        targetToReachText = view.findViewById(R.id.tvTargetToReach);
        salesBelowTotalText = view.findViewById(R.id.tvSalesBelowTotal);
        salesReturnTotalText = view.findViewById(R.id.tvSalesReturnTotal);
        totalPointsText = view.findViewById(R.id.tvTotalPoints);
        pointsText = view.findViewById(R.id.tvPoints);
        bonusText = view.findViewById(R.id.tvBonus);
        growthBonusText = view.findViewById(R.id.tvGrowthBonus);

        rlDiscoverWorldMain = view.findViewById(R.id.rlDiscoverWorldMain);
        rlDiscoverWorldOverlay = view.findViewById(R.id.rlDiscoverWorldOverlay);
        viewCommonData = new ViewCommonData(getContext(), rlDiscoverWorldMain, rlDiscoverWorldOverlay, this);
        btnViewInfo = view.findViewById(R.id.btnViewInfo);
        btnVDetailsWorking = view.findViewById(R.id.btnVDetailsWorking);
        rlSalesHeader = view.findViewById(R.id.rlSalesHeader);
        rlPointsHeader = view.findViewById(R.id.rlPointsHeader);
        // Both headers reuse the id tvDashboardHeading, so each label is looked up inside its own
        // header container rather than in the whole view.
        tvSalesHeader = rlSalesHeader.findViewById(R.id.tvDashboardHeading);
        tvPointsHeader = rlPointsHeader.findViewById(R.id.tvDashboardHeading);
        tvSalesHeader.setText("Sales Summary");
        tvPointsHeader.setText("Total Points");
        financialYearText.setText(Utility.getInstance().getCurrentFiscalYear());
        btnVDetailsWorking.setOnClickListener(this);
        btnViewInfo.setOnClickListener(this);
        // Arguments that are present but hold no CIN leave strCIN as the empty string. Only
        // missing arguments read the stored active dealer, whose default is also empty.
        if (getArguments() != null) {
            if (getArguments().getString("CIN") != null) {
                strCIN = getArguments().getString("CIN");
            }
        } else {
            // requireNonNull throws if the fragment is not attached to an activity at this point.
            SharedPreferences dealerSharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("ActiveDealer", Context.MODE_PRIVATE);
            strCIN = dealerSharedPreferences.getString("CIN", "");
        }

        // When offline, no request is made and the "NET" state is shown; retryPageLoad issues the
        // request later.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiGetDiscoverWorld();
        } else {
            viewCommonData.show("NET");
        }
    }

    /**
     * The URL is the base API plus the discover-world path. The reply comes back to volleyResponse
     * under the tag "DISCOVER WORLD", and that method checks the tag.
     */
    public void apiGetDiscoverWorld() {
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getDiscoverWorld();
        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", this.strCIN);
        params.put("ClientSecret", "ClientSecret");
        params.put("FinYear", Utility.getInstance().getCurrentFiscalYear());

        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(),
                "DISCOVER WORLD", url, params, this, viewCommonData, null, 0, null);
    }

    @Override
    public void errorResponse(VolleyError error, String TAG) {

    }

    /**
     * Until a successful response sets them, both URLs are still the empty strings they start
     * with, and that value is what gets passed to downloadFile.
     */
    @Override
    public void onClick(View view) {
        if (view == btnViewInfo) {
            Utility.getInstance().downloadFile(getContext(), this.strViewInfoUrl, "Discover World (Info)");
        } else if (view == btnVDetailsWorking) {
            Utility.getInstance().downloadFile(getContext(), this.strDetailsWorkingUrl, "Discover World (Working)");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu below would not be invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // A CIN argument means a single dealer is being shown, so search and filter are hidden.
        // The items are looked up in the menu passed in; nothing is inflated here.
        if (getArguments() != null) {
            if (getArguments().getString("CIN") != null) {
                menu.findItem(R.id.action_search).setVisible(false);
                menu.findItem(R.id.action_filter).setVisible(false);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.discover_the_world, container, false);
        ButterKnife.bind(getContext(), view);
        Utility.getInstance().screenRetentionAnalytics(getContext(), 21);
        showView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The analytics screen name is recorded on every resume, not only on first display.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.setCurrentScreen(getActivity(), "DISCOVER THE WORLD SCREEN", null);
    }

    @Override
    public void retryPageLoad() {
        // Without a connection this does nothing and the current state stays on screen.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiGetDiscoverWorld();
        }
    }

    @Override
    public void volleyResponse(String response, String TAG) {
        // The reply can arrive after the fragment is detached, when getResources and the views
        // would no longer be usable, so it is dropped in that case.
        if (getContext() != null && isAdded()) {
            try {
                // The expected shape is an array whose first object holds a boolean "result" and a
                // "data" array. data[0] in turn holds a "details" array and a "url" array.
                JSONArray resultArray = new JSONArray(response);
                JSONObject resultobj = resultArray.optJSONObject(0);
                boolean isSuccess = resultobj.optBoolean("result");
                JSONArray jaryDiscoverWorld = resultobj.optJSONArray("data");
                if (TAG.equalsIgnoreCase("DISCOVER WORLD") && isSuccess) {
                    if (jaryDiscoverWorld != null) {
                        JSONObject job = jaryDiscoverWorld.optJSONObject(0);
                        JSONArray jary = job.optJSONArray("details");
                        JSONObject job1 = jary.optJSONObject(0);
                        // These three keys must hold numeric strings. optString returns "" for a
                        // missing key, and parseDouble then throws NumberFormatException, which
                        // is caught together with JSONException.
                        Double currentAmount = Double.parseDouble(job1.optString("currentamt"));
                        currentYearSalesText.setText(Utility.getInstance().rupeeFormat(String.valueOf(currentAmount)));
                        Double previousAmount = Double.parseDouble(job1.optString("lstyramt"));
                        previousYearSalesText.setText(Utility.getInstance().rupeeFormat(String.valueOf(previousAmount)));
                        Double target = Double.parseDouble(job1.optString("target"));
                        targetToReachText.setText(Utility.getInstance().rupeeFormat(String.valueOf(target)));
                        salesBelowBaseText.setText("Sales < " + job1.optString("bellowbase"));
                        // Worked example: current 80000 and target 100000 give (80000 − 100000) /
                        // 100000 × 100 = −20, shown as "-20 %" in the accent colour. Current
                        // 120000 gives 20, shown in green. The int cast truncates toward zero, so
                        // −12.7 becomes −12.
                        int shortFallPercent = (int) (((currentAmount - target) / target) * 100);
                        if (shortFallPercent >= 0) {
                            shortFallPercentText.setTextColor(getResources().getColor(R.color.colorGreen));
                        } else {
                            shortFallPercentText.setTextColor(getResources().getColor(R.color.goldmedalAccent));
                        }
                        shortFallPercentText.setText(shortFallPercent + " %");
                        String bellowamt = job1.optString("bellowamt");
                        salesBelowTotalText.setText(Utility.getInstance().rupeeFormat(bellowamt));
                        salesReturnTotalText.setText(Utility.getInstance().rupeeFormat(job1.optString("salereturnamt")));
                        pointsText.setText(job1.optString("points"));
                        bonusText.setText(job1.optString("bonus"));
                        growthBonusText.setText(job1.optString("growthbonus"));
                        totalPointsText.setText(job1.optString("totalpoint"));

                        // getJSONArray throws JSONException if "url" is missing, and that is
                        // caught below. The texts already set stay on screen while both URLs keep
                        // their earlier values.
                        JSONObject job2 = job.getJSONArray("url").getJSONObject(0);
                        strViewInfoUrl = job2.optString("viewinfourl");
                        strDetailsWorkingUrl = job2.optString("detailsworkingurl");
                    }
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
