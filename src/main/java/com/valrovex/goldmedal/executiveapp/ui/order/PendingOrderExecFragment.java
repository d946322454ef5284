/*
 * Shows the logged-in executive's pending orders as a paged list with per-category and overall
 * totals, optionally narrowed to one CIN. onCreateView binds the views, reads the hierarchy
 * preference and fires the first request. The scroll listener then raises the item offset by 20
 * and requests again, and the close icon drops the CIN filter and reloads from zero. VConnectivity
 * answers through volleyResponse or errorResponse with the label it was given. currentPage,
 * isFromSearch and isLoading carry state from a request to its reply and decide whether rows
 * replace or extend the list.
 */
package com.valrovex.goldmedal.executiveapp.ui.order;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.valrovex.goldmedal.executiveapp.data.model.PendingOrder;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.order.adapter.AdapterExecPendingOrder;
import com.valrovex.goldmedal.executiveapp.ui.payment.adapter.AdapterExecAgingReport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment itself is handed to AdapterExecPendingOrder as its callback, so the adapter can
 * reach downloadPdfOrder and downloadPdf on it.
 */
public class PendingOrderExecFragment extends Fragment implements VolleyResponse, RetryAPICallBack, AdapterExecAgingReport.OnCallApi {
    private AdapterExecPendingOrder adapterExecPendingOrder;
    private RecyclerView rvExecPendingOrder;

    private ImageView imvClose;

    private RelativeLayout rlDisplay, rlPendingOrderOverlay, rlCINView;

    private TextView tvCIN, tvWiringDevicesTotal, tvWireNCablesTotal, tvLightsTotal, tvMCBTotal, tvFanTotal, tvOverallTotal;

    /**
     * An empty string means no CIN filter; apiPendingOrder sends it as the CIN parameter and
     * forces Hierarchy to "0" whenever it is non-empty, and the close icon resets it to empty.
     */
    public String strCIN = "";

    public ViewCommonData viewCommonData;

    /**
     * Backing list shared with the adapter built in volleyResponse: cleared when a request started
     * at offset zero and appended to for later pages, with the adapter notified of each change.
     */
    private ArrayList<PendingOrder.PendingDetails> arylst_pendingDetails;
    /**
     * isLoading is set while a page request is in flight and stays true once the server reports no
     * more rows, which is what stops the scroll listener from loading further. isFromSearch
     * remembers whether the latest request started at offset zero.
     */
    private boolean isLoading, isFromSearch, isHeirachy;
    /**
     * An item offset rather than a page number: it goes 0, 20, 40 as pages load, matching the
     * count of 20 sent with each request.
     */
    private int currentPage = 0;
    /**
     * Running overall total: reset when the first page arrives and increased by each page's
     * server-side pending total.
     */
    private long mPendingOrderAmount = 0;


    public static PendingOrderExecFragment newInstance() {
        return new PendingOrderExecFragment();
    }

    private void showView(View view) {
        rlPendingOrderOverlay = view.findViewById(R.id.rlPendingOrderOverlay);
        rvExecPendingOrder = view.findViewById(R.id.rvExecPendingOrder);
        rlDisplay = view.findViewById(R.id.rlDisplay);
        rlCINView = view.findViewById(R.id.rlCINView);
        imvClose = view.findViewById(R.id.imvClose);
        tvCIN = view.findViewById(R.id.tvCIN);
        tvWiringDevicesTotal = view.findViewById(R.id.tvWiringDevices);
        tvWireNCablesTotal = view.findViewById(R.id.tvWireNCables);
        tvLightsTotal = view.findViewById(R.id.tvLights);
        tvMCBTotal = view.findViewById(R.id.tvMCB);
        tvFanTotal = view.findViewById(R.id.tvFan);
        tvOverallTotal = view.findViewById(R.id.tvOverallTotal);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exec_pending_order, container, false);
        ButterKnife.bind(getContext(), view);
        showView(view);

        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int displayWidth = size.x;
        rlDisplay.getLayoutParams().width = displayWidth;

        viewCommonData = new ViewCommonData(getContext(), rlDisplay, rlPendingOrderOverlay, this);

        Utility.getInstance().screenRetentionAnalytics(getContext(), 8);

        Context activity = getActivity();
        Objects.requireNonNull(activity);
        // A missing "isHeirarchy" entry counts as true, so hierarchy mode is on by default.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("viewas", Context.MODE_PRIVATE);
        isHeirachy = sharedPreferences.getBoolean("isHeirarchy", true);

