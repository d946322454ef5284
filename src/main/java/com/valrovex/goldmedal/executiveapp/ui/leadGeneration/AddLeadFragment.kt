/*
 * Collects a new lead through a form and posts it to the backend. onCreateView inflates the
 * binding, wires the listeners and fires the purpose, state and division lookups. Every request
 * reports back to volleyResponse, which branches on the tag string sent with the request and then
 * fills an adapter or some fields. Choices from dropdowns, pickers and the category dialog are
 * kept in the m-prefixed fields, where "-1" or an empty string means nothing has been chosen.
 * validateAndAddLead checks those fields in a fixed order before callAddLeadApi reads them.
 * Picking a state triggers the district request, and picking a division triggers the category
 * request that the category dialog depends on.
 */
package com.valrovex.goldmedal.executiveapp.ui.leadGeneration

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.formatDateString
import com.valrovex.goldmedal.executiveapp.common.showAlertWithTitleDialog
import com.valrovex.goldmedal.executiveapp.data.model.DistrictData
import com.valrovex.goldmedal.executiveapp.data.model.LeadGenerationCategoryData
import com.valrovex.goldmedal.executiveapp.data.model.LeadGenerationDivisionData
import com.valrovex.goldmedal.executiveapp.data.model.LeadGenerationPurposeData
import com.valrovex.goldmedal.executiveapp.data.model.LeadItemData
import com.valrovex.goldmedal.executiveapp.data.model.PincodeData
import com.valrovex.goldmedal.executiveapp.data.model.StateList
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.DialogRvSearchableListBinding
import com.valrovex.goldmedal.executiveapp.databinding.FragmentAddLeadBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.Calendar
import java.util.regex.Pattern

import org.json.JSONArray


/**
 * Holds the same bundle key that onCreate and newInstance write out as a literal string.
 */
private const val ARG_PARAM1 = "param1";


/**
 * The fragment is its own Volley callback and its own date and time listener, so every request and
 * picker on the form reports back to this one instance.
 */
class AddLeadFragment : Fragment(), VolleyResponse, DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {
    private var param1: String? = null
    private lateinit var mBinding: FragmentAddLeadBinding

    /**
     * Cached state list, so a failed pincode lookup can rebuild the state dropdown without sending
     * another request.
     */
    private var stateList: ArrayList<StateList>? = null
    private var districtList: ArrayList<DistrictData>? = null
    private var purposeAdapter: ArrayAdapter<LeadGenerationPurposeData>? = null
    private var stateAdapter: ArrayAdapter<StateList>? = null
    private var districtAdapter: ArrayAdapter<DistrictData>? = null
    private var divisionList: ArrayList<LeadGenerationDivisionData>? = null
    private var divisionAdapter: ArrayAdapter<LeadGenerationDivisionData>? = null
    private var categoryAdapter: ArrayAdapter<LeadGenerationCategoryData>? = null
    private var leadItemAdapter: ArrayAdapter<LeadItemData>? = null
    private var mBooleanArray: SparseBooleanArray? = null

    /**
     * Backing list for the category dialog. The dialog adapter flips isSelected on these same
     * objects, and the OK handler reads the flags back from this list.
     */
    private var mLeadItemsList: ArrayList<LeadItemData> = ArrayList()
    /**
     * Replaced whenever a category response arrives, which discards the old objects and any ticks
     * on them.
     */
    private var mCategoryItemsList: ArrayList<LeadGenerationCategoryData> = ArrayList()

    /**
     * Comma-joined slNo values of the ticked categories, for example "4,9". It is sent as ItemID,
     * and an empty value fails validation.
     */
    private var mLeadItemIds = ""
    /**
     * "-1" marks a dropdown with no selection. validateAndAddLead compares against exactly this
     * string for purpose, state, district and division.
     */
    private var mPurposeId = "-1"
    private var mStateId = "-1"
    private var mDistrictId = "-1"
    private var mDivisionId = "-1"
    private var mCategoryId = "-1"
    /**
     * Set by onDateSet as year-month-day with a 1-based month and no zero padding. mAvailableTime
     * is set by onTimeSet as hour:minute, also unpadded.
     */
    private var mAvailableDate = ""
    private var mAvailableTime = ""
    /**
     * Server slno of a party found by its mobile-number lookup. It is reset to empty on a lookup
     * miss, and callAddLeadApi sends it only while the matching involved flag is true.
     */
    private var mArchitectId = ""
    private var mBuilderId = ""
    private var mElectricalId = ""
    private var mOtherId = ""

    /**
     * Set by the Yes/No radio groups. These flags control both the extra validation block for each
     * party and whether that party's ID is sent.
     */
    private var mIsArchitectInvolved = false
    private var mIsBuilderInvolved = false
    private var mIsContractorInvolved = false
    private var mIsOtherInvolved = false

    // set date time variables
    // Creating integer values
    // for date and time
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private var hour: Int = 0
    private var minute: Int = 0
    /**
     * The my* fields hold the values the user picked. The year, month, day, hour and minute fields
     * above them hold the current date and time at the moment a picker was opened.
     */
    private var myYear: Int = 0
    private var myDay: Int = 0
    private var myHour: Int = 0
    private var myMinute: Int = 0
    private var myMonth: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the argument stored by newInstance under the same "param1" key.
        arguments?.let {
            param1 = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before setClickListeners and the initial requests run, because
        // both use mBinding, and so do the responses that arrive later.
        mBinding = FragmentAddLeadBinding.inflate(inflater, container, false)
        setClickListeners()
        callInitialApis()
        return mBinding.root
    }

    private fun callInitialApis() {
        // The three lookups do not depend on each other. Their responses may come back in any
        // order, because volleyResponse routes each one by its tag.
        callLeadPurposeApi()
        listOfStateApi()
        callDivisionApi()
    }

