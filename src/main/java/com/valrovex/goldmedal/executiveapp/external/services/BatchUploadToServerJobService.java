package com.valrovex.goldmedal.executiveapp.external.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.database.AnalyticsData;
import com.valrovex.goldmedal.executiveapp.data.database.SQLiteDBHandler;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Job that uploads all locally stored location rows in one request and deletes them after a
 * successful reply.
 */
public class BatchUploadToServerJobService extends JobService implements VolleyResponse {
    private JobParameters jobParameters = null;
    private int mId;

    private String createJsonArray(List<AnalyticsData> list) {
        JsonArray jsonArray = new JsonArray();
        for (AnalyticsData locationPost : list) {
            // After the loop this holds the id of the last row in the list. volleyResponse passes
            // that id to deleteLocations.
            mId = locationPost.getId();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("lat", locationPost.getmLatitude());
            jsonObject.addProperty("long", locationPost.getmLongitude());
            jsonObject.addProperty("ldate", locationPost.getmLocationTimeStamps());
            jsonObject.addProperty("distance", locationPost.getmDistance());
            jsonObject.addProperty("batstraingth", locationPost.getmBatteryLevel());
            jsonObject.addProperty("signalstraingth", locationPost.getmSS());
            jsonObject.addProperty("onlinedevoice", locationPost.getmNetworkStatus());
            jsonObject.addProperty("speed", locationPost.getmSpeed());
            jsonObject.addProperty("emptype", "0");
            jsonArray.add(jsonObject);
        }

        Log.d("TAG", jsonArray.toString());
        return jsonArray.toString();
    }

    private void apiLocationTracking(String jsonArray) {
        String url = Utility.getInstance().getInitialAPIData(this).getBaseApi() + "AddLatLongNew";
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("ExId", Utility.getInstance().getLoginData(BatchUploadToServerJobService.this).getExecSlno());
        requestParams.put("ClientSecret", "ClientSecret");
        // The whole batch travels as one JSON array string in the Details field.
        requestParams.put("Details", jsonArray);
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "TRACK LOCATION", url, requestParams, this, null, null, 0, null);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Utility.getInstance().makeDescriptiveLogs("BATCH UPLOAD JOB STARTED", this);
        jobParameters = params;
        List<AnalyticsData> locationUpdates = SQLiteDBHandler.getInstance(this).getAllLocationUpdates();
        // Returning true keeps the job alive until a response callback calls jobFinished.
        // Returning false ends it at once when nothing is stored.
        if (!locationUpdates.isEmpty()) {
            apiLocationTracking(createJsonArray(locationUpdates));
            return true;
        } else {
            Utility.getInstance().makeDescriptiveLogs("DATABASE IS EMPTY", this);
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to run the job again if it is stopped early.
        return true;
    }

    @Override
    public void volleyResponse(String response, String requestTag) {

        try {
            JSONArray array = new JSONArray(response);
            JSONObject obj = array.optJSONObject(0);
            boolean result = obj.optBoolean("result");
            JSONArray data = obj.optJSONArray("data");
            // Rows are deleted only when result is true and data is present.
            if (result) {
                if (data != null) {
                    SQLiteDBHandler.getInstance(this).deleteLocations(String.valueOf(mId));
                    Utility.getInstance().makeDescriptiveLogs("REMAINING DATA POSTED TO SERVER :\n" + response, this);
                } else {
                    Utility.getInstance().makeDescriptiveLogs("API DATA NULL WITH RESULT TRUE :\n" + response, this);
                }
            } else {
                Utility.getInstance().makeDescriptiveLogs("API SUCCESS BUT RESULT FALSE :\n" + response, this);
            }

            // A false result requests a reschedule. A true result with null data finishes without
            // deleting or retrying.
            jobFinished(jobParameters, !result);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String requestTag) {
        // Network errors request a reschedule, so stored rows are tried again later.
        jobFinished(jobParameters, true);
    }
}
