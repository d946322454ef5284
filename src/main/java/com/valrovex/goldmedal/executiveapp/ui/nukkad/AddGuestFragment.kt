/*
 * Looks up a guest by a 10-digit mobile number, shows the matching profile and adds that user to a
 * meet. Typing or submitting exactly 10 characters posts a USER_BY_MOBILE request. Its response
 * stores the first user's slno in mUserId and fills the profile views. The submit button posts
 * MEET_ADD_GUEST with mUserId and the meet id taken from the arguments. Both requests answer
 * through volleyResponse, which tells them apart by tag.
 */
package com.valrovex.goldmedal.executiveapp.ui.nukkad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.data.model.UserByMobileData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentAddGuestBinding
import kotlin.jvm.JvmStatic
import org.json.JSONArray

/**
 * Argument key for the meet id, written by newInstance and read in onCreate.
 */
private const val ARG_MEET_ID = "meet_id"

class AddGuestFragment : Fragment(), VolleyResponse {
    private var mMeetId: String? = null
    private var _binding: FragmentAddGuestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. If a response arrives later, this throws
     * inside the try of volleyResponse, and the catch block then goes through _binding so it does
     * not throw again.
     */
    private val mBinding get() = _binding!!
    /**
     * slno of the user from the last successful lookup, sent as UserID. It is empty when no lookup
     * has succeeded or the last one failed.
     */
    private var mUserId = ""
    private var mUserList = ArrayList<UserByMobileData>()

    companion object {
        @JvmStatic
        fun newInstance(meetId: String) =
            AddGuestFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MEET_ID, meetId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mMeetId = it.getString(ARG_MEET_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentAddGuestBinding.inflate(inflater, container, false)

        setOnClickListeners()

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setOnClickListeners() {
        mBinding.svAddGuest.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query becomes the non-empty text "null", so the explicit null check is
                // what rules it out. The length must be exactly 10, so an 11-digit entry never
                // triggers a lookup.
                if (query.toString().isNotEmpty() && query != null && query.length == 10) {
                    callGetUserByMobileApi(query)
                }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // This listener fires on every keystroke, so typing the tenth digit triggers the
                // lookup. Submitting the same number afterwards sends it a second time.
                if (newText.toString().isNotEmpty() && newText != null && newText.length == 10) {
                    callGetUserByMobileApi(newText)
                }
                return false
            }
        })

        mBinding.btnSubmit.setOnClickListener {
            callAddGuestApi()
        }
    }

    private fun callGetUserByMobileApi(mobNo: String) {

        val api_URL = (Utility.getInstance().getInitialAPIData(context)
            .baseApi + "GetUserbyMobile")

        val params = HashMap<String, String>()
        params["ExecId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "Vendor"
        params["Mobile"] = mobNo

        // The tag USER_BY_MOBILE comes back as responseCode in volleyResponse and errorResponse.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "USER_BY_MOBILE", api_URL, params, this, null, null, 0, null
        )
    }

    private fun callAddGuestApi() {

        val api_URL = (Utility.getInstance().getInitialAPIData(context)
            .baseApi + "NukkadmeetAddGuest")

        val params = HashMap<String, String>()
        params["ExecId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "Vendor"
        params["UserID"] = mUserId
        // If no arguments were set, mMeetId is null and is sent here as its toString result.
        params["MeetID"] = mMeetId.toString()

        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "MEET_ADD_GUEST", api_URL, params, this, null, null, 0, null
        )
    }

    /**
     * Both requests share this callback, and responseCode is the tag passed to
     * postVolleyDataStringObject. The body is expected to be a JSON array whose first object holds
     * "data" and "message". Parse errors are caught and logged; a failed lookup also clears the
     * shown user.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val jsonArray = JSONArray(response)

            // For an empty array this returns null, so the next line throws and the catch block
            // handles it.
            val jsonObj = jsonArray.optJSONObject(0)

            // This is null when the key is missing or is not an array, which selects the failure
            // branch below.
            val data = jsonObj.optJSONArray("data")
            val message = jsonObj.optString("message")

            if (responseCode.equals("USER_BY_MOBILE")) {
                if (data != null) {
                    mBinding.addGuestNoData.root.visibility = View.GONE
                    mBinding.groupProfile.visibility = View.VISIBLE

                    mUserList = CreateDataAccess.getInstance().getUserByMobileList(data)
                    // Only the first match is used. An empty data array throws here, and the catch
                    // block then clears the lookup.
                    mUserId = mUserList[0].slno

                    populateUserView(mUserList[0])
                } else {
                    mUserId = ""
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

                    mBinding.groupProfile.visibility = View.GONE
                    mBinding.addGuestNoData.root.visibility = View.VISIBLE

                }
            } else if (responseCode.equals("MEET_ADD_GUEST")) {
                if (data != null) {
                    // An empty array throws here. For this tag the catch block only logs it.
                    val obj = data.getJSONObject(0)
                    val msgResp = obj.optString("msg")
                    Toast.makeText(context, msgResp, Toast.LENGTH_SHORT).show()
                    // After a successful add, the fragment leaves through the activity's back
                    // handling.
                    activity?.onBackPressed()
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Only lookup failures reset mUserId and the profile views. Add-guest failures leave
            // the screen as it was.
            if (responseCode.equals("USER_BY_MOBILE")) {
                mUserId = ""
                _binding?.let {
                    it.groupProfile.visibility = View.GONE
                    it.addGuestNoData.root.visibility = View.VISIBLE
                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        // Network errors from either request show the same toast and leave mUserId and the views
        // unchanged.
        Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show()
    }

    private fun populateUserView(data: UserByMobileData) {
        mBinding.tvAddGuestStatus.text = data.status
        mBinding.tvName.text = data.name
        mBinding.tvMobile.text = data.mobile
        mBinding.tvEmail.text = data.email
        mBinding.tvCategory.text = data.category
        mBinding.tvPincode.text = data.pincode
        mBinding.tvAddress.text = data.address


        // Glide runs only for a non-empty photo while the fragment is attached. Otherwise the
        // image view keeps whatever it showed before.
        if (data.photo.isNotEmpty() && context != null) {
            Glide.with(requireContext()).load(data.photo)
                .placeholder(R.drawable.icon_profile_pending)
                .into(mBinding.ivProfile)
        }

        // The status match ignores case. Any other status keeps the current text colour, which may
        // be left over from an earlier lookup.
        if (data.status.equals("Approved", true))
            mBinding.tvAddGuestStatus.setTextColor(resources.getColor(R.color.meet_approved))
        else if (data.status.equals("Pending", true))
            mBinding.tvAddGuestStatus.setTextColor(resources.getColor(R.color.meet_pending))
    }

}
