/*
 * Shows a searchable list of fan dhamaka offer rows fetched from the server for the logged-in
 * executive. onCreateView builds the binding and the ViewCommonData helper, attaches the adapter,
 * then posts the request. The Volley callback volleyResponse parses the reply into mItemList and
 * pushes it to the adapter. The SearchView filters mItemList locally by name, and tapping a row
 * opens NewYearDhamakaSchemeFragment for that row's cin.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme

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
import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.FanDhamakaOfferData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentFanDhamakaSchemeBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemFanDhamakaSchemeBinding
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.FanDhamakaViewHolder
import org.json.JSONArray
import java.util.HashMap
import java.util.Locale

private const val ARG_HEADER = "param1"

class FanDhamakaSchemeFragment : Fragment(), VolleyResponse {

    private var header: String? = null
    private lateinit var mBinding: FragmentFanDhamakaSchemeBinding
    private var mAdapter: BaseGenericRecyclerViewAdapter<FanDhamakaOfferData>? = null
    /**
     * Full unfiltered result set; filterList reads from this in every branch, so replacing it in
     * volleyResponse changes what later searches match.
     */
    private var mItemList = ArrayList<FanDhamakaOfferData>()
    /**
     * Built in onCreateView from the content and overlay layouts, passed to the request, and used
     * to show or hide the "NDA" state while filtering.
     */
    private var mViewCommonData: ViewCommonData? = null

    companion object {
        @JvmStatic
        fun newInstance(header: String) = FanDhamakaSchemeFragment().apply {
            arguments = Bundle().apply { putString(ARG_HEADER, header) }
        }
    }

    private fun callFanDhamakaApi() {
        // The endpoint is the configured base API URL with the offer method name appended, and the
        // executive id comes from the stored login data.
        val url = Utility.getInstance().getInitialAPIData(context).baseApi + "GstarGetNewYearDhamakaOffer"

        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "abc"

        // Tagged "FAN_DHAMAKA_LIST"; volleyResponse checks this code before touching the list.
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(context, "FAN_DHAMAKA_LIST", url, params, this,
                mViewCommonData, null, 0, null)
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        // Only shows the error message as a short toast, and nothing here resets the list or
        // overlay on failure.
        Toast.makeText(context, response?.message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
        arguments?.let { header = it.getString(ARG_HEADER) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Hides the host's search action, because this screen filters through its own SearchView.
        menu.findItem(R.id.action_search).isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentFanDhamakaSchemeBinding.inflate(inflater, container, false)
        mViewCommonData = ViewCommonData(
            activity,
            mBinding.rlFanDhamakaSchemeContent,
            mBinding.rlFanDhamakaSchemeOverlay,
            null
        )

        // The adapter must exist before the request is sent, because volleyResponse pushes results
        // into mAdapter.
        setUpRecyclerView()
        callFanDhamakaApi()
        setSearchListener()

        return mBinding.root
    }

    private fun filterList(query: String) {
        // Clearing the query restores the full list and hides the no-data state.
        if (query.isEmpty()){
            mAdapter?.addAllItems(mItemList)
            mViewCommonData?.hide("NDA")
        } else if (query.length>=2) {
            val filteredList = ArrayList<FanDhamakaOfferData>()
            mItemList.forEach { item ->
                if (item.name.lowercase(Locale.getDefault()).contains(query.lowercase())) {
                    filteredList.add(item)
                }
            }

            if (filteredList.isEmpty()) {
                mViewCommonData?.show("NDA")
            } else {
                mViewCommonData?.hide("NDA")
            }

            mAdapter?.addAllItems(filteredList)
        }
    }

    private fun setSearchListener() {
        mBinding.searchViewFanDhamaka.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let { filterList(it) }
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { filterList(it) }
                return false
            }
        })
    }

    private fun setUpRecyclerView() {
        mItemList = ArrayList()
        // mItemList is recreated first, so the adapter starts from an empty list before any
        // response arrives.
        mAdapter = object: BaseGenericRecyclerViewAdapter<FanDhamakaOfferData>(mItemList){

            // Every row uses the same layout, so a single view type is enough.
            override fun getViewType(position: Int): Int = 0

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val fanDhamakaSchemeBinding = ItemFanDhamakaSchemeBinding
                    .inflate(LayoutInflater.from(parent?.context), parent, false)
                return FanDhamakaViewHolder(fanDhamakaSchemeBinding)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: FanDhamakaOfferData) {
                val fanDhamakaViewHolder = holder as FanDhamakaViewHolder
                fanDhamakaViewHolder.binding.apply {
                    tvFanDhamakaRowPartyName.text = data.name
                    tvFanDhamakaCurrentSlab.text = data.reward
                    tvFanDhamakaNextSlab.text = data.nextReward
                    tvFanDhamakaSales.text = data.sale
                    tvFanDhamakaPoints.text = data.totalPoint

                    // Both images show no_image_icon until Glide loads the URL. The nullable
                    // fragment context is checked first, so no load starts without one.
                    context?.let { ctx ->
                        Glide.with(ctx)
                            .load(data.rewarding)
                            .placeholder(R.drawable.no_image_icon)
                            .into(imvFanDhamakaCurrentSlab)
                    }

                    context?.let { ctx ->
                        Glide.with(ctx)
                            .load(data.nextRewardImage)
                            .placeholder(R.drawable.no_image_icon)
                            .into(imvFanDhamakaNextSlab)
                    }
                }

                // Opens the detail screen for this row's cin, sets the action bar title to the row
                // name, and hands the fragment to the host with the "NEW_YEAR_DHAMAKA" tag. The
                // host must be a DealerScreenContainer, or these casts throw.
                fanDhamakaViewHolder.binding.root.setOnClickListener {
                    val fragment = NewYearDhamakaSchemeFragment.newInstance(data.cin)
                    (context as DealerScreenContainer?)!!.supportActionBar!!.title = data.name
                    (activity as DealerScreenContainer).replaceFragment(fragment,
                        "NEW_YEAR_DHAMAKA",
                        true)
                }
            }
        }

        mBinding.rvFanDhamaka.run {
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // Expects a JSON array whose first object holds a "data" array. A non-array reply or
            // an empty array throws, and the catch below only logs it, leaving the list unchanged.
            val baseArray = JSONArray(response)
            val baseDataObject = baseArray.optJSONObject(0)
            val dataArray = baseDataObject.optJSONArray("data")

            if (responseCode == "FAN_DHAMAKA_LIST" && dataArray != null) {
                // Replaces the full list used by filterList, then shows all rows even if a query
                // is already typed.
                mItemList = CreateDataAccess.getInstance().getFanDhamakaOfferList(dataArray)
                mAdapter?.addAllItems(mItemList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
