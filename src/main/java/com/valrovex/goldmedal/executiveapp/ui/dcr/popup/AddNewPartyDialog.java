/*
 * A dialog for adding a new party. It collects a category and an area, picked from autocomplete
 * lists loaded from the server, along with company, name, mobile and address text and an optional
 * card photo taken with the camera. onCreateDialog builds the form, prefills text from the
 * arguments and requests the category/area list, and volleyResponse attaches the autocomplete
 * adapters when that list arrives. onResume replaces the Save and Reset button handlers so that
 * failed validation or a reset keeps the dialog open. A captured photo is decoded, scaled and
 * Base64-encoded in a background task whose output lands in a field sent by the save request, and
 * a successful save reply reports the new organisation id to the registered callback.
 */
package com.valrovex.goldmedal.executiveapp.ui.dcr.popup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.FileUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.ImageUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DcrPartyData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnPartySaveCallback;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.GenericAutoCompleteSearchAdapter;
import com.google.android.material.textfield.TextInputEditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This dialogFragment is used to add a new party
 */

public class AddNewPartyDialog extends DialogFragment implements VolleyResponse {

    private String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private OnPartySaveCallback mCallback;
    private Context mContext;
    private AppCompatAutoCompleteTextView mAutoCompleteCategory;
    /**
     * Set only by picking a category suggestion and cleared by Reset. Typing text without picking
     * a suggestion leaves it unchanged, so Save checks both this id and the field text.
     */
    private String mCategoryId = "";
    private AppCompatAutoCompleteTextView mAutoCompleteArea;
    private DcrPartyData mObjPartyData;
    /**
     * Set only by picking an area suggestion, in the same way as mCategoryId. The added "Others"
     * entry gives it the value "0", which still passes the non-empty check.
     */
    private String mAreaId = "";
    private TextInputEditText editTextCompany;
    private TextInputEditText editTextName;
    private TextInputEditText editTextMobile;
    private TextInputEditText editTextAddress;
    /**
     * Absolute path of the file created for the camera output. The image task checks only whether
     * it is empty and reads the picture through mImageUri.
     */
    private String pictureImagePath = "";
    /**
     * Base64 JPEG sent as the "img" parameter. It stays empty when no photo has been processed
     * since creation or the last Reset.
     */
    private String mBase64String = "";
    private Uri mImageUri;
    private ImageView imgCard;
    private AlertDialog mDialog;
    /**
     * Most recent image task. Save refuses to proceed until it has finished, and Reset cancels it.
     */
    private ClsUploadAttachmentAsync mImageTask;

    /**
     * Starts with an empty DcrPartyData so the field is non-null before the category/area reply
     * replaces it.
     */
    public AddNewPartyDialog() {
        mObjPartyData = new DcrPartyData();
    }

