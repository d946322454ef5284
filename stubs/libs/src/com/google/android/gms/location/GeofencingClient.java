// Stand-in for play-services-location's GeofencingClient. It keeps the registered geofences
// with their PendingIntent (process-wide, like the system service) and watches them with a
// LocationManager registration: when a fix crosses a boundary (or, with INITIAL_TRIGGER_ENTER,
// the device already is inside), it sends the PendingIntent filled in with the transition,
// the geofence ids and the fix, which GeofencingEvent.fromIntent reads back.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GeofencingClient {

    /** One registered geofence; inside is null until a fix has placed the device. */
    private static final class Entry {
        final Geofence.Circle fence;
        final PendingIntent intent;
        final long expiresAt;
        final int initialTrigger;
        Boolean inside;

        Entry(Geofence.Circle fence, PendingIntent intent, int initialTrigger) {
            this.fence = fence;
            this.intent = intent;
            this.initialTrigger = initialTrigger;
            this.expiresAt = fence.expirationDuration < 0 ? Long.MAX_VALUE
                    : SystemClock.elapsedRealtime() + fence.expirationDuration;
        }
    }

    private static final List<Entry> entries = new ArrayList<>();
    private static final Object WATCH_KEY = new Object();

    private final Context context;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (entries) {
            for (Geofence geofence : request.geofences) {
                removeWhere(e -> e.fence.requestId.equals(geofence.getRequestId()));
                entries.add(new Entry((Geofence.Circle) geofence, pendingIntent, request.initialTrigger));
            }
        }
        try {
            LocationRequest watch = LocationRequest.create();
            watch.setInterval(0);
            FixSource.start(context, WATCH_KEY, watch, this::onFix, null);
            Location last = FixSource.lastLocation(context);
            if (last != null) {
                onFix(last);
            }
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (entries) {
            removeWhere(e -> e.intent.equals(pendingIntent));
            if (entries.isEmpty()) {
                FixSource.stop(context, WATCH_KEY);
            }
        }
        return Tasks.forResult(null);
    }

    /** The request ids of the geofences being watched, in the order they were added. */
    public static List<String> getRegisteredIds() {
        List<String> ids = new ArrayList<>();
        synchronized (entries) {
            for (Entry e : entries) {
                ids.add(e.fence.requestId);
            }
        }
        return ids;
    }

    static Geofence findById(String requestId) {
        synchronized (entries) {
            for (Entry e : entries) {
                if (e.fence.requestId.equals(requestId)) {
                    return e.fence;
                }
            }
        }
        return null;
    }

    private interface Match {
        boolean test(Entry e);
    }

    private static void removeWhere(Match match) {
        for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
            if (match.test(it.next())) {
                it.remove();
            }
        }
    }

    private void onFix(Location location) {
        List<Entry> fired = new ArrayList<>();
        List<Integer> transitions = new ArrayList<>();
        synchronized (entries) {
            long now = SystemClock.elapsedRealtime();
            removeWhere(e -> e.expiresAt <= now);
            for (Entry e : entries) {
                boolean inside = e.fence.contains(location);
                int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
                boolean report = e.inside == null ? (e.initialTrigger & transition) != 0 : e.inside != inside;
                e.inside = inside;
                if (report && (e.fence.transitionTypes & transition) != 0) {
                    fired.add(e);
                    transitions.add(transition);
                }
            }
        }
        for (int i = 0; i < fired.size(); i++) {
            Intent fillIn = new Intent()
                    .putExtra(GeofencingEvent.EXTRA_TRANSITION, transitions.get(i))
                    .putExtra(GeofencingEvent.EXTRA_IDS, new String[]{fired.get(i).fence.requestId})
                    .putExtra(GeofencingEvent.EXTRA_LOCATION, location);
            try {
                fired.get(i).intent.send(context, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                synchronized (entries) {
                    entries.remove(fired.get(i));
                }
            }
        }
    }
}
