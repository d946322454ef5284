package com.valrovex.goldmedal.executiveapp.ui.sales;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.database.SQLiteDBHandler;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.payment.PaymentTest;
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.TabOrderFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.TabPaymentFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.TabSalesFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.TabSchemeFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dealer report tabs, division-wise sales, net landing and its favourites, team target and YSA, against the stand-in. */
public class SalesTest extends AppTestBase {

    /** The dealer report as the aging / division-wise row menu opens it: position 21 with the dealer and the tab. */
    private DealerScreenContainer dealerReport(int option) throws Exception {
        login(EXEC);
        divisions();
        FirebaseAnalytics.getInstance(app); // made by HomeActivity before any tile opens; the tabs reuse it
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", 21).putExtra("partyName", "Shree Ganesh Electricals")
                .putExtra("option", option).putExtra("CIN", "D10021");
        return Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
    }

    private static String sum(String sql, Object... args) throws Exception {
        Object v = Backend.query(sql, args).get(0).get("s");
        return v == null ? "0" : v.toString();
    }

    /** Adds an order of twelve pending lines for D10021, so that its item-wise list fills more than the screen and has a second page; returns its number. */
    private static int twelveLineOrder() throws Exception {
        Backend.update("INSERT INTO orders(cin, exid, divisionid, podt, amount) VALUES('D10021', 2, 1, DATEADD('DAY', -1, CURRENT_TIMESTAMP), 8160)");
        int po = Integer.parseInt(sum("SELECT MAX(ponum) s FROM orders"));
        for (int i = 0; i < 12; i++) Backend.update("INSERT INTO orderline VALUES(?, ?, 10, 10, 68, 680)", po, 4 + i % 2);
        return po;
    }

    /** Opens the dealer's pending order lines, Order Wise, once they have come. */
    private static RecyclerView pendingOrderLines(DealerScreenContainer dsc) {
        tap(dsc.findViewById(R.id.btnPendingOrderItemwise));
        settle(100);
        return filled(dsc, R.id.rvPendingOrder);
    }

    private static void deleteOrder(int po) throws Exception {
        Backend.update("DELETE FROM orderline WHERE ponum=?", po);
        Backend.update("DELETE FROM orders WHERE ponum=?", po);
    }

    @Test
    public void salesTabShowsTheDealersYearAndGroups() throws Exception {
        DealerScreenContainer dsc = dealerReport(0);
        TextView sales = dsc.findViewById(R.id.tvSalesCount);
        waitFor(() -> sales.getText().length() > 0);
        String fy = "DATEADD('MONTH', -MOD(MONTH(CURRENT_DATE) + 8, 12), DATE_TRUNC('MONTH', CURRENT_DATE))";
        assertEquals(Utility.getInstance().rupeeFormat(sum("SELECT SUM(amount) s FROM invoice WHERE cin=? AND invoiceDate >= " + fy, "D10021")), sales.getText().toString());
        RecyclerView ysa = filled(dsc, R.id.rvDashboardSalesRow);
        filled(dsc, R.id.DashboardCategoryWiseSales);
        assertEquals(sum("SELECT COUNT(*) s FROM tod WHERE cin=?", "D10021"), "" + ysa.getAdapter().getItemCount());
    }

