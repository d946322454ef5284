/*
 * Shows net values of items for one division and category, grouped under sub-category headers. The
 * division spinner is filled first, and each division choice posts a category request. Its reply
 * fills the category spinner, and each category choice posts an item request. Both replies come
 * back to volleyResponse by tag. The item reply rebuilds a flat list of headers and rows, one tab
 * per header, and SubCatPosition, which must stay index-aligned so tabs, scrolling and the search
 * box can map to list positions.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.valrovex.goldmedal.executiveapp.ui.sales

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentNetLandingHomeBinding
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.SubCategotyItemsAdapter
import com.valrovex.goldmedal.executiveapp.ui.sales.model.CategoryByDivision
import com.valrovex.goldmedal.executiveapp.ui.sales.model.SubCategoryItemsByCat
import com.google.android.material.tabs.TabLayout

import org.json.JSONArray
import org.json.JSONObject

class NetLandingFragment : Fragment(), VolleyResponse, RetryAPICallBack {

    /**
     * Assigned in onCreateView and read from onActivityCreated onward, so no listener may touch it
     * before the view exists.
     */
    private lateinit var mBinding: FragmentNetLandingHomeBinding

    /**
     * Read with !! by populateCategorySpinner; onActivityCreated sets it to an empty list so it is
     * non-null before any reply arrives.
     */
    var arrCatByDivision: ArrayList<CategoryByDivision>? = null
    /**
     * Index i here equals adapter position i, so search results and SubCatPosition entries can be
     * passed straight to scrollToPositionWithOffset.
     */
    var arrSubCategoryItems: ArrayList<SubCategoryItemsByCat>? = null
    var strCIN: String = ""

    /**
     * Sent as the CatId parameter and overwritten on every category-spinner selection.
     */
    var CatId: String? = ""

    // Adapter position of each sub-category section header, indexed by tab position
    var SubCatPosition: ArrayList<Int> = ArrayList()

    var adapterSubCategory: SubCategotyItemsAdapter? = null

    /**
     * Sent as the Div parameter; replaced by the divNo of whichever division the spinner selects.
     */
    var DivId: String? = "1"

    /**
     * Passed only to the item request; the category request gets null in that slot.
     */
    private var viewCommonData: ViewCommonData? = null

    companion object {
        fun newInstance(): NetLandingFragment {
            return NetLandingFragment()
        }
    }

    /**
     * Joins the base URL with the categoryDivisionWise path, then posts ExId, ClientSecret and Div
     * under the NET_LANDING_CAT_BY_DIV tag, which volleyResponse uses to route the reply to the
     * category spinner.
     */
    fun apiGetCategoryByDivision() {
        val URL =
            Utility.getInstance().getInitialAPIData(context).baseApi + Utility.getInstance()
                .getInitialAPIData(context).categoryDivisionWise
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "CLIENT_SECRET_PLACEHOLDER"
        // A null DivId is sent as an empty param value.
        params["Div"] = DivId ?: ""
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "NET_LANDING_CAT_BY_DIV",
            URL,
            params,
            this,
            null,
            null,
            0,
            null
        )
    }

    /**
     * Same request shape as apiGetCategoryByDivision but with the netlandingcatwise path and
     * CatId, tagged NET_LANDING_ITEM_BY_CAT so the reply rebuilds the item list and tabs.
     */
    fun apiGetItemListByCategory() {
        val URL =
            Utility.getInstance().getInitialAPIData(context).baseApi + Utility.getInstance()
                .getInitialAPIData(context).netlandingcatwise

        val listParam = HashMap<String, String>()
        listParam["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        listParam["ClientSecret"] = "CLIENT_SECRET_PLACEHOLDER"
        // A null CatId is sent as an empty param value.
        listParam["CatId"] = CatId ?: ""

        VConnectivity.getInstance(context).postVolleyDataStringObject(
                context,
                "NET_LANDING_ITEM_BY_CAT",
                URL,
                listParam,
                this,
                viewCommonData,
                null,
                0,
                null
        )
    }

    /**
     * Only rows get isRow set to true here; the search watcher uses isRow to decide whether to
     * match itemName or the section name.
     */
    private fun createRow(name: String?, id: Int?, net:Double?): SubCategoryItemsByCat {
        var row = SubCategoryItemsByCat()
        row.itemId = id
        row.itemName = name
        row.netvalue=net
        row.isRow = true
        return row
    }

    /**
     * A header carries only the section name; no item id, name or net value is set.
     */
    private fun createSection(name: String): SubCategoryItemsByCat {
        var section = SubCategoryItemsByCat()
        section.section = name
        return section
    }

    /**
     * Each call replaces the adapter and listener, so a fresh category list fully replaces the old
     * choices; ArrayAdapter shows each entry through its toString.
     */
    private fun populateCategorySpinner() {
        val adapter = context?.let { ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, arrCatByDivision!!) }
        mBinding.categorySpinner.adapter = adapter
        mBinding.categorySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                val item = adapter?.getItem(position)
                // Choosing a category immediately posts a new item request, whose reply discards
                // the current list and tabs.
                CatId = item?.catID.toString()
                apiGetItemListByCategory()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }
    }

    private fun populateDivisionSpinner() {
        // Entries whose divNo is "0" are dropped; for divisions numbered "0", "1" and "2" only "1"
        // and "2" are offered.
        val divisions = Utility.getInstance().getDivisionList(requireContext()).filter { it.divNo != "0" }
        val adapter = context?.let { ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, divisions) }
        mBinding.divisionSpinner.adapter = adapter
        mBinding.divisionSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                val item = adapter?.getItem(position)
                DivId = item?.divNo
                // Each division change refetches categories, which swaps the category adapter and
                // can in turn trigger a new item request.
                apiGetCategoryByDivision()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }
    }

    override fun errorResponse(err: VolleyError?, responseCode: String?) { }

    /**
     * The overlay comes from mBinding, so this must run after onCreateView. The lists are reset to
     * empty so the search and tab listeners never see null. populateDivisionSpinner runs last, so
     * every listener is registered before the first request starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewCommonData = ViewCommonData(context, mBinding.rlOverlay, null, this)
        SubCatPosition = ArrayList()
        arrSubCategoryItems = ArrayList()
        arrCatByDivision = ArrayList()

        mBinding.etSearchItem.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Linear scan in list order that scrolls the first case-insensitive match to the
                // top and stops. Typing "led" over [header "Lights", row "LED bulb"] skips index 0
                // and scrolls to index 1. Empty text matches the first entry with a non-null name,
                // returning the list to its start.
                for(i in 0 until arrSubCategoryItems!!.size)
                {
                    if(arrSubCategoryItems!![i].isRow)
                    {
                        var strName = arrSubCategoryItems!![i].itemName
                        if (strName?.toLowerCase()?.contains(s.toString().toLowerCase()) == true
                            || arrSubCategoryItems!![i].itemName?.toLowerCase()?.contains(s.toString().toLowerCase()) == true) {
                            val layoutManager: LinearLayoutManager =
                                mBinding.rvItems.getLayoutManager() as LinearLayoutManager
                            layoutManager.scrollToPositionWithOffset(i, 0)

                            break
                        }
                    }
                    else
                    {
                        // Header entries are matched by their section name, so typing a
                        // sub-category name jumps to its header.
                        var strName = arrSubCategoryItems!![i].section
                        if (strName?.toLowerCase()?.contains(s.toString().toLowerCase()) == true) {
                            val layoutManager: LinearLayoutManager =
                                mBinding.rvItems.getLayoutManager() as LinearLayoutManager
                            layoutManager.scrollToPositionWithOffset(i, 0)

                            break
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }
        })

        mBinding.tablayoutSubCategories.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                val layoutManager: LinearLayoutManager =
                    mBinding.rvItems.getLayoutManager() as LinearLayoutManager
                // Tab index i maps to the header position stored at SubCatPosition[i], because
                // each tab and its position are added together in volleyResponse.
                val position = SubCatPosition[tab.position]
                layoutManager.scrollToPositionWithOffset(position, 0)

            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        mBinding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Returns -1 when no item is fully visible; indexOf(-1) is then -1, so no tab
                // changes.
                var currectOffset =
                    (recyclerView.getLayoutManager() as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                // Only header positions appear in SubCatPosition. With positions [0, 4, 9], a
                // first fully visible item at 4 selects tab 1, and a row at 5 leaves the current
                // tab selected.
                var index: Int = SubCatPosition.indexOf(currectOffset)

                if (index >= 0) {
                    var tab = mBinding.tablayoutSubCategories.getTabAt(index)!!
                    // Selecting a tab that was not already selected also fires onTabSelected,
                    // which scrolls that header to the top.
                    tab.select()
                }
            }
        })

        populateDivisionSpinner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The findItem results are used without null checks, so the host menu must already contain
        // all three ids.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_filter).isVisible = false
        menu.findItem(R.id.action_favorite).isVisible = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentNetLandingHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_favorite -> {
                // The favorite action opens NetLandingFavoritesActivity; other items go to the
                // default handling.
                startActivity(Intent(activity, NetLandingFavoritesActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun retryPageLoad() {
    }

    /**
     * Both requests report here and are told apart by the tag passed to
     * postVolleyDataStringObject. Any parse failure is swallowed. A false result or an empty category
     * list leaves the previous list and tabs in place; an empty item list empties them.
     */
    override fun volleyResponse(resp: String?, responseCode: String?) {
        try {

            // The reply must be a JSON array whose first element is an object holding result and
            // data. A null or non-array body, or a missing first object, throws and is caught
            // below.
            val root = JSONArray(resp)
            val jsonObj: JSONObject = root.optJSONObject(0)
            val replyResult = jsonObj.optBoolean("result")
            var arrData = jsonObj.optJSONArray("data")

            if (responseCode.equals("NET_LANDING_ITEM_BY_CAT", true)) {

                if (replyResult) {
                    if (arrData != null) {
                        var strSubCat: String = ""
                        // The list, positions and tabs are cleared together so their indices stay
                        // aligned.
                        arrSubCategoryItems = ArrayList()
                        SubCatPosition = ArrayList()
                        mBinding.tablayoutSubCategories.removeAllTabs()

                        for (i in 0 until arrData.length()) {
                            var obj = arrData.optJSONObject(i)
                            // Start a new section and tab whenever the sub-category changes
                            if (!strSubCat.equals(obj.optString("subCat"), true)) {
                                strSubCat = obj.optString("subCat")
                                arrSubCategoryItems!!.add(createSection(strSubCat))
                                // Records the header's index just after adding it, i.e. its
                                // adapter position.
                                SubCatPosition.add(arrSubCategoryItems!!.size - 1)
                                mBinding.tablayoutSubCategories.addTab(mBinding.tablayoutSubCategories.newTab().setText(strSubCat))
                            }
                            arrSubCategoryItems!!.add(
                                createRow(
                                    obj.optString("itemName"),
                                    obj.optInt("itemId"),
                                    obj.optDouble("netvalue")
                                )
                            )
                        }
                        // A new adapter is built on every item reply instead of updating the old
                        // one.
                        adapterSubCategory = SubCategotyItemsAdapter(requireContext(), arrSubCategoryItems?: ArrayList<SubCategoryItemsByCat>())
                        mBinding.rvItems.adapter = adapterSubCategory
                    }
                }
            }else if (responseCode.equals("NET_LANDING_CAT_BY_DIV", true)) {

                if (replyResult){
                    // An empty category list keeps the previous spinner contents.
                    if (arrData != null && arrData.length() > 0) {

                        // CreateDataAccess converts the data array into the category list that
                        // backs the spinner.
                        arrCatByDivision = CreateDataAccess.getInstance().getNetLandingCatByDiv(arrData)

                        populateCategorySpinner()
                    }
                }
            }

        }catch (ex: java.lang.Exception) {

        }
    }
}
