/*
 * Fragment that loads the logged-in executive's past scheme-wise targets with a Volley POST and
 * lists them, grouped by division. onCreateView builds the binding, creates an adapter over an
 * empty list and only then starts the request. The tagged response returns through volleyResponse,
 * which flattens the parsed rows into one list with header rows inserted and passes that list to
 * the adapter. Each detail row shows target, sales, earned amount, shortfall and a progress
 * percentage. Taps on a row open ChamakteSitareDetailActivity in one of two modes or show a growth
 * dialog.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme

import android.content.Intent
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
import com.valrovex.goldmedal.executiveapp.data.model.SchemeWiseTargetData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.DialogTargetQtyCustomBinding
import com.valrovex.goldmedal.executiveapp.databinding.FragmentChamakteSitarePastBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemChamakteSitareListBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemChamakteSitareListHeaderBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ChamakteSitareHeaderViewHolder
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ChamakteSitareViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray

/**
 * Implements VolleyResponse, so VConnectivity delivers results back through volleyResponse and
 * errorResponse, tagged with the request code passed to it.
 */
class ChamakteSitarePastFragment : Fragment(), VolleyResponse {
    private lateinit var mBinding: FragmentChamakteSitarePastBinding
    private var mViewCommonData: ViewCommonData? = null
    /**
     * Rows exactly as parsed from the response; header rows are never added to this list.
     */
    private var mSchemeWiseTargetList = ArrayList<SchemeWiseTargetData>()
    /**
     * Parsed rows with synthetic division header rows interleaved; getViewType reads this field
     * directly by adapter position, so it must stay in step with the items given to addAllItems.
     */
    private var mTransformedSchemeWiseTargetList = ArrayList<SchemeWiseTargetData>()
    private var mCurrentTabAdapter: BaseGenericRecyclerViewAdapter<SchemeWiseTargetData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = FragmentChamakteSitarePastBinding.inflate(inflater, container, false)
        // The network call below receives this object along with the request.
        mViewCommonData = ViewCommonData(activity, mBinding.rlContainer, null, null)
        // The adapter must exist before the request goes out, because volleyResponse reaches it
        // through a safe call and would silently drop the data if it were still null.
        setUpRecyclerView()
        callSchemeWiseTargetApi()
        return mBinding.root
    }


    /**
     * Posts the executive's id from the stored login data to the past-targets endpoint on the
     * stored base URL; the "SCHEME_WISE_TARGET_PAST" tag is what volleyResponse checks for.
     */
    private fun callSchemeWiseTargetApi() {
        val url =
            Utility.getInstance().getInitialAPIData(context).baseApi + "getExecSchemeWiseTargetPast"
        val params: MutableMap<String, String> = HashMap()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["emptype"] = "0"
        params["ClientSecret"] = "ClientSecret"
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "SCHEME_WISE_TARGET_PAST", url, params, this, mViewCommonData, null, 0, null
        )
    }

    private fun setUpRecyclerView() {
        mSchemeWiseTargetList = ArrayList()
        mTransformedSchemeWiseTargetList = ArrayList()

        mCurrentTabAdapter = object :
            BaseGenericRecyclerViewAdapter<SchemeWiseTargetData>(mTransformedSchemeWiseTargetList) {
            override fun getViewType(position: Int): Int {
                // Only the header rows built in volleyResponse have isRow set.
                return if (mTransformedSchemeWiseTargetList[position].isRow) {
                    HEADER_VIEW
                } else {
                    DETAIL_VIEW
                }
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                return if (viewType == HEADER_VIEW) {
                    val headerBinding = ItemChamakteSitareListHeaderBinding.inflate(
                        LayoutInflater.from(parent?.context), parent, false
                    )
                    ChamakteSitareHeaderViewHolder(headerBinding)
                } else {
                    val detailBinding = ItemChamakteSitareListBinding.inflate(
                        LayoutInflater.from(parent?.context), parent, false
                    )
                    ChamakteSitareViewHolder(detailBinding)
                }
            }

            override fun onBindData(
                holder: RecyclerView.ViewHolder?,
                schemeWiseTargetData: SchemeWiseTargetData?
            ) {
                // The casts below depend on setViewHolder having created the holder type that
                // matches this same isRow flag.
                if (schemeWiseTargetData?.isRow == true) {
                    val headerViewHolder: ChamakteSitareHeaderViewHolder =
                        holder as ChamakteSitareHeaderViewHolder
                    headerViewHolder.binding.tvHeader.text = schemeWiseTargetData.headerName
                } else {
                    val itemViewHolder: ChamakteSitareViewHolder = holder as ChamakteSitareViewHolder
                    itemViewHolder.binding.tvPartyName.text = schemeWiseTargetData?.schemeName
                    itemViewHolder.binding.tvTargetQuantity.text =
                        schemeWiseTargetData?.totalTarget
                    itemViewHolder.binding.tvSalesQuantity.text = schemeWiseTargetData?.salesQty
                    itemViewHolder.binding.tvEarnedAmt.text = resources?.getString(
                        R.string.RsSymbolWithValue,
                        schemeWiseTargetData?.earnAmount
                    )
                    itemViewHolder.binding.tvShortFall.text = schemeWiseTargetData?.shortFall

                    // Integer percentage of sales against target, for example sales "45" and
                    // target "60" give 4500 / 60 = 75. A target of "0" or a non-numeric value
                    // throws inside the try, so the value stays 0. A null salesQty yields null,
                    // which is also shown as 0. Sales above target give values over 100, for
                    // example 90 and 60 give 150%.
                    var progressPercentage: Int? = 0
                    try {
                        progressPercentage =
                            if (schemeWiseTargetData != null && schemeWiseTargetData.salesQty != null) {
                                (schemeWiseTargetData.salesQty.toInt() * 100) / schemeWiseTargetData.totalTarget.toInt()
                            } else {
                                null
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    itemViewHolder.binding.progressBar.progress = progressPercentage ?: 0
                    itemViewHolder.binding.progressText.text = StringBuilder().append(
                        progressPercentage ?: 0
                    ).append("%")

                    // Growth is parsed as a Double and truncated, so 0.4 counts as zero. In that
                    // case the plain target view without an arrow is shown, and the clickable
                    // tvTargetQuantity, which carries the growth dialog, is hidden.
                    if (schemeWiseTargetData?.growth?.toDouble() != null && schemeWiseTargetData?.growth?.toDouble()!!
                            .toInt() == 0
                    ) {
                        itemViewHolder.binding.tvTargetQuantityWithoutArrow.visibility = View.VISIBLE
                        itemViewHolder.binding.tvTargetQuantity.visibility = View.GONE
                        itemViewHolder.binding.tvTargetQuantityWithoutArrow.text =
                            schemeWiseTargetData?.totalTarget
                    } else {
                        itemViewHolder.binding.tvTargetQuantityWithoutArrow.visibility = View.GONE
                        itemViewHolder.binding.tvTargetQuantity.visibility = View.VISIBLE
                        itemViewHolder.binding.tvTargetQuantity.text =
                            schemeWiseTargetData?.totalTarget
                    }

                    // Mode 1 opens the scheme's detail under its scheme name; is_current_tab is
                    // false because these rows come from the past-targets endpoint.
                    itemViewHolder.binding.viewHeader.setOnClickListener {
                        val intent = Intent(
                            activity,
                            ChamakteSitareDetailActivity::class.java
                        )
                        intent.putExtra("scheme_id", schemeWiseTargetData?.schemeId)
                        intent.putExtra("screen_header", schemeWiseTargetData?.schemeName)
                        intent.putExtra("is_current_tab", false)
                        intent.putExtra("chamakte_sitare_detail_screen", 1)
                        startActivity(intent)
                    }

                    // Mode 2 opens the same activity for the scheme's sales quantity.
                    itemViewHolder.binding.tvSalesQuantity.setOnClickListener {
                        val intent = Intent(activity, ChamakteSitareDetailActivity::class.java)
                        intent.putExtra("scheme_id", schemeWiseTargetData?.schemeId)
                        intent.putExtra("screen_header", "Sales Qty")
                        intent.putExtra("is_current_tab", false)
                        intent.putExtra("chamakte_sitare_detail_screen", 2)
                        startActivity(intent)
                    }

                    // Parsed once at bind time, so each row's listener uses that row's growth. A
                    // null growth makes the tap do nothing.
                    val finalGrowth = schemeWiseTargetData?.growth?.toDouble()
                    itemViewHolder.binding.tvTargetQuantity.setOnClickListener {
                        if (finalGrowth != null) {
                            showTargetQtyDialog(finalGrowth.toInt())
                        }
                    }
                }
            }
        }

        // Item changes do not change the RecyclerView's own size.
        mBinding.rvPast.setHasFixedSize(true)
        mBinding.rvPast.adapter = mCurrentTabAdapter
    }

    /**
     * Shows the growth value in a rounded Material dialog that only the close icon can dismiss.
     */
    private fun showTargetQtyDialog(growth: Int) {
        val dialogBinding = DialogTargetQtyCustomBinding.inflate(layoutInflater)
        val materialAlertDialogBuilder =
            MaterialAlertDialogBuilder(
                requireContext(),
                R.style.MyRounded_MaterialComponents_MaterialAlertDialog
            )

        materialAlertDialogBuilder.setView(dialogBinding.root)
        // show() creates the dialog, so cancelability can only be set on the returned instance
        // afterwards.
        val alertDialog = materialAlertDialogBuilder.show()
        alertDialog.setCancelable(false)
        dialogBinding.ivClose.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogBinding.tvMessage.text = resources.getString(R.string.target_qty_message,growth.toString())
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // The response is expected to be a JSON array whose first object holds a "data" array.
            // An empty array or non-JSON text throws here, the catch handles it, and the list
            // stays unchanged.
            var data: JSONArray? = JSONArray(response).optJSONObject(0).optJSONArray("data")
            if (responseCode.equals("SCHEME_WISE_TARGET_PAST") && data != null) {
                mSchemeWiseTargetList =
                    CreateDataAccess.getInstance().getSchemeWiseTargetList(data)

                // Header rows are inserted whenever the division changes from the previous row, so
                // only consecutive rows are grouped. For example, divisions A, A, B, A give
                // headers A, B, A, with A appearing twice.
                mTransformedSchemeWiseTargetList.clear()
                var dataTitle: String? = ""
                for (item in mSchemeWiseTargetList!!) {
                    if (dataTitle != item.division) {
                        dataTitle = item.division
                        // A header row has every text field empty, isRow true, and the division as
                        // its header name.
                        val title =
                            SchemeWiseTargetData(
                                "", "", "",
                                "", "", "",
                                "", "", "",
                                "", "", true, item.division
                            )
                        mTransformedSchemeWiseTargetList.add(title)
                    }
                    mTransformedSchemeWiseTargetList.add(item)
                }
                // Passes the fully rebuilt list in one call, after the clear and refill above.
                mCurrentTabAdapter?.addAllItems(mTransformedSchemeWiseTargetList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        // Any request failure only shows the error's message, which may be null, and the list
        // stays as it was.
        Toast.makeText(context, response?.message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * View types returned by getViewType and checked in setViewHolder to choose the header or
         * detail layout.
         */
        const val HEADER_VIEW = 0
        const val DETAIL_VIEW = 1

        @JvmStatic
        fun newInstance(): ChamakteSitarePastFragment {
            return ChamakteSitarePastFragment()
        }
    }
}
