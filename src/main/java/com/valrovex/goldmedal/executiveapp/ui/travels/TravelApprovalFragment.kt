/*
 * Lists the logged-in executive's travel requests and lets the user approve or reject each one, or
 * edit its dates, with a remark. Creating the view posts a list request, and volleyResponse turns
 * the reply's "data" array into TravelRequestData rows in the adapter. Each row's buttons open a
 * dialog. On submit, the dialog copies the request with the new remark (and new dates for an
 * edit), then posts a status update with action code 1, 2 or 3. Both requests report to the same
 * VolleyResponse methods, which route by tag, and an update reply carrying data clears and
 * refetches the list.
 */
package com.valrovex.goldmedal.executiveapp.ui.travels

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.TravelRequestData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentTravelApprovalBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemTravelApprovalBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.TravelApprovalViewHolder
import com.google.android.material.textfield.TextInputEditText
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Implements VolleyResponse so both network calls report back to volleyResponse and errorResponse,
 * which tell them apart only by the tag string passed with each request.
 */
class TravelApprovalFragment : Fragment(), VolleyResponse {
    /**
     * Built once per view over rlContainer and handed to every network call made here.
     */
    private var viewCommonData: ViewCommonData? = null
    /**
     * Held so showToast can reuse one Toast instead of stacking new ones.
     */
    private var mToast: Toast? = null
    private lateinit var binding: FragmentTravelApprovalBinding

    /**
     * Created empty in setUpRecyclerView and handed to the adapter; refreshTravelDataList clears
     * it before a refetch.
     */
    private var adapterTravelreqData: BaseGenericRecyclerViewAdapter<TravelRequestData>? = null
    private var travelreqData : ArrayList<TravelRequestData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTravelApprovalBinding.inflate(inflater, container, false)