    private fun setClickListeners() {
        // Fires the pincode lookup only when the text is exactly 6 characters long. Deleting one
        // digit and typing it again sends the request again.
        mBinding.editTextPincode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.length == 6) {
                    callPincodeDetailsApi(p0.toString())
                }
            }
        })
        // At exactly 10 characters, a number that starts with 6 to 9 followed by nine digits (for
        // example 9876543210) triggers the architect lookup. A 10-character value such as
        // 5876543210 only shows a toast. At any other length the name and company fields are
        // emptied, so a result from an earlier lookup does not stay on screen.
        mBinding.etLeadGenerationArchitectNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.length == 10) {
                    if (Pattern.matches("^[6-9]\\d{9}\$", p0.toString())) {
                        callArchitectNoApi(p0.toString())
                    } else {
                        Toast.makeText(
                            activity,
                            "Please enter valid mobile number",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // set empty name
                    mBinding.etLeadGenerationArchitectName.setText("")
                    mBinding.etLeadGenerationArchitectCompanyName.setText("")
                }
            }
        })

        // Both branches set the flag before calling showArchitectView, because that method reads
        // the flag to decide what to show or hide.
        mBinding.radioGroupArchitect.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mBinding.rbArchitectYes.id) {
                mIsArchitectInvolved = true
                showArchitectView()
            } else if (checkedId == mBinding.rbArchitectNo.id) {
                mIsArchitectInvolved = false
                showArchitectView()
            }
        }
        // Same 10-character rule as the architect field, but the match sends the builder lookup
        // instead.
        mBinding.etLeadGenerationBuilderNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.length == 10) {
                    if (Pattern.matches("^[6-9]\\d{9}\$", p0.toString())) {
                        callBuilderNoApi(p0.toString())
                    } else {
                        Toast.makeText(
                            activity,
                            "Please enter valid mobile number",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // set empty name
                    mBinding.etLeadGenerationBuilderName.setText("")
                    mBinding.etLeadGenerationBuilderCompanyName.setText("")
                }
            }
        })

        // Sets the builder flag first, because showBuilderView reads it.
        mBinding.radioGroupBuilder.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mBinding.rbBuilderYes.id) {
                mIsBuilderInvolved = true
                showBuilderView()
            } else if (checkedId == mBinding.rbBuilderNo.id) {
                mIsBuilderInvolved = false
                showBuilderView()
            }
        }
        // The contractor number feeds the electrical lookup. The response fills the contractor
        // name and company fields and sets mElectricalId.
        mBinding.etLeadGenerationContractorNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.length == 10) {
                    if (Pattern.matches("^[6-9]\\d{9}\$", p0.toString())) {
                        callElectricalNoApi(p0.toString())
                    } else {
                        Toast.makeText(
                            activity,
                            "Please enter valid mobile number",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // set empty name
                    mBinding.etLeadGenerationContractorName.setText("")
                    mBinding.etLeadGenerationContractorCompanyName.setText("")
                }
            }
        })
        mBinding.radioGroupContractor.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mBinding.rbContractorYes.id) {
                mIsContractorInvolved = true
                showContractorView()
            } else if (checkedId == mBinding.rbContractorNo.id) {
                mIsContractorInvolved = false
                showContractorView()
            }
        }

        // Same rule again, this time for the "other" party lookup.
        mBinding.etLeadGenerationOtherNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.length == 10) {
                    if (Pattern.matches("^[6-9]\\d{9}\$", p0.toString())) {
                        callOtherNoApi(p0.toString())
                    } else {
                        Toast.makeText(
                            activity,
                            "Please enter valid mobile number",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // set empty name
                    mBinding.etLeadGenerationOtherName.setText("")
                    mBinding.etLeadGenerationOtherCompanyName.setText("")
                }
            }
        })
        mBinding.radioGroupOther.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mBinding.rbOtherYes.id) {
                mIsOtherInvolved = true
                showOtherView()
            } else if (checkedId == mBinding.rbOtherNo.id) {
                mIsOtherInvolved = false
                showOtherView()
            }
        }

        // Tapping the category field opens the searchable multi-select dialog rather than a
        // dropdown list.
        mBinding.autoCompleteCategory.setOnClickListener {
            showMultiSelectionItemsDialog()
        }
        // The date picker hands over to the time picker once a date is set, so one tap usually
        // fills both values.
        mBinding.etLeadGenerationPreferredDate.setOnClickListener {
            showDatePicker()
        }
        mBinding.etLeadGenerationPreferredTime.setOnClickListener {
            showTimePicker()
        }
        mBinding.btnAddLeadSubmit.setOnClickListener {
            validateAndAddLead()
        }
    }

    /**
     * Checks the fields in a fixed order. The first failure shows a single toast and stops the
     * method, so the user sees one problem at a time. The per-party checks run only for parties
     * marked as involved, then the date, time and remark are checked, and only when everything
     * passes is the add request sent.
     */
    private fun validateAndAddLead() {
        if (mPurposeId == "-1") {
            Toast.makeText(activity, "Please select a purpose.", Toast.LENGTH_SHORT).show()
        } else if (mBinding.etLeadGenerationCustNumber.text.toString().isEmpty() || mBinding.etLeadGenerationCustNumber.text.toString().length < 10) {
            Toast.makeText(
                activity,
                "Please enter valid customer number.",
                Toast.LENGTH_SHORT
            ).show()
            mBinding.etLeadGenerationCustNumber.requestFocus()
        } else if (mBinding.etLeadGenerationCustName.text.toString().isEmpty()) {
            Toast.makeText(activity, "Please enter customer name.", Toast.LENGTH_SHORT).show()
        } else if (mBinding.etLeadGenerationCustEmail.text.toString().isNotEmpty() && !Utility.getInstance()
                .isEmailValid(mBinding.etLeadGenerationCustEmail.text.toString())
        ) {
            Toast.makeText(activity, "Please enter valid email id.", Toast.LENGTH_SHORT).show()
        } else if (mBinding.etAddLeadAddress1.text.toString().isEmpty()) {
            Toast.makeText(activity, "Please enter address line 1.", Toast.LENGTH_SHORT).show()
        } else if (mBinding.editTextPincode.text.toString().isEmpty()) {
            Toast.makeText(activity, "Please enter pincode.", Toast.LENGTH_SHORT).show()
        } else if (mStateId == "-1") {
            Toast.makeText(activity, "Please select a state.", Toast.LENGTH_SHORT).show()
        } else if (mDistrictId == "-1") {
            Toast.makeText(activity, "Please select a district.", Toast.LENGTH_SHORT).show()
        }
        else if (mDivisionId == "-1") {
            Toast.makeText(activity, "Please select division.", Toast.LENGTH_SHORT).show()
        }
        else if (mLeadItemIds.isEmpty()) {
            Toast.makeText(activity, "Please select atleast 1 category.", Toast.LENGTH_SHORT).show()
        }
        else {
            // The outer else-if chain has already finished at this point, so each failing party
            // check has to return on its own to keep the date, time and remark checks and the
            // request from running.
            if (mIsArchitectInvolved) {
                if (mBinding.etLeadGenerationArchitectNumber.text.toString().isEmpty() || mBinding.etLeadGenerationArchitectNumber.text.toString().length < 10) {
                    Toast.makeText(
                        activity,
                        "Please enter valid architect number.",
                        Toast.LENGTH_SHORT
                    ).show()
                    mBinding.etLeadGenerationArchitectNumber.requestFocus()
                    return
                } else if (mBinding.etLeadGenerationArchitectName.text.toString().isEmpty()) {
                    Toast.makeText(activity, "Please enter architect name.", Toast.LENGTH_SHORT).show()
                    return
                } else if (mBinding.etLeadGenerationArchitectCompanyName.text.toString().isEmpty()) {
                    Toast.makeText(
                        activity,
                        "Please enter architect company name.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            if (mIsBuilderInvolved) {
                if (mBinding.etLeadGenerationBuilderNumber.text.toString().isEmpty() || mBinding.etLeadGenerationBuilderNumber.text.toString().length < 10) {
                    Toast.makeText(
                        activity,
                        "Please enter valid builder number.",
                        Toast.LENGTH_SHORT
                    ).show()
                    mBinding.etLeadGenerationBuilderNumber.requestFocus()
                    return
                } else if (mBinding.etLeadGenerationBuilderName.text.toString().isEmpty()) {
                    Toast.makeText(activity, "Please enter builder name.", Toast.LENGTH_SHORT).show()
                    return
                } else if (mBinding.etLeadGenerationBuilderCompanyName.text.toString().isEmpty()) {
                    Toast.makeText(
                        activity,
                        "Please enter builder company name.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            if (mIsContractorInvolved) {
                if (mBinding.etLeadGenerationContractorNumber.text.toString().isEmpty() || mBinding.etLeadGenerationContractorNumber.text.toString().length < 10) {
                    Toast.makeText(
                        activity,
                        "Please enter valid contractor number.",
                        Toast.LENGTH_SHORT
                    ).show()
                    mBinding.etLeadGenerationContractorNumber.requestFocus()
                    return
                } else if (mBinding.etLeadGenerationContractorName.text.toString().isEmpty()) {
                    Toast.makeText(
                        activity,
                        "Please enter contractor name.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                } else if (mBinding.etLeadGenerationContractorCompanyName.text.toString().isEmpty()) {
                    Toast.makeText(
                        activity,
                        "Please enter contractor company name.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            if (mIsOtherInvolved) {
                if (mBinding.etLeadGenerationOtherNumber.text.toString().isEmpty() || mBinding.etLeadGenerationOtherNumber.text.toString().length < 10) {
                    Toast.makeText(
                        activity,
                        "Please enter valid other number.",
                        Toast.LENGTH_SHORT
                    ).show()
                    mBinding.etLeadGenerationOtherNumber.requestFocus()
                    return
                } else if (mBinding.etLeadGenerationOtherName.text.toString().isEmpty()) {
                    Toast.makeText(
                        activity,
                        "Please enter other name.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                } else if (mBinding.etLeadGenerationOtherCompanyName.text.toString().isEmpty()) {
                    Toast.makeText(
                        activity,
                        "Please enter other company name.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            // Date and time are checked separately, because the time picker can be dismissed after
            // a date has already been chosen.
            if(mAvailableDate.isEmpty()) {
                Toast.makeText(
                    activity,
                    "Please select available date.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else if(mAvailableTime.isEmpty()) {
                Toast.makeText(
                    activity,
                    "Please select available time.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else if(mBinding.etLeadGenerationRemark.text.toString().isEmpty()) {
                Toast.makeText(
                    activity,
                    "Please enter remark.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else {
                // Reached only when every check above has passed.
                callAddLeadApi()
            }
        }
    }


    /**
     * Builds the add-lead form. The involved flags are sent as "true" or "false". The name, number
     * and company fields of every party are sent whatever their flag, while each party ID is
     * blanked when its flag is false. The response comes back under the "ADD_LEAD" tag.
     */
    private fun callAddLeadApi() {
        val url: String =
            Utility.getInstance().getInitialAPIData(context).baseApi + "AutomationLeadGenerationAdd"
        val params = HashMap<String, String>()
        // CIN is filled with the executive serial number taken from the stored login data.
        params["CIN"] =
            Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "ClientSecret"
        params["Purpose"] = mPurposeId
        params["CustomerMobileNo"] = (mBinding.etLeadGenerationCustNumber.text.toString()
            .ifEmpty { "" })
        params["CustomerName"] =
            mBinding.etLeadGenerationCustName.text.toString().ifEmpty { "" }
        params["EmailID"] =
            mBinding.etLeadGenerationCustEmail.text.toString().ifEmpty { "" }
        params["AddressLine1"] =
            mBinding.etAddLeadAddress1.text.toString().ifEmpty { "" }
        params["AddressLine2"] =
            mBinding.etAddLeadAddress2.text.toString().ifEmpty { "" }
        params["Pincode"] = (mBinding.editTextPincode.text.toString().ifEmpty { "" })
        params["StateID"] = mStateId
        params["DistrictID"] = mDistrictId
        params["City"] = (mBinding.etLeadGenerationCity.text.toString().ifEmpty { "" })
        // The selected division's ID goes into the AutomationCategoryID field.
        params["AutomationCategoryID"] = mDivisionId
        // The comma-joined IDs of the ticked categories go into the ItemID field.
        params["ItemID"] = mLeadItemIds
        params["IsInvloveArchitect"] = mIsArchitectInvolved.toString()
        params["ArchitectMobileNo"] =
            (mBinding.etLeadGenerationArchitectNumber.text.toString().ifEmpty { "" })
        params["ArchitectName"] =
            (mBinding.etLeadGenerationArchitectName.text.toString().ifEmpty { "" })
        params["Architech_CompanyName"] =
            (mBinding.etLeadGenerationArchitectCompanyName.text.toString().ifEmpty { "" })
        params["Available_dt"] = mAvailableDate
        params["Available_time"] = mAvailableTime
        params["Remark"] = (mBinding.etLeadGenerationRemark.text.toString().ifEmpty { "" })
        params["Project_name"] = "Gstar"
        params["ArchitectID"] = if (mIsArchitectInvolved) mArchitectId else ""
        params["BuilderMobileNo"] =
            (mBinding.etLeadGenerationBuilderNumber.text.toString().ifEmpty { "" })
        params["BuilderName"] =
            (mBinding.etLeadGenerationBuilderName.text.toString().ifEmpty { "" })
        params["Builder_CompanyName"] =
            (mBinding.etLeadGenerationBuilderCompanyName.text.toString().ifEmpty { "" })
        params["BuilderID"] = if (mIsBuilderInvolved) mBuilderId else ""

        params["ElectricalMobileNo"] =
            (mBinding.etLeadGenerationContractorNumber.text.toString().ifEmpty { "" })
        params["ElectricalName"] =
            (mBinding.etLeadGenerationContractorName.text.toString().ifEmpty { "" })
        params["Electrical_CompanyName"] =
            (mBinding.etLeadGenerationContractorCompanyName.text.toString().ifEmpty { "" })
        params["ElectricalID"] = if (mIsContractorInvolved) mElectricalId else ""

        params["OtherMobileNo"] =
            (mBinding.etLeadGenerationOtherNumber.text.toString().ifEmpty { "" })
        params["OtherName"] =
            (mBinding.etLeadGenerationOtherName.text.toString().ifEmpty { "" })
        params["Other_CompanyName"] =
            (mBinding.etLeadGenerationOtherCompanyName.text.toString().ifEmpty { "" })
        params["OtherID"] = if (mIsOtherInvolved) mOtherId else ""

        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(context, "ADD_LEAD", url, params, this, null, null, 0, null)
    }

    /**
     * Looks up an architect by mobile number. The LEAD_GENERATION_ARCHITECT_NO branch then reveals
     * the name fields and either fills and locks them or unlocks them for typing.
     */
    private fun callArchitectNoApi(number: String) {
        val url: String =
            Utility.getInstance()
                .getInitialAPIData(context).baseApi + "GetAutomationLeadGenerationArchitechNo"
        val params = HashMap<String, String>()
        params["ExId"] =
            Utility.getInstance().getLoginData(context).execSlno
        params["schemeid"] = "1"
        params["ClientSecret"] = "ClientSecret"
        params["MobileNo"] = number
        params["CIN"] = ""
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context,
                "LEAD_GENERATION_ARCHITECT_NO",
                url,
                params,
                this,
                null,
                null,
                0,
                null
            )
    }

    /**
     * Builder lookup. The response fills or unlocks the builder name fields and sets or clears
     * mBuilderId.
     */
    private fun callBuilderNoApi(number: String) {
        val url: String =
            Utility.getInstance()
                .getInitialAPIData(context).baseApi + "GetAutomationLeadGenerationBuilderNo"
        val params = HashMap<String, String>()
        params["ExId"] =
            Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "rgergerg"
        params["MobileNo"] = number
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context,
                "LEAD_GENERATION_BUILDER_NO",
                url,
                params,
                this,
                null,
                null,
                0,
                null
            )
    }

    /**
     * Electrical contractor lookup. The response sets or clears mElectricalId.
     */
    private fun callElectricalNoApi(number: String) {
        val url: String =
            Utility.getInstance()
                .getInitialAPIData(context).baseApi + "GetAutomationLeadGenerationElectricalNo"
        val params = HashMap<String, String>()
        params["ExId"] =
            Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "rgergerg"
        params["MobileNo"] = number
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context,
                "LEAD_GENERATION_ELECTRICAL_NO",
                url,
                params,
                this,
                null,
                null,
                0,
                null
            )
    }

    /**
     * Lookup for the "other" party. The response sets or clears mOtherId.
     */
    private fun callOtherNoApi(number: String) {
        val url: String =
            Utility.getInstance()
                .getInitialAPIData(context).baseApi + "GetAutomationLeadGenerationOther"
        val params = HashMap<String, String>()
        params["ExId"] =
            Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "rgergerg"
        params["MobileNo"] = number
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context,
                "LEAD_GENERATION_OTHER_NO",
                url,
                params,
                this,
                null,
                null,
                0,
                null
            )
    }

    /**
     * Called from the state dropdown with the chosen state's slNo. The GET_DISTRICT response
     * replaces the district adapter.
     */
    private fun callDistrictApi(stateId: String) {
        val url: String =
            Utility.getInstance().getInitialAPIData(context).baseApi + "GetDistrictMaster"
        val params = HashMap<String, String>()
        params["ExId"] =
            Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "ClientSecret"
        params["StateId"] = stateId
        params["CIN"] = "0"
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(context, "GET_DISTRICT", url, params, this, null, null, 0, null)
    }

    /**
     * The endpoint path is taken from the initial API data rather than a fixed string. The
     * response is handled only when result is true.
     */
    private fun callDivisionApi() {
        val url: String =
            Utility.getInstance().getInitialAPIData(context).baseApi + Utility.getInstance()
                .getInitialAPIData(context).divisionList
        val params = HashMap<String, String>()
        params["Date"] = "02/17/2018"
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(context, "DIVISION LIST", url, params, this, null, null, 0, null)
    }

    /**
     * Reads mDivisionId at call time, which is why the division listener assigns it before making
     * this call.
     */
    private fun callLeadCategoryApi() {
        val url: String =
            Utility.getInstance()
                .getInitialAPIData(context).baseApi + "GetAutomationLeadGenerationCategory"
        val params = HashMap<String, String>()
        params["ExId"] =
            Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "ClientSecret"
        params["CIN"] = ""
        params["DivisionId"] = mDivisionId
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context,
                "LEAD_GENERATION_CATEGORY",
                url,
                params,
                this,
                null,
                null,
                0,
                null
            )
    }

    /**
     * A match fills and locks state, district and city. A miss unlocks them and clears them.
     */
    private fun callPincodeDetailsApi(pincode: String) {
        val url: String =
            Utility.getInstance().getInitialAPIData(context).baseApi + "getPincodeDetails"
        val params = java.util.HashMap<String, String>()
        params["ExId"] =
            Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "ClientSecret"
        params["Pincode"] = pincode
        params["CIN"] = "0"
        com.valrovex.goldmedal.executiveapp.data.network.VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context,
                "GET_PIN_CODE_DETAILS",
                url,
                params,
                this,
                null,
                null,
                0,
                null
            )
    }

    private fun callLeadItemApi(categoryId: String) {
        val url: String =
            Utility.getInstance()
                .getInitialAPIData(context).baseApi + "GetAutomationLeadGenerationItem"
        val params = HashMap<String, String>()
        params["ExId"] =
            Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "ClientSecret"
        params["categoryid"] = categoryId
        params["CIN"] = "0"
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(context, "LEAD_ITEM_API", url, params, this, null, null, 0, null)
    }

    /**
     * The result is cached in stateList as well as shown in the dropdown.
     */
    private fun listOfStateApi() {
        val url: String =
            Utility.getInstance().getInitialAPIData(context).baseApi + "getStateMastGstar"
        val params = HashMap<String, String>()
        params["ExId"] =
            Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "ClientSecret"
        com.valrovex.goldmedal.executiveapp.data.network.VConnectivity.getInstance(context)
            .postVolleyDataStringObject(context, "LIST_0F_STATE", url, params, this, null, null, 0, null)
    }

    /**
     * A response without a data array shows the server's message instead of filling the dropdown.
     */
    private fun callLeadPurposeApi() {
        val url: String =
            Utility.getInstance().getInitialAPIData(context).baseApi + "GetAutomationLeadGenerationPurpose"
        val params = HashMap<String, String>()
        params["ExId"] =
            Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "ClientSecret"
        params["CIN"] = ""
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context,
                "LEAD_GENERATION_PURPOSE",
                url,
                params,
                this,
                null,
                null,
                0,
                null
            )
    }

    /**
     * If the fragment is detached, context is null and the dropdown receives a null adapter. Only
     * picking an item changes mPurposeId. Typing free text into the field leaves it at its
     * previous value.
     */
    private fun setPurposeAdapter(purposeList: ArrayList<LeadGenerationPurposeData>) {
        purposeAdapter = context?.let {
            ArrayAdapter<LeadGenerationPurposeData>(
                it,
                R.layout.support_simple_spinner_dropdown_item,
                purposeList
            )
        }
        mBinding.autoCompleteLeadGenerationPurpose.setAdapter(purposeAdapter)
        mBinding.autoCompleteLeadGenerationPurpose.setOnItemClickListener { parent, _, index, _ ->
            val purposeData: LeadGenerationPurposeData =
                parent.getItemAtPosition(index) as LeadGenerationPurposeData
            mPurposeId = purposeData.slNo
        }
    }

    /**
     * Choosing a state resets the district ID and text before fetching that state's districts, so
     * a district from the previous state cannot stay selected.
     */
    private fun setStateAdapter(stateList: ArrayList<StateList>) {
        stateAdapter = context?.let {
            ArrayAdapter<StateList>(it, R.layout.support_simple_spinner_dropdown_item, stateList)
        }
        mBinding.autoCompleteLeadGenerationStates.setAdapter(stateAdapter)
        mBinding.autoCompleteLeadGenerationStates.setOnItemClickListener { parent, _, index, _ ->
            val selectedState: StateList = parent.getItemAtPosition(index) as StateList
            // fetch districts of the selected state
            mStateId = selectedState.slNo
            mDistrictId = "-1"
            mBinding.autoCompleteLeadGenerationDistrict.setText("")
            callDistrictApi(selectedState.slNo)
        }
    }

    /**
     * The district ID changes only when a row is picked, and it is reset whenever the state
     * changes.
     */
    private fun setDistrictAdapter(districtList: ArrayList<DistrictData>) {
        districtAdapter = context?.let {
            ArrayAdapter<DistrictData>(
                it,
                R.layout.support_simple_spinner_dropdown_item,
                districtList
            )
        }
        mBinding.autoCompleteLeadGenerationDistrict.setAdapter(districtAdapter)
        mBinding.autoCompleteLeadGenerationDistrict.setOnItemClickListener { parent, _, index, _ ->
            val districtData: DistrictData = parent.getItemAtPosition(index) as DistrictData
            mDistrictId = districtData.slNo
        }
    }

    /**
     * A new division invalidates the category choice. The field text and mLeadItemIds are cleared,
     * and the category request runs only after mDivisionId has been updated.
     */
    private fun setDivisionAdapter(divisionList: ArrayList<LeadGenerationDivisionData>) {
        divisionAdapter = context?.let {
            ArrayAdapter<LeadGenerationDivisionData>(
                it,
                R.layout.support_simple_spinner_dropdown_item,
                divisionList
            )
        }
        mBinding.autoCompleteDivision.setAdapter(divisionAdapter)
        mBinding.autoCompleteDivision.setOnItemClickListener { parent, _, index, _ ->
            val divisionData: LeadGenerationDivisionData =
                parent.getItemAtPosition(index) as LeadGenerationDivisionData
            mDivisionId = divisionData.slNo
            mBinding.autoCompleteCategory.setText("")
            mBooleanArray = null
            mLeadItemIds = ""
            callLeadCategoryApi()
        }
    }

    private fun setCategoryAdapter(categoryList: ArrayList<LeadGenerationCategoryData>) {
        categoryAdapter = context?.let {
            ArrayAdapter<LeadGenerationCategoryData>(
                it,
                R.layout.support_simple_spinner_dropdown_item,
                categoryList
            )
        }
        mBinding.autoCompleteCategory.setAdapter(categoryAdapter)
        mBinding.autoCompleteCategory.setOnItemClickListener { arg0, arg1, arg2, arg3 ->
            val categoryData: LeadGenerationCategoryData =
                arg0.getItemAtPosition(arg2) as LeadGenerationCategoryData
            mCategoryId = categoryData.slNo
        }
    }


    private fun setLeadItemAdapter(itemList: ArrayList<LeadItemData>) {
        leadItemAdapter = context?.let {
            ArrayAdapter<LeadItemData>(
                it,
                R.layout.support_simple_spinner_dropdown_item,
                itemList
            )
        }
        mBinding.autoCompleteCategory.setAdapter(leadItemAdapter)
        mBinding.autoCompleteCategory.setOnItemClickListener { arg0, arg1, arg2, arg3 ->
            val itemData: LeadItemData = arg0.getItemAtPosition(arg2) as LeadItemData
        }
    }

    /**
     * Every response is a JSON array whose first object carries data, message and result. These
     * are read once, and the tag chooses which branch uses them.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val jsonObject = JSONArray(response).optJSONObject(0)
            val jsonArray = jsonObject.optJSONArray("data")
            val message: String = jsonObject.optString("message")
            val result: Boolean = jsonObject.optBoolean("result")
            // The purpose list fills the dropdown. If data is missing, the server message is shown
            // instead.
            if (responseCode == "LEAD_GENERATION_PURPOSE") {
                if (jsonArray != null) {
                    val purposeList: ArrayList<LeadGenerationPurposeData>? =
                        CreateDataAccess.getInstance().getLeadGenerationPurposeList(jsonArray)
                    purposeList?.let {
                        setPurposeAdapter(purposeList)
                    }
                } else {
                    context?.let {
                        Toast.makeText(it, message, Toast.LENGTH_LONG).show()
                    }
                }
            } else if (responseCode == "LEAD_GENERATION_CATEGORY") {
                // The new category list replaces the old one, so ticks from an earlier division
                // are gone, in line with the cleared mLeadItemIds.
                jsonArray?.let {
                    mCategoryItemsList =
                        CreateDataAccess.getInstance().getLeadGenerationCategoryList(it)
                }
            } else if (responseCode == "LEAD_GENERATION_ARCHITECT_NO") {
                // The name fields become visible on every reply. A match fills them and locks
                // them, while a miss clears the ID and unlocks them so the user can type the names
                // by hand.
                mBinding.tilLeadGenerationArchitectName.visibility = View.VISIBLE
                mBinding.tilLeadGenerationArchitectCompanyName.visibility = View.VISIBLE
                if (jsonArray != null && result) {
                    val list =
                        CreateDataAccess.getInstance().getLeadGenerationArchitectDataList(jsonArray)
                    list?.let {
                        val name = it[0].architech_Name
                        mArchitectId = it[0].slno
                        mBinding.etLeadGenerationArchitectName.setText(name)
                        mBinding.etLeadGenerationArchitectCompanyName.setText(it[0].compname)
                        mBinding.etLeadGenerationArchitectName.isEnabled = false
                        mBinding.etLeadGenerationArchitectCompanyName.isEnabled = false
                    }
                } else {
                    mArchitectId = ""
                    mBinding.etLeadGenerationArchitectName.isEnabled = true
                    mBinding.etLeadGenerationArchitectCompanyName.isEnabled = true
                }
            } else if (responseCode == "LEAD_GENERATION_BUILDER_NO") {
                mBinding.tilLeadGenerationBuilderCompanyName.visibility = View.VISIBLE
                mBinding.tilLeadGenerationBuilderName.visibility = View.VISIBLE
                if (jsonArray != null && result) {
                    val list =
                        CreateDataAccess.getInstance().getLeadGenerationBuilderDataList(jsonArray)
                    val name = list[0].builder_Name
                    mBuilderId = list[0].slno
                    mBinding.etLeadGenerationBuilderName.setText(name)
                    mBinding.etLeadGenerationBuilderCompanyName.setText(list[0].compname)
                    mBinding.etLeadGenerationBuilderName.isEnabled = false
                    mBinding.etLeadGenerationBuilderCompanyName.isEnabled = false
                } else {
                    mBuilderId = ""
                    mBinding.etLeadGenerationBuilderName.isEnabled = true
                    mBinding.etLeadGenerationBuilderCompanyName.isEnabled = true
                }
            } else if (responseCode == "LEAD_GENERATION_ELECTRICAL_NO") {
                mBinding.tilLeadGenerationContractorCompanyName.visibility = View.VISIBLE
                mBinding.tilLeadGenerationContractorName.visibility = View.VISIBLE
                if (jsonArray != null && result) {
                    val list =
                        CreateDataAccess.getInstance().getLeadGenerationElectricalDataList(jsonArray)
                    val name = list[0].electricalName
                    mElectricalId = list[0].slNo
                    mBinding.etLeadGenerationContractorName.setText(name)
                    mBinding.etLeadGenerationContractorCompanyName.setText(list[0].companyName)
                    mBinding.etLeadGenerationContractorName.isEnabled = false
                    mBinding.etLeadGenerationContractorCompanyName.isEnabled = false
                } else {
                    mElectricalId = ""
                    mBinding.etLeadGenerationContractorName.isEnabled = true
                    mBinding.etLeadGenerationContractorCompanyName.isEnabled = true
                }
            } else if (responseCode == "LEAD_GENERATION_OTHER_NO") {
                mBinding.tilLeadGenerationOtherCompanyName.visibility = View.VISIBLE
                mBinding.tilLeadGenerationOtherName.visibility = View.VISIBLE
                if (jsonArray != null && result) {
                    val list =
                        CreateDataAccess.getInstance().getLeadGenerationOtherDataList(jsonArray)
                    val name = list[0].otherName
                    mOtherId = list[0].slNo
                    mBinding.etLeadGenerationOtherName.setText(name)
                    mBinding.etLeadGenerationOtherCompanyName.setText(list[0].companyName)
                    mBinding.etLeadGenerationOtherName.isEnabled = false
                    mBinding.etLeadGenerationOtherCompanyName.isEnabled = false
                } else {
                    mOtherId = ""
                    mBinding.etLeadGenerationOtherName.isEnabled = true
                    mBinding.etLeadGenerationOtherCompanyName.isEnabled = true
                }
            } else if (responseCode == "LIST_0F_STATE") {
                // The list is cached before the adapter is built, so the pincode-miss branch can
                // reuse it.
                jsonArray?.let {
                    stateList = CreateDataAccess.getInstance().getStateList(it)
                    stateList?.let {
                        setStateAdapter(it)
                    }
                }
            } else if (responseCode == "GET_DISTRICT") {
                jsonArray?.let {
                    districtList = CreateDataAccess.getInstance().getDistrictList(it)
                    districtList?.let {
                        setDistrictAdapter(it)
                    }
                }
            } else if (responseCode == "DIVISION LIST") {
                // A division list is used only when result is true as well as data being present.
                jsonArray?.let {
                    if (result) {
                        divisionList = CreateDataAccess.getInstance().getLeadGenerationDivisionList(it)
                        divisionList?.let {
                            setDivisionAdapter(it)
                        }
                    }
                }
            } else if (responseCode == "GET_PIN_CODE_DETAILS") {
                // On a pincode match, state and district are filled and locked. On a miss they are
                // unlocked, the state adapter is rebuilt from the cached state list, and the state
                // and district texts and ids are cleared so the user picks both by hand.
                if (jsonArray != null && result) {
                    val pincodeList: ArrayList<PincodeData>? =
                        CreateDataAccess.getInstance().getPincodeList(jsonArray)
                    pincodeList?.let {
                        setDataFromPincodeApi(pincodeList)
                    }
                } else {
                    mStateId = "-1"
                    mDistrictId = "-1"
                    mBinding.autoCompleteLeadGenerationStates.isEnabled = true
                    mBinding.autoCompleteLeadGenerationDistrict.isEnabled = true
                    stateList?.let {
                        setStateAdapter(it)
                    }
                    mBinding.autoCompleteLeadGenerationStates.setText("")
                    mBinding.autoCompleteLeadGenerationDistrict.setText("")
                }
            } else if (responseCode == "LEAD_ITEM_API") {
                jsonArray?.let {
                    mLeadItemsList = CreateDataAccess.getInstance().getLeadItemList(it)
                }
            } else if (responseCode == "ADD_LEAD") {
                // On success, shows the "output" text from the first data object and leaves the
                // screen. On failure, shows the server message in an alert.
                if (jsonArray != null && result) {
                    val inJson = jsonArray.optJSONObject(0)
                    val output = inJson.optString("output")
                    Toast.makeText(context, output, Toast.LENGTH_LONG).show()
                    activity?.onBackPressed()
                } else {
                    context?.let {
                        showAlertWithTitleDialog(it, "", message)
                    }
                }
            }
        } finally {
        }
    }

    /**
     * Uses only the first pincode entry. StateList takes the ID first, while DistrictData takes
     * the name first. The IDs are written to the same fields manual selection would set, and then
     * the state and district dropdowns are disabled.
     */
    private fun setDataFromPincodeApi(pincodeList: ArrayList<PincodeData>) {
        val data = pincodeList[0]
        val stateData = StateList(data.stateID, data.statenm)
        val districtData = DistrictData(data.distrctnm, data.districtID)

        mStateId = stateData.slNo
        mDistrictId = districtData.slNo

        mBinding.autoCompleteLeadGenerationStates.setText(stateData.statenm)
        mBinding.autoCompleteLeadGenerationDistrict.setText(districtData.districtName)
        mBinding.etLeadGenerationCity.setText(data.citynm)

        mBinding.autoCompleteLeadGenerationStates.isEnabled = false
        mBinding.autoCompleteLeadGenerationDistrict.isEnabled = false
        mBinding.etLeadGenerationCity.isClickable = false
    }

    /**
     * The same toast appears for every tag, and no form state is changed.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        context?.let { Toast.makeText(it, "Server Error", Toast.LENGTH_LONG).show() }
    }

    /**
     * Choosing Yes shows the number field and empties it. Emptying it runs the number watcher at
     * length 0, which clears the name and company. Those fields become visible again only after a
     * lookup response. Choosing No hides all three fields.
     */
    private fun showArchitectView() {
        if (mIsArchitectInvolved) {
            mBinding.tilLeadGenerationArchitectCompanyNumber.visibility = View.VISIBLE
            mBinding.etLeadGenerationArchitectNumber.setText("")
        } else {
            mBinding.tilLeadGenerationArchitectName.visibility = View.GONE
            mBinding.tilLeadGenerationArchitectCompanyName.visibility = View.GONE
            mBinding.tilLeadGenerationArchitectCompanyNumber.visibility = View.GONE
        }
    }

    /**
     * Same show and hide rules, applied to the builder fields.
     */
    private fun showBuilderView() {
        if (mIsBuilderInvolved) {
            mBinding.tilLeadGenerationBuilderCompanyNumber.visibility = View.VISIBLE
            mBinding.etLeadGenerationBuilderNumber.setText("")
        } else {
            mBinding.tilLeadGenerationBuilderName.visibility = View.GONE
            mBinding.tilLeadGenerationBuilderCompanyName.visibility = View.GONE
            mBinding.tilLeadGenerationBuilderCompanyNumber.visibility = View.GONE
        }
    }

    /**
     * Same rules, applied to the contractor fields.
     */
    private fun showContractorView() {
        if (mIsContractorInvolved) {
            mBinding.tilLeadGenerationContractorCompanyNumber.visibility = View.VISIBLE
            mBinding.etLeadGenerationContractorNumber.setText("")
        } else {
            mBinding.tilLeadGenerationContractorName.visibility = View.GONE
            mBinding.tilLeadGenerationContractorCompanyName.visibility = View.GONE
            mBinding.tilLeadGenerationContractorCompanyNumber.visibility = View.GONE
        }
    }

    /**
     * Same rules, applied to the other-party fields.
     */
    private fun showOtherView() {
        if (mIsOtherInvolved) {
            mBinding.tilLeadGenerationOtherCompanyNumber.visibility = View.VISIBLE
            mBinding.etLeadGenerationOtherNumber.setText("")
        } else {
            mBinding.tilLeadGenerationOtherName.visibility = View.GONE
            mBinding.tilLeadGenerationOtherCompanyName.visibility = View.GONE
            mBinding.tilLeadGenerationOtherCompanyNumber.visibility = View.GONE
        }
    }

    /**
     * Opens on today's date, with no minimum date set, so past days can be chosen.
     */
    private fun showDatePicker() {
        // Get Current Date
        val c = Calendar.getInstance()
        year = c.get(Calendar.YEAR)
        month = c.get(Calendar.MONTH)
        day = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(requireContext(), this, year, month, day)
        datePickerDialog.show()
    }

    private fun showTimePicker() {
        // Get Current Time
        val c = Calendar.getInstance()
        hour = c.get(Calendar.HOUR_OF_DAY)
        minute = c.get(Calendar.MINUTE)

        // Launch Time Picker Dialog
        val timePickerDialog = TimePickerDialog(
            requireContext(), this,
            hour, minute, DateFormat.is24HourFormat(requireContext())
        )
        timePickerDialog.show()
    }

    /**
     * The picker's month is 0-based, so 1 is added. For example, picker month 0 is stored as 1.
     * The value is stored as year-month-day and shown as day/month/year, and then the time picker
     * opens.
     */
    override fun onDateSet(p0: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        myYear = year
        myDay = dayOfMonth
        myMonth = month + 1
        mAvailableDate = "$myYear-$myMonth-$myDay"
        mBinding.etLeadGenerationPreferredDate.setText("$myDay/$myMonth/$myYear")
        showTimePicker()
    }

    /**
     * Stored unpadded, so hour 9 and minute 5 give "9:5". formatDateString is asked to read it as
     * HH:mm and display it as hh:mm a.
     */
    override fun onTimeSet(p0: TimePicker?, hour: Int, minute: Int) {
        myHour = hour
        myMinute = minute
        mAvailableTime = "$myHour:$myMinute"
        val formatTime = formatDateString(mAvailableTime, "HH:mm", "hh:mm a")
        mBinding.etLeadGenerationPreferredTime.setText(formatTime)
    }

    /**
     * Builds the dialog adapter on mCategoryItemsList, so the dialog shows whatever the last
     * category response loaded, or nothing if no division has been chosen yet.
     */
    private fun showMultiSelectionItemsDialog() {
        // init dialog view
        val dialogView = DialogRvSearchableListBinding.inflate(layoutInflater)
        val alertDialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyRounded_MaterialComponents_MaterialAlertDialog
        ).setView(dialogView.root)
            .show()
        // Closing the dialog without OK leaves mLeadItemIds and the field text unchanged. Any
        // ticks made in the dialog stay on the list objects and appear again the next time it
        // opens.
        alertDialog.setCancelable(true)
        val adapter = MultiSelectionItemsAdapter(mCategoryItemsList)
        dialogView.rvDialogSearchableList.adapter = adapter
        val selectedItems: ArrayList<LeadGenerationCategoryData> = ArrayList()
        dialogView.btnOk.setOnClickListener {
            selectedItems.clear()
            // Reads the ticks from the full list rather than the filtered view, so ticked items
            // hidden by the search text still count.
            mCategoryItemsList.forEach {
                if (it.isSelected) {
                    selectedItems.add(it)
                }
            }
            // If nothing is ticked, mLeadItemIds and the field text are cleared.
            if(selectedItems.size>0) {
                // For example, ticked items with slNo 4 and 9 give "4,9". With 3 items ticked, the
                // field shows "3 Item(s) Selected".
                mLeadItemIds = selectedItems.joinToString(
                    separator = ",",
                    transform = { it.slNo }
                )
                if (selectedItems.size > 1) {
                    mBinding.autoCompleteCategory.setText("${selectedItems.size} Item(s) Selected")
                } else {
                    mBinding.autoCompleteCategory.setText(selectedItems[0].categorynm)
                }
            } else {
                mLeadItemIds = ""
                mBinding.autoCompleteCategory.setText("")
            }
            Log.d("TAG", "Ids - $mLeadItemIds")
            alertDialog.dismiss()
        }
        dialogView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A case-insensitive substring match on the category name. Clearing the search
                // text puts the full list back.
                if (p0.toString().isNotEmpty()) {
                    // Kotlin's filter builds an ArrayList, which this cast depends on.
                    val filteredList = mCategoryItemsList.filter { data ->
                        data.categorynm.contains(p0.toString(), true)
                    } as ArrayList<LeadGenerationCategoryData>
                    adapter.addAllItems(filteredList)
                } else {
                    adapter.addAllItems(mCategoryItemsList)
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })


    }

    /**
     * newInstance stores the argument under "param1", the key that onCreate reads.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment AddLeadFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            AddLeadFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
