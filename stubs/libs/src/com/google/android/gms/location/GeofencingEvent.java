// Stand-in for play-services-location's GeofencingEvent: reads the transition, the triggering
// geofences and the fix that GeofencingClient put into the PendingIntent it sent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {

    static final String EXTRA_TRANSITION = "com.google.android.gms.location.GEOFENCE_TRANSITION";
    static final String EXTRA_IDS = "com.google.android.gms.location.GEOFENCE_IDS";
    static final String EXTRA_LOCATION = "com.google.android.gms.location.GEOFENCE_LOCATION";

    private final int transition;
    private final String[] ids;
    private final Location location;

    private GeofencingEvent(int transition, String[] ids, Location location) {
        this.transition = transition;
        this.ids = ids;
        this.location = location;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        return new GeofencingEvent(intent.getIntExtra(EXTRA_TRANSITION, -1), intent.getStringArrayExtra(EXTRA_IDS),
                intent.getParcelableExtra(EXTRA_LOCATION));
    }

    /** An intent that GeofencingClient did not fill in carries no transition. */
    public boolean hasError() {
        return transition == -1 || ids == null;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public Location getTriggeringLocation() {
        return location;
    }

    public List<Geofence> getTriggeringGeofences() {
        if (ids == null) {
            return null;
        }
        List<Geofence> geofences = new ArrayList<>();
        for (String id : ids) {
            Geofence geofence = GeofencingClient.findById(id);
            geofences.add(geofence != null ? geofence : () -> id);
        }
        return geofences;
    }
}
