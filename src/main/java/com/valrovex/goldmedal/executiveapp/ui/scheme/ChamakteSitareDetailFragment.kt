/*
 * Loads the items of one scheme from the server and lists their names. newInstance packs the
 * scheme id and current-tab flag into arguments, and onCreate reads them back. onCreateView builds
 * the adapter and only then posts the request, so the asynchronous volleyResponse callback finds
 * the adapter ready. The flag picks the current or past endpoint. Parsed items are handed to the
 * adapter, and failures appear as toasts.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.SchemeWiseItemData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentChamakteSitareDetailBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemChamakteSitareDetailListBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ChamakteSitareItemViewHolder

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray

/**
 * Argument key for the scheme id; the tab flag reuses IS_CURRENT_TAB from the detail activity
 * file.
 */
private const val SCHEME_ID = "scheme_id"

class ChamakteSitareDetailFragment : Fragment(), VolleyResponse {

    //Binding
    private lateinit var mBinding: FragmentChamakteSitareDetailBinding

    //Instance
    private var mViewCommonData: ViewCommonData? = null

    //Adapter
    private var mAdapter: BaseGenericRecyclerViewAdapter<SchemeWiseItemData>? = null

    //Data members
    private var mSchemeId: String = ""
    /**
     * Stays true when no arguments are set, so the current endpoint is used.
     */
    private var mIsCurrentTab = true
    private var mSchemeWiseItemList = ArrayList<SchemeWiseItemData>()

    /** Factory methods */
    companion object {

        // The route that fills the arguments; a fragment made with the bare constructor gets an
        // empty id and the current tab.
        @JvmStatic
        fun newInstance(schemeId: String, isCurrentTab: Boolean): ChamakteSitareDetailFragment {
            val fragment = ChamakteSitareDetailFragment()
            val args = Bundle()
            args.putString(SCHEME_ID, schemeId)
            args.putBoolean(IS_CURRENT_TAB, isCurrentTab)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The "" default keeps the field non-null even when the key is absent.
            mSchemeId = it.getString(SCHEME_ID, "")
            mIsCurrentTab = it.getBoolean(IS_CURRENT_TAB, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //View Binding
        mBinding = FragmentChamakteSitareDetailBinding.inflate(inflater, container, false)
        val view = mBinding.root
        mViewCommonData = ViewCommonData(activity, mBinding.rlContainer, null, null)
        setUpRecyclerView()
        callSchemeWiseItemListApi()
        return view
    }

    private fun callSchemeWiseItemListApi() {
        // With the flag true the URL is baseApi + "getSchemeWiseItemList"; with it false the
        // suffix is "getSchemeWiseItemListPast".
        val url = if(mIsCurrentTab) {
            Utility.getInstance().getInitialAPIData(context).baseApi + "getSchemeWiseItemList"
        }else {
            Utility.getInstance().getInitialAPIData(context).baseApi + "getSchemeWiseItemListPast"
        }
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["schemeid"] = mSchemeId
        params["ClientSecret"] = "ClientSecret"
        // The tag "SCHEME_WISE_ITEM_LIST" comes back as responseCode, and volleyResponse acts only
        // on that code.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "SCHEME_WISE_ITEM_LIST", url,
            params, this, null,null, 0,null
        )
    }

    private fun setUpRecyclerView() {
        // recyclerview list
        mSchemeWiseItemList = ArrayList()
        // The adapter keeps the list passed here. Reassigning mSchemeWiseItemList later does not
        // change that reference, so new rows arrive only through addAllItems.
        mAdapter = object : BaseGenericRecyclerViewAdapter<SchemeWiseItemData>(mSchemeWiseItemList) {
            // Only one row layout exists, so every position uses view type 0.
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemChamakteSitareDetailListBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
                return ChamakteSitareItemViewHolder(binding)
            }

            // The cast holds because setViewHolder only ever creates ChamakteSitareItemViewHolder.
            override fun onBindData(holder: RecyclerView.ViewHolder?, schemeWiseItemData: SchemeWiseItemData) {
                (holder as ChamakteSitareItemViewHolder).binding.tvItemName.text = schemeWiseItemData.itemName
            }
        }
        mBinding.rvList.setHasFixedSize(true)
        mBinding.rvList.adapter = mAdapter
    }

    /**
     * Expects a JSON array whose first object holds a "data" array. A parse failure or a missing
     * first object throws inside the try, is printed and shown in a toast, and leaves the list as
     * it was. A missing "data" array is silently skipped.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val responseJSONArray = JSONArray(response)
            val responseJSONObject = responseJSONArray.optJSONObject(0)
            val jSONArray = responseJSONObject.optJSONArray("data")
            // The body is parsed before the code is checked, so a reply under another code can
            // still reach the toast on bad JSON. For example, [{"data":[...]}] under this code
            // fills the list.
            if (responseCode == "SCHEME_WISE_ITEM_LIST" && jSONArray != null) {
                mSchemeWiseItemList = CreateDataAccess.getInstance().getSchemeWiseItemList(jSONArray)
                mAdapter?.addAllItems(mSchemeWiseItemList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context?.let { Toast.makeText(it, "Something went wrong", Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * No retry is made, and the list keeps whatever it held before.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(context, response?.message, Toast.LENGTH_SHORT).show()
    }
}
