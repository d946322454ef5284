/*
 * Shows a date-ranged, searchable list of EPOD invoices with pending, received and total counters,
 * all loaded from two POST endpoints. onCreateView calls showView, which binds the views, seeds a
 * one-month date range and reads the hierarchy flag. onViewCreated then builds the adapter and
 * fires both requests if a connection exists. Every filter change (dates, tab, search text,
 * clearing the CIN banner) rewrites shared fields such as FromDate, ToDate, Type, strText and
 * strCIN, then re-issues the requests. Replies return through volleyResponse, which branches on
 * the "EPOD_LIST" or "EPOD_COUNT" tag.
 */
package com.valrovex.goldmedal.executiveapp.ui.order

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer
import com.valrovex.goldmedal.executiveapp.ui.order.model.EpodCountData
import com.valrovex.goldmedal.executiveapp.ui.order.model.EpodListData
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.EpodViewHolder
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONArray
import java.util.Calendar

/**
 * Acts as its own Volley callback, click listener and retry callback, so every request passes this
 * and every reply lands back here.
 */
class EPODFragment : Fragment(), VolleyResponse, OnClickListener, RetryAPICallBack {

    private var rvEpod: RecyclerView? = null
    private var llPending: LinearLayout? = null
    private var llReceived: LinearLayout? = null
    private var txtPending: TextView? = null
    private var txtReceived: TextView? = null
    private var txtTotal: TextView? = null
    private var tvFromDateValue: TextView? = null
    private var tvToDateValue: TextView? = null
    private var searchView:SearchView?= null
    private var rlEPODOverlay: RelativeLayout? = null
    var rlEPODContent: RelativeLayout? = null
    private var viewCommonData: ViewCommonData? = null
    private var rlCINView: RelativeLayout? = null
    private var imvClose: ImageView? = null
    private var tvCIN: TextView? = null
    /**
     * Read from preferences in showView. It decides the Hierarchy parameter only while no CIN
     * filter is set.
     */
    private var isHeirachy = false


    /**
     * Lower bound for the from-date picker. showView sets it, and nothing else changes it.
     */
    var MinDate = Calendar.getInstance()
    var calFromDate = Calendar.getInstance()
    var calToDate = Calendar.getInstance()
    /**
     * Public, so its value is visible outside the class. When non-empty it scopes both requests to
     * that CIN and forces Hierarchy to "0".
     */
    @JvmField
    var strCIN = ""
    var FromDate = ""
    /**
     * List filter sent as the Type parameter. The pending tab sets "1", the received tab sets "0",
     * and pending is the default.
     */
    private var Type = "1"
    var ToDate = ""
    var strText = ""
    private var mAdapter: BaseGenericRecyclerViewAdapter<EpodListData>? = null


    /**
     * Replaced with a freshly parsed list on each successful list reply. The adapter was built on
     * the initial empty list.
     */
    var listEpodData : ArrayList<EpodListData>? = null
    var listEpodCount : ArrayList<EpodCountData>? = null

    var mFirebaseAnalytics: FirebaseAnalytics? = null

    private var isFromSearch = false


    companion object {
        @JvmStatic
        fun newInstance() =
            EPODFragment().apply {
                arguments = Bundle()
            }
    }

    /**
     * Installed only when onViewCreated finds a connection, so without one, typing in the search
     * box issues no requests.
     */
    private fun searchFilter() {
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                strText = newText
                // strText keeps the raw, untrimmed text that goes out as Search, while the length
                // check uses the trimmed copy. With this check "ab" triggers nothing, "abc"
                // reloads, and an all-space query trims to empty and also reloads.
                val strFilterText = newText.trim { it <= ' ' }
                // Reload only when the search is cleared or longer than two characters
                if (strFilterText.isEmpty() || strFilterText.length > 2) {
                    apiEpodList()
                }
                return true
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        menu.findItem(R.id.action_search).isVisible = true
        menu.findItem(R.id.action_filter).isVisible = false
        menu.findItem(R.id.action_favorite).isVisible = false
    }


