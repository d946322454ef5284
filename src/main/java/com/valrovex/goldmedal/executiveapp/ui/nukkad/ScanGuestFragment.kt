/*
 * Shows the guest behind a scanned meet QR code and lets the executive either check that guest in
 * or hand out gifts. The fragment is built through newInstance with the raw QR text, a gift-mode
 * flag and the meet; onCreateView splits the QR text, starts a user lookup by mobile and, in gift
 * mode, builds a gift picker. All three network requests report back to volleyResponse or
 * errorResponse, told apart by the tag sent with each request. Until the lookup succeeds mUserId
 * stays empty, and check-in and gift requests send it as it is; their replies end in a dialog
 * whose OK leaves the screen.
 */
package com.valrovex.goldmedal.executiveapp.ui.nukkad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.data.model.MeetGiftItem
import com.valrovex.goldmedal.executiveapp.data.model.MeetRequestData
import com.valrovex.goldmedal.executiveapp.data.model.UserByMobileData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentScanGuestBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemMeetGiftSelectionBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.MeetGiftSelectionViewHolder
import org.json.JSONArray

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
 */
private const val ARG_USER_DATA = "user_data"
private const val ARG_IS_GIFT = "is_gift"
private const val ARG_MEET_DATA = "meet_data"

class ScanGuestFragment : Fragment(), VolleyResponse {
    private var _binding: FragmentScanGuestBinding? = null
    private var mQrData: String? = null
    private var mIsGift = false
    /**
     * Server serial number of the scanned guest, taken from the first lookup result; empty until
     * that reply arrives.
     */
    private var mUserId = ""
    /**
     * The two comma-separated parts of the QR text: mQrId goes out as Mobile in the lookup,
     * mUniqueQrId as UniqueKey in check-in and gift requests.
     */
    private var mQrId = ""
    private var mUniqueQrId = ""
    private var meetData: MeetRequestData? = null
    /**
     * Gift choices shown in gift mode; it is the meet's own list cast in place, so the isSelected
     * flags live on those same items.
     */
    private var mGiftList: ArrayList<MeetGiftItem>? = null
    private var mGiftingAdapter: BaseGenericRecyclerViewAdapter<MeetGiftItem>? = null
    private var mGiftData: MeetGiftItem? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val mBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mQrData = it.getString(ARG_USER_DATA)
            mIsGift = it.getBoolean(ARG_IS_GIFT)
            meetData = it.getSerializable(ARG_MEET_DATA) as MeetRequestData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentScanGuestBinding.inflate(inflater, container, false)

        setClickListener()

