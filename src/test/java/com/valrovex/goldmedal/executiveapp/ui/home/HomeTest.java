package com.valrovex.goldmedal.executiveapp.ui.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.google.gson.Gson;
import com.valrovex.goldmedal.executiveapp.common.ConfigData;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.ui.documents.DocumentsTest;
import com.valrovex.goldmedal.executiveapp.ui.documents.PolicyFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.AboutUsFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.ContactUsFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.ExecutiveProfileFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.HomeFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.TermsOfUseFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.StockAvailabilityFragment;
import com.valrovex.goldmedal.executiveapp.ui.others.SchemeUploadFragment;
import com.valrovex.goldmedal.executiveapp.ui.others.YouTubePlayerFragment;

import org.junit.Test;

import java.util.Collections;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard, its quick actions and categories, the drawer, through HomeActivity and DealerScreenContainer. */
public class HomeTest extends AppTestBase {

    private HomeActivity home() throws Exception {
        login(EXEC);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The row (a tile, or a section header) at a list position, scrolled into view. */
    private static android.view.View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        waitFor(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(RecyclerView rv, int position) {
        tap(row(rv, position).findViewById(R.id.llMenu));
    }

    /** All categories, from the dashboard's "view all". */
    private static QuickViewActivity categories(HomeActivity a) {
        tap(a.findViewById(R.id.llViewAll));
        return Robolectric.buildActivity(QuickViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    /**
     * Picks a dealer in the toolbar's dealer search as a person does (the search icon, the dealer's name, its row);
     * the dealers are those the dashboard keeps (HomeFragment's DEALER LIST), fetched here when no dashboard ran.
     */
    public static void pickDealer(AppTestBase test, DealerScreenContainer dsc, String name) {
        if (new com.valrovex.goldmedal.executiveapp.common.GetExecutiveData().Dealer(dsc) == null) {
            java.util.Map<String, String> p = new java.util.HashMap<>();
            p.put("slno", Utility.getInstance().getLoginData(dsc).getExecSlno());
            p.put("branchid", Utility.getInstance().getLoginData(dsc).getBranchid());
            p.put("Category", "SalesExecutive");
            String reply = test.post(Utility.getInstance().getInitialAPIData(dsc).getBaseApi() + Utility.getInstance().getInitialAPIData(dsc).getDealerByEx(), p);
            try {
                CreateDataAccess.getInstance().dealorList(new org.json.JSONArray(reply).getJSONObject(0).getJSONArray("data"), dsc);
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        }
        tap(dsc.findViewById(R.id.action_search));
        waitFor(() -> dsc.findViewById(R.id.etSearchDealer) != null);
        ((android.widget.EditText) dsc.findViewById(R.id.etSearchDealer)).setText(name);
        RecyclerView dealers = dsc.findViewById(R.id.rvDealerSelection);
        waitFor(() -> dealers.getAdapter().getItemCount() == 1 && dealers.getChildCount() == 1);
        tap(dealers.getChildAt(0));
        waitFor(() -> dsc.getSupportFragmentManager().findFragmentByTag("DEALER SEARCH") == null);
    }

    private static DealerScreenContainer open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(DealerScreenContainer.class.getName(), intent.getComponent().getClassName());
        DealerScreenContainer dsc = Robolectric.buildActivity(DealerScreenContainer.class, intent).setup().get();
        settle(200);
        return dsc;
    }

    private static Fragment shown(HomeActivity a) {
        settle(100);
        return a.getSupportFragmentManager().findFragmentById(R.id.flContainerFragment);
    }

    @Test
    public void dashboardShowsDealersTargetAndSales() throws Exception {
        HomeActivity a = home();
        TextView target = a.findViewById(R.id.tvSalesCount);
        RecyclerView sales = a.findViewById(R.id.rvExecDashboardSales);
        waitFor(() -> target.getText().length() > 0 && sales.getAdapter() != null
                && !app.getSharedPreferences("ActiveDealer", 0).getString("CIN", "").isEmpty());
        assertTrue(sales.getAdapter().getItemCount() > 0);
    }

    @Test
    public void quickActionOpensItsScreen() throws Exception {
        HomeActivity a = home();
        // the division list SplashActivity keeps (DIVISION LIST), which the stock screen reads
        String url = Utility.getInstance().getInitialAPIData(app).getBaseApi() + Utility.getInstance().getInitialAPIData(app).getDivisionList();
        CreateDataAccess.getInstance().divisionList(post(url, Collections.singletonMap("Date", "02/17/2018")), app);
        click(a.findViewById(R.id.recyclerView), 3);
        DealerScreenContainer dsc = open(a);
        assertEquals("Stock Availability", dsc.getSupportActionBar().getTitle());
        assertTrue(dsc.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StockAvailabilityFragment);
    }

    @Test
    public void everyTileOpensItsScreenUnderItsTitle() throws Exception {
        QuickViewActivity q = categories(home());
        RecyclerView grid = q.findViewById(R.id.rvQuickActionActivity);
        java.util.Map<String, Intent> opened = new java.util.HashMap<>();
        for (int p = 0; p < grid.getAdapter().getItemCount(); p++) {
            android.view.View tile = row(grid, p);
            if (tile.findViewById(R.id.llMenu) == null) continue; // a section header
            String title = ((TextView) tile.findViewById(R.id.tvqweryt)).getText().toString();
            tap(tile.findViewById(R.id.llMenu));
            Intent next = shadowOf(q).getNextStartedActivity();
            if (next.getComponent().getClassName().equals(DealerScreenContainer.class.getName())) {
                assertEquals(title, next.getStringExtra("header"));
                opened.put(title, next);
            }
        }
        String[][] screens = {{" Media ", YouTubePlayerFragment.class.getName()}, {"Scheme Upload", SchemeUploadFragment.class.getName()},
                {"Policy", PolicyFragment.class.getName()}};
        for (String[] screen : screens) {
            DealerScreenContainer dsc = Robolectric.buildActivity(DealerScreenContainer.class, opened.get(screen[0])).setup().get();
            assertEquals(screen[0], dsc.getSupportActionBar().getTitle());
            assertEquals(screen[1], dsc.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getName());
        }
    }

    @Test
    public void discoverTheWorldOpensOnTheActiveDealer() throws Exception {
        HomeActivity a = home();
        waitFor(() -> !app.getSharedPreferences("ActiveDealer", 0).getString("CIN", "").isEmpty());
        QuickViewActivity q = categories(a);
        click(q.findViewById(R.id.rvQuickActionActivity), 17);
        DealerScreenContainer dsc = open(q);
        assertEquals("Discover the World", dsc.getSupportActionBar().getTitle());
        TextView points = dsc.findViewById(R.id.tvPoints);
        waitFor(() -> points.getText().length() > 0);
        // the details working of the dealer the dashboard made active
        tap(dsc.findViewById(R.id.btnVDetailsWorking));
        assertTrue(DocumentsTest.enqueued(app).endsWith("/pdf/sales/cin/" + app.getSharedPreferences("ActiveDealer", 0).getString("CIN", "")));
    }

    @Test
    public void drawerNamesTheUserAndKeepsTheProfilePicture() throws Exception {
        HomeActivity a = home();
        TextView name = a.findViewById(R.id.tvUserName);
        assertEquals(Utility.getInstance().getLoginData(app).getUsernm(), name.getText().toString());
        Fragment nav = a.getSupportFragmentManager().findFragmentByTag("Navigation");
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        nav.onActivityResult(0, Activity.RESULT_OK, photo);
        assertFalse(app.getSharedPreferences("profilePicture", 0).getString("dp", "").isEmpty());
    }

    @Test
    public void drawerOpensItsScreens() throws Exception {
        HomeActivity a = home();
        ExpandableListView menu = a.findViewById(R.id.lvExpandable);
        TextView title = a.findViewById(R.id.toolbar_tvTitle);
        drawerClick(menu, 11, 11);
        assertTrue(shown(a) instanceof ContactUsFragment);
        assertEquals("Contact Us", title.getText().toString());
        drawerClick(menu, 12, 12);
        assertTrue(shown(a) instanceof AboutUsFragment);
        drawerClick(menu, 13, 13);
        assertTrue(shown(a) instanceof TermsOfUseFragment);
        assertNotNull(shown(a).getView());
        menu.expandGroup(1);
        drawerClick(menu, 2, 0);
        Intent attendance = shadowOf(a).getNextStartedActivity();
        assertEquals(666, attendance.getIntExtra("position", 0));
        assertEquals(0, attendance.getIntExtra("childPosition", -1));
    }

    @Test
    public void profileShowsTheStoredAddresses() throws Exception {
        HomeActivity a = home();
        openDrawer(a.findViewById(R.id.lvExpandable));
        tap(a.findViewById(R.id.llProfileTab));
        assertTrue(shown(a) instanceof ExecutiveProfileFragment);
        TextView office = a.findViewById(R.id.tvOfficeAddress);
        waitFor(() -> office.getText().length() > 0);
        // change password hands over to the OTP screen once the stand-in has sent the OTP
        tap(a.findViewById(R.id.rvChangePassword));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals("changePassword", next[0].getStringExtra("Header"));
        tap(a.findViewById(R.id.tvProfileExctMob)); // the executive's own number opens the dialer
        assertEquals(Intent.ACTION_DIAL, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void worldCupListsTheTeamsDealerPicks() throws Exception {
        HomeActivity a = home();
        tap(a.findViewById(R.id.toolbar_worldCup));
        Intent intent = shadowOf(a).getNextStartedActivity();
        WorldCupActivity w = Robolectric.buildActivity(WorldCupActivity.class, intent).setup().get();
        RecyclerView rows = w.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // the league filter "Yes" keeps the two dealers that picked it
        tap(w.findViewById(R.id.txtLeagueSelection));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.radioYes));
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // no dealer picked a win: the list empties
        tap(w.findViewById(R.id.txtFinalSelection));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.radioYes));
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void worldCupListsADealerWhoHasNotPickedTheFinal() throws Exception {
        login(EXEC);
        backend.Backend.update("UPDATE worldcup SET win='' WHERE cin='D10021'");
        WorldCupActivity w = Robolectric.buildActivity(WorldCupActivity.class).setup().get();
        RecyclerView rows = w.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // the dealer without a final pick is listed with that line blank
        boolean blank = false;
        for (int i = 0; i < 3; i++)
            blank |= ((TextView) row(rows, i).findViewById(R.id.mTextViewFinalPrediction)).getText().toString().trim().equals("Final Prediction :");
        assertTrue(blank);
    }

    @Test
    public void executiveCareTileIsComingSoonWhileNetLandingIsOff() throws Exception {
        login(EXEC);
        ConfigData config = Utility.getInstance().getInitialAPIData(app);
        config.setEnableNetLanding(false);
        app.getSharedPreferences("initialAPI", 0).edit().putString("Key", new Gson().toJson(config)).commit();
        QuickViewActivity q = Robolectric.buildActivity(QuickViewActivity.class).setup().get();
        click(q.findViewById(R.id.rvQuickActionActivity), 23);
        assertEquals("Coming soon..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(q).getNextStartedActivity());
    }

    @Test
    public void backReturnsToTheDashboardThenAsksBeforeExit() throws Exception {
        HomeActivity a = home();
        drawerClick(((ExpandableListView) a.findViewById(R.id.lvExpandable)), 12, 12);
        assertTrue(shown(a) instanceof AboutUsFragment);
        a.onBackPressed();
        assertTrue(shown(a) instanceof HomeFragment);
        a.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(exit.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(a::isFinishing);
    }
}
