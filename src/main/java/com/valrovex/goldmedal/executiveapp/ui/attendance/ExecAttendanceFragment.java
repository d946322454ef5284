/*
 * Lets an executive record attendance as present or absent from the device's location. A present
 * tap either opens place search when no office coordinates are known, or opens a map dialog with
 * the office marker, a vehicle picker and an odometer photo and reading. The punch button in that
 * dialog validates these inputs, checks automatic time and, if areaLock is set, distance to the
 * office, then posts the location. An absent tap posts after a confirm dialog. Server replies
 * arrive in volleyResponse keyed by tag; success plays a circular reveal before moving to the
 * welcome screen or backing out. Location updates start in onStart and stop in onStop.
 */
package com.valrovex.goldmedal.executiveapp.ui.attendance;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.AttachedFiles;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.FileUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.ImageUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.UploadFileUtilities;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.VehicleData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.AlertDialogListener;
import com.valrovex.goldmedal.executiveapp.external.services.LocationService;
import com.valrovex.goldmedal.executiveapp.ui.googlemaps.AutocompleteSearchPlacesActivity;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExecAttendanceFragment extends Fragment implements View.OnClickListener, VolleyResponse {

    /**
     * Request code that onActivityResult treats as a picked document; its result path is
     * size-checked before upload.
     */
    public static final int READ_REQUEST_CODE = 142;
    /**
     * Request code for the camera capture started from the odometer image view; the photo is read
     * back from pictureImagePath and outputFileUri.
     */
    public static final int CAMERA_REQUEST = 143;
    private AppCompatButton presentButton, absentButton;
    private String officeLongitude, officeLatitude;
    private Context mContext;
    private Animator anim;
    private LinearLayout revealView;
    /**
     * Interval passed to the location request in startLocationUpdates, in milliseconds;
     * FASTEST_INTERVAL below caps how often updates may arrive.
     */
    private long UPDATE_INTERVAL = 10000;  /* 10 secs */
    private long FASTEST_INTERVAL = 2000; /* 2 sec */
    private String deviceId = "";
    /**
     * Read from the "areaLock" argument; 0 skips the office-distance check at punch time, and any
     * other value requires the device to be under 300 m from the office.
     */
    private int areaLock = 0;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Location captured when a present punch is sent, so that a successful EXEC PRESENT reply can
     * store it in the "lastKnownLocation" preferences.
     */
    private Location mLocationToCalcDistance;
    private AppCompatTextView mTextViewOdometerFileName;
    /**
     * Holds the encoded odometer photo; uploadImagePdf reads its last entry, and an empty list
     * means no photo is attached.
     */
    private ArrayList<AttachedFiles> arylst_send_attched_files;
    /**
     * Set together with pictureImagePath just before launching the camera, and read back when the
     * CAMERA_REQUEST result arrives.
     */
    private Uri outputFileUri;
    private String pictureImagePath = "";
    /**
     * Drawables from which onCreateView picks one at random for the header image.
     */
    private int[] arrLayers = {R.drawable.into_1, R.drawable.into_2, R.drawable.into_3, R.drawable.into_4, R.drawable.into_5};
    private Spinner mVehicleIdSpinner;
    /**
     * Sent as "odokm"; stays "0" unless the punch button copies a non-empty odometer reading into
     * it.
     */
    private String mOdometerValue = "0";
    /**
     * "0" means no vehicle is chosen; it matches the placeholder row inserted at index 0 of the
     * vehicle list.
     */
    private String mVehicleId = "0";
    private ArrayList<VehicleData> mVehicleList;
    /**
     * Server "message" from the latest reply, shown by showSnackBarNRoll.
     */
    private String msg = "";

    /**
     * Builds the attendance form parameters and posts them; the tag "EXEC PRESENT" or "EXEC
     * ABSENT" decides which branch of volleyResponse handles the reply. Only present == 1 sends
     * "true"; the absent path passes 3 and therefore sends "false". The odometer fields carry
     * whatever the dialog stored, so for an absent punch they keep their defaults unless a present
     * dialog set them earlier.
     */
    private void apiPunchExecAttendance(Location location, int present, String requestTime, String isTimeMismatch) {
       String execAttendance = "/IsExecutivepresentCopy";
       String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + execAttendance;
       HashMap<String, String> params = new HashMap<>();
       params.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
       params.put("ClientSecret", "YOUR_CLIENT_SECRET");
       params.put("Present", present == 1 ? "true" : "false");
       params.put("Remark", "");
       params.put("IP", Utility.getInstance().getIPAddress(true));
       params.put("DeviceId", deviceId);

       params.put("Lat", String.valueOf(location.getLatitude()));
       params.put("Long", String.valueOf(location.getLongitude()));
       // The address is reverse-geocoded from the same coordinates sent above, so all three
       // describe one fix.
       params.put("address", Utility.getInstance().getAddressFromLatLong(mContext, location.getLatitude(), location.getLongitude()));
       params.put("Type", "1");
       params.put("time", requestTime);
       params.put("Distance", "0");
       params.put("IsTimeMismatch", isTimeMismatch);
       params.put("odokm", mOdometerValue);
       // An empty string here means no photo was attached.
       params.put("odoimg", uploadImagePdf());
       params.put("vehicleId", mVehicleId);
       // Only present punches keep the location, because only the EXEC PRESENT success branch
       // writes it to preferences.
       if (present == 1) {
           mLocationToCalcDistance = location;
       }

       VConnectivity.getInstance(mContext)
                .postVolleyDataStringObject(mContext, present == 1 ? "EXEC PRESENT" : "EXEC ABSENT", url, params, this, null, null, 0, null);
    }


    /**
     * Requests the executive's vehicles; the reply arrives in volleyResponse under the tag
     * "VEHICLE_LIST" and fills mVehicleList for the spinner in the map dialog.
     */
    private void callVehicleListApi() {
        String getVehicleList = "getVehicleList";
        String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + getVehicleList;
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        params.put("ClientSecret", "ClientSecret");

        VConnectivity.getInstance(mContext)
                .postVolleyDataStringObject(mContext, "VEHICLE_LIST", url, params, this, null, null, 0, null);
    }

    /**
     * Reads the system automatic date and time switch; an unreadable setting falls back to 0 and
     * so counts as off, which blocks the present punch.
     */
    private boolean checkIfAutoDateTimeActivated() {
        return Settings.Global.getInt(mContext.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    public static ExecAttendanceFragment newInstance() {
        return new ExecAttendanceFragment();
    }

    /**
     * Send current latlong to server
     *
     * @param present 1:To punch present 3:To punch absent
     */
    private void sendCurrentLatLongToServer(int present, String requestTime, String isTimeMismatch) {
        Task<Location> locationTask;
        // The punch proceeds if either fine or coarse permission is held; when neither is, only
        // fine location is requested and nothing is sent in this call.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    99);
        } else {
            // Uses the last cached fix rather than a fresh one; location updates started in
            // onStart help keep that cache current.
            locationTask = mFusedLocationClient.getLastLocation();
            locationTask.addOnSuccessListener((Activity) mContext, location -> {
                if (location != null) {
                    // A mock-provider fix is never sent; the user is pointed to developer settings
                    // instead.
                    if (location.isFromMockProvider()) {
                        showMockLocationAlert();
                    } else {
                        apiPunchExecAttendance(location, present, requestTime, isTimeMismatch);
                    }
                } else {
                    // A null last location, for example before any fix has been cached, ends the
                    // punch with an error snackbar.
                    Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout),
                            getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Binds mVehicleList to the dialog's spinner; it must run after findViewById has set
     * mVehicleIdSpinner, so it returns early when the dialog has not been built yet.
     */
    private void setVehicleListSpinner() {
        if (mVehicleIdSpinner == null) {
            return;
        }
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<VehicleData> vehicleListAdapter = new ArrayAdapter<VehicleData>(getContext(), android.R.layout.simple_spinner_item, mVehicleList) {

            // Row 0 is the "Select Vehicle" placeholder added in volleyResponse, so it cannot be
            // picked from the dropdown.
            @Override
            public boolean isEnabled(int position ) {
                // Disable first item from Spinner
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @androidx.annotation.NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Grey marks the placeholder row as disabled; other rows are reset to black
                // because dropdown views are recycled and could keep the grey colour.
                if(position == 0) {
                    // Set the disable item text color
                    tv.setTextColor(Color.GRAY);
                }
                else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        // Specify the layout to use when the list of choices appears
        vehicleListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        if (mVehicleList != null && mVehicleList.size() > 0)
            mVehicleIdSpinner.setAdapter(vehicleListAdapter);
        else
            mVehicleIdSpinner.setAdapter(null);

        mVehicleIdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Here you get the current item (a VehicleData object) that is selected by its position
                VehicleData vehicleData = (VehicleData) parent.getItemAtPosition(pos);
                // Selecting the placeholder leaves mVehicleId unchanged, so it stays "0" until a
                // real vehicle is picked.
                if (pos > 0)
                    mVehicleId = vehicleData.getVehicleId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Warns that mock locations are on and offers to open developer settings, where that option is
     * turned off.
     */
    private void showMockLocationAlert() {
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_dark));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Mock Location Enabled");
        // 21 is the length of "Mock Location Enabled", so the red span covers the whole title.
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, 21,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setTitle(spannableStringBuilder)
                .setMessage(R.string.mock_location_alert)
                .setPositiveButton(R.string.str_settings, onClickListener)
                .show();
    }

    /**
     * Shows the server message, then after two seconds triggers the host activity's back action;
     * the timer only uses onFinish, and the null check keeps it from acting once the context is
     * gone.
     */
    private void showSnackBarNRoll() {
        Snackbar.make(((Activity)mContext).findViewById(R.id.myCoordinatorLayout), msg,Snackbar.LENGTH_SHORT).show();

        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                if(mContext!=null){
                    ((DealerScreenContainer)mContext).onBackPressed();
                }
            }
        }.start();
    }


    /**
     * Reveals a tinted overlay growing from the centre of the tapped button, green for present and
     * red otherwise; volleyResponse later listens for its end to navigate.
     */
    private void startCircularRevealAnim(View v, String tag) {
        // Centre of the button in its parent's coordinates; for left 100 and right 500 this gives
        // cx 300.
        int cx = (v.getLeft() + v.getRight()) / 2;
        int cy = (v.getTop() + v.getBottom()) / 2;

        if (v.getId() == R.id.present_button) {
            revealView.setBackgroundColor(getResources().getColor(R.color.colorGreenAlpha));
        } else
            revealView.setBackgroundColor(getResources().getColor(R.color.colorRedAlpha));

        // The larger side is used as the end radius; for a 1080 by 1920 overlay the circle grows
        // from 0 to 1920 px.
        int finalRadius = Math.max(revealView.getWidth(), revealView.getHeight());
        anim = ViewAnimationUtils.createCircularReveal(revealView, cx, cy, 0, finalRadius);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(1000);

        revealView.setVisibility(View.VISIBLE);
        anim.start();


    }

    /**
     * Builds a high-accuracy request, asks the system to check location settings and starts
     * updates; the callback ignores the results, so the updates serve only to keep the last known
     * location fresh for getLastLocation. Must be paired with removeLocationUpdates in onStop.
     */
    private void startLocationUpdates() {

        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        // Makes the settings resolution dialog appear even when location is merely set to a lower
        // mode.
        builder.setAlwaysShow(true);

        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(mContext);
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);
        // The settings check listeners and the update request are attached only when this utility
        // reports location permission.
        boolean isGpsLocationEnabled = Utility.getInstance().checkLocationPerm(mContext);
        if (isGpsLocationEnabled) {
            task.addOnSuccessListener((Activity) mContext, locationSettingsResponse -> {
                try {
                    // Location mode is read separately because the settings check can pass without
                    // high-accuracy mode.
                    int gpsMode = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE);
                    // Ask for high accuracy mode unless it is already set
                    if (gpsMode != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
                        builder1.setMessage(getText(R.string.gps_high_accuracy_message));
                        builder1.setTitle(R.string.gps_message);
                        builder1.setCancelable(false);
                        builder1.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                mContext.startActivity(intent);
                            }
                        });
                        AlertDialog alertDialog = builder1.create();
                        alertDialog.show();
                    }
                    // Calling getResult with ApiException.class rethrows a settings failure as
                    // ApiException, which the catch below turns into a resolution dialog.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                } catch (ApiException ex) {
                    switch (ex.getStatusCode()) {
                        // Only RESOLUTION_REQUIRED is acted on; other status codes fall through
                        // silently.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                ResolvableApiException resolvableApiException = (ResolvableApiException) ex;
                                resolvableApiException.startResolutionForResult((Activity) mContext, 101);
                            } catch (IntentSender.SendIntentException | ClassCastException e) {
                                // Ignore the error.
                            }
                    }
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
            });

            // A failed settings check that the system can fix shows its own dialog; the result
            // returns to the activity under request code 101.
            task.addOnFailureListener((Activity) mContext, e -> {
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult((Activity) mContext, 101);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            });

            // Checked again right before the call because requestLocationUpdates needs a granted
            // location permission.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
            }

        }
    }

    /**
     * Returns the encoded string from the last attached entry, or "" when nothing is attached; the
     * punch validation uses the empty result to mean no photo.
     */
    private String uploadImagePdf() {
        if (!arylst_send_attched_files.isEmpty()) {
            return arylst_send_attched_files.
                    get(arylst_send_attched_files.size() - 1)
                    .getEncryptedFile();
        }
        return "";
    }

    /**
     * Reads the chosen photo off the main thread, scales and JPEG-encodes it, and stores the
     * Base64 text in arylst_send_attched_files. doInBackground returns null on failure or oversize
     * and 0 otherwise, and onPostExecute only reports success for 0.
     */
    private class ClsUploadAttachmentAsync extends AsyncTask<Integer, Integer, Integer> {

        String filePath;
        boolean fromCamera;

        ClsUploadAttachmentAsync(String filePath, boolean fromCamera) {
            this.filePath = filePath;
            this.fromCamera = fromCamera;
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            byte[] imageBytes;
            if (!filePath.isEmpty()) {
                if (fromCamera) {
                    // Notifying the content URI lets the resolver see the file the camera just
                    // wrote before the bitmap is loaded from it.
                    mContext.getContentResolver().notifyChange(outputFileUri, null);
                    ContentResolver cr = mContext.getContentResolver();
                    Bitmap bitmap;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(cr, outputFileUri);
                        Bitmap bmap = ImageUtilsKt.scaleDown(bitmap, 3096, true);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // JPEG quality 95 trades some size for detail before the size check.
                        bmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);

                        imageBytes = baos.toByteArray();
                        if ((imageBytes.length / 1024 / 1024) > 2) {
                            ((Activity) mContext).runOnUiThread(() ->
                                    Toast.makeText(mContext, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show());
                            // Returning null makes onPostExecute skip the success message and
                            // leaves the list as it was.
                            return null;
                        }
                        // NO_WRAP keeps the Base64 text on one line so it can go into a single
                        // form parameter.
                        String imgString = Base64.encodeToString(imageBytes, Base64.NO_WRAP);

                        // Clearing first means only the latest photo is kept; both entries added
                        // below carry the same encoded image.
                        arylst_send_attched_files.clear();

                        // The first entry is keyed by the extension, for example ".jpg" from
                        // ".../IMG_1.jpg", and the second by the file name "IMG_1.jpg";
                        // uploadImagePdf reads the second.
                        arylst_send_attched_files.add(new AttachedFiles(filePath.substring(filePath.lastIndexOf(".")), imgString));
                        arylst_send_attched_files.add(new AttachedFiles(filePath.substring(filePath.lastIndexOf("/") + 1), imgString));

                        ImageUtilsKt.scaleDown(bitmap, 150, true);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return null;
                    }

                } else {
                    //Get Selected Filepath
                    File file = new File(filePath);
                    // The buffer is sized to the whole file, which fits because files over 2 MB
                    // are refused in onActivityResult before this task runs.
                    byte[] fileByArray = new byte[(int) file.length()];
                    try {
                        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
                        bis.read(fileByArray, 0, fileByArray.length);
                        bis.close();
                    } catch (IOException io) {
                        io.printStackTrace();
                    }
                    String fileinString = Base64.encodeToString(fileByArray, Base64.NO_WRAP);
                }
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer status) {
            super.onPostExecute(status);
            // Status is null when the size limit rejected the image or it could not be read.
            if (status != null && status == 0) {
                // A fixed label is shown instead of the real file name.
                mTextViewOdometerFileName.setText("OdometerImage.png");
                Toast.makeText(mContext, "File Attached Successfully", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Turns a picker or camera result into a file path and hands it to ClsUploadAttachmentAsync;
     * the camera flag passed along selects the bitmap path in doInBackground. Results with other
     * request codes, or not RESULT_OK, leave path empty so nothing is started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        String path = "";
        if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                Uri returnUri = data.getData();
                // A null intent leaves path as "", which skips the upload below.
                path = UploadFileUtilities.getPathFromUri(mContext, returnUri);
                // The exact byte length is compared, so anything over 2 MB (2,097,152 bytes) is
                // refused.
                if (new File(path).length() > 2L * 1024 * 1024) {
                    Toast.makeText(mContext, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } else if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // The camera writes to the file created before launch, so success is confirmed by the
            // file existing.
            File imgFile = new File(pictureImagePath);
            if (imgFile.exists())
                path = pictureImagePath;
        }
        if (!path.isEmpty()) {
            new ClsUploadAttachmentAsync(path, requestCode == CAMERA_REQUEST).execute();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity is stored as the context; the many casts to Activity and
        // DealerScreenContainer in this class rely on that.
        mContext = getActivity();
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.present_button:
                // Without office coordinates the user is sent to place search first; the broadcast
                // receiver below stores the chosen coordinates so a later tap reaches the map
                // dialog.
                if (officeLongitude.isEmpty() || officeLatitude.isEmpty()) {
                        startActivity(new Intent(mContext, AutocompleteSearchPlacesActivity.class)
                                .putExtra("isFromProfile", false)
                                .putExtra("isAddressForOffice", true));
                } else {
                    Task<Location> location1;
                    if (Utility.getInstance().checkLocationPerm(mContext)) {
                        // This fix is the one used for the office-distance check when the punch
                        // button is pressed later; the punch itself fetches the last location
                        // again.
                        location1 = mFusedLocationClient.getLastLocation();
                        location1.addOnSuccessListener((Activity) mContext, location -> {
                            if (location != null) {
                                if (location.isFromMockProvider()) {
                                    showMockLocationAlert();
                                } else {
                                    // A fix with either coordinate below zero is refused with a
                                    // toast and no dialog opens.
                                    if ((location.getLongitude() < 0) || (location.getLatitude() < 0)) {
                                        Utility.showToast(mContext, "Location issue while punching in.", Toast.LENGTH_SHORT);
                                    } else {
                                        final Dialog dialog = new Dialog(mContext);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                                        dialog.setContentView(R.layout.dialog_map);
                                        MapView mapView;
                                        AppCompatTextView addressTextView;
                                        AppCompatButton punchInButton;
                                        ImageView mImageViewOdometer;
                                        AppCompatEditText mTextViewOdometerImage;

                                        mapView = dialog.findViewById(R.id.mapView);
                                        addressTextView = dialog.findViewById(R.id.mTextViewAddress);
                                        punchInButton = dialog.findViewById(R.id.mButtonPunchIn);
                                        mImageViewOdometer = dialog.findViewById(R.id.mImageViewOdometer);
                                        // Stored in fields because the async upload and
                                        // setVehicleListSpinner update these dialog views later.
                                        mTextViewOdometerFileName = dialog.findViewById(R.id.mTextViewOdometerFileName);
                                        mVehicleIdSpinner = dialog.findViewById(R.id.spinner_vehicle_id);
                                        mTextViewOdometerImage = dialog.findViewById(R.id.mTextViewOdometerImage);

                                        final FloatingActionButton fab = dialog.findViewById(R.id.fab);

                                        // The maps library is initialised before the map view is
                                        // created so its factories, such as the marker options
                                        // used below, are ready.
                                        MapsInitializer.initialize(mContext);
                                        // Setup vehicle list spinner
                                        setVehicleListSpinner();

                                        // A MapView inside a dialog only draws if its lifecycle is
                                        // forwarded by hand, so onCreate and onResume are called
                                        // here.
                                        mapView.onCreate(dialog.onSaveInstanceState());
                                        mapView.onResume();
                                        mapView.getMapAsync(mMap -> {
                                            // Add a marker at the office location
                                            // and move the map's camera to the same location.
                                            LatLng officeLatLng = new LatLng(Double.parseDouble(officeLatitude), Double.parseDouble(officeLongitude));
                                            mMap.addMarker(new MarkerOptions().position(officeLatLng));
                                            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(officeLatLng, 15));
                                            addressTextView.setText(Utility.getInstance().getAddressFromLatLong(mContext,
                                                    Double.parseDouble(officeLatitude), Double.parseDouble(officeLongitude)));
                                        });

                                        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
                                        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
                                        int mScreenWidth = mDisplayMetrics.widthPixels;
                                        int mScreenHeight = mDisplayMetrics.heightPixels;
                                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                                        // The dialog takes 85% of each screen side; a 1080 by 2340
                                        // screen gives 918 by 1989 px.
                                        int dialogWindowWidth = (int) (mScreenWidth * 0.85f);
                                        int dialogWindowHeight = (int) (mScreenHeight * 0.85f);
                                        layoutParams.width = dialogWindowWidth;
                                        layoutParams.height = dialogWindowHeight;

                                        dialog.getWindow().setAttributes(layoutParams);

                                        dialog.show();

                                        fab.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Locale.US keeps a dot as decimal separator;
                                                // 12.9716 and 77.5946 become
                                                // "geo:12.971600,77.594600".
                                                String uri = String.format(Locale.US, "geo:%f,%f", Double.parseDouble(officeLatitude), Double.parseDouble(officeLongitude));
                                                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                                                mapIntent.setPackage("com.google.android.apps.maps");
                                                // The intent is limited to one maps package, so this
                                                // check keeps startActivity from throwing when that
                                                // app is absent.
                                                if (mapIntent.resolveActivity(mContext.getPackageManager()) != null) {
                                                    startActivity(mapIntent);
                                                }
                                            }
                                        });


                                        mImageViewOdometer.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Both camera and storage permission must pass
                                                // before the capture intent is built.
                                                if (Utility.getInstance().CheckCameraPerm(getContext(), "camera") &&
                                                        Utility.getInstance().CheckStoragePerm(getContext(), "storage")) {
                                                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                    if (cameraIntent.resolveActivity(mContext.getPackageManager()) != null) {
                                                        File photoFile = null;
                                                        try {
                                                            photoFile = FileUtilsKt.createImageFile(mContext);
                                                        } catch (IOException ex) {
                                                            // Error occurred while creating the File
                                                        }
                                                        // Continue only if the File was successfully created
                                                        if (photoFile != null) {
                                                            pictureImagePath = photoFile.getAbsolutePath();
                                                            // The authority string must match a FileProvider
                                                            // declared in the manifest, or getUriForFile throws.
                                                            outputFileUri = FileProvider.getUriForFile(mContext, "com.valrovex.goldmedal.executiveapp.provider", photoFile);
                                                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                                                            startActivityForResult(cameraIntent, CAMERA_REQUEST);
                                                        }
                                                    }
                                                }
                                            }
                                        });

                                        punchInButton.setOnClickListener(v -> {
                                            // With a vehicle chosen, both photo and reading are
                                            // required; without one, either both or neither must
                                            // be given. Example: no vehicle, no photo and an empty
                                            // reading pass all three checks and punch with
                                            // odometer "0".
                                            if (!mVehicleId.equals("0") && (uploadImagePdf().isEmpty() || (mTextViewOdometerImage.getText() != null && mTextViewOdometerImage.getText().toString().isEmpty()))) {
                                                Toast.makeText(getActivity(), "Please enter odometer details.", Toast.LENGTH_SHORT).show();
                                            } else if (!uploadImagePdf().isEmpty() && mTextViewOdometerImage.getText() != null && mTextViewOdometerImage.getText().toString().isEmpty()) {
                                                Toast.makeText(getActivity(), "Please enter odometer value", Toast.LENGTH_SHORT).show();
                                            } else if (mTextViewOdometerImage.getText() != null && !mTextViewOdometerImage.getText().toString().isEmpty() && uploadImagePdf().isEmpty()) {
                                                Toast.makeText(getActivity(), "Please enter image", Toast.LENGTH_SHORT).show();
                                            } else {
                                                Log.d("APK TYPE", "BUILD IS RELEASE: ");
                                                Context context = mContext;
                                                // Starts LocationService as a foreground service
                                                // before the attendance is sent.
                                                ContextCompat.startForegroundService(context, new Intent(context, LocationService.class));
                                                mOdometerValue = mTextViewOdometerImage.getText().toString().isEmpty() ? "0" : mTextViewOdometerImage.getText().toString();
                                                if (checkIfAutoDateTimeActivated()) {
                                                    if (areaLock == 0) {
                                                        // Execute Punch attendance code here without any further check ie. no area check
                                                        dialog.dismiss();
                                                        // With area lock off the dialog closes and the
                                                        // present punch (1) is sent without any distance
                                                        // check.
                                                        sendCurrentLatLongToServer(1, "", "0");
                                                    } else {

                                                        // Area check against the office location
                                                        float[] results = new float[1];
                                                        // Distance from the fix taken when the dialog opened
                                                        // to the office, in metres, written to results[0].
                                                        Location.distanceBetween(location.getLatitude(), location.getLongitude(), Double.parseDouble(officeLatitude),
                                                                Double.parseDouble(officeLongitude), results);

                                                        // Under 300 m counts as inside the office premises;
                                                        // 299.9 m passes, 300 m does not.
                                                        if (results[0] < 300) {
                                                            // Execute Punch attendance code here
                                                            dialog.dismiss();
                                                            sendCurrentLatLongToServer(1, "", "0");
                                                        }
                                                        else {
                                                            // Code to show sorry cannot punch attendance as not in correct office premises
                                                            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                                            Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), "You need to be within office premises to punch attendance",
                                                                    Snackbar.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                } else {
                                                    // Automatic time is required; the positive button
                                                    // opens the system date settings.
                                                    Utility.getInstance().showAlertDialog(mContext, R.string.auto_date_time_alert, R.string.auto_date_time_message, R.string.open_settings, R.string.cancel, new AlertDialogListener() {
                                                        @Override
                                                        public void onNegativeButtonClick() {

                                                        }

                                                        @Override
                                                        public void onPositiveButtonClick() {
                                                            startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 0);
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    }
                                }
                            } else {
                                Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout),
                                        getResources().getString(R.string.location_error_msg),
                                        Snackbar.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
                break;
            case R.id.absent_button:
                // Handle absent click
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(R.string.alert_message);

                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 3 is the absent code, which apiPunchExecAttendance sends as Present
                        // "false" under the tag "EXEC ABSENT".
                        sendCurrentLatLongToServer(3, "", "0");
                    }
                });

                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for onCreateOptionsMenu to be called, which hides the search and filter items.
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exec_attendance, container, false);

        presentButton = rootView.findViewById(R.id.present_button);
        absentButton = rootView.findViewById(R.id.absent_button);
        revealView = rootView.findViewById(R.id.revealView);
        ImageView imvPigeon = rootView.findViewById(R.id.imvLayers);
        CoordinatorLayout myCoordinatorLayout = rootView.findViewById(R.id.myCoordinatorLayout);
        // The location client is created here, so startLocationUpdates in onStart and the click
        // handlers can use it.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);

        presentButton.setOnClickListener(this);
        absentButton.setOnClickListener(this);
        // The attachment list must exist before any punch, since uploadImagePdf reads it
        // unconditionally.
        arylst_send_attched_files = new ArrayList<>();
        // The vehicle list is fetched as soon as the view is built so it is usually ready before
        // the map dialog opens.
        callVehicleListApi();

        // ANDROID_ID is sent as DeviceId with every punch.
        deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        // The callback does nothing with the results; it exists because requestLocationUpdates and
        // removeLocationUpdates need the same callback instance.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
            }

        };

        if (getArguments() != null) {
            getArguments().getString("serverTime");
            // Missing office coordinates default to "", which makes a present tap open place
            // search.
            officeLongitude = getArguments().getString("officeLongitude", "");
            officeLatitude = getArguments().getString("officeLatitude", "");
            getArguments().getString("officeAddress");
            // getInt defaults to 0 when the key is absent, which turns off the office-distance
            // check.
            areaLock = getArguments().getInt("areaLock");
        }

        Random r = new Random();
        // nextInt(5) gives an index from 0 to 4, matching the five drawables.
        int randomValue = r.nextInt(arrLayers.length);
        imvPigeon.setImageResource(arrLayers[randomValue]);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // findItem returns null if the host menu lacks these ids, so both must be defined there.
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);
        item = menu.findItem(R.id.action_filter);
        item.setVisible(false);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Listens for "custom-event-name" broadcasts carrying office coordinates.
        LocalBroadcastManager.getInstance(mContext).
                registerReceiver(mMessageReceiver, new IntentFilter("custom-event-name"));

        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Location updates run while the fragment is started; onStop removes them with the same
        // callback.
        startLocationUpdates();

    }

    @Override
    public void onStop() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        super.onStop();
    }


    /**
     * Replaces the office coordinates with those in the broadcast, so the next present tap opens
     * the map dialog instead of place search.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            officeLatitude = intent.getStringExtra("LATITUDE");
            officeLongitude = intent.getStringExtra("LONGITUDE");
            Snackbar.make(((Activity)mContext).findViewById(R.id.myCoordinatorLayout),
                    "Office Location Setup Was Successful,Proceed To Punch Attendance",Snackbar.LENGTH_LONG).show();
        }
    };

    /**
     * Handles every reply, but only when this utility reports location permission; otherwise the
     * reply is ignored. Each reply is a JSON array whose first object carries "result", "message"
     * and, for vehicles, "data". The tag chooses the branch: EXEC PRESENT, VEHICLE_LIST, or any
     * other tag, which is handled as absent.
     */
    @Override
    public void volleyResponse(String response, String tag) {
        if (Utility.getInstance().checkLocationPerm(mContext)) {
            try {
                JSONArray mainJsonArray = new JSONArray(response);
                JSONObject mainJsonObj = mainJsonArray.optJSONObject(0);

                JSONArray dataJsonArray=  mainJsonObj.optJSONArray("data");

                // Kept for showSnackBarNRoll, which shows it on failure or after an absent reveal.
                msg = mainJsonObj.optString("message");

                if (tag.equals("EXEC PRESENT")) {
                    boolean result = mainJsonObj.optBoolean("result");
                    if (result) {
                        startCircularRevealAnim(presentButton, tag);
                        // SharedPreferences has no double type, so each coordinate is stored as
                        // its raw 64-bit pattern and must be read back with
                        // Double.longBitsToDouble.
                        SharedPreferences sharedPref = mContext.getSharedPreferences("lastKnownLocation",
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putLong("LATITUDE", Double.doubleToRawLongBits(mLocationToCalcDistance.getLatitude()));
                        editor.putLong("LONGITUDE", Double.doubleToRawLongBits(mLocationToCalcDistance.getLongitude()));
                        editor.apply();
                    } else {
                        showSnackBarNRoll();
                    }
                }  else if(tag.equals("VEHICLE_LIST")){
                    mVehicleList = new ArrayList<>();
                    if (  dataJsonArray!=null){
                        mVehicleList = CreateDataAccess.getInstance().getVehicleList(dataJsonArray);
                        // The placeholder at index 0 has id "0", matching the disabled spinner row
                        // and the "no vehicle" value of mVehicleId.
                        mVehicleList.add(0, new VehicleData("", "", "", "", "0", "Select Vehicle", ""));
                        mVehicleId = "0";
                    }
                } else  {

                    // Covers the absent reply: success reveals red over the absent button, failure
                    // shows the message and backs out.
                    boolean result = mainJsonObj.optBoolean("result");
                    if (result) {
                        startCircularRevealAnim(absentButton, tag);
                    } else {
                        showSnackBarNRoll();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The listener waits for the reveal to finish so the overlay is fully shown before
            // leaving the screen.
            if (anim != null) {
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        // After a present reveal the dashboard replaces this fragment; after an
                        // absent one the message is shown and the screen backs out.
                        if (tag.equals("EXEC PRESENT")) {
                            ExecWelcomeScreenFrag execWelcomeScreenFrag = ExecWelcomeScreenFrag.newInstance();
                            ((DealerScreenContainer) mContext).replaceFragment(execWelcomeScreenFrag,
                                    "Dashboard", false);
                        } else {

                            showSnackBarNRoll();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
    }

    @Override
    public void errorResponse(VolleyError volleyError, String tag) {
        // Every request failure shows the same message whatever the tag, so the user cannot tell
        // which call failed.
        Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout),
                "An error has occurred,please try again after sometime", Snackbar.LENGTH_SHORT).show();
    }

}
