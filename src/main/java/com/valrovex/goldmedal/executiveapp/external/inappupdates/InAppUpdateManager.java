package com.valrovex.goldmedal.executiveapp.external.inappupdates;

import android.content.IntentSender;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Asks the Play Store, through Play's in-app update library, whether a newer version of the app
 * is available and, if so, starts the store's update screen for the activity, whose
 * onActivityResult then gets requestCode. The outcome goes to the handler: up to date, an update
 * status, or an error (also when the device has no store to ask).
 */
public class InAppUpdateManager {

    private final AppCompatActivity activity;
    private final int requestCode;
    private final AppUpdateManager appUpdateManager;
    private boolean resumeUpdates;
    private Constants.UpdateMode mode = Constants.UpdateMode.IMMEDIATE;
    private InAppUpdateHandler handler;

    private InAppUpdateManager(AppCompatActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
        // An immediate update left unfinished (the app was closed during it) is started again
        // each time the activity resumes, if resumeUpdates is on.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME && resumeUpdates) {
                appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
                    if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        startUpdate(info);
                    }
                });
            }
        });
    }

    public static InAppUpdateManager Builder(AppCompatActivity activity, int requestCode) {
        return new InAppUpdateManager(activity, requestCode);
    }

    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        this.resumeUpdates = resumeUpdates;
        return this;
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        this.mode = mode;
        return this;
    }

    public InAppUpdateManager handler(InAppUpdateHandler handler) {
        this.handler = handler;
        return this;
    }

    /**
     * Asks the store once. An update the store allows in the chosen mode is reported and its
     * update screen started; anything else counts as up to date.
     */
    public void checkForAppUpdate() {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && info.isUpdateTypeAllowed(updateType())) {
                        if (handler != null) {
                            handler.onInAppUpdateStatus(new InAppUpdateStatus(info));
                        }
                        startUpdate(info);
                    } else if (handler != null) {
                        handler.onInAppUpToDate();
                    }
                })
                .addOnFailureListener(e -> {
                    if (handler != null) {
                        handler.onInAppUpdateError(Constants.UPDATE_ERROR_CHECK, e);
                    }
                });
    }

    private void startUpdate(AppUpdateInfo info) {
        try {
            appUpdateManager.startUpdateFlowForResult(info, updateType(), activity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            if (handler != null) {
                handler.onInAppUpdateError(Constants.UPDATE_ERROR_START_APP_UPDATE_FLOW, e);
            }
        }
    }

    private int updateType() {
        return mode == Constants.UpdateMode.IMMEDIATE ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;
    }

    /**
     * Receives the outcome of checkForAppUpdate.
     */
    public interface InAppUpdateHandler {

        void onInAppUpdateError(int code, Throwable error);

        void onInAppUpdateStatus(InAppUpdateStatus status);

        void onInAppUpToDate();
    }
}
