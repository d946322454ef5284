/*
 * Lets the user search items, post the query to the server and pick a result from an autocomplete
 * dropdown, which fills an item card and builds three detail views for the Analysis, DealerWise
 * and Product Issues tabs. A search reply arrives through volleyResponse and becomes the dropdown
 * adapter. Picking an item sets mItemId and the three view fields. Tab selection attaches the
 * stored view to its container only when that container is empty. Clearing the search text calls
 * resetPage, which hides everything and drops the views, so tabs show nothing until the next pick.
 */
package com.valrovex.goldmedal.executiveapp.ui.salesanalysis

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.toast
import com.valrovex.goldmedal.executiveapp.data.model.SalesAnalysisSearchData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.DialogSearchableListBinding
import com.valrovex.goldmedal.executiveapp.databinding.FragmentSalesAnalysisBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import org.json.JSONArray

class SalesAnalysisFragment : Fragment(), VolleyResponse {
    private lateinit var mBinding: FragmentSalesAnalysisBinding
    private var mSalesAnalysisView: AnalysisView? = null
    private var mDealerWiseView: DealerWiseView? = null
    private var mProductIssuesView: ProductIssuesView? = null
    /**
     * Main-thread handler used only by refreshData's delayed rebuild; its pending posts are
     * cleared in onDestroyView.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private var mIsHierarchy: Boolean = false
    /**
     * Set from the picked item's sLno; empty until an item is picked, and refreshData does nothing
     * while it is empty.
     */
    private var mItemId: String = ""

    private val mDealerNameArray = ArrayList<String>()

    companion object {
        @JvmStatic
        fun newInstance(): SalesAnalysisFragment {
            return SalesAnalysisFragment()
        }
    }

    private fun callSearchApi(search: String) {
        // The request tag SALES_ANALYSIS_SEARCH is handed back as responseCode, which selects the
        // matching branch in volleyResponse; replies with any other tag are ignored there.
        val url = Utility.getInstance().getInitialAPIData(context).baseApi + "ExecutiveDivisionWiseItem"
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "<CLIENT_SECRET>"
        params["Search"] = search
        VConnectivity.getInstance(context).postVolleyDataStringObject(context, "SALES_ANALYSIS_SEARCH", url, params, this, null, null, 0, null)
    }

