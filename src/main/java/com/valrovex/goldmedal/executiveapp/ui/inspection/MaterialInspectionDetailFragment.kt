/*
 * Shows the items of one vendor inspection request, lets the executive mark editable items Pass or
 * Fail with a remark and an attachment, and submits the changes. Every server reply arrives in
 * volleyResponse or errorResponse, told apart by the tag each request was sent with. An attachment
 * goes from openDialog to a camera or gallery intent. onActivityResult then encodes the file in
 * the background and uploads it, and the reply writes the stored name into the list item matching
 * itemToUpload. Submit checks the items, sends the changed ones as JSON and reloads the list on
 * success, with _isSubmitApiCalled blocking repeats meanwhile.
 */
package com.valrovex.goldmedal.executiveapp.ui.inspection

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.AttachedFiles
import com.valrovex.goldmedal.executiveapp.common.Constants
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.UploadFileUtilities
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.common.createImageFile
import com.valrovex.goldmedal.executiveapp.common.formatDateString
import com.valrovex.goldmedal.executiveapp.common.scaleDown
import com.valrovex.goldmedal.executiveapp.data.model.MaterialInspectionItemStatus
import com.valrovex.goldmedal.executiveapp.data.model.MaterialInspectionUploadData
import com.valrovex.goldmedal.executiveapp.data.model.VendorReqItemsList
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.DialogMaterialInspectionErrorBinding
import com.valrovex.goldmedal.executiveapp.databinding.FragmentMaterialInspectionDetailBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemMaterialInspectionDetailsBinding
import com.valrovex.goldmedal.executiveapp.ui.others.executeAsyncTask
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.MaterialDetailItemViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject


/**
 * Bundle key for the serial number. It holds the same text as the literal that newInstance writes
 * and onCreate reads.
 */
private const val ARG_SL_NO = "sl_no"
private const val ARG_REF_NO = "ref_no"


/**
 *
 * @property slNo Selected slno from Material Inspection screen
 * @property refNo Selected refNo from Material Inspection screen
 * @property viewCommonData for views (Not Data Available)
 * @property adapter for update item details list
 * @property itemsList get all items from api and show in list
 * @property _isSubmitApiCalled Check if Api calling is there then not interact
 * @property itemStatus list of status to show in spinner
 * @property isAttachmentImage images and docs are different catch it to parse input json for api
 * @property uploadDataList: List to upload after update items (only if changes are there)
 * @see BaseGenericRecyclerViewAdapter
 */
class MaterialInspectionDetailFragment : Fragment(), VolleyResponse {

    /**
     * Assigned in onCreateView before any adapter or listener is built, because those and the
     * network callbacks reach views through it. Being lateinit, any earlier read throws.
     */
    private lateinit var binding: FragmentMaterialInspectionDetailBinding

    /**
     * Selected variables from respective screen - MaterialInspectionDetailFragment
     * @see Bundle.putString
     */
    private var slNo: String? = null
    private var refNo: String? = null

    /**
     * Show NDA on empty
     * @see ViewCommonData
     */
    private var viewCommonData: ViewCommonData? = null

    /**
     * Base Generic Adapter - to show deatils of Items in List
     * @see BaseGenericRecyclerViewAdapter
     * @see VendorReqItemsList
     */
    private var adapter: BaseGenericRecyclerViewAdapter<VendorReqItemsList>? = null
    /**
     * Full, unfiltered item list. setUpRecyclerView starts it empty, and each item-list reply
     * swaps in a new list. Rows, the spinner, the text watcher, Submit and the upload reply all
     * change its items in place, while the adapter may be showing only a filtered subset.
     */
    private var itemsList: ArrayList<VendorReqItemsList>? = null

    /**
     * itemStatus - array list of static data to show in Spinner
     * @see MaterialInspectionItemStatus
     */
    private val itemStatus = ArrayList<MaterialInspectionItemStatus>()
    /**
     * Guards Submit. While it is true, taps are ignored, so only one update request is out at a
     * time.
     */
    private var _isSubmitApiCalled = false

    /**
     * Data to upload to API
     * @see MaterialInspectionUploadData
     */
    private var uploadDataList: ArrayList<MaterialInspectionUploadData> = arrayListOf()

    private var _isPendingItemAvailable = false

    /**
     * Index of the checked entry in the filter dialog (0 All, 1 Pending, 2 Pass, 3 Fail). It is
     * kept between openings, so the dialog reopens on the last choice.
     */
    private var mSelectFilter = 0

