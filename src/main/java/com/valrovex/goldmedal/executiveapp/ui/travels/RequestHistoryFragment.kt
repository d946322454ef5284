/*
 * Shows a list of travel requests: the signed-in executive's own, or for a manager a
 * server-searchable list across employees, which the user can narrow by approval status. onCreate
 * reads the manager flag from the arguments. onCreateView then sends one of two network requests
 * and builds the list adapter. Each reply comes back through volleyResponse under its response
 * code, replaces travelData and is pushed into the adapter. The status dialog filters that loaded
 * list locally without refetching, while a manager's search submit asks the server again. Tapping
 * a row opens RequestDetailFragment on the HomeActivity back stack.
 */
package com.valrovex.goldmedal.executiveapp.ui.travels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.TravelData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentRequestHistoryBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemTravelRequestHistoryBinding
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.RequestHistoryViewHolder
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import java.util.Locale

class RequestHistoryFragment : Fragment(), VolleyResponse {
    // Model Data variable
    private var travelData: ArrayList<TravelData>? = null

    // UI Essential Variables
    private var viewCommonData: ViewCommonData? = null
    /**
     * One Toast shared by every showToast call, so a new message replaces the one on screen
     * instead of queueing behind it.
     */
    private var mToast: Toast? = null

    // UI Variables
    private lateinit var binding: FragmentRequestHistoryBinding

    // RecyclerView view adapter
    private var adapterTravelData: BaseGenericRecyclerViewAdapter<TravelData>? = null

    // Other variables
    private var mIsManager: Boolean = false
    private var mCurrentStatusSelection: StatusFilter = StatusFilter.ALL
    /**
     * Last query submitted from the search view; submitting the same text again is not sent to the
     * server.
     */
    private var mSearchString: String = ""
    /**
     * Index into the status options of openFilterDialog, where 0 is All. It is kept across
     * openings, so the last choice shows pre-checked.
     */
    private var mSelectedFilter = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments mIsManager stays false and the screen behaves as the non-manager list.
        arguments?.let {
            mIsManager = it.getBoolean("is_manager")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentRequestHistoryBinding.inflate(inflater, container, false)
        // Wraps rlContainer so the status filter can show or hide the "NDA" state over the list.
        viewCommonData = ViewCommonData(context, binding.rlContainer, null, null)
        // showHideViews sends the request before setUpRecyclerView creates adapterTravelData;
        // volleyResponse reaches the adapter only through a safe call.
        showHideViews()
        setUpRecyclerView()
        setSearchListener()
        setOnClickListeners()
        return binding.root
    }

    /**
     * Picks the data source by role. Managers get the manager list with an empty search. Others
     * get their own list, and the search view is made INVISIBLE, which still keeps its layout
     * space.
     */
    fun showHideViews() {
        if (mIsManager) {
            callListOfTravelManagerDataApi("")
        } else {
            binding.searchViewRequestHistory.visibility = View.INVISIBLE
            callListOfTravelDataApi()
        }
    }


