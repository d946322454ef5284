/*
 * Lets an executive fill in a company, range, type, date window, remark and one attachment, and
 * posts them to a scheme-upload endpoint. When the view is created it requests the lookup lists
 * under the tag "SCHEME DETAILS". That response fills the two auto-complete fields and the type
 * spinner. Attachments come back through onActivityResult from either the document picker or the
 * camera. A background task reads and Base64-encodes the file and stores it as the only entry of
 * the attachment list, which the submit request later reads. Both network calls answer through
 * volleyResponse, which branches on the request tag.
 */
package com.valrovex.goldmedal.executiveapp.ui.others;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.AttachedFiles;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.FileUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.ImageUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.UploadFileUtilities;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.SchemeUploadDetails;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchemeUploadFragment extends Fragment implements VolleyResponse, View.OnClickListener {
    /**
     * Request codes that tell picker results from camera results in onActivityResult; the two
     * values only need to differ from each other.
     */
    public static final int READ_REQUEST_CODE = 42, CAMERA_REQUEST = 43;
    private Context mContext;
    private EditText edtFeedback;
    public TextView tvPdfName, tvFromDateValue, tvToDateValue;
    /**
     * Holds at most one attachment, because onPostExecute clears the list before adding. Submit is
     * blocked while the list is empty and sends only index 0.
     */
    private ArrayList<AttachedFiles> arylst_send_attched_files;
    /**
     * Content URI of the camera output file. It is set just before the camera is launched and read
     * again by the background task to load the photo.
     */
    private Uri outputFileUri;
    /**
     * Written by both date pickers. It becomes the To picker's minimum date only once a From date
     * has been chosen.
     */
    private Calendar minToDate = Calendar.getInstance();
    private AppCompatAutoCompleteTextView autoTextViewCompany, autoTextViewRange;
    private SchemeUploadDetails objSchemeUploadDetails;
    private NiceSpinner mTypeSpinner;
    /**
     * Type text sent on submit. It stays empty until the details response reads the spinner's
     * selected index.
     */
    private String selectedType = "";
    /**
     * Dates in month/day/year form as the server receives them. For example, day 5 of the third
     * month gives monthOfYear 2, so strFromDate becomes "3/5/" followed by the year. A From date
     * is required on submit; the To date may stay empty.
     */
    public String strFromDate = "", strToDate = "";
    /**
     * Absolute path of the file the camera writes into. onActivityResult checks that it exists
     * before attaching it.
     */
    private String pictureImagePath = "";

    /**
     * Builds the submit request from the base API plus the scheme-upload path and the current
     * field values. It is only reached from btnSubmit after validation, so the attachment list is
     * known to be non-empty.
     */
    private void apiSchemeOnSubmit() {
        String URL = Utility.getInstance().getInitialAPIData(mContext).getBaseApi()
                + Utility.getInstance().getInitialAPIData(mContext).getSchemeUploadExcutive();
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");
        params.put("CompanyName", autoTextViewCompany.getText().toString());
        params.put("RangeName", autoTextViewRange.getText().toString());
        params.put("Type", selectedType);
        params.put("FromDate", strFromDate);
        params.put("ToDate", strToDate);
        params.put("Remark", edtFeedback.getText().toString());
        // Only the first list entry is sent, which is the single attachment kept by onPostExecute.
        params.put("file", arylst_send_attched_files.get(0).getEncryptedFile());

        // The tag "SCHEME SUBMIT" must match the string volleyResponse compares against, or the
        // reply is ignored.
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(getContext(), "SCHEME SUBMIT", URL, params, this, null, null, 0, null);

    }


    public static SchemeUploadFragment newInstance() {
        return new SchemeUploadFragment();
    }

    /**
     * Fetches the company, range and type lists. The dropdowns stay empty until this response
     * arrives.
     */
    public void apiSchemeUploadDetails() {
        String URL = Utility.getInstance().getInitialAPIData(mContext).getBaseApi()
                + Utility.getInstance().getInitialAPIData(mContext).getSchemeUploaddetails();
        HashMap<String, String> params = new HashMap<>();
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");

        // The tag "SCHEME DETAILS" routes the reply to the branch in volleyResponse that fills the
        // dropdowns.
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(getContext(), "SCHEME DETAILS", URL, params, this, null, null, 0, null);

    }

    @Override
    public void errorResponse(VolleyError error, String requestFrom) {
        // Shows the raw Volley error text for either request, since both share this callback.
        Toast.makeText(mContext, error.toString(), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        String path = "";
        if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The document selected by the user won't be returned in the intent.
            // Instead, a URI to that document will be contained in the return intent
            // provided to this method as a parameter.
            // Pull that URI using resultData.getData().
            if (resultData != null) {
                Uri currentUri = resultData.getData();

                path = UploadFileUtilities.getPathFromUri(mContext, currentUri);
                // The size is checked on the original file, before any bytes are read or encoded.
                File file = new File(path);
                // The exact byte length is compared, so anything over 2 MB (2,097,152 bytes) is
                // refused.
                if (file.length() > 2L * 1024 * 1024) {
                    Toast.makeText(mContext, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show();
                    path = "";
                    // Returning here leaves any earlier attachment in place.
                    return;
                }
            }
        } else if (requestCode == CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                File imgFile = new File(pictureImagePath);
                if (imgFile.exists()) {
                    path = pictureImagePath;
                }
            }
        } else {
            path = "";
        }
        if (!path.isEmpty()) {
            // CAMERA_REQUEST selects the decode-and-recompress path. Any other non-empty path is
            // read as raw bytes.
            ClsUploadAttachmentAsync objUploadAsync = new ClsUploadAttachmentAsync(path, requestCode == CAMERA_REQUEST);
            // Reading and encoding run off the main thread; onPostExecute reports the outcome and
            // updates the list.
            objUploadAsync.execute();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles every tappable view in the layout by its id.
        switch (v.getId()) {
            case R.id.ivAttachment:
                // The picker opens only when the permission check returns true; otherwise this tap
                // does nothing further.
                if (Utility.getInstance().CheckStoragePerm(getContext(), "storage"))
                    performFileSearch();


                break;
            case R.id.ivCamera:
                if (Utility.getInstance().CheckCameraPerm(getContext(), "camera")
                        && Utility.getInstance().CheckStoragePerm(getContext(), "storage")) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A null result means no app can handle image capture, and the tap has no
                    // effect.
                    if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
                        // Create the File where the photo should go
                        File photoFile = null;
                        try {
                            // If file creation throws, photoFile stays null and the camera is not
                            // launched.
                            photoFile = FileUtilsKt.createImageFile(mContext);
                        } catch (IOException ex) {
                            // Error occurred while creating the File

                        }
                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            // The path is saved before launch so that onActivityResult can find
                            // the written file afterwards.
                            pictureImagePath = photoFile.getAbsolutePath();
                            // The authority must match the one the app's FileProvider is
                            // registered under, or getUriForFile throws IllegalArgumentException.
                            outputFileUri = FileProvider.getUriForFile(
                                    mContext,
                                    "com.valrovex.goldmedal.executiveapp.provider",
                                    photoFile);
                            // Tells the camera app to write the full-size image into this URI
                            // instead of returning a thumbnail.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                            startActivityForResult(takePictureIntent, CAMERA_REQUEST);
                        }
                    }

                }
                break;
            case R.id.btnSubmit:
                // Checks run in this order: company, range, From date, attachment. Only the first
                // failing check shows a toast. Type, To date and remark are not validated.
                if (autoTextViewCompany.getText().toString().isEmpty()) {
                    Toast.makeText(mContext, "Please select Company", Toast.LENGTH_SHORT).show();
                } else if (autoTextViewRange.getText().toString().isEmpty()) {
                    Toast.makeText(mContext, "Please select Range", Toast.LENGTH_SHORT).show();
                } else if (strFromDate.isEmpty()) {
                    Toast.makeText(mContext, "Please select From Date", Toast.LENGTH_SHORT).show();
                } else if (arylst_send_attched_files.isEmpty()) {
                    Toast.makeText(mContext, "Please Attach Files", Toast.LENGTH_SHORT).show();
                } else {
                    apiSchemeOnSubmit();
                }
                break;

            case R.id.tvFromDateValue:
                // The dialog opens on today's date.
                final Calendar currentFromDate = Calendar.getInstance();
                int fromYear = currentFromDate.get(Calendar.YEAR);
                int fromMonth = currentFromDate.get(Calendar.MONTH);
                int fromDay = currentFromDate.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // Shown as day/month/year. One is added to the month because Calendar
                        // months start at 0.
                        tvFromDateValue.setText(String.format(Locale.getDefault(), "%s/%d/%d", String.valueOf(dayOfMonth), (monthOfYear + 1), year));
                        // Remembers the From date so the To picker can block earlier days.
                        minToDate.set(year, monthOfYear, dayOfMonth);
                        // Stored in month/day/year order for the server, unlike the on-screen
                        // text.
                        strFromDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                    }
                }, fromYear, fromMonth, fromDay);
                datePickerDialog.show();

                break;
            case R.id.tvToDateValue:
                final Calendar currentToDate = Calendar.getInstance();
                int toYear = currentToDate.get(Calendar.YEAR);
                int toMonth = currentToDate.get(Calendar.MONTH);
                int toDay = currentToDate.get(Calendar.DAY_OF_MONTH);

                final DatePickerDialog toDatePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        tvToDateValue.setText(String.format(Locale.getDefault(), "%d/%d/%d", dayOfMonth, (monthOfYear + 1), year));
                        // This also overwrites minToDate with the To date, so a later setMinDate
                        // uses whichever date was picked last in either dialog.
                        minToDate.set(year, monthOfYear, dayOfMonth);
                        strToDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;

                    }
                }, toYear, toMonth, toDay);
                // A minimum is applied only after a From date exists; before that, any day can be
                // picked.
                if (!strFromDate.isEmpty()) {
                    toDatePickerDialog.getDatePicker().setMinDate(minToDate.getTimeInMillis());
                }
                toDatePickerDialog.show();

                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which hides the search item.
        setHasOptionsMenu(true);
        // The host activity serves as the context for all requests and toasts. After a successful
        // submit it is cast to DealerScreenContainer.
        mContext = getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The host's menu must already contain action_search when this runs.
        menu.findItem(R.id.action_search).setVisible(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_scheme_upload, container, false);
        autoTextViewCompany = view.findViewById(R.id.autotvCompany);
        autoTextViewRange = view.findViewById(R.id.autotvRange);
        mTypeSpinner = view.findViewById(R.id.spinEnquiry);
        AppCompatButton btnSubmit = view.findViewById(R.id.btnSubmit);
        edtFeedback = view.findViewById(R.id.edtFeedback);
        ImageView ivAttachment = view.findViewById(R.id.ivAttachment);
        ImageView ivCamera = view.findViewById(R.id.ivCamera);
        tvPdfName = view.findViewById(R.id.tvPdfName);
        tvFromDateValue = view.findViewById(R.id.tvFromDateValue);
        tvToDateValue = view.findViewById(R.id.tvToDateValue);

        // A fresh list is created each time the view is created, so an attachment does not survive
        // view recreation.
        arylst_send_attched_files = new ArrayList<>();
        Utility.getInstance().screenRetentionAnalytics(mContext, 30);
        btnSubmit.setOnClickListener(this);
        ivAttachment.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        tvFromDateValue.setOnClickListener(this);
        tvToDateValue.setOnClickListener(this);
        // The lookup lists are requested again on every view creation.
        apiSchemeUploadDetails();
        return view;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void performFileSearch() {

        // ACTION_OPEN_DOCUMENT is the intent to choose a file via the system's file
        // browser.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

        // Filter to only show results that can be "opened", such as a
        // file (as opposed to a list of contacts or timezones)
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // "*/*" searches all documents available via installed storage providers;
        // the MIME types extra narrows this to images and PDFs.
        intent.setType("*/*");
        String[] mimetypes = {"image/*", "application/pdf"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        // The chosen document comes back to onActivityResult under READ_REQUEST_CODE.
        startActivityForResult(intent, READ_REQUEST_CODE);
    }

    @Override
    public void volleyResponse(String result, String requestFrom) {
        try {
            JSONArray responseObject = new JSONArray(result);
            JSONObject responseData = responseObject.optJSONObject(0);
            if (responseData == null) return;
            boolean resultdata = responseData.optBoolean("result");
            String message = responseData.optString("message");
            JSONArray ans = responseData.optJSONArray("data");
            if (requestFrom.equalsIgnoreCase("SCHEME DETAILS")) {
                if (resultdata) {
                    if (ans != null) {
                        // Only the first element of data is converted into the details model.
                        JSONObject schemeDetailObject = ans.optJSONObject(0);

                        objSchemeUploadDetails = CreateDataAccess.getInstance().getSchemeUploadDetails(schemeDetailObject);
                        if (objSchemeUploadDetails != null) {
                            ArrayList<String> companyNames = new ArrayList<>();
                            ArrayList<String> rangeNames = new ArrayList<>();
                            ArrayList<String> types = new ArrayList<>();
                            // The names are copied in list order, so a spinner position later
                            // indexes the same entry of getAlltype.
                            for (int i = 0; i < objSchemeUploadDetails.getAllcompanyname().size(); i++) {
                                companyNames.add(objSchemeUploadDetails.getAllcompanyname().get(i).getCompanyname());
                            }
                            for (int i = 0; i < objSchemeUploadDetails.getAllrangename().size(); i++) {
                                rangeNames.add(objSchemeUploadDetails.getAllrangename().get(i).getRangename());
                            }
                            for (int i = 0; i < objSchemeUploadDetails.getAlltype().size(); i++) {
                                types.add(objSchemeUploadDetails.getAlltype().get(i).getType());
                            }


                            ArrayAdapter<String> adapterCompany =
                                    new ArrayAdapter<>(mContext, R.layout.dropdown, companyNames);
                            // A threshold of 1 shows suggestions after a single typed character.
                            autoTextViewCompany.setThreshold(1);
                            autoTextViewCompany.setAdapter(adapterCompany);
                            ArrayAdapter<String> adapterRange =
                                    new ArrayAdapter<>(mContext, R.layout.dropdown, rangeNames);
                            autoTextViewRange.setThreshold(1);
                            autoTextViewRange.setAdapter(adapterRange);

                            mTypeSpinner.attachDataSource(types);
                            // Sets selectedType from the spinner's current index, so submit has a
                            // type even if the user never touches the spinner. This assumes
                            // getAlltype has an entry at that index.
                            int id = mTypeSpinner.getSelectedIndex();
                            selectedType = objSchemeUploadDetails.getAlltype().get(id).getType();
                            mTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The position maps directly into getAlltype because the
                                    // spinner list was built in the same order.
                                    selectedType = objSchemeUploadDetails.getAlltype().get(position).getType();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                    // nothing
                                }
                            });
                        }
                    }
                } else {
                    Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT).show();
                }
            } else if (requestFrom.equalsIgnoreCase("SCHEME SUBMIT")) {

                if (resultdata) {

                    if (ans != null) {
                        // An empty data array makes getJSONObject throw; the catch below only logs
                        // it.
                        JSONObject jsonObj = ans.getJSONObject(0);
                        String output = jsonObj.optString("ouptput");

                        Toast.makeText(mContext, output, Toast.LENGTH_LONG).show();
                        ((DealerScreenContainer) mContext).onBackPressed();
                    } else {
                        Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads and Base64-encodes the attachment off the main thread. Result 0 means attached, 1
     * means too large, 2 means the file could not be read.
     */
    private class ClsUploadAttachmentAsync extends AsyncTask<Integer, Integer, Integer> {
        String filePath;
        boolean fromCamera;
        /**
         * Set in doInBackground and read in onPostExecute. AsyncTask runs onPostExecute only after
         * doInBackground has finished.
         */
        AttachedFiles attachment;

        ClsUploadAttachmentAsync(String filePath, boolean fromCamera) {
            this.filePath = filePath;
            this.fromCamera = fromCamera;
        }

        @Override
        protected Integer doInBackground(Integer... params) {

            if (!filePath.isEmpty()) {
                if (fromCamera) {
                    // Signals a change on the output URI before the image is read back through the
                    // same ContentResolver.
                    mContext.getContentResolver().notifyChange(outputFileUri, null);
                    ContentResolver cr = mContext.getContentResolver();
                    Bitmap bitmap;
                    try {
                        // Loads the full photo from the content URI; an IOException there returns
                        // 2.
                        bitmap = MediaStore.Images.Media.getBitmap(cr, outputFileUri);
                        bitmap = ImageUtilsKt.scaleDown(bitmap, 3096, true);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // Re-encodes as JPEG at quality 95, so the attached bytes differ from the
                        // file on disk.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                        byte[] imagebyteArrayIn = stream.toByteArray();

                        // A truncating check to whole megabytes, applied to the re-encoded JPEG
                        // bytes rather than the file on disk, so a large photo can pass once
                        // compressed.
                        long sizeMB = imagebyteArrayIn.length / 1024 / 1024;
                        // Integer division truncates twice. For example, 3,000,000 bytes gives
                        // 2929 and then 2, which passes, while 3,145,728 bytes gives 3, which is
                        // refused. So images under 3 MiB are accepted.
                        if (sizeMB > 2) {
                            // Too large; reported on the main thread in onPostExecute
                            return 1;
                        }


                        // NO_WRAP produces one unbroken Base64 line with no newline characters, so
                        // it fits a single form parameter.
                        String encodedFileData = Base64.encodeToString(imagebyteArrayIn, Base64.NO_WRAP);

                        // The stored name is the text after the last '/'; for example,
                        // "/a/b/IMG_1.jpg" becomes "IMG_1.jpg". With no '/', lastIndexOf returns
                        // -1 and the whole path is kept.
                        attachment = new AttachedFiles(filePath.substring(filePath.lastIndexOf("/") + 1), encodedFileData);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return 2;
                    }

                } else {
                    File file = new File(filePath);
                    //init array with file length
                    byte[] bytesArray = new byte[(int) file.length()];

                    // Try-with-resources closes the stream whether the read succeeds or throws.
                    try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
                        bis.read(bytesArray, 0, bytesArray.length); //read file into bytes[]
                    } catch (IOException e) {
                        e.printStackTrace();
                        return 2;
                    }

                    // Uses the same single-line encoding as the camera branch.
                    String encodedFileData = Base64.encodeToString(bytesArray, Base64.NO_WRAP);

                    attachment = new AttachedFiles(filePath.substring(filePath.lastIndexOf("/") + 1), encodedFileData);
                }
            }
            // Also returned when the path is empty.
            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

            // Runs on the main thread, so the list and views can be updated here. Result 0
            // replaces any earlier attachment.
            if (result == 0) {
                arylst_send_attched_files.clear();
                arylst_send_attched_files.add(attachment);
                // Shows the attached file's name in place of the previous one.
                tvPdfName.setText(arylst_send_attched_files.get(0).getFilename());
                Toast.makeText(mContext, "File Attached Successfully", Toast.LENGTH_SHORT).show();
            } else if (result == 2) {
                Toast.makeText(mContext, "Cannot read the selected file", Toast.LENGTH_SHORT).show();
            } else {
                // Reached for result 1, the size rejection.
                Toast.makeText(mContext, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
