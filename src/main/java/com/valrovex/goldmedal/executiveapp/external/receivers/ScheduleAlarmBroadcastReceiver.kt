/*
 * Listens for the broadcast sent when the exact-alarm permission state changes, and answers it by
 * scheduling a PostLocationReceiver broadcast through AlarmManager. onReceive checks the action
 * and a non-null context before calling sendLocationDataToServerPeriodically, which builds the
 * PendingIntent and picks the alarm call by SDK level. Request code 0 with FLAG_UPDATE_CURRENT
 * makes repeated calls reuse one pending intent instead of adding more.
 */
package com.valrovex.goldmedal.executiveapp.external.receivers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.util.Log
import com.valrovex.goldmedal.executiveapp.common.Constants

class ScheduleAlarmBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions fall through, and nothing is scheduled.
        if (intent?.action == AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED) {
            Log.d("TAG", "Schedule Alarm permission received")

            context?.let {
                sendLocationDataToServerPeriodically(context)
            }
        }

    }

    /**
     * If ALARM_SERVICE yields null, nothing is scheduled, because every alarm call goes through a
     * safe call.
     */
    private fun sendLocationDataToServerPeriodically(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val postLocationIntent = Intent(context, PostLocationReceiver::class.java)

        // From S on, a mutability flag is required, so FLAG_IMMUTABLE is added only there.
        val alarmIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, 0, postLocationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(context, 0, postLocationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The exact alarm is set only while the permission is currently granted; otherwise
                // this branch schedules nothing.
                if (alarmManager?.canScheduleExactAlarms() == true) {
                    // The trigger is the current elapsed time since boot plus 4 * 60 * 1000 = 240000 ms.
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + Constants.INTERVAL_FOUR_MINUTES, alarmIntent
                    )
                }
            }
        } else {
            // For Android versions below M, you can use AlarmManager.setInexactRepeating
            // but keep in mind that this is not as accurate as exact alarms.
            alarmManager?.setInexactRepeating(
                AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                Constants.INTERVAL_FOUR_MINUTES, alarmIntent
            )
        }
    }
}
