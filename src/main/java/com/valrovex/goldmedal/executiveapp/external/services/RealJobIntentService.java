package com.valrovex.goldmedal.executiveapp.external.services;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Hands work to ExecutionerIntentService and keeps the job open until a local "ACTION" broadcast
 * arrives.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RealJobIntentService extends JobService {

    private JobParameters mJobParams;

    @Override
    public boolean onStartJob(JobParameters params) {
        mJobParams = params;

        IntentFilter intentFilter = new IntentFilter("ACTION");
        LocalBroadcastManager.getInstance(this).registerReceiver(
                jobFinishedReceiver, intentFilter);

        ExecutionerIntentService.enqueueWork(this, new Intent());
        // true keeps the job running until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(jobFinishedReceiver);
        mJobParams = null;
        // false means a stopped job is not rescheduled.
        return false;
    }

    private BroadcastReceiver jobFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters itself, so one broadcast ends exactly one job.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(
                    jobFinishedReceiver);

            if (mJobParams != null) {
                // false: the job is not retried.
                jobFinished(mJobParams, false);
            }
        }
    };
}
