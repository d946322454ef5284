package com.valrovex.goldmedal.executiveapp.external.services;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

/**
 * Turns geofence enter and exit events into a notification naming the organisation passed as
 * ORG_NAME.
 */
public class GeofenceTransitionsIntentService extends IntentService {

    private static final String TAG = "GeofenceTransitionsInte";
    public static final int NOTIFICATION_ID = 999;

    public GeofenceTransitionsIntentService() {
        super("GeofenceTransitionsIntentService");
    }

    /**
     * Returns null for any transition other than enter or exit. The only caller passes just those
     * two.
     */
    private String getGeofenceTransitionDetails(int geofenceTransition, List<Geofence> triggeringGeofences,String name) {
        String status = null;
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            status = "You have entered area of "+name;
        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            status = "You have exited area of "+name;
        }
        return status;
    }

    private void sendNotification(String notificationDetails, String cat,String org,Location location) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "NotificationChannel").setSmallIcon(R.drawable.gm_noti_logo).setContentTitle("Geo Fence Triggered").setContentText(notificationDetails).setAutoCancel(true).setStyle(new NotificationCompat.BigTextStyle().bigText(notificationDetails)).setPriority(NotificationCompat.PRIORITY_MAX).setDefaults(NotificationCompat.DEFAULT_SOUND|NotificationCompat.DEFAULT_VIBRATE);

        // Uses a fixed id, so each new geofence notification replaces the previous one.
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // An event that carries an error has no transition data.
        if (geofencingEvent.hasError()) {
            return;
        }
        int geofenceTransition = geofencingEvent.getGeofenceTransition();
        Location location = geofencingEvent.getTriggeringLocation();
        String catId = intent.getStringExtra("CAT_ID");
        String orgId = intent.getStringExtra("ORG_ID");
        String orgName = intent.getStringExtra("ORG_NAME");
        // Transitions other than enter and exit, such as dwell, are ignored.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER || geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
            String geofenceTransitionDetails = getGeofenceTransitionDetails(geofenceTransition, triggeringGeofences,orgName);

            // API 33 and later need the notification permission; without it a toast is shown
            // instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                sendNotification(geofenceTransitionDetails,catId,orgId,location);
            } else {
                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    sendNotification(geofenceTransitionDetails,catId,orgId,location);
                } else {
                    Utility.showToast(this, "Notification will not be shown without permission.", Toast.LENGTH_SHORT);
                }
            }
        }
    }
}
