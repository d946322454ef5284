package com.valrovex.goldmedal.executiveapp.external.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.LoginData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts LocationService when the executive is marked present, and also when the status cannot be
 * checked.
 */
public class CheckAttendanceIntentService extends JobIntentService implements VolleyResponse {

    public static void enqueueWork(Context context, Intent work) {
        // Job id 50 must stay unique among this app's JobIntentServices. Reusing it for another
        // class makes enqueueing throw.
        enqueueWork(context, CheckAttendanceIntentService.class, 50, work);
    }


    private void apiCheckExecAttendanceStatus() {
        String url = Utility.getInstance().getInitialAPIData(this).getBaseApi() + "/GettestExecutivePresentAbsentList";
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("ExId", Utility.getInstance().getLoginData(CheckAttendanceIntentService.this).getExecSlno());
        requestParams.put("ClientSecret", "YOUR_CLIENT_SECRET");
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "ATT STATUS", url, requestParams, this, null, null, 0, null);

    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        LoginData loginData = Utility.getInstance().getLoginData(this);
        // Nothing happens without a logged-in executive who has an id.
        if (loginData != null && loginData.getExecSlno() != null) {
            if (Utility.getInstance().checkConnection(this)) {
                apiCheckExecAttendanceStatus();
            } else {
                Log.d("APK TYPE","BUILD IS RELEASE: ");
                ContextCompat.startForegroundService(this, new Intent(this, LocationService.class));
                stopSelf();
            }
        }
    }

    @Override
    public void volleyResponse(String response, String requestTag) {
        try {

            JSONArray array = new JSONArray(response);
            JSONObject obj = array.optJSONObject(0);
            boolean result = obj.optBoolean("result");
            JSONArray data = obj.optJSONArray("data");
            // Tracking starts only when attendance is "yes" and the status is "Present", both
            // case-insensitive. Any other parsed reply leaves it off.
            if (result && data != null && data.optJSONObject(0) != null) {
                String attendanceStatus = data.optJSONObject(0).optString("attendanceStatus");
                if (data.optJSONObject(0).optString("attendance").equalsIgnoreCase("yes") && attendanceStatus.equalsIgnoreCase("Present")) {
                    Log.d("APK TYPE","BUILD IS RELEASE: ");
                    ContextCompat.startForegroundService(this, new Intent(this, LocationService.class));
                    stopSelf();
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
            ContextCompat.startForegroundService(this, new Intent(this, LocationService.class));
            stopSelf();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String requestTag) {
        // A failed request leans toward tracking, the same as the offline case.
        Log.d("APK TYPE","BUILD IS RELEASE: ");
        ContextCompat.startForegroundService(this, new Intent(this, LocationService.class));
        stopSelf();
    }
}
