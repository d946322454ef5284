/*
 * Lets a user build, edit and submit the list of items and quantities for one sale-return request,
 * identified by requestId. The Intent supplies the division, request and party ids and two mode
 * flags. In normal mode it loads the division's items into an autocomplete box and then loads the
 * request's saved items. In finalize or view-only mode it hides the entry controls and loads only
 * the saved items. Locally added items are kept in the "cartItem" SharedPreferences under
 * requestId, while server items are copied into the list and carry action codes that placing the
 * order sends back. Responses arrive in volleyResponse, which routes them by request tag.
 */
package com.valrovex.goldmedal.executiveapp.ui.accounts;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DivItemsDetailsModel;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionItems;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.order.adapter.AutoCompleteStocksAdapter;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.CartViewHolder;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.DivisionItemsViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener for the two buttons, touch listener for the autocomplete box,
 * and text watcher for the cart counter. It also receives the network responses for every request
 * it sends. The Comparator orders items by slno.
 */
public class AddToCartActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener, View.OnTouchListener, TextWatcher, Comparator<DivisionItems> {

    // Request tags
    private static final String reqTagDivisionItems = "DIVISION ITEMS";
    /**
     * These tags are passed with each request and used in volleyResponse to tell the responses
     * apart. reqTagDivisionItems is matched case-insensitively there; the others are matched with
     * equals.
     */
    private static final String reqTagShowCart = "SHOW CART";
    private static final String reqTagAddToCart = "PLACE ORDER";
    private static final String reqTagDivisionDetails = "DIVISION DETAILS";
    private static final String reqTagFinalizeItems = "FINALIZE ITEMS";

    private AutoCompleteTextView mAutoCompleteTextView;
    private TextView mTextViewCart;
    private LinearLayout mBottomViewLinearLayout,mAddToCartViewGrp;
    /**
     * Holds the division's selectable items from the division-items response; onClick indexes it
     * with selectedPosition to find the item being added.
     */
    private ArrayList<DivisionItems> mDivisionItemsArrayList;
    /**
     * mFinalized makes the show-cart response start finalizing. Either flag being true hides the
     * entry views and disables the long-press menu.
     */
    private boolean mFinalized = false,mViewItems=false;

    /**
     * An empty itemId means no item is currently picked. onClick refuses to add in that case, and
     * the clear button and a successful add reset it to empty.
     */
    private String itemId = "",divID="", requestId = "", partyId = "",itemName="";

    /**
     * selectedPosition is the autocomplete row last picked. positionY is the last touch y on the
     * autocomplete box and is used as the start height of the add animation.
     */
    private int selectedPosition, positionY;
    private DisplayMetrics metrics;

    private Button mClearButton;
    private AppCompatButton mButtonPlaceOrder;


    /**
     * Filled from the show-cart response. Edit and delete change entries here in place (actiontype
     * "2" or "3") so that apiPlaceOrder sends those changes.
     */
    private ArrayList<DivisionItems> mCartItemsInServerArrayList;
    /**
     * Reloaded from the stored local cart each time apiPlaceOrder runs.
     */
    private ArrayList<DivisionItems> arylst_NewlyAddedCartItems;

    private Animation animBounce;
    private TextInputEditText mQtyEditText;
    private FrameLayout mFrameContainer;

    public ViewCommonData viewCommonData;
    private RelativeLayout mParentRelativeLayout;

    /**
     * Backing list for mAdapter. It is rebuilt in onCreate before the adapter is made, and is used
     * to detect duplicate items and an empty list.
     */
    ArrayList<DivisionItems> adapterItems = new ArrayList<>();

    /**
     * Used in finalize and view-only modes, where no items may be added.
     */
    private void hideViews() {

        mBottomViewLinearLayout.setVisibility(View.GONE);
        mAddToCartViewGrp.setVisibility(View.GONE);
        mFrameContainer.setVisibility(View.GONE);

    }

