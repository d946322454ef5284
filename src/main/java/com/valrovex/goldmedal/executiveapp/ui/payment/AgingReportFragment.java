/*
 * Shows a paged list of a sales executive's ageing report and, on the first page, totals for the
 * 0–30, 31–60, 61–90 and 91+ buckets. onCreateView wires the views, the adapter and a scroll
 * listener, then calls apiAgeingReport; the result comes back through volleyResponse under the
 * "AGEING REPORT" tag. Paging state is shared between the listener, the request builder and the
 * two response callbacks: currentPage is a record offset and isLoading gates further loads. Row
 * actions from the adapter call downloadPdf, whose "AGING REPORT PDF" reply is handled in the same
 * volleyResponse.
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
import com.valrovex.goldmedal.executiveapp.data.model.AgeingReport;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.payment.adapter.AdapterExecAgingReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own network callback, retry handler and adapter callback, so every request and row
 * action ends up in this class.
 */
public class AgingReportFragment extends Fragment implements VolleyResponse,
    RetryAPICallBack, AdapterExecAgingReport.OnCallApi {

  public ViewCommonData viewCommonData;
  /**
   * The adapter is built on this same list object, so rows are appended here and the adapter is
   * then only notified.
   */
  ArrayList<AgeingReport.AgingDetails> agingDetailsList;
  AgeingReport ageingReport;
  AdapterExecAgingReport agingReportAdapter;
  /**
   * Empty means no dealer filter; when it holds a CIN the request always sends Hierarchy "0".
   */
  public String strCIN = "";
  private RecyclerView rvExecAgingReport;
  private RelativeLayout rlAgeingReportlist;
  private RelativeLayout rlDisplay;
  private RelativeLayout rlAgingOverlay;
  private TextView tv0To30Total;
  private TextView tv31To60Total;
  private TextView tv61To90Total;
  private TextView tv91ToAboveTotal;
  private TextView tvOverallTotal;
  private RelativeLayout rlCINView;
  private ImageView imvClose;
  private TextView tvCIN;
  /**
   * Besides blocking loads while a request is in flight, this stays true once the server reports
   * no more records, which is what ends paging.
   */
  private boolean isLoading;
  /**
   * Record offset sent as "index", stepped by 20 to match the fixed "count" of 20.
   */
  private int currentPage = 0;
  private boolean isHeirachy;
  /**
   * Remembers whether the latest request was a fresh load, so volleyResponse knows to clear the
   * list first.
   */
  private boolean isFromSearch;

  public static AgingReportFragment newInstance() {
    return new AgingReportFragment();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.exec_aging_report, container, false);
    ButterKnife.bind(getContext(), root);
    // Must run before ViewCommonData and the adapter are created, since both use the views it
    // looks up.
    showView(root);
    agingDetailsList = new ArrayList<>();
    viewCommonData = new ViewCommonData(getContext(), rlDisplay, rlAgingOverlay, this);
    Utility.getInstance().screenRetentionAnalytics(getActivity(), 6);
    agingReportAdapter = new AdapterExecAgingReport(agingDetailsList, getActivity(), this);
    rvExecAgingReport.setAdapter(agingReportAdapter);

    SharedPreferences sharedPref = Objects.requireNonNull(getActivity())
        .getSharedPreferences("viewas", Context.MODE_PRIVATE);
    // With no stored preference, the hierarchy view is used.
    isHeirachy = sharedPref.getBoolean("isHeirarchy", true);

    if (Utility.getInstance().checkConnection(getContext())) {
      apiAgeingReport(true);
    } else {
      // Offline at start, no request is made and the shared overlay state is shown instead.
      viewCommonData.show("NDA");
    }

    Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay();
    final Point size = new Point();
    display.getSize(size);
    int pxWidth = size.x;
    ViewGroup.LayoutParams params = rlDisplay.getLayoutParams();
    // Stretches the display container to the full screen width in pixels.
    params.width = pxWidth;

    rvExecAgingReport.addOnScrollListener(
        new PaginationScrollListener((LinearLayoutManager) rvExecAgingReport.getLayoutManager()) {
          @Override
          protected void loadNextPage() {
            if (Utility.getInstance().checkConnection(getContext())) {
              isLoading = true;
              // Example: after the first page (offset 0) a scroll near the end asks for offset 20,
              // then 40, each 20 records long.
              currentPage += 20;
              apiAgeingReport(false);
            }
          }

          @Override
          public int getTotalPageCount() {
            // Page count and last-page checks are not used; the listener stops asking only through
            // isLoading.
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

    imvClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((DealerScreenContainer) getContext()).getSupportActionBar().setTitle("Aging Report");
        // Closing the CIN bar drops the filter and reloads from offset 0.
        rlCINView.setVisibility(View.GONE);
        strCIN = "";
        apiAgeingReport(true);
      }
    });

    return root;
  }

  /**
   * Builds the POST body for one page and sends it; passing true restarts at offset 0 and makes
   * the response replace the list rather than extend it.
   */
  public void apiAgeingReport(boolean isFromSearch) {
    this.isFromSearch = isFromSearch;

    if (isFromSearch) {
      currentPage = 0;
    }

    final String route = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi() +
        Utility.getInstance().getInitialAPIData(getActivity()).getSalesExcutiveAging();

    HashMap<String, String> params = new HashMap<String, String>();
    params.put("CIN", strCIN);
    params.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
    params.put("ClientSecret", "201020");
    params.put("FinYear", Utility.getInstance().getCurrentFiscalYear());
    // Hierarchy "1" is sent only when no CIN is set and the stored preference is on; both other
    // cases send "0".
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

    // The page offset and overlay are handed to the connectivity layer along with this fragment as
    // the callback.
    VConnectivity.getInstance(getContext())
        .postVolleyDataStringObject(getContext(), "AGEING REPORT", route, params, this, viewCommonData,
            rlAgingOverlay, currentPage, null);
  }

  @Override
  public void retryPageLoad() {
    // Keeps the current offset, so the same page is requested again.
    apiAgeingReport(false);
  }

  @Override
  public void volleyResponse(String response, String responseType) {
    try {
      // Expects a JSON array whose first object carries a boolean "result" and a "data" array.
      JSONArray json = new JSONArray(response);
      JSONObject jobj = json.optJSONObject(0);
      boolean status = jobj.optBoolean("result");
      JSONArray resultData = jobj.optJSONArray("data");
      if (responseType.equalsIgnoreCase("AGEING REPORT")) {
        // If the call fails or returns no data, isLoading is left as loadNextPage set it, so no
        // further pages are requested.
        if (status && resultData != null && resultData.length() > 0) {
          JSONObject responseObj = resultData.optJSONObject(0);
          boolean ismore = responseObj.optBoolean("ismore");
          ageingReport = CreateDataAccess.getInstance().getAgeingReportList(responseObj);

          if (isFromSearch) {
            agingDetailsList.clear();
          }

          if (ageingReport != null) {
            agingDetailsList.addAll(ageingReport.getAgingDetails());

            if (currentPage == 0) {
              // A fresh adapter on offset 0 makes the RecyclerView redraw the replaced list from
              // the top.
              agingReportAdapter = new AdapterExecAgingReport(agingDetailsList, getActivity(), this);
              rvExecAgingReport.setAdapter(agingReportAdapter);

              if (ageingReport.getAgingurls() != null) {
                // Totals come from the first "agingurls" entry and must be plain integer strings
                // for Long.parseLong.
                long val0to30 = Long.parseLong(ageingReport.getAgingurls().get(0).getZeroto30total());
                long val31to60 = Long
                    .parseLong(ageingReport.getAgingurls().get(0).getThirtyoneto60total());
                long val61to90 = Long
                    .parseLong(ageingReport.getAgingurls().get(0).getSixtyoneto90total());
                long val91toAbove = Long
                    .parseLong(ageingReport.getAgingurls().get(0).getNintyonetoabovetotal());

                tv0To30Total.setText(Utility.getInstance().rupeeFormat(String.valueOf(val0to30)));
                tv31To60Total.setText(Utility.getInstance().rupeeFormat(String.valueOf(val31to60)));
                tv61To90Total.setText(Utility.getInstance().rupeeFormat(String.valueOf(val61to90)));
                tv91ToAboveTotal.setText(Utility.getInstance().rupeeFormat(String.valueOf(val91toAbove)));
                // Example: bucket totals 100, 200, 300 and 400 give an overall total of 1000.
                Long overAllTotal =
                    val0to30 + val31to60 + val61to90 + val91toAbove;
                tvOverallTotal
                    .setText(Utility.getInstance().rupeeFormat(String.valueOf(overAllTotal)));
              }
            } else {
              // Example: 20 rows existed and 20 arrived, so the list holds 40 and the insert
              // starts at position 20 with count 20.
              int addedCount = ageingReport.getAgingDetails().size();
              agingReportAdapter.notifyItemRangeInserted(agingDetailsList.size() - addedCount, addedCount);
            }
          }

          // stop paging when the server reports no more records
          if (!ismore) {
            isLoading = true;
          } else {
            isLoading = false;
          }
        }
      } else if (responseType.equalsIgnoreCase("AGING REPORT PDF")) {
        // The PDF reply holds the file address in the first "agingurls" entry of the first data
        // object.
        if (status) {
          if (resultData != null) {
            JSONObject jsonObject = resultData.optJSONObject(0);
            JSONArray arrAgingDetails = jsonObject.optJSONArray("agingurls");
            JSONObject jAgingDetails = arrAgingDetails.optJSONObject(0);
            String agingUrl = jAgingDetails.optString("url");

            // Current Unix time in seconds, appended to the file name
            long unixTime = System.currentTimeMillis() / 1000L;

            // Seconds since the epoch are appended so repeated downloads get distinct file names.
            Utility.getInstance().downloadFile(getActivity(), agingUrl, "Aging Report " + String.valueOf(unixTime));
          }
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void errorResponse(VolleyError error, String apiName) {
    // A failed next page rolls the offset back, so that scrolling asks for it again.
    if (apiName.equalsIgnoreCase("AGEING REPORT") && isLoading && currentPage > 0) {
      // Only ageing-list failures of a later page roll back; a failed first page or PDF request
      // leaves paging untouched. Example: offset 40 fails, drops to 20, and the next scroll asks
      // for 40 again.
      currentPage -= 20;
      isLoading = false;
    }
  }

  @Override
  public void downloadPdfOrder(String cin, String cname) {

  }

  @Override
  public void downloadPdf(String cin) {
    String route = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
        Utility.getInstance().getInitialAPIData(getContext()).getAgingReport();
    HashMap<String, String> params = new HashMap<>();
    params.put("CIN", cin);
    params.put("ClientSecret", "ClientSecret");

    VConnectivity.getInstance(getActivity())
        .postVolleyDataStringObject(getActivity(), "AGING REPORT PDF", route, params, this,
            null, null, 0, null);
  }

  /**
   * Only shows the CIN bar; setting strCIN and reloading are left to the caller.
   */
  public void showCIN(String cin) {
    rlCINView.setVisibility(View.VISIBLE);
    tvCIN.setText(String.format("CIN No: %s", cin));
  }

  /**
   * Looks up every view this fragment touches; the fields stay null until it runs.
   */
  public void showView(View view) {
    rvExecAgingReport = view.findViewById(R.id.rvExecAgingReport);
    rlAgeingReportlist = view.findViewById(R.id.rlAgeingReportlist);
    rlDisplay = view.findViewById(R.id.rlDisplay);
    rlAgingOverlay = view.findViewById(R.id.rlAgingOverlay);
    tv0To30Total = view.findViewById(R.id.tv0To30Total);
    tv31To60Total = view.findViewById(R.id.tv31To60Total);
    tv61To90Total = view.findViewById(R.id.tv61To90Total);
    tv91ToAboveTotal = view.findViewById(R.id.tv91ToAboveTotal);
    tvOverallTotal = view.findViewById(R.id.tvOverallTotal);
    rlCINView = view.findViewById(R.id.rlCINView);
    imvClose = view.findViewById(R.id.imvClose);
    tvCIN = view.findViewById(R.id.tvCIN);
  }

}
