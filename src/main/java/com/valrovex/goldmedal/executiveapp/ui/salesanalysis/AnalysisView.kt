/*
 * Shows one item's sales as monthly rows compared against the previous year, filtered by financial
 * year, quarter or month, with a toggle between quantities and amounts. Dialog choices write
 * shared fields (financialYear, filterType, selection indexes), turn them into fromDate/toDate
 * strings and then call callAnalysisApi. The network layer answers through volleyResponse, which
 * rebuilds mItemsList with a header row first and a footer row last and hands it to the adapter.
 * The adapter's bind code reads isQuantityToggled and mItemsList at bind time, so the toggle and
 * the footer totals depend on these fields, not on per-row state.
 */
package com.valrovex.goldmedal.executiveapp.ui.salesanalysis

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.toast
import com.valrovex.goldmedal.executiveapp.data.model.SalesAnalysisItemData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.ItemSalesAnalysisBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemSalesAnalysisFooterBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemSalesAnalysisHeaderBinding
import com.valrovex.goldmedal.executiveapp.databinding.SalesAnalysisViewBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.SalesAnalysisFooterViewHolder
import com.valrovex.goldmedal.executiveapp.ui.viewholders.SalesAnalysisHeaderViewHolder
import com.valrovex.goldmedal.executiveapp.ui.viewholders.SalesAnalysisViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.json.JSONArray

class AnalysisView: LinearLayout, VolleyResponse {

    /**
     * Holds the rows shown by the adapter; after a successful response, index 0 is the header
     * placeholder and the last index is the footer placeholder, with data rows between.
     */
    private var mItemsList = ArrayList<SalesAnalysisItemData>()
    private lateinit var mBinding: SalesAnalysisViewBinding
    /**
     * True means rows and footer show quantities; false switches them to amounts and the amount
     * percentage field.
     */
    private var isQuantityToggled = true
    private var financialYear = ""
    private var fromDate = ""
    private var toDate = ""
    /**
     * Index into the quarter list or the month list, whichever was last shown; it survives filter
     * switches, which is why openQuarterlyMonthlyDialog clamps it.
     */
    private var quarterMonthSelection = 0
    private var yearSelection = 0
    /**
     * Index of the chosen filter in openFilterDialog's list; it is written on every tap in the
     * dialog, so a choice survives even if OK is never pressed.
     */
    private var select_filter = 0
    private var filterType: FilterType = FilterType.YEARLY
    private var itemId = ""
    /**
     * Sent as "1" or "0" in the Hierarchy request field; read once at construction, so a later
     * preference change needs a new view.
     */
    private var isHierarchy = false
    private var mContext: Context? = null
    private var mAdapter: BaseGenericRecyclerViewAdapter<SalesAnalysisItemData>? = null

    companion object {
        enum class FilterType() {
            YEARLY, QUARTERLY, MONTHLY
        }
        /**
         * View type codes returned by getViewType and switched on in setViewHolder; any value
         * other than HEADER_VIEW and FOOTER_VIEW builds a detail row.
         */
        const val HEADER_VIEW = 0
        const val DETAIL_VIEW = 1
        const val FOOTER_VIEW = 2
    }

    /**
     * This constructor inflates no binding and sets no listeners or adapter, while every other
     * method uses mBinding.
     */
    constructor(context: Context?) : super(context) {}
    /**
     * Requires a non-null context; the view inflates and attaches its layout to itself, then wires
     * listeners and the adapter before any data arrives.
     */
    constructor(context: Context?, attrs: AttributeSet?, itemId: String) : super(context, attrs) {
        mContext = context!!
        mBinding = SalesAnalysisViewBinding
            .inflate(LayoutInflater.from(context), this, true)
        this.itemId = itemId
        isHierarchy = context.getSharedPreferences("viewas", Context.MODE_PRIVATE)
            .getBoolean("isHeirarchy", true)
        setClickListeners()
        setupRecyclerView()
    }

    private fun setClickListeners() {
        // Hands the same list back to the adapter so visible rows and the footer rebind, then
        // flips the flag and swaps the icon to the other mode's image.
        mBinding.ivToggleQtyAmt.setOnClickListener {
            mAdapter?.addAllItems(mItemsList)
            if (isQuantityToggled) {
                isQuantityToggled = false
                mBinding.ivToggleQtyAmt.setImageResource(R.drawable.toggle_amt)
            } else {
                isQuantityToggled = true
                mBinding.ivToggleQtyAmt.setImageResource(R.drawable.toggle_qty)
            }

        }
        mBinding.tvInitialSelection.setOnClickListener {
            openFilterDialog()
        }
        mBinding.tvYearlySelection.setOnClickListener {
            openYearlyDialog()
        }
        mBinding.tvQuarterlyMonthlySelection.setOnClickListener {
            openQuarterlyMonthlyDialog()
        }
    }

