/*
 * Loads the sales quantity rows for one scheme from the server and lists them, with a searchable
 * dealer filter. onCreate reads the scheme id and tab flag from the arguments. onCreateView builds
 * the list, sends the POST request and wires up the filter button. volleyResponse fills the full
 * row list and the dealer name list, and both the filter dialog and filterByDealerName work from
 * these two shared lists. Before a response arrives, the filter button does nothing.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.SalesQuantityData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.DialogSearchableListBinding
import com.valrovex.goldmedal.executiveapp.databinding.FragmentSalesQuantityBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemSalesQuantityBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ChamakteSitareSalesViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.json.JSONArray

/**
 * Argument key for the scheme id; the tab flag uses the literal "is_current_tab" in both
 * newInstance and onCreate, so those two strings must stay equal.
 */
private const val SCHEME_ID = "scheme_id"

class SalesQuantityFragment : Fragment(), VolleyResponse {
    private lateinit var mBinding: FragmentSalesQuantityBinding
    private var mViewCommonData: ViewCommonData? = null
    private var mSchemeId: String? = null
    /**
     * Stays true when no arguments are given, which selects the current-scheme endpoint.
     */
    private var mIsCurrentTab: Boolean = true

    private var mAdapter: BaseGenericRecyclerViewAdapter<SalesQuantityData>? = null
    /**
     * Full, unfiltered rows from the last response; each filter choice is applied to this list,
     * never to what the adapter shows.
     */
    private var mSalesList: ArrayList<SalesQuantityData> = ArrayList()
    /**
     * Holds "All" followed by each distinct dealer name in first-seen order; stays empty until a
     * response is parsed.
     */
    private val mDealerNameArray = ArrayList<String>()
    private var mSelectFilter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mSchemeId = it.getString(SCHEME_ID)
            mIsCurrentTab = it.getBoolean("is_current_tab")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSalesQuantityBinding.inflate(inflater, container, false)
        mViewCommonData = ViewCommonData(activity, mBinding.rlContainer, null, null)
        // The adapter is created before the request is sent, so volleyResponse has an adapter to
        // fill.
        setUpRecyclerView()
        callSalesQuantityApi()
        clickListeners()
        return mBinding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(schemeId: String, isCurrentTab: Boolean): SalesQuantityFragment {
            val fragment = SalesQuantityFragment()
            val args = Bundle()
            args.putString(SCHEME_ID, schemeId)
            args.putBoolean("is_current_tab", isCurrentTab)
            fragment.arguments = args
            return fragment
        }
    }

    private fun callSalesQuantityApi() {
        // The tab flag picks between the current and past scheme endpoints; both take the same
        // parameters.
        var url: String = if (mIsCurrentTab) {
            Utility.getInstance().getInitialAPIData(context).baseApi + "getExecGCSSchemeWisesale"
        } else {
            Utility.getInstance().getInitialAPIData(context).baseApi + "getExecGCSSchemeWisesalePast"
        }
        val params = HashMap<String, String>()
        val userInfo = Utility.getInstance().getLoginData(context)
        params["ExId"] = userInfo.execSlno
        params["schemeid"] = mSchemeId ?: ""
        params["ClientSecret"] = "ClientSecret"

        // "SALES_QTY_LIST" is passed back as responseCode, and volleyResponse only handles rows
        // carrying that tag.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "SALES_QTY_LIST",
            url, params, this, mViewCommonData, null, 0, null
        )
    }

    private fun clickListeners() {
        mBinding.tvDealerFilter.setOnClickListener {
            if (mSalesList.isNotEmpty()) openFilterDialog()
        }
    }

    private fun filterByDealerName(dealerName: String?) {
        val filteredList: MutableList<SalesQuantityData> = java.util.ArrayList<SalesQuantityData>()
        // Choosing "All" shows every row again; any other value must equal partyname exactly,
        // including case.
        if (dealerName.equals("All")) {
            mAdapter?.addAllItems(mSalesList)

            return
        }

        for (details in mSalesList) {
            if (details.partyname == dealerName) {
                filteredList.add(details)
            }
        }
        // When no row matches, the "NDA" state is shown and the adapter is still given the empty
        // list.
        if (filteredList.isEmpty()) {
            mViewCommonData?.show("NDA")
        } else {
            mViewCommonData?.hide("NDA")
        }
        mAdapter?.addAllItems(filteredList)
    }

    private fun openFilterDialog() {
        if (mDealerNameArray.isEmpty()) return
        val dialogView = DialogSearchableListBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
            .setView(dialogView.root)
            .show()
        dialog.setCancelable(true)
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mDealerNameArray)
        dialogView.listView.adapter = adapter
        // The OK button is hidden because tapping a row applies the choice directly.
        dialogView.btnOk.visibility = View.GONE
        dialogView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Typing narrows the adapter's visible names, so list positions then refer to the
            // filtered names.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { adapter.filter.filter(p0) }
            override fun afterTextChanged(p0: Editable?) {}
        })
        // Because of that filtering, the name is read through adapter.getItem(pos) rather than
        // mDealerNameArray[pos].
        dialogView.listView.setOnItemClickListener { _, _, pos, _ ->
            mBinding.tvDealerFilter.text = adapter.getItem(pos)
            filterByDealerName(adapter.getItem(pos))
            dialog.dismiss()
        }
    }

    private fun setUpRecyclerView() {
        // The adapter starts with this empty list; volleyResponse later assigns a new list to
        // mSalesList, so rows reach the adapter only through addAllItems.
        mSalesList = ArrayList()
        mAdapter = object : BaseGenericRecyclerViewAdapter<SalesQuantityData>(mSalesList) {
            // Every row uses the same layout, so there is a single view type.
            override fun getViewType(position: Int): Int = 0
            override fun setViewHolder(
                parent: ViewGroup?,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return ChamakteSitareSalesViewHolder(ItemSalesQuantityBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
            }

            override fun onBindData(p0: RecyclerView.ViewHolder?, data: SalesQuantityData) {
                // The cast holds because setViewHolder only ever creates this holder type.
                val binding = (p0 as ChamakteSitareSalesViewHolder).binding
                binding.tvName.text = data.partyname
                binding.tvProductTxt.text = data.itemname
                binding.tvQtyTxt.text = data.sale
            }
        }
        mBinding.rvList.setHasFixedSize(true)
        mBinding.rvList.adapter = mAdapter
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // Expects a shape like [{"data":[...]}]. A null, non-array or empty response throws
            // here, and the catch below leaves the current rows unchanged.
            val jsonArray = JSONArray(response).optJSONObject(0).optJSONArray("data")
            if (responseCode.equals("SALES_QTY_LIST") && jsonArray != null) {
                mSalesList = CreateDataAccess.getInstance().getSalesQuantityList(jsonArray)
                mAdapter?.addAllItems(mSalesList)
                // Keep one entry per dealer for the filter dialog
                val partyNames: MutableSet<String> = HashSet()
                val uniquePartyList: MutableList<SalesQuantityData> = java.util.ArrayList()
                for (salesData in mSalesList) {
                    // HashSet.add returns false for a name it has already seen, so rows for
                    // dealers A, B, A produce the names A and B.
                    if (partyNames.add(salesData.partyname)) {
                        uniquePartyList.add(salesData)
                    }
                }
                // The list is cleared first so a repeated response does not duplicate names; the
                // example above gives ["All", "A", "B"].
                mDealerNameArray.clear()
                mDealerNameArray.add("All")
                for (salesData in uniquePartyList) mDealerNameArray.add(salesData.partyname)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun errorResponse(volleyError: VolleyError?, responseCode: String?) {
        // Failures only show the error message in a toast; the list and the filter keep their
        // previous contents.
        Toast.makeText(context, volleyError?.message, Toast.LENGTH_SHORT).show()
    }
}
