/*
 * Collects a new merchant's details and sends them to the server's AddMerchant endpoint. The form
 * has text fields, state, city and area spinners that load one after another, a grid for picking a
 * merchant category, and two attachment lists, one for GST certificates and one for bank details.
 * onActivityResult adds each picked or photographed file to the list chosen by isGstCertificate. A
 * background task then encodes the file to Base64 and posts it, and the file name the server
 * returns is sent later with the merchant. Every request passes the fragment as its callback, and
 * volleyResponse and errorResponse route each reply by its tag string.
 */
package com.valrovex.goldmedal.executiveapp.ui.expenses;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.AttachedFiles;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.FileUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.ImageUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.UploadFileUtilities;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.AreaList;
import com.valrovex.goldmedal.executiveapp.data.model.CityList;
import com.valrovex.goldmedal.executiveapp.data.model.ExpenseMerCatList;
import com.valrovex.goldmedal.executiveapp.data.model.StateList;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.databinding.FragmentAddMerchantBinding;
import com.valrovex.goldmedal.executiveapp.databinding.ItemMerchantCategoryBinding;
import com.valrovex.goldmedal.executiveapp.ui.dcr.adapters.AttachedFilesGridAdapter;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ExpenseMerchantCategoryViewHolder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements VolleyResponse so that each request can pass this as its callback. Implements
 * OnCancelClickListener so that the attachment grids report which file the user removed.
 */
public class AddMerchantFragment extends Fragment implements VolleyResponse, AttachedFilesGridAdapter.OnCancelClickListener {
    /**
     * onActivityResult uses this code to tell a camera result from a gallery pick, and so does the
     * upload task when it chooses between reading a URI and reading raw file bytes.
     */
    public static final int CAMERA_REQUEST = 2;
    public static final int READ_REQUEST_CODE = 1;

    private FragmentAddMerchantBinding binding;
    /**
     * Category chips take their background from this array in turn, by adapter position modulo 5.
     */
    private int[] rvCategoryColorsArray = new int[]{R.color.category_1,
            R.color.category_2,
            R.color.category_3,
            R.color.category_4,
            R.color.category_5};

    /**
     * Adapter position of the checked category. It is -1 until the first tap, so no row is drawn
     * checked and no earlier row needs a redraw.
     */
    private int selectedPosition = -1;
    private ArrayList<ExpenseMerCatList> catLists;
    private BaseGenericRecyclerViewAdapter<ExpenseMerCatList> adapter;
    private ExpenseMerCatList selectedCategory = null;
    /**
     * Index into the dialog's {"Camera", "Gallery"} items. It is kept between openings, so the
     * last choice is preselected the next time.
     */
    private int checkedUploadMethod = 0;

    /**
     * Absolute path of the file created for the camera to write into. openCameraIntent sets it
     * before launching the camera, and onActivityResult attaches the file only if it then exists.
     */
    private String pictureImagePath = "";

    /**
     * Path of the file the current activity result added to a list. It stays empty when nothing
     * new was added, which keeps onActivityResult from starting an upload.
     */
    String lastPickedPath = "";
    /**
     * True while a GST certificate is being attached, false for bank details. It routes picks to
     * the right list; each upload keeps the kind that was current when its file was picked.
     */
    private boolean isGstCertificate;
    private ArrayList<String> cityArrayList;
    /**
     * The location ids start empty and stay empty until a real row, not the placeholder, is picked
     * in the matching spinner. validateData refuses to submit while any of them is empty.
     */
    private String mStateId = "";
    private String mCityId = "";
    private String mAreaId = "";

    /**
     * Created in initializeViews and emptied in onDestroyView. The attachment grid adapters and
     * the background encoding task use these same list objects.
     */
    private ArrayList<AttachedFiles> attachedBankDetails;
    private ArrayList<AttachedFiles> attachedGstCert;

    /**
     * Kept only so that onDestroyView can cancel an encoding that is still running.
     */
    private ClsUploadAttachmentAsync mGstAsyncTask = null;
    private ClsUploadAttachmentAsync mBankDetailsAsyncTask = null;

    private AttachedFilesGridAdapter mGstAdapter, mBankDetailsAdapter;
    /**
     * Name the server returned for the latest upload of each kind. It is sent as gstcertificate or
     * bankdetails with AddMerchant, and stays empty when nothing has been uploaded.
     */
    private String mGstCertificateUploadedFileName = "";
    private String mBankDetailUploadedFileName = "";
    /**
     * Content URI, built by FileProvider, that the camera writes into. The encoding task reads the
     * photo back from this URI, so it always refers to the most recent camera launch.
     */
    private Uri outputFileUri;

