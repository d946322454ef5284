/*
 * Runs the attendance screen an executive sees after punching in. The screen shows a clock
 * counting time worked since punch-in, a random motivational quote, and buttons for history, team
 * attendance and punch-out. Punch-out goes from onClick to a map dialog that collects an optional
 * odometer photo, reading and vehicle, and then asks the server for its time. volleyResponse
 * compares that time with the device clock, then sendCurrentLatLongToServer and getOnRoadDistance
 * work out the road distance from the stored start point before apiPunchoutExecutive posts
 * everything. Every server reply comes back through volleyResponse, which picks its branch by
 * request tag. A successful punch-out stops the clock and LocationService and closes the host
 * activity two seconds later.
 */
package com.valrovex.goldmedal.executiveapp.ui.attendance;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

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
import com.valrovex.goldmedal.executiveapp.external.receivers.AutoShutdownServiceReceiver;
import com.valrovex.goldmedal.executiveapp.external.services.BatchUploadToServerJobService;
import com.valrovex.goldmedal.executiveapp.external.services.LocationService;
import com.valrovex.goldmedal.executiveapp.ui.custompickers.TimeDurationUtil;
import com.valrovex.goldmedal.executiveapp.ui.googlemaps.AutocompleteSearchPlacesActivity;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener and as the receiver of all Volley replies. The casts of
 * mContext to Activity and AppCompatActivity assume the host is an AppCompatActivity, and the
 * final close assumes a DealerScreenContainer.
 */
public class ExecWelcomeScreenFrag extends Fragment implements View.OnClickListener, VolleyResponse {

    //motivational quotes
    private int[] arrMotivationQuotes = new int[]{
            R.string.str_motivation_quote_1, R.string.str_motivation_quote_2, R.string.str_motivation_quote_3,
            R.string.str_motivation_quote_4, R.string.str_motivation_quote_5, R.string.str_inspiration
    };
    /**
     * startTimer creates a new timer on every call. onStop cancels it and onStart starts another,
     * so no tick runs while the screen is stopped.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Set by startTimer and cleared by onFinish and pauseTimer. The successful punch-out branch
     * reads it to decide whether there is a timer to cancel.
     */
    private boolean mTimerRunning;
    private Button mButtonStop;
    private AppCompatButton mButtonExecAtt;

    private String punchInTime = "";
    /**
     * Has two meanings. When passed to startTimer it is the remaining part of a 24-hour day; each
     * tick then overwrites it with the time elapsed since punch-in, which is the value
     * updateCountDownText shows.
     */
    private long mTimeLeftInMillis;
    private TextView mTextViewCountDown;
    private AppCompatButton btnHistory;
    /**
     * onActivityResult matches on these request codes. CAMERA_REQUEST comes from the odometer
     * photo button, and READ_REQUEST_CODE is for results that carry a document Uri.
     */
    public static final int READ_REQUEST_CODE = 142;
    public static final int CAMERA_REQUEST = 143;
    /**
     * The upload task writes this list on a background thread and uploadImagePdf reads it on the
     * main thread, so both sides lock on the list itself. Only the last entry is ever read.
     */
    private ArrayList<AttachedFiles> arylst_send_attched_files;
    /**
     * Kept as a field because the punch-out dialog creates it and the upload task's onPostExecute
     * later writes the attached file name into it.
     */
    private AppCompatTextView mTextViewOdometerFileName;
    /**
     * The FileProvider Uri that the camera writes to; the upload task reads the photo back from
     * it.
     */
    private Uri outputFileUri;


    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Holds the road distance from the last Directions lookup. A failed lookup leaves the old
     * value in place.
     */
    private int mDistance = 0;
    private Context mContext;
    private JobScheduler jobScheduler;
    private JobInfo jobInfo;
    /**
     * A fixed job ID, so scheduling again replaces a pending upload job with the same ID instead
     * of adding a second one.
     */
    private static final int UPLOAD_JOB_ID = 121;

    /**
     * mVehicleId "0" means no vehicle is chosen; it matches the placeholder row and the punch-out
     * checks compare against it. mOdometerValue stays "0" when no reading is entered.
     * pictureImagePath is set just before the camera starts and read back in onActivityResult.
     */
    private String pictureImagePath = "", mOdometerValue = "0", mVehicleId = "0";
    /**
     * Stays null until the VEHICLE_LIST reply arrives; after that, index 0 holds a "Select
     * Vehicle" placeholder row.
     */
    private ArrayList<VehicleData> mVehicleList;
    private Spinner mVehicleIdSpinner;

