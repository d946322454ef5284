/*
 * Bottom sheet that reads an item code, item name and CIN from its arguments, shows the code and
 * name, and posts a request for that item's priced entries. The response is parsed into orderItems
 * and shown through AdapterCatalogueItems, which is given this fragment as its UpdateBottomSheet
 * so that it can trigger updateCartDetails to redraw the count and amount line. Tapping
 * add-to-cart merges the sheet's quantities into the cart that Utility stores under the CIN. If
 * findOtherDealerWithCart returns a dealer, a confirmation dialog comes first. After saving, the
 * sheet notifies the catalogue listener and dismisses. confirmCartItems and updateCartDetails both
 * read orderItems, which only a successful response sets.
 */
package com.valrovex.goldmedal.executiveapp.ui.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.order.adapter.AdapterCatalogue;
import com.valrovex.goldmedal.executiveapp.ui.order.adapter.AdapterCatalogueItems;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderItemData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CatalogueBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener, VolleyResponse, AdapterCatalogueItems.UpdateBottomSheet {

    /**
     * All three are filled from the arguments bundle in ShowView; cin also keys the stored cart
     * and the request.
     */
    String itemCode, itemName, cin;
    TextView itemCodeView, itemNameView, addToCartView, totalView;
    /**
     * Handed to the adapter as is; confirmCartItems and updateCartDetails read quantities from its
     * elements.
     */
    ArrayList<OrderItemData> orderItems;
    RecyclerView itemsRecyclerView;
    RelativeLayout closeLayout, headerLayout, bottomViewContainer;
    /**
     * Assigned to this fragment in onCreateView and passed to the adapter, so the adapter's
     * updates land in updateCartDetails.
     */
    private AdapterCatalogueItems.UpdateBottomSheet updateBottomSheet;
    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null,
     * hence the null check in confirmCartItems.
     */
    AdapterCatalogue.UpdateCatalogueList catalogueListener;

    public CatalogueBottomSheetFragment() {
    }

    @SuppressLint("ValidFragment")
    public CatalogueBottomSheetFragment(AdapterCatalogue.UpdateCatalogueList updateCatalogueList){
        // confirmCartItems notifies this listener after the cart is saved.
        this.catalogueListener = updateCatalogueList;
    }

    private void ShowView(View view) {


        // Requires an arguments bundle holding itemCode, itemName and CIN; a null bundle throws on
        // the next line.
        Bundle bundle = getArguments();
        itemCode = bundle.getString("itemCode");
        itemName = bundle.getString("itemName");
        cin = bundle.getString("CIN");

        itemCodeView = view.findViewById(R.id.tvPopupItemCode);
        itemNameView = view.findViewById(R.id.tvPopupItemName);
        addToCartView = view.findViewById(R.id.tvAddToCartPopup);
        totalView = view.findViewById(R.id.tvTotal);
        itemsRecyclerView = view.findViewById(R.id.rvPopupItemsList);
        closeLayout = view.findViewById(R.id.rlCatalogueClose);
        bottomViewContainer = view.findViewById(R.id.rlBottomViewContainer);
        headerLayout = view.findViewById(R.id.rlBottomSheetHeader);

        closeLayout.setOnClickListener(this);
        addToCartView.setOnClickListener(this);



        itemCodeView.setText(itemCode);
        itemNameView.setText(itemName);

        // The item code and name are sent as the ItemCode and ItemName request parameters.
        apiGetItemListByCategory(itemCode, itemName);
    }

    private void apiGetItemListByCategory(String categoryId, String categoryName) {
        // The endpoint is the base API followed by the order-item price-details path, both read
        // from Utility's initial API data.
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(getContext()).getGetOrderItemCatPriceDetails();

        HashMap<String, String> params = new HashMap<>();

        params.put("CIN", cin);
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");
        params.put("ItemCode", categoryId);
        params.put("ItemName", categoryName);

        // The tag "catalogue items" must match the string volleyResponse checks, or the reply is
        // ignored.
        VConnectivity.getInstance(getContext())
                .postVolleyDataStringObject(getContext(), "catalogue items", url, params,
                        this, null, null, 0, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false);
        ShowView(v);
        // Assigned after ShowView has started the request; it is read only when the response
        // builds the adapter.
        updateBottomSheet = this;

        return v;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the stored close and add-to-cart views.
        if (v == closeLayout) {
            dismiss();
        }
        else if (v == addToCartView) {

            DealerListData dlData=null;
            // A non-null result means a dialog naming that dealer is shown before anything is
            // saved.
            dlData = Utility.getInstance().findOtherDealerWithCart(getContext(), cin);
            if(dlData!=null){
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                // The name is trimmed and wrapped in bold tags so that Html.fromHtml renders it in
                // bold inside the message.
                String boldDealerName = "<b>"+dlData.getDealerName().trim()+"</b> ";

                builder.setMessage(Html.fromHtml("Item already present in cart for "+boldDealerName+",Proceeding will override cart items"));

                builder.setPositiveButton(R.string.continue_anyway, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        SharedPreferences prefs  = getContext().getSharedPreferences("CartData", Context.MODE_PRIVATE);
                        // Clears every entry in the CartData preferences file, then runs the same
                        // merge-and-save as the no-conflict path.
                        prefs.edit().clear().apply();
                        confirmCartItems();
                    }
                });
                // Cancelling leaves the stored cart unchanged and keeps the sheet open.
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                    }
                });

                // Create the AlertDialog object and show it
                AlertDialog dialog = builder.create();
                dialog.show();

            }
            else {
                confirmCartItems();
            }

        }
    }

    /**
     * Merges the sheet's quantities into the stored cart for this CIN. Example: the cart holds A
     * (qty 2) and B (qty 1), and the sheet has A at 5, B at 0 and C at 3. A's cart entry is
     * replaced, B's is removed and C goes into mergedArray, so the saved cart is [A(5), C(3)] and
     * the toast shows because C is new.
     */
    public void confirmCartItems() {
        ArrayList<OrderItemData> oldArray = Utility.getInstance().getCartItemList(getContext(), cin);
        // A missing cart is treated as empty.
        if(oldArray == null)
            oldArray = new ArrayList<>();

        ArrayList<OrderItemData> mergedArray = new ArrayList<OrderItemData>();
        for(int u=0; u <orderItems.size(); u++) {

            // A positive quantity keeps or adds the item; zero or less removes it from the cart.
            if(orderItems.get(u).getItemQty() > 0) {
                // With an empty cart, every positive item is appended without a lookup.
                if(oldArray.size() > 0) {
                    // Replace the cart entry if the item is already there, otherwise add it once
                    boolean found = false;
                    for (int f = 0; f < oldArray.size(); f++) {
                        // Item ids are compared case-insensitively, so getItemid must not be null
                        // on either side.
                        if (oldArray.get(f).getItemid().equalsIgnoreCase(orderItems.get(u).getItemid())) {
                            oldArray.set(f, orderItems.get(u));
                            found = true;
                        }
                    }
                    if(!found && mergedArray.indexOf(orderItems.get(u)) < 0)
                        mergedArray.add(orderItems.get(u));
                } else {
                    mergedArray.add(orderItems.get(u));
                }
            } else {
                // Deletes the cart entries whose ids match an item whose quantity was set to zero
                // or less.
                for (int f = 0; f < oldArray.size(); f++) {
                    if (oldArray.get(f).getItemid().equalsIgnoreCase(orderItems.get(u).getItemid()))
                        oldArray.remove(f);
                }
            }
        }

        // New items go after the existing ones, so earlier cart order is kept.
        oldArray.addAll(mergedArray);
        Utility.getInstance().saveCartItemList(getContext(), oldArray, cin);
        // The toast appears only when at least one item was new to the cart; replacements and
        // removals are saved without it.
        if(mergedArray.size() > 0)
            Toast.makeText(getContext(), "Item/s added in Cart", Toast.LENGTH_SHORT).show();
        if (catalogueListener != null)
            catalogueListener.updateDataSet();
        dismiss();

    }

    @Override
    public void volleyResponse(String response, String tag) {
        try {
            // Expects a JSON array whose first object carries a boolean "result" and a "data"
            // array. optBoolean gives false when "result" is absent. Any exception, such as a
            // non-array body or a missing first object, is logged by the catch below.
            JSONArray parentArray = new JSONArray(response);
            JSONObject object = parentArray.optJSONObject(0);
            Boolean isSuccess = object.optBoolean("result");
            JSONArray dataArray = object.optJSONArray("data");

            if (tag.equalsIgnoreCase("catalogue items")) {
                if (isSuccess) {
                    if (dataArray != null && dataArray.length() > 0) {
                        // CreateDataAccess turns the data array into the item list that the
                        // adapter and the cart merge both use.
                        orderItems = CreateDataAccess.getInstance().getOrderByCodeItems(dataArray);

                        AdapterCatalogueItems adapterCatalogueItems = new AdapterCatalogueItems(getContext(), orderItems,
                                updateBottomSheet, cin);
                        // With more than one item the list height is set to 320 passed through
                        // Utility.dpToPx. A single item keeps the layout's own height.
                        if(orderItems.size() > 1)
                            itemsRecyclerView.getLayoutParams().height = Utility.getInstance().dpToPx(getContext(), 320);
                        itemsRecyclerView.setAdapter(adapterCatalogueItems);
                        // Header and footer are made visible here, only after the list has an
                        // adapter.
                        bottomViewContainer.setVisibility(View.VISIBLE);
                        headerLayout.setVisibility(View.VISIBLE);

                    }
                }
            }
        } catch (Exception e) {
            Log.e("CatalogueBottomSheet", "Could not read response for " + tag, e);
        }
    }

    /**
     * No action: a failed request leaves the sheet with no items listed.
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {

    }

    @Override
    public void updateCartDetails() {
        // Totals come only from the sheet's items with a positive quantity, not from the stored
        // cart. Example: quantities 2 and 3 with getWOTaxAmount values 150.0 and 90.5 give "5
        // ITEMS | " followed by rupeeFormatOrder("240.5").
        Double totalAmount = 0.0;
        int totalItems = 0;
        ArrayList<OrderItemData> orderItemDataList = new ArrayList<>();
        orderItemDataList = Utility.getInstance().getCartItemList(getContext(), cin);
        if(orderItemDataList == null)
            orderItemDataList = new ArrayList<>();


        for(int u=0; u<orderItems.size(); u++) {
            if(orderItems.get(u).getItemQty() > 0) {
                totalItems = totalItems + orderItems.get(u).getItemQty();
                totalAmount = totalAmount + orderItems.get(u).getWOTaxAmount();
            }
        }

        // String.valueOf on the Double yields text such as "240.5", which rupeeFormatOrder
        // formats.
        totalView.setText(totalItems+" ITEMS | "+Utility.getInstance().rupeeFormatOrder(String.valueOf(totalAmount)));
    }
}
