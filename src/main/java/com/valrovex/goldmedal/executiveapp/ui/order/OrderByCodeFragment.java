/*
 * Lets the user pick an order item by code for one CIN, division and category, enter a quantity,
 * see the computed amounts, and add, update or remove that item in the CIN's saved cart.
 * onCreateView calls showView, which binds the views, reads the arguments, attaches the quantity
 * watcher and posts the item-list request, whose reply reaches volleyResponse and fills the
 * autocomplete. Picking an item sets selectedItem and the quantity; each quantity edit then runs
 * calculateItemAmount, which fills calculatedItem and rangeList, followed by checkCartonQty. The
 * add-to-cart click reads rangeList, may show the slab dialog, and ends in SaveDataToCart and
 * confirmCartItem, which store calculatedItem's amounts.
 */
package com.valrovex.goldmedal.executiveapp.ui.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.order.adapter.AutocompleteCustomArrayAdapter;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderItemData;
import com.valrovex.goldmedal.executiveapp.ui.order.popup.AdditionalDiscountDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderByCodeFragment extends Fragment implements VolleyResponse, View.OnClickListener {

    private AppCompatAutoCompleteTextView autoTextView;
    /**
     * Division id, category id and CIN come from the fragment arguments. They are sent with the
     * item request, and a newly picked item is tagged with the first two.
     */
    private String DivID, CatId, strCIN;

    private ArrayList<OrderItemData> arrItemList;
    /**
     * selectedItem is either the stored cart copy of the picked item or the adapter's own object.
     * calculatedItem is replaced with fresh amounts on every calculateItemAmount call.
     */
    OrderItemData selectedItem, calculatedItem;
    private AutocompleteCustomArrayAdapter myAdapter;
    LinearLayout itemDetailLayout;
    TextInputEditText qtyInput;
    Button clearButton, addToCartButton;
    TextView mrpRateView, dlpRateView, discountPercentView, promDiscountPercentView, gstPercentView, boxQtyView, cartonQtyView, approvedQtyView,
            unapprovedQtyView, mrpAmountView, dlpAmountView, discountAmountView, promDiscountAmountView, withoutTaxAmountView,
            gstAmountView, withTaxAmountView;
    /**
     * Promotional discount slabs of the selected item, sorted highest range first; rebuilt by
     * calculateItemAmount when the item's slab text is not "0-0", and set to null when it is.
     */
    ArrayList<RangeData> rangeList;

    public static OrderByCodeFragment newInstance() {
        return new OrderByCodeFragment();
    }

    /**
     * Must run after inflation. The request is fired last, so the response can only arrive once
     * every view field is bound.
     */
    private void showView(View view) {
        autoTextView = view.findViewById(R.id.autoCompleteTvOrderByCode);
        qtyInput = view.findViewById(R.id.edtQty);
        clearButton = view.findViewById(R.id.btn_clear);
        addToCartButton = view.findViewById(R.id.btnAddToCartItem);

        itemDetailLayout = view.findViewById(R.id.llOrderByCodeItemDetail);
        mrpRateView = view.findViewById(R.id.tvMRPRate);
        dlpRateView = view.findViewById(R.id.tvDLPRate);
        discountPercentView = view.findViewById(R.id.tvDiscountPercentage);
        promDiscountPercentView = view.findViewById(R.id.tvPromDiscountPercentage);
        gstPercentView = view.findViewById(R.id.tvGstPercent);
        boxQtyView = view.findViewById(R.id.tvBoxQty);
        cartonQtyView = view.findViewById(R.id.tvCartonQty);
        approvedQtyView = view.findViewById(R.id.tvApprovedQty);
        unapprovedQtyView = view.findViewById(R.id.tvUnapprovedQty);

        mrpAmountView = view.findViewById(R.id.tvMRPAmount);
        dlpAmountView = view.findViewById(R.id.tvDLPAmount);
        discountAmountView = view.findViewById(R.id.tvDiscountAmount);
        promDiscountAmountView = view.findViewById(R.id.tvPromDiscountAmount);
        withoutTaxAmountView = view.findViewById(R.id.tvWithoutTaxAmount);
        gstAmountView = view.findViewById(R.id.tvGstAmount);
        withTaxAmountView = view.findViewById(R.id.tvWithTaxAmount);

        // getArguments() must be non-null here, so the fragment has to be created with a Bundle
        // that holds these keys.
        DivID = getArguments().getString("DivId");
        CatId = getArguments().getString("CatId");
        strCIN = getArguments().getString("CIN");


        clearButton.setOnClickListener(this);
        addToCartButton.setOnClickListener(this);

        qtyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recalculates only once an item is picked and the text is not blank, so clearing
                // the field leaves the last amounts on screen. The calculation runs before the
                // carton check.
                if (selectedItem != null && !editable.toString().trim().isEmpty()) {
                    calculateItemAmount(String.valueOf(editable));
                    checkCartonQty(String.valueOf(editable));
                }
            }
        });

        apiGetItemListByCategory();
    }

    /**
     * When findOtherDealerWithCart returns a dealer, the user must confirm. "Continue" wipes the
     * whole CartData preferences file before saving this item, and "Cancel" saves nothing. With no
     * such dealer, the item is saved directly.
     */
    public void SaveDataToCart() {

        DealerListData cartDealerData = Utility.getInstance().findOtherDealerWithCart(getContext(), strCIN);

        if (cartDealerData != null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            String boldDealerName = "<b>" + cartDealerData.getDealerName().trim() + "</b> ";

            // Html.fromHtml renders the <b> tags so the other dealer's name shows in bold.
            builder.setMessage(Html.fromHtml("Item already present in cart for " + boldDealerName + ",proceeding will override cart items"));
            builder.setPositiveButton(R.string.continue_anyway, (dialog, which) -> {

                SharedPreferences prefs = getContext().getSharedPreferences("CartData", Context.MODE_PRIVATE);
                // Clears every entry in the CartData file, not only the other dealer's; apply()
                // writes asynchronously.
                prefs.edit().clear().apply();

                confirmCartItem();

            });
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {

            });

            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            confirmCartItem();
        }
    }

    /**
     * Writes selectedItem with its entered quantity and latest amounts into this CIN's cart, then
     * resets the form. Nothing is saved while selectedItem or calculatedItem is null.
     */
    private void confirmCartItem() {
        ArrayList<OrderItemData> cartItemList = Utility.getInstance().getCartItemList(getContext(), strCIN);

        if (cartItemList == null)
            cartItemList = new ArrayList<>();

        boolean hasItem = false;

        if (selectedItem == null)
            return;

        // The quantity is parsed as an integer; onClick reaches this path only after the same text
        // parsed to a value above zero.
        selectedItem.setItemQty(Integer.parseInt(String.valueOf(qtyInput.getText())));

        // The cart is written only when a calculation exists; the amounts computed from the
        // quantity are copied onto the item before it is stored.
        if (calculatedItem != null) {
            selectedItem.setMRPAmount(calculatedItem.getMRPAmount());
            selectedItem.setDLPAmount(calculatedItem.getDLPAmount());
            selectedItem.setDiscountAmount(calculatedItem.getDiscountAmount());
            selectedItem.setPromDiscountAmount(calculatedItem.getPromDiscountAmount());
            selectedItem.setWOTaxAmount(calculatedItem.getWOTaxAmount());
            selectedItem.setGSTAmount(calculatedItem.getGSTAmount());
            selectedItem.setWithTaxAmount(calculatedItem.getWithTaxAmount());
            selectedItem.setAppliedPromDiscount(calculatedItem.getAppliedPromDiscount());

            // Keeps one entry per item id, compared ignoring case. A matching entry is replaced in
            // place; otherwise the item is appended, so re-adding an item updates its quantity
            // instead of duplicating it.
            if (cartItemList.size() > 0) {
                for (int i = 0; i < cartItemList.size(); i++) {
                    if (selectedItem.getItemid() != null && cartItemList.get(i).getItemid().equalsIgnoreCase(selectedItem.getItemid())) {
                        hasItem = true;
                        cartItemList.set(i, selectedItem);
                        break;
                    }
                }

                if (!hasItem)
                    cartItemList.add(selectedItem);

            } else cartItemList.add(selectedItem);

            // After saving, the form is reset: clearing selectedItem before setItemRates hides the
            // detail layout, and the amount views return to dashes.
            Utility.getInstance().saveCartItemList(getContext(), cartItemList,strCIN);

            autoTextView.setText("");
            qtyInput.setText("");
            selectedItem = null;
            clearButton.setVisibility(View.GONE);
            setItemRates();
            qtyInput.requestFocus();

            clearAmountTextView();
            Toast.makeText(getContext(), "Item added successfully in Cart", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The URL is the configured base API plus the order-item-details path. The "order by code" tag
     * is the value volleyResponse checks before using the reply.
     */
    private void apiGetItemListByCategory() {

        String strURL = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(getContext()).getGetOrderItemDetails();
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("CIN", strCIN);
        mapParams.put("ClientSecret", "YOUR_CLIENT_SECRET");
        mapParams.put("DivisionId", DivID);
        mapParams.put("CategoryId", CatId);
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "order by code", strURL, mapParams, this, null, null, 0, null);
    }

    /**
     * A failed request is ignored, so the autocomplete keeps no adapter and offers no suggestions.
     */
    @Override
    public void errorResponse(VolleyError er, String tag) {

    }

    @Override
    public void onClick(View view) {
        // Clears the selection and hides the details. The amount views and calculatedItem keep
        // their last values.
        if (view == clearButton) {
            autoTextView.setText("");
            qtyInput.setText("");
            selectedItem = null;
            view.setVisibility(View.GONE);
            setItemRates();
            qtyInput.requestFocus();
        } else if (view == addToCartButton) {
            // Three cases: a positive quantity adds or updates the item, zero removes it from the
            // cart, and anything else, including an empty field, only shows a toast.
            if (!qtyInput.getText().toString().isEmpty() && Integer.parseInt(qtyInput.getText().toString()) > 0) {

                // rangeList is sorted highest range first, so get(0) is the largest slab
                // threshold. With slabs "10-2,50-5" and quantity 30, 30 < 50 brings up the dialog
                // even though the 2% slab applies. The item is saved only if the dialog closes
                // with getProceedAnyway() true.
                if (rangeList != null && !rangeList.isEmpty() && Integer.parseInt(qtyInput.getText().toString()) < rangeList.get(0).getRange()) {
                    if (selectedItem != null) {
                        AdditionalDiscountDialog discountDialog = new AdditionalDiscountDialog(getContext(), selectedItem.getPromotionaldiscount());
                        discountDialog.show();

                        discountDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                                if (discountDialog.getProceedAnyway()) {
                                    SaveDataToCart();
                                }
                            }
                        });
                    } else {
                        Toast.makeText(getContext(), "Item promotional discount is nil..please try to remove items from cart/Logout from app and try again ", Toast.LENGTH_LONG).show();
                    }
                } else {
                    SaveDataToCart();
                }


            } else if (!qtyInput.getText().toString().isEmpty() && Integer.parseInt(qtyInput.getText().toString()) == 0) {
                // Removes the entry whose item id matches, ignoring case, from this CIN's cart.
                // With no selected item, nothing is removed, but the list is still saved and the
                // form reset.
                ArrayList<OrderItemData> cartItemList = Utility.getInstance().getCartItemList(getContext(), strCIN);
                if (cartItemList == null)
                    cartItemList = new ArrayList<>();
                for (int i = 0; selectedItem != null && i < cartItemList.size(); i++) {
                    if (cartItemList.get(i).getItemid().equalsIgnoreCase(selectedItem.getItemid())) {
                        cartItemList.remove(i);
                        break;
                    }
                }

                Utility.getInstance().saveCartItemList(getContext(), cartItemList, strCIN);

                autoTextView.setText("");
                qtyInput.setText("");
                selectedItem = null;
                clearButton.setVisibility(View.GONE);
                setItemRates();
                qtyInput.requestFocus();

                clearAmountTextView();
                Toast.makeText(getContext(), "Item removed successfully from Cart", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), "Please enter valid quantity", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // hide search, filter and order cart icons from main menu
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_filter).setVisible(false);
        menu.findItem(R.id.action_order_cart).setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderby_code, container, false);
        ButterKnife.bind(this, view);
        showView(view);

        // Sets the host activity's window so it is not resized or panned when the keyboard opens;
        // the mode stays on the window after this fragment goes away.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        return view;
    }

    /**
     * Fills the rate and quantity views from selectedItem, or hides the whole detail layout when
     * nothing is selected.
     */
    public void setItemRates() {
        if (selectedItem != null) {
            mrpRateView.setText(Utility.getInstance().rupeeFormatOrder(selectedItem.getMrp()));
            dlpRateView.setText(Utility.getInstance().rupeeFormatOrder(selectedItem.getDlp()));
            discountPercentView.setText(selectedItem.getDiscount() + "%");
            gstPercentView.setText(selectedItem.getTaxpercent() + "%");
            boxQtyView.setText(selectedItem.getBoxQty());
            cartonQtyView.setText(selectedItem.getCartoonQty());
            approvedQtyView.setText(selectedItem.getApproveQty());
            unapprovedQtyView.setText(selectedItem.getUnapproveQty());

            itemDetailLayout.setVisibility(View.VISIBLE);
        } else {
            itemDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Example: mrp 100, dlp 80, discount 10, tax 18, slabs "10-2,50-5", qty 20. The slabs sort to
     * [50→5, 10→2], and 20 ≥ 10 selects 2%. The MRP amount is 2000 and the DLP amount 1600; the
     * discount is 160 and the promotional discount (1600−160)×2% = 28.8. The amount without tax is
     * 1411.2, GST is 254.016, and the total with tax is 1665.216.
     */
    public void calculateItemAmount(String qty) {
        calculatedItem = new OrderItemData();

        // convert string values into double
        double mrp = Double.parseDouble(selectedItem.getMrp());
        double dlp = Double.parseDouble(selectedItem.getDlp());
        double discount = Double.parseDouble(selectedItem.getDiscount());
        double promotionalDiscount = 0;
        double qtyCount = qty.isEmpty() ? 0 : Double.parseDouble(qty);
        // "0-0" means the item has no slabs; rangeList becomes null, so add-to-cart never shows
        // the slab dialog.
        if (selectedItem.getPromotionaldiscount().trim().equalsIgnoreCase("0-0")) {
            promotionalDiscount = 0;
            rangeList = null;
        } else {
            rangeList = new ArrayList<>();

            // With quantity 0, rangeList stays empty and no slab is parsed, so the promotional
            // discount is 0.
            if (qtyCount > 0) {
                // format: "range-discount,range-discount,..."
                String[] range = selectedItem.getPromotionaldiscount().split(",");

                for (String value : range) {
                    String[] item = value.split("-");
                    // Each comma-separated entry must be "range-discount". The range is parsed as
                    // an int, so a fractional or missing part throws.
                    rangeList.add(new RangeData(Integer.parseInt(item[0]), Double.parseDouble(item[1])));
                }

                // highest range first, so the first match is the best applicable slab
                Collections.sort(rangeList, new CustomComparator());

                // Because of the descending sort, the first match is the largest threshold not
                // above the quantity. A quantity below every threshold leaves the promotional
                // discount at 0.
                for (int i = 0; i < rangeList.size(); i++) {
                    if (qtyCount >= rangeList.get(i).getRange()) {
                        promotionalDiscount = rangeList.get(i).getDiscount();
                        break;
                    }
                }
            }
        }


        double GstPercentage = Double.parseDouble(selectedItem.getTaxpercent());

        double mrpAmount = mrp * qtyCount;
        double dlpAmount = dlp * qtyCount;
        double discountAmount = discount > 0 ? (dlpAmount * discount) / 100 : 0;
        // The promotional percentage is applied to the amount left after the regular discount, not
        // to the full DLP amount.
        double promotionalDiscountAmount = promotionalDiscount > 0 ? (dlpAmount - discountAmount) * (promotionalDiscount / 100) : 0;
        double withoutTaxAmount = dlpAmount - discountAmount - promotionalDiscountAmount;
        double gstAmount = (withoutTaxAmount * GstPercentage) / 100;
        double withTaxAmount = withoutTaxAmount + gstAmount;

        // The applied slab percentage is shown even when the quantity is 0.
        promDiscountPercentView.setText(promotionalDiscount + "%");

        if (qtyCount > 0) {
            mrpAmountView.setText(Utility.getInstance().rupeeFormatOrder(mrpAmount + ""));
            dlpAmountView.setText(Utility.getInstance().rupeeFormatOrder(dlpAmount + ""));
            discountAmountView.setText(Utility.getInstance().rupeeFormatOrder(discountAmount + ""));
            promDiscountAmountView.setText(Utility.getInstance().rupeeFormatOrder(promotionalDiscountAmount + ""));
            withoutTaxAmountView.setText(Utility.getInstance().rupeeFormatOrder(withoutTaxAmount + ""));
            gstAmountView.setText(Utility.getInstance().rupeeFormatOrder(gstAmount + ""));
            withTaxAmountView.setText(Utility.getInstance().rupeeFormatOrder(withTaxAmount + ""));
        } else {
            clearAmountTextView();
        }

        // Stored so confirmCartItem can copy these amounts onto the item it saves.
        calculatedItem.setAppliedPromDiscount(promotionalDiscount);
        calculatedItem.setMRPAmount(mrpAmount);
        calculatedItem.setDLPAmount(dlpAmount);
        calculatedItem.setDiscountAmount(discountAmount);
        calculatedItem.setPromDiscountAmount(promotionalDiscountAmount);
        calculatedItem.setWOTaxAmount(withoutTaxAmount);
        calculatedItem.setGSTAmount(gstAmount);
        calculatedItem.setWithTaxAmount(withTaxAmount);
    }

    /**
     * Warns when the quantity falls just short of a full carton. With carton size 20, qty 39
     * leaves 39 % 20 = 19 ≥ 18 and shows "Short Qty : 1.0", while qty 37 leaves 17 and shows
     * nothing. A carton size of 0 makes the remainder NaN, so no toast appears. Non-numeric text
     * throws in Double.valueOf.
     */
    public void checkCartonQty(String qty) {
        Double cQty = Double.valueOf(qty);
        Double itemCQty = Double.valueOf(selectedItem.getCartoonQty());
        Double modCQty = cQty % itemCQty;
        Double threshold = itemCQty * 0.9;

        if (modCQty >= threshold) {
            double i = itemCQty - modCQty;
            Toast.makeText(getContext(), "Short Qty : " + Double.parseDouble(i + ""), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A dash marks each amount as not computed; this runs after a save or removal and when the
     * quantity is 0.
     */
    public void clearAmountTextView() {
        mrpAmountView.setText("-");
        dlpAmountView.setText("-");
        discountAmountView.setText("-");
        promDiscountAmountView.setText("-");
        withoutTaxAmountView.setText("-");
        gstAmountView.setText("-");
        withTaxAmountView.setText("-");
    }

    /**
     * Expects a JSON array whose first object carries "result" and "data". Any parse error, or an
     * empty array that leaves objParent null, is caught and silently ignored.
     */
    @Override
    public void volleyResponse(String response, String tag) {
        JSONArray dataArray;
        JSONObject objParent;

        try {
            JSONArray objArray = new JSONArray(response);
            objParent = objArray.optJSONObject(0);
            boolean result = objParent.optBoolean("result");
            dataArray = objParent.optJSONArray("data");

            if (tag.equalsIgnoreCase("order by code") && result && dataArray != null) {
                CreateDataAccess dataObj = CreateDataAccess.getInstance();
                arrItemList = dataObj.getOrderByCodeItems(dataArray);

                myAdapter = new AutocompleteCustomArrayAdapter(getContext(), R.layout.dropdown, arrItemList);
                // Suggestions appear only after two characters are typed.
                autoTextView.setThreshold(2);
                autoTextView.setAdapter(myAdapter);

                // Prefers the copy already in this CIN's cart, so its stored quantity and amounts
                // are reused; otherwise the adapter item is tagged with division and category.
                // selectedItem is set before qtyInput.setText, so the text watcher sees it and
                // recalculates the amounts at once.
                autoTextView.setOnItemClickListener((adapterView, view, i, l) -> {

                    int pos = -1;
                    ArrayList<OrderItemData> cartItemList = Utility.getInstance().getCartItemList(getContext(), strCIN);

                    if (cartItemList == null)
                        cartItemList = new ArrayList<>();

                    OrderItemData obj = (OrderItemData) adapterView.getItemAtPosition(i);
                    for (int j = 0; j < cartItemList.size(); j++) {
                        // Matching here uses the item code, while the replacement in
                        // confirmCartItem and the removal in onClick use the item id.
                        if (obj.getItemcode().equalsIgnoreCase(cartItemList.get(j).getItemcode())) {
                            pos = j;
                            break;
                        }
                    }

                    if (pos >= 0) {
                        selectedItem = cartItemList.get(pos);
                    } else {
                        selectedItem = (OrderItemData) adapterView.getItemAtPosition(i);
                        // tag the item with its division and category
                        selectedItem.setDivisionId(DivID);
                        selectedItem.setCategoryId(CatId);
                    }

                    qtyInput.setText(pos < 0 ? "1" : String.valueOf(cartItemList.get(pos).getItemQty()));

                    Utility.getInstance().hideKeyboard(getContext());
                    clearButton.setVisibility(View.VISIBLE);
                    setItemRates();
                });
            }

        } catch (Exception e) {

        }
    }

    /**
     * One promotional slab: the minimum quantity and the discount percentage that applies from it.
     */
    public static class RangeData {
        int range;
        Double discount;

        public RangeData(int range, Double discount) {
            this.range = range;
            this.discount = discount;
        }

        public Double getDiscount() {
            return discount;
        }

        public int getRange() {
            return range;
        }
    }


    /**
     * Sorts slabs in descending order of range; with ranges 10 and 50, 50 comes first, because 10
     * − 50 is negative.
     */
    public static class CustomComparator implements Comparator<RangeData> {
        @Override
        public int compare(RangeData o1, RangeData o2) {
            return o2.getRange() - o1.getRange();
        }
    }

}
