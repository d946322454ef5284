package com.valrovex.goldmedal.executiveapp.ui.home;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.databinding.DealerScreensCommonviewBinding;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnLoadFromSearch;
import com.valrovex.goldmedal.executiveapp.quickviewscreens.quickviewfragments.OutstandingExecFragment;
import com.valrovex.goldmedal.executiveapp.report.DiscoverWorldFragment;
import com.valrovex.goldmedal.executiveapp.ui.accounts.BlockPartiesFragment;
import com.valrovex.goldmedal.executiveapp.ui.accounts.ChqReturnFragment;
import com.valrovex.goldmedal.executiveapp.ui.accounts.CreditNoteFragment;
import com.valrovex.goldmedal.executiveapp.ui.accounts.DebitNoteFragment;
import com.valrovex.goldmedal.executiveapp.ui.accounts.InvoicesFragment;
import com.valrovex.goldmedal.executiveapp.ui.accounts.LedgerFragment;
import com.valrovex.goldmedal.executiveapp.ui.accounts.SalesReturnReplacementFragment;
import com.valrovex.goldmedal.executiveapp.ui.accounts.TODFragment;
import com.valrovex.goldmedal.executiveapp.ui.documents.ActiveSchemeFragment;
import com.valrovex.goldmedal.executiveapp.ui.documents.CatalogueFragment;
import com.valrovex.goldmedal.executiveapp.ui.documents.PolicyFragment;
import com.valrovex.goldmedal.executiveapp.ui.documents.PriceListFragment;
import com.valrovex.goldmedal.executiveapp.ui.documents.TechSpecificationFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.EPODFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.OrderFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.OrderSummaryFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.PendingOrderExecFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.StockAvailabilityFragment;
import com.valrovex.goldmedal.executiveapp.ui.others.DealerContactListFragment;
import com.valrovex.goldmedal.executiveapp.ui.others.EmployeeContactFragment;
import com.valrovex.goldmedal.executiveapp.ui.others.FanLaunchFragment;
import com.valrovex.goldmedal.executiveapp.ui.others.SchemeUploadFragment;
import com.valrovex.goldmedal.executiveapp.ui.others.ShowroomVisitorsFragment;
import com.valrovex.goldmedal.executiveapp.ui.others.TeamTargetFragment;
import com.valrovex.goldmedal.executiveapp.ui.others.YSAFragment;
import com.valrovex.goldmedal.executiveapp.ui.others.YouTubePlayerFragment;
import com.valrovex.goldmedal.executiveapp.ui.payment.AgingReportFragment;
import com.valrovex.goldmedal.executiveapp.ui.payment.DistrictListFragment;
import com.valrovex.goldmedal.executiveapp.ui.payment.LastPaymentReceiptFragment;
import com.valrovex.goldmedal.executiveapp.ui.payment.PaymentExecFragment;
import com.valrovex.goldmedal.executiveapp.ui.payment.QwikPayPaymentHistoryFragment;
import com.valrovex.goldmedal.executiveapp.ui.scheme.BonanzaSchemeFragment;
import com.valrovex.goldmedal.executiveapp.ui.scheme.FanDhamakaSchemeFragment;
import com.valrovex.goldmedal.executiveapp.ui.scheme.JalsaSchemeFragment;
import com.valrovex.goldmedal.executiveapp.ui.scheme.MenInBlueFragment;
import com.valrovex.goldmedal.executiveapp.ui.scheme.PartyWiseComboFragment;
import com.valrovex.goldmedal.executiveapp.ui.scheme.SchemeExecFragment;
import com.valrovex.goldmedal.executiveapp.ui.attendance.ExecAttendanceFragment;
import com.valrovex.goldmedal.executiveapp.ui.attendance.ExecWelcomeScreenFrag;
import com.valrovex.goldmedal.executiveapp.ui.scheme.StarRewardsFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.DivisionWiseSalesFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.NetLandingFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.TabOrderFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.TabPaymentFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.TabSalesFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.TabSchemeFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Host of the tile, quick-action and drawer screens. "position" is the tile's place in the
 * QuickViewActivity grid, section headers included (Accounts 0, Credit Note 1 .. TOD 8; Payment
 * 9, Aging Report 10 .. Retailer Search 15; Scheme 16, Discover the World 17 .. Point Scheme 25;
 * Sales 26, Dealer Report 27 .. Net Landing 29; Order 30, Pending Order 31 .. EPOD 35; Documents
 * 36, Active Scheme 37 .. Media 42, Scheme Upload 43; Others 44, Employee Contact 45 .. Record
 * Trips 51); "mostUsedItemPosition" is a dashboard quick action and is turned into the grid
 * position of the same tile. A fragment gets as arguments only the extras its own code reads
 * (CIN, option, serverTime, office..), as its callers give them; a tile gives none (the Dealer
 * Report tile an empty bundle, which that fragment reads as: the active dealer). 666 (My
 * Attendance) asks the attendance status first, as NavigationFragment's check-in does; so does 99
 * without the office (the attendance reminder).
 */
