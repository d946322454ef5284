/*
 * Collects a new vehicle's number, type, owner, model and maker, plus a vehicle photo and an
 * odometer photo, in a dialog that back presses and outside touches cannot close. Tapping either
 * picture records which slot is being filled, then a Camera/Gallery chooser starts a capture or a
 * pick. onActivityResult checks and previews the image, and a background step Base64-encodes it
 * before callUploadImageApi sends it. Each upload reply stores a server file name for its slot,
 * and the add request later sends those names with the text fields. Both requests answer through
 * volleyResponse, told apart by their tags, and every dismissal notifies recordTripCallBack.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import android.util.Base64

import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.android.volley.VolleyError
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.AttachedFiles
import com.valrovex.goldmedal.executiveapp.common.createImageFile
import com.valrovex.goldmedal.executiveapp.common.scaleDown
import com.valrovex.goldmedal.executiveapp.common.UploadFileUtilities
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.data.model.VehicleType
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse
import com.valrovex.goldmedal.executiveapp.databinding.DialogAddVehicleBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

import org.json.JSONArray

/**
 * recordTripCallBack gets onDialogDismiss whenever the dialog goes away, and onSuccessCallback
 * just before a successful save dismisses it. As the VolleyResponse, this class receives the
 * replies to both of its POST requests.
 */
class DialogAddVehicle(private val recordTripCallBack: RecordTripsActivity.RecordTripCallBack) : DialogFragment(), VolleyResponse {
    /**
     * Absolute path of the file created for the camera to write into. It is read back when the
     * result with request code 41 arrives.
     */
    private var pictureImagePath: String = ""
    /**
     * Chooses the upload "type" parameter: true sends "0", false sends "1". Choosing Camera sets
     * it to true. For gallery picks it is set in the background step from the file extension.
     */
    var isAttachmentImage = true
    /**
     * Selects the slot, vehicle or odometer, for the next result. The two picture taps set it, and
     * onActivityResult, the background encode and callUploadImageApi all read it.
     */
    var isVehicleAttachment = false
    /**
     * Holds the id of the current spinner entry, not its label. It is set from the default
     * selection when the adapter is attached, so it is never empty at submit.
     */
    private var vehicleTypeId = ""
    private var vehicleOwnById = ""
    /**
     * Base64 text of the most recently encoded image for each slot. callUploadImageApi sends it as
     * "img".
     */
    var vehicleEncodedImg = ""
    var odometerEncodedImg = ""
    /**
     * Holds plain path entries from onActivityResult and extension-plus-Base64 entries from the
     * background step. The list is created in initializeViews and read with !! throughout, so it
     * must exist before any activity result arrives.
     */
    var vehiclePictureList: ArrayList<AttachedFiles>? = null
    var odometerPictureList: ArrayList<AttachedFiles>? = null
    /**
     * File name returned by the server for each uploaded picture. validateData requires the
     * vehicle name. The odometer name may still be empty when the add request is sent.
     */
    private var mVehicleUploadedFileName = ""
    private var mOdometerUploadedFileName = ""
    /**
     * Copy of isVehicleAttachment taken when an upload is sent. The reply is stored by this flag
     * rather than by the live one.
     */
    private var mUploadForVehicle = false
    /**
     * FileProvider URI handed to the camera app. The background step reads the captured bitmap
     * back through it.
     */
    var outputFileUri: Uri? = null
    lateinit var btnSubmit: Button
    /**
     * Index into the Camera/Gallery choices. It starts at 1, so Gallery is preselected, and it
     * keeps the last choice for the next time the chooser opens.
     */
    private var checkedUploadMethod = 1

    private var _binding: DialogAddVehicleBinding? = null
    /**
     * Non-null view of _binding, which onCreateView assigns. Any access before that throws.
     */
    private val binding get() = _binding!!

    /**
     * Runs after onCreateView has set the binding. The spinners are filled first, so their default
     * ids exist before any button can be pressed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        setClickListeners()
    }

    /**
     * Called for every dismissal: the close icon, and the dismiss after a successful save.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        recordTripCallBack.onDialogDismiss()
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * isCancelable = false blocks back presses and outside touches, which leaves the close icon
     * and a successful save as the ways out.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = false
        _binding = DialogAddVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Fresh empty lists are created each time the view is built, so attachments from an earlier
     * view are not carried over.
     */
    private fun initializeViews() {
        vehiclePictureList = arrayListOf()
        odometerPictureList = arrayListOf()
        setVehicleTypeAdapter()
        setVehicleOwnedByAdapter()
    }

