/*
 * Shows a party's details on three swipeable pages linked to a segmented control, and checks the
 * executive out of that party when the checkout button is pressed. The party id and category taken
 * from the launching intent are passed to every page fragment and to the check-out request. A
 * button tap gets a device location, either cached or newly requested, and posts it through
 * VConnectivity. The reply comes back to volleyResponse, which on success opens
 * CheckInCheckoutActivityNew and closes this screen. The segmented control and the pager each set
 * the other, so both always show the same page.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.VolleyError
import com.creageek.segmentedbutton.SegmentedButton
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import org.json.JSONArray

class CheckInPartyDetailsActivity : AppCompatActivity(), View.OnClickListener, VolleyResponse {
    lateinit var viewpagerPartyDetails: ViewPager2
    var tablayoutPartyDetails: SegmentedButton? = null
    /**
     * Read from the "OrgId" extra in onCreate. It is passed to all three fragments and to the
     * check-out request.
     */
    private var strOrgId: String? = ""
    private var strOrgCatId: String? = ""
    var btnCheckout: Button? = null
    /**
     * Created again on each checkout tap in initLocationServices, and used by onDestroy to remove
     * a pending location request.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mDeviceLocation: Location? = null
    /**
     * Delivers at most one location fix to checkOut, then unregisters itself. It is kept in a
     * field so a later tap or onDestroy can remove it.
     */
    private var mLocationCallback: LocationCallback? = null

    // Check-out is sent as type 2 with distance 0 and not forced, with a known location, so the
    // coordinates are never null.
    private fun checkOut(location: Location) {
        mDeviceLocation = location
        Utility.getInstance().hideKeyboard(this)
        apiCheckInCheckOut(location, 2, 0, false, strOrgId!!, strOrgCatId!!)
    }

    private fun initLocationServices() {
        // Removes the callback left from an earlier tap before it is replaced, so two fast taps
        // cannot leave two listeners that would each send a check-out.
        mLocationCallback?.let { mFusedLocationClient?.removeLocationUpdates(it) }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result with no location is ignored, and the request stays registered until a
                // real fix arrives.
                val location = locationResult.lastLocation ?: return
                // Unregisters after the first fix, so one request sends exactly one check-out.
                mFusedLocationClient?.removeLocationUpdates(this)
                checkOut(location)
            }
        }
        // Either fine or coarse permission is enough. If neither has been granted, the tap does
        // nothing and no message is shown.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The cached last location is used when present. If it is null, the snackbar is shown
            // and a single new fix is requested, which sends the check-out when it arrives.
            val locationResult = mFusedLocationClient?.lastLocation
            locationResult?.addOnSuccessListener(this) { location ->
                if (location != null) {
                    checkOut(location)
                } else {
                    mLocationCallback?.let {
                        mFusedLocationClient?.requestLocationUpdates(
                            LocationRequest.create()
                                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                                .setNumUpdates(1),
                            it,
                            Looper.getMainLooper()
                        )
                    }
                    // The snackbar needs the coordinator view from the layout. Any failure to
                    // build it is swallowed so the location request above still runs.
                    try {
                        val snackbar = Snackbar.make(
                            findViewById(R.id.myCoordinatorLayout),
                            resources.getString(R.string.location_error_msg), Snackbar.LENGTH_SHORT
                        )
                        snackbar.show()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Builds the form fields for the executive check-in/check-out endpoint. The type value chooses
     * both the Distance rule and the tag that volleyResponse later matches on.
     */
    private fun apiCheckInCheckOut(
        location: Location,
        type: Int,
        distance: Int,
        isForceFull: Boolean,
        orgID: String,
        catId: String
    ) {
        val url: String =
            Utility.getInstance().getInitialAPIData(this).getBaseApi().plus(
                Utility.getInstance().getInitialAPIData(this).getAddExecCheckINCheckOut()
            )
        val params: MutableMap<String, String> = HashMap()
        // The executive and device identifiers come from Utility, so the login data must already
        // be stored when this runs.
        params["ExId"] = Utility.getInstance().getLoginData(this).getExecSlno()
        params["ClientSecret"] = "CLIENT_SECRET_PLACEHOLDER"
        params["OrgId"] = orgID
        params["OrgCat"] = catId
        params["DeviceId"] = Utility.getInstance().getDeviceId(this)
        params["Lat"] = location.latitude.toString()
        params["Long"] = location.longitude.toString()
        // Distance is sent only for a check-in (type 1). For example, a check-out with type 2
        // always sends "0", whatever distance is passed in.
        params["Distance"] = if (type == 1) distance.toString() else "0"
        params["IsForceFully"] = isForceFull.toString()
        params["InOuttime"] = ""
        params["InOuttype"] = "1"
        params["Type"] = type.toString()
        // The coordinates are turned into an address string on the calling thread before the
        // request is sent.
        val address = Utility.getInstance().getAddressFromLatLong(
            this, location.latitude, location.longitude
        )
        params["address"] = address
        params["Image"] = ""

        // The second argument is the tag handed back as "which" in volleyResponse. Type 1 gives
        // "EXEC CHECKED IN" and any other type gives "EXEC CHECKED OUT".
        VConnectivity.getInstance(this).postVolleyDataStringObject(
            this,
            if (type == 1) "EXEC CHECKED IN" else "EXEC CHECKED OUT",
            url, params, this, null, null, 0, null
        )
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.btnCheckout) {
            initLocationServices()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_in_party_details)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_layout)
        val orgName = intent.getStringExtra("OrgName")
        // The title keeps only the text before the first hyphen. For example, "Acme Stores-North"
        // gives the toolbar title "Acme Stores".
        val trimmedOrgName = orgName?.split("-")
        toolbar.title = trimmedOrgName?.get(0).toString()
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        strOrgId = intent.getStringExtra("OrgId")
        strOrgCatId = intent.getStringExtra("OrgCat")
        btnCheckout = findViewById(R.id.btnCheckout)
        btnCheckout?.setOnClickListener(this)
        viewpagerPartyDetails = findViewById(R.id.viewpagerPartyDetails)
        tablayoutPartyDetails = findViewById(R.id.tablayoutPartyDetails)
        val pagerAdapter = ScreenSlidePagerAdapter(this)
        viewpagerPartyDetails.adapter = pagerAdapter

        tablayoutPartyDetails?.apply {
            setInitialCheckedIndex(0)
            // Maps each segment's radio button id to a pager index: profile is 0, add visit is 1
            // and visit history is 2.
            onSegmentChecked { button, segment ->
                if (button.checkedRadioButtonId == R.id.radioProfile) {
                    viewpagerPartyDetails.currentItem = 0
                }
                if (button.checkedRadioButtonId == R.id.radioAddVisit) {
                    viewpagerPartyDetails.currentItem = 1
                }
                if (button.checkedRadioButtonId == R.id.radioVisitHistory) {
                    viewpagerPartyDetails.currentItem = 2
                }
            }
            // Tapping the segment that is already checked runs the same mapping, so the pager
            // moves back to that segment's page.
            onSegmentRechecked { button, segment ->
                if (button.checkedRadioButtonId == R.id.radioProfile) {
                    viewpagerPartyDetails.currentItem = 0
                }
                if (button.checkedRadioButtonId == R.id.radioAddVisit) {
                    viewpagerPartyDetails.currentItem = 1
                }
                if (button.checkedRadioButtonId == R.id.radioVisitHistory) {
                    viewpagerPartyDetails.currentItem = 2
                }
            }
        }

        // When the page changes by swipe, the segment at the same child index is checked. This
        // relies on the segment children being in the same order as the pages.
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tablayoutPartyDetails?.getChildAt(position)?.id?.let {
                    tablayoutPartyDetails?.check(
                        it
                    )
                }
            }
        }
        viewpagerPartyDetails.registerOnPageChangeCallback(callback)
    }

    override fun onDestroy() {
        // Cancels a single-update request that may still be waiting, so no fix is delivered to the
        // callback after the activity is gone.
        mLocationCallback?.let { mFusedLocationClient?.removeLocationUpdates(it) }
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * Three pages, in the same order as the segment mapping in onCreate. Position 2 is handled
         * by the else branch.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> CheckInPartyProfileFragment.newInstance(strOrgId, strOrgCatId)
                1 -> CheckInPartyAddVisitFragment.newInstance(strOrgId, strOrgCatId)
                else -> CheckInPartyVisitHistory.newInstance(strOrgId, strOrgCatId)
            }
        }
    }

    override fun volleyResponse(response: String?, which: String?) {
        Log.d("TAG", "volleyResponse: $response")

        try {
            // The body is expected to be a JSON array whose first object holds "result" and
            // "message". Anything that fails to parse ends in the empty catch, and nothing is
            // shown to the user.
            val resultArray = JSONArray(response)
            val resultObject = resultArray.optJSONObject(0)
            val result = resultObject.optBoolean("result")
            val message = resultObject.optString("message")
            resultObject.optJSONArray("data")

            // Only check-out replies are handled here. A reply tagged "EXEC CHECKED IN" is parsed
            // but has no effect.
            if (which.equals("EXEC CHECKED OUT", ignoreCase = true)) {
                if (result) {

                    Toast.makeText(
                        this, message, Toast.LENGTH_LONG
                    ).show()
                    // The next screen is started with every party extra set to an empty string.
                    val intent = Intent(this, CheckInCheckoutActivityNew::class.java)
                        .putExtra("OrgName", "")
                        .putExtra("OrgId", "")
                        .putExtra("CategoryId", "")
                        .putExtra("CategoryName", "")
                    startActivity(intent)
                    // Finishing this activity removes the party screen from the back stack, so
                    // Back from the next screen does not return here.
                    finish()
                } else {
                    Toast.makeText(
                        this, message, Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun errorResponse(response: VolleyError?, which: String?) {

    }
}