public class DealerScreenContainer extends AppCompatActivity implements OnLoadFromSearch, VolleyResponse {

    /** Grid positions of the dashboard quick actions: Dealer Report, DivisionWise Sales, Aging
     * Report, Stock Availability, Pending Order, Payment, TOD, Order. */
    private static final int[] MOST_USED_POSITIONS = {27, 28, 10, 34, 31, 11, 8, 32};

    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DealerScreensCommonviewBinding binding = DealerScreensCommonviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        int mostUsed = getIntent().getIntExtra("mostUsedItemPosition", -1);
        position = mostUsed >= 0 ? MOST_USED_POSITIONS[mostUsed] : getIntent().getIntExtra("position", -1);
        String header = getIntent().getStringExtra("header");
        getSupportActionBar().setTitle(header != null ? header : getIntent().getStringExtra("partyName"));
        // also when recreated without a screen: the status reply came after the old one was put away
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            if (position == 666 || position == 99 && !getIntent().hasExtra("officeAddress")) {
                apiAttendanceStatus();
            } else {
                Fragment fragment = screenFor(position);
                if (fragment != null) replaceFragment(fragment, String.valueOf(position), false);
            }
        }
    }

    /** The status My Attendance opens on (the same call as NavigationFragment's check-in path). */
    private void apiAttendanceStatus() {
        String url = Utility.getInstance().getInitialAPIData(this).getBaseApi() + "/GettestExecutivePresentAbsentList";
        HashMap<String, String> map = new HashMap<>();
        map.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        map.put("ClientSecret", "YOUR_CLIENT_SECRET");
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "ATT STATUS", url, map, this, null, null, 0, null);
    }

    /** Present today: the day screen from its punch-in time; otherwise the attendance screen with the office. */
    @Override
    public void volleyResponse(String response, String tag) {
        JSONObject reply = null, row = null;
        try {
            reply = new JSONArray(response).optJSONObject(0);
            JSONArray data = reply.optJSONArray("data");
            if (reply.optBoolean("result") && data != null) row = data.optJSONObject(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (row != null && row.optString("attendance").equalsIgnoreCase("yes")
                && row.optString("attendanceStatus").equalsIgnoreCase("Present")) {
            Fragment day = ExecWelcomeScreenFrag.newInstance();
            Bundle args = new Bundle();
            args.putString("punchTime", row.optString("datetime"));
            day.setArguments(args);
            replaceFragment(day, String.valueOf(position), false);
        } else if (row != null) {
            replaceFragment(attendance(reply.optString("servertime"), row.optString("address"), row.optString("lat"),
                    row.optString("long"), row.optInt("islock")), String.valueOf(position), false);
        } else {
            replaceFragment(attendance(null, null, null, null, 0), String.valueOf(position), false);
        }
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {
        replaceFragment(attendance(null, null, null, null, 0), String.valueOf(position), false);
    }

    /** The attendance screen with the office it checks the punch against (empty: it asks for the office). */
    private Fragment attendance(String serverTime, String officeAddress, String officeLatitude, String officeLongitude, int areaLock) {
        Fragment fragment = ExecAttendanceFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("serverTime", serverTime);
        args.putString("officeAddress", officeAddress);
        args.putString("officeLatitude", officeLatitude);
        args.putString("officeLongitude", officeLongitude);
        args.putInt("areaLock", areaLock);
        fragment.setArguments(args);
        return fragment;
    }

    /** The fragment with the caller's "CIN" as its argument, or with none when the caller gives no dealer. */
    private Fragment withCIN(Fragment fragment) {
        if (getIntent().hasExtra("CIN")) {
            Bundle args = new Bundle();
            args.putString("CIN", getIntent().getStringExtra("CIN"));
            fragment.setArguments(args);
        }
        return fragment;
    }

    /** The order screen: its dealer search reopens on this position; a caller's "CIN" opens it on that dealer. */
    private Fragment order() {
        Fragment fragment = withCIN(OrderFragment.newInstance());
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /** The fragment of a grid position (or of 21, 31, 99 from the other callers); null for a
     * header or a position no screen has. */
    private Fragment screenFor(int position) {
        switch (position) {
            case 1:
                return CreditNoteFragment.newInstance();
            case 2:
                return DebitNoteFragment.newInstance();
            case 3:
                return LedgerFragment.newInstance();
            case 4:
                return withCIN(InvoicesFragment.newInstance());
            case 5:
                return ChqReturnFragment.newInstance();
            case 6:
                return BlockPartiesFragment.newInstance();
            case 7:
                return SalesReturnReplacementFragment.newInstance();
            case 8:
                return TODFragment.newInstance();
            case 10:
                return AgingReportFragment.newInstance();
            case 11:
                return PaymentExecFragment.newInstance();
            case 12:
                return LastPaymentReceiptFragment.newInstance();
            case 13:
                return OutstandingExecFragment.newInstance();
            case 14:
                return QwikPayPaymentHistoryFragment.newInstance();
            case 15:
                return DistrictListFragment.newInstance();
            case 17:
                return withCIN(DiscoverWorldFragment.newInstance());
            case 18:
                return SchemeExecFragment.newInstance();
            case 19:
                return StarRewardsFragment.newInstance();
            case 20:
                return PartyWiseComboFragment.newInstance();
            case 21:
                // with "CIN" (aging / division-wise row menu) this is the dealer report (sales part)
                if (getIntent().hasExtra("CIN")) {
                    Fragment report = DealerReportFragment.newInstance();
                    Bundle b = new Bundle();
                    b.putString("selectedCIN", getIntent().getStringExtra("CIN"));
                    b.putInt("selectedTabIndex", getIntent().getIntExtra("option", 0));
                    report.setArguments(b);
                    return report;
                }
                return BonanzaSchemeFragment.newInstance();
            case 22:
                return MenInBlueFragment.newInstance();
            case 24:
                return FanDhamakaSchemeFragment.newInstance(getIntent().getStringExtra("header"));
            case 25:
                return JalsaSchemeFragment.newInstance(getIntent().getStringExtra("header"));
            case 27: {
                // arguments without "selectedCIN": the report takes the active dealer
                Fragment report = DealerReportFragment.newInstance();
                report.setArguments(new Bundle());
                return report;
            }
            case 28:
                return DivisionWiseSalesFragment.newInstance();
            case 29:
                return NetLandingFragment.Companion.newInstance();
            case 31:
                // with "CIN" (sales analysis dealer profile) the order screen, else the Pending Order tile
                return getIntent().hasExtra("CIN") ? order() : PendingOrderExecFragment.newInstance();
            case 32:
                return order();
            case 33:
                return OrderSummaryFragment.newInstance();
            case 34:
                return StockAvailabilityFragment.newInstance();
            case 35:
                return EPODFragment.newInstance();
            case 37:
                return ActiveSchemeFragment.newInstance();
            case 38:
                return PolicyFragment.newInstance();
            case 39:
                return PriceListFragment.newInstance();
            case 40:
                return CatalogueFragment.newInstance();
            case 41:
                return TechSpecificationFragment.newInstance();
            case 42:
                return YouTubePlayerFragment.newInstance();
            case 43:
                return SchemeUploadFragment.newInstance();
            case 45:
                return EmployeeContactFragment.newInstance();
            case 46:
                return TeamTargetFragment.newInstance();
            case 47:
                return YSAFragment.newInstance();
            case 48:
                return DealerContactListFragment.newInstance();
            case 49:
                return FanLaunchFragment.newInstance();
            case 50:
                return ShowroomVisitorsFragment.newInstance();
            case 99:
                return attendance(getIntent().getStringExtra("serverTime"), getIntent().getStringExtra("officeAddress"),
                        getIntent().getStringExtra("officeLatitude"), getIntent().getStringExtra("officeLongitude"),
                        getIntent().getIntExtra("areaLock", 0));
            default:
                return null;
        }
    }

    public void replaceFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dealer_screen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Dealer search over the current screen; it hands the dealer back through loadData.
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            Fragment fragment = SearchFragment.newInstance();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, "DEALER SEARCH")
                    .addToBackStack("DEALER SEARCH")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A dealer picked in SearchFragment: the screen of the position shows that dealer's CIN. */
    @Override
    public void loadData(DealerListData dealerData, int pos) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(position));
        // Each screen with a dealer filter adds its branch here (strCIN, showCIN, its list call).
        if (fragment instanceof CreditNoteFragment) { CreditNoteFragment f = (CreditNoteFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiCreditNote(); }
        if (fragment instanceof DebitNoteFragment) { DebitNoteFragment f = (DebitNoteFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiDebitNote(); }
        if (fragment instanceof InvoicesFragment) { InvoicesFragment f = (InvoicesFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiDispatchedMaterial(true); }
        if (fragment instanceof ChqReturnFragment) { ChqReturnFragment f = (ChqReturnFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiChqReturn(true); }
        if (fragment instanceof BlockPartiesFragment) { BlockPartiesFragment f = (BlockPartiesFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiBlockedParties(true); }
        if (fragment instanceof TODFragment) { TODFragment f = (TODFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiTODSales(); }
        if (fragment instanceof PendingOrderExecFragment) { PendingOrderExecFragment f = (PendingOrderExecFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiPendingOrder(true); }
        if (fragment instanceof OrderSummaryFragment) { OrderSummaryFragment f = (OrderSummaryFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiOrderSummary(true); }
        if (fragment instanceof OrderFragment) { OrderFragment f = (OrderFragment) fragment; f.strCIN = dealerData.getDealorSlno(); getSupportActionBar().setTitle(dealerData.getDealerName()); f.apiOrderCategoryList(); }
        if (fragment instanceof YSAFragment) { YSAFragment f = (YSAFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiTODMDWD(); }
        if (fragment instanceof AgingReportFragment) { AgingReportFragment f = (AgingReportFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiAgeingReport(true); }
        if (fragment instanceof PaymentExecFragment) { PaymentExecFragment f = (PaymentExecFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiSalesPayment(true); }
        if (fragment instanceof LastPaymentReceiptFragment) { LastPaymentReceiptFragment f = (LastPaymentReceiptFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiPaymentReceipt(true); }
        if (fragment instanceof OutstandingExecFragment) { OutstandingExecFragment f = (OutstandingExecFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiPaymentOutStanding(true); }
        if (fragment instanceof SchemeExecFragment) { SchemeExecFragment f = (SchemeExecFragment) fragment; f.strCin = dealerData.getDealorSlno(); f.showCIN(f.strCin); f.apiSchemeDownload(); }
        if (fragment instanceof BonanzaSchemeFragment) { BonanzaSchemeFragment f = (BonanzaSchemeFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiBonanzaScheme(true); }
        if (fragment instanceof DiscoverWorldFragment) { DiscoverWorldFragment f = (DiscoverWorldFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.apiGetDiscoverWorld(); }
        if (fragment instanceof LedgerFragment) { LedgerFragment f = (LedgerFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.apiGetLedgerDetails(true); }
        if (fragment instanceof QwikPayPaymentHistoryFragment) { QwikPayPaymentHistoryFragment f = (QwikPayPaymentHistoryFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.apiPaymentHistory(); }
        if (fragment instanceof StarRewardsFragment) { StarRewardsFragment f = (StarRewardsFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.apiGetBrandLoyalty(); }
        if (fragment instanceof EPODFragment) { EPODFragment f = (EPODFragment) fragment; f.strCIN = dealerData.getDealorSlno(); f.showCIN(f.strCIN); f.apiEpodCount(); f.apiEpodList(); }
        if (fragment instanceof DealerReportFragment) { DealerReportFragment.strCIN = dealerData.getDealorSlno(); for (Fragment tab : fragment.getChildFragmentManager().getFragments()) reloadTab(tab); }
    }

    /** Every Dealer Report tab, not only the one shown, reloads for the dealer picked. */
    private static void reloadTab(Fragment tab) {
        if (tab instanceof TabSalesFragment) ((TabSalesFragment) tab).loadDashboardSales();
        if (tab instanceof TabOrderFragment) ((TabOrderFragment) tab).loadDashboardOrder();
        if (tab instanceof TabPaymentFragment) ((TabPaymentFragment) tab).loadDashboardPayment();
        if (tab instanceof TabSchemeFragment) ((TabSchemeFragment) tab).loadTabSchemeDetails();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
