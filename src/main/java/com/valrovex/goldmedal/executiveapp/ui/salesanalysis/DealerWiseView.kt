/*
 * Shows one item's sales broken down by dealer, fetched over Volley, with a dealer filter, a
 * financial-year switch and a tap-through to a dealer profile. The four-argument constructor
 * derives a date range from the current fiscal year, wires the two header clicks, builds the list
 * adapter and then starts the request. The reply lands in volleyResponse, which replaces
 * mItemsList and hands it to the adapter. The search dialog, the year dialog and the row binding
 * all read that shared list and the date fields, and changing the year refetches with a new range.
 */
package com.valrovex.goldmedal.executiveapp.ui.salesanalysis

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.toast
import com.valrovex.goldmedal.executiveapp.data.model.DealerWiseSaleData
import com.valrovex.goldmedal.executiveapp.data.model.SalesAnalysisSearchData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.DialogSearchableListBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemDealerWiseSalesBinding
import com.valrovex.goldmedal.executiveapp.databinding.SalesAnalysisDealerwiseViewBinding
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.SalesAnalysisDealerWiseViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.json.JSONArray

class DealerWiseView: LinearLayout, VolleyResponse {

    private lateinit var mContext: Context
    private lateinit var mBinding: SalesAnalysisDealerwiseViewBinding
    private var mIsHierarchy = false
    private lateinit var mItemData: SalesAnalysisSearchData
    /**
     * Sent as ItemId on every request; it is copied from the item's sLno once, at construction.
     */
    private lateinit var mItemId: String
    /**
     * Keeps the full, unfiltered server result, so the dealer search dialog still offers every
     * dealer after the visible rows are narrowed.
     */
    private var mItemsList = ArrayList<DealerWiseSaleData>()
    private var mAdapter: BaseGenericRecyclerViewAdapter<DealerWiseSaleData>? = null
    private var mFinYear = ""
    /**
     * Index into the two-entry year array built in openYearlyDialog: 0 is the current fiscal year
     * and 1 is the last one.
     */
    private var mYearSelection = 0
    private var mFromDate = ""
    private var mToDate = ""
    /**
     * The dealer last picked in the search dialog; filterList compares rows against its
     * displayname.
     */
    private var mDealerData: DealerWiseSaleData? = null