    @Test
    public void ordersTabShowsThePendingOrderValue() throws Exception {
        DealerScreenContainer dsc = dealerReport(1);
        filled(dsc, R.id.rv_dashboard_Pending);
        TextView total = dsc.findViewById(R.id.tvTotalSalesAmount);
        waitFor(() -> total.getText().length() > 0);
        assertEquals(Utility.getInstance().rupeeFormat(sum("SELECT SUM(l.pendingQty * l.dlp) s FROM orders o JOIN orderline l ON l.ponum=o.ponum WHERE o.cin=?", "D10021")),
                total.getText().toString());
        // another order of item 4 placed yesterday, and one of item 5 dated tomorrow, which neither list as on today shows
        int[] po = new int[2];
        for (int i = 0; i < 2; i++) {
            Backend.update("INSERT INTO orders(cin, exid, divisionid, podt, amount) VALUES('D10021', 2, 1, DATEADD('DAY', ?, CURRENT_TIMESTAMP), 680)", i * 2 - 1);
            po[i] = Integer.parseInt(sum("SELECT MAX(ponum) s FROM orders"));
            Backend.update("INSERT INTO orderline VALUES(?, ?, 10, 10, 68, 680)", po[i], 4 + i);
        }
        try {
            RecyclerView lines = pendingOrderLines(dsc); // the pending order lines, Order Wise
            assertEquals(sum("SELECT COUNT(*) s FROM pendingorders WHERE cin=? AND podt <= CURRENT_DATE", "D10021"), "" + lines.getAdapter().getItemCount());
            // Summary Wise: a row per item, its pending quantity summed over the dealer's orders
            com.valrovex.goldmedal.executiveapp.ui.others.ShowroomVisitorsTest.pick(dsc, R.id.spinPendingType, 1);
            String items = sum("SELECT COUNT(DISTINCT itemnm) s FROM pendingorders WHERE cin=? AND podt <= CURRENT_DATE", "D10021");
            waitFor(() -> lines.getAdapter() != null && items.equals("" + lines.getAdapter().getItemCount()) && lines.getChildCount() > 0);
            java.util.List<String> expected = new java.util.ArrayList<>(), shown = new java.util.ArrayList<>();
            for (Map<String, Object> item : Backend.query("SELECT CAST(SUM(pendingQty) AS VARCHAR) q FROM pendingorders WHERE cin=? AND podt <= CURRENT_DATE GROUP BY itemnm", "D10021"))
                expected.add(item.get("q").toString());
            for (int i = 0; i < expected.size(); i++) shown.add(((TextView) PaymentTest.row(lines, i).findViewById(R.id.tvPendingQuantity)).getText().toString());
            java.util.Collections.sort(expected);
            java.util.Collections.sort(shown);
            assertEquals(expected, shown);
        } finally {
            for (int p : po) deleteOrder(p);
        }
    }

    @Test
    public void pendingOrderSearchTypedOnBeforeItsReplyListsOnlyTheLastQuerysItems() throws Exception {
        DealerScreenContainer dsc = dealerReport(1);
        filled(dsc, R.id.rv_dashboard_Pending);
        RecyclerView lines = pendingOrderLines(dsc);
        androidx.appcompat.widget.SearchView search = dsc.findViewById(R.id.searchPending);
        search.setQuery("switch", false);
        search.setQuery("socket", false); // typed on while the reply for "switch" is still pending
        int n = Integer.parseInt(sum("SELECT COUNT(*) s FROM pendingorders WHERE cin=? AND podt <= CURRENT_DATE AND LOWER(itemnm) LIKE '%socket%'", "D10021"));
        onlyRows(lines, R.id.tvPendingItemmName, item -> item.toLowerCase().contains("socket"), n);
    }

    @Test
    public void pendingOrderListScrolledBeforeASearchsReplyShowsTheReplysItems() throws Exception {
        DealerScreenContainer dsc = dealerReport(1);
        filled(dsc, R.id.rv_dashboard_Pending);
        int po = twelveLineOrder();
        try {
            RecyclerView lines = pendingOrderLines(dsc);
            androidx.appcompat.widget.SearchView search = dsc.findViewById(R.id.searchPending);
            search.setQuery("soc", false);
            lines.scrollBy(0, 2000); // scrolled while the reply for "soc" is still pending
            int n = Integer.parseInt(sum("SELECT COUNT(*) s FROM pendingorders WHERE cin=? AND podt <= CURRENT_DATE AND LOWER(itemnm) LIKE '%soc%'", "D10021"));
            onlyRows(lines, R.id.tvPendingItemmName, item -> item.toLowerCase().contains("socket"), n);
        } finally {
            deleteOrder(po);
        }
    }

    @Test
    public void pendingOrderSearchOfTwoLettersLeavesTheNextPageUnfiltered() throws Exception {
        DealerScreenContainer dsc = dealerReport(1);
        filled(dsc, R.id.rv_dashboard_Pending);
        int po = twelveLineOrder();
        try {
            RecyclerView lines = pendingOrderLines(dsc);
            ((androidx.appcompat.widget.SearchView) dsc.findViewById(R.id.searchPending)).setQuery("zz", false); // too short to search
            lines.scrollBy(0, 5000); // to the end of the first page, which asks for the next
            settle(1000);
            assertEquals(sum("SELECT COUNT(*) s FROM pendingorders WHERE cin=? AND podt <= CURRENT_DATE", "D10021"), "" + lines.getAdapter().getItemCount());
        } finally {
            deleteOrder(po);
        }
    }

