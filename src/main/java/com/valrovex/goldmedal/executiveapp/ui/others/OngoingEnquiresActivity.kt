/*
 * Shows a visitor's ongoing enquiries in a list and lets the executive start a new enquiry for
 * that visitor. onCreate reads the visitor's details from the launching intent, builds the overlay
 * helper and adapter, then posts a request tagged "ENQUIRY_LIST". VConnectivity answers through
 * volleyResponse, which parses the JSON and hands the rows to the adapter. The enquiry button
 * passes the stored visitor details to VisitorEnquiryActivity for a result, and a successful
 * result re-runs the same request. Views must be looked up before ViewCommonData and the adapter
 * are built, which is why onCreate keeps its order.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.common.toast
import com.valrovex.goldmedal.executiveapp.data.model.OnGoingEnquiryList
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.OnGoingEnquiryViewHolder
import com.google.android.material.button.MaterialButton
import org.json.JSONArray

class OngoingEnquiresActivity : AppCompatActivity(), VolleyResponse {

    private lateinit var recyclerView: RecyclerView
    private lateinit var overlay: RelativeLayout
    private lateinit var viewCommonData: ViewCommonData
    /**
     * Starts as an empty list in onCreate so the adapter can be built before any data arrives.
     * Each non-empty "ENQUIRY_LIST" response replaces it.
     */
    private var list : ArrayList<OnGoingEnquiryList> ?= null
    private var mAdapter : BaseGenericRecyclerViewAdapter<OnGoingEnquiryList> ?= null

    /**
     * These visitor fields are filled from intent extras in onCreate. getStringExtra returns null
     * for a missing key, so the string fields are nullable. The two ids fall back to -1.
     */
    private var VisitorId: String ?= ""
    private var OnSitePersonName: String ?= ""
    private var ContactNo: String ?= ""
    private var Pincode: String ?= ""
    private var City: String ?= ""
    private var State: String ?= ""
    private var CityId: Int ?= -1
    private var StateId: Int ?= -1
    private var AddressLine1: String ?= ""
    private var AddressLine2: String ?= ""

    /**
     * Sends the executive's id from login data and the visitor id, with an empty SearchBy. If
     * VisitorId is null, "-1" is sent instead. The reply comes back asynchronously in
     * volleyResponse under the tag "ENQUIRY_LIST", and viewCommonData is handed to the
     * connectivity layer along with the request.
     */
    private fun apiEnquiryList() {
        val targetURL =
            Utility.getInstance().getInitialAPIData(this).baseApi + "getlistofvisitorenquiry"
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(this).execSlno
        params["visitorid"] = VisitorId ?: "-1"
        params["SearchBy"] = ""
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        VConnectivity.getInstance(this).postVolleyDataStringObject(this,"ENQUIRY_LIST",targetURL,params,this, viewCommonData,null,0,null)
    }

    /**
     * Uses a single view type, 0, so every row is an OnGoingEnquiryViewHolder built from
     * on_going_enquires_row.
     */
    private fun initRecyclerView() {
        mAdapter = object : BaseGenericRecyclerViewAdapter<OnGoingEnquiryList>(list) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return OnGoingEnquiryViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.on_going_enquires_row, parent, false)
                )
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, item: OnGoingEnquiryList?) {
                // This cast holds because setViewHolder only ever creates
                // OnGoingEnquiryViewHolder.
                val viewHolder = holder as OnGoingEnquiryViewHolder
                viewHolder.txtVisitorName.text = item?.onsitepersonname
                // A null enquiry code or status shows "-". A null name, type or comment leaves
                // that text empty.
                viewHolder.txtEnquiryCode.text = item?.enquiryCode?:"-"
                viewHolder.txtEnquiryType.text = item?.enquirytypename
                viewHolder.txtEnquiryStatus.text = item?.enquiryStatus?:"-"
                viewHolder.txtComment.text = item?.comment
            }

        }
        recyclerView.adapter = mAdapter
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Expects a JSON array whose first object carries result, message and data. If result is
     * false, or data is missing, the message is toasted. If data is an empty array, nothing
     * changes and no toast appears. Only non-empty data under the tag "ENQUIRY_LIST" reaches the
     * adapter. An empty outer array makes optJSONObject(0) return null, so the following call
     * throws. That exception lands in the catch, as malformed JSON does.
     */
    override fun volleyResponse(
        response: String?,
        responseCode: String?
    ) {
        try {
            val jsonArray = JSONArray(response)
            var jsonObject = jsonArray.optJSONObject(0)
            val isResult = jsonObject.optBoolean("result")
            val message = jsonObject.optString("message")
            val dataJsonArray = jsonObject.optJSONArray("data")
            if (isResult) {
                if (dataJsonArray != null) {
                    if (dataJsonArray.length() > 0) {
                        if (responseCode.equals("ENQUIRY_LIST",false)) {
                            list = CreateDataAccess.getInstance().getEnquiryList(dataJsonArray)
                            mAdapter?.addAllItems(list)
                        }
                    }
                }else{
                    toast(this,message)
                }
            } else {
                toast(this,message)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Network failures are not reported to the user, and the list keeps whatever it already
     * showed.
     */
    override fun errorResponse(
        response: VolleyError?,
        responseCode: String?
    ) {
    }

    private fun initUI(savedInstanceState: Bundle?){
        setSupportActionBar(findViewById(R.id.toolbar_main))
        // btnEnquiry is a lateinit declared at the end of the class. It must be assigned here
        // before initListeners attaches its click handler.
        btnEnquiry = findViewById(R.id.btn_enquiry)
        overlay = findViewById(R.id.rlOverlay)
        recyclerView = findViewById(R.id.rvItems)
    }

    private fun initListeners(savedInstanceState: Bundle?){
        btnEnquiry.setOnClickListener {
            // Opens the enquiry form for a result. onActivityResult picks up its outcome under
            // REQUEST_CODE_ENQUIRY.
            VisitorEnquiryActivity.startWithResult(this,VisitorId, OnSitePersonName, ContactNo, Pincode, CityId, City, StateId, State, AddressLine1, AddressLine2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ongoing_enquires)
        initUI(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        intent?.let {
            // Each key read here matches a key written by start in the companion object.
            VisitorId = intent.getStringExtra(ARG_VISITOR_ID)
            OnSitePersonName = intent.getStringExtra(ARG_ONSITE_PERSON_NAME)
            ContactNo = intent.getStringExtra(ARG_CONTACT_NO)
            Pincode = intent.getStringExtra(ARG_PINCODE)
            City = intent.getStringExtra(ARG_CITY_NAME)
            State = intent.getStringExtra(ARG_STATE_NAME)
            CityId = intent.getIntExtra(ARG_CITY_ID, -1)
            StateId = intent.getIntExtra(ARG_STATE_ID, -1)
            AddressLine1 = intent.getStringExtra(ARG_ADDRESS_LINE_1)
            AddressLine2 = intent.getStringExtra(ARG_ADDRESS_LINE_2)
        }
        // overlay is only assigned in initUI, so this line has to come after that call.
        viewCommonData = ViewCommonData(this,overlay,null,null)
        list = ArrayList()
        initListeners(savedInstanceState)
        // The adapter has to exist before apiEnquiryList, because volleyResponse calls mAdapter to
        // add the loaded rows.
        initRecyclerView()
        apiEnquiryList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_CODE_ENQUIRY with RESULT_OK counts as a posted enquiry. The list is then
        // fetched again from the server, not updated locally.
        if (requestCode == VisitorEnquiryActivity.REQUEST_CODE_ENQUIRY && resultCode == RESULT_OK) {
            toast(this,"Your enquiry has been posted..be Assured!!")
            apiEnquiryList()
        }
    }

    companion object{

        private const val ARG_VISITOR_ID = "ARG_VISITOR_ID"
        private const val ARG_ONSITE_PERSON_NAME = "ARG_ONSITE_PERSON_NAME"
        private const val ARG_CONTACT_NO = "ARG_CONTACT_NO"
        private const val ARG_PINCODE = "ARG_PINCODE"
        private const val ARG_CITY_ID = "ARG_CITY_ID"
        private const val ARG_CITY_NAME = "ARG_CITY_NAME"
        private const val ARG_STATE_ID = "ARG_STATE_ID"
        private const val ARG_STATE_NAME = "ARG_STATE_NAME"
        private const val ARG_ADDRESS_LINE_1 = "ARG_ADDRESS_LINE_1"
        private const val ARG_ADDRESS_LINE_2 = "ARG_ADDRESS_LINE_2"

        /**
         * Launch point that packs the visitor's details as extras under the ARG_ keys, which
         * onCreate reads back.
         */
        fun start(
            context: Context,
            visitorId: String?,
            onSitePersonName: String?,
            contactNo: String?,
            pinCode: String?,
            cityId: Int?,
            cityName: String?,
            stateId: Int?,
            stateName: String?,
            addressLine1: String?,
            addressLine2: String?
        ){
            context.startActivity(
                Intent(context, OngoingEnquiresActivity::class.java).putExtra(ARG_VISITOR_ID,visitorId)
                    .putExtra(ARG_ONSITE_PERSON_NAME,onSitePersonName)
                    .putExtra(ARG_CONTACT_NO, contactNo)
                    .putExtra(ARG_PINCODE,pinCode)
                    .putExtra(ARG_CITY_ID,cityId)
                    .putExtra(ARG_CITY_NAME,cityName)
                    .putExtra(ARG_STATE_ID,stateId)
                    .putExtra(ARG_STATE_NAME,stateName)
                    .putExtra(ARG_ADDRESS_LINE_1,addressLine1)
                    .putExtra(ARG_ADDRESS_LINE_2,addressLine2)
            )
        }
    }

    private lateinit var btnEnquiry: MaterialButton

}
