/*
 * Lists the logged-in executive's recorded trips, filtered by vehicle, and lets a trip whose
 * completion flag reads "false" be closed with an ending odometer reading and an attached photo or
 * file. onResume requests the vehicle list; that reply fills the spinner with an extra "All" entry
 * and then requests the trip list, whose reply refills the recycler adapter. Every server reply
 * comes back through volleyResponse and is routed by its request tag. Ending a trip opens a
 * dialog, then a camera or document-picker activity; onActivityResult checks and records the file
 * and base64-encodes it into endTripEncodedImg, which validation requires before updateTripEnd is
 * posted.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.AttachedFiles
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.UploadFileUtilities
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.common.compressBitmap
import com.valrovex.goldmedal.executiveapp.common.createImageFile
import com.valrovex.goldmedal.executiveapp.common.formatDateString
import com.valrovex.goldmedal.executiveapp.common.scaleDown
import com.valrovex.goldmedal.executiveapp.data.model.TripDetails
import com.valrovex.goldmedal.executiveapp.data.model.VehicleData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.DialogEndTripBinding
import com.valrovex.goldmedal.executiveapp.databinding.FragmentMyTripTabBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemMyTripBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.TripDetailsViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale

import org.json.JSONArray

/**
 * Implements VolleyResponse so each request started here passes this fragment as its listener and
 * gets its reply or error, tagged with the request name.
 */
class MyTripsFragment : Fragment(), VolleyResponse {
    /**
     * Created once in initViews over listData; each trip-list reply hands a fresh list to
     * addAllItems instead of creating a new adapter.
     */
    private var mAdapter: BaseGenericRecyclerViewAdapter<TripDetails>? = null
    private var _binding: FragmentMyTripTabBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout, so binding is only used from
     * onCreateView onward and in callbacks the view sets up.
     */
    private val binding get() = _binding!!
    private var vehicleList: ArrayList<VehicleData>? = null
    private var selectedVehicleData: VehicleData? = null
    /**
     * Empty until setVehicleAdapter runs; while empty, callTripListApi sends "0" as the vehicle
     * id.
     */
    private var selectedVehicleId: String = ""
    private var viewCommonData: ViewCommonData? = null
    private var listData: ArrayList<TripDetails>? = null
    /**
     * Index into the "Camera"/"Gallery" array in openDialog. It starts at 1, so Gallery is
     * preselected, and it keeps the last choice for the next time the dialog opens.
     */
    private var checkedUploadMethod = 1//Gallery Option
    /**
     * Absolute path of the file the camera was told to write to; onActivityResult reads it back
     * for request code 41, and outputFileUri is the content URI for the same file.
     */
    private var pictureImagePath = ""
    var outputFileUri: Uri? = null
    /**
     * Created in onCreateView and cleared each time the end-trip dialog opens; onActivityResult
     * adds an entry for each accepted file and another for its encoded form, and it uses !! here,
     * so this list must exist before any result arrives.
     */
    var endTripList: ArrayList<AttachedFiles>? = null
    /**
     * Base64 text of the chosen attachment. It is reset to empty when the dialog opens and filled
     * only after encoding succeeds.
     */
    var endTripEncodedImg = ""
    /**
     * Set by the End button; validateEndTripData compares the entered reading against this trip's
     * starting kms.
     */
    private var selectedTrip: TripDetails? = null
    /**
     * Binding of the currently open end-trip dialog; onActivityResult writes the preview into it,
     * so it must outlive the camera or picker activity.
     */
    private var dialogEndTripBinding: DialogEndTripBinding? = null
    /**
     * Copied from the dialog's text field when Submit is pressed and sent as ToKm.
     */
    private var toKms: String = ""
    /**
     * Serial number of the trip being ended, taken from the tapped row and sent as slno.
     */
    private var endTripSlNo = ""

    private fun callTripListApi() {
        // Each call loads the whole list anew, so replies still pending for an earlier vehicle are
        // dropped rather than shown under this one.
        VConnectivity.getInstance(context).cancelRequests("TRIP_LIST")
        // The reply reaches volleyResponse with the tag "TRIP_LIST".
        val apiName =
            Utility.getInstance().getInitialAPIData(context).baseApi + "getTripList"
        val map = HashMap<String, String>()
        map["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        map["ClientSecret"] = "ClientSecret"
        map["VehId"] =
            if (selectedVehicleId.isEmpty()) "0" else selectedVehicleId
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context, "TRIP_LIST", apiName, map, this,
                null, null,
                0, null
            )
    }