    @Test
    public void paymentTabShowsPaymentsAndOutstanding() throws Exception {
        DealerScreenContainer dsc = dealerReport(2);
        RecyclerView payments = filled(dsc, R.id.rv_dashboard_Payment);
        filled(dsc, R.id.rv_dashboard_outstanding_payment);
        filled(dsc, R.id.rv_aging_report);
        TextView outstanding = dsc.findViewById(R.id.tvLedgerBalanceCount);
        waitFor(() -> outstanding.getText().length() > 0);
        assertEquals(sum("SELECT COUNT(*) s FROM payment WHERE cin=?", "D10021"), "" + payments.getAdapter().getItemCount());
        assertEquals(Utility.getInstance().rupeeFormat(sum("SELECT SUM(amount - paid) s FROM invoice WHERE cin=?", "D10021")), outstanding.getText().toString());
        tap(dsc.findViewById(R.id.btnAllPayments)); // the dealer's payments of the last month
        settle(100);
        RecyclerView all = dsc.findViewById(R.id.rvSalesPayment);
        String since = "SELECT COUNT(*) s FROM payment WHERE cin=? AND date >= ";
        String n = sum(since + "DATEADD('MONTH', -1, CURRENT_DATE)", "D10021");
        if (n.equals("0")) { // a month back from March misses the payment of 30 days back: a period from 40 days back
            tap(dsc.findViewById(R.id.tvFrom_Date));
            java.time.LocalDate from = java.time.LocalDate.now().minusDays(40);
            shadowOf((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getOnDateSetListenerCallback().onDateSet(null, from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
            n = sum(since + "?", "D10021", from);
        }
        String expected = n;
        waitFor(() -> all.getAdapter() != null && expected.equals("" + all.getAdapter().getItemCount()) && all.getChildCount() > 0);
    }

    @Test
    public void paymentFromDateSetAgainBeforeItsReplyListsOnlyTheLastPeriodsPayments() throws Exception {
        DealerScreenContainer dsc = dealerReport(2);
        filled(dsc, R.id.rv_dashboard_Payment);
        tap(dsc.findViewById(R.id.btnAllPayments));
        settle(100);
        RecyclerView all = dsc.findViewById(R.id.rvSalesPayment);
        tap(dsc.findViewById(R.id.tvFrom_Date));
        android.app.DatePickerDialog.OnDateSetListener from = shadowOf((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getOnDateSetListenerCallback();
        java.time.LocalDate back90 = java.time.LocalDate.now().minusDays(90), back40 = java.time.LocalDate.now().minusDays(40);
        from.onDateSet(null, back90.getYear(), back90.getMonthValue() - 1, back90.getDayOfMonth());
        from.onDateSet(null, back40.getYear(), back40.getMonthValue() - 1, back40.getDayOfMonth()); // while the reply for 90 days back is still pending
        java.util.List<String> types = new java.util.ArrayList<>();
        for (Map<String, Object> p : Backend.query("SELECT LOWER(instrumentType) t FROM payment WHERE cin=? AND date >= ?", "D10021", back40)) types.add(p.get("t").toString());
        onlyRows(all, R.id.tvInstTypeValue, type -> types.contains(type.toLowerCase()), types.size());
    }

    @Test
    public void schemeTabShowsTheDealersRegularScheme() throws Exception {
        DealerScreenContainer dsc = dealerReport(3);
        RecyclerView schemes = filled(dsc, R.id.rvDashboardRegularSchemeList);
        assertEquals(sum("SELECT COUNT(*) s FROM scheme WHERE kind='dealer1'"), "" + schemes.getAdapter().getItemCount());
        for (int list : new int[]{R.id.rvDashboardGroupSchemeList, R.id.rvDashboardItemwisequantityWiseGiftReportSchemeList, R.id.rvDashboardItemwiseAmountSchemeList,
                R.id.rvDashboardQuantitySchemeList, R.id.rvDashboardSubCatWiseQtySchemeList, R.id.rvDashboardValueSchemeList}) filled(dsc, list);
    }

    /** A view of one Dealer Report tab (tabs share ids). */
    private static View tab(DealerScreenContainer dsc, Class<?> tab, int id) {
        for (androidx.fragment.app.Fragment f : dsc.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getFragments())
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(id);
        return null;
    }

    private static boolean shows(DealerScreenContainer dsc, Class<?> tab, int id, String text) {
        View v = tab(dsc, tab, id);
        return v != null && text.equals(((TextView) v).getText().toString());
    }

    @Test
    public void dealerPickedInSearchReloadsEveryTab() throws Exception {
        login(EXEC);
        divisions();
        FirebaseAnalytics.getInstance(app);
        // the Dealer Report tile opens on the active dealer (a new process: no dealer shown before)
        com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment.strCIN = "";
        app.getSharedPreferences("ActiveDealer", 0).edit().putString("CIN", "D20031").apply();
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", 27).putExtra("header", "Dealer Report");
        DealerScreenContainer dsc = Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
        String fy = "DATEADD('MONTH', -MOD(MONTH(CURRENT_DATE) + 8, 12), DATE_TRUNC('MONTH', CURRENT_DATE))";
        String sales = "SELECT SUM(amount) s FROM invoice WHERE cin=? AND invoiceDate >= " + fy, outstanding = "SELECT SUM(amount - paid) s FROM invoice WHERE cin=?";
        String deccanSales = Utility.getInstance().rupeeFormat(sum(sales, "D20031")), deccanOutstanding = Utility.getInstance().rupeeFormat(sum(outstanding, "D20031"));
        // each tab seen for Deccan (a tab loads when first shown), then back to the sales tab
        com.google.android.material.tabs.TabLayout tabs = dsc.findViewById(R.id.tablayout);
        for (int t : new int[]{1, 2, 3, 0}) {
            tap(tabs.getTabAt(t).view);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        String deccanPending = Utility.getInstance().rupeeFormat(sum("SELECT SUM(l.pendingQty * l.dlp) s FROM orders o JOIN orderline l ON l.ponum=o.ponum WHERE o.cin=?", "D20031"));
        waitFor(() -> shows(dsc, TabSalesFragment.class, R.id.tvSalesCount, deccanSales) && shows(dsc, TabPaymentFragment.class, R.id.tvLedgerBalanceCount, deccanOutstanding)
                && shows(dsc, TabOrderFragment.class, R.id.tvTotalSalesAmount, deccanPending) && tab(dsc, TabSchemeFragment.class, R.id.rvDashboardRegularSchemeList) != null);
        com.valrovex.goldmedal.executiveapp.ui.home.HomeTest.pickDealer(this, dsc, "Shree Ganesh");
        // sales, orders, payment and scheme tabs: each now shows Shree Ganesh's figures
        String ganeshSales = Utility.getInstance().rupeeFormat(sum(sales, "D10021")), ganeshOutstanding = Utility.getInstance().rupeeFormat(sum(outstanding, "D10021"));
        String pending = Utility.getInstance().rupeeFormat(sum("SELECT SUM(l.pendingQty * l.dlp) s FROM orders o JOIN orderline l ON l.ponum=o.ponum WHERE o.cin=?", "D10021"));
        String regular = sum("SELECT SUM(i.amount) s FROM invoice i JOIN scheme s ON s.kind='dealer1' AND i.divisionid=s.divisionid"
                + " AND i.invoiceDate BETWEEN s.fromDate AND s.toDate WHERE i.cin=?", "D10021");
        waitFor(() -> shows(dsc, TabSalesFragment.class, R.id.tvSalesCount, ganeshSales) && shows(dsc, TabOrderFragment.class, R.id.tvTotalSalesAmount, pending)
                && shows(dsc, TabPaymentFragment.class, R.id.tvLedgerBalanceCount, ganeshOutstanding));
        waitFor(() -> regular.equals(((TextView) rows((View) tab(dsc, TabSchemeFragment.class, R.id.rvDashboardRegularSchemeList).getParent(),
                R.id.rvDashboardRegularSchemeList, 1).getChildAt(0).findViewById(R.id.tvNetSalesValue)).getText().toString()));
    }

    @Test
    public void divisionWiseSalesListsTheTeamsDealers() throws Exception {
        login(EXEC);
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", 28).putExtra("header", "DivisionWise Sales");
        DealerScreenContainer dsc = Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
        RecyclerView rows = dsc.findViewById(R.id.rvExecCategoryWiseSales);
        // the fiscal year so far (none early in April)
        String fy = "DATEADD('MONTH', -MOD(MONTH(CURRENT_DATE) + 8, 12), DATE_TRUNC('MONTH', CURRENT_DATE))";
        TextView total = dsc.findViewById(R.id.tvOverallTotal);
        String year = Utility.getInstance().rupeeFormat(sum("SELECT CAST(SUM(amount) AS BIGINT) s FROM invoice WHERE invoiceDate >= " + fy));
        waitFor(() -> total.getText().toString().equals(year));
        assertEquals(sum("SELECT COUNT(DISTINCT cin) s FROM invoice WHERE invoiceDate >= " + fy), "" + (rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount()));
        // a CIN in the filter narrows the list to that dealer of the team (sent with Hierarchy 0), over a period from 40 days back
        shadowOf(dsc).clickMenuItem(R.id.action_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.edtCIN)).setText("D20031");
        tap(rows(filter.getWindow().getDecorView(), R.id.recyclerCategories, 5).findViewHolderForAdapterPosition(4).itemView); // Period shows the dates
        tap(filter.findViewById(R.id.tvFromDateValue));
        java.time.LocalDate from = java.time.LocalDate.now().minusDays(40);
        shadowOf((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getOnDateSetListenerCallback().onDateSet(null, from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        tap(filter.findViewById(R.id.btn_filter));
        String dealer = Utility.getInstance().rupeeFormat(sum("SELECT CAST(SUM(amount) AS BIGINT) s FROM invoice WHERE cin='D20031' AND invoiceDate >= ?", from));
        waitFor(() -> total.getText().toString().equals(dealer) && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1 && rows.getChildCount() > 0);
        // a district ticked instead: the dealers whose area lies in it
        shadowOf(dsc).clickMenuItem(R.id.action_filter);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.edtCIN)).setText("");
        int district = Integer.parseInt(sum("SELECT COUNT(*) s FROM district WHERE distrctnm < 'Mumbai Suburban'"));
        RecyclerView districts = rows(again.findViewById(R.id.recyclerValues).getRootView(), R.id.recyclerValues, Integer.parseInt(sum("SELECT COUNT(*) s FROM district")));
        tap(districts.findViewHolderForAdapterPosition(district).itemView);
        tap(again.findViewById(R.id.btn_filter));
        String mumbai = Utility.getInstance().rupeeFormat(sum("SELECT CAST(SUM(i.amount) AS BIGINT) s FROM invoice i JOIN dealer d ON d.cin=i.cin JOIN area a ON a.areaid=d.areaid"
                + " JOIN city c ON c.slNo=a.cityid JOIN district t ON t.slNo=c.districtid WHERE t.distrctnm='Mumbai Suburban' AND i.invoiceDate >= ?", from));
        waitFor(() -> total.getText().toString().equals(mumbai));
    }

    @Test
    public void ysaListsTheTeamsTodGroups() throws Exception {
        login(EXEC);
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", 47).putExtra("header", "    YSA    ");
        DealerScreenContainer dsc = Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
        RecyclerView rows = dsc.findViewById(R.id.rvExecTODMDWD);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(sum("SELECT COUNT(*) s FROM tod"), "" + rows.getAdapter().getItemCount());
        // a dealer picked without a TOD: no rows
        com.valrovex.goldmedal.executiveapp.ui.home.HomeTest.pickDealer(this, dsc, "Bright");
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void teamTargetListsTheTeam() throws Exception {
        login(EXEC);
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", 46).putExtra("header", "Team Target");
        DealerScreenContainer dsc = Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
        RecyclerView rows = dsc.findViewById(R.id.rvExecTarget);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(sum("SELECT COUNT(*) s FROM exec WHERE head=1"), "" + rows.getAdapter().getItemCount());
    }

    @Test
    public void netLandingItemOpensItsPricesAndIsKeptAsFavourite() throws Exception {
        login(EXEC);
        divisions();
        Backend.update("INSERT INTO category VALUES(99, 1, 'Wall Plates')"); // a category not yet given items, listed third
        Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", 29).putExtra("header", "Net Landing");
        DealerScreenContainer dsc = Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
        android.widget.Spinner categories = dsc.findViewById(R.id.category_spinner);
        try { waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 2); }
        finally { Backend.update("DELETE FROM category WHERE catid=99"); }
        categories.setSelection(1); // Modular Switches of Wiring Devices
        RecyclerView items = dsc.findViewById(R.id.rvItems);
        int rows = Integer.parseInt(sum("SELECT COUNT(*) + COUNT(DISTINCT subcategorynm) s FROM item WHERE catid=4"));
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == rows);
        settle(300); // the spinner's first selection and this one each load the list: the row of the last load
        View row = com.valrovex.goldmedal.executiveapp.ui.salesanalysis.SalesAnalysisTest.row(items, 1);
        String net = ((TextView) row.findViewById(R.id.txt_netPrice)).getText().toString();
        tap(row);
        NetLandingDetailActivity detail = Robolectric.buildActivity(NetLandingDetailActivity.class, shadowOf(dsc).getNextStartedActivity()).setup().get();
        TextView netAmt = detail.findViewById(R.id.txtNetAmt);
        waitFor(() -> netAmt.getText().length() > 0 && !netAmt.getText().toString().equals("0.0"));
        assertEquals(net, app.getString(R.string.Rs) + netAmt.getText());
        ((ViewPager2) detail.findViewById(R.id.view_pager2)).setCurrentItem(3, false); // the like items of its category
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("f3") != null);
        RecyclerView like = detail.getSupportFragmentManager().findFragmentByTag("f3").getView().findViewById(R.id.rvItems);
        waitFor(() -> like.getAdapter() != null && like.getAdapter().getItemCount() > 0);
        assertEquals(Integer.parseInt(sum("SELECT COUNT(*) - 1 s FROM item WHERE catid=4")), like.getAdapter().getItemCount());

        tap(detail.findViewById(R.id.imvFavorite)); // the favourite is kept and listed
        int itemId = detail.getIntent().getIntExtra("itemId", -1);
        assertTrue(SQLiteDBHandler.getInstance(app).isFavourite(itemId));
        NetLandingFavoritesActivity favourites = Robolectric.buildActivity(NetLandingFavoritesActivity.class).setup().get();
        RecyclerView listed = favourites.findViewById(R.id.rvItems);
        assertEquals(1, listed.getAdapter().getItemCount());
        tap(detail.findViewById(R.id.imvFavorite));
        assertFalse(SQLiteDBHandler.getInstance(app).isFavourite(itemId));
        categories.setSelection(2); // the category without items shows no rows, not the last category's
        waitFor(() -> items.getAdapter().getItemCount() == 0);
    }

    @Test
    public void netLandingPriceShowsTheQuantityDiscountAmountAndPercentInTheirRows() throws Exception {
        login(EXEC);
        Map<String, Object> item = Backend.query("SELECT i.itemnm s, n.qtyper p FROM item i JOIN nlscheme n ON n.divisionid=i.divisionid WHERE i.itemid=1").get(0);
        Intent i = new Intent(app, NetLandingDetailActivity.class).putExtra("itemId", 1).putExtra("itemName", item.get("s").toString());
        NetLandingDetailActivity detail = Robolectric.buildActivity(NetLandingDetailActivity.class, i).setup().get();
        TextView amt = detail.findViewById(R.id.txtQtyAmt), per = detail.findViewById(R.id.txtQtyAmtPer);
        waitFor(() -> per.getText().length() > 0);
        assertEquals(String.valueOf(((Number) item.get("p")).doubleValue()), per.getText().toString());
        // the amount is what the quantity scheme takes off the price after the regular scheme
        double afterRegular = Double.parseDouble(((TextView) detail.findViewById(R.id.txtAfterRegularSchemeAmt)).getText().toString());
        double afterQty = Double.parseDouble(((TextView) detail.findViewById(R.id.txtAfterQtySchemeAmt)).getText().toString());
        assertEquals(afterRegular - afterQty, Double.parseDouble(amt.getText().toString()), 0.005);
    }

    @Test
    public void divisionWiseDealerMenuOpensTheReportUnderTheWholeName() throws Exception {
        Backend.update("UPDATE dealer SET dealnm='Deccan Electric-Mart' WHERE cin='D20031'");
        try {
            login(EXEC);
            divisions();
            FirebaseAnalytics.getInstance(app);
            Intent i = new Intent(app, DealerScreenContainer.class).putExtra("position", 28).putExtra("header", "DivisionWise Sales");
            DealerScreenContainer dsc = Robolectric.buildActivity(DealerScreenContainer.class, i).setup().get();
            RecyclerView rows = filled(dsc, R.id.rvExecCategoryWiseSales);
            View name = null;
            for (int r = 0; name == null && r < rows.getAdapter().getItemCount(); r++) {
                TextView t = com.valrovex.goldmedal.executiveapp.ui.salesanalysis.SalesAnalysisTest.row(rows, r).findViewById(R.id.tvCategoryDealerName);
                if (t.getText().toString().startsWith("D20031")) name = t;
            }
            name.performLongClick(); // the dealer's menu: its sales report
            android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menuSales));
            DealerScreenContainer report = Robolectric.buildActivity(DealerScreenContainer.class, shadowOf(dsc).getNextStartedActivity()).setup().get();
            assertEquals("Deccan Electric-Mart", report.getSupportActionBar().getTitle().toString());
        } finally {
            Backend.update("UPDATE dealer SET dealnm='Deccan Electric Mart' WHERE cin='D20031'");
        }
    }
}