    /**
     * Changing to Yearly fetches at once if a year is already chosen; Quarterly or Monthly only
     * shows the period selector, and nothing is fetched until a period is picked there.
     */
    private fun openFilterDialog() {
        val filterMenuItems = arrayOf(FilterType.YEARLY.toString(), FilterType.QUARTERLY.toString(), FilterType.MONTHLY.toString())
        val i = select_filter
        val builder = context?.let { MaterialAlertDialogBuilder(it, R.style.MyRounded_MaterialComponents_MaterialAlertDialog) }
        builder?.setTitle("Select Filter")
        builder?.setSingleChoiceItems(filterMenuItems, i) { d, selectedIndex ->
            select_filter = selectedIndex
        }
        builder?.setPositiveButton("OK") { dialogInterface, which ->
            when(filterMenuItems[select_filter]) {
                FilterType.YEARLY.toString() -> {
                    filterType = FilterType.YEARLY
                    mBinding.tvInitialSelection.text = "Yearly"
                    mBinding.tvQuarterlyMonthlySelection.visibility = View.GONE
                    // For a financialYear such as "2023-2024", this gives fromDate "04/01/2023"
                    // and toDate "03/31/2024", an April-to-March year in MM/dd/yyyy form.
                    if (financialYear.isNotEmpty()) {
                        fromDate = "04/01/${financialYear.split("-")[0]}"
                        toDate = "03/31/${financialYear.split("-")[1]}"
                        Log.d("TAG", "From date - $fromDate, To Date - $toDate")
                        callAnalysisApi()
                    }
                }
                FilterType.QUARTERLY.toString() -> {
                    filterType = FilterType.QUARTERLY
                    mBinding.tvQuarterlyMonthlySelection.visibility = View.VISIBLE
                    mBinding.tvInitialSelection.text = "Quarterly"
                    mBinding.tvQuarterlyMonthlySelection.text = "Select Quarter"
                }
                else -> {
                    filterType = FilterType.MONTHLY
                    mBinding.tvQuarterlyMonthlySelection.visibility = View.VISIBLE
                    mBinding.tvInitialSelection.text = "Monthly"
                    mBinding.tvQuarterlyMonthlySelection.text = "Select Month"
                }
            }
            dialogInterface.dismiss()
        }
        builder?.show()
    }

    /**
     * Offers the current and last fiscal year from Utility; yearSelection picks between them, and
     * a tap without OK still updates that index.
     */
    private fun openYearlyDialog() {
        val yearList = arrayOf(Utility.getInstance().currentFiscalYear, Utility.getInstance().lastFiscalYear)
        val i = yearSelection
        val builder = context?.let { MaterialAlertDialogBuilder(it, R.style.MyRounded_MaterialComponents_MaterialAlertDialog) }
        builder?.setTitle("Select Financial Year")
        builder?.setSingleChoiceItems(yearList, i) { d, which ->
            yearSelection = which
        }
        builder?.setPositiveButton("OK") { dialogInterface, which ->
            financialYear = yearList[yearSelection]
            mBinding.tvYearlySelection.text = financialYear
            // Only the yearly filter recomputes dates here; with a quarter or month filter the old
            // range stays until the next pick in the period dialog.
            if (filterType == FilterType.YEARLY) {
                fromDate = "04/01/${financialYear.split("-")[0]}"
                toDate = "03/31/${financialYear.split("-")[1]}"
                Log.d("TAG", "From date - $fromDate, To Date - $toDate")
                callAnalysisApi()
            }
            dialogInterface.dismiss()
        }
        builder?.show()
    }

