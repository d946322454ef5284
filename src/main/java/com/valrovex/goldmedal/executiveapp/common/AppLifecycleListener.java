package com.valrovex.goldmedal.executiveapp.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Watches the whole app's lifecycle: when its last screen stops (the app goes to the background)
 * appReturnedFromBackground turns true, so the next screen to resume can ask for the PIN again
 * and reset it. It registers itself the first time the flag is read, which happens on the main
 * thread in a screen's onResume.
 */
public class AppLifecycleListener implements LifecycleEventObserver {

    public static boolean appReturnedFromBackground = false;

    static {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            appReturnedFromBackground = true;
        }
    }
}