    /**
     * Requests the executive's own travel requests; the reply is routed back under the code
     * LIST_OF_TRAVEL_DATA, and viewCommonData is passed along with the request.
     */
    private fun callListOfTravelDataApi() {
        val mURL: String =
            Utility.getInstance().getInitialAPIData(context).baseApi + "getListOfAllTravelData"
        val mLoginData = Utility.getInstance().getLoginData(context)
        val headerMap: HashMap<String, String> = HashMap()
        // The executive is identified by execSlno from the stored login data, sent as the ExId
        // header.
        headerMap["ExId"] = mLoginData.execSlno.toString()
        headerMap["ClientSecret"] = "secretefile"
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "LIST_OF_TRAVEL_DATA", mURL, headerMap,
            this, viewCommonData, null, 0, null
        )
    }

    /**
     * Requests the manager-wide list filtered on the server by searchStr, sent as the search
     * header; the first load uses an empty string. Unlike the non-manager request, no
     * viewCommonData is passed here.
     */
    private fun callListOfTravelManagerDataApi(searchStr: String) {
        val mURL: String =
            Utility.getInstance().getInitialAPIData(context).baseApi + "getListOfAllTravelManagerData"
        val mLoginData = Utility.getInstance().getLoginData(context)
        val headerMap: HashMap<String, String> = HashMap()
        headerMap["ExId"] = mLoginData.execSlno.toString()
        headerMap["ClientSecret"] = "secretefile"
        headerMap["search"] = searchStr

        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "LIST_OF_TRAVEL_MANAGER_DATA",
            mURL,
            headerMap,
            this,
            null,
            null,
            0,
            null
        )
    }

    /**
     * Filters the already-loaded travelData by approval status and hands the result to the
     * adapter. travelData itself is never changed, so choosing All later restores every row. Both
     * sides are lowercased before a substring test, so the option Reject (reject) matches a status
     * of Rejected (rejected).
     */
    private fun filter(newText: String) {
        val filteredList: java.util.ArrayList<TravelData> =
            java.util.ArrayList<TravelData>()

        // running a for loop to compare elements.
        if (newText.toString().lowercase(Locale.ROOT).endsWith("All", true)) {
            // A choice ending in all, in any letter case such as All, shows the full list and
            // clears the NDA state without building a filtered list.
            adapterTravelData?.addAllItems(travelData)
            viewCommonData?.hide("NDA")
            return
        } else {
            // setUpRecyclerView sets travelData to an empty list, and volleyResponse only replaces
            // it with a parsed list, so it is non-null once the view exists.
            for (item in travelData!!) {
                // checking if the entered string matched with any item of our recycler view.
                if (item.approvedStatus.lowercase(Locale.ROOT).contains(
                        newText.toString().lowercase(Locale.ROOT),
                        false
                    )
                ) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredList.add(item)
                }
            }
            // When nothing matches, the user gets both a toast and the NDA state, and the adapter
            // still receives the empty list below.
            if (filteredList.isEmpty()) {
                showToast("No Data Found")
                viewCommonData?.show("NDA")
            } else {
                viewCommonData?.hide("NDA")
            }
        }

        // at last we are passing that filtered
        // list to our adapter class.

        adapterTravelData?.addAllItems(filteredList)
    }

    /**
     * Single-choice dialog whose OK button runs filter with the label at mSelectedFilter. The
     * labels are used directly as the match text, so their spelling must appear within the
     * server's approvedStatus values.
     */
    private fun openFilterDialog() {
        val selectStatuses = arrayOf<String>("All", "Pending", "Approved", "Withdraw", "Reject")
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle("Select Status")
        // Tapping an option updates mSelectedFilter at once. Even after Cancel, the next opening
        // shows that option checked, while the list stays as it was.
        builder.setSingleChoiceItems(
            selectStatuses,
            mSelectedFilter
        ) { dialog, which -> mSelectedFilter = which }

        builder.setPositiveButton("OK") { dialog, which ->
            filter(selectStatuses.get(mSelectedFilter))
            dialog.dismiss()
        }

        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }

    //Init :: Search listener
    private fun setSearchListener() {
        binding.searchViewRequestHistory.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A repeated submit of the same query is skipped; a null query is turned into the
                // text null by toString, both here and when stored.
                if (mSearchString != query) {
                    callListOfTravelManagerDataApi(query.toString())
                }
                mSearchString = query.toString()
                // Returning false leaves the submit unconsumed by this listener, so the
                // SearchView's own handling still runs.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone triggers nothing; only a submit reaches the server.
                return false
            }

        })
    }

    private fun setOnClickListeners() {
        binding.tvFilter.setOnClickListener {
            openFilterDialog()
        }
    }


    /**
     * Builds a single-view-type adapter over a fresh, empty travelData list; later loads and
     * filters swap its contents through addAllItems.
     */
    private fun setUpRecyclerView() {
        travelData = ArrayList()
        adapterTravelData =
            object : BaseGenericRecyclerViewAdapter<TravelData>(travelData as ArrayList<TravelData>) {
                override fun getViewType(position: Int): Int {
                    return 0
                }

                override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                    val binding = ItemTravelRequestHistoryBinding.inflate(
                        LayoutInflater.from(parent?.context), parent, false
                    )
                    return RequestHistoryViewHolder(binding)
                }

                override fun onBindData(holder: RecyclerView.ViewHolder?, item: TravelData?) {
                    // The cast holds because setViewHolder returns a RequestHistoryViewHolder for
                    // every view type.
                    val mHolder = holder as RequestHistoryViewHolder
                    val mBinding = mHolder.binding
                    // Set click listener
                    mHolder.itemView.setOnClickListener {
                        // The detail screen gets the tapped item and the same manager flag. The
                        // header text is changed before the fragment is pushed under the tag
                        // TRAVEL_REQUEST_DETAIL.
                        val mFragment = RequestDetailFragment.newInstance(item, mIsManager)
                        (activity as HomeActivity).showHeaderNewContent("Travel Details")
                        (activity as HomeActivity).addFragmentToBackStackNew(
                            mFragment,
                            "TRAVEL_REQUEST_DETAIL"
                        )
                    }
                    // Colours come from case-sensitive substring checks, in order Approved,
                    // Pending, then Reject or Withdraw. Approved is tested first, so a status
                    // containing both Approved and Pending gets green.
                    if (item?.approvedStatus?.contains("Approved", false) == true) {
                        // Set status text color
                        this@RequestHistoryFragment.context?.resources?.let {
                            mBinding.tvStatusValue.setTextColor(it.getColor(R.color.travel_approved_green))
                        }
                        // Set background color
                        mBinding.tvDaysValue.background =
                            this@RequestHistoryFragment.context?.resources?.let {
                                ResourcesCompat.getDrawable(
                                    it, R.drawable.travel_history_days_green_bg, null
                                )
                            }
                    } else if (item?.approvedStatus?.contains("Pending", false) == true) {
                        // Set status text color
                        this@RequestHistoryFragment.context?.resources?.let {
                            mBinding.tvStatusValue.setTextColor(it.getColor(R.color.travel_pending_yellow))
                        }
                        // Set background color
                        mBinding.tvDaysValue.background =
                            this@RequestHistoryFragment.context?.resources?.let {
                                ResourcesCompat.getDrawable(
                                    it, R.drawable.travel_history_days_bg, null
                                )
                            }
                    } else if (item?.approvedStatus?.contains("Reject", false) == true || item?.approvedStatus?.contains("Withdraw", false) == true){
                        // Set status text color
                        this@RequestHistoryFragment.context?.resources?.let {
                            mBinding.tvStatusValue.setTextColor(it.getColor(R.color.travel_reject_red))
                        }
                        // Set background color
                        mBinding.tvDaysValue.background = this@RequestHistoryFragment.context?.resources?.let{
                            ResourcesCompat.getDrawable(
                                it,
                                R.drawable.travel_history_days_red_bg,
                                null
                            )
                        }
                    }

                    mBinding.tvRequestId.text = item?.travelReqId
                    mBinding.tvTypeValue.text = item?.personalTravelString
                    // Only managers see requests from several people, so for others both the name
                    // label and its value are removed with GONE.
                    if (!mIsManager) {
                        mBinding.tvNameTxt.visibility = View.GONE
                        mBinding.tvNameValue.visibility = View.GONE
                    } else {
                        mBinding.tvNameValue.text = item?.employeeName
                    }
                    // Dates are read with the pattern MM/dd/yyyy hh:mm:ss a and shown with
                    // dd/MM/yyyy, day before month; a null date sets the text to null.
                    mBinding.tvFromValue.text =
                        item?.travelFromDate?.let {
                            com.valrovex.goldmedal.executiveapp.common.formatDateString(
                                it,
                                "MM/dd/yyyy hh:mm:ss a",
                                "dd/MM/yyyy"
                            )
                        }
                    mBinding.tvToValue.text =
                        item?.travelToDate?.let {
                            com.valrovex.goldmedal.executiveapp.common.formatDateString(
                                it,
                                "MM/dd/yyyy hh:mm:ss a",
                                "dd/MM/yyyy"
                            )
                        }

                    mBinding.tvDestFrom.text = item?.source
                    mBinding.tvDestToValue.text = item?.destination

                    mBinding.tvModeValue.text = item?.modeOfTransportString
                    mBinding.tvPurposeValue.text = item?.purposeString

                    mBinding.tvStatusValue.text = item?.approvedStatus
                    // If item is null, the safe call yields null and toString makes the text null.
                    mBinding.tvDaysValue.text = item?.totalTravelDays.toString()
                    mBinding.tvTimeRequest.text =
                        item?.requestDate?.let {
                            com.valrovex.goldmedal.executiveapp.common.formatDateString(
                                it,
                                "MM/dd/yyyy hh:mm:ss a",
                                "dd/MM/yyyy"
                            )
                        }
                }

            }

        // setHasFixedSize(true) declares that content changes do not change the RecyclerView's own
        // size.
        binding.rvRequestHistory.setHasFixedSize(true)
        binding.rvRequestHistory.adapter = adapterTravelData
    }

    private fun showToast(message: String) {
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        } else {
            // The visible toast is cancelled before its text is swapped and it is shown again.
            mToast?.cancel()
            mToast?.setText(message)
        }
        mToast?.show()
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        showToast("Server Error")
    }

    /**
     * Expects a JSON array whose first object holds a data array; both response codes parse it the
     * same way. Any exception, such as a missing first object or malformed JSON, is only printed,
     * so the current list stays in place.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val jArray = JSONArray(response)
            val jObject = jArray.optJSONObject(0)
            val dataArray = jObject.optJSONArray("data")
            if (responseCode.equals("LIST_OF_TRAVEL_DATA")){
                if (dataArray != null) {
                    // Reassigning travelData means later filter calls work on this newest list.
                    travelData = CreateDataAccess.getInstance().getTravelData(dataArray)
                    adapterTravelData?.addAllItems(travelData)
                }else
                    showToast("No Data")
            }else if (responseCode.equals("LIST_OF_TRAVEL_MANAGER_DATA")){
                if (dataArray != null) {
                    travelData = CreateDataAccess.getInstance().getTravelData(dataArray)
                    adapterTravelData?.addAllItems(travelData)
                }else
                    showToast("No Data")
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(isManager: Boolean) =
            RequestHistoryFragment().apply {
                // Stores the manager flag under is_manager, the key onCreate reads back.
                arguments = Bundle().apply {
                    putBoolean("is_manager", isManager)
                }
            }

        enum class StatusFilter {
            ALL,
            PENDING,
            APPROVAL,
            WITHDRAWAL,
            REJECTION
        }
    }
}
