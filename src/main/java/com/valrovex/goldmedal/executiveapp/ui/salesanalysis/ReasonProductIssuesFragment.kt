/*
 * Shows how one product issue breaks down by dealer: a header with the issue's share of a total
 * count, and a list of dealer rows loaded from the server. newInstance packs the item id, the
 * issue record and the total count into arguments, and onCreate reads them back before
 * onCreateView runs. onCreateView fills the header, builds an empty adapter and then posts the
 * request. The reply comes back through volleyResponse, which either fills the adapter or shows
 * the empty-state view, while errorResponse only shows a toast. Because the reply is handed to
 * mAdapter, setupRecyclerView has to run before the request is sent.
 */
package com.valrovex.goldmedal.executiveapp.ui.salesanalysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.common.toast
import com.valrovex.goldmedal.executiveapp.data.model.DealerWiseProductIssueData
import com.valrovex.goldmedal.executiveapp.data.model.ProductIssuesCountData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentReasonProductIssuesBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemDealerProductIssuesBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.SalesAnalysisDealerProductIssuesViewHolder

import org.json.JSONArray

/**
 * Bundle keys shared by newInstance and onCreate, so each value is written and read under the same
 * key.
 */
private const val ARG_ITEM_ID = "item_id"
private const val ARG_ISSUE_DATA = "issue_data"
private const val ARG_ISSUE_COUNT = "issue_count"

class ReasonProductIssuesFragment : Fragment(), VolleyResponse {
    private var mItemId: String = ""
    private var mIssueData: ProductIssuesCountData? = null
    /**
     * Total count used as the denominator in populateTopView; it stays 0 when no argument is
     * supplied.
     */
    private var mIssueCount: Int = 0
    private lateinit var mBinding: FragmentReasonProductIssuesBinding
    private lateinit var mViewCommonData: ViewCommonData
    private var mAdapter: BaseGenericRecyclerViewAdapter<DealerWiseProductIssueData>? = null
    private var mItemsList = arrayListOf<DealerWiseProductIssueData>()
    private var mIssueId: String = ""

