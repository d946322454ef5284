/*
 * Shows a list of meet guests handed in through the fragment arguments and lets the user tick
 * guests one by one or all at once. The list can be narrowed with a mobile-number search, and the
 * ticked guests' numbers are sent to a server endpoint as one comma-joined string. The guest list
 * read in onCreate is the shared state: adapter rows, the select-all toggle and the submit handler
 * all read or write isChecked on those same objects, so a tick survives filtering and row
 * recycling. onCreateView builds the binding, listeners and adapter, and the server reply returns
 * through the VolleyResponse callbacks.
 */
package com.valrovex.goldmedal.executiveapp.ui.nukkad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.MeetGuestData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentSendRequestBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemAddGuestBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.MeetAddGuestViewHolder
import org.json.JSONArray

private const val ARG_GUEST_DATA = "guest_data"
private const val ARG_MEET_ID = "meet_id"

class SendRequestFragment : Fragment(), VolleyResponse {

    companion object {
        /**
         * Puts the guest list (as a Serializable) and the meet id into the arguments Bundle, which
         * Android keeps when it recreates the fragment; onCreate reads them back under the same
         * keys.
         */
        @JvmStatic
        fun newInstance(guestData: ArrayList<MeetGuestData>, meetId: String) =
            SendRequestFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_GUEST_DATA, guestData)
                    putString(ARG_MEET_ID, meetId)
                }
            }
    }

    private var _binding: FragmentSendRequestBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used from onCreateView onward.
     */
    private val mBinding get() = _binding!!

    /**
     * Submit and select-all loop over this list rather than the adapter's current items, so they
     * also reach guests hidden by an active search.
     */
    private var mGuestList = arrayListOf<MeetGuestData>()
    private lateinit var mViewCommonData: ViewCommonData
    private var mAdapter: BaseGenericRecyclerViewAdapter<MeetGuestData>? = null
    /**
     * Flips on every tap of the select-all button and decides whether the next tap ticks or clears
     * every guest.
     */
    private var mIsSelectAll: Boolean = false
    private var mMeetId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no arguments the list stays empty and mMeetId stays null, so the meet id is
            // sent as "null" in the request.
            mGuestList = it.getSerializable(ARG_GUEST_DATA) as ArrayList<MeetGuestData>
            mMeetId = it.getString(ARG_MEET_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSendRequestBinding.inflate(inflater, container, false)

        mViewCommonData = ViewCommonData(activity, mBinding.root, null, null)

        setOnClickListeners()
        setUpRecyclerView()

        return mBinding.root
    }

    private fun setUpRecyclerView() {
        mAdapter = object : BaseGenericRecyclerViewAdapter<MeetGuestData>(mGuestList) {
            // Every row uses the same layout, so a single view type is enough.
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val itemAddGuestBinding =
                    ItemAddGuestBinding.inflate(layoutInflater, parent, false)
                return MeetAddGuestViewHolder(itemAddGuestBinding)
            }

            override fun onBindData(viewHolder: RecyclerView.ViewHolder?, data: MeetGuestData) {
                val holder = viewHolder as MeetAddGuestViewHolder
                val binding = holder.binding
                // The old listener is removed first so that setting isChecked for this guest does
                // not write into the guest the recycled row was last bound to.
                binding.cbAddGuest.setOnCheckedChangeListener(null)
                binding.cbAddGuest.isChecked = data.isChecked
                binding.addGuestLayout.tvGuestName.text = data.name
                binding.addGuestLayout.tvGuestNumber.text = data.mobile
                binding.addGuestLayout.tvGuestStatus.text = data.status

                // A check-in status of "1" wins over any status text: such a guest gets the
                // check-in icon and colour, and the status label is replaced by the checked_in
                // string.
                if (data.checkinStatus == "1") {
                    binding.addGuestLayout.ivProfile.setImageResource(R.drawable.icon_profile_checkin)
                    binding.addGuestLayout.llRoot.setBackgroundColor(resources.getColor(R.color.meet_checked_in))
                    binding.addGuestLayout.tvGuestStatus.setTextColor(
                        resources.getColor(
                            R.color.meet_checked_in
                        )
                    )
                    binding.addGuestLayout.tvGuestStatus.text = getString(R.string.checked_in)
                } else if (data.status.equals("Pending", true)) {
                    binding.addGuestLayout.ivProfile.setImageResource(R.drawable.icon_profile_pending)
                    binding.addGuestLayout.llRoot.setBackgroundColor(resources.getColor(R.color.meet_pending))
                    binding.addGuestLayout.tvGuestStatus.setTextColor(
                        resources.getColor(
                            R.color.meet_pending
                        )
                    )
                } else {
                    binding.addGuestLayout.ivProfile.setImageResource(R.drawable.icon_profile_interested)
                    binding.addGuestLayout.llRoot.setBackgroundColor(
                        resources.getColor(
                            R.color.meet_interested
                        )
                    )
                    binding.addGuestLayout.tvGuestStatus.setTextColor(
                        resources.getColor(
                            R.color.meet_interested
                        )
                    )
                }

                // The icon set above stays when there is no photo URL; when there is one, Glide
                // shows the pending icon until the image loads into the same view.
                if (data.photo.length > 0) {
                    context?.let { it ->
                        Glide.with(it)
                            .load(data.photo)
                            .placeholder(R.drawable.icon_profile_pending)
                            .into(binding.addGuestLayout.ivProfile)
                    }
                }

                // Writes the tick back to the guest object bound to this row, so the choice
                // outlives view recycling.
                binding.cbAddGuest.setOnCheckedChangeListener { buttonView, isChecked ->
                    data.isChecked = isChecked
                }
            }

        }

        mBinding.rvGuestList.adapter = mAdapter
    }

    private fun setOnClickListeners() {
        mBinding.svAddGuest.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                filterList(query)
                // Returning false lets the SearchView go on with its default handling of the
                // query.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterList(newText)
                return false
            }
        })

        // On the first tap every guest is ticked and the label becomes "Unselect All"; the next
        // tap clears them all and restores "Select All".
        mBinding.btnSelectAll.setOnClickListener {
            if (mIsSelectAll) {
                selectUnselectAllGuest(false)
                mIsSelectAll = false
                mBinding.btnSelectAll.text = "Select All"
            } else {
                selectUnselectAllGuest(true)
                mIsSelectAll = true
                mBinding.btnSelectAll.text = "Unselect All"
            }
        }

        // Closing the search puts the full list back in the adapter; returning true overrides the
        // SearchView's default close handling.
        mBinding.svAddGuest.setOnCloseListener(SearchView.OnCloseListener {
            mAdapter?.addAllItems(mGuestList)
            true
        })

        mBinding.btnSubmit.setOnClickListener {
            val filterList = arrayListOf<MeetGuestData>()
            mGuestList.forEach {
                if (it.isChecked) {
                    filterList.add(it)
                }
            }

            // Two ticked guests with mobiles "111" and "222" give "111,222"; with nothing ticked
            // the string is empty and the toast is shown instead of the request.
            val mobileNoList = filterList.joinToString(",") { it.mobile }

            if (mobileNoList.isEmpty()) {
                Toast.makeText(
                    activity,
                    "Please select atleast one user.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                callSendSmsApi(mobileNoList)
            }
        }
    }

    private fun selectUnselectAllGuest(selectAll: Boolean) {
        mGuestList.forEach {
            it.isChecked = selectAll
        }

        // A full refresh rebinds the visible rows so their checkboxes show the new state, whether
        // the adapter currently holds all guests or a filtered subset.
        mAdapter?.notifyDataSetChanged()
    }

    private fun filterList(query: String?) {
        val filteredList = arrayListOf<MeetGuestData>()
        // An empty query restores the full list and the submit button; a null query or one of one
        // or two characters leaves the display unchanged.
        if (query != null && query.isEmpty()) {
            mViewCommonData.hide("NDA")
            mAdapter?.addAllItems(mGuestList)
            mBinding.btnSubmit.visibility = View.VISIBLE
        }
        // From three characters the list is narrowed by substring match on mobile, so "987" keeps
        // every guest whose number contains 987.
        if (query != null && query.length > 2) {
            for (guestData in mGuestList) {
                if (guestData.mobile.contains(query)) {
                    filteredList.add(guestData)
                }
            }

            if (filteredList.isNotEmpty()) {
                mViewCommonData.hide("NDA")
                mBinding.btnSubmit.visibility = View.VISIBLE
            } else {
                // With no match, the shared empty-state view is shown and submit is hidden until a
                // later query finds guests again.
                mViewCommonData.show("NDA")
                mBinding.btnSubmit.visibility = View.GONE
            }
            mAdapter?.addAllItems(filteredList)
        }
    }

    // CALL API FOR SENDING INVITE SMS TO GUEST
    private fun callSendSmsApi(mobileNoList: String) {
        // The endpoint is the base API from the stored initial settings with the SMS route
        // appended.
        val baseUrl =
            Utility.getInstance().getInitialAPIData(context).baseApi +
                    "NukkadMeetSMSSend"

        val paramMap: HashMap<String, String> = HashMap<String, String>()
        paramMap["ExecId"] = Utility.getInstance().getLoginData(context).execSlno
        paramMap["ClientSecret"] = "Vendor"
        paramMap["Mobile"] = mobileNoList
        paramMap["MeetID"] = "$mMeetId"

        // The "MEET_SEND_SMS" tag comes back as responseCode in the callbacks, which lets
        // volleyResponse recognise this reply.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "MEET_SEND_SMS",
            baseUrl, paramMap, this, null, null, 0, null
        )
    }

    override fun errorResponse(error: VolleyError?, responseCode: String?) {
        // Every failed request shows the same message, whatever its response code.
        Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show()
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // The reply is read as a JSON array whose first object carries result and message; any
            // parse failure, including a null or malformed body, is caught and only printed.
            val jsonObject = JSONArray(response).optJSONObject(0)
            jsonObject.optJSONArray("data")
            val result = jsonObject.optBoolean("result")
            val message = jsonObject.optString("message")

            if (responseCode.equals("MEET_SEND_SMS")) {
                if (result) {
                    Toast.makeText(context, "Invite Sent Successfully", Toast.LENGTH_SHORT).show()
                    // After a successful send the screen closes through the activity's back
                    // handling.
                    activity?.onBackPressed()
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
