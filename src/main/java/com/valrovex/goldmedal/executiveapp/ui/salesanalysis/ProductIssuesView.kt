/*
 * Shows a card listing the product issues for one item, each row with its count and its share of
 * the total. The four-argument constructor inflates the layout, builds the list adapter and then
 * posts the count request. The reply arrives in volleyResponse, which parses the rows, sums their
 * counts into mCount and passes the rows to the adapter. Row binding reads mCount to scale each
 * progress bar, and tapping a row opens a detail fragment in the hosting HomeActivity.
 */
package com.valrovex.goldmedal.executiveapp.ui.salesanalysis

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.common.toast
import com.valrovex.goldmedal.executiveapp.data.model.ProductIssuesCountData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.ItemProductIssuesBinding
import com.valrovex.goldmedal.executiveapp.databinding.SalesAnalysisProductIssuesViewBinding
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.SalesAnalysisProductIssuesViewHolder
import org.json.JSONArray
import org.json.JSONObject

class ProductIssuesView: LinearLayout ,VolleyResponse {

    private lateinit var mBinding: SalesAnalysisProductIssuesViewBinding
    private lateinit var mViewCommonData: ViewCommonData
    private var mAdapter: BaseGenericRecyclerViewAdapter<ProductIssuesCountData>? = null
    private var mItemsList: ArrayList<ProductIssuesCountData> = ArrayList()
    // Sum of all issue counts, the 100% base for each row's progress
    private var mCount: Int = 0
    private var mIsHierarchy: Boolean = false
    private var mItemId: String = ""
    private lateinit var mContext: Context


    constructor(context: Context?) : super(context){

    }


    /**
     * The adapter is set up before the request is posted, so the response callback finds mBinding
     * and mAdapter ready. context is asserted non-null here and kept as mContext for the row click
     * handler.
     */
    constructor(context: Context?, attrs: AttributeSet? , isHierarchy: Boolean, itemId: String) : super(context, attrs) {
        mContext = context!!
        mBinding = SalesAnalysisProductIssuesViewBinding.inflate(LayoutInflater.from(context), this, true)
        mViewCommonData = ViewCommonData(context, mBinding.root, null, null)
        mIsHierarchy = isHierarchy
        mItemId = itemId
        setupRecyclerView()
        callProductIssuesApi()
    }

    /**
     * Posts a form request to the item-wise issue count endpoint under the base API address. It is
     * tagged PRODUCT_ISSUES_COUNT so volleyResponse can recognise the reply, and this view
     * receives both the success and the error callbacks.
     */
    private fun callProductIssuesApi() {
        val URL = Utility.getInstance().getInitialAPIData(context).baseApi + "ExecItemWiseIssueCount"

        val params: MutableMap<String, String> = HashMap()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "abc"
        params["ItemId"] = mItemId
        // Hierarchy is sent as "1" or "0", following the constructor flag.
        if(mIsHierarchy)
            params["Hierarchy"] = "1"
        else
            params["Hierarchy"] = "0"

        VConnectivity.getInstance(context).postVolleyDataStringObject(context, "PRODUCT_ISSUES_COUNT",  URL, params,this, null, null,0 ,null)
    }

    private fun setupRecyclerView(){
        mItemsList = ArrayList()
        mAdapter = object : BaseGenericRecyclerViewAdapter<ProductIssuesCountData>(mItemsList) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                return SalesAnalysisProductIssuesViewHolder(ItemProductIssuesBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, productIssueData: ProductIssuesCountData?) {
                val holder = (holder as SalesAnalysisProductIssuesViewHolder)
                // Share of the total as a whole percentage, using integer division. Counts 3, 5
                // and 2 give an mCount of 10, so the row with 3 shows 30. An mCount of zero yields
                // 0 instead of dividing by zero.
                holder.binding.progressBar.progress = if (mCount == 0) 0 else ((productIssueData?.issuecount ?: 0) * 100) / mCount
                holder.binding.progressText.setText(productIssueData?.issuecount.toString().ifEmpty { "0" })
                holder.binding.tvProductIssue.setText(productIssueData?.issueName)
                holder.binding.tvIssueDesc.setText(productIssueData?.executiveName)
                holder.binding.root.setOnClickListener {
                    // The fragment receives the item id, the tapped row and the total count.
                    // mContext must be a HomeActivity, or each cast throws ClassCastException. The
                    // header, hamburger and back button are set before the fragment is added to
                    // the back stack.
                    val reasonProductIssuesFragment: ReasonProductIssuesFragment?
                    if(productIssueData != null){
                         reasonProductIssuesFragment = ReasonProductIssuesFragment.newInstance(mItemId,productIssueData, mCount)
                    }else{
                        reasonProductIssuesFragment = null
                    }
                    (mContext as HomeActivity).showDefaultContent()
                    (mContext as HomeActivity).showHeaderNewContent(resources.getString(R.string.product_issues_header))
                    (mContext as HomeActivity).hideHamburger(true)
                    (mContext as HomeActivity).showBackButton(true)
                    (mContext as HomeActivity).addFragmentToBackStackNew(reasonProductIssuesFragment, "PRODUCT_ISSUES_DEALER_FRAGMENT")
                }
            }
        }
        mBinding.rvProductIssues.adapter = mAdapter
    }

    /**
     * A network failure only shows a toast; the list and the no-data state stay as they were.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        if(context != null)
            context.toast("Server Error")
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // Expects an array whose first object holds a data array. Any parse failure, including
            // a reply with no first object, is caught below and only printed, leaving the list
            // unchanged.
            val json = JSONArray(response)
            val jObj: JSONObject = json.optJSONObject(0)
            val jsonArray = jObj.optJSONArray("data")
            if (responseCode.equals("PRODUCT_ISSUES_COUNT")) {
                // The no-data view NDA is hidden when a data array is present and shown otherwise.
                if (jsonArray != null) {
                    mViewCommonData.hide("NDA")

                    mItemsList = CreateDataAccess.getInstance().getProductIssuesCountList(jsonArray)
                    // The total is reset and recomputed before the rows go to the adapter, so
                    // bound rows are scaled against this reply's sum and not an earlier one.
                    mCount = 0
                    for(d in mItemsList){
                        mCount = mCount + d.issuecount
                    }
                    mAdapter?.addAllItems(mItemsList)
                } else {
                    mViewCommonData.show("NDA")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
