package com.valrovex.goldmedal.executiveapp.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.order.popup.AdditionalDiscountDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Order tiles, opened as QuickViewActivity and the dealer profile open them (DealerScreenContainer). */
public class OrderTest extends AppTestBase {
    private static final String CIN = "D10021";

    private DealerScreenContainer screen(int position, String header, String cin) throws Exception {
        login(EXEC);
        divisions();
        // and the dealers the dashboard (HomeFragment) keeps
        Map<String, String> p = new HashMap<>();
        p.put("slno", Utility.getInstance().getLoginData(app).getExecSlno());
        String dealers = post(Utility.getInstance().getInitialAPIData(app).getBaseApi() + Utility.getInstance().getInitialAPIData(app).getDealerByEx(), p);
        CreateDataAccess.getInstance().dealorList(new org.json.JSONArray(dealers).getJSONObject(0).getJSONArray("data"), app);
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", position).putExtra("header", header);
        if (cin != null) i.putExtra("CIN", cin);
        return Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
    }

    private static Fragment shown(DealerScreenContainer dsc) {
        settle(100);
        return dsc.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position);
    }

    private static int count(String sql) throws Exception {
        return ((Number) Backend.query(sql).get(0).values().iterator().next()).intValue();
    }

    /** The Order tile: the dealer picked in the dealer search, its order home (divisions and their categories); category House Wires of Wires & Cables opened. */
    private DealerScreenContainer houseWires(boolean byCatalogue) throws Exception {
        DealerScreenContainer dsc = screen(32, "Order", null);
        Fragment search = dsc.getSupportFragmentManager().findFragmentByTag("DEALER SEARCH");
        tap(row(search.getView().findViewById(R.id.rvDealerSelection), 2).itemView); // Shree Ganesh Electricals
        Fragment home = shown(dsc);
        assertTrue(home instanceof OrderFragment);
        assertEquals("Shree Ganesh Elec - Andheri", dsc.getSupportActionBar().getTitle());
        RecyclerView sections = home.getView().findViewById(R.id.rvOrderHome);
        waitFor(() -> sections.getAdapter() != null);
        assertEquals(count("SELECT COUNT(DISTINCT divisionid) FROM category"), sections.getAdapter().getItemCount());
        if (byCatalogue) ((Spinner) home.getView().findViewById(R.id.spinner)).setSelection(1);
        settle(50);
        RecyclerView categories = row(sections, 2).itemView.findViewById(R.id.rvOrderHomeItem);
        tap(row(categories, 1).itemView.findViewById(R.id.imvCategory));
        return dsc;
    }

    /** Picks the item at position in the screen's item search, as a tap in its drop-down does. */
    private static void pick(AutoCompleteTextView search, int position) {
        waitFor(() -> search.getAdapter() != null);
        ListView list = new ListView(search.getContext());
        list.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(list, null, position, position);
    }

    @Test
    public void orderByCodeCartAndPlacedOrder() throws Exception {
        int orders = count("SELECT COUNT(*) FROM orders");
        DealerScreenContainer dsc = houseWires(false);
        Fragment code = shown(dsc);
        assertTrue(code instanceof OrderByCodeFragment);
        // FR House Wire 2.5: DLP 2360, 30% discount, promotional slab 2% from 10 pieces, GST 18%
        pick(code.getView().findViewById(R.id.autoCompleteTvOrderByCode), 1);
        EditText qty = code.getView().findViewById(R.id.edtQty);
        qty.setText("10");
        // 23600 - 7080 - 330.40 = 16189.60 without tax, + 2914.13 GST
        assertEquals("₹ 19,103.73", ((TextView) code.getView().findViewById(R.id.tvWithTaxAmount)).getText().toString());
        tap(code.getView().findViewById(R.id.btnAddToCartItem));
        assertEquals("Item added successfully in Cart", ShadowToast.getTextOfLatestToast());
        // the cart is kept per dealer
        assertEquals(1, Utility.getInstance().getCartItemList(app, CIN).size());
        assertNull(Utility.getInstance().getCartItemList(app, "D20031"));

        // back on the order home, the cart badge opens the cart
        dsc.getSupportFragmentManager().popBackStackImmediate();
        settle(200);
        tap(((Toolbar) dsc.findViewById(R.id.toolbar_main)).getMenu().findItem(R.id.action_order_cart).getActionView());
        Fragment cart = shown(dsc);
        assertTrue(cart instanceof OrderCart);
        RecyclerView items = cart.getView().findViewById(R.id.rvOrderCart);
        row(items, 0);
        // it opens on the item's division
        assertEquals("Wires & Cables", ((TextView) cart.getView().findViewById(R.id.tvCartDivisionName)).getText().toString());
        // its 18% GST row shows, the others stay hidden
        assertEquals(View.VISIBLE, cart.getView().findViewById(R.id.llRowPercent18).getVisibility());
        assertEquals(View.GONE, cart.getView().findViewById(R.id.llRowPercent5).getVisibility());
        // a rate changed since the item was added: the order is refused, OK takes the new rate into the cart, then it goes through
        Backend.update("UPDATE item SET dlp=2400 WHERE itemid=2");
        try {
            tap(cart.getView().findViewById(R.id.btnPlaceOrder));
            waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog));
            tap(((AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).findFirst().get()).getButton(AlertDialog.BUTTON_POSITIVE));
            waitFor(() -> Utility.getInstance().getCartItemList(app, CIN).get(0).getDlp().startsWith("2400"));
            tap(cart.getView().findViewById(R.id.btnPlaceOrder));
            waitFor(() -> "Order Placed Successfully".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Backend.update("UPDATE item SET dlp=2360 WHERE itemid=2");
        }
        assertTrue(Utility.getInstance().getCartItemList(app, CIN).isEmpty());
        assertEquals(orders + 1, count("SELECT COUNT(*) FROM orders"));
        // the order's pending quantity shows in the dealer's pending orders (dashboard)
        Map<String, String> p = new HashMap<>();
        p.put("CIN", CIN);
        String pending = post(Utility.getInstance().getInitialAPIData(app).getBaseApi() + Utility.getInstance().getInitialAPIData(app).getPendingOrders(), p);
        assertTrue(pending, pending.contains("FR House Wire 2.5 sq mm 90 m"));
    }

    @Test
    public void quantityBelowThePromotionalSlabAsksFirstAndAnEmptyOneIsRefused() throws Exception {
        Fragment code = shown(houseWires(false));
        pick(code.getView().findViewById(R.id.autoCompleteTvOrderByCode), 1);
        EditText qty = code.getView().findViewById(R.id.edtQty);
        qty.setText("5");
        tap(code.getView().findViewById(R.id.btnAddToCartItem));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdditionalDiscountDialog);
        assertNull(Utility.getInstance().getCartItemList(app, CIN));
        qty.setText("");
        tap(code.getView().findViewById(R.id.btnAddToCartItem));
        assertEquals("Please enter valid quantity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuantityWithoutAPickedItemAddsNothing() throws Exception {
        Fragment code = shown(houseWires(false));
        pick(code.getView().findViewById(R.id.autoCompleteTvOrderByCode), 1);
        EditText qty = code.getView().findViewById(R.id.edtQty);
        qty.setText("10");
        tap(code.getView().findViewById(R.id.btnAddToCartItem));
        // the form is cleared: a quantity typed and added without picking an item again
        qty.setText("12");
        tap(code.getView().findViewById(R.id.btnAddToCartItem));
        qty.setText("5");
        assertEquals(1, Utility.getInstance().getCartItemList(app, CIN).size());
    }

    @Test
    public void orderByCatalogueShowsTheItemsAndTheirPrices() throws Exception {
        DealerScreenContainer dsc = houseWires(true);
        Fragment catalogue = shown(dsc);
        assertTrue(catalogue instanceof OrderByCatalogueFragment);
        RecyclerView list = catalogue.getView().findViewById(R.id.rvOrderByCatalogue);
        // one subcategory header and its two items
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        tap(row(list, 1).itemView.findViewById(R.id.tvCatalogueAdd));
        settle(200);
        Fragment sheet = dsc.getSupportFragmentManager().findFragmentByTag("Bottom Sheet");
        RecyclerView prices = sheet.getView().findViewById(R.id.rvPopupItemsList);
        waitFor(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() == 1);
    }

    @Test
    public void pendingOrdersByDealer() throws Exception {
        Fragment f = shown(screen(31, "Pending Order", null));
        assertTrue(f instanceof PendingOrderExecFragment);
        RecyclerView rv = f.getView().findViewById(R.id.rvExecPendingOrder);
        int dealers = count("SELECT COUNT(DISTINCT o.cin) FROM orders o JOIN orderline l ON l.ponum=o.ponum WHERE l.pendingQty > 0");
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == dealers);
        // the dealer's item-wise PDF as on today (the date the app sends): downloaded from the stand-in, a block per pending order line
        tap(row(rv, 0).itemView.findViewById(R.id.llItemWisePdf));
        android.app.DownloadManager dm = (android.app.DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        waitFor(() -> shadowOf(dm).getRequestCount() == 1);
        String url = shadowOf(shadowOf(dm).getRequest(0)).getUri().toString();
        assertTrue(url, url.contains("/pdf/pendingitems?cin=") && url.endsWith("&asondate=" + java.time.LocalDate.now()));
        String cin = url.replaceFirst(".*[?&]cin=([^&]*).*", "$1");
        String lines = " FROM orders o JOIN orderline l ON l.ponum=o.ponum JOIN item i ON i.itemid=l.itemid WHERE o.cin=? AND l.pendingQty > 0";
        String items = pdfText(url);
        assertTrue(items, items.startsWith("%PDF") && items.contains("(Pending orders of " + cin + " as on " + java.time.LocalDate.now() + ", item-wise)"));
        for (Map<String, Object> line : Backend.query("SELECT i.itemnm, CAST(l.pendingQty AS VARCHAR) q" + lines, cin))
            assertTrue(items, items.contains("(itemName: " + line.get("itemnm") + ") ' (orderedQty: ") && items.contains("(pendingQty: " + line.get("q") + ")"));
        // its summary-wise PDF: another document, a block per division and one for all, without the item lines
        tap(row(rv, 0).itemView.findViewById(R.id.llSummaryWisePdf));
        waitFor(() -> shadowOf(dm).getRequestCount() == 2);
        String summaryUrl = shadowOf(shadowOf(dm).getRequest(1)).getUri().toString();
        assertTrue(summaryUrl, summaryUrl.contains("/pdf/pendingsummary?cin=" + cin + "&asondate=" + java.time.LocalDate.now()));
        String summary = pdfText(summaryUrl);
        assertTrue(summary, summary.contains("summary-wise)") && !summary.contains("itemName"));
        assertTrue(summary, summary.contains("(division: All divisions) ' (orders: " + count("SELECT COUNT(DISTINCT o.ponum)" + lines.replace("?", "'" + cin + "'")) + ")"));
        assertTrue(summary, summary.contains("(amount: " + Backend.query("SELECT CAST(SUM(l.pendingQty * l.dlp) AS VARCHAR) a" + lines, cin).get(0).get("a") + ")"));
    }

    private static String pdfText(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void orderSummaryListsTheTeamsOrders() throws Exception {
        Fragment f = shown(screen(33, "Order Summary", null));
        RecyclerView rv = f.getView().findViewById(R.id.rvOrderSummaryList);
        int n = count("SELECT COUNT(*) FROM orders");
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
    }

    @Test
    public void orderSummarySearchTypedQuicklyShowsEachOrderOnce() throws Exception {
        Fragment f = shown(screen(33, "Order Summary", null));
        RecyclerView rv = f.getView().findViewById(R.id.rvOrderSummaryList);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // a further letter typed before the first reply arrives
        androidx.appcompat.widget.SearchView search = f.getView().findViewById(R.id.searchStatus);
        search.setQuery("shree", false);
        search.setQuery("shree g", false);
        settle(1000);
        assertEquals(count("SELECT COUNT(*) FROM orders o JOIN dealer d ON d.cin=o.cin WHERE LOWER(d.dealnm) LIKE '%shree g%'"), rv.getAdapter().getItemCount());
    }

    @Test
    public void stockOfAnItem() throws Exception {
        Fragment f = shown(screen(34, "Stock Availability", null));
        tap(f.getView().findViewById(R.id.btnSubmit));
        assertEquals("Please select item to check stock availability", ShadowToast.getTextOfLatestToast());
        // Wiring Devices, Curve 16A Socket (1800 in stock)
        pick(f.getView().findViewById(R.id.autoCompleteTextView), 0);
        ((EditText) f.getView().findViewById(R.id.edtQty)).setText("100");
        tap(f.getView().findViewById(R.id.btnSubmit));
        TextView status = f.getView().findViewById(R.id.txtStatus);
        waitFor(() -> status.getText().toString().equals("Available"));
        assertEquals("Quantity: 1800", ((TextView) f.getView().findViewById(R.id.tv_stock_availability_quantity)).getText().toString());
    }

    @Test
    public void proofOfDeliveryCounts() throws Exception {
        Fragment f = shown(screen(35, "EPOD", null));
        TextView pending = f.getView().findViewById(R.id.txt_pending_count);
        TextView total = f.getView().findViewById(R.id.txt_total_count);
        // the last month's invoices
        String month = " FROM invoice WHERE invoiceDate >= DATEADD('MONTH', -1, CURRENT_DATE)";
        int all = count("SELECT COUNT(*)" + month), open = count("SELECT COUNT(*)" + month + " AND podDate IS NULL");
        waitFor(() -> total.getText().toString().equals(String.valueOf(all)));
        assertEquals(String.valueOf(open), pending.getText().toString());
        RecyclerView rv = f.getView().findViewById(R.id.rvEPOD);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == open);
        // from today on there is no invoice yet: no rows, counts 0
        tap(f.getView().findViewById(R.id.tvFromDateValue));
        tap(((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rv.getAdapter().getItemCount() == 0 && total.getText().toString().equals("0") && pending.getText().toString().equals("0"));
    }
}
