package com.valrovex.goldmedal.executiveapp.ui.scheme;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.documents.DocumentsTest;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.valrovex.goldmedal.executiveapp.ui.payment.PaymentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scheme tiles 17-25 and the executive care scheme; targets, points and slabs come from the stand-in's scheme and sales rows. */
public class SchemeTest extends AppTestBase {

    private DealerScreenContainer tile(int position, String header) throws Exception {
        return open(new Intent(app, DealerScreenContainer.class).putExtra("position", position).putExtra("header", header));
    }

    private ActivityController<DealerScreenContainer> screen;

    private DealerScreenContainer open(Intent i) throws Exception {
        login(EXEC);
        app.getSharedPreferences("ActiveDealer", 0).edit().putString("CIN", "D10021").apply();
        screen = Robolectric.buildActivity(DealerScreenContainer.class, i).setup();
        return screen.get();
    }

    static int n(String sql) throws Exception {
        return Integer.parseInt(backend.Backend.query(sql).get(0).values().iterator().next().toString());
    }

    /** Picks an entry of a dropdown as a tap on its list would. */
    static void pick(AutoCompleteTextView v, int position) {
        waitFor(() -> v.getAdapter() != null && v.getAdapter().getCount() > position);
        ListView list = new ListView(v.getContext());
        list.setAdapter(v.getAdapter());
        v.getOnItemClickListener().onItemClick(list, null, position, position);
    }