        arylst_pendingDetails = new ArrayList<>();


        // Without a connection the "NDA" state is shown and no request is sent.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiPendingOrder(true);
        } else {
            viewCommonData.show("NDA");
        }

        rvExecPendingOrder.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) rvExecPendingOrder.getLayoutManager()) {
            @Override
            protected void loadNextPage() {
                isLoading = true;
                currentPage = currentPage + 20;
                apiPendingOrder(false);
            }

            // getTotalPageCount and isLastPage return fixed values; the end of data is signalled
            // only through isLoading staying true.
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

        // Requires the host activity to be a DealerScreenContainer. Restores the title, hides the
        // CIN banner, clears the filter and reloads from offset zero.
        imvClose.setOnClickListener((v) -> {
            ((DealerScreenContainer) getContext()).getSupportActionBar().setTitle("Pending Order");
            rlCINView.setVisibility(View.GONE);
            strCIN = "";
            apiPendingOrder(true);
        });

        return view;
    }

    /**
     * The parameter shadows the strCIN field, so this only shows the banner text; the field and
     * the list are left as they are.
     */
    public void showCIN(String strCIN) {
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s", strCIN));
    }

    /**
     * A true argument resets the offset to zero and makes the reply replace the list; false keeps
     * the offset set by the scroll listener. Hierarchy is "1" only when no CIN is set and the
     * stored preference is on, so an empty CIN with the preference true sends "1" while any CIN
     * sends "0".
     */
    public void apiPendingOrder(boolean isFromSearch) {
        this.isFromSearch = isFromSearch;
        if (isFromSearch) {
            currentPage = 0;
        }
        String baseUrl = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi();
        String urlPendingOrder = baseUrl + Utility.getInstance().getInitialAPIData(getActivity()).getPendingOrderDivisionWiseExcutive();
        HashMap<String, String> data = new HashMap<>();
        data.put("CIN", strCIN);
        if (strCIN.isEmpty()) {
            if (isHeirachy) {
                data.put("Hierarchy", "1");
            } else {
                data.put("Hierarchy", "0");
            }
        } else {
            data.put("Hierarchy", "0");
        }
        data.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        data.put("ClientSecret", "ClientSecret");
        data.put("FinYear", Utility.getInstance().getCurrentFiscalYear());
        // index and count must agree with the step of 20 used in loadNextPage and errorResponse.
        data.put("index", String.valueOf(currentPage));
        data.put("count", String.valueOf(20));
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "PENDING ORDER",
                urlPendingOrder, data, this, viewCommonData, rlPendingOrderOverlay, currentPage, null);
    }


    @Override
    public void downloadPdfOrder(@NonNull String cin, @NonNull String channel) {
        String baseUrl = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi();
        String urlOrderHistoryPdf = baseUrl + Utility.getInstance().getInitialAPIData(getContext()).getPendingOrdersPDF();
        HashMap<String, String> data = new HashMap<>();
        String date = (Calendar.getInstance().get(Calendar.MONTH) + 1) + "/" + Calendar.getInstance().get(Calendar.DATE) + "/" + Calendar.getInstance().get(Calendar.YEAR);
        data.put("CIN", cin);
        data.put("ClientSecret", "ClientSecret");
        data.put("AsonDate", date);
        data.put("Type", channel);
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getActivity(),
                "DOWNLOAD PENDING ORDER", urlOrderHistoryPdf, data, this, null, null, 0, null);
    }

    @Override
    public void downloadPdf(String pdfUrl) {

    }


    @Override
    public void volleyResponse(String response, String requestType) {
        try {
            JSONArray jArray = new JSONArray(response);
            JSONObject jObject = jArray.optJSONObject(0);
            boolean result = jObject.optBoolean("result");
            JSONArray jsonData = jObject.optJSONArray("data");
            if (requestType.equalsIgnoreCase("PENDING ORDER")) {
                // Nothing changes unless the result is true and data is non-empty, so an empty
                // page leaves isLoading as loadNextPage set it, true, and no further page is
                // requested.
                if (result && jsonData != null && jsonData.length() > 0) {
                    JSONObject jobjData = jsonData.optJSONObject(0);
                    boolean isMore = jobjData.optBoolean("ismore");
                    PendingOrder pendingOrderExec = CreateDataAccess.getInstance().getPendingOrderExec(jobjData);
                    // Clear and notify first so the old rows are gone before the fresh first page
                    // is added.
                    if (isFromSearch) {
                        arylst_pendingDetails.clear();
                        if (adapterExecPendingOrder != null) {
                            adapterExecPendingOrder.notifyDataSetChanged();
                        }
                    }
                    if (pendingOrderExec != null) {
                        int previousSize = arylst_pendingDetails.size();
                        arylst_pendingDetails.addAll(pendingOrderExec.getPendingdetails());
                        if (!arylst_pendingDetails.isEmpty()) {
                            // Offset zero builds a new adapter and restarts the overall total;
                            // later pages only announce the inserted range, e.g. 20 existing rows
                            // plus 20 new gives notifyItemRangeInserted(20, 20).
                            if (currentPage == 0) {
                                mPendingOrderAmount = 0;
                                adapterExecPendingOrder = new AdapterExecPendingOrder(arylst_pendingDetails, pendingOrderExec, getActivity(), this);
                                rvExecPendingOrder.setAdapter(adapterExecPendingOrder);
                            } else {
                                adapterExecPendingOrder.notifyItemRangeInserted(previousSize, arylst_pendingDetails.size() - previousSize);
                            }
                            if (pendingOrderExec.getPendingtotal() != null) {
                                long mWiringDevices = 0;
                                long mWiresNCables = 0;
                                long mLights = 0;
                                long mMCB = 0;
                                long mFan = 0;

                                // Category totals are recomputed over the whole accumulated list
                                // on every reply, each value rounded to a whole number before
                                // summing, so 10.4 and 10.6 add up to 10 + 11 = 21.
                                for (PendingOrder.PendingDetails details : arylst_pendingDetails) {
                                    mWiringDevices = mWiringDevices + Math.round(Double.parseDouble(details.getWiringdevices()));
                                    mWiresNCables = mWiresNCables + Math.round(Double.parseDouble(details.getwNc()));
                                    mLights = mLights + Math.round(Double.parseDouble(details.getLights()));
                                    mMCB = mMCB + Math.round(Double.parseDouble(details.getMcbNdbs()));
                                    mFan = mFan + Math.round(Double.parseDouble(details.getFan()));
                                }

                                tvWiringDevicesTotal.setText(Utility.getInstance().rupeeFormat(String.valueOf(mWiringDevices)));
                                tvWireNCablesTotal.setText(Utility.getInstance().rupeeFormat(String.valueOf(mWiresNCables)));
                                tvLightsTotal.setText(Utility.getInstance().rupeeFormat(String.valueOf(mLights)));
                                tvMCBTotal.setText(Utility.getInstance().rupeeFormat(String.valueOf(mMCB)));
                                tvFanTotal.setText(Utility.getInstance().rupeeFormat(String.valueOf(mFan)));
                                // Unlike the category totals, the overall total accumulates: only
                                // the first pendingtotal entry of each page is added to the
                                // running field, so pages reporting 5000 and 3000 show 8000.
                                mPendingOrderAmount = mPendingOrderAmount + Math.round(Double.parseDouble(pendingOrderExec.getPendingtotal().get(0).getPendingtotal()));
                                tvOverallTotal.setText(Utility.getInstance().rupeeFormat(String.valueOf(mPendingOrderAmount)));
                            }
                        }
                    }
                    // An ismore of false keeps isLoading true so scrolling never loads another
                    // page; true reopens loading.
                    if (!isMore) {
                        isLoading = true;
                    } else {
                        isLoading = false;
                    }
                }
            } else if (requestType.equals("DOWNLOAD PENDING ORDER")) {
                if (result && jsonData != null) {
                    JSONObject jData = jsonData.optJSONObject(0);
                    String stringFileURL = jData.optString("url");
                    // The file name carries the current time in milliseconds so repeated downloads
                    // get distinct names.
                    Utility.getInstance().downloadFile(getActivity(), stringFileURL, "Pending" + String.valueOf(System.currentTimeMillis()));
                }
            }
        } catch (JSONException e) {
            // A malformed reply is only logged; lists, totals and flags stay as they were.
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String requestType) {
        // A failed next page rolls the offset back, so that scrolling asks for it again.
        if (requestType.equalsIgnoreCase("PENDING ORDER") && isLoading && currentPage > 0) {
            currentPage -= 20;
            isLoading = false;
        }
    }

    @Override
    public void retryPageLoad() {

    }
}
