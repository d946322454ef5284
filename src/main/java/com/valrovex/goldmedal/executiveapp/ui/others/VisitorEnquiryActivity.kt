/*
 * Runs a visitor enquiry form: it loads enquiry types, then the city and state list, then offers
 * to prefill the form from the values it was launched with, and finally validates and posts the
 * enquiry. Control moves from onCreate through three tagged network requests, and every reply
 * comes back to volleyResponse, which uses the tag to decide what happens next. Each request
 * starts only after the previous reply succeeds. The fields enquiryTypeId and cityId hold the
 * current spinner choices, and -1 in either means nothing usable is selected. A successful submit
 * returns RESULT_OK to the caller and closes the screen.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.toast
import com.valrovex.goldmedal.executiveapp.data.model.CityStateListData
import com.valrovex.goldmedal.executiveapp.data.model.EnquiryTypeData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.OnSpinnerItemSelectedListener
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.SpinnerTextFormatter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import org.json.JSONArray

/**
 * Implements VolleyResponse so that all requests made here report back to this activity's
 * volleyResponse and errorResponse callbacks.
 */
class VisitorEnquiryActivity : AppCompatActivity(), VolleyResponse {

    private var OnSitePersonName: String? = ""
    private var ContactNo: String? = ""
    private var Pincode: String? = ""
    private var City: String? = ""
    private var State: String? = ""
    private var AddressLine1: String? = ""
    private var AddressLine2: String? = ""
    private var VisitorId: String? = ""
    /**
     * Holds the city id passed at launch until the autofill dialog is answered, and afterwards the
     * id of the city picked in the spinner; -1 blocks submission in validateViews.
     */
    private var cityId: Int? = -1
    private var stateId: Int? = -1
    /**
     * Set only by the enquiry type spinner listener; the "Select" placeholder row also carries -1,
     * so picking it keeps the form unsubmittable.
     */
    private var enquiryTypeId = -1

    private lateinit var niceSpinner: NiceSpinner
    private lateinit var spinnerCity: NiceSpinner
    private lateinit var edtOnSitePersonName: TextInputEditText
    private lateinit var edtContactNo: TextInputEditText
    private lateinit var edtPincode: TextInputEditText
    private lateinit var edtAddressLine1: TextInputEditText
    private lateinit var edtAddressLine2: TextInputEditText
    private lateinit var edtComment: EditText
    private lateinit var txtState: TextView
    private lateinit var btnSubmit: Button

    companion object {

        private const val ARG_VISITOR_ID = "ARG_VISITOR_ID"
        private const val ARG_ONSITE_PERSON_NAME = "ARG_ONSITE_PERSON_NAME"
        private const val ARG_CONTACT_NO = "ARG_CONTACT_NO"
        private const val ARG_PINCODE = "ARG_PINCODE"
        private const val ARG_CITY_ID = "ARG_CITY_ID"
        private const val ARG_CITY_NAME = "ARG_CITY_NAME"
        private const val ARG_STATE_ID = "ARG_STATE_ID"
        private const val ARG_STATE_NAME = "ARG_STATE_NAME"
        private const val ARG_ADDRESS_LINE_1 = "ARG_ADDRESS_LINE_1"
        private const val ARG_ADDRESS_LINE_2 = "ARG_ADDRESS_LINE_2"

        /**
         * The caller receives the result of this screen under this request code.
         */
        const val REQUEST_CODE_ENQUIRY = 555
        private const val TAG = "VisitorEnquiryActivity"

        /**
         * Packs the visitor details into extras that initViews reads back and autoFillFields later
         * copies into the form if the user agrees.
         */
        fun startWithResult(
            context: AppCompatActivity, visitorId: String?, onSitePersonName: String?,
            contactNo: String?, pinCode: String?,
            cityId: Int?, cityName: String?, stateId: Int?, stateName: String?, addressLine1: String?, addressLine2: String?
        ) {
            context.startActivityForResult(
                Intent(context, VisitorEnquiryActivity::class.java)
                    .putExtra(ARG_VISITOR_ID, visitorId)
                    .putExtra(ARG_ONSITE_PERSON_NAME, onSitePersonName)
                    .putExtra(ARG_CONTACT_NO, contactNo)
                    .putExtra(ARG_PINCODE, pinCode)
                    .putExtra(ARG_CITY_ID, cityId)
                    .putExtra(ARG_CITY_NAME, cityName)
                    .putExtra(ARG_STATE_ID, stateId)
                    .putExtra(ARG_STATE_NAME, stateName)
                    .putExtra(ARG_ADDRESS_LINE_1, addressLine1)
                    .putExtra(ARG_ADDRESS_LINE_2, addressLine2), REQUEST_CODE_ENQUIRY
            )
        }
    }

