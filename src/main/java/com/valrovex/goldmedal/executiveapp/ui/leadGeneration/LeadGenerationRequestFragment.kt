/*
 * Shows a date-filtered, searchable list of lead generation requests and opens a request's detail
 * screen when its row is tapped. onCreateView sets default dates a month apart, builds the adapter
 * and fetches the list; volleyResponse fills itemsList and pushes it to the adapter. The search
 * box filters itemsList in memory. Picking a date refetches once both dates are set. mFromDate and
 * mToDate are shared between the pickers, the defaults and the request parameters.
 */
package com.valrovex.goldmedal.executiveapp.ui.leadGeneration

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.common.getTimeInMillis
import com.valrovex.goldmedal.executiveapp.data.model.LeadRequestItemsData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentLeadGenerationRequestBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemLeadGenerationBinding
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.LeadGenerationViewHolder

import java.util.Calendar
import java.util.Locale

import org.json.JSONArray

private const val ARG_PARAM1 = "param1"

class LeadGenerationRequestFragment : Fragment(), VolleyResponse {
    private var param1: String? = null

    private lateinit var mBinding: FragmentLeadGenerationRequestBinding

    /**
     * Displays either the full itemsList or a filtered copy; it is created in setUpRecyclerView,
     * so the search listeners rely on that having run.
     */
    private var adapter: BaseGenericRecyclerViewAdapter<LeadRequestItemsData>? = null
    /**
     * The last fetched list, replaced on every response; filterList always searches this list, not
     * what the adapter shows.
     */
    private var itemsList: ArrayList<LeadRequestItemsData>? = null


    private var viewCommonData: ViewCommonData? = null

    /**
     * Both dates are unpadded year/month/day strings, such as year/3/5, and are empty until set;
     * they go straight into the request parameters.
     */
    private var mFromDate = ""
    private var mToDate = ""

    /**
     * An empty query restores the full list, and a one-character query leaves the current rows
     * unchanged. From two characters on, a row is kept if its name, mobile number or reference
     * number contains the query, ignoring case. For example, "ab" keeps a customer named "Gabe".
     */
    private fun filterList(query: String) {
        if (query.isEmpty()) {
            adapter!!.addAllItems(itemsList)
            viewCommonData?.hide("NDA")
            return
        }
        if (query.length >= 2) {
            val filteredList: ArrayList<LeadRequestItemsData?> = ArrayList<LeadRequestItemsData?>()
            for (item in itemsList!!) {
                if (item.cust_Name.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                    || item.cust_Mob_No.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                    || item.reference_NO.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                ) {
                    filteredList.add(item)
                }
            }
            // The no-data view follows the filter result, so a search with no matches shows it
            // even though items were fetched.
            if (filteredList.isEmpty()) {
                viewCommonData?.show("NDA")
            } else {
                viewCommonData?.hide("NDA")
            }
            adapter!!.addAllItems(filteredList)
        }
    }
    /**
     * Uses today as the initial selection and upper bound. The chosen date is stored in the
     * matching field and shown day first; once both fields hold a value, the list is fetched
     * again.
     */
    private fun openDatePicker(textView: TextView, isFrom: Boolean) {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(requireContext(), { _, mYear, mMonth, mDay ->
            val actualMonth = mMonth + 1
            if (isFrom) {
                mFromDate = mYear.toString() + "/" + actualMonth + "/" + mDay

                mBinding.tvFromDate.setText(String.format(Locale.getDefault(), "%d/%d/%d", mDay, actualMonth, mYear))
            } else {
                mToDate = mYear.toString() + "/" + actualMonth + "/" + mDay
                mBinding.tvToDate.setText(String.format(Locale.getDefault(), "%d/%d/%d", mDay, actualMonth, mYear))
            }
            if (mFromDate.isNotEmpty() && mToDate.isNotEmpty()) {
                callLeadItemsApi()
            }
        }, year, month, day)

        datePickerDialog.datePicker.maxDate = cal.timeInMillis
        // The from picker cannot go past a chosen to date. Otherwise, when a from date exists, it
        // becomes the lower bound. If the stored string fails to parse, the bound falls back to 0.
        if (isFrom && mToDate.isNotEmpty()) {
            datePickerDialog.datePicker.maxDate =
                getTimeInMillis(mToDate, "yyyy/MM/dd") ?: 0
        } else if (mFromDate.isNotEmpty()) {
            datePickerDialog.datePicker.minDate =
                getTimeInMillis(mFromDate, "yyyy/MM/dd") ?: 0
        }

        datePickerDialog.show()
    }

