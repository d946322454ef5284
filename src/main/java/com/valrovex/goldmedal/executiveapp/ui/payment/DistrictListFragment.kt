/*
 * Shows each district with a count for the logged-in executive, and opens a retailer list when a
 * district row is tapped. onCreateView inflates the layout, builds the adapter over an empty list
 * and then posts the request tagged "DISTRICT_WISE_RETAILER_COUNT". The adapter must exist before
 * the request goes out, because volleyResponse fills it. The network layer calls back
 * volleyResponse or errorResponse on this fragment. volleyResponse turns the first element's
 * "data" array into DistrictWiseRetailerCount items and shows the NDA view when there are none.
 */
package com.valrovex.goldmedal.executiveapp.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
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
import com.valrovex.goldmedal.executiveapp.data.model.DistrictWiseRetailerCount
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentDistrictListBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemDistrictBinding
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.DistrictViewHolder

import org.json.JSONArray

class DistrictListFragment : Fragment(), VolleyResponse {

    private var districtList: ArrayList<DistrictWiseRetailerCount>? = null
    private var adapter : BaseGenericRecyclerViewAdapter<DistrictWiseRetailerCount>?=null

    private lateinit var binding: FragmentDistrictListBinding
    private var mToast: Toast? = null
    private var viewCommonData: ViewCommonData? = null

    /**
     * Creates the backing list and an adapter with a single view type (0), so every row uses
     * ItemDistrictBinding and DistrictViewHolder.
     */
    private fun setUpRecyclerView(){
        districtList = ArrayList()
        adapter = object : BaseGenericRecyclerViewAdapter<DistrictWiseRetailerCount>(districtList) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemDistrictBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
                return DistrictViewHolder(binding)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: DistrictWiseRetailerCount?) {
                // The cast holds because setViewHolder only returns DistrictViewHolder.
                val viewHolder = holder as DistrictViewHolder
                val itemBinding = viewHolder.binding

                itemBinding.tvDistrict.text = data?.distrctnm
                itemBinding.tvCount.text = data?.cnt

                viewHolder.binding.root.setOnClickListener {
                    // Both casts below assume the host is a DealerScreenContainer; any other host
                    // throws ClassCastException on tap. The row's erpDistrictid becomes the
                    // argument RetailerListFragment reads back in onCreate.
                    val fragment = data?.let { item -> RetailerListFragment.newInstance(item.erpDistrictid) }
                    (context as DealerScreenContainer).supportActionBar!!.title = "Retailer List"
                    (activity as DealerScreenContainer).replaceFragment(
                        fragment,
                        "RETAILER_LIST",
                        true
                    )
                }
            }
        }
        binding.rvDistricts.adapter = adapter
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            DistrictListFragment()
    }

    /**
     * Builds the endpoint from the stored base API URL and sends the executive's execSlno as ExId.
     * Nothing is sent while the fragment is detached (context null). The tag comes back as
     * responseCode and must match the check in volleyResponse.
     */
    private fun districtWiseRetailerCount(){
        if (context != null){
            val mURL = Utility.getInstance().getInitialAPIData(context).baseApi +
                    "GetExecDistrictWiseRetCn"
            val params: HashMap<String, String> = HashMap()
            params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
            params["ClientSecret"] = "ClientSecret"
            VConnectivity.getInstance(context).postVolleyDataStringObject(
                context, "DISTRICT_WISE_RETAILER_COUNT",
                mURL, params, this, null, null, 0,null
            )
        }

    }

    /**
     * Reuses one Toast: a new message cancels the one showing and replaces its text, so repeated
     * server errors do not queue several toasts.
     */
    private fun showToast(msg:String) {
        if (mToast == null) {
            mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        } else {
            mToast!!.cancel()
            mToast!!.setText(msg)
        }
        mToast?.show()
    }

    /**
     * A failed request only shows a toast; the list and the NDA state stay as they were.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        showToast("Server Error")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Hides the host menu's search item on this screen; the menu must already contain
        // action_search, or findItem returns null and this line throws.
        menu.findItem(R.id.action_search).isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDistrictListBinding.inflate(inflater, container, false)
        viewCommonData = ViewCommonData(activity, binding.root, null, null)
        // The adapter is set up before the request so the response always has an adapter to fill.
        setUpRecyclerView()
        districtWiseRetailerCount()
        return binding.root
    }

    /**
     * Expects a JSON array whose first object holds a "data" array. Text that is not a JSON array,
     * or an empty array (optJSONObject(0) gives null), throws inside the try and is only logged,
     * leaving the rows unchanged. A null responseCode compares false, so that response is ignored.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val jsonArray = JSONArray(response)
            val jsonObject = jsonArray.optJSONObject(0)
            val dataArray = jsonObject.optJSONArray("data")

            if (responseCode.equals("DISTRICT_WISE_RETAILER_COUNT")){
                if (dataArray != null) {
                    val list = CreateDataAccess.getInstance()
                        .getDistrictWiseRetailerCountList(dataArray)
                    adapter?.addAllItems(list)
                    // For example, three districts give three rows and hide NDA, while an empty
                    // list shows NDA.
                    if (list.isEmpty()) viewCommonData?.show("NDA") else viewCommonData?.hide(
                        "NDA"
                    )
                }else {
                    // A missing "data" key is handled like an empty result.
                    adapter?.addAllItems(ArrayList())
                    viewCommonData?.show("NDA")
                }
            }
        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }

}