    private fun openSearchDialog() {
        // With no names in the list, no dialog is built or shown.
        if (mDealerNameArray.isEmpty())
            return
        val dialogBinding = DialogSearchableListBinding.inflate(layoutInflater)
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyRounded_MaterialComponents_MaterialAlertDialog).setView(dialogBinding.root)
        val dialog = builder.show()
        dialog.setCancelable(true)
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mDealerNameArray)
        dialogBinding.listView.adapter = adapter
        dialogBinding.btnOk.visibility = View.GONE
        dialogBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each keystroke filters the adapter by the typed text, so the list narrows as the
            // user types.
            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.filter.filter(input)
            }
        })
        dialogBinding.listView.setOnItemClickListener { _, _, _, _ ->
            dialog.dismiss()
        }
    }

    /**
     * Passing null blanks all four fields, which is how resetPage clears the card.
     */
    private fun populateItemCard(data: SalesAnalysisSearchData?) {
        mBinding.tvDivisionNameValue.text = data?.divisionName ?: ""
        mBinding.tvCategoryNameValue.text = data?.categoryName ?: ""
        mBinding.tvItemDescriptionValue.text = data?.itemDescription ?: ""
        mBinding.tvItemCodeValue.text = data?.itemCode ?: ""
    }

    /**
     * Nulling the three view fields as well as emptying the containers means a later tab selection
     * finds null and adds nothing until a new item is picked.
     */
    private fun resetPage() {
        populateItemCard(null)
        mBinding.tvSalesTxt.visibility = View.GONE
        mBinding.cvTabLayout.visibility = View.GONE
        mBinding.llSalesAnalysis.visibility = View.GONE
        mBinding.llDealerWise.visibility = View.GONE
        mBinding.llProductIssues.visibility = View.GONE
        mSalesAnalysisView = null
        mDealerWiseView = null
        mProductIssuesView = null
        mBinding.llSalesAnalysis.removeAllViews()
        mBinding.llDealerWise.removeAllViews()
        mBinding.llProductIssues.removeAllViews()
    }

    /**
     * Any failed request only shows a generic toast; the page and any shown item stay as they
     * were.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        context?.toast("Server Error")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentSalesAnalysisBinding.inflate(inflater, container, false)

        mBinding.tablayout.addTab(mBinding.tablayout.newTab().setText("Analysis"))
        mBinding.tablayout.addTab(mBinding.tablayout.newTab().setText("DealerWise"))
        mBinding.tablayout.addTab(mBinding.tablayout.newTab().setText("Product Issues"))

        val prefs = context?.getSharedPreferences("viewas", Context.MODE_PRIVATE)
        // A missing key reads as true; the flag is later passed to DealerWiseView and
        // ProductIssuesView when an item is picked.
        mIsHierarchy = prefs?.getBoolean("isHeirarchy", true)!!

        mBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Tabs are matched by their label text, so these strings must stay equal to the labels
            // added above. The childCount check attaches each view once per pick: after a pick,
            // llSalesAnalysis already holds AnalysisView, so the Analysis tab adds nothing, while
            // the first DealerWise selection adds mDealerWiseView to its empty container.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabName = tab?.text
                if (tabName == "Analysis") {
                    if (mBinding.llSalesAnalysis.childCount == 0) {
                        mSalesAnalysisView?.let { mBinding.llSalesAnalysis.addView(it) }
                    }
                    mBinding.llSalesAnalysis.visibility = View.VISIBLE
                    mBinding.llDealerWise.visibility = View.GONE
                    mBinding.llProductIssues.visibility = View.GONE
                } else if (tabName == "DealerWise") {
                    if (mBinding.llDealerWise.childCount == 0)
                        mDealerWiseView?.let { mBinding.llDealerWise.addView(it) }
                    mBinding.llDealerWise.visibility = View.VISIBLE
                    mBinding.llSalesAnalysis.visibility = View.GONE
                    mBinding.llProductIssues.visibility = View.GONE
                } else if (tabName == "Product Issues") {
                    if (mBinding.llProductIssues.childCount == 0)
                        mProductIssuesView?.let { mBinding.llProductIssues.addView(it) }
                    mBinding.llProductIssues.visibility = View.VISIBLE
                    mBinding.llSalesAnalysis.visibility = View.GONE
                    mBinding.llDealerWise.visibility = View.GONE
                }
            }
        })

        // The query is posted before the Analysis tab is selected, so the tab selection does not
        // wait for the reply.
        mBinding.btnSearch.setOnClickListener {
            val searchedText = mBinding.etSearch.text
            Utility.getInstance().hideKeyboard(context)
            callSearchApi(searchedText.toString())
            mBinding.tablayout.selectTab(mBinding.tablayout.getTabAt(0))
        }

        // The cast holds because volleyResponse fills the dropdown with SalesAnalysisSearchData
        // items.
        mBinding.etSearch.setOnItemClickListener { parent, _, position, _ ->
            val selectedItem = parent.getItemAtPosition(position) as SalesAnalysisSearchData
            populateItemCard(selectedItem)
            mItemId = selectedItem.sLno
            mBinding.tvSalesTxt.visibility = View.VISIBLE
            mBinding.cvTabLayout.visibility = View.VISIBLE
            mBinding.llSalesAnalysis.visibility = View.VISIBLE

            // Fresh views are built on every pick, replacing those of the last item.
            mSalesAnalysisView = AnalysisView(context, null, mItemId)
            mDealerWiseView = DealerWiseView(context, null, mIsHierarchy, selectedItem)
            mProductIssuesView = ProductIssuesView(context, null, mIsHierarchy, mItemId)

            // All three containers are cleared, but only the Analysis view is added now; the other
            // two containers stay empty, so tab selection attaches the new views on first visit.
            mBinding.llSalesAnalysis.removeAllViews()
            mBinding.llDealerWise.removeAllViews()
            mBinding.llProductIssues.removeAllViews()
            mBinding.llSalesAnalysis.addView(mSalesAnalysisView)

        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only a fully empty field resets the page; editing the text without clearing it keeps
            // the current item shown.
            override fun afterTextChanged(input: Editable?) {
                if (input.toString().isEmpty())
                    resetPage()
            }
        })

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending refreshData posts are removed so the delayed block cannot run against a
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null)
        mSalesAnalysisView = null
        mDealerWiseView = null
        mProductIssuesView = null
    }

    /**
     * Rebuilds only the Product Issues view for the current item, after a 1000 ms delay, replacing
     * whatever that container held.
     */
    fun refreshData() {
        if (mItemId.isNotEmpty()) {
            mHandler.postDelayed({
                mProductIssuesView = ProductIssuesView(context, null, mIsHierarchy, mItemId)
                mBinding.llProductIssues.removeAllViews()
                mBinding.llProductIssues.addView(mProductIssuesView)
            }, 1000)
        }
    }

    /**
     * The reply must be a JSON array whose first object carries message and data; a reply that is
     * not an array, or an empty array, ends in the catch, which only prints the stack trace.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val jsonArray = JSONArray(response)
            val jsonObject = jsonArray.optJSONObject(0)
            val message = jsonObject.optString("message")
            val successArray = jsonObject.optJSONArray("data")
            when (responseCode) {
                "SALES_ANALYSIS_SEARCH" -> {
                    if (successArray != null) {
                        val items = CreateDataAccess.getInstance().getSalesAnalysisItemList(successArray)
                        // If the fragment has no context the adapter is null, and the field gets
                        // no results.
                        val adapter = context?.let { ArrayAdapter<SalesAnalysisSearchData>(it, android.R.layout.simple_dropdown_item_1line, items) }
                        mBinding.etSearch.setAdapter(adapter)
                        // Very high threshold so the dropdown opens only when results are shown explicitly
                        mBinding.etSearch.threshold = Int.MAX_VALUE
                        // The dropdown is opened directly, so the results appear as soon as the
                        // reply is handled.
                        mBinding.etSearch.showDropDown()
                    } else {
                        context?.toast(message)
                        resetPage()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
