package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.quickviewfragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarinia.nimapocr.model.NimapOCRModel;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.external.services.ExecutionerIntentService;
import com.valrovex.goldmedal.executiveapp.external.services.RealJobIntentService;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

import backend.Backend;

import static com.valrovex.goldmedal.executiveapp.ui.dcr.CheckInCheckoutTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Geofenced organisation check-in/out and the replay of a check-out that failed offline. */
public class GeofenceOrganizationTest extends AppTestBase {
    static final String PRIYA = "priya.sharma@company.example";

    /** The fragment inside DealerScreenContainer (no tile passes a position for it), opened for a party as its arguments allow. */
    private GeofenceOrganizationFragment open(String catId, String orgId, double lat, double lng) throws Exception {
        login(PRIYA);
        Backend.update("UPDATE checkin SET outtime=CURRENT_TIMESTAMP WHERE exid=2 AND outtime IS NULL");
        locationFix(lat, lng);
        DealerScreenContainer dsc = Robolectric.buildActivity(DealerScreenContainer.class,
                new Intent(app, DealerScreenContainer.class).putExtra("header", "Geofence")).setup().get();
        GeofenceOrganizationFragment f = GeofenceOrganizationFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("CategoryId", catId);
        args.putString("OrgId", orgId);
        args.putString("CategoryName", "Dealer");
        args.putString("OrgName", "Party " + orgId);
        f.setArguments(args);
        dsc.replaceFragment(f, "Dashboard", false);
        waitFor(() -> f.getView() != null);
        return f;
    }

    private static View shown(GeofenceOrganizationFragment f, int id) {
        waitFor(() -> f.getView().findViewById(id).getVisibility() == View.VISIBLE);
        return f.getView().findViewById(id);
    }

