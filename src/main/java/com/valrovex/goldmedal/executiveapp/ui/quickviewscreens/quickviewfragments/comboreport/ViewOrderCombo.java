/*
 * Lists the combos in the shared order under category sections, keeps running quantity and amount
 * totals, and builds the place-order parameters. onCreate must call getViewOrderData before
 * writing the totals, because that method fills them while grouping. setTotalQtyAmount later
 * adjusts the same two fields and refreshes both labels. volleyResponse reacts only to replies
 * tagged "Place Order", closing the screen on success.
 */
package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.quickviewfragments.comboreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.ComboSchemeData;
import com.valrovex.goldmedal.executiveapp.data.model.SectionData;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.AdapterViewOrderCombo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewOrderCombo extends AppCompatActivity implements View.OnClickListener, VolleyResponse {
    private RelativeLayout rlBackArrow;
    private TextView tvHeading, tvTotalQuantity, tvTotalAmount;
    private RecyclerView rvViewOrder;
    private AdapterViewOrderCombo adapterViewOrderCombo;
    private Button btnReviewQuantity, btnPlaceOrder;
    /**
     * Running totals, starting at zero. getViewOrderData adds the whole order to them once and
     * setTotalQtyAmount moves them by single steps afterwards. A second getViewOrderData call
     * would add the order again.
     */
    private Integer TotalQty = 0;
    private Double TotalAmount = 0.0;
    private String strCIN = "";

    @Override
    public void onClick(View view) {
        if (view == btnReviewQuantity)
        {
            Intent intent = new Intent(ViewOrderCombo.this, ReviewQuantityActivity.class);
            startActivity(intent);
            // Finishing here mirrors ReviewQuantityActivity, so the two screens swap instead of
            // stacking.
            finish();
        }
        else if (view == rlBackArrow)
        {
            finish();
        }
        else if (view == btnPlaceOrder)
        {
            apiPlaceOrder();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_combo_order_activity);
        btnReviewQuantity = findViewById(R.id.btnReviewQuantity);
        btnPlaceOrder = findViewById(R.id.btnViewComboPlaceOrder);
        rlBackArrow = findViewById(R.id.rlBackArrow);
        tvHeading = findViewById(R.id.tvHeading);
        tvTotalQuantity = findViewById(R.id.tvTotalQuantity);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        rvViewOrder = findViewById(R.id.rvViewOrder);
        tvHeading.setText("Combo Booking");
        btnReviewQuantity.setOnClickListener(this);
        btnPlaceOrder.setOnClickListener(this);
        rlBackArrow.setOnClickListener(this);
        strCIN = Utility.getInstance().getLoginData(ViewOrderCombo.this).getUserlogid();

        // Must run before the two setText calls below, since it accumulates TotalQty and
        // TotalAmount as a side effect.
        ArrayList<SectionData> data = getViewOrderData();
        adapterViewOrderCombo = new AdapterViewOrderCombo(ViewOrderCombo.this, data);
        rvViewOrder.setAdapter(adapterViewOrderCombo);

        tvTotalQuantity.setText(String.valueOf(TotalQty));
        tvTotalAmount.setText(Utility.getInstance().rupeeFormat(String.valueOf(TotalAmount)));
    }

    /**
     * Groups the sorted order into sections. Each time the category changes, case-insensitively, a
     * new SectionData is started, and every item is appended to the list of the current section. A
     * category forms one section only if its items end up adjacent after the name sort. If another
     * category's item falls between them, a second section with the same title appears.
     */
    public ArrayList<SectionData> getViewOrderData()
    {
        ArrayList<SectionData>sectionList= new ArrayList<>();
        {
            String category="";
            ArrayList<ComboSchemeData> comboSchemeData = new ArrayList<>();
            // Sorts the shared order in place, so later readers of that list also see this
            // descending-name order.
            Collections.sort(Utility.getInstance().getComboOrder(), new CustomComparator());
            for (int i=0; i<Utility.getInstance().getComboOrder().size();i++)
            {
                ComboSchemeData comboSchemeData1 = Utility.getInstance().getComboOrder().get(i);
                if (!category.equalsIgnoreCase(comboSchemeData1.getComboCategory()))
                {
                    // The first section keeps the list created above. Each later category change
                    // starts a fresh list, so sections never share item lists.
                    if (!category.isEmpty()) {
                        comboSchemeData = new ArrayList<>();
                    }
                    sectionList.add(new SectionData(comboSchemeData1.getComboCategory(), comboSchemeData));
                    category = comboSchemeData1.getComboCategory();
                }

                // Each section gets a new object with only the id, name, price, pre-ordered and
                // selected quantities copied over.
                ComboSchemeData combo = new ComboSchemeData();
                combo.setComboId(comboSchemeData1.getComboId());
                combo.setComboName(comboSchemeData1.getComboName());
                combo.setComboPrice(comboSchemeData1.getComboPrice());
                combo.setComboPreOrderedQty(comboSchemeData1.getComboPreOrderedQty());
                combo.setComboSelectedQty(comboSchemeData1.getComboSelectedQty());
                comboSchemeData.add(combo);

                // Quantity "2" at price "150.5" adds 2 to TotalQty and 301.0 to TotalAmount. A
                // quantity that is not an integer makes Integer.parseInt throw
                // NumberFormatException here.
                TotalQty = TotalQty+ Integer.parseInt(comboSchemeData1.getComboSelectedQty());
                TotalAmount = TotalAmount+Double.parseDouble(comboSchemeData1.getComboSelectedQty()) * Double.parseDouble(comboSchemeData1.getComboPrice());

            }

        }
        return sectionList;
    }

    /**
     * Compares o2 to o1, which reverses String order. Names are sorted descending and
     * case-sensitively, so "Zeta" comes before "Alpha".
     */
    public class CustomComparator implements Comparator<ComboSchemeData> {
        @Override
        public int compare(ComboSchemeData o1, ComboSchemeData o2) {

            return o2.getComboName().compareTo(o1.getComboName());
        }
    }

    /**
     * The type "add" raises the quantity by one and adds totalAmount parsed as a double. The type
     * "delete" lowers the quantity by one and subtracts it. Any other type changes nothing but
     * still rewrites both labels. With totals 5 and 750.0, add with "150" gives 6 and 900.0.
     */
    public void setTotalQtyAmount(String totalQty, String totalAmount, String type)
    {
        if (type.equalsIgnoreCase("add")) {
            TotalQty = TotalQty + 1;
            Double amount = Double.parseDouble(totalAmount);
            TotalAmount = TotalAmount + amount;
        }
        else if (type.equalsIgnoreCase("delete"))
        {
            TotalQty = TotalQty - 1;
            Double amount = Double.parseDouble(totalAmount);
            TotalAmount = TotalAmount - amount;
        }

        tvTotalQuantity.setText(String.valueOf(TotalQty));
        tvTotalAmount.setText(Utility.getInstance().rupeeFormat(String.valueOf(TotalAmount)));

    }

    /**
     * Builds three position-aligned comma-separated lists from the order: ids, selected
     * quantities, and per-item amounts.
     */
    private void apiPlaceOrder() {
        HashMap params = new HashMap();
        List<String> ComboId = new ArrayList<>();
        List<String> ComboQty = new ArrayList<>();
        List<String> ComboAmount = new ArrayList<>();

        for (int i = 0; i <Utility.getInstance().ComboOrder.size() ; i++) {
            ComboId.add(Utility.getInstance().ComboOrder.get(i).getComboId());
            ComboQty.add(Utility.getInstance().ComboOrder.get(i).getComboSelectedQty());
            Double price = Double.parseDouble(Utility.getInstance().ComboOrder.get(i).getComboPrice());
            Double selectedQty = Double.parseDouble(Utility.getInstance().ComboOrder.get(i).getComboSelectedQty());
            // Price "150.5" times quantity "2" gives 301.0, sent as "301.0" because String.valueOf
            // formats the double. Either value not parsing as a number throws
            // NumberFormatException.
            Double totalAmount = price*selectedQty;
            ComboAmount.add(String.valueOf(totalAmount));
        }

        params.put("CIN", strCIN);
        params.put("ComboId", TextUtils.join(",", ComboId));
        params.put("ComboQty", TextUtils.join(",", ComboQty));
        params.put("ComboAmount", TextUtils.join(",", ComboAmount));
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");
    }

    @Override
    public void volleyResponse(String response, String tag) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            JSONObject data = jsonArray.optJSONObject(0);
            Boolean result = data.optBoolean("result");

            // Only replies tagged "Place Order" are acted on; any other tag is parsed and then
            // ignored.
            if(tag.equalsIgnoreCase("Place Order"))
            {
                JSONArray dataArray = data.optJSONArray("data");
                // On a true result, the user sees a confirmation toast and the screen closes. A
                // false result leaves the screen as it is.
                if (result)
                {
                    Toast.makeText(ViewOrderCombo.this, "Order Placed Successfully", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

        }catch (JSONException e) {
            e.printStackTrace();
            // Reached when the reply is not a JSON array, so the user gets a toast instead of a
            // silent failure.
            Toast.makeText(ViewOrderCombo.this, "Unable to read server response", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {

    }
}