    /**
     * Posts the end of the trip in endTripSlNo with the encoded image and ending kms captured by
     * the Submit button. Its "UPDATE_END_TRIP" reply reloads the trip list on success.
     */
    private fun callUpdateEndTripApi() {
        val apiName =
            Utility.getInstance().getInitialAPIData(context).baseApi + "updateTripEnd"
        val map = HashMap<String, String>()
        map["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        map["ClientSecret"] = "ClientSecret"
        map["slno"] = endTripSlNo
        map["EndTripImg"] = endTripEncodedImg
        map["ToKm"] = toKms
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context, "UPDATE_END_TRIP", apiName, map, this,
            null, null, 0, null
        )
    }

    /**
     * Called on every onResume. Its reply rebuilds the spinner and only then requests the trip
     * list, so the first trip request already carries the spinner's selection.
     */
    private fun callVehicleListApi() {
        val apiName =
            Utility.getInstance().getInitialAPIData(context).baseApi + "getVehicleList"
        val map = HashMap<String, String>()
        map["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        map["ClientSecret"] = "ClientSecret"
        VConnectivity.getInstance(context)
            .postVolleyDataStringObject(
                context, "VEHICLE_LIST", apiName, map, this,
                null, null, 0, null
            )
    }

    /**
     * Reads the EXIF orientation tag of the photo file and rotates the decoded bitmap by 90, 180
     * or 270 degrees to match it. Normal, undefined, mirrored and any other values return the
     * input bitmap unchanged.
     */
    private fun imageOrientation(photoPath: File, bitmap: Bitmap): Bitmap? {
        val ei = ExifInterface(photoPath)
        val orientation: Int =
            ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        var rotatedBitmap: Bitmap? = null
        rotatedBitmap = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(
                bitmap,
                90f
            )

            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(
                bitmap,
                180f
            )
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(
                bitmap,
                270f
            )
            ExifInterface.ORIENTATION_NORMAL -> bitmap
            else -> bitmap
        }
        return rotatedBitmap
    }

    /**
     * Builds the recycler adapter over listData. Each row's buttons capture the row's TripDetails,
     * so clicks act on the trip that was bound last to that holder.
     */
    private fun initViews() {
        vehicleList = ArrayList()
        listData = ArrayList()
        mAdapter = object : BaseGenericRecyclerViewAdapter<TripDetails>(listData) {
            override fun setViewHolder(
                viewGroup: ViewGroup?,
                viewType: Int
            ): RecyclerView.ViewHolder {
                val binding =
                    ItemMyTripBinding.inflate(
                        layoutInflater,
                        viewGroup, false
                    )
                return TripDetailsViewHolder(binding)
            }

            // Button visibility depends on string flags compared case-insensitively with "false":
            // "False" or "FALSE" shows the button, while any other value, including null, hides
            // it.
            override fun onBindData(viewHolder: RecyclerView.ViewHolder?, data: TripDetails?) {
                val holder = viewHolder as TripDetailsViewHolder

                if (data?.isCompleted.equals("false", ignoreCase = true)) {
                    holder.binding.btnEndTrip.visibility = View.VISIBLE
                } else {
                    holder.binding.btnEndTrip.visibility = View.GONE
                }
                if (data?.isEdited.equals("false", ignoreCase = true)) {
                    holder.binding.btnEditTrip.visibility = View.VISIBLE
                } else {
                    holder.binding.btnEditTrip.visibility = View.GONE
                }
                holder.binding.tvId.text = data?.refno
                holder.binding.tvVehicleNo.text = data?.vehicleNo
                // Converts the server's month-first date with time into a day-first date without
                // time, using the device locale.
                holder.binding.tvDate.text =
                    data?.date?.formatDateString(
                        "MM/dd/yyyy hh:mm:ss a", "dd/MM/yyyy",
                        Locale.getDefault()
                    )
                holder.binding.tvFrom.text = data?.fromkm.toString() + " "+ "Kms"
                holder.binding.tvTo.text = data?.tokm.toString() + " "+"Kms"
                // Stores the trip and its serial number before the dialog opens, because Submit
                // and validation read them later rather than from the row.
                holder.binding.btnEndTrip.setOnClickListener {
                    selectedTrip = data
                    endTripSlNo = data?.slNo.toString()
                    showEndTripDialog()
                }

                // Switches the host activity to tab 0 and hands the trip to the first fragment in
                // its fragment manager if that is a NewTripsTabFragment. The cast requires this
                // fragment to be hosted by RecordTripsActivity.
                holder.binding.btnEditTrip.setOnClickListener {
                    (activity as RecordTripsActivity).selectTab(0)
                    val fm = (activity as RecordTripsActivity).supportFragmentManager
                    val currentFragment = fm.fragments[0]
                    if (currentFragment is NewTripsTabFragment && data != null) {
                        currentFragment.onEditListener(data)
                    }
                }
            }

            // All rows share one layout, so every position reports view type 0.
            override fun getViewType(position: Int): Int {
                return 0
            }
        }
        binding.rvMyTripsList.adapter = mAdapter
    }

