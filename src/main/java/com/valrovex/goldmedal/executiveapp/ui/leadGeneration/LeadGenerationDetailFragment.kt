/*
 * Shows one lead's details, fetched by serial number, and lets the user move the lead to a new
 * status. onCreate reads the serial number, and onCreateView sets up the map, sends the detail
 * request and wires the status dropdown and listeners. Responses return through volleyResponse,
 * keyed by tag. The chosen status decides which input sections are visible and which extra fields
 * are required. validateAndSubmit then sends either the showroom quotation insert, carrying items
 * returned by ShowroomQuotationActivity, or the plain status update, and success in either case
 * leaves the screen. The embedded MapView needs each lifecycle callback forwarded to it.
 */
package com.valrovex.goldmedal.executiveapp.ui.leadGeneration

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.Constants
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.formatDateString
import com.valrovex.goldmedal.executiveapp.common.scaleDown
import com.valrovex.goldmedal.executiveapp.common.toast
import com.valrovex.goldmedal.executiveapp.data.model.LeadRequestDetailsData
import com.valrovex.goldmedal.executiveapp.data.model.ShowroomQuotationSelectedItemsData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentLeadGenerationDetailBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap


/**
 * Holds the same key that newInstance and onCreate write out as a literal string.
 */
private const val ARG_SL_NO = "sl_no";


/**
 * Handles map camera events, location updates, the date and time pickers and network replies
 * itself, so all callbacks land on this instance's state.
 */
