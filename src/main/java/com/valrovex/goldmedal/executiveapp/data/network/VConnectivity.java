/*
 * Posts form-encoded string requests through one shared Volley queue and keeps a screen's loading,
 * empty, error and offline views in step with each reply. getInstance builds the single instance,
 * whose queue is bound to the application context. postVolleyDataStringObject checks connectivity,
 * shows a loader and queues a POST tagged with the caller's tag. On reply or error it updates
 * either the supplied ViewCommonData or Utility's shared loader, around a call to the
 * VolleyResponse listener. The tag does three jobs: it picks the timeout and retry count, it
 * decides whether the shared loader is used, and it is the key for cancelRequests.
 */
package com.valrovex.goldmedal.executiveapp.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one request queue for the process; callers reach it only through getInstance.
 */
public class VConnectivity {
    /**
     * Log tag, resolved at run time to the simple class name.
     */
    public String TAG = getClass().getSimpleName();
    /**
     * Lazily set singleton; it is created on the first getInstance call and never cleared here.
     */
    private static VConnectivity mInstance;
    /**
     * Created once in the constructor; every request and every cancelAll goes through this queue.
     */
    private RequestQueue mRequestQueue;

    /**
     * Private so the only way in is getInstance; it builds the queue at once, so mRequestQueue is
     * non-null from here on.
     */
    private VConnectivity(Context context) {
        mRequestQueue = getRequestQueue(context);
    }

    /**
     * Creates the queue on first use from the application context, so the queue does not hold on
     * to an Activity passed in; later calls ignore context and return the same queue.
     */
    private RequestQueue getRequestQueue(Context context) {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return mRequestQueue;
    }

    private <T> void addToRequestQueue(Context context, Request<T> req) {
        getRequestQueue(context).add(req);
    }

    /**
     * Cancels the queued and in-flight requests posted with this tag. Volley then calls neither
     * listener for them, so a screen that calls this on the main thread gets no late reply.
     */
    public void cancelRequests(String tag) {
        mRequestQueue.cancelAll(tag);
    }


