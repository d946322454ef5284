package com.valrovex.goldmedal.executiveapp.external.inappupdates;

/**
 * Update modes and error codes of InAppUpdateManager.
 */
public class Constants {

    /**
     * The error code handed to InAppUpdateHandler.onInAppUpdateError when asking the store about
     * an update fails, for example when there is no store on the device.
     */
    public static final int UPDATE_ERROR_CHECK = 100;

    /**
     * The error code when the store's update screen cannot be started.
     */
    public static final int UPDATE_ERROR_START_APP_UPDATE_FLOW = 101;

    /**
     * How an available update is offered. IMMEDIATE shows the store's full-screen update, which
     * the user must finish before using the app.
     */
    public enum UpdateMode {
        IMMEDIATE
    }
}