    /** Priya's latest check-in row in the stand-in. */
    private static Map<String, Object> last() {
        try {
            return Backend.query("SELECT orgid, forced, outtime IS NOT NULL closed FROM checkin WHERE exid=2 ORDER BY slno DESC LIMIT 1").get(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void checkInInsideTheGeofenceThenCheckOutWithoutPhoto() throws Exception {
        GeofenceOrganizationFragment f = open("1", "1", 19.1366, 72.8297);
        tap(shown(f, R.id.btnCheckin));
        View out = shown(f, R.id.btnCheckout);
        assertEquals(1, last().get("orgid"));
        assertEquals("false", last().get("forced"));
        tap(out);
        AlertDialog photo = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(photo.getButton(DialogInterface.BUTTON_NEGATIVE));
        waitFor(() -> Boolean.TRUE.equals(last().get("closed")));
    }

    @Test
    public void checkInFarFromTheGeofenceAsksFirstAndIsSentAsForced() throws Exception {
        GeofenceOrganizationFragment f = open("1", "1", 19.1500, 72.8500);
        tap(shown(f, R.id.btnCheckin));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.check_in_alert), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        shown(f, R.id.btnCheckout);
        assertEquals("true", last().get("forced"));
    }

    /** The party has moved about 1 km: the area is moved to where Priya stands, and checking in there is inside it. */
    @Test
    public void checkInRightAfterMovingTheGeofenceIsInsideTheNewArea() throws Exception {
        try {
            GeofenceOrganizationFragment f = open("1", "1", 19.1450, 72.8350);
            View update = shown(f, R.id.btnUpdateGeoFenceArea);
            readyMap((SupportMapFragment) f.getParentFragmentManager().findFragmentById(R.id.mapFragmentContainer)).drag(new LatLng(19.1450, 72.8350), true);
            tap(update);
            waitFor(() -> { try { return "19.145".equals(Backend.query("SELECT lat FROM geofence WHERE orgid=1 AND catid=1").get(0).get("lat")); } catch (Exception e) { throw new RuntimeException(e); } });
            settle(1000);
            tap(shown(f, R.id.btnCheckin));
            waitFor(() -> f.getView().findViewById(R.id.btnCheckout).getVisibility() == View.VISIBLE || ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertFalse("asked to check in outside the area", ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertEquals(1, last().get("orgid"));
            assertEquals("false", last().get("forced"));
        } finally {
            Backend.update("UPDATE geofence SET lat='19.1364', lon='72.8296', address='Shop 4, Link Road, Andheri West, Mumbai' WHERE orgid=1 AND catid=1");
        }
    }

    @Test
    public void aPartyWithoutGeofenceGetsThePinnedOneAndThenOffersCheckIn() throws Exception {
        Backend.update("DELETE FROM geofence WHERE orgid=2 AND catid=2");
        GeofenceOrganizationFragment f = open("2", "2", 19.1650, 72.8490);
        View start = shown(f, R.id.btnStartGeoFencing);
        tap(start);
        waitFor(() -> start.getVisibility() == View.GONE);
        assertEquals("19.165", Backend.query("SELECT lat FROM geofence WHERE orgid=2 AND catid=2").get(0).get("lat"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shown(f, R.id.btnCheckin);
        shown(f, R.id.btnUpdateGeoFenceArea);
    }

    /** A party added after checking out of another gets its own geofence, whose alerts name the new party. */
    @Test
    public void aPartyAddedAfterACheckOutHasAGeofenceNamingIt() throws Exception {
        GeofenceOrganizationFragment f = open("1", "1", 19.1366, 72.8297);
        tap(shown(f, R.id.btnCheckin));
        tap(shown(f, R.id.btnCheckout));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        tap(shown(f, R.id.fab));
        tap(f.getView().findViewById(R.id.fab1));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog party = (AlertDialog) ShadowDialog.getLatestDialog();
        pick(party.findViewById(R.id.spinnerCategory), "Ret");
        pick(party.findViewById(R.id.spinnerArea), "Andh");
        ((EditText) party.findViewById(R.id.editTextCompany)).setText("Sai Lamp Centre");
        ((EditText) party.findViewById(R.id.editTextName)).setText("Sai Kadam");
        ((EditText) party.findViewById(R.id.editTextMobile)).setText("9820022222");
        ((EditText) party.findViewById(R.id.editTextAddress)).setText("7 Link Road, Andheri");
        tap(party.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> { try { return !Backend.query("SELECT 1 FROM org WHERE orgname='Sai Lamp Centre'").isEmpty(); } catch (Exception e) { throw new RuntimeException(e); } });
        String orgId = String.valueOf(Backend.query("SELECT orgid FROM org WHERE orgname='Sai Lamp Centre'").get(0).get("orgid"));
        Intent[] alert = new Intent[1];
        waitFor(() -> (alert[0] = shadowOf(app).getNextStartedService()) != null && orgId.equals(alert[0].getStringExtra("ORG_ID")));
        assertEquals("Sai Lamp Centre", alert[0].getStringExtra("ORG_NAME"));
    }

    /** A party read from a visiting card is saved, and the screen comes back offering its geofence. */
    @Test
    public void aPartyScannedFromACardIsSavedAndTheScreenComesBack() throws Exception {
        GeofenceOrganizationFragment f = open("", "", 19.1366, 72.8297);
        tap(shown(f, R.id.fab));
        tap(f.getView().findViewById(R.id.fab2));
        waitFor(() -> f.getView() == null);
        NimapOCRModel card = new NimapOCRModel();
        card.companyName = "Om Lighting Co";
        card.name = "Om Patil";
        card.mobileNumber = "9820033333";
        card.address = "9 Link Road, Andheri";
        f.nimapOCR(card);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog party = (AlertDialog) ShadowDialog.getLatestDialog();
        pick(party.findViewById(R.id.spinnerCategory), "Ret");
        pick(party.findViewById(R.id.spinnerArea), "Andh");
        tap(party.getButton(DialogInterface.BUTTON_POSITIVE));
        shown(f, R.id.btnStartGeoFencing);
        assertEquals("Om Lighting Co", ((TextView) f.getView().findViewById(R.id.autotvOrganization)).getText().toString());
    }

    @Test
    public void aGeofenceWithoutLongitudeStillOffersCheckIn() throws Exception {
        Backend.update("UPDATE geofence SET lon='' WHERE orgid=1 AND catid=1");
        try {
            GeofenceOrganizationFragment f = open("1", "1", 19.1366, 72.8297);
            shown(f, R.id.btnCheckin);
            shown(f, R.id.btnUpdateGeoFenceArea);
        } finally {
            Backend.update("UPDATE geofence SET lon='72.8296' WHERE orgid=1 AND catid=1");
        }
    }

    @Test
    public void aCheckOutThatFailedOfflineIsReplayedByTheJob() throws Exception {
        GeofenceOrganizationFragment f = open("1", "1", 19.1366, 72.8297);
        tap(shown(f, R.id.btnCheckin));
        View out = shown(f, R.id.btnCheckout);
        // the server can't be reached: every connection goes to a closed port
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        try {
            tap(out);
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
            waitFor(() -> app.getSharedPreferences("schedulingJobs", 0).contains("hashString"));
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        assertEquals(false, last().get("closed"));
        // the host runs the job: RealJobIntentService enqueues ExecutionerIntentService, whose work broadcasts EVENT_EXECUTE_JOB
        Robolectric.buildService(RealJobIntentService.class).create().get().onStartJob(null);
        ExecutionerIntentService work = Robolectric.buildService(ExecutionerIntentService.class).create().get();
        Method handle = ExecutionerIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        handle.invoke(work, new Intent());
        waitFor(() -> Boolean.TRUE.equals(last().get("closed")));
        waitFor(() -> !app.getSharedPreferences("schedulingJobs", 0).contains("hashString"));
    }
}
