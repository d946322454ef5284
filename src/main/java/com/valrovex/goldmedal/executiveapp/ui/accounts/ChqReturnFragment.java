/*
 * Shows a paged list of cheque-return rows for the logged-in executive, optionally filtered by the
 * CIN in strCIN. onCreateView stretches rlDisplay to the screen width, wires the adapter and a
 * pagination scroll listener, then requests the first page. apiChqReturn posts a request with a
 * row offset and twenty rows per page, and volleyResponse appends the parsed rows to
 * chqReturnList, which the adapter reads. isLoading is shared by the scroll listener, the response
 * and the error handler to keep page requests from overlapping, and isFromSearch tells the
 * response whether to replace or extend the list.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.PaginationScrollListener;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.ChqReturnData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.accounts.adapter.AdapterExecChqReturn;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChqReturnFragment extends Fragment implements VolleyResponse, RetryAPICallBack {

    private RecyclerView mRecyclerView;
    private AdapterExecChqReturn mAdapter;
    private RelativeLayout rlChqReturnOverlay, rlDisplay, rlCINView;
    private ImageView imvClose;
    ArrayList<ChqReturnData> chqReturnList;
    public ViewCommonData viewCommonData;
    /**
     * Row offset of the page last requested, not a page number: it starts at 0 and moves in steps
     * of 20, so the third page is requested with index 40.
     */
    private int currentPage = 0;
    /**
     * True while a next page is in flight, or after a response whose ismore was false; the scroll
     * listener asks for nothing while it is set.
     */
    private boolean isLoading;
    /**
     * Empty means no CIN filter; it is sent as the CIN parameter and decides the Hierarchy value.
     * showCIN only displays a CIN and does not set this field.
     */
    public String strCIN = "";
    private TextView tvCIN;
    /**
     * Kept from the last apiChqReturn call so that volleyResponse knows whether to clear the list
     * before adding rows.
     */
    private boolean isFromSearch;
    private boolean isHeirachy;
    public ChqReturnFragment() {
    }

    public static ChqReturnFragment newInstance() {
        return new ChqReturnFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.exec_chq_return, container, false);
        ButterKnife.bind(getContext(), view);

        chqReturnList = new ArrayList<ChqReturnData>();
        showView(view);

        // change rlDisplay width to full screen
        WindowManager windowManager =
                (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();

        Point displaySize = new Point();
        display.getSize(displaySize);

        // The width in pixels is written into the layout params already on rlDisplay, so showView
        // must have found rlDisplay first.
        int screenWidth = displaySize.x;
        (rlDisplay.getLayoutParams()).width = screenWidth;

        viewCommonData = new ViewCommonData(getContext(), rlDisplay, rlChqReturnOverlay, this);

        Utility.getInstance().screenRetentionAnalytics(getContext(), 16);
        // Read from the "viewas" preferences each time the view is created, defaulting to true; a
        // later change is seen only after the view is recreated.
        isHeirachy = Objects.requireNonNull(getActivity()).getSharedPreferences("viewas", Context.MODE_PRIVATE).getBoolean("isHeirarchy", true);
        mAdapter = new AdapterExecChqReturn(chqReturnList, getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) mRecyclerView.getLayoutManager()) {
            @Override
            protected void loadNextPage() {
                // Without a connection the offset is left alone, so it never moves past a page
                // that was not requested.
                if(Utility.getInstance().checkConnection(getContext())){
                    isLoading = true;
                    // Advancing before the call makes apiChqReturn(false) send the new offset,
                    // e.g. 0 becomes 20 for the second page.
                    currentPage += 20;
                    apiChqReturn(false);
                }
            }

            @Override
            public int getTotalPageCount() {
                return 0;
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // Removing the CIN filter reloads from offset 0 and replaces the rows already shown.
        imvClose.setOnClickListener(view1 -> {
            ((DealerScreenContainer) getContext()).getSupportActionBar().setTitle("Cheque Return");
            rlCINView.setVisibility(View.GONE);
            strCIN = "";
            apiChqReturn(true);
        });
        // Passing true resets the offset to 0 and clears any earlier rows.
        apiChqReturn(true);
        return view;
    }

    private void showView(View view) {
        mRecyclerView = view.findViewById(R.id.rvExecChqReturn);
        rlChqReturnOverlay = view.findViewById(R.id.rlChqReturnOverlay);
        rlDisplay = view.findViewById(R.id.rlDisplay);

        rlCINView = view.findViewById(R.id.rlCINView);
        imvClose = view.findViewById(R.id.imvClose);
        tvCIN = view.findViewById(R.id.tvCIN);
    }

    public void apiChqReturn(boolean isFromSearch){
        this.isFromSearch = isFromSearch;
        // A new search restarts at offset 0, while a next-page call keeps the offset the scroll
        // listener already advanced.
        if(isFromSearch) currentPage = 0;
        String serverURL = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi() + Utility.getInstance().getInitialAPIData(getActivity()).getChequeReturnExecutive();
        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", strCIN);
        params.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        params.put("ClientSecret", "ClientSecret");
        // Hierarchy is "1" only when no CIN is set and the stored preference is true; any CIN
        // forces "0".
        if(strCIN.isEmpty()) {
            if(isHeirachy)
            params.put("Hierarchy", "1");
            else
                params.put("Hierarchy", "0");
        }
        else
            params.put("Hierarchy", "0");
        // index is the row offset and count is the page size, the same 20 the scroll listener
        // adds.
        params.put("index", String.valueOf(currentPage));
        params.put("count", String.valueOf(20));
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "CHEQUE RETURN", serverURL, params, this, viewCommonData, rlChqReturnOverlay, currentPage, null);
    }

    public void showCIN(String strCIN) {
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s", strCIN));
    }
    @Override
    public void volleyResponse(String result, String tag) {
        try {
            // The reply is read as an array whose first object holds result and data; the first
            // data element carries the chequeReturnEx rows and the ismore flag.
            JSONArray jsonArray = new JSONArray(result);
            JSONObject jsonData = jsonArray.optJSONObject(0);
            boolean isValid = jsonData.optBoolean("result");
            JSONArray dataArray = jsonData.optJSONArray("data");
            if (tag.equalsIgnoreCase("CHEQUE RETURN")) {
                if (isValid && dataArray != null && dataArray.length() > 0) {
                    JSONObject rootObject = dataArray.optJSONObject(0);
                    // getJSONArray throws when chequeReturnEx is missing, which ends in the catch
                    // below with the list unchanged.
                    JSONArray jsonArrChequeReturn = rootObject.getJSONArray("chequeReturnEx");

                    boolean isMore = rootObject.optBoolean("ismore");
                    ArrayList<ChqReturnData> getChequeList = CreateDataAccess.getInstance().getChqReturnList(jsonArrChequeReturn);
                    if(isFromSearch)
                    {
                        chqReturnList.clear();
                    }
                    if (getChequeList != null) {
                        int insertStart = chqReturnList.size();
                        chqReturnList.addAll(getChequeList);
                        // Offset 0 redraws the whole list; later pages notify only the appended
                        // range, e.g. 20 rows shown plus 20 new gives an insert at 20 of count 20.
                        if (currentPage == 0)
                            mAdapter.notifyDataSetChanged();
                        else
                            mAdapter.notifyItemRangeInserted(insertStart, getChequeList.size());

                    }
                    // More rows on the server leaves isLoading false so scrolling can fetch again.
                    // Otherwise it stays true and stops paging. An invalid or empty reply skips
                    // this block and keeps the old value.
                    isLoading = !isMore;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String message) {
        // A failed next page rolls the offset back, so that scrolling asks for it again.
        if (isLoading && currentPage > 0) {
            // E.g. a failed request at offset 40 returns it to 20, so the next scroll asks for 40
            // again.
            currentPage -= 20;
            isLoading = false;
        }
    }

    @Override
    public void retryPageLoad() {
        // Repeats the request at the current offset without clearing the rows.
        apiChqReturn(false);
    }
}
