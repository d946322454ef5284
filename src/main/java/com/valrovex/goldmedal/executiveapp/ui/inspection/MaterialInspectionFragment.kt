/*
 * Lists the executive's vendor inspection requests and opens the detail screen for the one tapped.
 * onCreateView sets up the adapter and the search and filter listeners, then requests the list.
 * The reply replaces itemsList and fills the adapter. Search text and the status dialog both go
 * through filterList, which narrows the adapter's rows while itemsList keeps every request.
 */
package com.valrovex.goldmedal.executiveapp.ui.inspection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.formatDateString
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.VendorReqList
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentMaterialInspectionBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemMaterialInspectionBinding
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.MaterialInspectionViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray

private const val ARG_PARAM1 = "param1"
class MaterialInspectionFragment : Fragment(),VolleyResponse {
    private var param1: String? = null
    /**
     * Full list from the last reply. Filtering only changes what the adapter shows, never this
     * list.
     */
    private var itemsList: ArrayList<VendorReqList>? = null
    private var adapter: BaseGenericRecyclerViewAdapter<VendorReqList>?=null
    private var viewCommonData:ViewCommonData?=null
    /**
     * Index of the checked status in the filter dialog, kept so the dialog reopens on the last
     * choice.
     */
    private var mSelectFilter: Int = 0
    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            MaterialInspectionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // param1 is present only when the fragment is built through newInstance; otherwise it
        // stays null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }
    lateinit var binding: FragmentMaterialInspectionBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding=FragmentMaterialInspectionBinding.inflate(inflater, container, false)
        // Wraps rlContainer so that filterList and the reply can show or hide the "NDA" no-data
        // view.
        viewCommonData= ViewCommonData(
            context,
            binding.rlContainer,
            null,
            null
        )
        // The adapter and listeners are ready before the request is sent, so the reply always
        // finds an adapter to fill.
        setUpRecyclerView()
        setSearchListener()
        callVendorReqListApi()
        return binding.root
    }

    private fun setUpRecyclerView() {
        // The adapter starts on this empty list. The reply hands over its new list through
        // addAllItems.
        itemsList = ArrayList()
        adapter = object : BaseGenericRecyclerViewAdapter<VendorReqList>(itemsList) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemMaterialInspectionBinding.inflate(
                    LayoutInflater.from(
                        parent?.context
                    ), parent, false
                )
                return MaterialInspectionViewHolder(binding)
            }
            override fun onBindData(holder: RecyclerView.ViewHolder?, data: VendorReqList?) {
                val viewHolder = holder as MaterialInspectionViewHolder
                val binding=viewHolder.binding
                binding.tvVendorName.text=data?.vendorName
                // Contact, request number and address are each formatted through the prepend_colon
                // string resource.
                binding.tvContactNoValue.text = resources.getString(R.string.prepend_colon,data?.vcontact)
                binding.tvStatus.text=data?.status
                // Sets the status colour. "Pending" and "Complete" in any letter case get their
                // own colours, and any other value, including null, uses partial_complete.
                if(data?.status.equals("Pending", true)){
                    binding.tvStatus.setTextColor(resources.getColor(R.color.pending))
                }else if(data?.status.equals("Complete", true)){
                    binding.tvStatus.setTextColor(resources.getColor(R.color.colorGreen))
                }else{
                    binding.tvStatus.setTextColor(resources.getColor(R.color.partial_complete))
                }
                // The date is shown as day/month/year without the time, and only when one is
                // present.
                data?.inspectiondate?.let {
                    binding.tvDateValue.text = it.formatDateString(
                        "MM/dd/yyyy hh:mm:ss a",
                        "dd/MM/yyyy",
                        Locale.getDefault()
                    )
                }
                binding.tvRequestNoValue.text=resources.getString(R.string.prepend_colon,data?.referenceNo)
                binding.tvAddressValue.text=resources.getString(R.string.prepend_colon,data?.vaddress)
                // Tapping a row that has an slno opens MaterialInspectionDetailFragment for that
                // slno and reference number. The host must be HomeActivity, since each cast throws
                // otherwise. Header, hamburger and back button are set before the fragment goes
                // onto the back stack under "MATERIAL_INSPECTION_DETAIL".
                holder.binding.root.setOnClickListener {
                    data?.slno?.let {
                        val materialInspectionDetailFragment = MaterialInspectionDetailFragment.newInstance(
                            it, data.referenceNo
                        )
                        (activity as HomeActivity).showDefaultContent()
                        (activity as HomeActivity).showHeaderNewContent("Material Inspection Detail")
                        (activity as HomeActivity).hideHamburger(true)
                        (activity as HomeActivity).showBackButton(true)
                        (activity as HomeActivity).addFragmentToBackStackNew(
                            materialInspectionDetailFragment,
                            "MATERIAL_INSPECTION_DETAIL"
                        )
                    }

                }
            }
        }
        binding.rvMaterials.adapter = adapter
    }

    private fun setSearchListener(){
        binding.svMaterialInspection.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Filters on every keystroke. Returning false keeps the SearchView's default handling.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText != null) {
                    filterList(newText)
                }
                return false
            }
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null) {
                    filterList(query)
                }
                return false
            }
        })

        // Hides the keyboard before the filter dialog opens.
        binding.tvFilterExpense.setOnClickListener {
            Utility.getInstance().hideKeyboard(context)
            openFilterDialog()
        }

    }