    private fun setClickListeners() {
        mBinding.viewFromDate.setOnClickListener { openDatePicker(mBinding.tvFromDate, true) }
        mBinding.viewToDate.setOnClickListener { openDatePicker(mBinding.tvToDate, false) }
    }

    /**
     * Sets the default range to one month back through today, so the first fetch in onCreateView
     * has both dates. Calendar.add handles month and year rollover, so a date in January gives a
     * from date in December of the previous year.
     */
    private fun setDefaultFromToDates() {
        val today = Calendar.getInstance()
        val oneMonthAgo = Calendar.getInstance()
        oneMonthAgo.add(Calendar.MONTH, -1)
        mToDate =
            today.get(Calendar.YEAR).toString() + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(
                Calendar.DAY_OF_MONTH
            )
        mFromDate =
            oneMonthAgo.get(Calendar.YEAR)
                .toString() + "/" + (oneMonthAgo.get(Calendar.MONTH) + 1) + "/" + oneMonthAgo.get(
                Calendar.DAY_OF_MONTH
            )

        mBinding.tvFromDate.setText(
            String.format(
                Locale.getDefault(),
                "%s/%d/%d",
                oneMonthAgo.get(Calendar.DAY_OF_MONTH),
                oneMonthAgo.get(Calendar.MONTH) + 1,
                oneMonthAgo.get(Calendar.YEAR)
            )
        )
        mBinding.tvToDate.setText(
            String.format(
                Locale.getDefault(), "%s/%d/%d",
                today.get(Calendar.DAY_OF_MONTH),
                today.get(Calendar.MONTH) + 1,
                today.get(Calendar.YEAR)
            )
        )
    }

