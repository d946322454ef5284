package com.valrovex.goldmedal.executiveapp.external.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valrovex.goldmedal.executiveapp.external.services.LocationService;

/**
 * Fired by the daily 23:55 alarm that the punched-in screen sets. It ends the day's location
 * tracking by stopping LocationService, as a punch-out or a logout does; the next day's
 * attendance starts the service again.
 */
public class AutoShutdownServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, LocationService.class));
    }
}
