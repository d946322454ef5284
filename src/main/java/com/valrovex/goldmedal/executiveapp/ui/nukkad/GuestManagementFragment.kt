/*
 * Shows the guests of one meet passed in through newInstance, loads their list from the server,
 * and lets the user filter it, call or download a pass for a guest, and open screens to add
 * guests, send invites or scan a guest's QR code. onCreate reads the meet from the arguments, and
 * onCreateView wires the listeners, builds the adapter and then sends the list request. The reply
 * arrives in volleyResponse, which replaces mGuestList, refills the adapter and recounts the tabs.
 * The status tabs and the search box each refill the adapter from mGuestList on their own, so one
 * filter replaces the other rather than combining with it.
 */
package com.valrovex.goldmedal.executiveapp.ui.nukkad

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.Constants
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.data.model.MeetGuestData
import com.valrovex.goldmedal.executiveapp.data.model.MeetRequestData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentGuestManagementBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemGuestDetailsListBinding
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.MeetGuestViewHolder
import org.json.JSONArray

/**
 * Acts as its own Volley callback, so each request tag sent from here must be handled by name in
 * volleyResponse.
 */
class GuestManagementFragment : Fragment(), VolleyResponse {

    /**
     * Set only between onCreateView and onDestroyView; mBinding throws if it is read outside that
     * window.
     */
    private var _binding: FragmentGuestManagementBinding? = null
    /**
     * Kept as a field so that onRequestPermissionsResult can dial the same number once CALL_PHONE
     * is granted; callPhoneIntent assigns it before asking.
     */
    private lateinit var phoneIntent: Intent
    private var mAdapter: BaseGenericRecyclerViewAdapter<MeetGuestData>? = null
    /**
     * Holds the full unfiltered guest list from the last reply; the filters read from it, and it
     * is nulled when the view is destroyed.
     */
    private var mGuestList: ArrayList<MeetGuestData>? = null
    private var meetData: MeetRequestData? = null
    private var mIsCheckIn: Boolean = false
    /**
     * Sent to ScanGuestFragment to say whether the scan is for a gift; it is cleared when the
     * scanner returns without RESULT_OK.
     */
    private var mIsGift: Boolean = false
    /**
     * These three counts are reset and rebuilt on each call to showCountOnTabs.
     */
    private var mPendingCount: Int = 0
    private var mCheckedInCount: Int = 0
    private var mInterestedCount: Int = 0

