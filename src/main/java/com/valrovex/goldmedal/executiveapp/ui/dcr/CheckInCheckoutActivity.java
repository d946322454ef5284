/*
 * Lets a field executive pick a party (an organisation) by text search, a nearby list, a newly
 * saved party or a map pin, then draws that party's stored location as a 300 m geofence and drives
 * check-in and check-out against it. Every server call goes through VConnectivity with a tag
 * string, and the reply returns to volleyResponse, which switches on that tag to change the action
 * buttons, the bottom sheet and the geofence. The selected ids in mCategoryId and mOrgId are
 * shared state that every party request sends and that most handlers reset. Check-in compares the
 * last known device location with the party centre and may fetch a driving distance on a worker
 * thread before posting. Check-out can attach a photo, which is compressed to Base64 off the main
 * thread before the post, and a successful check-out ends in a prompt to fill the DCR.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Intent;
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
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.FileUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.ImageUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.NearByOrgModel;
import com.valrovex.goldmedal.executiveapp.data.model.OrgDetails;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnOrgClickListener;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnPartySaveCallback;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.external.services.GeofenceTransitionsIntentService;
import com.valrovex.goldmedal.executiveapp.ui.dcr.popup.AddNewPartyDialog;
import com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters.GoogleMapInfoAdapter;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.NearByOrgViewHolder;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drarinia.nimapocr.controller.NimapOCRBaseFragment;
import com.drarinia.nimapocr.controller.OcrActivity;
import com.drarinia.nimapocr.model.NimapOCRModel;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An activity that displays a Google map with Geo-Fencing features.
 */
public final class CheckInCheckoutActivity extends FragmentActivity implements OnMapReadyCallback, VolleyResponse, View.OnClickListener, OnOrgClickListener, SearchView.OnQueryTextListener, OnPartySaveCallback, NimapOCRBaseFragment.OCRListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraIdleListener, RetryAPICallBack {
    private String test = ";";
    /**
     * The one circle drawn for the current party. drawGeofence removes the previous circle before
     * it adds a new one, and the geofence-removal success callbacks remove it when a check-out
     * succeeds or the search text is cleared.
     */
    private Circle mGeoFenceCircle;
    private GoogleMap mMap;
    /**
     * The single pin marker on the map; null means no marker is shown. onCameraMove removes it
     * while the user drags the map, and onCameraIdle adds a new one only while this is null.
     */
    private Marker mMarker = null;
    /**
     * Holds the one geofence built by initGeoFences. It stays null until the first call to that
     * method and is cleared in the success callbacks of removeGeofences.
     */
    private List<Geofence> mGeofenceList;
    /**
     * Cached by getGeofencePendingIntent. initGeoFences sets it to null before it registers a
     * fence, so the intent is rebuilt with the extras of the party that is selected at that
     * moment.
     */
    private PendingIntent mGeofencePendingIntent;
    private SearchView mSearchView;
    private RecyclerView mRecyclerViewOrg;
    private BaseGenericRecyclerViewAdapter<OrgDetails> mOrgAdapter;
    /**
     * Backing list for mOrgAdapter. The search and nearby replies replace it with a new list
     * before passing it to addAllItems, and the sort dialog reorders this same list in place
     * before it notifies the adapter.
     */
    private ArrayList<OrgDetails> mArrayListOrgDetails;
    private BottomSheetBehavior bottomSheetBehavior;
    private TextView mTextViewCategory, mTextViewSort;
    private ViewCommonData viewCommonData;
    private LinearLayout mLinearLayoutOverlay;
    /**
     * The visibility of these buttons encodes the party state: Check In together with Update Area
     * when the party is not checked in, Check Out when it is, and Start Geo-fencing when the party
     * has no stored location yet.
     */
    private MaterialButton mButtonCheckIn, mButtonCheckout, mButtonUpdateGeoFenceArea, mButtonEmitGeofences;
    private FloatingActionButton fab, fab1, locationButton, fab2;
    private Animation fab_open, fab_close, rotate_forward, rotate_backward;
    private MaterialCardView mCardView;
    private final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private RelativeLayout mRelativeLayoutCurrentLocation;
    /**
     * True while the two secondary FABs are shown. animateFAB flips it, and the bottom-sheet
     * callback forces it back to false when the sheet is dragged or half expanded.
     */
    private boolean isFabOpen = false;

    /**
     * The entry point to the Fused Location Provider.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Client for adding and removing geofences.
     */
    private GeofencingClient mGeofencingClient;

    /**
     * The device position captured when Check In is tapped. The GET_LAT_LONG and EXEC CHECKED IN
     * handlers read it later, the latter to cache it as the last check-in position.
     */
    private double mCurrentLocationLat;
    private double mCurrentLocationLong;
    /**
     * The map camera target at the last idle, or the place picked in autocomplete. This is the
     * pinned point that new and updated geofence locations are sent with, and where a freshly
     * saved party's fence is drafted.
     */
    private double mCameraSwipeLatitude, mCameraSwipeLongitude;

    /**
     * Set only when the current-location row is tapped. apiNearByOrgList and the closest-first
     * sort both read its coordinates.
     */
    private Location mDeviceLocation;

    /**
     * Used for GeoFence boundary
     */
    private double mPartyGeoFencedLocationLat = 0.0;
    /**
     * Filled from the RETRIEVE GEOFENCE reply. Both values stay 0.0 until such a reply arrives,
     * and a reply with an empty lat or lon leaves the earlier value in place; the Check In
     * distance test measures against these.
     */
    private double mPartyGeoFencedLocationLong = 0.0;

    /**
     * Manage Network or driving distance
     */
    private int mDistance = 0;
    /**
     * Raw Directions reply body, written on the worker thread in getOnRoadDistance just before it
     * is parsed.
     */
    private String response;
    /**
     * Passed to requestLocationUpdates and removeLocationUpdates. Its handler does nothing, so
     * positions used by this screen come from getLastLocation calls, not from this callback.
     */
    private LocationCallback mLocationCallback;

    /**
     * Absolute path of the file created for the check-out photo. It is handed to
     * ClsUploadAttachmentAsync, which skips encoding when the path is empty.
     */
    private String pictureImagePath = "";

    // Manage Category and Org ID & Name
    private String mCategoryId = "", mOrgId = "", searchTxt, mCategoryName = "", mOrgName = "";
    /**
     * The check-out photo as Base64 JPEG, sent as the Image field by apiCheckInCheckOut. Check-in
     * and the photo-less check-out set it to "" first, so an earlier photo is not posted with
     * them.
     */
    private String mBase64String = "";

    /**
     * Set to true when the user confirms a check-in from outside the 300 m fence. The GET_LAT_LONG
     * handler reads it to choose the origin and destination order and the forceful flag.
     */
    private boolean isForcefulPunchIn = false;
    /**
     * Decides whether onCameraMove treats the movement as a pin drag; it is set in
     * onCameraMoveStarted from the move reason.
     */
    private boolean isCameraMovedFromGesture;