/**
 * Only OK applies the choice. The selected label itself is passed to filterList, so "All" restores
 * the list, and the other labels are matched the same way as typed text, including the status
 * comparison.
 */
private fun openFilterDialog(){
    val statuses= arrayOf("All","Pending","Partial Complete","Complete")
    val builder = context?.let { MaterialAlertDialogBuilder(it, R.style.MyRounded_MaterialComponents_MaterialAlertDialog) }
    builder?.setTitle("Select Status")
    builder?.setSingleChoiceItems(statuses,
        mSelectFilter
    ) { dialog, item -> mSelectFilter = item }?.setPositiveButton(
        "OK"
    ) { dialogInterface, i ->
        filterList(statuses[mSelectFilter])
        dialogInterface.dismiss()
    }?.setNegativeButton(
        "Cancel"
    ) { dialogInterface, i -> dialogInterface.dismiss() }?.show()
}

    private fun filterList(query: String) {
        // Empty text or "All" restores the full list and hides the no-data view.
        if (query.isEmpty() || query == "All") {
            adapter!!.addAllItems(itemsList)
            viewCommonData?.hide("NDA")
            return
        }

        // One-character queries change nothing, so the list stays as last shown. From two
        // characters on, a request is kept when its vendor name, contact or reference number
        // contains the query ignoring case, or when its status equals the query ignoring case. For
        // example, "12" keeps reference "REF-1204".
        if (query.length >= 2) {
            val filteredList = itemsList!!.filter {
               it.vendorName.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                       it.vcontact.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                       it.referenceNo.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                       it.status.equals(query, true)
            }

            if (filteredList.isEmpty()) {
                Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show()
                viewCommonData?.show("NDA")
            } else {
                viewCommonData?.hide("NDA")
            }
            // filter returns a List, so it is copied into the ArrayList that the adapter expects.
            adapter!!.addAllItems(ArrayList(filteredList))
        }
    }

    fun callVendorReqListApi(){
        // Posts the executive id to GetExecWiseVendorReqList. The reply arrives in volleyResponse
        // tagged "VENDOR_REQ_LIST".
        val url = Utility.getInstance().getInitialAPIData(context).baseApi+"GetExecWiseVendorReqList"
        val params: HashMap<String, String> = HashMap()
        params.put("ExId", Utility.getInstance().getLoginData(context).execSlno)
        params.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER")
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "VENDOR_REQ_LIST",
            url,
            params,
            this,
            null,
            null,
            0,
            null
        )
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // The reply is expected as an array whose first object holds "data"; without "data"
            // the no-data view is shown. Parse errors are caught and printed, and the list is left
            // unchanged.
            val jsonArray = JSONArray(response)
            val data= jsonArray.optJSONObject(0)
            val dataArray = data.optJSONArray("data")
                when (responseCode) {
                    "VENDOR_REQ_LIST" -> {
                        if (dataArray != null) {
                            viewCommonData?.hide("NDA")
                            itemsList = CreateDataAccess.getInstance().getVendorRequiredList(dataArray)
                            adapter?.addAllItems(itemsList)
                        } else {
                            viewCommonData?.show("NDA")
                        }
                    }

                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        // Only a toast is shown; the current list and views stay as they were.
        Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show()
    }
}
