/*
 * Shows the total quantity of the combos collected in the shared combo order held by the Utility
 * singleton. onCreate binds the views, reads the logged-in user id and, when a connection is
 * available, builds request parameters from that order. volleyResponse then reads the reply, puts
 * the overall total in a text view and hands the per-item detail list to an AdapterReviewQuantity.
 * The back arrow closes the screen. The view-order button swaps this screen for ViewOrderCombo.
 */
package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.quickviewfragments.comboreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.ComboSchemeData;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.AdapterReviewQuantity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance acts both as click listener for its two buttons and as the VolleyResponse receiver
 * for server replies.
 */
public class ReviewQuantityActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {
    private RelativeLayout rlBackArrow;
    private TextView tvHeading, tvTotalProductQty;
    private RecyclerView rvTotalQuantity;
    private Button btnViewOrder;
    private AdapterReviewQuantity adapterReviewQuantity;
    /**
     * Logged-in user id, filled in onCreate before any parameters are built and sent as the CIN
     * value.
     */
    private String strCIN = "";

    @Override
    public void onClick(View view) {
        // Comparing view references tells apart the two views registered with this listener.
        if (view == rlBackArrow){
            finish();
        }
        else if (view == btnViewOrder){
            Intent intent = new Intent(ReviewQuantityActivity.this, ViewOrderCombo.class);
            startActivity(intent);
            // Finishing after starting ViewOrderCombo makes the two screens replace each other.
            // ViewOrderCombo's review button does the same in reverse, so switching back and forth
            // does not grow the back stack.
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_quantity_activity);
        rlBackArrow = findViewById(R.id.rlBackArrow);
        tvHeading = findViewById(R.id.tvHeading);
        tvTotalProductQty = findViewById(R.id.tvTotalProductQty);
        rvTotalQuantity = findViewById(R.id.rvTotalQuantity);
        btnViewOrder = findViewById(R.id.btnViewOrder);
        tvHeading.setText("Total Quantity");
        strCIN = Utility.getInstance().getLoginData(ReviewQuantityActivity.this).getUserlogid();
        rlBackArrow.setOnClickListener(this);
        btnViewOrder.setOnClickListener(this);

        // Parameters are built only when the connection check passes; otherwise the screen keeps
        // just its heading and empty list.
        if (Utility.getInstance().checkConnection(ReviewQuantityActivity.this))
        {
            apiGetTotalQuantity();
        }
    }

    /**
     * Walks the combo order once, collecting ids and selected quantities into two lists whose
     * positions match item by item.
     */
    private void apiGetTotalQuantity() {
        HashMap params = new HashMap();
        List<String> ComboId = new ArrayList<>();
        List<String> ComboQty = new ArrayList<>();

        for (int i = 0; i <Utility.getInstance().ComboOrder.size() ; i++) {
            ComboId.add(Utility.getInstance().ComboOrder.get(i).getComboId());
            ComboQty.add(Utility.getInstance().ComboOrder.get(i).getComboSelectedQty());
        }

        params.put("CIN", strCIN);
        // Ids "5" and "9" with quantities "2" and "3" become ComboId "5,9" and ComboQty "2,3", so
        // the nth id pairs with the nth quantity.
        params.put("ComboId", TextUtils.join(",", ComboId));
        params.put("ComboQty", TextUtils.join(",", ComboQty));
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");
    }

    @Override
    public void volleyResponse(String response, String tag) {
        try {
            // Expects a JSON array whose first object carries a boolean "result" and a "data"
            // array. A reply that is not an array lands in the JSONException catch below.
            JSONArray jsonArray = new JSONArray(response);
            JSONObject data = jsonArray.optJSONObject(0);
            Boolean result = data.optBoolean("result");
            JSONArray dataArray = data.optJSONArray("data");
            // Both a true result and a non-empty data array are needed; otherwise the views stay
            // unchanged.
            if (result && (dataArray != null && dataArray.length() > 0))
            {
                JSONObject jsonObject = dataArray.optJSONObject(0);
                JSONArray comboTotalQtyDetailsArray = jsonObject.optJSONArray("comboTotalQtyDetails");
                // Only the first data entry is read; its "comboTotalQtyDetails" array is turned
                // into the model list that the adapter displays.
                ArrayList<ComboSchemeData> comboSchemeData = CreateDataAccess.getInstance().getComboSchemeTotalQty(comboTotalQtyDetailsArray);

                tvTotalProductQty.setText(jsonObject.optString("totalqty"));

                adapterReviewQuantity = new AdapterReviewQuantity(ReviewQuantityActivity.this, comboSchemeData);
                rvTotalQuantity.setAdapter(adapterReviewQuantity);


            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {

    }
}
