/*
 * Lets an executive record one expense and send it to the server, either tied to a DCR entry (when
 * the screen is started with any extras) or as an unplanned expense with category, organization,
 * date range and advance flag. onCreate picks the mode, then a chain of requests fills the
 * pickers: the expense-type list, then for unplanned expenses the categories, then the
 * organizations of the chosen category. Every reply comes back through volleyResponse and is
 * routed by the tag string sent with its request. Attachments picked from storage or taken with
 * the camera go into a display list at once and are Base64-encoded on a background task, which
 * adds the result to a second send list kept in step through an identity map. Submitting turns the
 * send list into JSON text, asks for a GST amount when there are attachments, and posts to one of
 * two endpoints; the reply's message is shown and the screen closes two seconds later.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr.expenses;

import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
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
import com.valrovex.goldmedal.executiveapp.data.model.DcrPartyData;
import com.valrovex.goldmedal.executiveapp.data.model.ExpenseTypeData;
import com.valrovex.goldmedal.executiveapp.data.model.PartyOrgModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.dcr.adapters.AttachedFilesGridAdapter;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.GenericAutoCompleteSearchAdapter;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @category To write/edit and submit expense
 * When coming to this from DCR,Expense is linked to DCR,so no need of Category,Organization and Advance fields
 */

