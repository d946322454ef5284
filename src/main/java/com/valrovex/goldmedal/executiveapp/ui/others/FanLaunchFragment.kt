/*
 * Shows an executive's fan combo bookings in two tabs, ordered and pending, with a search box that
 * narrows the open tab by party name. Setup builds the tabs, the search watcher and a single row
 * adapter, then posts a request. The reply fills fanComboList, which filterArrays splits by
 * noofcombo into orderedList or pendingList for the selected tab. filter then narrows that tab's
 * list by text. Both methods push their result into the shared adapter and toggle the no-data
 * overlay, and refresh, tab changes and typing all go back through them.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.FanComboTotalData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentFanLaunchBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.FanComboBookingViewHolder
import com.google.android.material.tabs.TabLayout

import java.util.Locale

import org.json.JSONArray

/**
 * Implementing VolleyResponse lets the connectivity layer call volleyResponse or errorResponse
 * with the request code passed at the call.
 */
class FanLaunchFragment : Fragment(), VolleyResponse {

    private lateinit var mBinding: FragmentFanLaunchBinding
    private lateinit var viewCommonData: ViewCommonData
    /**
     * Holds the full server list. It is replaced only when a response carries a non-empty data
     * array, so an empty reply leaves the previous rows in place.
     */
    private var fanComboList: ArrayList<FanComboTotalData>? = null
    /**
     * Per-tab results from the last filterArrays run, which filter searches. Each is rebuilt only
     * when its own tab is processed, so pendingList stays empty until the pending tab is first
     * selected.
     */
    private var orderedList: List<FanComboTotalData>? = ArrayList()
    private var pendingList: List<FanComboTotalData>? = ArrayList()
    private var mAdapter: BaseGenericRecyclerViewAdapter<FanComboTotalData>? = null

    companion object {
        @JvmStatic
        fun newInstance(): FanLaunchFragment{
            return FanLaunchFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu runs. There the search and filter items, which this
        // fragment does not inflate, are hidden because the screen has its own search box.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_filter).isVisible = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mBinding = FragmentFanLaunchBinding.inflate(inflater, container, false)
        inflater.inflate(R.layout.fragment_fan_launch, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Gives the adapter below a non-null empty list before any data arrives.
        fanComboList = ArrayList()
        // The "NDA" key is shown and hidden on this overlay whenever a tab or search result is
        // empty.
        viewCommonData = ViewCommonData(context, mBinding.rlFanOverlay, null, null)
        //Tabs
        initTabs()

        // Clearing a non-empty search fires the watcher, which re-filters the current list with an
        // empty query before the new request is sent.
        mBinding.imvRefresh.setOnClickListener {
            if (mBinding.editTextSearch.text.toString().isNotEmpty()) {
                mBinding.editTextSearch.setText("")
            }
            apiFanComboList()
        }

        mBinding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                filter(editable.toString())
            }
        })

