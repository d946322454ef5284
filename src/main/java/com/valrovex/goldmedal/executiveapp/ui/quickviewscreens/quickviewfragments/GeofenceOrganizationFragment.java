/*
 * Lets a field executive pick an organization, register or move its geofence point on a map, and
 * check in or out against that point using the device's last known location. A category is chosen
 * first, then an organization, either from server-backed autocomplete lists, the
 * nearby-organization callback, or a newly saved party. Every server call goes through
 * VConnectivity with a string tag, and volleyResponse switches on that tag to update the map, the
 * buttons and the shared selection fields mCategoryId and mOrgId. A failed check-in or check-out
 * is saved to the "schedulingJobs" preferences, and an EVENT_EXECUTE_JOB broadcast later replays
 * it with inOutType 2. When the replay's response arrives, those preferences are cleared and an
 * "ACTION" broadcast is sent.
 */
package com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.quickviewfragments;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.FileUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.ImageUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DcrPartyData;
import com.valrovex.goldmedal.executiveapp.data.model.DcrPartyData.CategoryData;
import com.valrovex.goldmedal.executiveapp.data.model.NearByOrgModel;
import com.valrovex.goldmedal.executiveapp.data.model.OrgDetails;
import com.valrovex.goldmedal.executiveapp.data.model.PartyOrgModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnOrgClickListener;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnPartySaveCallback;
import com.valrovex.goldmedal.executiveapp.ui.customview.GeoFencedMapView;
import com.valrovex.goldmedal.executiveapp.ui.customview.GooglePlacesSearchView;
import com.valrovex.goldmedal.executiveapp.ui.dcr.popup.AddNewPartyDialog;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.GenericAutoCompleteSearchAdapter;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.drarinia.nimapocr.controller.NimapOCRBaseFragment;
import com.drarinia.nimapocr.model.NimapOCRModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides being the screen, the fragment is the callback target for Volley responses, its own
 * button clicks, nearby-organization picks, the party dialog's save result and the OCR screen's
 * result, so each interface method below changes the same selection and button state.
 */
public class GeofenceOrganizationFragment extends Fragment implements VolleyResponse, View.OnClickListener, OnOrgClickListener, OnPartySaveCallback, NimapOCRBaseFragment.OCRListener {