public class ExecutiveExpensesActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener,
        AttachedFilesGridAdapter.OnCancelClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Request code for the document picker; onActivityResult matches it to run the picked file
     * through the size and duplicate checks.
     */
    public static final int READ_REQUEST_CODE = 42;
    /**
     * Request code for the camera capture; its result is read from the file at pictureImagePath,
     * not from the returned Intent.
     */
    public static final int CAMERA_REQUEST = 43;
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    /**
     * Tags sent with each request and handed back to volleyResponse and errorResponse;
     * volleyResponse maps them to cases 0 to 4, so a new request needs a new tag and a new case.
     */
    private static final String EXPENSE_TYPE = "EXPENSE_TYPE";
    private static final String EXPENSE_CATEGORY = "EXPENSES_CATEGORY";
    private static final String EXPENSE_ORG_LIST = "EXPENSES_ORG_LIST";
    private static final String EXPENSES_DCR = "EXPENSES_DCR";
    private static final String EXPENSE_UNPLANNED = "EXPENSE_UNPLANNED";
    private AppCompatEditText edtAmt;
    private AppCompatButton btnSubmit;
    /**
     * Rebuilt in onActivityResult each time a file is added; onCancelClick and onPostExecute call
     * notifyDataSetChanged on it, and both can only run after an attachment was added and this
     * adapter assigned.
     */
    AttachedFilesGridAdapter attachedFilesAdapter;
    private LinearLayout mAdvanceLinearLayout, mDateContainer;
    private AppCompatAutoCompleteTextView mAutoCompleteCategory, mAutoCompleteOrganization;
    private AppCompatSpinner mExpenseTypeSpinner;
    private ImageView ivCamera,ivAttachment;
    private AppCompatCheckBox mAdvanceCheckbox;
    private RecyclerView mGridRecyclerView;
    /**
     * The first list holds one entry per attachment shown in the grid, built from its path; the
     * second holds only entries whose encoding finished, built from extension and Base64 text, and
     * is what uploadImagePdf sends. They can differ in length and order because encoding finishes
     * asynchronously.
     */
    private ArrayList<AttachedFiles> arylst_attched_files, arylst_send_attched_files;
    /**
     * Links each display entry to its encoded entry by object identity, so two display entries
     * built from the same path stay separate keys; filled in onPostExecute and emptied in
     * onCancelClick.
     */
    private final IdentityHashMap<AttachedFiles, AttachedFiles> sendFileByDisplay = new IdentityHashMap<>();
    /**
     * Content URI of the file the camera writes into; the background task reads the photo back
     * through it.
     */
    private Uri outputFileUri;
    /**
     * In unplanned mode mCategoryId and mOrgId stay empty until a dropdown pick, which is what the
     * submit check tests; in DCR mode onCreate sets them from the extras with "0" as fallback.
     * mExpenseId "0" and mStatement "Insert" are sent as they are unless the extras mark an edit.
     */
    private String pictureImagePath = "", mCategoryId = "", mOrgId = "", mDcrId = "0", mExpenseId = "0",mStatement="Insert",mExpenseType = "";
    private TextView tvFromDate, tvToDate, tvDcrDate;
    private LinearLayout mFromToDateContainer;
    private RelativeLayout rlDcrDate;
    /**
     * Both start at the moment the screen is created, so the date range defaults to today; each
     * picker writes into one of them so they bound each other.
     */
    private Calendar calFromDate = Calendar.getInstance(), calToDate = Calendar.getInstance();
    /**
     * Dates kept in the month/day/year order that is posted, while the TextViews show
     * day/month/year.
     */
    private String mDcrDate = "", mFromDate = "", mToDate = "";


    /**
     * True when started with any extras; it chooses the DCR endpoint, hides the advance and
     * date-range inputs, and skips the category and organization checks and requests.
     */
    private boolean isExpenseFromDCR;

    /**
     * Requests the category list; called only from the expense-type reply in unplanned mode, and
     * its reply (case 1) sets up the category search box.
     */
    private void apiDCRCategories() {
        String url = Utility.getInstance().getInitialAPIData(this).getBaseApi() +
                Utility.getInstance().getInitialAPIData(this).getDcrCatandAreaList();
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        params.put("ClientSecret", CLIENT_SECRET);
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, EXPENSE_CATEGORY, url, params, this, null, null, 0, null);
    }

    /**
     * Requests organizations for the category in mCategoryId, so it must run after a category is
     * picked; its reply (case 2) fills, or hides, the organization box.
     */
    private void apiOrgList() {
        String url = Utility.getInstance().getInitialAPIData(this).getBaseApi() +
                Utility.getInstance().getInitialAPIData(this).getDcrOrganationList();
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        params.put("CatId", mCategoryId);
        params.put("ClientSecret", CLIENT_SECRET);
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, EXPENSE_ORG_LIST, url, params, this, null, null, 0, null);
    }

    /**
     * First request of the chain, sent from onCreate in both modes; its reply fills the
     * expense-type spinner and, in unplanned mode, starts the category request.
     */
    private void apiExpenseType() {
        String url = Utility.getInstance().getInitialAPIData(this).getBaseApi() +
                Utility.getInstance().getInitialAPIData(this).getExpenseType();
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        params.put("ClientSecret", CLIENT_SECRET);
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, EXPENSE_TYPE, url, params, this, null, null, 0, null);
    }

    /**
     * Posts an expense not tied to a DCR, using the picked category, organization, date range and
     * advance flag. invoiceImage is the JSON text from uploadImagePdf, or empty when nothing is
     * attached.
     */
    private void apiSubmitExpensesUnplanned(String invoiceImage, String gstInvoiceAmt) {
        String url = Utility.getInstance().getInitialAPIData(this).getBaseApi() +
                Utility.getInstance().getInitialAPIData(this).getUnplannedExpensesExecutive();
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        params.put("ClientSecret", CLIENT_SECRET);
        params.put("CatId", mCategoryId);
        params.put("OrgId", mOrgId);
        params.put("FromDate", mFromDate);
        params.put("ToDate", mToDate);
        params.put("ExpenseType", mExpenseType);
        params.put("ExpenseAmt", edtAmt.getText().toString());
        // Only an empty string or exactly "0" gives "0"; "250" gives "1", and so does "0.00",
        // since the text is compared rather than parsed.
        params.put("IsGstInvoice",
                !gstInvoiceAmt.isEmpty()
                        && !gstInvoiceAmt.equals("0")
                        ? "1" : "0");
        params.put("InvoiceImage", invoiceImage);
        params.put("GstInvoiceAmt", gstInvoiceAmt);
        params.put("ExpenceId", mExpenseId);
        params.put("Statement", mStatement);
        // Read at submit time, so the checkbox state at that moment is what is sent; in DCR mode
        // the checkbox is hidden and this method is not used.
        params.put("IsAdvance", !mAdvanceCheckbox.isChecked() ? "0" : "1");
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, EXPENSE_UNPLANNED, url, params, this, null, null, 0, null);
    }

    /**
     * Posts an expense tied to the DCR whose id and date came in the extras; it sends no category,
     * organization or advance fields.
     */
    private void apisendExpensesAfterDcrFillUp(String invoiceImage, String gstInvoiceAmt) {
        String url = Utility.getInstance().getInitialAPIData(this).getBaseApi() +
                Utility.getInstance().getInitialAPIData(this).getExpenseAfterDCRFillup();
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(this).getExecSlno());
        params.put("ClientSecret", CLIENT_SECRET);
        params.put("dcrid", mDcrId);
        params.put("ExpenseType", mExpenseType);
        // mDcrDate is in month/day/year order, whether it came from the extras conversion in
        // onCreate or from the rlDate picker.
        params.put("Date", mDcrDate);
        params.put("ExpenseAmt", edtAmt.getText().toString());
        params.put("IsGstInvoice",
                !gstInvoiceAmt.isEmpty()
                        && !gstInvoiceAmt.equals("0")
                        ? "1" : "0");
        params.put("InvoiceImage", invoiceImage);
        params.put("GstInvoiceAmt", gstInvoiceAmt);
        params.put("ExpenceId", mExpenseId);
        params.put("Statement", mStatement);
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, EXPENSES_DCR, url, params, this, null, null, 0, null);
    }

    /**
     * Must run right after setContentView and before any listener or text is set, since every
     * later step uses these fields.
     */
    private void initViews() {
        mAdvanceLinearLayout = findViewById(R.id.mAdvanceLinearLayout);
        mDateContainer = findViewById(R.id.mDateContainer);
        mFromToDateContainer = findViewById(R.id.mFromToDateContainer);
        mAutoCompleteCategory = findViewById(R.id.autoCompleteCategory);
        mAutoCompleteOrganization = findViewById(R.id.autoCompleteOrg);
        mExpenseTypeSpinner = findViewById(R.id.spinnerExpenseMode);
        edtAmt = findViewById(R.id.edtAmt);
        btnSubmit = findViewById(R.id.btnSubmit);
        ivCamera = findViewById(R.id.ivCamera);
        ivAttachment = findViewById(R.id.ivAttachment);
        mAdvanceCheckbox = findViewById(R.id.advanceCheckbox);
        mGridRecyclerView = findViewById(R.id.mGridRecyclerView);
        tvFromDate = findViewById(R.id.tvFromDate);
        tvToDate = findViewById(R.id.tvToDate);
        rlDcrDate = findViewById(R.id.rlDate);
        tvDcrDate = findViewById(R.id.tvDcrDate);
    }

    /**
     * Encodes the attachments first; with none, the expense is sent at once with an empty image
     * and GST amount "0". With attachments, a dialog asks for the GST invoice amount: No sends
     * "0", Yes sends the entered text.
     */
    private void submitExpenses() {
        String mImageBase64 = uploadImagePdf();
        if (!mImageBase64.isEmpty()) {
            View promptsView = LayoutInflater.from(this).inflate(R.layout.gst_details_popup, null);
            final EditText userInput = promptsView.findViewById(R.id.editTextDialogUserInput);
            // Created with a null positive listener; the real one is attached in onShow below.
            final AlertDialog alertD = new AlertDialog.Builder(this)
                    .setView(promptsView)
                    .setTitle("GST Invoice")
                    .setMessage(R.string.gst_invoice_alert)
                    .setPositiveButton(R.string.yes, null)
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (isExpenseFromDCR) {
                                apisendExpensesAfterDcrFillUp(mImageBase64, "0");
                            } else {
                                apiSubmitExpensesUnplanned(mImageBase64, "0");
                            }
                        }
                    }).create();
            // The positive button's listener is swapped in after the dialog shows because a
            // listener given to the builder would dismiss the dialog on every press; this way an
            // empty amount keeps it open with a toast, and it closes only after a send.
            alertD.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Button button = alertD.getButton(AlertDialog.BUTTON_POSITIVE);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String gstInvoiceAmt = userInput.getText().toString();
                            if (!gstInvoiceAmt.isEmpty()) {
                                if (isExpenseFromDCR) {
                                    apisendExpensesAfterDcrFillUp(mImageBase64, gstInvoiceAmt);
                                } else {
                                    apiSubmitExpensesUnplanned(mImageBase64, gstInvoiceAmt);
                                }
                                alertD.dismiss();
                            } else {
                                Toast.makeText(ExecutiveExpensesActivity.this, "Please Enter GST Invoice Amount", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });
            // Show alert
            alertD.show();
        } else {
            if (isExpenseFromDCR) {
                apisendExpensesAfterDcrFillUp(mImageBase64, "0");
            } else {
                apiSubmitExpensesUnplanned(mImageBase64, "0");
            }
        }
    }

    /**
     * Builds a JSON array with one object per encoded attachment, holding its extension and Base64
     * data, and returns it as text; returns an empty string when nothing has finished encoding,
     * which submitExpenses reads as no attachments. Entries still encoding or that failed are not
     * in the send list, so they are left out.
     */
    private String uploadImagePdf() {
        if (!arylst_send_attched_files.isEmpty()) {
            JSONArray ATTACH_INFO = new JSONArray();
            try {
                for (int i = 0; i < arylst_send_attched_files.size(); i++) {
                    JSONObject obj = new JSONObject();
                    // Takes the text after the last "/" and then after the last "."; for
                    // "docs/receipt.pdf" that gives "pdf". A name with no "." yields the whole
                    // name.
                    String filename = arylst_send_attched_files.get(i).getFilename().substring(arylst_send_attched_files.get(i).getFilename().lastIndexOf("/") + 1);
                    String extension = filename.substring(filename.lastIndexOf(".") + 1);
                    obj.put("extension", extension);
                    obj.put("img", arylst_send_attched_files.get(i).getEncryptedFile());
                    ATTACH_INFO.put(obj);
                }
            } catch (JSONException e) {
                // On a JSON error the array built so far is still returned.
                e.printStackTrace();
            }
            return ATTACH_INFO.toString();
        } else {
            return "";
        }
    }

    @Override
    public void errorResponse(VolleyError error, String errorTag) {
        // The same message appears for every tag, so a failed submit, type, category or
        // organization request all show as a timeout and the screen stays open.
        Snackbar.make(findViewById(R.id.myCoordinatorLayout), "Request Timed out", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These stay empty and false when the result was canceled or carries another code, so
        // nothing new is encoded.
        String mAttachFile = "";
        boolean isFromCamera = false;
        if (requestCode == READ_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // Resolves the document URI to a file path so its size and name can be checked and
                // the file read later by path.
                mAttachFile = UploadFileUtilities.getPathFromUri(this, data.getData());
                File f = new File(mAttachFile);
                // The exact byte length is checked, so anything over 2 MB, such as 2,900,000 bytes,
                // is refused.
                if (f.length() > 2L * 1024 * 1024) {
                    Toast.makeText(this, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!arylst_attched_files.isEmpty()) {
                    boolean isFileExists = false;
                    for (int i = 0; i < arylst_attched_files.size(); i++) {

                        // Compares the last three characters of each path, so a second "pdf" or a
                        // second "jpg" is refused, while "x.jpeg" and "y.jpg" end in "peg" and
                        // "jpg" and both pass. Photos from the camera skip this check.
                        String ext_attachedfile = arylst_attched_files.get(i).getFilename().substring(arylst_attched_files.get(i).getFilename().length() - 3);
                        String ext_fileaddfile = mAttachFile.substring(mAttachFile.length() - 3);
                        if (ext_attachedfile.equals(ext_fileaddfile)) {
                            Snackbar.make(findViewById(R.id.myCoordinatorLayout), "cannot upload more than one file of same extension", Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                        // Only a path identical to an already attached path counts as the same
                        // file. Clearing mAttachFile afterwards stops the encode task from
                        // starting.
                        int editDistance = Utility.getInstance().getLevenshteinDistance(arylst_attched_files.get(i).getFilename(), mAttachFile);
                        if (editDistance == 0) {
                            Snackbar.make(findViewById(R.id.myCoordinatorLayout), "File already attached", Snackbar.LENGTH_SHORT).show();
                            isFileExists = true;
                            break;
                        }
                    }
                    if (!isFileExists) {
                        arylst_attched_files.add(new AttachedFiles(mAttachFile));
                    } else {
                        mAttachFile = "";
                    }
                } else {
                    arylst_attched_files.add(new AttachedFiles(mAttachFile));
                }
            }
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            isFromCamera = true;
            // The path was stored when the capture was launched; the camera writes into that file
            // instead of returning data.
            File imgFile = new File(pictureImagePath);
            if (imgFile.exists()) {
                mAttachFile = pictureImagePath;
                arylst_attched_files.add(new AttachedFiles(mAttachFile));
            }
        }
        // Only a non-empty mAttachFile starts a task, so a refused duplicate (cleared above) or a
        // missing photo file adds nothing to encode; the grid is still rebuilt.
        if (!arylst_attched_files.isEmpty()) {
            if (!mAttachFile.isEmpty()) {
                // Constructed right after the add, so the task's displayFile picks up this new
                // entry as the last one in the list.
                new ClsUploadAttachmentAsync(mAttachFile, isFromCamera).execute();
            }
            mGridRecyclerView.setVisibility(View.VISIBLE);
            // A new adapter is made on each result; the one stored in attachedFilesAdapter is the
            // one later refreshed on cancel or failure.
            attachedFilesAdapter = new AttachedFilesGridAdapter(this, arylst_attched_files, this);
            mGridRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mGridRecyclerView.setAdapter(attachedFilesAdapter);
        }
    }

    @Override
    public void onCancelClick(int pos, AttachedFiles attachedFile, boolean isGst) {
        // The send entry is found through the display entry it was encoded from, since the two
        // lists need not match by position.
        AttachedFiles removedFile = arylst_attched_files.remove(pos);
        arylst_send_attched_files.remove(sendFileByDisplay.remove(removedFile));
        if (arylst_attched_files.isEmpty()) {
            mGridRecyclerView.setVisibility(View.INVISIBLE);
        } else {
            mGridRecyclerView.setVisibility(View.VISIBLE);
        }
        attachedFilesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAttachment:
                // The picker opens only if the storage permission helper passes; otherwise this
                // click does nothing more.
                if (Utility.getInstance().CheckStoragePerm(ExecutiveExpensesActivity.this, "storage")) {
                    performFileSearch();
                }
                break;
            case R.id.ivCamera:
                // Camera and storage permission must both pass before the capture intent is built.
                if (Utility.getInstance().CheckCameraPerm(ExecutiveExpensesActivity.this, "camera") &&
                        Utility.getInstance().CheckStoragePerm(ExecutiveExpensesActivity.this, "storage")) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Ensure that there's a camera activity to handle the intent
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        // Create the File where the photo should go
                        File photoFile = null;
                        try {
                            photoFile = FileUtilsKt.createImageFile(ExecutiveExpensesActivity.this);
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                            Toast.makeText(ExecutiveExpensesActivity.this, "Could not create image file", Toast.LENGTH_SHORT).show();
                        }
                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            // Kept for onActivityResult, which checks that this file exists after
                            // the capture.
                            pictureImagePath = photoFile.getAbsolutePath();
                            // The authority string must match the FileProvider the app declares,
                            // or getUriForFile throws.
                            outputFileUri = FileProvider.getUriForFile(ExecutiveExpensesActivity.this, "com.valrovex.goldmedal.executiveapp.provider",photoFile);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                            startActivityForResult(takePictureIntent, CAMERA_REQUEST);
                        }
                    }
                }
                break;
            case R.id.btnSubmit:
                // Unplanned expenses need a picked category and organization: both the id set by a
                // dropdown pick and non-empty text, so typing without picking fails. DCR expenses
                // skip this, since those fields were filled from the extras.
                if (!isExpenseFromDCR) {
                    if (mCategoryId.isEmpty() || mAutoCompleteCategory.getText().toString().isEmpty()) {
                        Snackbar.make(findViewById(R.id.myCoordinatorLayout), "Please Select Category", Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    if (mOrgId.isEmpty() || mAutoCompleteOrganization.getText().toString().isEmpty()) {
                        Snackbar.make(findViewById(R.id.myCoordinatorLayout), "Please Select Organization", Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Only emptiness is checked; the text is sent as typed.
                if (edtAmt.getText().toString().isEmpty()) {
                    Snackbar.make(findViewById(R.id.myCoordinatorLayout), "Please Enter Expense Amount", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                submitExpenses();
                break;
            case R.id.rlDate:
                Calendar cal2 = Calendar.getInstance();
                int year2 = cal2.get(Calendar.YEAR);
                int month2 = cal2.get(Calendar.MONTH);
                int day2 = cal2.get(Calendar.DAY_OF_MONTH);
                // The picker's month is zero-based: picking day 5 of month index 2 shows
                // "5/3/<year>" and stores "3/5/<year>".
                DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                    tvDcrDate.setText(String.format(Locale.getDefault(), "%s/%d/%d", String.valueOf(dayOfMonth), month + 1, year));
                    mDcrDate = (month + 1) + "/" + dayOfMonth + "/" + year;
                }, year2, month2, day2);
                // The DCR date is limited to a range from a fixed earliest day up to today.
                dialog.getDatePicker().setMinDate(new GregorianCalendar(2018, Calendar.JANUARY, 1).getTimeInMillis());
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                break;
            case R.id.tvFromDate:
                Calendar cal3 = Calendar.getInstance();
                int year3 = cal3.get(Calendar.YEAR);
                int month3 = cal3.get(Calendar.MONTH);
                int day3 = cal3.get(Calendar.DAY_OF_MONTH);
                // Picking a from date also moves calFromDate, which becomes the earliest day the
                // to-date picker offers.
                DatePickerDialog dialog3 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        tvFromDate.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                        calFromDate.set(year, month, dayOfMonth);
                        mFromDate = (month + 1) + "/" + dayOfMonth + "/" + year;
                    }
                }, year3, month3, day3);
                dialog3.getDatePicker().setMinDate(new GregorianCalendar(2019, Calendar.JANUARY, 1).getTimeInMillis());
                // The from date cannot be later than the current to date.
                dialog3.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
                dialog3.show();
                break;
            case R.id.tvToDate:
                Calendar cal4 = Calendar.getInstance();
                int year4 = cal4.get(Calendar.YEAR);
                int month4 = cal4.get(Calendar.MONTH);
                int day4 = cal4.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog4 = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                    tvToDate.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                    calToDate.set(year, month, dayOfMonth);
                    mToDate = (month + 1) + "/" + dayOfMonth + "/" + year;
                }, year4, month4, day4);
                // The to date cannot be before the current from date; no upper bound is set here.
                dialog4.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
                dialog4.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_executive_expenses);

        initViews();

        Toolbar toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ivCamera.setOnClickListener(this);
        ivAttachment.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        rlDcrDate.setOnClickListener(this);
        mExpenseTypeSpinner.setOnItemSelectedListener(this);


        // Created here, before any activity result or cancel click can arrive and read them.
        arylst_send_attched_files = new ArrayList<>();
        arylst_attched_files = new ArrayList<>();

        Utility.getInstance().screenRetentionAnalytics(this, 43);

        if (getIntent().getExtras() != null) {
            Bundle param = getIntent().getExtras();
            // An edit passes the expense id and statement to send; otherwise the "0" and "Insert"
            // defaults stay.
            if (param.containsKey("isExpenseEdited")) {
                mExpenseId = param.getString("ExpenseId");
                mStatement = param.getString("Statement");
            }
            mDcrId = param.getString("DcrId", "0");
            mCategoryId = param.getString("CatId", "0");
            mOrgId = param.getString("OrgId", "0");
            String mCatName = param.getString("CatName");
            String mOrgName = param.getString("OrgName");
            // Expects day, month and year joined by "-"; the split swaps the first two parts so
            // "DD-MM-YYYY" is posted as "MM/DD/YYYY", while the label keeps day/month/year with
            // "/". The value must have three parts for the indexing below.
            mDcrDate = param.getString("DcrDate", "01-01-1990");
            String[] mDcrDates = mDcrDate.split("-");
            mDcrDate = mDcrDates[1] + "/" + mDcrDates[0] + "/" + mDcrDates[2];
            tvDcrDate.setText(String.format("%s/%s/%s", mDcrDates[0], mDcrDates[1], mDcrDates[2]));
            // The category and organization boxes are dimmed and disabled and show the DCR's names
            // as HTML labels, since the expense takes them from the DCR.
            mAutoCompleteCategory.setAlpha(.5f);
            mAutoCompleteCategory.setClickable(false);
            mAutoCompleteCategory.setEnabled(false);
            mAutoCompleteCategory.setText(Html.fromHtml("<big><b>Category :</b></big> <br/>" + mCatName));
            mAutoCompleteOrganization.setAlpha(.5f);
            mAutoCompleteOrganization.setClickable(false);
            mAutoCompleteOrganization.setEnabled(false);
            mAutoCompleteOrganization.setText(Html.fromHtml("<big><b>Organization :</b></big><br />" + mOrgName));
            mAdvanceLinearLayout.setVisibility(View.GONE);
            isExpenseFromDCR = true;
        } else {
            // Unplanned mode hides the single DCR date and shows the from/to pair, seeded with
            // today's date in both the posted and the displayed format.
            mDateContainer.setVisibility(View.GONE);
            mFromToDateContainer.setVisibility(View.VISIBLE);
            mFromDate = (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.DAY_OF_MONTH) + "/" + calFromDate.get(Calendar.YEAR);
            mToDate = (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.DAY_OF_MONTH) + "/" + calToDate.get(Calendar.YEAR);
            tvFromDate.setText(calFromDate.get(Calendar.DAY_OF_MONTH) + "/" + (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.YEAR));
            tvToDate.setText(calToDate.get(Calendar.DAY_OF_MONTH) + "/" + (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.YEAR));
            tvToDate.setOnClickListener(this);
            tvFromDate.setOnClickListener(this);
        }

        // Sent in both modes; for unplanned expenses its reply starts the category request.
        apiExpenseType();

        // Sets mOrgId from the picked row; the adapter holds PartyOrgModel items set in the case 2
        // reply.
        mAutoCompleteOrganization.setOnItemClickListener((parent, view, position, id) -> {
            mOrgId = ((PartyOrgModel) parent.getItemAtPosition(position)).getOrgid();
            Utility.getInstance().hideKeyboard(this);
        });
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        mExpenseType = ((ExpenseTypeData) parent.getSelectedItem()).getSlno();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves like Back and leaves without sending anything.
        onBackPressed();
        return true;
    }

    public void performFileSearch() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        String[] mimetypes = {
                "image/*",
                "application/pdf"
        };
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(intent, READ_REQUEST_CODE);
    }

    @Override
    public void volleyResponse(String result, String tag) {
        try {
            JSONArray mResultArray = new JSONArray(result);
            JSONObject mJSONObject = mResultArray.optJSONObject(0);
            boolean mIsSuccess = mJSONObject.optBoolean("result");
            String mMessage = mJSONObject.optString("message");
            JSONArray mDataArray = mJSONObject.optJSONArray("data");

            // An unknown tag keeps -1 and matches no case, so its reply is ignored.
            int caseVal = -1;
            switch (tag) {
                case EXPENSE_TYPE:
                    caseVal = 0;
                    break;
                case EXPENSE_CATEGORY:
                    caseVal = 1;
                    break;
                case EXPENSE_ORG_LIST:
                    caseVal = 2;
                    break;
                case EXPENSES_DCR:
                    caseVal = 3;
                    break;
                case EXPENSE_UNPLANNED:
                    caseVal = 4;
                    break;
            }
            switch (caseVal) {
                case 0:
                    // The spinner is filled only on success with data; on failure nothing is shown
                    // and categories are not requested either.
                    if (mIsSuccess && mDataArray != null) {
                        if (!isExpenseFromDCR) {
                            apiDCRCategories();
                        }
                        ArrayList<ExpenseTypeData> mExpenseTypeArrayList = CreateDataAccess.getInstance().getExpenseType(mDataArray);
                        ArrayAdapter<ExpenseTypeData> dataAdapter = new ArrayAdapter<>(this,
                                android.R.layout.simple_spinner_item, mExpenseTypeArrayList);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        mExpenseTypeSpinner.setAdapter(dataAdapter);
                    }
                    break;
                case 1:
                    if (mIsSuccess && mDataArray != null) {
                        // Only the first data object is read; its category list feeds the adapter.
                        JSONObject mCategoryObj = mDataArray.optJSONObject(0);
                        DcrPartyData mDcrPartyData = CreateDataAccess.getInstance().getPartyFields(mCategoryObj);
                        GenericAutoCompleteSearchAdapter<DcrPartyData.CategoryData> categoryAdapter = new GenericAutoCompleteSearchAdapter<DcrPartyData.CategoryData>(this, R.layout.dropdown,
                                mDcrPartyData.getCatdata()) {
                            @Override
                            public void setViews(DcrPartyData.CategoryData item, View convertView) {
                                TextView autoCompleteTextView = convertView.findViewById(R.id.textAutoComplete);
                                autoCompleteTextView.setText(item.getPartycatnm());
                            }

                            @Override
                            public CharSequence convertString(Object item) {
                                return ((DcrPartyData.CategoryData) item).getPartycatnm();
                            }

                            @Override
                            public ArrayList<DcrPartyData.CategoryData> onFilter(List<DcrPartyData.CategoryData> mainList, CharSequence searchText) {
                                ArrayList<DcrPartyData.CategoryData> newFilteredSearchList = new ArrayList<>();
                                for (DcrPartyData.CategoryData obj : mainList) {
                                    // Case-insensitive substring match, so "ect" matches both
                                    // "Electrical" and "ELECTRIC".
                                    if (obj.getPartycatnm().toLowerCase().contains(searchText.toString().toLowerCase())) {
                                        newFilteredSearchList.add(obj);
                                    }
                                }
                                return newFilteredSearchList;
                            }
                        };
                        // The dropdown appears after two typed characters.
                        mAutoCompleteCategory.setThreshold(2);
                        mAutoCompleteCategory.setAdapter(categoryAdapter);
                        // Picking a category replaces mCategoryId and reloads organizations for
                        // it; mOrgId keeps the earlier pick until a new organization is chosen.
                        mAutoCompleteCategory.setOnItemClickListener((parent, view, position, id) -> {
                            mCategoryId = ((DcrPartyData.CategoryData) parent.getItemAtPosition(position)).getCatid();
                            apiOrgList();
                            Utility.getInstance().hideKeyboard(this);
                        });
                    }
                    break;
                case 2:
                    // On failure the organization box is hidden and the server message shown;
                    // success with no data leaves the box as it was.
                    if (mIsSuccess) {
                        if (mDataArray != null) {
                            mAutoCompleteOrganization.setVisibility(View.VISIBLE);
                            mAutoCompleteOrganization.requestFocus();
                            ArrayList<PartyOrgModel> mPartyORGDataArrayList = CreateDataAccess.getInstance().getPartyORGList(mDataArray);
                            GenericAutoCompleteSearchAdapter<PartyOrgModel> orgAdapter = new GenericAutoCompleteSearchAdapter<PartyOrgModel>(this, R.layout.dropdown,
                                    mPartyORGDataArrayList) {
                                @Override
                                public void setViews(PartyOrgModel item, View convertView) {
                                    TextView autoCompleteTextView = convertView.findViewById(R.id.textAutoComplete);
                                    autoCompleteTextView.setText(item.getOrgname());
                                }

                                @Override
                                public CharSequence convertString(Object item) {
                                    return ((PartyOrgModel) item).getOrgname();
                                }

                                @Override
                                public ArrayList<PartyOrgModel> onFilter(List<PartyOrgModel> mainList, CharSequence searchText) {
                                    ArrayList<PartyOrgModel> newFilteredSearchList = new ArrayList<>();
                                    for (PartyOrgModel obj : mainList) {
                                        if (obj.getOrgname().toLowerCase().contains(searchText.toString().toLowerCase())) {
                                            newFilteredSearchList.add(obj);
                                        }
                                    }
                                    return newFilteredSearchList;
                                }
                            };
                            mAutoCompleteOrganization.setThreshold(2);
                            mAutoCompleteOrganization.setAdapter(orgAdapter);
                        }
                    } else {
                        mAutoCompleteOrganization.setVisibility(View.GONE);
                        Snackbar.make(findViewById(R.id.myCoordinatorLayout), mMessage, Snackbar.LENGTH_SHORT).show();
                    }
                    break;
                case 3:
                    // Shown whatever "result" says, and the screen closes after two seconds either
                    // way, which leaves the Snackbar time to be read.
                    Snackbar.make(findViewById(R.id.myCoordinatorLayout), mMessage, Snackbar.LENGTH_SHORT).show();
                    new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            finish();
                        }
                    }.start();
                    break;
                case 4:
                    // Handled like the DCR reply: the message, then the screen closes after two
                    // seconds.
                    Snackbar.make(findViewById(R.id.myCoordinatorLayout), mMessage, Snackbar.LENGTH_SHORT).show();
                    new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            finish();
                        }
                    }.start();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Encodes one newly added attachment off the UI thread; on success it adds the result to the
     * send list and the identity map, and on refusal or read failure removes the display entry
     * again. doInBackground returns 0 on success and null when the file was refused or unreadable.
     */
    private class ClsUploadAttachmentAsync extends AsyncTask<Integer, Integer, Integer> {
        String filePath;
        boolean fromCamera;
        // The display entry added just before this task is created, and its encoded counterpart.
        final AttachedFiles displayFile = arylst_attched_files.get(arylst_attched_files.size() - 1);
        AttachedFiles encodedFile;

        ClsUploadAttachmentAsync(String filePath, boolean fromCamera) {
            this.filePath = filePath;
            this.fromCamera = fromCamera;
        }

        @Override
        protected Integer doInBackground(Integer... integers) {
            if (!filePath.isEmpty()) {
                if (fromCamera) {
                    getContentResolver().notifyChange(outputFileUri, null);
                    ContentResolver cr = getContentResolver();
                    Bitmap bitmap;
                    try {
                        // Reads the photo through the content URI saved at capture, passes it to
                        // scaleDown with 3096, and compresses it to JPEG at quality 95 before the
                        // size check.
                        bitmap = MediaStore.Images.Media.getBitmap(cr, outputFileUri);
                        bitmap = ImageUtilsKt.scaleDown(bitmap, 3096f, true);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
                        byte[] imageBytes = baos.toByteArray();
                        // Integer division truncates, so only 3 MB or more of JPEG bytes is
                        // refused. Returning null suppresses the success toast in
                        // onPostExecute.
                        long fileSizeInMB = imageBytes.length / 1024 / 1024;
                        if (fileSizeInMB > 2) {
                            // Toasts must be shown from the UI thread
                            runOnUiThread(() -> Toast.makeText(ExecutiveExpensesActivity.this, "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show());
                            return null;
                        }
                        // NO_WRAP keeps the Base64 text on a single line with no line breaks.
                        String base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                        // The extension keeps its dot, so "IMG_1.jpg" gives ".jpg".
                        String extension = filePath.substring(filePath.lastIndexOf("."));
                        // Added to the send list in onPostExecute on the UI thread, so
                        // attachments whose encoding has not finished are not sent.
                        encodedFile = new AttachedFiles(extension,
                                base64);
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(() -> Toast.makeText(ExecutiveExpensesActivity.this, "Could not read the photo", Toast.LENGTH_SHORT).show());
                        return null;
                    }
                } else {
                    File file = new File(filePath);
                    // The array is sized to the whole file; picked files were already held to 2 MB
                    // in onActivityResult, so the int cast holds.
                    byte[] bytes = new byte[(int) file.length()];
                    try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file))) {
                        buf.read(bytes, 0, bytes.length);
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(() -> Toast.makeText(ExecutiveExpensesActivity.this, "Could not read the file", Toast.LENGTH_SHORT).show());
                        return null;
                    }
                    String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
                    String extension = filePath.substring(filePath.lastIndexOf("."));
                    encodedFile = new AttachedFiles(extension,
                            base64);
                }
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // Null means the file was refused or could not be read, and a toast was already shown.
            if (integer != null && integer == 0) {
                // Skips the add if the user canceled this attachment while it was encoding, so a
                // removed entry is never sent; the success toast is still shown.
                if (encodedFile != null && arylst_attched_files.contains(displayFile)) {
                    arylst_send_attched_files.add(encodedFile);
                    sendFileByDisplay.put(displayFile, encodedFile);
                }
                Toast.makeText(ExecutiveExpensesActivity.this, "File Attached Successfully", Toast.LENGTH_SHORT).show();
            } else if (arylst_attched_files.remove(displayFile)) {
                mGridRecyclerView.setVisibility(arylst_attched_files.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                attachedFilesAdapter.notifyDataSetChanged();
            }
        }
    }

}
