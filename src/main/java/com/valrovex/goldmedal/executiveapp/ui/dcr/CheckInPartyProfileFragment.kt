/*
 * Fetches one party's details from the server and shows them, with up to three photos and a call
 * shortcut. newInstance stores the org id and category in the fragment's arguments. onCreateView
 * copies those ids into the companion, binds the views and, when a connection is available, posts
 * the request. The reply comes back through volleyResponse, which fills the text fields, remembers
 * the contact number and loads each photo or shows its placeholder. A tap on the call row dials
 * that number once a reply has filled it in.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse

import java.util.HashMap

import org.json.JSONArray

class CheckInPartyProfileFragment : Fragment(), VolleyResponse, View.OnClickListener {

    /**
     * These stay null until initView looks them up in the inflated layout, so every use goes
     * through a safe call.
     */
    private var tvPartyDetailsOrgName: TextView? = null
    private var tvPartyDetailsOrgCat: TextView? = null
    private var tvPartyDetailsName: TextView? = null
    private var tvPartyDetailsCat: TextView? = null
    private var tvPartyDetailsMobile: TextView? = null
    private var tvPartyDetailsEmail: TextView? = null
    private var tvPartyDetailsAddress: TextView? = null
    private var imvPartyDetailsImageOne: ImageView? = null
    private var imvPartyDetailsImageOneSelect: ImageView? = null
    private var imvPartyDetailsImageTwo: ImageView? = null
    private var imvPartyDetailsImageTwoSelect: ImageView? = null
    private var imvPartyDetailsImageThree: ImageView? = null
    private var imvPartyDetailsImageThreeSelect: ImageView? = null
    private var llPartyDetailsCall: LinearLayout? = null
    private var llPartyDetailsMessage: LinearLayout? = null
    private var llPartyDetailsEmail: LinearLayout? = null
    private var llPartyDetailsLocation: LinearLayout? = null

    /**
     * Holds the contact from the last successful reply and stays empty until one arrives, so the
     * call row does nothing before then.
     */
    var strContact:String=""

    companion object {
        /**
         * Companion properties are shared by every instance, and each onCreateView overwrites
         * them, so a request uses the ids of whichever view was created most recently.
         */
        var strOrgId: String? = null
        var strOrgCatId: String? = null


        /**
         * The ids are kept in the arguments, which the system keeps when it recreates the
         * fragment; onCreateView copies them into the companion before the request is built.
         */
        fun newInstance(strOrgId: String?, strOrgCatId: String?): CheckInPartyProfileFragment {

            return CheckInPartyProfileFragment().apply {
                arguments = Bundle().apply {
                    putString("OrgId", strOrgId)
                    putString("OrgCat", strOrgCatId)
                }
            }
        }
    }


    private fun apipartyProfile() {

        // The endpoint is the base API address from the stored initial data with
        // "getOrgDetailsList" appended.
        val apiname = Utility.getInstance().getInitialAPIData(context).baseApi + "getOrgDetailsList"
        val param = HashMap<String, String>()

        // The executive id comes from the stored login data of the signed-in user.
        param["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        param["ClientSecret"] = "YOUR_CLIENT_SECRET"

        // Both ids come from the arguments that newInstance set.
        param["orgid"] = strOrgId!!
        param["orgcat"] = strOrgCatId!!

        // "get details" is the response code passed back to volleyResponse, which acts only when
        // the code matches this text.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "get details", apiname, param, this, null, null, 0, null
        )
    }

    private fun initView(view: View?) {

        tvPartyDetailsOrgName = view?.findViewById(R.id.tvPartyDetailsOrgName)
        tvPartyDetailsOrgCat = view?.findViewById(R.id.tvPartyDetailsOrgCat)
        tvPartyDetailsName = view?.findViewById(R.id.tvPartyDetailsName)
        tvPartyDetailsCat = view?.findViewById(R.id.tvPartyDetailsCat)
        tvPartyDetailsMobile = view?.findViewById(R.id.tvPartyDetailsMobile)
        tvPartyDetailsEmail = view?.findViewById(R.id.tvPartyDetailsEmail)
        tvPartyDetailsAddress = view?.findViewById(R.id.tvPartyDetailsAddress)

        imvPartyDetailsImageOne = view?.findViewById(R.id.imvPartyDetailsImageOne)
        imvPartyDetailsImageOneSelect = view?.findViewById(R.id.imvPartyDetailsImageOneSelect)
        imvPartyDetailsImageTwo = view?.findViewById(R.id.imvPartyDetailsImageTwo)
        imvPartyDetailsImageTwoSelect = view?.findViewById(R.id.imvPartyDetailsImageTwoSelect)
        imvPartyDetailsImageThree = view?.findViewById(R.id.imvPartyDetailsImageThree)
        imvPartyDetailsImageThreeSelect = view?.findViewById(R.id.imvPartyDetailsImageThreeSelect)

        llPartyDetailsCall = view?.findViewById(R.id.llPartyDetailsCall)
        llPartyDetailsMessage = view?.findViewById(R.id.llPartyDetailsMessage)
        llPartyDetailsEmail = view?.findViewById(R.id.llPartyDetailsEmail)
        llPartyDetailsLocation = view?.findViewById(R.id.llPartyDetailsLocation)

        llPartyDetailsCall?.setOnClickListener(this)
        llPartyDetailsMessage?.setOnClickListener(this)
        llPartyDetailsEmail?.setOnClickListener(this)
        llPartyDetailsLocation?.setOnClickListener(this)

        // Without a connection no request is sent, so the fields keep their layout defaults and no
        // message is shown.
        if (Utility.getInstance().checkConnection(context)) {

            apipartyProfile()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_check_in_party_profile, container, false)

        // requireArguments throws if the fragment was built without arguments. The ids must be
        // copied before initView, because initView may call apipartyProfile, which reads them.
        strOrgId = requireArguments().getString("OrgId")
        strOrgCatId = requireArguments().getString("OrgCat")
        initView(view)

        return view
    }

    override fun onClick(v: View?) {

        Log.d("TAG", "onClick: "+v)

        // Only the call row is handled here. Dialing is skipped while strContact is blank, which
        // is the case before a successful reply or when the reply has no contact, since optString
        // gives "" for a missing key.
        if (v?.id == R.id.llPartyDetailsCall) {
            if (!strContact.isBlank()) {
                Utility.getInstance().dial(requireContext(), strContact)
            }

        }

    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // The reply is expected to be a JSON array whose first object carries result, message
            // and data. Any parse failure, or a missing first object, throws and lands in the
            // catch below, which leaves the screen unchanged.
            val responseJsonarray = JSONArray(response)
            val mainJsonObject = responseJsonarray.optJSONObject(0)
            val strSuceess = mainJsonObject.optBoolean("result")
            val strMessage = mainJsonObject.optString("message")
            val dataArray = mainJsonObject.optJSONArray("data")

            // Replies carrying any other response code are parsed but ignored.
            if (responseCode.equals("get details")) {

                if (strSuceess) {

                    // Only the first entry of data is shown. If data is missing, the !! throws and
                    // is caught below.
                    val objData = dataArray!!.optJSONObject(0)

                    tvPartyDetailsOrgName?.text = objData.optString("compname")
                    // The org-category and category views both show partycatnm.
                    tvPartyDetailsOrgCat?.text = objData.optString("partycatnm")
                    tvPartyDetailsName?.text = objData.optString("name")
                    tvPartyDetailsCat?.text = objData.optString("partycatnm")
                    tvPartyDetailsMobile?.text = objData.optString("contact")
                    tvPartyDetailsEmail?.text = objData.optString("email")
                    tvPartyDetailsAddress?.text = objData.optString("regaddress")
                    strContact = objData.optString("contact")

                    // Show the image if a URL is given, otherwise show the select placeholder
                    if (objData.optString("img1").length > 0) {
                        // Glide.with(this) ties the load to this fragment's lifecycle, and a
                        // failed load shows no_image_logo. For example, img1 "" skips the load and
                        // shows the select placeholder, while any non-empty URL hides it.
                        imvPartyDetailsImageOne?.let {
                            Glide.with(this).load(objData.optString("img1"))
                                .error(R.drawable.no_image_logo).into(it)
                        }
                        imvPartyDetailsImageOneSelect?.visibility = View.GONE
                    } else {
                        imvPartyDetailsImageOneSelect?.visibility = View.VISIBLE
                    }

                    if (objData.optString("img2").length > 0) {
                        imvPartyDetailsImageTwo?.let {
                            Glide.with(this).load(objData.optString("img2"))
                                .error(R.drawable.no_image_logo).into(it)
                        }
                        imvPartyDetailsImageTwoSelect?.visibility = View.GONE
                    } else {
                        imvPartyDetailsImageTwoSelect?.visibility = View.VISIBLE
                    }

                    if (objData.optString("img3").length > 0) {
                        imvPartyDetailsImageThree?.let {
                            Glide.with(this).load(objData.optString("img3"))
                                .error(R.drawable.no_image_logo).into(it)
                        }
                        imvPartyDetailsImageThreeSelect?.visibility = View.GONE
                    } else {
                        imvPartyDetailsImageThreeSelect?.visibility = View.VISIBLE
                    }

                } else {

                    // When result is false, the server's message is shown in a long toast and the
                    // fields keep their current values.
                    Toast.makeText(context, strMessage, Toast.LENGTH_LONG).show()

                }
            }

        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {

    }

}
