/*
 * Creates the Street View panorama fragment delegate for the stored platform Fragment, once both
 * an Activity and an OnDelegateCreatedListener have been set, in either order. Both setters end by
 * calling zzc(), which returns early while either is missing or a delegate already exists.
 * Panorama-ready callbacks that come before the delegate are queued in zzd, replayed on the new
 * zzao wrapper and then cleared.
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
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the Street View panorama delegate for a {@link Fragment} once an activity and a
 * listener are set, queueing panorama callbacks until the delegate exists.
 */
@VisibleForTesting
final class zzap extends DeferredLifecycleHelper {

    /**
     * Listener set through a(); creation waits while it is null.
     */
    protected OnDelegateCreatedListener a;
    private final Fragment zzb;
    /**
     * Activity used to initialize maps and passed, wrapped, into the delegate request.
     */
    Activity zzc;
    /**
     * Raw list of OnStreetViewPanoramaReadyCallback objects, filled only while no delegate exists.
     */
    private final List zzd = new ArrayList();

    @VisibleForTesting
    zzap(Fragment fragment) {
        this.zzb = fragment;
    }

    // Sets the activity and tries to create the delegate.
    static void access$200(zzap helper, Activity activity) {
        helper.zzc = activity;
        // Stores the activity before calling zzc(), so the null check sees it.
        helper.zzc();
    }

    @Override
    protected final void a(OnDelegateCreatedListener listener) {
        this.a = listener;
        zzc();
    }

    /**
     * Queued callbacks are replayed in the order they were added.
     */
    public final void zzb(OnStreetViewPanoramaReadyCallback callback) {
        if (getDelegate() != null) {
            ((zzao) getDelegate()).getStreetViewPanoramaAsync(callback);
        } else {
            zzd.add(callback);
        }
    }

    public final void zzc() {
        // Both values are needed; the second setter to run triggers creation.
        if (zzc == null || a == null) return;
        // Guards against creating a second delegate.
        if (getDelegate() != null) {
            return;
        }
        // RemoteException becomes RuntimeRemoteException, while
        // GooglePlayServicesNotAvailableException is ignored and the queue is kept.
        try {
            MapsInitializer.initialize(zzc);
            IStreetViewPanoramaFragmentDelegate delegate = zzcc.zza(zzc, null)
                    .zzh(ObjectWrapper.wrap(zzc));
            a.onDelegateCreated(new zzao(zzb, delegate));
            // The cast relies on the listener having stored the zzao wrapper as the delegate.
            for (OnStreetViewPanoramaReadyCallback callback : (List<OnStreetViewPanoramaReadyCallback>) zzd) {
                ((zzao) getDelegate()).getStreetViewPanoramaAsync(callback);
            }
            // Emptied so the same callback is never delivered twice.
            zzd.clear();
        } catch (RemoteException exception) {
            throw new RuntimeRemoteException(exception);
        } catch (GooglePlayServicesNotAvailableException e) {}
    }
}