    @Test
    public void schemeDocumentOfADealerDownloads() throws Exception {
        RecyclerView rv = filled(tile(18, "Scheme"), R.id.recyclerSchemeDownload);
        assertEquals(n("SELECT COUNT(DISTINCT cin) FROM invoice"), rv.getAdapter().getItemCount());
        tap(row(rv, 0).findViewById(R.id.llWithAmtPdf));
        assertTrue(DocumentsTest.enqueued(app).contains("/pdf/sales?cin="));
        // the file is named by the CIN that follows "cin=" in the URL
        assertEquals("Downloading Scheme Report " + backend.Backend.query("SELECT cin FROM dealer ORDER BY dealnm LIMIT 1").get(0).get("cin"),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starRewardsWithoutARewardDocumentStillListTheDivisions() throws Exception {
        backend.Backend.update("UPDATE doc SET kind='starreward-none' WHERE kind='starreward'");
        try {
            LinearLayout summary = tile(19, "Star Rewards").findViewById(R.id.ll_Reward_Sales_Summary);
            waitFor(() -> summary.getChildCount() > 0);
            assertEquals(n("SELECT COUNT(*) FROM starreward"), summary.getChildCount());
        } finally {
            backend.Backend.update("UPDATE doc SET kind='starreward' WHERE kind='starreward-none'");
        }
    }

    @Test
    public void fanDhamakaSchemeDownloadsIntoTheDownloadsFolder() throws Exception {
        DealerScreenContainer dsc = tile(24, "Fan Dhamaka Scheme");
        tap(row(filled(dsc, R.id.rvFanDhamaka), 0));
        waitFor(() -> dsc.findViewById(R.id.tv_Fan_Dhamaka_Scheme_Total_points) != null
                && ((TextView) dsc.findViewById(R.id.tv_Fan_Dhamaka_Scheme_Total_points)).length() > 0);
        tap(dsc.findViewById(R.id.btn_Fan_Dhamaka_Scheme_View_Scheme));
        assertTrue(DocumentsTest.enqueued(app).contains("/pdf/slab/schemeid/"));
        org.robolectric.shadows.ShadowDownloadManager dm = shadowOf((android.app.DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        java.io.File file = new java.io.File(shadowOf(dm.getRequest(dm.getRequestCount() - 1)).getDestination().getPath());
        // a plain file in Downloads: no date slashes making folders, no colons
        assertEquals(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), file.getParentFile());
        assertTrue(file.getName(), file.getName().startsWith("Fan Dhamaka Scheme ") && !file.getName().contains(":"));
    }

    @Test
    public void starRewardsSummaryHasADivisionRow() throws Exception {
        DealerScreenContainer dsc = tile(19, "Star Rewards");
        LinearLayout summary = dsc.findViewById(R.id.ll_Reward_Sales_Summary);
        waitFor(() -> summary.getChildCount() > 0);
        assertEquals(n("SELECT COUNT(*) FROM starreward"), summary.getChildCount());
        // the financial year row opens the year picker; OK shows the picked year
        tap(dsc.findViewById(R.id.rlStarRewardFinacialYear));
        tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the dialog hands its button's click over through the looper
        String year = ((TextView) dsc.findViewById(R.id.tvStarRewardFinancialYear)).getText().toString();
        assertTrue(java.util.Arrays.asList(com.valrovex.goldmedal.executiveapp.ui.custompickers.YearMonthPickerDialog.YEARLY_LIST).contains(year));
        assertEquals("CYS (" + year + ")", ((TextView) dsc.findViewById(R.id.tvCYSHeader)).getText().toString());
        // the app sends the executive's login id as CIN: the year's sales of his team's dealers in the first division
        java.time.LocalDate from = java.time.LocalDate.of(Integer.parseInt(year.substring(0, 4)), 4, 1);
        String cys = com.valrovex.goldmedal.executiveapp.common.Utility.getInstance().rupeeFormat(backend.Backend.query("SELECT COALESCE(SUM(amount), 0) s FROM invoice"
                + " WHERE divisionid=(SELECT MIN(divisionid) FROM starreward) AND invoiceDate >= ? AND invoiceDate < ?", from, from.plusYears(1)).get(0).get("s").toString());
        waitFor(() -> summary.getChildCount() > 0 && cys.contentEquals(((TextView) summary.getChildAt(0).findViewById(R.id.tv_Star_Reward_Sales_Row_CYS)).getText()));
        // View Info downloads the scheme's document
        tap(dsc.findViewById(R.id.rlViewInfo));
        assertTrue(DocumentsTest.enqueued(app).endsWith("/pdf/doc/slno/" + n("SELECT slno FROM doc WHERE kind='starreward'")));
        // the toolbar's dealer search: the picked dealer's sales of that year, division by division
        com.valrovex.goldmedal.executiveapp.ui.home.HomeTest.pickDealer(this, dsc, "Shree Ganesh");
        String division = ((TextView) summary.getChildAt(0).findViewById(R.id.tv_Star_Reward_Sales_Row_Division)).getText().toString();
        String picked = com.valrovex.goldmedal.executiveapp.common.Utility.getInstance().rupeeFormat(backend.Backend.query("SELECT COALESCE(SUM(i.amount), 0) s FROM invoice i"
                + " JOIN division v ON v.slno=i.divisionid WHERE i.cin='D10021' AND v.divisionnm=? AND i.invoiceDate >= ? AND i.invoiceDate < ?", division, from, from.plusYears(1)).get(0).get("s").toString());
        waitFor(() -> picked.equals(((TextView) summary.getChildAt(0).findViewById(R.id.tv_Star_Reward_Sales_Row_CYS)).getText().toString()));
    }

    @Test
    public void discoverTheWorldPointsOfTheDealer() throws Exception {
        DealerScreenContainer dsc = open(new Intent(app, DealerScreenContainer.class).putExtra("position", 17).putExtra("CIN", "D10021"));
        TextView points = dsc.findViewById(R.id.tvPoints);
        waitFor(() -> points.getText().toString().contains("397"));
        // the base the year's sales are held against: the dealer's share of its executive's dealer targets
        assertEquals("Sales < " + n("SELECT CAST(ROUND(SUM(dealertarget) / (SELECT COUNT(*) FROM dealer WHERE exid=2)) AS INT) FROM target WHERE exid=2"),
                ((TextView) dsc.findViewById(R.id.tvSalesBelowBase)).getText().toString());
        tap(dsc.findViewById(R.id.btnVDetailsWorking));
        assertTrue(DocumentsTest.enqueued(app).endsWith("/pdf/sales/cin/D10021"));
    }

    @Test
    public void comboPartiesOpenTheirClaim() throws Exception {
        DealerScreenContainer dsc = tile(20, "Combo Report");
        com.valrovex.goldmedal.executiveapp.ui.dcr.CheckInCheckoutTest.pick(dsc.findViewById(R.id.autoComplete_Combo_Scheme), "Wi");
        RecyclerView parties = filled(dsc, R.id.rvComboSummary);
        assertEquals(n("SELECT COUNT(DISTINCT cin) FROM combobooking WHERE comboid=2"), parties.getAdapter().getItemCount());
        tap(row(parties, 0));
        waitFor(() -> dsc.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ComboReportFragment);
        RecyclerView claim = filled(dsc, R.id.rvComboSummary);
        assertEquals(n("SELECT COUNT(*) FROM comboitem WHERE comboid=2"), claim.getAdapter().getItemCount());
        // order to be placed: what the dealer's bookings need less what it bought
        int needed = n("SELECT ci.qty * SUM(b.noofcombo) FROM combobooking b JOIN comboitem ci ON ci.comboid=b.comboid WHERE b.cin='D10021' AND b.comboid=2 GROUP BY ci.qty");
        int bought = n("SELECT COALESCE(SUM(qty), 0) FROM salesqty WHERE cin='D10021' AND itemid=(SELECT itemid FROM comboitem WHERE comboid=2)");
        assertEquals(String.valueOf(needed - bought), ((TextView) row(claim, 0).findViewById(R.id.tvOrderToBePlacedValue)).getText().toString());
        // turned: the claim is made again from its arguments
        DealerScreenContainer turned = screen.recreate().get();
        waitFor(() -> turned.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ComboReportFragment);
        assertEquals(n("SELECT COUNT(*) FROM comboitem WHERE comboid=2"), filled(turned, R.id.rvComboSummary).getAdapter().getItemCount());
    }

    @Test
    public void bonanzaRowOpensTheDealersNewYearScheme() throws Exception {
        DealerScreenContainer dsc = tile(21, "Bonanza");
        RecyclerView rv = filled(dsc, R.id.rvBonanzaScheme);
        assertEquals(n("SELECT COUNT(*) FROM dealer"), rv.getAdapter().getItemCount());
        // a dealer picked in the search (sent with Hierarchy 0) is found among the team's
        com.valrovex.goldmedal.executiveapp.data.model.DealerListData dealer = new com.valrovex.goldmedal.executiveapp.data.model.DealerListData();
        dealer.setDealorSlno("D10021");
        dsc.loadData(dealer, 0);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        tap(row(rv, 0));
        NewYearSchemeActivity a = Robolectric.buildActivity(NewYearSchemeActivity.class, shadowOf(dsc).getNextStartedActivity()).setup().get();
        TextView points = a.findViewById(R.id.tv_New_Year_Scheme_Total_Points);
        waitFor(() -> points.getText().toString().contains("397"));
    }

    @Test
    public void menInBlueRowOpensThePartyDetails() throws Exception {
        DealerScreenContainer dsc = tile(22, "Men In Blue");
        RecyclerView rv = filled(dsc, R.id.rv_Men_In_Blue);
        assertEquals(n("SELECT COUNT(*) FROM dealer"), rv.getAdapter().getItemCount());
        tap(row(rv, 0));
        MenInBlueDetailsActivity a = Robolectric.buildActivity(MenInBlueDetailsActivity.class, shadowOf(dsc).getNextStartedActivity()).setup().get();
        RecyclerView divisions = filled(a, R.id.rv_Men_In_Blue_Division_List);
        assertEquals(n("SELECT COUNT(DISTINCT divisionid) FROM invoice WHERE cin='D10021'"), divisions.getAdapter().getItemCount());
    }

    @Test
    public void executiveCareSchemeListsTheTeamTargets() throws Exception {
        login(EXEC);
        ChamakteSitareActivity a = Robolectric.buildActivity(ChamakteSitareActivity.class).setup().get();
        RecyclerView rv = filled(a, R.id.rv_current);
        // a division header, then one row per executive with a target
        assertEquals(1 + n("SELECT COUNT(*) FROM schemetarget WHERE schemeid=5"), rv.getAdapter().getItemCount());
        tap(row(rv, 1).findViewById(R.id.viewHeader));
        ChamakteSitareDetailActivity items = Robolectric.buildActivity(ChamakteSitareDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(n("SELECT COUNT(*) FROM schemetarget WHERE schemeid=5 AND exid=2"), filled(items, R.id.rv_list).getAdapter().getItemCount());
        tap(row(rv, 1).findViewById(R.id.tvSalesQuantity));
        ChamakteSitareDetailActivity sold = Robolectric.buildActivity(ChamakteSitareDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(n("SELECT COUNT(DISTINCT q.cin) FROM salesqty q WHERE q.itemid=2"), filled(sold, R.id.rv_list).getAdapter().getItemCount());
    }

    @Test
    public void fanDhamakaRowOpensTheDealersPoints() throws Exception {
        DealerScreenContainer dsc = tile(24, "Fan Dhamaka Scheme");
        RecyclerView rv = filled(dsc, R.id.rvFanDhamaka);
        assertEquals(n("SELECT COUNT(*) FROM dealer"), rv.getAdapter().getItemCount());
        tap(row(rv, 0));
        waitFor(() -> dsc.findViewById(R.id.tv_Fan_Dhamaka_Scheme_Total_points) != null);
        TextView total = dsc.findViewById(R.id.tv_Fan_Dhamaka_Scheme_Total_points);
        waitFor(() -> total.getText().toString().contains("277"));
        tap(dsc.findViewById(R.id.btn_Fan_Dhamaka_Scheme_View_Points_Summary));
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof DialogFanDhamakaPointsSummary);
        RecyclerView points = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rv_Fan_Dhamaka_Point_Summary);
        assertEquals(n("SELECT COUNT(*) FROM sales WHERE cin='D20031' AND divisionid=11"), points.getAdapter().getItemCount());
    }

    @Test
    public void pointSchemeTypeListsItsDealers() throws Exception {
        DealerScreenContainer dsc = tile(25, "Point Scheme");
        pick(dsc.findViewById(R.id.autoComplete_jalsa_scheme), 0);
        RecyclerView rv = filled(dsc, R.id.rv_jalsa_scheme);
        assertEquals(n("SELECT COUNT(*) FROM dealer"), rv.getAdapter().getItemCount());
        tap(row(rv, 0));
        waitFor(() -> dsc.getSupportFragmentManager().findFragmentById(R.id.container) instanceof JalsaSchemeDetailFragment);
        waitFor(() -> dsc.findViewById(R.id.autoComplete_jalsa_scheme_detail) != null);
        pick(dsc.findViewById(R.id.autoComplete_jalsa_scheme_detail), 0);
        TextView gift = dsc.findViewById(R.id.tv_Jalsa_Current_Slab_Prize);
        waitFor(() -> "Dinner Set".equals(gift.getText().toString()));
    }

    @Test
    public void executiveCareRowWithNoTargetShowsZeroProgress() throws Exception {
        backend.Backend.update("INSERT INTO scheme VALUES(98, 'care', 'Cable Starter', DATEADD('MONTH', 1, CURRENT_DATE), DATEADD('MONTH', 2, CURRENT_DATE), 4, 0)");
        backend.Backend.update("INSERT INTO schemetarget VALUES(98, 2, 2, 0, 20)");
        try {
            login(EXEC);
            ChamakteSitareActivity a = Robolectric.buildActivity(ChamakteSitareActivity.class).setup().get();
            RecyclerView rv = filled(a, R.id.rv_current);
            int at = 0; // header rows have no scheme name
            for (TextView name; (name = row(rv, at).findViewById(R.id.tvPartyName)) == null || !"Cable Starter".contentEquals(name.getText()); ) at++;
            assertEquals("0%", ((TextView) row(rv, at).findViewById(R.id.progress_text)).getText().toString());
        } finally {
            backend.Backend.update("DELETE FROM schemetarget WHERE schemeid=98");
            backend.Backend.update("DELETE FROM scheme WHERE slno=98");
        }
    }

    @Test
    public void pointSchemeWithoutSalesShowsNoDataInsteadOfTheTable() throws Exception {
        backend.Backend.update("INSERT INTO scheme VALUES(97, 'jalsa', 'Next Jalsa', DATEADD('MONTH', 1, CURRENT_DATE), DATEADD('MONTH', 2, CURRENT_DATE), NULL, 2000)");
        try {
            DealerScreenContainer dsc = tile(25, "Point Scheme");
            pick(dsc.findViewById(R.id.autoComplete_jalsa_scheme), 0);
            tap(row(filled(dsc, R.id.rv_jalsa_scheme), 0));
            waitFor(() -> dsc.findViewById(R.id.autoComplete_jalsa_scheme_detail) != null);
            pick(dsc.findViewById(R.id.autoComplete_jalsa_scheme_detail), 0);
            TextView gift = dsc.findViewById(R.id.tv_Jalsa_Current_Slab_Prize);
            waitFor(() -> "Dinner Set".equals(gift.getText().toString()));
            // the next scheme's period holds no sales: no division rows
            pick(dsc.findViewById(R.id.autoComplete_jalsa_scheme_detail), 1);
            waitFor(() -> "no gift".equals(gift.getText().toString()));
            assertEquals(android.view.View.GONE, dsc.findViewById(R.id.scrollview_Jalsa_Container).getVisibility());
            assertEquals(android.view.View.VISIBLE, dsc.findViewById(R.id.jalsa_detail_no_data_available).getVisibility());
        } finally {
            backend.Backend.update("DELETE FROM scheme WHERE slno=97");
        }
    }

    @Test
    public void comboDropdownListsEachComboOnceAfterBack() throws Exception {
        DealerScreenContainer dsc = tile(20, "Combo Report");
        com.valrovex.goldmedal.executiveapp.ui.dcr.CheckInCheckoutTest.pick(dsc.findViewById(R.id.autoComplete_Combo_Scheme), "Wi");
        tap(row(filled(dsc, R.id.rvComboSummary), 0));
        waitFor(() -> dsc.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ComboReportFragment);
        dsc.onBackPressed();
        waitFor(() -> dsc.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PartyWiseComboFragment);
        AutoCompleteTextView combos = dsc.findViewById(R.id.autoComplete_Combo_Scheme);
        waitFor(() -> combos.getAdapter() != null);
        assertEquals(n("SELECT COUNT(*) FROM combo"), combos.getAdapter().getCount());
    }
}
