/*
 * Shows the signed-in executive's showroom visitors in a RecyclerView, loaded from the
 * getlistofvisitor endpoint with the current search text. Once the activity is created, the
 * fragment wires the add button, builds the adapter, hooks the SearchView and starts the first
 * load. Each later load comes from a search change, a SearchView close, or a RESULT_OK back from
 * the add or details screen. Requests and replies share the tag SHOWROOM_VISITORS, which
 * volleyResponse checks before it hands parsed rows to the adapter. The list, the adapter and the
 * search text are fields shared between these callbacks.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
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
import com.valrovex.goldmedal.executiveapp.data.model.ShowroomVisitorsData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ShowroomVisitorsViewHolder
import com.google.android.material.button.MaterialButton
import org.json.JSONArray

/**
 * A simple [Fragment] subclass.
 */
class ShowroomVisitorsFragment : Fragment() , VolleyResponse, RetryAPICallBack {

    /**
     * Overlay view handed to ViewCommonData, which every network call of this screen receives.
     */
    private lateinit var overlay: RelativeLayout
    /**
     * Sent as SearchBy on every load; it starts empty and is reset to empty when the SearchView
     * closes.
     */
    private var strSearchTxt: String =""
    private lateinit var searchView: SearchView
    private lateinit var btnAddVisitor: MaterialButton
    private lateinit var recyclerView: RecyclerView
    /**
     * Null until onActivityCreated; the adapter is built from that instance, and a successful
     * reply replaces this field with freshly parsed rows.
     */
    private var list: ArrayList<ShowroomVisitorsData>? = null
    private var mAdapter : BaseGenericRecyclerViewAdapter<ShowroomVisitorsData>? = null
    private lateinit var viewCommonData : ViewCommonData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hides the host menu's search and filter items while this screen shows, since searching
        // here goes through the SearchView in the layout.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_filter).isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view= inflater.inflate(R.layout.fragment_showroom_visitors, container, false)

        searchView = view.findViewById(R.id.search_view)
        btnAddVisitor = view.findViewById(R.id.btn_addVisitor)
        overlay = view.findViewById(R.id.rlOverlay)
        recyclerView = view.findViewById(R.id.rvItems)

