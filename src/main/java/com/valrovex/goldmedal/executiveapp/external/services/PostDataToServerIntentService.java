package com.valrovex.goldmedal.executiveapp.external.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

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
 * Runs on a worker thread. It sends stored location rows as one JSON batch and deletes them when
 * the server confirms.
 */
public class PostDataToServerIntentService extends IntentService implements VolleyResponse {

    /**
     * Id of the last row in the batch just sent. It is set in onHandleIntent and read back when
     * the response arrives.
     */
    int lastLocationId;

    public PostDataToServerIntentService() {
        super("PostDataToServerIntentService");
    }

    private void apiLocationTracking(String LocationData) {
        String URL = Utility.getInstance().getInitialAPIData(PostDataToServerIntentService.this).getBaseApi() + "AddLatLongNew";
        HashMap<String, String> requestParams = new HashMap<>();
        // Without login data or an exec id, no request is sent, but the call is still logged.
        if (Utility.getInstance().getLoginData(PostDataToServerIntentService.this) != null) {
            if (Utility.getInstance().getLoginData(PostDataToServerIntentService.this).getExecSlno() != null) {
                requestParams.put("ExId", Utility.getInstance().getLoginData(PostDataToServerIntentService.this).getExecSlno());
                requestParams.put("ClientSecret", "ClientSecret");
                requestParams.put("Details", LocationData);
                VConnectivity.getInstance(PostDataToServerIntentService.this).postVolleyDataStringObject(PostDataToServerIntentService.this, "TRACK LOCATION",
                        URL, requestParams, PostDataToServerIntentService.this, null, null, com.android.volley.Request.Method.GET, null);
            }
        }
        Utility.getInstance().makeDescriptiveLogs("API CALL WAS MADE\n---------- DETAILS ---------\n" + LocationData + "\n\n", PostDataToServerIntentService.this);
    }

    private JsonObject getJsonObject(AnalyticsData analyticsData) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lat", analyticsData.getmLatitude());
        jsonObject.addProperty("long", analyticsData.getmLongitude());
        jsonObject.addProperty("ldate", analyticsData.getmLocationTimeStamps());
        jsonObject.addProperty("distance", analyticsData.getmDistance());
        // Key names are part of the request format and must stay exactly as written.
        jsonObject.addProperty("batstraingth", analyticsData.getmBatteryLevel());
        jsonObject.addProperty("signalstraingth", analyticsData.getmSS());
        jsonObject.addProperty("onlinedevoice", analyticsData.getmNetworkStatus());
        jsonObject.addProperty("speed", analyticsData.getmSpeed());
        jsonObject.addProperty("emptype", "0");
        return jsonObject;
    }

    @Override
    public void errorResponse(VolleyError error, String requestTag) {
        Utility.getInstance().makeDescriptiveLogs("API ERROR  :\n" + error.toString(), PostDataToServerIntentService.this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        Utility.getInstance().makeDescriptiveLogs("ALARM MANAGER API CALL", PostDataToServerIntentService.this);

        List<AnalyticsData> mList = SQLiteDBHandler.getInstance(PostDataToServerIntentService.this).getAllLocationUpdates();

        Log.d("TAG", "Location List Size - " + mList.size());

        if (!mList.isEmpty()) {
            // Only batches of 30 or more rows are sent. Smaller lists stay in the database for a
            // later run.
            if (mList.size() >= 30) {

                StringBuilder latBuilder = new StringBuilder();
                StringBuilder longBuilder = new StringBuilder();
                StringBuilder timeStampsBuilder = new StringBuilder();

                JsonArray jsonArray = new JsonArray();

                // Empty before the first row, so the logs read "a,b,c" with no leading comma.
                String commaSeparator = "";
                for (AnalyticsData analyticsData : mList) {
                    latBuilder.append(commaSeparator);
                    longBuilder.append(commaSeparator);
                    timeStampsBuilder.append(commaSeparator);

                    latBuilder.append(analyticsData.getmLatitude());
                    longBuilder.append(analyticsData.getmLongitude());
                    timeStampsBuilder.append(analyticsData.getmLocationTimeStamps());
                    // Ends as the id of the final row in list order, which is the cutoff passed
                    // for deletion.
                    lastLocationId = analyticsData.getId();

                    jsonArray.add(getJsonObject(analyticsData));

                    commaSeparator = ",";
                }

                apiLocationTracking(jsonArray.toString());
                Utility.getInstance().makeLogs(PostDataToServerIntentService.this, latBuilder.toString(), longBuilder.toString(), timeStampsBuilder.toString());
            }
        } else {
            Utility.getInstance().makeDescriptiveLogs("DATABASE EMPTY", PostDataToServerIntentService.this);
        }
    }

    /**
     * Expects a top-level array whose first object holds "result" and "data". Rows are deleted
     * only when result is true and data is present.
     */
    @Override
    public void volleyResponse(String response, String requestTag) {
        try {

            JSONArray jsonMainArray = new JSONArray(response);
            JSONObject jsonObject = jsonMainArray.optJSONObject(0);
            boolean result = jsonObject.optBoolean("result");
            JSONArray data = jsonObject.optJSONArray("data");

            if (result) {
                if (data != null) {
                    SQLiteDBHandler.getInstance(this).deleteLocations(String.valueOf(lastLocationId));
                    Utility.getInstance().makeDescriptiveLogs("API SUCCESS :\n" + response, PostDataToServerIntentService.this);
                } else {
                    Utility.getInstance().makeDescriptiveLogs("API DATA NULL WITH RESULT TRUE :\n" + response, PostDataToServerIntentService.this);
                }
            } else {
                Utility.getInstance().makeDescriptiveLogs("API SUCCESS BUT RESULT FALSE :\n" + response, PostDataToServerIntentService.this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utility.getInstance().makeDescriptiveLogs("JSON EXCEPTION ERROR  :\n" + e.toString() + "\n" + response, PostDataToServerIntentService.this);
        }
    }
}
