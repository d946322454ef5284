/*
 * Lists organisations near the executive's device and lets the executive check in at one. On
 * creation, the screen reads the device's last known location, posts it to the nearby-organisation
 * endpoint, sorts the reply and feeds it to the RecyclerView adapter. Typing three or more
 * characters in the search box shows search results instead, and clearing the box restores the
 * nearby list. Tapping a row posts a check-in with the current location, and a successful reply
 * opens CheckInPartyDetailsActivity and closes this screen. Every network reply arrives in
 * volleyResponse, routed by the string tag given with each request, and views, adapter and lists
 * live in file-level properties shared by all instances.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.OrgDetails
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack
import com.valrovex.goldmedal.executiveapp.ui.order.model.EpodListData
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.CheckInPartyListHolder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * These properties are declared at file level, not in the class, so they outlive any one activity
 * instance and every instance reads and writes the same references.
 */
private var etSearchParty: EditText? = null
var rvPartyList: RecyclerView? = null
private var rlPartyListOverlay: RelativeLayout? = null
private var mFusedLocationClient: FusedLocationProviderClient? = null
private var mLocationCallback:LocationCallback? = null
/**
 * Set only by the last-location success callback. Until then, taps on a row do nothing and the
 * nearby request is not sent.
 */
private var mDeviceLocation:Location?=null
private var viewCommonData:ViewCommonData?=null
/**
 * Holds the nearby organisations as last returned and sorted. The adapter is built over this list,
 * and it is put back into the adapter when the search box is emptied.
 */
private var mArrayListOrgNearByDetails: ArrayList<OrgDetails> = ArrayList()
private var mArrayListOrgSearchDetails: ArrayList<OrgDetails>? = null
var listEpodData: ArrayList<EpodListData>? = null
private var mAdapter: BaseGenericRecyclerViewAdapter<OrgDetails>?=null
private var mCategoryName: String?=""
private var mCategoryId: String?=""
private var mOrgId: String?=""
private var mOrgName: String?=""
/**
 * Acts as its own network listener, retry callback and search-box watcher, so request replies and
 * text edits all come back to methods of this class.
 */
