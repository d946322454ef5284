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
import com.valrovex.goldmedal.executiveapp.ui.documents.PolicyFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.AboutUsFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.ContactUsFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.ExecutiveProfileFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.HomeFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.TermsOfUseFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.StockAvailabilityFragment;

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

/** J11-J19: the dashboard, its quick actions and categories, the drawer, through HomeActivity and DealerScreenContainer. */
public class HomeTest extends AppTestBase {

    private HomeActivity home() throws Exception {
        login(EXEC);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void click(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        waitFor(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(position) != null);
        tap(rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llMenu));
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
    public void allCategoriesOpenTheTileWithItsSectionedPosition() throws Exception {
        HomeActivity a = home();
        tap(a.findViewById(R.id.llViewAll));
        Intent intent = shadowOf(a).getNextStartedActivity();
        QuickViewActivity q = Robolectric.buildActivity(QuickViewActivity.class, intent).setup().get();
        click(q.findViewById(R.id.rvQuickActionActivity), 38);
        DealerScreenContainer dsc = open(q);
        assertEquals("Policy", dsc.getSupportActionBar().getTitle());
        assertTrue(dsc.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PolicyFragment);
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
