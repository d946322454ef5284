/*
 * Runs a form screen for recording or editing a showroom visitor: personal details, company
 * details, up to two accompanying visitors, chosen products, a lead type and a follow-up date and
 * time. On creation it fills the fields from an optional ShowroomVisitorsData passed in the
 * intent. It then fetches four lookup lists one after another, and each next request starts from
 * volleyResponse only after the previous list has been bound to its spinners. Spinner choices,
 * picked images, the follow-up time and product ids are kept in activity fields, with -1 meaning
 * nothing chosen, and those fields rather than the widgets feed the submit request. Photos come
 * from the gallery or the camera through onActivityResult and are scaled and stored as Base64
 * strings; a successful submit returns RESULT_OK and closes the screen.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.format.DateFormat
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.ImageSelectionListener
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewTooltip
import com.valrovex.goldmedal.executiveapp.common.formatDateString
import com.valrovex.goldmedal.executiveapp.common.scaleDown
import com.valrovex.goldmedal.executiveapp.common.showPictureDialog
import com.valrovex.goldmedal.executiveapp.common.toast
import com.valrovex.goldmedal.executiveapp.data.model.CityStateListData
import com.valrovex.goldmedal.executiveapp.data.model.ExecWiseShowroomData
import com.valrovex.goldmedal.executiveapp.data.model.CategoryRange
import com.valrovex.goldmedal.executiveapp.data.model.LeadTypeData
import com.valrovex.goldmedal.executiveapp.data.model.ShowroomVisitorsData
import com.valrovex.goldmedal.executiveapp.data.model.VisitorTypeData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.SpinnerTextFormatter
import com.google.android.material.textfield.TextInputEditText
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray

/**
 * Implements VolleyResponse for every server reply and the date and time listeners for the
 * follow-up picker. It also implements ImageSelectionListener, so the picture dialog can call back
 * into choosePhotoFromGallery or takePhotoFromCamera.
 */
