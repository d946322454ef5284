package com.valrovex.goldmedal.executiveapp.external.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.data.database.SQLiteDBHandler;
import com.valrovex.goldmedal.executiveapp.external.receivers.AutoShutdownServiceReceiver;
import com.valrovex.goldmedal.executiveapp.external.receivers.PostLocationReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Location tracking, its uploads, the attendance check, geofence alerts and the nightly shutdown. */
public class TrackingTest extends AppTestBase {

    private SQLiteDBHandler db() { return SQLiteDBHandler.getInstance(app); }

    private int uploaded() throws Exception {
        return Integer.parseInt(Backend.query("SELECT COUNT(*) n FROM track WHERE exid=1").get(0).get("n").toString());
    }

    private void storeFixes(int n) {
        String now = new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date());
        for (int i = 0; i < n; i++) db().insertDeviceLocation(19.11 + i / 1000.0, 72.86, 0, now, 20, 80, "1", "3");
    }

    @Test
    public void locationServiceStoresAccurateFixesOnly() throws Exception {
        login(EXEC);
        ServiceController<LocationService> c = Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        assertEquals(12345678, shadowOf(c.get()).getLastForegroundNotificationId());
        int before = db().getAllLocationUpdates().size();
        settle(100); // the client connects and asks for updates
        locationFix(19.1136, 72.8697);
        waitFor(() -> db().getAllLocationUpdates().size() == before + 1);
        assertEquals("19.1136", db().getAllLocationUpdates().get(before).getmLatitude());
        // a fix whose accuracy is worse than 50 m is only logged
        Location poor = new Location(LocationManager.GPS_PROVIDER);
        poor.setLatitude(19.2);
        poor.setLongitude(72.9);
        poor.setAccuracy(120);
        poor.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(poor);
        settle(300);
        assertEquals(before + 1, db().getAllLocationUpdates().size());
        c.destroy();
    }

    @Test
    public void locationServiceStoresTheSpeed() throws Exception {
        login(EXEC);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ServiceController<LocationService> c = Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        int before = db().getAllLocationUpdates().size();
        settle(100);
        Location moving = new Location(LocationManager.GPS_PROVIDER);
        moving.setLatitude(19.1136);
        moving.setLongitude(72.8697);
        moving.setAccuracy(5);
        moving.setSpeed(12.5f);
        moving.setSpeedAccuracyMetersPerSecond(1.5f);
        moving.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(moving);
        waitFor(() -> db().getAllLocationUpdates().size() == before + 1);
        assertEquals("12.5", db().getAllLocationUpdates().get(before).getmSpeed());
        c.destroy();
    }

    @Test
    public void alarmUploadsStoredFixesFromThirtyOn() throws Exception {
        login(EXEC);
        db().deleteLocations(String.valueOf(Integer.MAX_VALUE));
        int before = uploaded();
        storeFixes(29);
        PostDataToServerIntentService service = Robolectric.buildService(PostDataToServerIntentService.class).create().get();
        service.onHandleIntent(new Intent());
        settle(500);
        assertEquals(before, uploaded());
        storeFixes(1);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarms).setCanScheduleExactAlarms(true); // SCHEDULE_EXACT_ALARM, granted by the user
        new PostLocationReceiver().onReceive(app, new Intent());
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm()); // re-armed for the next 4 minutes
        assertEquals(PostDataToServerIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        service.onHandleIntent(new Intent());
        waitFor(() -> db().getAllLocationUpdates().isEmpty());
        assertEquals(before + 30, uploaded());
    }

    @Test
    public void punchOutJobUploadsEveryFix() throws Exception {
        login(EXEC);
        db().deleteLocations(String.valueOf(Integer.MAX_VALUE));
        int before = uploaded();
        storeFixes(3);
        assertTrue(Robolectric.buildService(BatchUploadToServerJobService.class).create().get().onStartJob(null));
        waitFor(() -> db().getAllLocationUpdates().isEmpty());
        assertEquals(before + 3, uploaded());
    }

    @Test
    public void attendanceCheckRestartsTrackingWhenPresent() throws Exception {
        login(EXEC);
        Backend.update("DELETE FROM attendance WHERE exid=1");
        CheckAttendanceIntentService check = Robolectric.buildService(CheckAttendanceIntentService.class).create().get();
        check.onHandleWork(new Intent());
        settle(500);
        assertEquals(null, shadowOf(app).getNextStartedService());
        Backend.update("INSERT INTO attendance(exid, intime, present) VALUES(1, CURRENT_TIMESTAMP, 'true')");
        check.onHandleWork(new Intent());
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void enteringAPartysGeofenceNotifies() throws Exception {
        login(EXEC);
        locationFix(19.0, 72.0);
        Intent intent = new Intent(app, GeofenceTransitionsIntentService.class).putExtra("ORG_NAME", "Shree Electricals").putExtra("ORG_ID", "1").putExtra("CAT_ID", "1");
        PendingIntent pi = PendingIntent.getService(app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        LocationServices.getGeofencingClient(app).addGeofences(new GeofencingRequest.Builder().addGeofences(Collections.singletonList(new Geofence.Builder().setRequestId("1")
                .setCircularRegion(19.1136, 72.8697, 200).setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT).build())).build(), pi);
        locationFix(19.1137, 72.8698);
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent event = shadowOf(app).getNextStartedService();
        GeofenceTransitionsIntentService service = Robolectric.buildService(GeofenceTransitionsIntentService.class, event).create().get();
        service.onHandleIntent(event);
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(GeofenceTransitionsIntentService.NOTIFICATION_ID);
        assertNotNull(n);
        assertTrue(shadowOf(n).getContentText().toString().contains("You have entered area of Shree Electricals"));
    }

    @Test
    public void nightlyAlarmStopsTracking() throws Exception {
        new AutoShutdownServiceReceiver().onReceive(app, new Intent());
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
