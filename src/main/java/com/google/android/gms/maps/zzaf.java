/*
 * Creates the map fragment delegate for the stored platform Fragment, but only after both an
 * Activity and an OnDelegateCreatedListener are set, in either order. Each setter calls zzc(),
 * which returns early until both exist and no delegate has been made yet. Map-ready callbacks that
 * arrive earlier wait in zzd, are replayed on the new zzae wrapper and then cleared.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the map delegate for a {@link Fragment} once an activity and a listener are set,
 * queueing map callbacks until the delegate exists.
 */
@VisibleForTesting
final class zzaf extends DeferredLifecycleHelper {

    /**
     * Listener set through a(); zzc() does nothing while it is null.
     */
    protected OnDelegateCreatedListener a;
    private final Fragment zzb;
    /**
     * Activity passed to MapsInitializer and wrapped for the delegate request; zzc() does nothing
     * while it is null.
     */
    Activity zzc;
    /**
     * Raw list of OnMapReadyCallback objects kept while no delegate exists; zzc() replays them in
     * the order they were added.
     */
    private final List zzd = new ArrayList();

    @VisibleForTesting
    zzaf(Fragment fragment) {
        this.zzb = fragment;
    }

    // Sets the activity and tries to create the delegate.
    static void access$200(zzaf helper, Activity activity) {
        helper.zzc = activity;
        // The activity is stored first so that zzc() sees it.
        helper.zzc();
    }

    @Override
    protected final void a(OnDelegateCreatedListener listener) {
        this.a = listener;
        zzc();
    }

    /**
     * Forwards the callback at once when a delegate exists; otherwise it queues the callback until
     * zzc() succeeds.
     */
    public final void zzb(OnMapReadyCallback callback) {
        if (getDelegate() != null) {
            ((zzae) getDelegate()).getMapAsync(callback);
        } else {
            zzd.add(callback);
        }
    }

    public final void zzc() {
        // Whichever setter runs second is the one that creates the delegate.
        if (zzc == null || a == null) return;
        // Stops a repeat call from making a second delegate.
        if (getDelegate() != null) {
            return;
        }
        // A GooglePlayServicesNotAvailableException is swallowed, which leaves no delegate and
        // keeps the queue for a later call.
        try {
            MapsInitializer.initialize(zzc);
            IMapFragmentDelegate delegate = zzcc.zza(zzc, null)
                    .zzf(ObjectWrapper.wrap(zzc));
            // A null delegate returns with the queue intact, so a later zzc() call can retry.
            if (delegate == null) return;
            a.onDelegateCreated(new zzae(zzb, delegate));
            // This relies on onDelegateCreated having stored the wrapper, so that getDelegate() is
            // no longer null here.
            for (OnMapReadyCallback callback : (List<OnMapReadyCallback>) zzd) {
                ((zzae) getDelegate()).getMapAsync(callback);
            }
            // Clearing keeps the replayed callbacks from running twice.
            zzd.clear();
        } catch (RemoteException exception) {
            // RemoteException is checked, so it is rethrown unchecked.
            throw new RuntimeRemoteException(exception);
        } catch (GooglePlayServicesNotAvailableException e) {}
    }
}
