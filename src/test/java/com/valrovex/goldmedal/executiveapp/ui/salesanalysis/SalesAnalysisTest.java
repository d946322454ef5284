package com.valrovex.goldmedal.executiveapp.ui.salesanalysis;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import android.os.Looper;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Item sales analysis from drawer item 8, the dealer profile's raised issue, and the issue reasons by dealer. */
public class SalesAnalysisTest extends AppTestBase {
    /** 1 April opening the fiscal year of the seeded sale of the switch (40 days back), and that year's place in the year pickers (0 current, 1 last). */
    private static final java.time.LocalDate SOLD = java.time.LocalDate.now().minusDays(40), FY = fiscalStart(SOLD);
    private static final int FY_PICK = FY.equals(fiscalStart(java.time.LocalDate.now())) ? 0 : 1;
    private static final String IN_FY = " invoiceDate >= ? AND invoiceDate < ?";

    private static java.time.LocalDate fiscalStart(java.time.LocalDate day) {
        return java.time.LocalDate.of(day.getMonthValue() >= 4 ? day.getYear() : day.getYear() - 1, 4, 1);
    }

    /** Picks the sale's fiscal year in the year dialog that the view opens. */
    private static void pickYear(View opener) {
        tap(opener);
        AlertDialog years = (AlertDialog) ShadowDialog.getLatestDialog();
        tapRow(years.getListView(), FY_PICK);
        tap(years.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private HomeActivity home;

    /** Drawer item 8, a search for the switch, the first hit picked as a user taps it. */
    private View analysisOf(String search) throws Exception {
        login(EXEC);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView menu = home.findViewById(R.id.lvExpandable);
        drawerClick(menu, 8, 8);
        settle(100);
        View page = home.getSupportFragmentManager().findFragmentByTag("SALES_ANALYSIS").getView();
        AutoCompleteTextView field = page.findViewById(R.id.et_search);
        field.setText(search);
        tap(page.findViewById(R.id.btn_search));
        waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        pick(field, 0);
        return page;
    }

    /** A tap on row position of an AutoCompleteTextView's drop-down. */
    private void pick(AutoCompleteTextView field, int position) {
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(list, new View(field.getContext()), position, position);
    }

    private static RecyclerView rows(View page, int id) {
        RecyclerView rv = page.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return rv;
    }

    /** Row position of a list, laid out on a phone-sized screen. */
    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String one(String sql, Object... args) throws Exception {
        return String.valueOf(Backend.query(sql, args).get(0).get("s"));
    }

    @Test
    public void analysisShowsTheItemsMonthsOfTheYear() throws Exception {
        View page = analysisOf("1-way");
        assertEquals("SW-CRV-6A", ((TextView) page.findViewById(R.id.tv_item_code_value)).getText().toString());
        pickYear(page.findViewById(R.id.tvYearlySelection));
        RecyclerView rv = rows(page, R.id.rvSalesAnalysis);
        assertEquals(12 + 2, rv.getAdapter().getItemCount()); // April to March between the header and the total
        TextView total = row(rv, 13).findViewById(R.id.tvItemSalesAnalysisFooterTotalCurrentYear);
        // quantities first (the toggle shows amounts)
        assertEquals("" + Double.parseDouble(one("SELECT COALESCE(SUM(qty), 0) s FROM sales WHERE itemid=4 AND" + IN_FY, FY, FY.plusYears(1))), total.getText().toString());
    }

    @Test
    public void aRaisedIssueShowsInTheNextCountAndItsReasons() throws Exception {
        View page = analysisOf("1-way");
        tap(((TabLayout) page.findViewById(R.id.tablayout)).getTabAt(1).view);
        if (FY_PICK == 1) pickYear(page.findViewById(R.id.tvDealerWiseYearSelection));
        RecyclerView dealers = rows(page, R.id.rvDealerWise);
        assertEquals(one("SELECT COUNT(DISTINCT cin) s FROM sales WHERE itemid=4 AND" + IN_FY, FY, FY.plusYears(1)), "" + dealers.getAdapter().getItemCount());
        tap(row(dealers, 0).findViewById(R.id.cvDealerWiseSale));
        settle(200);
        Fragment profile = home.getSupportFragmentManager().findFragmentByTag("DEALER_PROFILE_FRAGMENT");
        tap(profile.getView().findViewById(R.id.btnAddOrder)); // the order screen for this dealer
        android.content.Intent order = shadowOf(home).getNextStartedActivity();
        assertEquals(31, order.getIntExtra("position", 0));
        assertEquals(one("SELECT MIN(cin) s FROM sales WHERE itemid=4"), order.getStringExtra("CIN"));
        tap(profile.getView().findViewById(R.id.btnRaiseDispute));
        AlertDialog raise = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(raise.findViewById(R.id.btnSubmit));
        assertEquals("Please select a reason", ShadowToast.getTextOfLatestToast());
        pick(raise.findViewById(R.id.autoCompleteReasons), 1);
        ((EditText) raise.findViewById(R.id.etSalesAnalysisRaiseIssuePopup)).setText("Rival switch cheaper");
        tap(raise.findViewById(R.id.btnSubmit));
        waitFor(() -> ShadowDialog.getLatestDialog() != raise && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        assertEquals("1", one("SELECT COUNT(*) s FROM itemissue WHERE exid=1 AND itemid=4 AND issueid=2 AND remark='Rival switch cheaper'"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)); // back to the analysis, whose issue counts reload
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(((TabLayout) page.findViewById(R.id.tablayout)).getTabAt(2).view);
        RecyclerView issues = rows(page, R.id.rvProductIssues);
        assertEquals(one("SELECT COUNT(DISTINCT exid * 100 + issueid) s FROM itemissue WHERE itemid=4"), "" + issues.getAdapter().getItemCount());
        tap(row(issues, 0));
        settle(200);
        View reasons = home.getSupportFragmentManager().findFragmentByTag("PRODUCT_ISSUES_DEALER_FRAGMENT").getView();
        RecyclerView byDealer = rows(reasons, R.id.rvDealerWise);
        assertTrue(byDealer.getAdapter().getItemCount() > 0);
    }

    /** The dealer-wise tab of the searched item, its first dealer's profile opened. */
    private Fragment firstDealersProfile() throws Exception {
        View page = analysisOf("1-way");
        tap(((TabLayout) page.findViewById(R.id.tablayout)).getTabAt(1).view);
        if (FY_PICK == 1) pickYear(page.findViewById(R.id.tvDealerWiseYearSelection));
        tap(row(rows(page, R.id.rvDealerWise), 0).findViewById(R.id.cvDealerWiseSale));
        settle(200);
        return home.getSupportFragmentManager().findFragmentByTag("DEALER_PROFILE_FRAGMENT");
    }

    @Test
    public void aReasonPickedInACancelledDisputeIsNotRaisedLater() throws Exception {
        Fragment profile = firstDealersProfile();
        tap(profile.getView().findViewById(R.id.btnRaiseDispute));
        AlertDialog cancelled = (AlertDialog) ShadowDialog.getLatestDialog();
        pick(cancelled.findViewById(R.id.autoCompleteReasons), 1);
        tap(cancelled.findViewById(R.id.btnCancel));
        tap(profile.getView().findViewById(R.id.btnRaiseDispute)); // a new dialog, no reason chosen in it
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        assertEquals("Please select a reason", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherItemsDealerWiseTabListsItsOwnDealers() throws Exception {
        View page = analysisOf("1-way");
        TabLayout tabs = page.findViewById(R.id.tablayout);
        tap(tabs.getTabAt(1).view);
        if (FY_PICK == 1) pickYear(page.findViewById(R.id.tvDealerWiseYearSelection));
        rows(page, R.id.rvDealerWise);
        // an item never sold searched and picked: its dealer-wise tab lists no dealer
        AutoCompleteTextView field = page.findViewById(R.id.et_search);
        android.widget.ListAdapter first = field.getAdapter();
        field.setText("Smart Home Hub");
        tap(page.findViewById(R.id.btn_search));
        waitFor(() -> field.getAdapter() != first && field.getAdapter().getCount() > 0);
        pick(field, 0);
        tap(tabs.getTabAt(1).view);
        settle(200);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rvDealerWise)).getAdapter().getItemCount());
    }

    @Test
    public void leavingTheAnalysisRightAfterADealerProfileKeepsTheAppRunning() throws Exception {
        firstDealersProfile();
        home.onBackPressed(); // back to the analysis, whose issue counts reload a second later
        shadowOf(Looper.getMainLooper()).idle();
        home.onBackPressed(); // and on to the dashboard before that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("SALES_ANALYSIS") == null);
    }
}
