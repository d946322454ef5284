/*
 * Lets the user pick a point on a map and saves it as the executive's home or office address.
 * onCreate reads the starting place and two flags from the intent extras, then waits for the map.
 * onMapReady registers the camera listeners, centres the map on the place and drops a pin. While
 * the camera moves, confirm is dimmed and the pin is lifted; when it settles, onCameraIdle stores
 * the centre in mCameraSwipeLatitude/Longitude and shows its address. Confirm posts those
 * coordinates, and on success volleyResponse sends them in a local "custom-event-name" broadcast
 * and closes the screen.
 */
package com.valrovex.goldmedal.executiveapp.ui.googlemaps

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters.GoogleMapInfoAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveCanceledListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.floatingactionbutton.FloatingActionButton

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LocationPickerActivity : AppCompatActivity(), OnMapReadyCallback,
    OnCameraMoveStartedListener, VolleyResponse, OnCameraMoveListener,
    OnCameraMoveCanceledListener, OnCameraIdleListener {

    /**
     * Starting place from the "place" extra. onMapReady dereferences its latLng with !!, so a null
     * here fails there once location permission is held.
     */
    private var place :Place?= null
    /**
     * Set by onCameraMoveStarted, true only for user gestures.
     */
    private var isCameraMovedFromGesture = false

    private lateinit var mMap : GoogleMap

    private lateinit var btnConfirmLoc : Button
    private lateinit var txtHeaderAddress : TextView
    private lateinit var txtAddress : TextView
    private lateinit var mapPinImageView: ImageView
    private lateinit var locationButton: FloatingActionButton
    /**
     * Pin at the current centre, null while the camera is moving. onCameraIdle adds a pin only
     * when this is null, so pins never stack.
     */
    private  var mMarker : Marker? = null
    private var isFromProfile = false
    /**
     * Selects which endpoint confirm calls, and is passed back in the broadcast.
     */
    private var isAddressForOffice = false

    /**
     * Last settled camera centre, written by onCameraIdle and sent by both confirm calls. Both are
     * 0.0 until the first idle.
     */
    private var mCameraSwipeLatitude = 0.0
    private var mCameraSwipeLongitude = 0.0




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_picker)
        btnConfirmLoc = findViewById(R.id.btn_confirm_location)
        txtAddress = findViewById(R.id.txt__detail_address)
        txtHeaderAddress = findViewById(R.id.txt_header_address)
        mapPinImageView = findViewById(R.id.mapPinImageView)
        locationButton = findViewById(R.id.locationButton)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)


        intent.extras
        // getParcelable gives null when the key is absent.
        place = intent.extras?.getParcelable("place")

        // The !! throws if the intent has no extras bundle at all. getBoolean returns false for a
        // missing key.
        isFromProfile =  intent.extras!!.getBoolean("isFromProfile")

        isAddressForOffice =  intent.extras!!.getBoolean("isAddressForOffice")

        // Both branches post the last settled camera centre, not the originally passed place.
        btnConfirmLoc.setOnClickListener() {

            if(isAddressForOffice){
                apiConfirmOfficeLocation()
            }else{
                apiConfirmHomeLocation();
            }


        }


    }

    /**
     * Posts the centre as homelat/homelan with its geocoded address text. The reply reaches
     * volleyResponse tagged "CONFIRM HOME ADDRESS", and that tag is how it is told apart from the
     * office call.
     */
    private fun apiConfirmHomeLocation() {
        val baseUrl = Utility.getInstance().getInitialAPIData(this).baseApi
        val url = baseUrl + "HomeAddressLatLonExeAdd"
        val postParam = HashMap<String, String>()
        postParam["ExecId"] = Utility.getInstance().getLoginData(this).execSlno
        postParam["ClientSecret"] = "YOUR_CLIENT_SECRET"
        postParam["homelat"] = mCameraSwipeLatitude.toString()
        postParam["homelan"] = mCameraSwipeLongitude.toString()
        postParam["homeadd"] = Utility.getInstance().getAddressFromLatLong(this,mCameraSwipeLatitude,mCameraSwipeLongitude)
        VConnectivity.getInstance(this).postVolleyDataStringObject(
            this,
            "CONFIRM HOME ADDRESS",
            url, postParam, this, null, null, 0, null
        )
    }

    /**
     * Same shape as the home call, but with office keys, a different endpoint and the tag "CONFIRM
     * OFF ADDRESS".
     */
    private fun apiConfirmOfficeLocation() {
        val baseUrl = Utility.getInstance().getInitialAPIData(this).baseApi
        val url = baseUrl + "AddressLatLonExeAdd"
        val postParam = HashMap<String, String>()
        postParam["ExecId"] = Utility.getInstance().getLoginData(this).execSlno
        postParam["ClientSecret"] = "YOUR_CLIENT_SECRET"
        postParam["officelat"] = mCameraSwipeLatitude.toString()
        postParam["officelan"] = mCameraSwipeLongitude.toString()
        postParam["officeadd"] = Utility.getInstance().getAddressFromLatLong(this,mCameraSwipeLatitude,mCameraSwipeLongitude)
        VConnectivity.getInstance(this).postVolleyDataStringObject(
            this,
            "CONFIRM OFF ADDRESS",
            url, postParam, this, null, null, 0, null
        )
    }

    /**
     * Listeners are registered before the permission check, so camera events are handled even when
     * setup returns early. After a grant, onRequestPermissionsResult calls this again, which
     * re-registers the listeners and continues past the check.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.setOnCameraIdleListener(this)
        mMap.setOnCameraMoveStartedListener(this)
        mMap.setOnCameraMoveListener(this)
        mMap.setOnCameraMoveCanceledListener(this)


        // Setup continues if either fine or coarse location is granted. The branch is entered only
        // when both are missing.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Request code 99 must match the check in onRequestPermissionsResult. Only fine
            // location is requested.
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                99
            )
            // The return also skips the locationButton listener below, so that button does nothing
            // until a later call gets past the check.
            return
        } else {
            mMap.isMyLocationEnabled = true
            // The built-in button is hidden; locationButton below does the same job.
            mMap.uiSettings.isMyLocationButtonEnabled = false
            val style = MapStyleOptions.loadRawResourceStyle(this, R.raw.light_maps)
            mMap.setMapStyle(style)

            mMap.uiSettings.isZoomControlsEnabled = false
            mMap.setInfoWindowAdapter(GoogleMapInfoAdapter(this))


            // Throws if no place was passed or the place has no coordinates.
            val mLatitude = place!!.latLng!!.latitude
            val mLongitude = place!!.latLng!!.longitude

            val placeLatLng = LatLng(mLatitude, mLongitude)
            // Initial pin with the address as its snippet. The animateCamera below triggers
            // onCameraMove, which removes this pin. onCameraIdle then adds a fresh one at the
            // final centre and fills the coordinates that confirm sends.
            mMarker = mMap.addMarker(
                MarkerOptions().position(placeLatLng)
                    .draggable(false)
                    .icon(Utility.getInstance().bitmapDescriptorFromVector(this, R.drawable.map_pin_green))
                    .snippet(
                        Utility.getInstance().getAddressFromLatLong(
                            this,
                            mLatitude,
                            mLongitude
                        )
                    )
            )


            // Zoom 15 with an empty callback, so nothing runs on finish or cancel.
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    placeLatLng,
                    15F
                ),
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {}
                    override fun onCancel() {}
                }
            )


            txtAddress.text = Utility.getInstance()
                .getAddressFromLatLong(this, mLatitude, mLongitude)
            txtHeaderAddress.text = Utility.getInstance()
                .getLocalityFromLatLong(this, mLatitude, mLongitude)
        }

        locationButton.setOnClickListener {
            // myLocation is null until the location layer has a fix, and a tap then does nothing.
            val  location = mMap.myLocation
            if (location != null) {
                val latlng = LatLng(location.latitude, location.longitude)

                val cameraPosition = CameraPosition.Builder()
                cameraPosition.zoom(15F)
                cameraPosition.target(latlng)
                // This animation runs the same move/idle cycle, so the pin and address move to the
                // device position.
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition.build()))
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Setup reruns only for request 99, with the first result granted and the map already
        // delivered. The isInitialized check covers a permission answer that arrives before
        // onMapReady.
        if (requestCode == 99 && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED && ::mMap.isInitialized
        ) {
            onMapReady(mMap)
        }
    }

    // When the camera settles, drop a pin at the map center and show its address
    override fun onCameraIdle() {

        // The fields keep the last settled target even when the branch below is skipped.
        mCameraSwipeLatitude = mMap.cameraPosition.target!!.latitude
        mCameraSwipeLongitude = mMap.cameraPosition.target!!.longitude
        mapPinImageView.visibility = View.GONE
        // A longitude of exactly 0.0 is treated as not yet positioned. For example, after a move
        // ends at 12.97, 77.59, onCameraMove has already nulled mMarker, so a pin is added and
        // confirm is enabled again.
        if (mCameraSwipeLongitude != 0.0 && mMarker == null ) {
            var markerOptions = MarkerOptions()
            mMarker = mMap.addMarker(
                markerOptions.position(mMap.cameraPosition.target).draggable(false)
                    .icon(Utility.getInstance().bitmapDescriptorFromVector(this,R.drawable.map_pin_green))
            )
            txtAddress.text = Utility.getInstance().getAddressFromLatLong(this,mCameraSwipeLatitude,mCameraSwipeLongitude)
            // Locality is geocoded up to twice; a null or empty result shows "Unknown".
            if (Utility.getInstance().getLocalityFromLatLong(
                    this,
                    mCameraSwipeLatitude,
                    mCameraSwipeLongitude
                ).isNullOrEmpty()
            ){
                txtHeaderAddress.text = "Unknown"
            }else{
                txtHeaderAddress.text = Utility.getInstance().getLocalityFromLatLong(this,mCameraSwipeLatitude,mCameraSwipeLongitude)
            }
            // Restores the dimmed, unclickable state that onCameraMove set.
            btnConfirmLoc.alpha = 1F
            btnConfirmLoc.isClickable = true

        }

    }

    /**
     * Fires repeatedly during a move. The static centre image replaces the marker, so the pin
     * appears fixed while the map slides under it.
     */
    override fun onCameraMove() {
        btnConfirmLoc.alpha = 0.5F
        btnConfirmLoc.isClickable = false
        txtAddress.text = ""
        txtHeaderAddress.text = "Locating..."
        mapPinImageView.visibility = View.VISIBLE
        if (mMarker != null) {
            mMarker!!.remove()
            mMarker = null


        }
    }

    override fun onCameraMoveCanceled() {

    }

    /**
     * Reasons outside these three leave the flag unchanged.
     */
    override fun onCameraMoveStarted(reason: Int) {

        when (reason) {
            OnCameraMoveStartedListener.REASON_GESTURE -> {
                isCameraMovedFromGesture = true
            }
            OnCameraMoveStartedListener.REASON_API_ANIMATION -> {
                isCameraMovedFromGesture = false
            }
            OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> {
                isCameraMovedFromGesture = false
            }
        }
    }

    /**
     * Expects a JSON array whose first object has result, message and data. Text that is not valid
     * JSON ends in the catch, with no change on screen.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val jsonArray = JSONArray(response)
            val mainJsonObject: JSONObject? = jsonArray.optJSONObject(0)
            val result: Boolean = mainJsonObject!!.optBoolean("result")
            val message: String = mainJsonObject.optString("message")
            val dataJsonArray: JSONArray? = mainJsonObject.optJSONArray("data")

            // The tag given to postVolleyDataStringObject picks the branch.
            if(responseCode.equals("CONFIRM OFF ADDRESS")){
                if(result) {
                    if (dataJsonArray != null) {
                        // The receiver gets the coordinates as strings plus the office flag. The
                        // screen closes only after a successful result that also carries a data
                        // array.
                        val intent = Intent("custom-event-name")
                        intent.putExtra("LATITUDE",mCameraSwipeLatitude.toString())
                        intent.putExtra("LONGITUDE",mCameraSwipeLongitude.toString())
                        intent.putExtra("isAddressForOffice",isAddressForOffice)
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                        finish()

                    }
                }else{
                    // The server's message is shown, and the screen stays open so the user can
                    // move and retry.
                    Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
                }
            }
            else if(responseCode.equals("CONFIRM HOME ADDRESS")){
                // When result is false, this branch shows nothing and the screen stays open.
                if(result) {
                    if (dataJsonArray != null) {
                        val intent = Intent("custom-event-name")
                        intent.putExtra("LATITUDE",mCameraSwipeLatitude.toString())
                        intent.putExtra("LONGITUDE",mCameraSwipeLongitude.toString())
                        intent.putExtra("isAddressForOffice",isAddressForOffice)
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                        finish()
                    }
                }

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Network errors leave the screen as it is, with confirm still enabled.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
    }
}