    private fun setClickListeners() {

        binding.imgCloseDialog.setOnClickListener {
            dismiss()
        }
        // The slot flag must be set before the chooser opens, because the activity result arrives
        // later with no slot information of its own.
        binding.ivVehiclePicture.setOnClickListener {
            isVehicleAttachment = true
            openDialog()
        }
        binding.ivOdometerPicture.setOnClickListener {
            isVehicleAttachment = false
            openDialog()
        }
        // The request is sent only when every check in validateData passes. Otherwise that method
        // shows its own message.
        binding.btnAddVehicle.setOnClickListener {
            if (validateData())
                callAddVehicleApi()
        }


    }

    /**
     * Posts the form fields as string parameters under the tag "ADD_VEHICLE". img and odoimg carry
     * the names the server returned from earlier uploads, not image data.
     */
    private fun callAddVehicleApi() {
        val url = Utility.getInstance().getInitialAPIData(context).baseApi + "AddVehicleMaster"
        val params = HashMap<String, String>()
        val execSlNo = Utility.getInstance().getLoginData(context).execSlno
        params["ExId"] = execSlNo
        params["ClientSecret"] = "ClientSecret"
        params["VehicleType"] = vehicleTypeId
        params["VehicleNo"] = binding.etVehicleNo.text.toString()
        params["OwnedBy"] = vehicleOwnById
        params["img"] = mVehicleUploadedFileName
        params["model"] = binding.etModel.text.toString()
        params["mfgby"] = binding.etManufacturedBy.text.toString()
        params["odoimg"] = mOdometerUploadedFileName
        val v = VConnectivity.getInstance(context)
        v.postVolleyDataStringObject(context, "ADD_VEHICLE", url, params, this, null, null, 0, null)
    }

    /**
     * Posts the encoded image of the slot chosen by isVehicleAttachment under the tag
     * "INSPECTION_FILE_UPLOAD_LIST", with foldertype "2". For example, a gallery PDF sets
     * isAttachmentImage to false, so "type" becomes "1".
     */
    private fun callUploadImageApi() {
        val url = Utility.getInstance().getInitialAPIData(context).baseApi + "inspectionfileupload"
        val params = HashMap<String, String>()
        val execSlNo = Utility.getInstance().getLoginData(context).execSlno
        params["ExId"] = execSlNo
        params["ClientSecret"] = "ClientSecret"
        params["foldertype"] = "2"
        if (isAttachmentImage) params["type"] = "0" else params["type"] = "1"
        // The slot is recorded at send time so volleyResponse files the returned name under the
        // slot that was actually uploaded.
        mUploadForVehicle = isVehicleAttachment
        if (isVehicleAttachment) {
             params["img"] = vehicleEncodedImg
        } else {
             params["img"] = odometerEncodedImg
        }

        val v = VConnectivity.getInstance(context)
        v.postVolleyDataStringObject(context, "INSPECTION_FILE_UPLOAD_LIST", url, params, this, null, null, 0, null)
    }

