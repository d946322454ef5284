/*
 * Signs a sales executive in. A tap on the login image checks the typed email and password, then
 * connectivity, permissions and device location settings, then reads the last known location and
 * posts it with device details to the login endpoint. Both network calls answer through
 * volleyResponse, which tells them apart by the request type string passed to VConnectivity. A
 * successful login keeps the raw response in strLoginResponse and triggers an MPIN check for the
 * same code and device. That second answer either stores the login and opens HomeActivity, or
 * hands the saved response to SetMpinActivity.
 */
package com.valrovex.goldmedal.executiveapp.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;
import com.valrovex.goldmedal.executiveapp.ui.mpin.SetMpinActivity;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity handles its own click events, and it is passed as the VolleyResponse listener to
 * every request it sends, so both replies and both error callbacks come back here.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {
    private AppCompatEditText editTextExecutiveCode, editTextPassword;
    private Button buttonLogin;
    private AppCompatEditText editTextCaptcha;
    private TextView tvCaptcha, tvForgotPassword;
    private AppCompatImageView mIVLogin;
    private ImageView imvReloadCaptcha;
    private String strExecutiveCode, strPassword;

    /**
     * Lookaheads require at least eight characters, including a digit, a lowercase letter, an
     * uppercase letter and one of @ # $ %.
     */
    private static final String PASSWORD_PATTERN = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%]).{8,})";

    /**
     * Created in onCreate and used for the one-shot last-location read and for the fallback update
     * request; its updates are removed in onPause.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Built by createLocationRequest in onCreate and used both for the settings check and for
     * requesting updates, so it must exist before the first login tap reaches onClick.
     */
    private LocationRequest mLocationRequest;
    /**
     * Registered only when no last location is available; its onLocationResult does nothing, so
     * each login attempt still depends on getLastLocation returning a fix.
     */
    private LocationCallback mLocationCallback;

    //Device Related Information
    String deviceId;
    String placeholder = "";
    /**
     * Filled asynchronously from the Firebase instance ID token in onCreate; a login sent before
     * that callback runs carries the empty default.
     */
    String pushwooshId = "";
    String osVersion;
    /**
     * Assigned in onCreate and sent under the AppVerion key of the login request.
     */
    String appVersion = "";

    /**
     * Passed to Utility.CheckMultiplePermissions before any location work; the login flow
     * continues only when that call returns true.
     */
    String[] requiredPermissions =
            {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES
            };
    /**
     * Holds the raw LOGIN response body between the two requests, because the MPIN branch either
     * stores it through CreateDataAccess or forwards it to SetMpinActivity. It is set before
     * apiCheckMpinAvailability is called.
     */
    private String strLoginResponse = "";

    /**
     * Posts the executive code and device ID to the MPIN-check endpoint. The result flag of the
     * reply, read in volleyResponse, picks the next screen.
     */
    private void apiCheckMpinAvailability() {

        // The URL is the base API plus the MPIN-check path, both read from the initial API data
        // that Utility returns for this context.
        String strApiUrl = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getMpinchecks();

        HashMap<String, String> requestBodyMap = new HashMap<>();
        requestBodyMap.put("CIN", strExecutiveCode);
        requestBodyMap.put("ClientSecret", "ScreenId");
        requestBodyMap.put("category", "SalesExecutive");
        requestBodyMap.put("newmpin", "");
        requestBodyMap.put("deviceId", deviceId);
        requestBodyMap.put("appid", "2");

        // The request type CHECK MPIN must match the string compared in volleyResponse, or the
        // reply is parsed but not acted on.
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "CHECK MPIN", strApiUrl, requestBodyMap, this, null, null, 0, null);
    }

    /**
     * Sends the credentials, device details, IP and the given location's coordinates to the
     * user-validation endpoint. It needs a non-null Location, and every caller here checks for
     * null before calling.
     */
    private void validateLogin(Location location) {
        String apiUrl = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getValidateUserDealer();

        HashMap<String, String> requestBodyMap = new HashMap<>();
        requestBodyMap.put("CIN", strExecutiveCode);
        requestBodyMap.put("Category", "SalesExecutive");
        requestBodyMap.put("Password", strPassword);
        requestBodyMap.put("ClientSecret", "CLIENT_SECRET");
        requestBodyMap.put("Deviceid", deviceId);
        requestBodyMap.put("DeviceType", "ANDROID");
        requestBodyMap.put("pushwooshid", pushwooshId);
        requestBodyMap.put("AppVerion", appVersion);
        requestBodyMap.put("OsVersion", osVersion);
        requestBodyMap.put("IP", Utility.getInstance().getIPAddress(true));
        // Coordinates go out as decimal strings; for example, a latitude of 19.07 is sent as
        // "19.07".
        requestBodyMap.put("Lat", String.valueOf(location.getLatitude()));
        requestBodyMap.put("Long", String.valueOf(location.getLongitude()));

        // Tagged LOGIN, so volleyResponse reads the issuccess flag from the nested data object of
        // the reply.
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "LOGIN", apiUrl, requestBodyMap, this, null, null, 0, null);
    }

    @Override
    public void errorResponse(VolleyError error, String requestType) {
        // Any network failure, for either request type, shows the same toast and ends the attempt;
        // the form stays open for another tap.
        Toast.makeText(this, "Server Error",Toast.LENGTH_LONG).show();
    }

    /**
     * Asks for high-accuracy fixes every 10 seconds, accepting them as often as every 5 seconds.
     * The same request also drives the location settings check in onClick.
     */
    protected void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 98:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        Log.i("LoginActivity", "User agreed to make required location settings changes.");

                        // The fused client calls need a location permission, so if neither fine
                        // nor coarse is granted the method returns without trying to log in.
                        if (ContextCompat.checkSelfPermission(this,
                                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(this,
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        mFusedLocationClient.getLastLocation()
                                .addOnSuccessListener(this, location -> {
                                    if (location != null) {
                                        validateLogin(location);
                                    } else {
                                        // With no cached fix, updates are started through
                                        // mLocationCallback and an error toast is shown; no login
                                        // request is sent on this path.
                                        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                                                mLocationCallback,
                                                Looper.myLooper());
                                        Toast.makeText(this, getResources().getString(R.string.location_error_msg),Toast.LENGTH_SHORT).show();
                                    }
                                });

                        break;
                    case Activity.RESULT_CANCELED:
                        // The user was asked to change settings, but chose not to
                        Log.i("LoginActivity", "User chose not to make required location settings changes.");
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mIVLogin) {

            // Both fields are trimmed, so surrounding spaces never reach the server.
            strExecutiveCode = editTextExecutiveCode.getText().toString().trim();
            strPassword = editTextPassword.getText().toString().trim();

            // The executive code must pass Utility's email check and be at least five characters
            // long; failing either shows the same toast.
            if ((strExecutiveCode.length() < 5) || !(Utility.getInstance().isEmailValid(strExecutiveCode))) {
                Toast.makeText(getApplicationContext(), "Invalid Email", Toast.LENGTH_SHORT).show();
            } else if (!strPassword.matches(PASSWORD_PATTERN) && strPassword.length() == 0) {
                Toast.makeText(getApplicationContext(), "Invalid Password", Toast.LENGTH_SHORT).show();
            } else {
                // The checks run in order: connectivity, then permissions, then device location
                // settings. The location is read only after all of them pass.
                if (Utility.getInstance().checkConnection(this)) {
                    // When this returns false, nothing more happens in this tap.
                    if (Utility.getInstance().CheckMultiplePermissions(this, requiredPermissions)) {
                        LocationSettingsRequest.Builder builder = new LocationSettingsRequest
                                .Builder()
                                .addLocationRequest(mLocationRequest);
                        SettingsClient client = LocationServices.getSettingsClient(this);

                        // The check compares the device's location settings against
                        // mLocationRequest, and the two listeners below handle success and
                        // failure.
                        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

                        task.addOnSuccessListener(this, locationSettingsResponse -> {
                            // The same permission guard and last-location read as in
                            // onActivityResult; a fix leads straight to validateLogin.
                            if (ContextCompat.checkSelfPermission(this,
                                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(this,
                                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            mFusedLocationClient.getLastLocation()
                                    .addOnSuccessListener(this, location -> {
                                        if (location != null) {
                                            validateLogin(location);
                                        } else {
                                            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                                                    mLocationCallback,
                                                    Looper.myLooper());
                                            Toast.makeText(this, getResources().getString(R.string.location_error_msg),Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        });

                        task.addOnFailureListener(this, e -> {
                            // When the settings can be changed by the user, a system dialog is
                            // shown and its result returns to onActivityResult with code 98. Other
                            // failures, and a failure to send the dialog intent, end the flow
                            // without a message.
                            if (e instanceof ResolvableApiException) {
                                ResolvableApiException resolvable = (ResolvableApiException) e;
                                try {
                                    resolvable.startResolutionForResult(this,
                                            98);
                                } catch (IntentSender.SendIntentException sendEx) {
                                    // Ignore the error.
                                }
                            }
                        });
                    }
                } else {
                    Toast.makeText(this, "No Internet Connection Available", Toast.LENGTH_SHORT).show();
                }

            }

        }
        else if(view == tvForgotPassword){
            // The forgot-password link opens its own screen and leaves this one on the back stack.
            startActivity(new Intent(this, ForgotPassword.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout_new);

        mIVLogin = findViewById(R.id.iv_login_btn);
        tvForgotPassword = findViewById(R.id.tvForgotPassword);

        editTextExecutiveCode = findViewById(R.id.tv_email);
        editTextPassword = findViewById(R.id.etPassword);

        // ANDROID_ID identifies the device in both the login and the MPIN requests.
        deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The token arrives asynchronously and replaces the empty default of pushwooshId.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult -> {
            pushwooshId = instanceIdResult.getToken();
        });

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        mIVLogin.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
        appVersion = "1.1.60";
        osVersion = String.valueOf(Build.VERSION.SDK_INT);


        // Must run before any click can reach onClick, which passes mLocationRequest to the
        // settings builder.
        createLocationRequest();
        // An empty callback; updates requested with it deliver nothing to this activity.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
            }
        };

        Utility.getInstance().screenRetentionAnalytics(this, 0);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any fallback updates that were started after a missing last location, so they
        // don't continue while the activity is paused.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 105 is handled. The location read and login go ahead only if every
        // requested permission was granted; an empty result array, as on an interrupted request,
        // does nothing.
        if (requestCode == 105) {
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }

                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(this, location -> {
                            if (location != null) {
                                validateLogin(location);
                            } else {
                                mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                                        mLocationCallback,
                                        Looper.myLooper());
                                Toast.makeText(this, getResources().getString(R.string.location_error_msg),Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void volleyResponse(String strResponse, String strRequestType) {

        JSONObject jsonObject1 = null;
        JSONArray jsonArray = null;
        JSONObject jsonObject2;
        try {

            // Every reply is parsed as a JSON array whose first element holds the top-level
            // message and result fields plus a nested data object.
            jsonArray = new JSONArray(strResponse);

            jsonObject1 = jsonArray.optJSONObject(0);
            // data is read for both request types but used only for LOGIN.
            jsonObject2 = jsonObject1.optJSONObject("data");

            if (strRequestType.equals("LOGIN")) {
                String strMessage = jsonObject1.optString("message");
                boolean isSuccess = jsonObject2.optBoolean("issuccess");

                // A failed login shows the server's message, and the MPIN check is not started.
                if (isSuccess) {
                    strLoginResponse = strResponse;
                    apiCheckMpinAvailability();
                } else {
                    Toast.makeText(getApplicationContext(), strMessage, Toast.LENGTH_SHORT).show();
                }
            } else if (strRequestType.equalsIgnoreCase("CHECK MPIN")) {

                if (jsonObject1.optBoolean("result")) {
                    // The saved LOGIN response, not the MPIN reply, is what gets stored as session
                    // data.
                    CreateDataAccess.getInstance().loginData(strLoginResponse, this);
                    // Tags crash reports with the executive serial number read back from the data
                    // just stored, so this must come after loginData.
                    FirebaseCrashlytics.getInstance().setCustomKey("ExecId", Utility.getInstance().getLoginData(this).getExecSlno());
                    startActivity(new Intent(this, HomeActivity.class));
                    // finish removes the login screen from the back stack; the statements after it
                    // in this block still run.
                    finish();

                    // Remember when the user last logged in
                    long UTCTimeStamp = Calendar.getInstance().getTimeInMillis();
                    SharedPreferences lastLoginPref = getSharedPreferences("LastLogin", MODE_PRIVATE);
                    SharedPreferences.Editor editor = lastLoginPref.edit();
                    editor.clear().apply();
                    editor.putLong("Key", UTCTimeStamp);
                    editor.commit();
                } else {
                    // Without an MPIN, the saved login response, the caller tag Login and the
                    // executive code go to SetMpinActivity, and this screen closes.
                    Intent intent = new Intent(this, SetMpinActivity.class);
                    intent.putExtra("LoginResponse", strLoginResponse);
                    intent.putExtra("CallFrom", "Login");
                    intent.putExtra("CIN", strExecutiveCode);
                    startActivity(intent);
                    finish();
                }

            }


        } catch (JSONException e) {
            // A body that is not a JSON array, or one whose first element is not an object, ends
            // here with a Server Error toast.
            e.printStackTrace();
            Toast.makeText(this, "Server Error", Toast.LENGTH_LONG).show();
        }

    }
}
