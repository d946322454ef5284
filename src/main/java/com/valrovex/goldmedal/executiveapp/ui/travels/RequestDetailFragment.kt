/*
 * Shows one travel request that arrives as a parcelable TravelData argument, and lets the user
 * withdraw, reject or approve it with form POSTs. onCreate reads the arguments, and onCreateView
 * inflates the binding before it fills the views and wires the buttons, so the binding must exist
 * before setInitialData runs. Withdraw and reject first open a remarks dialog whose Submit button
 * stores the text in mWithdrawRemarks and then sends the request, while approve sends at once.
 * Both requests pass this fragment as the callback, and volleyResponse tells them apart by the tag
 * string each call sends.
 */
package com.valrovex.goldmedal.executiveapp.ui.travels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.formatDateString
import com.valrovex.goldmedal.executiveapp.data.model.TravelData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentRequestDetailBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemtravelpurposeBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.TravelPurposeViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray

class RequestDetailFragment : Fragment(), VolleyResponse {

    /**
     * Assigned in onCreateView, so any use before the view is created throws.
     */
    private lateinit var binding: FragmentRequestDetailBinding
    /**
     * Null when the argument is missing; most reads use safe calls, but setUpRecyclerView is
     * called with a non-null assertion.
     */
    private var travelData: TravelData? = null
    private var mIsManager: Boolean = false
    /**
     * Holds the dialog's remark text for both requests: reject sends it as RejectRemark and
     * withdraw sends it as WithdrawRemark.
     */
    private var mWithdrawRemarks: String = ""
    /**
     * Set by each button click before its request goes out; volleyResponse reads it later to pick
     * the approve or the reject message.
     */
    private lateinit var mAction: Action

