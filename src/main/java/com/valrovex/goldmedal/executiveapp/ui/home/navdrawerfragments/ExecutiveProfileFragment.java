/*
 * Shows the signed-in executive's profile, filled from the stored login data, and lets them change
 * the profile picture, start the password or MPIN change, dial listed numbers, pick home and
 * office addresses and choose a hierarchy-or-own "view as" setting. A picked or captured image is
 * Base64-encoded and shown as a preview; it is saved to the "profilePicture" preferences only
 * after the user confirms. Network replies come back through volleyResponse and errorResponse and
 * are routed by task name ("ValidateCIN" or "ADDRESS INFO"). Address picks arrive later as local
 * broadcasts, handled by mMessageReceiver, which is registered in onResume and unregistered in
 * onDestroy.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.GetExecutiveData;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;
import com.valrovex.goldmedal.executiveapp.data.model.ExecAddressInfoModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.googlemaps.AutocompleteSearchPlacesActivity;
import com.valrovex.goldmedal.executiveapp.ui.login.OtpActivity;
import com.valrovex.goldmedal.executiveapp.ui.mpin.SetMpinActivity;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExecutiveProfileFragment extends Fragment implements View.OnClickListener, VolleyResponse {

    FirebaseAnalytics firebaseAnalytics;
    /**
     * Loaded in onCreateView and used there only to decide whether the "view as" row is shown.
     */
    ArrayList<DealerListData> dealers;
    RelativeLayout viewAsLayout, profileLayout, changePasswordLayout, changeMpinLayout;
    CircleImageView roundedImageView;
    SharedPreferences myPrefs;
    TextView profileNameTxt, date_of_joining_txt, desig_txt, lastLogin_txt, dob_txt, homeBranch_txt, workarea_txt, reportingTo_txt, email_txt, execMob_txt, immediateHead_txt, immediateHeadMob_txt;
    TextView homeAddressText, officeAddressText;
    private MaterialButton mButtonHomeAddress;
    private MaterialButton mButtonOfficeAddress;
    private RadioGroup radioGroupViewBy;
    private RadioButton radio_Heirarchy, radio_Own;
    /**
     * These request codes are how onActivityResult tells a camera result from a gallery result, so
     * the two values must stay different.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Holds the most recently captured or picked image and is overwritten on each pick, whether or
     * not the user confirms it.
     */
    Bitmap finalBitmap = null;
    /**
     * Set in showView and later sent as the CIN in validateCIN and passed on to OtpActivity, so
     * showView must run before the password row can be used.
     */
    String userLogId = "";
    /**
     * Set in onAttach to the host activity; the broadcast receiver uses it to turn coordinates
     * into an address.
     */
    private Context mContext;

    public ExecutiveProfileFragment() {
    }

    /**
     * Posts the executive's serial number; volleyResponse handles the reply under the task name
     * "ADDRESS INFO", compared there with case-sensitive equals, so both strings must match
     * exactly.
     */
    private void apiExecutiveAddressInfo() {
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi()+"ListAddressLatLonExeAdd";
        HashMap<String, String> params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        params.put("ClientSecret","YOUR_CLIENT_SECRET");
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(),
                "ADDRESS INFO", url, params, this,
                null, null,
                0, null);
    }

    private void cameraIntent() {
        // With no output URI, the camera returns only a small thumbnail bitmap in the "data"
        // extra, which onCaptureImageResult reads.
        Intent pictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(pictureIntent, REQUEST_CAMERA);
    }

    private void galleryIntent() {
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser lets the user pick any image provider; the picked content URI comes back as
        // data.getData() in onActivityResult.
        startActivityForResult(Intent.createChooser(galleryIntent, "Select File"), SELECT_FILE);
    }

    public static ExecutiveProfileFragment newInstance() {
        return new ExecutiveProfileFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick leaves the preview and stored
        // picture unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * The preview is updated before confirmation; if the user answers "No", Profileconfirmation
     * restores the stored picture.
     */
    private void onCaptureImageResult(Intent data) {
        finalBitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 keeps the JPEG at its highest quality; the bytes are encoded with
        // Base64.DEFAULT, the same flag later used to decode them.
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String _base64 = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        roundedImageView.setImageBitmap(finalBitmap);
        Profileconfirmation(_base64);
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                // Loads the picked image at its full size, and PNG encoding is lossless, so the
                // stored string can be far larger than the one for a camera thumbnail.
                finalBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                String _base64 = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);

                roundedImageView.setImageBitmap(finalBitmap);
                Profileconfirmation(_base64);

            } catch (IOException e) {
                // On a read failure the error is only logged; no preview or confirmation dialog
                // appears.
                e.printStackTrace();
            }
        }
    }

    private void selectImage() {
        // The click handler below matches the tapped entry by its label text, so these strings and
        // the comparisons must change together.
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    // When the permission check returns false, no intent is started here; the user
                    // has to tap the option again.
                    if (Utility.getInstance().CheckCameraPerm(getContext(), "camera")) {
                        cameraIntent();
                    }
                } else if (items[item].equals("Choose from Library")) {
                    if (Utility.getInstance().CheckStoragePerm(getContext(), "storage")) {
                        galleryIntent();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Binds every view, fills the profile fields from the login data and restores the saved
     * picture; onCreateView calls it before using any of these fields.
     */
    private void showView(View view) {

        viewAsLayout = view.findViewById(R.id.rlViewAsView);
        profileLayout = view.findViewById(R.id.rvProfile);
        changePasswordLayout = view.findViewById(R.id.rvChangePassword);
        changeMpinLayout = view.findViewById(R.id.rlChangeMpin);
        roundedImageView = view.findViewById(R.id.imgprofile);
        profileNameTxt = view.findViewById(R.id.tvProfileName);
        homeAddressText = view.findViewById(R.id.tvHomeAddress);
        officeAddressText = view.findViewById(R.id.tvOfficeAddress);
        mButtonHomeAddress = view.findViewById(R.id.mButtonHomeAddress);
        mButtonOfficeAddress = view.findViewById(R.id.mButtonOfficeAddress);
        date_of_joining_txt = view.findViewById(R.id.tvDateOfJoining);
        desig_txt = view.findViewById(R.id.tvDesignation);
        lastLogin_txt = view.findViewById(R.id.tvLastLogin);
        dob_txt = view.findViewById(R.id.tvDOB);
        workarea_txt = view.findViewById(R.id.tvWorkingArea);
        reportingTo_txt = view.findViewById(R.id.tvReportingTo);
        email_txt = view.findViewById(R.id.tvEmailID);
        execMob_txt = view.findViewById(R.id.tvProfileExctMob);
        immediateHead_txt = view.findViewById(R.id.tvImmediateHead);
        immediateHeadMob_txt = view.findViewById(R.id.tvImmdHeadNumber);
        homeBranch_txt = view.findViewById(R.id.tvHomeBranch);

        radioGroupViewBy = view.findViewById(R.id.radioGroupViewBy);
        radio_Heirarchy= view.findViewById(R.id.radio_Heirarchy);
        radio_Own= view.findViewById(R.id.radio_Own);

        userLogId = Utility.getInstance().getLoginData(getContext()).getUserlogid();
        profileLayout.setOnClickListener(this);
        changePasswordLayout.setOnClickListener(this);
        changeMpinLayout.setOnClickListener(this);
        mButtonHomeAddress.setOnClickListener(this);
        mButtonOfficeAddress.setOnClickListener(this);

        // Emptycheck shows "Not Available" for any blank value.
        profileNameTxt.setText(Emptycheck(Utility.getInstance().getLoginData(getContext()).getUsernm()));
        // A joining date of exactly "01-01-1900" is shown as not available; the date of birth
        // below gets the same treatment.
        if (Utility.getInstance().getLoginData(getContext()).getJoiningDate().equals("01-01-1900")) {
            date_of_joining_txt.setText(R.string.str_not_avail);
        } else {
            date_of_joining_txt.setText(Emptycheck(Utility.getInstance().getLoginData(getContext()).getJoiningDate()));
        }
        desig_txt.setText(Emptycheck(Utility.getInstance().getLoginData(getContext()).getDesignation()));
        lastLogin_txt.setText(Emptycheck(Utility.getInstance().getLoginData(getContext()).getLastLogin()));
        if (Utility.getInstance().getLoginData(getContext()).getDOB().equals("01-01-1900")) {
            dob_txt.setText(R.string.str_not_avail);
        } else {
            dob_txt.setText(Emptycheck(Utility.getInstance().getLoginData(getContext()).getDOB()));
        }
        homeBranch_txt.setText(Emptycheck(Utility.getInstance().getLoginData(getContext()).getBranchnm()));
        workarea_txt.setText(Emptycheck(Utility.getInstance().getLoginData(getContext()).getWorkingArea()));
        reportingTo_txt.setText(Emptycheck(Utility.getInstance().getLoginData(getContext()).getExHead()));
        email_txt.setText(Emptycheck(Utility.getInstance().getLoginData(getContext()).getUserEmailId()));
        execMob_txt.setText(Emptycheck(Utility.getInstance().getLoginData(getContext()).getExMobile()));
        immediateHead_txt.setText(Emptycheck(Utility.getInstance().getLoginData(getContext()).getImmediateHead()));
        immediateHeadMob_txt.setText(Emptycheck(Utility.getInstance().getLoginData(getContext()).getImmediateHeadMob()));

        // Only non-blank numbers are underlined, coloured and made clickable, so a blank number,
        // which displays as "Not Available", never gets a click listener and is never passed to
        // the dialer.
        if (!Utility.getInstance().getLoginData(getContext()).getExMobile().trim().equalsIgnoreCase("")) {
            execMob_txt.setPaintFlags(execMob_txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            execMob_txt.setTextColor(getResources().getColor(R.color.goldmedalAccent));
            execMob_txt.setOnClickListener(this);

        }
        if (!Utility.getInstance().getLoginData(getContext()).getImmediateHeadMob().trim().equalsIgnoreCase("")) {
            immediateHeadMob_txt.setPaintFlags(immediateHeadMob_txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            immediateHeadMob_txt.setTextColor(getResources().getColor(R.color.goldmedalAccent));
            immediateHeadMob_txt.setOnClickListener(this);
        }

        // An empty stored string means no picture was saved, and the layout's default image stays;
        // any decoding failure is swallowed with the same result.
        myPrefs = getContext().getSharedPreferences("profilePicture", Context.MODE_PRIVATE);
        try {
            if (!myPrefs.getString("dp", "").equals("")) {
                byte[] decode = Base64.decode(myPrefs.getString("dp", ""), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                roundedImageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the login id as the CIN with the SalesExecutive category; volleyResponse handles the
     * reply under "ValidateCIN".
     */
    private void validateCIN() {
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi()+
                Utility.getInstance().getInitialAPIData(getContext()).getValidateCIN();
        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", userLogId);
        params.put("Category", "SalesExecutive");
        params.put("ClientSecret","YOUR_CLIENT_SECRET");
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(),
                "ValidateCIN", url, params, this,
                null, null,
                0, null);
    }

    /**
     * Only a blank or whitespace-only value is replaced: "  " becomes "Not Available", while " abc
     * " is returned as is, untrimmed.
     */
    public String Emptycheck(String txt_string) { // used to check if fetched values are empty or not
        String empty = "";
        if (txt_string.trim().equalsIgnoreCase("")) {
            txt_string = empty + "Not Available";
        }
        return txt_string;
    }

    /**
     * "yes" saves the picture and updates the profile_image view found in the host activity,
     * outside this fragment's own layout; "No" puts the stored picture, or the default user
     * drawable, back on the preview. The dialog is not cancelable, so the user must choose one of
     * the two buttons.
     */
    public void Profileconfirmation(final String _base64) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setMessage("Are you sure, You want to change Profile image?");
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Clearing drops every key in the "profilePicture" file before the new value is
                // written; both edits are applied in order, so the put lands after the clear.
                myPrefs.edit().clear().apply();
                myPrefs.edit().putString("dp", _base64).apply();
                CircleImageView dp = getActivity().findViewById(R.id.profile_image);
                // Reads back from the preferences the value just written, so the activity's image
                // shows what was saved.
                byte[] decode = Base64.decode(myPrefs.getString("dp", ""), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                dp.setImageBitmap(bitmap);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When no valid picture is stored, decodeByteArray yields null and the default
                // drawable is used instead.
                byte[] decode = Base64.decode(myPrefs.getString("dp", ""), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                if (bitmap != null) {
                    roundedImageView.setImageBitmap(bitmap);
                } else {
                    roundedImageView.setImageResource(R.drawable.user);
                }
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
    }

    /**
     * Receives "custom-event-name" local broadcasts carrying LATITUDE, LONGITUDE and
     * isAddressForOffice, shows the address found for those coordinates and relabels the matching
     * button to EDIT.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A detached fragment cannot resolve resources, so the broadcast is ignored until the
            // fragment is added.
            if (!isAdded()) {
                return;
            }

            String latitude = intent.getStringExtra("LATITUDE");
            String longitude = intent.getStringExtra("LONGITUDE");
            boolean isForOffice = intent.getBooleanExtra("isAddressForOffice", false);

            // Both coordinates must be non-empty; a missing office flag defaults to false, so the
            // address is treated as the home address.
            if (!latitude.isEmpty()&&!longitude.isEmpty()){
                if (isForOffice) {

                    officeAddressText.setVisibility(View.VISIBLE);
                    officeAddressText.setText(Utility.getInstance().getAddressFromLatLong(mContext, Double.parseDouble(latitude), Double.parseDouble(longitude)));
                    mButtonOfficeAddress.setText("EDIT");
                    mButtonOfficeAddress.setIcon(getResources().getDrawable(R.drawable.ic_edit));

                } else {

                    homeAddressText.setVisibility(View.VISIBLE);
                    homeAddressText.setText(Utility.getInstance().getAddressFromLatLong(mContext, Double.parseDouble(latitude), Double.parseDouble(longitude)));
                    mButtonHomeAddress.setText("EDIT");
                    mButtonHomeAddress.setIcon(getResources().getDrawable(R.drawable.ic_edit));
                }
            }
        }
    };


    @Override
    public void errorResponse(VolleyError error, String onTaskName) {
        // Shown for a failure of any request, whichever task name it carries.
        Toast.makeText(getContext(), "OOPS Something went wrong.... Please try again", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stores the activity rather than the context argument; the receiver uses it as the
        // context for finding addresses.
        mContext = getActivity();
    }

    @Override
    public void onClick(View view) {

        // Clicks are routed by comparing view identity against the fields bound in showView.
        if (view == profileLayout) {
            selectImage();
        } else if (view == changePasswordLayout) {
            validateCIN();
        } else if (view == changeMpinLayout) {
            // The MPIN screen is started with an empty login response and "LeftMenu" as its
            // caller.
            Intent mpinIntent = new Intent(getContext(), SetMpinActivity.class);
            mpinIntent.putExtra("LoginResponse", "");
            mpinIntent.putExtra("CallFrom", "LeftMenu");
            startActivity(mpinIntent);
        } else if (view == execMob_txt) { //To DIAL EXECUTIVE MOBILE NUMBER

            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            // The number is taken from the displayed text.
            Utility.getInstance().dial(getContext(), execMob_txt.getText());
        } else if (view == immediateHeadMob_txt) { // To DIAL HEAD MOBILE NUMBER
            // Dials the text as shown; a blank number never reaches this branch because showView
            // sets no listener for it.
            Utility.getInstance().dial(getContext(), immediateHeadMob_txt.getText());
        } else if (view == mButtonHomeAddress) {
            // The same isAddressForOffice key is read by mMessageReceiver to decide which address
            // to update.
            startActivity(new Intent(getContext(), AutocompleteSearchPlacesActivity.class)
                    .putExtra("isFromProfile", true)
                    .putExtra("isAddressForOffice", false));
        } else if (view == mButtonOfficeAddress) {
            startActivity(new Intent(getContext(), AutocompleteSearchPlacesActivity.class)
                    .putExtra("isFromProfile", true)
                    .putExtra("isAddressForOffice", true));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_profile, container, false);



        // ButterKnife binding runs before showView, which finds its views with findViewById
        // itself.
        ButterKnife.bind(this, rootView);

        Utility.getInstance().screenRetentionAnalytics(getActivity(), 41);
        showView(rootView);
        String exCode = Utility.getInstance().getLoginData(getActivity()).getExecSlno();

        // "View as" is only shown when the executive has own dealers
        boolean hideViewAs = true;
        // The row stays visible only if some dealer's executive id equals the user's own code;
        // with code "E12", a single dealer with id "E12" shows it, while a null list or no match
        // hides it.
        dealers = new GetExecutiveData().Dealer(getActivity());
        if (dealers != null) {
            for (int i = 0; i < dealers.size(); i++) {
                if (dealers.get(i).getDealerExctID().equals(exCode)) {
                    hideViewAs = false;
                    break;
                }
            }
        }

        if(hideViewAs){
            viewAsLayout.setVisibility(View.GONE);
        }

        // With nothing saved yet, the "viewas" preference defaults to the hierarchy view.
        final SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("viewas", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        boolean isHeirarchy= sharedPreferences.getBoolean("isHeirarchy", true);

        // The initial check is set before the listener is attached, so restoring the saved choice
        // does not write it back.
        if(isHeirarchy){
            radio_Heirarchy.setChecked(true);
        }else{
            radio_Own.setChecked(true);
        }

        // Each change is saved at once; only the hierarchy button stores true, and any other
        // checked id stores false.
        radioGroupViewBy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId==R.id.radio_Heirarchy){
                    editor.putBoolean("isHeirarchy", true);
                }else{
                    editor.putBoolean("isHeirarchy", false);
                }
                editor.apply();
            }
        });

        // The address request is sent each time the view is created, so the buttons and texts
        // always reflect the server's data.
        apiExecutiveAddressInfo();

        return rootView;
    }


    @Override
    public void onResume() {
        // Unregistering first keeps repeated resumes from registering the receiver twice; it then
        // stays registered while the fragment is paused behind the address picker, until
        // onDestroy.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("custom-event-name"));
        super.onResume();
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // Analytics starts only after super.onResume has run.
        firebaseAnalytics.setCurrentScreen(getActivity(), "MY PROFILE SCREEN", null);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Override
    public void volleyResponse(String result, String onTaskName) {
        // Replies are routed by task name, case-insensitively for "ValidateCIN" and
        // case-sensitively for "ADDRESS INFO".
        if (onTaskName.equalsIgnoreCase("ValidateCIN")) {
            JSONArray jsonArray = null;
            JSONObject jsonObject = null;
            try {
                // A parse failure leaves one or both of these null, and the generic error toast is
                // shown below.
                jsonArray = new JSONArray(result);
                jsonObject = (JSONObject) jsonArray.get(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonArray != null && jsonObject != null) {
                if (onTaskName.equalsIgnoreCase("ValidateCIN")) {
                    // The OTP screen opens only when result is true and the message is empty; a
                    // non-empty message is shown as a toast instead, and a false result gets the
                    // generic toast.
                    if (jsonObject.optBoolean("result")) {
                        if (jsonObject.optString("message", "").length() == 0) {
                            JSONArray dataArray = jsonObject.optJSONArray("data");
                            JSONObject dataObject = dataArray.optJSONObject(0);
                            Intent intent = new Intent(getContext(), OtpActivity.class);
                            // The email and mobile number come from the first entry of "data" and
                            // default to empty strings when missing.
                            intent.putExtra("EmailID", dataObject.optString("email", ""));
                            intent.putExtra("MobileNo", dataObject.optString("mobile", ""));
                            intent.putExtra("Header", "changePassword");
                            intent.putExtra("ExecutiveCode",userLogId);
                            startActivity(intent);
                        } else {
                            Toast.makeText(getContext(),
                                    jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "OOPS Something went wrong.... Please try again", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(getContext(), "OOPS Something went wrong.... Please try again", Toast.LENGTH_SHORT).show();
            }

        } else if (onTaskName.equals("ADDRESS INFO")){
            try {
                // Only the first address record is used; each address is shown only when both of
                // its coordinates are non-empty, and the server's stored address text is displayed
                // as is, without any lookup from coordinates.
                JSONArray jsonArray = new JSONArray(result);
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                final JSONArray dataJArray = jsonObject.optJSONArray("data");
                final boolean results = jsonObject.optBoolean("result");
                final String msg = jsonObject.optString("message");
                // When result is false or data is missing, the address buttons keep their layout
                // defaults and nothing is shown to the user.
                if (results) {
                    if (dataJArray != null) {
                        ArrayList<ExecAddressInfoModel> addressInfoModels = CreateDataAccess.getInstance().getExecutiveAddressList(dataJArray);

                        if (addressInfoModels.size()>0){
                            String officeLat = addressInfoModels.get(0).getOfficelat();
                            String officeLon = addressInfoModels.get(0).getOfficelan();
                            String officeAdd = addressInfoModels.get(0).getOfficeadd();
                            String homeLat = addressInfoModels.get(0).getHomelat();
                            String homeLon = addressInfoModels.get(0).getHomelan();
                            String homeAdd = addressInfoModels.get(0).getHomeadd();

                            if (!officeLat.isEmpty() && !officeLon.isEmpty()) {
                                officeAddressText.setVisibility(View.VISIBLE);
                                officeAddressText.setText(officeAdd);
                                mButtonOfficeAddress.setText("EDIT");
                                mButtonOfficeAddress.setIcon(getResources().getDrawable(R.drawable.ic_edit));
                            }
                            if (!homeLat.isEmpty() && !homeLon.isEmpty()) {
                                homeAddressText.setVisibility(View.VISIBLE);
                                homeAddressText.setText(homeAdd);
                                mButtonHomeAddress.setText("EDIT");
                                mButtonHomeAddress.setIcon(getResources().getDrawable(R.drawable.ic_edit));
                            }

                        }
                    }

                }

            } catch (JSONException e) {
                // Malformed JSON is only logged, leaving both addresses hidden.
                e.printStackTrace();
            }
        }
    }

}