    /**
     * Wires the views and listeners, reads the Intent extras, sets the place-order button state
     * from the stored cart, and builds the item list. It then starts the request chain that
     * matches the mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_cart);
        TextView mTextViewHeader = findViewById(R.id.tvDivisionCategory);

        mAutoCompleteTextView = findViewById(R.id.autoCompleteTextView);
        mTextViewCart = findViewById(R.id.tv_cart);
        AppCompatButton mButtonAddToCart = findViewById(R.id.mButtonAddToCart);
        mButtonPlaceOrder = findViewById(R.id.mButtonPlaceOrder);
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        mBottomViewLinearLayout = findViewById(R.id.ll_bottomview);
        mParentRelativeLayout = findViewById(R.id.rl_parent);
        mQtyEditText = findViewById(R.id.edtQty);
        mClearButton = findViewById(R.id.btn_clear);
        mAddToCartViewGrp=findViewById(R.id.mAddToCartViewGrp);
        mFrameContainer=findViewById(R.id.mFrameContainer);
        // Passed to the show-cart request and used to show or hide the "NDA" view when the list
        // becomes empty or filled.
        viewCommonData = new ViewCommonData(this, mParentRelativeLayout, null, null);

        mButtonAddToCart.setOnClickListener(this);
        mButtonPlaceOrder.setOnClickListener(this);
        mAutoCompleteTextView.setOnTouchListener(this);
        // Any change to the counter text plays the bounce animation, through afterTextChanged.
        mTextViewCart.addTextChangedListener(this);

        metrics = new DisplayMetrics();
        // The screen width from these metrics sets the horizontal end point of the add animation.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        animBounce = AnimationUtils.loadAnimation(this, R.anim.cartbounce);

        // Missing string extras come back as null, and missing boolean extras fall back to false,
        // so both modes stay off unless the caller sets them.
        if (getIntent() != null) {
            divID = getIntent().getStringExtra("DivisionId");
            requestId = getIntent().getStringExtra("RequestId");
            partyId = getIntent().getStringExtra("PartyId");
            mFinalized = getIntent().getBooleanExtra("mFinalize", false);
            mViewItems=getIntent().getBooleanExtra("mViewItems",false);
            mTextViewHeader.setText(getIntent().getStringExtra("DivisionName"));
        }

        // With no stored local cart for this request, the place-order button starts dimmed and
        // unclickable. Otherwise the counter shows the stored item count.
        if (Utility.getInstance().getCartItemsList(this, requestId) == null){
            mButtonPlaceOrder.setAlpha(0.5f);
            mButtonPlaceOrder.setClickable(false);
        } else {
            mTextViewCart.setText(String.valueOf(Utility.getInstance().getCartItemsList(this, requestId).size()));
        }

        mDivisionItemsArrayList = new ArrayList<>();
        mCartItemsInServerArrayList = new ArrayList<>();
        arylst_NewlyAddedCartItems = new ArrayList<>();
        // The adapter below receives this new list, so adapterItems must be reassigned before the
        // adapter is built.
        adapterItems = new ArrayList<>();

        (mAdapter = new BaseGenericRecyclerViewAdapter<DivisionItems>(adapterItems) {
            // The list has a single row type.
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                return new CartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false));
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, DivisionItems item) {
                CartViewHolder cartViewHolder = (CartViewHolder) holder;

                // A row whose actiontype is "1" shows the triangle marker. onClick sets "1" on
                // newly added items, and the edit path sets it on edited local items.
                cartViewHolder.mTextViewHeader.setText(item.getItemnmnm());
                cartViewHolder.mTextViewQty.setText(item.getQty());

                if (item.getActiontype().equals("1"))
                    cartViewHolder.mTriangleView.setVisibility(View.VISIBLE);
                else
                    cartViewHolder.mTriangleView.setVisibility(View.INVISIBLE);

                // The edit/delete popup opens only when the screen is neither finalizing nor
                // view-only. The listener returns false in every case.
                holder.itemView.setOnLongClickListener(view -> {
                    if (!mFinalized && !mViewItems) {
                        PopupMenu popup = new PopupMenu(AddToCartActivity.this, view);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            popup.setGravity(Gravity.END);

                        popup.setOnMenuItemClickListener(item1 -> {

                            switch (item1.getItemId()) {

                                // Edit asks for a new quantity in a dialog. The change is then
                                // applied either to the matching server entry or to the stored
                                // local cart, found by slno.
                                case R.id.menuEdit:
                                    AlertDialog.Builder alert = new AlertDialog.Builder(AddToCartActivity.this);
                                    View dialogView = LayoutInflater.from(AddToCartActivity.this).inflate
                                            (R.layout.input_quantity_alert, (ViewGroup) findViewById(android.R.id.content),
                                                    false);
                                    final EditText input = dialogView.findViewById(R.id.input);
                                    alert.setView(dialogView);
                                    input.requestFocus();
                                    alert.setPositiveButton(getString(R.string.ok), (dialog, whichButton) -> {
                                        String value = input.getText().toString();

                                        // An empty entry or a quantity that parses to zero is
                                        // rejected with a toast, and nothing changes.
                                        if (value.isEmpty()) {
                                            Toast.makeText(AddToCartActivity.this, "Please enter Quantity", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        if (Integer.parseInt(value) == 0) {
                                            Toast.makeText(AddToCartActivity.this, "Quantity cannot be zero", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        // Updates the displayed row first. The loop then decides
                                        // whether the item came from the server list.
                                        item.setQty(value);
                                        boolean sentToServer = false;
                                        // A server item matched by slno is marked "2" with the new
                                        // quantity, and the place-order button is enabled so the
                                        // change can be sent.
                                        for (DivisionItems divisionItems : mCartItemsInServerArrayList) {

                                            if (item.getSlno().equals(divisionItems.getSlno())) {
                                                divisionItems.setActiontype("2");
                                                divisionItems.setQty(item.getQty());
                                                mButtonPlaceOrder.setClickable(true);
                                                mButtonPlaceOrder.setAlpha(1.0f);
                                                sentToServer = true;
                                                break;
                                            }
                                        }
                                        // Otherwise the item is local: the stored list is read,
                                        // its match is updated to "1" with the new quantity, and
                                        // the whole list is written back as JSON under requestId.
                                        if (!sentToServer) {
                                            ArrayList<DivisionItems> mCartItems = Utility.getInstance().getCartItemsList(AddToCartActivity.this, requestId);
                                            if (mCartItems != null) {
                                                for (DivisionItems divisionItems : mCartItems) {
                                                    if (divisionItems.getSlno().equals(item.getSlno())) {
                                                        divisionItems.setQty(value);
                                                        divisionItems.setActiontype("1");
                                                        break;
                                                    }
                                                }

                                                String json = new Gson().toJson(mCartItems);
                                                SharedPreferences prefs = getSharedPreferences("cartItem", MODE_PRIVATE);
                                                SharedPreferences.Editor edit = prefs.edit();
                                                edit.putString(requestId, json);
                                                edit.apply();
                                            }
                                        }

                                        // Rebinds the row at its current position so the new
                                        // quantity shows.
                                        mAdapter.replaceItem(item, cartViewHolder.getAdapterPosition());
                                    });
                                    alert.setNegativeButton(getString(R.string.cancel), (dialog, whichButton) -> dialog.cancel());
                                    alert.show();
                                    break;

                                // Delete marks a server item "3" and keeps it in the server list,
                                // so apiPlaceOrder sends the removal. A local item is instead
                                // removed from the stored list, which is rewritten, and the
                                // counter is updated.
                                case R.id.menuDelete:
                                    boolean isSavedInServer = false;
                                    if (mCartItemsInServerArrayList != null) {
                                        for (DivisionItems divisionItems : mCartItemsInServerArrayList) {

                                            if (item.getSlno().equals(divisionItems.getSlno())) {
                                                divisionItems.setActiontype("3");
                                                isSavedInServer = true;
                                                mButtonPlaceOrder.setClickable(true);
                                                mButtonPlaceOrder.setAlpha(1.0f);
                                                break;
                                            }

                                        }
                                    }
                                    if (!isSavedInServer) {
                                        ArrayList<DivisionItems> mCartItems = Utility.getInstance().getCartItemsList(AddToCartActivity.this, requestId);
                                        if (mCartItems != null) {

                                            for (DivisionItems divisionItems : mCartItems) {
                                                if (divisionItems.getSlno().equals(item.getSlno())) {
                                                    mCartItems.remove(divisionItems);
                                                    break;
                                                }
                                            }
                                            String json = new Gson().toJson(mCartItems);
                                            SharedPreferences prefs = getSharedPreferences("cartItem", MODE_PRIVATE);
                                            SharedPreferences.Editor edit = prefs.edit();
                                            edit.putString(requestId, json);
                                            edit.apply();
                                            mTextViewCart.setText(String.valueOf(mCartItems.size()));
                                        }
                                    }
                                    // The row leaves the display in both cases, even though a
                                    // server item is only marked "3" in
                                    // mCartItemsInServerArrayList.
                                    mAdapter.removeItemAt(holder.getAdapterPosition());

                                    // When the last row is removed, the "NDA" view is shown.
                                    if (adapterItems.isEmpty())
                                        viewCommonData.show("NDA");
                                    break;

                            }
                            return false;
                        });
                        MenuInflater inflater = popup.getMenuInflater();
                        inflater.inflate(R.menu.item_action_menu, popup.getMenu());
                        popup.show();
                    }

                    return false;
                });

            }
        }).setHasStableIds(true);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Remembers the picked row's index, slno and name, and shows the clear button. If the
        // item's previnvoice is "yes", a five-second snackbar appears whose action loads the
        // item's invoice details. Otherwise focus moves to the quantity field.
        mAutoCompleteTextView.setOnItemClickListener((adapterView, view, i, id) -> {
            selectedPosition = i;
            DivisionItems divisionItems = (DivisionItems) adapterView.getItemAtPosition(i);
            itemId = divisionItems.getSlno();
            itemName=divisionItems.getItemnmnm();
            mClearButton.setVisibility(View.VISIBLE);
            mAutoCompleteTextView.clearFocus();

            if (divisionItems.getPrevinvoice().equalsIgnoreCase("yes")) {
                Utility.getInstance().hideKeyboard(this);

                Snackbar snackbar = Snackbar.make(findViewById(R.id.myCoordinatorLayout), R.string.booking_history, 5000);
                snackbar.setActionTextColor(Color.CYAN);
                snackbar.setAction(R.string.str_show, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        apiDivisionItemDetails();
                    }
                });
                snackbar.show();

            } else
                mQtyEditText.requestFocus();

        });

        // Finalize and view-only modes skip the division list and load only the saved items.
        // Normal mode loads the division list first, and its response then requests the saved
        // items.
        if (mFinalized || mViewItems) {
            hideViews();
            apiShowSalesReturnReqItems();
        }
        else
            apiDivisionList();

        // Clears the chosen item and quantity. Resetting itemId to empty stops a later add from
        // using the old selection.
        mClearButton.setOnClickListener(view -> {

            mQtyEditText.setText("");
            mAutoCompleteTextView.setText("");
            itemId = "";
            mClearButton.setVisibility(View.GONE);
        });
    }

    /**
     * Add-to-cart validates the selection and quantity, adds the item to the top of the list, and
     * stores it locally. It then plays an animation from the entry box toward the bottom bar.
     * Place-order sends every pending change.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.mButtonAddToCart:
                mQtyEditText.clearFocus();
                // Checks run in this order: item chosen, quantity entered, quantity not zero. Each
                // failure shows a toast and returns without changing anything.
                if (itemId.isEmpty()) {
                    Toast.makeText(this, "Please select an item", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (mQtyEditText.getText().toString().isEmpty()) {
                    Toast.makeText(this, "Please enter Quantity", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (Integer.parseInt(mQtyEditText.getText().toString()) == 0) {
                    Toast.makeText(this, "Quantity cannot be zero", Toast.LENGTH_SHORT).show();
                    return;
                }
                Utility.getInstance().hideKeyboard(this);

                // With no division items loaded, the tap does nothing after validation.
                if (!mDivisionItemsArrayList.isEmpty()) {
                    // Duplicates are found by slno among the rows currently in the list, so an
                    // item already shown (local or server) cannot be added twice.
                    if (!CheckIfItemIsAlreadyAddedToCart(mDivisionItemsArrayList.get(selectedPosition))) {
                        DivisionItems divisionItems = mDivisionItemsArrayList.get(selectedPosition);
                        divisionItems.setQty(mQtyEditText.getText().toString());
                        divisionItems.setActiontype("1");
                        // New items go to position 0. Their actiontype "1" shows the triangle
                        // marker and is sent as the action code.
                        mAdapter.addItemAt(divisionItems, 0);
                        viewCommonData.hide("NDA");

                        ArrayList<DivisionItems> mNewCartItemsArrayList = new ArrayList<>();
                        mNewCartItemsArrayList.add(divisionItems);
                        // Hands a one-item list with requestId to CreateDataAccess.cartItemsList.
                        // The counter later reads the stored cart back through Utility to get its
                        // size.
                        CreateDataAccess.getInstance().cartItemsList(mNewCartItemsArrayList, getApplicationContext(), requestId);

                        // Inflates a separate copy of a row, filled with the new item, to serve as
                        // the moving view for the animation.
                        LayoutInflater lInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

                        View layout = lInflater.inflate(
                                R.layout.row_item, (ViewGroup) mAutoCompleteTextView.getParent(), false);
                        TextView mTextViewQty, mTextViewHeader;
                        mTextViewHeader = layout.findViewById(R.id.name);
                        mTextViewQty = layout.findViewById(R.id.qty_number);

                        mTextViewHeader.setText(divisionItems.getItemnmnm());
                        mTextViewQty.setText(divisionItems.getQty());

                        mParentRelativeLayout.addView(layout);

                        doMaterialAnimation(layout);
                        mAutoCompleteTextView.setText("");
                        itemId = "";
                        mButtonPlaceOrder.setClickable(true);
                        mButtonPlaceOrder.setAlpha(1.0f);
                        mClearButton.setVisibility(View.GONE);

                    } else {
                        Toast.makeText(this, "Item already added", Toast.LENGTH_SHORT).show();
                    }
                }

                break;

            case R.id.mButtonPlaceOrder:
                apiPlaceOrder();
                break;

        }
    }

    /**
     * Moves the view from its left edge at the touch height (positionY) to one third of the screen
     * width, level with the bottom bar plus 4 px. For example, on a 1080 px wide screen it ends
     * 360 px to the right. At the same time it shrinks the view to zero over 500 ms, pivoting at x
     * 0 and at 90% of the parent's height.
     */
    private void doMaterialAnimation(View view) {

        AnimationSet animationSet = new AnimationSet(true);
        // Fill-after keeps the final state, so the copy stays scaled to zero instead of jumping
        // back.
        animationSet.setFillAfter(true);
        animationSet.setDuration(500);

        TranslateAnimation translateAnimation = new TranslateAnimation(
                0, metrics.widthPixels / 3,
                positionY, mBottomViewLinearLayout.getY() + 4.0f);

        animationSet.addAnimation(translateAnimation);

        view.setBackgroundColor(getResources().getColor(R.color.colorYellow));
        Animation scale = new ScaleAnimation(1, 0, 1, 0, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        scale.setInterpolator(new DecelerateInterpolator());
        animationSet.addAnimation(scale);

        view.startAnimation(animationSet);

        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Refreshes the counter from the stored cart once the animation ends. The text
                // change triggers the bounce animation.
                try {
                    mTextViewCart.setText(String.valueOf(Utility.getInstance().getCartItemsList(AddToCartActivity.this, requestId).size()));
                    mQtyEditText.setText("");
                } catch (Exception e) {
                    mTextViewCart.setText("0");
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Compares slno strings with equals against adapterItems, so it covers both local and server
     * rows shown.
     */
    private boolean CheckIfItemIsAlreadyAddedToCart(DivisionItems divisionItems) {

        for (DivisionItems divisionItem : adapterItems) {
            if (divisionItems.getSlno().equals(divisionItem.getSlno()))
                return true;
        }

        return false;
    }

    /**
     * Requests the division's items for the party. The base URL and path come from the stored
     * initial API data.
     */
    private void apiDivisionList() {
        String mRequestUrl = Utility.getInstance().getInitialAPIData(this).getBaseApi() +
                Utility.getInstance().getInitialAPIData(this).getItemByDivisionEx();

        // Parameters
        HashMap<String, String> params = new HashMap<>();

        params.put("ClientSecret", "ClientSecret");
        params.put("DivisionId", divID);
        params.put("CIN", partyId);

        VConnectivity.getInstance(this).postVolleyDataStringObject(this, reqTagDivisionItems, mRequestUrl, params, this, null, null, 0, null);

    }

    /**
     * Sent from the show-cart response only when finalize mode finds no local items. Its response
     * sets RESULT_OK and closes the screen.
     */
    private void apiFinalizeItems() {

        String mRequestUrl = Utility.getInstance().getInitialAPIData(this).getBaseApi() +
                Utility.getInstance().getInitialAPIData(this).getSalereturnrequestfinalize();

        // Parameters
        HashMap<String, String> params = new HashMap<>();

        params.put("ClientSecret", "ClientSecret");
        params.put("salereturnrequestid", requestId);
        params.put("CIN", partyId);

        VConnectivity.getInstance(this).postVolleyDataStringObject(this, reqTagFinalizeItems, mRequestUrl, params, this, null, null, 0, null);

    }

    /**
     * Combines the local cart with the server list and sends all pending changes in one request as
     * three comma-joined lists kept in the same order. For slno 12 qty 5 action "1" and slno 30
     * qty 2 action "3", ItemId is "12,30", Qty is "5,2" and actiontype is "1,3".
     */
    private void apiPlaceOrder() {
        // itemIDDelString starts empty and becomes "," after the first item written. The three
        // lists therefore get separators between entries only, never a leading one.
        StringBuilder mListItemId = new StringBuilder();
        StringBuilder mListQty = new StringBuilder();
        StringBuilder mListActionType = new StringBuilder();
        String itemIDDelString = "";

        // Rereads the stored local cart so edits and deletes made through the popup are included.
        // It may be null when nothing is stored.
        arylst_NewlyAddedCartItems = Utility.getInstance().getCartItemsList(this, requestId);

        // Server entries come first and local ones after. The same order is kept in all three
        // joined strings.
        ArrayList<DivisionItems> itemsToSend = new ArrayList<>(mCartItemsInServerArrayList);
        if (arylst_NewlyAddedCartItems != null)
            itemsToSend.addAll(arylst_NewlyAddedCartItems);

        for (DivisionItems item : itemsToSend) {

            // Entries with actiontype "0" are skipped. This class never sets "0", so those values
            // come only from parsed server data.
            if (item.getActiontype().equals("0")) continue;

            mListItemId.append(itemIDDelString);
            mListQty.append(itemIDDelString);
            mListActionType.append(itemIDDelString);
            mListItemId.append(item.getSlno());

            mListQty.append(item.getQty());
            mListActionType.append(item.getActiontype());

            itemIDDelString = ",";
        }

        String mRequestUrl = Utility.getInstance().getInitialAPIData(this).getBaseApi() +
                Utility.getInstance().getInitialAPIData(this).getAddsalereturnrequestitem();


        // Parameters
        HashMap<String, String> params = new HashMap<>();

        // ExId comes from the stored login data. The joined lists go in ItemId, actiontype and
        // Qty.
        params.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        params.put("ClientSecret", "ClientSecret");
        params.put("Salereturnrequestid", requestId);
        params.put("ItemId", mListItemId.toString());
        params.put("actiontype", mListActionType.toString());

        params.put("Qty", mListQty.toString());

        VConnectivity.getInstance(this).postVolleyDataStringObject(this, reqTagAddToCart, mRequestUrl, params, this, null, null, 0, null);
    }

    /**
     * The RecyclerView adapter built in onCreate. Long-press edits, deletes and adds change its
     * rows.
     */
    private BaseGenericRecyclerViewAdapter<DivisionItems> mAdapter;

    /**
     * Reads the first object of the response array and its result, message and data. With result
     * true and data present it branches on the tag. With result true and no data, only the
     * show-cart tag is handled, using the local cart alone. With result false the server message
     * is shown.
     */
    @Override
    public void volleyResponse(String response, String Tag) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            boolean mHasResult = jsonObject.optBoolean("result");
            String message = jsonObject.optString("message");

            JSONArray dataArray = jsonObject.optJSONArray("data");

            if (mHasResult) {
                if (dataArray != null) {

                    if (Tag.equalsIgnoreCase(reqTagDivisionItems)) {

                        // Replaces the autocomplete source with the parsed items, suggesting after
                        // two typed characters. It then requests the saved items, so the list
                        // fills only after the division items are in.
                        mDivisionItemsArrayList = CreateDataAccess.getInstance().getDivisionItems(dataArray);
                        AutoCompleteStocksAdapter adapter = new AutoCompleteStocksAdapter(this, R.layout.dropdown, mDivisionItemsArrayList);
                        mAutoCompleteTextView.setThreshold(2);
                        mAutoCompleteTextView.setAdapter(adapter);

                        apiShowSalesReturnReqItems();

                    } else if (Tag.equals(reqTagShowCart)) {


                        // The stored local cart is read alongside the parsed server items so the
                        // two can be shown together.
                        ArrayList<DivisionItems> mNewCartItemsArrayList = Utility.getInstance().getCartItemsList(this, requestId);
                        mCartItemsInServerArrayList = CreateDataAccess.getInstance().getDivisionItems(dataArray);

                        // Finalizing is refused while the local cart holds any items, because unsent items
                        // would be left out. Otherwise the server items are shown and the finalize
                        // request goes out.
                        if (mFinalized) {
                            if (mNewCartItemsArrayList != null && !mNewCartItemsArrayList.isEmpty()) {
                                adapterItems.addAll(mNewCartItemsArrayList);
                                Toast.makeText(this, "Items are present in cart,please confirm items before finalizing", Toast.LENGTH_LONG).show();
                                finish();
                                return;
                            } else if (mCartItemsInServerArrayList != null) {
                                for (DivisionItems items : mCartItemsInServerArrayList) {
                                    // Rows are new DivisionItems built from the server entries.
                                    // Editing a row's quantity therefore does not change the
                                    // server list, and the edit path copies the change over by
                                    // slno.
                                    adapterItems.add(new DivisionItems(items.getItemnmnm(), items.getActiontype(), items.getQty(), items.getSlno()));
                                }
                                apiFinalizeItems();
                            }

                        } else {

                            // Normal and view-only modes show local items first, then copies of
                            // the server items.
                            if (mNewCartItemsArrayList != null)
                                adapterItems.addAll(mNewCartItemsArrayList);

                            if (mCartItemsInServerArrayList != null) {

                                for (DivisionItems items : mCartItemsInServerArrayList) {
                                    adapterItems.add(new DivisionItems(items.getItemnmnm(), items.getActiontype(), items.getQty(), items.getSlno()));
                                }
                            }
                        }

                        // Hands the collected rows to the adapter.
                        mAdapter.addAllItems(adapterItems);

                    } else if (Tag.equals(reqTagAddToCart)) {
                        // On a successful place-order, the server's output text is shown, the
                        // stored local cart for this request is removed, and the screen closes.
                        Toast.makeText(this, "" +
                                dataArray.optJSONObject(0).optString("output"), Toast.LENGTH_SHORT).show();

                        SharedPreferences mSharedPreferences = AddToCartActivity.this.getSharedPreferences("cartItem", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.remove(requestId).apply();
                        finish();
                    } else if (Tag.equals(reqTagDivisionDetails)) {
                        // Builds a dialog listing the picked item's past invoices (date, number,
                        // quantity) under its name. The OK button only closes the dialog.
                        ArrayList<DivItemsDetailsModel> mSalesDetailsArray = CreateDataAccess.getInstance().getDivisionDetails(dataArray);

                        AlertDialog.Builder builder = new AlertDialog.Builder(AddToCartActivity.this)
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });

                        View alert_item_details = getLayoutInflater().inflate(R.layout.alert_item_holder, null);
                        builder.setView(alert_item_details);
                        RecyclerView mItemDetailsRecyclerView = alert_item_details.findViewById(R.id.mRecyclerView);
                        TextView mTextViewItemName = alert_item_details.findViewById(R.id.txtItemName);
                        mTextViewItemName.setText(itemName);

                        BaseGenericRecyclerViewAdapter<DivItemsDetailsModel> ItemAdapter = new BaseGenericRecyclerViewAdapter<DivItemsDetailsModel>(mSalesDetailsArray) {
                            @Override
                            public int getViewType(int position) {
                                return 0;
                            }

                            @Override
                            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                                return new DivisionItemsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_item_details, parent, false));
                            }

                            @Override
                            public void onBindData(RecyclerView.ViewHolder holder, DivItemsDetailsModel item) {
                                DivisionItemsViewHolder itemViewHolder = (DivisionItemsViewHolder) holder;
                                // Each label is bold and enlarged with the value on the next line,
                                // rendered through Html.fromHtml.
                                itemViewHolder.mInvoicedate.setText(Html.fromHtml("<big><b>Invoice date :</b></big> <br/>" + item.getInvoicedate()));
                                itemViewHolder.mInvoiceNo.setText(Html.fromHtml("<big><b>Invoice no :</b></big> <br/>" + item.getInvoiceno()));
                                itemViewHolder.mQty.setText(Html.fromHtml("<big><b>Qty :</b></big> <br/>" + item.getQuantity()));
                            }
                        };

                        mItemDetailsRecyclerView.setAdapter(ItemAdapter);
                        mItemDetailsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                        builder.create().show();

                    } else if (Tag.equals(reqTagFinalizeItems)) {

                        // Shows the server output and sets RESULT_OK with an empty Intent. It then
                        // closes the screen after a one-second CountDownTimer whose tick does
                        // nothing.
                        String mMessage = dataArray.optJSONObject(0).optString("output");
                        Toast.makeText(getApplicationContext(), "" + mMessage, Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        new CountDownTimer(1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                finish();
                            }
                        }.start();
                    }
                } else if (Tag.equals(reqTagShowCart)) {

                    // With no server data, only the stored local items are shown.
                    ArrayList<DivisionItems> mListCartItems = Utility.getInstance().getCartItemsList(this, requestId);


                    // In finalize mode, any local items stop finalizing with a toast and close the
                    // screen. With no local items, finalize mode closes with a prompt to add items
                    // first.
                    if (mListCartItems != null && !mListCartItems.isEmpty()) {
                        adapterItems.addAll(mListCartItems);
                        viewCommonData.hide("NDA");
                        if (mFinalized) {
                            Toast.makeText(this, "Items are present in cart,please confirm items before finalizing", Toast.LENGTH_LONG).show();
                            mAdapter.addAllItems(adapterItems);
                            finish();
                        }
                    } else if (mFinalized) {
                        Toast.makeText(this, "Please add items in cart before finalizing", Toast.LENGTH_LONG).show();
                        finish();
                    }
                    // Runs in every case of this branch, including after finish has been
                    // requested.
                    mAdapter.addAllItems(adapterItems);
                }

            } else {
                // A false result shows the server's message and changes nothing else.
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the items already saved for this request. It is the only request here that passes
     * viewCommonData to the connectivity layer.
     */
    private void apiShowSalesReturnReqItems(){
        String mRequestUrl = Utility.getInstance().getInitialAPIData(this).getBaseApi() +
                Utility.getInstance().getInitialAPIData(this).getSalereturnrequestitemshow();

        // Parameters
        HashMap<String, String> params = new HashMap<>();

        params.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        params.put("ClientSecret", "ClientSecret");
        params.put("salereturnrequestid", requestId);

        VConnectivity.getInstance(this).postVolleyDataStringObject(this, reqTagShowCart, mRequestUrl, params, this, viewCommonData, null, 0, null);

    }


    /**
     * Uses the itemId current when the snackbar action is tapped. The response opens the
     * invoice-details dialog.
     */
    private void apiDivisionItemDetails() {

        String mRequstUrl = Utility.getInstance().getInitialAPIData(this).getBaseApi() +
                Utility.getInstance().getInitialAPIData(this).getItemByDivisionDetailsEx();

        HashMap<String, String> params = new HashMap<>();
        params.put("ClientSecret", "ClientSecret");
        params.put("ItemId", itemId);
        params.put("CIN", partyId);

        VConnectivity.getInstance(AddToCartActivity.this).postVolleyDataStringObject
                (AddToCartActivity.this, reqTagDivisionDetails, mRequstUrl, params, AddToCartActivity.this,
                        null, null, 0, null);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Only the after-change callback is used, to bounce the cart counter on each text change.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        mTextViewCart.startAnimation(animBounce);
    }

    /**
     * Records the touch y so the add animation starts at that height. Returning false lets the box
     * handle the touch as usual.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        positionY = (int) event.getY();
        return false;
    }

    @Override
    public void errorResponse(VolleyError error, String Tag) {

    }

    /**
     * Compares slno as strings, so "12" sorts before "9".
     */
    @Override
    public int compare(DivisionItems divisionItems1, DivisionItems divisionItems2) {
        return divisionItems1.getSlno().compareTo(divisionItems2.getSlno());
    }
}
