/*
 * Lets an executive record a visit to a party. The user picks a visit type and a purpose from two
 * spinners, types a remark, and taps the button to post them. newInstance puts the party ids into
 * the arguments bundle, and onCreateView copies them into companion fields before initView wires
 * the views. onClick checks connectivity and then calls apiAddPartyVisit, which posts the form
 * under the tag "add visit". The reply comes back through volleyResponse, which shows it as a
 * toast.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.google.android.material.button.MaterialButton

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

class CheckInPartyAddVisitFragment : Fragment(), VolleyResponse, View.OnClickListener {
    var spinnerVisitType: Spinner? = null
    var spinnerPurposeType: Spinner? = null
    var etAddPartyRemark: EditText? = null
    var btnAddVisit: MaterialButton? = null

    /**
     * Both ids are written by the spinner listeners and read only when the request is built, so
     * they hold 0 until a listener first runs.
     */
    private var strPurposeId: Int = 0
    private var strVisitId: Int = 0

    private fun <T> ArrayAdapter(context: Context, simpleListItem1: Int, data: T): SpinnerAdapter {
        return ArrayAdapter(context, android.R.layout.simple_expandable_list_item_1, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View
        view = inflater.inflate(R.layout.fragment_check_in_party_add_visit, container, false)
        // These must be copied before any click, because apiAddPartyVisit reads both companion
        // fields with !!, which throws if either id is still null.
        strOrgId = requireArguments().getString("OrgId")
        strOrgCatId = requireArguments().getString("OrgCat")
        initView(view)
        return view
    }

    private fun apiAddPartyVisit() {
        // The endpoint name is appended directly to the base API stored in the initial API data.
        val strUrl: String =
            Utility.getInstance().getInitialAPIData(context).baseApi + "InsertExecOrgVisit"
        val hashMap = HashMap<String, String>()

        val loginData = Utility.getInstance().getLoginData(context)
        hashMap["ExId"] = loginData.execSlno
        hashMap["ClientSecret"] = "YOUR_CLIENT_SECRET"
        // The party ids come from the arguments that newInstance set
        hashMap["orgid"] = strOrgId!!
        hashMap["orgcat"] = strOrgCatId!!
        // The visit id is the raw 0-based position, so Other sends 0 and Physical sends 1.
        hashMap["visittype"] = strVisitId.toString()
        hashMap["purposetype"] = strPurposeId.toString()
        hashMap["remark"] = etAddPartyRemark?.text.toString()
        // This fragment is the callback, and the "add visit" tag comes back as responseCode so
        // volleyResponse can tell this reply apart.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "add visit",
            strUrl,
            hashMap,
            this,
            null,
            null,
            0,
            null
        )
    }

    private fun initView(view: View?) {
        spinnerVisitType = view?.findViewById(R.id.spinnerVisitType)
        spinnerPurposeType = view?.findViewById(R.id.spinnerPurposeVisit)
        etAddPartyRemark = view?.findViewById(R.id.etAddPartyRemark)
        btnAddVisit = view?.findViewById(R.id.btnAddVisit)

        val arrVisit = arrayOf("Other", "Physical")
        val arrPurpose = arrayOf("Branding Promotion", "Sales", "Payment", "Other")

        var adapter: ArrayAdapter<String>? = null
        var adapter2: ArrayAdapter<String>? = null

        // Adapters are built only while the fragment has a context; otherwise the spinner gets a
        // null adapter and shows no items.
        if (context != null) {
            adapter = ArrayAdapter<String>(context!!, android.R.layout.simple_list_item_1, arrVisit)
        }
        spinnerVisitType?.adapter = adapter
        spinnerVisitType?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                strVisitId = position
            }

        }

        if (context != null) {
            adapter2 = ArrayAdapter<String>(context!!, android.R.layout.simple_list_item_1, arrPurpose)
        }
        spinnerPurposeType?.adapter = adapter2
        spinnerPurposeType?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            // For example, picking Sales at position 1 sends purposetype 2, and Branding Promotion
            // sends 1.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Purpose ids are 1-based on the server
                strPurposeId = position + 1
            }

        }

        btnAddVisit?.setOnClickListener(this)
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // The reply must be an array whose first object carries result, message and data; a
            // null or malformed reply, or a missing data array, throws and is caught below, so no
            // toast appears.
            val responseArray = JSONArray(response)
            val responseObj = responseArray.optJSONObject(0)
            val result = responseObj.optBoolean("result")
            val message = responseObj.optString("message")
            val dataArray = responseObj.optJSONArray("data")

            if (responseCode.equals("add visit", false)) {
                if (result) {
                    // On success the toast shows the output field of the first data entry rather
                    // than the top-level message.
                    val jsonDataObject: JSONObject = dataArray.optJSONObject(0)
                    Toast.makeText(
                        context,
                        jsonDataObject.optString("output"),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAddVisit -> {
                // With no connection nothing is sent from here.
                if (Utility.getInstance().checkConnection(context)) {
                    apiAddPartyVisit()
                }
            }

        }
    }

    companion object {
        /**
         * All instances of the fragment share these fields, so each onCreateView overwrites them
         * and the request sends whichever ids were written last.
         */
        private var strOrgId: String? = null
        private var strOrgCatId: String? = null

        /**
         * The ids are kept in the arguments, which the system keeps when it recreates the
         * fragment; onCreateView copies them into the companion fields.
         */
        fun newInstance(strOrgId: String?, strOrgCatId: String?):
                CheckInPartyAddVisitFragment {
            return CheckInPartyAddVisitFragment().apply {
                arguments = Bundle().apply {
                    putString("OrgId", strOrgId)
                    putString("OrgCat", strOrgCatId)
                }
            }
        }
    }
}