    /**
     * Image picker from cam and gallery
     */
    /**
     * Bitmap Utilities
     * Get image path and save as bitmap
     * to get original orientation of image
     * @see AttachedFiles
     */
    var uploadImageList: ArrayList<AttachedFiles>? = null
    /**
     * Index into the Camera/Gallery choices. Starting at 1 preselects Gallery, and the last choice
     * is remembered for the next dialog.
     */
    private var checkedUploadMethod = 1
    /**
     * Content URI of the camera's target file. It is handed to the camera as EXTRA_OUTPUT and read
     * back in the background step to decode the photo.
     */
    var outputFileUri: Uri? = null
    /**
     * Absolute path of the same camera file. onActivityResult checks that it exists, and the EXIF
     * orientation is read from it.
     */
    private var pictureImagePath = ""
    /**
     * Base64 text of the last encoded attachment, sent as the "img" parameter by
     * callUploadImageApi.
     */
    var encodedImg = ""
    /**
     * Picks the upload "type" parameter: true sends "0" and false sends "1".
     */
    var isAttachmentImage = true

    private var updatePosition = -1
    /**
     * Item whose attach icon was tapped last. The upload reply finds list items with the same slno
     * and gives them the server's file name.
     */
    private var itemToUpload: VendorReqItemsList? = null
    /**
     * Name the server returned in "output" for the last upload. It is reset to empty just before
     * each new upload.
     */
    private var fileUploadedName: String = ""
    /**
     * Set during the submit check when any item breaks its rule. The error dialog is then shown
     * and nothing is sent.
     */
    private var showErrorDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist only when the fragment is built through newInstance. With none, slNo
        // stays null and the list request sends "0".
        arguments?.let {
            slNo = it.getString("sl_no")
            refNo = it.getString("ref_no")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMaterialInspectionDetailBinding.inflate(inflater, container, false)
        // Wraps rlContainer so that filterList and the list reply can show or hide the "NDA"
        // no-data view.
        viewCommonData = ViewCommonData(context, binding.rlContainer, null, null)
        // The adapter, the status entries and the listeners are all in place before the list
        // request goes out, so the reply and the first row binds find them ready.
        setUpRecyclerView()
        setItemSpinnerStaticData()
        setClickListeners()
        callItemsListApi()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(slNo: String, refNo: String) =
            MaterialInspectionDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("sl_no", slNo)
                    putString("ref_no", refNo)
                }
            }
    }

    private fun callItemsListApi() {
        // Posts the executive's id and this request's slNo. The reply arrives in volleyResponse
        // under the tag "VENDOR_REQ_ITEM_LIST".
        val baseURL = Utility.getInstance().getInitialAPIData(context).baseApi
        val url = "${baseURL}getExecWiseVendorReqitemList"
        val params: MutableMap<String?, String?> = HashMap()
        val execId: String = Utility.getInstance().getLoginData(context).execSlno
        params["ExId"] = execId
        params["ClientSecret"] = "ClientSecret"
        params["slno"] = slNo ?: "0"
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "VENDOR_REQ_ITEM_LIST", url, params, this, null, null, 0, null
        )
    }

    /**
     * @param detailsJsonArray JSONArray - for update Item API (Json data)
     */
    private fun callUpdateInspectionItemsApi(detailsJsonArray: String) {
        val baseURL = Utility.getInstance().getInitialAPIData(context).baseApi
        val url = "${baseURL}updateinspectionbyuexec"
        val params: MutableMap<String?, String?> = HashMap()
        val execId: String = Utility.getInstance().getLoginData(context).execSlno
        params["ExId"] = execId
        params["ClientSecret"] = "ClientSecret"
        // Submit calls this only after finding itemsList non-empty, so get(0) has an item. The
        // first item's refID is sent as the reference for the whole batch.
        params["RefID"] = itemsList?.get(0)?.refID ?: "0"
        // Details carries the JSON text that createJsonArray built from uploadDataList.
        params["Details"] = detailsJsonArray
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "UPDATE_INSPECTION_ITEMS", url, params, this, null, null, 0, null
        )
    }

    /**
     * Upload the selected file (base64) to server
     */
    private fun callUploadImageApi() {
        // Sends encodedImg with a type taken from isAttachmentImage. The reply arrives as
        // "INSPECTION_FILE_UPLOAD_LIST" and carries the stored file name.
        val baseURL = Utility.getInstance().getInitialAPIData(context).baseApi
        val url = "${baseURL}inspectionfileupload"
        val params: MutableMap<String?, String?> = HashMap()
        val execId: String = Utility.getInstance().getLoginData(context).execSlno
        params["ExId"] = execId
        params["ClientSecret"] = "ClientSecret"
        params["foldertype"] = "0"
        params["type"] = if (isAttachmentImage) "0" else "1"
        params["img"] = encodedImg
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "INSPECTION_FILE_UPLOAD_LIST", url, params, this, null, null, 0, null
        )
    }

    /**
     * @return JSONArray to send in API Items list
     */
    private fun createJsonArray(): String {
        // Turns each entry of uploadDataList into one object with the keys slno, remark, status
        // and img, in list order. An empty list gives "[]", and two entries give a two-object
        // array that is sent as the Details text.
        val jsonArray = JsonArray()
        for (data in uploadDataList) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("slno", data.slNo)
            jsonObject.addProperty("remark", data.remark)
            jsonObject.addProperty("status", data.status)
            jsonObject.addProperty("img", data.img)
            jsonArray.add(jsonObject)
        }
        Log.d("Devon", jsonArray.toString())
        return jsonArray.toString()
    }

    /**
     * @param strSearch input string to search
     * Product code or status wise filter
     */
    private fun filterList(strSearch: String, isFromFilter: Boolean) {
        // Works in two modes. From the filter dialog, strSearch is a status code and must equal
        // the item's status exactly. From the search box, it is matched case-insensitively as a
        // substring of productCode, so "ab" keeps "XAB12". An empty string or "3" shows the whole
        // list.
        if (strSearch.isNotEmpty() && strSearch != "3") {
            val filteredItemsList: ArrayList<VendorReqItemsList> = arrayListOf()
            // itemsList and adapter are set in setUpRecyclerView, so the !! holds once the view
            // has been created.
            for (item in itemsList!!) {
                if (isFromFilter) {
                    if (item.status == strSearch) filteredItemsList.add(item)
                } else {
                    if (item.productCode.lowercase(Locale.getDefault())
                            .contains(strSearch.lowercase(Locale.getDefault()))
                    ) {
                        filteredItemsList.add(item)
                    }
                }
            }
            if (filteredItemsList.isEmpty()) {
                Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show()
                viewCommonData?.show("NDA")
            } else viewCommonData?.hide("NDA")
            // Only the adapter's rows change. itemsList keeps every item, so Submit still checks
            // and sends items that the filter hides.
            adapter!!.addAllItems(filteredItemsList)
        } else {
            adapter!!.addAllItems(itemsList)
            viewCommonData?.hide("NDA")
        }
    }

    /**
     * @param photoPath file type
     * @param bitmap bitmap of image
     *
     */
    @Throws(IOException::class)
    private fun imageOrientation(photoPath: File, bitmap: Bitmap): Bitmap {
        // Reads the EXIF orientation tag from the file. Rotations of 90, 180 and 270 degrees are
        // undone through rotateImage, and every other value, including mirrored ones and a missing
        // tag, returns the bitmap as it is.
        val ei = ExifInterface(photoPath)
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        var rotatedBitmap: Bitmap? = null
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap = rotateImage(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap = rotateImage(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap = rotateImage(bitmap, 270f)
            ExifInterface.ORIENTATION_NORMAL -> rotatedBitmap = bitmap
            else -> rotatedBitmap = bitmap
        }
        // Every branch sets rotatedBitmap, so whether the !! holds depends only on rotateImage's
        // result.
        return rotatedBitmap!!
    }

    /**
     * Open camera intent
     */
    private fun openCameraIntent() {
        // Needs a host activity plus both camera and storage permission. Without them, nothing
        // launches here.
        if (activity == null) return
        val hasCameraPermission: Boolean =
            Utility.getInstance().CheckCameraPerm(activity, "camera")
        if (hasCameraPermission && Utility.getInstance().CheckStoragePerm(activity, "storage")) {
            val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // resolveActivity returns null when no camera app can take the intent, and then
            // nothing starts.
            if (pictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                var photoFile: File? = null
                try {
                    photoFile = createImageFile(requireActivity())
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
                // If createImageFile threw, photoFile stays null and the camera is not opened.
                if (photoFile != null) {
                    // The path and URI are stored before launching, because onActivityResult and
                    // its background step read them back when the camera returns.
                    pictureImagePath = photoFile.absolutePath
                    // The authority string has to match a FileProvider declared for this app, or
                    // getUriForFile throws IllegalArgumentException.
                    outputFileUri = FileProvider.getUriForFile(
                        requireActivity(),
                        "com.valrovex.goldmedal.executiveapp.provider", photoFile
                    )
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                    startActivityForResult(pictureIntent, Constants.CAMERA_REQUEST)
                }
            }
        }
    }

    /**
     * Open Gallery request
     */
    private fun openChooserIntent() {
        // Without storage permission, nothing is opened.
        if (Utility.getInstance().CheckStoragePerm(context, "storage")) {
            performFileSearch()
        }
    }

    private fun openDialog() {
        val items: Array<CharSequence> = arrayOf("Camera", "Gallery")
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Select Option")
        // Each tap only records the index. The choice takes effect when OK is pressed.
        builder.setSingleChoiceItems(items, checkedUploadMethod) { _, which ->
            checkedUploadMethod = which
        }
        builder.setPositiveButton("OK") { dialog, _ ->
            if (items[checkedUploadMethod] == "Camera") {
                // Camera captures are always sent as images, so the flag is set here. For the
                // gallery path, it is worked out from the file extension after the pick.
                isAttachmentImage = true
                openCameraIntent()
            } else openChooserIntent()
            dialog.dismiss()
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        val uploadMethodDialog = builder.create()
        uploadMethodDialog.show()
    }

    /**
     * Filter dialog
     */
    private fun openFilterDialog() {
        val items: Array<CharSequence> = arrayOf("All", "Pending", "Pass", "Fail")
        val builder = context?.let {
            MaterialAlertDialogBuilder(
                it, R.style.MyRounded_MaterialComponents_MaterialAlertDialog
            )
        }
        builder?.setTitle("Select Status")
        builder?.setSingleChoiceItems(items, mSelectFilter) { _, which ->
            mSelectFilter = which
        }
        builder?.setPositiveButton("OK") { dialog, _ ->
            val selectedFilter = if (mSelectFilter >= 1) mSelectFilter - 1 else 3
            // Maps the dialog index to a status code: Pending 1 becomes "0", Pass 2 becomes "1",
            // Fail 3 becomes "2", and All 0 becomes "3", which filterList treats as showing
            // everything.
            filterList(selectedFilter.toString(), true)
            binding.tvFilterMaterialInspectionDetail.text = items[mSelectFilter]
            dialog.dismiss()
        }
        builder?.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        builder?.show()
    }

    /**
     * Fires a pick intent to select an image from the gallery.
     */
    private fun performFileSearch() {
        // ACTION_PICK on external images. The result returns to onActivityResult with
        // READ_REQUEST_CODE.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, Constants.READ_REQUEST_CODE)
    }

    /**
     * Click Listeners on views
     */
    private fun setClickListeners() {
        binding.svMaterialInspectionDetail.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Filters by product code on every keystroke. Returning false leaves the SearchView's
            // own handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { filterList(it, false) }
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let { filterList(it, false) }
                return false
            }
        })
        binding.tvFilterMaterialInspectionDetail.setOnClickListener {
            Utility.getInstance().hideKeyboard(context)
            openFilterDialog()
        }
        binding.btnSubmit.setOnClickListener {
            // A request is already out, so tapping again does nothing until the reload or a
            // failure clears the flag.
            if (_isSubmitApiCalled) return@setOnClickListener
            // A null or empty list ignores the tap without showing any message.
            if (itemsList != null && itemsList!!.isNotEmpty()) {
                // Both are rebuilt from scratch on each tap, so flags and entries from an earlier
                // tap do not carry into this one.
                showErrorDialog = false
                uploadDataList.clear()
                // Check for new Items to update
                for (item in itemsList!!) {
                    // Pending items are never sent. One that already has a file or a remark is
                    // flagged, because work was started on it without choosing Pass or Fail.
                    if (item.status == "0") {

                        // Pending highlight edit texts
                        if (item.files.isNotEmpty() || item.remark.isNotEmpty()) {
                            item.showError = true
                            showErrorDialog = true
                        } else item.showError = false

                    } else if (item.status == "1" || item.status == "2") {
                        // Only items with isEdit "1" are collected. Rows loaded with "0" are
                        // skipped even when they are marked Pass or Fail.
                        if (item.isEdit == "1") {

                            val updateData = MaterialInspectionUploadData(
                                item.slno, item.remark, item.status, item.files
                            )
                            // Items are added before the rule checks, so an item that breaks its
                            // rule is still in the batch, and any flag then stops the whole batch.
                            // For example, a Pending item with a remark, a Pass item with a file
                            // and a Fail item without a remark give two entries, two flags, the
                            // error dialog and no request.
                            uploadDataList.add(updateData)

                            // Pass hightlight edit texts
                            if (item.status == "1") {
                                // A Pass item needs an attached file. The Fail branch below needs
                                // both a file and a remark.
                                if (item.files.isEmpty()) {
                                    item.showError = true
                                    showErrorDialog = true
                                } else item.showError = false

                                // Fail hightlight edit texts
                            } else if (item.status == "2") {
                                if (item.files.isEmpty() || item.remark.isEmpty()) {
                                    item.showError = true
                                    showErrorDialog = true
                                } else item.showError = false
                            }
                        }
                    }
                }
                // When no editable item is Pass or Fail, the list is empty and only the toast
                // appears, even if a Pending item was flagged.
                if (uploadDataList.isNotEmpty()) {
                    try {
                        if (showErrorDialog) {
                            // Rebinding the full list draws the new error marks on every row and
                            // replaces any filtered view.
                            adapter?.addAllItems(itemsList)
                            showDialogError()
                        } else {
                            val jsonData = createJsonArray()
                            // Set before the request is made. It is reset after the item list is
                            // reloaded following a successful update, or when the update fails.
                            _isSubmitApiCalled = true
                            callUpdateInspectionItemsApi(jsonData)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(context, "Error updating Items", Toast.LENGTH_SHORT).show()
                    }
                } else Toast.makeText(context, "Add new items to update.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * set item Spinner static data
     * set image uplaod array
     * @see MaterialInspectionItemStatus
     */
    private fun setItemSpinnerStaticData() {
        // Each status code matches its entry's index (0, 1, 2), which lets row binding pass
        // status.toInt() straight to setSelectedIndex.
        itemStatus.add(MaterialInspectionItemStatus("0", "Pending"))
        itemStatus.add(MaterialInspectionItemStatus("1", "Pass"))
        itemStatus.add(MaterialInspectionItemStatus("2", "Fail"))
        // Fresh list of picked files. The extension and duplicate checks in onActivityResult
        // compare new picks against it.
        uploadImageList = ArrayList()
    }

    /**
     * @see BaseGenericRecyclerViewAdapter
     * @see MaterialDetailItemViewHolder
     */
    private fun setUpRecyclerView() {
        // The adapter takes this list when it is constructed. Later replies hand over their new
        // lists through addAllItems.
        itemsList = arrayListOf()
        // Holds the position passed to the latest getViewType call. An attach tap copies it into
        // updatePosition.
        var selectedPosition = -1
        adapter =
            object : BaseGenericRecyclerViewAdapter<VendorReqItemsList>(itemsList) {
                override fun onBindData(
                    holder: RecyclerView.ViewHolder?,
                    data: VendorReqItemsList?
                ) {
                    (holder as MaterialDetailItemViewHolder).binding.tvItemName.text =
                        data?.productCode
                    // Reformats "MM/dd/yyyy hh:mm:ss a" into "dd/MM/yyyy", so the day and month
                    // swap places and the time is dropped. A missing date clears the text.
                    holder.binding.tvUpdateDateValue.text =
                        if (data != null && data.inspectiondate != null) {
                            data.inspectiondate!!.formatDateString(
                                "MM/dd/yyyy hh:mm:ss a",
                                "dd/MM/yyyy",
                                Locale.getDefault()
                            )
                        } else null
                    // The tag is set before the text. The watcher from setViewHolder writes into
                    // whatever item this tag names, so the setText below stores the item's own
                    // remark back into itself rather than into the item the recycled row showed
                    // before.
                    holder.binding.etRemarks.tag = data
                    holder.binding.etRemarks.setText(data?.remark)

                    // set attached file name
                    if (data != null && data.isImageUploaded) {
                        // The file row shows after an upload in this session. The else branch also
                        // shows it when the loaded item already has a files value, and hides it
                        // otherwise.
                        holder.binding.llAttachment.visibility = View.VISIBLE
                        // Rows marked isImageUploaded show their own files value, which the
                        // upload response fills.
                        holder.binding.tvImageName.text = data.files
                    } else {
                        if (data?.files?.isNotEmpty() == true) {
                            holder.binding.llAttachment.visibility = View.VISIBLE
                            holder.binding.tvImageName.text = data.files
                        } else holder.binding.llAttachment.visibility = View.GONE
                    }
                    // Picks the error message. Pending with an upload or a remark asks for a
                    // status, Pass without an upload asks for the file, and Fail names what is
                    // missing. For example, Fail with no upload and the remark "bent" shows
                    // "Please attach your file".
                    if (data != null && data.showError) {
                        holder.binding.ivError.visibility = View.VISIBLE
                        if (data.status == "0" && (data.isImageUploaded || data.remark.isNotEmpty())) {
                            holder.binding.tvErrorMess.visibility = View.VISIBLE
                            holder.binding.tvErrorMess.text = "Please specify status to Pass or Fail"
                        } else if (data.status == "1" && !data.isImageUploaded) {
                            holder.binding.tvErrorMess.visibility = View.VISIBLE
                            holder.binding.tvErrorMess.text = "Please attach your file"
                        } else if (data.status == "2") {
                            holder.binding.tvErrorMess.visibility = View.VISIBLE
                            if (!data.isImageUploaded && data.remark.isEmpty()) {
                                holder.binding.tvErrorMess.text =
                                    "Please attach your file and enter remarks"
                            } else if (!data.isImageUploaded) {
                                holder.binding.tvErrorMess.text = "Please attach your file"
                            } else if (data.remark.isEmpty()) {
                                holder.binding.tvErrorMess.text = "Please enter your remarks"
                            } else holder.binding.tvErrorMess.visibility = View.GONE
                        }
                    } else {
                        holder.binding.ivError.visibility = View.GONE
                        holder.binding.tvErrorMess.visibility = View.GONE
                    }

                    // Disable edit if it is from api calling
                    if (data?.isEdit == "0") {
                        // Rows with isEdit "0" have all four controls disabled. The else branch
                        // enables all four, so a recycled row never keeps the state of the item it
                        // showed before.
                        holder.binding.spinnerStatus.isEnabled = false
                        holder.binding.ivAttach.isEnabled = false
                        holder.binding.etRemarks.isEnabled = false
                        holder.binding.ivAttachCancel.isEnabled = false
                    } else {
                        holder.binding.spinnerStatus.isEnabled = true
                        holder.binding.ivAttach.isEnabled = true
                        holder.binding.etRemarks.isEnabled = true
                        holder.binding.ivAttachCancel.isEnabled = true
                    }
                    // Remembers this row's item so the upload reply knows which item gets the
                    // server's file name.
                    holder.binding.ivAttach.setOnClickListener {
                        updatePosition = selectedPosition
                        itemToUpload = data
                        openDialog()
                    }
                    // Clears the file only on this item and its row. uploadDataList is emptied as
                    // well, and Submit rebuilds it on its next tap.
                    holder.binding.ivAttachCancel.setOnClickListener {
                        data?.isImageUploaded = false
                        data?.files = ""
                        holder.binding.tvImageName.text = ""
                        holder.binding.llAttachment.visibility = View.GONE
                        uploadDataList.clear()
                    }

                    // setData and on Item Click - update list
                    holder.binding.spinnerStatus.attachDataSource(itemStatus)
                    // The data source is attached again on every bind, then the item's status code
                    // selects the matching entry. A null status selects 0, Pending.
                    holder.binding.spinnerStatus.setSelectedIndex(data?.status?.toInt() ?: 0)
                    holder.binding.spinnerStatus.setOnSpinnerItemSelectedListener { parent, _, position, _ ->

                        // Get status and update list
                        val selectedData =
                            parent.getItemAtPosition(position) as MaterialInspectionItemStatus
                        // Only Pass or Fail is written back, so choosing Pending leaves the item's
                        // earlier status in place. The item is found with indexOf, which compares
                        // by equals on VendorReqItemsList.
                        if (selectedData.id == "1" || selectedData.id == "2") {
                            val idx = itemsList!!.indexOf(data)
                            itemsList!![idx].status = selectedData.id
                        }
                    }
                }

                // Every row uses the single view type 0.
                override fun getViewType(position: Int): Int {
                    selectedPosition = position
                    return 0
                }

                override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                    val binding: ItemMaterialInspectionDetailsBinding =
                        ItemMaterialInspectionDetailsBinding.inflate(
                            LayoutInflater.from(parent?.context),
                            parent,
                            false
                        )
                    // Each holder gets a watcher that reads the row's tag on every change, so one
                    // watcher serves every item a recycled row shows.
                    return MaterialDetailItemViewHolder(
                        binding,
                        object : MaterialDetailItemViewHolder.ITextWatcher {
                            override fun beforeTextChanged(
                                position: Int,
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                position: Int,
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // The remark is stored on the item bound to this row.
                                (binding.etRemarks.tag as? VendorReqItemsList)?.remark = s.toString()
                            }

                            override fun afterTextChanged(position: Int, s: Editable?) {}
                        })
                }
            }
        binding.rvItems.adapter = adapter
    }

    /**
     * Show Validity Errors
     */
    private fun showDialogError() {
        // Local binding for the dialog layout, separate from the fragment's own binding.
        val binding = DialogMaterialInspectionErrorBinding.inflate(
            LayoutInflater.from(activity)
        )
        val alertDialog = context?.let {
            MaterialAlertDialogBuilder(it, R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
                .setView(binding.root)
                .show()
        }
        // The dialog cannot be cancelled by the back key or an outside tap; only tvClose dismisses
        // it.
        alertDialog?.setCancelable(false)
        binding.tvClose.setOnClickListener { alertDialog?.dismiss() }
    }

    /**
     * Hide Submit Button is All items are updated
     */
    private fun showHideSubmitBtn() {
        // The button hides once no item is Pending, and an empty list hides it too. Nothing here
        // shows it again.
        var isAllItemsAddressed = true
        for (item in itemsList!!) {
            // a pending item is still to be updated
            if (item.status == "0") {
                isAllItemsAddressed = false
                break
            }
        }
        if (isAllItemsAddressed) binding.btnSubmit.visibility = View.GONE
    }

    /**
     * Error cases Result
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        // Every failure shows the same toast. A failed list or update request clears the submit
        // lock, and a failed upload empties uploadImageList so the next pick starts fresh.
        Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show()
        when (responseCode) {
            "UPDATE_INSPECTION_ITEMS", "VENDOR_REQ_ITEM_LIST" -> _isSubmitApiCalled = false
            "INSPECTION_FILE_UPLOAD_LIST" -> {
                uploadImageList?.clear()
            }
        }
    }

    /**
     * Image Pick Request for Camera and Gallery
     * @param resultCode RESULT_OK
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both request codes lead to one shared step. When a file is accepted, imgPath is set, the
        // file is encoded in the background and then uploaded.
        super.onActivityResult(requestCode, resultCode, data)
        // These stay empty when the user cancels or the camera file is missing, and an empty
        // imgPath then skips everything below.
        var pickedFilePath = ""
        var imgPath = ""
        when (requestCode) {
            Constants.CAMERA_REQUEST -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val myFile = File(pictureImagePath)
                    // The camera writes into the file created in openCameraIntent. If that file is
                    // absent, nothing is attached.
                    if (myFile.exists()) {
                        imgPath = pictureImagePath
                        uploadImageList!!.add(AttachedFiles(pictureImagePath))
                    }
                }
            }
            // A cancelled pick or a missing result intent attaches nothing.
            Constants.READ_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK && data != null) {
                val uri: Uri? = data.data
                pickedFilePath = UploadFileUtilities.getPathFromUri(context, uri)
                val f = pickedFilePath?.let { File(it) }
                // The exact byte length is compared, so anything over 2 MB (2,097,152 bytes) is
                // rejected. A null path counts as size 0.
                val fileSizeInBytes: Long = f?.length() ?: 0

                // cannot file attachment more than 2 Mb
                if (fileSizeInBytes > 2L * 1024 * 1024) {
                    Toast.makeText(context, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                BitmapFactory.decodeFile(f?.absolutePath)
                // With no earlier picks, the file is accepted without the checks below.
                if (uploadImageList!!.isNotEmpty()) {

                    // 1. check for attached images of same extension
                    // 2. check if same images already attached
                    for (i in uploadImageList!!.indices) {
                        // The last three characters serve as the extension, so "photo.jpeg" yields
                        // "peg". A new pick is refused when its three-character ending differs
                        // from that of any entry already in uploadImageList. It is treated as
                        // already attached only when its path is identical to an existing entry
                        // (distance 0).
                        val existingImgExt: String =
                            uploadImageList!![i].filename.substring(uploadImageList!![i].filename.length - 3)
                        val newImgExt: String = pickedFilePath.substring(pickedFilePath.length - 3)
                        if (existingImgExt != newImgExt) {
                            Toast.makeText(
                                activity, "cannot upload more than one file of same extension",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        if (Utility.getInstance().getLevenshteinDistance(
                                uploadImageList!![i].filename,
                                pickedFilePath
                            ) == 0
                        ) {
                            Toast.makeText(activity, "File already attached", Toast.LENGTH_SHORT)
                                .show()
                            return
                        }
                    }
                    imgPath = pickedFilePath
                    uploadImageList!!.add(AttachedFiles(pickedFilePath))
                } else {
                    imgPath = pickedFilePath
                    uploadImageList!!.add(AttachedFiles(pickedFilePath))
                }
            }
        }
        // Runs only when a file was accepted above. doInBackground runs off the main thread, and
        // onPostExecute runs back on it.
        if (uploadImageList!!.isNotEmpty() && imgPath.isNotEmpty()) {
            lifecycleScope.executeAsyncTask(onPreExecute = {

            }, doInBackground = {
                if (imgPath.isNotEmpty() && activity != null) {
                    if (requestCode == Constants.CAMERA_REQUEST) {
                        val cr = requireActivity().contentResolver
                        // Tells content observers that outputFileUri has changed before the photo
                        // is read.
                        outputFileUri?.let { cr.notifyChange(it, null) }
                        try {
                            // The full-size photo is read through the content URI, then turned
                            // upright using the EXIF tag stored in the file at imgPath.
                            val originalBitmap = imageOrientation(
                                File(imgPath), MediaStore.Images.Media.getBitmap(cr, outputFileUri)
                            )
                            val resizedBitmap: Bitmap = originalBitmap.scaleDown(3096f, true)
                            val stream = ByteArrayOutputStream()
                            // Compressed as JPEG at quality 95. The size check below works on
                            // these compressed bytes.
                            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                            val byte_arr = stream.toByteArray()
                            // Applies a floored 2 MB check to the compressed JPEG bytes rather
                            // than the camera file. Returning null
                            // makes onPostExecute skip the upload.
                            val fileSizeInMb =
                                (byte_arr.size.toLong() / 1024) / 1024 // Size in Mb
                            // cannot file attachment more than 2 Mb
                            if (fileSizeInMb > 2L) {
                                // Toasts must be shown on the main thread, hence the post. Because
                                // both divisions floor, only 3,145,728 bytes or more is refused:
                                // 3,000,000 bytes gives 2929 KB, then 2 MB, which passes.
                                Handler(Looper.getMainLooper()).post {
                                    Toast.makeText(
                                        activity,
                                        "Cannot attach file more than 2 Mb",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                return@executeAsyncTask null
                            }
                            // NO_WRAP produces one unbroken line of Base64, which is sent as a
                            // single form field.
                            val imageString =
                                Base64.encodeToString(byte_arr, Base64.NO_WRAP)
                            // Adds a second entry, holding the extension such as ".jpg" together
                            // with the encoded text, beside the path entry added earlier.
                            uploadImageList!!.add(
                                AttachedFiles(
                                    imgPath.substring(
                                        imgPath.lastIndexOf(
                                            "."
                                        )
                                    ), imageString
                                )
                            )
                            encodedImg = imageString
                        } catch (e: IOException) {
                            e.printStackTrace()
                            return@executeAsyncTask null
                        }
                    } else {
                        val photoFile = File(pickedFilePath)
                        // The pick was limited to 2 MB above, so the file length fits in an Int.
                        val imgSize: Int = photoFile.length().toInt()
                        val imgArray = ByteArray(imgSize)

                        // Read imgSize bytes from file into imgArray
                        try {
                            val inputStream = FileInputStream(photoFile)
                            val buf = BufferedInputStream(inputStream)
                            buf.read(imgArray, 0, imgArray.size)
                            buf.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            return@executeAsyncTask null
                        }
                        val imageString =
                            Base64.encodeToString(imgArray, Base64.NO_WRAP)
                        uploadImageList!!.add(
                            AttachedFiles(
                                pickedFilePath.substring(
                                    pickedFilePath.lastIndexOf(
                                        "."
                                    )
                                ), imageString
                            )
                        )
                        // Takes the text after the last dot, so "/docs/scan.PDF" gives "PDF". That
                        // is not an image extension, so the upload goes with type "1".
                        val imageType = pickedFilePath.substring(pickedFilePath.lastIndexOf(".") + 1)
                        // "jpg", "jpeg" and "png" count as images in any letter case. Anything
                        // else is uploaded with type "1". The camera path sets this flag to true
                        // before capture.
                        isAttachmentImage = imageType.equals("jpg", true) || imageType.equals("jpeg", true) || imageType.equals("png", true)
                        encodedImg = imageString
                    }
                }
                0
            }, onPostExecute = {
                if (it == 0) {
                    // doInBackground returns 0 on its normal path and null on its early exits, so
                    // those exits skip both the toast and the upload.
                    Toast.makeText(context, "File Attached Successfully", Toast.LENGTH_SHORT).show()
                    // Cleared before the upload. The server's
                    // "output" value fills it when the upload response arrives.
                    fileUploadedName = ""
                    // Upload Img to server
                    callUploadImageApi()
                }
            })
        }
    }

    /**
     * @param source
     * @param angle rotate image to certain angle
     * @return Rotated bitmap
     * @see Bitmap
     */
    fun rotateImage(source: Bitmap, angle: Float): Bitmap? {
        // postRotate turns by the angle in degrees, and createBitmap sizes the result to fit. A
        // 4000×3000 bitmap turned 90 degrees comes back as 3000×4000, and the filter flag smooths
        // the sampled pixels.
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    /**
     * Volley for response
     * @param response String JSON response from API
     * @param responseCode For parsing JSON according to API name
     * @see JSONObject
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // Every reply is expected as a JSON array whose first object holds message, result and
            // data. An empty array makes optJSONObject return null, and the next line then throws.
            // Any such error is caught below and the screen stays as it was.
            val jsonArray = JSONArray(response)
            val jsonObject: JSONObject = jsonArray.optJSONObject(0)
            val responseMess = jsonObject.optString("message")
            val responseBoolean: Boolean = jsonObject.optBoolean("result")
            val dataArray = jsonObject.optJSONArray("data")
            when (responseCode) {
                "VENDOR_REQ_ITEM_LIST" -> {
                    if (dataArray != null) {
                        // A reply with data replaces itemsList and rebinds the rows. It also hides
                        // Submit when nothing is Pending and clears the submit lock.
                        viewCommonData?.hide("NDA")
                        // parse response to array list and set to adapter
                        itemsList = CreateDataAccess.getInstance()
                            .getVendorRequiredItemList(dataArray)
                        adapter?.addAllItems(itemsList)

                        // Check if all items updated, hide submit button
                        showHideSubmitBtn()

                        // Change to False. Now can interact
                        _isSubmitApiCalled = false
                    } else viewCommonData?.show("NDA")
                }
                "INSPECTION_FILE_UPLOAD_LIST" -> {
                    if (dataArray != null) {
                        // The server's stored name arrives in "output" of the first data object.
                        val result: JSONObject = dataArray.optJSONObject(0)
                        val uploadedName = result.optString("output")
                        fileUploadedName = uploadedName

                        // Update key 'files' in itemsList
                        if (itemsList != null && itemsList!!.isNotEmpty()) {
                            // Every item whose slno matches the tapped item gets the new name. The
                            // tapped item is then marked uploaded and its row replaced, which
                            // binds it again with the file row visible.
                            for (item in itemsList!!) {
                                if (item.slno == itemToUpload?.slno) {
                                    item.files = uploadedName
                                    val position = itemsList?.indexOf(itemToUpload)
                                    itemToUpload!!.isImageUploaded = true
                                    position?.let {
                                        adapter?.replaceItem(itemToUpload, it)
                                    }
                                }
                            }
                        }

                        // Emptied after each upload reply, so the next pick's extension and
                        // duplicate checks see no earlier files.
                        uploadImageList?.clear()
                    } else {
                        Toast.makeText(activity, responseMess, Toast.LENGTH_SHORT)
                            .show()
                        uploadImageList?.clear()
                    }
                }
                "UPDATE_INSPECTION_ITEMS" -> {
                    // On success, the list is requested again after 2000 ms, and that reply clears
                    // the submit lock. On failure, the lock is cleared at once.
                    if (responseBoolean) {
                        Toast.makeText(context, responseMess, Toast.LENGTH_SHORT).show()
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ callItemsListApi() }, 2000)
                    } else {
                        _isSubmitApiCalled = false
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