class CheckInCheckoutActivityNew : AppCompatActivity(), VolleyResponse, RetryAPICallBack,
    TextWatcher {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_check_in_check_out)
        val toolbar = findViewById<View>(R.id.toolbar_layout) as Toolbar?
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        rvPartyList = findViewById(R.id.rvPartyList)
        etSearchParty = findViewById(R.id.editTextSearchParty)
        rlPartyListOverlay = findViewById(R.id.rlPartyListOverlay)
        listEpodData = ArrayList()
        viewCommonData = ViewCommonData(this, rlPartyListOverlay, this)
        // Extras from the launching intent. Each is null when the caller did not supply it.
        mCategoryName = intent.getStringExtra("CategoryName")
        mCategoryId = intent.getStringExtra("CategoryId")
        mOrgName = intent.getStringExtra("OrgName")
        mOrgId = intent.getStringExtra("OrgId")
        etSearchParty?.addTextChangedListener(this)
        // Every row uses the single view type 0 and the party_list_row layout, bound to a
        // CheckInPartyListHolder.
        mAdapter = object : BaseGenericRecyclerViewAdapter<OrgDetails>(mArrayListOrgNearByDetails) {
            override fun getViewType(pos: Int) :Int{
                return 0
            }
            override fun setViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder{
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.party_list_row, parent, false)
                return CheckInPartyListHolder(itemView)
            }
            override fun onBindData(
                holder: RecyclerView.ViewHolder?,
                item: OrgDetails?
            ) {
                val itemHolder = holder as CheckInPartyListHolder
                // orgname holds "name-address"
                val partyData : List<String>? = item?.orgname?.split("-")
                // Text before the first hyphen becomes the name and the next piece becomes the
                // address. For example, "Alpha Traders-Main Road" gives "Alpha Traders" and "Main
                // Road".
                itemHolder.tvPartyName.text = partyData?.get(0)?:"-"
                itemHolder.tvPartyAddress.text = partyData?.get(1)?:"-"
                itemHolder.tvPartyCategory.text = item?.catname
                itemHolder.cardView_checkin.setOnClickListener {
                    // A tap sends a check-in (type 1, distance 0, not forced) only once a device
                    // location is known; before that the tap has no effect.
                    mDeviceLocation?.let { loc ->
                        apiCheckInCheckOut(loc,1,0,false, item?.orgid!!,item.catid!!)
                    }
                }
            }
        }
        rvPartyList?.adapter = mAdapter

        // Started after the adapter is attached, because a successful location lookup leads to the
        // nearby reply, which pushes items into mAdapter.
        initLocationServices()
    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    override fun onDestroy() {
        // Release the shared references only while they still belong to this instance.
        if (rlPartyListOverlay?.rootView === window.decorView) {
            etSearchParty?.removeTextChangedListener(this)
            etSearchParty = null
            // The adapter is detached before the RecyclerView reference is dropped. If a newer
            // instance has already rebound the shared views, the check above skips all of this and
            // leaves that screen's references intact.
            rvPartyList?.adapter = null
            rvPartyList = null
            rlPartyListOverlay = null
            viewCommonData = null
            mAdapter = null
            mFusedLocationClient = null
            mLocationCallback = null
        }
        super.onDestroy()
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The search list is cleared on every keystroke. Only an empty box or one longer than two
        // characters acts: "" restores the nearby list and "abc" sends a search, while "a" and
        // "ab" change nothing on screen.
        mArrayListOrgSearchDetails?.clear()
        if (s.toString().length == 0) {
            mAdapter?.addAllItems(mArrayListOrgNearByDetails)
        } else if (s.toString().length > 2) {
            apiGetOrgDetails()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
    /**
     * Sends the box's current text, so each keystroke past two characters posts a new request.
     * Replies come back under the "ORG SEARCH" tag.
     */
    private fun apiGetOrgDetails() {
        val destinationURL =
            Utility.getInstance().getInitialAPIData(this).baseApi + "GetOrganationSearchList"
        val params: MutableMap<String, String> = HashMap()
        val userData = Utility.getInstance().getLoginData(this)
        params["ExId"] = userData.execSlno
        params["searchtxt"] = etSearchParty?.text.toString()
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        VConnectivity.getInstance(this).postVolleyDataStringObject(
            this, "ORG SEARCH",
            destinationURL,
            params,
            this, viewCommonData, null, 0, null
        )
    }
    /**
     * Posts the device coordinates under the "NEAR BY DEALERS" tag. It is called only from the
     * location callback right after mDeviceLocation is set.
     */
    private fun apiNearByOrgList() {
        val destinationURL = (Utility.getInstance().getInitialAPIData(this).baseApi
                + Utility.getInstance().getInitialAPIData(this).nearByOrgList)

        val params: MutableMap<String, String> = HashMap()
        val userData = Utility.getInstance().getLoginData(this)
        params["ExId"] = userData.execSlno
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        params["Lat"] = mDeviceLocation?.latitude.toString()
        params["lan"] = mDeviceLocation?.longitude.toString()

        VConnectivity.getInstance(this).postVolleyDataStringObject(
            this, "NEAR BY DEALERS",
            destinationURL,
            params,
            this, viewCommonData, null, 0, null
        )

    }

    private fun initLocationServices() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {

            }
        }
        // If neither fine nor coarse location is granted, the method returns without a location,
        // so no nearby list loads and row taps stay inert. Either permission alone is enough to
        // continue.
        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
        ) {

            return
        } else {
            // With a fix, the keyboard is hidden and the nearby list is requested; without one, a
            // snackbar is shown and the list stays empty.
            mFusedLocationClient?.lastLocation?.addOnSuccessListener(this) { location -> // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    mDeviceLocation=location
                    Utility.getInstance().hideKeyboard(this)
                    apiNearByOrgList()
                }else{
                    // Any exception from finding the coordinator layout or building the snackbar
                    // is swallowed, so a missing layout never crashes the callback.
                    try {
                        val snackbar = Snackbar
                            .make(findViewById(R.id.myCoordinatorLayout), resources.getString(R.string.location_error_msg),Snackbar.LENGTH_SHORT)
                        snackbar.show()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
    /**
     * Builds the check-in or check-out request from the location and the organisation ids. orgId
     * and catId are required despite their nullable types, and a null value throws before anything
     * is sent.
     */
    private fun apiCheckInCheckOut(deviceLocation: Location,
                                   type:Int,
                                   distance:Int,
                                   isForceFullyCheckIn: Boolean, orgId: String?,catId:String?) {
        //Type          1 = Checkin , 2 = Checkout

        val destinationURL =
            Utility.getInstance().getInitialAPIData(this).baseApi + (Utility.getInstance().getInitialAPIData(
                this
            ).addExecCheckINCheckOut)
        val userData = Utility.getInstance().getLoginData(this)

        val params: MutableMap<String, String> = HashMap()
        params.put("ExId", userData.execSlno)
        params.put("ClientSecret", "YOUR_CLIENT_SECRET")
        params.put("OrgId", orgId!!)
        params.put("OrgCat", catId!!)
        params.put("DeviceId", Utility.getInstance().getDeviceId(this))
        params.put("Lat", deviceLocation.latitude.toString())
        params.put(
            "Long",
            deviceLocation.longitude.toString()
        )
        // Distance is sent only for check-in. For example, type 1 with distance 0 sends "0", and
        // type 2 sends "0" whatever distance is passed.
        params.put("Distance", if (type == 1) "$distance" else "0")
        params.put("IsForceFully", isForceFullyCheckIn.toString())
        params.put("InOuttime","")
        params.put("InOuttype", "1")
        params.put("Type", "$type")
        // The address is looked up from the same coordinates that are sent as Lat and Long.
        val addressFromLatLong = Utility.getInstance().getAddressFromLatLong(this,
            deviceLocation.latitude,
            deviceLocation.longitude)

        params.put("address",addressFromLatLong)
        params.put("Image","")
        // The tag is chosen from type and is what volleyResponse matches on. This request passes
        // null where the other requests pass viewCommonData.
        VConnectivity.getInstance(this).postVolleyDataStringObject(this,
            if (type==1) "EXEC CHECKED IN" else "EXEC CHECKED OUT",
            destinationURL, params, this,null,null, 0,null)
    }
    /**
     * Each reply is parsed as a JSON array whose first object carries result, message and data.
     * responseCode is the tag given when the request was posted, and it picks the branch; a
     * malformed body raises JSONException, which is only printed.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // 1st JSONObject - for result, message
            val mainJsonObject =
                JSONArray(response).optJSONObject(0)
            val result = mainJsonObject.optBoolean("result")
            val message = mainJsonObject.optString("message")
            val data = mainJsonObject.optJSONArray("data")

            when(responseCode){
                "NEAR BY DEALERS"-> {
                    if (result) {
                        if (data != null) {
                            // The fresh list replaces the one the adapter was built over, so
                            // clearing the search box later restores this sorted result.
                            mArrayListOrgNearByDetails =
                                CreateDataAccess.getInstance().getOrgByCurrentLocation(data)
                            // isSortByAZ defaults to true when never stored, so the list is
                            // alphabetical by orgname. Only when the flag is false does
                            // Utility.sortLocations order it against the device coordinates.
                            val prefs = getSharedPreferences("sortByNearByDealers", MODE_PRIVATE)
                            val sortBy = prefs.getBoolean("isSortByAZ",true)
                            if (sortBy){
                                Collections.sort(
                                    mArrayListOrgNearByDetails,
                                    Comparator<OrgDetails?> { lhs, rhs -> lhs?.orgname!!.compareTo(rhs?.orgname!!) })
                            }
                            else{
                                Utility.sortLocations(mArrayListOrgNearByDetails,
                                    mDeviceLocation!!.latitude, mDeviceLocation!!.longitude);
                            }

                            mAdapter?.addAllItems(mArrayListOrgNearByDetails)
                        }
                        else{
                            // A successful reply with no data array shows the server message,
                            // while an unsuccessful reply shows nothing.
                            Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
                        }

                    }
                }
                "ORG SEARCH"-> {
                    // Search results go straight to the adapter and are not stored in
                    // mArrayListOrgNearByDetails. That is why emptying the box can still restore
                    // the nearby list.
                    if (result && data != null) {
                        mAdapter?.addAllItems(CreateDataAccess.getInstance().getOrgByCurrentLocation(data))
                    }
                }
                "EXEC CHECKED IN"-> {
                    if (result){
                        // The first data object supplies the ids and name passed to the details
                        // screen. finish() removes this screen, so pressing back does not return
                        // to the party list.
                        val dataObj: JSONObject = data!!.optJSONObject(0)
                        val intent = Intent(this,CheckInPartyDetailsActivity::class.java)
                        intent.putExtra("OrgId",dataObj.optString("orgId"))
                        intent.putExtra("OrgCat",dataObj.optString("orgCatId"))
                        intent.putExtra("OrgName",dataObj.optString("orgName"))
                        startActivity(intent)
                        finish()

                    }
                }
            }
        }
        catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Failed requests get no handling here, so a network error leaves the list as it was.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {}

    /**
     * A retry request reaching this screen re-sends nothing.
     */
    override fun retryPageLoad() {

    }

}