    /**
     * Approve and reject share one endpoint; the action chooses "Reject" or "Approved" for
     * ApprovedStatus, and only a reject carries the stored remark, so an approve sends an empty
     * RejectRemark.
     */
    private fun callTravelApproveRejectApi(action: Action) {
        val url =
            Utility.getInstance().getInitialAPIData(context).baseApi + "ApprovedRejectTravelTxnRequest"

        val params: HashMap<String, String> = HashMap()

        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "secretefile"
        params["TravelTxnId"] = travelData?.travelTxnId.toString()
        params["ApprovedStatus"] = if (action == Action.REJECT) "Reject" else "Approved"
        params["RejectRemark"] = if (action == Action.REJECT) mWithdrawRemarks else ""

        // This tag comes back as responseCode in volleyResponse and must match the string compared
        // there.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "REJECT_APPROVE_TRAVEL_REQUEST", url, params, this, null, null, 0, null
        )

    }

    private fun setClickListeners() {

        binding.btnWithdraw.setOnClickListener {
            mAction = Action.WITHDRAW
            // Withdraw and reject need remarks, so they go through the dialog with isApi true,
            // while approve skips it.
            showDialog("Request Cancel Remarks:", true,Action.WITHDRAW)
        }

        binding.btnReject.setOnClickListener {
            mAction = Action.REJECT
            showDialog("Request Rejection Remarks", true,Action.REJECT)
        }

        binding.btnApprove.setOnClickListener {
            mAction = Action.APPROVE
            callTravelApproveRejectApi(Action.APPROVE)
        }
    }

    private fun setInitialData() {
        //Row 1
        binding.tvIdValue.text = travelData?.travelReqId
        binding.tvStatusValue.text = travelData?.approvedStatus
        binding.tvFromValue.text = travelData?.source
        binding.tvToValue.text = travelData?.destination

        // Route legs: with no stops, one leg runs source to destination. With stop1, leg 0 ends at
        // stop1 and leg 1 runs from stop1 to destination.
        if (!travelData?.stop1.isNullOrEmpty()) {
            binding.groupTravelMode1.visibility = View.VISIBLE
            binding.tvToValue.text = travelData?.stop1
            binding.tvFromValue1.text = travelData?.stop1
            binding.tvToValue1.text = travelData?.destination
        }
        // Runs after the stop1 block and overwrites leg 1 to end at stop2, which gives source to
        // stop1 to stop2 to destination. It shows group 1 itself, so it also works when stop1 is
        // empty.
        if (!travelData?.stop2.isNullOrEmpty()) {
            binding.groupTravelMode1.visibility = View.VISIBLE
            binding.groupTravelMode2.visibility = View.VISIBLE
            binding.tvToValue.text = travelData?.stop1
            binding.tvFromValue1.text = travelData?.stop1
            binding.tvToValue1.text = travelData?.stop2
            binding.tvFromValue2.text = travelData?.stop2
            binding.tvToValue2.text = travelData?.destination
        }

        // Set Image according to mode of transport
        setModeImage()

        // Server dates come month-first with a 12-hour time and AM/PM; they are shown as day,
        // short month name and year.
        val inputPattern = "MM/dd/yyyy hh:mm:ss a"
        val outputPattern = "dd-MMM-yyyy"

        val fromDate = Utility.formatDate(travelData?.reqfromDt, inputPattern, outputPattern)
        val toDate = Utility.formatDate(travelData?.reqtoDt, inputPattern, outputPattern)

        binding.tvDateValue.text = fromDate
        binding.tvDateToValue.text = toDate

        // Approved dates are optional and become empty strings when absent, so their views show
        // blank and the day count below can fall back.
        val fromApDate: String = if (!travelData?.travelFromDate.isNullOrEmpty()) {
            Utility.formatDate(travelData?.travelFromDate, inputPattern, outputPattern) ?: ""
        } else ""

        val toApDate: String = if (!travelData?.travelToDate.isNullOrEmpty()) {
            Utility.formatDate(travelData?.travelToDate, inputPattern, outputPattern) ?: ""
        } else ""

        binding.tvApproveFromValue.text = fromApDate
        binding.tvDateApprovedToValue.text = toApDate

        // Parse the approved dates, or the requested dates when not approved yet
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // Each end is chosen on its own, using the approved date if there is one and otherwise the
        // requested date; the formatted text is parsed back with the same output pattern.
        val date1 = if (fromApDate.isNotEmpty()) {
            dateFormat.parse(fromApDate)
        } else {
            dateFormat.parse(fromDate)
        }
        val date2 = if (toApDate.isNotEmpty()) {
            dateFormat.parse(toApDate)
        } else {
            dateFormat.parse(toDate)
        }

        // Duration in milliseconds
        val durationInMillis: Long = date2.time - date1.time

        // Convert milliseconds to days
        val millisecondsInDay: Long = 24 * 60 * 60 * 1000
        // Rounding to the nearest whole day absorbs a daylight-saving hour, and +1 counts both
        // ends. From the 1st to the 3rd of a month is 2 days of millis, shown as 3 days.
        val daysDifference = Math.round(durationInMillis.toDouble() / millisecondsInDay).toInt() + 1


        binding.tvDaysValue.text = "$daysDifference days"

        //Row 2
        binding.tvNameValue.text = travelData?.employeeName
        binding.tvTypeValue.text = travelData?.personalTravelString
        binding.tvAccomValue.text = "${travelData?.accomodationDays} days"

        // The purpose list is drawn from the bracketed purposeString, so travelData must be set by
        // this point.
        setUpRecyclerView(travelData!!.purposeString)

        // Row 3
        if (travelData?.personalTravel == true) {
            val fromPerApDate: String? =
                Utility.formatDate(travelData?.personalTFromDate, inputPattern, outputPattern)
            val toPerApDate: String? =
                Utility.formatDate(travelData?.personalTToDate, inputPattern, outputPattern)

            binding.tvDatePersonalValue.text = fromPerApDate
            binding.tvDatePersonalToValue.text = toPerApDate
        } else {
            binding.tvDatePersonalValue.text = "N/A"
            binding.tvDatePersonalToValue.text = "N/A"
        }
        binding.tvDaysPersonalValue.text = "${travelData?.personalTravelDays} days"

        // Reorders the request timestamp to day-first and keeps the time; a null requestDate
        // leaves the view text null.
        val requestDate = travelData?.requestDate?.formatDateString(
            "MM/dd/yyyy hh:mm:ss a",
            "dd/MM/yyyy hh:mm:ss a"
        )
        binding.tvReqDateValue.text = requestDate

        //  Full Approval
        // Show 1st Approver if it exists
        if (!travelData?.approvedBy1String.isNullOrEmpty()) {
            val approvedBy1Date =
                travelData?.approvedBy1Date?.formatDateString(
                    "MM/dd/yyyy hh:mm:ss a",
                    "dd/MM/yyyy hh:mm:ss a"
                )
            binding.tvApprover1.visibility = View.VISIBLE
            binding.tvApprover1.text = travelData?.approvedBy1String
            binding.tvReqAppValue.text = String.format(Locale.getDefault(), "%s (Approver 1)",
                approvedBy1Date
            )

        }

        // Show 2nd Approver if it exists
        if (!travelData?.approvedBy2String.isNullOrEmpty()) {
            val apBy2Date = travelData?.approvedBy2Date?.formatDateString(
                "MM/dd/yyyy hh:mm:ss a",
                "dd/MM/yyyy hh:mm:ss a"
            )
            binding.tvApprover2.visibility = View.VISIBLE
            binding.tvApprover2.text = travelData?.approvedBy2String
            binding.tvReqAppValue.text = String.format(Locale.getDefault(), "%s (Approver 2)",
                apBy2Date
            )
            binding.ivCircleReqApp.setImageResource(R.drawable.ic_tick_green)
        }

        // String?.equals with ignoreCase returns false for null, so a missing status counts as not
        // rejected.
        val withDrawExists = !travelData?.withdrawDate.isNullOrEmpty()
        val isRejected = travelData?.approvedStatus.equals("Reject", true)

        // A withdrawn or rejected request hides the Withdraw button; when it is rejected without a
        // withdraw date, the withdrawal value is left empty.
        if (withDrawExists || isRejected) {
            binding.tvReqWithdrawalValue.text = travelData?.withdrawDate
            binding.btnWithdraw.visibility = View.GONE
        }

        // Set Remark
        binding.tvRemarksValue.text = travelData?.remark
    }

    /**
     * The first matching keyword wins in the order train, bus, bike, air, car, so "Train/Car"
     * shows the train icon. With no match or a null mode, the images are left as the layout sets
     * them. The same icon goes on all three legs.
     */
    private fun setModeImage() {
        travelData?.modeOfTransportString?.lowercase(Locale.ROOT)?.let {
            when {
                it.contains("train") -> R.drawable.ic_vector_train

                it.contains("bus") -> R.drawable.ic_vector_bus

                it.contains("bike") -> R.drawable.ic_vector_bike

                it.contains("air") -> R.drawable.ic_vector_plane

                it.contains("car") -> R.drawable.ic_vector_car

                else -> null
            }
        }?.let {
            binding.ivTravelMode.setImageResource(it)
            binding.ivTravelMode1.setImageResource(it)
            binding.ivTravelMode2.setImageResource(it)
        }
    }

    /**
     * Strips one bracket from each end, splits on commas and trims, so "[Meeting, Audit]" becomes
     * ["Meeting", "Audit"]; an empty string gives a single blank item. Items are laid out in a
     * two-column grid.
     */
    private fun setUpRecyclerView(purposeString: String) {
        val purposeList = ArrayList(
            purposeString.removePrefix("[")
                .removeSuffix("]")
                .split(",")
                .map { it.trim() }
        )

        binding.clPurpose.apply {

            layoutManager = GridLayoutManager(requireContext(), 2)

            // Uses a single view type, and binding sets text only when the holder is a
            // TravelPurposeViewHolder and the item is not null.
            adapter = object : BaseGenericRecyclerViewAdapter<String>(purposeList) {
                override fun setViewHolder(
                    parent: ViewGroup?,
                    viewType: Int
                ): RecyclerView.ViewHolder {
                    return TravelPurposeViewHolder(
                        ItemtravelpurposeBinding.inflate(
                            LayoutInflater.from(parent?.context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBindData(holder: RecyclerView.ViewHolder?, item: String?) {
                    if (holder is TravelPurposeViewHolder && item != null) {
                        holder.binding.tvPurposeItem.text = item
                    }
                }

                override fun getViewType(position: Int) = 0
            }
            setHasFixedSize(true)
        }
    }

    /**
     * With isApi true the dialog keeps the remarks field and a Submit button; with false it hides
     * the field and OK only dismisses it. Because it is not cancelable, only OK or the close icon
     * closes it, and the action argument matters only when isApi is true.
     */
    private fun showDialog(message: String, isApi: Boolean,action: Action) {
        val dialog = MaterialAlertDialogBuilder(
            context!!,
            R.style.MyRounded_MaterialComponents_MaterialAlertDialog
        )
            .setView(R.layout.dialog_travel_custom).show()
        dialog.setCancelable(false)

        // Views come from the dialog's custom layout and may be null, hence the safe calls below.
        val messageText = dialog.findViewById<TextView>(R.id.tv_message)
        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
        val imageView = dialog.findViewById<ImageView>(R.id.iv_close)
        val etRemarks = dialog.findViewById<TextInputEditText>(R.id.et_remarks)
        val tilRemarks = dialog.findViewById<TextInputLayout>(R.id.til_remarks)

        messageText?.text = message
        btnOk?.text = "Submit"

        if (!isApi) {
            btnOk?.text = "OK"
            tilRemarks?.visibility = View.GONE
        }

        // The remark is stored before either request reads it. Withdraw refuses an empty remark
        // and keeps the dialog open with a toast, while reject sends whatever was typed, even
        // nothing.
        btnOk?.setOnClickListener {
            if (isApi) {
                mWithdrawRemarks = etRemarks?.text.toString()
                if (action == Action.WITHDRAW) {
                    if (mWithdrawRemarks.isNotEmpty()) {
                        withdrawRequestApi()
                        dialog.dismiss()
                    } else {
                        Toast.makeText(activity, "Please enter withdraw remarks", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else if (action == Action.REJECT) {
                    callTravelApproveRejectApi(action)
                    dialog.dismiss()
                }
            } else {
                dialog.dismiss()
            }
        }

        imageView?.setOnClickListener { dialog.dismiss() }

    }

    /**
     * Posts the stored remark and transaction id under the WITHDRAW_TRAVEL_REQUEST tag, which
     * volleyResponse matches.
     */
    private fun withdrawRequestApi() {
        val url =
            Utility.getInstance().getInitialAPIData(context).baseApi + "WithdrawTravelTxnRequest"

        val params: HashMap<String, String> = HashMap()

        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "secretefile"
        params["WithdrawRemark"] = mWithdrawRemarks
        params["TravelTxnId"] = travelData?.travelTxnId.toString()

        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "WITHDRAW_TRAVEL_REQUEST", url, params, this, null, null, 0, null
        )
    }

    /**
     * Every failure, whichever request it came from, gets the same toast; the dialog has already
     * been dismissed and there is no retry.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Keys match those written in newInstance; mIsManager defaults to false when the key
            // is absent.
            travelData = it.getParcelable(TRAVEL_DATA)
            mIsManager = it.getBoolean(IS_MANAGER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentRequestDetailBinding.inflate(inflater, container, false)
        setInitialData()
        setClickListeners()
        return binding.root
    }

    /**
     * Expects a JSON array whose first object has a "message"; success means the message contains
     * "Data Updated". On success a result dialog is shown and the screen is popped with
     * onBackPressed. Action.WITHDRAW is passed only to fill the parameter, since isApi is false.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val jsonArray = JSONArray(response)
            // For an empty array this is null, so the optString below throws and lands in the
            // catch block.
            val jsonObject = jsonArray.optJSONObject(0)
            if (responseCode == "WITHDRAW_TRAVEL_REQUEST") {
                val message = jsonObject.optString("message")
                if (message.contains("Data Updated")) {
                    showDialog("Your request is submitted successfully", false,Action.WITHDRAW)
                    activity?.onBackPressed()
                } else {
                    showDialog("Something went wrong", false,Action.WITHDRAW)
                }
            } else if (responseCode == "REJECT_APPROVE_TRAVEL_REQUEST") {
                val message = jsonObject.optString("message")
                if (message.contains("Data Updated")) {
                    // mAction still holds the last button pressed, which decides between the
                    // approved and rejected wording.
                    if (mAction == Action.APPROVE){
                        showDialog("Travel request was successfully approved", false,Action.WITHDRAW)
                    } else {
                        showDialog("Travel request was rejected", false,Action.WITHDRAW)
                    }
                    activity?.onBackPressed()
                } else {
                    showDialog("Something went wrong", false,Action.WITHDRAW)
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            // The dialog needs a context, so it is shown only while the fragment is still
            // attached.
            if (isAdded) {
                showDialog("Something went wrong", false, Action.WITHDRAW)
            }
        }
    }

    companion object {
        private const val TRAVEL_DATA = "travel_data"
        private const val IS_MANAGER = "is_manager"

        /**
         * Packs the request and the manager flag into the arguments bundle, which onCreate reads
         * back.
         */
        @JvmStatic
        fun newInstance(travelData: TravelData?, isManager: Boolean) =
            RequestDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TRAVEL_DATA, travelData)
                    putBoolean(IS_MANAGER, isManager)
                }
            }

        /**
         * The three user actions; clicks store one in mAction, and showDialog and
         * callTravelApproveRejectApi branch on it.
         */
        enum class Action {
            WITHDRAW, REJECT, APPROVE
        }
    }
}
