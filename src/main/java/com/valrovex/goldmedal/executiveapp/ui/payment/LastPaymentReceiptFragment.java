/*
 * Shows a paged list of last payment receipts for a sales executive, optionally filtered to one
 * dealer CIN. onCreateView builds the list and adapter, reads the hierarchy preference and sends
 * the first request; a scroll listener then asks for further pages of 20 through
 * apiPaymentReceipt. Replies come back under the "PAYMENT RECEIPT" tag in volleyResponse, which
 * either replaces or extends the list, while errorResponse rolls back a failed page. currentPage
 * and isLoading are shared between the listener and both callbacks to track the offset and to
 * block or end paging.
 */
package com.valrovex.goldmedal.executiveapp.ui.payment;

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
import com.valrovex.goldmedal.executiveapp.data.model.LastPaymentReceiptData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.quickviewscreens.adapters.AdapterExecPaymentReceipt;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LastPaymentReceiptFragment extends Fragment implements VolleyResponse, RetryAPICallBack {

  public ViewCommonData viewCommonData;
  private RecyclerView rvExecPaymetReceipt;
  private RelativeLayout rlDisplay;
  private RelativeLayout rlPaymentReceiptOverlay;
  private RelativeLayout rlCINView;
  private ImageView imvClose;
  private TextView tvCIN;
  private AdapterExecPaymentReceipt adapterExecPaymentReceipt;
  /**
   * Shared by reference with the adapter, so appended rows only need an insert notification.
   */
  private ArrayList<LastPaymentReceiptData> arylstPaymentReceipt;
  public String strCIN = "";
  /**
   * Also stays true after the server reports no more records, which is how paging ends.
   */
  private boolean isLoading;
  /**
   * Record offset sent as "index", moved in steps of 20 to match "count".
   */
  private int currentPage = 0;
  private boolean isFromSearch;
  private boolean isHeirachy;

  public static LastPaymentReceiptFragment newInstance() {
    return new LastPaymentReceiptFragment();
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.exec_payment_receipt, container, false);
    ButterKnife.bind(getContext(), view);
    // Must exist before showView, because showView builds the adapter on this list.
    arylstPaymentReceipt = new ArrayList<>();
    showView(view);
    viewCommonData = new ViewCommonData(getContext(), rlDisplay, rlPaymentReceiptOverlay, this);
    Utility.getInstance().screenRetentionAnalytics(getContext(),19);

    SharedPreferences sharedPref = Objects.requireNonNull(getActivity())
        .getSharedPreferences("viewas", Context.MODE_PRIVATE);
    // The hierarchy view is the default when no preference is stored.
    isHeirachy = sharedPref.getBoolean("isHeirarchy", true);

    Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay();
    final Point size = new Point();
    display.getSize(size);
    int pxWidth = size.x;
    ViewGroup.LayoutParams params = rlDisplay.getLayoutParams();
    params.width = pxWidth;

    // The first load is sent without a connectivity check; failures go through errorResponse.
    apiPaymentReceipt(true);
    rvExecPaymetReceipt.addOnScrollListener(
        new PaginationScrollListener((LinearLayoutManager) rvExecPaymetReceipt.getLayoutManager()) {
          @Override protected void loadNextPage() {
            isLoading = true;
            // Example: the pages after offset 0 are requested at 20, 40 and so on.
            currentPage += 20;
            apiPaymentReceipt(false);
          }

          @Override public int getTotalPageCount() {
            // Page count and last-page checks are not used; only isLoading stops the listener.
            return 0;
          }

          @Override public boolean isLastPage() {
            return false;
          }

          @Override public boolean isLoading() {
            return isLoading;
          }
        });

    imvClose.setOnClickListener(v -> {
      ((DealerScreenContainer) getContext()).getSupportActionBar()
          .setTitle("Last Payment Receipt");
      // Closing the CIN bar removes the dealer filter and reloads from the first page.
      rlCINView.setVisibility(View.GONE);
      strCIN = "";
      apiPaymentReceipt(true);
    });
    return view;
  }

  private void showView(View view) {
    rvExecPaymetReceipt = view.findViewById(R.id.rvExecPaymetReceipt);
    rlDisplay = view.findViewById(R.id.rlDisplay);
    rlPaymentReceiptOverlay = view.findViewById(R.id.rlPaymentReceiptOverlay);
    rlCINView = view.findViewById(R.id.rlCINView);
    imvClose = view.findViewById(R.id.imvClose);
    tvCIN = view.findViewById(R.id.tvCIN);

    adapterExecPaymentReceipt = new AdapterExecPaymentReceipt(arylstPaymentReceipt, getActivity());
    rvExecPaymetReceipt.setAdapter(adapterExecPaymentReceipt);
  }

  /**
   * Sends one page request; true resets the offset to 0 and makes the reply replace the list.
   */
  public void apiPaymentReceipt(boolean isFromSearch) {
    this.isFromSearch = isFromSearch;

    if (isFromSearch) {
      currentPage = 0;
    }

    final String route = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi() +
        Utility.getInstance().getInitialAPIData(getActivity()).getLastPaymentExecutive();
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("CIN", strCIN);
    params.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
    params.put("ClientSecret", "ClientSecret");

    // Hierarchy "1" goes out only with no CIN and the preference on; any CIN forces "0".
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
    VConnectivity.getInstance(getContext())
        .postVolleyDataStringObject(getContext(), "PAYMENT RECEIPT", route, params, this, viewCommonData, rlPaymentReceiptOverlay, currentPage, null);
  }

  @Override public void retryPageLoad() {
    // Re-sends the current offset unchanged.
    apiPaymentReceipt(false);
  }

  @Override public void volleyResponse(String response, String responseType) {
    try {
      JSONArray json = new JSONArray(response);
      JSONObject jobj = json.optJSONObject(0);
      boolean status = jobj.optBoolean("result");
      JSONArray resultData = jobj.optJSONArray("data");
      if (responseType.equalsIgnoreCase("PAYMENT RECEIPT")) {
        // A failed or empty reply leaves isLoading as loadNextPage set it, which stops further
        // paging.
        if (status && resultData != null && resultData.length() > 0) {
          JSONObject responseObj = resultData.optJSONObject(0);
          boolean ismore = responseObj.optBoolean("ismore");
          // getJSONArray throws when "lastPaymentEx" is missing; the catch below then leaves list
          // and paging state unchanged.
          JSONArray lastPaymentEx = responseObj.getJSONArray("lastPaymentEx");
          ArrayList<LastPaymentReceiptData> paymentReceiptObj =
                  CreateDataAccess.getInstance().getPaymentReceipt(lastPaymentEx);

          if (isFromSearch) {
            arylstPaymentReceipt.clear();
          }

          if (paymentReceiptObj != null) {
            arylstPaymentReceipt.addAll(paymentReceiptObj);

            if (currentPage == 0) {
              // On offset 0 a new adapter redraws the whole replaced list.
              adapterExecPaymentReceipt = new AdapterExecPaymentReceipt(arylstPaymentReceipt,getActivity());
              rvExecPaymetReceipt.setAdapter(adapterExecPaymentReceipt);
            } else {
              // Example: with 40 rows after adding 20, the insert starts at position 20 with count
              // 20.
              adapterExecPaymentReceipt.notifyItemRangeInserted(
                  arylstPaymentReceipt.size() - paymentReceiptObj.size(), paymentReceiptObj.size());
            }
          }

          // stop paging when the server reports no more records
          if (!ismore) {
            isLoading = true;
          } else {
            isLoading = false;
          }
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override public void errorResponse(VolleyError error, String apiName) {
    // A failed next page rolls the offset back, so that scrolling asks for it again.
    if (isLoading && currentPage > 0) {
      currentPage -= 20;
      isLoading = false;
    }
  }

  /**
   * Only shows the CIN bar; the caller sets strCIN and reloads.
   */
  public void showCIN(String cin) {
    rlCINView.setVisibility(View.VISIBLE);
    tvCIN.setText(String.format("CIN No: %s", cin));
  }
}
