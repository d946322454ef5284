/*
 * Lists the meet requests of the logged-in executive and opens detail screens for them.
 * onCreateView inflates the binding, builds an adapter over an empty list, then posts a request
 * tagged "MEET_REQUEST"; the reply comes back through the VolleyResponse callbacks. volleyResponse
 * turns the "data" array into MeetRequestData items through CreateDataAccess and appends them to
 * the adapter, or shows the "NDA" view. Each row's two buttons pass that row's MeetRequestData to
 * a new fragment pushed onto HomeActivity's back stack.
 */
package com.valrovex.goldmedal.executiveapp.ui.nukkad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.MeetRequestData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentMeetRequestBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemMeetRequestBinding
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.MeetRequestViewHolder
import org.json.JSONArray

/**
 * A simple [Fragment] subclass.
 * Use the [MeetRequestFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MeetRequestFragment : Fragment(), VolleyResponse {

    /**
     * Set in onCreateView; mBinding asserts non-null, so reading it before the view is inflated
     * throws.
     */
    private var _binding: FragmentMeetRequestBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Built over the root view in onCreateView; the response callback uses it to show or hide the
     * "NDA" view.
     */
    private lateinit var mViewCommonData: ViewCommonData

    private var mAdapter: BaseGenericRecyclerViewAdapter<MeetRequestData>? = null
    /**
     * Reassigned when a response arrives, but new rows reach the adapter through addAllItems, not
     * through this field.
     */
    private var mMeetList: ArrayList<MeetRequestData>? = null

    private fun callMeetRequestApi() {

        // The endpoint name is appended directly to baseApi, so baseApi must already end with any
        // separator the server needs.
        val initData = Utility.getInstance().getInitialAPIData(context)
        val url = initData.baseApi + "NukkadMeetRequestById"
        val loginData = Utility.getInstance().getLoginData(context)

        val params = HashMap<String, String>()
        // execSlno is asserted non-null, so a login record without it throws here before any
        // request is sent.
        params["ExecId"] = loginData.execSlno!!
        params["ClientSecret"] = "abc"

        // The "MEET_REQUEST" tag is returned as responseCode to volleyResponse, which only updates
        // the list for that tag.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "MEET_REQUEST", url, params, this, null, null, 0, null)
    }

    private fun setUpRecyclerView() {

        mMeetList = ArrayList()
        // The adapter is attached while the list is still empty, so the RecyclerView has an
        // adapter before any data arrives.
        mAdapter = object : BaseGenericRecyclerViewAdapter<MeetRequestData>(mMeetList!!)  {

            // Every row uses the same layout, so there is a single view type.
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                return MeetRequestViewHolder(ItemMeetRequestBinding.inflate(layoutInflater, parent, false))
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: MeetRequestData) {

                 (holder as MeetRequestViewHolder).binding.tvStatus.text = data.status
                holder.binding.tvMeetTitle.text = data.meetname
                holder.binding.tvMeetDescription.text = data.typeOfMeet
                holder.binding.tvMeetAddress.text = data.meetVenueAdd
                holder.binding.tvMeetDateTime.text = data.meetdate
                holder.binding.tvMeetAttendees.text = data.addtenceTotalCount

                // Matching ignores case, so "APPROVED" and "approved" both get the approved colour
                // and icon; any other status sets neither.
                if(data.status.equals("Approved", ignoreCase = true)) {
                    holder.binding.tvStatus.setTextColor(resources.getColor(R.color.meet_approved))
                    holder.binding.ivStatus.setImageResource(R.drawable.image_approved)
                }
                else if(data.status.equals("Pending", ignoreCase = true)) {
                    holder.binding.tvStatus.setTextColor(resources.getColor(R.color.meet_pending))
                    holder.binding.ivStatus.setImageResource(R.drawable.image_pending)
                }

                // Both buttons follow the same steps: set up HomeActivity's header, hamburger and
                // back button, then push the fragment under a back-stack tag. The cast assumes the
                // host is HomeActivity and throws otherwise.
                holder.binding.btnMeetingDetails.setOnClickListener {
                    // The bound row's data object is handed over as the new fragment's argument.
                    val fragment = MeetingDetailsFragment.newInstance(data)
                    (activity as HomeActivity).showDefaultContent()
                    (activity as HomeActivity).showHeaderNewContent(getString(R.string.meet_details_header))
                    (activity as HomeActivity).hideHamburger(true)
                    (activity as HomeActivity).showBackButton(true)
                    (activity as HomeActivity).addFragmentToBackStackNew(fragment, "MEET_DETAILS")
                }

                // Same steps as the details button, with the guest-management header and the
                // "GUEST_MANAGEMENT" tag.
                holder.binding.btnGuestManagement.setOnClickListener {
                    val fragment = GuestManagementFragment.newInstance(data)
                    (activity as HomeActivity).showDefaultContent()
                    (activity as HomeActivity).showHeaderNewContent(getString(R.string.guest_management_header))
                    (activity as HomeActivity).hideHamburger(true)
                    (activity as HomeActivity).showBackButton(true)
                    (activity as HomeActivity).addFragmentToBackStackNew(fragment, "GUEST_MANAGEMENT")
                }
            }
        }

        mBinding.rvMeetList.adapter = mAdapter
    }

    /**
     * Any request failure only shows a toast; the list stays as it was and the "NDA" view is not
     * changed.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come first: setUpRecyclerView and ViewCommonData both read mBinding.
        _binding = FragmentMeetRequestBinding.inflate(inflater, container, false)

        // Created before the request is sent because volleyResponse calls it.
        mViewCommonData = ViewCommonData(activity, mBinding.root, null, null)

        setUpRecyclerView()
        // Runs on every view creation, so the list is fetched again each time the view is rebuilt,
        // for example after returning from the back stack.
        callMeetRequestApi()

        return mBinding.root
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // Expects a JSON array whose first object holds a "data" array. A non-array body, or
            // an empty array that leaves jObject null, throws and ends in the catch below, which
            // shows the no-data view.
            val jArray = JSONArray(response)
            val jObject = jArray.optJSONObject(0)
            // optJSONArray gives null when "data" is missing or is not an array, which leads to
            // the else branch below.
            val jData: JSONArray? = jObject.optJSONArray("data")

            // Parsing happens before this check, so a malformed body shows the "NDA" view whatever
            // the tag is.
            if (responseCode.equals("MEET_REQUEST")) {
                if(jData != null) {
                    mViewCommonData.hide("NDA")
                    // For example, a "data" array of three objects yields three items, which are
                    // then appended to the rows already shown.
                    mMeetList = CreateDataAccess.getInstance().getMeetRequestList(jData)
                    mAdapter?.addAllItems(mMeetList)
                }
                else {
                    mViewCommonData.show("NDA")
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
            mViewCommonData.show("NDA")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MeetRequestFragment()
    }
}
