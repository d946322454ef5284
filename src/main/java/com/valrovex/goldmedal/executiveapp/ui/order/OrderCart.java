/*
 * Shows the customer's saved cart split into one tab per product division, with a tax summary and
 * a button that places an order for the selected division only. The cart is read from and written
 * back to storage through Utility on every change, keyed by the CIN argument, instead of being
 * held in memory. showView builds the tabs and listeners, then FilterCartByDivision regroups the
 * stored cart, picks a tab and hands its items to the adapter, and updateTaxStructure recomputes
 * the tab counts and per-rate totals. Quantity edits and removals come back from the adapter
 * through OnOrderCartListener. Order placement and price refreshes go out through VConnectivity
 * and return in volleyResponse, distinguished by their tag strings.
 */
package com.valrovex.goldmedal.executiveapp.ui.order;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.order.adapter.AdapterOrderCartItems;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderItemData;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, network callback and cart callback, so the adapter and
 * VConnectivity call straight back into this fragment.
 */
public class OrderCart extends Fragment implements View.OnClickListener, VolleyResponse, OrderCartCallBack {

    private Button btnPlaceOrder;
    TabLayout tabLayout;
    TextView tvDivisionName;
    AdapterOrderCartItems adapter;
    RecyclerView rvOrderCart;
    SearchView searchView;
    private TextView tvRowOneTaxableAmt, tvRowOneQty, tvRowOneTotalTax,
            tvRowTwoTaxableAmt, tvRowTwoQty, tvRowTwoTotalTax,
            tvRowThreeTaxableAmt, tvRowThreeQty, tvRowThreeTotalTax,
            tvRowFourTaxableAmt, tvRowFourQty, tvRowFourTotalTax,
            tvTotalTaxableAmt, tvTotalQty, tvTotalTax, tvTotalPaybleAmount;
    RelativeLayout rlOrderCartContent, rlOrderCartOverlay;
    private ViewCommonData viewCommonData;
    /**
     * Division numbers in tab order: DivisionId[i] is the id shown by tab i, and selectedTab
     * indexes into it.
     */
    private String[] DivisionId;
    /**
     * Custom tab views, parallel to DivisionId; each holds the "(count)" text that
     * FilterCartByDivision and updateTaxStructure rewrite.
     */
    LinearLayout[] tabLayouts;
    /**
     * Position of the tab the user last selected; set only by the tab listener and used as the
     * division for search, ordering and price updates.
     */
    int selectedTab = 0;
    /**
     * Customer key that every cart read and save is scoped by; taken from the "CIN" fragment
     * argument in showView.
     */
    private String strCIN = "";
    /**
     * Cart items grouped by division id, rebuilt from storage on every FilterCartByDivision call;
     * the search listener reads it to find scroll positions.
     */
    Map<String, List<OrderItemData>> divisionItems;
    LinearLayout llTaxStructure, llRowPercent28, llRowPercent18, llRowPercent12, llRowPercent5;
    /**
     * Per-division item counts, reset to zero and recounted from the whole stored cart in each
     * updateTaxStructure call.
     */
    private int WiringDevicesCount = 0, LightsCount = 0, CablesWiresCount = 0, PipesCount = 0, MCBCount = 0, FanCount = 0;
    /**
     * Icons by tab position; getOrderCartTab falls back to a default icon for any position past
     * the sixth.
     */
    private final int[] tabIcons = {
            R.drawable.icon_wiring_devices,
            R.drawable.icon_lights,
            R.drawable.icon_cables,
            R.drawable.icon_pipes,
            R.drawable.icon_mcb,
            R.drawable.icon_fan
    };
    /**
     * Indexes into the full stored cart list of the items sent in the last order request, in
     * ascending order; the success handler removes exactly these.
     */
    ArrayList<Integer> selectedPositions;

    public OrderCart() {
        // Required empty public constructor
    }