    private val mBinding: FragmentGuestManagementBinding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(data: MeetRequestData) =
            GuestManagementFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate.
                    putSerializable("guest_data", data)
                }
            }
    }

    /**
     * Dials the number straight away when CALL_PHONE is already granted; otherwise it asks for it
     * with code 111 and the call is made in onRequestPermissionsResult.
     */
    private fun callPhoneIntent(mobile: String) {
        phoneIntent = Intent(Intent.ACTION_CALL)
        phoneIntent.data = Uri.parse("tel:" + mobile)

        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 111)
            return
        } else {
            try {
                startActivity(phoneIntent)
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "There is no dialer app installed.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Codes match the tabs: 1 is checked in (checkinStatus "1"), 2 is Pending, 3 is Interested, 4
     * is everyone. Status is compared without case. Any other code gives an empty list and shows
     * the no-data view. When mGuestList is null or empty, nothing changes, including the no-data
     * view.
     */
    private fun filterGuestByStatus(status: Int) {
        var filterList = ArrayList<MeetGuestData>()
        if (!mGuestList.isNullOrEmpty()) {
            when (status) {
                1 -> {
                    mGuestList!!.forEach {
                        if (it.checkinStatus == "1") {
                            filterList.add(it)
                        }
                    }
                }
                2 -> {
                    mGuestList!!.forEach {
                        if (it.status.equals("Pending", true)) {
                            filterList.add(it)
                        }
                    }
                }
                3 -> {
                    mGuestList!!.forEach {
                        if (it.status.equals("Interested", true)) {
                            filterList.add(it)
                        }
                    }
                }
                4 -> {
                    // Uses the full list itself rather than a copy.
                    filterList = mGuestList!!
                }
            }

            if (filterList.isNotEmpty()) {
                mBinding.guestManagementNoData.root.visibility = View.GONE
            } else {
                mBinding.guestManagementNoData.root.visibility = View.VISIBLE
            }

            mAdapter?.addAllItems(filterList)
        }
    }

    /**
     * Three cases: an empty query restores the full list, and a query of one or two characters
     * leaves the list as it is. A longer query keeps guests whose mobile contains it
     * (case-sensitive) or whose name contains it (ignoring case). For example, "98" does not
     * filter, while "987" keeps only guests whose number contains 987.
     */
    private fun filterList(text: String?) {
        val filterList = ArrayList<MeetGuestData>()

        //Filter if text is empty
        if (text != null && text.isEmpty()) {
            mBinding.guestManagementNoData.root.visibility = View.GONE
            mAdapter?.addAllItems(mGuestList)
        }

        //filter search text
        if (text != null && text.length > 2) {
            mGuestList?.forEach {
                if (it.mobile.contains(text) || it.name.contains(text, true)) {
                    filterList.add(it)
                }
            }

            if (filterList.isNotEmpty()) {
                mBinding.guestManagementNoData.root.visibility = View.GONE
            } else {
                mBinding.guestManagementNoData.root.visibility = View.VISIBLE
            }
            mAdapter?.addAllItems(filterList)
        }
    }

    private fun setClickListeners() {
        mBinding.btnScan.setOnClickListener {
            // A check-in scan clears the gift flag, but a gift scan below leaves mIsCheckIn
            // unchanged.
            mIsCheckIn = true
            mIsGift = false
            openScannerActivity()
        }

        mBinding.btnGiftScan.setOnClickListener {
            mIsGift = true
            openScannerActivity()
        }

        mBinding.cvTotal.setOnClickListener {
            filterGuestByStatus(4)
        }

        mBinding.cvCheckedIn.setOnClickListener {
            filterGuestByStatus(1)
        }

        mBinding.cvPending.setOnClickListener {
            filterGuestByStatus(2)
        }

        mBinding.cvInterested.setOnClickListener {
            filterGuestByStatus(3)
        }

        mBinding.btnAddGuest.setOnClickListener {
            // The meet id must be present here because the !! throws otherwise; after the host is
            // switched to its default content with a new header and a back button, the fragment is
            // pushed onto the back stack.
            val addGuestFragment = AddGuestFragment.newInstance(meetData!!.slno)
            (activity as HomeActivity).showDefaultContent()
            (activity as HomeActivity).showHeaderNewContent(getString(R.string.add_guest_header))
            (activity as HomeActivity).hideHamburger(true)
            (activity as HomeActivity).showBackButton(true)
            (activity as HomeActivity).addFragmentToBackStackNew(addGuestFragment, "ADD_GUEST")
        }

        mBinding.btnSendInvite.setOnClickListener {
            // The invite screen gets the full list, not the filtered one on screen.
            val sendRequestFragment = mGuestList?.let { it1 -> SendRequestFragment.newInstance(it1, meetData!!.slno) }
            (activity as HomeActivity).showDefaultContent()
            (activity as HomeActivity).showHeaderNewContent(getString(R.string.send_request_header))
            (activity as HomeActivity).hideHamburger(true)
            (activity as HomeActivity).showBackButton(true)
            (activity as HomeActivity).addFragmentToBackStackNew(sendRequestFragment, "ADD_GUEST_SEND_REQUEST")
        }

        // Both submit and each keystroke run the same filter. Returning false leaves the
        // SearchView's default handling in place.
        mBinding.svGuestManagement.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean {
                filterList(text)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterList(newText)
                return false
            }
        })
    }

    /**
     * Starts with an empty list so the adapter exists before the request's reply fills it.
     */
    private fun setUpRecyclerView() {
        mGuestList = ArrayList()
        mAdapter = object : BaseGenericRecyclerViewAdapter<MeetGuestData>(mGuestList as ArrayList<MeetGuestData>) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemGuestDetailsListBinding.inflate(layoutInflater, parent, false)
                return MeetGuestViewHolder(binding)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: MeetGuestData) {
                val itemBinding = (holder as MeetGuestViewHolder).binding

                // The raw status set here is overwritten below with the "checked in" text when the
                // guest has checked in.
                itemBinding.tvGuestName.text = "${data.name}, ${data.category}"
                itemBinding.tvGuestNumber.text = data.mobile
                itemBinding.tvGuestStatus.text = data.status

                Linkify.addLinks(itemBinding.tvGuestNumber, Linkify.PHONE_NUMBERS)
                itemBinding.tvGuestNumber.setOnClickListener {
                    callPhoneIntent(data.mobile)
                }

                // Check-in wins over status, so a Pending guest who has checked in is drawn in the
                // checked-in style. Any status other than Pending, including an empty one, gets
                // the Interested style.
                val checkInStatus = data.checkinStatus == "1"
                if (checkInStatus) {
                    itemBinding.ivProfile.setImageResource(R.drawable.icon_profile_checkin)
                    itemBinding.llRoot.setBackgroundColor(resources.getColor(R.color.meet_checked_in))
                    itemBinding.tvGuestStatus.setTextColor(resources.getColor(R.color.meet_checked_in))
                    itemBinding.tvGuestStatus.text = getString(R.string.checked_in)
                } else if (data.status.equals("Pending", true)) {
                    itemBinding.ivProfile.setImageResource(R.drawable.icon_profile_pending)
                    itemBinding.llRoot.setBackgroundColor(resources.getColor(R.color.meet_pending))
                    itemBinding.tvGuestStatus.setTextColor(resources.getColor(R.color.meet_pending))
                } else {
                    itemBinding.ivProfile.setImageResource(R.drawable.icon_profile_interested)
                    itemBinding.llRoot.setBackgroundColor(resources.getColor(R.color.meet_interested))
                    itemBinding.tvGuestStatus.setTextColor(resources.getColor(R.color.meet_interested))
                }

                // With a photo, Glide replaces the status icon set above and shows the pending
                // icon while loading. Without one, the status icon stays.
                if (data.photo.isNotEmpty()) {
                    context?.let {
                        Glide.with(it)
                            .load(data.photo)
                            .placeholder(R.drawable.icon_profile_pending)
                            .into(itemBinding.ivProfile)
                    }
                }

                itemBinding.ivGuestDownload.setOnClickListener {
                    // The current time is added to the file name so repeated downloads of one
                    // guest's pass get distinct names.
                    Utility.getInstance().downloadFile(context, data.url, "MeetPass-"+data.name+System.currentTimeMillis())
                }
            }
        }

        mBinding.rvGuestList.adapter = mAdapter
    }

    /**
     * Check-in is counted apart from status, so one guest can count in two tabs. For example,
     * guests (Pending, checked in), (Interested), (Pending) give total 3, pending 2, interested 1,
     * checked in 1. A status that is neither Pending nor Interested counts only in the total.
     */
    private fun showCountOnTabs() {
        mPendingCount = 0
        mCheckedInCount = 0
        mInterestedCount = 0

        mGuestList!!.forEach {
            if (it.status.equals("Pending", true)) {
                mPendingCount++
            } else if (it.status.equals("Interested", true)) {
                mInterestedCount++
            }

            if (it.checkinStatus == "1") {
                mCheckedInCount++
            }
        }

        mBinding.tvCount.text = mGuestList?.size.toString()
        mBinding.tvCountPending.text = mPendingCount.toString()
        mBinding.tvCountCheckIn.text = mCheckedInCount.toString()
        mBinding.tvCountInterested.text = mInterestedCount.toString()
    }

    /**
     * Posts the executive and meet ids to the guest-list endpoint. The tag "MEET_GUEST_LIST" comes
     * back as responseCode so volleyResponse can tell this reply apart.
     */
    fun callGuestListApi() {
        val initialData = Utility.getInstance().getInitialAPIData(context)
        val url: String = initialData.getBaseApi() + "NukkadMeetRequestGuestList"
        val mParams = HashMap<String, String>()
        mParams["ExecId"] = Utility.getInstance().getLoginData(context).execSlno
        mParams["ClientSecret"] = "abc"
        mParams["NukkedId"] = meetData?.slno.toString()
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "MEET_GUEST_LIST", url, mParams, this, null, null, 0, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs the "guest_data" entry that newInstance puts in the arguments.
        arguments?.let {
            meetData = it.getSerializable("guest_data") as MeetRequestData
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGuestManagementBinding.inflate(inflater, container, false)
        // The request goes last so the adapter and binding exist by the time its reply is handled.
        setClickListeners()
        setUpRecyclerView()
        callGuestListApi()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cleared with the view; the next onCreateView builds a new list and asks the server
        // again.
        mGuestList = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 111 is the code used in callPhoneIntent. When permission is denied, nothing happens and
        // the call is dropped.
        if (requestCode == 111) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    startActivity(phoneIntent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "There is no dialer app installed.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    //Opens the QR scanner screen
    fun openScannerActivity() {
        // The host activity, not this fragment, starts the scanner, so the result reaches the
        // activity first, under Constants.SCAN_REQUEST_CODE.
        val intent = Intent(activity, ScannerActivity::class.java)
        // The request code must match the check in onActivityResult. The flags set before this
        // call tell the result handler which scan was meant.
        getActivity()?.startActivityForResult(intent, Constants.SCAN_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful scan with a "result" extra opens ScanGuestFragment with the scanned text,
        // the gift flag and the meet. Any other result code resets both scan flags. A successful
        // scan with no extra does nothing and keeps the flags.
        if (requestCode == Constants.SCAN_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val scanResult = data?.getStringExtra("result")
                    if (scanResult != null) {
                        try {
                            val scanGuestFragment = meetData?.let { ScanGuestFragment.newInstance(scanResult, mIsGift, it) }
                            (activity as HomeActivity).showDefaultContent()
                            (activity as HomeActivity).showHeaderNewContent(getString(R.string.scan_guest_header))
                            (activity as HomeActivity).hideHamburger(true)
                            (activity as HomeActivity).showBackButton(true)
                            (activity as HomeActivity).addFragmentToBackStackNew(scanGuestFragment, "SCAN_GUEST")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                else -> {
                    mIsGift = false
                    mIsCheckIn = false
                }
            }
        }
    }

    /**
     * Expects a JSON array whose first object holds a "data" array and a "message". Any parse
     * failure, including a missing first object, is caught and only printed.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val responseArray = JSONArray(response)
            val `object` = responseArray.optJSONObject(0)
            val jsonArray = `object`.optJSONArray("data")
            val message = `object`.optString("message")

            if (responseCode == "MEET_GUEST_LIST") {
                if (jsonArray != null) {
                    mBinding.guestManagementNoData.root.visibility = View.GONE
                    // The list is replaced before the adapter and the tab counts read it, so both
                    // show the new reply.
                    mGuestList = CreateDataAccess.getInstance().getMeetGuestList(jsonArray)
                    mAdapter?.addAllItems(mGuestList)
                    showCountOnTabs()
                } else {
                    // With no "data" array, the server's message is shown as a toast and the
                    // no-data view is shown.
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    mBinding.guestManagementNoData.root.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Shows the same toast for every failed request, whatever its tag.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show()
    }
}