    /**
     * The tag decides which volleyResponse branch handles the reply. "PUNCH OUT" carries on with
     * punch-out, and "SERVER TIME" only resyncs the clock with the punch-in time.
     */
    private void apiGetServerTime(boolean isPunchOut) {
        String final_url_service = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + "getServerTime";
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        jsonParams.put("ClientSecret", "YOUR_CLIENT_SECRET");
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(getContext(), isPunchOut?"PUNCH OUT":"SERVER TIME",
                final_url_service, jsonParams, this, null, null, 0, null);
    }

    /**
     * Posts the punch-out record with Type "2". odoimg is the Base64 photo from uploadImagePdf, or
     * "" if no photo was taken. The tag "EXEC CHECKED OUT" matches none of the named branches in
     * volleyResponse, so the reply lands in the branch that acts on the result flag.
     */
    private void apiPunchoutExecutive(Location currentLocation, int distance, String punchOutTime, String isTimeMismatch) {
        String final_url_service = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + "/IsExecutivepresentCopy";
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        jsonParams.put("ClientSecret", "YOUR_CLIENT_SECRET");
        jsonParams.put("Present", String.valueOf(true));
        jsonParams.put("Remark", "");
        jsonParams.put("IP", Utility.getInstance().getIPAddress(true));
        jsonParams.put("DeviceId", Utility.getInstance().getDeviceId(mContext));
        jsonParams.put("Lat", String.valueOf(currentLocation.getLatitude()));
        jsonParams.put("Long", String.valueOf(currentLocation.getLongitude()));
        jsonParams.put("address", Utility.getInstance().getAddressFromLatLong(mContext, currentLocation.getLatitude(), currentLocation.getLongitude()));
        jsonParams.put("Type", "2");
        jsonParams.put("Distance", String.valueOf(distance));
        jsonParams.put("time", punchOutTime);
        jsonParams.put("IsTimeMismatch", isTimeMismatch); //1 yes, 0 no
        jsonParams.put("odokm", mOdometerValue);
        jsonParams.put("odoimg", uploadImagePdf());
        jsonParams.put("vehicleId", mVehicleId);
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(getContext(), "EXEC CHECKED OUT",
                final_url_service, jsonParams, this, null, null, 0, null);
    }