    private LinearLayout llPlacesView,llMapView,llPartySelection;
    private Context mContext;
    private AppCompatButton mButtonCheckout,mButtonCheckIn,mButtonUpdateGeoFenceArea,mButtonEmitGeofences;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Position from the latest getLastLocation success, set just before a check-in or check-out
     * call; after a successful check-in it is stored as the reference point for the next
     * check-in's distance.
     */
    private double mCurrentLocationLat,mCurrentLocationLong;
    private AutoCompleteTextView mAutoCompleteOrganization,mAutoCompleteCategory;
    /**
     * An empty mCategoryId or mOrgId means nothing is selected, and every action that needs an
     * organization refuses to run until both are non-empty. mBase64String holds the encoded
     * check-out photo and is sent as the Image parameter; it is reset to "" before each photo-less
     * check-in or check-out.
     */
    private String mCategoryId = "", mCategoryName = "",mOrgId = "",mOrgName = "",mBase64String = "";
    private CoordinatorLayout coordinatorLayout;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    public ImageView imgLocationPinUp;
    public FloatingActionButton fab, fab1,fab2;
    private Animation fab_open, fab_close, rotate_forward, rotate_backward;
    /**
     * Tracks whether fab1 and fab2 are shown; only animateFAB flips it.
     */
    private Boolean isFabOpen = false;
    /**
     * Checked as one group before the camera is launched for a check-out photo.
     */
    private String[] PERMISSIONS = {Manifest.permission.CAMERA
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Content URI handed to the camera as its output target; the encoding task reads the photo
     * back through this URI, not through pictureImagePath.
     */
    private Uri mImageUri;
    /**
     * Absolute path of the file created for the camera; the encoding task only tests it for
     * emptiness.
     */
    private String pictureImagePath = "";
    private RelativeLayout mCurrentLocationRelativeLayout;
    /**
     * Stored geofence centre taken from a RETRIEVE GEOFENCE response. Check-in measures the 300 m
     * radius from here, so until a response with coordinates arrives both values are Java's
     * default 0.0.
     */
    private double geoFenceLat, geoFenceLong;
    /**
     * Built in onCreateView, registered in onResume and unregistered in onPause, so replayed jobs
     * are only handled while this screen is resumed.
     */
    private BroadcastReceiver mMessageReceiver = null;
    /**
     * Starts empty and is replaced by the CATEGORY/AREA LIST response; the party dialogs receive a
     * clone of it rather than the field itself.
     */
    private DcrPartyData mObjPartyData = new DcrPartyData();
    private NestedScrollView mNestedScrollView;
    /**
     * Kept so removeFragment can take the OCR screen off when it is cancelled.
     */
    private NimapOCRBaseFragment frag;
    /**
     * slideup is played whenever a map is put into llMapView, and slidedown is played when a
     * successful check-out removes it.
     */
    private Animation slidedown;
    private Animation slideup;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public GeofenceOrganizationFragment() {
    }

    public static GeofenceOrganizationFragment newInstance() {
        // No arguments are set, so onCreate leaves the selection empty and onCreateView starts by
        // loading the category list.
        return new GeofenceOrganizationFragment();
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {
        // Only check-in and check-out failures are kept for a later retry; failures of every other
        // tag are dropped without a message.
        if (tag.equals("EXEC CHECKED IN")
                || tag.equals("EXEC CHECKED OUT")) {
            Gson gson = new Gson();
            // requestParams is the field shared with apiCheckInCheckOut and apiManualCheckOut, so
            // what gets saved is the parameter set of whichever of those two ran last.
            String hashMapString = gson.toJson(requestParams);

            //save the string inside sharedPreferences
            SharedPreferences prefs = mContext.getSharedPreferences("schedulingJobs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("hashString", hashMapString).apply();
            // The same editor is applied a second time, so the "dateTime" value, formatted with
            // the MM/dd/yyyy HH:mm:ss pattern, is written alongside "hashString".
            editor.putString("dateTime", Utility.getInstance().formatDates("MM/dd/yyyy HH:mm:ss"));
            editor.apply();
        }
    }

    @Override
    public void onOrgClick(OrgDetails mObjOrgData) {
    }

    @Override
    public void nimapOCR(NimapOCRModel model) {
        // The OCR screen's back-stack entry is popped, so this screen is back before the party
        // dialog opens.
        ((AppCompatActivity) mContext).getSupportFragmentManager().popBackStack();
        // The dialog is prefilled with the scanned card fields and reports a saved party back
        // through onPartySaved, because this fragment is its listener.
        AddNewPartyDialog partyHeaderDialog = new AddNewPartyDialog();
        partyHeaderDialog.setListener(this);
        Bundle args = new Bundle();
        // Cast back to DcrPartyData because clone returns Object; the dialog works on this copy,
        // not on mObjPartyData itself.
        DcrPartyData mObjPartyData1 = (DcrPartyData) mObjPartyData.clone();
        args.putParcelable("DcrCategoryArea", mObjPartyData1);
        // These bundle keys, including "Company Name" with its space, have to match the keys
        // AddNewPartyDialog reads.
        args.putString("name", model.name);
        args.putString("mobileNumber", model.mobileNumber);
        args.putString("email", model.email);
        args.putString("address", model.address);
        args.putString("alternativeNumber", model.alternativeNumber);
        args.putString("designation", model.designation);
        args.putString("Company Name", model.companyName);
        partyHeaderDialog.setArguments(args);
        FragmentManager fm = ((AppCompatActivity) mContext).getSupportFragmentManager();
        partyHeaderDialog.show(fm, "CustomDialogFragment");
    }

    @Override
    public void nimapOCRCancel() {
        // Reached when the user backs out of the OCR screen; it relies on frag having been set by
        // the fab2 branch of onClick.
        removeFragment();
    }

    /* following is inner class for handle background work of encoding the image taken with the camera */
    private class ClsUploadAttachmentAsync extends AsyncTask<Integer, Integer, Integer> {
        /**
         * Path of the photo file; an empty path skips encoding entirely.
         */
        String imagePath;

        ClsUploadAttachmentAsync(String defaultImagePath) {
            this.imagePath = defaultImagePath;
        }

        /**
         * Reads the photo through mImageUri, scales it with ImageUtilsKt.scaleDown(bitmap, 256,
         * true), compresses it to JPEG at quality 95 and Base64-encodes it into mBase64String.
         * Base64.NO_WRAP keeps the result on a single line. On IOException the field keeps its
         * earlier value, and the method still returns 0.
         */
        @Override
        protected Integer doInBackground(Integer... params) {
            if (!imagePath.isEmpty()) {
                // Notifying the resolver about the URI comes before reading the bitmap back
                // through the same resolver.
                mContext.getContentResolver().notifyChange(mImageUri, null);
                ContentResolver contentResolver = mContext.getContentResolver();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, mImageUri);
                    Bitmap scaledBitmap = ImageUtilsKt.scaleDown(bitmap, 256, true);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                    byte[] byteformat = stream.toByteArray();
                    mBase64String = Base64.encodeToString(byteformat, Base64.NO_WRAP);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The result is always 0, so onPostExecute always goes on to the check-out request,
            // whether or not encoding succeeded.
            return 0;
        }

        /**
         * Runs on the main thread after encoding. It fetches the last location and sends the
         * check-out with whatever mBase64String now holds.
         */
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (result == 0) {
                /** ON IMAGE SUCCESSFULL APPEND, AUTO CALL CHECKIN CHECKOUT API **/
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    mFusedLocationClient.getLastLocation().addOnSuccessListener(((Activity) mContext), location -> {
                        // Arguments to apiCheckInCheckOut: type 2 makes it a check-out, and
                        // Distance is only sent for type 1, so the 0 is ignored. isForceFully is
                        // false, inOutType 1 marks a live call rather than a replay, and inOutTime
                        // is left empty.
                        if (location != null) {
                            mCurrentLocationLat = location.getLatitude();
                            mCurrentLocationLong = location.getLongitude();

                            /** CHECK OUT API **/
                            apiCheckInCheckOut(location, 2,0,false,1,"");

                        } else {
                            Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                        }
                    });
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Only defers to the superclass.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 2 is the camera launch from the check-out dialog. A cancelled capture sends
        // no check-out at all.
        if ((requestCode == 2) && (resultCode == Activity.RESULT_OK)) {
            new ClsUploadAttachmentAsync(pictureImagePath).execute();
        }else if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.i("TEST", "Place: " + place.getName() + ", " + place.getId());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("TEST", status.getStatusMessage());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is taken from getActivity rather than the passed context, and the many casts to
        // Activity, AppCompatActivity and DealerScreenContainer below depend on it being the host
        // activity.
        mContext = getActivity();
    }

    @Override
    public void onClick(View v) {
        // Each view id below is wired to this listener in onCreateView.
        switch (v.getId()) {
            case R.id.btnCheckout: {

                // OK leads to a photo and then a check-out from the encoding task; Cancel checks
                // out straight away without a photo.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                alertDialog.setMessage(R.string.take_photo_alert);
                alertDialog.setPositiveButton(R.string.ok, (dialogInterface, i) -> {

                    // The camera is only started when Utility reports every permission in
                    // PERMISSIONS as granted; otherwise this branch does nothing further.
                    if (Utility.getInstance().CheckMultiplePermissions(getContext(), PERMISSIONS)) {

                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        // resolveActivity returns null when no app can take the picture, and then
                        // nothing happens.
                        if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
                            File photoFile = null;
                            try {
                                // createImageFile failing leaves photoFile null, which silently
                                // skips the capture.
                                photoFile = FileUtilsKt.createImageFile(mContext);
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                            }// Continue only if the File was successfully created
                            if (photoFile != null) {
                                pictureImagePath = photoFile.getAbsolutePath();
                                // The authority string must match the FileProvider declared in the
                                // app manifest, or getUriForFile throws.
                                mImageUri = FileProvider.getUriForFile(mContext,
                                        "com.valrovex.goldmedal.executiveapp.provider",
                                        photoFile);
                                // With EXTRA_OUTPUT the camera writes the full-size image into the
                                // file behind mImageUri instead of returning a thumbnail.
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                                startActivityForResult(takePictureIntent, 2);
                            }
                        }
                    }
                });
                alertDialog.setNegativeButton(R.string.cancel, ((dialogInterface, i) -> {

                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                        mFusedLocationClient.getLastLocation().addOnSuccessListener(((Activity) mContext), location -> {
                            if (location != null) {
                                mCurrentLocationLat = location.getLatitude();
                                mCurrentLocationLong = location.getLongitude();
                                // Clearing the photo keeps an image from an earlier check-out from
                                // being sent with this one.
                                mBase64String = "";
                                /** CHECK OUT API **/
                                apiCheckInCheckOut(location, 2 ,0,false,1,"");

                            } else {
                                Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                            }
                        });

                }));
                alertDialog.create().show(); }

                break;

            // Check-in is allowed directly only within 300 m of the stored geofence centre;
            // further out, the user must confirm a forced check-in. The Distance sent is how far
            // the device is from the position saved at the last successful check-in.
            case R.id.btnCheckin:

                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)

                    mFusedLocationClient.getLastLocation().addOnSuccessListener(((Activity) mContext), location -> {
                        if (location != null) {
                            // Check-ins never carry a photo, so any earlier encoded image is
                            // dropped.
                            mBase64String = "";
                            mCurrentLocationLat = location.getLatitude();
                            mCurrentLocationLong = location.getLongitude();

                            float[] results = new float[1];
                            Location.distanceBetween(geoFenceLat, geoFenceLong, mCurrentLocationLat, mCurrentLocationLong, results);
                            // The comparison is strict: a measured 299.6 m passes, while 300.0 m
                            // goes to the confirmation dialog.
                            boolean withinRadius = results[0] < 300;

                            if (withinRadius){

                                SharedPreferences prefs = mContext.getSharedPreferences("lastKnownLocation", Context.MODE_PRIVATE);
                                // Positions are stored as raw long bits by the EXEC CHECKED IN
                                // handler. With nothing stored, the default 0 decodes to 0.0, so
                                // the distance is then measured from latitude 0.0, longitude 0.0.
                                double lat = Double.longBitsToDouble(prefs.getLong("LATITUDE", 0));
                                double lng = Double.longBitsToDouble(prefs.getLong("LONGITUDE", 0));

                                // distanceBetween fills the distance in metres into index 0 and
                                // bearings into 1 and 2 when the array has room; only index 0 is
                                // used.
                                float[] distanceLast = new float[3];
                                Location.distanceBetween(lat,lng, mCurrentLocationLat, mCurrentLocationLong, distanceLast);
                                // The cast truncates, so 152.8 m is sent as 152.
                                mDistance = (int) distanceLast[0];
                                apiCheckInCheckOut(location, 1, mDistance ,false,1,"");

                            }else {

                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                                alertDialog.setMessage(R.string.check_in_alert);
                                // A confirmed check-in outside the radius is sent with
                                // isForceFully true. Cancel sends nothing.
                                alertDialog.setPositiveButton(R.string.ok, ((dialogInterface, i) -> {

                                    SharedPreferences prefs = mContext.getSharedPreferences("lastKnownLocation", Context.MODE_PRIVATE);
                                    double lat = Double.longBitsToDouble(prefs.getLong("LATITUDE", 0));
                                    double lng = Double.longBitsToDouble(prefs.getLong("LONGITUDE", 0));

                                    float[] distanceLast = new float[3];
                                    // Start and end points are in the reverse order from the
                                    // in-radius branch; the distance comes out the same either
                                    // way.
                                    Location.distanceBetween(mCurrentLocationLat, mCurrentLocationLong, lat, lng, distanceLast);
                                    mDistance = (int) distanceLast[0];
                                    apiCheckInCheckOut(location, 1, mDistance ,true,1,"");

                                }));
                                alertDialog.setNegativeButton(R.string.cancel, ((dialogInterface, i) -> {

                                }));
                                alertDialog.create().show();

                            }

                        } else {
                            Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                        }
                    });

                break;

            // Moves an existing geofence to the point currently held by GeoFencedMapView. Unlike
            // Start Geo-Fencing, there is no device-distance check here.
            case R.id.btnUpdateGeoFenceArea:
                // The same two guards appear in every action that needs a selection: the category
                // is checked before the organization, so at most one message is shown.
                if (mCategoryId.isEmpty()) {
                    Utility.getInstance().hideKeyboard(mContext);
                    Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_category),
                            Snackbar.LENGTH_SHORT).show();
                    return;
                } else if (mOrgId.isEmpty()) {
                    Utility.getInstance().hideKeyboard(mContext);
                    Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_org),
                            Snackbar.LENGTH_SHORT).show();
                    return;
                }
                /**CALL UPDATE GEOFENCE API **/
                apiUpdateGeoFencingList();
                break;

