/*
 * Fetches scheme-wise targets for the logged-in executive and shows them as a list grouped by
 * division, with a header row before each group. onCreateView builds the adapter first and then
 * posts the request; the Volley callback parses the reply, inserts header rows and hands the
 * combined list to the adapter. Each detail row shows progress against its target, and its taps
 * open ChamakteSitareDetailActivity or a target-quantity dialog.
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
import com.valrovex.goldmedal.executiveapp.databinding.FragmentChamakteSitareBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemChamakteSitareListBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemChamakteSitareListHeaderBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ChamakteSitareHeaderViewHolder
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ChamakteSitareViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * Receives the network result through VolleyResponse, which routes replies by the
 * "SCHEME_WISE_TARGET" request code.
 */
class ChamakteSitareFragment : Fragment(), VolleyResponse {

    private lateinit var mBinding: FragmentChamakteSitareBinding
    private var mViewCommonData: ViewCommonData? = null
    /**
     * Parsed rows exactly as returned by the server, without header entries.
     */
    private var mSchemeWiseTargetList = ArrayList<SchemeWiseTargetData>()
    /**
     * The list the adapter displays: the parsed rows with a header entry inserted wherever the
     * division changes.
     */
    private var mTransformedSchemeWiseTargetList = ArrayList<SchemeWiseTargetData>()
    private var mCurrentTabAdapter: BaseGenericRecyclerViewAdapter<SchemeWiseTargetData>? = null

    companion object {
        @JvmStatic
        fun newInstance() = ChamakteSitareFragment()
        /**
         * Adapter view types, chosen by isRow; DETAIL_VIEW is also sent as the screen mode in the
         * detail intent.
         */
        const val HEADER_VIEW = 0
        const val DETAIL_VIEW = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentChamakteSitareBinding.inflate(inflater, container, false)
        // Needs mBinding.rlContainer, so it must run after the binding is inflated.
        mViewCommonData = ViewCommonData(activity, mBinding.rlContainer, null, null)
        // The adapter is built before the request is sent, so it already exists when the response
        // arrives.
        initRecyclerView()
        callSchemeWiseTargetApi()
        return mBinding.root
    }

    /**
     * Initialise the recycler view
     */
    private fun initRecyclerView() {
        // Fresh lists on every view creation; the adapter is tied to the new transformed list.
        mSchemeWiseTargetList = ArrayList()
        mTransformedSchemeWiseTargetList = ArrayList()
        mCurrentTabAdapter = object : BaseGenericRecyclerViewAdapter<SchemeWiseTargetData>(
            mTransformedSchemeWiseTargetList
        ) {
            override fun getViewType(position: Int): Int {
                // Header rows are the synthetic entries that volleyResponse creates with isRow set
                // to true.
                return if (mTransformedSchemeWiseTargetList[position].isRow) HEADER_VIEW else DETAIL_VIEW
            }

            override fun setViewHolder(
                parent: ViewGroup?,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return when (viewType) {
                    HEADER_VIEW -> {
                        val binding = ItemChamakteSitareListHeaderBinding.inflate(
                            LayoutInflater.from(
                                parent?.context
                            ), parent, false
                        )
                        ChamakteSitareHeaderViewHolder(binding)
                    }
                    else -> {
                        val binding = ItemChamakteSitareListBinding.inflate(
                            LayoutInflater.from(
                                parent?.context
                            ), parent, false
                        )
                        ChamakteSitareViewHolder(binding)
                    }
                }
            }

            override fun onBindData(
                holder: RecyclerView.ViewHolder?,
                schemeWiseTargetData: SchemeWiseTargetData?
            ) {
                // Headers only show the division name; every other field of a header entry is an
                // empty string.
                if (schemeWiseTargetData?.isRow == true) {
                    val headerBinding = (holder as ChamakteSitareHeaderViewHolder).binding
                    headerBinding.apply {
                        tvHeader.text = schemeWiseTargetData.headerName
                    }
                } else {
                    val binding = (holder as ChamakteSitareViewHolder).binding
                    //Setting Data
                    binding.apply {
                        tvPartyName.text = schemeWiseTargetData?.schemeName
                        tvSalesQuantity.text = schemeWiseTargetData?.salesQty
                        tvEarnedAmt.text = resources.getString(
                            R.string.RsSymbolWithValue, schemeWiseTargetData?.earnAmount
                        )
                        tvShortFall.text = schemeWiseTargetData?.shortFall
                        // Percentage of target reached, for example salesQty "45" and totalTarget
                        // "60" give 4500 / 60 = 75.0, shown as 75%.
                        val progress =
                            (schemeWiseTargetData?.salesQty?.toDouble()?.times(100))?.div(
                                schemeWiseTargetData.totalTarget.toDouble()
                            )
                        // A sales quantity and target of 0 give 0 / 0 = NaN, and roundToInt throws
                        // on NaN, so that case shows 0 instead.
                        val progressRounded = progress?.let { if (it.isNaN()) 0 else it.roundToInt() } ?: 0
                        progressBar.progress = progressRounded
                        progressText.text = "$progressRounded%"
                        //check growth value and handle it according to its value
                        val growth = schemeWiseTargetData!!.growth.toDouble()
                        if (growth.toInt() == 0) {
                            tvTargetQuantityWithoutArrow.visibility = View.VISIBLE
                            tvTargetQuantity.visibility = View.GONE
                            // Only one of the two target views is visible at a time; only the
                            // arrow view has a click listener, so the dialog opens only for
                            // non-zero growth.
                            tvTargetQuantityWithoutArrow.text = schemeWiseTargetData.totalTarget
                        } else {
                            tvTargetQuantityWithoutArrow.visibility = View.GONE
                            tvTargetQuantity.visibility = View.VISIBLE
                            tvTargetQuantity.text =
                                schemeWiseTargetData.totalTarget
                        }
                        //OnClick
                        viewHeader.setOnClickListener {
                            val intent = Intent(
                                activity,
                                ChamakteSitareDetailActivity::class.java
                            )
                            // A tap on the row header opens the detail screen in DETAIL_VIEW mode,
                            // titled with the scheme name.
                            intent.putExtra("scheme_id", schemeWiseTargetData.schemeId)
                            intent.putExtra("screen_header", schemeWiseTargetData.schemeName)
                            intent.putExtra("is_current_tab", true)
                            intent.putExtra("chamakte_sitare_detail_screen", DETAIL_VIEW)
                            startActivity(intent)
                        }
                        tvSalesQuantity.setOnClickListener {
                            val intent = Intent(
                                activity,
                                ChamakteSitareDetailActivity::class.java
                            )
                            intent.putExtra("scheme_id", schemeWiseTargetData.schemeId)
                            intent.putExtra("screen_header", "Sales Qty")
                            intent.putExtra("is_current_tab", true)
                            // A tap on the sales quantity opens the same activity with mode 2 and
                            // a fixed "Sales Qty" title.
                            intent.putExtra(
                                "chamakte_sitare_detail_screen",
                                2
                            )
                            startActivity(intent)
                        }
                        tvTargetQuantity.setOnClickListener {
                            // Passes the truncated growth, so 2.7 appears in the message as 2.
                            showTargetQtyDialog(growth.toInt())
                        }
                    }
                }
            }

        }
        mBinding.rvCurrent.apply {
            // The item count changes after loading; this flag only asserts that content changes do
            // not resize the RecyclerView itself.
            setHasFixedSize(true)
            adapter = mCurrentTabAdapter
        }
    }