        return view
    }

   companion object{
       /**
        * Twenty-three characters long, within the tag length limit that older Android releases
        * enforce for Log.
        */
       private const val TAG = "ShowroomVisitorsFragmen"
       /**
        * Used for both the add-visitor and the visitor-details launches, so RESULT_OK from either
        * one triggers a reload in onActivityResult.
        */
       private const val  REQUEST_CODE_CONTACT_INFO=444

       @JvmStatic
       fun newInstance() = ShowroomVisitorsFragment()
   }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Created before any request, because apiShowroomVisitorsList passes it to the network
        // call.
        viewCommonData = ViewCommonData(context,overlay,null,null)

        // Must exist before initRecyclerView, which gives this instance to the adapter.
        list = ArrayList()



        btnAddVisitor.setOnClickListener {
                        startActivityForResult(
                Intent(
                    requireContext(),
                    VisitorContactInfoActivity::class.java
                ), REQUEST_CODE_CONTACT_INFO
            )
        }

        // The adapter is set up before the first request; a reply arriving while mAdapter is still
        // null would be skipped by the safe call in volleyResponse.
        initRecyclerView()
        searchFilter()
        apiShowroomVisitorsList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CONTACT_INFO && resultCode == Activity.RESULT_OK) {
            apiShowroomVisitorsList()
        }
    }
    /**Api Call*/

    private fun apiShowroomVisitorsList() {
        val url =
            Utility.getInstance().getInitialAPIData(requireContext()).baseApi +"getlistofvisitor"

        // ExId comes from the stored login data and SearchBy from strSearchTxt, so each load
        // carries the latest query.
        val paramsList1: HashMap<String, String> = HashMap()
        paramsList1["ExId"] = Utility.getInstance().getLoginData(requireContext()).execSlno
        paramsList1["SearchBy"] = strSearchTxt
        paramsList1["ClientSecret"] = "ClientSecret764764"

        val vConnectivity = VConnectivity.getInstance(requireContext())
        // Each call loads the list anew, so replies still pending for the old query are dropped
        // rather than shown in its place.
        vConnectivity.cancelRequests("SHOWROOM_VISITORS")
        vConnectivity.postVolleyDataStringObject(requireContext(),
            "SHOWROOM_VISITORS",
            url,
            paramsList1,
            this,
            viewCommonData,
            null,
            0,
            null
        )
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try{
            // Expects a JSON array whose first object holds result, message and data; if there is
            // no first object, the screen stays unchanged.
            val jsonArray = JSONArray(response)
            val responseJObj = jsonArray.optJSONObject(0)

            if(responseJObj!=null){
                val result: Boolean = responseJObj.optBoolean("result")
                val message: String = responseJObj.optString("message")
                val jsonArrData = responseJObj.optJSONArray("data")

                if(result){
                    // A successful reply with missing or empty data changes nothing, so any rows
                    // already shown stay.
                    if(jsonArrData!=null && jsonArrData.length()>0) {

                        // Only replies carrying the tag used in apiShowroomVisitorsList are
                        // applied to the list.
                        if(responseCode == "SHOWROOM_VISITORS") {


                            list =
                                CreateDataAccess.getInstance().getShowroomVisitors(jsonArrData)


                            mAdapter?.addAllItems(list)
                        }
                    }
                }else{
                    // requireContext throws if the fragment is detached; that lands in the catch
                    // below, where context?.toast then shows nothing.
                    requireContext().toast(message)
                }
            }

        }catch (e:Exception){
            Log.e(TAG, "volleyResponse: ", e)
            context?.toast(e.localizedMessage ?: e.toString())
        }
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {
    }



    override fun retryPageLoad() {
    }


    /**Init Recyclerview*/
    private fun initRecyclerView() {
        // Binds each ShowroomVisitorsData to one showroom_vistors_row; getViewType returns 0 for
        // every position, so there is a single row type.
        mAdapter = object : BaseGenericRecyclerViewAdapter<ShowroomVisitorsData>(list) {

            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

                return ShowroomVisitorsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.showroom_vistors_row, parent, false))
            }

            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, item: ShowroomVisitorsData?) {


               val holders= holder as ShowroomVisitorsViewHolder


                holders.txtVisitorCode.text = item?.visitorcode
                holders.txtVisitorName.text = item?.fullaname
                holders.txtVisitorType.text = item?.visitortype
                holders.txtCompanyName.text = item?.companyname
                holders.txtInterestedFor.text = StringBuilder().append("Interested for:  ").append(item?.itemid).toString()
                holders.txtVisitorCount.text = item?.companyname

                holders.txtLeadType.text =item?.leadtype

                var noExtraVisitors=false

                // The count badge shows extra visitors. Both names empty gives NA and both
                // non-empty gives +2; every other case, including a null item or null names, gives
                // +1. For example, fullNamevisitor1 = "X" and fullNamevisitor2 = "" shows +1.
                if (item?.fullNamevisitor1?.isEmpty() == true && item?.fullNamevisitor2?.isEmpty() == true){
                    holders.txtVisitorCount.text= "NA"
                    noExtraVisitors=true
                }

                if (!noExtraVisitors) {
                    if (item?.fullNamevisitor1?.isNotEmpty() == true ){
                        if(item?.fullNamevisitor2?.isNotEmpty() == true ){
                        holders.txtVisitorCount.text= "+2"
                        }else{
                            holders.txtVisitorCount.text= "+1"
                        }
                    }else{
                        holders.txtVisitorCount.text= "+1"
                    }
                }



                holders.txtVisitDateTime.text = item?.followupdatetime

                // no_image_logo shows in imvIcon until visitorimg has loaded.
                Glide.with(this@ShowroomVisitorsFragment.requireContext())
                    .load(item?.visitorimg)
                    .placeholder(R.drawable.no_image_logo)
                    .into(holders.imvIcon)

                holders.itemView.setOnClickListener {
                    // Passes the item as the ARG_MODEL extra; the shared request code means a
                    // RESULT_OK from the details screen also reloads the list.
                    startActivityForResult(
                        Intent(
                            requireContext(),
                            com.valrovex.goldmedal.executiveapp.ui.others.VisitorViewDetailsActivity::class.java
                        ).putExtra("ARG_MODEL", item), REQUEST_CODE_CONTACT_INFO
                    )

                }

                holders.btnCall.setOnClickListener {
                    // Dials only when a mobile number is present; a null or empty one does
                    // nothing.
                    if (item?.mobile?.isNotEmpty() == true){
                        Utility.getInstance().dial(requireContext(), item?.mobile)
                    }

                    Log.d("TAG", "onBindData: layoutCall")
                }

                holders.btnEmail.setOnClickListener {
                    // Hands the visitor's emailid, wrapped in a one-element array, to Utility's
                    // composeEmail.
                    Utility.getInstance().composeEmail(arrayOf(item?.emailid),"",requireContext())
                }

            }
        }

        recyclerView.adapter = mAdapter
    }



    private fun searchFilter(){


        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit handling to the SearchView; loads happen only on
                // text changes.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {

                // Stored before the length check, so a short query still goes out with any later
                // reload. Typing "a" then "ab" loads nothing, "abc" loads with SearchBy "abc", and
                // clearing the text loads with an empty SearchBy.
                strSearchTxt=newText

                // Queries of one or two characters do not trigger a reload
                if (newText.trim { it <= ' ' } != "" && newText.trim { it <= ' ' }.length <= 2) {
                    return true
                }

                // Clears the held rows and refreshes the adapter right away; the request is
                // asynchronous, so this refresh shows only the cleared state until the reply
                // arrives.
                list?.clear()
                apiShowroomVisitorsList()
                mAdapter?.notifyDataSetChanged()
                return true
            }


        })

        searchView.setOnCloseListener {
            strSearchTxt=""

            list?.clear()
            apiShowroomVisitorsList()
            mAdapter?.notifyDataSetChanged()
            // Returning false lets the SearchView run its default close handling after the reset
            // and reload.
            false
        }

    }



}
