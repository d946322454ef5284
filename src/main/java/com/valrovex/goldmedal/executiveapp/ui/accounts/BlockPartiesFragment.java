/*
 * Shows a paged list of blocked parties for the logged-in executive, optionally narrowed to one
 * CIN. onCreateView builds the views, makes the first request and attaches a scroll listener that
 * asks for the next page by moving the currentPage offset forward by 20. apiBlockedParties posts
 * the CIN, executive id, hierarchy flag, index and count. volleyResponse parses the reply into
 * BlockedPartyData rows and either installs a new adapter for the first page or announces the
 * appended range. isFromSearch decides whether the list is replaced, and isLoading gates the
 * scroll listener.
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
import com.valrovex.goldmedal.executiveapp.data.model.BlockedPartyData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.accounts.adapter.AdapterExecBlockedParties;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlockPartiesFragment extends Fragment implements VolleyResponse, RetryAPICallBack {

    /**
     * isFromSearch is true for a reload from offset 0 that replaces the rows; false means the next
     * page is appended.
     */
    private boolean isHeirachy, isLoading, isFromSearch;
    public String strCIN = "";
    private RelativeLayout rlBlockedParties, rlBlockedPartiesOverlay, rlDisplay, rlCINView;

    RecyclerView blockedPartiesRecycler;
    /**
     * Holds only the latest page parsed. arylstBlockedParties is the list handed to the adapter
     * and grows across pages.
     */
    private ArrayList<BlockedPartyData> newArylstBlockedParties;
    public ImageView imvClose;
    private TextView tvCIN;

    AdapterExecBlockedParties blockedPartiesAdapter;
    private ArrayList<BlockedPartyData> arylstBlockedParties;

    public ViewCommonData viewCommonData;
    /**
     * A row offset, not a page number: 0, 20, 40 and so on.
     */
    private int currentPage = 0;


    public static BlockPartiesFragment newInstance() {
        return new BlockPartiesFragment();
    }

    private void showView(View view) {
        blockedPartiesRecycler = view.findViewById(R.id.rvExecBlockParties);
        rlBlockedParties = view.findViewById(R.id.rlBlockedParties);
        rlBlockedPartiesOverlay = view.findViewById(R.id.rlBlockedPartiesOverlay);
        rlDisplay = view.findViewById(R.id.rlDisplay);
        rlCINView = view.findViewById(R.id.rlCINView);
        imvClose = view.findViewById(R.id.imvClose);
        tvCIN = view.findViewById(R.id.tvCIN);
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // Sets rlDisplay to the full display width in pixels.
        rlDisplay.getLayoutParams().width = width;
        viewCommonData = new ViewCommonData(getContext(), rlDisplay, rlBlockedPartiesOverlay, this);
        // Defaults to true when no "isHeirarchy" preference is stored.
        isHeirachy = Objects.requireNonNull(getActivity()).getSharedPreferences("viewas", Context.MODE_PRIVATE).getBoolean("isHeirarchy", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exec_block_parties, container, false);
        ButterKnife.bind(getContext(), view);
        Utility.getInstance().screenRetentionAnalytics(getContext(), 17);

        arylstBlockedParties = new ArrayList<>();
        showView(view);

        // The first page is requested before the scroll listener is attached.
        apiBlockedParties(true);

        blockedPartiesRecycler.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) blockedPartiesRecycler.getLayoutManager()) {
            @Override
            protected void loadNextPage() {
                // When offline, neither the offset nor isLoading changes, so a later scroll tries
                // again.
                if (Utility.getInstance().checkConnection(getContext())) {
                    isLoading = true;
                    // Example: after the first page at index 0, the next requests use index 20,
                    // then 40.
                    currentPage = currentPage + 20;
                    apiBlockedParties(false);
                }
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public int getTotalPageCount() {
                return 0;
            }
        });

        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DealerScreenContainer) getContext()).getSupportActionBar().setTitle("Blocked Parties");
                rlCINView.setVisibility(View.GONE);
                strCIN = "";
                apiBlockedParties(true);
            }
        });
        return view;
    }

    /**
     * Only shows the banner; it neither changes strCIN nor requests data.
     */
    public void showCIN(String cin) {
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s", cin));
    }

    public void apiBlockedParties(boolean isFromSearch) {
        this.isFromSearch = isFromSearch;
        // Resetting to 0 makes volleyResponse build a fresh adapter instead of notifying an
        // insert.
        if (isFromSearch) currentPage = 0;
        String url = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi() + Utility.getInstance().getInitialAPIData(getActivity()).getBlockedParty();
        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", this.strCIN);
        params.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        params.put("ClientSecret", "ClientSecret");
        // Hierarchy is "1" only when no CIN is set and the stored preference is true; any CIN
        // sends "0".
        if (strCIN.isEmpty()) {
            if (isHeirachy) {
                params.put("Hierarchy", "1");
            } else {
                params.put("Hierarchy", "0");
            }
        } else {
            params.put("Hierarchy", "0");
        }

        params.put("index", String.valueOf(currentPage));
        params.put("count", String.valueOf(20));

        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(),
                "BLOCKED PARTIES", url, params, this, viewCommonData, rlBlockedPartiesOverlay, currentPage, null);
    }

    @Override
    public void errorResponse(VolleyError error, String TAG) {
        // A failed next page rolls the offset back, so that scrolling asks for it again.
        if (isLoading && currentPage > 0) {
            currentPage -= 20;
            isLoading = false;
        }
    }

    @Override
    public void retryPageLoad() {
        // Passes false, so the current offset is kept and any rows received are appended.
        apiBlockedParties(false);
    }

    @Override
    public void volleyResponse(String response, String TAG) {
        try {
            JSONArray resultArray = new JSONArray(response);
            JSONObject resultobj = resultArray.optJSONObject(0);
            boolean isSuccess = resultobj.optBoolean("result");
            JSONArray jaryBlockedParties = resultobj.optJSONArray("data");
            if (TAG.equalsIgnoreCase("BLOCKED PARTIES") && isSuccess) {
                // An empty "data" array leaves the list and isLoading unchanged.
                if (jaryBlockedParties != null && jaryBlockedParties.length() > 0) {
                    JSONObject firstJobj = jaryBlockedParties.optJSONObject(0);
                    boolean hasMore = firstJobj.optBoolean("ismore");
                    newArylstBlockedParties = CreateDataAccess.getInstance().getBlockedPartiesList(response);
                    // The list is cleared before addAll, so a reload replaces the old rows instead
                    // of following them.
                    if (isFromSearch)
                        arylstBlockedParties.clear();

                    if (newArylstBlockedParties != null) {
                        arylstBlockedParties.addAll(newArylstBlockedParties);
                        // Example: 20 rows are shown and 20 more arrive; the size becomes 40, so
                        // the insert is reported at start 20 with count 20.
                        if (this.currentPage == 0) {
                            blockedPartiesAdapter = new AdapterExecBlockedParties(arylstBlockedParties, getActivity());
                            blockedPartiesRecycler.setAdapter(blockedPartiesAdapter);
                        } else {
                            blockedPartiesAdapter.notifyItemRangeInserted(arylstBlockedParties.size() - newArylstBlockedParties.size(), newArylstBlockedParties.size());
                        }
                    }
                    // isLoading is set to the negation of the "ismore" flag from the first data
                    // entry, and the scroll listener reads it before asking for another page.
                    this.isLoading = !hasMore;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