    /**
     * Called from onCreateView so the list is usually ready before the punch-out dialog opens. The
     * reply only fills mVehicleList; setVehicleListSpinner binds the list to the spinner later,
     * when the dialog is built.
     */
    private void callVehicleListApi() {
        String final_url_service = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + "getVehicleList";
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        jsonParams.put("ClientSecret", "ClientSecret");
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "VEHICLE_LIST", final_url_service,
                jsonParams, this, null, null, 0, null);

    }


    public static ExecWelcomeScreenFrag newInstance() {
        return new ExecWelcomeScreenFrag();
    }

    /**
     * Stop the timer and reset it to a full day
     */
    private void pauseTimer() {
        mCountDownTimer.cancel();
        mTimerRunning = false;
        // A later startTimer starting from this value runs a full day, with the display counting
        // up from zero.
        mTimeLeftInMillis = 24 * 60 * 60 * 1000;
    }

    /**
     * Schedule auto-shutdown at 11.55PM
     */
    private void scheduleAnAlarm() {
        // Sets the trigger to today's date at 23:55:00. If that moment has already passed,
        // AlarmManager fires the first alarm at once and then repeats daily.
        Calendar calendar = Calendar.getInstance();
        calendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                23, 55, 0
        );
        // Declare the AlarmManager object
        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // Create the Intent object of this class Context() to Class()
        Intent intent = new Intent(mContext, AutoShutdownServiceReceiver.class);
        //For Android 12
        PendingIntent pendingIntent;
        // Android 12 and later require an explicit mutability flag. Request code 0 and an
        // identical intent give the same PendingIntent on every call, so setRepeating replaces the
        // earlier alarm instead of adding another; onCreateView calls this each time the view is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Register the alarm
        // AlarmManager.RTC_WAKEUP wakeup the device for the alarm
        // AlarmManager.ELAPSED_REALTIME it does not wakeup the device for the alarm
        //use AlarmManager.INTERVAL_DAY for repeating the alarm daily
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Schedule the job that uploads saved location details to server
     */
    private void scheduleJob() {
        // Uses jobInfo and jobScheduler, which onCreateView builds, so it must not run before
        // that. It is called only on the punch-out path where no time mismatch was found.
        jobScheduler.schedule(jobInfo);
    }

    /**
     * Returns without doing anything only when both fine and coarse location are denied. The start
     * point comes from the "lastKnownLocation" preferences, and the distance lookup and punch-out
     * post continue in getOnRoadDistance.
     */
    private void sendCurrentLatLongToServer(String currentTime, String isTimeMismatch) {

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        mFusedLocationClient.getLastLocation().addOnSuccessListener((Activity) mContext, location -> {
            if (location != null) {
                SharedPreferences sp = getActivity().getSharedPreferences("lastKnownLocation", Context.MODE_PRIVATE);
                // The coordinates are stored as the raw long bits of doubles, so they are
                // converted back here. A missing entry gives 0.0.
                double startLatitude = Double.longBitsToDouble(sp.getLong("LATITUDE", 0));
                double startLongitude = Double.longBitsToDouble(sp.getLong("LONGITUDE", 0));
                double endLatitude = location.getLatitude();
                double endLongitude = location.getLongitude();
                getOnRoadDistance(startLatitude, startLongitude, endLatitude, endLongitude, location, currentTime, isTimeMismatch);
            } else
                Toast.makeText(mContext, getResources().getString(R.string.location_error_msg), Toast.LENGTH_SHORT).show();
        });
    }

    private void setVehicleListSpinner() {
        if (mVehicleIdSpinner == null)
            return;

        // Row 0 is the "Select Vehicle" placeholder. It is drawn grey and isEnabled blocks it, so
        // the user cannot pick it from the dropdown.
        ArrayAdapter<VehicleData> adapter = new ArrayAdapter<VehicleData>(getContext(), android.R.layout.simple_spinner_item, mVehicleList) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) mView;
                if (position == 0) {
                    textView.setTextColor(Color.GRAY);
                } else {
                    textView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // With a null or empty list the spinner gets no adapter. mVehicleId then stays "0", and
        // the punch-out button does not require odometer details.
        if (mVehicleList != null && mVehicleList.size() > 0) {
            mVehicleIdSpinner.setAdapter(adapter);
        } else {
            mVehicleIdSpinner.setAdapter(null);
        }

        mVehicleIdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                VehicleData mData = (VehicleData) parent.getItemAtPosition(position);
                // Selecting position 0, which happens when the adapter is first set, leaves
                // mVehicleId at its current value.
                if (position > 0)
                    mVehicleId = mData.getVehicleId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The button opens developer settings so the user can switch off the mock location app.
     */
    private void showMockLocationAlert() {

        /*On Click listener*/
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        ForegroundColorSpan fcsRed = new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_dark));
        Spannable titleSpan = new SpannableStringBuilder("Mock Location Enabled");
        // 21 is the full length of "Mock Location Enabled", so the whole title turns red.
        titleSpan.setSpan(fcsRed, 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setTitle(titleSpan)
                .setMessage(R.string.mock_location_alert)
                .setPositiveButton(R.string.str_settings, dialogClickListener)
                .show();
    }

    /**
     * Punch-out is refused for a mock-provider fix. A null location shows a snackbar and no
     * dialog.
     */
    private void showPunchOutDialog(Location location) {
        if (location != null) {
            if (location.isFromMockProvider()) {
                showMockLocationAlert();
                return;
            }

            Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setContentView(R.layout.dialog_map);

            MapView mMapView = dialog.findViewById(R.id.mapView);
            AppCompatTextView mTextViewAddress = dialog.findViewById(R.id.mTextViewAddress);
            AppCompatButton mButtonPunchIn = dialog.findViewById(R.id.mButtonPunchIn);
            mButtonPunchIn.setText("   PUNCH OUT   ");

            AppCompatEditText mEditTextOdometerImage = dialog.findViewById(R.id.mTextViewOdometerImage);
            ImageView mImageViewOdometer = dialog.findViewById(R.id.mImageViewOdometer);
            // These two fields must be assigned before setVehicleListSpinner runs and before the
            // upload task finishes, because both write into them.
            mTextViewOdometerFileName = dialog.findViewById(R.id.mTextViewOdometerFileName);
            mVehicleIdSpinner = dialog.findViewById(R.id.spinner_vehicle_id);
            FloatingActionButton fab = dialog.findViewById(R.id.fab);

            // Maps must be initialized before a MapView inside a dialog can draw. That MapView
            // only gets the lifecycle calls forwarded to it below, without which the map stays
            // blank.
            MapsInitializer.initialize(mContext);

            setVehicleListSpinner();

            mMapView.onCreate(dialog.onSaveInstanceState());
            mMapView.onResume();
            // The address lookup runs on the map callback, so the text appears only once the map
            // is ready.
            mMapView.getMapAsync(mMap -> {
                LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                mMap.addMarker(new MarkerOptions().position(currentLocation));
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
                mTextViewAddress.setText(
                        Utility.getInstance().getAddressFromLatLong(mContext, location.getLatitude(),
                                location.getLongitude()));
            });

            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;
            int height = displaymetrics.heightPixels;

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // Sizes the dialog at 85% of the screen. On a 1080×2340 screen that gives 918×1989
            // pixels.
            layoutParams.width = (int) (width * 0.85f);
            layoutParams.height = (int) (height * 0.85f);

            dialog.getWindow().setAttributes(layoutParams);
            dialog.show();

            fab.setOnClickListener(view -> {
                // Locale.US keeps '.' as the decimal separator, for example
                // "geo:12.500000,77.250000", whatever the device locale is.
                String url = String.format(Locale.US, "geo:%f,%f", location.getLatitude(),
                        location.getLongitude());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setPackage("com.google.android.apps.maps");
                // If Google Maps is not installed, resolveActivity returns null and the tap does
                // nothing.
                if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                    startActivity(intent);
                }
            });

            mImageViewOdometer.setOnClickListener(v -> {
                // The camera starts only when both permission checks pass. An IOException while
                // creating the file leaves it null, and the camera is then not launched.
                if (Utility.getInstance().CheckCameraPerm(getContext(), "camera") &&
                        Utility.getInstance().CheckStoragePerm(getContext(), "storage")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        File odometerImgFile = null;
                        try {
                            odometerImgFile = FileUtilsKt.createImageFile(mContext);
                        } catch (IOException ignored) {

                        }
                        if (odometerImgFile != null) {
                            pictureImagePath = odometerImgFile.getAbsolutePath();
                            // The authority must match the app's FileProvider declaration. The
                            // camera writes the full-size photo to this Uri, and the upload task
                            // reads it back from there.
                            outputFileUri = FileProvider.getUriForFile(mContext,
                                    "com.valrovex.goldmedal.executiveapp.provider", odometerImgFile);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                            startActivityForResult(intent, CAMERA_REQUEST);
                        }
                    }
                }
            });

            // Once a vehicle is chosen, both a photo and a reading are required. Without a
            // vehicle, a photo alone or a reading alone is rejected, while neither is accepted and
            // sends odometer "0".
            mButtonPunchIn.setOnClickListener(view -> {
                if (!mVehicleId.equals("0")) {
                    if (uploadImagePdf().isEmpty() ||
                            (mEditTextOdometerImage.getText() != null && mEditTextOdometerImage.getText().toString().isEmpty())) {
                        Toast.makeText(getActivity(), "Please enter odometer details.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                if (!uploadImagePdf().isEmpty() &&
                        (mEditTextOdometerImage.getText() != null && mEditTextOdometerImage.getText().toString().isEmpty())) {
                    Toast.makeText(getActivity(), "Please enter odometer value", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (mEditTextOdometerImage.getText() != null && !mEditTextOdometerImage.getText().toString().isEmpty()
                        && uploadImagePdf().isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter image", Toast.LENGTH_SHORT).show();
                    return;
                }

                mOdometerValue = mEditTextOdometerImage.getText().toString().isEmpty()
                        ? "0"
                        : mEditTextOdometerImage.getText().toString();

                // The dialog closes at once. Punch-out continues when the "PUNCH OUT" reply
                // reaches volleyResponse.
                apiGetServerTime(true);
                dialog.dismiss();
            });

        } else Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout),
                getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
    }

    private void startTimer() {
        // Counts down from mTimeLeftInMillis in one-second ticks. The same instance stops when
        // onStop or pauseTimer cancels it.
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Converts remaining time into elapsed time. With 19.5 h left at the start, the
                // first tick gives 86,400,000 − 70,200,000 = 16,200,000 ms, which is 4 h 30 min
                // worked.
                mTimeLeftInMillis = (86400000) - millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // This is reached only after a full 24 hours from punch-in.
                mTimerRunning = false;
            }
        }.start();

        mTimerRunning = true;
    }

    private void updateCountDownText() {
        long left = mTimeLeftInMillis;
        // Takes hours modulo 24, so a full day shows as 0. For 3,725,000 ms, hours is 1 and the
        // hours formatter is used. For 125,000 ms, hours is 0 and the text is "02:05".
        int hours = (int) ((left / (1000 * 60 * 60)) % 24L);
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;

        String timeLeftFormatted;
        if (hours > 0)
            timeLeftFormatted = TimeDurationUtil.formatHoursMinutesSeconds(left);
        else
            timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        mTextViewCountDown.setText(timeLeftFormatted);
    }

    /**
     * Returns "" when nothing is attached, which the punch-out checks treat as "no photo".
     * Otherwise it returns the Base64 data of the last attached entry.
     */
    private String uploadImagePdf() {
        String mEncodedFiles = "";
        synchronized (arylst_send_attched_files) {
            if (!arylst_send_attched_files.isEmpty()) {
                int lastAddedIndex = arylst_send_attched_files.size() - 1;
                mEncodedFiles = arylst_send_attched_files.get(lastAddedIndex).getEncryptedFile();
            }
        }
        return mEncodedFiles;
    }

    /**
     * Flags a mismatch only when the server is ahead of the device by 15 minutes or more. For
     * example, server 10:20 and device 10:00 gives +20 minutes and true. A device clock ahead of
     * the server gives a negative difference and false. An unparseable server time also returns
     * false.
     */
    private boolean validateTimeMismatch(String serverTime) {

        long milliSecs = TimeUnit.MILLISECONDS.convert(15, TimeUnit.MINUTES);
        // With no explicit locale, the AM/PM marker is parsed in the device's default locale.
        DateFormat format = new SimpleDateFormat("MM/dd/yyyy h:mm:ss a");
        try {
            Date serverDate = format.parse(serverTime);
            Date currentDate = new Date();
            String currentTime = format.format(currentDate);
            long difference = serverDate.getTime() - currentDate.getTime();
            if (difference >= milliSecs)
                return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void errorResponse(VolleyError error, String requestTag) {

    }

    /**
     * Runs the HTTP call on a new thread so the main thread is not blocked. The distance comes
     * from the first leg of the first route, and Directions gives that value in metres.
     */
    public void getOnRoadDistance(final double startLatitude, final double startLongitude, final double endLatitude, final double endLongitude,
                                  final Location currentLocation, final String currentTime, final String isTimeMismatch) {

        Thread thread = new Thread(() -> {
            try {
                URL url = new URL("https://maps.googleapis.com/maps/api/directions"
                        + "/json?origin=" + startLatitude + "," + startLongitude
                        + "&destination=" + endLatitude + "," + endLongitude
                        + "&sensor=false&units=metric&mode=driving&key=" + getResources().getString(R.string.GOOGLE_API_KEY));

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");

                InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                String jsonVal = Utility.convertStreamToString(inputStream);
                JSONObject object = new JSONObject(jsonVal);

                JSONArray routeArray = object.getJSONArray("routes");
                // An empty "routes" array throws a JSONException here. That leaves mDistance
                // unchanged, and the punch-out still goes ahead.
                JSONObject routes = routeArray.getJSONObject(0);
                JSONArray legsArray = routes.getJSONArray("legs");
                JSONObject legs = legsArray.getJSONObject(0);
                JSONObject distance = legs.getJSONObject("distance");
                mDistance = distance.getInt("value");

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // The punch-out call is posted to the main thread after the Directions request ends,
            // so mDistance is set first. If the request or parsing fails, mDistance keeps its
            // previous value, which is 0 on first use.
            ((Activity) mContext).runOnUiThread(() ->
                    apiPunchoutExecutive(currentLocation, mDistance, currentTime, isTimeMismatch));
        });
        thread.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        String mPath = "";
        // A document result is turned into a file path, and the task is not started if the file is
        // over the size limit.
        if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            if (resultData != null) {
                uri = resultData.getData();
                mPath = UploadFileUtilities.getPathFromUri(mContext, uri);

                File yourFile = new File(mPath);
                // The exact byte length is compared, so anything over 2 MB (2,097,152 bytes) is
                // refused.
                if (yourFile.length() > 2L * 1024 * 1024) { //whether more than 2 MB..
                    Toast.makeText(mContext, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } else if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // pictureImagePath was set before the camera started. The file exists only if the
            // camera wrote to it, so a cancelled or failed capture leaves mPath empty.
            File file = new File(pictureImagePath);
            if (file.exists()) {
                mPath = pictureImagePath;
            }
        }

        if (!mPath.isEmpty()) {
            // The flag chooses the camera branch of the task, which decodes the photo from
            // outputFileUri rather than reading the path directly.
            new ClsUploadAttachmentAsync(mPath, requestCode == CAMERA_REQUEST).execute();
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stores the host activity. All later casts to Activity, AppCompatActivity and
        // DealerScreenContainer rely on this being the host activity.
        mContext = getActivity();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View view) {
        // With location permission, the last known fix opens the punch-out dialog. Without it, the
        // place search screen opens for an office address instead.
        if (mButtonStop == view) {
            if (Utility.getInstance().checkLocationPerm(mContext)) {
                mFusedLocationClient.getLastLocation().addOnSuccessListener((Activity) mContext, location -> showPunchOutDialog(location));
            } else {
                startActivity(new Intent(mContext, AutocompleteSearchPlacesActivity.class)
                        .putExtra("isFromProfile", false)
                        .putExtra("isAddressForOffice", true));
            }
        } else if (btnHistory == view) {
            BottomSheetHistoryFragment bottomSheetFragment = new BottomSheetHistoryFragment();
            bottomSheetFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(),
                    bottomSheetFragment.getTag());
        } else if (mButtonExecAtt == view) {
            BottomSheetTeamAttendance bottomSheetFragment = new BottomSheetTeamAttendance();
            bottomSheetFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(),
                    bottomSheetFragment.getTag());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the fragment gets onCreateOptionsMenu calls and can hide the host's menu
        // items.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Assumes the host menu already has the search and filter items; findItem returns null
        // when an item is absent.
        MenuItem itemSearch = menu.findItem(R.id.action_search);
        itemSearch.setVisible(false);
        MenuItem itemFilter = menu.findItem(R.id.action_filter);
        itemFilter.setVisible(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exec_welcome_screen, null, false);
        btnHistory = rootView.findViewById(R.id.btnHistory);
        mTextViewCountDown = rootView.findViewById(R.id.text_view_countdown);
        TextView mTextViewMotivationQuote = rootView.findViewById(R.id.txtMotivationQuotes);
        mButtonStop = rootView.findViewById(R.id.buttonSignout);
        mButtonExecAtt = rootView.findViewById(R.id.btnExecAttendance);
        TextView mTextViewPunchInTime = rootView.findViewById(R.id.txtPunchTime);
        // Created here, before any click, so uploadImagePdf and the upload task always have a list
        // to lock on.
        arylst_send_attched_files = new ArrayList<>();
        btnHistory.setOnClickListener(this);
        mButtonStop.setOnClickListener(this);
        mButtonExecAtt.setOnClickListener(this);

        callVehicleListApi();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Typeface typeface = ResourcesCompat.getFont(mContext, R.font.graduate);
            mTextViewCountDown.setTypeface(typeface);
        }

        //receive arguments from activity
        if (getArguments() != null) {
            // Expects the format "MM/dd/yyyy HH:mm:ss". The label becomes visible only if parsing
            // succeeds, and onStart uses a non-empty value to resync the clock with the server.
            punchInTime = getArguments().getString("punchTime");

            try {
                DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
                Date punchTime = df.parse(punchInTime);
                mTextViewPunchInTime.setVisibility(View.VISIBLE);
                mTextViewPunchInTime.setText(String.format("Punch In Time : %s",
                        new SimpleDateFormat("h:mm a", Locale.getDefault()).format(punchTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //get random motivation quote for user
        mTextViewMotivationQuote.setText(arrMotivationQuotes[new Random().nextInt(arrMotivationQuotes.length)]);

        //get location service instance
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);

        // 36 is passed as-is to the analytics call.
        Utility.getInstance().screenRetentionAnalytics(mContext, 36);

        //upload unsent locations to server via job scheduler
        ComponentName componentName = new ComponentName(mContext, BatchUploadToServerJobService.class);
        // The job is only built here. It runs BatchUploadToServerJobService on any network, and
        // setPersisted keeps it scheduled across reboots, but scheduleJob is what queues it.
        JobInfo.Builder builder = new JobInfo.Builder(UPLOAD_JOB_ID, componentName);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        builder.setPersisted(true);
        jobInfo = builder.build();
        jobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        scheduleAnAlarm();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the current value straight away, "00:00" on first start, before the timer or the
        // server reply updates it.
        updateCountDownText();
        // With a punch-in time, the clock starts only after the server time reply arrives. Without
        // one, a full day is run, so the display counts up from zero.
        if (!punchInTime.isEmpty()) {
            apiGetServerTime(false);
        } else {
            mTimeLeftInMillis = (1000 * 60 * 60 * 24);
            startTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check covers a stop before the "SERVER TIME" reply, when no timer has been
        // created yet.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    @Override
    public void volleyResponse(String respone, String requestTag) {

        try {
            // Every reply is expected to be a JSON array whose first object carries the fields
            // below. The opt calls give false, "" or null for fields a given tag does not send.
            JSONArray list = new JSONArray(respone);
            JSONObject jo = list.optJSONObject(0);
            boolean result = jo.optBoolean("result");
            String message = jo.optString("message");
            String serverTime = jo.optString("servertime");
            JSONArray vehicleArray = jo.optJSONArray("data");
            if (requestTag.equals("PUNCH OUT")) {
                if (result) {
                    // Compares the server time with the device clock at the moment the reply
                    // arrives.
                    boolean isMisTimed = validateTimeMismatch(serverTime);
                    /*On click listener*/
                    DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                        // Continuing anyway sends the device time as punch-out time, with the
                        // mismatch flag "1".
                        String punchOutTime = Utility.getInstance().formatDates("MM/dd/yyyy HH:mm:ss");
                        sendCurrentLatLongToServer(punchOutTime, "1"); //pass punchout time and
                        // missmatch flag
                    };
                    DialogInterface.OnClickListener dialogNegativeClickListener = (dialog, which) -> {

                    };
                    if (isMisTimed) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                        ForegroundColorSpan fcsRed = new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_dark));
                        Spannable titleSpan = new SpannableStringBuilder("Date-time mismatch");
                        titleSpan.setSpan(fcsRed, 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        builder.setTitle(titleSpan)
                                .setMessage(R.string.time_mismatch_alert)
                                .setPositiveButton(R.string.continue_anyway, dialogClickListener)
                                .setNegativeButton(R.string.cancel, dialogNegativeClickListener)
                                .show();
                    } else {
                        // The normal path queues the upload job, then sends an empty time and flag
                        // "0".
                        scheduleJob();
                        sendCurrentLatLongToServer("", "0"); //again sending latlng to server for punch out
                    }
                }
            } else if (requestTag.equals("SERVER TIME")) {
                if (result) {
                    // The server time uses 12-hour format with an AM/PM marker, while the punch-in
                    // time uses 24-hour format, so each needs its own parser.
                    DateFormat serverTimeFormat = new SimpleDateFormat("MM/dd/yyyy h:mm:ss a", Locale.getDefault());
                    DateFormat punchTimeFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
                    Date punchTime = null, currentTime = null;

                    try {
                        punchTime = punchTimeFormat.parse(punchInTime);
                        currentTime = serverTimeFormat.parse(serverTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "invalid punch time,please contact admin for more info.", Toast.LENGTH_SHORT).show();
                    }
                    if (currentTime != null && punchTime != null) {
                        // For example, punch-in at 09:00:00 and server time 1:30:00 PM give 4.5 h
                        // elapsed and 19.5 h left. startTimer then shows about 4:30:00 and counts
                        // up.
                        long elapsedSincePunchIn = currentTime.getTime() - punchTime.getTime();
                        mTimeLeftInMillis = (1000 * 60 * 60 * 24) - elapsedSincePunchIn;
                        startTimer();
                    }
                }
            } else if (requestTag.equals("VEHICLE_LIST")) {
                // A reply without a data array leaves an empty list, so the spinner later gets no
                // adapter.
                mVehicleList = new ArrayList<>();
                if (vehicleArray != null) {
                    mVehicleList = CreateDataAccess.getInstance().getVehicleList(vehicleArray);
                    // Puts the placeholder row first to match the spinner's disabled position 0,
                    // and resets mVehicleId so no earlier choice carries over.
                    mVehicleList.add(0, new VehicleData("", "", "", "", "0", "Select Vehicle", ""));
                    mVehicleId = "0";

                }
            } else if (result) { //When punched out successfully
                //pause main timer
                if (mTimerRunning) {
                    // The timer may already be stopped, for example after onFinish.
                    pauseTimer();
                }
                //stop location service
                mContext.stopService(new Intent(mContext, LocationService.class));
                //show snack-bar message
                Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
                //finish activity after 2 seconds delay
                new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long durationRemaining) {

                    }

                    // The delay lets the snackbar show before the host activity closes.
                    @Override
                    public void onFinish() {
                        ((DealerScreenContainer) mContext).finish();
                    }
                }.start();
            } else {
                // A failed punch-out reply shows the server's message, and the screen stays open.
                Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes the chosen photo off the main thread. Return codes: 0 attached, 1 too large, 2 read
     * failure. Only 0 and 1 show a message.
     */
    private class ClsUploadAttachmentAsync extends AsyncTask<Integer, Integer, Integer> {

        String filePath;
        boolean fromCamera;

        ClsUploadAttachmentAsync(String path, boolean isCamera) {
            this.filePath = path;
            this.fromCamera = isCamera;
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            if (!filePath.isEmpty()) {
                if (fromCamera) {
                    // Tells observers of the Uri that the camera has written new content there
                    // before the bitmap is read back from it.
                    mContext.getContentResolver().notifyChange(outputFileUri, null);
                    ContentResolver cr = mContext.getContentResolver();
                    Bitmap bitmap;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(cr, outputFileUri);
                        // Scales the bitmap down with 3096 as the target size before JPEG
                        // compression at quality 95.
                        Bitmap scaledBitmap = ImageUtilsKt.scaleDown(bitmap, (float) 3096, true);

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                        byte[] imgByte = stream.toByteArray();

                        // An integer threshold applies to the compressed JPEG, which is refused
                        // from 3 MiB upward.
                        if (imgByte.length / 1024 / 1024 > 2) { //whether more than 2 MB..
                            // the message is shown on the main thread in onPostExecute
                            return 1;
                        }
                        // NO_WRAP keeps the Base64 data on a single line with no line breaks, so
                        // it goes into the request parameter as one string.
                        String imgString = Base64.encodeToString(imgByte, Base64.NO_WRAP);
                        synchronized (arylst_send_attched_files) {
                            // Clearing first means only the newest photo is kept. Two entries
                            // share the same data, one labelled with the extension and one with
                            // the file name, and uploadImagePdf reads the second.
                            arylst_send_attched_files.clear();
                            arylst_send_attched_files.add(new AttachedFiles(filePath.substring(filePath.lastIndexOf(".")), imgString));
                            arylst_send_attched_files.add(new AttachedFiles(filePath.substring(filePath.lastIndexOf("/") + 1), imgString));
                        }

                        //code for thumbnail Preview
                        Bitmap smallerBitmap = ImageUtilsKt.scaleDown(bitmap, (float) 150, true);

                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed bitmap read returns 2, and nothing is shown to the user.
                        return 2;
                    }

                } else {
                    File file = new File(filePath);
                    int byteLength = (int) file.length();
                    byte[] fileData = new byte[byteLength];
                    try {
                        BufferedInputStream buffer = new BufferedInputStream(new FileInputStream(file));
                        buffer.read(fileData, 0, byteLength);
                        buffer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer errorCode) {
            super.onPostExecute(errorCode);
            // Runs on the main thread, so it can update the file name view and show toasts. The
            // label is always the fixed text "OdometerImage.png", whatever the real file name is.
            if (errorCode == 0) {
                mTextViewOdometerFileName.setText("OdometerImage.png");
                Toast.makeText(mContext, "File Attached Successfully", Toast.LENGTH_SHORT).show();
            } else if (errorCode == 1) {
                Toast.makeText(mContext, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
