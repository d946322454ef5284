package com.valrovex.goldmedal.executiveapp.external.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Rebroadcasts the stored job map and its dateTime locally as EVENT_EXECUTE_JOB.
 */
public class ExecutionerIntentService extends JobIntentService {

    // Unique job ID for this service.
    public static final int JOB_ID = 1;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, ExecutionerIntentService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        SharedPreferences preferences = getSharedPreferences("schedulingJobs", MODE_PRIVATE);
        // Does nothing unless a map was saved under hashString.
        if(preferences.contains("hashString")){
            String mapJson = preferences.getString("hashString", "oopsDintWork");
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            Map<String, String> map = new Gson().fromJson(mapJson, type);
            String dateTime = preferences.getString("dateTime", "");
            Intent in = new Intent("EVENT_EXECUTE_JOB");
            // Gson builds a HashMap for this type, and HashMap is Serializable, so the cast holds.
            in.putExtra("map", (Serializable) map);
            in.putExtra("dateTime", dateTime);
            LocalBroadcastManager.getInstance(this).sendBroadcast(in);
        }
    }
}