    /**
     * Sets up nothing, and the lateinit fields stay unset, so only the four-argument constructor
     * gives a view that loads and shows data.
     */
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?, isHierarchy: Boolean, itemData: SalesAnalysisSearchData) : super(context, attrs) {
        mContext = context!!
        mBinding = SalesAnalysisDealerwiseViewBinding.inflate(LayoutInflater.from(context), this, true)
        mIsHierarchy = isHierarchy
        mItemData = itemData
        mItemId = itemData.sLno
        mFinYear = Utility.getInstance().currentFiscalYear
        // The fiscal-year string must hold a hyphen: "A-B" yields FromDate "04/01/A" and ToDate
        // "03/31/B", while a string with no hyphen throws on index 1.
        mFromDate = "04/01/" + mFinYear.split("-".toRegex()).toTypedArray()[0]
        mToDate = "03/31/" + mFinYear.split("-".toRegex()).toTypedArray()[1]
        mBinding.tvDealerWiseYearSelection.text = mFinYear
        // The adapter is built before the request starts, so a reply always finds mAdapter set.
        clickListener()
        setupRecyclerView()
        callDealerWiseApi()
    }

    private fun callDealerWiseApi() {
        val url = Utility.getInstance().getInitialAPIData(context).baseApi + "Exewiseitemwisepartywisesale"
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "abc"
        params["ItemId"] = mItemId
        params["FromDate"] = mFromDate
        params["Todate"] = mToDate
        // Sends "1" or "0" depending on whether the view was opened in hierarchy mode.
        params["Hierarchy"] = if (mIsHierarchy) "1" else "0"
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(context, "GET_DEALER_WISE_SALE", url, params, this, null, null, 0, null)
    }

    private fun clickListener() {
        mBinding.tvDealerFilter.setOnClickListener { openSearchDialog() }
        mBinding.tvDealerWiseYearSelection.setOnClickListener { openYearlyDialog() }
    }

    /**
     * Shows only rows whose displayname equals the chosen dealer's, which can be several rows.
     * mItemsList itself is left whole.
     */
    private fun filterList() {
        val filteredList = ArrayList<DealerWiseSaleData>()
        for (d in mItemsList) {
            if (mDealerData?.displayname == d.displayname) {
                filteredList.add(d)
            }
        }
        mAdapter?.addAllItems(filteredList)
    }

    private fun openDealerProfileFragment(data: DealerWiseSaleData) {
        // The cast requires the view to live inside HomeActivity; the header, hamburger and
        // back-button changes run before the fragment is pushed under its tag.
        val dealerProfileFragment = DealerProfileFragment.newInstance(mItemData, data)
        (mContext as HomeActivity).showDefaultContent()
        (mContext as HomeActivity).showHeaderNewContent(mContext.getString(R.string.dealer_profile_header))
        (mContext as HomeActivity).hideHamburger(true)
        (mContext as HomeActivity).showBackButton(true)
        (mContext as HomeActivity).addFragmentToBackStackNew(dealerProfileFragment, "DEALER_PROFILE_FRAGMENT")
    }

    private fun openSearchDialog() {
        // Before any data has arrived, or after an empty or failed reply, a toast is shown instead
        // of the dialog.
        if (mItemsList.isEmpty()) {
            toast(context, "No dealers available")
            return
        }
        val binding = DialogSearchableListBinding.inflate(LayoutInflater.from(mContext))
        val view: View = binding.root
        val simpleAlert = MaterialAlertDialogBuilder(mContext, R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
            .setView(view)
            .show()
        simpleAlert.setCancelable(true)
        // The list shows each dealer through its toString, and typing filters on that same text.
        val adapter: ArrayAdapter<*> = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, mItemsList)
        binding.listView.adapter = adapter
        binding.btnOk.visibility = GONE
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.listView.onItemClickListener = OnItemClickListener { parent: AdapterView<*>?, view1: View?, position: Int, id: Long ->
            val selectedItem = adapter.getItem(position)
            mDealerData = selectedItem as DealerWiseSaleData
            filterList()
            mBinding.tvDealerFilter.text = mDealerData?.displayname
            simpleAlert.dismiss()
        }
    }

    private fun openYearlyDialog() {
        val arrayValues = arrayOf(
            Utility.getInstance().currentFiscalYear, Utility.getInstance().lastFiscalYear
        )
        var builder: MaterialAlertDialogBuilder? = null
        if (context != null) {
            builder = MaterialAlertDialogBuilder(context, R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
        }
        builder?.setTitle("Select Financial Year")
        // A tapped choice is stored at once, but the dates change only on OK; the stored index is
        // also what the next opening preselects.
        builder?.setSingleChoiceItems(arrayValues, mYearSelection) { dialog, which -> mYearSelection = which }
        builder?.setPositiveButton("OK") { dialog, which ->
            mFinYear = arrayValues[mYearSelection]
            mBinding.tvDealerWiseYearSelection.text = mFinYear
            // Resetting the label matches the refetch below, which replaces the list that any
            // earlier dealer filter was applied to.
            mBinding.tvDealerFilter.text = "Select Dealer"
            mFromDate = "04/01/" + mFinYear.split("-".toRegex()).toTypedArray()[0]
            mToDate = "03/31/" + mFinYear.split("-".toRegex()).toTypedArray()[1]
            Log.d("TAG", "From date - $mFromDate, To Date - $mToDate")
            callDealerWiseApi() // calls dealer wise sale after year is changed each time
            dialog.dismiss()
        }
        builder?.show()
    }

    private fun setupRecyclerView() {
        mItemsList = ArrayList()
        // A single view type, so every row uses SalesAnalysisDealerWiseViewHolder.
        mAdapter = object : BaseGenericRecyclerViewAdapter<DealerWiseSaleData>(mItemsList) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                return SalesAnalysisDealerWiseViewHolder(ItemDealerWiseSalesBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, item: DealerWiseSaleData?) {
                val binding = (holder as SalesAnalysisDealerWiseViewHolder).binding
                binding.tvDealerName.text = item?.displayname
                binding.tvCurrentYearValue.text = item?.currentSale
                binding.tvLastYearValue.text = item?.lastYearSale
                // Any diffPer containing "-" shows an empty bar, so "-12.5" gives 0 while the text
                // still shows "-12.5".
                if (item?.diffPer?.contains("-") == true) {
                    binding.progressBar.progress = 0
                } else {
                    // a missing percentage counts as no progress
                    val progress = item?.diffPer?.toDouble()?.toInt() ?: 0
                    // The bar is capped at 100: "130" shows a full bar, while the label still
                    // reads "130".
                    if (progress > 100) {
                        binding.progressBar.progress = 100
                    } else {
                        binding.progressBar.progress = progress
                    }
                }
                binding.progressText.text = item?.diffPer
                // The click listener is reattached on every bind, so a reused holder always opens
                // the item it currently shows.
                binding.cvDealerWiseSale.setOnClickListener { if (item != null) openDealerProfileFragment(item) }
            }
        }
        mBinding.rvDealerWise.adapter = mAdapter
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        // Only a toast is shown; the rows already on screen stay as they were.
        if (context != null) toast(context, "Server Error")
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val jRootArray = JSONArray(response)
            // The response must be a JSON array whose first object holds "message" and "data". An
            // empty or malformed body ends in the catch, which shows an error and empties the list.
            val jObject = jRootArray.optJSONObject(0)
            val message = jObject.optString("message")
            val jArray = jObject.optJSONArray("data")
            // Replies with any other code are parsed but then ignored.
            if (responseCode == "GET_DEALER_WISE_SALE") {
                if (jArray != null) {
                    mItemsList.clear()
                    // The old list is cleared first, then replaced by a fresh list built from
                    // "data", and that fresh list becomes the one the filter and the search dialog
                    // use.
                    mItemsList = CreateDataAccess.getInstance()
                        .getDealerWiseSalesList(jArray)
                    mAdapter?.addAllItems(mItemsList)
                } else {
                    // With no "data" array, the server's "message" is shown and the rows are
                    // emptied.
                    toast(context, message)
                    mItemsList = ArrayList()
                    mAdapter?.addAllItems(mItemsList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            toast(context, "Server Error")
            // Emptying the list here also makes the dealer search answer "No dealers available"
            // until a later reply succeeds.
            mItemsList = ArrayList()
            mAdapter?.addAllItems(mItemsList)
        }
    }
}