    /**
     * Overlay pin shown in place of the marker while the map is being dragged. It is hidden again
     * in onCameraIdle.
     */
    private ImageView mMapPinImageView;
    /**
     * FileProvider content URI the camera writes the check-out photo to. The background task reads
     * the bitmap back through this same URI.
     */
    private Uri mImageUri;
    /**
     * The location captured at the Check In tap. It is kept so that a check-in resumed from the
     * GET_LAT_LONG reply posts the position the user tapped from.
     */
    private Location locationForPunchIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews, because every findViewById below reads from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geo_fence_maps);
        // Views are bound first, because initBottomSheetComponent and the map callbacks use these
        // fields.
        initViews();

        // A caller can open the screen for a known party. These extras must be read before
        // initBottomSheetComponent, which checks the two ids to prefill the search and fetch the
        // geofence.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCategoryName = bundle.getString("CategoryName", "");
            mCategoryId = bundle.getString("CategoryId", "");
            mOrgName = bundle.getString("OrgName", "");
            mOrgId = bundle.getString("OrgId", "");
        }

        initMap();
        initLocationServices();
        // Runs last: it builds viewCommonData and the adapter, and it reads the ids taken from the
        // extras above.
        initBottomSheetComponent();
    }

    /**
     * Building APIs
     */

    private void apiGetOrgDetails() {
        // Posts the current searchTxt for the logged-in executive. The reply comes back to
        // volleyResponse under the tag ORG SEARCH, which expands the sheet and fills the list.
        String ORG_SEARCH = Utility.getInstance().getInitialAPIData(this).getBaseApi() + "GetOrganationSearchList";
        HashMap<String, String> mapUserDetails = new HashMap<>();
        mapUserDetails.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        mapUserDetails.put("searchtxt", searchTxt);
        mapUserDetails.put("ClientSecret", "YOUR_CLIENT_SECRET");
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "ORG SEARCH", ORG_SEARCH, mapUserDetails, this, viewCommonData, null, 0, null);
    }

    /**
     * Needs mDeviceLocation to be set, which the current-location row does right before calling
     * this. The reply arrives under NEAR BY DEALERS.
     */
    private void apiNearByOrgList() {
        String NEAR_BY_DEALERS = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getNearByOrgList();
        HashMap<String, String> mapUserDetails = new HashMap<>();
        mapUserDetails.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        mapUserDetails.put("ClientSecret", "YOUR_CLIENT_SECRET");
        // The longitude goes out under the key "lan", the same spelling the GET_LAT_LONG reply is
        // read with.
        mapUserDetails.put("Lat", String.valueOf(mDeviceLocation.getLatitude()));
        mapUserDetails.put("lan", String.valueOf(mDeviceLocation.getLongitude()));
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "NEAR BY DEALERS", NEAR_BY_DEALERS, mapUserDetails, this, viewCommonData, null, 0, null);
    }

    /**
     * Asks for the stored location and check-in state of the selected party. The RETRIEVE GEOFENCE
     * handler branches on message "0" to the setup path, and otherwise draws the fence and picks
     * the buttons.
     */
    private void apiRetrieveGeoFencingList() {
        String RETRIEVE_GEO_FENCING = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getLatLonOrganisationList();
        HashMap<String, String> mapUserDetails = new HashMap<>();
        mapUserDetails.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        mapUserDetails.put("ClientSecret", "YOUR_CLIENT_SECRET");
        mapUserDetails.put("OrgId", mOrgId);
        mapUserDetails.put("CatId", mCategoryId);
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "RETRIEVE GEOFENCE", RETRIEVE_GEO_FENCING, mapUserDetails, this, null, null, 0, null);
    }

    /**
     * Saves the camera-pinned point and its reverse-geocoded address as the selected party's
     * location. On success the SEND GEOFENCE handler waits 2 s and then retrieves the party again.
     */
    private void apiSendGeoFencingList() {
        String SEND_GEO_FENCING = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getLatLonOrganationAdd();
        HashMap<String, String> mapUserDetails = new HashMap<>();
        mapUserDetails.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        mapUserDetails.put("ClientSecret", "YOUR_CLIENT_SECRET");
        mapUserDetails.put("OrgId", mOrgId);
        mapUserDetails.put("CatId", mCategoryId);
        mapUserDetails.put("Lat", String.valueOf(mCameraSwipeLatitude));
        mapUserDetails.put("Lon", String.valueOf(mCameraSwipeLongitude));
        mapUserDetails.put("address", Utility.getInstance().getAddressFromLatLong(this, mCameraSwipeLatitude, mCameraSwipeLongitude));
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "SEND GEOFENCE", SEND_GEO_FENCING, mapUserDetails, this, null, null, 0, null);
    }

    /**
     * Same fields as apiSendGeoFencingList but posted to the update endpoint, so the pinned point
     * replaces the party's stored location. The UPDATE GEOFENCE handler re-retrieves at once.
     */
    private void apiUpdateGeoFencingList() {
        String UPDATE_GEO_FENCING = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getLatLonOrganationUpdate();
        HashMap<String, String> mapUserDetails = new HashMap<>();
        mapUserDetails.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        mapUserDetails.put("ClientSecret", "YOUR_CLIENT_SECRET");
        mapUserDetails.put("OrgId", mOrgId);
        mapUserDetails.put("CatId", mCategoryId);
        mapUserDetails.put("Lat", String.valueOf(mCameraSwipeLatitude));
        mapUserDetails.put("Lon", String.valueOf(mCameraSwipeLongitude));
        mapUserDetails.put("address", Utility.getInstance().getAddressFromLatLong(this, mCameraSwipeLatitude, mCameraSwipeLongitude));
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "UPDATE GEOFENCE", UPDATE_GEO_FENCING, mapUserDetails, this, null, null, 0, null);
    }

    /**
     * inOutType is 1 for check-in and 2 for check-out, going by the callers, and it also picks the
     * reply tag. distance is the driving distance and manageDistance the straight-line distance,
     * both in metres; the image comes from mBase64String, not from a parameter.
     */
    private void apiCheckInCheckOut(Location location, int inOutType, int distance, boolean isForcefulCheckIn, int manageDistance) {
        String CHECK_IN_OUT = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getAddExecCheckINCheckOut();
        HashMap<String, String> mapUserDetails = new HashMap<>();
        mapUserDetails.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        mapUserDetails.put("ClientSecret", "YOUR_CLIENT_SECRET");
        mapUserDetails.put("OrgId", mOrgId);
        mapUserDetails.put("OrgCat", mCategoryId);
        mapUserDetails.put("DeviceId", Utility.getInstance().getDeviceId(this));
        mapUserDetails.put("Lat", String.valueOf(location.getLatitude()));
        mapUserDetails.put("Long", String.valueOf(location.getLongitude()));
        // Only a check-in sends the driving distance: a call with inOutType 2 and distance 350
        // still sends "0".
        mapUserDetails.put("Distance", inOutType == 1 ? String.valueOf(distance) : "0");
        mapUserDetails.put("IsForceFully", String.valueOf(isForcefulCheckIn));
        mapUserDetails.put("InOuttime", "");
        // InOuttype is sent as 1 on every post from here; the in or out choice travels in Type.
        mapUserDetails.put("InOuttype", String.valueOf(1));
        mapUserDetails.put("Type", String.valueOf(inOutType));
        // The address is resolved from the coordinates at the time of the post, on the calling
        // thread.
        mapUserDetails.put("address", Utility.getInstance().getAddressFromLatLong(this, location.getLatitude(), location.getLongitude()));
        mapUserDetails.put("Image", mBase64String);
        mapUserDetails.put("MDistance", String.valueOf(manageDistance));
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, inOutType == 1 ? "EXEC CHECKED IN" : "EXEC CHECKED OUT", CHECK_IN_OUT, mapUserDetails, this, null, null, 0, null);
    }

    /**
     * Checks out of a party given by the server, not the selected one: the ids come from the EXEC
     * CHECKED IN failure reply. It sends Type 2, no image and no address field.
     */
    private void apiManualCheckOut(Location location, String OrgId, String CatId) {
        String CHECK_IN_OUT = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getAddExecCheckINCheckOut();
        HashMap<String, String> mapUserDetails = new HashMap<>();
        mapUserDetails.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        mapUserDetails.put("ClientSecret", "YOUR_CLIENT_SECRET");
        mapUserDetails.put("OrgId", OrgId);
        mapUserDetails.put("OrgCat", CatId);
        mapUserDetails.put("DeviceId", Utility.getInstance().getDeviceId(this));
        mapUserDetails.put("Lat", String.valueOf(location.getLatitude()));
        mapUserDetails.put("Long", String.valueOf(location.getLongitude()));
        mapUserDetails.put("Distance", "0");
        mapUserDetails.put("IsForceFully", "false");
        mapUserDetails.put("InOuttime", "");
        mapUserDetails.put("InOuttype", String.valueOf(1));
        mapUserDetails.put("Type", String.valueOf(2));
        mapUserDetails.put("Image", "");
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "MANUAL CHECKOUT", CHECK_IN_OUT, mapUserDetails, this, null, null, 0, null);
    }

    /**
     * Fetches the last check-in coordinates when none are cached on the device. The GET_LAT_LONG
     * handler caches them and resumes the check-in from there.
     */
    private void callGetLatLongApi() {
        String GET_LAT_LONG = Utility.getInstance().getInitialAPIData(this).getBaseApi() + "getlastchecindetail";
        HashMap<String, String> mapUserDetails = new HashMap<>();
        mapUserDetails.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        mapUserDetails.put("ClientSecret", "ClientSecret");
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "GET_LAT_LONG", GET_LAT_LONG, mapUserDetails, this, null, null, 0, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBottomSheetComponent() {

        // The list must exist before the adapter below wraps it and before any reply handler
        // clears it.
        mArrayListOrgDetails = new ArrayList<>();
        // Built here, so the search and nearby calls that pass viewCommonData should run only
        // after this method.
        viewCommonData = new ViewCommonData(this, mLinearLayoutOverlay, this);

        fab_open = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        rotate_forward = AnimationUtils.loadAnimation(this, R.anim.rotate_forward);
        rotate_backward = AnimationUtils.loadAnimation(this, R.anim.rotate_backward);

        LinearLayout bottomSheet = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // Keeps the FAB menu and the card shape in step with the sheet: dragging or half-expanding
        // closes an open FAB menu, and the card is square only when fully expanded.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // This runs the same closing steps as the open branch of animateFAB, and only when
                // the menu is open, so a closed menu is not animated shut twice.
                if ((newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) && isFabOpen) {
                    fab.startAnimation(rotate_backward);
                    fab1.startAnimation(fab_close);
                    fab2.startAnimation(fab_close);
                    fab1.setClickable(false);
                    fab2.setClickable(false);
                    isFabOpen = false;
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    mCardView.setBackgroundResource(R.color.colorWhite);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    mCardView.setBackgroundResource(R.drawable.rounded_dialog);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });


        // Focusing the search expands the sheet and offers the current-location row as an
        // alternative to typing.
        mSearchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mRelativeLayoutCurrentLocation.setVisibility(View.VISIBLE);
            }
        });

        // Clears the search state and the list. Returning false lets the SearchView go on with its
        // default close behaviour.
        mSearchView.setOnCloseListener(() -> {
            searchTxt = "";
            mTextViewCategory.setText("");
            mArrayListOrgDetails.clear();
            return false;
        });

        // One row type. Each row shows the organisation and category in title case plus its
        // distance from the current location.
        mOrgAdapter = new BaseGenericRecyclerViewAdapter<OrgDetails>(mArrayListOrgDetails) {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.org_name_row, parent, false);
                return new NearByOrgViewHolder(view);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, OrgDetails item) {
                NearByOrgViewHolder orgViewHolder = (NearByOrgViewHolder) holder;
                orgViewHolder.txtOrgName.setText(Utility.getInstance().toTitleCase(item.getOrgname()));
                orgViewHolder.txtCatName.setText(Utility.getInstance().toTitleCase(item.getCatname()));

                // The distance text is parsed as a double and shown to two decimals in the default
                // locale: "123.456" appears as "123.46 m". A null or empty value leaves the field
                // blank.
                if (item.getDistanceFromCurrentLocation() != null && !item.getDistanceFromCurrentLocation().isEmpty()) {
                    double distance = Double.parseDouble(item.getDistanceFromCurrentLocation());
                    orgViewHolder.mDistance.setText(String.format(Locale.getDefault(), "%.2f", distance) + " m");
                } else {
                    orgViewHolder.mDistance.setText("");
                }

                // A row tap makes that row the selected party, checks that both ids are present,
                // and hides every action button until the RETRIEVE GEOFENCE reply decides which to
                // show.
                orgViewHolder.itemView.setOnClickListener(v -> {
                    mCategoryId = item.getCatid();
                    mCategoryName = item.getCatname();
                    mOrgId = item.getOrgid();
                    mOrgName = item.getOrgname();
                    if (mCategoryId.isEmpty()) {
                        Utility.getInstance().hideKeyboard(CheckInCheckoutActivity.this);
                        Snackbar.make(findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_category), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    if (mOrgId.isEmpty()) {
                        Utility.getInstance().hideKeyboard(CheckInCheckoutActivity.this);
                        Snackbar.make(findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_org), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    Utility.getInstance().hideKeyboard(CheckInCheckoutActivity.this);
                    mTextViewCategory.setText(mCategoryName);
                    // The listener is detached around setQuery. Otherwise onQueryTextChange would
                    // see a name of three or more characters, clear the ids just chosen and start
                    // a new search.
                    mSearchView.setOnQueryTextListener(null);
                    mSearchView.setQuery(mOrgName, false);
                    mSearchView.setOnQueryTextListener(CheckInCheckoutActivity.this);
                    mButtonCheckIn.setVisibility(View.GONE);
                    mButtonCheckout.setVisibility(View.GONE);
                    mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
                    mButtonEmitGeofences.setVisibility(View.GONE);
                    mLinearLayoutOverlay.setVisibility(View.GONE);
                    mRelativeLayoutCurrentLocation.setVisibility(View.GONE);
                    // Both ids are known at this point, so the request names a real party.
                    apiRetrieveGeoFencingList();
                });
            }
        };
        mRecyclerViewOrg.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerViewOrg.setAdapter(mOrgAdapter);


        // Setting Values on Top of Bottom Sheet
        if (!mCategoryId.isEmpty() && !mOrgId.isEmpty()) {
            mSearchView.setOnQueryTextListener(null);
            mSearchView.setQuery(mOrgName, false);
            mTextViewCategory.setText(mCategoryName);
            mSearchView.setOnQueryTextListener(CheckInCheckoutActivity.this);
            apiRetrieveGeoFencingList();
        }
    }

    /**
     * Binds the views into fields and sends every clickable one to onClick, which dispatches on
     * the view id.
     */
    private void initViews() {

        mRelativeLayoutCurrentLocation = findViewById(R.id.rlCurrentLocation);

        mLinearLayoutOverlay = findViewById(R.id.mLinearLayoutOverlay);
        mTextViewSort = findViewById(R.id.txtSort);
        mTextViewCategory = findViewById(R.id.txtCatName);
        mButtonCheckout = findViewById(R.id.btnCheckout);
        mButtonCheckIn = findViewById(R.id.btnCheckin);

        // This text view opens the place autocomplete in onClick; it is not the SearchView used
        // for party search.
        TextView mTextViewSearch = findViewById(R.id.search_text);
        mCardView = findViewById(R.id.cardView);
        mMapPinImageView = findViewById(R.id.mapPinImageView);

        // The card starts with rounded corners, matching the collapsed sheet.
        mCardView.setBackgroundResource(R.drawable.rounded_dialog);

        mButtonUpdateGeoFenceArea = findViewById(R.id.btnUpdateGeoFenceArea);
        mButtonEmitGeofences = findViewById(R.id.btnStartGeoFencing);
        mSearchView = findViewById(R.id.searchViewOrg);
        mRecyclerViewOrg = findViewById(R.id.mRecyclerViewOrg);

        fab = findViewById(R.id.fab);
        fab1 = findViewById(R.id.fab1);
        fab2 = findViewById(R.id.fab2);
        locationButton = findViewById(R.id.locationButton);

        mRelativeLayoutCurrentLocation.setOnClickListener(this);
        mButtonEmitGeofences.setOnClickListener(this);
        mButtonUpdateGeoFenceArea.setOnClickListener(this);
        mButtonCheckIn.setOnClickListener(this);
        mButtonCheckout.setOnClickListener(this);
        mTextViewSearch.setOnClickListener(this);
        mTextViewSort.setOnClickListener(this);
        mSearchView.setOnQueryTextListener(this);
        fab.setOnClickListener(this);
        fab1.setOnClickListener(this);
        fab2.setOnClickListener(this);
        locationButton.setOnClickListener(this);
    }

    /**
     * Initiate Google Map Instance
     */
    private void initMap() {
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later in onMapReady. Until then mMap is null, so
        // onRequestPermissionsResult checks it before re-running the setup.
        mapFragment.getMapAsync(this);

        // Initializing Place Api
        if (!Places.isInitialized()) {
            // Places is initialised once per process with the key from resources; later launches
            // skip this call.
            Places.initialize(this, getResources().getString(R.string.GOOGLE_API_KEY));
        }

        Places.createClient(this);
    }

    /**
     * Initializing Google play service Helpers
     */
    private void initLocationServices() {
        // The fused client created here serves every getLastLocation call on this screen.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Updates run only while the screen is visible: they start here and are removed in onStop.
        startLocationUpdates();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the same callback object that startLocationUpdates registered.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 99 is asked by startLocationUpdates and onMapReady, which returned early. A grant
        // runs them again.
        if (requestCode == 99 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
            if (mMap != null) onMapReady(mMap);
        }
    }

    /**
     * Builds a high-accuracy request (10 s interval, 2 s fastest) and checks the device settings
     * against it. If neither fine nor coarse location is granted it asks for fine location with
     * code 99 and returns without listening.
     */
    protected void startLocationUpdates() {

        // Create the location request to start receiving updates
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(2000);

        // Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        // Check whether location settings are satisfied
        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        com.google.android.gms.tasks.Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);

        // The settings check above has already started; this test only keeps the success and
        // failure listeners and the update request from being attached.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            return;
        }
        task.addOnSuccessListener(this, locationSettingsResponse -> {
            // All location settings are satisfied. The client can initialize
            // location requests here.
        });

        task.addOnFailureListener(this, e -> {
            if (e instanceof ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult().
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // A fixable settings failure, such as location being switched off, opens the
                    // system dialog with request code 101.
                    resolvable.startResolutionForResult(CheckInCheckoutActivity.this,
                            101);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                }
            }
        });

        // Updates are delivered on the looper of the calling thread, which is the main thread when
        // called from onStart.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                mLocationCallback,
                Looper.myLooper());
    }


    /**
     * Toggles the two secondary FABs: opening rotates the main FAB forward and makes them
     * clickable, closing reverses both, and isFabOpen records the result.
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
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * It sets up the camera listeners and the map style, and moves the camera to the last known location.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        // The camera listeners are attached before the permission check, so pin dragging works
        // even when location access is refused.
        mMap = googleMap;
        mMap.setOnCameraIdleListener(this);
        mMap.setOnCameraMoveStartedListener(this);
        mMap.setOnCameraMoveListener(this);
        mMap.setOnCameraMoveCanceledListener(this);

        // Turn on the My Location layer on the map.
        if (mMap != null) {

            // Without permission this returns before the location layer is enabled. A later grant
            // in onRequestPermissionsResult calls this method again with the same map.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                return;
            }

            // Shows the device dot but hides the built-in button; the locationButton FAB recentres
            // the camera instead.
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            MapStyleOptions mapStyleOptions = MapStyleOptions.loadRawResourceStyle(this,
                    R.raw.style_json);
            mMap.setMapStyle(mapStyleOptions);
            UiSettings mapSettings;
            mapSettings = mMap.getUiSettings();
            mapSettings.setZoomControlsEnabled(false);
            // Small padding keeps map content off the very edge of the view.
            mMap.setPadding(4, 4, 4, 4);
            // Centres on the last known position with a marker at zoom 15. The sheet is expanded
            // whether the camera animation finishes or is cancelled.
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, location -> {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            // The custom info window adapter renders the address snippet on each
                            // marker added afterwards.
                            mMap.setInfoWindowAdapter(new GoogleMapInfoAdapter(this));
                            mMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).draggable(false).snippet(Utility.getInstance().getAddressFromLatLong(this, location.getLatitude(), location.getLongitude())).icon(Utility.getInstance().bitmapDescriptorFromVector(CheckInCheckoutActivity.this, R.drawable.map_pin_green)));
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15), new GoogleMap.CancelableCallback() {
                                @Override
                                public void onCancel() {
                                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                }

                                @Override
                                public void onFinish() {
                                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                }
                            });
                        } else {
                            Snackbar.make(findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Drawing Geo-fence area within moving map camera
     */
    private void drawGeofence(double boundaryLatitude, double boundaryLongitude) {

        // Replaces the party circle, then recentres and replaces the marker. The 300 m radius
        // matches both the registered geofence in initGeoFences and the in-fence test in the Check
        // In handler.
        if (mGeoFenceCircle != null) {
            mGeoFenceCircle.remove();
        }

        Random rnd = new Random();
        // Red outline with a random fill colour at alpha 70 of 255, so each redraw can show a
        // different tint.
        CircleOptions circleOptions = new CircleOptions().center(new LatLng(boundaryLatitude, boundaryLongitude)).strokeColor(Color.RED).strokeWidth(2f).fillColor(Color.argb(70, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))).radius(300);

        mGeoFenceCircle = mMap.addCircle(circleOptions);

        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(boundaryLatitude, boundaryLongitude), 15));

        if (mMarker != null) {
            mMarker.remove();
            mMarker = null;
        }
        // The marker is titled "Party Location", with the reverse-geocoded address as its snippet,
        // and its info window is opened straight away.
        mMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(boundaryLatitude, boundaryLongitude)).title("Party Location").draggable(false).snippet(Utility.getInstance().getAddressFromLatLong(this, boundaryLatitude, boundaryLongitude)).icon(Utility.getInstance().bitmapDescriptorFromVector(CheckInCheckoutActivity.this, R.drawable.map_pin_green)));
        mMarker.showInfoWindow();
    }

    /**
     * This method shows dialog while exec checked out for fill DCR
     *
     * @param categoryName
     * @param OrgName
     * @param OrgId
     * @param catId
     * @param checkInTime
     * @param checkOutTime
     * @param slno
     * @param distance
     */
    private void fillDcrPopup(String categoryName, String OrgName, String OrgId, String catId, String checkInTime, String checkOutTime, String slno, String distance) {
        // The dialog cannot be cancelled by tapping outside, so the user must pick a button. OK
        // opens FillUpDCRActivity with the check-out details and closes this screen; Cancel only
        // closes the dialog.
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle(getString(R.string.fill_dcr_text)).setCancelable(false);
            builder.setPositiveButton(R.string.ok, (dialog, id) -> {
                // Every value passed in is forwarded as an extra, and ManualDcrEntry is false
                // because this DCR follows a check-out.
                startActivity(new Intent(this, FillUpDCRActivity.class).putExtra("OrgName", OrgName).putExtra("Header", "DCR").putExtra("Category", categoryName).putExtra("OrgId", OrgId).putExtra("ManualDcrEntry", false).putExtra("CatId", catId).putExtra("CheckInTime", checkInTime).putExtra("CheckOutTime", checkOutTime).putExtra("SlNo", slno).putExtra("Distance", distance));
                finish();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, id) -> {
            });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void volleyResponse(String result, String TAG) {

        // Every reply is read as a JSON array whose first object carries result, message and data.
        // The tag then selects the handler; a JSONException is only printed.
        try {
            JSONArray mJSONArray = new JSONArray(result);
            JSONObject mJsonObject = mJSONArray.optJSONObject(0);
            boolean resultBool = mJsonObject.optBoolean("result");
            String message = mJsonObject.optString("message");
            JSONArray dataArray = mJsonObject.optJSONArray("data");

            switch (TAG) {
                // Caches the last check-in coordinates, then resumes the pending check-in with the
                // driving-distance lookup.
                case "GET_LAT_LONG": {
                    if (resultBool && dataArray != null) {
                        String lat = dataArray.optJSONObject(0).optString("lat");
                        String lan = dataArray.optJSONObject(0).optString("lan");

                        SharedPreferences.Editor editor = getSharedPreferences("lastKnownLocation", MODE_PRIVATE).edit();
                        // SharedPreferences has no double setter, so each coordinate is stored as
                        // its raw long bits; the Check In handler reads them back with
                        // longBitsToDouble.
                        editor.putLong("LATITUDE", Double.doubleToRawLongBits(Double.parseDouble(lat)));
                        editor.putLong("LONGITUDE", Double.doubleToRawLongBits(Double.parseDouble(lan)));
                        editor.apply();

                        // A forceful check-in measures from the current position to the last
                        // check-in point, a normal one from the last point to the current
                        // position. The Check In handler uses the same two orders when the cache
                        // is already filled.
                        if (isForcefulPunchIn) {
                            getOnRoadDistance(mCurrentLocationLat, mCurrentLocationLong, Double.parseDouble(lat), Double.parseDouble(lan), locationForPunchIn, true);
                        } else {
                            getOnRoadDistance(Double.parseDouble(lat), Double.parseDouble(lan), mCurrentLocationLat, mCurrentLocationLong, locationForPunchIn, false);
                        }
                    }
                }
                break;
                case "ORG SEARCH": {
                    if (resultBool) {

                        if (dataArray != null) {
                            // The list is replaced by the parsed result before the adapter gets
                            // it, so the field and the adapter hold the same new list.
                            mArrayListOrgDetails = CreateDataAccess.getInstance().getOrgDetailsOnSearch(dataArray);
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            mOrgAdapter.addAllItems(mArrayListOrgDetails);
                        } else {
                            // A successful reply with no data clears the list and shows the server
                            // message.
                            mArrayListOrgDetails.clear();
                            mOrgAdapter.addAllItems(mArrayListOrgDetails);
                            Snackbar.make(findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
                        }

                    } else {
                        Snackbar.make(findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
                    }
                }
                break;
                // Shows the sort control and orders the nearby parties by the saved preference, A
                // to Z when nothing is saved yet.
                case "NEAR BY DEALERS": {
                    if (resultBool) {
                        if (dataArray != null) {
                            mTextViewSort.setVisibility(View.VISIBLE);
                            mArrayListOrgDetails = CreateDataAccess.getInstance().getOrgByCurrentLocation(dataArray);
                            SharedPreferences sharedPreferences = getSharedPreferences("sortByNearByDealers", MODE_PRIVATE);
                            boolean isSortByAZ = sharedPreferences.getBoolean("isSortByAZ", true);

                            if (isSortByAZ) {
                                // Sorts by organisation name with String.compareTo, so uppercase
                                // names sort before lowercase ones.
                                Collections.sort(mArrayListOrgDetails, (lhs, rhs) -> lhs.getOrgname().compareTo(rhs.getOrgname()));
                            } else {
                                // Closest-first ordering is measured from mDeviceLocation, the
                                // position captured when the current-location row was tapped.
                                Utility.sortLocations(mArrayListOrgDetails, mDeviceLocation.getLatitude(), mDeviceLocation.getLongitude());
                            }
                            mOrgAdapter.addAllItems(mArrayListOrgDetails);

                        } else {
                            Snackbar.make(findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
                        }
                    }

                }
                break;
                case "RETRIEVE GEOFENCE": {
                    if (resultBool) {
                        // The "0" message leads to the setup path: a draft fence at the pinned
                        // point and the Start Geo-fencing button. The last location is fetched
                        // only to make sure one exists.
                        if (message.equals("0")) {

                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                                return;
                            mFusedLocationClient.getLastLocation()
                                    .addOnSuccessListener(this, location -> {
                                        // Got last known location. In some rare situations this can be null.
                                        if (location != null) {
                                            // The draft fence is centred on the camera-pinned
                                            // point, not on the device location just fetched.
                                            initGeoFences(mCameraSwipeLatitude, mCameraSwipeLongitude);
                                            Snackbar.make(findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.str_start_geofence), Snackbar.LENGTH_LONG).show();
                                            mButtonEmitGeofences.setVisibility(View.VISIBLE);
                                            mButtonCheckout.setVisibility(View.GONE);
                                            mButtonCheckIn.setVisibility(View.GONE);
                                            mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
                                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                                        } else {
                                            Snackbar.make(findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                                        }
                                    });
                        } else {

                            // The stored party centre is read from the first data object, and
                            // ischeckin picks the button set.
                            if (dataArray != null) {
                                String LATITUDE = dataArray.optJSONObject(0).optString("lat");
                                String LONGITUDE = dataArray.optJSONObject(0).optString("lon");
                                String isCheckIn = dataArray.optJSONObject(0).optString("ischeckin");
                                if (!LATITUDE.isEmpty()) {
                                    mPartyGeoFencedLocationLat = Double.parseDouble(LATITUDE);
                                }
                                if (!LONGITUDE.isEmpty()) {
                                    mPartyGeoFencedLocationLong = Double.parseDouble(LONGITUDE);
                                }

                                initGeoFences(mPartyGeoFencedLocationLat, mPartyGeoFencedLocationLong);

                                // "0" shows Check In and Update Area. Any other value shows only
                                // Check Out, so the stored location cannot be moved while checked
                                // in.
                                if (isCheckIn.equals("0")) {
                                    mButtonCheckIn.setVisibility(View.VISIBLE);
                                    mButtonCheckout.setVisibility(View.GONE);
                                    mButtonUpdateGeoFenceArea.setVisibility(View.VISIBLE);
                                } else {
                                    mButtonCheckIn.setVisibility(View.GONE);
                                    mButtonCheckout.setVisibility(View.VISIBLE);
                                    mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
                                }
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                            }

                        }
                        // Focus is dropped so that the keyboard does not cover the half-expanded
                        // sheet.
                        mSearchView.clearFocus();

                    } else {
                        Snackbar.make(findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
                    }

                }
                break;
                // On success the Start button goes away, and after the 2 s timer the party is
                // retrieved again, so the saved location is drawn with the Check In button.
                case "SEND GEOFENCE": {
                    if (resultBool) {
                        mButtonEmitGeofences.setVisibility(View.GONE);
                        // Only onFinish does anything; the 1 s tick is unused.
                        new CountDownTimer(2000, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                apiRetrieveGeoFencingList();
                            }
                        }.start();
                    }
                }
                break;
                case "UPDATE GEOFENCE": {
                    if (resultBool && dataArray != null) {
                        // The server's output text is shown as the confirmation, and the party is
                        // re-fetched so the fence moves to the new point.
                        String output = dataArray.optJSONObject(0).optString("output");
                        mButtonEmitGeofences.setVisibility(View.GONE);
                        apiRetrieveGeoFencingList();
                        Snackbar.make(findViewById(R.id.myCoordinatorLayout), output, Snackbar.LENGTH_SHORT).show();
                    }
                }
                break;
                // On success the buttons flip to Check Out and the current position is cached as
                // the last check-in point. The next check-in measures its driving distance from
                // it.
                case "EXEC CHECKED IN": {
                    if (resultBool) {
                        mButtonCheckout.setVisibility(View.VISIBLE);
                        mButtonCheckIn.setVisibility(View.GONE);
                        mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
                        Snackbar.make(findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.str_check_in), Snackbar.LENGTH_SHORT).show();
                        SharedPreferences.Editor editor = getSharedPreferences("lastKnownLocation", MODE_PRIVATE).edit();
                        editor.putLong("LATITUDE", Double.doubleToRawLongBits(mCurrentLocationLat));
                        editor.putLong("LONGITUDE", Double.doubleToRawLongBits(mCurrentLocationLong));
                        editor.apply();
                    } else {
                        // A refusal whose message contains this phrase carries the party the
                        // executive is still checked in at. The user may check out of it manually
                        // and then check in again.
                        if (message.contains("All Ready CheckIn")) {

                            if (dataArray != null) {
                                String orgId = dataArray.optJSONObject(0).optString("orgid");
                                String orgCat = dataArray.optJSONObject(0).optString("orgcat");

                                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                                    return;
                                mFusedLocationClient.getLastLocation()
                                        .addOnSuccessListener(this, location -> {
                                            if (location != null) {
                                                // Ask before checking out of the party the executive is still checked in at
                                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                builder.setMessage(message + ", Do you wish to manually checkout?");
                                                // OK posts the manual check-out for the ids from
                                                // this reply, at the location just fetched.
                                                builder.setPositiveButton(R.string.ok, (dialog, id) -> apiManualCheckOut(location, orgId, orgCat));
                                                builder.setNegativeButton(R.string.cancel, (dialog, id) -> {
                                                    // dismiss
                                                });
                                                Dialog alertDialog = builder.create();
                                                // show can throw if the activity window is gone by
                                                // the time the location arrives; the exception is
                                                // caught so the app does not crash.
                                                try {
                                                    alertDialog.show();
                                                } catch (WindowManager.BadTokenException badTokenException) {
                                                    // The activity is no longer able to show a dialog
                                                }
                                            }
                                        });
                            }

                        } else {
                            Snackbar.make(findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
                // On success the selection is cleared first, with the listener detached so that
                // clearing the query does not trigger a new search. The geofence is then removed
                // and the DCR prompt is shown with the server's check-out details.
                case "EXEC CHECKED OUT": {

                    if (resultBool) {
                        mTextViewCategory.setText("");
                        mSearchView.setOnQueryTextListener(null);
                        mSearchView.setQuery("", false);
                        mSearchView.setOnQueryTextListener(this);
                        mCategoryId = "";
                        mOrgId = "";
                        if (dataArray != null) {
                            JSONObject jsonObject = dataArray.optJSONObject(0);
                            String categoryName = jsonObject.optString("orgCate");
                            String OrgName = jsonObject.optString("orgName");
                            String OrgId = jsonObject.optString("orgId");
                            String catId = jsonObject.optString("orgCatId");
                            String checkInTime = jsonObject.optString("checkInTime");
                            String checkOutTime = jsonObject.optString("checkOutTime");
                            String slno = jsonObject.optString("slno");
                            String distnce = jsonObject.optString("distnce");
                            // Removal uses the cached PendingIntent, which matches the one
                            // registered in initGeoFences. Its success hides Check Out, removes
                            // the circle and clears the fence list.
                            mGeofencingClient.removeGeofences(getGeofencePendingIntent()).addOnSuccessListener(this, aVoid -> {

                                if (mGeoFenceCircle != null) {
                                    mGeoFenceCircle.remove();
                                }
                                mButtonCheckout.setVisibility(View.GONE);
                                mGeofenceList.clear();
                            }).addOnFailureListener(this, e -> {
                            });

                            Snackbar.make(findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.str_check_out), Snackbar.LENGTH_SHORT).show();
                            fillDcrPopup(categoryName, OrgName, OrgId, catId, checkInTime, checkOutTime, slno, distnce);
                        }
                    } else {
                        Snackbar.make(findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
                    }

                    // The sheet collapses after every check-out reply, whether it succeeded or
                    // failed.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
                case "MANUAL CHECKOUT": {
                    if (resultBool) {
                        // Only the message is shown; the buttons keep their state, so the user
                        // taps Check In again to retry.
                        Snackbar.make(findViewById(R.id.myCoordinatorLayout), message, Snackbar.LENGTH_SHORT).show();
                    }
                }
                break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failed requests produce no change on this screen.
     */
    @Override
    public void errorResponse(VolleyError error, String TAG) {

    }

    /**
     * On Query Listener for Search text
     *
     * @param query
     * @return
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView; searching is driven by
        // onQueryTextChange instead.
        return false;
    }

    /**
     * Clearing the text drops a selected party's geofence. Any text that is empty or at least
     * three characters after trimming resets the selection and buttons, and only the longer text
     * starts a search.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        if (TextUtils.isEmpty(newText)) {

            if (!mCategoryId.isEmpty() || !mOrgId.isEmpty()) {
                // The client stays null until initGeoFences has run, so nothing is removed before
                // any fence exists.
                if (mGeofencingClient != null) {
                    mGeofencingClient.removeGeofences(getGeofencePendingIntent()).addOnSuccessListener(this, aVoid -> {
                        if (mGeoFenceCircle != null) {
                            mGeoFenceCircle.remove();
                        }
                        mGeofenceList.clear();
                    }).addOnFailureListener(this, e -> {
                        // Failed to remove Geofences
                    });
                }
            }
        }

        // "ab" changes nothing; "abc" resets and searches; "" or "   " resets and keeps the
        // current-location row showing.
        if (newText.trim().length() == 0 || newText.trim().length() > 2) {
            searchTxt = newText;
            mArrayListOrgDetails.clear();
            mOrgAdapter.addAllItems(mArrayListOrgDetails);
            mLinearLayoutOverlay.setVisibility(View.VISIBLE);
            mCategoryId = "";
            mOrgId = "";
            mTextViewSort.setVisibility(View.GONE);
            mButtonCheckIn.setVisibility(View.GONE);
            mButtonCheckout.setVisibility(View.GONE);
            mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
            mButtonEmitGeofences.setVisibility(View.GONE);
            mTextViewCategory.setText("");


            if (newText.trim().length() > 2) {
                mRelativeLayoutCurrentLocation.setVisibility(View.GONE);
                apiGetOrgDetails();
            }
        }
        return false;
    }

    /**
     * Initializing the Geo Fence boundary within Google Map
     *
     * @param trackingLat
     * @param trackingLong
     */
    private void initGeoFences(double trackingLat, double trackingLong) {
        // Each call starts a new single-entry list and sets up the client that the removal paths
        // later use.
        mGeofenceList = new ArrayList<>();
        mGeofencingClient = LocationServices.getGeofencingClient(this);

        // The request id is the same for every party, so registering a new fence replaces the one
        // registered earlier.
        mGeofenceList.add(new Geofence.Builder()
                // Set the request ID of the geofence. This is a string to identify this
                // geofence.
                .setRequestId("GoldMedal")

                .setCircularRegion(
                        trackingLat,
                        trackingLong,
                        300F
                )
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER |
                        Geofence.GEOFENCE_TRANSITION_EXIT)
                .build());

        // Only fine location is checked here. Without it neither the fence nor the circle is
        // added, although the list and client above are already set.
        if (ContextCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Built again so that it carries the party selected now. FLAG_UPDATE_CURRENT keeps it the
        // same PendingIntent, so removal still matches.
        mGeofencePendingIntent = null;
        // The circle is drawn on failure as well, so the boundary shows even when the system
        // refuses the fence.
        mGeofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent())
                .addOnSuccessListener(this, v -> {
                    drawGeofence(trackingLat, trackingLong);
                })
                .addOnFailureListener(this, e -> {
                    drawGeofence(trackingLat, trackingLong);
                    e.printStackTrace();
                });
    }


    /**
     * Set Geo fence Boundary for party location
     *
     * @return
     */
    private GeofencingRequest getGeofencingRequest() {

        // The INITIAL_TRIGGER_ENTER flag indicates that geofencing service should trigger a
        // GEOFENCE_TRANSITION_ENTER notification when the geofence is added and if the device
        // is already inside that geofence.
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);

        // Add the geofences to be monitored by geofencing service.
        builder.addGeofences(mGeofenceList);

        // Return a GeofencingRequest.
        return builder.build();
    }

    /**
     * Driving distance between two points using the Google Directions API, then check-in
     */
    public void getOnRoadDistance(final double originLatitude, final double originLongitude, final double destinationLatitude, final double destinationLongitude, final Location location, final boolean isForceFullyCheckIn) {

        // The Directions lookup runs on a worker thread, which then posts the check-in to the main
        // thread. This guarantees mDistance has been written before it is logged and posted. If
        // the request or JSON parsing fails, mDistance stays at the 0 it is reset to first, so no
        // earlier check-in's distance is posted.
        Thread thread = new Thread(() -> {
            mDistance = 0;
            try {
                // Asks for a driving route in metric units. Its first route's first leg gives the
                // distance in metres, so a 2.4 km leg sets mDistance to 2400.
                URL url = new URL("https://maps.googleapis.com/maps/api/directions/json?origin="
                        + originLatitude + "," + originLongitude + "&destination="
                        + destinationLatitude + "," + destinationLongitude
                        + "&sensor=false&units=metric&mode=driving&key="
                        + getResources().getString(R.string.GOOGLE_API_KEY));

                // The request is sent as POST with no body, and the whole reply is read into
                // response.
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");

                InputStream in = new BufferedInputStream(conn.getInputStream());
                response = Utility.convertStreamToString(in);

                JSONObject jsonObject = new JSONObject(response);
                JSONArray array = jsonObject.getJSONArray("routes");
                // A reply with no routes makes getJSONObject throw here. The catch below then
                // leaves mDistance at 0.
                JSONObject routes = array.getJSONObject(0);
                JSONArray legs = routes.getJSONArray("legs");
                JSONObject steps = legs.getJSONObject(0);
                JSONObject distance = steps.getJSONObject("distance");
                mDistance = distance.getInt("value");
                Log.d("OnRoadDistance", "Distance from Google Api - " + mDistance);

            } catch (JSONException | IOException e) {

                e.printStackTrace();
                // The failure is wrapped and reported to Crashlytics as a non-fatal exception
                // before the check-in still goes ahead.
                Throwable throwable = new Throwable(e);
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }
            // This runs after success and failure alike, so a failed lookup still checks in, with
            // a driving distance of 0.
            runOnUiThread(() -> checkInWithDistance(originLatitude, originLongitude, destinationLatitude, destinationLongitude, location, isForceFullyCheckIn));
        });

        thread.start();
    }

    /**
     * Adds the straight-line distance between the same two points, rounded to whole metres (1234.6
     * m becomes 1235), and the device time. Both distances are logged, then the check-in is
     * posted.
     */
    private void checkInWithDistance(double originLatitude, double originLongitude, double destinationLatitude, double destinationLongitude, Location location, boolean isForceFullyCheckIn) {
        float[] results = new float[1];

        Location.distanceBetween(originLatitude, originLongitude, destinationLatitude, destinationLongitude, results);
        int manageDistance = Math.round(results[0]);

        // The timestamp uses a day-month-year order and a 12-hour clock with an AM or PM marker in
        // the default locale; it goes only to the distance log.
        @SuppressLint("SimpleDateFormat") String dateTime = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.getDefault()).format(new Date());

        // The logged values are the same ones posted, so the log can be checked against the server
        // record.
        Utility.getInstance().makeDistanceLogs(this, originLatitude, originLongitude, destinationLatitude, destinationLongitude, mDistance, manageDistance, dateTime);
        apiCheckInCheckOut(location, 1, mDistance, isForceFullyCheckIn, manageDistance);
    }

    /**
     * Handles the place search, the checkout photo and the OCR scan results
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request 1 is the place autocomplete, 2 is the check-out photo, and 69 is the OCR scan,
        // which also reports result code 69.
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Get the user's selected place from the Intent.
                Place place = Autocomplete.getPlaceFromIntent(intent);
                if (place.getLatLng() != null) {
                    // clear removes every marker and circle. The picked place is then stored as
                    // the pinned point right away, so Start Geo-fencing and Update Area use it
                    // without waiting for the camera to settle.
                    mMap.clear();
                    mMap.setInfoWindowAdapter(new GoogleMapInfoAdapter(this));
                    mCameraSwipeLatitude = place.getLatLng().latitude;
                    mCameraSwipeLongitude = place.getLatLng().longitude;
                    LatLng partyLatLng = new LatLng(mCameraSwipeLatitude, mCameraSwipeLongitude);
                    mMarker = mMap.addMarker(new MarkerOptions().position(partyLatLng).draggable(false).title(" ").snippet(place.getAddress()).icon(Utility.getInstance().bitmapDescriptorFromVector(CheckInCheckoutActivity.this, R.drawable.map_pin_green)));
                    mMarker.showInfoWindow();
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(partyLatLng, 15));
                    Log.i("TAG", "Place: " + place.getName() + ", " + place.getId());
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(intent);
            }

        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Only a confirmed photo starts the encode-and-check-out task; backing out of the
                // camera posts nothing.
                new ClsUploadAttachmentAsync(pictureImagePath).execute();
            }
        } else if (requestCode == 69 && resultCode == 69) {
            // The scanned card fields prefill the new-party dialog. Its save comes back through
            // onPartySaved.
            AddNewPartyDialog addNewPartyDialog = new AddNewPartyDialog();
            addNewPartyDialog.setListener(CheckInCheckoutActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("name", intent.getStringExtra("name"));
            bundle.putString("mobileNumber", intent.getStringExtra("mobileNumber"));
            bundle.putString("email", intent.getStringExtra("email"));
            bundle.putString("address", intent.getStringExtra("address"));
            bundle.putString("alternativeNumber", intent.getStringExtra("alternativeNumber"));
            bundle.putString("designation", intent.getStringExtra("designation"));
            bundle.putString("Company Name", intent.getStringExtra("Company Name"));
            addNewPartyDialog.setArguments(bundle);
            addNewPartyDialog.show(getSupportFragmentManager(), "CustomDialogFragment");
        }
    }

    @Override
    public void onClick(View v) {
        // All clickable views from initViews share this handler, which branches on the view id.
        int viewId = v.getId();
        // Update Area needs a selected party and a confirmation that shows the reverse-geocoded
        // address of the pinned point.
        if (viewId == R.id.btnUpdateGeoFenceArea) {

            // Category selection Option
            if (mCategoryId.isEmpty()) {
                Utility.getInstance().hideKeyboard(this);
                Snackbar.make(findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_category), Snackbar.LENGTH_SHORT).show();
                return;
            }

            // Organization selection Option
            if (mOrgId.isEmpty()) {
                Utility.getInstance().hideKeyboard(CheckInCheckoutActivity.this);
                Snackbar.make(findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_org), Snackbar.LENGTH_SHORT).show();
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // The address is wrapped in bold HTML tags and the message is rendered with
            // Html.fromHtml.
            String highlightedText = "<b>" + Utility.getInstance().toTitleCase(Utility.getInstance().getAddressFromLatLong(this, mCameraSwipeLatitude, mCameraSwipeLongitude)) + "</b> ";
            builder.setMessage(Html.fromHtml(" You are trying to Update the Location for Current Party with following Address, Do you wish to Proceed?  <br/> <br/>" + highlightedText));
            builder.setPositiveButton(R.string.ok, (dialog, id) -> {
                apiUpdateGeoFencingList();
            });
            builder.setNegativeButton(R.string.cancel, (dialog, id) -> {
                // dismiss
            });
            builder.create().show();
        } else if (viewId == R.id.btnCheckin) {

            // Check In needs location access and a last known position. It then decides between a
            // normal and a forceful check-in by distance to the party centre.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, location -> {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            // The image is cleared so a check-in never carries a leftover
                            // check-out photo.
                            mBase64String = "";
                            locationForPunchIn = location;
                            mCurrentLocationLat = location.getLatitude();
                            mCurrentLocationLong = location.getLongitude();

                            float[] results = new float[1];
                            // The straight-line distance from the party centre decides the path:
                            // 250 m counts as inside the 300 m fence, 420 m leads to the forceful
                            // dialog.
                            Location.distanceBetween(mPartyGeoFencedLocationLat, mPartyGeoFencedLocationLong, mCurrentLocationLat, mCurrentLocationLong, results);
                            boolean isGeoFencedSuccess = results[0] < 300;

                            // Connectivity is checked before either path, so an offline tap only
                            // shows the internet error.
                            if (Utility.getInstance().checkConnection(this)) {

                                if (isGeoFencedSuccess) {

                                    isForcefulPunchIn = false;
                                    SharedPreferences prefs = getSharedPreferences("lastKnownLocation", MODE_PRIVATE);
                                    // The cached last check-in point is read back from its raw
                                    // bits. With nothing stored, the default 0 bits read as 0.0.
                                    double latitude = Double.longBitsToDouble(prefs.getLong("LATITUDE", 0));
                                    double longitude = Double.longBitsToDouble(prefs.getLong("LONGITUDE", 0));

                                    // When the Places flag is off, the check-in is posted straight
                                    // away with both distances 0 and no Directions lookup.
                                    if (Utility.getInstance().getInitialAPIData(this).usePlacesApi()) {

                                        // Both coordinates at or below 0.0, as with an empty
                                        // cache, count as having no cached point, so it is fetched
                                        // from the server first.
                                        if (Double.compare(latitude, 0.0) <= 0 && Double.compare(longitude, 0.0) <= 0) {
                                            callGetLatLongApi();
                                        } else {

                                            // Normal check-in measures from the last check-in
                                            // point to where the user stands now.
                                            getOnRoadDistance(latitude, longitude, mCurrentLocationLat, mCurrentLocationLong, location, false);
                                        }
                                    } else {
                                        apiCheckInCheckOut(location, 1, 0, false, 0);
                                    }
                                } else {
                                    // Outside the fence the user must confirm. Only OK marks the
                                    // check-in as forceful and goes on.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                    builder.setMessage(R.string.check_in_alert);
                                    builder.setPositiveButton(R.string.ok, (dialog, id) -> {
                                        isForcefulPunchIn = true;
                                        SharedPreferences prefs = getSharedPreferences("lastKnownLocation", MODE_PRIVATE);
                                        double latitude = Double.longBitsToDouble(prefs.getLong("LATITUDE", 0));
                                        double longitude = Double.longBitsToDouble(prefs.getLong("LONGITUDE", 0));

                                        if (Utility.getInstance().getInitialAPIData(this).usePlacesApi()) {
                                            if (Double.compare(latitude, 0.0) <= 0 && Double.compare(longitude, 0.0) <= 0) {
                                                callGetLatLongApi();
                                            } else {
                                                // The forceful path uses the reverse order, from the
                                                // current position to the last point, matching the
                                                // GET_LAT_LONG handler's forceful branch.
                                                getOnRoadDistance(mCurrentLocationLat, mCurrentLocationLong, latitude, longitude, location, true);
                                            }
                                        } else {
                                            apiCheckInCheckOut(location, 1, 0, true, 0);
                                        }

                                    });
                                    builder.setNegativeButton(R.string.cancel, (dialog, id) -> {
                                        // dismiss
                                    });
                                    builder.create().show();

                                }

                            } else {
                                Snackbar.make(findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.internet_error), Snackbar.LENGTH_SHORT).show();
                            }
                        } else {
                            Snackbar.make(findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                        }
                    });
        } else if (viewId == R.id.btnCheckout) {

            // OK takes a photo, which is posted with the check-out once encoded; Cancel checks out
            // at once without a photo.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.take_photo_alert);
            builder.setPositiveButton(R.string.ok, (dialog, id) -> {

                // The camera is launched only when both permission helpers return true and an app
                // can take the capture intent.
                if (Utility.getInstance().CheckCameraPerm(this, "camera") && Utility.getInstance().CheckStoragePerm(this, "storage")) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Ensure that there's a camera activity to handle the intent
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        // Create the File where the photo should go
                        File imageFile = null;
                        try {
                            // If the file cannot be created the exception is swallowed and
                            // imageFile stays null, so the camera is not opened.
                            imageFile = FileUtilsKt.createImageFile(this);
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                        }
                        // Continue only if the File was successfully created
                        if (imageFile != null) {
                            pictureImagePath = imageFile.getAbsolutePath();
                            // The authority string must match a FileProvider declared for this
                            // app, or getUriForFile throws.
                            mImageUri = FileProvider.getUriForFile(this, "com.valrovex.goldmedal.executiveapp.provider", imageFile);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                            // The camera writes the full-size image to mImageUri, and the result
                            // returns to onActivityResult with code 2.
                            startActivityForResult(takePictureIntent, 2);
                        }
                    }
                }
            });
            builder.setNegativeButton(R.string.cancel, (dialog, id) -> {

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(this, location -> {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                // Logic to handle location object
                                mBase64String = "";
                                // Posts the check-out without an image.
                                apiCheckInCheckOut(location, 2, 0, false, 0);
                            } else {
                                Snackbar.make(findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                            }
                        });
            });
            builder.create().show();

        } else if (viewId == R.id.btnStartGeoFencing) {

            // Category selection Option
            if (mCategoryId.isEmpty()) {
                Utility.getInstance().hideKeyboard(CheckInCheckoutActivity.this);
                Snackbar.make(findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_category), Snackbar.LENGTH_SHORT).show();
                return;
            }

            // Organization selection Option
            if (mOrgId.isEmpty()) {
                Utility.getInstance().hideKeyboard(CheckInCheckoutActivity.this);
                Snackbar.make(findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_org), Snackbar.LENGTH_SHORT).show();
                return;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                return;
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, location -> {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            String highlightedText = "<b>" + Utility.getInstance().toTitleCase(Utility.getInstance().getAddressFromLatLong(this, mCameraSwipeLatitude, mCameraSwipeLongitude)) + "</b> ";
                            builder.setMessage(Html.fromHtml(" You are about to Setup a Geofence Boundary within Range of 300meters for Pinned Address: " + " <br/> <br/>" + highlightedText));
                            builder.setPositiveButton(R.string.ok, (dialog, id) -> {
                                float[] results = new float[1];
                                Location.distanceBetween(location.getLatitude(), location.getLongitude(), mCameraSwipeLatitude, mCameraSwipeLongitude, results);
                                // The pin must be within 1000 m of the device: a pin 800 m away is
                                // saved, one 1500 m away only shows the range message.
                                boolean isUserWithinGeoPartyRange = results[0] < 1000;
                                if (isUserWithinGeoPartyRange) {
                                    apiSendGeoFencingList();
                                } else {
                                    Snackbar.make(findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.geofence_threshold_range), Snackbar.LENGTH_SHORT).show();
                                }
                            });
                            builder.setNegativeButton(R.string.cancel, (dialog, id) -> {
                                // dismiss
                            });
                            builder.create().show();
                        } else {
                            Snackbar.make(findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                        }
                    });
        } else if (viewId == R.id.txtSort) {
            // Shows the sort sheet with the saved choice checked. Picking an option reorders the
            // list in place, refreshes it, closes the sheet and saves the choice.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.fragment_sort_by_bottom_sheet, null);
            bottomSheetDialog.setContentView(view);
            bottomSheetDialog.show();

            RadioButton radioAToZ = view.findViewById(R.id.radioAZ);
            RadioButton radioClosest = view.findViewById(R.id.radioClosest);
            RadioGroup radioGroup = view.findViewById(R.id.mRadioGrp);

            SharedPreferences sharedPreferences = getSharedPreferences("sortByNearByDealers", MODE_PRIVATE);
            // One editor is shared by every change in this dialog and applied after each one.
            SharedPreferences.Editor editor = sharedPreferences.edit();

            boolean isSortByAZ = sharedPreferences.getBoolean("isSortByAZ", true);

            if (isSortByAZ) {
                radioAToZ.setChecked(true);
            } else {
                radioClosest.setChecked(true);
            }

            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                int selectedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                if (selectedRadioButtonId == R.id.radioAZ) {
                    Collections.sort(mArrayListOrgDetails, (lhs, rhs) -> {
                        return lhs.getOrgname().compareTo(rhs.getOrgname());
                    });
                    mOrgAdapter.notifyDataSetChanged();
                    bottomSheetDialog.dismiss();
                    editor.putBoolean("isSortByAZ", true);
                } else if (selectedRadioButtonId == R.id.radioClosest) {
                    // Closest-first needs mDeviceLocation, which the current-location row sets
                    // before the nearby list is loaded.
                    Utility.sortLocations(mArrayListOrgDetails, mDeviceLocation.getLatitude(), mDeviceLocation.getLongitude());
                    mOrgAdapter.notifyDataSetChanged();
                    bottomSheetDialog.dismiss();
                    editor.putBoolean("isSortByAZ", false);
                }
                editor.apply();
            });
        } else if (viewId == R.id.search_text) {
            // Set the fields to specify which types of place data to return.
            List<Place.Field> fields = Arrays.asList(Place.Field.LAT_LNG, Place.Field.NAME, Place.Field.ADDRESS);
            // Start the autocomplete intent.
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, fields).setCountry("IN")
                    .build(CheckInCheckoutActivity.this);
            // The chosen place is handled by onActivityResult under request code 1.
            startActivityForResult(intent, 1);
        } else if (viewId == R.id.fab) {
            animateFAB();
        } else if (viewId == R.id.fab1) {
            AddNewPartyDialog addNewPartyDialog = new AddNewPartyDialog();
            addNewPartyDialog.setListener(CheckInCheckoutActivity.this);
            addNewPartyDialog.show(getSupportFragmentManager(), "CustomDialogFragment");
        } else if (viewId == R.id.fab2) {
            // The scan's result returns under code 69 and opens the prefilled new-party dialog.
            startActivityForResult(new Intent(this, OcrActivity.class), 69);
        } else if (viewId == R.id.locationButton) {
            try {
                // Recentres the camera on the last known position at zoom 15 without adding a
                // marker.
                mFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(CheckInCheckoutActivity.this, location -> {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                // Logic to handle location object
                                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                CameraPosition cameraPosition = mMap.getCameraPosition();
                                CameraPosition.Builder builder = new CameraPosition.Builder();
                                builder.zoom(15);
                                builder.target(latLng);
                                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == R.id.rlCurrentLocation) {

            // Stores the device position for the nearby call and for closest-first sorting,
            // expands the sheet and loads the nearby parties.
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(CheckInCheckoutActivity.this, location -> {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            // Logic to handle location object
                            mDeviceLocation = location;
                            Utility.getInstance().hideKeyboard(CheckInCheckoutActivity.this);
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            mLinearLayoutOverlay.setVisibility(View.VISIBLE);
                            apiNearByOrgList();
                        } else {
                            Snackbar.make(findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                        }
                    });


        }
    }


    /**
     * On back press event for collapsing the bottom sheet
     */
    @Override
    public void onBackPressed() {

        // Back collapses an expanded or half-expanded sheet first; only a collapsed sheet lets the
        // activity handle back.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Image compression technique
     */
    private class ClsUploadAttachmentAsync extends AsyncTask<Integer, Integer, Integer> {

        String imagePath;

        ClsUploadAttachmentAsync(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        protected Integer doInBackground(Integer... integers) {

            if (!imagePath.isEmpty()) {
                // Notifies observers that the content behind the URI has changed before the bitmap
                // is read back.
                getContentResolver().notifyChange(mImageUri, null);
                ContentResolver cr = getContentResolver();
                Bitmap bitmap;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(cr, mImageUri);
                    bitmap = ImageUtilsKt.scaleDown(bitmap, 256f, true);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // JPEG quality 95 out of 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);

                    byte[] byteArray = stream.toByteArray();
                    // NO_WRAP keeps the encoded string on a single line for the form field.
                    mBase64String = Base64.encodeToString(byteArray, Base64.NO_WRAP);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // The captured location, not the one from the Check Out tap, is fetched here after
            // encoding, so the post carries the position at the time the photo is done.
            if (result == 0) {
                if (ContextCompat.checkSelfPermission(CheckInCheckoutActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(CheckInCheckoutActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(CheckInCheckoutActivity.this, location -> {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                // Type 2 marks a check-out; the encoded photo goes out through
                                // mBase64String.
                                apiCheckInCheckOut(location, 2, 0, false, 0);
                            } else {
                                Snackbar.make(findViewById(R.id.myCoordinatorLayout), getResources().getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT).show();
                            }
                        });
            }
        }
    }

    @Override
    public void onOrgClick(OrgDetails item) {
        // Selects the clicked party, checks both ids, puts "category, newline, name" into the
        // query with the listener detached, hides the action buttons and fetches the party.
        mCategoryId = item.getCatid();
        mCategoryName = item.getCatname();
        mOrgId = item.getOrgid();
        mOrgName = item.getOrgname();
        if (mCategoryId.isEmpty()) {
            Snackbar.make(findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_category), Snackbar.LENGTH_SHORT).show();
            return;
        }
        if (mOrgId.isEmpty()) {
            Snackbar.make(findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_org), Snackbar.LENGTH_SHORT).show();
            return;
        }
        mSearchView.setOnQueryTextListener(null);
        mSearchView.setQuery(mCategoryName + "\n" + mOrgName, false);
        mSearchView.setOnQueryTextListener(this);
        mButtonCheckIn.setVisibility(View.GONE);
        mButtonCheckout.setVisibility(View.GONE);
        mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
        mButtonEmitGeofences.setVisibility(View.GONE);
        apiRetrieveGeoFencingList();
    }

    @Override
    public void onOrgClick(NearByOrgModel item) {
        // This overload takes the ids with no empty check, collapses the sheet and fetches the
        // party right away.
        mCategoryId = item.getCatId();
        mOrgId = item.getOrgId();
        mOrgName = item.getOrgname();
        mCategoryName = item.getOrgCat();

        mRelativeLayoutCurrentLocation.setVisibility(View.GONE);
        mButtonCheckIn.setVisibility(View.GONE);
        mButtonCheckout.setVisibility(View.GONE);
        mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
        mButtonEmitGeofences.setVisibility(View.GONE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        apiRetrieveGeoFencingList();
    }

    @Override
    public void onPartySaved(String categoryName, String orgName, String categoryId, String orgID) {

        // The new party's name and category are shown with the listener detached, so no search
        // starts and the ids set below are not cleared.
        mSearchView.setOnQueryTextListener(null);
        mSearchView.setQuery(orgName, false);
        mTextViewCategory.setText(categoryName);
        mSearchView.setOnQueryTextListener(CheckInCheckoutActivity.this);

        mCategoryId = categoryId;
        mOrgId = orgID;
        mCategoryName = categoryName;
        mOrgName = orgName;
        // Category selection Option
        if (mCategoryId.isEmpty()) {
            Utility.getInstance().hideKeyboard(CheckInCheckoutActivity.this);
            Snackbar.make(findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_category), Snackbar.LENGTH_SHORT).show();
            return;
        }

        // Organization selection Option
        if (mOrgId.isEmpty()) {
            Utility.getInstance().hideKeyboard(CheckInCheckoutActivity.this);
            Snackbar.make(findViewById(R.id.myCoordinatorLayout), getString(R.string.str_select_org), Snackbar.LENGTH_SHORT).show();
            return;
        }
        // A newly saved party has no stored location, so a draft fence is drawn at the pinned
        // point and Start Geo-fencing saves it.
        initGeoFences(mCameraSwipeLatitude, mCameraSwipeLongitude);
        Snackbar.make(findViewById(R.id.myCoordinatorLayout), "CLICK START GEO-FENCING TO PROCEED WITH PINNED LOCATION", Snackbar.LENGTH_LONG).show();
        mLinearLayoutOverlay.setVisibility(View.GONE);
        mButtonEmitGeofences.setVisibility(View.VISIBLE);
        mButtonCheckout.setVisibility(View.GONE);
        mButtonCheckIn.setVisibility(View.GONE);
        mButtonUpdateGeoFenceArea.setVisibility(View.GONE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }

    /**
     * Initiating Geo-fence Pending intents
     *
     * @return PendingIntent
     */
    private PendingIntent getGeofencePendingIntent() {
        // Reuse the PendingIntent if we already have it.
        if (mGeofencePendingIntent != null) {
            // Reuses the cached intent, so removeGeofences matches the one passed to addGeofences.
            return mGeofencePendingIntent;
        }
        Intent intent = new Intent(this, GeofenceTransitionsIntentService.class);
        intent.putExtra("CAT_ID", mCategoryId);
        intent.putExtra("ORG_ID", mOrgId);
        intent.putExtra("ORG_NAME", mOrgName);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // From Android 12 a mutability flag is required; it is mutable so the location service
            // can add the transition data to the intent.
            mGeofencePendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            mGeofencePendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return mGeofencePendingIntent;
    }

    /**
     * Left empty; this screen receives OCR data through onActivityResult with code 69.
     */
    @Override
    public void nimapOCR(NimapOCRModel model) {

    }

    @Override
    public void nimapOCRCancel() {

    }

    @Override
    public void retryPageLoad() {

    }

    @Override
    public void onCameraMove() {
        // While the camera moves under the drag flag, the overlay pin replaces the marker.
        // Removing the marker lets onCameraIdle place a fresh one at the new target.
        if (isCameraMovedFromGesture) {
            mMapPinImageView.setVisibility(View.VISIBLE);
            if (mMarker != null) {
                mMarker.remove();
                mMarker = null;
            }
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {

        // Gestures and developer animations set the flag, and API animations clear it; any other
        // reason leaves the previous value.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            isCameraMovedFromGesture = true;
        } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
            isCameraMovedFromGesture = false;
        } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
            isCameraMovedFromGesture = true;
        }

    }

    @Override
    public void onCameraMoveCanceled() {

    }

    @Override
    public void onCameraIdle() {
        // The settled camera target becomes the pinned point read by the geofence send and update
        // calls and by the Start and Update dialogs.
        mCameraSwipeLatitude = mMap.getCameraPosition().target.latitude;
        mCameraSwipeLongitude = mMap.getCameraPosition().target.longitude;
        mMapPinImageView.setVisibility(View.GONE);
        // A marker is added only when no marker exists and the idle longitude is not zero. Its
        // snippet is the reverse-geocoded address of the target.
        if (mCameraSwipeLongitude != 0 && mCameraSwipeLongitude != 0.0 && mMarker == null) {
            mMarker = mMap.addMarker(new MarkerOptions().position(mMap.getCameraPosition().target).title(" ").draggable(false).snippet(Utility.getInstance().getAddressFromLatLong(CheckInCheckoutActivity.this, mCameraSwipeLatitude, mCameraSwipeLongitude)).icon(Utility.getInstance().bitmapDescriptorFromVector(CheckInCheckoutActivity.this, R.drawable.map_pin_green)));
            mMarker.showInfoWindow();
        }
    }

}