    /**
     * Appends the method name to the base API from Utility and posts the params; the tag
     * "DEALER_WISE_PRODUCT_ISSUE" is how volleyResponse recognises this reply.
     */
    private fun callDealerWiseProductIssuesApi() {
        val url = StringBuilder(
            Utility.getInstance().getInitialAPIData(context).getBaseApi()
        ).append("ExecItemWiseIssueList").toString()
        val params = HashMap<String, String?>()
        params["ExId"] = "" + mIssueData?.exeId
        params["ClientSecret"] = "abc"
        params["ItemId"] = mItemId
        params["IssueId"] = mIssueData?.issueid.toString()

        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "DEALER_WISE_PRODUCT_ISSUE",
            url, params, this, null, null, 0, null
        )
    }

    private fun populateTopView() {
        // Multiplying before dividing keeps integer precision: 7 of 20 gives 700 / 20 = 35, while
        // 1 of 3 truncates to 33. Missing issue data counts as 0, and an mIssueCount of 0 gives
        // 0 percent.
        val percentage = if (mIssueCount == 0) 0 else (mIssueData?.issuecount ?: 0) * 100 / mIssueCount
        // The bar gets a whole percent, so 7 of 20 sets progress to 35.
        mBinding.progressBar.progress = (percentage)
        mBinding.progressText.text = percentage.toString() + "%"

        mBinding.tvQualityIssue.text = mIssueData?.issueName
        // Shows the raw count over the total, for example "7/20", next to the percentage.
        mBinding.tvQualityIssueValue.text = "${mIssueData?.issuecount}/${mIssueCount}"
    }

    /**
     * Builds a fresh list and adapter on each call, so the list starts empty and rows appear only
     * after volleyResponse adds them.
     */
    private fun setupRecyclerView() {
        mItemsList = arrayListOf<DealerWiseProductIssueData>()
        mAdapter = object : BaseGenericRecyclerViewAdapter<DealerWiseProductIssueData>(mItemsList) {
            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemDealerProductIssuesBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                )
                return SalesAnalysisDealerProductIssuesViewHolder(binding)
            }

            override fun onBindData(
                holder: RecyclerView.ViewHolder?,
                productData: DealerWiseProductIssueData?,
            ) {
                val viewHolder = holder as SalesAnalysisDealerProductIssuesViewHolder
                // The style comes from this position, so positions 0, 3 and 6 get the pending
                // colour and icon, 1 and 4 get checked-in, and 2 and 5 get red.
                val pos = viewHolder.absoluteAdapterPosition
                val itemBinding = viewHolder.binding
                // Rows cycle through three colour/icon styles
                when (pos % 3) {
                    0 -> {
                        itemBinding.root.backgroundTintList =
                            context?.let {
                                AppCompatResources.getColorStateList(
                                    it, R.color.meet_pending
                                )
                            }
                        itemBinding.ivDealerIcon.setImageDrawable(
                            activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.icon_profile_pending
                                )
                            }
                        )
                    }

                    1 -> {
                        itemBinding.root.backgroundTintList =
                            context?.let {
                                AppCompatResources.getColorStateList(
                                    it, R.color.meet_checked_in
                                )
                            }
                        itemBinding.ivDealerIcon.setImageDrawable(
                            activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.icon_profile_checkin
                                )
                            }
                        )
                    }

                    else -> {
                        itemBinding.root.backgroundTintList =
                            context?.let {
                                AppCompatResources.getColorStateList(
                                    it, R.color.travel_reject_red
                                )
                            }
                        itemBinding.ivDealerIcon.setImageDrawable(
                            activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.icon_profile_red
                                )
                            }
                        )
                    }
                }

                itemBinding.tvDealerName.text = productData?.issueName
                itemBinding.tvReasonIssue.text = productData?.partyName
                // The remark line is blank when remark is null or empty, so only rows that have a
                // remark show the "Remark: " prefix.
                itemBinding.tvReasonRemark.text = if ((productData?.remark?.isNotEmpty() == true))
                    "Remark: ${productData.remark}"
                else
                    ""
            }

            // Every row has the same view type, so setViewHolder always builds the same holder.
            override fun getViewType(position: Int): Int {
                return 0
            }
        }
        mBinding.rvDealerWise.adapter = mAdapter
    }


    /**
     * Any failed request, whatever its code, ends here and only shows a toast; the list keeps its
     * current contents, which are empty on first load.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        context?.let { toast(it, "Server Error") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mItemId = it.getString(ARG_ITEM_ID).toString()
            // This cast is to a non-null type, so arguments without the issue entry throw here;
            // create the fragment through newInstance so that all three entries exist.
            mIssueData = it.getSerializable(ARG_ISSUE_DATA) as ProductIssuesCountData
            mIssueCount = it.getInt(ARG_ISSUE_COUNT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = FragmentReasonProductIssuesBinding.inflate(inflater, container, false)
        // Wraps rlContainer; volleyResponse uses it to hide or show the "NDA" state.
        mViewCommonData = ViewCommonData(activity, mBinding.rlContainer, null, null)

        // Order matters: the header needs only the arguments, the adapter must exist before the
        // reply arrives, and the request goes last.
        populateTopView()
        setupRecyclerView()
        callDealerWiseProductIssuesApi()
        return mBinding.root
    }

    companion object {
        /**
         * Lets Java callers call newInstance on the class itself rather than on the companion
         * object.
         */
        @JvmStatic
        fun newInstance(itemId: String, issueData: ProductIssuesCountData, issueCount: Int) =
            ReasonProductIssuesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ITEM_ID, itemId)
                    putSerializable(ARG_ISSUE_DATA, issueData)
                    putInt(ARG_ISSUE_COUNT, issueCount)
                }
            }
    }

    /**
     * Expects a JSON array whose first object carries "message" and "data".
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // Malformed JSON throws in the JSONArray constructor, and an empty array makes
            // optJSONObject return null, so the next line throws; both cases end in the catch,
            // which only prints the stack trace and leaves the list as it was.
            val rootObj = JSONArray(response).optJSONObject(0)
            val message: String = rootObj.optString("message")
            val dataArr: JSONArray? = rootObj.optJSONArray("data")

            when (responseCode) {
                "DEALER_WISE_PRODUCT_ISSUE" -> {
                    // A "data" array that is present, even an empty one, hides "NDA" and is parsed
                    // by CreateDataAccess; a missing one shows the server message as a toast and
                    // shows "NDA".
                    if (dataArr != null) {
                        mViewCommonData.hide("NDA")
                        mItemsList = CreateDataAccess.getInstance()
                            .getDealerWiseProductIssuesList(dataArr)
                        mAdapter?.addAllItems(mItemsList)
                    } else {
                        context?.let { toast(it, message) }
                        mViewCommonData.show("NDA")
                        mItemsList = arrayListOf<DealerWiseProductIssueData>()
                        // Passes an empty list, so this reply adds no rows.
                        mAdapter?.addAllItems(mItemsList)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