    /**
     * Handles every result, including cancelled ones. In that case lastPickedPath stays empty, so
     * no upload starts, but the grid for the current kind is still rebuilt whenever its list
     * already holds files.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared first, so that a result adding no file, such as a cancel or a rejected pick,
        // cannot upload the path from an earlier pick again.
        lastPickedPath = "";

        // imagepickerintent
        if (requestCode == AddMerchantFragment.CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            lastPickedPath = "";
            // The camera writes into the file prepared in openCameraIntent, and a file is attached
            // only when it exists at that path.
            if (new File(pictureImagePath).exists()) {
                if (isGstCertificate) {
                    attachedGstCert.add(new AttachedFiles(pictureImagePath));
                } else {
                    attachedBankDetails.add(new AttachedFiles(pictureImagePath));
                }
                lastPickedPath = pictureImagePath;
            }
        } else if (requestCode == AddMerchantFragment.READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            lastPickedPath = "";

            if (isGstCertificate) {
                addImageAndShow(attachedGstCert, data);
            } else {
                addImageAndShow(attachedBankDetails, data);
            }
        }

        // Only the kind the user chose last is refreshed. The other list and its grid are left as
        // they were.
        if (isGstCertificate) {
            if (!attachedGstCert.isEmpty()) {
                if (!lastPickedPath.isEmpty()) {
                    // The task is given lastPickedPath, the same string stored as the new entry's
                    // filename, so that it can find the entry again and attach the encoded content
                    // to it.
                    mGstAsyncTask = new ClsUploadAttachmentAsync(lastPickedPath, requestCode == CAMERA_REQUEST);
                    mGstAsyncTask.execute();
                }
                binding.rvAttachmentsGst.setVisibility(View.VISIBLE);
                binding.tvAddGstCer.setVisibility(View.GONE);

                // A new adapter is made on every result instead of notifying the old one.
                // mGstAdapter then points at the grid that onCancelClick must notify.
                mGstAdapter = new AttachedFilesGridAdapter(getContext(), attachedGstCert, this);
                mGstAdapter.setIsGst(true);

                LinearLayoutManager mLayoutManager =
                        new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

                binding.rvAttachmentsGst.setLayoutManager(mLayoutManager);
                binding.rvAttachmentsGst.setAdapter(mGstAdapter);
            }
        } else {

            if (!attachedBankDetails.isEmpty()) {
                if (!lastPickedPath.isEmpty()) {
                    mBankDetailsAsyncTask = new ClsUploadAttachmentAsync(lastPickedPath, requestCode == CAMERA_REQUEST);
                    mBankDetailsAsyncTask.execute();
                }
                binding.rvAttachmentsBank.setVisibility(View.VISIBLE);
                binding.tvUploadBankDetails.setVisibility(View.GONE);

                mBankDetailsAdapter = new AttachedFilesGridAdapter(getContext(), attachedBankDetails, this);
                mBankDetailsAdapter.setIsGst(false);

                LinearLayoutManager mLayoutManager =
                        new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

                binding.rvAttachmentsBank.setLayoutManager(mLayoutManager);
                binding.rvAttachmentsBank.setAdapter(mBankDetailsAdapter);
            }
        }
    }

    /**
     * Removes the tapped file from the list of the kind the grid reports, then shows the grid or
     * the attach prompt, depending on whether any file is left.
     */
    @Override
    public void onCancelClick(int mPosition, AttachedFiles mFile, boolean isGst) {
        try {
            if (isGst) {
                // The uploaded name is that of the newest attachment, so only its removal clears it.
                if (mPosition == attachedGstCert.size() - 1) {
                    mGstCertificateUploadedFileName = "";
                }
                // The name is cleared before the removal, because the removal shrinks the list and
                // would shift which index counts as the last one.
                attachedGstCert.remove(mPosition);
                // An empty list brings the attach prompt back, so that a new file of this kind can
                // be picked.
                if (attachedGstCert.isEmpty()) {
                    binding.rvAttachmentsGst.setVisibility(View.INVISIBLE);
                    binding.tvAddGstCer.setVisibility(View.VISIBLE);
                } else {
                    binding.rvAttachmentsGst.setVisibility(View.VISIBLE);
                    binding.tvAddGstCer.setVisibility(View.INVISIBLE);
                }
                mGstAdapter.notifyDataSetChanged();
            } else {
                if (mPosition == attachedBankDetails.size() - 1) {
                    mBankDetailUploadedFileName = "";
                }
                attachedBankDetails.remove(mPosition);
                if (attachedBankDetails.isEmpty()) {
                    binding.rvAttachmentsBank.setVisibility(View.INVISIBLE);
                    binding.tvUploadBankDetails.setVisibility(View.VISIBLE);
                } else {
                    binding.rvAttachmentsBank.setVisibility(View.VISIBLE);
                    binding.tvUploadBankDetails.setVisibility(View.INVISIBLE);
                }

                mBankDetailsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception is only logged, and the remaining steps of that branch are skipped.
            e.printStackTrace();
        }
    }

    /**
     * Encodes one picked attachment to Base64 off the main thread. It stores the result on the
     * matching AttachedFiles entry and in its own mEncodedImg, then posts it through
     * callUploadImageApi.
     * The result is 0 to trigger the upload, null when the image is over the size limit or cannot
     * be read (the attachment is then dropped) and -1 when cancelled, and onPostExecute uploads
     * only on 0.
     */
    private class ClsUploadAttachmentAsync extends AsyncTask<Integer, Integer, Integer> {
        /**
         * Path used both to read the file and to find its entry in the list by filename.
         */
        String filePath;
        /**
         * True when the file came from the camera. The photo is then read back through
         * outputFileUri and re-compressed, not read byte for byte.
         */
        boolean fromCamera;
        // The kind of the pick, fixed when the task is made, so that a later tap on the other
        // attach view does not change the list or the upload this file belongs to.
        boolean isGst = isGstCertificate;
        /**
         * Set by doInBackground and read by onPostExecute, which posts it to the upload endpoint.
         */
        String mEncodedImg;

        ClsUploadAttachmentAsync(String filePath, boolean fromCamera) {
            this.filePath = filePath;
            this.fromCamera = fromCamera;
        }

        /**
         * Runs off the main thread. The gallery branch reads the file's raw bytes. The camera
         * branch decodes the photo, scales it, re-encodes it as JPEG and checks its size. Each
         * branch then stores the Base64 text on the matching list entry.
         */
        protected Integer doInBackground(Integer... params) {

            if (!filePath.isEmpty() && getActivity()!= null) {
                if (!fromCamera) {
                    File file = new File(filePath);
                    // Files reaching this branch passed the 2 MB check in addImageAndShow, so
                    // their length fits in an int array.
                    byte[] bytes = new byte[(int) file.length()];
                    try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
                        bis.read(bytes, 0, bytes.length);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        return null;
                    }
                    // NO_WRAP keeps the whole Base64 text on one line, with no inserted line
                    // breaks.
                    mEncodedImg = Base64.encodeToString(bytes, Base64.NO_WRAP);


                    // Only the first entry whose filename equals filePath gets the Base64 content.
                    if (isGst) {
                        for (int i = 0; i < attachedGstCert.size(); i++) {
                            if (attachedGstCert.get(i).getFilename().equals(filePath)) {
                                attachedGstCert.get(i).setEncryptedFile(mEncodedImg);
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < attachedBankDetails.size(); i++) {
                            if (attachedBankDetails.get(i).getFilename().equals(filePath)) {
                                attachedBankDetails.get(i).setEncryptedFile(mEncodedImg);
                                break;
                            }
                        }
                    }
                } else {
                    // The camera branch goes through the activity's ContentResolver, so the
                    // activity must still be attached, which the check above ensures.
                    ContentResolver resolver = getActivity().getContentResolver();
                    resolver.notifyChange(outputFileUri, null);

                    try {
                        // Reads the photo the camera wrote to the URI from the latest camera
                        // launch, not to filePath directly.
                        Bitmap mBitmap = MediaStore.Images.Media.getBitmap(resolver, outputFileUri);
                        // Passes the bitmap to ImageUtilsKt.scaleDown with 3096 as its size
                        // argument and true as its flag, and encodes the bitmap that call returns.
                        Bitmap sizeScaledBitmap = ImageUtilsKt.scaleDown(mBitmap, 3096f, true);
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // JPEG at quality 90. The size checked below is that of these bytes, not
                        // of the file the camera wrote.
                        sizeScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        byte[] byteMapArray = outputStream.toByteArray();
                        // Integer division rounds down to whole megabytes. For example, 3,040,870
                        // bytes gives 2969 KB and then 2 MB, which passes, while 3,145,728 bytes
                        // gives 3 and is rejected.
                        long sizeInMb = byteMapArray.length / 1024L / 1024L;
                        if (sizeInMb > 2) {
                            // Toasts must be shown from the main thread
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(() -> Toast.makeText(activity, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show());
                            }
                            return null;
                        }
                        mEncodedImg = Base64.encodeToString(byteMapArray, Base64.NO_WRAP);
                        // onDestroyView may cancel the task while it encodes. Stopping here keeps
                        // the cancelled task from writing into the lists.
                        if (isCancelled())
                            return -1;

                        if (isGst) {
                            for (int i = 0; i < attachedGstCert.size(); i++) {
                                if (attachedGstCert.get(i).getFilename().equals(filePath)) {
                                    attachedGstCert.get(i).setEncryptedFile(mEncodedImg);
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < attachedBankDetails.size(); i++) {
                                if (attachedBankDetails.get(i).getFilename().equals(filePath)) {
                                    attachedBankDetails.get(i).setEncryptedFile(mEncodedImg);
                                    break;
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }
            return 0;
        }

        /**
         * Runs on the main thread, so the network call and any list changes happen there, not on
         * the worker thread.
         */
        @Override
        protected void onPostExecute(Integer statusCode) {
            super.onPostExecute(statusCode);
            // Both parts are needed: null means the encoding failed, and comparing it without the
            // null check would throw on unboxing.
            if (statusCode != null && statusCode == 0) {
                callUploadImageApi(mEncodedImg, isGst);
            } else if (statusCode == null) {
                // removeAttachment looks in the GST list first, then in the bank details list, and
                // drops the file from whichever list holds it.
                removeAttachment(filePath);
            }
        }
    }

    /**
     * Adds the picked file to the list unless it is larger than 2 MB, has the same
     * extension as an attached file or nearly matches an attached file's path.
     */
    private void addImageAndShow(ArrayList<AttachedFiles> attachedFiles, Intent data) {
        try {
            if (data != null) {
                Uri selectedFile = data.getData();
                // The content URI from the picker is turned into a file path. The size check, the
                // duplicate checks and the later byte read all work on that path.
                String srcPath = UploadFileUtilities.getPathFromUri(getContext(), selectedFile);
                File desFile = new File(srcPath);

                // 2L * 1024 * 1024 is 2,097,152 bytes. A file even one byte larger is refused
                // before it is added.
                if (desFile.length() > 2L * 1024 * 1024) {
                    Toast.makeText(getContext(), "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean isFileAlreadyAttached = false;
                if (!attachedFiles.isEmpty()) {
                    for (int z = 0; z < attachedFiles.size(); z++) {

                        // The last three characters stand for the extension. For example,
                        // "/a/bank.png" gives "png", while "/a/bank.jpeg" gives "peg". Two
                        // different PNG files therefore count as the same extension and the second
                        // is refused.
                        String fileExtensionFirst = attachedFiles.get(z).getFilename().substring(attachedFiles.get(z).getFilename().length() - 3);
                        String fileExtensionSecond = srcPath.substring(srcPath.length() - 3);
                        if (fileExtensionFirst.equals(fileExtensionSecond)) {
                            // The snackbar is anchored to the view myCoordinatorLayout, looked up
                            // in the host activity's layout.
                            Snackbar.make(getActivity().findViewById(R.id.myCoordinatorLayout), "cannot upload more than one file of same extension", Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                        // Only an identical path (distance 0) counts as the same file. For
                        // example, "/a/cert.png" and "/a/cert.jpg" are distinct.
                        int levenshteinDistance = Utility.getInstance().getLevenshteinDistance(attachedFiles.get(z).getFilename(),
                                srcPath);
                        if (levenshteinDistance == 0) {
                            Snackbar.make(getActivity().findViewById(R.id.myCoordinatorLayout), "File already attached", Snackbar.LENGTH_SHORT).show();
                            isFileAlreadyAttached = true;
                            break;
                        }
                    }
                    // Setting lastPickedPath here is what makes onActivityResult start the upload
                    // for this file.
                    if (!isFileAlreadyAttached) {
                        lastPickedPath = srcPath;
                        attachedFiles.add(new AttachedFiles(srcPath));
                    }
                } else {
                    lastPickedPath = srcPath;
                    attachedFiles.add(new AttachedFiles(srcPath));
                }
            }
        } catch (Exception e) {
            // Any exception is only logged. The list keeps whatever state it had reached when the
            // exception was thrown.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Order matters here: initializeViews creates the attachment lists, and setUpRecyclerView
     * creates the category adapter that the category response fills, before initialApiCalls sends
     * the first requests.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentAddMerchantBinding.inflate(inflater, container, false);

        initializeViews();
        setClickListeners();
        setUpRecyclerView();
        initialApiCalls();
        return binding.getRoot();
    }

    /**
     * Cancelling the tasks and clearing the lists means a later view starts with no attachments.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mGstAsyncTask != null)
            mGstAsyncTask.cancel(true);
        if (mBankDetailsAsyncTask != null)
            mBankDetailsAsyncTask.cancel(true);

        attachedGstCert.clear();
        attachedBankDetails.clear();

    }

    /**
     * Only categories and states are loaded at first. Cities are requested once a state is picked,
     * and areas once a city is picked.
     */
    private void initialApiCalls() {
        merchantCatApiCall();
        listOfStateApi();
    }

    /**
     * The lists must exist before any result, cancel tap or response touches them.
     */
    private void initializeViews() {

        attachedGstCert = new ArrayList<>();
        attachedBankDetails = new ArrayList<>();

    }

    /**
     * Sends one encoded attachment. Its tag names the kind, GST certificate or bank details, by
     * which the response and error handlers match it back.
     */
    private void callUploadImageApi(String encodedImg, boolean isGst) {
        // A task that finishes after the fragment has been detached has no context, so its upload
        // is dropped.
        if (getContext() == null) {
            return;
        }
        String base_url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "inspectionfileupload";
        HashMap<String, String> postDataParams = new HashMap<>();
        postDataParams.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        postDataParams.put("ClientSecret", "ClientSecret");
        postDataParams.put("foldertype", "4");
        postDataParams.put("type", "0");
        postDataParams.put("img", encodedImg);
        // The tag is the only link between this request and its reply. volleyResponse and
        // errorResponse compare it against these same two strings.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), isGst ? "GST_CERTIFICATE_UPLOAD" : "BANK_DETAILS_UPLOAD",
                base_url, postDataParams, this, null, null, 0, null);
    }

    /**
     * Called only from the city spinner after mCityId is set. It sends both ids, so the area list
     * belongs to the chosen state and city.
     */
    private void listOfAreaApi() {
        String base_url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getAreaMastList";
        HashMap<String, String> postDataParams = new HashMap<>();
        postDataParams.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        postDataParams.put("ClientSecret", "secretefile");
        postDataParams.put("stateid", mStateId);
        postDataParams.put("cityid", mCityId);
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "LIST_OF_AREA",
                base_url, postDataParams, this, null, null, 0, null);
    }

    private void listOfCityApi() {
        String base_url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getCityMastList";
        HashMap<String, String> postDataParams = new HashMap<>();
        postDataParams.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        postDataParams.put("ClientSecret", "secretefile");
        postDataParams.put("stateid", mStateId);
        // The tag is spelled with a digit zero in "0F", and volleyResponse compares against the
        // same spelling, so the two must change together.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "LIST_0F_CITY",
                base_url, postDataParams, this, null, null, 0, null);
    }

    private void listOfStateApi() {
        String base_url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getStateMastGstar";
        HashMap<String, String> postDataParams = new HashMap<>();
        postDataParams.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        postDataParams.put("ClientSecret", "ClientSecret");
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "LIST_0F_STATE",
                base_url, postDataParams, this, null, null, 0, null);
    }

    /**
     * Its reply fills the category grid through adapter.addAllItems.
     */
    private void merchantCatApiCall() {
        if (getContext() == null) {
            return;
        }
        String base_url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getGetmerchantCatList";
        HashMap<String, String> postDataParams = new HashMap<>();
        postDataParams.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        postDataParams.put("ClientSecret", "ClientSecret");
        postDataParams.put("slno", "0");
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "MERCHANT_CATEGORY_LIST_API",
                base_url, postDataParams, this, null, null, 0, null);
    }

    public static AddMerchantFragment newInstance() {
        return new AddMerchantFragment();
    }

    /**
     * Launches the camera only when both Utility checks return true and some app can handle
     * ACTION_IMAGE_CAPTURE. If the image file cannot be created, nothing is launched and nothing
     * is shown.
     */
    private void openCameraIntent() {

        if (getActivity() == null) {
            return;
        }
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Utility.getInstance().CheckCameraPerm(getActivity(), "camera") && Utility.getInstance().CheckStoragePerm(getActivity(), "storage")) {
            if (pictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create a file to store the image
                File photoFile = null;
                try {
                    photoFile = FileUtilsKt.createImageFile(getActivity());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Continue only if the file was successfully created
                if (photoFile != null) {

                    // Stored before launch, so that onActivityResult can check the file and record
                    // it under this path.
                    pictureImagePath = photoFile.getAbsolutePath();

                    // The authority string must match a FileProvider declared in the app manifest,
                    // or getUriForFile throws.
                    this.outputFileUri = FileProvider.getUriForFile(getActivity(),
                            "com.valrovex.goldmedal.executiveapp.provider",
                            photoFile);

                    // With EXTRA_OUTPUT set, the camera writes the full image into the URI, and
                    // the result intent does not carry the image.
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                    startActivityForResult(pictureIntent, CAMERA_REQUEST);
                }
            }
        }
    }

    /**
     * Opens the gallery only when the Utility storage check returns true.
     */
    private void openChooserIntent() {
        if (Utility.getInstance().CheckStoragePerm(this.getContext(), "storage")) {
            performFileSearch();
        }
    }

    /**
     * Offers a camera or gallery choice. Tapping an item only records it, and OK starts the chosen
     * flow. Cancel starts nothing, so isGstCertificate may have changed without any pick.
     */
    private void openDialog() {
        String[] items = {"Camera", "Gallery"};
        final android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(getContext());
        dialogBuilder.setTitle("Select Option");
        // The second argument preselects the last choice, because checkedUploadMethod is kept
        // between openings.
        dialogBuilder.setSingleChoiceItems(items, checkedUploadMethod, (dialog, item) -> {
            // item selected logic
            checkedUploadMethod = item;
        });
        dialogBuilder.setPositiveButton("OK", (dialog, id) -> {
            // The choice is matched by its label, so renaming an item in items would send it to
            // the gallery branch.
            if (items[checkedUploadMethod].equals("Camera")) {
                openCameraIntent();
            } else {
                openChooserIntent();
            }
            dialog.dismiss();
        });
        dialogBuilder.setNegativeButton("Cancel", (dialog, id) -> dialog.dismiss());

        android.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shows a toast for every failed request, whatever its tag.
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {
        Toast.makeText(getContext(), "Server Error", Toast.LENGTH_LONG).show();
        // Only a failed attachment upload changes state: the list of the kind it was sent for is
        // cleared.
        if (tag.equals("GST_CERTIFICATE_UPLOAD")) {
            // The whole GST list is cleared, not just the file whose upload failed.
            clearGstAdapter();
        } else if (tag.equals("BANK_DETAILS_UPLOAD")) {
            clearBankDetailsAdapter();
        }
    }

    /**
     * Every reply is parsed as a JSON array whose first object holds "data", "message" and
     * "result". Tags that match no branch are ignored, and any parse error is logged.
     */
    @Override
    public void volleyResponse(String mResponse, String responseType) {
        try {
            JSONArray jsonArray = new JSONArray(mResponse);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            JSONArray dataArray = jsonObject.optJSONArray("data");
            String message = jsonObject.optString("message");
            // optBoolean gives false when "result" is absent, so a missing flag counts as failure.
            Boolean isResultValid = jsonObject.optBoolean("result");
            if (responseType.equals("MERCHANT_CATEGORY_LIST_API")) {
                if (dataArray != null) {
                    ArrayList<ExpenseMerCatList> mList = CreateDataAccess.getInstance().getMerchantCategoryList(dataArray);
                    adapter.addAllItems(mList);
                }
            } else if (responseType.equals("LIST_0F_STATE")) {
                if (dataArray != null) {
                    ArrayList<StateList> mList = CreateDataAccess.getInstance().getStateList(dataArray);
                    // A placeholder row with id "0" goes first. The adapter disables it and draws
                    // it gray, and the selection listener ignores position 0, so it only acts as a
                    // hint.
                    mList.add(0, new StateList("0", "Select State"));

                    setStateAdapter(mList);
                } else {
                    showToastMessage(message);
                }
            } else if (responseType.equals("LIST_0F_CITY")) {
                if (dataArray != null) {
                    ArrayList<CityList> mList = CreateDataAccess.getInstance().getCityMastList(dataArray);
                    mList.add(0, new CityList("Select City", "0"));
                    setCityAdapter(mList);
                } else {
                    // An empty list makes setCityAdapter remove the spinner's adapter, so no city
                    // can be picked and mCityId stays empty.
                    setCityAdapter(new ArrayList<>());
                    showToastMessage(message);
                }
            } else if (responseType.equals("LIST_OF_AREA")) {
                if (dataArray != null) {
                    ArrayList<AreaList> mList = CreateDataAccess.getInstance().getAreaMastList(dataArray);
                    mList.add(0, new AreaList("Select Area", "0"));
                    setAreaAdapter(mList);
                } else {
                    setAreaAdapter(new ArrayList<>());
                    showToastMessage(message);
                }
            } else if (responseType.equals("ADD_MERCHANT")) {
                // Success needs both a true "result" and a "data" array. The reply's "output" is
                // shown to the user, and the screen closes through the activity's back handling.
                if (isResultValid && dataArray != null) {
                    JSONObject mObject = dataArray.optJSONObject(0);
                    String mRes = mObject.optString("output");
                    showToastMessage(mRes);
                    if (jsonObject.optBoolean("result")) {
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                } else {
                    showToastMessage(message);
                }
            } else if (responseType.equals("GST_CERTIFICATE_UPLOAD") || responseType.equals("BANK_DETAILS_UPLOAD")) {
                // The server's "output" is taken as the stored file name and later sent with
                // AddMerchant as gstcertificate or bankdetails, by the kind the tag names. Each
                // new upload of a kind overwrites the previous name.
                boolean isGst = responseType.equals("GST_CERTIFICATE_UPLOAD");
                // With no "data" in the reply, the upload counts as failed and the whole list of
                // that kind is cleared.
                if (dataArray != null) {
                    JSONObject mObject = dataArray.optJSONObject(0);
                    String mRes = mObject.optString("output");
                    if (isGst) {
                        mGstCertificateUploadedFileName = mRes;
                    } else {
                        mBankDetailUploadedFileName = mRes;
                    }
                } else {
                    // The server's "message" explains why the upload failed.
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    if (isGst) {
                        clearGstAdapter();
                    } else {
                        clearBankDetailsAdapter();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the GST list and shows the attach prompt in place of the grid. The uploaded file
     * name is left as it is.
     */
    private void clearGstAdapter() {
        attachedGstCert.clear();
        binding.rvAttachmentsGst.setVisibility(View.INVISIBLE);
        binding.tvAddGstCer.setVisibility(View.VISIBLE);
    }

    /**
     * Same as clearGstAdapter, for the bank details list and its views.
     */
    private void clearBankDetailsAdapter() {
        attachedBankDetails.clear();
        binding.rvAttachmentsBank.setVisibility(View.INVISIBLE);
        binding.tvUploadBankDetails.setVisibility(View.VISIBLE);
    }

    /**
     * A path is searched in the GST list first. The bank details list is tried only when the GST
     * list holds no such file.
     */
    private void removeAttachment(String path) {
        if (!removeAttachment(attachedGstCert, mGstAdapter, this::clearGstAdapter, path))
            removeAttachment(attachedBankDetails, mBankDetailsAdapter, this::clearBankDetailsAdapter, path);
    }

    /** Removes the file named path from list; false when list holds no such file. */
    private boolean removeAttachment(ArrayList<AttachedFiles> list, AttachedFilesGridAdapter adapter, Runnable clear, String path) {
        // Only the first entry with this exact filename is removed. If that leaves the list empty,
        // the clear callback also resets the views.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFilename().equals(path)) {
                list.remove(i);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (list.isEmpty()) {
                    clear.run();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the area spinner. Position 0 is the placeholder added in volleyResponse, so it cannot
     * be picked and is drawn gray.
     */
    private void setAreaAdapter(ArrayList<AreaList> mList) {
        ArrayAdapter<AreaList> dataAdapter = new ArrayAdapter<AreaList>(getContext(), android.R.layout.simple_spinner_item, mList) {
            @Override
            public boolean isEnabled(int position) {
                // Disabling position 0 keeps the placeholder from being picked from the dropdown
                // list.
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    // Set the hint text color gray
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }
        };
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // An empty list removes the adapter, so the spinner shows nothing and no stale areas can
        // be picked.
        if (mList.size() > 0) {
           binding.tvArea.setAdapter(dataAdapter);
        } else {
           binding.tvArea.setAdapter(null);
        }
        binding.tvArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                AreaList areaList = (AreaList) adapterView.getItemAtPosition(pos);
                // A spinner reports its initial selection, position 0, when an adapter is set, and
                // the guard keeps that from setting an id.
                if (pos > 0) {
                    mAreaId = areaList.getSlNo();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fills the city spinner the same way as the area spinner. A real pick also clears the area
     * and requests areas for that city.
     */
    private void setCityAdapter(ArrayList<CityList> mList) {
        ArrayAdapter<CityList> dataAdapter = new ArrayAdapter<CityList>(getContext(), android.R.layout.simple_spinner_item, mList) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    // Set the hint text color gray
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }
        };
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (mList.size() > 0) {
           binding.etCity.setAdapter(dataAdapter);
        } else {
           binding.etCity.setAdapter(null);
        }
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                CityList cityList = (CityList) adapterView.getItemAtPosition(pos);
                // A new city empties mAreaId until an area of that city is picked, so validateData
                // cannot accept an area from the previous city.
                if (pos > 0) {
                    mCityId = cityList.getSlNo();
                    mAreaId = "";
                    listOfAreaApi();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void setClickListeners() {
        // openDialog only shows the dialog and returns, so the flag is set before the user can
        // press OK.
        binding.tvAddGstCer.setOnClickListener(view -> {
            openDialog();
            isGstCertificate = true;
        });
        binding.tvUploadBankDetails.setOnClickListener(view -> {
            openDialog();
            isGstCertificate = false;
        });
        // The merchant is sent only when every check in validateData passes.
        binding.btnSubmit.setOnClickListener(view -> {
            if (validateData()) {
                callAddMerchantApi();
            }
        });
    }

    /**
     * Sends the form and the uploaded file names. It reads selectedCategory without a null check,
     * so validateData must run first, and the button handler does that.
     */
    private void callAddMerchantApi() {
        try {
            if (getContext() != null) {
                String base_url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "AddMerchant";
                HashMap<String, String> postDataParams = new HashMap<>();
                postDataParams.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
                postDataParams.put("ClientSecret", "tripimg");
                postDataParams.put("suppliername", binding.etMerchantName.getText().toString());
                postDataParams.put("gstno", binding.etGstin.getText().toString());
                // A null text becomes an empty string instead of failing on toString.
                postDataParams.put("addline1", binding.etAddr1.getText() != null ? binding.etAddr1.getText().toString() : "");
                postDataParams.put("addline2", binding.etAddr2.getText() != null ? binding.etAddr2.getText().toString() : "");
                postDataParams.put("cityid", mCityId);
                postDataParams.put("areaid", mAreaId);
                postDataParams.put("stateid", mStateId);
                postDataParams.put("countryid", "1");
                postDataParams.put("pinno", binding.etPincode.getText().toString());
                postDataParams.put("ConcernedPerson", binding.etName.getText().toString());
                postDataParams.put("email", binding.etEmail.getText().toString());
                postDataParams.put("mobile", binding.etContactNo.getText().toString());
                // selectedCategory is the last checked grid row, set by the click handler or by
                // onBindData.
                postDataParams.put("merchanttype", selectedCategory.getSlNo());
                postDataParams.put("gstcertificate", mGstCertificateUploadedFileName);
                postDataParams.put("bankdetails", mBankDetailUploadedFileName);

                VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "ADD_MERCHANT",
                        base_url, postDataParams, this, null, null, 0, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a three-column grid of category chips in which only one chip is checked at a time.
     * The list starts empty and is filled when the category reply arrives.
     */
    private void setUpRecyclerView() {
        catLists = new ArrayList<>();
        adapter = new BaseGenericRecyclerViewAdapter<ExpenseMerCatList>(catLists) {
            @Override
            public int getViewType(int position) {
                // Every row uses the same layout, so a single view type is enough.
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                // This local binding is the row's own binding, not the fragment's field of the
                // same name.
                ItemMerchantCategoryBinding binding = ItemMerchantCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ExpenseMerchantCategoryViewHolder(binding);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, ExpenseMerCatList mItem) {
                ExpenseMerchantCategoryViewHolder catHolder = (ExpenseMerchantCategoryViewHolder) holder;

                int position1 = catHolder.getBindingAdapterPosition();
                // Colors repeat every five rows. For example, position 7 gives 7 % 5 = 2, so it
                // uses category_3.
                int i = position1 % 5;
                catHolder.itemMerchantCategoryBinding.cbCategory.setBackgroundColor
                        (getActivity().getResources().getColor(rvCategoryColorsArray[i]));
                catHolder.itemMerchantCategoryBinding.cbCategory.setText(mItem.getName());
                // When the checked row is rebound, selectedCategory is set again, so it stays in
                // step with selectedPosition.
                if (selectedPosition == catHolder.getBindingAdapterPosition()) {
                    catHolder.itemMerchantCategoryBinding.cbCategory.setChecked(true);
                    selectedCategory = mItem;
                } else {
                    catHolder.itemMerchantCategoryBinding.cbCategory.setChecked(false);
                }
                // A tap redraws the previously checked row, which unchecks it, then records and
                // redraws the new one. Only those two rows are notified, not the whole grid.
                catHolder.itemView.setOnClickListener(view -> {
                    if (selectedPosition >= 0)
                        notifyItemChanged(selectedPosition);
                    selectedPosition = catHolder.getBindingAdapterPosition();
                    selectedCategory = mItem;
                    notifyItemChanged(selectedPosition);
                });
            }
        };
        binding.rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvCategory.setAdapter(adapter);
    }

    /**
     * Runs the checks in form order and stops at the first failure, showing a message and focusing
     * the field where possible. The email is not checked, and the category check focuses nothing.
     */
    private boolean validateData() {

        if (binding.etMerchantName.getText().toString().isEmpty()) {
            showToastMessage("Please enter merchant name");
            binding.etMerchantName.requestFocus();
            return false;
        }
        if (!validateGstinNo()) {
            binding.etGstin.requestFocus();
            return false;
        }
        // An empty field gets the same message as a malformed number.
        if (binding.etContactNo.getText().toString().isEmpty() || !validateMobileNumber()) {
            showToastMessage("Please enter valid contact no.");
            binding.etContactNo.requestFocus();
            return false;
        }
        // The check runs only when getText is non-null. A null text lets this step pass.
        if (binding.etAddr1.getText() !=null && binding.etAddr1.getText().toString().isEmpty()) {
            showToastMessage("Please enter Address Line 1");
            binding.etAddr1.requestFocus();
            return false;
        }
       // These ids start empty and are set only when a row above position 0 is picked, and are
       // emptied again when a parent spinner gets a new pick.
       if (mStateId.isEmpty()) {
            showToastMessage("Please select a state.");
           binding.tvState.requestFocus();
            return false;
        }
        if (mCityId.isEmpty()) {
            showToastMessage("Please select a city.");
            binding.etCity.requestFocus();
            return false;
        }
        if (mAreaId.isEmpty()) {
            showToastMessage("Please select a area.");
            binding.tvArea.requestFocus();
            return false;
        }
        if (binding.etPincode.getText().toString().isEmpty()) {
            showToastMessage("Please enter Pincode");
            binding.etPincode.requestFocus();
            return false;
        }

        if (binding.etName.getText().toString().isEmpty()) {
            showToastMessage("Please enter person name");
            binding.etName.requestFocus();
            return false;
        }
        // Checked last, because the category grid has no field that can take focus.
        if (selectedCategory == null) {
            showToastMessage("Please select a category");
            return false;
        }
        return true;
    }

    /**
     * Builds a JSON array with one {extension, img} object per GST file, where img is the stored
     * Base64 text. It returns "" when the list is empty.
     */
    private String uploadGstCertificate() {
        if (!attachedGstCert.isEmpty()) {
            JSONArray arrayImages = new JSONArray();
            try {
                for (int i = 0; i < attachedGstCert.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    // Keeps the part after the last slash. For example, "/a/b/cert.pdf" gives
                    // "cert.pdf".
                    String fileName = attachedGstCert.get(i).getFilename().substring(attachedGstCert.get(i).getFilename().lastIndexOf("/") + 1);
                    // Keeps the part after the last dot, so "cert.pdf" gives "pdf". A name with no
                    // dot yields index -1 + 1 = 0, so the whole name is used.
                    jsonObject.put("extension", fileName.substring(fileName.lastIndexOf(".") + 1));
                    jsonObject.put("img", attachedGstCert.get(i).getEncryptedFile());
                    arrayImages.put(jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return arrayImages.toString();
        } else {
            return "";
        }
    }


    /**
     * Same as uploadGstCertificate, for the bank details list.
     */
    private String uploadBankDetail() {
        if (!attachedBankDetails.isEmpty()) {
            JSONArray arrayImages = new JSONArray();
            try {
                for (int i = 0; i < attachedBankDetails.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    String fileName = attachedBankDetails.get(i).getFilename().substring(attachedBankDetails.get(i).getFilename().lastIndexOf("/") + 1);
                    jsonObject.put("extension", fileName.substring(fileName.lastIndexOf(".") + 1));
                    jsonObject.put("img", attachedBankDetails.get(i).getEncryptedFile());
                    arrayImages.put(jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return arrayImages.toString();
        } else {
            return "";
        }
    }

    /**
     * True only for non-empty text that matches Android's EMAIL_ADDRESS pattern.
     */
    private boolean validateEmail() {
        return !TextUtils.isEmpty(binding.etEmail.getText().toString()) &&
                Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText().toString()).matches();
    }

    /**
     * Accepts ten digits starting with 6 to 9. They may be preceded by +91, 91, 091 or 0091,
     * optionally followed by a dash with spaces around it, or by a single 0. For example,
     * "+91-9876543210" and "09876543210" pass, while "+91 9876543210" fails because spaces are
     * allowed only around a dash.
     */
    private boolean validateMobileNumber() {
        String PATTERN =
                "^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$";
        return binding.etContactNo.getText().toString().matches(PATTERN);
    }

    /**
     * An empty GSTIN gets a toast. A GSTIN that is too short or does not start with two digits
     * gets the example dialog. Any longer text passes.
     */
    private boolean validateGstinNo() {
        String gstNo = binding.etGstin.getText().toString();
        if (!gstNo.isEmpty()) {
            // Fewer than 15 characters fails, as does a first pair that is not all digits. For
            // example, "29GGGGG1314R9Z6" has 15 characters and starts with "29", so it passes.
            if (gstNo.length() < 2 || gstNo.length() < 15 || !TextUtils.isDigitsOnly(gstNo.substring(0, 2))) {
                showDialog();
                return false;
            }
        } else {
            showToastMessage("Please enter GST Number");
            return false;
        }
        return true;
    }

    /**
     * Reuses the dialog_travel_custom layout. It sets the message, hides the remarks input and
     * wires OK to dismiss.
     */
    private void showDialog() {
        AlertDialog dialog = new MaterialAlertDialogBuilder(getActivity(), R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
                .setView(R.layout.dialog_travel_custom)
                .show();
        // Not cancelable, so the OK button is the only way to close the dialog.
        dialog.setCancelable(false);
        TextView mTextView = dialog.findViewById(R.id.tv_message);
        if (mTextView != null) {
            mTextView.setText("Please enter valid GSTIN Number \n Ex: 29GGGGG1314R9Z6");
            mTextView.setTextSize(13);
        }
        Button mButton = dialog.findViewById(R.id.btn_ok);
        TextInputLayout mLayout = dialog.findViewById(R.id.til_remarks);
        // Each view is looked up by id and may be absent from the layout, so each one is
        // null-checked before use.
        if (mLayout != null) {
            mLayout.setVisibility(View.GONE);
        }
        if (mButton != null) {
            mButton.setOnClickListener(view -> dialog.dismiss());
        }
    }

    /**
     * ACTION_PICK on the external images URI limits the pick to gallery images. The result arrives
     * as READ_REQUEST_CODE.
     */
    private void performFileSearch() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, READ_REQUEST_CODE);
    }

    private void showToastMessage(String responseMsg) {
        Toast.makeText(getContext(), responseMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the state spinner. Unlike the city and area spinners, it always sets an adapter,
     * because it is only called with a list that holds the placeholder.
     */
    private void setStateAdapter(ArrayList<StateList> mList) {
        ArrayAdapter<StateList> dataAdapter = new ArrayAdapter<StateList>(getContext(), android.R.layout.simple_spinner_item, mList) {
            @Override
            public boolean isEnabled(int position) {
                // Disabling position 0 keeps the "Select State" placeholder from being picked.
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    // Set the hint text color gray
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }
        };
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting the adapter selects position 0, which the listener ignores.
        binding.tvState.setAdapter(dataAdapter);
        binding.tvState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                StateList stateList = (StateList) adapterView.getItemAtPosition(pos);
                // A new state empties both the city and area ids and requests its cities. The city
                // spinner keeps its old rows until that reply arrives, but validateData still
                // refuses to submit because mCityId is empty.
                if (pos > 0) {
                    mStateId = stateList.getSlNo();
                    mCityId = "";
                    mAreaId = "";
                    listOfCityApi();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

}
