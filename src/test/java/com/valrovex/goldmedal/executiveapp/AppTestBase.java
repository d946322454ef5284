package com.valrovex.goldmedal.executiveapp;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.common.ConfigReader;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: starts the backend stand-in (stubs/backend) in-process on 127.0.0.1:443, which the
 * hosts file and trust store set in surefire's argLine make the app's hosts reach.
 * <ul>
 * <li>{@link #waitFor} idles the main looper until a condition holds (Volley delivers its replies there).</li>
 * <li>{@link #configure} fetches the START API config through the app's own SplashActivity code path
 * (ConfigReader.parseStartApp), as a launch does; {@link #login} then logs in an executive through the LOGIN
 * endpoint and CreateDataAccess.loginData, as LoginActivity does, and marks the MPIN as entered.</li>
 * <li>{@link #post} sends a request through the app's VConnectivity and returns the reply body.</li>
 * </ul>
 * Seeded executives (stubs/backend/seed.sql), logging in by e-mail, password Gold@1234: rajesh.kumar@company.example
 * (slno 1, MPIN 1234, a manager), priya.sharma@company.example (slno 2, no MPIN), amit.patel@company.example (slno 3, MPIN 4321).
 */
@RunWith(AppTestBase.Runner.class)
public abstract class AppTestBase {
    public static final String EXEC = "rajesh.kumar@company.example";
    public static final String PASSWORD = "Gold@1234";

    /** Keeps the stand-in and its database out of Robolectric's class loaders: one server per JVM. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError { super(testClass); }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("backend").doNotAcquirePackage("org.h2").build();
        }
    }

    protected Application app;

    @Before
    public void startBackend() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        // a new process per test: the app's database singleton opens this test's database
        try {
            java.lang.reflect.Field db = com.valrovex.goldmedal.executiveapp.data.database.SQLiteDBHandler.class.getDeclaredField("INSTANCE");
            db.setAccessible(true);
            db.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // what FirebaseInitProvider does at a device's process start
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(app);
        // the device's own id, which a real device always has
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5e1ec7ed0a11d00d");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Idles the main looper until the condition holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the drawer with the toolbar's menu button, then taps a drawer row that is shown: the drawer's own group or child click listener runs, and a group it leaves to the list expands
     * or collapses, as ExpandableListView does (without its smooth scroll, which Robolectric's frame loop can spin on).
     */
    public static void drawerClick(android.widget.ExpandableListView menu, int flatPosition, long id) {
        androidx.drawerlayout.widget.DrawerLayout drawer = openDrawer(menu);
        if (menu.getChildAt(flatPosition - menu.getFirstVisiblePosition()) == null) menu.setSelection(flatPosition); // scrolled to the row
        waitFor(() -> menu.getChildAt(flatPosition - menu.getFirstVisiblePosition()) != null);
        android.view.View row = menu.getChildAt(flatPosition - menu.getFirstVisiblePosition());
        assertShown("drawer row " + flatPosition, row);
        long packed = menu.getExpandableListPosition(flatPosition);
        int group = android.widget.ExpandableListView.getPackedPositionGroup(packed);
        try {
            if (android.widget.ExpandableListView.getPackedPositionType(packed) == android.widget.ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                java.lang.reflect.Field f = android.widget.ExpandableListView.class.getDeclaredField("mOnChildClickListener");
                f.setAccessible(true);
                ((android.widget.ExpandableListView.OnChildClickListener) f.get(menu)).onChildClick(menu, null, group,
                        android.widget.ExpandableListView.getPackedPositionChild(packed), id);
            } else {
                java.lang.reflect.Field f = android.widget.ExpandableListView.class.getDeclaredField("mOnGroupClickListener");
                f.setAccessible(true);
                if (!((android.widget.ExpandableListView.OnGroupClickListener) f.get(menu)).onGroupClick(menu, null, group, id)) {
                    if (menu.isGroupExpanded(group)) menu.collapseGroup(group);
                    else menu.expandGroup(group);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        slide(drawer);
    }

    /** Opens HomeActivity's drawer as a person does, with the toolbar's menu button (going Back first where it is hidden), unless it is open. */
    public static androidx.drawerlayout.widget.DrawerLayout openDrawer(android.view.View anyView) {
        androidx.drawerlayout.widget.DrawerLayout drawer = anyView.getRootView().findViewById(R.id.drawerLayout);
        android.view.View menuButton = anyView.getRootView().findViewById(R.id.toolbar_ivNavigation);
        // a screen that hides the menu button shows Back in its place, which leads back to one with the menu button
        if (!menuButton.isShown()) tap(anyView.getRootView().findViewById(R.id.toolbar_back_navigation));
        if (!drawer.isDrawerOpen(android.view.Gravity.START)) tap(menuButton);
        slide(drawer);
        assertTrue("the drawer is not open", drawer.isDrawerOpen(android.view.Gravity.START));
        return drawer;
    }

    /** Lets the drawer slide as it does when it is drawn, a frame each 16 ms, until it rests. */
    private static void slide(androidx.drawerlayout.widget.DrawerLayout drawer) {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Taps a view as a person does: fails unless it is shown with a width and a height. */
    public static void tap(android.view.View v) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = v.getId() == android.view.View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        assertShown(name, v);
        v.performClick();
    }

    /** Fails unless the view is shown with a width and a height, as a person can see and tap it. */
    private static void assertShown(String name, android.view.View v) {
        assertTrue(name + " is not shown", v != null && v.isShown());
        assertTrue(name + " has no size: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
    }

    /** Taps row i of a list (a dialog's choices): fails unless the row is drawn and shown with a size. */
    public static void tapRow(android.widget.ListView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View row = list.getChildAt(i - list.getFirstVisiblePosition());
        assertShown("row " + i, row);
        list.performItemClick(row, i, list.getItemIdAtPosition(i));
    }

    /** The screen's list once it holds rows and draws them. */
    public static androidx.recyclerview.widget.RecyclerView filled(android.app.Activity a, int id) {
        waitFor(() -> a.findViewById(id) != null);
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return rv;
    }

    /** The list once it holds n rows, laid out on a tall screen so that every row has its view. */
    public static androidx.recyclerview.widget.RecyclerView rows(android.view.View v, int id, int n) {
        androidx.recyclerview.widget.RecyclerView rv = v.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        assertTrue("rows not drawn", n == 0 || rv.getChildCount() > 0);
        return rv;
    }

    /**
     * Lets the replies come one main-looper task at a time for a while, failing as soon as the list
     * holds a row whose text (view id) is not wanted, as a late reply to an earlier filter would add;
     * the list then holds n rows.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void onlyRows(androidx.recyclerview.widget.RecyclerView rv, int id, java.util.function.Predicate<String> wanted, int n) throws InterruptedException {
        org.robolectric.shadows.ShadowLooper main = shadowOf(android.os.Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; ) {
            if (main.isIdle()) { Thread.sleep(10); continue; }
            main.runOneTask();
            androidx.recyclerview.widget.RecyclerView.Adapter a = rv.getAdapter();
            for (int i = 0; a != null && i < a.getItemCount(); i++) {
                androidx.recyclerview.widget.RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
                a.bindViewHolder(h, i);
                String text = ((android.widget.TextView) h.itemView.findViewById(id)).getText().toString();
                assertTrue("a row of an earlier filter: " + text, wanted.test(text));
            }
        }
        assertEquals(n, rv.getAdapter().getItemCount());
    }

    /** Idles the main looper for a while, letting pending replies arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** The map that the fragment hands over once it is ready. */
    public static com.google.android.gms.maps.GoogleMap readyMap(com.google.android.gms.maps.SupportMapFragment f) {
        com.google.android.gms.maps.GoogleMap[] map = new com.google.android.gms.maps.GoogleMap[1];
        f.getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null);
        return map[0];
    }

    /** Posts through the app's VConnectivity and waits for the reply body (null on a Volley error). */
    public String post(String url, Map<String, String> params) {
        final String[] reply = new String[1];
        final boolean[] done = new boolean[1];
        VConnectivity.getInstance(app).postVolleyDataStringObject(app, "TEST", url, new HashMap<>(params), new VolleyResponse() {
            @Override public void volleyResponse(String response, String tag) { reply[0] = response; done[0] = true; }
            @Override public void errorResponse(VolleyError error, String tag) { done[0] = true; }
        }, null, null, 0, null);
        waitFor(() -> done[0]);
        return reply[0];
    }

    /** The divisions SplashActivity keeps at launch. */
    public void divisions() {
        CreateDataAccess.getInstance().divisionList(post(Utility.getInstance().getInitialAPIData(app).getBaseApi()
                + Utility.getInstance().getInitialAPIData(app).getDivisionList(), new HashMap<>()), app);
    }

    /** The START API config, stored in prefs initialAPI as SplashActivity stores it. */
    public void configure() throws Exception {
        Map<String, String> p = new HashMap<>();
        p.put("Date", "02/17/2018");
        String reply = post("https://api.vendor.example/api/getInitialValueExcutive", p);
        assertNotNull(reply);
        new ConfigReader().parseStartApp(reply, app);
    }

    /** Logs in as LoginActivity does (LOGIN reply kept through CreateDataAccess.loginData), MPIN marked entered. */
    public void login(String email) throws Exception {
        configure();
        Map<String, String> p = new HashMap<>();
        p.put("CIN", email);
        p.put("Category", "SalesExecutive");
        p.put("Password", PASSWORD);
        p.put("Deviceid", Utility.getInstance().getDeviceId(app));
        p.put("DeviceType", "ANDROID");
        p.put("AppVerion", "1.0");
        p.put("OsVersion", "15");
        p.put("Lat", "19.0760");
        p.put("Long", "72.8777");
        String reply = post(Utility.getInstance().getInitialAPIData(app).getBaseApi()
                + Utility.getInstance().getInitialAPIData(app).getValidateUserDealer(), p);
        CreateDataAccess.getInstance().loginData(reply, app);
        assertNotNull(Utility.getInstance().getLoginData(app).getExecSlno());
        app.getSharedPreferences("mPinPwd", 0).edit().putBoolean("wasPasswordEntered", true).apply();
    }

    /** A location fix from the host, as the device's GPS would give it. */
    public void locationFix(double lat, double lng) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lng);
            l.setAccuracy(5);
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(l);
        }
    }
}
