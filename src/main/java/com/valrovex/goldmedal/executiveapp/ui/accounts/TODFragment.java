/*
 * Shows the logged-in executive's TOD sales rows for one selected group, with an
 * accepted/not-accepted switch and an optional CIN. On view creation it requests the group list.
 * When that reply arrives it takes the first group as the default, shows its name and requests the
 * sales for it. Both replies come back through volleyResponse and are told apart by the tag passed
 * with each request. The filter menu opens TODFilterDialog with the current choices, and
 * onTodFiltered stores the new choices and reloads the sales. Tapping a row opens
 * FragmentAgreement for that row's CIN and the current group.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.TODGroupModel;
import com.valrovex.goldmedal.executiveapp.data.model.TODSalesModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnTODFilterCallback;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.accounts.popup.TODFilterDialog;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.TODSalesViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TODFragment extends Fragment implements VolleyResponse, RetryAPICallBack,
        OnTODFilterCallback {

    public ImageView imvClose;
    /**
     * CIN sent with every sales request; it starts empty and the close icon sets it back to empty.
     * Nothing in this class sets it to a non-empty value.
     */
    public String strCIN = "";
    /**
     * Built in onCreateView over rlDisplay and rlOverlay with this fragment as the retry callback.
     * It is passed with each request and shows the "NDA" state when sales data is missing.
     */
    public ViewCommonData viewCommonData = null;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private BaseGenericRecyclerViewAdapter<TODSalesModel> mTODSalesAdapter;
    private ArrayList<TODSalesModel> mTODSalesList;
    private ArrayList<TODGroupModel> mTODGrpList;
    private RelativeLayout rlDisplay, rlCINView;

    private TextView tvDivision, tvCIN;
    /**
     * Selected group id and name. Both are empty until the groups reply fills them from its first
     * entry, and the filter callback replaces them later.
     */
    private String mDivisionId = "", mDivisionName = "";
    /**
     * Sent as "1" when true and "0" when false in the isTODAccepted parameter.
     */
    private boolean isTODAccepted = true;
    /**
     * Only stored and handed back to the filter dialog, so it reopens with the same spinner
     * choice.
     */
    private int mSpinnerIndex = 0;

    public static TODFragment newInstance() {
        return new TODFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity; showFilterDialog later casts it to AppCompatActivity, so the host
        // must be one.
        mContext = getActivity();
        // Needed so the options-menu callbacks below are invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both items must already be in the menu inflated by the host, because findItem returns
        // null for an id it does not hold.
        menu.findItem(R.id.action_search).setVisible(true);
        menu.findItem(R.id.action_filter).setVisible(true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tod_home, container, false);

        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        rlCINView = rootView.findViewById(R.id.rlCINView);
        imvClose = rootView.findViewById(R.id.imvClose);
        tvCIN = rootView.findViewById(R.id.tvCIN);
        tvDivision = rootView.findViewById(R.id.tvDivision);
        rlDisplay = rootView.findViewById(R.id.rlDisplay);
        RelativeLayout rlOverlay = rootView.findViewById(R.id.rlOverlay);
        viewCommonData = new ViewCommonData(getContext(), rlDisplay, rlOverlay, this);

        // Both lists must exist before setUpViews, because the adapter is built over
        // mTODSalesList.
        mTODSalesList = new ArrayList<>();
        mTODGrpList = new ArrayList<>();
        setUpViews();
        // Starts the request chain; the sales request is sent only after a non-empty group list
        // arrives.
        apiTODGroupDivisions();

        return rootView;
    }

    private void setUpViews() {

        // Stretches rlDisplay to the full display width in pixels.
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        rlDisplay.getLayoutParams().width = size.x;

        // Single-type adapter: every row uses tod_sales_item_row and TODSalesViewHolder.
        mTODSalesAdapter = new BaseGenericRecyclerViewAdapter<TODSalesModel>(mTODSalesList) {

            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tod_sales_item_row, parent, false);
                return new TODSalesViewHolder(v);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder genericVHolder, TODSalesModel todSalesModel) {

                TODSalesViewHolder holder = (TODSalesViewHolder) genericVHolder;

                // The party label is built as cin + "-" + dealer name and then passed through
                // toTitleCase.
                holder.txtPartyName.setText(Utility.getInstance().toTitleCase(todSalesModel.getCin() + "-" + todSalesModel.getDealerName()));
                holder.txtQuarterlySale.setText(Utility.getInstance().rupeeFormat(todSalesModel.getQuarterlySale()));
                holder.txtQuarterlyTarget.setText(Utility.getInstance().rupeeFormat(todSalesModel.getQuarterlyTarget()));
                holder.txtQuarterlyShortFall.setText(Utility.getInstance().rupeeFormat(todSalesModel.getQuarterlyShortFall()));

                // OR-ing keeps the existing paint flags and adds only the underline, so the name
                // reads as a link.
                holder.txtPartyName.setPaintFlags(holder.txtPartyName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                holder.txtPartyName.setTextColor(mContext.getResources().getColor(R.color.goldmedalAccent));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the row's CIN and the currently selected group to
                        // FragmentAgreement. The next lines cast the context to
                        // DealerScreenContainer, so this screen must be hosted by that activity.
                        Bundle bundle = new Bundle();
                        bundle.putString("CIN", todSalesModel.getCin());
                        bundle.putString("DivisionId", mDivisionId);

                        Fragment mFragment = FragmentAgreement.newInstance();
                        mFragment.setArguments(bundle);

                        ((DealerScreenContainer) getContext()).getSupportActionBar().setTitle(todSalesModel.getDealerName());
                        ((DealerScreenContainer) getContext()).replaceFragment(mFragment, "Dashboard", true);
                    }
                });
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mTODSalesAdapter);

        // Closing the CIN bar resets the title to "TOD", hides the bar, clears strCIN and reloads
        // the sales with an empty CIN.
        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DealerScreenContainer) getContext()).getSupportActionBar().setTitle("TOD");
                rlCINView.setVisibility(View.GONE);
                strCIN = "";
                apiTODSales();
            }
        });
    }

    /**
     * Hands the dialog the full group list and the current selection; because the listener is this
     * fragment, the user's choice returns through onTodFiltered.
     */
    private void showFilterDialog() {
        TODFilterDialog picker = new TODFilterDialog();
        picker.setListener(this);

        Bundle bundle = new Bundle();
        bundle.putSerializable("TODGroupsList", mTODGrpList);
        bundle.putString("DivisionId", mDivisionId);
        bundle.putString("DivisionName", mDivisionName);
        bundle.putInt("SpinnerIndex", mSpinnerIndex);
        bundle.putBoolean("TODAccepted", isTODAccepted);
        picker.setArguments(bundle);

        // Uses the activity's fragment manager, so the dialog belongs to the activity rather than
        // to this fragment.
        picker.show(((AppCompatActivity) mContext)
                .getSupportFragmentManager(), "CustomDialogFragment");
    }

    /**
     * API Call
     */

    private void apiTODGroupDivisions() {

        // The endpoint URL is the configured base API with the endpoint name appended.
        String url = Utility.getInstance()
                .getInitialAPIData(mContext).getBaseApi() + "getTODGroupSalesExecutive";

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        hashMap.put("ClientSecret", "ClientSecret");

        // The tag "TOD GROUPS" is what volleyResponse receives as its from argument.
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "TOD GROUPS", url, hashMap,
                this, viewCommonData, null, 0,null);
    }

    /**
     * Sends the CIN (possibly empty), the executive id, the selected group id and the accepted
     * flag. If it runs before a group is chosen, groupId is sent empty.
     */
    public void apiTODSales() {

        String url = Utility.getInstance()
                .getInitialAPIData(mContext).getBaseApi() + "getTODSalesExecutive";

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("CIN", strCIN);
        hashMap.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        hashMap.put("ClientSecret", "ClientSecret");
        hashMap.put("groupId", mDivisionId);
        hashMap.put("isTODAccepted", (isTODAccepted ? "1" : "0"));

        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "TOD SALES", url, hashMap,
                this, viewCommonData, null, 0,null);
    }

    @Override
    public void volleyResponse(String response, String from) {

        try {

            // Expects a JSON array whose first object holds a boolean "result" and an array
            // "data". If the body is not a JSON array, a JSONException is thrown, caught and only
            // printed, and the list stays as it was.
            JSONArray result = new JSONArray(response);
            JSONObject resultAPI = result.optJSONObject(0);

            boolean hasResult = resultAPI.optBoolean("result");
            JSONArray arrData = resultAPI.optJSONArray("data");

            if (from.equals("TOD SALES")) {

                // When "result" is false, the sales list and the screen are left unchanged.
                if (hasResult) {
                    if (arrData != null) {
                        mTODSalesList = CreateDataAccess.getInstance().getTODSales(arrData);

                        if (mTODSalesList != null) {
                            mTODSalesAdapter.addAllItems(mTODSalesList);
                        }
                    } else {
                        // Missing "data" shows the "NDA" state and pushes an empty list to the
                        // adapter.
                        viewCommonData.show("NDA");
                        mTODSalesList.clear();
                        mTODSalesAdapter.addAllItems(mTODSalesList);
                    }
                }
            } else if (from.equals("TOD GROUPS")) {

                // Only the first group becomes the default. An empty or missing list leaves the
                // division empty and sends no sales request.
                if (hasResult && arrData != null) {

                    mTODGrpList = CreateDataAccess.getInstance().getTODGroups(arrData);
                    if (mTODGrpList != null && !mTODGrpList.isEmpty()) {
                        mDivisionId = mTODGrpList.get(0).getGroupid();
                        mDivisionName = mTODGrpList.get(0).getGroupnm();
                        tvDivision.setText(Utility.getInstance().toTitleCase(mDivisionName));
                        apiTODSales();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String from) {
    }

    @Override
    public void retryPageLoad() {
        // Retrying restarts from the group request; on success this replaces any group chosen
        // through the filter with the first group again.
        apiTODGroupDivisions();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the filter item is handled here; search and every other item fall through to the
        // superclass.
        if (item.getItemId() == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only shows the given CIN in the bar; it does not change the strCIN field that apiTODSales
     * sends.
     */
    public void showCIN(String strCIN) {
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s", strCIN));
    }

    @Override
    public void onTodFiltered(String strGrpId, String strGrpName, int id, boolean isTODF) {
        // Stores all four filter choices before reloading, so apiTODSales sends the new group and
        // flag.
        mDivisionId = strGrpId;
        mDivisionName = strGrpName;
        isTODAccepted = isTODF;
        mSpinnerIndex = id;
        tvDivision.setText(Utility.getInstance().toTitleCase(mDivisionName));
        apiTODSales();
    }
}
