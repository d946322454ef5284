/*
 * Plays a splash video while fetching the app's initial configuration, then routes the user to the
 * intro, home or login screen. onCreate sends the "START API" request, and onResume plays the
 * video. The flags isVideocompleted and APIcheck make checkVersion run only once both the video
 * has ended and the configuration is parsed, triggered by whichever finishes second. Version
 * callbacks end in either a blocking update dialog or continueInsideApp. A successful start reply
 * also requests the division list and uploads stored screen analytics, deleting the uploaded rows
 * once the server confirms.
 */
package com.valrovex.goldmedal.executiveapp.ui.login;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.ConfigReader;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.database.AnalyticsData;
import com.valrovex.goldmedal.executiveapp.data.database.SQLiteDBHandler;
import com.valrovex.goldmedal.executiveapp.data.model.LoginData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.inappupdates.Constants;
import com.valrovex.goldmedal.executiveapp.external.inappupdates.InAppUpdateManager;
import com.valrovex.goldmedal.executiveapp.external.inappupdates.InAppUpdateStatus;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SplashActivity.java .
 * <p>
 * Description:
 * <p>
 * This class handles the splash screen & API call function to get the initial value of the app.
 *
 */
public class SplashActivity extends AppCompatActivity implements VolleyResponse, InAppUpdateManager.InAppUpdateHandler {

    private static final String TAG = "SplashActivity";
    /**
     * This request code is given to the update manager and matched again in onActivityResult.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 530;
    VideoView videoView;
    /**
     * StartApicalled is true while a start request is pending and is reset on its failure, so
     * video completion can send it again. APIcheck becomes true once the start configuration is
     * parsed.
     */
    private boolean isVideocompleted = false, StartApicalled = false, APIcheck;
    /**
     * Read in onCreate; a non-empty user id here sends the user to the home screen instead of
     * login.
     */
    LoginData loginData = null;
    private InAppUpdateManager inAppUpdateManager;
    /**
     * Holds the comma-separated ids of the analytics rows put into an upload, so that only those
     * rows are deleted when the server confirms. It is appended to and never cleared in this
     * class.
     */
    private StringBuilder mRowIdBuilder = new StringBuilder();
    private Dialog dialog = null;

