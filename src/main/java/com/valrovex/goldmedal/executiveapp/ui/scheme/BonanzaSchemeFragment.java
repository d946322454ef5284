/*
 * Shows bonanza scheme totals per party in a list that loads 20 records at a time. The first load,
 * the close button and loadNextPage in the scroll listener all go through apiBonanzaScheme. It
 * sends the record offset currentPage, the page size and a CIN or hierarchy filter. volleyResponse
 * either replaces the list or appends to it, depending on the isFromSearch flag saved by the
 * latest request. errorResponse rolls the offset back. currentPage, isLoading and isFromSearch are
 * shared state, so the next-page path must move the offset before it calls
 * apiBonanzaScheme(false).
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.PaginationScrollListener;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.BonanzaSchemeData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.BonanzaViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BonanzaSchemeFragment extends Fragment implements RetryAPICallBack, VolleyResponse {
    private static final int Bonanza_Scheme_PAGE_SIZE = 20; // Records per page
    /**
     * Set by loadNextPage and cleared by a failed page. After a success it becomes the inverse of
     * the server's "ismore" flag. The scroll listener reads it through isLoading().
     */
    private boolean isLoading = false; // Flag to prevent multiple simultaneous API calls
    /**
     * This is a record offset, not a page number. It goes 0, 20, 40 as pages load, and it is sent
     * as "index".
     */
    private int currentPage = 0;
    /**
     * An empty value means no party filter, and the hierarchy setting decides the scope instead.
     */
    public String strCIN = "";
    private Context mContext;
    private RecyclerView rvBonanzaScheme;
    private ArrayList<BonanzaSchemeData> mBonanzaSchemeList = null;
    private BaseGenericRecyclerViewAdapter<BonanzaSchemeData> mBonanzaSchemeAdapter = null;
    RelativeLayout overlayLayout, contentLayout;
    private boolean isHeirachy;
    private RelativeLayout rlCINView;
    private ImageView imvClose;
    private TextView tvCIN;
    public ViewCommonData viewCommonData;
    /**
     * Remembers whether the last request was a fresh load, so that volleyResponse knows to clear
     * the list before adding rows.
     */
    private boolean isFromSearch;
    public BonanzaSchemeFragment() {
    }

    public static BonanzaSchemeFragment newInstance() {
        return new BonanzaSchemeFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bonanza_scheme, container, false);
        mContext = getContext();
        ShowView(v);
        return v;
    }

    private void ShowView(View v) {
        overlayLayout = v.findViewById(R.id.rlBonanzaSchemeOverlay);
        contentLayout = v.findViewById(R.id.rlBonanzaSchemeContent);
        rlCINView = v.findViewById(R.id.rlCINView);
        imvClose = v.findViewById(R.id.imvClose);
        tvCIN = v.findViewById(R.id.tvCIN);
        rvBonanzaScheme = v.findViewById(R.id.rvBonanzaScheme);
        mBonanzaSchemeList = new ArrayList<>();
        // Reads the "viewas" preference "isHeirarchy", which defaults to true when it has never
        // been set. It is read once per view creation.
        isHeirachy = Objects.requireNonNull(getActivity()).getSharedPreferences("viewas", Context.MODE_PRIVATE).getBoolean("isHeirarchy", true);
        viewCommonData = new ViewCommonData(getContext(), contentLayout, overlayLayout, this);
        // Closing the CIN banner drops the party filter, restores the title and reloads from
        // offset 0. The title change casts the context to DealerScreenContainer, so this fragment
        // must be hosted there.
        imvClose.setOnClickListener(view -> {
            ((DealerScreenContainer)getContext()).getSupportActionBar().setTitle("Bonanza Scheme");
            rlCINView.setVisibility(View.GONE);
            strCIN = "";
            apiBonanzaScheme(true);
        });

        rvBonanzaScheme.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) rvBonanzaScheme.getLayoutManager()) {
            @Override
            protected void loadNextPage() {
                isLoading = true;
                currentPage += Bonanza_Scheme_PAGE_SIZE;
                apiBonanzaScheme(false);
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
        mBonanzaSchemeAdapter = new BaseGenericRecyclerViewAdapter<BonanzaSchemeData>(mBonanzaSchemeList) {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.bonanza_scheme_row, parent, false);
                return new BonanzaViewHolder(root);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, BonanzaSchemeData item) {
                BonanzaViewHolder viewHolder = (BonanzaViewHolder) holder;
                try {
                    // Currency formatting is wrapped in its own try, so a formatting failure
                    // leaves this field unset but still binds the other fields.
                    viewHolder.tvTotalSale.setText(Utility.getInstance().rupeeFormat(item.getTotalSale()+""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                viewHolder.tvNextSlabValue.setText(item.getNextSlab()+"");
                viewHolder.tvCurrSlabValue.setText(item.getCurrentSlab()+"");
                viewHolder.tvTotalPts.setText(item.getTotalPOINTS()+"");
                viewHolder.tvPartyName.setText(item.getParty()+"");
                // Tapping a row opens NewYearSchemeActivity for that party, passing its CIN and
                // name as extras.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(getContext(), NewYearSchemeActivity.class);
                        intent.putExtra("CIN",item.getCin());
                        intent.putExtra("PartyName",item.getParty());
                        startActivity(intent);
                    }
                });
            }
        };
        rvBonanzaScheme.setAdapter(mBonanzaSchemeAdapter);
        // The first load passes true, so it starts from the first record even when the view is
        // made again after paging.
        if (Utility.getInstance().checkConnection(getContext()))
            apiBonanzaScheme(true);
        else
            viewCommonData.show("NDA");

    }

    /**
     * The argument means "start over". True resets the offset to 0, and the response will replace
     * the list. False keeps the offset set by the scroll listener, and the response will append to
     * the list.
     */
    public void apiBonanzaScheme(boolean isFromSearch) {
        this.isFromSearch = isFromSearch;
        if (isFromSearch)
            currentPage = 0;
        String strURL = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi() + "getExecutiveWiseNewYearBonaza";
        HashMap<String, String> data = new HashMap<>();
        data.put("CIN",strCIN);
        // The hierarchy setting only applies when no CIN is set. With a CIN, "Hierarchy" is always
        // "0". With no CIN and the preference true, it is "1".
        if(strCIN.isEmpty()) {
            if (isHeirachy) {
                data.put("Hierarchy", "1");
            } else {
                data.put("Hierarchy", "0");
            }
        }else{
            data.put("Hierarchy", "0");
        }
        data.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        data.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");
        data.put("FinYear", Utility.getInstance().getCurrentFiscalYear());
        data.put("index", String.valueOf(currentPage));
        data.put("Count", String.valueOf(Bonanza_Scheme_PAGE_SIZE));
        // currentPage is passed through to the network layer along with the overlay, so the
        // network call knows which page is loading.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "Bonanza Offer", strURL, data, this, viewCommonData, overlayLayout, currentPage,null);
    }

    @Override
    public void volleyResponse(String result, String message) {
        try {
            JSONArray jsonArray = new JSONArray(result);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            boolean isResult = jsonObject.optBoolean("result");
            JSONArray jsonArrayData = jsonObject.optJSONArray("data");
            if (message.equalsIgnoreCase("Bonanza Offer")) {
                if (isResult && jsonArrayData != null && jsonArrayData.length() > 0) {
                    JSONObject jsonObjectData = jsonArrayData.optJSONObject(0);
                    boolean ismore = jsonObjectData.optBoolean("ismore");
                    JSONArray jsonArray1 = jsonObjectData.optJSONArray("newSchemeYearBonaza");
                    ArrayList<BonanzaSchemeData> currentPageData = CreateDataAccess.getInstance().getBonanzaScheme(jsonArray1);
                    // A fresh load clears the list before adding rows, so a reload after filtering
                    // never mixes old rows with new ones.
                    if (isFromSearch) {
                        mBonanzaSchemeList.clear();
                    }
                    if (currentPageData != null) {
                        int previousSize = mBonanzaSchemeList.size();
                        mBonanzaSchemeList.addAll(currentPageData);
                        // Offset 0 redraws the whole list. Any later page inserts only the new
                        // range: with 20 rows already shown and 20 more arriving, the insert
                        // starts at 20 with a count of 20.
                        if (currentPage == 0) {
                            mBonanzaSchemeAdapter.notifyDataSetChanged();
                        } else {
                            mBonanzaSchemeAdapter.notifyItemRangeInserted(previousSize, currentPageData.size());
                        }
                    }
                    // When "ismore" is false, the flag stays true and no further page is
                    // requested. When it is true, paging opens up again.
                    isLoading = !ismore;
                }
            }
            else if (message.equals("DOWNLOAD PENDING ORDER")) {
                if (isResult && jsonArrayData != null) {
                    JSONObject obj = jsonArrayData.optJSONObject(0);
                    String url = obj.optString("url");
                    String strFileName = "Pending" + System.currentTimeMillis();
                    Utility.getInstance().downloadFile(getActivity(), url, strFileName);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * A failed page request rolls the offset back and lets paging ask for it again.
     */
    @Override
    public void errorResponse(VolleyError error, String message) {
        // Applies only while a next page is loading. With the offset at 40, it drops back to 20,
        // so the next scroll asks for that page again. A failed first load leaves everything as it
        // was.
        if (isLoading && currentPage > 0) {
            currentPage -= Bonanza_Scheme_PAGE_SIZE;
            isLoading = false;
        }
    }

    @Override
    public void retryPageLoad() {

    }

    /**
     * Only shows the banner text; it does not set strCIN or reload the list.
     */
    public void showCIN(String cin) {
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s", cin));

    }
}