    /**
     * Posts the executive id to the combined category/area endpoint. The tag "CATEGORY/AREA LIST"
     * is what volleyResponse and errorResponse use to tell this reply apart from the save reply.
     */
    private void apiDCRCategories() {
        String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + Utility.getInstance().getInitialAPIData(mContext).getDcrCatandAreaList();
        HashMap<String, String> map = new HashMap<>();
        map.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        map.put("ClientSecret", "YOUR_CLIENT_SECRET");

        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "CATEGORY/AREA LIST", url, map, this, null, null, 0, null);
    }

    /**
     * The ids come from the autocomplete selections rather than the visible text. Any tag other
     * than the category/area one sends the reply down the save branch of volleyResponse.
     */
    private void apiSendPartyDetailsToServer() {
        String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() + Utility.getInstance().getInitialAPIData(mContext).getOrganation();
        HashMap<String, String> map = new HashMap<>();
        map.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        map.put("CatId", mCategoryId);
        map.put("CompanyName", editTextCompany.getText().toString());
        map.put("Name", editTextName.getText().toString());
        map.put("MobileNo", editTextMobile.getText().toString());
        map.put("Address", editTextAddress.getText().toString());
        map.put("AreaId", mAreaId);
        map.put("ClientSecret", "YOUR_CLIENT_SECRET");
        map.put("img", mBase64String);

        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "ORG LIST", url, map, this, null, null, 0, null);
    }

    /**
     * Network errors on the save request show a message; errors on the category/area request are dropped.
     */
    @Override
    public void errorResponse(VolleyError volleyError, String tag) {
        // Any tag but the list tag counts as a save failure. The context check skips the toast
        // once the fragment has been detached.
        if (!"CATEGORY/AREA LIST".equals(tag) && mContext != null) {
            Toast.makeText(mContext, "Unable to save party, please try again", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 4 matches the camera launch in the upload click listener. A cancelled
        // capture starts no task, so any earlier encoded image stays in place. Each accepted
        // capture starts a new task and stores it in mImageTask.
        if ((requestCode == 4) && (resultCode == Activity.RESULT_OK)) {
            (mImageTask = new ClsUploadAttachmentAsync(pictureImagePath)).execute();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for network calls, toasts, keyboard hiding and the content resolver used by the
        // image task.
        this.mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.add_party_items, null);

        mAutoCompleteCategory = view.findViewById(R.id.spinnerCategory);
        mAutoCompleteArea = view.findViewById(R.id.spinnerArea);
        editTextCompany = view.findViewById(R.id.editTextCompany);
        editTextName = view.findViewById(R.id.editTextName);
        editTextMobile = view.findViewById(R.id.editTextMobile);
        editTextAddress = view.findViewById(R.id.editTextAddress);
        AppCompatTextView upload = view.findViewById(R.id.txtUploadCard);
        imgCard = view.findViewById(R.id.imgCard);

        builder.setView(view);
        builder.setTitle(R.string.add_party);

        // The request runs each time the dialog is built. Its reply arrives later, so the
        // dropdowns have no suggestions until volleyResponse attaches the adapters.
        apiDCRCategories();

        //Prefill fields from the arguments
        Bundle bundle = this.getArguments();
        // A missing key yields null, which leaves that text field empty.
        if (bundle != null) {
            editTextCompany.setText(bundle.getString("Company Name"));
            editTextName.setText(bundle.getString("name"));
            editTextMobile.setText(bundle.getString("mobileNumber"));
            editTextAddress.setText(bundle.getString("address"));
        }

        // Provisional listeners; volleyResponse registers equivalent ones again once the adapters
        // exist.
        mAutoCompleteCategory.setOnItemClickListener((parent, view1, position, id) -> {
            DcrPartyData.CategoryData catData = (DcrPartyData.CategoryData) parent.getItemAtPosition(position);
            mCategoryId = catData.getCatid();


            //Hiding keyboard
            Utility.getInstance().hideKeyboard(mContext);
        });

        mAutoCompleteArea.setOnItemClickListener((parent, view1, position, id) -> {
            DcrPartyData.AreaData area = (DcrPartyData.AreaData) parent.getItemAtPosition(position);
            mAreaId = area.getAreaid();

            //Hiding keyboard
            Utility.getInstance().hideKeyboard(mContext);
        });

        // These empty listeners only make the buttons appear. AlertDialog would dismiss on any of
        // these clicks, so onResume replaces the Save and Reset handlers on the created buttons.
        builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing. The click is handled in onResume.
            }
        }).setNeutralButton(R.string.reset, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Do nothing. The click is handled in onResume.
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Kept so the save reply in volleyResponse can dismiss it.
        mDialog = builder.create();

        upload.setOnClickListener(view12 -> {
            // Both permission helpers must return true, otherwise this click launches nothing.
            if (Utility.getInstance().CheckCameraPerm(requireContext(), "camera") && Utility.getInstance().CheckStoragePerm(requireContext(), "storage")) {
                Intent captureImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (captureImage.resolveActivity(mContext.getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        // A failure to create the file is swallowed and leaves photoFile null, so
                        // the camera is not started.
                        photoFile = FileUtilsKt.createImageFile(mContext);
                    } catch (IOException ignored) {

                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        pictureImagePath = photoFile.getAbsolutePath();
                        // The authority must match a FileProvider declared under that name, or
                        // getUriForFile throws. The camera writes the full-size image to this URI
                        // instead of returning a thumbnail.
                        mImageUri = FileProvider.getUriForFile(mContext, "com.valrovex.goldmedal.executiveapp.provider", photoFile);
                        captureImage.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                        // Code 4 is the value onActivityResult checks before starting the image
                        // task.
                        startActivityForResult(captureImage, 4);
                    }
                }
            }
        });

        return mDialog;
    }

    /**
     * Overriding onResume method
     * So that clicking positive or neutral button won't dismiss the dialog
     */
    @Override
    public void onResume() {
        super.onResume();

        AlertDialog alertDialog = (AlertDialog) getDialog();
        if (alertDialog != null) {

            // Setting the listener on the shown button replaces AlertDialog's default click
            // handling, so Reset no longer dismisses the dialog.
            Button resetButton = alertDialog.getButton(Dialog.BUTTON_NEUTRAL);
            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reset clears the ids, every text field, the encoded image and the preview,
                    // and cancels a running image task so its image does not come back.
                    // pictureImagePath and mImageUri stay as they are until the next capture
                    // overwrites them.
                    if (mImageTask != null) {
                        // cancel(false) lets the background work finish but skips onPostExecute,
                        // so the old encoded string and preview are not written back after the
                        // reset.
                        mImageTask.cancel(false);
                    }
                    mCategoryId = "";
                    mAreaId = "";

                    mAutoCompleteArea.setText("");
                    mAutoCompleteCategory.setText("");
                    editTextCompany.setText("");
                    editTextName.setText("");
                    editTextMobile.setText("");
                    editTextAddress.setText("");

                    mBase64String = "";
                    imgCard.setImageBitmap(null);
                }
            });

            Button positive = alertDialog.getButton(Dialog.BUTTON_POSITIVE);
            positive.setOnClickListener(view -> {
                // Checks run in a fixed order: category, area, company, name, mobile, address,
                // mobile length, then image. The first failure shows a toast and the dialog stays
                // open.
                if (!mCategoryId.isEmpty() && !mAutoCompleteCategory.getText().toString().isEmpty()) {
                    if (!mAreaId.isEmpty() && !mAutoCompleteArea.getText().toString().isEmpty()) {
                        if (editTextCompany.getText().toString().isEmpty()) {
                            Toast.makeText(mContext, "Please enter company name", Toast.LENGTH_SHORT).show();
                        } else if (editTextName.getText().toString().isEmpty()) {
                            Toast.makeText(mContext, "Please enter name", Toast.LENGTH_SHORT).show();
                        } else if (editTextMobile.getText().toString().isEmpty()) {
                            Toast.makeText(mContext, "Please enter mobile no", Toast.LENGTH_SHORT).show();
                        } else if (editTextAddress.getText().toString().isEmpty()) {
                            Toast.makeText(mContext, "Please enter address", Toast.LENGTH_SHORT).show();
                        } else if (!(editTextMobile.getText().toString().length() > 6 && editTextMobile.getText().toString().length() <= 13)) {
                            Toast.makeText(mContext, "Please enter valid mobile no", Toast.LENGTH_SHORT).show();
                        } else if (mImageTask != null && mImageTask.getStatus() != AsyncTask.Status.FINISHED) {
                            // mBase64String is set only when the image task finishes.
                            Toast.makeText(mContext, "Please wait, the image is being processed", Toast.LENGTH_SHORT).show();
                        } else {
                            // The dialog closes without waiting for the reply. The outcome arrives
                            // later in volleyResponse or errorResponse, which still use this
                            // fragment's fields.
                            apiSendPartyDetailsToServer();
                            // Allowing state loss lets the dismiss go through even after the
                            // activity has saved its state.
                            dismissAllowingStateLoss();
                        }
                    } else {
                        Toast.makeText(mContext, "Please select area", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, getString(R.string.str_select_category), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Without a listener, a successful save still clears the fields but notifies no one.
     */
    public void setListener(OnPartySaveCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void volleyResponse(String output, String tag) {
        // Both replies are read as a JSON array whose first object carries result, message and a
        // data array.
        JSONObject obj, object;
        try {
            JSONArray jsonArray = new JSONArray(output);
            obj = jsonArray.optJSONObject(0);
            boolean result = obj.optBoolean("result");
            String message = obj.optString("message");
            JSONArray job = obj.optJSONArray("data");
            // An exact tag match routes to list handling, and every other tag is treated as the
            // save reply.
            if (tag.equals("CATEGORY/AREA LIST")) {
                if (result) {
                    if (job != null) {
                        object = job.optJSONObject(0);

                        // The first element of data is parsed into the category and area lists for
                        // the two dropdowns.
                        mObjPartyData = CreateDataAccess.getInstance().getPartyFields(object);
                        if (mObjPartyData.getCatdata() != null) {
                            //calling AutoCompleteSearchAdapter to attach catData to autocompletetextview
                            GenericAutoCompleteSearchAdapter<DcrPartyData.CategoryData> categoryDataAdapter = new GenericAutoCompleteSearchAdapter<DcrPartyData.CategoryData>(mContext, R.layout.dropdown, mObjPartyData.getCatdata()) {
                                @Override
                                public CharSequence convertString(Object category) {
                                    return ((DcrPartyData.CategoryData) category).getPartycatnm();
                                }

                                @Override
                                public ArrayList<DcrPartyData.CategoryData> onFilter(List<DcrPartyData.CategoryData> categories, CharSequence constraint) {
                                    ArrayList<DcrPartyData.CategoryData> result = new ArrayList<>();
                                    for (DcrPartyData.CategoryData category : categories) {
                                        // Case-insensitive substring match. For example, typing
                                        // "ret" keeps a category named "Retailer".
                                        if (category.getPartycatnm().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                            result.add(category);
                                        }
                                    }
                                    return result;
                                }

                                @Override
                                public void setViews(DcrPartyData.CategoryData data, View view) {
                                    ((TextView) view.findViewById(R.id.textAutoComplete)).setText(data.getPartycatnm());
                                }
                            };

                            // Suggestions appear only after two characters have been typed.
                            mAutoCompleteCategory.setThreshold(2);
                            mAutoCompleteCategory.setAdapter(categoryDataAdapter);

                            // "Others", with id "0", is appended after the server's areas so it is
                            // always offered.
                            mObjPartyData.getAreadata().add(new DcrPartyData().new AreaData("0", "Others"));

                            GenericAutoCompleteSearchAdapter<DcrPartyData.AreaData> areaDataAdapter = new GenericAutoCompleteSearchAdapter<DcrPartyData.AreaData>(mContext, R.layout.dropdown, mObjPartyData.getAreadata()) {
                                @Override
                                public CharSequence convertString(Object areaData) {
                                    return ((DcrPartyData.AreaData) areaData).getAreanm();
                                }

                                @Override
                                public ArrayList<DcrPartyData.AreaData> onFilter(List<DcrPartyData.AreaData> areaData, CharSequence constraint) {
                                    ArrayList<DcrPartyData.AreaData> result = new ArrayList<>();
                                    for (DcrPartyData.AreaData area : areaData) {
                                        if (area.getAreanm().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                            result.add(area);
                                        }
                                    }
                                    return result;
                                }

                                @Override
                                public void setViews(DcrPartyData.AreaData areaData, View view) {
                                    ((TextView) view.findViewById(R.id.textAutoComplete)).setText(areaData.getAreanm());
                                }
                            };

                            mAutoCompleteArea.setThreshold(2);
                            mAutoCompleteArea.setAdapter(areaDataAdapter);

                            // Registered again so that picks made through the new adapters still
                            // set the ids and hide the keyboard.
                            mAutoCompleteCategory.setOnItemClickListener((parent, view1, position, id) -> {
                                DcrPartyData.CategoryData catData = (DcrPartyData.CategoryData) parent.getItemAtPosition(position);
                                mCategoryId = catData.getCatid();


                                //Hiding keyboard
                                Utility.getInstance().hideKeyboard(mContext);
                            });

                            mAutoCompleteArea.setOnItemClickListener((parent, view1, position, id) -> {
                                DcrPartyData.AreaData area = (DcrPartyData.AreaData) parent.getItemAtPosition(position);
                                mAreaId = area.getAreaid();

                                //Hiding keyboard
                                Utility.getInstance().hideKeyboard(mContext);
                            });
                        }
                    }
                }
            } else {
                if (result) {
                    if (job != null) {

                        object = job.optJSONObject(0);
                        // optString gives an empty string if the reply has no orgId.
                        String orgId = object.optString("orgId");

                        mDialog.dismiss();


                        if (mCallback != null) {
                            // The callback reads the category text and company before the fields
                            // are cleared below, so this order matters.
                            mCallback.onPartySaved(mAutoCompleteCategory.getText().toString(), editTextCompany.getText().toString(), mCategoryId, orgId);
                        }
                        mAutoCompleteArea.setText("");
                        mAutoCompleteCategory.setText("");
                        editTextCompany.setText("");
                        editTextName.setText("");
                        editTextMobile.setText("");
                        editTextAddress.setText("");
                    }
                } else {
                    // The server's message is shown when result is false. optString turns a
                    // missing message into an empty toast.
                    Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged. The user sees no message, and for the list reply the
            // dropdowns stay empty.
            e.printStackTrace();
        }
    }

    /**
     * Inner task holding the fragment. It decodes the captured photo off the main thread and hands
     * the encoded string and preview back in onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    private class ClsUploadAttachmentAsync extends AsyncTask<Integer, Integer, Bitmap> {

        /**
         * Captured when the task is created. Only its emptiness is checked, and the image itself
         * is read through mImageUri.
         */
        String imagePath;
        /**
         * Written on the background thread and read in onPostExecute on the main thread. It stays
         * null if decoding fails.
         */
        String encoded;

        ClsUploadAttachmentAsync(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        protected Bitmap doInBackground(Integer... integers) {

            Bitmap bitmap = null;

            // Runs off the main thread. The encoded image is kept in the task, and a failed decode leaves
            // bitmap null, which onPostExecute reports as an error.
            if (!imagePath.isEmpty()) {
                mContext.getContentResolver().notifyChange(mImageUri, null);
                ContentResolver cr = mContext.getContentResolver();
                Bitmap bitmapTemp;
                try {
                    bitmapTemp = MediaStore.Images.Media.getBitmap(cr, mImageUri);

                    // Two scaled copies come from the same full bitmap: the 675 one is compressed
                    // and uploaded, the 150 one is shown as the preview.
                    bitmap = ImageUtilsKt.scaleDown(bitmapTemp, 675, true);

                    //compress the image before converting to base64
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();

                    // JPEG at quality 95. NO_WRAP keeps the Base64 output on one line with no
                    // newline characters inside the form parameter.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                    byte[] byteFormat = stream.toByteArray();
                    encoded = Base64.encodeToString(byteFormat, Base64.NO_WRAP);

                    //generating a new bitmap for image view
                    bitmap = ImageUtilsKt.scaleDown(bitmapTemp, 150, true);

                } catch (IOException ignore) {
                    // When getBitmap fails, bitmap and encoded both stay null, so onPostExecute
                    // reports an error and keeps the previous image string.
                    ignore.printStackTrace();
                }
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            // Only a successful encode overwrites the field, so a failed retake leaves the earlier
            // photo's data to be sent.
            if (encoded != null) {
                mBase64String = encoded;
            }

            //do UI related operations
            if (bitmap != null) {
                //bitmap got from doInBackground here
                imgCard.setImageBitmap(bitmap);
                // Shown once the preview is set. No upload has happened yet; the encoded image is
                // sent only with Save.
                Toast.makeText(mContext, "File attached successfully", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, "An error has occurred while uploading image", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
