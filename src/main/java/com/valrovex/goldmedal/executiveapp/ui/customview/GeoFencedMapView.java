/*
 * Shows a map centred on a party location, marks it, and registers a 300 m geofence around it with
 * enter and exit transitions. The constructor stores the coordinates, swaps a SupportMapFragment
 * into the inflated container and builds the geofence. onMapReady then sets the camera, adds the
 * marker and calls initGeoFences, whose success callback draws the matching circle. While the map
 * is dragged, the camera callbacks swap the marker for the fragment's pin image; when it stops, a
 * new marker is dropped at the camera target and lat and _long are updated. Transitions go to
 * GeofenceTransitionsIntentService through a cached PendingIntent.
 */
package com.valrovex.goldmedal.executiveapp.ui.customview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.external.services.GeofenceTransitionsIntentService;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.quickviewfragments.GeofenceOrganizationFragment;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class GeoFencedMapView extends LinearLayout implements OnCompleteListener<Void>, OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {

    /**
     * Static, so every instance shares one coordinate pair; the constructor sets it and
     * onCameraIdle overwrites it with the camera target.
     */
    public static double _long;
    public static double lat;
    private GeofenceOrganizationFragment mFragment;
    private Context mContext;
    private GoogleMap mMap;
    private Circle geoFenceLimits;
    private List<Geofence> mGeofenceList;
    private PendingIntent mGeofencePendingIntent;
    private GeofencingClient mGeofencingClient;
    Marker partyMarker = null;
    private String mCategoryId;
    private String mOrgId;
    private String mOrgName;

    public GeoFencedMapView(GeofenceOrganizationFragment fragment, Context context, double currentLat, double currentLng,
                            String categoryId, String orgId, String orgName) {
        super(context);
        mContext = context;
        mFragment = fragment;
        lat = currentLat;
        _long = currentLng;
        mCategoryId = categoryId;
        mOrgId = orgId;
        mOrgName = orgName;

        LayoutInflater.from(context).inflate(R.layout.geo_fence_map_view, this, true);

        // The context must be an AppCompatActivity or this cast throws ClassCastException;
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state.
        FragmentManager fm = ((AppCompatActivity) mContext).getSupportFragmentManager();
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.mapFragmentContainer, mapFragment);
        ft.commitAllowingStateLoss();

        // The map arrives later through onMapReady, which is where geofence registration starts.
        mapFragment.getMapAsync(this);

        mGeofenceList = new ArrayList<>();
        mGeofencingClient = LocationServices.getGeofencingClient(mContext);

        // Radius in metres; drawGeofence uses the same 300 for the visible circle, so the two must
        // change together.
        float GEO_FENCE_RADIUS = 300;
        // NEVER_EXPIRE keeps the fence registered until it is removed; only enter and exit
        // transitions are requested, so no dwell events reach the service.
        Geofence geofence = new Geofence.Builder()
                // Set the request ID of the geofence. This is a string to identify this
                // geofence.
                .setRequestId("PartyFence")

                .setCircularRegion(
                        lat,
                        currentLng,
                        GEO_FENCE_RADIUS
                )
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER |
                        Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();

        mGeofenceList.add(geofence);
    }

    /**
     * If neither fine nor coarse location is granted, the my-location layer and button stay off;
     * the camera, marker and initGeoFences still run.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnCameraMoveListener(this);
        mMap.setOnCameraIdleListener(this);

        if (mMap != null) {
            if (
                    ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(mContext,
                                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
            }

            // Zoom level 15 frames the streets around the party location, the centre of the 300 m
            // fence.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat,
                    _long), (float) 15));
            mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.style_json));
            mMap.getUiSettings().setZoomControlsEnabled(true);
            mMap.setPadding(4, 4, 4, 4);

            partyMarker = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat,
                            _long))
                    .title("Party Location")
                    .draggable(false)
                    .snippet(Utility.getInstance().getAddressFromLatLong(mContext, lat, _long))
                    .icon(Utility.getInstance().bitmapDescriptorFromVector(mContext, R.drawable.map_pin_green)));
            partyMarker.showInfoWindow();
        }

        // Registration starts only here, after mMap is set, so drawGeofence in the success
        // callback has a map to draw on.
        initGeoFences();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While a finger is down, the view asks its grandparent not to intercept the gesture, so a
        // scrolling container above it does not take map drags. The request is released on
        // ACTION_UP, and the return value is the LinearLayout default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                getParent().getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    private void drawGeofence() {
        // Removes any earlier circle so repeated successes leave a single circle on the map.
        if (null != geoFenceLimits) {
            geoFenceLimits.remove();
        }

        // The circle sits at the current lat/_long with a red stroke and a red fill at alpha 70 of
        // 255, so the map shows through.
        CircleOptions circleOptions
                = new CircleOptions()
                .center(new LatLng(lat, _long))
                .strokeColor(Color.RED)
                .strokeWidth(2.0F)
                .fillColor(Color.argb(70, 249, 79, 89))
                .radius(300);

        geoFenceLimits = mMap.addCircle(circleOptions);
    }

    private PendingIntent getGeofencePendingIntent() {
        if (mGeofencePendingIntent != null) {
            return mGeofencePendingIntent;
        }

        Intent intent = new Intent(mContext, GeofenceTransitionsIntentService.class);
        intent.putExtra("CAT_ID", mCategoryId);
        intent.putExtra("ORG_ID", mOrgId);
        intent.putExtra("ORG_NAME", mOrgName);

        // From Android 12 (API 31) a PendingIntent must declare its mutability; it is mutable so
        // the geofencing service can add transition details to the intent it sends. With request
        // code 0 and FLAG_UPDATE_CURRENT, a matching existing PendingIntent gets these new extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mGeofencePendingIntent = PendingIntent.getService(mContext, 0, intent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            mGeofencePendingIntent = PendingIntent.getService(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return mGeofencePendingIntent;
    }

    private void initGeoFences() {
        // Only fine location is checked; without it no fence is registered, no circle is drawn and
        // nothing is reported.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mGeofencingClient.addGeofences(getGeofencingRequest(),
                getGeofencePendingIntent())
                .addOnSuccessListener(((Activity) mContext), new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Geofences added
                        drawGeofence();
                    }
                })
                .addOnFailureListener(((Activity) mContext), new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Failed to add geofences
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {

    }

    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // INITIAL_TRIGGER_ENTER makes the service send an enter transition at once if the device
        // is already inside the fence when it is added.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(mGeofenceList);
        return builder.build();
    }

    @Override
    public void onCameraIdle() {
        // Hides the pin image that onCameraMove showed during the drag.
        mFragment.imgLocationPinUp.setVisibility(View.GONE);
        // A marker is created only after onCameraMove removed the previous one. For example,
        // dragging the map and releasing it over a new spot sets lat and _long to that spot and
        // adds a marker there with its address.
        if (partyMarker == null) {
            lat = mMap.getCameraPosition().target.latitude;
            _long = mMap.getCameraPosition().target.longitude;

            partyMarker = mMap.addMarker(new MarkerOptions()
                    .position(mMap.getCameraPosition().target)
                    .title("Party Location")
                    .draggable(false)
                    .snippet(Utility.getInstance().getAddressFromLatLong(mContext, lat, _long))
                    .icon(Utility.getInstance().bitmapDescriptorFromVector(mContext, R.drawable.map_pin_green)));
            partyMarker.showInfoWindow();
        }
    }

    @Override
    public void onCameraMove() {
        // The first move callback removes the marker and clears the reference; later move events
        // only keep the pin image visible.
        if (partyMarker != null) {
            partyMarker.remove();
            partyMarker = null;
        }

        mFragment.imgLocationPinUp.setVisibility(View.VISIBLE);
    }
}