            // Registers a new geofence only when the device is within 1000 m of the chosen map
            // point.
            case R.id.btnStartGeoFencing:
                if (mCategoryId.isEmpty()) {
                    Utility.getInstance().hideKeyboard(mContext);
                    Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_category),
                            Snackbar.LENGTH_SHORT).show();
                    return;
                } else if (mOrgId.isEmpty()) {
                    Utility.getInstance().hideKeyboard(mContext);
                    Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_org),
                            Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Without location permission the click does nothing and shows no message.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    mFusedLocationClient.getLastLocation().addOnSuccessListener(((Activity) mContext), location -> {
                        if (location != null) {
                            float[] results = new float[1];
                            // GeoFencedMapView.lat and _long are static, so the point is read from
                            // the class and not from the map view instance now inside llMapView.
                            Location.distanceBetween(location.getLatitude(), location.getLongitude(), GeoFencedMapView.lat, GeoFencedMapView._long, results);
                            // The comparison is strict: 999 m sends the request, 1000 m shows the
                            // out-of-range message.
                            boolean withinRadius = results[0] < 1000;
                            if (withinRadius) {
                                /** GEOFENCE ORGANIZATION API CALL **/
                                apiSendGeoFencingList();
                            } else {
                                Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.geofence_threshold_range), Snackbar.LENGTH_SHORT).show();
                            }
                        } else {
                            Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                        }
                    });

                break;
            case R.id.fab:
                animateFAB();
                break;
            case R.id.fab1:
                // Opens an empty party form; this is the same dialog as the OCR path, but without
                // prefilled fields.
                AddNewPartyDialog partyHeaderDialog = new AddNewPartyDialog();
                partyHeaderDialog.setListener(this);
                Bundle args = new Bundle();
                DcrPartyData mObjPartyData1 = (DcrPartyData) mObjPartyData.clone();
                args.putParcelable("DcrCategoryArea", mObjPartyData1);
                partyHeaderDialog.setArguments(args);
                FragmentManager fm = ((AppCompatActivity) mContext).getSupportFragmentManager();
                partyHeaderDialog.show(fm, "CustomDialogFragment");
                break;
            case R.id.fab2:
                // frag is kept so nimapOCRCancel can remove it, and the listener is set so
                // nimapOCR or nimapOCRCancel reach this fragment.
                frag = new NimapOCRBaseFragment();
                frag.setListner(this);
                ((DealerScreenContainer) mContext).replaceFragment(frag, "Dashboard",true);
                break;
            case R.id.rlCurrentLocation:
                // The old search view is removed first, so repeated taps do not stack several
                // search views.
                llPlacesView.removeAllViews();
                llPlacesView.addView(new GooglePlacesSearchView(mContext));
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu would never run and the search and filter actions
        // would stay visible.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // Any missing key becomes "". onCreateView only takes the preselected path when both
            // ids are non-empty.
            mCategoryName = getArguments().getString("CategoryName", "");
            mCategoryId = getArguments().getString("CategoryId", "");
            mOrgName = getArguments().getString("OrgName", "");
            mOrgId = getArguments().getString("OrgId", "");
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        // hide search and filter actions
        MenuItem item = menu.findItem(R.id.action_search);
        // findItem returns null when the host menu lacks the item, so both ids have to exist in
        // the inflated menu.
        item.setVisible(false);
        MenuItem items = menu.findItem(R.id.action_filter);
        items.setVisible(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the views, loads the animations, creates the location client and starts either the
        // geofence lookup or the category list. It also wires every listener and builds the replay
        // receiver. The location client must exist before onStart, which runs afterwards and uses
        // it.
        View view = inflater.inflate(R.layout.fragment_geo_fenced_attendance, container, false);

        llPlacesView = view.findViewById(R.id.llPlacesView);
        llMapView = view.findViewById(R.id.llMapView);
        llPartySelection = view.findViewById(R.id.llPartySelection);
        mCurrentLocationRelativeLayout = view.findViewById(R.id.rlCurrentLocation);
        mNestedScrollView = view.findViewById(R.id.nested_scroll_view);
        coordinatorLayout = view.findViewById(R.id.myCoordinatorLayout);
        imgLocationPinUp = view.findViewById(R.id.imgLocationPinUp);
        fab = view.findViewById(R.id.fab);
        fab1 = view.findViewById(R.id.fab1);
        fab2 = view.findViewById(R.id.fab2);
        mButtonCheckout = view.findViewById(R.id.btnCheckout);
        mButtonCheckIn = view.findViewById(R.id.btnCheckin);
        mButtonUpdateGeoFenceArea = view.findViewById(R.id.btnUpdateGeoFenceArea);
        mButtonEmitGeofences = view.findViewById(R.id.btnStartGeoFencing);
        mAutoCompleteOrganization = view.findViewById(R.id.autotvOrganization);
        mAutoCompleteCategory = view.findViewById(R.id.autotvCategory);

        fab_open = AnimationUtils.loadAnimation(mContext, R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(mContext, R.anim.fab_close);
        rotate_forward = AnimationUtils.loadAnimation(mContext, R.anim.rotate_forward);
        rotate_backward = AnimationUtils.loadAnimation(mContext, R.anim.rotate_backward);

        // Every location read in this class goes through this client, using getLastLocation rather
        // than waiting for a fresh fix.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);

        // if category id not empty then this fragment is getting from another fragment. On that time no need to call API
        if (!mCategoryId.isEmpty() && !mOrgId.isEmpty()) {
            // With a preselected category and organization, the category list is never requested,
            // so the category field has no adapter on this path.
            mAutoCompleteOrganization.setVisibility(View.VISIBLE);
            mAutoCompleteCategory.setText(mCategoryName);
            mAutoCompleteOrganization.setText(mOrgName);
            /** ON CREATE OPEN FRAGMENT GEOFENCE API CALL **/
            apiRetrieveGeoFencingList();
        } else {
            /** CATEGORY DATA API CALL **/
            apiDCRCategories();
        }

        mAutoCompleteOrganization.setOnItemClickListener(((parent, view1, position, id) -> {
            // The selected item is a PartyOrgModel because the ORG LIST response installs an
            // adapter of that type.
            PartyOrgModel selectedObj = (PartyOrgModel) parent.getItemAtPosition(position);
            mOrgId = selectedObj.getOrgid();
            mOrgName = selectedObj.getOrgname();
            Utility.getInstance().hideKeyboard(mContext);
            // mOrgId was set just above, so the organization message only appears if the selected
            // item's id is empty.
            if (mCategoryId.isEmpty()) {
                Utility.getInstance().hideKeyboard(mContext);
                Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), "Please select category",
                        Snackbar.LENGTH_SHORT).show();
                return;
            } else if (mOrgId.isEmpty()) {
                Utility.getInstance().hideKeyboard(mContext);
                Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), "Please select organization",
                        Snackbar.LENGTH_SHORT).show();
                return;
            }
            // All four action buttons stay hidden until the RETRIEVE GEOFENCE response decides
            // which ones apply to this organization.
            mButtonCheckIn.setVisibility(View.GONE);
            mButtonCheckout.setVisibility(View.GONE);
            mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
            mButtonEmitGeofences.setVisibility(View.GONE);
            /**CALL RETRIEVE GEOFENCE API **/
            apiRetrieveGeoFencingList();
        }));

        // Location updates arrive here and are ignored; positions are read through getLastLocation
        // instead. The object must exist before onStart and onResume register it and onStop
        // removes it.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
            }
        };

        mAutoCompleteCategory.setOnItemClickListener((parent, view1, position, id) -> {
            // Only the id is stored, not mCategoryName. Changing the category drops the
            // organization choice and reloads the organization list for the new id.
            mCategoryId = ((CategoryData) parent.getItemAtPosition(position)).getCatid();
            mOrgId = "";
            mAutoCompleteOrganization.setText("");
            mButtonCheckIn.setVisibility(View.GONE);
            mButtonCheckout.setVisibility(View.GONE);
            mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
            mButtonEmitGeofences.setVisibility(View.GONE);
            apiOrgList();
            Utility.getInstance().hideKeyboard(mContext);
            // Clears any party picker shown below, so it cannot act on the previous category.
            llPartySelection.removeAllViews();
        });

        mButtonEmitGeofences.setOnClickListener(this);
        mButtonUpdateGeoFenceArea.setOnClickListener(this);
        mButtonCheckIn.setOnClickListener(this);
        mButtonCheckout.setOnClickListener(this);
        fab.setOnClickListener(this);
        fab1.setOnClickListener(this);
        fab2.setOnClickListener(this);
        mCurrentLocationRelativeLayout.setOnClickListener(this);

        // Handles EVENT_EXECUTE_JOB broadcasts that replay a pending check in / check out
        mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A replay carries the failed request's parameter map, whose values are all
                // strings, and a dateTime extra that is sent as InOuttime. A missing or
                // non-numeric entry makes the parsing below throw.
                if (intent.getAction() != null && intent.getAction().equals("EVENT_EXECUTE_JOB")) {

                    //get map from the intent
                    HashMap map = (HashMap) intent.getSerializableExtra("map");
                    // The Location only carries the saved coordinates into apiCheckInCheckOut.
                    Location location = new Location("");
                    location.setLatitude(Double.parseDouble((String) map.get("Lat")));
                    location.setLongitude(Double.parseDouble((String) map.get("Long")));

                    // The saved Type decides whether the replay goes out as a check-in or a
                    // check-out, and inOutType 2 marks it as a replay for the response handlers.
                    String dateTime = intent.getStringExtra("dateTime");

                    /** CALL AUTO CHECK IN CHECK OUT API **/
                    apiCheckInCheckOut(location, Integer.parseInt((String) map.get("Type")),
                            Integer.parseInt((String) map.get("Distance")), Boolean.parseBoolean((String) map.get("IsForceFully")),
                            2, dateTime);
                }
            }
        };

        // Loaded once here and reused; the check-out handler attaches a new listener to slidedown
        // each time.
        slidedown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);

        slideup = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);

        mAutoCompleteCategory.setOnFocusChangeListener((view1, isFocused) -> {
            // The current-location row is only shown while the category field has focus.
            if (isFocused){
                mCurrentLocationRelativeLayout.setVisibility(View.VISIBLE);
            }else {
                mCurrentLocationRelativeLayout.setVisibility(View.GONE);
            }
        });

        return view;
    }

    @Override
    public void onOrgClick(NearByOrgModel partyOrgModel) {
        // A nearby-organization pick supplies both ids and both names at once, so no list lookups
        // are needed before fetching the geofence.
        mCategoryId = partyOrgModel.getCatId();
        mOrgId = partyOrgModel.getOrgId();
        mOrgName = partyOrgModel.getOrgname();
        mCategoryName = partyOrgModel.getOrgCat();

        // The current-location row and any party picker are closed because a selection has now
        // been made.
        mCurrentLocationRelativeLayout.setVisibility(View.GONE);
        llPartySelection.removeAllViews();

        mAutoCompleteOrganization.setVisibility(View.VISIBLE);
        mAutoCompleteCategory.setText(mCategoryName);
        mAutoCompleteOrganization.setText(mOrgName);
        mButtonCheckIn.setVisibility(View.GONE);
        mButtonCheckout.setVisibility(View.GONE);
        mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
        mButtonEmitGeofences.setVisibility(View.GONE);
        /**CALL RETRIEVE GEOFENCE API **/
        apiRetrieveGeoFencingList();
    }

    @Override
    public void onPartySaved(String categoryName, String orgName, String categoryId, String orgId) {

        // Fills both fields from the saved party and then shows a map at the device's own position
        // with only Start Geo-Fencing visible. No geofence lookup is made on this path.
        mAutoCompleteOrganization.setVisibility(View.VISIBLE);
        mAutoCompleteCategory.setText(categoryName);
        mAutoCompleteOrganization.setText(orgName);
        mCategoryId = categoryId;
        mOrgId = orgId;
        mOrgName = orgName;

        if (mCategoryId.isEmpty()) {
            Utility.getInstance().hideKeyboard(mContext);
            Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_category),
                    Snackbar.LENGTH_SHORT).show();
            return;
        } else if (mOrgId.isEmpty()) {
            Utility.getInstance().hideKeyboard(mContext);
            Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_org),
                    Snackbar.LENGTH_SHORT).show();
            return;
        }
        // Without location permission, the fields are filled but no map or button is shown.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            mFusedLocationClient.getLastLocation().addOnSuccessListener(((Activity) mContext), location -> {
                if (location != null) {
                    llMapView.removeAllViews();
                    llMapView.addView(new GeoFencedMapView(this,mContext,location.getLatitude(),location.getLongitude(), mCategoryId ,mOrgId,mOrgName));
                    llMapView.startAnimation(slideup);
                    Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), "CLICK START GEO-FENCING TO PROCEED WITH PINNED LOCATION", Snackbar.LENGTH_LONG).show();
                    mButtonEmitGeofences.setVisibility(View.VISIBLE);
                    mButtonCheckout.setVisibility(View.GONE);
                    mButtonCheckIn.setVisibility(View.GONE);
                    mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
                    mAutoCompleteOrganization.clearFocus();
                    mAutoCompleteCategory.clearFocus();
                } else {
                    Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                }
            });
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume.
        super.onPause();
        //Unregister Broadcast
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("EVENT_EXECUTE_JOB");
        // Registering on each resume pairs with the unregistering in onPause.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mMessageReceiver, filter);

        // mLocationRequest is built in onStart, which runs before onResume, so the request below
        // already exists.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Builds mLocationRequest and asks for location permission or settings if they are
        // missing.
        startLocationUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing by callback cancels the updates requested in both onStart and onResume, since
        // both use mLocationCallback.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initialize the Places SDK
        if (!Places.isInitialized()) {
            // Places is initialized once per process with the key from resources, and the
            // isInitialized check skips it afterwards. The client created below is not stored.
            Places.initialize(mContext, getResources().getString(R.string.GOOGLE_API_KEY));
        }
        // Create a new Places client instance
        Places.createClient(mContext);
    }

    /**
     * Each call flips between open and closed. fab1 and fab2 are made unclickable while hidden, so
     * taps on the closed menu do nothing.
     */
    public void animateFAB() {
        if (isFabOpen) {
            fab.startAnimation(rotate_backward);
            fab1.startAnimation(fab_close);
            fab2.startAnimation(fab_close);
            fab1.setClickable(false);
            fab2.setClickable(false);
            isFabOpen = false;
        } else {
            fab.startAnimation(rotate_forward);
            fab1.startAnimation(fab_open);
            fab2.startAnimation(fab_open);
            fab1.setClickable(true);
            fab2.setClickable(true);
            isFabOpen = true;
        }
    }

    /**
     * Removes the OCR fragment held in frag with a new transaction.
     */
    public void removeFragment() {
        FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(frag);
        transaction.commit();
    }

    protected void startLocationUpdates() {
        // Create the location request to start receiving updates

        mLocationRequest = LocationRequest.create();
        // High accuracy, with an interval of 10 000 ms and a fastest interval of 2 000 ms.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(10 * 1000);
        mLocationRequest.setFastestInterval(2 * 1000);

        // Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        // The settings check is built from the same request, so it tests for exactly what these
        // updates need.
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        // Check whether location settings are satisfied
        SettingsClient settingsClient = LocationServices.getSettingsClient(mContext);
        // The check runs asynchronously; the listeners below are attached after the permission
        // test.
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);

        // With neither location permission granted, fine location is requested with code 99 and
        // the method returns, so no settings dialog and no updates follow.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            return;
        }

        task.addOnSuccessListener(((Activity) mContext), locationSettingsResponse -> {
            // All location settings are satisfied. The client can initialize location requests here.
        });

        // A resolvable failure shows the system dialog to change location settings, with request
        // code 101.
        task.addOnFailureListener(((Activity) mContext), e -> {
            if (e instanceof ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed by showing the user a dialog
                try {
                    // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult((Activity) mContext, 101);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                }
            }
        });
        // Updates are requested right away, without waiting for the settings check to finish.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
    }

    @Override
    public void volleyResponse(String response, String tag) {
        // Every response is parsed the same way: a JSON array whose first object carries result,
        // message and an optional data array. A body that is not a JSON array lands in the
        // JSONException catch and is only printed.
        JSONArray jsonArray;
        try {
            // convert string into json type
            jsonArray = new JSONArray(response);

            // optJSONObject and the other opt calls return null, false or "" instead of throwing
            // when a key is missing.
            JSONObject jsonRootObject = jsonArray.optJSONObject(0);
            boolean result = jsonRootObject.optBoolean("result");
            String message = jsonRootObject.optString("message");
            JSONArray jsonArrayData = jsonRootObject.optJSONArray("data");

            switch (tag) {
                // Installs the category autocomplete and keeps the parsed party fields in
                // mObjPartyData for the party dialogs.
                case "CATEGORY/AREA LIST":
                    if (result && jsonArrayData != null) {
                        JSONObject jsonObjData = jsonArrayData.optJSONObject(0);
                        mObjPartyData = CreateDataAccess.getInstance().getPartyFields(jsonObjData);
                        // The adapter gets its own deep copy, so it does not share objects with
                        // mObjPartyData, which is later cloned for the dialogs.
                        DcrPartyData mObjPartyData1 = (DcrPartyData) Utility.getInstance().deepCopy(mObjPartyData);

                        GenericAutoCompleteSearchAdapter<CategoryData> genericAutoCompleteSearchAdapter =
                                new GenericAutoCompleteSearchAdapter<CategoryData>(mContext, R.layout.dropdown, mObjPartyData1.getCatdata()) {

                                    @Override
                                    public CharSequence convertString(Object item) {
                                        return ((CategoryData)item).getPartycatnm();
                                    }

                                    @Override
                                    public ArrayList<CategoryData> onFilter(List<CategoryData> items, CharSequence constraint) {
                                        ArrayList<CategoryData> suggestions = new ArrayList<>();
                                        for (CategoryData item : items) {
                                            // Matching is a case-insensitive substring test, so
                                            // typing "ab" matches both "ABC Traders" and "Lab
                                            // Supply".
                                            if (item.getPartycatnm().toLowerCase().contains(constraint.toString().toLowerCase()))
                                                suggestions.add(item);
                                        }
                                        return suggestions;
                                    }

                                    @Override
                                    public void setViews(CategoryData item, View v) {
                                        TextView tvMainText = v.findViewById(R.id.textAutoComplete);
                                        tvMainText.setText(item.getPartycatnm());
                                    }
                                };
                        // Suggestions only appear once two characters have been typed.
                        mAutoCompleteCategory.setThreshold(2);
                        mAutoCompleteCategory.setAdapter(genericAutoCompleteSearchAdapter);
                    }
                    break;
                // A successful response with no data array leaves the organization field as it
                // was. A failure hides the field and shows the server's message.
                case "ORG LIST":
                    if (result) {
                        if (jsonArrayData != null) {
                            // Focus moves to the organization field so the user can type a name
                            // straight away.
                            mAutoCompleteOrganization.setVisibility(View.VISIBLE);
                            mAutoCompleteOrganization.requestFocus();

                            ArrayList<PartyOrgModel> mObjPartyOrgData = CreateDataAccess.getInstance().getPartyORGList(jsonArrayData);
                            GenericAutoCompleteSearchAdapter<PartyOrgModel> genericAutoCompleteSearchAdapter =
                                    new GenericAutoCompleteSearchAdapter<PartyOrgModel>(mContext, R.layout.dropdown, mObjPartyOrgData) {

                                        @Override
                                        public CharSequence convertString(Object item) {
                                            return ((PartyOrgModel)item).getOrgname();
                                        }

                                        @Override
                                        public ArrayList<PartyOrgModel> onFilter(List<PartyOrgModel> items, CharSequence constraint) {
                                            ArrayList<PartyOrgModel> suggestions = new ArrayList<>();
                                            for (PartyOrgModel item : items) {
                                                if (item.getOrgname().toLowerCase().contains(constraint.toString().toLowerCase()))
                                                    suggestions.add(item);
                                            }
                                            return suggestions;
                                        }

                                        @Override
                                        public void setViews(PartyOrgModel item, View v) {
                                            TextView tvMainText = v.findViewById(R.id.textAutoComplete);
                                            tvMainText.setText(item.getOrgname());
                                        }
                                    };
                            // Same two-character threshold and substring filter as the category
                            // list.
                            mAutoCompleteOrganization.setThreshold(2);
                            mAutoCompleteOrganization.setAdapter(genericAutoCompleteSearchAdapter);
                        }
                    } else {
                        mAutoCompleteOrganization.setVisibility(View.GONE);
                        Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
                    }

                    break;

                // On success only Check Out remains. The position stored is the fragment's current
                // latitude and longitude fields, which later check-ins measure their Distance
                // from.
                case "EXEC CHECKED IN":
                    if (result) {
                        mButtonCheckout.setVisibility(View.VISIBLE);
                        mButtonCheckIn.setVisibility(View.GONE);
                        mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
                        Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
                        // Remember the check-in position for later distance calculation
                        SharedPreferences prefsLocation = mContext.getSharedPreferences("lastKnownLocation", Context.MODE_PRIVATE);
                        SharedPreferences.Editor prefs = prefsLocation.edit();
                        prefs.putLong("LATITUDE", Double.doubleToRawLongBits(mCurrentLocationLat));
                        prefs.putLong("LONGITUDE", Double.doubleToRawLongBits(mCurrentLocationLong));
                        prefs.apply();
                    } else if (message.contains("All Ready CheckIn")) {
                        if (jsonArrayData != null) {
                            JSONObject jsonObject1 = jsonArrayData.optJSONObject(0);
                            String orgId = jsonObject1.optString("orgid");
                            String rgCat = jsonObject1.optString("orgcat");

                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // Returning here leaves volleyResponse entirely, so the replay
                                // cleanup at the end of this case is skipped for this response.
                                return;
                            }
                            mFusedLocationClient.getLastLocation().addOnSuccessListener(((Activity) mContext), location -> {
                                if (location != null) {
                                    /** ALERT FOR ASK WANT TO PERFORM MANUAL CHECKOUT **/
                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                                    alertDialog.setMessage(message + ", Do you wish to manually checkout?");
                                    // OK sends the manual check-out using this location and the
                                    // organization from the response. Cancel leaves everything as
                                    // it is.
                                    alertDialog.setPositiveButton(R.string.ok, ((dialogInterface, i) -> {
                                        /** MANUAL CHECK OUT API **/
                                        apiManualCheckOut(location, orgId, rgCat);
                                    }));
                                    alertDialog.setNegativeButton(R.string.cancel, ((dialogInterface, i) -> {

                                    }));
                                    alertDialog.create().show();
                                }
                            });
                        }
                    } else {
                        Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
                    }
                    // inOutType holds the value from the most recent apiCheckInCheckOut call, and
                    // 2 means this response answers a replay. The whole "schedulingJobs" file is
                    // cleared whether the server accepted the call or not.
                    if (inOutType == 2) {
                        SharedPreferences prefs = mContext.getSharedPreferences("schedulingJobs", Context.MODE_PRIVATE);
                        prefs.edit().clear().apply();
                        // notify that the pending job has been handled
                        Intent intentTimer = new Intent("ACTION");
                        // Other components are told through the local "ACTION" broadcast that the
                        // pending job has been handled.
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intentTimer);
                    }
                    break;

                // A successful check-out resets the selection so the next visit starts from
                // choosing a category. The server's message is shown whether the check-out
                // succeeded or not.
                case "EXEC CHECKED OUT":
                    if (result) {
                        mAutoCompleteCategory.setText("");
                        mCategoryId = "";
                        mOrgId = "";
                        // The map and the Check Out button are only removed once the slide-down
                        // finishes, so the animation plays over the visible map.
                        slidedown.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                llMapView.removeAllViews();
                                mButtonCheckout.setVisibility(View.GONE);
                                mAutoCompleteOrganization.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        llMapView.startAnimation(slidedown);
                        // Brings the add-party menu back; RETRIEVE GEOFENCE hid it.
                        fab.setVisibility(View.VISIBLE);
                    }
                    Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();

                    if (inOutType == 2) {
                        SharedPreferences prefs = mContext.getSharedPreferences("schedulingJobs", Context.MODE_PRIVATE);
                        prefs.edit().clear().apply();
                        // notify that the pending job has been handled
                        Intent intentTimer = new Intent("ACTION");
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intentTimer);
                    }
                    break;

                // A message of "0" leads to a map at the device's own position with only Start
                // Geo-Fencing, the same flow as a newly saved party. Otherwise the first data
                // object supplies the stored centre and check-in state.
                case "RETRIEVE GEOFENCE":
                    if (result) {
                        if (message.equals("0")) {
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // As in the check-in case, this return skips the focus clearing
                                // and fab hiding further down.
                                return;
                            }
                            mFusedLocationClient.getLastLocation().addOnSuccessListener(((Activity) mContext), location -> {
                                if (location != null) {
                                    llMapView.removeAllViews();
                                    llMapView.addView(new GeoFencedMapView(this,mContext,location.getLatitude(),location.getLongitude(), mCategoryId ,mOrgId,mOrgName));
                                    llMapView.startAnimation(slideup);
                                    Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), "CLICK START GEO-FENCING TO PROCEED WITH PINNED LOCATION", Snackbar.LENGTH_LONG).show();
                                    mButtonEmitGeofences.setVisibility(View.VISIBLE);
                                    mButtonCheckout.setVisibility(View.GONE);
                                    mButtonCheckIn.setVisibility(View.GONE);
                                    mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
                                } else {
                                    Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                                }
                            });
                        } else if (jsonArrayData != null) {
                            // lat, lon and ischeckin come from the first data object; optString
                            // returns "" for a missing key.
                            String lat = jsonArrayData.optJSONObject(0).optString("lat");
                            String lon = jsonArrayData.optJSONObject(0).optString("lon");
                            String isCheckIn = jsonArrayData.optJSONObject(0).optString("ischeckin");

                            // An empty latitude or longitude leaves the previous geofence value in
                            // place rather than resetting it.
                            if (!lat.isEmpty()) {
                                geoFenceLat = Double.parseDouble(lat);
                            }
                            if (!lon.isEmpty()) {
                                geoFenceLong = Double.parseDouble(lon);
                            }

                            llMapView.removeAllViews();
                            // The map is centred on the stored geofence point, not on the device.
                            llMapView.addView(new GeoFencedMapView(this,mContext,geoFenceLat,geoFenceLong, mCategoryId ,mOrgId,mOrgName));
                            llMapView.startAnimation(slideup);

                            // "0" means not checked in, so Check In and Update are offered. Any
                            // other value offers only Check Out.
                            if (isCheckIn.equals("0")) {
                                mButtonCheckIn.setVisibility(View.VISIBLE);
                                mButtonCheckout.setVisibility(View.GONE);
                                mButtonUpdateGeoFenceArea.setVisibility(View.VISIBLE);
                            } else {
                                mButtonCheckIn.setVisibility(View.GONE);
                                mButtonCheckout.setVisibility(View.VISIBLE);
                                mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
                            }
                            // Posting waits until the new layout is done, so the scroll reaches
                            // the real bottom, where the buttons are.
                            mNestedScrollView.post(() -> {
                                mNestedScrollView.setSmoothScrollingEnabled(true);
                                mNestedScrollView.fullScroll(View.FOCUS_DOWN);
                            });
                        }
                        mAutoCompleteCategory.clearFocus();
                        mAutoCompleteOrganization.clearFocus();
                        // The add-party menu is hidden on every successful lookup; the check-out
                        // handler shows it again.
                        fab.setVisibility(View.GONE);
                    } else {
                        Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
                    }
                    break;

                case "SEND GEOFENCE":
                    if (result) {
                        // The new geofence is read back 2 000 ms later, which redraws the map on
                        // the stored point and shows the right buttons. The 1 000 ms ticks do
                        // nothing.
                        mButtonEmitGeofences.setVisibility(View.GONE);
                        /** Retrieve the geofence again after a short delay **/
                        new CountDownTimer(2000, 1000) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                apiRetrieveGeoFencingList();
                            }
                        }.start();
                    }
                    break;

                case "UPDATE GEOFENCE":
                    if (result && jsonArrayData != null) {
                        // output is the server's text for the update and is only shown to the
                        // user.
                        String output = jsonArrayData.optJSONObject(0).optString("output");
                        mButtonEmitGeofences.setVisibility(View.GONE);
                        // Read the moved boundary back, so a check-in is measured from the new point.
                        apiRetrieveGeoFencingList();
                        Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), output, Snackbar.LENGTH_SHORT).show();
                    }
                    break;

                case "MANUAL CHECKOUT":
                    // A failed manual check-out shows nothing, and no button changes either way.
                    if (result) {
                        Snackbar.make(((Activity) mContext).findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Check In - Check Out API
     **/
    HashMap<String, String> requestParams = new HashMap<>();
    /**
     * 1 for a call the user started here, 2 for a replay from EVENT_EXECUTE_JOB; the check-in and
     * check-out response handlers read it.
     */
    private int inOutType = 1;
    /**
     * Metres between the device and the position saved at the last successful check-in, set just
     * before each check-in call.
     */
    private int mDistance = 0;

    /**
     * Fills the shared requestParams field, so errorResponse can save this exact set if the call
     * fails. Type 1 is posted as EXEC CHECKED IN and any other type as EXEC CHECKED OUT. Distance
     * is only sent for check-ins: type 2 with a distance of 152 sends "0".
     */
    private void apiCheckInCheckOut(Location location, int type, int distance, boolean isForceFully, int inOutType, String inOutTime) {
        String URL = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() +
                Utility.getInstance().getInitialAPIData(mContext).getAddExecCheckINCheckOut();
        requestParams.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        requestParams.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");
        requestParams.put("OrgId", mOrgId);
        requestParams.put("OrgCat", mCategoryId);
        requestParams.put("DeviceId", Utility.getInstance().getDeviceId(mContext));
        requestParams.put("Lat", String.valueOf(location.getLatitude()));
        requestParams.put("Long", String.valueOf(location.getLongitude()));
        requestParams.put("Distance", type == 1 ? String.valueOf(distance) : "0");
        requestParams.put("IsForceFully", String.valueOf(isForceFully));
        requestParams.put("InOuttime", inOutTime);
        requestParams.put("InOuttype", String.valueOf(inOutType));
        requestParams.put("Type", String.valueOf(type));
        // Empty unless a check-out photo was encoded into mBase64String.
        requestParams.put("Image", mBase64String);
        // Stored before posting so the response handler can tell a replay from a live call.
        this.inOutType = inOutType;
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext,
                type == 1 ? "EXEC CHECKED IN" : "EXEC CHECKED OUT", URL,
                requestParams, this, null, null,
                0, null);
    }

    /**
     * Manual Check Out API
     **/
    private void apiManualCheckOut(Location location, String orgId, String orgCat) {
        // Checks out the organization named in an already-checked-in response rather than the
        // current selection, with type 2, live in/out type 1 and no image. Its own tag keeps the
        // check-out handler and the replay cleanup from running, and errorResponse ignores this
        // tag, so a failure is not saved for retry. inOutType is left unchanged.
        String URL = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() +
                Utility.getInstance().getInitialAPIData(mContext).getAddExecCheckINCheckOut();
        requestParams.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        requestParams.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");
        requestParams.put("OrgId", orgId);
        requestParams.put("OrgCat", orgCat);
        requestParams.put("DeviceId", Utility.getInstance().getDeviceId(mContext));
        requestParams.put("Lat", String.valueOf(location.getLatitude()));
        requestParams.put("Long", String.valueOf(location.getLongitude()));
        requestParams.put("Distance", "0");
        requestParams.put("IsForceFully", "false");
        requestParams.put("InOuttime", "");
        requestParams.put("InOuttype", "1");
        requestParams.put("Type", "2");
        requestParams.put("Image", "");
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext,
                "MANUAL CHECKOUT", URL, requestParams,
                this, null, null, 0, null);
    }

    /**
     * Category/Area List API
     **/
    private void apiDCRCategories() {
        // Requests the categories and party fields for this executive; the response fills the
        // category autocomplete and mObjPartyData.
        String URL = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() +
                Utility.getInstance().getInitialAPIData(mContext).getDcrCatandAreaList();

        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        requestParams.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");

        VConnectivity.getInstance(mContext).postVolleyDataStringObject(getContext(),
                "CATEGORY/AREA LIST", URL, requestParams,
                this, null, null, 0, null);
    }

    /**
     * Organization List API
     **/
    private void apiOrgList() {
        // Requests the organizations of the currently selected category, so mCategoryId must be
        // set first.
        String URL = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() +
                Utility.getInstance().getInitialAPIData(mContext).getDcrOrganationList();

        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        requestParams.put("CatId", mCategoryId);
        requestParams.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");

        VConnectivity.getInstance(mContext).postVolleyDataStringObject(getContext(),
                "ORG LIST", URL, requestParams,
                this, null, null, 0, null);
    }

    /**
     * Retrieve Geo fencing list API
     **/
    private void apiRetrieveGeoFencingList() {
        // Asks for the stored geofence and check-in state of the selected organization. Its
        // response decides whether the map is centred on the stored point or on the device, and
        // which buttons appear.
        String URL = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() +
                Utility.getInstance().getInitialAPIData(mContext).getLatLonOrganisationList();

        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        requestParams.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");
        requestParams.put("OrgId", mOrgId);
        requestParams.put("CatId", mCategoryId);
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(getContext(),
                "RETRIEVE GEOFENCE", URL, requestParams,
                this, null, null, 0, null);
    }

    /**
     * Send Geo fencing list API
     **/
    private void apiSendGeoFencingList() {
        // Registers the point held in GeoFencedMapView's static fields as the new geofence.
        // onClick only calls this once the device is within 1000 m of that point.
        String URL = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() +
                Utility.getInstance().getInitialAPIData(mContext).getLatLonOrganationAdd();

        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        requestParams.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");
        requestParams.put("OrgId", mOrgId);
        requestParams.put("CatId", mCategoryId);
        requestParams.put("Lat", String.valueOf(GeoFencedMapView.lat));
        requestParams.put("Lon", String.valueOf(GeoFencedMapView._long));

        VConnectivity.getInstance(mContext).postVolleyDataStringObject(getContext(),
                "SEND GEOFENCE", URL, requestParams,
                this, null, null, 0, null);
    }

    /**
     * Update Geo fencing list API
     **/
    private void apiUpdateGeoFencingList() {
        // Sends the same parameters as apiSendGeoFencingList to the update endpoint, moving an
        // existing geofence to the current map point.
        String URL = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() +
                Utility.getInstance().getInitialAPIData(mContext).getLatLonOrganationUpdate();

        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        requestParams.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");
        requestParams.put("OrgId", mOrgId);
        requestParams.put("CatId", mCategoryId);
        requestParams.put("Lat", String.valueOf(GeoFencedMapView.lat));
        requestParams.put("Lon", String.valueOf(GeoFencedMapView._long));

        VConnectivity.getInstance(mContext).postVolleyDataStringObject(getContext(),
                "UPDATE GEOFENCE", URL, requestParams,
                this, null, null, 0, null);
    }
}
