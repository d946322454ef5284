package com.valrovex.goldmedal.executiveapp.external.services;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Constants;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.database.SQLiteDBHandler;
import com.valrovex.goldmedal.executiveapp.external.receivers.PostLocationReceiver;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Foreground service that keeps fused location fixes in the local database and schedules the
 * broadcast to PostLocationReceiver. It is started only, never bound.
 */
public class LocationService extends Service implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 30000;
    /**
     * Half the normal interval, so 15000 ms: fixes are never delivered more than once every 15 s.
     */
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    /**
     * Fixes with no accuracy, or an accuracy radius above 50 m, are only logged and never stored.
     */
    public static final int HORIZONTAL_ACCURACY_IN_METERS = 50;

    public boolean isEnded = false;
    private Handler mHandler;
    private static final int NOTIFICATION_ID = 12345678;

    private SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    protected GoogleApiClient googleApiClient;
    protected LocationRequest locationRequest;

    private double latitude = 0.0;
    private double longitude = 0.0;
    private float[] distanceResults = new float[1];
    private float distanceInMeters = 0.0f;

    /**
     * Static, so the value outlives one service instance. It makes start and stop each act once
     * per toggle.
     */
    public static boolean mRequestingLocationUpdates;

    /**
     * On M and later this sets a single alarm. Only the pre-M branch repeats, every 240000 ms (4
     * minutes).
     */
    private void sendLocationDataToServerPeriodically() {

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(this, PostLocationReceiver.class);

        int sdkInt = Build.VERSION.SDK_INT;

        PendingIntent pendingIntent = null;

        // S and later require an explicit mutability flag. Request code 0 with FLAG_UPDATE_CURRENT
        // reuses one PendingIntent, so scheduling again replaces the alarm instead of adding one.
        if (sdkInt >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (sdkInt >= Build.VERSION_CODES.M) {
            if (sdkInt >= Build.VERSION_CODES.S) {
                // On S and later, exact alarms need the user's permission. Without it the user is
                // sent to settings and no alarm is set by this call.
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + Constants.INTERVAL_FOUR_MINUTES, pendingIntent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                    // Starting an activity from a service context requires a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + Constants.INTERVAL_FOUR_MINUTES, pendingIntent);
            }
        } else if (alarmManager != null) {
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), Constants.INTERVAL_FOUR_MINUTES, pendingIntent);
        }
    }

    /**
     * Inserts run through mHandler. Before onStartCommand creates it, incoming fixes are dropped
     * without a record.
     */
    private void storeLocation(final Location lastKnownLocation) {
        if (mHandler != null) {
            mHandler.post(() -> {
                int batteryLevel = Utility.getInstance().getBatteryPercentage(LocationService.this);
                // A 0.0 pair means there is no previous fix, so the first fix keeps
                // distanceInMeters at 0.
                if (latitude != 0.0 && longitude != 0.0) {
                    Location.distanceBetween(latitude, longitude, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), distanceResults);
                    distanceInMeters = distanceResults[0];
                }

                // The previous coordinates must be read for the distance before they are
                // overwritten here.
                latitude = lastKnownLocation.getLatitude();
                longitude = lastKnownLocation.getLongitude();

                boolean isNetworkConnected = Utility.getInstance().checkConnection(LocationService.this);
                // Stored as "1" when connected, "0" otherwise.
                String networkStatus = "0";
                String ss = Utility.getInstance().getSignalStrength(LocationService.this);

                if (isNetworkConnected) {
                    networkStatus = "1";
                }
                String time = sdf.format(Calendar.getInstance().getTime());

                float speed = lastKnownLocation.getSpeed();

                SQLiteDBHandler.getInstance(LocationService.this).insertDeviceLocation(latitude, longitude, speed, time, distanceInMeters, batteryLevel, networkStatus, ss);
            });
        }
    }

    /**
     * Runs on every onStartCommand, so each start builds and connects a new client.
     */
    protected synchronized void buildGoogleApiClient() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                stopLocationUpdates();
            }
            mRequestingLocationUpdates = false;
            googleApiClient.disconnect();
        }
        googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        setupLocationRequest();
    }

    protected void setupLocationRequest() {
        // connect() returns before the connection exists. Updates start from onConnected.
        googleApiClient.connect();

        locationRequest = LocationRequest.create();
        locationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        // A fix is delivered only after moving at least 5 m.
        locationRequest.setSmallestDisplacement(5);
        locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        startLocationUpdates();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {
        // After reconnecting, startLocationUpdates does nothing while mRequestingLocationUpdates
        // is still true.
        googleApiClient.connect();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A channel is required on O and later. Its id must match the one given to the builder
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "FOREGROUND_CHANNEL", "location_notification", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = new NotificationCompat.Builder(this, "FOREGROUND_CHANNEL")
                .setOngoing(true)
                .setContentTitle("G Star")
                .setSmallIcon(R.drawable.gm_noti_logo)
                .setContentText("Running").build();

        // Must run early in a started service on O and later, or the system stops it.
        startForeground(NOTIFICATION_ID, notification);

        Utility.getInstance().makeDescriptiveLogs("ON CREATE WAS HIT", LocationService.this);
        // The alarm is scheduled once per service creation, not once per start.
        sendLocationDataToServerPeriodically();
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Drops database inserts still queued on the handler.
            mHandler.removeCallbacksAndMessages(null);
        }
        stopLocationUpdates();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location.hasAccuracy() && location.getAccuracy() <= HORIZONTAL_ACCURACY_IN_METERS) {
            storeLocation(location);
        } else {
            Utility.getInstance().makeDescriptiveLogs("LAT LONG NEGLECT", LocationService.this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isEnded = false;
        Utility.getInstance().makeDescriptiveLogs("ONSTART COMMAND WAS HIT", LocationService.this);

        buildGoogleApiClient();

        // Right after buildGoogleApiClient the client is normally not connected yet, so updates
        // usually start from onConnected.
        if (googleApiClient.isConnected()) {
            if (mRequestingLocationUpdates) {
                startLocationUpdates();
            }
        }
        // Tied to the looper of the calling thread, which is the main thread for onStartCommand.
        mHandler = new Handler();

        // After being killed, the service is recreated and this runs again with a null intent.
        return START_STICKY;
    }

    public void startLocationUpdates() {
        // The flag is set only after the permission check passes, so a later call can still
        // request updates once permission is granted.
        if (!mRequestingLocationUpdates) {
            // Either fine or coarse permission is enough to continue.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mRequestingLocationUpdates = true;
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            isEnded = true;
        }
    }

    public void stopLocationUpdates() {
        if (mRequestingLocationUpdates) {
            mRequestingLocationUpdates = false;
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
    }
}