    /**
     * Does nothing if there is no activity, camera or storage permission is refused, no app
     * handles ACTION_IMAGE_CAPTURE, or the image file cannot be created. In those cases no result
     * comes back.
     */
    private fun openCameraIntent() {

        if (activity == null) return
        val flagCamera: Boolean = Utility.getInstance().CheckCameraPerm(activity, "camera")
        if (flagCamera) {
            // storage permission is only checked once camera permission is granted
            if (Utility.getInstance().CheckStoragePerm(activity, "storage")) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile(requireActivity())
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                    if (photoFile != null) {
                        val imagePath = photoFile.absolutePath
                        pictureImagePath = imagePath
                        // getUriForFile needs the authority of a FileProvider declared for the
                        // app. The camera writes the full-size photo to this URI through
                        // EXTRA_OUTPUT.
                        outputFileUri = FileProvider.getUriForFile(requireActivity(), "com.valrovex.goldmedal.executiveapp.provider", photoFile)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                        // Request code 41 marks a camera result in onActivityResult.
                        startActivityForResult(intent, 41)

                    }
                }
            }
        }
    }

    /**
     * Only storage permission is checked here. isAttachmentImage is left alone and is set later
     * from the picked file's extension.
     */
    private fun openChooserIntent() {
        val flagStorage = Utility.getInstance().CheckStoragePerm(context, "storage")
        if (flagStorage) performFileSearch()
    }

    /**
     * If there is no context the builder is null and nothing is shown. Radio clicks only update
     * checkedUploadMethod, and OK acts on that index. For example, leaving the default 1 chooses
     * Gallery.
     */
    private fun openDialog() {
        val items = arrayOf<CharSequence>("Camera", "Gallery")
        val builder = context?.let { MaterialAlertDialogBuilder(it, R.style.MyRounded_MaterialComponents_MaterialAlertDialog) }
        builder?.setTitle("Select Option")
        builder?.setSingleChoiceItems(items, checkedUploadMethod) { _, which ->
            checkedUploadMethod = which
        }
        builder?.setPositiveButton("OK") { dialog, _ ->
            if (items[checkedUploadMethod] == "Camera") {
                isAttachmentImage = true
                openCameraIntent()
            } else {
                openChooserIntent()
            }
            dialog.dismiss()
        }
        builder?.setNegativeButton("Cancel") { dialog, _ ->

            dialog.dismiss()
        }
        val dialog = builder?.create()
        dialog?.show()
    }


    /**
     * ACTION_PICK on external images returns a content URI for request code 40.
     */
    private fun performFileSearch() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 40)
    }

    /**
     * The ids "1" and "2" are the values sent as OwnedBy. The initial id is taken from the
     * spinner's selectedIndex right after the data is attached, so a default is set even if the
     * user never touches the spinner.
     */
    private fun setVehicleOwnedByAdapter() {

        val data = arrayListOf<VehicleType>()
        data.add(VehicleType("1", "Individual"))
        data.add(VehicleType("2", "Company"))

        binding.spinnerAddVehicleOwnBy.attachDataSource(data)
        vehicleOwnById = data[binding.spinnerAddVehicleOwnBy.selectedIndex].id
        binding.spinnerAddVehicleOwnBy.setOnSpinnerItemSelectedListener { _, _, position, _ ->
            vehicleOwnById = data[position].id
        }
    }

    /**
     * The ids "1" to "3" are sent as VehicleType, and the default is taken from selectedIndex in
     * the same way as the owner spinner.
     */
    private fun setVehicleTypeAdapter() {

        val data = arrayListOf<VehicleType>()
        data.add(VehicleType("1", "2 Wheeler"))
        data.add(VehicleType("2", "4 Wheeler"))
        data.add(VehicleType("3", "Other"))

        binding.spinnerAddVehicleType.attachDataSource(data)
        vehicleTypeId = data[binding.spinnerAddVehicleType.selectedIndex].id
        binding.spinnerAddVehicleType.setOnSpinnerItemSelectedListener { _, _, position, _ ->
            vehicleTypeId = data[position].id
        }
    }

    /**
     * The checks run in order: number, vehicle upload, model, maker. The first failure shows its
     * message and stops. The vehicle check passes only after an upload reply has stored a server
     * name, so a picture that is previewed but not yet uploaded still fails.
     */
    private fun validateData(): Boolean {
        when {
            binding.etVehicleNo.text.toString().isEmpty() -> {
                Toast.makeText(activity, "Please enter vehicle number", Toast.LENGTH_SHORT).show()
                binding.etVehicleNo.requestFocus()
                return false
            }
            mVehicleUploadedFileName.isEmpty() -> {
                Toast.makeText(activity, "Please upload vehicle image", Toast.LENGTH_SHORT).show()
                return false
            }
            binding.etModel.text.toString().isEmpty() -> {
                Toast.makeText(activity, "Please enter model", Toast.LENGTH_SHORT).show()
                binding.etModel.requestFocus()
                return false
            }
            binding.etManufacturedBy.text.toString().isEmpty() -> {
                Toast.makeText(activity, "Please enter manufactured by", Toast.LENGTH_SHORT).show()
                binding.etManufacturedBy.requestFocus()
                return false
            }

            else -> return true
        }
    }


    /**
     * Both branches decide filename. A non-empty filename makes the shared tail below encode and
     * upload the file. Cancelled or unknown results leave it empty, so nothing is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intentData: Intent?) {
        super.onActivityResult(requestCode, resultCode, intentData)
        var filename = ""

        if (requestCode == 41 && resultCode == RESULT_OK) {
            // The EXIF-rotated bitmap is used only for the preview. The upload later reads the
            // file again through outputFileUri.
            val photoFile = File(pictureImagePath)
            if (photoFile.exists()) {
                val bitmap = BitmapFactory.decodeFile(photoFile.absolutePath)
                val realImage = imageOrientation(photoFile, bitmap)
                filename = pictureImagePath
                if (isVehicleAttachment) {
                    // Camera captures are added without the extension and duplicate checks that
                    // gallery picks go through.
                    vehiclePictureList!!.add(AttachedFiles(pictureImagePath))
                    binding.ivVehiclePicture.setImageBitmap(realImage)
                    binding.ivAttachVehiclePicture.visibility = View.GONE
                } else {
                    odometerPictureList!!.add(AttachedFiles(pictureImagePath))
                    binding.ivOdometerPicture.setImageBitmap(realImage)
                    binding.ivAttachOdometer.visibility = View.GONE
                }
            }
        }
        else if (requestCode == 40 && resultCode == RESULT_OK) {
            if (intentData != null) {
                try {

                    val uri = intentData.data
                    // A null path makes the size line below throw, and the catch then reports that
                    // the file cannot be attached.
                    val path = UploadFileUtilities.getPathFromUri(context, uri)
                    val f = path?.let { File(it) }
                    // The size is checked in whole kibibytes, so anything above 2048 KiB is
                    // rejected. For example, 3,040,870 bytes gives 2969 and is rejected. If path
                    // is null, the !! throws here and the catch below reports that the file
                    // cannot be attached.
                    val fileSize = f?.length()!! / 1024
                    if (fileSize > 2 * 1024) {
                        Toast.makeText(context, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show()

                        return
                    }
                    // The bitmap is decoded only after the size check, for the preview.
                    val theBitmap = BitmapFactory.decodeFile(f?.absolutePath)

                    var flagDuplicate = false
                    filename = path
                    if (isVehicleAttachment) {
                        // Each listed entry is compared with the new path. If any entry's last
                        // three characters differ from the new file's, the whole result is
                        // dropped. For example, a listed "/p/a.jpg" with a new "/p/b.png" compares
                        // "jpg" and "png" and is rejected.
                        if (vehiclePictureList!!.isNotEmpty()) {
                            for (i in vehiclePictureList!!.indices) {
                                val fileExt = vehiclePictureList!![i].filename.substring(vehiclePictureList!![i].filename.length - 3)
                                val currentFileExt = filename.substring(filename.length - 3)
                                if (fileExt != currentFileExt) {
                                    val toast = Toast.makeText(activity, "cannot upload more than one file of same extension", Toast.LENGTH_SHORT)
                                    toast.show()
                                    return
                                }
                                val distance: Int =
                                    Utility.getInstance()
                                        .getLevenshteinDistance(vehiclePictureList!![i].filename, filename)
                                // Only an identical path (distance 0) counts as the same file. For
                                // example, "IMG_0012.jpg" and "IMG_0013.jpg" differ by 1 and are
                                // accepted. Clearing filename stops the encode and upload further
                                // down.
                                if (distance == 0) {
                                    val toast1 = Toast.makeText(activity, "File already attached", Toast.LENGTH_SHORT)
                                    toast1.show()
                                    filename = ""
                                    flagDuplicate = true
                                    break
                                }
                            }
                            // The path is recorded only if no identical path was found, so a
                            // duplicate is never added twice.
                            if (!flagDuplicate) vehiclePictureList!!.add(AttachedFiles(path))
                        } else {
                            filename = path
                            vehiclePictureList!!.add(AttachedFiles(path))
                        }
                    } else {
                        // Same extension and identical-path checks as the vehicle branch, applied
                        // to odometerPictureList.
                        if (odometerPictureList!!.isNotEmpty()) {
                            for (i in odometerPictureList!!.indices) {
                                val fileExt = odometerPictureList!![i].filename.substring(odometerPictureList!![i].filename.length - 3)
                                val currentFileExt = filename.substring(filename.length - 3)
                                if (fileExt != currentFileExt) {
                                    val toast = Toast.makeText(activity, "cannot upload more than one file of same extension", Toast.LENGTH_SHORT)
                                    toast.show()
                                    return
                                }
                                val distance: Int =
                                    Utility.getInstance()
                                        .getLevenshteinDistance(odometerPictureList!![i].filename, filename)
                                if (distance == 0) {
                                    val toast1 = Toast.makeText(activity, "File already attached", Toast.LENGTH_SHORT)
                                    toast1.show()
                                    filename = ""
                                    flagDuplicate = true
                                    break
                                }
                            }
                            if (!flagDuplicate) odometerPictureList!!.add(AttachedFiles(path))
                        } else {
                            filename = path
                            odometerPictureList!!.add(AttachedFiles(path))
                        }
                    }
                    // The preview is replaced even for a duplicate. In that case filename was
                    // cleared, so no upload follows.
                    if (isVehicleAttachment) {
                        binding.ivVehiclePicture.setImageBitmap(theBitmap)
                        binding.ivAttachVehiclePicture.visibility = View.GONE
                    } else {
                        binding.ivOdometerPicture.setImageBitmap(theBitmap)
                        binding.ivAttachOdometer.visibility = View.GONE
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "Unable to attach file", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The tail runs only while at least one list has an entry and a filename survived the
        // checks above.
        if (vehiclePictureList!!.isNotEmpty() || odometerPictureList!!.isNotEmpty()) {
            if (filename.length > 0) {

                var imagebits: ByteArray

                executeAsyncTask(lifecycleScope,
                    onPreExecute = {
                    },
                    doInBackground = {
                        if (filename.isNotEmpty() && activity != null) {
                            // Camera path: the full image is read through the content resolver,
                            // passed through scaleDown with 3096f and true, and compressed to JPEG
                            // at quality 95 before the size check.
                            if (requestCode == 41) {
                                val cr = requireActivity().contentResolver
                                if (outputFileUri != null) {
                                    // Tells observers of this URI that its content changed before
                                    // the bitmap is read from it.
                                    cr.notifyChange(outputFileUri!!, null)
                                }

                                try {
                                    val bitmap = MediaStore.Images.Media.getBitmap(cr, outputFileUri)
                                    val bmp = scaleDown(bitmap, 3096f, true)
                                    val bos = ByteArrayOutputStream()
                                    bmp.compress(Bitmap.CompressFormat.JPEG, 95, bos)
                                    imagebits = bos.toByteArray()
                                    // This is integer division, checked after the JPEG
                                    // compression. For example, 2,500,000 bytes gives 2441, then
                                    // 2, so it is accepted. Only 3 MiB (3,145,728 bytes) and above
                                    // is rejected.
                                    val fileSizeInKB = imagebits.size / 1024
                                    val fileSizeInMB = fileSizeInKB / 1024
                                    if (fileSizeInMB > 2) {
                                        requireActivity().runOnUiThread {
                                            Toast.makeText(activity, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show()
                                        }

                                        // Returning null makes onPostExecute skip
                                        // callUploadImageApi. A failed read also returns null;
                                        // every other path returns 0, which triggers the upload.
                                        return@executeAsyncTask null
                                    }

                                    // NO_WRAP gives one Base64 line with no line breaks. The text
                                    // is about four thirds the size of the bytes.
                                    val encodeData = Base64.encodeToString(imagebits, Base64.NO_WRAP)
                                    if (isVehicleAttachment) {
                                        // The entry stores the extension taken from the last dot
                                        // onward, e.g. "/x/IMG_1.jpg" becomes ".jpg", together
                                        // with the encoded data. The same capture therefore
                                        // appears twice in the list.
                                        vehiclePictureList!!.add(AttachedFiles(filename.substring(filename.lastIndexOf(".")), encodeData))
                                        // callUploadImageApi reads this field, so it must be set
                                        // before onPostExecute runs the upload.
                                        vehicleEncodedImg = encodeData

                                    } else {
                                        odometerPictureList!!.add(AttachedFiles(filename.substring(filename.lastIndexOf(".")), encodeData))
                                        odometerEncodedImg = encodeData

                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    return@executeAsyncTask null
                                }
                            } else {
                                // Gallery path: the raw file bytes are sent unchanged, with no
                                // scaling or recompression.
                                val f = File(filename)
                                // The whole file is read into memory in one call, sized from
                                // f.length(). If the open or read fails, nothing is encoded or
                                // uploaded.
                                imagebits = ByteArray(f.length().toInt())

                                try {
                                    val inputStream = FileInputStream(f)
                                    val buf = BufferedInputStream(inputStream)
                                    buf.read(imagebits, 0, imagebits.size)
                                    buf.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    return@executeAsyncTask null
                                }
                                val encodeData = Base64.encodeToString(imagebits, Base64.NO_WRAP)
                                if (isVehicleAttachment) {
                                    vehiclePictureList!!.add(AttachedFiles(filename.substring(filename.lastIndexOf(".")), encodeData))
                                    val checkImage = filename.substring(filename.lastIndexOf(".") + 1)
                                    // "jpg", "jpeg" and "png" count as images in any letter case.
                                    // Other extensions give false, and the upload is sent with type "1".
                                    isAttachmentImage = checkImage.equals("jpg", true) || checkImage.equals("jpeg", true) || checkImage.equals("png", true)
                                    vehicleEncodedImg = encodeData

                                } else {
                                    // Mirrors the vehicle case: the extension entry, the
                                    // image-type flag and the encoded data go to the odometer
                                    // slot.
                                    odometerPictureList!!.add(AttachedFiles(filename.substring(filename.lastIndexOf(".")), encodeData))
                                    val checkImage = filename.substring(filename.lastIndexOf(".") + 1)
                                    isAttachmentImage = checkImage.equals("jpg", true) || checkImage.equals("jpeg", true) || checkImage.equals("png", true)
                                    odometerEncodedImg = encodeData

                                }
                            }
                        }
                        return@executeAsyncTask 0
                    },
                    onPostExecute = { result ->
                        if (result == 0) {
                            // Runs after the background step has stored the encoded string for the
                            // current slot.
                            callUploadImageApi()
                        }
                    })

            }
        }

    }

    /**
     * Reads the EXIF orientation tag and rotates for 90, 180 and 270. Any other value, including
     * undefined, returns the source bitmap unchanged.
     */
    private fun imageOrientation(photoPath: File, source: Bitmap): Bitmap? {
        val ei = ExifInterface(photoPath)
        val orientation: Int = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        var rotatedBitmap: Bitmap? = null
        rotatedBitmap = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(source, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(source, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(source, 270f)
            else -> source
        }
        return rotatedBitmap
    }

    /**
     * Creates a new bitmap covering the whole source, rotated by angle with filtering. For 90 or
     * 270 degrees, width and height swap.
     */
    fun rotateImage(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }


    /**
     * Expects a JSON array whose first object has "message" and a "data" array. The first data
     * object's "output" is the result. Parse failures are only printed, so the user sees no
     * message for them.
     */
    override fun volleyResponse(response: String?, responseCode: String?) {
        val mResultMgs: String
        try {
            val jsonArray = JSONArray(response)
            val jsonObject = jsonArray.optJSONObject(0)
            mResultMgs = jsonObject.optString("message")
            val jsonArray2 = jsonObject.optJSONArray("data")
            // A successful save shows the output, notifies the callback and dismisses. onDismiss
            // then sends onDialogDismiss as well.
            if (responseCode == "ADD_VEHICLE") {
                if (jsonArray2 != null) {
                    val jsonObject1 = jsonArray2.optJSONObject(0)
                    val message = jsonObject1.optString("output")
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    recordTripCallBack.onSuccessCallback()
                    dismiss()
                } else Toast.makeText(activity, mResultMgs, Toast.LENGTH_LONG).show()

            } else if (responseCode == "INSPECTION_FILE_UPLOAD_LIST") {
                if (jsonArray2 != null) {
                    val jsonObject1 = jsonArray2.optJSONObject(0)
                    val message = jsonObject1.optString("output")
                    // The slot is the one recorded when the upload was sent, so tapping the other
                    // picture before this returns does not change where the name is stored.
                    if (mUploadForVehicle) {
                        // The upload's "output" is the server file name later sent as img or
                        // odoimg by callAddVehicleApi.
                        mVehicleUploadedFileName = message
                    } else {
                        mOdometerUploadedFileName = message
                    }

                } else Toast.makeText(activity, mResultMgs, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same message is shown for both request tags. No state changes, so an upload can be
     * repeated and a save retried.
     */
    override fun errorResponse(response: VolleyError?, responseCode: String?) {
        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show()
    }

}
