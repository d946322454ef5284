/*
 * Lets an executive pick a combo scheme from a dropdown, then lists each party's booked and
 * completed counts for that combo, with the list sortable from a dialog. onCreateView builds the
 * binding and an adapter over an empty list, then requests the combo list. volleyResponse routes
 * each reply by its request tag. A combo list reply fills parallel name and id lists and the
 * dropdown. Picking a name stores its id and requests party data, whose reply replaces the list
 * and toggles the no-data view. Tapping a row opens ComboReportFragment for that party and the
 * stored combo id.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.PartyWiseComboData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentPartyWiseComboBinding
import com.valrovex.goldmedal.executiveapp.databinding.PartyWiseComboRowBinding
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.PartyWiseComboViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.json.JSONArray

class PartyWiseComboFragment : Fragment(), VolleyResponse {

    /**
     * The four labels are both the rows shown in the sort dialog and the keys matched in filter,
     * so changing a value changes both.
     */
    companion object {
        @JvmStatic
        fun newInstance() = PartyWiseComboFragment()
        const val HIGH_TO_LOW_COMPLETED = "high to low Completed"
        const val LOW_TO_HIGH_COMPLETED = "low to high Completed"
        const val HIGH_TO_LOW_BOOKED = "high to low Booked"
        const val LOW_TO_HIGH_BOOKED = "low to high Booked"
    }

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Keeps the last party reply in server order; filter sorts into a new list, so every sort
     * starts from this same order.
     */
    private var partyList: ArrayList<PartyWiseComboData>? = null
    private var _binding: FragmentPartyWiseComboBinding? = null
    private var mAdapter: BaseGenericRecyclerViewAdapter<PartyWiseComboData>? = null
    /**
     * Index into the dialog's singleItems array, not into the companion's declaration order, so 0
     * means HIGH_TO_LOW_BOOKED.
     */
    private var mSelectFilter: Int = 0
    private var viewCommonData: ViewCommonData? = null
    private var adapterComboList: ArrayAdapter<String>? = null
    /**
     * Parallel to arrComboId: the same index holds one combo's name and id, and both are cleared
     * and filled together in volleyResponse.
     */
    private  var arrComboNm: ArrayList<String> = arrayListOf()
    private var arrComboId: ArrayList<String> = arrayListOf()
    /**
     * Empty until a dropdown item is picked; it is sent as ComboId and handed to
     * ComboReportFragment on row taps.
     */
    private var strComboId:String = ""

    /**
     * The reply comes back to volleyResponse under the COMBO_LIST_API tag.
     */
    private fun callComboListApi(){
        val params = HashMap<String, String>()
        val execId = Utility.getInstance().getLoginData(context).execSlno
        params["ExId"] = execId
        params["ClientSecret"] = "ClientSecret"
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context,
                "COMBO_LIST_API",
                "https://api.vendor.example/api/ComboTypeListGstar",
                params,
                this, null, null, 0, null
            )
    }

    /**
     * The URL is the stored base API plus a fixed path; the PARTY_WISE_COMBO tag routes the reply.
     */
    private fun callPartyWiseComboApi() {
        val initialAPIData = Utility.getInstance().getInitialAPIData(context)
        val baseUrl = initialAPIData.baseApi
        val url = baseUrl + "getexecPartywiesecombo"

        val params = HashMap<String, String>()
        val execId = Utility.getInstance().getLoginData(context).execSlno
        params["ExId"] = execId
        params["ClientSecret"] = "ClientSecret"
        params["ComboId"] = strComboId

        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context,
                "PARTY_WISE_COMBO",
                url,
                params,
                this, null, null, 0, null
            )
    }

    /**
     * Counts arrive as strings and are compared as integers, so "10" sorts above "9" in descending
     * order, unlike a plain string sort.
     */
    private fun filter(filterNm: String) {
        partyList?.let {
            val sortedList = ArrayList<PartyWiseComboData>()
            when (filterNm) {
                HIGH_TO_LOW_COMPLETED -> {
                    for (data in it.sortedByDescending { it.used.toInt() }) {
                        sortedList.add(data)
                    }
                }
                LOW_TO_HIGH_COMPLETED -> {
                    for (data in it.sortedBy { it.used.toInt() }) {
                        sortedList.add(data)
                    }
                }
                HIGH_TO_LOW_BOOKED -> {
                    for (data in it.sortedByDescending { it.count.toInt() }) {
                        sortedList.add(data)
                    }
                }
                LOW_TO_HIGH_BOOKED -> {
                    for (data in it.sortedBy { it.count.toInt() }) {
                        sortedList.add(data)
                    }
                }
            }
            // Only the adapter gets the sorted copy, and partyList stays unsorted.
            mAdapter?.addAllItems(sortedList)
        }
    }

    private fun initViews() {
        partyList = ArrayList<PartyWiseComboData>()
        // The adapter starts on an empty list; later replies swap its contents through
        // addAllItems.
        mAdapter = object : BaseGenericRecyclerViewAdapter<PartyWiseComboData>(partyList) {

            // Every row uses the same layout, so one view type is enough.
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                return PartyWiseComboViewHolder(PartyWiseComboRowBinding.inflate(layoutInflater, parent, false))
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: PartyWiseComboData?) {
                val viewHolder = holder as PartyWiseComboViewHolder
                viewHolder.binding.tvPartyName.text = data?.name
                viewHolder.binding.tvBooked.text = data?.count
                viewHolder.binding.tvCompleted.text = data?.used
                // The title shows only the piece after the first hyphen: "P01-City Electricals"
                // gives "City Electricals", and "A-B-C" gives "B". A name with no hyphen leaves
                // the title unchanged.
                viewHolder.binding.root.setOnClickListener {
                    data?.let {
                        val fragment =
                            ComboReportFragment(it.cin, strComboId)
                        if (it.name.contains("-")) {
                            val strPartyName = it.name.split("-")[1]
                            (context as DealerScreenContainer).supportActionBar?.title =
                                strPartyName
                        }
                        (activity as DealerScreenContainer).replaceFragment(
                            fragment,
                            "RETAILER_LIST",
                            true
                        )
                    }
                }
            }
        }
        binding.rvComboSummary.adapter = mAdapter
    }

    private fun openFilterDialog() {
        // The dialog lists Booked sorts first, in a different order from the constants, and
        // mSelectFilter indexes this array.
        val singleItems = arrayOf(
            HIGH_TO_LOW_BOOKED,
            LOW_TO_HIGH_BOOKED,
            HIGH_TO_LOW_COMPLETED,
            LOW_TO_HIGH_COMPLETED
        )
        context?.let {
            val builder = MaterialAlertDialogBuilder(
                it,
                R.style.MyRounded_MaterialComponents_MaterialAlertDialog
            )
            builder.setTitle("Sort")
            // A tap stores the index at once, so after Cancel the new choice is still checked on
            // the next open, though no sort ran.
            builder.setSingleChoiceItems(singleItems as Array<out CharSequence>?, mSelectFilter) { _, itemNo ->
                mSelectFilter = itemNo
            }
            builder.setPositiveButton(
                "OK"
            ) { dialog, whichButton ->
                filter(singleItems[mSelectFilter])
                dialog.dismiss()
            }
            builder.setNegativeButton(
                "Cancel"
            ) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    /**
     * The dropdown can filter its items, so the clicked name is looked up again in arrComboNm to
     * find its id. With names ["A","B"] and ids ["7","9"], picking "B" gives index 1 and id "9".
     * If two combos share a name, indexOf returns the first one, so both map to the first id.
     */
    private fun setComboAdapter(comboNames: ArrayList<String>) {
        adapterComboList = context?.let { ArrayAdapter(it, R.layout.support_simple_spinner_dropdown_item, comboNames) }
        binding.autoCompleteComboScheme.setAdapter(adapterComboList)
        binding.autoCompleteComboScheme.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                strComboId  = arrComboId[arrComboNm.indexOf(parent.getItemAtPosition(position))]
                callPartyWiseComboApi()
            }
    }
    /**
     * A failure on either request shows the same toast, whatever the tag.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's menu callbacks below are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Swaps the host menu's search action for the sort action while this screen is shown.
        val item = menu.findItem(R.id.action_search)
        item.isVisible = false
        val item2 = menu.findItem(R.id.action_filter)
        item2.isVisible = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPartyWiseComboBinding.inflate(inflater, container, false)
        //Call Common data
        viewCommonData = ViewCommonData(
            activity, binding.rlComboSummaryContent, null, null
        )

        // The adapter is attached before the first request, so the list exists before any reply
        // arrives.
        initViews()
        callComboListApi()

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            R.id.action_filter -> {
                openFilterDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // A row tap sets the title to a party name, so the screen title is restored each time this
        // fragment resumes.
        if (activity != null) {
            (activity as DealerScreenContainer).supportActionBar?.title = (resources
                .getString(R.string.party_wise_combo_txt))
        }
    }

    /**
     * Both tags share one envelope, a JSON array whose first object holds a "data" array. Parse
     * errors are caught and printed without any message to the user.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val jsonArray = JSONArray(response)
            val resultData = jsonArray.optJSONObject(0)

            val dataArray = resultData.optJSONArray("data")

            // The combo tag is matched ignoring case, while the party tag below is matched
            // case-sensitively.
            if (responseCode.equals("COMBO_LIST_API", true)) {
                if (dataArray != null){
                    // Clearing both lists first keeps them parallel and stops duplicates when the
                    // list is fetched again.
                    arrComboId.clear()
                    arrComboNm.clear()
                    for (loop in 0 until dataArray.length()) {
                        val childData = dataArray.getJSONObject(loop)
                        arrComboId.add(childData.optString("slno"))
                        arrComboNm.add(childData.optString("comboName"))
                    }
                    Log.d("TAG", "responseeeee  " + responseCode + " : " + response+" :"+arrComboNm)
                    setComboAdapter(arrComboNm)
                }
            }
            else if (responseCode.equals("PARTY_WISE_COMBO")) {
                if (dataArray != null) {
                    // The new list replaces partyList entirely, so any earlier sort is dropped.
                    partyList = CreateDataAccess.getInstance().getPartyWiseComboList(dataArray)
                    mAdapter?.addAllItems(partyList)
                    if (partyList!!.isEmpty()) {
                        viewCommonData?.show("NDA")
                    } else {
                        viewCommonData?.hide("NDA")
                    }
                } else {
                    // A reply with no "data" array is shown as an empty result with the no-data
                    // view.
                    partyList = ArrayList<PartyWiseComboData>()
                    mAdapter?.addAllItems(partyList)
                    viewCommonData?.show("NDA")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