class LeadGenerationDetailFragment : Fragment(), VolleyResponse, OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraIdleListener, LocationListener, DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    private lateinit var mBinding: FragmentLeadGenerationDetailBinding
    /**
     * Sent as SlNo or HeadSlNo. If no argument was supplied, toString turns null into the text
     * "null".
     */
    private var mSlNo: String? = null
    private var mGoogleMap: GoogleMap? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var myYear = 0
    private var myMonth = 0
    private var myDay = 0
    private var myHour = 0
    private var myMinute = 0
    /**
     * Empty until a status is picked. validateAndSubmit compares it without regard to case.
     */
    private var mStatus = ""
    /**
     * Set by the pickers. Both are cleared whenever a status other than InProcess is chosen.
     */
    private var mFollowUpDate = ""
    private var mFollowUpTime = ""
    /**
     * Both come from the quotation activity's result and are only displayed on screen.
     */
    private var mTotalItems = ""
    private var mTotalAmount = 0
    /**
     * Passed to the quotation activity and replaced by its result. getListInJson serializes it for
     * the showroom insert.
     */
    private var mSelectedItemList: ArrayList<ShowroomQuotationSelectedItemsData> = arrayListOf()
    /**
     * Chooses which of the four image views the next camera result is shown in.
     */
    private var mSelectedLocationImage  = LocationImage.IMAGE_ONE

    private fun callLeadDetailApi() {
        val url = Utility.getInstance().getInitialAPIData(context).baseApi +
                "GetDetailsByIDAutomationLeadGeneration"
        val param = HashMap<String, String>()
        param["CIN"] =
            Utility.getInstance().getLoginData(context).execSlno
        param["ClientSecret"] = "ClientSecret"
        param["SlNo"] = mSlNo.toString()
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "LEAD_REQUEST_DETAIL", url, param,
            this, null, null, 0, null
        )
    }

    /**
     * Sends the selected items as a JSON array string, keyed to this lead through HeadSlNo.
     */
    private fun callLeadShowroomUpdateApi() {
        val url = Utility.getInstance().getInitialAPIData(context).baseApi +
                "AutomationLeadGenerationShowroomQuotationInsert"
        val param = HashMap<String, String>()
        param["CIN"] =
            Utility.getInstance().getLoginData(context).execSlno
        param["ClientSecret"] = "ClientSecret"
        param["HeadSlNo"] = mSlNo.toString()
        param["OrderDetails"] = getListInJson()
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "LEAD_SHOWROOM_STATUS_UPDATE", url, param,
            this, null, null, 0, null
        )
    }

    /**
     * The follow-up value is the date and time joined by a space, and it is sent only when a date
     * exists. Otherwise an empty string is sent.
     */
    private fun callLeadStatusUpdateApi() {
        val url = Utility.getInstance().getInitialAPIData(context).baseApi +
                "AutomationLeadGenerationStatusUpdate"
        val param = HashMap<String, String>()
        param["CIN"] =
            Utility.getInstance().getLoginData(context).execSlno
        param["ClientSecret"] = "ClientSecret"
        param["Status"] = mStatus
        param["Remark"] = mBinding.etRemarks.text.toString()
        param["Project_name"] = "GStar"
        param["FollowUpDate"] =
            if (mFollowUpDate.isNotEmpty()) mFollowUpDate + " " + mFollowUpTime else ""
        param["SlNo"] = mSlNo.toString()
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "LEAD_STATUS_UPDATE", url, param,
            this, null, null, 0, null
        )
    }

    private fun callUploadImageApi() {
        val url = Utility.getInstance().getInitialAPIData(context).baseApi + "inspectionfileupload"
        val param = HashMap<String, String>()
        param["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        param["ClientSecret"] = "ClientSecret"
        param["foldertype"] = "0"
        param["type"] = "0"
        param["img"] = ""
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "INSPECTION_FILE_UPLOAD_LIST", url, param,
            this, null, null, 0, null
        )
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which the
     * Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openCameraIntent()
        } else {
            activity?.let { toast(it, "Permission Denied") }
        }
    }

    /**
     * Asks for the camera permission only when it is not yet granted. When granted, the launcher
     * callback opens the camera.
     */
    private fun checkCameraPermission() {
        activity?.let { activity ->
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                openCameraIntent()
            }
        }
    }

    /**
     * Both branches launch the intent. Only the fallback branch catches an exception thrown when
     * no camera app can handle it.
     */
    private fun openCameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        activity?.let {
            if (intent.resolveActivity(it.packageManager) != null) {
                cameraResultLauncher.launch(intent)
            } else {
                try {
                    cameraResultLauncher.launch(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * With no output URI set, the camera returns only a thumbnail Bitmap in the "data" extra. A
     * missing extra fails the cast, which the catch absorbs.
     */
    private val cameraResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val bitmap = result.data?.extras?.get("data") as Bitmap

                convertToBase64(bitmap)

                when(mSelectedLocationImage) {
                    LocationImage.IMAGE_ONE -> {
                        mBinding.ivLeadGenerationDetailLocationOne.setImageBitmap(bitmap)
                    }
                    LocationImage.IMAGE_TWO -> {
                        mBinding.ivLeadGenerationDetailLocationTwo.setImageBitmap(bitmap)
                    }
                    LocationImage.IMAGE_THREE -> {
                        mBinding.ivLeadGenerationDetailLocationThree.setImageBitmap(bitmap)
                    }
                    LocationImage.IMAGE_FOUR -> {
                        mBinding.ivLeadGenerationDetailLocationFour.setImageBitmap(bitmap)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun convertToBase64(bitmap: Bitmap) {
        lifecycleScope.launch(Dispatchers.IO) {
            val resizedBitmap = bitmap.scaleDown(600F, true)
            val byteArrayOutputStream = ByteArrayOutputStream()
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            val base64String = Base64.encodeToString(byteArray, Base64.NO_WRAP)

            launch(Dispatchers.Main) {

            }
        }
    }

    /**
     * An empty selection gives "[]". Otherwise each item becomes one object, with Qty converted to
     * text, for example [{"ItemID":..,"Rate":..,"Qty":"2","UnitID":..,"Amount":..}].
     */
    private fun getListInJson(): String {
        if (mSelectedItemList.isEmpty()) {
            return "[]"
        }
        val jsonArray = JSONArray()
        for (data in mSelectedItemList) {
            val jsonObject = JSONObject()
            jsonObject.put("ItemID", data.slno)
            jsonObject.put("Rate", data.rate)
            jsonObject.put("Qty", data.quantity.toString())
            jsonObject.put("UnitID", data.unitid)
            jsonObject.put("Amount", data.amount)
            jsonArray.put(jsonObject)
        }
        return jsonArray.toString()
    }

    private fun openShowroomQuotationActivityForResult() {
        val intent = Intent(activity, ShowroomQuotationActivity::class.java)
        intent.putExtra("items_list", mSelectedItemList)
        // The request code must match the check in onActivityResult. The current list is passed
        // along so the next screen receives the existing selection.
        startActivityForResult(intent, Constants.SHOWROOM_QUOTATION_RESULT_REQUEST)
    }

    /**
     * Optional fields that come back empty are shown as "-". A Closed or Reject status hides the
     * input card so the lead cannot be changed. The status colour is chosen by a case-insensitive
     * match, and any unmatched status uses the pending colour.
     */
    private fun populateData(data: LeadRequestDetailsData) {
        mBinding.tvLgReqNo.text = data.reference_NO
        mBinding.tvCustomerNameValue.text = data.cust_Name
        mBinding.tvContactNoValue.text = data.cust_Mob_No
        mBinding.tvAddressValue.text = data.fullAddress
        mBinding.tvQuotationNoValue.text = if (data.quotationNo != "") {
            data.quotationNo
        } else {
            "-"
        }
        mBinding.tvItemsValue.text = if (data.division != "") {
            data.division
        } else {
            "-"
        }
        mBinding.tvCategoryValue.text = data.categoryNames
        mBinding.tvRemarksValue.text = data.remark
        mBinding.tvStatusValue.text = data.approvalStatus
        mBinding.tvArchNameValue.text = if (data.architech_Name != "") {
            data.architech_Name
        } else {
            "-"
        }
        mBinding.tvArchNoValue.text = if (data.architech_No != "") {
            data.architech_No
        } else {
            "-"
        }
        mBinding.tvReqDateValue.text = data.requestDate
        mBinding.tvArchInvolvedValue.text = data.involve_Architech
        mBinding.tvBuilderInvolvedValue.text = data.involve_Builder
        mBinding.tvBuilderNoValue.text = if (data.builder_No != "") {
            data.builder_No
        } else {
            "-"
        }
        mBinding.tvBuilderNameValue.text = if (data.builder_Name != "") {
            data.builder_Name
        } else {
            "-"
        }
        mBinding.tvContractorInvolvedValue.text = data.involve_Electric
        mBinding.tvContractorNameValue.text = if (data.electric_Name != "") {
            data.electric_Name
        } else {
            "-"
        }
        mBinding.tvContractorNoValue.text = if (data.electric_No != "") {
            data.electric_No
        } else {
            "-"
        }
        mBinding.tvOtherInvolvedValue.text = data.involve_Other
        mBinding.tvOtherNameValue.text = if (data.other_Name != "") {
            data.other_Name
        } else {
            "-"
        }
        mBinding.tvOtherNoValue.text = if (data.other_No != "") {
            data.other_No
        } else {
            "-"
        }
        mBinding.tvAvailDateValue.text = data.available_dt
        mBinding.tvTimeValue.text = data.available_time
        mBinding.tvEmpCodeValue.text = if (data.empCode != "") {
            data.empCode
        } else {
            "-"
        }
        mBinding.tvSalesExecutiveValue.text = if (data.salesExName != "") {
            data.salesExName
        } else {
            "-"
        }
        if (data.approvalStatus.equals("Closed", ignoreCase = true) ||
                data.approvalStatus.equals("Reject", ignoreCase = true)) {
            mBinding.cvLeadDetailInput.visibility = View.GONE
        }

        if (data.approvalStatus.equals("Showroom Quotation", ignoreCase = true)) {
            mBinding.tvStatusValue.setTextColor(resources.getColor(R.color.lead_generation_showroom_quot_status))
        } else if (data.approvalStatus.equals("Closed", ignoreCase = true)) {
            mBinding.tvStatusValue.setTextColor(resources.getColor(R.color.lead_generation_closed_status))
        } else if (data.approvalStatus.equals("Reject", ignoreCase = true)) {
            mBinding.tvStatusValue.setTextColor(resources.getColor(R.color.lead_generation_reject_status))
        } else if (data.approvalStatus.equals("In Process", ignoreCase = true)) {
            mBinding.tvStatusValue.setTextColor(resources.getColor(R.color.lead_generation_in_progress_status))
        } else {
            mBinding.tvStatusValue.setTextColor(resources.getColor(R.color.lead_generation_pending_status))
        }
    }

    /**
     * Each location image records its slot before the permission check, so the camera result knows
     * which view to fill.
     */
    private fun setClickListeners() {
        mBinding.etLeadGenerationFollowUpDate.setOnClickListener {
            showDatePicker()
        }
        mBinding.etLeadGenerationFollowUpTime.setOnClickListener {
            showTimePicker()
        }

        mBinding.btnAddItems.setOnClickListener {
            openShowroomQuotationActivityForResult()
        }

        mBinding.ivLeadGenerationDetailLocationOne.setOnClickListener {
            mSelectedLocationImage = LocationImage.IMAGE_ONE
            checkCameraPermission()
        }

        mBinding.ivLeadGenerationDetailLocationTwo.setOnClickListener {
            mSelectedLocationImage = LocationImage.IMAGE_TWO
            checkCameraPermission()
        }

        mBinding.ivLeadGenerationDetailLocationThree.setOnClickListener {
            mSelectedLocationImage = LocationImage.IMAGE_THREE
            checkCameraPermission()
        }

        mBinding.ivLeadGenerationDetailLocationFour.setOnClickListener {
            mSelectedLocationImage = LocationImage.IMAGE_FOUR
            checkCameraPermission()
        }

        mBinding.btnSubmit.setOnClickListener {
            validateAndSubmit()
        }
    }

    /**
     * Showroom Quotation shows the item section, hides the follow-up and remarks, resets the
     * amount label and clears the follow-up values. InProcess shows the follow-up and remarks and
     * keeps any date already picked. Any other status shows only the remarks and clears the
     * follow-up values.
     */
    private fun setStatusAdapter() {
        val statusArray = arrayListOf(
            "Showroom Quotation",
            "Closed",
            "Rejected",
            "InProcess"
        )

        val adapter = context?.let { ArrayAdapter(it,
            R.layout.support_simple_spinner_dropdown_item, statusArray) }
        mBinding.autoCompleteLeadDetailStatus.setAdapter(adapter)
        mBinding.autoCompleteLeadDetailStatus.onItemClickListener =
            OnItemClickListener { parent: AdapterView<*>, view: View?, position: Int, id: Long ->
                mStatus =
                    parent.getItemAtPosition(position) as String
                val isShowroomQuotation = mStatus
                    .equals("Showroom Quotation", ignoreCase = true)
                if (isShowroomQuotation) {
                    mBinding.llShowroomQuotation.visibility = View.VISIBLE
                    mBinding.llFollowUp.visibility = View.GONE
                    mBinding.tilRemarks.visibility = View.GONE
                    mBinding.tvLeadAmount.text = resources
                        .getString(R.string.RsSymbolWithoutSpace, "--")
                    mFollowUpDate = ""
                    mFollowUpTime = ""
                } else if (mStatus.equals("InProcess", ignoreCase = true)) {
                    mBinding.llFollowUp.visibility = View.VISIBLE
                    mBinding.llShowroomQuotation.visibility = View.GONE
                    mBinding.tilRemarks.visibility = View.VISIBLE
                } else {
                    mBinding.llFollowUp.visibility = View.GONE
                    mBinding.llShowroomQuotation.visibility = View.GONE
                    mBinding.tilRemarks.visibility = View.VISIBLE
                    mFollowUpDate = ""
                    mFollowUpTime = ""
                }
            }
    }

    /**
     * Does nothing once the fragment is detached. Without a location permission it returns early,
     * which also skips setting the tap handler. The last known location gets a marker and zoom
     * level 15, while a null location shows a toast. A tap clears the map and places a single
     * marker where the user tapped.
     */
    override fun onMapReady(map: GoogleMap) {
        activity?.let {
            mGoogleMap = map
            map.setOnCameraIdleListener(this@LeadGenerationDetailFragment)
            map.setOnCameraMoveStartedListener(this@LeadGenerationDetailFragment)
            map.setOnCameraMoveListener(this@LeadGenerationDetailFragment)
            map.setOnCameraMoveCanceledListener(this@LeadGenerationDetailFragment)

            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            mFusedLocationClient?.lastLocation?.addOnSuccessListener(it) { location: Location? ->
                if (location != null) {
                    val latLng = LatLng(location.latitude, location.longitude)
                    map.addMarker(MarkerOptions().position(latLng))
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                } else {
                    Toast.makeText(it, resources.getString(R.string.location_error_msg), Toast.LENGTH_SHORT).show()
                }
            }

            map.setOnMapClickListener { point: LatLng ->
                map.clear()
                val latLng = LatLng(point.latitude, point.longitude)
                map.addMarker(MarkerOptions().position(latLng))
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        mGoogleMap?.addMarker(MarkerOptions().position(latLng))
        mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /**
     * minDate is set to the current moment, so days before today cannot be picked.
     */
    private fun showDatePicker() {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val datePickerDialog =
            DatePickerDialog(requireContext(), this, year, month, day)
        datePickerDialog.datePicker.minDate = c.timeInMillis
        datePickerDialog.show()
    }

    private fun showTimePicker() {
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        val timePickerDialog = TimePickerDialog(
            requireContext(), this,
            hour, minute,
            DateFormat.is24HourFormat(requireContext())
        )
        timePickerDialog.show()
    }

    /**
     * The first failing rule shows its toast and stops. Remarks are required unless the status is
     * Showroom Quotation, a follow-up date is required only for InProcess, and items are required
     * only for Showroom Quotation.
     */
    private fun validateAndSubmit() {
        if (mStatus.isEmpty()) {
            Toast.makeText(context, "Please select status.", Toast.LENGTH_SHORT).show()
        } else if (mBinding.etRemarks.text.toString().isEmpty() && !mStatus
                .equals("Showroom Quotation", ignoreCase = true)
        ) {
            Toast.makeText(context, "Please enter remarks.", Toast.LENGTH_SHORT).show()
        } else if (mStatus.equals("InProcess", ignoreCase = true)
            && mFollowUpDate.isEmpty()) {
            Toast.makeText(context, "Please select follow up date.", Toast.LENGTH_SHORT)
                .show()
        } else if (mStatus.equals("Showroom Quotation", ignoreCase = true)
            && mSelectedItemList.isEmpty()
        ) {
            Toast.makeText(context, "Please select Items.", Toast.LENGTH_SHORT).show()
        } else if (mStatus.equals("Showroom Quotation", ignoreCase = true)) {
            callLeadShowroomUpdateApi()
        } else {
            callLeadStatusUpdateApi()
        }
    }

    /**
     * Any parsing failure is caught and printed, so a malformed reply leaves the screen unchanged
     * and shows no message.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val rootArray = JSONArray(response)
            val rootObject = rootArray.optJSONObject(0)
            val dataArray = rootObject.optJSONArray("data")
            val message = rootObject.optString("message")
            val result = rootObject.optBoolean("result")
            when (responseCode) {
                "LEAD_REQUEST_DETAIL" -> {
                    if (dataArray != null && result) {
                        val list: ArrayList<LeadRequestDetailsData> = CreateDataAccess.getInstance()
                            .getLeadRequestDetailsList(dataArray)
                        // Only the first detail entry is shown.
                        if (list.size > 0) {
                            populateData(list[0])
                        }
                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
                "LEAD_STATUS_UPDATE" -> {
                    // Success shows the "output" text from the first data object and leaves the
                    // screen. This matches the showroom branch below.
                    if (dataArray != null && result) {
                        val obj = dataArray.optJSONObject(0)
                        val output = obj.optString("output")
                        Toast.makeText(context, output, Toast.LENGTH_LONG).show()
                        activity?.onBackPressed()
                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
                "LEAD_SHOWROOM_STATUS_UPDATE" -> {
                    if (dataArray != null && result) {
                        val obj = dataArray.optJSONObject(0)
                        val output = obj.optString("output")
                        Toast.makeText(context, output, Toast.LENGTH_LONG).show()
                        activity?.onBackPressed()
                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // MapView needs its lifecycle calls forwarded by hand. onCreate, onStart, onResume,
        // onPause, onStop, onSaveInstanceState and onDestroy are forwarded here.
        mBinding.mapView.onDestroy()
    }

    /**
     * MapView keeps its own state inside the fragment's bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * The 0-based picker month is stored plus 1. The date is kept as year-month-day and shown as
     * day/month/year, and then the time picker opens.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        myYear = year
        myDay = dayOfMonth
        myMonth = month + 1
        mFollowUpDate = "$myYear-$myMonth-$myDay"
        mBinding.etLeadGenerationFollowUpDate.setText("$myDay/$myMonth/$myYear")
        showTimePicker()
    }

    /**
     * Stored unpadded as hour:minute, for example "9:5", and shown in 12-hour form through
     * formatDateString.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        myHour = hourOfDay
        myMinute = minute
        mFollowUpTime = "$myHour:$myMinute"
        mBinding.etLeadGenerationFollowUpTime.setText(
            formatDateString(
                mFollowUpTime, "HH:mm", "hh:mm a"
            )
        )
    }

    /**
     * Passes true to the root's setScrolling when the camera stops, undoing the false passed when
     * a gesture started.
     */
    override fun onCameraIdle() {
        mBinding.root.setScrolling(true)
    }

    override fun onCameraMove() {}

    override fun onCameraMoveCanceled() {}

    /**
     * Only user gestures turn off root scrolling. Camera moves made by the code leave it alone.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            mBinding.root.setScrolling(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mSlNo = it.getString("sl_no")
        }
    }

    /**
     * The location client is set before getMapAsync, so it exists by the time onMapReady runs.
     * MapsInitializer is called before the MapView's onCreate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentLeadGenerationDetailBinding.inflate(inflater, container, false)

        mFusedLocationClient = activity?.let { LocationServices.getFusedLocationProviderClient(it) }
        activity?.let {
            MapsInitializer.initialize(it)
        }
        mBinding.mapView.onCreate(savedInstanceState)
        mBinding.mapView.getMapAsync(this)

        callLeadDetailApi()
        setStatusAdapter()
        setClickListeners()

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        mBinding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    /**
     * Pause and stop are forwarded to the MapView before the fragment's own super calls.
     */
    override fun onPause() {
        mBinding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mBinding.mapView.onStop()
        super.onStop()
    }

    /**
     * Acts only on the quotation request code with RESULT_OK. It expects total_items as a String,
     * total_amount as an Int and items_list as a serializable ArrayList.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.SHOWROOM_QUOTATION_RESULT_REQUEST
            && resultCode == Activity.RESULT_OK
        ) {
            mTotalItems = data?.extras?.get("total_items") as String
            mTotalAmount = data.extras?.get("total_amount") as Int
            mSelectedItemList =
                data.getSerializableExtra("items_list")
                    as ArrayList<ShowroomQuotationSelectedItemsData>
            mBinding.tvNoItems.text = mTotalItems
            mBinding.tvLeadAmount.text = mTotalAmount.toString()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(slNo: String): LeadGenerationDetailFragment {
            // newInstance stores the serial number under "sl_no", the key that onCreate reads.
            return LeadGenerationDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("sl_no", slNo)
                }
            }
        }

        /**
         * The four slots that a camera capture can be shown in, one per location image view.
         */
        enum class LocationImage {
            IMAGE_ONE,
            IMAGE_TWO,
            IMAGE_THREE,
            IMAGE_FOUR
        }
    }
}
