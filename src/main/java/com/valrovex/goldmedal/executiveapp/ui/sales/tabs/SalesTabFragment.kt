/*
 * Shows how much of one item each party bought over a date range, using data fetched from the
 * server. newInstance stores the item id, onCreateView reads it back and inflates the binding, and
 * onActivityCreated sets a default range from six months ago to today, builds the list adapter and
 * sends the first request. The reply arrives in volleyResponse, which fills the adapter. Picking a
 * new date in onClick updates both the string sent to the server and the matching Calendar, then
 * sends the request again. The two Calendars also set the limits of each date picker.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.tabs

import android.app.DatePickerDialog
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
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentSalesTabBinding
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.sales.model.ItemSalesDetail
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ItemSalesDetailsViewHolder

import java.util.Calendar

import org.json.JSONArray

class SalesTabFragment : Fragment(), VolleyResponse, RetryAPICallBack, View.OnClickListener {
    var arrSalesDetails: ArrayList<ItemSalesDetail>? = null
    /**
     * Stays -1 when the arguments lack the key, and becomes null when the fragment has no
     * arguments at all.
     */
    private var itemId: Int? = -1
    /**
     * fromDate and toDate are the server's month/day/year strings; the on-screen labels use
     * day/month/year instead.
     */
    private var fromDate = ""
    private var toDate = ""
    private var viewCommonData: ViewCommonData? = null
    /**
     * The lower limit of the from-date picker, set once in onActivityCreated.
     */
    private val minDate = Calendar.getInstance()
    private var calFromDate: Calendar? = Calendar.getInstance()
    private var calToDate: Calendar? = Calendar.getInstance()
    private lateinit var mBinding: FragmentSalesTabBinding
    private var mAdapter: BaseGenericRecyclerViewAdapter<ItemSalesDetail>? = null

    /**
     * Posts the executive id from the login data, the item id and both date strings. The reply
     * comes back through volleyResponse, or errorResponse on failure, under the tag
     * "NET_LANDING_SALES_TAB".
     */
    private fun apiItemSalesDetails() {
        val url: String = Utility.getInstance().getInitialAPIData(context).baseApi +
                Utility.getInstance().getInitialAPIData(context).execpartywiseitemqty
        val params = HashMap<String, String>()
        val executiveId: String = Utility.getInstance().getLoginData(context).execSlno
        params["ExId"] = executiveId
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        params["ItemId"] = itemId.toString()
        params["Fromdate"] = fromDate
        params["Todate"] = toDate

        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "NET_LANDING_SALES_TAB",
            url,
            params,
            this,
            viewCommonData,
            null,
            0,
            null
        )
    }

    override fun errorResponse(error: VolleyError?, strTag: String?) {
        Toast.makeText(context, error?.message, Toast.LENGTH_LONG).show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arrSalesDetails = ArrayList()
        viewCommonData = ViewCommonData(context, mBinding.rlContainer, null, this)

        // Calendar.set(year, month, day) uses zero-based months, so month 3 is April; the time of
        // day stays as it was when the instance was created.
        minDate[2015, 3] = 1
        calFromDate = Calendar.getInstance()
        // Calendar.add rolls back into the previous year when needed, so month index 2 becomes
        // month index 8 of the year before. A day past the end of the target month is pinned to
        // that month's last day.
        calFromDate!!.add(Calendar.MONTH, -6)

        // Sets the year, month and day to today's, keeping the time of day calToDate got when it
        // was created.
        calToDate!![Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH]] =
            Calendar.getInstance()[Calendar.DAY_OF_MONTH]

        // The month is one-based and nothing is zero-padded, so month index 2 with day 5 gives
        // "3/5/" followed by the year.
        fromDate = (calFromDate!![Calendar.MONTH] + 1).toString() + "/" + calFromDate!![Calendar.DAY_OF_MONTH] + "/" + calFromDate!![Calendar.YEAR]
        toDate = (calToDate!![Calendar.MONTH] + 1).toString() + "/" + calToDate!![Calendar.DAY_OF_MONTH] + "/" + calToDate!![Calendar.YEAR]

        mBinding.dateView.tvFromDate.text =
            calFromDate!![Calendar.DAY_OF_MONTH].toString() + "/" + (calFromDate!![Calendar.MONTH] + 1) + "/" + calFromDate!![Calendar.YEAR]
        mBinding.dateView.tvToDate.text =
            calToDate!![Calendar.DAY_OF_MONTH].toString() + "/" + (calToDate!![Calendar.MONTH] + 1) + "/" + calToDate!![Calendar.YEAR]

        mBinding.dateView.tvFromDate.setOnClickListener(this)
        mBinding.dateView.tvToDate.setOnClickListener(this)
        // Wraps arrSalesDetails and uses a single view type, so every row inflates the same
        // layout.
        mAdapter = object : BaseGenericRecyclerViewAdapter<ItemSalesDetail>(arrSalesDetails) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return ItemSalesDetailsViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.net_landing_sales_item_row, parent, false)
                )
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, `object`: ItemSalesDetail?) {
                val salesDetailsViewHolder = holder as ItemSalesDetailsViewHolder
                salesDetailsViewHolder.txtDealerName.text = `object`?.party
                // When qty is null, toString on the nullable value writes the text "null".
                salesDetailsViewHolder.txtQty.text = `object`?.qty.toString()
            }
        }
        mBinding.rvItems.adapter = mAdapter
        // The adapter is attached first so the reply has somewhere to put its rows.
        apiItemSalesDetails()
    }

    override fun onClick(v: View?) {
        // Compares by reference, telling the two date labels apart by view identity.
        if (v === mBinding.dateView.tvFromDate) {
            val c = Calendar.getInstance()
            val mYear = c[Calendar.YEAR]
            val mMonth = c[Calendar.MONTH]
            val mDay = c[Calendar.DAY_OF_MONTH]


            // The picker opens on today, but updateDate below moves it to the current from-date
            // before it is shown.
            val dpd = DatePickerDialog(requireContext(), { view, year, monthOfYear, dayOfMonth ->
                mBinding.dateView.tvFromDate.text =
                    dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year
                // Keeps calFromDate in step with the label because it becomes the to-picker's
                // minDate.
                calFromDate!![year, monthOfYear] = dayOfMonth
                fromDate = (monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year
                apiItemSalesDetails()
            }, mYear, mMonth, mDay)
            // Keeps the from-date between minDate and the current to-date, so the range cannot be
            // reversed.
            dpd.datePicker.minDate = minDate.timeInMillis
            dpd.datePicker.maxDate = calToDate!!.timeInMillis
            dpd.datePicker.updateDate(
                calFromDate!![Calendar.YEAR],
                calFromDate!![Calendar.MONTH],
                calFromDate!![Calendar.DAY_OF_MONTH]
            )
            dpd.show()
        } else if (v === mBinding.dateView.tvToDate) {
            val c = Calendar.getInstance()
            val mYear = c[Calendar.YEAR]
            val mMonth = c[Calendar.MONTH]
            val mDay = c[Calendar.DAY_OF_MONTH]
            val dpd = DatePickerDialog(requireContext(), { view, year, monthOfYear, dayOfMonth ->
                mBinding.dateView.tvToDate.text =
                    dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year
                calToDate!![year, monthOfYear] = dayOfMonth
                toDate = (monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year
                apiItemSalesDetails()
            }, mYear, mMonth, mDay)
            // Limits the to-date to between the chosen from-date and the present moment.
            dpd.datePicker.minDate = calFromDate!!.timeInMillis
            dpd.datePicker.maxDate = System.currentTimeMillis()
            dpd.datePicker.updateDate(
                calToDate!![Calendar.YEAR],
                calToDate!![Calendar.MONTH],
                calToDate!![Calendar.DAY_OF_MONTH]
            )
            dpd.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // getInt returns -1 when the key is absent; a missing Bundle yields null through the safe
        // call.
        itemId = arguments?.getInt("itemId", -1)

        mBinding = FragmentSalesTabBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun retryPageLoad() {

    }

    /**
     * Expects a JSON array whose first object holds "result", "message" and "data". If "result" is
     * true but "data" is empty, the list is left as it was. If "result" is false, the rows are
     * cleared and the message is shown. An empty top-level array makes optJSONObject return null,
     * and the next call throws into the catch.
     */
    override fun volleyResponse(strResponse: String?, strTag: String?) {
        try {
            val arrMainJsonArray = JSONArray(strResponse)
            val mainObjResponse = arrMainJsonArray.optJSONObject(0)
            val isDataAvailable = mainObjResponse.optBoolean("result")
            val message = mainObjResponse.optString("message")
            val dataJsonArray = mainObjResponse.optJSONArray("data")
            if (strTag.equals("NET_LANDING_SALES_TAB", ignoreCase = true)) {
                if (isDataAvailable) {
                    if (dataJsonArray != null && dataJsonArray.length() > 0) {
                        // Replaces the field with the newly parsed list before handing it to the
                        // adapter.
                        arrSalesDetails = CreateDataAccess.getInstance()
                            .getNetLandingItemSales(dataJsonArray)

                        mAdapter?.addAllItems(arrSalesDetails)
                    }
                } else {
                    arrSalesDetails?.clear()
                    mAdapter?.notifyDataSetChanged()
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Builds the fragment with its item id in the arguments Bundle, so the id is kept when the
         * system recreates the fragment.
         */
        fun newInstance(itemId: Int): SalesTabFragment {
            val fragment = SalesTabFragment()
            val args = Bundle()
            // The id is stored under "itemId", and onCreateView reads it back as the item sent to
            // the server.
            args.putInt("itemId", itemId)
            fragment.arguments = args
            return fragment
        }
    }
}
