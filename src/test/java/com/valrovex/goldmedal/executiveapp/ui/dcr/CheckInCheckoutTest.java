package com.valrovex.goldmedal.executiveapp.ui.dcr;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Location;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinia.nimapocr.controller.OcrActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Check in and out at a party, add a new party and scan a visiting card: drawer Attendance -> Check In/Out Party. */
public class CheckInCheckoutTest extends AppTestBase {
    static final String PRIYA = "priya.sharma@company.example";

    /** Opens a drawer child as a user taps it (HomeActivity's NavigationFragment). */
    static HomeActivity drawer(int group, int child) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView menu = home.findViewById(R.id.lvExpandable);
        menu.expandGroup(group);
        int flat = menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        drawerClick(menu, flat, flat);
        return home;
    }

    static Activity next(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return (Activity) Robolectric.buildActivity(classOf(next[0]), next[0]).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent i) {
        try {
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Priya punched in at her home today, is at Shree Ganesh Electricals, and opens Check In/Out Party. */
    private CheckInCheckoutActivity open() throws Exception {
        Backend.update("UPDATE checkin SET outtime=CURRENT_TIMESTAMP WHERE exid=2 AND outtime IS NULL");
        Backend.update("UPDATE attendance SET outtime=CURRENT_TIMESTAMP WHERE exid=2 AND outtime IS NULL");
        Backend.update("INSERT INTO attendance(exid, intime, inlat, inlong, present) VALUES(2, CURRENT_TIMESTAMP, '19.1197', '72.8464', 'true')");
        login(PRIYA);
        locationFix(19.1366, 72.8297);
        return (CheckInCheckoutActivity) next(drawer(1, 1));
    }

    private static View shown(Activity a, int id) {
        waitFor(() -> a.findViewById(id).getVisibility() == View.VISIBLE);
        return a.findViewById(id);
    }

    private static Map<String, Object> last() {
        try {
            return Backend.query("SELECT orgid, distance, mdistance, forced, outtime IS NOT NULL closed FROM checkin WHERE exid=2 ORDER BY slno DESC LIMIT 1").get(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static AlertDialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void searchedPartyIsCheckedInWithTheRouteDistanceThenCheckedOut() throws Exception {
        Backend.update("UPDATE config SET useplacesapi=TRUE");
        try {
            CheckInCheckoutActivity a = open();
            ((SearchView) a.findViewById(R.id.searchViewOrg)).setQuery("Ganesh", false);
            RecyclerView list = a.findViewById(R.id.mRecyclerViewOrg);
            waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
            tap(list.findViewHolderForAdapterPosition(0).itemView);
            tap(shown(a, R.id.btnCheckin));
            shown(a, R.id.btnCheckout);
            // the distance from the punch-in point: the Directions answer (road) and the straight line
            float[] straight = new float[1];
            Location.distanceBetween(19.1197, 72.8464, 19.1366, 72.8297, straight);
            assertEquals(1, last().get("orgid"));
            assertEquals(straight[0], Float.parseFloat((String) last().get("distance")), straight[0] / 100);
            assertEquals(String.valueOf(Math.round(straight[0])), last().get("mdistance"));
            tap(a.findViewById(R.id.btnCheckout));
            AlertDialog photo = dialog();
            tap(photo.getButton(DialogInterface.BUTTON_NEGATIVE));
            waitFor(() -> Boolean.TRUE.equals(last().get("closed")));
            // the checked-out visit goes on to its DCR
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != photo);
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent dcr = shadowOf(a).getNextStartedActivity();
            assertEquals(com.valrovex.goldmedal.executiveapp.ui.dcr.FillUpDCRActivity.class.getName(), dcr.getComponent().getClassName());
            assertEquals("1", dcr.getStringExtra("OrgId"));
        } finally {
            Backend.update("UPDATE config SET useplacesapi=FALSE");
        }
    }

    @Test
    public void nearbyPartiesAreThoseWithin10KmSortedByName() throws Exception {
        CheckInCheckoutActivity a = open();
        tap(a.findViewById(R.id.rlCurrentLocation));
        RecyclerView list = a.findViewById(R.id.mRecyclerViewOrg);
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        // Patil Electric Works (Pune) is too far; A-Z is the default order
        assertEquals(Backend.query("SELECT 1 FROM org WHERE lat <> ''").size() - 1, list.getAdapter().getItemCount());
        assertEquals("Bright Lights Traders", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mOrgName)).getText().toString());
        // from a place with no party within 10 km the list empties
        locationFix(28.6139, 77.2090);
        tap(a.findViewById(R.id.rlCurrentLocation));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    /** Sort by closest needs the device's location, so Sort is offered only once the nearby list has come. */
    @Test
    public void sortIsOfferedOnlyForTheNearbyListWhichClosestSortsByDistance() throws Exception {
        CheckInCheckoutActivity a = open();
        assertFalse(a.findViewById(R.id.txtSort).isShown());
        tap(a.findViewById(R.id.rlCurrentLocation));
        RecyclerView list = a.findViewById(R.id.mRecyclerViewOrg);
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        tap(shown(a, R.id.txtSort));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.radioClosest));
        settle(20);
        assertEquals("Shree Ganesh Electricals", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mOrgName)).getText().toString());
    }

    @Test
    public void nearByDealersViewListsThePartiesWithin10KmSortedByName() throws Exception {
        login(PRIYA);
        Location here = new Location("gps");
        here.setLatitude(19.1366);
        here.setLongitude(72.8297);
        View view = new com.valrovex.goldmedal.executiveapp.ui.customview.NearByDealersView(app, here);
        RecyclerView list = rows(view, R.id.mRecyclerView, Backend.query("SELECT 1 FROM org WHERE lat <> ''").size() - 1);
        assertEquals("Bright Lights Traders", ((TextView) list.getChildAt(0).findViewById(R.id.mOrgName)).getText().toString());
    }

    @Test
    public void newPartyIsSavedAndOffersItsGeofence() throws Exception {
        CheckInCheckoutActivity a = open();
        tap(a.findViewById(R.id.fab1));
        AlertDialog party = dialog();
        AutoCompleteTextView category = party.findViewById(R.id.spinnerCategory);
        AutoCompleteTextView area = party.findViewById(R.id.spinnerArea);
        waitFor(() -> category.getAdapter() != null);
        Button save = party.getButton(DialogInterface.BUTTON_POSITIVE);
        tap(save);
        assertEquals(a.getString(R.string.str_select_category), ShadowToast.getTextOfLatestToast());
        pick(category, "Ret");
        pick(area, "Andh");
        ((EditText) party.findViewById(R.id.editTextCompany)).setText("Jyoti Lamp House");
        ((EditText) party.findViewById(R.id.editTextName)).setText("Jyoti Shah");
        ((EditText) party.findViewById(R.id.editTextMobile)).setText("9820011111");
        ((EditText) party.findViewById(R.id.editTextAddress)).setText("5 Link Road, Andheri");
        tap(save);
        shown(a, R.id.btnStartGeoFencing);
        assertEquals(2, Backend.query("SELECT catid FROM org WHERE orgname='Jyoti Lamp House'").get(0).get("catid"));
    }

    /** Shree Ganesh has moved about 1 km: the area is moved to where Priya stands, and checking in there is inside it. */
    @Test
    public void checkInRightAfterMovingTheGeofenceIsInsideTheNewArea() throws Exception {
        try {
            CheckInCheckoutActivity a = open();
            locationFix(19.1450, 72.8350);
            ((SearchView) a.findViewById(R.id.searchViewOrg)).setQuery("Ganesh", false);
            RecyclerView list = a.findViewById(R.id.mRecyclerViewOrg);
            waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
            tap(list.findViewHolderForAdapterPosition(0).itemView);
            View update = shown(a, R.id.btnUpdateGeoFenceArea);
            GoogleMap map = readyMap((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map));
            map.drag(new LatLng(19.1450, 72.8350), true);
            tap(update);
            tap(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
            waitFor(() -> { try { return "19.145".equals(Backend.query("SELECT lat FROM geofence WHERE orgid=1 AND catid=1").get(0).get("lat")); } catch (Exception e) { throw new RuntimeException(e); } });
            waitFor(() -> map.getCircles().stream().anyMatch(c -> c.getCenter().latitude == 19.145)); // the boundary read back is drawn
            tap(shown(a, R.id.btnCheckin));
            waitFor(() -> a.findViewById(R.id.btnCheckout).getVisibility() == View.VISIBLE || ShadowDialog.getLatestDialog().isShowing());
            assertFalse("asked to check in outside the area", ShadowDialog.getLatestDialog().isShowing());
            assertEquals(1, last().get("orgid"));
            assertEquals("false", last().get("forced"));
        } finally {
            Backend.update("UPDATE geofence SET lat='19.1364', lon='72.8296', address='Shop 4, Link Road, Andheri West, Mumbai' WHERE orgid=1 AND catid=1");
        }
    }

    /** Types into an AutoCompleteTextView and takes the first suggestion, as a tap on it does. */
    public static void pick(AutoCompleteTextView field, String text) {
        waitFor(() -> field.getAdapter() != null);
        field.setText(text);
        waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() == 1);
        ListView list = new ListView(field.getContext());
        list.setAdapter((ListAdapter) field.getAdapter());
        field.setText(((android.widget.Filterable) field.getAdapter()).getFilter().convertResultToString(list.getItemAtPosition(0)));
        field.getOnItemClickListener().onItemClick(list, null, 0, 0);
    }

    @Test
    public void notYetPunchedInOpensMyAttendanceInstead() throws Exception {
        Backend.update("UPDATE attendance SET outtime=CURRENT_TIMESTAMP WHERE exid=2 AND outtime IS NULL");
        login(PRIYA);
        HomeActivity home = drawer(1, 1);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(DealerScreenContainer.class.getName(), next[0].getComponent().getClassName());
        assertEquals(99, next[0].getIntExtra("position", 0));
    }

    @Test
    public void checkingInWhileCheckedInElsewhereOffersTheManualCheckOut() throws Exception {
        CheckInCheckoutActivity a = open();
        Backend.update("INSERT INTO checkin(exid, orgid, orgcat, intime) VALUES(2, 2, 2, CURRENT_TIMESTAMP)");
        ((SearchView) a.findViewById(R.id.searchViewOrg)).setQuery("Ganesh", false);
        RecyclerView list = a.findViewById(R.id.mRecyclerViewOrg);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        tap(shown(a, R.id.btnCheckin));
        AlertDialog ask = dialog();
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> { try { return Backend.query("SELECT 1 FROM checkin WHERE exid=2 AND outtime IS NULL").isEmpty(); } catch (Exception e) { throw new RuntimeException(e); } });
        assertTrue(a.findViewById(R.id.btnCheckout).getVisibility() != View.VISIBLE);
    }

    /** A second party picked after the first registers its own geofence, whose alerts name that party. */
    @Test
    public void aSecondPartysGeofenceReportsThatParty() throws Exception {
        CheckInCheckoutActivity a = open();
        SearchView search = a.findViewById(R.id.searchViewOrg);
        RecyclerView list = a.findViewById(R.id.mRecyclerViewOrg);
        search.setQuery("Ganesh", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        shown(a, R.id.btnCheckin);
        while (shadowOf(app).getNextStartedService() != null) { }
        // Bright Lights Traders has no geofence yet: one is proposed where the device is, which it enters
        search.setQuery("Bright", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        shown(a, R.id.btnStartGeoFencing);
        Intent[] alert = new Intent[1];
        waitFor(() -> (alert[0] = shadowOf(app).getNextStartedService()) != null && alert[0].getComponent().getClassName().endsWith("GeofenceTransitionsIntentService"));
        assertEquals("2", alert[0].getStringExtra("ORG_ID"));
        assertEquals("Bright Lights Traders", alert[0].getStringExtra("ORG_NAME"));
    }

    /** The party's details after the system killed the app in the background: a new process rebuilds the pages from their saved state. */
    @Test
    public void partyDetailsPagesComeBackAfterTheProcessIsKilled() throws Exception {
        login(PRIYA);
        Intent details = new Intent(app, CheckInPartyDetailsActivity.class).putExtra("OrgId", "1").putExtra("OrgCat", "1").putExtra("OrgName", "Shree Ganesh Electricals-Andheri");
        ActivityController<CheckInPartyDetailsActivity> c = Robolectric.buildActivity(CheckInPartyDetailsActivity.class, details).setup();
        waitFor(() -> "Shree Ganesh Electricals".equals(((TextView) c.get().findViewById(R.id.tvPartyDetailsOrgName)).getText().toString()));
        tap(c.get().findViewById(R.id.radioAddVisit));
        waitFor(() -> c.get().findViewById(R.id.btnAddVisit) != null && c.get().findViewById(R.id.btnAddVisit).isShown());
        Bundle saved = new Bundle();
        c.pause().stop().saveInstanceState(saved).destroy();
        // the new process has none of the old one's static fields
        for (Class<?> page : new Class<?>[]{CheckInPartyProfileFragment.class, CheckInPartyAddVisitFragment.class, CheckInPartyVisitHistory.class}) {
            for (String id : new String[]{"strOrgId", "strOrgCatId"}) {
                Field f = page.getDeclaredField(id);
                f.setAccessible(true);
                f.set(null, null);
            }
        }
        CheckInPartyDetailsActivity a = Robolectric.buildActivity(CheckInPartyDetailsActivity.class, details).setup(saved).get();
        waitFor(() -> a.findViewById(R.id.btnAddVisit) != null && a.findViewById(R.id.btnAddVisit).isShown());
        ((EditText) a.findViewById(R.id.etAddPartyRemark)).setText("Restored visit");
        tap(a.findViewById(R.id.btnAddVisit));
        waitFor(() -> { try { return !Backend.query("SELECT 1 FROM visit WHERE exid=2 AND orgid=1 AND orgcat=1 AND remark='Restored visit'").isEmpty(); } catch (Exception e) { throw new RuntimeException(e); } });
        tap(a.findViewById(R.id.radioProfile));
        waitFor(() -> a.findViewById(R.id.tvPartyDetailsOrgName) != null && "Shree Ganesh Electricals".equals(((TextView) a.findViewById(R.id.tvPartyDetailsOrgName)).getText().toString()));
        tap(a.findViewById(R.id.radioVisitHistory));
        filled(a, R.id.rvPartyCheckInHistory);
    }

    /** The FAB's card button opens the scan; the card the camera sees is read (tesseract) and fills the new party. */
    @Test
    @Config(shadows = BackCamera.class)
    public void scannedVisitingCardFillsTheNewParty() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        CheckInCheckoutActivity a = open();
        tap(a.findViewById(R.id.fab));
        tap(a.findViewById(R.id.fab2));
        OcrActivity scan = (OcrActivity) next(a);
        // the host's part: the preview's surface is made, then the camera delivers a frame of the card
        SurfaceView surface = (SurfaceView) ((ViewGroup) scan.findViewById(R.id.preview)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera.Size size = BackCamera.opened.getParameters().getPreviewSize();
        shadowOf(BackCamera.opened).invokePreviewCallback(card(size.width, size.height, "Anita Desai", "Purchase Manager",
                "Desai Lighting Pvt Ltd", "Mob: 98200 45678", "anita@desailighting.example", "12 Hill Road, Bandra West", "Mumbai 400050"));
        shown(scan, R.id.relativelayout_ocrform);
        assertEquals("anita@desailighting.example", ((EditText) scan.findViewById(R.id.emailEdittext)).getText().toString());
        tap(scan.findViewById(R.id.buttonDone));
        assertTrue(scan.isFinishing());
        shadowOf(a).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        AlertDialog party = dialog();
        assertEquals("Anita Desai", ((EditText) party.findViewById(R.id.editTextName)).getText().toString());
        assertEquals("Desai Lighting Pvt Ltd", ((EditText) party.findViewById(R.id.editTextCompany)).getText().toString());
        assertEquals("9820045678", ((EditText) party.findViewById(R.id.editTextMobile)).getText().toString());
        assertEquals("12 Hill Road, Bandra West, Mumbai 400050", ((EditText) party.findViewById(R.id.editTextAddress)).getText().toString());
    }

    /** The device's back camera; keeps the camera the app opens so that the test can deliver its frames. */
    @Implements(Camera.class)
    public static class BackCamera extends ShadowCamera {
        static Camera opened;

        @Implementation
        protected static Camera open(int cameraId) {
            return opened = ShadowCamera.open(cameraId);
        }
    }

    /**
     * A visiting card filling a camera frame, as NV21 bytes (grey plane, then neutral colour). Drawn with java.awt in
     * the test JVM: Robolectric's legacy Canvas draws no text into a Bitmap, and its native graphics have no Linux Arm build.
     */
    static byte[] card(int width, int height, String... lines) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, height / 16));
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], width / 20, height * (i + 1) / (lines.length + 1));
        }
        g.dispose();
        byte[] nv21 = new byte[width * height * 3 / 2];
        System.arraycopy(((DataBufferByte) image.getRaster().getDataBuffer()).getData(), 0, nv21, 0, width * height);
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        return nv21;
    }
}