    /**
     * This method requests the Division List from the server.
     */
    private void apiDivisionList() {
        String url = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getDivisionList();
        HashMap<String, String> params = new HashMap<>();

        params.put("Date", "02/17/2018");
        // The reply comes back to volleyResponse under "DIVISION LIST" and is stored through
        // CreateDataAccess only when its result is true.
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "DIVISION LIST", url, params, this, null, null, 0, null);
    }

    /**
     * This method sends the Screen Analytics Data List to the server.
     */
    private void apiScreenAnalysis(StringBuilder mScreenIds, StringBuilder mScreenName, StringBuilder mScreenDateTime) {
        String url = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getAnalyticsDataadd();
        HashMap<String, String> params = new HashMap<>();
        // The CIN is the user id taken from the stored login data.
        params.put("CIN", Utility.getInstance().getLoginData(this).getUserlogid());
        params.put("ClientSecret", "02/17/2018");
        // The three lists are comma-separated and aligned by position.
        params.put("ScreenId", mScreenIds.toString());
        params.put("AppId", "2");
        params.put("DeviceId", Utility.getInstance().getDeviceId(SplashActivity.this));
        params.put("ScreenName", mScreenName.toString());
        params.put("OSVersion", String.valueOf(Build.VERSION.SDK_INT));
        // DateTime, like ScreenName, holds one entry per row in the same order as ScreenId.
        params.put("DateTime", mScreenDateTime.toString());
        params.put("DeviceModel", Build.MANUFACTURER + " - " + android.os.Build.MODEL);
        params.put("DeviceType", "ANDROID");
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "SCREEN ANALYTICS", url, params, this, null, null, 0, null);
    }

    private void checkVersion() {
        // With forced update configured, the update manager checks for a newer build and reports
        // back through onInAppUpToDate or onInAppUpdateError. Otherwise the app goes straight on.
        if (Utility.getInstance().getInitialAPIData(this).getForceUpdate()) {
            inAppUpdateManager.checkForAppUpdate();
        } else {
            continueInsideApp();
        }
    }

    /**
     * Compares the server's version code with the installed one. For example, server "12" against
     * installed 10 with forced update shows the dialog. A server value that fails to parse stays
     * 0, so it never counts as newer and the app continues.
     */
    private void crossCheckPlayStoreVersion() {
        int old_versionCode = getOldVersionCode();
        int playstoreCode = 0;
        try {
            playstoreCode = Integer.parseInt(Utility.getInstance().getInitialAPIData(this).getVersionCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (playstoreCode > old_versionCode && Utility.getInstance().getInitialAPIData(this).getForceUpdate()) {
            updateApp();
        } else {
            continueInsideApp();
        }
    }

    private int getOldVersionCode() {
        int versionCode = 0;
        try {
            // If the lookup fails, versionCode stays 0.
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so the user must pick one of its
     * two buttons.
     */
    private void updateApp() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.force_update);
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        Button btnUpdate = dialog.findViewById(R.id.btnUpdate);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        btnUpdate.setOnClickListener(view -> {
            final String appPackageName = getPackageName();
            try {
                // The store app is tried first; if no activity handles the market link, the
                // store's web page is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel lets the user into the app with the current version.
                continueInsideApp();
                dialog.dismiss();
            }
        });
    }

    /**
     * This method checks for the intro screen, otherwise navigates the user to the home or login screen.
     */
    public void continueInsideApp() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("mypref", MODE_PRIVATE);
        // Dismissing here covers the path where Cancel on the update dialog leads into this
        // method.
        if (dialog != null) {
            dialog.dismiss();
        }
        // A missing "introscreen" flag counts as true, so the intro screen shows unless false was
        // stored. Every branch finishes the splash screen, so back does not return to it.
        if (pref.getBoolean("introscreen", true)) {
            Intent i = new Intent(this, IntroScreensActivity.class);
            startActivity(i);
            finish();
        } else {
            if (loginData != null && loginData.getUserlogid() != null && !loginData.getUserlogid().isEmpty()) {
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * This Override  method handles a failed request and closes the screen once the video has finished.
     *
     * @param error Which takes the error of the request.
     * @param tag   Which takes the tag parameter.
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {
        // Only a start failure resets StartApicalled and shows a message; failures with other tags
        // are silent. The error is null when volleyResponse calls this method directly.
        if (tag.equalsIgnoreCase("START API")) {
            StartApicalled = false;
            Toast.makeText(this, "Currently we are experiencing server error, Please try again later!!", Toast.LENGTH_LONG).show();
        }
        // If the video has already ended, a failure closes the splash screen; otherwise video
        // completion can retry the start request.
        if (isVideocompleted) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled immediate update starts the update check again, so the user is asked once
        // more.
        if (requestCode == REQ_CODE_VERSION_UPDATE && resultCode == RESULT_CANCELED) {
            // If the update is cancelled, request to start the update again.
            inAppUpdateManager.checkForAppUpdate();
            Log.d(TAG, "Update flow failed! Result code: " + resultCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This Override  method is to close the app .
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // The screen is finished after the default back handling as well.
        finish();
    }

    /**
     * This method initialize the UI screen objects and starts the initial API call.
     *
     * @param savedInstanceState Which takes the saved instance state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_layout);
        videoView = findViewById(R.id.videoView);
        loginData = Utility.getInstance().getLoginData(this);
        // Immediate mode is used, and this activity receives the update callbacks.
        inAppUpdateManager = InAppUpdateManager.Builder(this, REQ_CODE_VERSION_UPDATE)
                .resumeUpdates(true) // Resume the update, if the update was stalled.
                .mode(Constants.UpdateMode.IMMEDIATE)
                .handler(this);
        // The start request is sent before the video starts, so the network call runs while the
        // video plays.
        startAPI();
        android.content.SharedPreferences settings = getSharedPreferences("mPinPwd", MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = settings.edit();
        // "wasPasswordEntered" in "mPinPwd" is reset to false on every launch.
        editor.putBoolean("wasPasswordEntered", false);
        editor.apply();
    }

    /**
     * This method is called when activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // finish is also called as the activity is destroyed.
        finish();
    }

    @Override
    public void onInAppUpToDate() {
        // Whether the check is up to date or fails, both paths fall back to the
        // installed-versus-server comparison, so an error does not halt startup.
        crossCheckPlayStoreVersion();
    }

    @Override
    public void onInAppUpdateError(int code, Throwable error) {
        crossCheckPlayStoreVersion();
    }

    @Override
    public void onInAppUpdateStatus(InAppUpdateStatus status) {
    }


    @Override
    protected void onPause() {
        super.onPause();


    }

    /**
     * This Override  method plays the splash video and continues once it has finished.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //Setting the video path
        Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video);
        videoView.setVideoURI(video);

        //After complete the video
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // If the connection is lost by the time the video ends, a toast is shown and the
                // screen closes.
                if (Utility.getInstance().checkConnection(getApplicationContext())) {
                    isVideocompleted = true;
                    // StartApicalled is false only after a failed start request, so this resends
                    // it.
                    if (!StartApicalled) {
                        startAPI();
                    }
                    // If the configuration is not parsed yet, volleyResponse calls checkVersion
                    // when the start reply arrives.
                    if (APIcheck) {
                        checkVersion();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        });
        videoView.setZOrderOnTop(true);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mediaPlayer) {
                mediaPlayer.start();

                // The position is polled every 50 ms until playback moves past zero, and only then
                // is the placeholder hidden, so it covers the view until frames actually play.
                final Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Reading the position of a released player throws
                            // IllegalStateException; it is caught and the polling stops.
                            if (mediaPlayer.getCurrentPosition() != 0) {
                                findViewById(R.id.placeholder).setVisibility(View.GONE);
                            } else {
                                handler.postDelayed(this, 50);
                            }
                        } catch (IllegalStateException ise) {
                            // This to handle issue only if mediaPlayer is released before stopping the Handler
                            ise.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * This method calls the API for initializing the key values.
     */
    public void startAPI() {
        // This URL is fixed, unlike the others, which are built from the initial API data parsed
        // from this request's reply.
        String url = "https://api.vendor.example/api/getInitialValueExcutive";
        HashMap<String, String> params = new HashMap<>();
        params.put("Date", "02/17/2018");
        // The flag is set before posting so video completion does not send a second request.
        StartApicalled = true;
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "START API", url, params, this, null, null, 0, null);
    }

    /**
     * This method parse the JSON response of each request and handles its result.
     *
     * @param response Which passes the JSON response.
     * @param tag      Which is for identifying the request.
     */
    @Override
    public void volleyResponse(String response, String tag) {
        try {
            if (tag.equalsIgnoreCase("START API")) {
                JSONArray initialArray = new JSONArray(response);
                JSONObject initialObj = initialArray.optJSONObject(0);
                // A false result is handled like a network failure through errorResponse.
                if (initialObj.optBoolean("result")) {
                    try {
                        new ConfigReader().parseStartApp(response, this);
                        // APIcheck is set only after the configuration is parsed, and checkVersion
                        // runs now only if the video has already ended.
                        APIcheck = true;
                        if (isVideocompleted) {
                            checkVersion();
                        }
                        apiDivisionList();
                        List<AnalyticsData> mAnalyticsData = SQLiteDBHandler.getInstance(this).getAllAnalyticsData();
                        // Analytics are uploaded only when more than 15 rows are stored: for
                        // example, 16 rows are sent and 15 wait for a later launch.
                        if (!mAnalyticsData.isEmpty() && mAnalyticsData.size() > 15) {
                            StringBuilder mScreenIds = new StringBuilder();
                            StringBuilder mScreenName = new StringBuilder();
                            StringBuilder mScreenDateTime = new StringBuilder();
                            // The separator is empty for the first row and "," after it. For
                            // example, rows (id 3, screen 7) and (id 4, screen 9) give ScreenId
                            // "7,9" and row ids "3,4".
                            String s = "";
                            for (AnalyticsData mAnalytics : mAnalyticsData) {
                                mScreenIds.append(s);
                                mScreenName.append(s);
                                mRowIdBuilder.append(s);
                                mScreenDateTime.append(s);

                                mScreenIds.append(mAnalytics.getScreenId());
                                mScreenName.append(mAnalytics.getScreenName());
                                mRowIdBuilder.append(mAnalytics.getId());
                                mScreenDateTime.append(mAnalytics.getTimeStamp());
                                s = ",";
                            }
                            apiScreenAnalysis(mScreenIds, mScreenName, mScreenDateTime);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An exception after the configuration is parsed is only logged. One
                        // before that point is treated as a failed start request.
                        if (!APIcheck) {
                            errorResponse(null, tag);
                        }
                    }
                } else {
                    errorResponse(null, tag);
                }
            }

            // Each tag is checked on its own, so every reply passes through all three tests.
            if (tag.equalsIgnoreCase("DIVISION LIST")) {
                JSONArray divisionArray = new JSONArray(response);
                JSONObject divisonObj = divisionArray.optJSONObject(0);
                if (divisonObj.optBoolean("result")) {
                    CreateDataAccess.getInstance().divisionList(response, getApplicationContext());
                }
            }
            if (tag.equals("SCREEN ANALYTICS")) {
                JSONArray analyticsArray = new JSONArray(response);
                JSONObject analyticsObj = analyticsArray.optJSONObject(0);
                if (analyticsObj.optBoolean("result")) {
                    // Rows are deleted by the ids gathered when the upload was built. If the
                    // upload fails, the rows stay for a later launch.
                    SQLiteDBHandler.getInstance(this).deleteAnalyticsData(mRowIdBuilder.toString());
                }
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged, for every tag.
            e.printStackTrace();
        }
    }
}
