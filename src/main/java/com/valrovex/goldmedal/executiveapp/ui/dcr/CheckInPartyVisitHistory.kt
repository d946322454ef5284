/*
 * Shows one party's visit history as a list. onCreateView copies the org id and category id from
 * the arguments into the companion, builds an adapter with a single row type, and posts a request
 * at once. The reply arrives in volleyResponse, is read from the first object of a JSON array, and
 * its data array is turned into PartyVisitListData items with Gson and passed to the adapter.
 * ViewCommonData receives the overlay and this fragment, and retryPageLoad sends the same request
 * again. The ids must reach the companion before any request runs.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.PartyVisitListData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.PartyVisitHistoryHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONArray

class CheckInPartyVisitHistory : Fragment(), RetryAPICallBack, VolleyResponse {
    var rvPartyCheckInHistory: RecyclerView? = null
    var rlVisitHistoryOverlay: RelativeLayout? = null
    /**
     * Null until the first successful reply, then it holds the parsed list that was also given to
     * addAllItems.
     */
    private var mArray: ArrayList<PartyVisitListData>? = null
    private var mAdapter: BaseGenericRecyclerViewAdapter<PartyVisitListData>? = null
    private var viewCommonData: ViewCommonData? = null

    companion object{

        /**
         * Both ids are copied from the arguments into the companion when the view is created, and
         * the request reads them from there.
         */
        private var strOrgId : String?= null
        private var strOrgCatId : String?= null


        /**
         * The ids are kept in the arguments, which the system keeps when it recreates the
         * fragment. Both must be non-null: apiGetPartyVisitList unwraps them with !!.
         */
        fun newInstance(strOrgId: String?, strOrgCatId: String?): CheckInPartyVisitHistory {
            return CheckInPartyVisitHistory().apply {
                arguments = Bundle().apply {
                    putString("OrgId", strOrgId)
                    putString("OrgCat", strOrgCatId)
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_check_in_party_visit_history, container, false)
        // These reads must come before initView, because initView fires the request, which unwraps
        // both companion values with !!.
        strOrgId = requireArguments().getString("OrgId")
        strOrgCatId = requireArguments().getString("OrgCat")
        initView(view)
        return view
    }

    private fun initView(view: View?) {
        rvPartyCheckInHistory = view?.findViewById(R.id.rvPartyCheckInHistory)
        rlVisitHistoryOverlay = view?.findViewById(R.id.rlVisitHistoryOverlay)
        viewCommonData = ViewCommonData(context, rlVisitHistoryOverlay, this)

        // mArray is still null when the adapter is built, so rows appear only after addAllItems
        // runs in volleyResponse.
        mAdapter = object : BaseGenericRecyclerViewAdapter<PartyVisitListData>(mArray) {
            // Every row uses the same layout, so a single view type is enough.
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.party_visit_list_row, parent, false)
                return PartyVisitHistoryHolder(view)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, item: PartyVisitListData?) {
                val viewHolder = holder as PartyVisitHistoryHolder
                viewHolder.tvVisitPurpose.text = item?.purposetype
                viewHolder.tvVisitType.text = item?.visitortype
                // A space in the date text becomes a line break, so a date followed by a time
                // shows on two lines; a null item leaves all three fields blank.
                viewHolder.tvVisitDate.text = item?.visitdate?.replace(" ", "\n")

            }
        }
        rvPartyCheckInHistory?.adapter = mAdapter
        apiGetPartyVisitList()
    }

    private fun apiGetPartyVisitList() {
        // The endpoint name is appended directly to the base API read from the stored initial
        // data.
        val url = Utility.getInstance().getInitialAPIData(context).getBaseApi() + "getExecOrgVistList"

        val jsonParam = HashMap<String, String>()
        jsonParam["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        jsonParam["ClientSecret"] = "YOUR_CLIENT_SECRET"
        jsonParam["orgid"] = strOrgId!!
        jsonParam["orgcat"] = strOrgCatId!!


        // The tag "visit history" is the responseCode that volleyResponse checks before it uses
        // the reply.
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(context, "visit history", url, jsonParam, this, viewCommonData, null, 0, null)

    }


    /**
     * Sends the request again with the ids still held in the companion.
     */
    override fun retryPageLoad() {
        apiGetPartyVisitList()
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // The reply must be a JSON array whose first object carries result, message and data;
            // a body that is not an array, or an empty array, throws, and the catch below only
            // prints the trace.
            val mainJsonArray = JSONArray(response)
            val mainJsonObject = mainJsonArray.optJSONObject(0)
            val result = mainJsonObject.optBoolean("result")
            val message = mainJsonObject.optString("message")
            val mainJArray = mainJsonObject.optJSONArray("data")

            if (responseCode.equals("visit history")){
                if (result){
                    // A true result with no data array leaves the list unchanged.
                    if (mainJArray != null) {
                        val gson = Gson()
                        // The TypeToken keeps the element type of the generic list so that Gson
                        // builds PartyVisitListData objects.
                        val type = object : TypeToken<ArrayList<PartyVisitListData>>() {}.type
                        mArray = gson.fromJson(mainJArray.toString(), type)
                        mAdapter?.addAllItems(mArray)

                    }
                }else{
                    // A false result shows the server message and leaves the list alone.
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {

    }
}