        // Must exist before the first request, since callListOfTravelDataApi passes it to
        // VConnectivity.
        viewCommonData = ViewCommonData(context, binding.rlContainer, null, null)
        // The list request goes out on every view creation, so coming back to this screen fetches
        // the list again.
        callListOfTravelDataApi()
        setUpRecyclerView()
        return binding.root
    }

    private fun callListOfTravelDataApi() {
        // Endpoint is the configured base API plus the method name; the "LIST_OF_TRAVEL_DATA" tag
        // passed below is what volleyResponse checks to route the reply into the adapter.
        val url: String = Utility.getInstance().getInitialAPIData(context).getBaseApi() + "GetTravelRequestList"
        val params: HashMap<String, String?> = HashMap()
        val execSlno = Utility.getInstance().getLoginData(context).getExecSlno()
        // The list is scoped to the logged-in executive's serial number.
        params["ExId"] = execSlno
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "LIST_OF_TRAVEL_DATA",
            url,
            params,
            this,
            viewCommonData,
            null,
            0,
            null
        )
    }

    /**
     * Builds a shown date from DatePicker values, whose month is zero-based: formatDate(2024, 2,
     * 25) gives "25-Mar-2024" under an English default locale. The current time of day stays in
     * the Calendar but the pattern drops it.
     */
    private fun formatDate(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)

        val outputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())

        return outputFormat.format(calendar.time)
    }

    /**
     * Turns a shown date into the server format, so "25-Mar-2024" becomes "03/25/2024 12:00:00
     * AM". Text that does not parse gives an empty string.
     */
    private fun parseDate(dateString: String): String {
        // Define the input and output formats
        val inputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // The output is pinned to Locale.US so the AM/PM marker and digits match the server
        // pattern on any device. The input uses the default locale like formatDate, so the month
        // names parsed here are the ones shown.
        val outputFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)

        return try {
            val date: Date = inputFormat.parse(dateString)

            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            "" // Return empty string if parsing fails
        }
    }

    /**
     * Reverses formatDate for the picker dialogs: "25-Mar-2024" gives Triple(2024, 2, 25), with
     * the month zero-based as DatePickerDialog expects. Empty or unparsable text, such as a
     * cleared to-date, yields null so callers fall back or skip.
     */
    private fun parseFormattedDate(dateString: String): Triple<Int, Int, Int>? {
        val inputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()) // Example: 25-Mar-2024
        return try {
            val date = inputFormat.parse(dateString)
            val calendar = Calendar.getInstance()
            if(date == null) return null
            calendar.time = date
            Triple(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Clears and redraws first so stale rows vanish at once, then refetches; runs after an update
     * reply that carries data.
     */
    private fun refreshTravelDataList(){
        travelreqData?.clear()
        adapterTravelreqData?.notifyDataSetChanged()
        callListOfTravelDataApi()
    }

    /**
     * The adapter has a single view type and binds each TravelRequestData into a
     * TravelApprovalViewHolder.
     */
    private fun setUpRecyclerView(){
        travelreqData = ArrayList()
        adapterTravelreqData = object : BaseGenericRecyclerViewAdapter<TravelRequestData>(travelreqData) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val viewb = ItemTravelApprovalBinding.inflate(
                    LayoutInflater.from(viewGroup?.context),
                    viewGroup,
                    false
                )
                return TravelApprovalViewHolder(viewb)
            }

            override fun onBindData(holder : RecyclerView.ViewHolder?, data: TravelRequestData?) {
                val viewHolder = holder as TravelApprovalViewHolder
                viewHolder.binding.tvRequestId.text = data?.refNo
                viewHolder.binding.tvRemarkValue.text = data?.remark
                viewHolder.binding.tvNameValue.text = data?.salesExecutiveName

                // Server dates are passed with the pattern "MM/dd/yyyy hh:mm:ss a" and shown as
                // "dd-MMM-yyyy". The edit dialog later reads these shown strings back through
                // parseFormattedDate, so the display pattern must stay in step with it.
                val formattedTravelFromDate = Utility.formatDate(
                    data?.travelFromDate,
                    "MM/dd/yyyy hh:mm:ss a",
                    "dd-MMM-yyyy"
                )
                val formattedTravelToDate = Utility.formatDate(
                    data?.travelToDate,
                    "MM/dd/yyyy hh:mm:ss a",
                    "dd-MMM-yyyy"
                )
                viewHolder.binding.tvFromValue.text = formattedTravelFromDate
                viewHolder.binding.tvToValue.text = formattedTravelToDate
                // The day count is taken from the raw server strings, not the shown ones.
                val noOfDays = Utility.calculateDaysBetweenDates(data?.travelFromDate, data?.travelToDate)

                viewHolder.binding.tvDaysValue.text = "$noOfDays days"
                // Each space becomes a line break so multi-word places stack, e.g. "New Delhi"
                // shows on two lines; a null place shows blank.
                val destinationFrom = data?.source?.replace(" ", "\n") ?: ""
                val destinationTo = data?.destination?.replace(" ", "\n") ?: ""
                viewHolder.binding.tvDestFrom.text = destinationFrom
                viewHolder.binding.tvDestToValue.text = destinationTo
                viewHolder.binding.tvPurposeValue.text = data?.purpose
                val formattedTimeofRequestDate = Utility.formatDate(
                    data?.requestdate,
                    "MM/dd/yyyy hh:mm:ss a",
                    "dd-MMM-yyyy"
                )
                viewHolder.binding.tvTimeRequest.text = formattedTimeofRequestDate
                // Set travel mode image based on the mode of transport
                when (data?.modeOfTransport) {
                    "Air" -> viewHolder.binding.travelImageView.setImageResource(R.drawable.plane)
                    "Bus" -> viewHolder.binding.travelImageView.setImageResource(R.drawable.bus)
                    "Car" -> viewHolder.binding.travelImageView.setImageResource(R.drawable.car)
                    "Bike" -> viewHolder.binding.travelImageView.setImageResource(R.drawable.motorbike)
                    "Train" -> viewHolder.binding.travelImageView.setImageResource(R.drawable.train)
                    "Others" -> viewHolder.binding.travelImageView.setImageResource(R.drawable.others)
                    else -> viewHolder.binding.travelImageView.setImageResource(R.drawable.plane) // Default image if no mode is found
                }

                // Action dialogs get the bound item. The edit dialog also gets the row's date
                // views so a submitted edit shows on the row before the refetch arrives.
                viewHolder.binding.tvApproved.setOnClickListener { showApproveDialog(data!!) }
                viewHolder.binding.tvReject.setOnClickListener{showRejectDialog(data!!)}
                viewHolder.binding.tvEdit.setOnClickListener{showEditDialog(viewHolder.binding.tvFromValue, viewHolder.binding.tvToValue, data!!)}

            }

        }

        binding.rvTravelApproval.setHasFixedSize(true)
        binding.rvTravelApproval.adapter = adapterTravelreqData
    }

    /**
     * Approval sends action code 1 with the typed remark; nothing checks the remark, so it may go
     * out empty.
     */
    private fun showApproveDialog(travelRequestData: TravelRequestData){
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_travel_approval, null)

        // Build the dialog
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        builder.setCancelable(false)  // Make it non-dismissible by clicking outside or back button

        val dialog = builder.create()

        val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
        val btnSubmit = dialogView.findViewById<TextView>(R.id.btn_submit)
        val etRemark = dialogView.findViewById<TextInputEditText>(R.id.et_remarks)

        btnCancel.setOnClickListener { dialog.dismiss() }

        // Handle submit click
        btnSubmit.setOnClickListener {
            val remark = etRemark.text.toString().trim()
            // copy keeps the request's original server-format dates, so approval resends them
            // unchanged.
            val updatedTravelRequestData = travelRequestData.copy(remark = remark)
            updateTravelRequestStatus(updatedTravelRequestData, 1)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens at the date shown in textView, or at today if that text does not parse. It writes the
     * pick back as "dd-MMM-yyyy" and passes the zero-based values to onDateSelected.
     */
    private fun showDatePickerDialog(textView: TextView, onDateSelected: (year: Int, month: Int, day: Int) -> Unit) {
        // Parse existing date from the TextView if available
        val parsedDate = parseFormattedDate(textView.text.toString())

        val calendar = Calendar.getInstance()
        // parsedDate is all-or-nothing, so the three defaults come either all from the field or
        // all from today.
        val defaultYear = parsedDate?.first ?: calendar.get(Calendar.YEAR)
        val defaultMonth = parsedDate?.second ?: calendar.get(Calendar.MONTH)
        val defaultDay = parsedDate?.third ?: calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val formattedDate = formatDate(year, month, dayOfMonth)
                textView.text = formattedDate
                onDateSelected(year, month, dayOfMonth)
            },
            defaultYear, defaultMonth, defaultDay
        )

        // When a date is shown, it becomes the earliest selectable day, so the from-date can move
        // later but not earlier than what the field held when opened.
        parsedDate?.let {
            val minTime = Calendar.getInstance().apply {
                set(it.first, it.second, it.third)
            }.timeInMillis
            datePickerDialog.datePicker.minDate = minTime
        }

        datePickerDialog.show()
    }

    /**
     * Limits the to-date to the given start through 10 days after it, both ends included. A start
     * of 25 Mar 2024 allows picks up to 4 Apr 2024.
     */
    private fun showDateRangePickerDialog(textView: TextView, year: Int, month: Int, day: Int) {
        val baseDate = Calendar.getInstance().apply { set(year, month, day) }
        val maxDate = Calendar.getInstance().apply {
            time = baseDate.time
            add(Calendar.DAY_OF_YEAR, 10) // Set max date as 10 days later
        }

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, selectedYear, selectedMonth, selectedDay ->
                textView.text = formatDate(selectedYear, selectedMonth, selectedDay)
            },
            year, month, day
        )
        datePickerDialog.datePicker.minDate = baseDate.timeInMillis
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Both fields start from the row's shown dates. Choosing a new from-date clears the to-date,
     * so the to-date must be picked again inside its 10-day window before submit is accepted.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun showEditDialog(tvFromValue: TextView, tvToValue: TextView, travelRequestData: TravelRequestData) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_travel, null)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        builder.setCancelable(false)  // Make it non-dismissible by clicking outside or back button

        val dialog = builder.create()

        val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
        val btnSubmit = dialogView.findViewById<TextView>(R.id.btn_submit)
        val tvFromDateEdit = dialogView.findViewById<TextView>(R.id.tv_from_date)
        val tvToDate = dialogView.findViewById<TextView>(R.id.tv_to_date)
        val etRemark = dialogView.findViewById<TextInputEditText>(R.id.et_remarks)

        // Pre-fill TextViews with existing data
        tvFromDateEdit.text = tvFromValue.text
        tvToDate.text = tvToValue.text

        var fromDate: Triple<Int, Int, Int>? = null  // Store selected from date

        btnCancel.setOnClickListener { dialog.dismiss() }

        tvFromDateEdit.setOnClickListener {
            showDatePickerDialog(tvFromDateEdit) { year, month, day ->
                fromDate = Triple(year, month, day)
                tvToDate.text = ""  // Reset to-date when from-date changes
            }
        }

        // If the from field's text does not parse, tapping the to-date does nothing.
        tvToDate.setOnClickListener {
            // The to-date range starts at the date currently shown in the from-date field
            parseFormattedDate(tvFromDateEdit.text.toString())?.let { (year, month, day) ->
                showDateRangePickerDialog(tvToDate, year, month, day)
            }
        }

        btnSubmit.setOnClickListener {
            // Only the to-date is checked here, since it is the field cleared after a from-date
            // change.
            if (tvToDate.text.toString().isEmpty()) {
                showToast("Please select a to date")
                return@setOnClickListener
            }
            // Update the original travel request values
            tvFromValue.text = tvFromDateEdit.text
            // Rows are written before the request, so they show the edited dates even if the
            // server refuses. The refetch after a reply with data replaces them.
            tvToValue.text = tvToDate.text
            val remark = etRemark.text.toString().trim()

            // Create updated TravelRequestData and update API
            val updatedTravelRequestData = travelRequestData.copy(
                travelFromDate = parseDate(tvFromDateEdit.text.toString()),
                travelToDate = parseDate(tvToDate.text.toString()),
                remark = remark
            )

            // Edits go out as action code 3 with both dates turned back into the server pattern by
            // parseDate.
            updateTravelRequestStatus(updatedTravelRequestData, 3)
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Rejection follows the approval flow but sends action code 2.
     */
    private fun showRejectDialog(travelRequestData: TravelRequestData){
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_reject_travel, null)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        builder.setCancelable(false)  // Make it non-dismissible by clicking outside or back button

        val dialog = builder.create()

        val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
        val btnSubmit = dialogView.findViewById<TextView>(R.id.btn_submit)
        val etRemark = dialogView.findViewById<TextInputEditText>(R.id.et_remarks)
        btnCancel.setOnClickListener { dialog.dismiss() }

        // Handle submit click
        btnSubmit.setOnClickListener {
            val remark = etRemark.text.toString().trim()
            val updatedTravelRequestData = travelRequestData.copy(remark = remark)
            updateTravelRequestStatus(updatedTravelRequestData, 2)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The first call just creates the Toast. Later calls cancel it before setText so the old
     * message does not linger and the new one shows at once.
     */
    private fun showToast(message: String) {
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        }else{
            mToast!!.cancel()
            mToast!!.setText(message)
        }
        mToast?.show()
    }

    companion object {
        @JvmStatic
        fun newInstance() = TravelApprovalFragment()

        enum class StatusFilter {
            ALL,
            PENDING,
            APPROVAL,
            WITHDRAWAL,
            REJECTION
        }
    }

    /**
     * Both request tags share this handler, so every failed call shows the same toast and no list
     * refresh follows.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        showToast("Server Error")
    }

    /**
     * Each reply is expected as a JSON array whose first object carries a "data" array. Any
     * failure to parse lands in the catch and shows a generic toast.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val json = JSONArray(response)
            val jsonObj = json.optJSONObject(0)
            val dataArray = jsonObj?.optJSONArray("data")

            if(responseCode == "LIST_OF_TRAVEL_DATA"){
                if(dataArray != null){
                    // The parsed list replaces travelreqData and is added to the adapter; a
                    // missing "data" array shows "No Data" instead.
                    val list = CreateDataAccess.getInstance().getTravelrequestData(dataArray)
                    travelreqData = list
                    adapterTravelreqData?.addAllItems(list)
                }else{
                    showToast("No Data")
                }
            }else if(responseCode == "UPDATE_TRAVEL_REQUEST_STATUS_API"){
                var message : String? = ""

                // Any non-empty update reply triggers a refetch. The "output" text is shown only
                // when "result" is not true, with a missing "result" counting as false. An empty
                // or missing data array leaves the list as it is.
                if (dataArray != null && dataArray.length() > 0) {
                    message = dataArray.optJSONObject(0)?.optString("output")
                    val boolresult = dataArray.optJSONObject(0)?.optBoolean("result",false)
                    refreshTravelDataList()
                    if(boolresult != true){
                        showToastMessage(message.toString())
                    }
                }

            }


        }catch (e : Exception){
            e.printStackTrace()
            showToast("Something went wrong while parsing response")
        }
    }


    /**
     * Unlike showToast, this builds a fresh Toast each time instead of replacing the current one.
     */
    private fun showToastMessage(mess : String){
        Toast.makeText(context,mess,Toast.LENGTH_SHORT).show()
    }
    /**
     * Posts the status change tagged "UPDATE_TRAVEL_REQUEST_STATUS_API" so volleyResponse can
     * route the reply. Action is 1 from approve, 2 from reject and 3 from edit; slNo identifies
     * the request, and the dates go in the server pattern.
     */
    private fun updateTravelRequestStatus(travelRequestData: TravelRequestData, action: Int){
        val url: String = Utility.getInstance().getInitialAPIData(context).getBaseApi() + "UpdateTravelRequestStatus"
        var params: HashMap<String, String?> = HashMap()
        params["Exeid"] = Utility.getInstance().getLoginData(context).getExecSlno()
        params["ClientSecret"] = "ClientSecret"
        params["Slno"] = travelRequestData.slNo.toString()
        params["Action"] = action.toString()
        params["Remark"] = travelRequestData.remark
        params["Fromdate"] = travelRequestData.travelFromDate
        params["ToDate"] = travelRequestData.travelToDate

        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "UPDATE_TRAVEL_REQUEST_STATUS_API",
            url,
            params,
            this,
            viewCommonData,
            null,
            0,
            null
        )
    }
}