        // Worked example: "123,XYZ" splits into mQrId "123" and mUniqueQrId "XYZ", and any text
        // after a second comma is ignored. Text without a comma only gets a toast and no request
        // is sent.
        if(mQrData != null && mQrData!!.contains(",")) {

            // QR data holds the mobile number and a unique key, separated by a comma
            val qrDataList = mQrData?.split(",")
            mQrId = qrDataList?.get(0) ?: ""
            mUniqueQrId = qrDataList?.get(1) ?: ""

            callGetUserByMobileApi()

            // Gift mode relabels the button to submit and builds the picker; the button's click
            // handler reads the same mIsGift flag to choose between gift and check-in requests.
            if (mIsGift) {
                mBinding.llGifting.visibility = View.VISIBLE
                mBinding.btnCheckIn.text = resources.getString(R.string.submit)
                setUpRecyclerView()
            }
        } else {
            Toast.makeText(activity, "Invalid QR Code", Toast.LENGTH_SHORT).show()
        }
        return mBinding.root
    }

    /**
     * Every reply is parsed as a JSON array whose first object carries a data array and a message;
     * responseCode is the tag the request was sent with and picks the branch. Any parse failure is
     * printed and otherwise dropped, so the screen keeps its current state.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val resultObj = JSONArray(response).optJSONObject(0)
            val dataResultJsonList = resultObj.optJSONArray("data")
            resultObj.optBoolean("result")
            val apiMessage = resultObj.optString("message")

            if (responseCode.equals("USER_BY_MOBILE")) {
                // If user is present with this QR ID
                if (dataResultJsonList != null && dataResultJsonList.length() > 0) {
                    mBinding.scanRequestNoData.root.visibility = View.GONE
                    mBinding.clScanGuest.visibility = View.VISIBLE

                    val userData = CreateDataAccess.getInstance().getUserByMobileList(dataResultJsonList)
                    // Only the first match is used; its slno becomes the id sent by later check-in
                    // and gift requests.
                    mUserId = userData[0].slno

                    populateUserView(userData[0])
                } else {
                    // Error Message when user is not present
                    mBinding.scanRequestNoData.root.visibility = View.VISIBLE
                    mBinding.clScanGuest.visibility = View.GONE
                    Toast.makeText(context, apiMessage, Toast.LENGTH_SHORT).show()
                }
            } else if(responseCode.equals("MEET_CHECK_IN")) {
                // Check-in and gift replies are handled alike: the msg of the first data element
                // when data exists, else the top-level message, shown in a dialog.
                if(dataResultJsonList != null) {
                    // Extract the message from the JSON object at index 0
                    val successMsg = dataResultJsonList.getJSONObject(0).optString("msg")

                    showAlertDialog(successMsg)
                } else {
                    showAlertDialog(apiMessage)
                }
            } else if(responseCode.equals("MEET_GIFT")) {
                if(dataResultJsonList != null) {
                    // Extract the message from the JSON object at index 0
                    val successMsg = dataResultJsonList.getJSONObject(0).optString("msg")

                    showAlertDialog(successMsg)
                } else {
                    showAlertDialog(apiMessage)
                }
            }

        } catch(ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Posts the check-in for the scanned guest at this meet; the reply returns to volleyResponse
     * tagged MEET_CHECK_IN, failures to errorResponse.
     */
    private fun callCheckInApi() {
        val url = Utility.getInstance().getInitialAPIData(context).baseApi + "NukkadmeetCheckin"
        val params = HashMap<String, String>()
        params["ExecId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "Vendor"
        params["UserID"] = mUserId
        params["MeetID"] = meetData?.slno.toString()
        params["UniqueKey"] = mUniqueQrId

        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "MEET_CHECK_IN",
            url,
            params,
            this, null,
            null,
            0,
            null
        )
    }

    /**
     * Posts the chosen gifts; selectedGiftId may hold several comma-joined ids, as built in
     * setClickListener. The reply is tagged MEET_GIFT.
     */
    private fun callGiftApi(selectedGiftId: String) {
        val url = Utility.getInstance().getInitialAPIData(context).baseApi + "NukkadmeetGift"
        val params = HashMap<String, String>()
        params["ExecId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "Vendor"
        params["UserID"] = mUserId
        params["GiftID"] = selectedGiftId
        params["MeetID"] = meetData?.slno.toString()
        params["UniqueKey"] = mUniqueQrId

        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "MEET_GIFT",
            url,
            params,
            this, null,
            null,
            0,
            null
        )
    }

    /**
     * Looks the guest up by the mobile part of the QR text; the reply is tagged USER_BY_MOBILE and
     * fills the guest card.
     */
    private fun callGetUserByMobileApi() {
        val url = Utility.getInstance().getInitialAPIData(context).baseApi + "GetUserbyMobile"
        val params = HashMap<String, String>()
        params["ExecId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "Vendor"
        params["Mobile"] = mQrId

        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "USER_BY_MOBILE",
            url,
            params,
            this, null,
            null,
            0,
            null
        )
    }

    private fun populateUserView(userData: UserByMobileData) {
        mBinding.tvAddGuestStatus.text = userData.status
        mBinding.tvName.text = userData.name
        mBinding.tvMobile.text = userData.mobile
        mBinding.tvEmail.text = userData.email
        mBinding.tvCategory.text = userData.category
        mBinding.tvPincode.text = userData.pincode
        mBinding.tvAddress.text = userData.address

        // The photo is requested only when a URL is present; the placeholder shows while it loads.
        if (userData.photo.isNotEmpty()) {
            context?.let {
                Glide.with(it)
                    .load(userData.photo)
                    .placeholder(R.drawable.icon_profile_pending)
                    .into(mBinding.ivProfile)
            }
        }

        // Status text colour depends on whether the guest is approved or pending
        mBinding.tvAddGuestStatus.run {
            // Both checks ignore case; any other status keeps the view's current text colour.
            if (userData.status.equals("Approved", true)) {
                setTextColor(this@ScanGuestFragment.resources.getColor(R.color.meet_approved))
            } else if (userData.status.equals("Pending", true)) {
                setTextColor(this@ScanGuestFragment.resources.getColor(R.color.meet_pending))
            }
        }
    }

    private fun setClickListener() {

        mBinding.btnCheckIn.run {
            setOnClickListener {
                if(mIsGift) {
                    // Ids of selected gifts joined by commas: with slno "4" and "7" selected this
                    // yields "4,7"; with nothing selected it yields an empty string.
                    val selectedIds = mGiftList!!.filter { it.isSelected }.joinToString(",") { it.slno}

                    if(selectedIds.isEmpty()) {
                        // Show a toast message if no gift is selected
                        Toast.makeText(this@ScanGuestFragment.context, "Please select a gift", Toast.LENGTH_SHORT).show()
                    } else {
                        // Pass the selected gift IDs to the API
                        callGiftApi(selectedIds)
                    }
                } else {
                    callCheckInApi()
                }
            }
        }
    }

    private fun setUpRecyclerView() {

        mGiftList = ArrayList()
        // Without meetData the picker shows an empty list; with it, the meet's gift list is used
        // and every choice starts cleared.
        meetData?.let {
            mGiftList = it.listGiftItem as ArrayList<MeetGiftItem>
            mGiftList!!.forEach { it.isSelected = false }
        }

        // A single view type; each row shows a gift's name and image and is coloured maroon on
        // white text when selected, white on black otherwise.
        mGiftingAdapter = object :BaseGenericRecyclerViewAdapter<MeetGiftItem>(mGiftList!!){
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemMeetGiftSelectionBinding.inflate(layoutInflater, parent, false)
                return MeetGiftSelectionViewHolder(binding)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: MeetGiftItem) {
                val viewHolder = holder as MeetGiftSelectionViewHolder
                val binding = viewHolder.binding

                // A single gift is always selected
                if(mGiftList!!.size == 1) {
                    mGiftList!![viewHolder.bindingAdapterPosition].isSelected = true
                }

                binding.tvMeetGift.text = data.itemnm

                // Highlight the item based on data.isSelected
                if(data.isSelected) {
                    binding.llRoot.setBackgroundColor(resources.getColor(R.color.colorMaroon))
                    binding.tvMeetGift.setTextColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.llRoot.setBackgroundColor(resources.getColor(R.color.colorWhite))
                    binding.tvMeetGift.setTextColor(resources.getColor(R.color.colorBlack))
                }

                // The gift image is requested only when a URL is present.
                if(data.url.isNotEmpty()) {
                    context?.let {
                        Glide.with(it)
                            .load(data.url)
                            .placeholder(R.drawable.no_image_icon)
                            .into(binding.ivMeetGift)
                    }
                }

                // Handle the click event
                binding.root.setOnClickListener {
                    // Only lists of two or more gifts toggle, so a sole gift, selected at bind
                    // time, cannot be cleared.
                    if(mGiftList!!.size > 1) {
                        // Toggle the selection state
                        mGiftList!![viewHolder.bindingAdapterPosition].isSelected = !data.isSelected
                        notifyItemChanged(viewHolder.bindingAdapterPosition) // Notify the adapter to refresh the item
                    }
                }
            }
        }

        // Gifts scroll sideways in one row.
        mBinding.rvMeetGift.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvMeetGift.adapter = mGiftingAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The gift adapter's observer holds the old RecyclerView, so it is let go as well.
        mGiftingAdapter = null
    }

    /**
     * OK runs the activity's back handling so the screen is left after the reply; Cancel only
     * closes the dialog and keeps the guest on screen. Nothing is shown when the fragment has no
     * activity.
     */
    private fun showAlertDialog(apiMessage: String?) {
        val builder = activity?.let { AlertDialog.Builder(it) }
        builder?.setMessage(apiMessage)
        builder?.setPositiveButton(R.string.ok) { dialog, which ->
            activity?.onBackPressed()
        }
        builder?.setNegativeButton(R.string.cancel) { dialog, which ->
            dialog.dismiss()
        }
        val alertDialog: AlertDialog? = builder?.create()
        alertDialog?.show()
    }

    /**
     * One toast serves all three requests; responseCode is not looked at.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(context,"Server Error", Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Arguments travel in a Bundle so onCreate can read them back, also after the fragment is
         * recreated; meetData must therefore be Serializable.
         */
        @JvmStatic
        fun newInstance(userData: String, isGift: Boolean, meetData: MeetRequestData) =
            ScanGuestFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_USER_DATA, userData)
                    putBoolean(ARG_IS_GIFT, isGift)
                    putSerializable(ARG_MEET_DATA, meetData)
                }
            }
    }
}
