/*
 * Shows, in a dialog, the adjustment detail rows for the record given by slNo and strCIN. onCreate
 * sizes the window and sends one request when a connection is available; otherwise it shows a
 * toast and the dialog stays open. isCredit chooses the endpoint: credit note details with Type,
 * or sales payment report details. volleyResponse lists the parsed rows and reveals the main
 * layout, or shows the server message and dismisses the dialog.
 */
package com.valrovex.goldmedal.executiveapp.ui.report;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.ReportData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters.AdapterSalesPopupAdjustment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesPopUpAdjustment extends Dialog implements VolleyResponse, View.OnClickListener, RetryAPICallBack {

    private RecyclerView rvSalesPopup;
    private RelativeLayout rlClose;
    private Context context;
    private LinearLayout llPopupMain;
    private ArrayList<ReportData> arrSalesAdjustment;
    private int slNo;
    private String strCIN;
    private boolean isCredit;
    private String Type;

    /**
     * slNo is unboxed when stored, so passing null throws a NullPointerException.
     */
    public SalesPopUpAdjustment(@NonNull Context context, Integer slNo, String strCIN, boolean isCredit, String Type) {
        super(context);
        this.context = context;
        this.slNo = slNo;
        this.strCIN = strCIN;
        this.isCredit = isCredit;
        this.Type = Type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, or Android throws.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.sales_payment_popup);
        setCanceledOnTouchOutside(true);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The dialog takes 85% of the screen width, e.g. 1080 px gives 918 px, and its height
        // wraps its content.
        int deviceWidth = (int) (dm.widthPixels * 0.85);

        this.getWindow().setLayout(deviceWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.CENTER);
        this.getWindow().setTitle("");

        arrSalesAdjustment = new ArrayList<>();

        rvSalesPopup = findViewById(R.id.rvSalesPopup);
        rlClose = findViewById(R.id.rlClose);

        RelativeLayout rlMain = findViewById(R.id.rlPopUpMain);

        llPopupMain = findViewById(R.id.llPopupMain);

        rlClose.setOnClickListener(this);


        if (Utility.getInstance().checkConnection(getContext())) {
            apiSalesAdjustment();
        } else {
            Toast.makeText(getContext(), "NO INTERNET CONNECTION", Toast.LENGTH_LONG).show();
        }
    }

    private void apiSalesAdjustment() {
        String URL;
        Map<String, String> maps = new HashMap<>();

        // Only the credit branch sends Type and ClientSecret. Both branches send CIN and SlNo.
        if (isCredit) {
             URL = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getCreditNoteDetails();
            maps.put("Type", Type);
            maps.put("ClientSecret", "SecretKey");
        } else {
             URL = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getSalesPaymentReportDetails();
        }

        maps.put("CIN", strCIN);
        maps.put("SlNo", "" + slNo);

        // No ViewCommonData, overlay or offset is passed, so loader and retry views are not
        // managed for this request.
        VConnectivity.getInstance(context).postVolleyDataStringObject(context, "SALES ADJUSTMENT", URL, maps, this, null, null, 0, null);

    }

    @Override
    public void volleyResponse(String response, String REQUESTCODE) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            // A missing first object is replaced by an empty one. Result then reads false and the
            // dialog is dismissed.
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }

            boolean result = jsonObject.optBoolean("result");

            if (REQUESTCODE.equalsIgnoreCase("SALES ADJUSTMENT")) {
                if (result) {
                    arrSalesAdjustment = CreateDataAccess.getInstance().getAdjustedPayment(response);

                    // An empty parsed list is treated like a false result: a toast with the
                    // message, then dismiss.
                    if (arrSalesAdjustment.size() > 0) {
                        rvSalesPopup.setAdapter(new AdapterSalesPopupAdjustment(context, arrSalesAdjustment));
                        llPopupMain.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(context, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                } else {
                    Toast.makeText(context, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    dismiss();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String REQUESTCODE) {

    }

    @Override
    public void retryPageLoad() {
        // The retry re-sends the same request only when a connection is available.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiSalesAdjustment();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == rlClose) {
            dismiss();
        }
    }
}
