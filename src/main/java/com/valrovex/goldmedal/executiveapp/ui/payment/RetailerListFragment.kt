/*
 * Lists the retailers of one district for the logged-in executive and lets the user narrow them by
 * name or pincode. newInstance stores the district id in the arguments, and onCreate reads it
 * back. onCreateView wires the search box, builds the adapter over an empty list and posts the
 * request tagged "DISTRICT_WISE_RETAILER_DETAILER". volleyResponse stores the parsed
 * DistrictWiseRetailerDetail list in retailerList and shows it; each search change then rebuilds a
 * filtered list from retailerList and gives it to the adapter. The NDA view appears whenever the
 * shown list is empty.
 */
package com.valrovex.goldmedal.executiveapp.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.DistrictWiseRetailerDetail
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentRetailerListBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemRetailerSearchBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.RetailerViewHolder

import org.json.JSONArray

/**
 * Bundle key written by newInstance and read by onCreate; both must use this same key.
 */
private const val DISTRICT_ID_PARAM = "districtId"

class RetailerListFragment : Fragment(), VolleyResponse {

    /**
     * Set from the arguments in onCreate and sent to the server as districtid.
     */
    private var districtId: String? = null
    /**
     * Source for every search: it is replaced by each parsed response and never by filterList.
     * Each query is therefore matched against the full fetched list, not the last filtered one.
     */
    private var retailerList: ArrayList<DistrictWiseRetailerDetail>? = null
    private var adapter : BaseGenericRecyclerViewAdapter<DistrictWiseRetailerDetail>?=null

    private lateinit var binding: FragmentRetailerListBinding
    private var viewCommonData: ViewCommonData? = null

    /**
     * Creates the initial empty list and an adapter with a single view type (0), so every row uses
     * ItemRetailerSearchBinding and RetailerViewHolder.
     */
    private fun setUpRecyclerView(){
        retailerList = ArrayList()
        adapter = object : BaseGenericRecyclerViewAdapter<DistrictWiseRetailerDetail>(retailerList) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemRetailerSearchBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
                return RetailerViewHolder(binding)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: DistrictWiseRetailerDetail?) {
                // The cast holds because setViewHolder only returns RetailerViewHolder.
                val itemBinding = (holder as RetailerViewHolder).binding
                itemBinding.tvName.text = data?.name
                itemBinding.tvMobNo.text = data?.mobileNo
                itemBinding.tvAddress.text = data?.address
            }

        }
        binding.rvRetailers.adapter = adapter
    }

    /**
     * Posts ExId, ClientSecret and districtid to the endpoint built from the stored base API URL,
     * and skips the call while detached. The tag must match the responseCode check in
     * volleyResponse.
     */
    private fun callDistrictWiseRetailerDetailApi(){
        if (context != null){
            val mURL = Utility.getInstance().getInitialAPIData(context).baseApi + "GetExecDistrictWiseRetdetail"
            val params: HashMap<String, String> = HashMap()
            params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
            params["ClientSecret"] = "ClientSecret"
            params["districtid"] = districtId.toString()
            VConnectivity.getInstance(context).postVolleyDataStringObject(
                context, "DISTRICT_WISE_RETAILER_DETAILER",
                mURL, params, this, null, null, 0,null
            )
        }
    }

    private fun initViews() {
        // Submit and every text change both filter. Returning false lets SearchView also run its
        // default action.
        binding.searchViewRetailer.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                filterList(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterList(newText)
                return false
            }

        })
    }

    /**
     * A null query is ignored. Matching is a case-insensitive substring test on name or pincode.
     * For example, "ram" keeps "Ram Traders", "4110" keeps pincode "411001", and an empty query
     * matches everyone, so clearing the box restores the full list. Before any response,
     * retailerList is the empty list from setUpRecyclerView, so any query shows NDA.
     */
    private fun filterList(query: String?){
        if (query != null){
            try {
                val filteredList = ArrayList<DistrictWiseRetailerDetail>()
                for (i in retailerList!!) {
                    if (i.name.contains(query, ignoreCase = true) || i.pincode.contains(query, ignoreCase = true)) {
                        filteredList.add(i)
                    }
                }
                adapter?.addAllItems(filteredList)
                if (filteredList.isEmpty()) viewCommonData?.show("NDA")
                else viewCommonData?.hide("NDA")
            } catch (ex:Exception){
                // An exception here, such as retailerList still being null, is only logged, and
                // the shown rows are left as they were.
                ex.printStackTrace()
            }
        }
    }

    /**
     * A failed request only shows a toast; retailerList and the rows are kept.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Utility.showToast(context, "Server Error", Toast.LENGTH_SHORT)
    }

    companion object {
        @JvmStatic
        fun newInstance(districtId: String) =
            RetailerListFragment().apply {
                arguments = Bundle().apply {
                    putString(DISTRICT_ID_PARAM, districtId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu, which hides the host's search item, gets called.
        setHasOptionsMenu(true)
        arguments?.let {
            districtId = it.getString(DISTRICT_ID_PARAM)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.findItem(R.id.action_search).isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentRetailerListBinding.inflate(inflater, container, false)
        viewCommonData = ViewCommonData(activity, binding.root, null, null)
        initViews()
        setUpRecyclerView()
        // The request goes out last, once the search listener and the adapter are both in place.
        callDistrictWiseRetailerDetailApi()
        return binding.root
    }

    /**
     * Expects a JSON array whose first object holds a "data" array. Unparsable text or an empty
     * array throws inside the try and is only logged, which keeps the previous retailerList. A
     * null responseCode compares false and is ignored.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {

        try {
            val jsonArray = JSONArray(response)
            val jsonObject = jsonArray.optJSONObject(0)
            val dataArray = jsonObject.optJSONArray("data")

            if (responseCode.equals("DISTRICT_WISE_RETAILER_DETAILER")){
                if (dataArray != null) {
                    // Replaces retailerList itself rather than the adapter's initial list, so
                    // later searches filter this fetched data.
                    retailerList = CreateDataAccess.getInstance()
                        .getDistrictWiseRetailerDetailList(dataArray)
                    adapter?.addAllItems(retailerList)
                    if (retailerList!!.isEmpty()) viewCommonData?.show("NDA")
                    else viewCommonData?.hide("NDA")
                }else {
                    // A missing "data" key resets retailerList to empty, so later searches also
                    // find nothing and show NDA.
                    retailerList = ArrayList()
                    adapter?.addAllItems(retailerList)
                    viewCommonData?.show("NDA")
                }
            }
        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }
}
