package com.valrovex.goldmedal.executiveapp.external.inappupdates;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * What the store reported about an available update, handed to
 * InAppUpdateHandler.onInAppUpdateStatus before the update screen starts.
 */
public class InAppUpdateStatus {

    private final AppUpdateInfo appUpdateInfo;

    public InAppUpdateStatus(AppUpdateInfo appUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo;
    }

    public AppUpdateInfo getAppUpdateInfo() {
        return appUpdateInfo;
    }
}