    private fun setSearchListener() {
        mBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Both callbacks filter on every keystroke as well as on submit. Returning false
            // leaves the SearchView's default handling in place.
            override fun onQueryTextSubmit(s: String?): Boolean {
                if (s != null) {
                    filterList(s)
                }
                return false
            }

            override fun onQueryTextChange(s: String?): Boolean {
                if (s != null) {
                    filterList(s)
                }
                return false
            }
        })
    }

    /**
     * The adapter starts on an empty list, so the screen is blank until volleyResponse calls
     * addAllItems.
     */
    private fun setUpRecyclerView() {
        itemsList = ArrayList()
        adapter = object : BaseGenericRecyclerViewAdapter<LeadRequestItemsData>(itemsList) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemLeadGenerationBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                )

                return LeadGenerationViewHolder(binding)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: LeadRequestItemsData?) {
                val viewHolder: LeadGenerationViewHolder = holder as LeadGenerationViewHolder
                val binding = viewHolder.binding

                binding.tvLgReqNo.text = data?.reference_NO
                binding.tvCustomerNameValue.text = data?.cust_Name
                binding.tvContactNoValue.text = data?.cust_Mob_No
                binding.tvAddressValue.text=data?.fullAddress
                binding.tvStatus.text = data?.approvalStatus
                binding.tvLeadDate.text = "Date: ${data?.requestedDate}"
                // The status text picks its color by case-insensitive match; any value not listed,
                // including null, gets the pending color.
                if (data?.approvalStatus.equals("Showroom Quotation", ignoreCase = true)) {
                    binding.tvStatus.setTextColor(resources.getColor(R.color.lead_generation_showroom_quot_status))
                } else if (data?.approvalStatus.equals("Closed", ignoreCase = true)) {
                    binding.tvStatus.setTextColor(resources.getColor(R.color.lead_generation_closed_status))
                } else if (data?.approvalStatus.equals("Rejected", ignoreCase = true)) {
                    binding.tvStatus.setTextColor(resources.getColor(R.color.lead_generation_reject_status))
                } else if (data?.approvalStatus.equals("InProcess", ignoreCase = true)) {
                    binding.tvStatus.setTextColor(resources.getColor(R.color.lead_generation_in_progress_status))
                } else {
                    binding.tvStatus.setTextColor(resources.getColor(R.color.lead_generation_pending_status))
                }
                // A missing slNo becomes an empty string before the detail fragment is built. The
                // host must be HomeActivity, whose header, hamburger and back button are set
                // before the detail fragment is pushed onto the back stack.
                binding.root.setOnClickListener {
                    val sl_No: String = data?.slNo ?: ""
                    val leadFrag = sl_No.let { it1 ->
                        LeadGenerationDetailFragment.newInstance(
                            it1
                        )
                    }
                    (activity as HomeActivity).showDefaultContent()
                    (activity as HomeActivity).showHeaderNewContent(getString(R.string.lead_generation_detail_header))
                    (activity as HomeActivity).hideHamburger(true)
                    (activity as HomeActivity).showBackButton(true)
                    (activity as HomeActivity)
                        .addFragmentToBackStackNew(leadFrag, "LEAD_GENERATION_DETAIL")

                }
            }
        }
        mBinding.rvList.adapter = adapter


    }

    /**
     * Sends the executive's id and the current date range, tagged "LEAD_ITEMS". The reply comes
     * back through volleyResponse or errorResponse with that tag as responseCode.
     */
    fun callLeadItemsApi() {
        val initialAPIData = Utility.getInstance().getInitialAPIData(context)
        val baseURL = initialAPIData.baseApi
        val finalURL = baseURL + "GetAllAutomationLeadGeneration"

        val params = HashMap<String, String>()

        val loginData = Utility.getInstance().getLoginData(context)
        params["CIN"] = loginData.execSlno
        params["ClientSecret"] =  "ClientSecret"
        params["Project_name"] =  "GStar"
        params["FromDate"] = mFromDate
        params["ToDate"] = mToDate
        params["SearchData"] = ""

        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context,
                "LEAD_ITEMS", finalURL,
                params, this, null, null,
                Request.Method.GET, null
            )
    }

    /**
     * Empties the query without submitting it and drops keyboard focus from the search box.
     */
    fun clearSearchView(){
        mBinding.searchView.setQuery("", false);
        mBinding.searchView.clearFocus();
    }

    /**
     * Every failure shows the same toast, whatever the tag, and the list and the no-data view keep
     * their previous state.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads back the value stored by newInstance; the arguments bundle is kept when the
            // fragment is recreated.
            param1 = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        mBinding = FragmentLeadGenerationRequestBinding.inflate(inflater, container, false)

        // Created before the first fetch so that volleyResponse can show or hide the no-data view.
        viewCommonData = ViewCommonData(
            context, mBinding.rlContainer, null, null
        )

        // Dates must be set before callLeadItemsApi, since the request reads mFromDate and
        // mToDate. The adapter must exist before a response arrives, or the results are never
        // shown.
        setClickListeners()
        setSearchListener()
        setDefaultFromToDates()
        setUpRecyclerView()
        callLeadItemsApi()
        return mBinding.root
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // The body is expected to be a JSON array whose first object holds data, message and
            // result. A null, empty or malformed body ends in the catch, which clears the list and
            // shows the no-data view.
            val jsonObject = JSONArray(response).optJSONObject(0)
            val data = jsonObject.optJSONArray("data")
            val message = jsonObject.optString("message")
            val result = jsonObject.optBoolean("result")

            // Only the "LEAD_ITEMS" tag is handled; other tags are parsed but ignored.
            if (responseCode.equals("LEAD_ITEMS")) {
                // The list is reset before the result check, so a failed result clears earlier
                // rows instead of leaving stale ones.
                itemsList = ArrayList()
                // Rows are shown only when data is present and result is true; otherwise the
                // server message is shown as a toast.
                if (data != null && result) {
                    viewCommonData?.hide("NDA")
                    itemsList = CreateDataAccess.getInstance().getLeadRequestList(data)
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    viewCommonData?.show("NDA")

                }
                adapter?.addAllItems(itemsList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The catch clears the list only for the "LEAD_ITEMS" tag, the same one the try block
            // handles.
            if (responseCode.equals("LEAD_ITEMS")) {
                itemsList = ArrayList()
                adapter?.addAllItems(itemsList)
                viewCommonData?.show("NDA")
            }
        }
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment LeadGenerationRequestFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            LeadGenerationRequestFragment().apply {
                // The value is stored under ARG_PARAM1, the key onCreate reads.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