    @SuppressLint("UseRequireInsteadOfGet")
    private fun showView(v: View) {

        // Sets year and month index on the existing instance and leaves the day unchanged. The
        // result only bounds the from-date picker.
        MinDate[2015, 3] = 1
        calFromDate = Calendar.getInstance()
        calFromDate.add(Calendar.MONTH, -1)

        // Resets calToDate to today's date, so the default range runs from one month ago to today.
        calToDate[Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH]] =
            Calendar.getInstance()[Calendar.DAY_OF_MONTH]

        rvEpod = v.findViewById(R.id.rvEPOD)
        llPending = v.findViewById(R.id.ll_pending)
        llReceived = v.findViewById(R.id.ll_received)
        tvFromDateValue = v.findViewById(R.id.tvFromDateValue)
        tvToDateValue = v.findViewById(R.id.tvToDateValue)
        searchView = v.findViewById(R.id.searchEpod)
        rlEPODOverlay = v.findViewById(R.id.rlEPODOverlay)
        rlEPODContent = v.findViewById(R.id.rlEPODContent)
        txtPending = v.findViewById(R.id.txt_pending_count)
        txtReceived = v.findViewById(R.id.txt_received_count)
        txtTotal = v.findViewById(R.id.txt_total_count)
        imvClose = v.findViewById(R.id.imvClose)
        rlCINView = v.findViewById(R.id.rlCINView)
        imvClose = v.findViewById(R.id.imvClose)
        tvCIN = v.findViewById(R.id.tvCIN)

        // API dates are sent as month/day/year, while the labels below show day/month/year. For
        // example, month index 2 and day 5 send "3/5/<year>" but display "5/3/<year>", because
        // Calendar months start at 0.
        FromDate =
            (calFromDate[Calendar.MONTH] + 1).toString() + "/" + calFromDate[Calendar.DAY_OF_MONTH] + "/" + calFromDate[Calendar.YEAR]
        ToDate =
            (calToDate[Calendar.MONTH] + 1).toString() + "/" + calToDate[Calendar.DAY_OF_MONTH] + "/" + calToDate[Calendar.YEAR]

        tvFromDateValue!!.text = calFromDate[Calendar.DAY_OF_MONTH]
            .toString() + "/" + (calFromDate[Calendar.MONTH] + 1) + "/" + calFromDate[Calendar.YEAR]
        tvToDateValue!!.text = calToDate[Calendar.DAY_OF_MONTH]
            .toString() + "/" + (calToDate[Calendar.MONTH] + 1) + "/" + calToDate[Calendar.YEAR]

        tvFromDateValue!!.setOnClickListener(this)
        tvToDateValue!!.setOnClickListener(this)

        // Returning false lets the SearchView collapse normally after the search is cleared and
        // the list reloaded.
        searchView!!.setOnCloseListener {
            strText = ""
            apiEpodList()
            false
        }

        // Switching tabs refreshes the counters and the list together, so both use the new Type
        // and the current dates.
        llPending!!.setOnClickListener {
            Type = "1"
            apiEpodCount()
            apiEpodList()
        }


        llReceived!!.setOnClickListener {
            Type = "0"
            apiEpodCount()
            apiEpodList()
        }
        // Clearing the CIN filter restores the title, hides the banner and empties strCIN, so the
        // next requests fall back to the hierarchy flag.
        imvClose!!.setOnClickListener {

            // Assumes the host activity is DealerScreenContainer. Any other host makes this cast
            // fail.
            val ab = (context as DealerScreenContainer?)!!.supportActionBar
            ab!!.title = "EPOD"

            rlCINView!!.visibility = View.GONE
            strCIN = ""
            apiEpodCount()
            apiEpodList()
        }


        // Must exist before onViewCreated, which uses it to show the "NET" state, and before list
        // requests, which pass it for overlay handling.
        viewCommonData = ViewCommonData(context, rlEPODContent, rlEPODOverlay, this)

