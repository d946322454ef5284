/*
 * Shows a searchable list of point-scheme entries for the logged-in executive. On view creation it
 * requests the scheme names, which fill an autocomplete dropdown; picking a name requests that
 * scheme's entries, and the rows appear in a RecyclerView. Both requests report back to
 * volleyResponse, which uses the request tag to choose the branch. The full entry list and the
 * selected scheme type are shared state: the search box filters that list, and tapping a row opens
 * a detail fragment for the row and the selected type.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.common.toast
import com.valrovex.goldmedal.executiveapp.data.model.JalsaSchemeItemData
import com.valrovex.goldmedal.executiveapp.data.model.JalsaSchemeTypeData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentJalsaSchemeBinding
import com.valrovex.goldmedal.executiveapp.databinding.JalsaSchemeRowBinding
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.JalsaSchemeViewHolder
import org.json.JSONArray
import java.util.ArrayList
import java.util.HashMap

/**
 * Bundle key under which newInstance stores the header and onCreate reads it back.
 */
private const val ARG_HEADER = "param1"

class JalsaSchemeFragment : Fragment(), VolleyResponse {

    private var header: String? = null

    private lateinit var mBinding: FragmentJalsaSchemeBinding
    private var mAdapter: BaseGenericRecyclerViewAdapter<JalsaSchemeItemData>? = null
    /**
     * Unfiltered entries from the latest list response; filterList always searches this list, not
     * what the adapter is showing.
     */
    private var mSchemeList = arrayListOf<JalsaSchemeItemData>()
    private var mSchemeId: Int = 0
    private lateinit var mViewCommonData: ViewCommonData
    private var mAdapterScheme: ArrayAdapter<JalsaSchemeTypeData>? = null
    /**
     * Set when the user picks a dropdown item; read when building the list request and when
     * opening a row's detail.
     */
    private var mSelectedSchemeType: JalsaSchemeTypeData? = null