    /**
     * Show custom target qty dialog.
     * @param growth value it is used to show message
     */
    private fun showTargetQtyDialog(growth: Int) {
        val dialogBinding =
            DialogTargetQtyCustomBinding.inflate(layoutInflater)
        // show() returns the dialog, and cancelable is set on it afterwards; back presses and
        // outside taps do not close it.
        val alertDialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyRounded_MaterialComponents_MaterialAlertDialog
        )
            .setView(dialogBinding.root)
            .show()
        alertDialog.setCancelable(false)
        // The close icon is the only way the dialog can be dismissed.
        dialogBinding.ivClose.setOnClickListener { alertDialog.dismiss() }
        dialogBinding.tvMessage.text =
            resources.getString(R.string.target_qty_message, growth.toString())
    }

    /**
     * Expects a JSON array whose first object holds a "data" array; replies with any other request
     * code or without "data" leave the list unchanged.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val dataArray = JSONArray(response)
            // A missing first element yields null here, and assigning it to a non-null type
            // throws, which the catch below absorbs.
            val responseData: JSONObject = dataArray.optJSONObject(0)
            val data: JSONArray? = responseData.optJSONArray("data")
            if (responseCode.equals("SCHEME_WISE_TARGET") && data != null) {
                mSchemeWiseTargetList =
                    CreateDataAccess.getInstance()
                        .getSchemeWiseTargetList(data)
                //Clear the tab list and add data into it
                mTransformedSchemeWiseTargetList.clear()
                //Get current Tab Data
                var headerName = ""
                // Rows are grouped as they arrive, so divisions A, A, B give [header A, A1, A2,
                // header B, B1]; a division that recurs after another gets a second header.
                for (schemeWiseTargetData in mSchemeWiseTargetList) {
                    if (!headerName.equals(schemeWiseTargetData.division)) {
                        //Prepare data for Header in list
                        headerName = schemeWiseTargetData.division
                        // The eleven empty strings fill the data fields of a header entry; only
                        // isRow and the division name are read for headers.
                        val headerData = SchemeWiseTargetData(
                            "", "", "", "", "", "", "", "", "", "", "",
                            true, schemeWiseTargetData.division
                        )
                        mTransformedSchemeWiseTargetList.add(headerData)
                    }
                    mTransformedSchemeWiseTargetList.add(schemeWiseTargetData)
                }
                mCurrentTabAdapter?.addAllItems(mTransformedSchemeWiseTargetList)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        // The error message may be null, and then the toast shows no text.
        Toast.makeText(context, response?.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Call Scheme wise target api
     */
    private fun callSchemeWiseTargetApi() {
        // The base URL and the executive id come from data that Utility stored earlier; the
        // endpoint name is appended to the base URL.
        val initialAPIData =
            Utility.getInstance().getInitialAPIData(context)
        val loginData = Utility.getInstance().getLoginData(context)
        val url: String = initialAPIData.baseApi + "getExecSchemeWiseTarget"
        val map = HashMap<String, String>()
        map["ExId"] =
            loginData.execSlno
        map["emptype"] = "0"
        map["ClientSecret"] = "ClientSecret"
        // Posts the form map with this fragment as the callback, so the reply comes back through
        // volleyResponse or errorResponse tagged "SCHEME_WISE_TARGET".
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context,
                "SCHEME_WISE_TARGET",
                url,
                map,
                this,
                mViewCommonData,
                null,
                0,
                null
            )
    }
}
