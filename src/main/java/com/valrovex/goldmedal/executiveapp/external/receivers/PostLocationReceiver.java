package com.valrovex.goldmedal.executiveapp.external.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import com.valrovex.goldmedal.executiveapp.common.Constants;
import com.valrovex.goldmedal.executiveapp.external.services.PostDataToServerIntentService;

/**
 * Re-arms itself on every alarm, so location is posted roughly every 4 minutes even after the app
 * is closed.
 */
public class PostLocationReceiver extends BroadcastReceiver {

    //Method to schedule the alarm for posting the lat long to server after 4 minutes, for posting data to server in background even if the application is closed
    static void scheduleLocationAlarm(Context context, AlarmManager alarmMgr) {
        Intent notifyIntent = new Intent(context, PostLocationReceiver.class);
        PendingIntent locationPost=null;

        // API 31 and later require an explicit mutability flag.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            //        API 31
            locationPost = PendingIntent.getBroadcast(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }else {
            // The same request code and intent are used each time, so each schedule replaces the
            // pending alarm instead of adding a second one.
            locationPost = PendingIntent.getBroadcast(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        // If the Android version is much lower than this, we do not set alarms
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {

            // On API 31 and later, exact alarms need a permission the user grants. Without it the
            // settings screen opens and no alarm is set, so the chain stops until something
            // schedules it again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                if (alarmMgr.canScheduleExactAlarms()) {
                    // Fires 4 * 60 * 1000 = 240,000 ms from now on the elapsed clock. That clock
                    // ignores wall-clock changes, and this alarm wakes the device.
                    alarmMgr.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + Constants.INTERVAL_FOUR_MINUTES, locationPost);
                }else{
                    Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                    context.startActivity(intent);
                }


            } else {
                alarmMgr.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + Constants.INTERVAL_FOUR_MINUTES, locationPost);
            }
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // On triggered alarm broadcast receiver :
        // 1. Start the service to post lat long
        context.startService(new Intent(context, PostDataToServerIntentService.class));
        // 2. Schedule the alarm again
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        scheduleLocationAlarm(context, alarmMgr);
    }
}