    /**
     * Shows quarters or months depending on filterType and, on OK, turns the pick plus the stored
     * financial year into a date range and fetches.
     */
    private fun openQuarterlyMonthlyDialog() {
        val quarterlyList = if (filterType == FilterType.QUARTERLY)
            arrayOf("Q1 (APR - JUN)", "Q2 (JUL - SEP)", "Q3 (OCT - DEC)", "Q4 (JAN - MAR)")
            else arrayOf("January",
            "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")
        // A month index may not fit the shorter quarter list after switching filters
        if (quarterMonthSelection >= quarterlyList.size) quarterMonthSelection = 0
        val i = quarterMonthSelection
        val builder = context?.let { MaterialAlertDialogBuilder(it, R.style.MyRounded_MaterialComponents_MaterialAlertDialog) }
        val title = if (filterType == FilterType.QUARTERLY) "Select Quarter" else "Select Month"
        builder?.setTitle(title)
        builder?.setSingleChoiceItems(quarterlyList, i) { d, which ->
            quarterMonthSelection = which
        }
        builder?.setPositiveButton("OK") { dialogInterface, which ->
            if (financialYear.isNotEmpty()) {
                val finYearList = financialYear.split("-")
                // Q1 to Q3 use the first year of the pair and Q4 the second; for "2023-2024", Q4
                // gives 01/01/2024 to 03/31/2024.
                if (filterType == FilterType.QUARTERLY) {
                    when (quarterlyList[quarterMonthSelection]) {
                        "Q1 (APR - JUN)" -> {
                            fromDate = "04/01/${finYearList[0]}"
                            toDate = "06/30/${finYearList[0]}"
                            mBinding.tvQuarterlyMonthlySelection.text = "Quarter 1"
                        }
                        "Q2 (JUL - SEP)" -> {
                            fromDate = "07/01/${finYearList[0]}"
                            toDate = "09/30/${finYearList[0]}"
                            mBinding.tvQuarterlyMonthlySelection.text = "Quarter 2"
                        }
                        "Q3 (OCT - DEC)" -> {
                            fromDate = "10/01/${finYearList[0]}"
                            toDate = "12/31/${finYearList[0]}"
                            mBinding.tvQuarterlyMonthlySelection.text = "Quarter 3"
                        }
                        "Q4 (JAN - MAR)" -> {
                            fromDate = "01/01/${finYearList[1]}"
                            toDate = "03/31/${finYearList[1]}"
                            mBinding.tvQuarterlyMonthlySelection.text = "Quarter 4"
                        }
                    }
                } else {
                    setFromToDateForMonth(finYearList, quarterlyList[quarterMonthSelection])
                }
                Log.d("TAG", "From date - $fromDate, To Date - $toDate")
                callAnalysisApi()
            } else {
                Utility.showToast(context, "Please select year", Toast.LENGTH_SHORT)
            }
            dialogInterface.dismiss()
        }
        builder?.show()
    }

    /**
     * January to March fall in the second year of the financial-year pair and April to December in
     * the first, matching the April start used for quarters.
     */
    private fun setFromToDateForMonth(finYearList: List<String>, month: String) {
        when(month) {
            "January" -> {
                fromDate = "01/01/${finYearList[1]}"
                toDate = "01/31/${finYearList[1]}"
                mBinding.tvQuarterlyMonthlySelection.text = "January"
            }
            "February" -> {
                // A year divisible by 4 gets a 29-day February; for example "2024" ends on
                // 02/29/2024 and "2023" on 02/28/2023.
                if (finYearList[1].toInt() % 4 == 0) {
                    fromDate = "02/01/${finYearList[1]}"
                    toDate = "02/29/${finYearList[1]}"
                } else {
                    fromDate = "02/01/${finYearList[1]}"
                    toDate = "02/28/${finYearList[1]}"
                }
                mBinding.tvQuarterlyMonthlySelection.text = "February"
            }
            "March" -> {
                fromDate = "03/01/${finYearList[1]}"
                toDate = "03/31/${finYearList[1]}"
                mBinding.tvQuarterlyMonthlySelection.text = "March"
            }
            "April" -> {
                fromDate = "04/01/${finYearList[0]}"
                toDate = "04/30/${finYearList[0]}"
                mBinding.tvQuarterlyMonthlySelection.text = "April"
            }
            "May" -> {
                fromDate = "05/01/${finYearList[0]}"
                toDate = "05/31/${finYearList[0]}"
                mBinding.tvQuarterlyMonthlySelection.text = "May"
            }
            "June" -> {
                fromDate = "06/01/${finYearList[0]}"
                toDate = "06/30/${finYearList[0]}"
                mBinding.tvQuarterlyMonthlySelection.text = "June"
            }
            "July" -> {
                fromDate = "07/01/${finYearList[0]}"
                toDate = "07/31/${finYearList[0]}"
                mBinding.tvQuarterlyMonthlySelection.text = "July"
            }
            "August" -> {
                fromDate = "08/01/${finYearList[0]}"
                toDate = "08/31/${finYearList[0]}"
                mBinding.tvQuarterlyMonthlySelection.text = "August"
            }
            "September" -> {
                fromDate = "09/01/${finYearList[0]}"
                toDate = "09/30/${finYearList[0]}"
                mBinding.tvQuarterlyMonthlySelection.text = "September"
            }
            "October" -> {
                fromDate = "10/01/${finYearList[0]}"
                toDate = "10/31/${finYearList[0]}"
                mBinding.tvQuarterlyMonthlySelection.text = "October"
            }
            "November" -> {
                fromDate = "11/01/${finYearList[0]}"
                toDate = "11/30/${finYearList[0]}"
                mBinding.tvQuarterlyMonthlySelection.text = "November"
            }
            "December" -> {
                fromDate = "12/01/${finYearList[0]}"
                toDate = "12/31/${finYearList[0]}"
                mBinding.tvQuarterlyMonthlySelection.text = "December"
            }
        }
    }