    /**
     * Builds one tab view showing "(0)" and the icon for its position. A position beyond tabIcons
     * throws ArrayIndexOutOfBoundsException, which is caught so that tab still gets a default
     * icon.
     */
    private LinearLayout getOrderCartTab(int postion) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.order_cart_custom_tab, null);
        ((TextView) root.findViewById(R.id.menu_text)).setText("(0)");
        try {
            ((ImageView) root.findViewById(R.id.menu_icon)).setImageResource(tabIcons[postion]);
        } catch (Exception e) {
            e.printStackTrace();
            ((ImageView) root.findViewById(R.id.menu_icon)).setImageResource(R.drawable.icon_mcb);
        }
        return root;
    }

    /**
     * The arguments Bundle must be given a "CIN" string before the view is created, because
     * showView reads it through getArguments().
     */
    public static OrderCart newInstance() {
        return new OrderCart();
    }

    /**
     * Looks up all views, builds one tab per non-zero division, wires the tab and search
     * listeners, and finally runs the first cart load. The tabs and DivisionId must exist before
     * FilterCartByDivision runs, because it indexes both.
     */
    private void showView(View v) {
        tabLayout = v.findViewById(R.id.tablayoutCart);
        tvDivisionName = v.findViewById(R.id.tvCartDivisionName);
        rvOrderCart = v.findViewById(R.id.rvOrderCart);
        searchView = v.findViewById(R.id.searchviewCart);
        // Counters and the grouping map start empty for each new view; updateTaxStructure refills
        // the counts.
        divisionItems = new HashMap<String, List<OrderItemData>>();
        WiringDevicesCount = 0;
        LightsCount = 0;
        CablesWiresCount = 0;
        PipesCount = 0;
        MCBCount = 0;
        FanCount = 0;

        llTaxStructure = v.findViewById(R.id.llTaxStructure);
        llRowPercent28 = v.findViewById(R.id.llRowPercent28);
        llRowPercent18 = v.findViewById(R.id.llRowPercent18);
        llRowPercent12 = v.findViewById(R.id.llRowPercent12);
        llRowPercent5 = v.findViewById(R.id.llRowPercent5);

        tvRowOneTaxableAmt = v.findViewById(R.id.tvRowOneTaxableAmt);
        tvRowOneQty = v.findViewById(R.id.tvRowOneQty);
        tvRowOneTotalTax = v.findViewById(R.id.tvRowOneTotalTax);
        tvRowTwoTaxableAmt = v.findViewById(R.id.tvRowTwoTaxableAmt);
        tvRowTwoQty = v.findViewById(R.id.tvRowTwoQty);
        tvRowTwoTotalTax = v.findViewById(R.id.tvRowTwoTotalTax);
        tvRowThreeTaxableAmt = v.findViewById(R.id.tvRowThreeTaxableAmt);
        tvRowThreeQty = v.findViewById(R.id.tvRowThreeQty);
        tvRowThreeTotalTax = v.findViewById(R.id.tvRowThreeTotalTax);
        tvRowFourTaxableAmt = v.findViewById(R.id.tvRowFourTaxableAmt);
        tvRowFourQty = v.findViewById(R.id.tvRowFourQty);
        tvRowFourTotalTax = v.findViewById(R.id.tvRowFourTotalTax);
        tvTotalTaxableAmt = v.findViewById(R.id.tvTotalTaxableAmt);
        tvTotalQty = v.findViewById(R.id.tvTotalQty);
        tvTotalTax = v.findViewById(R.id.tvTotalTax);
        tvTotalPaybleAmount = v.findViewById(R.id.tvTotalPaybleAmount);
        btnPlaceOrder = v.findViewById(R.id.btnPlaceOrder);

        rlOrderCartOverlay = v.findViewById(R.id.rlOrderCartOverlay);
        rlOrderCartContent = v.findViewById(R.id.rlOrderCartContent);
        // Helper that overlays a placeholder on the content area; show("NDA") is used whenever the
        // current division has nothing to list.
        viewCommonData = new ViewCommonData(getContext(), rlOrderCartContent, null, null);
        // getArguments() must be non-null here, or this line throws.
        strCIN = getArguments().getString("CIN");

        btnPlaceOrder.setOnClickListener(this);
        // With nested scrolling off, the list scrolls together with its surrounding layout instead
        // of on its own.
        rvOrderCart.setNestedScrollingEnabled(false);
        ArrayList<DivisionData> allDivisionData = Utility.getInstance().getDivisionList(requireContext());
        ArrayList<DivisionData> divisionData = new ArrayList<>();
        // Division "0" is left out, so tabs exist only for real divisions; apiUpdateItems sends
        // "0" as its division id.
        for (DivisionData data : allDivisionData) {
            if (!data.getDivNo().equals("0")) {
                divisionData.add(data);
            }
        }

        List<String> tabTitles = new ArrayList<String>();
        DivisionId = new String[divisionData.size()];
        tabLayouts = new LinearLayout[divisionData.size()];
        // Index i ties together the tab view, the title in tabTitles and the id in DivisionId, so
        // all three stay in the same order.
        for (int i = 0; i < divisionData.size(); i++) {
            tabLayouts[i] = getOrderCartTab(i);
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabLayouts[i]));
            tabTitles.add(divisionData.get(i).getDivname());
            DivisionId[i] = divisionData.get(i).getDivNo();
        }
        // Choosing a tab stores its position, shows its title and reloads that division's items
        // with isSelectedTabData true.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                tvDivisionName.setText(tabTitles.get(selectedTab));
                FilterCartByDivision(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Search scrolls to a match instead of filtering: it finds the first item in the selected
        // division whose item code contains the query, ignoring case, and puts that row at the
        // top.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                int position = 0;
                // With no items in the selected division, typing does nothing.
                if (divisionItems.get(DivisionId[selectedTab]) != null) {
                    ArrayList<OrderItemData> cartList = (ArrayList<OrderItemData>) divisionItems.get(DivisionId[selectedTab]);
                    for (int i = 0; i < cartList.size(); i++) {
                        String name = cartList.get(i).getItemcode();

                        if (name.toLowerCase().contains(newText.toLowerCase())) {
                            position = i;
                            LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvOrderCart.getLayoutManager();
                            mLayoutManager.scrollToPositionWithOffset(position, 0);
                            break;
                        }

                    }
                }
                // Returning false in both callbacks leaves the SearchView's default handling in
                // place.
                return false;
            }
        });
        // The first load uses the fixed division order, because no tab has been chosen yet.
        FilterCartByDivision(false);
    }


    /**
     * Rereads the cart from storage, groups it by division, picks the list to show, then refreshes
     * the adapter and tax summary. With true it shows the division of selectedTab. With false it
     * shows the first division, in a fixed order, that has any items.
     */
    private void FilterCartByDivision(Boolean isSelectedTabData) {
        ArrayList<OrderItemData> cartList = Utility.getInstance().getCartItemList(getContext(), strCIN);
        if (cartList == null) {
            cartList = new ArrayList<OrderItemData>();
        }
        divisionItems = new HashMap<String, List<OrderItemData>>();
        // Streams need API 24 (N). The loop below does the same grouping on older devices, but it
        // keeps items with a null division id under a null key, while the stream version drops
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // The null filter is needed because Collectors.groupingBy throws on a null key.
            divisionItems = cartList.stream().filter(data -> data.getDivisionId() != null).collect(Collectors.groupingBy(OrderItemData::getDivisionId));
        } else {
            for (int i = 0; i < cartList.size(); i++) {
                OrderItemData data = cartList.get(i);
                if (divisionItems.containsKey(data.getDivisionId()) == false) {
                    divisionItems.put(data.getDivisionId(), new ArrayList<OrderItemData>());
                }
                divisionItems.get(data.getDivisionId()).add(data);
            }
        }
        ArrayList<OrderItemData> filteredList = null;
        int selectedtab = -1;

        // With true, a selected division with no items leaves selectedtab at -1, so the empty
        // placeholder is shown below.
        if (isSelectedTabData) {
            if (divisionItems.get(DivisionId[selectedTab]) != null) {
                filteredList = (ArrayList<OrderItemData>) divisionItems.get(DivisionId[selectedTab]);
                ((TextView) tabLayouts[selectedTab].findViewById(R.id.menu_text)).setText("(" + divisionItems.get(DivisionId[selectedTab]).size() + ")");
                selectedtab = selectedTab;
            }
        } else {
            // Checks divisions "1", "2", "4", "6", "7", "11" in turn and maps them to tabs 0 to 5.
            // The tab index is hard-coded, so DivisionId at that index must be the same id for the
            // summary to match the listed items. For example, a cart holding only division "4"
            // items gives selectedtab 2.
            if (divisionItems.get("1") != null && divisionItems.get("1").size() > 0) {
                filteredList = (ArrayList<OrderItemData>) divisionItems.get("1");
                ((TextView) tabLayouts[selectedTab].findViewById(R.id.menu_text)).setText("(" + divisionItems.get("1").size() + ")");
                selectedtab = 0;
            } else if (divisionItems.get("2") != null && divisionItems.get("2").size() > 0) {
                filteredList = (ArrayList<OrderItemData>) divisionItems.get("2");
                ((TextView) tabLayouts[selectedTab].findViewById(R.id.menu_text)).setText("(" + divisionItems.get("2").size() + ")");
                selectedtab = 1;
            } else if (divisionItems.get("4") != null && divisionItems.get("4").size() > 0) {
                filteredList = (ArrayList<OrderItemData>) divisionItems.get("4");
                ((TextView) tabLayouts[selectedTab].findViewById(R.id.menu_text)).setText("(" + divisionItems.get("4").size() + ")");
                selectedtab = 2;
            } else if (divisionItems.get("6") != null && divisionItems.get("6").size() > 0) {
                filteredList = (ArrayList<OrderItemData>) divisionItems.get("6");
                ((TextView) tabLayouts[selectedTab].findViewById(R.id.menu_text)).setText("(" + divisionItems.get("6").size() + ")");
                selectedtab = 3;
            } else if (divisionItems.get("7") != null && divisionItems.get("7").size() > 0) {
                filteredList = (ArrayList<OrderItemData>) divisionItems.get("7");
                ((TextView) tabLayouts[selectedTab].findViewById(R.id.menu_text)).setText("(" + divisionItems.get("7").size() + ")");
                selectedtab = 4;
            } else if (divisionItems.get("11") != null && divisionItems.get("11").size() > 0) {
                filteredList = (ArrayList<OrderItemData>) divisionItems.get("11");
                ((TextView) tabLayouts[selectedTab].findViewById(R.id.menu_text)).setText("(" + divisionItems.get("11").size() + ")");
                selectedtab = 5;
            }

        }
        // Selecting a tab that is not already selected fires onTabSelected, which runs this method
        // again with true before the rest of this block finishes. Reselecting the current tab
        // fires no reload.
        if (selectedtab >= 0) {
            tabLayout.getTabAt(selectedtab).select();
            updateTaxStructure(DivisionId[selectedtab]);
            // A new adapter is built on every reload and given this fragment as its callback, so
            // quantity changes and removals come back through OnOrderCartListener.
            adapter = new AdapterOrderCartItems(getContext(), filteredList, this, strCIN);
            rvOrderCart.setAdapter(adapter);
            rvOrderCart.setVisibility(View.VISIBLE);
            llTaxStructure.setVisibility(View.VISIBLE);
            viewCommonData.hide();
        } else {
            rvOrderCart.setVisibility(View.GONE);
            llTaxStructure.setVisibility(View.GONE);
            viewCommonData.show("NDA");
            tvTotalPaybleAmount.setText(Utility.getInstance().rupeeFormatOrder("0.00"));
        }
    }

    /**
     * The adapter sends "change" with an index into the full stored cart list, which triggers a
     * recalculation. It sends "remove" with a division id, which only refreshes the summary and
     * counts for that division. Any other action is ignored.
     */
    @Override
    public void OnOrderCartListener(String action, String value) {
        if (action.equalsIgnoreCase("change")) {
            // parseInt throws NumberFormatException if the value is not a plain integer.
            int position = Integer.parseInt(value);
            changeQty(position);
        } else if (action.equalsIgnoreCase("remove")) {
            updateTaxStructure(value);
        }
    }

    /**
     * Recomputes the money fields of one cart item from its stored prices and quantity, saves the
     * cart, and reloads the view. The position indexes the full stored list, not the
     * division-filtered list.
     */
    public void changeQty(int position) {
        ArrayList<OrderItemData> cartList = Utility.getInstance().getCartItemList(getContext(), strCIN);
        OrderItemData data = cartList.get(position);
        ArrayList<Double> slNoDis = new ArrayList<Double>();
        ArrayList<Double> Dis = new ArrayList<Double>();
        Double MRPAmt = 0.0, DLPAmt = 0.0, DisAmt = 0.0, PromDisAmt = 0.0, CurDis = 0.0, GstAmt = 0.0,
                WithoutTaxAmt = 0.0, TaxPercent = 0.0,
                MRP = Double.parseDouble(data.getMrp()),
                DLP = Double.parseDouble(data.getDlp()),
                Discount = Double.parseDouble(data.getDiscount()),
                Qty = Double.parseDouble(String.valueOf(data.getItemQty()));
        // Promotional discount is a comma-separated list of "minQty-percent" slabs
        if (!data.getPromotionaldiscount().trim().equalsIgnoreCase("0-0") && Qty > 0) {
            // Each slab is "threshold-percent". For example, "10-2,25-5" gives thresholds [10, 25]
            // and percents [2, 5]. A slab without a "-" makes dl[1] throw.
            String dis[] = data.getPromotionaldiscount().split(",");
            for (String str : dis) {
                String dl[] = str.split("-");
                slNoDis.add(Double.valueOf(dl[0]));
                Dis.add(Double.valueOf(dl[1]));
            }
            // The thresholds and the percents are sorted separately, and the scan below takes the
            // percent at the same sorted index as the chosen threshold.
            Collections.sort(slNoDis);
            Collections.sort(Dis);
            // Scans from the highest threshold down and takes the first one not above Qty. With
            // [10, 25] and Qty 30 it stops at 25, giving CurDis 5. With Qty 5 nothing matches and
            // CurDis stays 0.
            for (int j = slNoDis.size() - 1; j >= 0; j--) {
                if (slNoDis.get(j).compareTo(Qty) <= 0) {
                    CurDis = Dis.get(j);
                    break;
                }
            }
        }
        // The tax percent string must parse as a number, or this throws and the cart is not saved.
        TaxPercent = Double.parseDouble(data.getTaxpercent());

        // Example: MRP 100, DLP 80, Discount 10, promo percent 2, tax 18, Qty 5. MRPAmt is 500,
        // DLPAmt 400, DisAmt 40, PromDisAmt (400−40)×2% = 7.2, WithoutTaxAmt 352.8, GstAmt 63.504,
        // WithTaxAmt 416.304.
        MRPAmt = MRP * Qty;
        DLPAmt = DLP * Qty;
        if (Discount > 0) {
            DisAmt = (DLPAmt * Discount) / 100;
        }
        // The promotional percent applies to the amount left after the trade discount, not to the
        // full DLP amount.
        if (CurDis > 0) {
            Double dlpafterdis = DLPAmt - DisAmt;
            PromDisAmt = (dlpafterdis * (CurDis / 100));
        }
        WithoutTaxAmt = DLPAmt - DisAmt - PromDisAmt;

        // Tax is charged on the amount after both discounts.
        GstAmt = (WithoutTaxAmt * TaxPercent) / 100;

        Double WithTaxAmt = WithoutTaxAmt + GstAmt;

        // These stored amounts are what updateTaxStructure totals and what apiPlaceOrder sends, so
        // they must be kept current whenever price or quantity changes.
        data.setAppliedPromDiscount(CurDis);
        data.setMRPAmount(MRPAmt);
        data.setDLPAmount(DLPAmt);
        data.setDiscountAmount(DisAmt);
        data.setPromDiscountAmount(PromDisAmt);
        data.setWOTaxAmount(WithoutTaxAmt);
        data.setGSTAmount(GstAmt);
        data.setWithTaxAmount(WithTaxAmt);

        // The reload uses false, so after a quantity change the view goes to the first non-empty
        // division in the fixed order, whichever tab was open.
        Utility.getInstance().saveCartItemList(getContext(), cartList, strCIN);
        FilterCartByDivision(false);
    }


    /**
     * strDivisionId holds the division id whose tax summary is shown. Per-rate totals include only items
     * of that division, while the tab counts tally every item in the cart. The counts are written
     * into tabLayouts[0] to [5], so at least six tabs must exist.
     */
    public void updateTaxStructure(String strDivisionId) {
        // Always reads the stored cart, so totals reflect the latest saved amounts rather than the
        // adapter's list.
        ArrayList<OrderItemData> cartList = Utility.getInstance().getCartItemList(getContext(), strCIN);
        ArrayList<Double> slNoDis = new ArrayList<Double>();
        ArrayList<Double> Dis = new ArrayList<Double>();

        // A missing cart counts as empty, which leads to the placeholder branch below.
        if (cartList == null) cartList = new ArrayList<OrderItemData>();

        int DivisionItemCount = 0;
        int QtyPercent5 = 0, QtyPercent12 = 0, QtyPercent18 = 0, QtyPercent28 = 0, TotalQtyPercent = 0;
        Double WithoutTaxAmtPercent5 = 0.0, GSTPercent5 = 0.0;
        Double WithoutTaxAmtPercent12 = 0.0, GSTPercent12 = 0.0;
        Double WithoutTaxAmtPercent18 = 0.0, GSTPercent18 = 0.0;
        Double WithoutTaxAmtPercent28 = 0.0, GSTPercent28 = 0.0;
        Double TotalWithoutTaxAmtPercent = 0.0, TotalGSTPercent = 0.0, TotalPayblePercent = 0.0;
        // The tab counts are rebuilt from zero here, so each call reflects the cart exactly once.
        WiringDevicesCount = 0;
        LightsCount = 0;
        CablesWiresCount = 0;
        PipesCount = 0;
        MCBCount = 0;
        FanCount = 0;

        for (int i = 0; i < cartList.size(); i++) {
            OrderItemData data = cartList.get(i);
            if (data.getDivisionId() != null) {
                // Only items of the requested division feed the rate rows and the totals.
                if (data.getDivisionId().equalsIgnoreCase(strDivisionId)) {
                    DivisionItemCount += 1;
                    // Rates are matched as trimmed strings. An item whose rate is another value,
                    // or a form such as "18.0", joins no rate row but is still added to the totals
                    // below.
                    if (data.getTaxpercent().trim().equalsIgnoreCase("5")) {
                        WithoutTaxAmtPercent5 += data.getWOTaxAmount();
                        QtyPercent5 += data.getItemQty();
                        GSTPercent5 += data.getGSTAmount();
                    } else if (data.getTaxpercent().trim().equalsIgnoreCase("12")) {
                        WithoutTaxAmtPercent12 += data.getWOTaxAmount();
                        QtyPercent12 += data.getItemQty();
                        GSTPercent12 += data.getGSTAmount();
                    } else if (data.getTaxpercent().trim().equalsIgnoreCase("18")) {
                        WithoutTaxAmtPercent18 += data.getWOTaxAmount();
                        QtyPercent18 += data.getItemQty();
                        GSTPercent18 += data.getGSTAmount();
                    } else if (data.getTaxpercent().trim().equalsIgnoreCase("28")) {
                        WithoutTaxAmtPercent28 += data.getWOTaxAmount();
                        QtyPercent28 += data.getItemQty();
                        GSTPercent28 += data.getGSTAmount();
                    }
                    // The totals add up every item of the division, whatever its rate, so they can
                    // exceed the sum of the four visible rows.
                    TotalWithoutTaxAmtPercent += data.getWOTaxAmount();
                    TotalQtyPercent += data.getItemQty();
                    TotalGSTPercent += data.getGSTAmount();
                    TotalPayblePercent += data.getWithTaxAmount();
                }
                // Division ids other than these six are not counted in any tab.
                switch (data.getDivisionId()) {
                    case "1":
                        WiringDevicesCount += 1;
                        break;
                    case "2":
                        LightsCount += 1;
                        break;
                    case "4":
                        CablesWiresCount += 1;
                        break;
                    case "6":
                        PipesCount += 1;
                        break;
                    case "7":
                        MCBCount += 1;
                        break;
                    case "11":
                        FanCount += 1;
                        break;
                }
            }
        }
        ((TextView) tabLayouts[0].findViewById(R.id.menu_text)).setText("(" + WiringDevicesCount + ")");
        ((TextView) tabLayouts[1].findViewById(R.id.menu_text)).setText("(" + LightsCount + ")");
        ((TextView) tabLayouts[2].findViewById(R.id.menu_text)).setText("(" + CablesWiresCount + ")");
        ((TextView) tabLayouts[3].findViewById(R.id.menu_text)).setText("(" + PipesCount + ")");
        ((TextView) tabLayouts[4].findViewById(R.id.menu_text)).setText("(" + MCBCount + ")");
        ((TextView) tabLayouts[5].findViewById(R.id.menu_text)).setText("(" + FanCount + ")");

        // The summary is filled only when the division has items; otherwise the screen switches to
        // the empty state.
        if (DivisionItemCount > 0) {
            tvRowOneTaxableAmt.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(WithoutTaxAmtPercent5)));
            tvRowOneQty.setText(String.valueOf(QtyPercent5));
            tvRowOneTotalTax.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(GSTPercent5)));

            tvRowTwoTaxableAmt.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(WithoutTaxAmtPercent12)));
            tvRowTwoQty.setText(String.valueOf(QtyPercent12));
            tvRowTwoTotalTax.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(GSTPercent12)));

            tvRowThreeTaxableAmt.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(WithoutTaxAmtPercent18)));
            tvRowThreeQty.setText(String.valueOf(QtyPercent18));
            tvRowThreeTotalTax.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(GSTPercent18)));

            tvRowFourTaxableAmt.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(WithoutTaxAmtPercent28)));
            tvRowFourQty.setText(String.valueOf(QtyPercent28));
            tvRowFourTotalTax.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(GSTPercent28)));

            tvTotalTaxableAmt.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(TotalWithoutTaxAmtPercent)));
            tvTotalQty.setText(String.valueOf(TotalQtyPercent));
            tvTotalTax.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(TotalGSTPercent)));

            tvTotalPaybleAmount.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(TotalPayblePercent)));

            // All four rate rows are hidden first, and then only those with a positive quantity
            // are shown again.
            llRowPercent5.setVisibility(View.GONE);
            llRowPercent12.setVisibility(View.GONE);
            llRowPercent18.setVisibility(View.GONE);
            llRowPercent28.setVisibility(View.GONE);

            if (QtyPercent5 > 0) llRowPercent5.setVisibility(View.VISIBLE);
            if (QtyPercent12 > 0) llRowPercent12.setVisibility(View.VISIBLE);
            if (QtyPercent18 > 0) llRowPercent18.setVisibility(View.VISIBLE);
            if (QtyPercent28 > 0) llRowPercent28.setVisibility(View.VISIBLE);

        } else {
            // Also reached after the last item of a division is removed, because "remove" calls
            // this method directly.
            rvOrderCart.setVisibility(View.GONE);
            llTaxStructure.setVisibility(View.GONE);
            viewCommonData.show("NDA");
            // Clearing the recorded positions means a later order response removes nothing until
            // apiPlaceOrder records new ones.
            selectedPositions = new ArrayList<Integer>();
            tvTotalPaybleAmount.setText(Utility.getInstance().rupeeFormatOrder("0.00"));
        }
    }

    /**
     * Expects a JSON array whose first object has a boolean "result" and a "data" array. The Tag
     * passed to the request chooses the branch. Any exception, including non-array JSON, lands in
     * the catch, which only re-enables the button.
     */
    @Override
    public void volleyResponse(String result, String Tag) {
        try {
            JSONObject object = new JSONArray(result).optJSONObject(0);
            Boolean status = object.optBoolean("result");

            if (Tag.equalsIgnoreCase("Place Order")) {
                JSONArray arr = object.optJSONArray("data");
                // The button was disabled in onClick. Every response, whether it succeeds or
                // fails, clicks it back on.
                btnPlaceOrder.setClickable(true);
                if (status) {
                    Toast.makeText(getContext(), "Order Placed Successfully", Toast.LENGTH_SHORT).show();
                    ArrayList<OrderItemData> cartList = Utility.getInstance().getCartItemList(getContext(), strCIN);

                    // Removes the items that were sent, from the last position to the first, so
                    // the lower positions still point to the same items after each removal. For
                    // example, positions [1, 3] remove index 3 first and then index 1.
                    for (int i = selectedPositions.size() - 1; i >= 0; i--) {
                        cartList.remove(cartList.get(selectedPositions.get(i)));
                    }
                    Utility.getInstance().saveCartItemList(getContext(), cartList, strCIN);
                    rvOrderCart.setVisibility(View.GONE);
                    llTaxStructure.setVisibility(View.GONE);
                    viewCommonData.show("NDA");
                    selectedPositions = new ArrayList<Integer>();
                    tvTotalPaybleAmount.setText(Utility.getInstance().rupeeFormatOrder("0.00"));
                    ((TextView) tabLayouts[selectedTab].findViewById(R.id.menu_text)).setText("(0)");
                    rvOrderCart.setVisibility(View.GONE);
                    llTaxStructure.setVisibility(View.GONE);
                    viewCommonData.show("NDA");
                    selectedPositions = new ArrayList<Integer>();
                    tvTotalPaybleAmount.setText(Utility.getInstance().rupeeFormatOrder("0.00"));

                } else {
                    // On failure, a dialog appears only when the first data entry has type "Item".
                    // Its "message" is shown to the user and then passed as the item id for the
                    // price refresh.
                    if (arr.optJSONObject(0).optString("type").equalsIgnoreCase("Item")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("Some Rates Have Changed..!!");
                        builder.setMessage("Rates of. " + arr.optJSONObject(0).optString("message") + ". Please Update to changed rates");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Tapping Ok asks the server for the current prices of the items
                                // named in the message.
                                apiUpdateItems(arr.optJSONObject(0).optString("message"));
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }

                }
            } else if (Tag.equalsIgnoreCase("update item")) {
                // A failed update response is ignored without any message.
                if (status) {
                    JSONArray arr = object.optJSONArray("data");
                    if (arr != null) {
                        ArrayList<OrderItemData> cartList = Utility.getInstance().getCartItemList(getContext(), strCIN);
                        // For each returned item, the loop updates the first cart item of the
                        // selected division with the same item id and applies the same discount
                        // and tax formula as changeQty. Returned items with no match are skipped.
                        for (int s = 0; s < arr.length(); s++) {
                            JSONObject obj = arr.optJSONObject(s);
                            int i = 0;
                            while (i < cartList.size()) {
                                if (DivisionId[selectedTab].equalsIgnoreCase(cartList.get(i).getDivisionId())
                                        && obj.optString("itemid").equalsIgnoreCase(cartList.get(i).getItemid())) {
                                    cartList.get(i).setMrp(obj.optString("mrp"));
                                    cartList.get(i).setDlp(obj.optString("dlp"));
                                    cartList.get(i).setDiscount(obj.optString("discount"));
                                    cartList.get(i).setTaxpercent(obj.optString("taxpercent"));
                                    cartList.get(i).setPromotionaldiscount(obj.optString("pramotionaldiscount"));

                                    Double MRPAmt = 0.0, DLPAmt = 0.0, DisAmt = 0.0, PromDisAmt = 0.0, CurDis = 0.0, GstAmt = 0.0,
                                            WithoutTaxAmt = 0.0, TaxPercent = 0.0,
                                            MRP = Double.parseDouble(cartList.get(i).getMrp()),
                                            DLP = Double.parseDouble(cartList.get(i).getDlp()),
                                            Discount = Double.parseDouble(cartList.get(i).getDiscount()),
                                            Qty = Double.parseDouble(String.valueOf(cartList.get(i).getItemQty()));
                                    // "0-0" means no promotional slabs. A quantity of zero also
                                    // leaves CurDis at 0.
                                    if (cartList.get(i).getPromotionaldiscount().trim().equalsIgnoreCase("0-0")) {
                                        CurDis = 0.0;
                                    } else if (Qty > 0) {
                                        String dis[] = cartList.get(i).getPromotionaldiscount().split(",");
                                        ArrayList<Double> slNoDis = new ArrayList<Double>();
                                        ArrayList<Double> Dis = new ArrayList<Double>();

                                        for (String str : dis) {
                                            String dl[] = str.split("-");
                                            slNoDis.add(Double.parseDouble(dl[0]));
                                            Dis.add(Double.parseDouble(dl[1]));
                                        }
                                        Collections.sort(slNoDis);
                                        Collections.sort(Dis);
                                        for (int j = slNoDis.size() - 1; j >= 0; j--) {
                                            if (slNoDis.get(j).compareTo(Qty) <= 0) {
                                                CurDis = Dis.get(j);
                                                break;
                                            }
                                        }
                                    }
                                    TaxPercent = Double.parseDouble(cartList.get(i).getTaxpercent());

                                    MRPAmt = MRP * Qty;
                                    DLPAmt = DLP * Qty;
                                    if (Discount > 0) {
                                        DisAmt = (DLPAmt * Discount) / 100;
                                    }
                                    if (CurDis > 0) {
                                        Double dlpafterdis = DLPAmt - DisAmt;
                                        PromDisAmt = (dlpafterdis * (CurDis / 100));
                                    }
                                    WithoutTaxAmt = DLPAmt - DisAmt - PromDisAmt;

                                    GstAmt = (WithoutTaxAmt * TaxPercent) / 100;

                                    Double WithTaxAmt = WithoutTaxAmt + GstAmt;
                                    cartList.get(i).setAppliedPromDiscount(CurDis);
                                    cartList.get(i).setMRPAmount(MRPAmt);
                                    cartList.get(i).setDLPAmount(DLPAmt);
                                    cartList.get(i).setDiscountAmount(DisAmt);
                                    cartList.get(i).setPromDiscountAmount(PromDisAmt);
                                    cartList.get(i).setWOTaxAmount(WithoutTaxAmt);
                                    cartList.get(i).setGSTAmount(GstAmt);
                                    cartList.get(i).setWithTaxAmount(WithTaxAmt);
                                    // The loop stops at the first match, so a duplicate of the
                                    // same item later in the list keeps its old prices.
                                    break;
                                }
                                i++;
                            }
                        }
                        // Only storage is updated here. The list and totals on screen change at
                        // the next FilterCartByDivision or updateTaxStructure call.
                        Utility.getInstance().saveCartItemList(getContext(), cartList, strCIN);
                    }
                }
            }
        } catch (Exception e) {
            btnPlaceOrder.setClickable(true);
        }
    }

    /**
     * A network failure only re-enables the button, so the cart is left as it was.
     */
    @Override
    public void errorResponse(VolleyError error, String Tag) {
        btnPlaceOrder.setClickable(true);
    }

    /**
     * Placing an order needs a connection and at least one row on screen. When offline, a toast is
     * shown and the button stays enabled.
     */
    @Override
    public void onClick(View v) {
        if (v == btnPlaceOrder) {
            if (Utility.getInstance().checkConnection(getContext())) {
                // getChildCount counts row views attached to the layout manager, not adapter
                // items, so a hidden or empty list blocks the order.
                if (Objects.requireNonNull(rvOrderCart.getLayoutManager()).getChildCount() > 0) {
                    // Disabling the button blocks repeat taps until volleyResponse, errorResponse
                    // or an empty-cart check turns it back on.
                    btnPlaceOrder.setClickable(false);
                    apiPlaceOrder();
                }
            } else {
                Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Builds the order for the selected tab's division from the stored cart, records which
     * full-list positions were sent, and posts it with the tag "Place Order".
     */
    private void apiPlaceOrder() {
        String Url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(getContext()).getPlaceOrder();
        ArrayList<OrderItemData> cartList = Utility.getInstance().getCartItemList(getContext(), strCIN);
        // Returns with a toast and without re-enabling the button.
        if (cartList == null) {
            Toast.makeText(requireContext(), "An Error has Occurred..Logout from App and Re-login and try again", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONArray itemarray = new JSONArray();
        Double TotalAmount = 0.0;
        // Positions are added in ascending order, which the reverse-order removal in
        // volleyResponse depends on.
        selectedPositions = new ArrayList<Integer>();
        for (int i = 0; i < cartList.size(); i++) {
            if (DivisionId[selectedTab].equalsIgnoreCase(cartList.get(i).getDivisionId())) {
                selectedPositions.add(i);
                JSONObject itemdetails = new JSONObject();
                try {
                    itemdetails.put("CategoryId", cartList.get(i).getCategoryId());
                    itemdetails.put("ItemId", cartList.get(i).getItemid());
                    itemdetails.put("Qty", cartList.get(i).getItemQty());
                    itemdetails.put("MRP", cartList.get(i).getMrp());
                    itemdetails.put("MRPAmt", cartList.get(i).getMRPAmount());
                    itemdetails.put("DLP", cartList.get(i).getDlp());
                    itemdetails.put("DLPAmt", cartList.get(i).getDLPAmount());
                    itemdetails.put("DiscountPer", cartList.get(i).getDiscount());
                    itemdetails.put("DiscountAmt", cartList.get(i).getDiscountAmount());
                    itemdetails.put("PromotionalPer", cartList.get(i).getAppliedPromDiscount());
                    itemdetails.put("PromotionalAmt", cartList.get(i).getPromDiscountAmount());
                    itemdetails.put("WithoutTaxAmt", cartList.get(i).getWOTaxAmount());
                    itemdetails.put("GSTPer", cartList.get(i).getTaxpercent());
                    itemdetails.put("GSTAmt", cartList.get(i).getGSTAmount());
                    itemdetails.put("WithTaxAmount", cartList.get(i).getWithTaxAmount());

                    itemarray.put(itemdetails);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The order amount is the sum of the stored with-tax amounts of the items sent.
                // For example, items of 416.304 and 100.0 give 516.304.
                TotalAmount = TotalAmount + cartList.get(i).getWithTaxAmount();
            }
        }

        Map<String, String> inputData = new HashMap<>();
        inputData.put("CIN", strCIN);
        inputData.put("ClientSecret", "YOUR_CLIENT_SECRET");
        // The order covers a single division: the one of the currently selected tab.
        inputData.put("DivisionId", "" + DivisionId[selectedTab]);
        // The item list is sent as a JSON array string inside a form field, not as nested JSON.
        inputData.put("OrderDetails", "" + itemarray.toString());
        inputData.put("Amount", "" + TotalAmount);
        inputData.put("ExId", Utility.getInstance().getLoginData(getActivity()).getExecSlno());
        inputData.put("Category", "SalesExecutive");
        inputData.put("DeviceType", "ANDROID");
        // When the selected division has no items, no request is made and the button is
        // re-enabled.
        if (itemarray.length() > 0) {
            VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "Place Order", Url,
                    inputData, OrderCart.this,
                    null, null, 0, null);
        } else {
            btnPlaceOrder.setClickable(true);
            Toast.makeText(getContext(), "No Item in Cart", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests current item details for the given id string, with division and category sent as
     * "0". The reply arrives in volleyResponse under the tag "update item".
     */
    private void apiUpdateItems(String itemId) {
        String Url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(getContext()).getGetOrderItemDetails();

        Map<String, String> inputData = new HashMap<>();
        inputData.put("CIN", strCIN);
        inputData.put("ClientSecret", "YOUR_CLIENT_SECRET");
        inputData.put("DivisionId", "0");
        inputData.put("CategoryId", "0");
        inputData.put("ItemId", itemId);

        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "update item", Url,
                inputData, OrderCart.this,
                null, null, 0, null);

    }

    /**
     * Without setHasOptionsMenu(true), onCreateOptionsMenu would not be called for this fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hides the search action from the menu, because the cart provides its own SearchView.
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_cart, container, false);
        ButterKnife.bind(this, view);
        // This changes the input mode of the whole activity window, so the keyboard covers the
        // cart instead of resizing it, and the setting stays after this fragment is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // All views are looked up and the cart is loaded before the view is returned.
        showView(view);
        return view;
    }


}