        // Starts on the empty fanComboList. Later content arrives only through addAllItems from
        // filter and filterArrays.
        mAdapter = object: BaseGenericRecyclerViewAdapter<FanComboTotalData>(fanComboList) {
            override fun getViewType(position: Int): Int = 0
            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return FanComboBookingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fan_combo_booking_row, parent, false))
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, item: FanComboTotalData?) {
                val viewHolder = holder as FanComboBookingViewHolder
                viewHolder.txtPartyName.text = item?.displaynmwitharea
                viewHolder.txtNoOfCombo.isSelected = true
                viewHolder.txtNoOfCombo.text = item?.noofcombo
                viewHolder.txtBranchName.text = item?.homeBranch
                // A missing or empty booking date shows the dash string instead of a blank.
                viewHolder.txtBookingDate.text = if (!item?.bookingdate.isNullOrEmpty()) item?.bookingdate else getString(R.string.dash)
                viewHolder.txtPartyContactNo.text = item?.partycontactno
                if (!item?.partycontactno.isNullOrEmpty()) {
                    // An underline in the accent colour marks the number as tappable. The else
                    // branch undoes it because row views are recycled and could keep the styling
                    // of an earlier row.
                    viewHolder.txtPartyContactNo.paintFlags = viewHolder.txtPartyContactNo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    viewHolder.txtPartyContactNo.setTextColor(resources.getColor(R.color.goldmedalAccent))
                } else {
                    // This clears only the underline flag and keeps the other paint flags.
                    viewHolder.txtPartyContactNo.paintFlags = viewHolder.txtPartyContactNo.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    viewHolder.txtPartyContactNo.setTextColor(resources.getColor(R.color.colorBlack))
                }
                viewHolder.itemView.setOnClickListener {
                    // Opening the detail screen is limited to the ordered tab. Taps on the pending
                    // tab only log.
                    if (mBinding.tabs.selectedTabPosition == 0){
                        val partyName = item?.displaynmwitharea?.split("-")
                        // The text after the first dash is taken. For "Shop-Area-East" the split
                        // gives three parts and partyName1 is "Area". A name with no dash gives
                        // "".
                        val partyName1 = if (partyName != null && partyName.size > 1)  partyName[1] else ""
                        FanComboDetailActivity.start(requireContext(), item?.noofcombo, item?.slno, partyName1)
                    }
                    Log.d("TAG", "onBindData: itemview")
                }
                viewHolder.layoutCall.setOnClickListener {
                    if (!item?.partycontactno.isNullOrEmpty()) {
                        // Tapping the call area does nothing but log when the row has no contact
                        // number.
                        Utility.getInstance().dial(requireContext(), item?.partycontactno)
                    }
                    Log.d("TAG", "onBindData: layoutCall")
                }
            }
        }

        mBinding.rvItems.adapter = mAdapter
        apiFanComboList()
    }

    private fun initTabs() {
        // Tab index 0 is ORDERED and 1 is PENDING. filter, filterArrays, the row click and the
        // response handler all read the position with this order.
        mBinding.tabs.addTab(mBinding.tabs.newTab().setText("ORDERED"))
        mBinding.tabs.addTab(mBinding.tabs.newTab().setText("PENDING"))
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The newly selected tab's list is rebuilt first. Clearing the text then fires the
                // search watcher, which re-filters that list.
                if (mBinding.editTextSearch.text.toString().isNotEmpty()) {
                    filterArrays(tab.position)
                    mBinding.editTextSearch.setText("")
                } else {
                    filterArrays(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun apiFanComboList() {
        // The endpoint is appended to the base URL stored with the initial API data, and the
        // request is keyed by the logged-in executive's serial number.
        val url: String = Utility.getInstance().getInitialAPIData(context).baseApi + "getexecfancombolist"
        val params: HashMap<String, String> = HashMap()
        params["ExecId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "CLIENT_SECRET_PLACEHOLDER"
        val mConnectivity = VConnectivity.getInstance(context)
        // The "FAN_COMBO_TOTAL" code comes back as responseCode, and volleyResponse only acts when
        // the codes match.
        mConnectivity.postVolleyDataStringObject(context, "FAN_COMBO_TOTAL", url, params, this, viewCommonData, null, 0, null)
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        var result: String
        var message: String
        try {
            // The body is expected to be a JSON array whose first object carries result, message
            // and data. Any parse failure is caught below and nothing is shown.
            val `object` = JSONArray(response).optJSONObject(0)
            result = `object`.optBoolean("result").toString()
            message = `object`.optString("message")
            val dataArray = `object`.optJSONArray("data")
            if (responseCode.equals("FAN_COMBO_TOTAL", ignoreCase = true)) {
                if (result.equals("true", ignoreCase = true)) {
                    if (dataArray != null) {
                        // An empty data array gives no toast and no refresh, so the list on screen
                        // stays as it was.
                        if (dataArray.length() > 0) {
                            fanComboList = CreateDataAccess.getInstance().getFanComboList(dataArray)
                            // Only the selected tab is rebuilt. The other tab's list is rebuilt
                            // when that tab is selected.
                            filterArrays(mBinding.tabs.selectedTabPosition)
                        }
                    } else {
                        // A true result with no data array shows the server message, as a false
                        // result does.
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
       } catch (e: Exception) {}
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(requireContext(), response?.message, Toast.LENGTH_SHORT).show()
    }

    private fun filter(search: String) {
        // Searches only the open tab's cached list, not fanComboList, so the results follow the
        // last filterArrays call for that tab.
        val selectedTab = mBinding.tabs.selectedTabPosition
        var filteredList : ArrayList<FanComboTotalData>? = null
        if (selectedTab == 0) {
            // Both sides are lowercased, so matching ignores case. An empty search keeps every
            // row, and a row with a null name is left out.
            filteredList = orderedList?.filterTo(ArrayList()) { it.displaynmwitharea?.lowercase(Locale.getDefault())?.contains(search.lowercase(Locale.getDefault())) == true }
        } else {
            filteredList = pendingList?.filterTo(ArrayList()) { it.displaynmwitharea?.lowercase(Locale.getDefault())?.contains(search.lowercase(Locale.getDefault())) == true }
        }
        // The no-data overlay also appears when a search matches nothing, even though the tab
        // itself has rows.
        if(filteredList.isNullOrEmpty()){
            viewCommonData.show("NDA")
        }else{
            viewCommonData.hide("NDA")
        }
        mAdapter?.addAllItems(filteredList)
    }

    private fun filterArrays(tabPosition: Int) {
        if (tabPosition == 0) {
            // Ordered means noofcombo is anything other than the exact string "0", so a null or
            // "00" value counts as ordered.
            orderedList = fanComboList?.filterTo(ArrayList()) { it.noofcombo != "0" }
            if (orderedList.isNullOrEmpty()) {
                viewCommonData.show("NDA")
            } else {
                viewCommonData.hide("NDA")
            }
            mAdapter?.addAllItems(orderedList as ArrayList<FanComboTotalData>)
            // Adds up the combo counts as integers, with null treated as 0. For rows "2", "3" and
            // null the label shows 5.
            val totalCombo = orderedList?.sumOf { it.noofcombo?.toInt() ?: 0 }
            mBinding.tvComboCount.text = getString(R.string.str_total_combo_booked) + " " + totalCombo
        } else {
            // Pending rows need noofcombo to equal "0" exactly, the complement of the ordered
            // test. No total label is set for this tab.
            pendingList = fanComboList?.filterTo(ArrayList()) { it.noofcombo == "0" }
            mAdapter?.addAllItems(pendingList as ArrayList<FanComboTotalData>)
            if (pendingList.isNullOrEmpty()) {
                viewCommonData.show("NDA")
            } else {
                viewCommonData.hide("NDA")
            }
        }
    }
}