        // Defaults to true when the key has never been stored.
        val sp = requireContext().getSharedPreferences("viewas", Context.MODE_PRIVATE)
        isHeirachy = sp.getBoolean("isHeirarchy", true)

    }


    /**
     * Sends the same date and CIN filters as the list, but without Type or Search. It passes no
     * overlay view, so it runs silently beside the list request.
     */
    fun apiEpodCount() {

        val url = Utility.getInstance().getInitialAPIData(context).getBaseApi() + "GetExecutiveWisePodCount"
        val params = HashMap<String, String>()
        params["Cin"] = strCIN
        params["ExId"] = Utility.getInstance().getLoginData(context).getExecSlno()
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        params["FromDate"] = FromDate
        params["ToDate"] = ToDate
        // An empty CIN uses the stored flag, giving "1" or "0"; any CIN forces "0".
        if (strCIN.isEmpty()) {
            if (isHeirachy) {
                params["Hierarchy"] = "1"
            } else {
                params["Hierarchy"] = "0"
            }
        } else params["Hierarchy"] = "0"
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(context, "EPOD_COUNT", url, params, this, null, null, 0,null)

    }


    /**
     * Builds its parameters from the current field values, so callers must update FromDate,
     * ToDate, Type, strText or strCIN before calling.
     */
    fun apiEpodList() {
        val url = Utility.getInstance().getInitialAPIData(context).getBaseApi() +
                "GetExecutiveWisePodInvoiceList"
        val params = HashMap<String, String>()
        params["Cin"] = strCIN
        params["ExId"] = Utility.getInstance().getLoginData(context).getExecSlno()
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        params["FromDate"] = FromDate
        params["ToDate"] = ToDate
        params["Type"] = Type
        params["Search"] = strText
        if (strCIN.isEmpty()) {
            if (isHeirachy) {
                params["Hierarchy"] = "1"
            } else {
                params["Hierarchy"] = "0"
            }
        } else params["Hierarchy"] = "0"
        // Tagged "EPOD_LIST" so volleyResponse can route the reply. It passes viewCommonData and
        // the overlay, unlike the count call.
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(context, "EPOD_LIST", url, params, this, viewCommonData, rlEPODOverlay, 0,null)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onClick(v: View) {

        // Views are matched by reference against the bound date labels, so only these two views
        // trigger pickers.
        if (v == tvFromDateValue) {
            val cal = Calendar.getInstance()
            val y = cal[Calendar.YEAR]
            val m = cal[Calendar.MONTH]
            val d = cal[Calendar.DAY_OF_MONTH]
            val dialog =
                DatePickerDialog(context!!, { view, year, month, dayOfMonth ->
                    tvFromDateValue!!.text = (dayOfMonth.toString() + "/" + (month + 1) + "/" + year)
                    // Updating calFromDate moves the to-picker's lower bound, which keeps the
                    // range from inverting.
                    calFromDate[year, month] = dayOfMonth
                    FromDate = ("" + (month + 1) + "/" + dayOfMonth + "/" + year)
                    apiEpodList()
                    apiEpodCount()
                }, y, m, d)
            // Caps the from-date at the current to-date and floors it at MinDate.
            dialog.datePicker.minDate = MinDate.timeInMillis
            dialog.datePicker.maxDate = calToDate.timeInMillis
            dialog.show()
        } else if (v == tvToDateValue) {
            val cal = Calendar.getInstance()
            val y = cal[Calendar.YEAR]
            val m = cal[Calendar.MONTH]
            val d = cal[Calendar.DAY_OF_MONTH]
            val dialog =
                DatePickerDialog(context!!, { view, year, month, dayOfMonth ->
                    tvToDateValue!!.text = (dayOfMonth.toString() + "/" + (month + 1) + "/" + year)
                    calToDate[year, month] = dayOfMonth
                    ToDate = ("" + (month + 1) + "/" + dayOfMonth + "/" + year)
                    apiEpodList()
                    apiEpodCount()
                }, y, m, d)
            // Caps the to-date at now and floors it at the chosen from-date.
            dialog.datePicker.minDate = calFromDate.timeInMillis
            dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView: View = inflater.inflate(R.layout.fragment_e_p_o_d, container, false)
        // Binds the views before returning, so onViewCreated can rely on every bound view being
        // set.
        showView(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listEpodData = ArrayList()
        // Uses a single view type, and every row inflates epod_row.
        mAdapter = object : BaseGenericRecyclerViewAdapter<EpodListData>(listEpodData) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val row = LayoutInflater.from(parent!!.context).inflate(R.layout.epod_row,parent,false)
                return EpodViewHolder(row)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, item: EpodListData?) {
                val epodHolder = holder as EpodViewHolder
                epodHolder.txtDealerName.text = item?.partyName
                epodHolder.txtInvoiceNo.text = item?.invoiceNo
                epodHolder.txtInvoiceDate.text = item?.invoiceDate
                epodHolder.txtReceivedDate.text = item?.podDate
                // Prefixes the currency string resource. A null item renders as the text "null"
                // after the prefix.
                epodHolder.txtTotalAmt.text = getString(R.string.Rs) + item?.totalAmount
            }
        }


        rvEpod?.adapter = mAdapter


        // Both requests and the search listener are set up only when online. Otherwise the shared
        // "NET" state is shown.
        if (Utility.getInstance().checkConnection(context)){
            apiEpodList()
            apiEpodCount()
            searchFilter()
        }else {
            viewCommonData!!.show("NET")
        }
    }

    /**
     * Parses the reply as a JSON array and reads only its first object, which carries result, data
     * and message.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val mainArray = JSONArray(response)
            // The range holds only 0, so i is always 0. That index also picks the first counts
            // entry below.
            for (i in 0..0){
                val obj = mainArray.optJSONObject(i)
                val successVal: Boolean = obj.optBoolean("result")
                val dataArray = obj.optJSONArray("data")
                val msg: String = obj.optString("message")

                if (responseCode.equals("EPOD_LIST",true)){
                    if (successVal){
                        // A successful reply with empty or missing data leaves the current rows
                        // unchanged.
                        if (dataArray!=null && dataArray.length() > 0){
                            listEpodData = CreateDataAccess.getInstance().getEpodList(dataArray)
                            mAdapter?.addAllItems(listEpodData!!)
                        }
                    }else{
                        // On failure the list is cleared in place and the server message is
                        // toasted.
                        listEpodData?.clear()
                        mAdapter?.notifyDataSetChanged()
                        Toast.makeText(context,msg,Toast.LENGTH_LONG).show()
                    }
                }else if (responseCode.equals("EPOD_COUNT",true)){
                    if (successVal){
                        if (dataArray!=null && dataArray.length() > 0){
                            listEpodCount = CreateDataAccess.getInstance().getEpodCount(dataArray)

                            if (listEpodCount!=null&&!listEpodCount!!.isEmpty()){
                                // Missing counts fall back to 0 before being written to the
                                // labels.
                                val pendingCount = listEpodCount?.get(i)?.pending ?: 0
                                txtPending?.text = pendingCount.toString()

                                val receivedCount = listEpodCount?.get(i)?.podCount ?: 0
                                txtReceived?.text = receivedCount.toString()

                                val totalCount = listEpodCount?.get(i)?.totalCount ?: 0
                                txtTotal?.text = totalCount.toString()
                            }

                        }
                    }
                }
            }
        }catch (e : Exception){

        }
    }

    /**
     * Request errors produce no UI change here.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {

    }

    override fun retryPageLoad() {
    }


    /**
     * Only shows the banner text. It does not change strCIN, which is what the requests read.
     */
    fun showCIN(cin: String?) {
        rlCINView!!.visibility = View.VISIBLE
        tvCIN!!.text = String.format("CIN No: %s", cin)
    }
}
