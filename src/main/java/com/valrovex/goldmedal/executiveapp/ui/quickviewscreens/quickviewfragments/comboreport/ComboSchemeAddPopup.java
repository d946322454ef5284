/*
 * Shows one combo scheme's detail in a dialog and lets the user choose a quantity for it. onCreate
 * reads the login ID, binds the views and click listeners, then either calls apiGetComboDetail or,
 * when offline, shows the "NET" state through ViewCommonData, which reaches retryPageLoad through
 * the RetryAPICallBack interface. volleyResponse fills the product list, total price and remarks
 * from the reply, and dismisses the dialog on a false result or on a network error. The plus and
 * minus controls change the quantity text in place. Only Submit copies that text into the value
 * returned by getSelectedQuantity.
 */
package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.quickviewfragments.comboreport;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.ComboSchemeData;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.AdapterAddSchemePopup;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComboSchemeAddPopup extends Dialog implements View.OnClickListener, VolleyResponse, RetryAPICallBack{

    private Context mContext;
    /**
     * Filled from the login data in onCreate and sent as the "CIN" parameter, so it stays empty
     * until the dialog has been created.
     */
    private String strCIN = "";
    /**
     * Stays "0" until Submit is pressed, so reading it after a Cancel or an automatic dismiss
     * gives "0".
     */
    private String SelectedQuantity = "0";

    ComboSchemeData comboData;

    private TextView tvPopupHeader;
    private TextView tvTotalQty;
    private TextView tvTotalAmount;
    private TextView tvDiscountLabel;
    private RelativeLayout rlPlusBtn;
    private RelativeLayout rlMinusBtn;
    private RelativeLayout rlAddPopupContent;
    RecyclerView recyclerView;
    Button submitButton;
    Button cancelButton;
    AdapterAddSchemePopup adapter;
    ViewCommonData viewCommonData;
    /**
     * Lower bound for the minus control, compared with Integer.equals, so the value and the
     * constructor argument must both be non-null Integers to match.
     */
    Integer minQuantity;


    public ComboSchemeAddPopup(@NonNull Context context, ComboSchemeData comboData, Integer minQuantity) {
        super(context);
        this.mContext = context;
        this.comboData = comboData;
        this.minQuantity = minQuantity;
    }

    @Override
    public void onClick(View view) {
        // While offline only Cancel and Submit respond.
        if (view == submitButton || view == cancelButton || Utility.getInstance().checkConnection(getContext())) {
            // The displayed text is the only store of the current count; it is parsed, changed and
            // written back on every press, and parseInt accepts a leading zero, so "07" reads as
            // 7.
            if (view == rlPlusBtn){
                Integer qty = Integer.valueOf(Integer.parseInt((String) tvTotalQty.getText()));
                qty += 1;
                // Values below 10 are padded to two digits: "09" gives 9, then 10, which shows as
                // "10"; "05" gives 6, which shows as "06".
                tvTotalQty.setText(qty < 10?"0"+qty:String.valueOf(qty));
            } else if (view==rlMinusBtn) {
                Integer qty = Integer.valueOf(Integer.parseInt((String) tvTotalQty.getText()));
                // Decrements only while the count differs from minQuantity: with a minimum of 2,
                // "03" becomes "02", and a further press leaves "02".
                if (!qty.equals(minQuantity)) {
                    qty -= 1;
                    tvTotalQty.setText(qty < 10?"0"+qty:String.valueOf(qty));
                }
            }  else if (view == submitButton) {
                // Stores the padded display text as it is, so a count of 6 is handed back as "06".
                setSelectedQuantity(tvTotalQty.getText().toString());
                ComboSchemeAddPopup.this.dismiss();
            } else if (view == cancelButton) {
                ComboSchemeAddPopup.this.dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires saved login data; the ID must be read before apiGetComboDetail runs at the end
        // of onCreate.
        strCIN = Utility.getInstance().getLoginData(getContext()).getUserlogid();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The no-title feature must be requested before setContentView, which is why it comes
        // ahead of the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does not close the dialog, so it closes through Submit, Cancel, the
        // back key or the response handlers.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_add_scheme);
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // Full width and content height, centered, applied after setContentView so the window
        // already has its layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");

        rlPlusBtn = findViewById(R.id.rlPlus);
        rlMinusBtn = findViewById(R.id.rlMinus);
        rlAddPopupContent = findViewById(R.id.rlAddPopupContent);
        cancelButton = findViewById(R.id.btnCancel);
        submitButton = findViewById(R.id.btnSubmit);

        rlPlusBtn.setOnClickListener(this);
        rlMinusBtn.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        recyclerView = findViewById(R.id.rvAddcomboScheme);
        tvTotalQty = findViewById(R.id.tvTotalQty);
        tvTotalAmount = findViewById(R.id.tvTotalValue);
        tvDiscountLabel = findViewById(R.id.tvDiscountLabel);
        tvPopupHeader = findViewById(R.id.tvPopupHeader);
        tvPopupHeader.setText(comboData.getComboName());

        // The dialog registers itself as the retry callback, so a retry from the offline view
        // comes back into retryPageLoad.
        viewCommonData = new ViewCommonData(getContext(),rlAddPopupContent,null, this );

        if (Utility.getInstance().checkConnection(getContext())) {
            apiGetComboDetail();
        } else {
            viewCommonData.show("NET");
        }
    }

    private void apiGetComboDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", strCIN);
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");
        params.put("ComboId", comboData.getComboId());
    }

    @Override
    public void volleyResponse(String response, String tag) {
        try {
            // The reply must be a JSON array whose first object carries a boolean "result" and a
            // "data" array; "data" replaces the outer array from here on.
            JSONArray array = new JSONArray(response);
            JSONObject jsonObject = array.optJSONObject(0);
            Boolean result = jsonObject.optBoolean("result");
            array = jsonObject.optJSONArray("data");
            // When result is true but "data" is missing or empty, nothing is filled and the dialog
            // stays open; only a false result closes it.
            if (result) {
                if (array != null && array.length() > 0) {
                    ArrayList<ComboSchemeData> comboProductData = CreateDataAccess.getInstance().getComboSchemeDetail(array);
                    // The total shown comes from the ComboSchemeData passed to the constructor,
                    // not from the reply.
                    tvTotalAmount.setText(Utility.getInstance().rupeeFormat(comboData.getComboPrice()));
                    adapter = new AdapterAddSchemePopup(mContext, comboProductData);
                    recyclerView.setAdapter(adapter);
                    tvDiscountLabel.setVisibility(View.VISIBLE);
                    // The discount label is unhidden and shows the "remarks" of the first data
                    // element only.
                    tvDiscountLabel.setText(array.optJSONObject(0).optString("remarks"));
                }
            } else {
                ComboSchemeAddPopup.this.dismiss();
            }

        } catch (JSONException e) {
            // A parse failure is only logged, so the dialog stays open with its views unfilled.
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {
        // Any network error closes the dialog, so getSelectedQuantity still returns "0".
        ComboSchemeAddPopup.this.dismiss();
    }

    public String getSelectedQuantity() {
        return SelectedQuantity;
    }

    public void setSelectedQuantity(String selectedQuantity) {
        SelectedQuantity = selectedQuantity;
    }

    @Override
    public void retryPageLoad() {
        // Unlike onCreate, a retry while still offline shows a toast rather than the "NET" view
        // again.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiGetComboDetail();
        } else {
            Toast.makeText(getContext(), "No Internet Connection Available", Toast.LENGTH_LONG).show();
        }
    }
}
