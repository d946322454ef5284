/*
 * Provides the form for recording a vehicle trip or editing an existing one. The form takes a
 * vehicle from a server-supplied list, a date no more than two days back, start and end odometer
 * readings, and a photo for each end of the trip. All three server calls go through VConnectivity
 * with this fragment as the VolleyResponse, and volleyResponse tells the replies apart by the tag
 * sent with each request. Tapping a photo slot sets isStartTrip or isEndTrip and opens the camera
 * or the gallery. onActivityResult then shows the image, Base64-encodes it on the IO dispatcher
 * and uploads it, keeping the returned file name for that slot. Submitting validates the form and
 * sends AddTrip with those stored names. onEditListener prefills the form for an existing trip,
 * and a successful save clears it again.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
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
import android.widget.DatePicker
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.AttachedFiles
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess
import com.valrovex.goldmedal.executiveapp.common.UploadFileUtilities
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.common.compressBitmap
import com.valrovex.goldmedal.executiveapp.common.createImageFile
import com.valrovex.goldmedal.executiveapp.common.formatDateString
import com.valrovex.goldmedal.executiveapp.common.scaleDown
import com.valrovex.goldmedal.executiveapp.data.model.TripDetails
import com.valrovex.goldmedal.executiveapp.data.model.VehicleData
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.FragmentNewTripTabBinding
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class NewTripsTabFragment : Fragment(), VolleyResponse {
    private var _binding: FragmentNewTripTabBinding? = null
    /**
     * Usable only after onCreateView has set _binding; reading it earlier throws because of the
     * !!.
     */
    private val binding get() = _binding!!
    private var vehicleList: ArrayList<VehicleData>? = null
    private var selectedVehicleData: VehicleData? = null
    /**
     * Attachment records for each photo slot; onActivityResult adds entries to them and uses their
     * emptiness to decide whether to go on to encoding.
     */
    private var startTripList: ArrayList<AttachedFiles>? = null
    private var endTripList: ArrayList<AttachedFiles>? = null
    /**
     * isStartTrip and isEndTrip mark the slot that the current pick, encode and upload belong to.
     * The click listeners set one and clear the other, and both are reset when the upload reply or
     * error arrives.
     */
    private var isStartTrip = false
    private var isEndTrip = false
    /**
     * Reported to the server as suploadby and euploadby: true gives 1 (gallery), false gives 0
     * (camera).
     */
    private var isStartTripFromGallery = false
    private var isEndTripFromGallery = false
    private var pictureImagePath = ""
    /**
     * Index into the Camera/Gallery choices. It starts at 1, so Gallery is preselected, and it
     * keeps the last choice from one dialog to the next.
     */
    private var checkedUploadMethod = 1
    private var outputFileUri: Uri? = null
    /**
     * Base64 data of each photo. validateTripData treats an empty value as no photo, and
     * onEditListener sets "0" so that an image already on the server counts as present.
     */
    private var startTripEncodedImg = ""
    private var endTripEncodedImg = ""
    /**
     * Kept in month/day/year order for the AddTrip request, while the date field shows
     * day/month/year.
     */
    private var tripDate = ""
    /**
     * "0" marks a new trip; onEditListener puts the existing trip's number here so that AddTrip is
     * sent with it, and clearScreenData sets it back.
     */
    private var slNoTrip = "0"
    /**
     * File names returned by the upload call, sent as StartTripImg and EndTripImg; each is emptied
     * whenever its slot's image is cleared.
     */
    private var mStartTripUploadedFileName = ""
    private var mEndTripUploadedFileName = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewTripTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the vehicle list request; its reply assigns vehicleList itself, so the empty list
        // created below only covers the time until then.
        callVehicleListApi()
        startTripList = ArrayList()
        endTripList = ArrayList()
        vehicleList = ArrayList()
        setClickListeners()
    }

    /**
     * Builds the AddTrip form from stored state rather than from the images: the photos travel
     * only as the file names that the upload call returned earlier.
     */
    private fun callAddTripApi() {
        val initialData = Utility.getInstance().getInitialAPIData(context)
        val url: String = initialData.baseApi + "AddTrip"
        val params: MutableMap<String, String> = HashMap()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "ClientSecret"
        params["VehicleID"] = selectedVehicleData?.vehicleId.toString()
        params["Date"] = tripDate
        params["StartTripImg"] = mStartTripUploadedFileName
        params["FromKm"] = binding.etFromKm.text.toString()
        params["EndTripImg"] = mEndTripUploadedFileName
        // An empty end reading is sent as "0", so a trip can be saved with only its start
        // recorded.
        params["ToKm"] = binding.etEndKm.text.toString().ifEmpty { "0" }
        params["slno"] = slNoTrip
        params["suploadby"] = if (isStartTripFromGallery) "1" else "0"
        // euploadby is 2 when no end photo has been uploaded, otherwise 1 for gallery or 0 for
        // camera; a start-only trip taken from the gallery sends suploadby 1 and euploadby 2.
        if (mEndTripUploadedFileName.isEmpty()) params["euploadby"] = "2"
        else if (isEndTripFromGallery) params["euploadby"] = "1"
        else params["euploadby"] = "0"
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "ADD_TRIP",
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
     * Uploads the image of whichever slot is active; if neither flag is set, img is left out of
     * the request.
     */
    private fun callUploadImageApi() {
        val initialData = Utility.getInstance().getInitialAPIData(context)
        val url: String = initialData.baseApi + "inspectionfileupload"
        val params: MutableMap<String, String> = HashMap()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "ClientSecret"
        params["foldertype"] = "3"
        params["type"] = "0"
        if (isStartTrip) params["img"] = startTripEncodedImg
        else if (isEndTrip) params["img"] = endTripEncodedImg
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "INSPECTION_FILE_UPLOAD_LIST",
            url,
            params,
            this,
            null,
            null,
            0,
            null
        )
    }

    fun callVehicleListApi() {
        val initialData = Utility.getInstance().getInitialAPIData(context)
        val url: String = initialData.baseApi + "getVehicleList"
        val params: MutableMap<String, String> = HashMap()
        params["ExId"] = Utility.getInstance().getLoginData(context).execSlno
        params["ClientSecret"] = "ClientSecret"
        VConnectivity.getInstance(context).postVolleyDataStringObject(
            context,
            "VEHICLE_LIST",
            url,
            params,
            this,
            null,
            null,
            0,
            null
        )
    }

    override fun volleyResponse(response: String?, responseCode: String?) {
        try {
            // Every reply is read as a JSON array whose first element carries data and message; if
            // parsing fails, the catch below only logs it.
            val statusObj: JSONObject = JSONArray(response).optJSONObject(0)
            val dataArray: JSONArray? = statusObj.optJSONArray("data")
            val message: String = statusObj.optString("message")
            if (responseCode == "VEHICLE_LIST") {
                dataArray?.let {
                    vehicleList = CreateDataAccess.getInstance().getVehicleList(it)
                    // Refills the spinner and the type and owner labels from the fresh list.
                    setVehicleAdapter(vehicleList!!)
                }
            } else if (responseCode == "ADD_TRIP") {
                // A data array means the trip was saved: its output text is shown, the activity is
                // told to refresh, the keyboard is hidden and the form is reset for a new entry.
                // Without data, the server's message is shown and the form is kept.
                dataArray?.let {
                    val output: String = it.optJSONObject(0).optString("output")
                    Toast.makeText(activity, output, Toast.LENGTH_LONG).show()
                    (activity as RecordTripsActivity).setIsRefresh(true)
                    Utility.getInstance().hideKeyboard(activity)
                    clearScreenData()
                } ?: run {
                    val errorMsg: String = statusObj.optString("message")
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show()
                }
            } else if (responseCode == "INSPECTION_FILE_UPLOAD_LIST") {
                dataArray?.let {
                    val output: String = it.optJSONObject(0).optString("output")
                    // The returned name is stored against the slot whose flag is set, and both
                    // flags are then cleared, which ends this pick.
                    if (isStartTrip) mStartTripUploadedFileName = output
                    else if (isEndTrip) mEndTripUploadedFileName = output
                    isStartTrip = false
                    isEndTrip = false
                } ?: run {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    // Without data the upload counts as failed: the slot's preview, encoded image
                    // and file name are wiped, so the user has to pick a photo again.
                    if (isStartTrip) clearStartTripImageData() else clearEndTripImageData()
                    isStartTrip = false
                    isEndTrip = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        // Every network failure shows the same toast; only a failed image upload also resets the
        // photo slot, in the same way as an upload the server turned down.
        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show()
        if (responseCode == "INSPECTION_FILE_UPLOAD_LIST") {
            if (isStartTrip) clearStartTripImageData() else clearEndTripImageData()
            isStartTrip = false
            isEndTrip = false
        }
    }

    /**
     * Reads the EXIF orientation of the saved photo and returns the bitmap turned upright. For
     * normal, undefined or mirrored values the input bitmap is returned unchanged.
     */
    private fun imageOrientation(photoPath: File, bitmap: Bitmap): Bitmap? {
        var bitmap1: Bitmap? = bitmap
        val ei = ExifInterface(photoPath)
        when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                bitmap1 = rotateImage(bitmap, 90f)
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                bitmap1 = rotateImage(bitmap, 180f)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> {
                bitmap1 = rotateImage(bitmap, 270f)
            }
        }
        return bitmap1
    }

    /**
     * Creates a new bitmap from the whole source with the rotation applied and filtering on; a
     * 4000x3000 photo turned 90 degrees comes back 3000x4000.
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
     * Returns the start slot to its empty state: no attachments, no preview, the attach icon
     * showing, and no encoded data or uploaded name. Validation then asks for a start photo again.
     */
    private fun clearStartTripImageData() {
        startTripList?.clear()
        binding.ivStartTrip.setImageBitmap(null)
        binding.ivStartTripAttach.visibility = View.VISIBLE
        startTripEncodedImg = ""
        mStartTripUploadedFileName = ""
    }

    /**
     * The same reset for the end slot; with endTripEncodedImg empty, validation no longer requires
     * an end reading.
     */
    private fun clearEndTripImageData() {
        endTripList?.clear()
        binding.ivEndTrip.setImageBitmap(null)
        binding.ivEndTripAttach.visibility = View.VISIBLE
        endTripEncodedImg = ""
        mEndTripUploadedFileName = ""
    }

    private fun openChooserIntent() {
        // The gallery is opened only when the storage permission check passes; otherwise this
        // method does nothing.
        if (Utility.getInstance().CheckStoragePerm(context, "storage")) performFileSearch()
    }

    private fun openCameraIntent() {
        // The camera flow needs the activity for the permission checks, the package lookup and the
        // FileProvider, so it stops when the fragment is detached.
        if (activity == null) return
        try {
            if (Utility.getInstance().CheckCameraPerm(activity, "camera")
                && Utility.getInstance().CheckStoragePerm(activity, "storage")
            ) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The intent is launched only when some installed app can handle image capture.
                if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile(requireActivity())
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                    if (photoFile != null) {
                        // The path is kept in a field because the camera writes the full-size
                        // photo to this file and onActivityResult reads it back from there.
                        pictureImagePath = photoFile.absolutePath
                        // The authority string must match a FileProvider declared for the app, or
                        // getUriForFile throws, and the outer catch only logs that.
                        outputFileUri = FileProvider.getUriForFile(
                            requireActivity(),
                            "com.valrovex.goldmedal.executiveapp.provider", photoFile
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                        // 41: camera capture request
                        startActivityForResult(takePictureIntent, 41)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun performFileSearch() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // 40: gallery pick request
        startActivityForResult(
            intent,
            40
        )
    }

    /**
     * Shows the list in the spinner and at once copies the preselected entry into the labels and
     * selectedVehicleData, so a form submitted without touching the spinner still has a vehicle.
     */
    private fun setVehicleAdapter(vehicleList: ArrayList<VehicleData>) {
        binding.spinnerNewTripsVehicleType.attachDataSource(vehicleList)
        val selectedIndex: Int = binding.spinnerNewTripsVehicleType.selectedIndex
        binding.textViewVehicleType.text = vehicleList[selectedIndex].vehicleType
        binding.textViewVehicleOwnedBy.text = vehicleList[selectedIndex].ownedBy
        selectedVehicleData = vehicleList[selectedIndex]
        // Later selections keep the labels and selectedVehicleData in step with the spinner
        // position.
        binding.spinnerNewTripsVehicleType.setOnSpinnerItemSelectedListener { _: NiceSpinner?, _: View?, position: Int, _: Long ->
            binding.textViewVehicleType.text = vehicleList[position].vehicleType
            binding.textViewVehicleOwnedBy.text = vehicleList[position].ownedBy
            selectedVehicleData = vehicleList[position]
        }
    }

    private fun setClickListeners() {
        // Each image tap marks its own slot and clears the other before offering camera or
        // gallery, so the result is routed to the right slot.
        binding.ivStartTrip.setOnClickListener {
            isStartTrip = true
            isEndTrip = false
            openDialog()
        }
        binding.ivEndTrip.setOnClickListener {
            isEndTrip = true
            isStartTrip = false
            openDialog()
        }
        binding.textViewVehicleTripDate.setOnClickListener {
            openDatePicker()
        }
        binding.btnSubmit.setOnClickListener {
            // The trip is sent only when every check in validateTripData passes.
            if (validateTripData()) callAddTripApi()
        }
    }

    /**
     * Offers dates from two days ago up to today, with today selected at first.
     */
    private fun openDatePicker() {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        //date picker dialog
        val datePickerDialog = DatePickerDialog(
            requireContext(), { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                binding.textViewVehicleTripDate.setText(
                    (dayOfMonth.toString() + "/"
                            + (monthOfYear + 1) + "/" + year)
                )
                // Example: dayOfMonth 5 with monthOfYear 2 is shown as 5/3/year but stored as
                // 3/5/year; monthOfYear counts from zero, hence the +1.
                tripDate = (monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year
            }, year, month, day
        )
        // maxDate is read before c is moved back, so today is the upper bound and the two-day
        // subtraction affects only minDate.
        datePickerDialog.datePicker.maxDate = c.timeInMillis
        c.add(Calendar.DAY_OF_MONTH, -2)
        datePickerDialog.datePicker.minDate = c.timeInMillis
        datePickerDialog.show()
    }

    private fun openDialog() {
        val mCharSeq = arrayOf<CharSequence>("Camera", "Gallery")
        val context = context
        val builder: MaterialAlertDialogBuilder? = if (context != null) {
            MaterialAlertDialogBuilder(
                context,
                R.style.MyRounded_MaterialComponents_MaterialAlertDialog
            )
        } else null
        builder?.setTitle("Select Option")
        // The choice is stored as soon as a row is tapped, so OK acts on the last highlighted row,
        // even one chosen in an earlier dialog.
        builder?.setSingleChoiceItems(mCharSeq, checkedUploadMethod) { _: DialogInterface?, which: Int -> checkedUploadMethod = which }
        // Index 0 (Camera) starts the capture flow; any other choice opens the gallery.
        builder?.setPositiveButton(
            "OK"
        ) { dialog: DialogInterface, _: Int ->
            if (mCharSeq[checkedUploadMethod] == "Camera") openCameraIntent()
            else openChooserIntent()
            dialog.dismiss()
        }
        builder?.setNegativeButton(
            "Cancel"
        ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        builder?.create()?.show()
    }

    /**
     * The checks run in order and stop at the first failure, showing one message each. They ask
     * for a date, a start photo and a start reading, then an end reading whenever there is an end
     * photo. The end reading must not be below the start, and an end reading needs an end photo.
     */
    private fun validateTripData(): Boolean {
        if (binding.textViewVehicleTripDate.text.isEmpty()) {
            Toast.makeText(activity, "Please enter date", Toast.LENGTH_SHORT).show()
            return false
        } else if (startTripEncodedImg.isEmpty()) {
            Toast.makeText(activity, "Please upload start trip image", Toast.LENGTH_SHORT).show()
            return false
        } else if (binding.etFromKm.text.isEmpty()) {
            Toast.makeText(activity, "Please enter from km", Toast.LENGTH_SHORT).show()
            binding.etFromKm.requestFocus()
            return false
        } else if (endTripEncodedImg.isNotEmpty() && binding.etEndKm.text.isEmpty()) {
            Toast.makeText(activity, "Please enter end km", Toast.LENGTH_SHORT).show()
            binding.etEndKm.requestFocus()
            return false
        } else if (binding.etEndKm.text.isNotEmpty() && binding.etFromKm.text.isNotEmpty() &&
            binding.etEndKm.text.toString().toFloat() < binding.etFromKm.text.toString().toFloat()
        ) {
            // The readings are compared as floats: a start of 120.5 with an end of 118 fails here,
            // while equal readings pass.
            Toast.makeText(
                activity,
                getString(R.string.record_trips_ending_kms_error_message),
                Toast.LENGTH_SHORT
            ).show()
            binding.etEndKm.requestFocus()
            return false
        } else if (binding.etEndKm.text.isNotEmpty() && endTripEncodedImg.isEmpty()) {
            Toast.makeText(activity, "Please upload end trip image", Toast.LENGTH_SHORT).show()
            return false
        } else return true
    }

    /**
     * Prefills the form for an existing trip; the vehicle list must already be loaded, because it
     * is read with !!.
     */
    fun onEditListener(tripDetails: TripDetails) {
        slNoTrip = tripDetails.slNo
        for (data in vehicleList!!) {
            if (data.vehicleNo == tripDetails.vehicleNo) {
                // Matches by vehicle number; when several entries match the last one is selected,
                // and with no match the earlier selection stays.
                binding.spinnerNewTripsVehicleType.selectedIndex = vehicleList!!.indexOf(data)
                selectedVehicleData = data
            }
        }
        binding.textViewVehicleTripDate.text = formatDateString(
            tripDetails.date, "MM/dd/yyyy hh:mm:ss a", "dd/MM/yyyy", Locale.getDefault()
        )
        // The date of an existing trip is locked; clearScreenData makes the field clickable again.
        binding.textViewVehicleTripDate.isClickable = false
        tripDate = formatDateString(
            tripDetails.date, "MM/dd/yyyy hh:mm:ss a", "MM/dd/yyyy", Locale.getDefault()
        )
        if (tripDetails.starttripimg.isNotEmpty()) {
            activity?.let {
                Glide.with(it).load(tripDetails.starttripimg)
                    .placeholder(R.drawable.no_image_icon).into(binding.ivStartTrip)
                binding.ivStartTripAttach.visibility = View.GONE
            }
            binding.etFromKm.setText(tripDetails.fromkm)
            // Setting "0" lets validation see a start photo without a new upload, and "0" is what
            // AddTrip sends as StartTripImg unless a new photo replaces it.
            startTripEncodedImg = "0"
            mStartTripUploadedFileName = "0"
            startTripList = ArrayList()
        }
        if (tripDetails.endtripimg.isNotEmpty()) {
            activity?.let {
                Glide.with(it).load(tripDetails.endtripimg).placeholder(R.drawable.no_image_icon)
                    .into(binding.ivEndTrip)
                binding.ivEndTripAttach.visibility = View.GONE
            }
            binding.etEndKm.setText(tripDetails.tokm)
            endTripEncodedImg = "0"
            mEndTripUploadedFileName = "0"
            endTripList = ArrayList()
        } else {
            // A trip without an end photo gets an empty end slot and an empty end reading, so both
            // can be filled in now.
            clearEndTripImageData()
            binding.etEndKm.text.clear()
        }
    }

    override fun onResume() {
        // Each time the tab resumes, the activity's refresh flag is set to false; a successful
        // save sets it to true again.
        super.onResume()
        (activity as RecordTripsActivity).setIsRefresh(false)
    }

    /**
     * Handles camera (41) and gallery (40) results in two stages. First it shows the image and
     * records the attachment for the active slot. Then it encodes the file on the IO dispatcher
     * and, if that succeeds, starts the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var filePath = ""
        var filePath1 = ""
        if (requestCode == 41 && resultCode == Activity.RESULT_OK) {
            val file = File(pictureImagePath)

            // If the camera left no file, nothing is recorded for the slot.
            if (file.exists()) {
                val decodedBitmap: Bitmap =
                    BitmapFactory.decodeFile(file.absolutePath)

                val orientedBitmap = imageOrientation(file, decodedBitmap)

                //scaled bitmap
                filePath1 = pictureImagePath
                // The upright bitmap is passed to scaleDown with 3096f and shown as the slot's
                // preview.
                val uploadedImageBitmap = orientedBitmap?.let { scaleDown(it, 3096f, false) }
                uploadedImageBitmap?.let { compressBitmap(it, Bitmap.CompressFormat.JPEG, 70) }

                if (isStartTrip) {
                    isStartTripFromGallery = false
                    // Adding the path to the slot's list lets the emptiness check near the end of
                    // this method go on to encoding.
                    startTripList!!.add(AttachedFiles(pictureImagePath))
                    binding.ivStartTrip.setImageBitmap(uploadedImageBitmap)
                    binding.ivStartTripAttach.visibility = View.GONE
                } else {
                    isEndTripFromGallery = false
                    endTripList!!.add(AttachedFiles(pictureImagePath))
                    binding.ivEndTrip.setImageBitmap(uploadedImageBitmap)
                    binding.ivEndTripAttach.visibility = View.GONE
                }
            }
        } else if (requestCode == 40 && resultCode == Activity.RESULT_OK) {
            // A gallery result that carries no Intent is ignored.
            if (data == null) return

            var attachedSuccessfully = true
            val dataUri = data.data
            // Turns the picked content URI into a file path, so its size can be checked here and
            // its bytes read in the encoding stage.
            filePath = UploadFileUtilities.getPathFromUri(context, dataUri)

            var file: File? = null
            if (filePath != null) {
                file = File(filePath)
            }
            val fileSizeInBytes = file?.length()
            var fileSizeInKB: Long? = null
            if (fileSizeInBytes != null) {
                fileSizeInKB = fileSizeInBytes / 1024
            }
            var fileSizeInMB: Long? = null
            if (fileSizeInKB != null) {
                fileSizeInMB = fileSizeInKB / 1024
            }

            // The size check uses whole kilobytes, so anything above 2048 KB is rejected. For
            // example, 3,000,000 bytes gives 2929 KB, which is rejected.
            if (fileSizeInKB != null && fileSizeInKB > 2 * 1024) {
                Toast.makeText(context, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show()
                return
            }
            // The picked file is decoded at full size and used directly as the preview.
            val bitmap = BitmapFactory.decodeFile(file?.absolutePath)

            if (isStartTrip) {
                isStartTripFromGallery = true
                // The slot's earlier attachments are dropped, so a new pick replaces the old one.
                startTripList!!.clear()
                binding.ivStartTrip.setImageBitmap(bitmap)
                binding.ivStartTripAttach.visibility = View.GONE
            } else {
                isEndTripFromGallery = true
                endTripList!!.clear()
                binding.ivEndTrip.setImageBitmap(bitmap)
                binding.ivEndTripAttach.visibility = View.GONE
            }

            if (isStartTrip) {
                if (startTripList!!.isNotEmpty()) {
                    for (i in startTripList!!.indices) {
                        if (startTripList!![i].filename.substring(startTripList!![i].filename.length - 3) == filePath.substring(
                                filePath.length - 3
                            )
                        ) {
                            attachedSuccessfully = false
                            Toast.makeText(
                                activity,
                                "cannot upload more than one file of same extension",
                                Toast.LENGTH_SHORT
                            ).show()
                            break
                        } else if (Utility.getInstance().getLevenshteinDistance(
                                startTripList!![i].filename,
                                filePath
                            ) < 4
                        ) {
                            attachedSuccessfully = false
                            Toast.makeText(activity, "File already attached", Toast.LENGTH_SHORT)
                                .show()
                            break
                        }
                    }
                    if (attachedSuccessfully) {
                        filePath1 = filePath
                        startTripList!!.add(AttachedFiles(filePath))
                    }
                } else {
                    // The picked path is recorded and copied into filePath1, and a non-empty
                    // filePath1 is what starts the encoding stage below.
                    filePath1 = filePath
                    startTripList!!.add(AttachedFiles(filePath))
                }
            } else {
                if (endTripList!!.isNotEmpty()) {
                    for (i in endTripList!!.indices) {
                        if (endTripList!![i].filename.substring(endTripList!![i].filename.length - 3) == filePath.substring(
                                filePath.length - 3
                            )
                        ) {
                            attachedSuccessfully = false
                            Toast.makeText(
                                activity,
                                "cannot upload more than one file of same extension",
                                Toast.LENGTH_SHORT
                            ).show()
                            break
                        } else if (Utility.getInstance().getLevenshteinDistance(
                                endTripList!![i].filename,
                                filePath
                            ) < 4
                        ) {
                            attachedSuccessfully = false
                            Toast.makeText(activity, "File already attached", Toast.LENGTH_SHORT)
                                .show()
                            break
                        }
                    }
                    if (attachedSuccessfully) {
                        filePath1 = filePath
                        endTripList!!.add(AttachedFiles(filePath))
                    }
                } else {
                    filePath1 = filePath
                    endTripList!!.add(AttachedFiles(filePath))
                }
            }
        }

        // With no attachment in either slot, or with filePath1 still empty, nothing is encoded or
        // uploaded.
        if (startTripList!!.isEmpty() && endTripList!!.isEmpty()) return
        if (filePath1.isNotEmpty()) {
            val finalFilePath = filePath1
            // The encoding block runs on the IO dispatcher and its Int result comes back in
            // lifecycleScope. Only 0 calls callUploadImageApi, and null ends the flow after a size
            // refusal or a read error.
            executeAsyncTask(lifecycleScope, {}, {
                if (finalFilePath.isNotEmpty() && activity != null) {
                    // Camera photos are read again through the content URI, scaled and re-encoded
                    // as JPEG at quality 95 before the size check.
                    if (requestCode == 41) {
                        val cr = requireActivity().contentResolver
                        if (outputFileUri != null) {
                            cr.notifyChange(outputFileUri!!, null)
                        }
                        try {
                            var imageBitmap =
                                MediaStore.Images.Media.getBitmap(cr, outputFileUri)

                            imageBitmap = scaleDown(imageBitmap, 3096f, true)

                            val baos = ByteArrayOutputStream()
                            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos)
                            val bytes = baos.toByteArray()

                            val fileSizeInBytes = bytes.size.toLong()
                            val fileSizeInKB = fileSizeInBytes / 1024
                            val fileSizeInMB = fileSizeInKB / 1024
                            // The limit counts whole megabytes, so anything under 3 MB passes;
                            // 2,900,000 bytes gives 2832 KB and then 2 MB, which is accepted.
                            if (fileSizeInMB > 2) {
                                // The toast is posted to the main thread because this block runs
                                // on the IO dispatcher.
                                requireActivity().runOnUiThread {
                                    Toast.makeText(
                                        activity,
                                        "Cannot attach file more than 2 Mb",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                return@executeAsyncTask null
                            }

                            // NO_WRAP keeps the Base64 text on a single line, with no line breaks
                            // inside the form value.
                            val imageString = Base64.encodeToString(bytes, Base64.NO_WRAP)
                            if (isStartTrip) {
                                // The extra entry stores the extension (from the last ".")
                                // together with the encoded data. The slot's encoded image is what
                                // callUploadImageApi sends.
                                startTripList!!.add(
                                    AttachedFiles(
                                        finalFilePath.substring(
                                            finalFilePath.lastIndexOf(
                                                "."
                                            )
                                        ), imageString
                                    )
                                )
                                startTripEncodedImg = imageString
                            } else {
                                endTripList!!.add(
                                    AttachedFiles(
                                        finalFilePath.substring(
                                            finalFilePath.lastIndexOf(
                                                "."
                                            )
                                        ), imageString
                                    )
                                )
                                endTripEncodedImg = imageString
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            return@executeAsyncTask null
                        }
                    } else {
                        // Gallery files are sent as their original bytes, with no rescaling or
                        // re-encoding.
                        val myFile = File(finalFilePath)

                        // The buffer is sized from the file length and filled by a single read
                        // call below.
                        val size = myFile.length().toInt()
                        val bytes = ByteArray(size)

                        try {
                            val buf = BufferedInputStream(FileInputStream(myFile))
                            buf.use { it.read(bytes, 0, bytes.size) }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            return@executeAsyncTask null
                        }

                        // The same Base64 form as the camera path, so callUploadImageApi treats
                        // both sources alike.
                        val base64Web = Base64.encodeToString(bytes, Base64.NO_WRAP)
                        if (isStartTrip) {
                            startTripList!!.add(
                                AttachedFiles(
                                    finalFilePath.substring(
                                        finalFilePath.lastIndexOf(
                                            "."
                                        )
                                    ), base64Web
                                )
                            )
                            startTripEncodedImg = base64Web
                        } else {
                            endTripList!!.add(
                                AttachedFiles(
                                    finalFilePath.substring(
                                        finalFilePath.lastIndexOf(
                                            "."
                                        )
                                    ), base64Web
                                )
                            )
                            endTripEncodedImg = base64Web
                        }
                    }
                }
                // Every path that is not refused for size and reads its image returns 0, which
                // triggers the upload.
                return@executeAsyncTask 0
            }, { result: Int? ->
                if (result != null && result == 0)
                    callUploadImageApi()
            })
        }
    }

    /**
     * Resets the form after a save: first vehicle, no date, empty photo slots and readings, and
     * the trip number back to "0" so that the next submit is a new trip.
     */
    private fun clearScreenData() {
        binding.spinnerNewTripsVehicleType.selectedIndex = 0
        selectedVehicleData = vehicleList!![0]
        tripDate = ""
        binding.textViewVehicleTripDate.text = ""
        binding.textViewVehicleTripDate.isClickable = true
        clearStartTripImageData()
        binding.etFromKm.text.clear()
        binding.etFromKm.clearFocus()
        clearEndTripImageData()
        binding.etEndKm.text.clear()
        binding.etEndKm.clearFocus()
        slNoTrip = "0"
    }

    companion object {
        @JvmStatic
        fun newInstance(): NewTripsTabFragment {
            // Takes no arguments; all of the tab's state is built in onViewCreated and through
            // onEditListener.
            return NewTripsTabFragment()
        }
    }

}

// Runs doInBackground off the main thread and hands its result to onPostExecute in the given scope.
fun <T> executeAsyncTask(
    scope: CoroutineScope,
    onPreExecute: () -> Unit,
    doInBackground: () -> T,
    onPostExecute: (T) -> Unit
) = scope.launch {
    // onActivityResult calls this with lifecycleScope, so the post step runs on the main thread
    // and is skipped if that lifecycle is destroyed while the background block runs.
    onPreExecute()
    val result = withContext(Dispatchers.IO) { doInBackground() }
    onPostExecute(result)
}

// Runs onPreExecute in the scope, doInBackground on the IO dispatcher, then hands its result to onPostExecute.
@JvmName("executeAsyncTaskOnScope") // same JVM signature as the 4-argument form above
fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
): Job = launch {
    // onPreExecute runs in the scope's own context before any background work starts.
    onPreExecute()
    val result = withContext(Dispatchers.IO) {
        doInBackground()
    }
    // withContext suspends until the IO block returns, so onPostExecute always receives the
    // finished result in the scope's context.
    onPostExecute(result)
}