    /**
     * Posts the executive id, client secret and selected scheme id to the GetPointSchemeStar
     * endpoint. The JALSA_SCHEME_LIST tag routes the reply to the list branch of volleyResponse.
     */
    private fun callSchemeListApi() {
        val mHostURL =
            Utility.getInstance().getInitialAPIData(context).baseApi + "GetPointSchemeStar"
        val exId = Utility.getInstance().getLoginData(context).execSlno
        val inputParams = HashMap<String, String>()
        inputParams["ExId"] = exId
        inputParams["ClientSecret"] = "abc"
        // Sends the selected type's slno as text, so a type with slno 7 sends "7".
        inputParams["SchemeId"] = (mSelectedSchemeType?.slno).toString()
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "JALSA_SCHEME_LIST", mHostURL, inputParams, this, null, null,
            0, null
        )
    }

    /**
     * Requests the scheme names under the JALSA_SCHEME_TYPE tag; onCreateView calls it once per
     * view creation.
     */
    private fun callSchemeTypeApi() {
        val mHostURL = Utility.getInstance().getInitialAPIData(context).baseApi + "GetPointSchemeNames"
        val exId = Utility.getInstance().getLoginData(context).execSlno
        val inputParams = HashMap<String, String>()
        inputParams["ExId"] = exId
        inputParams["ClientSecret"] = "abc"
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "JALSA_SCHEME_TYPE", mHostURL, inputParams, this, null, null,
            0, null
        )
    }

    private fun filterList(text: String?) {
        // An empty query restores the full list; a null query matches nothing
        if (text != null && text.isEmpty()) {
            mViewCommonData.hide("NDA")
            mAdapter?.addAllItems(mSchemeList)
            return
        }
        val filterList = arrayListOf<JalsaSchemeItemData>()
        mSchemeList.forEach { item ->
            if (text?.let { item.displayName.contains(it, true) } == true) {
                filterList.add(item)
            }
        }
        mAdapter?.addAllItems(filterList)
        // An empty filtered result shows the "NDA" overlay; any match hides it again.
        if (filterList.isEmpty()) {
            mViewCommonData.show("NDA")
        } else {
            mViewCommonData.hide( "NDA" )
        }

    }

    private fun setClickListeners() {
        mBinding.svJalsaScheme.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                filterList(newText)
                // Both typing and submitting re-run the filter; returning false leaves the
                // SearchView's default handling in place.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                filterList(query)
                return false
            }
        })
    }

    private fun setSchemeAdapter(dataList: ArrayList<JalsaSchemeTypeData>) {
        // The dropdown text for each item is whatever ArrayAdapter renders for a
        // JalsaSchemeTypeData. With no context, a null adapter is set.
        mAdapterScheme = context?.let {
            ArrayAdapter<JalsaSchemeTypeData>(
                it,
                R.layout.support_simple_spinner_dropdown_item, dataList
            )
        }
        mBinding.autoCompleteJalsaScheme.setAdapter(
            mAdapterScheme
        )
        // Each pick stores the chosen type and at once requests its entries, so choosing a
        // different type replaces the list on the next response.
        mBinding.autoCompleteJalsaScheme.setOnItemClickListener { parent, view, position, id ->
            val schemeType: JalsaSchemeTypeData = parent.getItemAtPosition(position) as JalsaSchemeTypeData
            mSelectedSchemeType = schemeType
            callSchemeListApi()
        }
    }

    private fun setUpRecyclerView() {
        mSchemeList = arrayListOf()
        // Starts from an empty list, so nothing shows until the first list response arrives.
        mAdapter = object : BaseGenericRecyclerViewAdapter<JalsaSchemeItemData>(mSchemeList) {
            // All rows share one layout, so a single view type is enough.
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val binding = JalsaSchemeRowBinding.inflate( LayoutInflater.from( parent?.context ), parent, false )
                return JalsaSchemeViewHolder(binding)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: JalsaSchemeItemData?) {
                (holder as JalsaSchemeViewHolder).binding.apply {
                    tvJalsaSchemeRowPartyName.text = data?.displayName
                    tvJalsaSchemeRowCurrentSlab.text = data?.gift
                    tvJalsaSchemeRowNextSlab.text = data?.nextGift
                    tvJalsaSchemeRowTotalSales.text = data?.totalSale
                    tvJalsaSchemeRowTotalPoints.text = data?.totalPoint
                    // Loads the current and next gift images. The placeholder icon appears when a
                    // load fails.
                    context?.let {
                        Glide.with(it)
                            .load(data?.giftImage)
                            .error(R.drawable.no_image_icon)
                            .into( imvJalsaSchemeRowCurrentSlab )
                        Glide.with(it)
                            .load(data?.nextGiftImage)
                            .error(R.drawable.no_image_icon)
                            .into( imvJalsaSchemeRowNextSlab )
                    }
                    // The detail fragment gets the row's cin plus the type selected when the row
                    // is tapped. This requires the hosting activity to be a DealerScreenContainer.
                    root.setOnClickListener {
                        (context as DealerScreenContainer).replaceFragment(
                            data?.let { item ->
                                mSelectedSchemeType?.let { type ->
                                    JalsaSchemeDetailFragment.newInstance(item.cin, type)
                                }
                            },
                            "JALSA_SCHEME_DETAIL",
                            true
                        )
                    }
                }
            }
        }
        mBinding.rvJalsaScheme.adapter = mAdapter
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        // Network errors only show a toast when a localized message exists; the list and overlay
        // are left unchanged.
        response?.localizedMessage?.let { context?.toast(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts into options-menu callbacks so that onCreateOptionsMenu can hide the shared search
        // action.
        setHasOptionsMenu(true)
        arguments?.let {
            header = it.getString(ARG_HEADER)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuItem = menu.findItem(R.id.action_search)
        // Hides the menu search action; filtering here goes through the SearchView in the
        // fragment's own layout.
        menuItem.isVisible = false
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentJalsaSchemeBinding.inflate(inflater, container, false)
        // Manages the "NDA" state by toggling between the content layout and the overlay layout.
        mViewCommonData = ViewCommonData(
            context, mBinding.rlJalsaSchemeContent, mBinding.rlJalsaSchemeOverlay,
            null
        )
        // The adapter must exist before any response can arrive, because the list branch of
        // volleyResponse passes results to mAdapter.
        setClickListeners()
        setUpRecyclerView()
        callSchemeTypeApi()
        return mBinding.root
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        // The reply must be a JSON array whose first object holds data, message and result.
        // Success is judged only by whether data is present.
        val rootArray = JSONArray(response)
        val rootObject = rootArray.optJSONObject(0)
        val dataArray = rootObject.optJSONArray("data")
        val message = rootObject.optString("message")
        val result = rootObject.optBoolean("result")

        if (responseCode == "JALSA_SCHEME_TYPE") {
            if (dataArray != null) {
                // The dropdown is filled only when the parser returns a list; a null return leaves
                // it unchanged.
                CreateDataAccess.getInstance().getJalsaSchemeTypeList(dataArray)?.let {
                    setSchemeAdapter(it)
                }
            } else {
                context?.toast(message)
            }
        } else if (responseCode == "JALSA_SCHEME_LIST") {
            if (dataArray != null) {
                mViewCommonData.hide("NDA")
                // Replaces the stored full list, so later searches run against the new scheme's
                // entries.
                mSchemeList = CreateDataAccess.getInstance().getJalsaSchemeItemList(dataArray)
                mAdapter?.addAllItems(mSchemeList)
            } else {
                // With no data the list is left as it was, and the "NDA" overlay plus the server
                // message are shown.
                mViewCommonData.show( "NDA" )
                context?.toast(message)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(header: String) =
            JalsaSchemeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_HEADER, header)
                }
            }
    }
}