    /**
     * Launches the camera only when both the camera and storage checks return true and an app can
     * handle the capture intent. The image goes to a newly created file shared through
     * FileProvider, so the camera writes the full-size picture there; the result comes back under
     * request code 41. If the file cannot be created, nothing is launched.
     */
    private fun openCameraIntent() {
        if (activity == null)
            return
        val hasCam = Utility.getInstance().CheckCameraPerm(activity, "camera")
        if (hasCam) {
            val hasStor = Utility.getInstance().CheckStoragePerm(activity, "storage")
            if (hasStor) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile(requireActivity())
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                    if (photoFile != null) {
                        pictureImagePath = photoFile.absolutePath
                        outputFileUri = FileProvider.getUriForFile(
                            requireActivity(),
                            "com.valrovex.goldmedal.executiveapp.provider", photoFile
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                        startActivityForResult(takePictureIntent, 41)
                    }
                }
            }
        }
    }

    private fun openChooserIntent() {
        // The picker opens only when the storage check returns true; otherwise the call does
        // nothing here.
        val hasStor = Utility.getInstance().CheckStoragePerm(context, "storage")
        if (hasStor) {
            performFileSearch()
        }
    }

    /**
     * Shows a single-choice Camera/Gallery dialog. OK reads checkedUploadMethod, compares its
     * label and starts the matching flow; Cancel only dismisses. Without a context no dialog is
     * shown.
     */
    private fun openDialog() {
        val items = arrayOf<CharSequence>("Camera", "Gallery")
        val builder: MaterialAlertDialogBuilder? = context?.let {
            MaterialAlertDialogBuilder(
                it,
                R.style.MyRounded_MaterialComponents_MaterialAlertDialog
            )
        }
        builder?.setTitle("Select Option")
        builder?.setSingleChoiceItems(items, checkedUploadMethod) { _, which ->
            checkedUploadMethod = which
        }
        builder?.setPositiveButton("OK") { dialog, _ ->
            val selectedOption = items[checkedUploadMethod]
            if (selectedOption == "Camera") {
                openCameraIntent()
            } else {
                openChooserIntent()
            }
            dialog.dismiss()
        }
        builder?.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        val dialog = builder?.create()
        dialog?.show()
    }

    private fun performFileSearch() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        val mimeTypes = arrayOf("image/*", "application/pdf")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intent, 40)
    }

    private fun setVehicleAdapter() {
        // Inserts an "All" entry at index 0 of the freshly parsed vehicle list. Because each
        // VEHICLE_LIST reply replaces vehicleList before this runs, each list holds one such
        // entry.
        vehicleList?.add(0, VehicleData("", "", "", "", "0", "All", ""))
        binding.spinnerMyTripsVehicleNo.attachDataSource(vehicleList!!)
        selectedVehicleData =
            vehicleList!![binding.spinnerMyTripsVehicleNo.selectedIndex]
        selectedVehicleId = selectedVehicleData!!.vehicleId
        // Each new spinner selection updates the selected vehicle and reloads the trip list for
        // it.
        binding.spinnerMyTripsVehicleNo.setOnSpinnerItemSelectedListener { parent, _, newIndex, _ ->
            val item = parent.getItemAtPosition(newIndex) as VehicleData
            selectedVehicleData = item
            selectedVehicleId = item.vehicleId
            callTripListApi()
        }
    }

    /**
     * Resets the previous attachment state so an image chosen for one trip is not submitted for
     * another, then shows a non-cancelable dialog that only the close icon or a valid submission
     * dismisses.
     */
    private fun showEndTripDialog() {
        endTripEncodedImg = ""
        endTripList?.clear()

        dialogEndTripBinding = DialogEndTripBinding.inflate(LayoutInflater.from(activity))
        val myDialog: AlertDialog? = activity?.let { it1 ->
            MaterialAlertDialogBuilder(
                it1,
                R.style.MyRounded_MaterialComponents_MaterialAlertDialog
            )
                .setView(dialogEndTripBinding!!.root).show()
        }
        myDialog?.setCancelable(false)
        dialogEndTripBinding!!.ivEndTrip.setOnClickListener {
            openDialog()
        }

        dialogEndTripBinding!!.ivClose.setOnClickListener {
            myDialog?.dismiss()
        }
        // Submit posts and dismisses only when validation passes; otherwise the dialog stays open
        // with its toast, keeping the typed value and the attachment.
        dialogEndTripBinding!!.btnSubmit.setOnClickListener {
            val editText = dialogEndTripBinding!!.etEndKm.text
            toKms = editText.toString()
            if (validateEndTripData()) {
                callUpdateEndTripApi()
                myDialog?.dismiss()
            }
        }
    }

    /**
     * Checks in order: an encoded image exists, the ending reading is not empty, and it is greater
     * than the trip's starting kms. The start is truncated to a whole number, so a start of 1200.5
     * becomes 1200, rejecting 1200 and accepting 1201. A missing start counts as 0. Non-numeric
     * input makes toInt throw, which is caught and returns false without a toast.
     */
    private fun validateEndTripData(): Boolean {
        try {
            if (endTripEncodedImg.isEmpty()) {
                Toast.makeText(
                    activity,
                    "Please upload end trip image",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else if (dialogEndTripBinding?.etEndKm?.text.toString().isEmpty()) {
                Toast.makeText(
                    context,
                    "Please add to kms",
                    Toast.LENGTH_SHORT
                ).show()
                dialogEndTripBinding?.etEndKm?.requestFocus()
                return false
            } else if (dialogEndTripBinding?.etEndKm?.text.toString().isNotEmpty() &&
                dialogEndTripBinding?.etEndKm?.text.toString()
                    .toInt() <= (selectedTrip?.fromkm?.toFloat()?.toInt() ?: 0)
            ) {
                Toast.makeText(
                    activity,
                    getString(R.string.record_trips_ending_kms_error_message),
                    Toast.LENGTH_SHORT
                )
                    .show()
                dialogEndTripBinding?.etEndKm?.requestFocus()
                return false
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Every reply is expected to be a JSON array whose first object holds a "data" array; the tag
     * picks the handler. Any exception, such as a body that is not an array or has no first
     * object, is printed and the reply is ignored.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            val jsonArray = JSONArray(response)
            val object1 = jsonArray.optJSONObject(0)
            val dataArray = object1.optJSONArray("data")
            when (responseCode) {
                "VEHICLE_LIST" -> {
                    // Without a "data" array the spinner is not rebuilt and no trip list is
                    // requested.
                    if (dataArray != null) {
                        vehicleList = CreateDataAccess.getInstance().getVehicleList(dataArray)
                        setVehicleAdapter()
                        callTripListApi()
                    }
                }
                "TRIP_LIST" -> {
                    if (dataArray != null) {
                        // The "NDA" view from ViewCommonData is shown when the list is empty or
                        // missing and hidden otherwise; a missing list also clears the adapter.
                        listData = CreateDataAccess.getInstance().getTripList(dataArray)
                        mAdapter?.addAllItems(listData)
                        if (listData!!.isEmpty()) {
                            viewCommonData?.show("NDA")
                        } else {
                            viewCommonData?.hide("NDA")
                        }
                    } else {
                        listData = ArrayList()
                        mAdapter?.addAllItems(listData)
                        viewCommonData?.show("NDA")
                    }
                }
                "UPDATE_END_TRIP" -> {
                    // On success the message comes from "output" in the first data object, and the
                    // list is reloaded so the ended trip is shown with its new flags; otherwise
                    // the top-level "message" is shown.
                    if (dataArray != null) {
                        val tripObject = dataArray.optJSONObject(0)
                        val message = tripObject.optString("output")
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        callTripListApi()
                    } else {
                        val message = object1.optString("message")
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Every failed request shows the same toast whatever its tag, and no retry is made.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show()
    }

    /**
     * Both branches first check and record a file, and set path only when it is accepted; a
     * non-empty path then lets the shared block below encode it into endTripEncodedImg. Cancelled
     * results and other request codes leave path empty, so nothing else happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var imagePath = ""
        var path = ""
        if (requestCode == 41 && resultCode == Activity.RESULT_OK) {
            val imgFile = File(pictureImagePath)
            if (imgFile.exists()) {
                var myBitmap: Bitmap? = null
                // The camera file is decoded, rotated and scaled here only for the dialog preview;
                // the bytes that are uploaded are read again from outputFileUri below.
                val tempBitmap: Bitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                val bitmap = imageOrientation(imgFile, tempBitmap)
                path = pictureImagePath
                myBitmap = bitmap?.scaleDown(3096.0f, false)
                myBitmap?.compressBitmap(Bitmap.CompressFormat.JPEG, 70)
                endTripList!!.add(AttachedFiles(pictureImagePath))
                dialogEndTripBinding?.ivEndTrip?.setImageBitmap(myBitmap)
            }
        } else if (requestCode == 40 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val realUri = data.data
                // Resolves the picked content URI to a file path through UploadFileUtilities so
                // its length can be read and the file decoded.
                imagePath = UploadFileUtilities.getPathFromUri(context, realUri)
                val imgFile = File(imagePath)
                val attachedFileLength = imgFile.length()
                // The size is computed in fractional megabytes, so files over 2 MB (2,097,152
                // bytes) are rejected.
                val fileSizeMB =
                    ((attachedFileLength / 1024.0) / 1024)
                if (fileSizeMB > 2) {
                    Toast.makeText(context, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // A PDF does not decode, so the preview is given null in that case.
                val myBitmap: Bitmap? = BitmapFactory.decodeFile(imgFile.absolutePath)
                if (endTripList!!.isNotEmpty()) {
                    var isAlreadyAttached = false
                    // Each earlier entry's last three characters must equal those of the new path,
                    // so with "a.jpg" attached a new "b.pdf" is refused and the method returns
                    // before anything is encoded.
                    for (i in endTripList!!.indices) {
                        val oldFileExtension = endTripList!![i].filename.substring(
                            endTripList!![i].filename.length - 3
                        )
                        val newFileExtension = imagePath.substring(imagePath.length - 3)
                        if (oldFileExtension != newFileExtension) {
                            Toast.makeText(
                                activity,
                                "cannot upload more than one file of same extension",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        val distance = Utility.getInstance().getLevenshteinDistance(
                            endTripList!![i].filename, imagePath
                        )
                        // Only an identical path (distance 0) counts as the same file. For
                        // example "a1.jpg" and "a2.jpg" have distance 1 and are accepted.
                        if (distance == 0) {
                            isAlreadyAttached = true
                            Toast.makeText(activity, "File already attached", Toast.LENGTH_SHORT)
                                .show()
                            break
                        }
                    }
                    if (!isAlreadyAttached) {
                        path = imagePath
                        endTripList!!.add(AttachedFiles(imagePath))
                    }
                } else {
                    path = imagePath
                    endTripList!!.add(AttachedFiles(imagePath))
                }
                // The preview changes only when the file was accepted; a duplicate leaves path
                // empty and the old preview in place.
                if (path.isNotEmpty()) dialogEndTripBinding?.ivEndTrip?.setImageBitmap(myBitmap)
            }
        }
        // Runs only when a file was accepted in this result. The first block passed to
        // executeAsyncTask is empty, the second does the encoding and returns 0 on success or null
        // on failure, and the third shows the success toast.
        if (!endTripList.isNullOrEmpty() && path.isNotEmpty()) {
            executeAsyncTask(lifecycleScope,
                {
                },
                {
                    // For a camera result the full image is read back through the content resolver
                    // from outputFileUri, scaled and re-encoded as JPEG at quality 95 before the
                    // size check.
                    if (path.isNotEmpty() && activity != null) {
                        if (requestCode == 41) {
                            val resolver: ContentResolver = requireActivity().contentResolver
                            outputFileUri?.let { resolver.notifyChange(it, null) }
                            try {
                                val bmp = MediaStore.Images.Media.getBitmap(
                                    resolver,
                                    outputFileUri
                                )
                                val myBitmap = bmp.scaleDown(3096.0f, true)
                                val byteArrayOutputStream = ByteArrayOutputStream()
                                myBitmap?.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    95,
                                    byteArrayOutputStream
                                )
                                val bytes = byteArrayOutputStream.toByteArray()
                                val attachedFileLength = bytes.size.toLong()
                                val fileSizeMB =
                                    ((attachedFileLength / 1024) / 1024)
                                // The limit applies to the re-encoded JPEG bytes, not the file the
                                // camera wrote. It uses truncating division to whole megabytes.
                                if (fileSizeMB > 2) {
                                    requireActivity().runOnUiThread {
                                        Toast.makeText(
                                            activity,
                                            "Cannot attach file more than 2 Mb",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    // Returning null leaves endTripEncodedImg as it was, so
                                    // validation still sees the earlier image or an empty string,
                                    // and the last block shows no success toast.
                                    return@executeAsyncTask null
                                }
                                val encodedFile: String =
                                    Base64.encodeToString(bytes, Base64.NO_WRAP)
                                endTripList!!.add(
                                    AttachedFiles(
                                        path.substring(path.lastIndexOf(".")),
                                        encodedFile
                                    )
                                )
                                // endTripEncodedImg is what callUpdateEndTripApi sends as
                                // EndTripImg, and validateEndTripData refuses to submit while it
                                // is empty.
                                endTripEncodedImg = encodedFile
                            } catch (exception: IOException) {
                                exception.printStackTrace()
                                return@executeAsyncTask null
                            }
                        } else {
                            val file = File(path)
                            // The whole file is read into memory. The picker path has already
                            // rejected files over 2 MB.
                            val size = file.length().toInt()
                            val bytes = ByteArray(size)
                            try {
                                // A single read fills the array sized from the file length.
                                BufferedInputStream(FileInputStream(file)).use { buf ->
                                    buf.read(bytes, 0, bytes.size)
                                }
                            } catch (exception: IOException) {
                                exception.printStackTrace()
                                return@executeAsyncTask null
                            }
                            val encodedFile: String = Base64.encodeToString(bytes, Base64.NO_WRAP)
                            endTripList!!.add(
                                AttachedFiles(
                                    path.substring(path.lastIndexOf(".")),
                                    encodedFile
                                )
                            )
                            endTripEncodedImg = encodedFile
                        }
                    }
                    // 0 marks success; every failure path above returns null instead.
                    0

                },
                {
                    // Only the 0 result shows the success toast; a null result shows nothing.
                    if (it is Int?) {
                        if (it == 0) {
                            Toast.makeText(
                                context,
                                "File Attached Successfully",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist first, because ViewCommonData and initViews both use its views.
        _binding =
            FragmentMyTripTabBinding.inflate(inflater, container, false)
        viewCommonData = ViewCommonData(activity, binding.rlContainer, null, null)
        initViews()
        // The list is created here, after initViews, and must exist before showEndTripDialog or
        // onActivityResult runs.
        endTripList = ArrayList()
        return binding.root
    }

    /**
     * Reloads the vehicle list each time the fragment resumes, which rebuilds the spinner and,
     * through its reply, the trip list too.
     */
    override fun onResume() {
        super.onResume()
        callVehicleListApi()
    }

    /**
     * Returns a new bitmap turned by the given angle about the origin, covering the full source;
     * the true argument turns on filtering while resampling.
     */
    fun rotateImage(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    /**
     * Creates a fragment with no arguments; all state is set up later in onCreateView and
     * onResume.
     */
    companion object {
        @JvmStatic
        fun newInstance(): MyTripsFragment {
            return MyTripsFragment()
        }
    }
}
