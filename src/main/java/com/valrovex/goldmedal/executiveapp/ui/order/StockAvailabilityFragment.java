/*
 * Lets the user pick a product division from tabs, choose one of its items by autocomplete, enter
 * a quantity and ask the server whether that much is in stock. onCreate keeps the activity as
 * context before onCreateView builds one tab per division and loads item suggestions; selecting a
 * tab resets the form, stores that division's id and reloads the suggestions. Both requests go
 * through VConnectivity and return to volleyResponse, which tells them apart by the "DIVISION
 * ITEMS" and "STOCK AVAILABILITY" labels. strItemId is set only by picking a suggestion, is
 * cleared by tab changes and the clear button, and the stock request is only sent while it is
 * non-empty.
 */
package com.valrovex.goldmedal.executiveapp.ui.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionData;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionItems;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.order.adapter.AutoCompleteStocksAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockAvailabilityFragment extends Fragment implements
        VolleyResponse, RetryAPICallBack {

    /**
     * Backing list of the current autocomplete adapter; a successful item load replaces its
     * contents.
     */
    private ArrayList<DivisionItems> arylst_divisionItems;
    private AppCompatEditText edtQty;
    Button clearButton;
    private TextView txtStatus, tvDivisionCategory, tvQuantity;
    private AppCompatAutoCompleteTextView mAutoCompleteTextView;
    /**
     * The host activity, captured in onCreate; every request and the Activity cast in onCreateView
     * rely on it being set.
     */
    private Context context;
    /**
     * An empty value means no item is chosen, and submit then shows a toast instead of requesting.
     */
    private String strItemId = "";
    private AppCompatTextView txtAvailStatus;
    /**
     * Icons by tab position; with ten entries, a division at position 10 or later gets the
     * fallback icon chosen in onCreateView.
     */
    private int[] tabIcons = {
            R.drawable.icon_wiring_devices,
            R.drawable.icon_lights,
            R.drawable.icon_cables,
            R.drawable.icon_pipes,
            R.drawable.icon_mcb,
            R.drawable.icon_fan,
            R.drawable.icon_professional_lighting,
            R.drawable.icon_architectural_lighting,
            R.drawable.icon_domestic_appliance,
            R.drawable.icon_baggage};
    /**
     * tabNames and divisionIds are parallel: both grow in the same loop, so one tab position
     * indexes the name and division number of the same division.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<String> divisionIds = new ArrayList<>();
    /**
     * Sent by the first item request, which runs before any tab selection changes it.
     */
    private String strDivId = "1";


    /**
     * Sends the current strDivId; the reply fills the autocomplete in the "DIVISION ITEMS" branch.
     */
    private void apiDivisionWiseItems() {
        String baseUrl = Utility.getInstance().getInitialAPIData(context).getBaseApi();
        String urlDivisionItems = baseUrl + Utility.getInstance().getInitialAPIData(context).getItemByDivision();
        HashMap<String, String> reqBody = new HashMap<>();
        reqBody.put("ClientSecret", "ClientSecret");
        reqBody.put("DivisionId", strDivId);
        VConnectivity.getInstance(context).postVolleyDataStringObject(context, "DIVISION ITEMS", urlDivisionItems, reqBody, this, null, null, 0, null);
    }


    /**
     * Sends the quantity exactly as typed with the selected item id; the submit button checks both
     * before calling this.
     */
    private void apiStockAvailability() {
        String baseUrl = Utility.getInstance().getInitialAPIData(context).getBaseApi();
        String urlStockAvailability = baseUrl + Utility.getInstance().getInitialAPIData(context).getStockAvailibilityExcutive();
        HashMap<String, String> reqBody = new HashMap<>();
        reqBody.put("ClientSecret", "ClientSecret");
        reqBody.put("ExId", Utility.getInstance().getLoginData(context).getExecSlno());
        reqBody.put("Qty", edtQty.getText().toString());
        reqBody.put("ItemId", strItemId);
        VConnectivity.getInstance(context).postVolleyDataStringObject(context, "STOCK AVAILABILITY", urlStockAvailability, reqBody, this, null, null, 0, null);
    }


    public static StockAvailabilityFragment newInstance() {
        return new StockAvailabilityFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // This makes onCreateOptionsMenu run for this fragment.
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu must already contain action_search, since the item is used without a null
        // check.
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_stock_availability, container, false);
        TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
        AppCompatButton btn_submit = rootView.findViewById(R.id.btnSubmit);
        clearButton = rootView.findViewById(R.id.btn_clear);
        edtQty = rootView.findViewById(R.id.edtQty);
        tvDivisionCategory = rootView.findViewById(R.id.tvDivisionCategory);
        txtStatus = rootView.findViewById(R.id.txtStatus);
        txtAvailStatus = rootView.findViewById(R.id.txtAvailStatus);
        tvQuantity = rootView.findViewById(R.id.tv_stock_availability_quantity);
        mAutoCompleteTextView = rootView.findViewById(R.id.autoCompleteTextView);

        Activity activity = (Activity) context;
        // Pan mode keeps the focused field visible when the keyboard opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Utility.getInstance().screenRetentionAnalytics(context, 7);

        arylst_divisionItems = new ArrayList<>();

        ArrayList<DivisionData> visibleDivisionList = new ArrayList<>();
        List<DivisionData> globalDivision = Utility.getInstance().getDivisionList(context);
        for (DivisionData data : globalDivision) {
            // Divisions whose number is "0" get no tab.
            if (!data.getDivNo().equals("0")) {
                visibleDivisionList.add(data);
            }
        }

        // Tab i takes tabIcons[i]; past the end the array throws an
        // ArrayIndexOutOfBoundsException, which this catch covers, so with 12 divisions tabs 10
        // and 11 get the wiring-devices icon. Names and ids are added in the same order as the
        // tabs.
        for (int i = 0; i < visibleDivisionList.size(); i++) {
            try {
                tabLayout.addTab(tabLayout.newTab().setIcon(tabIcons[i]));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.icon_wiring_devices));
            }
            tabNames.add(visibleDivisionList.get(i).getDivname());
            divisionIds.add(visibleDivisionList.get(i).getDivNo());
        }

        // Removing the transformation method shows the quantity as plain typed text.
        edtQty.setTransformationMethod(null);
        if (tabNames != null && !tabNames.isEmpty()) {
            tvDivisionCategory.setText(tabNames.get(0));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Clears the chosen item, quantity, result and colour so nothing from the previous
            // division carries over, then loads the new division's items; the old suggestions stay
            // in the list until that reply arrives.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                strItemId = "";
                tvDivisionCategory.setText(tabNames.get(tab.getPosition()));
                edtQty.setText("");
                txtStatus.setText("");
                tvQuantity.setText("");
                clearButton.setVisibility(View.GONE);
                txtAvailStatus.setTextColor(getResources().getColor(R.color.colorSeparator));
                strDivId = divisionIds.get(tab.getPosition());
                mAutoCompleteTextView.setText("");
                apiDivisionWiseItems();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Loads suggestions for the initial strDivId of "1"; the tab listener only reacts to later
        // selections.
        apiDivisionWiseItems();

        // Checks run in order: an item must be chosen, then the quantity must be non-empty, then
        // it must not be the exact text "0"; only then is the stock request sent.
        btn_submit.setOnClickListener(v -> {
            if (strItemId.isEmpty()) {
                Toast.makeText(context, "Please select item to check stock availability", Toast.LENGTH_SHORT).show();
            } else {
                if (edtQty.getText() != null && edtQty.getText().toString().isEmpty()) {
                    edtQty.setError("Please enter Quantity");
                    edtQty.requestFocus();
                    return;
                }
                if (edtQty.getText().toString().equals("0")) {
                    edtQty.setError("Quantity cannot be zero");
                    return;
                }
                apiStockAvailability();
            }
        });

        // Same reset as a tab change, except the division and its suggestions are kept.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtQty.setText("");
                txtStatus.setText("");
                tvQuantity.setText("");
                strItemId = "";
                txtAvailStatus.setTextColor(getResources().getColor(R.color.colorSeparator));
                mAutoCompleteTextView.setText("");
                clearButton.setVisibility(View.GONE);
            }
        });
        return rootView;
    }

    /**
     * Replies arriving after the fragment is detached are dropped, since the handler touches views
     * and resources. A false result shows the server message as a toast for either request; a true
     * result with no data array does nothing.
     */
    @Override
    public void volleyResponse(String response, String requestType) {
        if (context != null && isAdded()) {
            try {
                JSONArray jArray = new JSONArray(response);
                JSONObject jObject = jArray.optJSONObject(0);
                boolean result = jObject.optBoolean("result");
                JSONArray jsonData = jObject.optJSONArray("data");
                String message = jObject.optString("message");
                if (result) {
                    if (jsonData != null) {
                        if (requestType.equalsIgnoreCase("DIVISION ITEMS")) {
                            ArrayList<DivisionItems> divisionItems = CreateDataAccess.getInstance().getDivisionItems(jsonData);
                            // A null or empty item list leaves the previous suggestions and
                            // adapter in place.
                            if (divisionItems != null && !divisionItems.isEmpty()) {
                                arylst_divisionItems.clear();
                                arylst_divisionItems.addAll(divisionItems);


                                // A new adapter is made per load, and suggestions appear after two
                                // typed characters. Picking one stores its slno as the item id,
                                // shows the clear button and moves focus to the quantity.
                                AutoCompleteStocksAdapter adapter = new AutoCompleteStocksAdapter(context, R.layout.dropdown, arylst_divisionItems);
                                mAutoCompleteTextView.setThreshold(2);
                                mAutoCompleteTextView.setAdapter(adapter);
                                mAutoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
                                    strItemId = ((DivisionItems) parent.getItemAtPosition(position)).getSlno();
                                    clearButton.setVisibility(View.VISIBLE);
                                    edtQty.requestFocus();
                                });

                            }
                        } else if (requestType.equalsIgnoreCase("STOCK AVAILABILITY")) {
                            // Only the first data object is read; without one the screen stays
                            // unchanged.
                            JSONObject jDataItem = jsonData.optJSONObject(0);
                            if (jDataItem == null) return;
                            String stockStatus = jDataItem.optString("stock");

                            txtStatus.setText(stockStatus);

                            String availableStock = jDataItem.optString("availableStock");

                            // The field is read once as text to test for emptiness and once as a
                            // number, truncated to int: "12.7" gives 12, and non-numeric text
                            // gives NaN, which the int cast turns into 0.
                            int availableStockInt = availableStock.isEmpty() ? 0 : (int) jDataItem.optDouble("availableStock");

                            if (availableStock.isEmpty()) {
                                tvQuantity.setText("Quantity: 0");
                            } else {
                                tvQuantity.setText("Quantity: " + availableStockInt);
                            }


                            // Only the text "No Stock", in any letter case, gets the accent
                            // colour; every other status is green.
                            if (stockStatus.equalsIgnoreCase("No Stock")) {
                                txtAvailStatus.setTextColor(getResources().getColor(R.color.goldmedalAccent));
                            } else {
                                txtAvailStatus.setTextColor(getResources().getColor(R.color.colorGreen));
                            }

                            // A 50 ms fade-in after a 20 ms delay, played forward and back for
                            // five repeats, makes the status and quantity blink; both views share
                            // this one animation.
                            Animation anim = new AlphaAnimation(0.00f, 1.00f);
                            anim.setDuration(50);
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(5);
                            txtStatus.startAnimation(anim);
                            tvQuantity.startAnimation(anim);
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void errorResponse(VolleyError error, String requestType) {

    }

    /**
     * Repeats only the item load for the current division; a stock request is not retried.
     */
    @Override
    public void retryPageLoad() {
        apiDivisionWiseItems();
    }
}
