/*
 * Hosts the app's main screen: a navigation drawer, a toolbar, and one fragment container whose
 * content is swapped as the user moves between sections. Drawer menu positions map to fragments
 * through the int-based replaceFragment. That method records the shown fragment's tag in the
 * shared tag field and sets the toolbar title. onBackPressed reads that tag and the back stack to
 * decide what to do: show the exit dialog, pop a child screen and refresh its parent, or fall back
 * to the dashboard. onResume decides whether to show the Mpin dialog from a stored flag and from
 * AppLifecycleListener's background flag. logout tears down services, stored preferences and the
 * database before returning to LoginActivity.
 */
package com.valrovex.goldmedal.executiveapp.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleObserver;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.AppLifecycleListener;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.database.SQLiteDBHandler;
import com.valrovex.goldmedal.executiveapp.data.model.LoginData;
import com.valrovex.goldmedal.executiveapp.external.interfaces.AlertDialogListener;
import com.valrovex.goldmedal.executiveapp.external.services.GeofenceTransitionsIntentService;
import com.valrovex.goldmedal.executiveapp.external.services.LocationService;
import com.valrovex.goldmedal.executiveapp.ui.custompickers.QuarterYearPickerDialog;
import com.valrovex.goldmedal.executiveapp.ui.dcr.DcrReportFragment;
import com.valrovex.goldmedal.executiveapp.ui.expenses.AddAttendeesFragment;
import com.valrovex.goldmedal.executiveapp.ui.expenses.AddExpenseFragment;
import com.valrovex.goldmedal.executiveapp.ui.expenses.AddLocalDcrFragment;
import com.valrovex.goldmedal.executiveapp.ui.expenses.AddMerchantFragment;
import com.valrovex.goldmedal.executiveapp.ui.expenses.ExpensesFragment;
import com.valrovex.goldmedal.executiveapp.ui.expenses.GstInfoFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters.ExpandableListAdapter;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.AboutUsFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.ContactUsFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.FragmentLogoutAllDevices;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.HomeFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.NavigationFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.TermsOfUseFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.TrackExecutivesMapFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments.TrackTeamFragment;
import com.valrovex.goldmedal.executiveapp.ui.inspection.MaterialInspectionDetailFragment;
import com.valrovex.goldmedal.executiveapp.ui.inspection.MaterialInspectionFragment;
import com.valrovex.goldmedal.executiveapp.ui.leadGeneration.AddLeadFragment;
import com.valrovex.goldmedal.executiveapp.ui.leadGeneration.LeadGenerationDetailFragment;
import com.valrovex.goldmedal.executiveapp.ui.leadGeneration.LeadGenerationRequestFragment;
import com.valrovex.goldmedal.executiveapp.ui.login.LoginActivity;
import com.valrovex.goldmedal.executiveapp.ui.mpin.Mpin;
import com.valrovex.goldmedal.executiveapp.ui.nukkad.AddGuestFragment;
import com.valrovex.goldmedal.executiveapp.ui.nukkad.GuestManagementFragment;
import com.valrovex.goldmedal.executiveapp.ui.nukkad.MeetRequestFragment;
import com.valrovex.goldmedal.executiveapp.ui.nukkad.MeetingDetailsFragment;
import com.valrovex.goldmedal.executiveapp.ui.nukkad.ScanGuestFragment;
import com.valrovex.goldmedal.executiveapp.ui.nukkad.SendRequestFragment;
import com.valrovex.goldmedal.executiveapp.ui.salesanalysis.DealerProfileFragment;
import com.valrovex.goldmedal.executiveapp.ui.salesanalysis.ReasonProductIssuesFragment;
import com.valrovex.goldmedal.executiveapp.ui.salesanalysis.SalesAnalysisFragment;
import com.valrovex.goldmedal.executiveapp.ui.travels.RequestDetailFragment;
import com.valrovex.goldmedal.executiveapp.ui.travels.RequestHistoryFragment;
import com.valrovex.goldmedal.executiveapp.ui.travels.TravelApprovalFragment;
import com.valrovex.goldmedal.executiveapp.ui.travels.TravelRequestFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener,
        LifecycleObserver{

    /**
     * Hamburger view; clicking it toggles the drawer through onClick, and hideHamburger hides or
     * shows it.
     */
    private RelativeLayout toolbar_ivNavigation;
    /**
     * Toolbar back arrow; shown only through showBackButton, and a click on it runs the same
     * onBackPressed logic as the system back key.
     */
    private RelativeLayout back_navigation;
    private DrawerLayout drawer;
    /**
     * Filled in onCreate from Utility; logout reads its user log id for the analytics user
     * property.
     */
    private LoginData loginData = null;
    /**
     * Tag of the fragment most recently placed in flContainerFragment, set through setTag.
     * onBackPressed reads it without a null check, so onCreate sets it to "Dashboard" before any
     * back press can happen.
     */
    private String tag = null;
    private ImageView toolbar_image;
    /**
     * Title used by showHeaderContent/showDefaultContent; it alternates with toolbar_image.
     */
    private TextView tvTitle;
    /**
     * Second title view used by the "New" header methods; it also alternates with toolbar_image,
     * but independently of tvTitle, so each pair must be reset by its own method.
     */
    private TextView tvTitleNew;
    /**
     * PIN dialog created in onCreate, shown by onResume under the rules there, and dismissed in
     * every onPause.
     */
    private Mpin mPin;
    private FirebaseAnalytics mFirebaseAnalytics;

    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    // Register the launcher for notification permission
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(), isGranted -> {
                        // Runs with the user's answer; only a denial gives feedback. Because this
                        // is a field initializer, registration happens while the activity is
                        // constructed, which satisfies the rule that launchers be registered
                        // before the activity is started.
                        if (!isGranted) {
                            Utility.showToast(this, "Notification will not be shown without permission.", Toast.LENGTH_SHORT);
                        }
                    });

    /**
     * Acts only on API 33 (TIRAMISU) and later, where POST_NOTIFICATIONS became a runtime
     * permission; older devices need no request. If the permission is already granted, nothing
     * happens; if a rationale is due, a dialog comes first; otherwise the system prompt is
     * launched directly.
     */
    private void askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {


            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // shouldShowRequestPermissionRationale is true after the user has denied the
                // permission once without blocking it, so the explanation appears before the
                // second system prompt.
                Utility.getInstance().showAlertDialog(this, R.string.notification_title, R.string.notification_permission_message,
                        R.string.ok, R.string.cancel, new AlertDialogListener() {
                            @Override
                            public void onPositiveButtonClick() {
                                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                            }

                            @Override
                            public void onNegativeButtonClick() {
                                Utility.showToast(HomeActivity.this, "Notification will not be shown without permission.", Toast.LENGTH_SHORT);

                            }
                        });

            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Toggles the start-side drawer: closes it if open, opens it if closed.
     */
    private void openCloseDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Only ever closes, so it is harmless to call after each fragment swap even when the drawer is
     * already shut.
     */
    public void closeNavigationDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Opens DealerScreenContainer with the tapped item's position under "mostUsedItemPosition" and
     * its label under "header".
     */
    public void viewMostViewedOptions(int position, String type) {
        startActivity(new Intent(this, DealerScreenContainer.class)
                .putExtra("mostUsedItemPosition", position).putExtra("header",type));
    }


    public void hideHamburger(boolean hide) {
        if (hide)
            toolbar_ivNavigation.setVisibility(View.GONE);
        else
            toolbar_ivNavigation.setVisibility(View.VISIBLE);

    }

    /**
     * Touches tvTitle only; tvTitleNew keeps whatever visibility it had.
     */
    public void showDefaultContent() {
        tvTitle.setVisibility(View.GONE);
        toolbar_image.setVisibility(View.VISIBLE);
    }

    /**
     * Counterpart of showDefaultContent for tvTitleNew; tvTitle is left as is.
     */
    public void showDefaultNewContent() {
        tvTitleNew.setVisibility(View.GONE);
        toolbar_image.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the logo and shows the plain title, so the toolbar shows either the image or the text,
     * never both.
     */
    public void showHeaderContent(String title) {
        toolbar_image.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    public void showHeaderNewContent(String title) {
        toolbar_image.setVisibility(View.GONE);
        tvTitleNew.setVisibility(View.VISIBLE);
        tvTitleNew.setText(title);
    }

    /**
     * Maps drawer positions to screens. Positions with no case here (1–4, 7, and anything above
     * 15) do nothing. Only case 0 checks mMenuAdapter for null, so callers may pass null only for
     * position 0. The tag strings matter elsewhere: for position 0, "Dashboard" is stored and
     * onBackPressed matches it against "DASHBOARD" ignoring case to offer the exit dialog.
     */
    public void replaceFragment(int menuPos, ExpandableListAdapter mMenuAdapter) {
        switch (menuPos) {

            case 0: {
                HomeFragment mHomeFragment = HomeFragment.newInstance();
                String title = "Dashboard";
                tag = title;
                showDefaultContent();
                replaceFragment(mHomeFragment, title);
                if (mMenuAdapter != null)
                    mMenuAdapter.setHighlightMenuParent(menuPos);
            }
            break;

            // onBackPressed looks this fragment up by the tag "MATERIAL_INSPECTION" to reload its
            // list when a detail screen pushed above it is popped, so the tag here and there must
            // match.
            case 5: {
                MaterialInspectionFragment mMaterialInspectionFragment = MaterialInspectionFragment.newInstance("test");
                String title = "MATERIAL_INSPECTION";
                tag = title;
                showHeaderContent(getResources().getString(R.string.material_inspection_header));
                replaceFragment(mMaterialInspectionFragment, title);
                mMenuAdapter.setHighlightMenuParent(menuPos);

            }
            break;

            case 6: {
                MeetRequestFragment mMeetRequestFragment = MeetRequestFragment.newInstance();
                String title = "MEET_REQUEST";
                tag = title;
                showHeaderContent(getResources().getString(R.string.meet_request_header));
                replaceFragment(mMeetRequestFragment, title);
                mMenuAdapter.setHighlightMenuParent(menuPos);

            }
            break;

            // The tag "SALES_ANALYSIS" is the key onBackPressed uses to call refreshData after a
            // DealerProfileFragment on top of it is popped.
            case 8: {
                SalesAnalysisFragment salesAnalysisFragment = SalesAnalysisFragment.newInstance();
                String title = "SALES_ANALYSIS";
                tag = title;
                showHeaderContent(getResources().getString(R.string.sales_analysis_header));
                replaceFragment(salesAnalysisFragment, title);
                mMenuAdapter.setHighlightMenuParent(menuPos);

            }
            break;

            // The stored tag differs from the header text shown, and only the tag is seen by the
            // back handling.
            case 9: {
                TrackExecutivesMapFragment mTrackExecutivesMapFragment = TrackExecutivesMapFragment.newInstance();
                String title = "DEALER DETAIL";
                tag = title;
                showHeaderContent("Executives Route");
                replaceFragment(mTrackExecutivesMapFragment, title);
                mMenuAdapter.setHighlightMenuParent(menuPos);

            }
            break;

            case 10: {
                TrackTeamFragment mTrackTeamFragment = TrackTeamFragment.newInstance();
                String title = "Track Team";
                tag = title;
                showHeaderContent("Live Team Location");
                replaceFragment(mTrackTeamFragment, title);
                mMenuAdapter.setHighlightMenuParent(menuPos);

            }
            break;
            case 11: {
                ContactUsFragment mContactUsFragment = ContactUsFragment.newInstance();
                String title = "CONTACT US";
                tag = title;
                showHeaderContent("Contact Us");
                replaceFragment(mContactUsFragment, title);
                mMenuAdapter.setHighlightMenuParent(menuPos);
            }
            break;
            // Positions 12, 13 and 14 all store the tag "NOTIFICATION", so a tag lookup cannot
            // tell these three screens apart; each is left by the back key through the
            // non-dashboard branch.
            case 12: {

                AboutUsFragment mAboutUsFragment = AboutUsFragment.newInstance();
                String title = "NOTIFICATION";
                tag = title;
                showHeaderContent("About Us");
                replaceFragment(mAboutUsFragment, title);
                mMenuAdapter.setHighlightMenuParent(menuPos);
            }
            break;
            case 13: {
                TermsOfUseFragment mTermsOfUseFragment = TermsOfUseFragment.newInstance();
                String title = "NOTIFICATION";
                tag = title;
                showHeaderContent("Terms Of Use");
                replaceFragment(mTermsOfUseFragment, title);
                mMenuAdapter.setHighlightMenuParent(menuPos);
            }
            break;
            case 14: {
                FragmentLogoutAllDevices mFragmentLogoutAllDevices = FragmentLogoutAllDevices.newInstance();
                String title = "NOTIFICATION";
                tag = title;
                showHeaderContent("Logout All Devices");
                replaceFragment(mFragmentLogoutAllDevices, title);
                mMenuAdapter.setHighlightMenuParent(menuPos);
            }
            break;
            // Position 15 is not a screen; it runs the full logout and leaves this activity.
            case 15: {
                logout(this);
            }
            break;

        }

    }

    /**
     * Fills the drawer's own container, separate from flContainerFragment, with the menu fragment
     * under the tag "Navigation".
     */
    public void replaceNavigationFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainerNavigationMenu, NavigationFragment.newInstance(), "Navigation").commit();
    }

    /**
     * Swaps the main content without a back stack entry. A back press from a screen placed this
     * way therefore finds an empty back stack and returns to the dashboard. The drawer is closed
     * after each swap.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        this.setTag(tag);
        getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).replace(R.id.flContainerFragment, fragment, tag).commit();
        closeNavigationDrawer();
    }

    /**
     * Uses add rather than replace, so the fragment underneath stays attached and can still be
     * found by its tag. onBackPressed relies on this to call refresh methods on the parent (for
     * example "EXPENSES" or "GUEST_MANAGEMENT") after popping. The back stack entry is named by
     * the same tag.
     */
    public void addFragmentToBackStackNew(Fragment fragment, String tag) {
        this.setTag(tag);
        getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).add(R.id.flContainerFragment, fragment, tag).addToBackStack(tag).commit();
        closeNavigationDrawer();
    }

    /**
     * Popping the back stack does not restore an earlier value, so after a pop this still holds
     * the tag of the screen that was pushed last.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);

        // Also used in logout and onResume, so it must be set before either can run.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        loginData = new LoginData();
        loginData = Utility.getInstance().getLoginData(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar_ivNavigation = findViewById(R.id.toolbar_ivNavigation);
        back_navigation = findViewById(R.id.toolbar_back_navigation);
        RelativeLayout toolbar_world_cup = findViewById(R.id.toolbar_worldCup);
        toolbar_image = findViewById(R.id.toolbar_image);
        tvTitle = findViewById(R.id.toolbar_tvTitle);
        tvTitleNew = findViewById(R.id.toolbar_tvTitle_new);
        toolbar_ivNavigation.setOnClickListener(this);
        back_navigation.setOnClickListener(this);
        toolbar_world_cup.setOnClickListener(this);

        Utility.getInstance().getInitialAPIData(HomeActivity.this).isShowWorldcup();

        // The custom hamburger view replaces the toolbar's own navigation icon.
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);
        mPin = new Mpin(this);
        drawer = findViewById(R.id.drawerLayout);
        // A null toolbar means the toggle draws no icon of its own; it only tracks the drawer's
        // open and closed state for syncState.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawer, (Toolbar) null,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        // Shows the dashboard and sets tag to "Dashboard" before the user can press back. A null
        // adapter is acceptable here only because case 0 guards it.
        replaceFragment(0, null);
        replaceNavigationFragment();

        // Runs after the layout is in place, because the rationale branch shows a dialog over this
        // activity.
        askNotificationPermission();
    }

    /**
     * Forwards results only when GuestManagementFragment is the fragment currently in the main
     * container; results for other fragments are not passed on here. Any exception is printed and
     * not rethrown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flContainerFragment);
            if (fragment instanceof GuestManagementFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps in order: toggle the drawer, stop location updates and alarms, tag the logout in
     * analytics, cancel the geofence notification, wipe the session preference files and the
     * database, blank the Crashlytics exec id, and open LoginActivity before finishing. loginData
     * must be non-null here, because getUserlogid is read directly.
     */
    public void logout(AppCompatActivity activity) {
        openCloseDrawer();
        stopService(new Intent(activity, LocationService.class));
        Utility.getInstance().stopAlarms(activity);
        mFirebaseAnalytics.setUserProperty("LOG_OUT", loginData.getUserlogid());
        NotificationManager notificationManager =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the geofence notification, posted under this id.
        notificationManager.cancel(GeofenceTransitionsIntentService.NOTIFICATION_ID);
        getSharedPreferences("LastYearSales", MODE_PRIVATE).edit().clear().apply();
        getSharedPreferences("profilePicture", MODE_PRIVATE).edit().clear().apply();
        getSharedPreferences("dealor", MODE_PRIVATE).edit().clear().apply();
        getSharedPreferences("viewas", MODE_PRIVATE).edit().clear().apply();
        getSharedPreferences("ActiveDealer", MODE_PRIVATE).edit().clear().apply();
        getSharedPreferences("loginObj", MODE_PRIVATE).edit().clear().apply();
        getSharedPreferences("CartData", MODE_PRIVATE).edit().clear().apply();
        // Only the flag is reset, leaving any other mPinPwd keys in place. With it false, the next
        // onResume would show the PIN dialog unconditionally.
        SharedPreferences.Editor editor = getSharedPreferences("mPinPwd", MODE_PRIVATE).edit();
        editor.putBoolean("wasPasswordEntered", false);
        editor.apply();
        SQLiteDBHandler.getInstance(this).resetDatabase();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("ExecId", "");
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TOP removes any activities above an existing LoginActivity in the task, and
        // SINGLE_TOP reuses that instance if it is already on top instead of creating another.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
        Toast.makeText(this, R.string.logged_out_text, Toast.LENGTH_SHORT).show();
    }

    /**
     * RtlHardcoded is suppressed because the drawer checks below use Gravity.LEFT rather than
     * START.
     */
    @SuppressLint("RtlHardcoded")
    @Override
    public void onBackPressed() {

        // Matches the "Dashboard" tag set by replaceFragment(0, …). On the dashboard, the first
        // back press closes an open drawer; otherwise it asks before exiting.
        if (getTag().equalsIgnoreCase("DASHBOARD")) {
            if (drawer.isDrawerOpen(Gravity.LEFT)) {
                drawer.closeDrawer(Gravity.LEFT);
            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure, You want to exit?");
                builder.setPositiveButton("yes", (dialog, which) -> {
                    // The static quarter/year picker selections are reset to -1 before finishing,
                    // so they do not carry over into a later launch.
                    QuarterYearPickerDialog.prevYearForSale = -1;
                    QuarterYearPickerDialog.prevQuarterForSale = -1;
                    finish();
                });
                builder.setNegativeButton("No", (dialog, which) -> {
                });
                builder.create().show();
            }
        } else {
            // popBackStack is asynchronous, so findFragmentById right after it still returns the
            // fragment being popped. Each branch below therefore tests the screen being left and
            // prepares the header and data for the screen beneath it. Example: leaving
            // AddExpenseFragment sets the expense-list header and reloads the fragment tagged
            // "EXPENSES".
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

                getSupportFragmentManager().popBackStack();
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flContainerFragment);

                if (fragment instanceof AddExpenseFragment ||
                        fragment instanceof GstInfoFragment || fragment instanceof AddLocalDcrFragment) {
                    showDefaultNewContent();
                    showBackButton(false);
                    hideHamburger(false);
                    showHeaderContent(getString(R.string.expense_list_header));
                    // GstInfoFragment shares the header reset but does not trigger the expense
                    // reload.
                    if (fragment instanceof AddLocalDcrFragment || fragment instanceof AddExpenseFragment) {
                        ExpensesFragment expensesFragment = (ExpensesFragment)
                                getSupportFragmentManager()
                                        .findFragmentByTag("EXPENSES");
                        if (expensesFragment!=null) {
                            expensesFragment.initialApiCalls();
                        }
                    }


                } else if (fragment instanceof AddMerchantFragment
                        || fragment instanceof AddAttendeesFragment) {
                    // These screens sit on top of the add-expense screen, so its header is
                    // restored.
                    showHeaderNewContent("Add Expenses");
                } else if (fragment instanceof RequestDetailFragment) {
                    showHeaderNewContent("View Travel History");
                    RequestHistoryFragment requestHistoryFragment = (RequestHistoryFragment)
                            getSupportFragmentManager().findFragmentByTag("TRAVEL_HISTORY");
                    if (requestHistoryFragment != null) {
                        requestHistoryFragment.showHideViews();
                    }
                } else if (fragment instanceof DcrReportFragment) {
                    showHeaderNewContent("Add Local Conveyance");
                }
                else if (fragment instanceof MaterialInspectionDetailFragment) {
                    showHeaderNewContent(getResources().getString(R.string.material_inspection_header));
                    MaterialInspectionFragment materialInspectionFragment = (MaterialInspectionFragment)
                            getSupportFragmentManager().findFragmentByTag("MATERIAL_INSPECTION");
                    if (materialInspectionFragment != null) {
                        materialInspectionFragment.callVendorReqListApi();
                    }
                } else if (fragment instanceof GuestManagementFragment || fragment instanceof MeetingDetailsFragment) {
                    showHeaderNewContent(getResources().getString(R.string.meet_request_header));
                } else if (fragment instanceof AddGuestFragment
                        || fragment instanceof SendRequestFragment
                        || fragment instanceof ScanGuestFragment) {
                    showHeaderNewContent(getResources().getString(R.string.guest_management_header));
                    GuestManagementFragment guestManagementFragment = (GuestManagementFragment)
                            getSupportFragmentManager().findFragmentByTag("GUEST_MANAGEMENT");
                    if (guestManagementFragment != null) {
                        guestManagementFragment.callGuestListApi();
                    }
                    // Leaving the scan screen reloads the guest list and also reopens the scanner
                    // from the guest-management fragment, if that fragment is present.
                    if (fragment instanceof ScanGuestFragment) {
                        if (guestManagementFragment != null) {
                            guestManagementFragment.openScannerActivity();
                        }
                    }
                } else if (fragment instanceof LeadGenerationDetailFragment) {
                    showHeaderNewContent(getString(R.string.lead_generation_header));
                    LeadGenerationRequestFragment leadGenerationRequestFragment = (LeadGenerationRequestFragment)
                            getSupportFragmentManager().findFragmentByTag("LEAD_GENERATION");
                    if (leadGenerationRequestFragment != null) {
                        leadGenerationRequestFragment.callLeadItemsApi();
                        // The search view is cleared as well, so the reloaded lead list is not
                        // shown filtered by the old query.
                        leadGenerationRequestFragment.clearSearchView();
                    }
                } else if (fragment instanceof DealerProfileFragment ||
                        fragment instanceof ReasonProductIssuesFragment) {
                    showHeaderNewContent(getString(R.string.sales_analysis_header));
                    // Only DealerProfileFragment triggers a refresh; ReasonProductIssuesFragment
                    // only restores the header.
                    if (fragment instanceof DealerProfileFragment) {
                        SalesAnalysisFragment salesAnalysisFragment = (SalesAnalysisFragment)
                                getSupportFragmentManager().findFragmentByTag("SALES_ANALYSIS");
                        if (salesAnalysisFragment != null) {
                            salesAnalysisFragment.refreshData();
                        }
                    }
                }

            } else {

                // With no back stack, back always leads to the dashboard. The listed top-level
                // screens first get their toolbar state reset, because they may have shown the
                // back arrow or hidden the hamburger. The null adapter passed here means the
                // drawer's highlighted item is not updated.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flContainerFragment);
                if (fragment instanceof TravelRequestFragment || fragment instanceof RequestHistoryFragment ||
                        fragment instanceof TravelApprovalFragment || fragment instanceof MaterialInspectionFragment ||
                        fragment instanceof MeetRequestFragment
                        || fragment instanceof LeadGenerationRequestFragment
                        || fragment instanceof AddLeadFragment
                        || fragment instanceof SalesAnalysisFragment) {
                    showDefaultNewContent();
                    showBackButton(false);
                    hideHamburger(false);
                }
                replaceFragment(0, null);

            }
        }
    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id across the three views registered in onCreate; routing the back
        // arrow to onBackPressed keeps toolbar back and system back identical.
        int id = v.getId();
        if (id == R.id.toolbar_ivNavigation) {
            openCloseDrawer();
        } else if (id == R.id.toolbar_worldCup) {
            startActivity(new Intent(this, WorldCupActivity.class));
        } else if (id == R.id.toolbar_back_navigation) {
            onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tags analytics with the screen name on every resume.
        mFirebaseAnalytics.setCurrentScreen(this, "HOME SCREEN", null);
        if (mPin != null) {
            SharedPreferences preferences = getSharedPreferences("mPinPwd", MODE_PRIVATE);
            // If the password flag is false (for example after logout), the PIN dialog is shown on
            // every resume. If it is true, the dialog is shown only when AppLifecycleListener
            // reports a return from background and it is not already showing. Example: flag true
            // and background flag false, as when returning from WorldCupActivity, means no dialog.
            if (preferences.getBoolean("wasPasswordEntered", false)) {
                if (AppLifecycleListener.appReturnedFromBackground && !mPin.isShowing())
                    mPin.show();
            } else {
                mPin.show();
            }
            // The background flag is cleared after each check, so only the first resume after
            // backgrounding can trigger the dialog.
            AppLifecycleListener.appReturnedFromBackground = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog is dismissed whenever the activity pauses, so it never outlives the visible
        // screen; the next onResume decides afresh whether to show it.
        if (mPin != null) mPin.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Each screen that pushes a child is responsible for calling this; the back-press branches
     * hide the arrow again when returning to top-level lists.
     */
    public void showBackButton(boolean isBackShow) {
        if (isBackShow) {
            back_navigation.setVisibility(View.VISIBLE);
        } else {
            back_navigation.setVisibility(View.GONE);
        }
    }
}