    /**
     * Builds the POST fields from the login data, the item id and the current fromDate/toDate, so
     * callers must set both dates before calling; the reply comes back through volleyResponse or
     * errorResponse tagged "GET_SALES_ANALYSIS".
     */
    private fun callAnalysisApi() {
        val url: String = Utility.getInstance().getInitialAPIData(context).baseApi.toString() + "Exewiseitemwisesale"
        val postMap = HashMap<String, String>()
        postMap["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        postMap["ClientSecret"] = "abc"
        postMap["ItemId"] = itemId
        postMap["FromDate"] = fromDate
        postMap["Todate"] = toDate
        postMap["Hierarchy"] = if (isHierarchy) "1" else "0"
        // The "GET_SALES_ANALYSIS" tag passed here is the value volleyResponse switches on, and
        // this view is passed as the listener for both callbacks.
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context,
                "GET_SALES_ANALYSIS",
                url,
                postMap,
                this,
                null,
                null,
                0,
                null
            )
    }

    /**
     * The adapter is created over an empty list; later data arrives through addAllItems, and the
     * bind code reads mItemsList and isQuantityToggled from this view.
     */
    private fun setupRecyclerView() {
        mItemsList = ArrayList()
        mAdapter = object : BaseGenericRecyclerViewAdapter<SalesAnalysisItemData>(mItemsList) {
            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val holder: RecyclerView.ViewHolder
                when(viewType) {
                    HEADER_VIEW -> {
                        val binding = ItemSalesAnalysisHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
                        holder = SalesAnalysisHeaderViewHolder(binding)
                    }
                    FOOTER_VIEW -> {
                        val binding = ItemSalesAnalysisFooterBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
                        holder = SalesAnalysisFooterViewHolder(binding)
                    }
                    else -> {
                        val binding = ItemSalesAnalysisBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
                        holder = SalesAnalysisViewHolder(binding)
                    }
                }
                return holder
            }

            // Header rows need no data; footer rows compute totals over the whole list, and detail
            // rows show one month in the current mode.
            override fun onBindData(holder: RecyclerView.ViewHolder?, data: SalesAnalysisItemData?) {
                if (data?.isHeader == true) {
                    val headerHolder = holder as SalesAnalysisHeaderViewHolder
                } else if (data?.isFooter == true) {
                    // Totals loop over every entry in mItemsList, including the header and footer
                    // placeholders, whose empty strings are skipped by the isNotEmpty checks.
                    val binding = (holder as SalesAnalysisFooterViewHolder).binding
                    try {
                        var totalCurrentYr = 0.0
                        var totalLastYr = 0.0
                        if (isQuantityToggled) {
                            for (item in mItemsList) {
                                if (item.currentQuantity.isNotEmpty()) {
                                    totalCurrentYr += item.currentQuantity.toDouble()
                                }
                            }
                            for (item in mItemsList) {
                                if (item.lastYearQuantity.isNotEmpty()) {
                                    totalLastYr += item.lastYearQuantity.toDouble()
                                }
                            }
                            binding.tvItemSalesAnalysisFooterTotalCurrentYear.text = "$totalCurrentYr"
                            binding.tvItemSalesAnalysisFooterTotalLastYear.text = "$totalLastYr"
                            // The result is current total as a percentage of last year's total:
                            // current 150 and last 120 give 150*100/120 = 125.0, shown "125.0%". A
                            // last-year total below 1 truncates to 0 and shows "0%".
                            val amtDiff = if (!totalLastYr.toInt().equals(0)) (totalCurrentYr*100)/totalLastYr else 0
                            binding.tvItemSalesAnalysisFooterTotalDiff.text = "$amtDiff%"
                        } else {
                            for (item in mItemsList) {
                                if (item.currentAmount.isNotEmpty()) {
                                    totalCurrentYr += item.currentAmount.toDouble()
                                }
                            }
                            for (item in mItemsList) {
                                if (item.lastYearAmount.isNotEmpty()) {
                                    totalLastYr += item.lastYearAmount.toDouble()
                                }
                            }
                            binding.tvItemSalesAnalysisFooterTotalCurrentYear.text = String.format("%.2f", totalCurrentYr)
                            binding.tvItemSalesAnalysisFooterTotalLastYear.text = String.format("%.2f", totalLastYr)
                            val amtDiff = if (!totalLastYr.toInt().equals(0)) (totalCurrentYr*100)/totalLastYr else 0
                            binding.tvItemSalesAnalysisFooterTotalDiff.text = "$amtDiff%"
                        }
                    } catch (exc: Exception) {
                        exc.printStackTrace()
                    }

                } else {
                    // The month and both values come from the quantity or amount fields depending
                    // on the toggle.
                    val binding = (holder as SalesAnalysisViewHolder).binding
                    try {
                        binding.tvMonth.text = data?.monthName
                        binding.tvLastYearValue.text = if (isQuantityToggled) data?.lastYearQuantity else data?.lastYearAmount
                        binding.tvCurrentYearValue.text = if (isQuantityToggled) data?.currentQuantity else data?.currentAmount
                        val currentYear = data?.currentQuantity?.toDouble()?.toInt() ?: 0
                        val lastYear = data?.lastYearQuantity?.toDouble()?.toInt() ?: 0
                        // For current 12 and last 8 this gives 1200/8 = 150; a last-year value of
                        // 0 gives 0 instead of dividing.
                        val amtDiff = (if (lastYear != 0) (currentYear*100)/lastYear else 0)
                        // Quantity mode shows the computed ratio without a percent sign; amount
                        // mode shows the row's own amountDiffPer string.
                        binding.tvDiffPercentage.text = if (isQuantityToggled) "$amtDiff" else data?.amountDiffPer
                    } catch (exc: Exception) {
                        exc.printStackTrace()
                    }
                }
            }

            // The type comes from the flags on the row at that position, so the placeholders added
            // in volleyResponse decide where the header and footer appear.
            override fun getViewType(position: Int): Int {
                return when {
                    mItemsList[position].isHeader -> HEADER_VIEW
                    mItemsList[position].isFooter -> FOOTER_VIEW
                    else -> DETAIL_VIEW
                }
            }
        }
        mBinding.rvSalesAnalysis.adapter = mAdapter
    }

    /**
     * A failure anywhere in parsing, including a missing first object, lands in the catch, which
     * shows "Server Error" and clears the rows.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // The response is expected as a JSON array whose first object holds "message" and
            // "data"; any parse failure shows an error and empties the list.
            val jArray = JSONArray(response)
            val mObj = jArray.optJSONObject(0)
            val msg = mObj.optString("message")
            val dataArray = mObj.optJSONArray("data")
            // Only the "GET_SALES_ANALYSIS" tag is handled; any other tag leaves the list as it
            // was.
            when (responseCode) {
                "GET_SALES_ANALYSIS" -> {
                    if (dataArray != null) {
                        // The parsed list replaces mItemsList, so the footer's bind code, which
                        // reads this field, totals the new data.
                        mItemsList = CreateDataAccess.getInstance().getSalesAnalysisList(dataArray)
                        // One placeholder goes in at index 0 and one at the end; their differing
                        // boolean arguments are what getViewType reads to pick the header and
                        // footer types.
                        mItemsList.add(0,
                            SalesAnalysisItemData("", "", "", "", "", "", true, false)
                        )
                        mItemsList.add(
                            SalesAnalysisItemData("", "", "", "", "", "", false, true)
                        )
                        mAdapter?.addAllItems(mItemsList)
                    } else {
                        context.toast(msg)
                        mItemsList = ArrayList()
                        mAdapter?.addAllItems(mItemsList)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context.toast("Server Error")
            mItemsList = ArrayList()
            mAdapter?.addAllItems(mItemsList)
        }
    }

    /**
     * A network error only shows a toast; the rows and the chosen dates stay as they were.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        context?.toast("Server Error")
    }

}