    /**
     * True when the device reports an active network that is connected or still connecting; with
     * no active network getActiveNetworkInfo returns null and this returns false.
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
    }

    /**
     * Synchronized so two threads racing on first use cannot build two instances; the context of
     * the first call is the one used.
     */
    public static synchronized VConnectivity getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VConnectivity(context);
        }
        return mInstance;
    }

    /**
     * Sends one POST with params as the form body. viewState 0 marks a first or full load that may
     * end in the NDA state; any other value marks a follow-up load shown with LZY. Pass
     * viewCommonData to drive that screen's own state views, or null to fall back on Utility's
     * shared loader.
     */
    public void postVolleyDataStringObject(final Context context, String tag, String URL,
                                           final Map<String, String> params, final VolleyResponse sListener,
                                           final ViewCommonData viewCommonData, final RelativeLayout lazyLoader, int viewState,
                                           SwipeRefreshLayout swipeLayout) {
        // Defaults are 30 s per attempt and one retry, so two attempts in all; both may be changed
        // below by tag.
        int timeOutMillisec = 30000;
        int noOfRetry = 1;
        Log.i(TAG, "postVolleyDataStringObject: -- --" + context + "-- --" + tag + "-- --" + URL + "-- --" + params + "-- --" +sListener+ "-- --" +viewCommonData+"-- --"+lazyLoader+"-- --"+viewState);
        // START API gets a shorter 5 s timeout; the match ignores case, so "start api" is treated
        // the same.
        if (tag.equalsIgnoreCase("START API")) {
            timeOutMillisec = 5000;
        }
        // When offline nothing is queued and neither listener method is called; see the else
        // branch at the end.
        if (Utility.getInstance().checkConnection(context)) {
            if (viewCommonData!= null) {
                // With a swipe layout its pull-to-refresh spinner stands in for PRG, so PRG is
                // shown only when swipeLayout is null.
                if (viewState == 0) {
                    if (swipeLayout == null)
                        viewCommonData.show("PRG");
                } else {
                    if(lazyLoader != null)
                        viewCommonData.show("LZY");
                }
            }else {

                // These tags skip the shared loader. The same list appears in both callbacks so
                // each showLoaderNew is matched by a hideLoaderNew; a tag added or removed here
                // must be changed in all three lists. The first five names match ignoring case,
                // the rest match exactly.
                if (!tag.equalsIgnoreCase("START API")
                        && !tag.equalsIgnoreCase("DEALER LIST")
                        && !tag.equalsIgnoreCase("EXECUTIVE LIST")
                        && !tag.equalsIgnoreCase("DIVISION LIST")
                        && !tag.equalsIgnoreCase("SUBJECT LIST")
                        && !tag.equals("CHECK IN")
                        && !tag.equals("TRACK LOCATION")
                        && !tag.equals("TEAM TARGET")
                        && !tag.equals("SCREEN ANALYTICS")
                        && !tag.equals("LIST_0F_CITY")
                        && !tag.equals("PURPOSE_OF_TRANSPORT_LIST")
                        && !tag.equals("MODE_OF_TRANSPORT_LIST")
                        && !tag.equals("APPROVAL_MANAGER_DATA")
                        && !tag.equals("LIST_0F_STATE")
                        && !tag.equals("TRAVEL_REQUEST_ID")
                        && !tag.equals("LIST_OF_AREA")
                        && !tag.equals("MERCHANT_CATEGORY_LIST_API")
                        && !tag.equals("DISPUTE_REASONS")
                        && !tag.equals("DCR_EXPENSE_LIST_API")
                        && !tag.equals("VEHICLE_LIST")
                        && !tag.equals("GET_DISTRICT")
                        && !tag.equals("PRODUCT_ISSUES_COUNT")
                ) {

                    Utility.getInstance().showLoaderNew(context);
                }
            }
            StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // With no listener the reply is dropped and no view is touched.
                    if (sListener != null) {
                        // isDataExist turns true only for a top-level JSON array whose first
                        // element is an object holding a "data" array. E.g. [{"data":[]}] gives
                        // true even though the list is empty, while {"data":[1]} throws
                        // JSONException because it is not an array and [] gives null from
                        // optJSONObject(0); both leave false.
                        boolean isDataExist = false;
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            Log.d(TAG,"postVolleyDataStringObject: "+response);
                            JSONObject firstObject = jsonArray.optJSONObject(0);
                            if (firstObject != null && firstObject.optJSONArray("data") != null) {
                                isDataExist = true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Clears the PRG, NET and ERR states first, then picks between content and
                        // NDA; the listener runs only after these view changes.
                        if (viewCommonData != null) {
                            if(swipeLayout != null)
                                swipeLayout.setRefreshing(false);
                            viewCommonData.hide("PRG");
                            viewCommonData.hide("NET");
                            viewCommonData.hide("ERR");

                            // Only a first load decides NDA; a later load with no data leaves what
                            // is already shown in place and just drops LZY.
                            if (viewState == 0) {
                                if (isDataExist) {
                                    viewCommonData.hide("NDA");
                                    if(lazyLoader != null)
                                        lazyLoader.setVisibility(View.VISIBLE);
                                } else {
                                    if(lazyLoader != null)
                                        lazyLoader.setVisibility(View.GONE);
                                    viewCommonData.show("NDA");
                                }
                            } else {
                                if(lazyLoader != null)
                                        viewCommonData.hide("LZY");
                            }
                        } else {

                            if (!tag.equalsIgnoreCase("START API")
                                    && !tag.equalsIgnoreCase("DEALER LIST")
                                    && !tag.equalsIgnoreCase("EXECUTIVE LIST")
                                    && !tag.equalsIgnoreCase("DIVISION LIST")
                                    && !tag.equalsIgnoreCase("SUBJECT LIST")
                                    && !tag.equals("CHECK IN")
                                    && !tag.equals("TRACK LOCATION")
                                    && !tag.equals("TEAM TARGET")
                                    && !tag.equals("SCREEN ANALYTICS")
                                    && !tag.equals("LIST_0F_CITY")
                                    && !tag.equals("PURPOSE_OF_TRANSPORT_LIST")
                                    && !tag.equals("MODE_OF_TRANSPORT_LIST")
                                    && !tag.equals("APPROVAL_MANAGER_DATA")
                                    && !tag.equals("LIST_0F_STATE")
                                    && !tag.equals("TRAVEL_REQUEST_ID")
                                    && !tag.equals("LIST_OF_AREA")
                                    && !tag.equals("MERCHANT_CATEGORY_LIST_API")
                                    && !tag.equals("DISPUTE_REASONS")
                                    && !tag.equals("DCR_EXPENSE_LIST_API")
                                    && !tag.equals("VEHICLE_LIST")
                                    && !tag.equals("GET_DISTRICT")
                                    && !tag.equals("PRODUCT_ISSUES_COUNT")


                            ) {
                                Utility.getInstance().hideLoaderNew();
                            }
                        }
                        // Called with the raw text whatever the parse gave, so the listener must
                        // do its own parsing and handle non-JSON replies.
                        sListener.volleyResponse(response, tag);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On error the listener runs first, before the views are reset, which is the
                    // reverse of the success path.
                    if (sListener != null) {
                        sListener.errorResponse(error, tag);

                        if (viewCommonData != null) {
                            if(swipeLayout != null)
                                swipeLayout.setRefreshing(false);
                            viewCommonData.hide("PRG");
                            if(lazyLoader != null)
                            viewCommonData.hide("LZY");
                            // ERR is shown whatever the viewState, and NDA is left as it was.
                            viewCommonData.show("ERR");
                        } else {
                            // Same skip list as before the request, so the loader is hidden only
                            // for tags that showed it.
                            if (!tag.equalsIgnoreCase("START API")
                                    && !tag.equalsIgnoreCase("DEALER LIST")
                                    && !tag.equalsIgnoreCase("EXECUTIVE LIST")
                                    && !tag.equalsIgnoreCase("DIVISION LIST")
                                    && !tag.equalsIgnoreCase("SUBJECT LIST")
                                    && !tag.equals("CHECK IN")
                                    && !tag.equals("TRACK LOCATION")
                                    && !tag.equals("TEAM TARGET")
                                    && !tag.equals("SCREEN ANALYTICS")
                                    && !tag.equals("LIST_0F_CITY")
                                    && !tag.equals("PURPOSE_OF_TRANSPORT_LIST")
                                    && !tag.equals("MODE_OF_TRANSPORT_LIST")
                                    && !tag.equals("APPROVAL_MANAGER_DATA")
                                    && !tag.equals("LIST_0F_STATE")
                                    && !tag.equals("TRAVEL_REQUEST_ID")
                                    && !tag.equals("LIST_OF_AREA")
                                    && !tag.equals("MERCHANT_CATEGORY_LIST_API")
                                    && !tag.equals("DISPUTE_REASONS")
                                    && !tag.equals("DCR_EXPENSE_LIST_API")
                                    && !tag.equals("VEHICLE_LIST")
                                    && !tag.equals("GET_DISTRICT")
                                    && !tag.equals("PRODUCT_ISSUES_COUNT")
                            ) {
                                Utility.getInstance().hideLoaderNew();
                            }
                        }
                    }
                }
            }) {
                // Volley sends getParams form-encoded; this header states that encoding to the
                // server.
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/x-www-form-urlencoded");
                    return headers;
                }

                // Volley encodes this map into the POST body; a null or empty map sends no body.
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }
            };

            // Sets a process-wide system property on every call, not just for this request.
            System.setProperty("http.keepAlive", "false");
            // The tag is the key that cancelRequests(tag) uses to drop this request.
            stringRequest.setTag(tag);
            // TRACK LOCATION allows 5 retries, six attempts in all with a 30 s starting timeout;
            // every other tag keeps 1 retry.
            if (tag.equals("TRACK LOCATION"))
                noOfRetry = 5;
            else
                noOfRetry = 1;
            // DefaultRetryPolicy takes the starting timeout, the number of retries after the first
            // try, and the backoff factor that grows the timeout on each retry. E.g. START API
            // gives 5000 ms and 1 retry, and TRACK LOCATION gives 30000 ms and 5 retries.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(timeOutMillisec, noOfRetry, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // A null context skips queuing, so no callback ever fires for this call.
            if (context != null)
                addToRequestQueue(context, stringRequest);

        } else {
            // Offline, NET is shown when the screen supplied its views; the shared loader was
            // never shown, so nothing needs hiding.
            if (viewCommonData != null)
                viewCommonData.show("NET");
            // Only TRACK LOCATION leaves a descriptive log entry for a missing connection.
            if (tag.equals("TRACK LOCATION")) {
                Utility.getInstance().makeDescriptiveLogs("DEVICE HAS NO INTERNET CONNECTION", null);
            }
        }
    }
}