    /**
     * First request of the chain; its tag "ENQUIRY_TYPE" makes volleyResponse bind the spinner and
     * then call apiGetCityStateList.
     */
    private fun apiEnquiryType() {
        val url = Utility.getInstance().getInitialAPIData(this).baseApi + "getenquirytype"
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(this).execSlno
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        VConnectivity.getInstance(this).postVolleyDataStringObject(
            this, "ENQUIRY_TYPE", url, params, this, null, null, 0, null
        )
    }

    /**
     * Sent only after a successful, non-empty enquiry type reply, so if that request fails the
     * city list is never loaded.
     */
    private fun apiGetCityStateList() {
        val url = Utility.getInstance().getInitialAPIData(this).baseApi + "getlistofcitystate"
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(this).execSlno
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        VConnectivity.getInstance(this).postVolleyDataStringObject(
            this, "CITY_STATE_LIST", url, params, this, null, null, 0, null
        )
    }

    /**
     * Reads the text fields at call time rather than the stored launch values, so any edits made
     * after autofill are what gets posted. It is called only from validateViews once every check
     * has passed.
     */
    private fun apiSubmitEnquiry() {
        val url = Utility.getInstance().getInitialAPIData(this).baseApi + "AddEnquiryDetails"
        val params = HashMap<String, String>()
        params["ExId"] = Utility.getInstance().getLoginData(this).execSlno
        // A null VisitorId is sent as the text "null" by toString.
        params["visitorid"] = VisitorId.toString()
        params["enquirytype"] = enquiryTypeId.toString()
        params["onsitepersonname"] = edtOnSitePersonName.text.toString()
        params["contactno"] = edtContactNo.text.toString()
        params["pincoide"] = edtPincode.text.toString()
        params["cityid"] = cityId.toString()
        params["Addressline1"] = edtAddressLine1.text.toString()
        params["Addressline2"] = edtAddressLine2.text.toString()
        params["comment"] = edtComment.text.toString()
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"
        VConnectivity.getInstance(this).postVolleyDataStringObject(
            this, "ENQUIRY_SUBMIT", url, params, this, null, null, 0, null
        )
    }

    /**
     * Uses the same formatter for the dropdown rows and the selected text. A null list leaves the
     * spinner unbound, so enquiryTypeId stays -1.
     */
    private fun bindEnquiryTypeSpinner(list: ArrayList<EnquiryTypeData>?) {
        if (list != null) {
            val formatter =
                SpinnerTextFormatter<EnquiryTypeData> { item -> SpannableString(item.enquirytype) }
            niceSpinner.setSpinnerTextFormatter(formatter)
            niceSpinner.setSelectedTextFormatter(formatter)
            niceSpinner.onSpinnerItemSelectedListener =
                OnSpinnerItemSelectedListener { parent: NiceSpinner?, view: View?, position: Int, id: Long ->
                    val item = niceSpinner.selectedItem as EnquiryTypeData
                    // A null slno also maps to -1, so such an entry cannot pass validation.
                    enquiryTypeId = item.slno ?: -1
                }
            niceSpinner.attachDataSource(list)
        }
    }

