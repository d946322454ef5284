/*
 * Shows a list of items compared by net landing price for one item id. newInstance stores the id
 * in the fragment arguments, and onCreateView reads it back and inflates the binding.
 * onActivityCreated then attaches a single-row-type adapter to rvItems and posts the request.
 * volleyResponse parses the reply and appends the rows to the adapter. retryPageLoad sends the
 * same request again. mBinding must be inflated before onActivityCreated runs, since every later
 * step uses it.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentComparisonBinding
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.sales.model.ItemComparison
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ItemSalesDetailsViewHolder

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray

class ComparisonFragment : Fragment(), VolleyResponse, RetryAPICallBack {
    private lateinit var mBinding:FragmentComparisonBinding
    /**
     * Nullable because arguments?.getInt yields null when the fragment has no arguments; -1 is
     * used when the key is absent.
     */
    private var itemId:Int?=-1
    var arrItemComparison:ArrayList<ItemComparison>?=null
    private var mAdapter: BaseGenericRecyclerViewAdapter<ItemComparison>? = null
    private var viewCommonData: ViewCommonData? = null

    companion object {
        /**
         * The id travels in the arguments bundle under "itemId", so the framework restores it when
         * it recreates the fragment.
         */
        fun newInstance(itemId:Int): ComparisonFragment {
            val fragmentComparison = ComparisonFragment()
            val args = Bundle()
            args.putInt("itemId", itemId)
            fragmentComparison.arguments = args
            return fragmentComparison
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        itemId = arguments?.getInt("itemId",-1)
        mBinding = FragmentComparisonBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arrItemComparison = ArrayList()
        // The same instance is handed to every request made in apiItemComparison, together with
        // rlContainer.
        viewCommonData = ViewCommonData(context,mBinding.rlContainer,null,this)
        // The adapter starts on the empty list created just above, and every row uses view type 0.
        mAdapter= object :BaseGenericRecyclerViewAdapter<ItemComparison>(arrItemComparison){
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.net_landing_sales_item_row,
                        parent,
                        false
                )
                return ItemSalesDetailsViewHolder(
                        view
                )
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, item: ItemComparison?) {
                val salesHolder = holder as ItemSalesDetailsViewHolder
                // Rows reuse the sales holder's fields: the item name goes into txtDealerName and
                // the price into txtQty.
                salesHolder.txtDealerName.text = item?.itemName
                // The price is the R.string.Rs text followed by netLanding, so a netLanding of 250
                // shows as that prefix followed by 250.
                salesHolder.txtQty.text = (getString(R.string.Rs)+item?.netLanding)
            }

        }
        mBinding.rvItems.adapter = mAdapter
        apiItemComparison()
    }

    private fun apiItemComparison() {
        // The endpoint is baseApi joined directly with netlandinglikeitem from the stored initial
        // API data.
        val url = Utility.getInstance()
                .getInitialAPIData(context).baseApi + Utility.getInstance()
                .getInitialAPIData(context).netlandinglikeitem
        val params: MutableMap<String, String> = HashMap()
        val userId = Utility.getInstance().getLoginData(context).execSlno
        params["ExId"] = userId
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        // %s turns the id into text, so 42 becomes "42" and a null id becomes "null".
        params["ItemId"] = String.format("%s",itemId)

        // The tag "NET_LANDING_COMPARISON_TAB" comes back as responseCode in volleyResponse, which
        // only handles replies carrying it.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
                context, "NET_LANDING_COMPARISON_TAB", url, params, this, viewCommonData, null, 0, null
        )
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // The reply must be a JSON array whose first object holds "result" and "data". Any
            // parse error is caught below, and no rows are added.
            val jResponse = JSONArray(response)
            val obj = jResponse.optJSONObject(0)
            val bResponse = obj.optBoolean("result")
            val objData = obj.optJSONArray("data")
            if (responseCode.equals("NET_LANDING_COMPARISON_TAB", ignoreCase = true)) {
                if (bResponse) {
                    if (objData != null) {
                        if (objData.length() > 0) {
                           // The field now points at the parsed list rather than the one the
                           // adapter was built on, so the rows reach the adapter only through
                           // addAllItems.
                           arrItemComparison = CreateDataAccess.getInstance().getNetLandingItemComparison(objData)
                            mAdapter?.addAllItems(arrItemComparison)
                        }
                    }
                }
            }

        } catch (ex: Exception) {
        }
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {

    }
    /**
     * Rebuilds the parameters and posts the request again with the same tag.
     */
    override fun retryPageLoad() {
        apiItemComparison()
    }
}
