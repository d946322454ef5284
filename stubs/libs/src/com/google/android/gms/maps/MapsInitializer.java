// Stand-in for play-services-maps' MapsInitializer. The map stand-in needs no Google Play
// services, so initialising always succeeds; the renderer asked for is the one used, and the
// callback hears of it on the main looper.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {

    public enum Renderer { LEGACY, LATEST }

    private static Renderer renderer;

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        if (renderer == null) {
            renderer = Renderer.LATEST;
        }
        return ConnectionResult.SUCCESS;
    }

    public static synchronized int initialize(Context context, Renderer preferred, OnMapsSdkInitializedCallback callback) {
        if (renderer == null) {
            renderer = preferred != null ? preferred : Renderer.LATEST;
        }
        Renderer chosen = renderer;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapsSdkInitialized(chosen));
        }
        return ConnectionResult.SUCCESS;
    }
}