    /**
     * Binds the city spinner. Picking a row updates the state label and cityId together, so the
     * two always describe the same city.
     */
    private fun bindSpinnerCities(list: List<CityStateListData>?) {
        if (list != null) {
            val formatter =
                SpinnerTextFormatter<CityStateListData> { item -> SpannableString(item.cityName) }
            spinnerCity.setSpinnerTextFormatter(formatter)
            spinnerCity.setSelectedTextFormatter(formatter)
            spinnerCity.onSpinnerItemSelectedListener =
                OnSpinnerItemSelectedListener { parent: NiceSpinner?, view: View?, position: Int, id: Long ->
                    val item = spinnerCity.selectedItem as CityStateListData
                    // The placeholder row has "-" as its state name, so choosing it shows "-" and
                    // sets cityId back to -1.
                    txtState.text = item.stateName
                    cityId = item.cityID ?: -1
                }
            spinnerCity.attachDataSource(list)
        }
    }

    /**
     * Must run after setContentView and before any binding or autofill, because every lateinit
     * view field is set here.
     */
    private fun initViews() {
        niceSpinner = findViewById(R.id.nice_spinner)
        edtOnSitePersonName = findViewById(R.id.edt_on_site_person_name)
        edtContactNo = findViewById(R.id.edt_contact_no)
        edtPincode = findViewById(R.id.edt_pincode)
        spinnerCity = findViewById(R.id.spinner_city)
        txtState = findViewById(R.id.txt_state)
        edtAddressLine1 = findViewById(R.id.edt_address_line_1)
        edtAddressLine2 = findViewById(R.id.edt_address_line_2)
        edtComment = findViewById(R.id.edt_comment)
        btnSubmit = findViewById(R.id.btn_submit)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_main)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val intent = intent
        if (intent != null) {
            VisitorId = intent.getStringExtra(ARG_VISITOR_ID)
            OnSitePersonName = intent.getStringExtra(ARG_ONSITE_PERSON_NAME)
            ContactNo = intent.getStringExtra(ARG_CONTACT_NO)
            Pincode = intent.getStringExtra(ARG_PINCODE)
            State = intent.getStringExtra(ARG_STATE_NAME)
            // The default of -1 matches the "no city" marker, so a missing extra leaves the city
            // unselected.
            cityId = intent.getIntExtra(ARG_CITY_ID, -1)
            stateId = intent.getIntExtra(ARG_STATE_ID, -1)
            AddressLine1 = intent.getStringExtra(ARG_ADDRESS_LINE_1)
            AddressLine2 = intent.getStringExtra(ARG_ADDRESS_LINE_2)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user has to choose. Cancel
     * drops the launch city by setting cityId to -1; OK runs autoFillFields. It appears every time
     * the city list loads.
     */
    private fun showAutoFillDialog(cityList: ArrayList<CityStateListData>?) {
        MaterialAlertDialogBuilder(this)
            .setMessage(resources.getString(R.string.autofill_text))
            .setCancelable(false)
            .setNegativeButton(resources.getString(R.string.cancel)) { dialogInterface: DialogInterface, i: Int -> cityId = -1 }
            .setPositiveButton(resources.getString(R.string.ok)) { dialogInterface: DialogInterface, i: Int ->
                autoFillFields(cityList)
            } //set positive button
            .show()
    }

    /**
     * Copies the launch values into the text fields and then tries to select the launch city in
     * the spinner.
     */
    private fun autoFillFields(cityList: ArrayList<CityStateListData>?) {
        edtOnSitePersonName.setText(OnSitePersonName)
        edtContactNo.setText(ContactNo)
        edtPincode.setText(Pincode)
        edtAddressLine1.setText(AddressLine1)
        edtAddressLine2.setText(AddressLine2)
        // Keeps the launch id and then resets cityId, so cityId becomes valid only if a matching
        // row is found. Example: launch id 42 found at position 3 selects index 3, sets the state
        // label and sets cityId to 42. If 42 is missing, cityId stays -1 and the user must pick a
        // city.
        val launchCityId = cityId
        cityId = -1
        if (cityList != null) {
            for ((pos, item: CityStateListData?) in cityList.withIndex()) {
                if (launchCityId == item?.cityID) {
                    // The state label and cityId are also set here directly instead of relying on
                    // the selection listener being fired.
                    spinnerCity.selectedIndex = pos
                    txtState.text = item?.stateName
                    cityId = item?.cityID ?: -1
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so only one problem
     * is reported per tap. The contact number check counts characters only: "98765" has length 5
     * and is rejected, and any 10 characters pass.
     */
    private fun validateViews() {
        if (enquiryTypeId == -1) {
            toast(getString(R.string.str_please_select) + " " + getString(R.string.enquiry_type))
        } else if (edtOnSitePersonName.text.toString().isEmpty()) {
            toast(getString(R.string.str_please_enter) + " " + getString(R.string.onsite_person_name))
        } else if (edtContactNo.text.toString().isEmpty()) {
            toast(getString(R.string.str_please_enter) + " " + getString(R.string.contact_no))
        } else if (edtContactNo.text.toString().length < 10) {
            toast("Invalid Contact No")
        } else if (edtPincode.text.toString().isEmpty()) {
            toast(getString(R.string.str_please_enter) + " " + getString(R.string.pincode))
        } else if (cityId == -1) {
            toast(getString(R.string.str_please_select) + " " + getString(R.string.str_city))
        } else if (edtAddressLine1.text.toString().isEmpty()) {
            toast(getString(R.string.str_please_enter) + " " + getString(R.string.str_address_line_1))
        } else if (edtAddressLine2.text.toString().isEmpty()) {
            toast(getString(R.string.str_please_enter) + " " + getString(R.string.str_address_line_2))
        }else if (edtComment.text.toString().isEmpty()) {
            toast(getString(R.string.str_please_enter) + " " + getString(R.string.str_comment))
        } else {
            // Reached only when every field is filled, an enquiry type is chosen and cityId is not
            // -1.
            apiSubmitEnquiry()
        }
    }

    /**
     * Any failed request, whatever its tag, only shows the error message; nothing is retried, and
     * the message may be null.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(this, response?.message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitor_enquiry)
        // Views and launch extras must be ready before the first reply arrives, which is why this
        // runs before apiEnquiryType.
        initViews()
        apiEnquiryType()
        btnSubmit.setOnClickListener {
            validateViews()
        }
    }

    /**
     * Makes the toolbar's up arrow act like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Expects a JSON array whose first object holds "result", "message" and "data", and branches
     * on the request tag.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val mainArr = JSONArray(response)
            val mainJsonObject = mainArr.optJSONObject(0)
            val result = mainJsonObject.optBoolean("result")
            val message = mainJsonObject.optString("message")
            val dataArr = mainJsonObject.optJSONArray("data")
            if (result) {
                if (dataArr != null) {
                    // A successful reply with an empty data array does nothing and shows no toast,
                    // so the chain stops quietly; a submit also needs non-empty data before the
                    // screen closes.
                    if (dataArr.length() > 0) {
                        if (responseCode == "ENQUIRY_TYPE") {
                            val list = CreateDataAccess.getInstance().getEnquiryType(dataArr)
                            // Puts a placeholder at index 0 so that nothing real is preselected
                            // and the default id stays -1.
                            list?.add(0, EnquiryTypeData("Select", -1))
                            bindEnquiryTypeSpinner(list)
                            apiGetCityStateList()
                        } else if (responseCode == "CITY_STATE_LIST") {
                            val list = CreateDataAccess.getInstance().getCityList(dataArr)
                            list?.add(0, CityStateListData(-1, "Select", -1, "-"))
                            bindSpinnerCities(list)
                            // The dialog is passed the same list that was bound, so the positions
                            // it finds match the spinner's indices.
                            showAutoFillDialog(list)
                        } else if (responseCode == "ENQUIRY_SUBMIT") {
                            // Returns the launch intent as the result data, and the caller
                            // receives it under REQUEST_CODE_ENQUIRY.
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                } else {
                    // A successful reply with no data array shows the server message instead.
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(this, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