class VisitorContactInfoActivity : AppCompatActivity(), VolleyResponse,
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, ImageSelectionListener {

    /**
     * Today's date, read only to open the date picker at the current day; the chosen values go to
     * myYear, myMonth and myDay instead.
     */
    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    /**
     * Current hour and minute, used only as the time picker's starting point.
     */
    private var hour: Int = 0
    private var minute: Int = 0
    /**
     * Visitor being edited, read from the intent. When it is non-null, each bind function
     * preselects the spinner row matching the id copied from it in onCreate.
     */
    private var modelItem: ShowroomVisitorsData? = null

    private lateinit var spinnerVisitorType: NiceSpinner
    private lateinit var spinnerShowroomType: NiceSpinner

    private lateinit var imvVisitorPhoto: ImageView
    private lateinit var btnRemoveVisitorPhoto: Button
    private lateinit var edtFullName: TextInputEditText
    private lateinit var edtContactNo: TextInputEditText
    private lateinit var edtEmailId: TextInputEditText
    private lateinit var edtPincode: TextInputEditText
    private lateinit var spinnerCity: NiceSpinner
    private lateinit var edtAddressLine1: TextInputEditText
    private lateinit var txtState: TextView

    private lateinit var edtCompanyName: TextInputEditText
    private lateinit var edtConcernPersonName: TextInputEditText
    private lateinit var edtDesignation: TextInputEditText
    private lateinit var edtCompanyContactNo: TextInputEditText
    private lateinit var edtCompanyEmailId: TextInputEditText
    private lateinit var edtCompanyPincode: TextInputEditText
    private lateinit var spinnerCompanyCity: NiceSpinner
    private lateinit var edtCompanyAddressLine1: TextInputEditText
    private lateinit var edtCompanyAddressLine2: TextInputEditText
    private lateinit var txtCompanyState: TextView

    private lateinit var imvVisitingCard: ImageView
    private lateinit var btnRemoveVisitingCard: Button

    private lateinit var spinnerVisitor1: NiceSpinner
    private lateinit var edtVisitor1FullName: TextInputEditText
    private lateinit var edtVisitor1ContactNo: TextInputEditText
    private lateinit var spinnerVisitor2: NiceSpinner
    private lateinit var edtVisitor2FullName: TextInputEditText
    private lateinit var edtVisitor2ContactNo: TextInputEditText

    private lateinit var tvSelectProducts: TextView
    private lateinit var rlSelectProducts: RelativeLayout
    private lateinit var imvProductInfo: ImageView

    private lateinit var spinnerLeadType: NiceSpinner
    private lateinit var edtFollowUpRemark: AppCompatEditText
    private lateinit var rlSelectFollowUpDate: RelativeLayout
    private lateinit var txtFollowUpDateTime: TextView

    private lateinit var btnSubmitContactInfo: Button
    /**
     * Sent as visitorid; stays 0 when no model supplies an id.
     */
    private var visitorId: Int = 0
    /**
     * These ids use -1 for the "Select" row. validateViews rejects -1 for visitor type, showroom,
     * lead type and personal city, while the two extra visitor types and the company city are sent
     * as 0 instead.
     */
    private var visitorTypeId: Int = -1
    private var visitor1TypeId: Int = -1
    private var visitor2TypeId: Int = -1
    private var showroomTypeId: Int = -1
    /**
     * Follow-up time in month-first form (MM/dd/yyyy hh:mm a), upper-cased, as sent to the server;
     * the on-screen label shows a day-first form instead.
     */
    private var followUpDateTime: String = ""
    /**
     * Comma-joined ids of the chosen products, sent as itemid; strItemName holds the matching
     * names shown in the product tooltip.
     */
    private var strItemId: String? = ""
    private var strItemName: String? = ""
    private var cityId: Int = -1
    private var companyCityId: Int = -1
    private var leadTypeId: Int = -1
    /**
     * Base64 of a newly picked image, or empty when none has been picked or it was removed. An
     * image loaded from the model is only displayed, never copied into these strings.
     */
    private var visitorImage: String = ""
    private var visitorCardImage: String = ""
    /**
     * URI and file path of the camera's output file; both are set in takePhotoFromCamera before
     * the camera opens and read back in onActivityResult.
     */
    private var mImageUri: Uri? = null
    private var pictureImagePath = ""
    /**
     * Request codes that tell gallery and camera results apart in onActivityResult.
     */
    private val GALLERY = 1
    private val CAMERA = 2

    /**
     * Set by the tap that opened the picture dialog. It decides whether the returned image becomes
     * the visitor photo or the visiting card.
     */
    private var isVisitorPhotoClicked: Boolean = false
    /**
     * Gate for submit. It becomes true after a time is set or when a follow-up time was loaded,
     * and is cleared again when a new date is picked, until that date's time is chosen.
     */
    private var isDateTimeSelected: Boolean = false
    /**
     * Values chosen in the pickers. myMonth is stored 1-based, so picking month index 2 stores 3.
     */
    private var myYear = 0
    private var myMonth = 0
    private var myDay = 0
    private var myHour = 0
    private var myMinute = 0

    companion object {
        private const val ARG_MODEL = "ARG_MODEL"
        /**
         * Finishes the calling activity after launching this one. FLAG_ACTIVITY_FORWARD_RESULT
         * hands the caller's result target to this screen, so the RESULT_OK set on submit reaches
         * whoever started the caller for a result. The model may be null, and the form then opens
         * empty.
         */
        fun start(context: AppCompatActivity, modelItem: ShowroomVisitorsData?) {
            val intent = Intent(context, VisitorContactInfoActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                putExtra(ARG_MODEL, modelItem)
            }
            context.startActivity(intent)
            context.finish()
        }

        private const val TAG = "VisitorContactInfoActiv"
        private const val REQUEST_CODE_CONTACT_INFO = 444
    }

    /**
     * Second lookup in the chain, started after the visitor types are bound. It asks for the
     * showrooms of the logged-in executive's ExId, and volleyResponse routes the reply by the name
     * SHOWROOM_TYPE.
     */
    private fun apiExecWiseShowroom() {
        val baseUrl = Utility.getInstance().getInitialAPIData(this).baseApi
        val url = "${baseUrl}execwiseshowroom"

        val params = HashMap<String, String>()
        val loginData = Utility.getInstance().getLoginData(this)
        params["ExId"] = loginData.execSlno
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"

        val requestName = "SHOWROOM_TYPE"
        VConnectivity.getInstance(this)
            .postVolleyDataStringObject(this, requestName, url, params, this, null, null, 0, null)
    }

    /**
     * Third lookup, started after the showrooms are bound; one city list feeds both the personal
     * and the company city spinners.
     */
    private fun apiGetCityStateList() {
        val baseUrl = Utility.getInstance().getInitialAPIData(this).baseApi
        val url = "${baseUrl}getlistofcitystate"

        val params = HashMap<String, String>()
        val loginData = Utility.getInstance().getLoginData(this)
        params["ExId"] = loginData.execSlno
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"

        val requestName = "CITY_STATE_LIST"
        VConnectivity.getInstance(this)
            .postVolleyDataStringObject(this, requestName, url, params, this, null, null, 0, null)
    }

    /**
     * Last lookup in the chain; no request is started after its reply.
     */
    private fun apiLeadType() {
        val baseUrl = Utility.getInstance().getInitialAPIData(this).baseApi
        val url = "${baseUrl}getleadtype"

        val params = HashMap<String, String>()
        val loginData = Utility.getInstance().getLoginData(this)
        params["ExId"] = loginData.execSlno
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"

        val requestName = "LEAD_TYPE"
        VConnectivity.getInstance(this)
            .postVolleyDataStringObject(this, requestName, url, params, this, null, null, 0, null)
    }

    /**
     * Builds the submit form from activity fields and widgets. Keys are sent exactly as written,
     * including tyepeofvisitor and fullaname, which ShowroomVisitorsData also uses; renaming a key
     * changes what the server receives.
     */
    private fun apiSubmitContactInfo() {
        val baseUrl = Utility.getInstance().getInitialAPIData(this).baseApi
        val url = "${baseUrl}AddVisitorDetails"

        val params = HashMap<String, String>()
        val loginData = Utility.getInstance().getLoginData(this)
        params["ExId"] = loginData.execSlno
        // 0 for a visitor not loaded from a model, otherwise the loaded id.
        params["visitorid"] = visitorId.toString()
        // Mandatory ids are sent as they are, since validateViews has already refused -1 for them.
        params["tyepeofvisitor"] = visitorTypeId.toString()
        params["Showroomid"] = showroomTypeId.toString()
        params["visitorimg"] = visitorImage
        params["fullaname"] = edtFullName.text.toString()
        params["Mobile"] = edtContactNo.text.toString()
        params["emailid"] = edtEmailId.text.toString()
        params["pincode"] = edtPincode.text.toString()
        params["cityid"] = cityId.toString()
        params["Address"] = edtAddressLine1.text.toString()
        params["companyname"] = edtCompanyName.text.toString()
        params["concernperson"] = edtConcernPersonName.text.toString()
        params["designation"] = edtDesignation.text.toString()
        params["contactno"] = edtCompanyContactNo.text.toString()
        params["email"] = edtCompanyEmailId.text.toString()
        params["pin"] = edtCompanyPincode.text.toString()
        // The company city is optional. The -1 of the "Select" row is sent as "0", so leaving it
        // unchosen gives city1=0.
        params["city1"] = if(companyCityId.toString() == "-1") "0" else companyCityId.toString()
        params["Address1"] = edtCompanyAddressLine1.text.toString()
        params["Address2"] = edtCompanyAddressLine2.text.toString()
        params["visitingcardimg"] = visitorCardImage
        // Same -1 to "0" mapping for the two optional extra visitor types.
        params["typeofvisitor1"] = if(visitor1TypeId.toString() == "-1") "0" else visitor1TypeId.toString()
        params["FullNamevisitor1"] = edtVisitor1FullName.text.toString()
        params["mobilevisitor1"] = edtVisitor1ContactNo.text.toString()
        params["typeofvisitor2"] = if(visitor2TypeId.toString() == "-1") "0" else visitor2TypeId.toString()
        params["FullNamevisitor2"] = edtVisitor2FullName.text.toString()
        params["mobilevisitor2"] = edtVisitor2ContactNo.text.toString()
        params["leadtype"] = leadTypeId.toString()
        // Month-first value built in onTimeSet or converted in onCreate.
        params["followupdatetime"] = followUpDateTime
        params["followupremark"] = edtFollowUpRemark.text.toString()
        // A null product id string, which happens when the model had no itemids, is sent as an
        // empty string.
        params["itemid"] = strItemId ?: ""
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"

        val requestName = "CONTACT_INFO_SUBMIT"
        VConnectivity.getInstance(this)
            .postVolleyDataStringObject(this, requestName, url, params, this, null, null, 0, null)
    }

    private fun apiTypeOfVisitor() {
        val baseUrl = Utility.getInstance().getInitialAPIData(this).baseApi
        val url = "${baseUrl}getvisitortype"

        val params = HashMap<String, String>()
        val loginData = Utility.getInstance().getLoginData(this)
        params["ExId"] = loginData.execSlno
        params["ClientSecret"] = "YOUR_CLIENT_SECRET"

        val requestName = "VISITOR_TYPE"
        VConnectivity.getInstance(this)
            .postVolleyDataStringObject(this, requestName, url, params, this, null, null, 0, null)
    }

    /**
     * Outlines the product box with a 2dp green stroke, 4dp rounded corners and a transparent
     * fill. It is called once products are chosen or loaded, so the box reads as filled in.
     */
    private fun applyGradientDrawable() {
        val back = GradientDrawable()
        back.setStroke(resources.getDimension(R.dimen.dimen_2dp).toInt(),
            ContextCompat.getColor(this, R.color.colorGreenAlpha)
        )
        back.cornerRadius = resources.getDimension(R.dimen.dimen_4dp)
        back.setColor(Color.TRANSPARENT)
        rlSelectProducts.background = back
    }

    /**
     * Binds the personal city spinner, and bindSpinnerCompanyCities receives the same list
     * instance. A null list leaves the spinner untouched.
     */
    private fun bindSpinnerCities(list: MutableList<CityStateListData>?) {

        val formatter = SpinnerTextFormatter<CityStateListData> { cityStateList ->
            SpannableString(cityStateList.cityName)
        }

        list?.let {
            spinnerCity.setSpinnerTextFormatter(formatter)
            spinnerCity.setSelectedTextFormatter(formatter)

            // The listener is set before data is attached. Picking a row copies its state name to
            // the label and its id to cityId, and a null id is treated as -1, like the "Select"
            // row.
            spinnerCity.setOnSpinnerItemSelectedListener { view, position, id, _ ->
                val selectedModel = spinnerCity.selectedItem as CityStateListData
                txtState.text = selectedModel.stateName
                cityId = selectedModel.cityID ?: -1
            }

            spinnerCity.attachDataSource(it)

            // Only when editing, this selects the row whose id equals the cityId loaded in
            // onCreate; if several rows match, the last one ends up selected. Example: cityId 12
            // at list position 5 selects index 5 and shows that row's state.
            modelItem?.let { model ->
                it.forEachIndexed { index, cityModel ->
                    if (cityModel?.cityID == cityId) {
                        spinnerCity.setSelectedIndex(index)
                        txtState.text = cityModel?.stateName
                    }
                }
            }
        }
    }

    /**
     * Works like bindSpinnerCities but writes companyCityId and the company state label.
     */
    private fun bindSpinnerCompanyCities(list: MutableList<CityStateListData>?) {

        val formatter = SpinnerTextFormatter<CityStateListData> { cityStateList ->
            SpannableString(cityStateList.cityName)
        }

        list?.let {
            spinnerCompanyCity.setSpinnerTextFormatter(formatter)
            spinnerCompanyCity.setSelectedTextFormatter(formatter)

            spinnerCompanyCity.setOnSpinnerItemSelectedListener { view, position, id, _ ->
                val selectedModel = spinnerCompanyCity.selectedItem as CityStateListData
                txtCompanyState.text = selectedModel.stateName
                companyCityId = selectedModel.cityID ?: -1
            }

            spinnerCompanyCity.attachDataSource(it)

            // Preselects the loaded company city. With no company city loaded, companyCityId is -1
            // and the "Select" row at index 0 matches.
            modelItem?.let { model ->
                it.forEachIndexed { index, cityModel ->
                    if (cityModel?.cityID == companyCityId) {
                        spinnerCompanyCity.setSelectedIndex(index)
                        txtCompanyState.text = cityModel?.stateName
                    }
                }
            }
        }
    }

    /**
     * Binds the first extra visitor's type spinner.
     */
    private fun bindSpinnerForVisitorType1(list: MutableList<VisitorTypeData>?) {
        val formatter = SpinnerTextFormatter<VisitorTypeData> { visitorTypeModel ->
            SpannableString(visitorTypeModel.visitorType)
        }
        list?.let {
            spinnerVisitor1.setSpinnerTextFormatter(formatter)
            spinnerVisitor1.setSelectedTextFormatter(formatter)

            // onCreate does not load visitor1TypeId, so at bind time it is -1 unless this listener
            // has already run, and the loop below then matches the "Select" row.
            spinnerVisitor1.setOnSpinnerItemSelectedListener { view, position, id, _ ->
                val selectedModel = spinnerVisitor1.selectedItem as VisitorTypeData
                visitor1TypeId = selectedModel.slno ?: -1
            }

            spinnerVisitor1.attachDataSource(it)

            modelItem?.let { model ->
                it.forEachIndexed { index, visitorTypeModel ->
                    if (visitorTypeModel?.slno == visitor1TypeId) {
                        spinnerVisitor1.setSelectedIndex(index)
                    }
                }
            }
        }
    }

    /**
     * Mirror of bindSpinnerForVisitorType1 for the second extra visitor, writing visitor2TypeId,
     * which onCreate also leaves at -1.
     */
    private fun bindSpinnerForVisitorType2(list: MutableList<VisitorTypeData>?) {
        val formatter = SpinnerTextFormatter<VisitorTypeData> { visitorTypeModel ->
            SpannableString(visitorTypeModel.visitorType)
        }
        list?.let {
            spinnerVisitor2.setSpinnerTextFormatter(formatter)
            spinnerVisitor2.setSelectedTextFormatter(formatter)

            spinnerVisitor2.setOnSpinnerItemSelectedListener { view, position, id, _ ->
                val selectedModel = spinnerVisitor2.selectedItem as VisitorTypeData
                visitor2TypeId = selectedModel.slno ?: -1
            }

            spinnerVisitor2.attachDataSource(it)

            modelItem?.let { model ->
                it.forEachIndexed { index, visitorTypeModel ->
                    if (visitorTypeModel?.slno == visitor2TypeId) {
                        spinnerVisitor2.setSelectedIndex(index)
                    }
                }
            }
        }
    }

    /**
     * Binds lead types; the leadTypeId preloaded in onCreate drives the preselection.
     */
    private fun bindSpinnerLeadsType(list: MutableList<LeadTypeData>?) {
        val formatter = SpinnerTextFormatter<LeadTypeData> { leadTypeModel ->
            SpannableString(leadTypeModel.leadType)
        }
        list?.let {
            spinnerLeadType.setSpinnerTextFormatter(formatter)
            spinnerLeadType.setSelectedTextFormatter(formatter)

            spinnerLeadType.setOnSpinnerItemSelectedListener { view, position, id, _ ->
                val selectedModel = spinnerLeadType.selectedItem as LeadTypeData
                leadTypeId = selectedModel.slno ?: -1
            }

            spinnerLeadType.attachDataSource(it)

            modelItem?.let { model ->
                it.forEachIndexed { index, leadTypeModel ->
                    if (leadTypeModel?.slno == leadTypeId) {
                        spinnerLeadType.setSelectedIndex(index)
                    }
                }
            }
        }
    }

    /**
     * Binds showrooms. slno is assigned directly in the listener, with no -1 fallback.
     */
    private fun bindSpinnerShowroom(list: MutableList<ExecWiseShowroomData>?) {
        val formatter = SpinnerTextFormatter<ExecWiseShowroomData> { showroomType ->
            SpannableString(showroomType.name)
        }
        list?.let {
            spinnerShowroomType.setSpinnerTextFormatter(formatter)
            spinnerShowroomType.setSelectedTextFormatter(formatter)

            spinnerShowroomType.setOnSpinnerItemSelectedListener { view, position, id, _ ->
                val selectedModel = spinnerShowroomType.selectedItem as ExecWiseShowroomData
                showroomTypeId = selectedModel.slno
            }

            spinnerShowroomType.attachDataSource(it)

            modelItem?.let { model ->
                it.forEachIndexed { index, showroomTypeData ->
                    if (showroomTypeId == showroomTypeData?.slno) {
                        spinnerShowroomType.setSelectedIndex(index)
                    }
                }
            }
        }
    }

    /**
     * Binds the main visitor type, which validateViews requires.
     */
    private fun bindSpinnerVisitorType(list: MutableList<VisitorTypeData>?) {

        val formatter = SpinnerTextFormatter<VisitorTypeData> { visitorTypeModel ->
            SpannableString(visitorTypeModel.visitorType)
        }
        list?.let {
            spinnerVisitorType.setSpinnerTextFormatter(formatter)
            spinnerVisitorType.setSelectedTextFormatter(formatter)

            spinnerVisitorType.setOnSpinnerItemSelectedListener { view, position, id, _ ->
                val selectedModel = spinnerVisitorType.selectedItem as VisitorTypeData
                visitorTypeId = selectedModel.slno ?: -1
            }

            spinnerVisitorType.attachDataSource(it)

            modelItem?.let { model ->
                it.forEachIndexed { index, visitorTypeModel ->
                    if (visitorTypeModel?.slno == visitorTypeId) {
                        spinnerVisitorType.setSelectedIndex(index)
                    }
                }
            }
        }
    }

    /**
     * Wires every tap on the form. It must run after initViews, because it reads the lateinit
     * views.
     */
    private fun clickListeners() {
        btnSubmitContactInfo.setOnClickListener {
            validateViews()
        }

        // Records which image the dialog is for before showing it, since the result arrives later
        // in onActivityResult with no other marker.
        imvVisitorPhoto.setOnClickListener {
            isVisitorPhotoClicked = true
            showPictureDialog(this, this)
        }

        imvVisitingCard.setOnClickListener {
            isVisitorPhotoClicked = false
            showPictureDialog(this, this)
        }

        // Clears only the Base64 string and restores the default image, so the next submit sends
        // visitorimg as empty.
        btnRemoveVisitorPhoto.setOnClickListener {
            visitorImage = ""
            imvVisitorPhoto.setImageResource(R.drawable.profile)
        }

        btnRemoveVisitingCard.setOnClickListener {
            visitorCardImage = ""
            imvVisitingCard.setImageResource(R.drawable.visiting_card)
        }

        // Opens product selection. The selection is read in onActivityResult when the request code
        // is ProductsFilterActivity.LAUNCH_PRODUCT_SCREEN.
        rlSelectProducts.setOnClickListener {
            ProductsFilterActivity.start(this)
        }

        // Starts the two-step pick; the time dialog opens from onDateSet.
        rlSelectFollowUpDate.setOnClickListener {
            showDatePicker()
        }

        // Shows the chosen product names below the icon, or a prompt when none are known. The
        // tooltip hides on tap or after 5000 ms and fades over 500 ms.
        imvProductInfo.setOnClickListener {
            ViewTooltip
                .on(imvProductInfo)
                .position(ViewTooltip.Position.BOTTOM)
                .color(this.resources.getColor(R.color.colorBlack))
                .textColor(this.resources.getColor(R.color.colorWhite))
                .setTextGravity(Gravity.CENTER)
                .text(if (strItemName.isNullOrEmpty()) "Selected Products will be shown here" else "$strItemName")
                .clickToHide(true)
                .autoHide(true, 5000)
                .animation(ViewTooltip.FadeTooltipAnimation(500))
                .onDisplay {
                }
                .onHide {

                }
                .show()
        }
    }

    /**
     * Resolves every lateinit view. It must run right after setContentView and before anything
     * else touches those fields.
     */
    private fun initViews() {
        val toolBar = findViewById<Toolbar>(R.id.toolbar_layout)
        setSupportActionBar(toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Both section headers include the same inner title id, so each lookup is scoped to its
        // header's root view to reach the right title.
        findViewById<View>(R.id.layout_personal_info_header)
            .findViewById<TextView>(R.id.item_expandable_header_title).text =
            getString(R.string.personal_information)

        findViewById<View>(R.id.layout_company_info_header)
            .findViewById<TextView>(R.id.item_expandable_header_title).text =
            getString(R.string.company_information)

        spinnerVisitorType = findViewById(R.id.spinner_visitor_type)
        spinnerShowroomType = findViewById(R.id.spinner_showroom_type)

        imvVisitorPhoto = findViewById(R.id.image_view_visitor_photo)
        btnRemoveVisitorPhoto = findViewById(R.id.btn_remove_visitor_photo)
        edtFullName = findViewById(R.id.edt_full_name)
        edtContactNo = findViewById(R.id.edt_contact_no)
        edtEmailId = findViewById(R.id.edt_email_id)
        edtPincode = findViewById(R.id.edt_pincode)
        spinnerCity = findViewById(R.id.spinner_city)
        txtState = findViewById(R.id.txt_state)
        edtAddressLine1 = findViewById(R.id.edt_address_line_1)

        edtCompanyName = findViewById(R.id.edt_company_name)
        edtConcernPersonName = findViewById(R.id.edt_concern_person_name)
        edtDesignation = findViewById(R.id.edt_designation)
        edtCompanyContactNo = findViewById(R.id.edt_company_contact_no)
        edtCompanyEmailId = findViewById(R.id.edt_company_email_id)
        edtCompanyPincode = findViewById(R.id.edt_company_pincode)
        spinnerCompanyCity = findViewById(R.id.spinner_company_city)
        txtCompanyState = findViewById(R.id.txt_company_state)
        edtCompanyAddressLine1 = findViewById(R.id.edt_company_address_line_1)
        edtCompanyAddressLine2 = findViewById(R.id.edt_company_address_line_2)

        imvVisitingCard = findViewById(R.id.image_view_visiting_card)
        btnRemoveVisitingCard = findViewById(R.id.btn_remove_visiting_card)

        imvProductInfo = findViewById(R.id.imvProductInfoIcon)
        spinnerVisitor1 = findViewById(R.id.visitor_1_spinner)
        edtVisitor1FullName = findViewById(R.id.edt_visitor_1_full_name)
        edtVisitor1ContactNo = findViewById(R.id.edt_visitor_1_contact_no)
        spinnerVisitor2 = findViewById(R.id.visitor_2_spinner)
        edtVisitor2FullName = findViewById(R.id.edt_visitor_2_full_name)
        edtVisitor2ContactNo = findViewById(R.id.edt_visitor_2_contact_no)

        tvSelectProducts = findViewById(R.id.tvSelectProducts)
        rlSelectProducts = findViewById(R.id.rlSelectProducts)

        spinnerLeadType = findViewById(R.id.lead_type_spinner)
        edtFollowUpRemark = findViewById(R.id.edt_follow_up_remark)
        rlSelectFollowUpDate = findViewById(R.id.rl_select_followup_date)
        txtFollowUpDateTime = findViewById(R.id.txt_followup_date_time)

        btnSubmitContactInfo = findViewById(R.id.btn_submit_contact_info)
    }

    /**
     * Opens the date picker at today's date; this activity receives the choice in onDateSet.
     */
    private fun showDatePicker() {
        val cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this, this, year, month, day).show()
    }

    /**
     * Stores the chosen date, turning DatePicker's 0-based month into a 1-based one. It then opens
     * the time picker at the current time, following the device's 12 or 24 hour setting.
     */
    private fun showTimePicker(year: Int, month: Int, dayOfMonth: Int) {
        myYear = year
        myDay = dayOfMonth
        myMonth = month + 1
        val cal = Calendar.getInstance()
        hour = cal.get(Calendar.HOUR_OF_DAY)
        minute = cal.get(Calendar.MINUTE)
        TimePickerDialog(this, this, hour, minute, DateFormat.is24HourFormat(this)).show()
    }

    /**
     * Checks in two stages. First the spinner ids, the follow-up flag and the personal city are
     * checked one at a time, and the first miss shows a toast and stops. Then the text fields
     * collect error marks, and the request is sent only if none of the listed fields carries one.
     */
    private fun validateViews() {
        if(visitorTypeId == -1) {
            toast(this, getString(R.string.str_please_select)+ " "+ getString(R.string.type_visitor))
            return
        }
        if(showroomTypeId == -1) {
            toast(this, getString(R.string.str_please_select)+ " "+ getString(R.string.str_showroom))
            return
        }
        if(leadTypeId == -1) {
            toast(this, getString(R.string.str_please_select)+ " "+ getString(R.string.lead_type))
            return
        }
        if(!isDateTimeSelected) {
            toast(this, getString(R.string.str_please_select)+ " "+ getString(R.string.follow_up_date_time))
            return
        }
        if(cityId == -1) {
            toast(this, getString(R.string.str_please_select)+ " City under Personal Information")
            return
        }

        // Extra visitor fields matter only once a type is chosen for that slot; going back to
        // "Select" removes any earlier marks.
        if(visitor1TypeId == -1) {
            edtVisitor1FullName.error = null
            edtVisitor1ContactNo.error = null
        } else {
            if (edtVisitor1FullName.text.toString().isEmpty())
                edtVisitor1FullName.error =
                    getString(R.string.str_please_enter) + " " + getString(R.string.full_name)

            // A contact number must be non-empty and at least 10 characters long: "12345" is
            // marked invalid, while "1234567890" passes.
            if (edtVisitor1ContactNo.text.toString().isEmpty())
                edtVisitor1ContactNo.error =
                    getString(R.string.str_please_enter) + " " + getString(R.string.mobile_no)
            else if (edtVisitor1ContactNo.text.toString().length < 10)
                edtVisitor1ContactNo.error = "Invalid Contact No"
        }

        if(visitor2TypeId == -1) {
            edtVisitor2FullName.error = null
            edtVisitor2ContactNo.error = null
        } else {
            if(edtVisitor2FullName.text.toString().isEmpty())
                edtVisitor2FullName.error = getString(R.string.str_please_enter)+ " "+ getString(R.string.full_name)

            if(edtVisitor2ContactNo.text.toString().isEmpty())
                edtVisitor2ContactNo.error = getString(R.string.str_please_enter)+ " "+ getString(R.string.mobile_no)
            else if(edtVisitor2ContactNo.text.toString().length < 10)
                edtVisitor2ContactNo.error = "Invalid Contact No"
        }

        // The main full name and contact number are always required and follow the same rules.
        if(edtFullName.text.toString().isEmpty())
            edtFullName.error = getString(R.string.str_please_enter)+ " "+ getString(R.string.full_name)

        if(edtContactNo.text.toString().isEmpty())
            edtContactNo.error = getString(R.string.str_please_enter)+ " "+ getString(R.string.mobile_no)
        else if(edtContactNo.text.toString().length < 10)
            edtContactNo.error = "Invalid Contact No"

        // The final decision reads the error state of nine fields, so a mark set by any step above
        // blocks the request and shows a generic toast instead.
        if(edtFullName.error == null && edtContactNo.error == null && edtPincode.error == null &&
                edtCompanyName.error == null && edtCompanyPincode.error == null && edtVisitor1FullName.error == null
                && edtVisitor1ContactNo.error == null && edtVisitor2FullName.error == null && edtVisitor2ContactNo.error == null) {
            apiSubmitContactInfo()
        } else {
            toast(this, "Please Fill All Mandatory Fields Before Proceeding")
        }
    }

    /**
     * Called from the picture dialog; the picked image comes back under GALLERY.
     */
    override fun choosePhotoFromGallery() {
        val galleryIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, GALLERY)
    }

    /**
     * Shows the error's message, or a fixed text when the error or its message is null. The lookup
     * chain stops here, because the next request is only started from a successful reply.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        val msg = response?.message ?: "Volley Server Error!!!!"
        toast(this, "$msg")
    }

    /**
     * Routes three kinds of result by request code: product selection, gallery pick and camera
     * capture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ProductsFilterActivity.LAUNCH_PRODUCT_SCREEN && resultCode == Activity.RESULT_OK) {

            // Selected products arrive as a parcelable list under "selected_products"; a null list
            // leaves the current selection unchanged.
            val selectedProductList =
                data?.getParcelableArrayListExtra<CategoryRange>("selected_products")
            Log.d(TAG, "onActivityResult: ${selectedProductList?.toList()}")
            selectedProductList?.let {
                // Ids and names are comma-joined through the SlNoLabel and CatNameLabel
                // transforms. Three items give "a,b,c"-style strings and the label "3 Product(s)
                // Selected ".
                strItemId = it.joinToString(",", transform = SlNoLabel)
                strItemName = it.joinToString(",", transform = CatNameLabel)
                tvSelectProducts.text = "${it.size} Product(s) Selected "
                applyGradientDrawable()
                Log.d(TAG, "onActivityResult: ITEM ID: $strItemId")
            }
        } else if (requestCode == GALLERY) {
            // This branch acts only when the picker returned an Intent.
            if (data != null) {
                val contentURI = data.data
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(
                            contentResolver, contentURI
                    )
                    // Two copies are made: the one from scaleDown(675F) is encoded for upload and
                    // the one from scaleDown(300F) is shown in the form. The visitor photo is
                    // encoded with 95 as the second argument and the card with 100.
                    val scaledBitmap = bitmap.scaleDown(675F, true)
                    val smallBitmap = bitmap.scaleDown(300F, true)
                    if(isVisitorPhotoClicked) {
                        visitorImage =
                                Utility.getInstance().convertBitmapToBase64(scaledBitmap, 95)
                        imvVisitorPhoto.setImageBitmap(smallBitmap)
                    } else {
                        visitorCardImage =
                                Utility.getInstance().convertBitmapToBase64(scaledBitmap, 100)
                        imvVisitingCard.setImageBitmap(smallBitmap)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == CAMERA) {
            // Needs both RESULT_OK and the file path set by takePhotoFromCamera. That same call
            // sets mImageUri, which the !! relies on.
            if (resultCode == Activity.RESULT_OK && pictureImagePath.isNotEmpty()) {
                val contentResolver = contentResolver
                contentResolver.notifyChange(mImageUri!!, null)
                val bitmap = MediaStore.Images.Media.getBitmap(
                        contentResolver, mImageUri
                )
                // Same scaling and encoding as the gallery branch.
                val scaledBitmap = bitmap.scaleDown(675F, true)
                val smallBitmap = bitmap.scaleDown(300F, true)
                if(isVisitorPhotoClicked) {
                    visitorImage =
                            Utility.getInstance().convertBitmapToBase64(scaledBitmap, 95)
                    imvVisitorPhoto.setImageBitmap(smallBitmap)
                } else {
                    visitorCardImage =
                            Utility.getInstance().convertBitmapToBase64(scaledBitmap, 100)
                    imvVisitingCard.setImageBitmap(smallBitmap)
                }
            }
        }
    }

    /**
     * Order matters here: views are found, listeners are set, fields are filled from the model,
     * and only then does the lookup chain start, because each bind function preselects using the
     * ids loaded here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitor_contact_info)

        initViews()
        clickListeners()

        // start always puts ARG_MODEL, so extras are present even when the model is null; every
        // read then falls back to 0, -1 or empty.
        intent.extras?.let {
            modelItem = intent.getParcelableExtra(ARG_MODEL)
            visitorId = modelItem?.visitorid ?: 0
            visitorTypeId = modelItem?.tyepeofvisitor ?: -1
            showroomTypeId = modelItem?.showroomid ?: -1
            cityId = modelItem?.cityid ?: -1
            companyCityId = modelItem?.companyCityId ?: -1

            edtFullName.setText(modelItem?.fullaname)
            edtContactNo.setText(modelItem?.mobile)
            edtEmailId.setText(modelItem?.emailid)
            edtPincode.setText(modelItem?.pincode)
            edtAddressLine1.setText(modelItem?.address)

            // Loaded images are only displayed through Glide with a placeholder; visitorImage
            // stays empty unless a new image is picked.
            if(!modelItem?.visitorimg.isNullOrEmpty()) {
                Glide.with(this)
                        .load(modelItem?.visitorimg)
                        .placeholder(R.drawable.no_image_logo)
                        .into(imvVisitorPhoto)
            }

            edtCompanyName.setText(modelItem?.companyname)
            edtConcernPersonName.setText(modelItem?.concernperson)
            edtDesignation.setText(modelItem?.designation)
            edtCompanyContactNo.setText(modelItem?.contactno)
            edtCompanyEmailId.setText(modelItem?.companyemail)
            edtCompanyPincode.setText(modelItem?.companypin)
            edtCompanyAddressLine1.setText(modelItem?.companyAddress1)
            edtCompanyAddressLine2.setText(modelItem?.companyAddress2)

            edtVisitor1FullName.setText(modelItem?.fullNamevisitor1)
            edtVisitor1ContactNo.setText(modelItem?.mobilevisitor1)

            edtVisitor2FullName.setText(modelItem?.fullNamevisitor2)
            edtVisitor2ContactNo.setText(modelItem?.mobilevisitor2)

            // The follow-up time arrives day-first on a 12-hour clock with no space before the
            // marker (dd/MM/yyyy hh:mma). It is converted to the month-first form the submit
            // sends, while the label shows the raw value.
            leadTypeId = modelItem?.leadtypeID ?: -1
            val dateStr = modelItem?.followupdatetime ?: ""
            val dateResponse = formatDateString(dateStr, "dd/MM/yyyy hh:mma", "MM/dd/yyyy hh:mm a")
            followUpDateTime = dateResponse.uppercase(Locale.getDefault())
            txtFollowUpDateTime.text = modelItem?.followupdatetime ?: ""
            // A non-empty converted value counts as an already chosen time, so editing without
            // picking a new one still passes validateViews.
            if (followUpDateTime.isNotEmpty()) {
                isDateTimeSelected = true
            }

            // strItemId comes from itemids and strItemName from itemid. This matches how they are
            // used: the ids are sent and the names are shown in the tooltip.
            strItemId = modelItem?.itemids
            strItemName = modelItem?.itemid

            // Counts the non-blank comma parts: "4,9," gives 2, and a null string gives 0, which
            // shows "0 Product(s) Selected ".
            val itemIds = strItemId?.split(',')?.filter { it.isNotBlank() }
            val size = itemIds?.size ?: 0
            tvSelectProducts.text = "$size Product(s) Selected "
            applyGradientDrawable()

            edtFollowUpRemark.setText(modelItem?.followupremark)

            if(!modelItem?.visitingcardimg.isNullOrEmpty()) {
                Glide.with(this)
                        .load(modelItem?.visitingcardimg)
                        .placeholder(R.drawable.no_image_logo)
                        .into(imvVisitingCard)
            }
        }

        // First request of the lookup chain; the others follow from volleyResponse.
        apiTypeOfVisitor()
    }

    /**
     * Clears the flag first, so a date whose time dialog is cancelled cannot be submitted.
     */
    override fun onDateSet(datePickerView: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        isDateTimeSelected = false
        showTimePicker(year, month, dayOfMonth)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Builds an unpadded day/month/year hour:minute string; day 5, month 4 at 9:07 gives
     * "5/4/<year> 9:7". It is then formatted twice, month-first for the server and day-first for
     * the label, and both are upper-cased with the default locale.
     */
    override fun onTimeSet(timePickerView: TimePicker?, hourOfDay: Int, minute: Int) {
        myHour = hourOfDay
        myMinute = minute
        val dateStr = "$myDay/$myMonth/$myYear $myHour:$myMinute"
        val dateResponse = formatDateString(dateStr, "dd/MM/yyyy HH:mm", "MM/dd/yyyy hh:mm a")
        followUpDateTime = dateResponse.uppercase(Locale.getDefault())

        val dateResponse2 = formatDateString(dateStr, "dd/MM/yyyy HH:mm", "dd/MM/yyyy hh:mm a")
        txtFollowUpDateTime.text = dateResponse2.uppercase(Locale.getDefault())
        Log.d(
                TAG,
                "onTimeSet: Year: $myYear\nMonth: $myMonth\nDay: $myDay\nHour: $myHour\nMinute: $myMinute"
        )
        // Only at this point are the picked date and time complete.
        isDateTimeSelected = true
    }

    /**
     * Opens the camera only when CheckCameraPerm allows it. The photo is written to a new temp
     * file in the app's external Pictures folder and exposed through a FileProvider URI whose
     * authority must match the provider the app declares.
     */
    override fun takePhotoFromCamera() {
        val canOpenCamera = Utility.getInstance().CheckCameraPerm(this, "camera")
        if (canOpenCamera) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val cal = Calendar.getInstance()
            val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // The name starts with IMG_ and the current time in milliseconds; createTempFile adds
            // a unique part before ".jpg".
            val photo = File.createTempFile("IMG_" + cal.timeInMillis + "_", ".jpg", storageDir)

            pictureImagePath = photo.absolutePath
            mImageUri = FileProvider.getUriForFile(
                    this,
                    "com.valrovex.goldmedal.executiveapp.provider", photo
            )
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri!!)
            // Launches only if some app handles image capture; otherwise nothing opens, and the
            // empty temp file and the stored path remain.
            if (cameraIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(cameraIntent, CAMERA)
            }
        }
    }

    /**
     * Single entry point for every reply; responseCode is the request name given when the call was
     * posted.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // The reply is expected to be a JSON array whose first object carries "result",
            // "message" and "data". Any exception while parsing or binding ends handling here; it
            // is logged and a message is shown.
            val obj = JSONArray(response).optJSONObject(0)

            // optBoolean gives false and optString gives "" when their keys are missing, so a
            // reply without "result" is treated as a failure and shows an empty message.
            val result = obj.optBoolean("result")
            val msg = obj.optString("message")

            val dataArray = obj.optJSONArray("data")
            if (result) {
                // A success with no data array shows the server message and stops; this also
                // applies to a submit reply.
                if (dataArray == null) {
                    toast(this, msg)
                    return
                }
                // An empty data array does nothing at all: no toast and no next request.
                if (dataArray.length() > 0) {
                    if (responseCode == "VISITOR_TYPE") {
                        val listOfVisitor =
                            CreateDataAccess.getInstance().getVisitorType(dataArray)
                        // A "Select" row with id -1 goes first, so the default selection matches
                        // the -1 sentinel. The same list is bound to all three visitor type
                        // spinners before showrooms are requested.
                        listOfVisitor?.add(0, VisitorTypeData(-1, "Select"))
                        bindSpinnerVisitorType(listOfVisitor)
                        bindSpinnerForVisitorType1(listOfVisitor)
                        bindSpinnerForVisitorType2(listOfVisitor)
                        apiExecWiseShowroom()
                    }
                    else if (responseCode == "SHOWROOM_TYPE") {
                        val listOfShowroom =
                                CreateDataAccess.getInstance().getExecWiseShowroom(dataArray)
                        // Placeholder row with -1 first, then the chain moves on to cities.
                        listOfShowroom?.add(0, ExecWiseShowroomData("Select", -1))
                        bindSpinnerShowroom(listOfShowroom)
                        apiGetCityStateList()
                    }
                    else if (responseCode == "CITY_STATE_LIST") {
                        val cityList =
                                CreateDataAccess.getInstance().getCityList(dataArray)
                        // Placeholder row built from -1 values; one list serves both city spinners
                        // before lead types are requested.
                        cityList?.add(0, CityStateListData(-1, "Select", -1, "-"))
                        bindSpinnerCities(cityList)
                        bindSpinnerCompanyCities(cityList)
                        apiLeadType()
                    }
                    else if (responseCode == "LEAD_TYPE") {
                        val listOfLeadType =
                                CreateDataAccess.getInstance().getLeadType(dataArray)
                        // End of the lookup chain; nothing further is requested.
                        listOfLeadType?.add(0, LeadTypeData("Select", -1))
                        bindSpinnerLeadsType(listOfLeadType)
                    }
                    else if (responseCode == "CONTACT_INFO_SUBMIT") {
                        // Returns RESULT_OK with the launching intent; because start sets
                        // FORWARD_RESULT, this result reaches the caller's own caller.
                        toast(this, "Contact Info Submitted Successfully!")
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            } else {
                // On a failed reply, its message is shown and no further request is made.
                toast(this, msg)
            }
        } catch (e: Exception) {
            // Logs the request name with the exception, so the failing lookup or submit can be
            // told apart.
            Log.e(TAG, "volleyResponse: $responseCode", e)
            toast(this, "Something went wrong. Please try again.")
        }
    }
}
