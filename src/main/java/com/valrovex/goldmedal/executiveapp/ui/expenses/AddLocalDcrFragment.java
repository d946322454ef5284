/*
 * Builds and submits one day's local conveyance claim. Choosing a date, or opening an existing
 * record, calls localDcrApi. The GET_LOCAL_DCR reply fills mListDateWiseSum, the visit table and
 * the form through setDCRDataFromAPI, which works out the vehicle amount in calculateClaimable and
 * the sum in calculateTotalPayable. The user then edits per-category amounts, most of them capped
 * by a balance from the server, and attaches one receipt image per category: the file is
 * Base64-encoded off the main thread, uploaded, and the returned file name is stored for the
 * category held in mImageUploadType. Submit checks each amount against its image and posts
 * everything with addLocalDcrApi, and every network reply comes back through volleyResponse, told
 * apart by its tag string.
 */
package com.valrovex.goldmedal.executiveapp.ui.expenses;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.AttachedFiles;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.FileUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.ImageUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.TaskUtilsKt;
import com.valrovex.goldmedal.executiveapp.common.UploadFileUtilities;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.Listdtwisesum;
import com.valrovex.goldmedal.executiveapp.data.model.LocalConveyance;
import com.valrovex.goldmedal.executiveapp.data.model.LocalConveyanceList;
import com.valrovex.goldmedal.executiveapp.data.model.LocalDcrConveyanceData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.databinding.DialogAmountCustomBinding;
import com.valrovex.goldmedal.executiveapp.databinding.DialogViewImageBinding;
import com.valrovex.goldmedal.executiveapp.databinding.FragmentAddLocalDcrBinding;
import com.valrovex.goldmedal.executiveapp.ui.dcr.DcrReportFragment;
import com.valrovex.goldmedal.executiveapp.ui.dcr.FillUpDCRActivity;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * As the VolleyResponse listener, it receives every reply to its own requests in volleyResponse or
 * errorResponse. The tag passed with each request ("GET_LOCAL_DCR", "ADD_LOCAL_DCR",
 * "INSPECTION_FILE_UPLOAD_LIST") is how a reply is matched back to its request.
 */
public class AddLocalDcrFragment extends Fragment implements VolleyResponse {

    /**
     * Argument key for a serialized LocalConveyanceList. It is read in onCreate and used only when
     * KEY_FROM_EDIT is true, to take the record's date and serial number.
     */
    public static final String KEY_DCR_LIST_DATA_MODEL = "dcr_list_data";
    /**
     * Argument key for a boolean. When true, onCreateView prefills the form from the passed record
     * instead of starting from today's date.
     */
    public static final String KEY_FROM_EDIT = "from_edit";

    /**
     * View binding, set in onCreateView. Every UI update below goes through it, so those methods
     * must only run while the view exists.
     */
    private FragmentAddLocalDcrBinding binding;
    /**
     * Record passed in for editing. It stays null for a new entry, and setPrefilledData reads it
     * only when mFromEdit is true.
     */
    private LocalConveyanceList mLocalConveyanceData;

    /**
     * Index into travelModes: 0 is "Personal Car" and 1 is "Bike". getModeOfTravelValue turns it
     * into the 1-based code sent to the server, and setDCRDataFromAPI turns the server's stored
     * code back by subtracting one.
     */
    private int mModeOfTravel = 0; // Default - Personal Car
    /**
     * Travel date in month/day/year order. It is sent as "date" on fetch and as "trvldt" on
     * submit. An empty value makes validateData refuse to submit.
     */
    private String mSelectedDate = "";
    /**
     * Distance strings copied from the fetched summary and posted back unchanged on submit. An
     * empty gross distance from the server becomes "0".
     */
    private String mGrossDistance = "0";
    private String mClaimableDistance = "0";
    private String mOdometerDistance = "0";
    /**
     * Vehicle amount set by calculateClaimable. It is either the lower of the distance-based and
     * odometer-based amounts, or the fixed amount when the day is fixed.
     */
    private double mClaimableAmt = 0.0;
    /**
     * Per-category amounts, one field each. They are set from the server's stored values in
     * setDCRDataFromAPI and then from the amount dialog, summed in calculateTotalPayable, and each
     * one is posted as its own request field.
     */
    private double mTrainAmt = 0.0;
    private double mMetroAmt = 0.0;
    private double mRentalCarAmt = 0.0;
    private double mBusAmt = 0.0;
    private double mAutoAmt = 0.0;
    private double mTollParkingAmt = 0.0;
    private double mOutstationAmt = 0.0;
    private double mFoodAmt = 0.0;
    private double mOtherAmt = 0.0;
    /**
     * Sum recomputed by calculateTotalPayable. A value of exactly 0 blocks submission in
     * validateData.
     */
    private double mTotalPayable = 0.0;
    /**
     * Local food allowance from the server. It is posted as "food" instead of mFoodAmt when the
     * day is fixed.
     */
    private double mFixFood = 0.0;

    /**
     * Cleared in setDCRDataFromAPI after the first reply, so the edit prompt for a passed-in
     * record is shown only once.
     */
    private boolean mFromEdit = false;

    /**
     * Serial number of the record to load and save. "0" asks for a new entry, and the Edit button
     * in showMaterialDialog replaces it with the existing record's serial number.
     */
    private String mSlNoDcr = "0";
    /**
     * Day summary from the last GET_LOCAL_DCR reply. Only element 0 is ever read. It is null until
     * the first reply, and showAmountDialog checks for that before doing anything.
     */
    private List<Listdtwisesum> mListDateWiseSum;

    /**
     * Display names for the mode picker. The array position is the value stored in mModeOfTravel,
     * and calculateClaimable compares these exact strings to choose the bike or car rate.
     */
    String[] travelModes = {"Personal Car", "Bike"};
    /**
     * Fixed-day values parsed in calculateClaimable. sameDayAmt is always added to the total.
     * localFood replaces the entered food amount when the day is fixed, and fixAmt is posted as
     * "fixamt".
     */
    private double localFood = 0, sameDayAmt = 0, fixAmt=0;
    /**
     * Set when the "already added" dialog offers Edit. The re-fetch that follows then skips that
     * prompt and fills the form instead of asking again.
     */
    private boolean mIsEditDialogueShown = false;
    /**
     * Server flag in which "0" means the claim is worked out from distance. Any other value means
     * a fixed amount. It is empty until calculateClaimable first runs, and an empty value takes
     * the fixed branch in calculateTotalPayable.
     */
    private String isFix = "";

    // Image upload variables
    private int checkedUploadMethod = 1;
    /**
     * Content URI given to the camera app as EXTRA_OUTPUT. The background encoder reads the photo
     * back through it.
     */
    private Uri outputFileUri;
    /**
     * Absolute path of the file the camera writes to. onActivityResult checks that this file
     * exists before queuing it.
     */
    private String pictureImagePath = "";
    private boolean isAttachmentImage = true;
    /**
     * Base64 text of the last encoded attachment. It is written on the AsyncTask's background
     * thread and read by callUploadImageApi after onPostExecute.
     */
    private String encodedImg = "";
    /**
     * Request code matched in onActivityResult for a photo taken with the camera.
     */
    public static final int CAMERA_REQUEST = 41;
    /**
     * Request code matched in onActivityResult for an image picked from the gallery.
     */
    public static final int READ_REQUEST_CODE = 40;
    /**
     * Attachments pending in the current upload. Paths are added in onActivityResult and encoded
     * entries in the background task. It is emptied when an upload reply arrives or the upload
     * request fails.
     */
    private ArrayList<AttachedFiles> attachedBills;
    /**
     * Category the next uploaded image belongs to. An attach icon sets it before the upload dialog
     * opens, and the upload reply reads it to decide which image-name field gets the returned
     * name.
     */
    private AmountType mImageUploadType = AmountType.TRAIN;
    // Image upload variables.

    private String mTrainImg = "";
    /**
     * Like mTrainImg above, each holds the file name the upload endpoint returned for one
     * category, or the stored name from the server. An empty string means that category has no
     * receipt.
     */
    private String mMetroImg = "";
    private String mRentalCarImg = "";
    private String mBusImg = "";
    private String mAutoImg = "";
    private String mParkingImg = "";
    private String mOutstationImg = "";
    private String mFoodImg = "";
    private String mOtherImg = "";

    public AddLocalDcrFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with no arguments, so it opens in new-entry mode for today's date.
     */
    public static AddLocalDcrFragment newInstance() {
        return new AddLocalDcrFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments mFromEdit stays false and mLocalConveyanceData stays null, which gives
        // the new-entry path.
        if (getArguments() != null) {
            mFromEdit = getArguments().getBoolean(KEY_FROM_EDIT);
            mLocalConveyanceData =
                    (LocalConveyanceList) getArguments().getSerializable(KEY_DCR_LIST_DATA_MODEL);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentAddLocalDcrBinding.inflate(inflater, container, false);
        // Listeners are attached before any data arrives. The amount dialogs guard against that by
        // returning early while mListDateWiseSum is still null.
        setClickListeners();

        // Created with each view, so attachments pending on an earlier view are dropped.
        attachedBills = new ArrayList<>();

        // Both branches end by calling localDcrApi, so the form is always filled by the
        // GET_LOCAL_DCR reply and not by local data.
        if (mFromEdit) {
            setPrefilledData();
        } else {
            setCurrentDate();
        }

        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Rebuilds the "locations covered" table from the fetched visit list: one horizontal row per
     * visit showing party name, duration, distance and transport, under a bold header row. An
     * empty list hides both the label and the table and adds nothing.
     */
    private void addLLCoveredDistance(List<LocalConveyance> list) {

        // Cleared first because every new fetch, for example after a date change, calls this
        // again. Without it the rows would pile up.
        binding.llLocationCovered.removeAllViews();
        if (list.isEmpty()) {
            binding.tvLocCovTxt.setVisibility(View.GONE);
            binding.llLocationCovered.setVisibility(View.GONE);
            return;
        } else {
            binding.tvLocCovTxt.setVisibility(View.VISIBLE);
            binding.llLocationCovered.setVisibility(View.VISIBLE);
        }

        // The header is added only when there is at least one row.
        addLLCoveredDistanceHeader();

        for (int i = 0; i < list.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(getContext());

            LinearLayout.LayoutParams lparam_ll = new LinearLayout.LayoutParams(

                    LinearLayout.LayoutParams.MATCH_PARENT,

                    LinearLayout.LayoutParams.WRAP_CONTENT);

            linearLayout.setLayoutParams(lparam_ll);

            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            TextView textView = new TextView(getContext());
            textView.setText(list.get(i).getOrgnm());
            textView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.travels_date_rounded_background, null));

            // The weights 0.6, 0.2, 0.2 and 0.2 add up to 1.2, so the name column gets 0.6/1.2 =
            // half the row width and each other column gets one sixth. The header row uses the
            // same weights so the columns line up.
            LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 0.6f);
            lparam.setMargins(0, 10, 10, 0);
            textView.setPadding(10, 6, 10, 6);
            textView.setLayoutParams(lparam);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            linearLayout.addView(textView);

            textView = new TextView(getContext());
            // The duration must parse as a whole number of minutes, for example "135" is shown as
            // "2Hrs 15mins".
            textView.setText(convertMinToHoursMins(Integer.parseInt(list.get(i).getTravelduration())));
            textView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.travels_date_rounded_background, null));

            lparam = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 0.2f);
            lparam.setMargins(0, 10, 10, 0);
            textView.setPadding(10, 6, 10, 6);
            textView.setLayoutParams(lparam);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            linearLayout.addView(textView);

            textView = new TextView(getContext());
            textView.setText(list.get(i).getTraveldistance());
            textView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.travels_date_rounded_background, null));

            lparam = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 0.2f);
            lparam.setMargins(0, 10, 10, 0);
            textView.setPadding(10, 6, 10, 6);
            textView.setLayoutParams(lparam);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            linearLayout.addView(textView);

            textView = new TextView(getContext());
            textView.setText(list.get(i).getTransport());
            textView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.travels_date_rounded_background, null));

            lparam = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 0.2f);
            // The last column has no right margin, so the row ends flush with the container's
            // edge.
            lparam.setMargins(0, 10, 0, 0);
            textView.setPadding(10, 6, 10, 6);
            textView.setLayoutParams(lparam);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            linearLayout.addView(textView);

            binding.llLocationCovered.addView(linearLayout);
        }
    }

    /**
     * Adds the bold column titles, using the same column weights and margins as the data rows in
     * addLLCoveredDistance.
     */
    private void addLLCoveredDistanceHeader() {
        LinearLayout linearLayout = new LinearLayout(getContext());

        LinearLayout.LayoutParams lparam_ll = new LinearLayout.LayoutParams(

                LinearLayout.LayoutParams.MATCH_PARENT,

                LinearLayout.LayoutParams.WRAP_CONTENT);

        linearLayout.setLayoutParams(lparam_ll);

        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView textView = new TextView(getContext());
        textView.setText(R.string.party_name_text);
        textView.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
        textView.setTextSize(12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
        lparam.setMargins(0, 10, 10, 0);
        textView.setLayoutParams(lparam);

        linearLayout.addView(textView);

        textView = new TextView(getContext());
        textView.setText(R.string.duration_txt);
        textView.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
        textView.setTextSize(12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        lparam = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        lparam.setMargins(0, 10, 10, 0);
        textView.setLayoutParams(lparam);
        linearLayout.addView(textView);

        textView = new TextView(getContext());
        textView.setText(R.string.distance_txt);
        textView.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
        textView.setTextSize(12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        lparam = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        lparam.setMargins(0, 10, 10, 0);
        textView.setLayoutParams(lparam);
        linearLayout.addView(textView);

        textView = new TextView(getContext());
        textView.setText(R.string.mode_txt);
        textView.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
        textView.setTextSize(12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        lparam = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        lparam.setMargins(0, 10, 0, 0);
        textView.setLayoutParams(lparam);
        linearLayout.addView(textView);


        binding.llLocationCovered.addView(linearLayout);
    }

    /**
     * Splits minutes with integer division and remainder. 135 gives 2 hours and 15 minutes, so
     * "2Hrs 15mins", and 45 gives 0 hours, so only "45mins". The minutes part is not zero-padded.
     */
    private String convertMinToHoursMins(int TotalMins) {
        String duration;
        int hours = TotalMins / 60; //since both are ints, you get an int
        int minutes = TotalMins % 60;

        if (hours > 0) {
            duration = (hours + "Hrs " + minutes + "mins");
        } else {
            duration = (minutes + "mins");
        }

        return duration;
    }


    private void setClickListeners() {
        // Casts the host to HomeActivity to switch the header and push the DCR report onto the
        // back stack, so this fragment must be hosted in HomeActivity.
        binding.tvViewAllTxt.setOnClickListener(v -> {
            DcrReportFragment dcrReportFragment = DcrReportFragment.newInstance();
            ((HomeActivity) getActivity()).showDefaultContent();
            ((HomeActivity) getActivity()).showHeaderNewContent("Dcr Report");
            ((HomeActivity) getActivity()).hideHamburger(true);
            ((HomeActivity) getActivity()).showBackButton(true);
            ((HomeActivity) getActivity()).addFragmentToBackStackNew(dcrReportFragment, "DCR");
        });

        // Checking "no claim" hides the claim inputs. On submit the same checkbox is sent inverted
        // as IsClaimable.
        binding.cbNoClaim.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                binding.groupNoClaim.setVisibility(View.GONE);
            } else {
                binding.groupNoClaim.setVisibility(View.VISIBLE);
            }
        });

        // Choosing a new date re-fetches the day as a new entry (see openDatePicker).
        binding.viewSelectDate.setOnClickListener(v -> openDatePicker());

        binding.tvModeOfTravel.setOnClickListener(v -> openDialog());

        // Each amount field opens the shared entry dialog with its category. The category decides
        // which balance caps the value and which field stores it.
        binding.tvTrainAmt.setOnClickListener(v -> showAmountDialog(AmountType.TRAIN));
        binding.tvMetroAmt.setOnClickListener(v -> showAmountDialog(AmountType.METRO));
        binding.tvRentalCarAmt.setOnClickListener(v -> showAmountDialog(AmountType.RENTAL_CAR));
        binding.tvBusAmt.setOnClickListener(v -> showAmountDialog(AmountType.BUS));
        binding.tvAutoAmt.setOnClickListener(v -> showAmountDialog(AmountType.AUTO));
        binding.tvParkingAmt.setOnClickListener(v -> showAmountDialog(AmountType.TOLL_PARKING));
        binding.tvOutstationAmt.setOnClickListener(v -> showAmountDialog(AmountType.OUTSTATION));

        binding.tvFoodAmt.setOnClickListener(v -> showAmountDialog(AmountType.FOOD));
        binding.tvOtherAmt.setOnClickListener(v -> showAmountDialog(AmountType.OTHER));

        // Each attach icon records its category before the Camera/Gallery prompt. The upload reply
        // uses that stored category to decide where the returned file name goes.
        binding.ivAttachTrain.setOnClickListener(v -> {
            mImageUploadType = AmountType.TRAIN;
            openUploadDialog();
        });

        binding.ivAttachMetro.setOnClickListener(v -> {
            mImageUploadType = AmountType.METRO;
            openUploadDialog();
        });

        binding.ivAttachCar.setOnClickListener(v -> {
            mImageUploadType = AmountType.RENTAL_CAR;
            openUploadDialog();
        });

        binding.ivAttachBus.setOnClickListener(v -> {
            mImageUploadType = AmountType.BUS;
            openUploadDialog();
        });

        binding.ivAttachAuto.setOnClickListener(v -> {
            mImageUploadType = AmountType.AUTO;
            openUploadDialog();
        });

        binding.ivAttachParking.setOnClickListener(v -> {
            mImageUploadType = AmountType.TOLL_PARKING;
            openUploadDialog();
        });

        binding.ivAttachOutstation.setOnClickListener(v -> {
            mImageUploadType = AmountType.OUTSTATION;
            openUploadDialog();
        });

        binding.ivAttachFood.setOnClickListener(v -> {
            mImageUploadType = AmountType.FOOD;
            openUploadDialog();
        });

        binding.ivAttachOther.setOnClickListener(v -> {
            mImageUploadType = AmountType.OTHER;
            openUploadDialog();
        });

        // Tapping a receipt row shows the image stored under that category's current file name.
        binding.llTrain.setOnClickListener(v -> openImageViewDialog(mTrainImg));
        binding.llMetro.setOnClickListener(v -> openImageViewDialog(mMetroImg));
        binding.llCar.setOnClickListener(v -> openImageViewDialog(mRentalCarImg));
        binding.llBus.setOnClickListener(v -> openImageViewDialog(mBusImg));
        binding.llAuto.setOnClickListener(v -> openImageViewDialog(mAutoImg));
        binding.llParking.setOnClickListener(v -> openImageViewDialog(mParkingImg));
        binding.llOutstation.setOnClickListener(v -> openImageViewDialog(mOutstationImg));
        binding.llFood.setOnClickListener(v -> openImageViewDialog(mFoodImg));
        binding.llOther.setOnClickListener(v -> openImageViewDialog(mOtherImg));

        // Opens FillUpDCRActivity for a manual visit entry with empty party and category values
        // and serial number "0".
        binding.tvAddMissingVisits.setOnClickListener(v ->
                startActivity(new Intent(getActivity(), FillUpDCRActivity.class)
                        .putExtra("ManualDcrEntry", true)
                        .putExtra("Header", "DCR")
                        .putExtra("OrgName", "")
                        .putExtra("Category", "")
                        .putExtra("OrgId", "")
                        .putExtra("CatId", "")
                        .putExtra("SlNo", "0"))
        );

        // Validation runs first, so nothing is posted while an amount lacks its image or the total
        // is zero.
        binding.btnSubmit.setOnClickListener(v -> {
            if (validateData()) {
                addLocalDcrApi();
            }
        });
    }

    /**
     * Edit mode. The record's date-time is converted to month/day/year for the request and to
     * day/month/year for display. The record's serial number is then used so the fetch returns
     * that record. If a conversion throws, the exception is only printed and mSelectedDate may
     * stay empty.
     */
    private void setPrefilledData() {
        try {
            String formattedDate = TaskUtilsKt.formatDateString(
                    mLocalConveyanceData.getTrvldt(),
                    "MM/dd/yyyy hh:mm:ss a",
                    "MM/dd/yyyy",
                    Locale.getDefault()
            );

            mSelectedDate = formattedDate;

            binding.tvSelectDate.setText(TaskUtilsKt.formatDateString(
                    formattedDate,
                    "MM/dd/yyyy",
                    "dd/MM/yyyy",
                    Locale.getDefault()
            ));

            mSlNoDcr = mLocalConveyanceData.getSlno();
            // Called last, after mSelectedDate and mSlNoDcr are set, because the request is built
            // from both fields.
            localDcrApi();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * New-entry mode. Starts from today's date and fetches the day with serial number "0".
     */
    private void setCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH counts from 0, hence the +1. Day and month are not zero-padded here.
        mSelectedDate = (month + 1) + "/" + day + "/" + year;
        binding.tvSelectDate.setText(TaskUtilsKt.formatDateString(
                mSelectedDate,
                "MM/dd/yyyy",
                "dd/MM/yyyy",
                Locale.getDefault()
        ));

        localDcrApi();
    }

    /**
     * Shows a date picker that starts on today and cannot go past today. A chosen date replaces
     * the current one and reloads the day's data.
     */
    private void openDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The label is built as day/month/year, while the request value on the next line
                // is month/day/year. Neither is zero-padded.
                binding.tvSelectDate.setText(day + "/" + (month + 1) + "/" + year);
                mSelectedDate = (month + 1) + "/" + day + "/" + year;
                // A new date always starts as a new entry. If a record already exists for that
                // day, the reply offers to edit it through showMaterialDialog.
                mSlNoDcr = "0";
                localDcrApi();
            }
        }, year, month, day);
        // The maximum is the current moment, so future travel dates cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Single-choice picker for the travel mode. The choice is kept in a one-element array because
     * the lambda cannot assign a local variable. It is committed to mModeOfTravel only on OK,
     * after which the claimable amount and the total are recalculated.
     */
    private void openDialog() {
        MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(getContext(), R.style.MyRounded_MaterialComponents_MaterialAlertDialog);
        builder.setTitle("Select Option");
        final int[] selectedMode = {mModeOfTravel};
        builder.setSingleChoiceItems(travelModes, mModeOfTravel, (di, i) -> selectedMode[0] = i);
        builder.setPositiveButton("OK", (di, i) -> {
            mModeOfTravel = selectedMode[0];
            // Before the first data reply mListDateWiseSum is null, so the recalculation throws.
            // The exception is caught here, leaving the new mode stored but the amounts unchanged.
            try {
                calculateClaimable();
                calculateTotalPayable();
            } catch (Exception e) {
                e.printStackTrace();
            }
            di.dismiss();
        });
        builder.setNegativeButton("Cancel", (di, i) -> di.dismiss());
        builder.show();
    }

    /**
     * Shows a receipt image in a dialog that only its Close button dismisses. The image URL is a
     * fixed storage path plus the given file name, and Glide shows no_image_icon if loading fails,
     * for example when the name is empty.
     */
    private void openImageViewDialog(String image) {
        DialogViewImageBinding dialogBinding = DialogViewImageBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog imageDialog = new MaterialAlertDialogBuilder(getActivity(), R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
                .setView(dialogBinding.getRoot())
                .show();
        imageDialog.setCancelable(false);
        String IMAGE_URL = "https://storage.example/appdata/app/base/erp/inspectionimg/" + image;

        Glide.with(this).
                load(IMAGE_URL)
                .error(R.drawable.no_image_icon)
                .into(dialogBinding.ivImage);

        dialogBinding.tvClose.setOnClickListener(v -> imageDialog.dismiss());
    }

    /**
     * Opens the amount entry dialog for one category. The category's balance from the fetched
     * summary becomes the cap shown in the message and checked on OK. Nothing opens before the
     * first data reply.
     */
    private void showAmountDialog(AmountType type) {
        if (mListDateWiseSum == null) {
            return;
        }

        DialogAmountCustomBinding dialogAmountCustomBinding = DialogAmountCustomBinding.inflate(LayoutInflater.from(getActivity()));

        final AlertDialog dialog = new MaterialAlertDialogBuilder(getActivity(), R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
                .setView(dialogAmountCustomBinding.getRoot())
                .show();
        dialog.setCancelable(false);

        // The cap is parsed from the server's balance string, for example "200.0" gives a cap of
        // 200. FOOD has no balance field and falls through to 0, but its branch in
        // validateAmountValuesAndUpdateUi never compares against the cap.
        double actualValue = 0;
        if (type == AmountType.TRAIN) {
            actualValue = Double.parseDouble(mListDateWiseSum.get(0).getTrainBalance());
        } else if (type == AmountType.METRO) {
            actualValue = Double.parseDouble(mListDateWiseSum.get(0).getMetroBalance());
        } else if (type == AmountType.RENTAL_CAR) {
            actualValue = Double.parseDouble(mListDateWiseSum.get(0).getRentalBalance());
        } else if (type == AmountType.BUS) {
            actualValue = Double.parseDouble(mListDateWiseSum.get(0).getBusBalance());
        } else if (type == AmountType.AUTO) {
            actualValue = Double.parseDouble(mListDateWiseSum.get(0).getAutoBalance());
        } else if (type == AmountType.TOLL_PARKING) {
            actualValue = Double.parseDouble(mListDateWiseSum.get(0).getTollBalance());
        } else if (type == AmountType.OUTSTATION) {
            actualValue = Double.parseDouble(mListDateWiseSum.get(0).getOutstationbalance());
        } else if (type == AmountType.OTHER) {
            actualValue = Double.parseDouble(mListDateWiseSum.get(0).getOtherBalance());
        } else {
            actualValue = 0;
        }

        final double finalActualValue = actualValue;

        // Only FOOD is shown without a limit, matching its uncapped branch in
        // validateAmountValuesAndUpdateUi.
        if (type == AmountType.FOOD) {
            dialogAmountCustomBinding.tvMessage.setText("Enter amount");
        } else {
            dialogAmountCustomBinding.tvMessage.setText("Enter amount less than or equal to Rs." + actualValue);
        }

        dialogAmountCustomBinding.ivClose.setOnClickListener(v -> dialog.dismiss());

        // The dialog closes only when the input is accepted. A number that cannot be parsed throws
        // out of the validator, is caught here, shows a toast and leaves the dialog open.
        dialogAmountCustomBinding.btnOk.setOnClickListener(v -> {
            try {
                if (validateAmountValuesAndUpdateUi(dialogAmountCustomBinding, type, finalActualValue)) {
                    dialog.dismiss();
                }
            } catch (NumberFormatException e) {
                showToast("Enter a valid amount");
            }
        });
    }

    /**
     * Stores the entered amount in the field for the given category, shows it, and recalculates
     * the total. It returns true when the dialog may close. Empty input changes nothing and
     * returns true. Above the cap, the amount is reset to 0 and false is returned.
     */
    private boolean validateAmountValuesAndUpdateUi(
            DialogAmountCustomBinding dialogAmountCustomBinding,
            AmountType type,
            double max
    ) {
        // Only a null Editable is rejected here. Empty text is handled inside each branch.
        if (dialogAmountCustomBinding.etAmount.getText() == null) {
            return false;
        }

        if (type == AmountType.TRAIN) {
            // The same pattern repeats for every category. Example with a cap of 200: entering 250
            // shows a toast, sets the amount and label to 0 and keeps the dialog open. Entering
            // 150 is stored and shown. Entering 0 also hides the receipt row and clears the image
            // name.
            if (!dialogAmountCustomBinding.etAmount.getText().toString().isEmpty()) {
                mTrainAmt = Double.parseDouble(dialogAmountCustomBinding.etAmount.getText().toString());
                // The amount is already assigned when the cap is checked, so it must be reset to 0
                // on rejection. The total is recalculated so it does not keep the rejected value.
                if (mTrainAmt > max) {
                    showToast("Enter amount less than or equal to Rs." + max);
                    mTrainAmt = 0;
                    binding.tvTrainAmt.setText("0");
                    calculateTotalPayable();
                    return false;
                } else if (mTrainAmt == 0) {
                    binding.llTrain.setVisibility(View.GONE);
                    mTrainImg = "";
                }
                // The label shows the text exactly as typed, for example "150.50", not the parsed
                // double.
                binding.tvTrainAmt.setText(dialogAmountCustomBinding.etAmount.getText());
            }
        } else if (type == AmountType.METRO) {
            if (!dialogAmountCustomBinding.etAmount.getText().toString().isEmpty()) {
                mMetroAmt = Double.parseDouble(dialogAmountCustomBinding.etAmount.getText().toString());
                if (mMetroAmt > max) {
                    showToast("Enter amount less than or equal to Rs." + max);
                    mMetroAmt = 0;
                    binding.tvMetroAmt.setText("0");
                    calculateTotalPayable();
                    return false;
                } else if (mMetroAmt == 0) {
                    binding.llMetro.setVisibility(View.GONE);
                    mMetroImg = "";
                }
                binding.tvMetroAmt.setText(dialogAmountCustomBinding.etAmount.getText());
            }
        } else if (type == AmountType.RENTAL_CAR) {
            if (!dialogAmountCustomBinding.etAmount.getText().toString().isEmpty()) {
                mRentalCarAmt = Double.parseDouble(dialogAmountCustomBinding.etAmount.getText().toString());
                if (mRentalCarAmt > max) {
                    showToast("Enter amount less than or equal to Rs." + max);
                    mRentalCarAmt = 0;
                    binding.tvRentalCarAmt.setText("0");
                    calculateTotalPayable();
                    return false;
                } else if (mRentalCarAmt == 0) {
                    binding.llCar.setVisibility(View.GONE);
                    mRentalCarImg = "";
                }
                binding.tvRentalCarAmt.setText(dialogAmountCustomBinding.etAmount.getText());
            }
        } else if (type == AmountType.BUS) {
            if (!dialogAmountCustomBinding.etAmount.getText().toString().isEmpty()) {
                mBusAmt = Double.parseDouble(dialogAmountCustomBinding.etAmount.getText().toString());
                if (mBusAmt > max) {
                    showToast("Enter amount less than or equal to Rs." + max);
                    mBusAmt = 0;
                    binding.tvBusAmt.setText("0");
                    calculateTotalPayable();
                    return false;
                } else if (mBusAmt == 0) {
                    binding.llBus.setVisibility(View.GONE);
                    mBusImg = "";
                }
                binding.tvBusAmt.setText(dialogAmountCustomBinding.etAmount.getText());
            }
        } else if (type == AmountType.AUTO) {
            if (!dialogAmountCustomBinding.etAmount.getText().toString().isEmpty()) {
                mAutoAmt = Double.parseDouble(dialogAmountCustomBinding.etAmount.getText().toString());
                if (mAutoAmt > max) {
                    showToast("Enter amount less than or equal to Rs." + max);
                    mAutoAmt = 0;
                    binding.tvAutoAmt.setText("0");
                    calculateTotalPayable();
                    return false;
                } else if (mAutoAmt == 0) {
                    binding.llAuto.setVisibility(View.GONE);
                    mAutoImg = "";
                }
                binding.tvAutoAmt.setText(dialogAmountCustomBinding.etAmount.getText());
            }
        } else if (type == AmountType.TOLL_PARKING) {
            if (!dialogAmountCustomBinding.etAmount.getText().toString().isEmpty()) {
                mTollParkingAmt = Double.parseDouble(dialogAmountCustomBinding.etAmount.getText().toString());
                if (mTollParkingAmt > max) {
                    showToast("Enter amount less than or equal to Rs." + max);
                    mTollParkingAmt = 0;
                    binding.tvParkingAmt.setText("0");
                    calculateTotalPayable();
                    return false;
                } else if (mTollParkingAmt == 0) {
                    binding.llParking.setVisibility(View.GONE);
                    mParkingImg = "";
                }
                binding.tvParkingAmt.setText(dialogAmountCustomBinding.etAmount.getText());
            }
        } else if (type == AmountType.OUTSTATION) {
            if (!dialogAmountCustomBinding.etAmount.getText().toString().isEmpty()) {
                mOutstationAmt = Double.parseDouble(dialogAmountCustomBinding.etAmount.getText().toString());
                if (mOutstationAmt > max) {
                    showToast("Enter amount less than or equal to Rs." + max);
                    mOutstationAmt = 0;
                    binding.tvOutstationAmt.setText("0");
                    calculateTotalPayable();
                    return false;
                } else if (mOutstationAmt == 0) {
                    binding.llOutstation.setVisibility(View.GONE);
                    mOutstationImg = "";
                }
                binding.tvOutstationAmt.setText(dialogAmountCustomBinding.etAmount.getText());
            }
        } else if (type == AmountType.FOOD) {
            // Food has no cap check: any non-negative or negative number that parses is stored.
            if (!dialogAmountCustomBinding.etAmount.getText().toString().isEmpty()) {
                mFoodAmt = Double.parseDouble(dialogAmountCustomBinding.etAmount.getText().toString());
                if (mFoodAmt == 0) {
                    binding.llFood.setVisibility(View.GONE);
                    mFoodImg = "";
                }
                binding.tvFoodAmt.setText(dialogAmountCustomBinding.etAmount.getText());
            }
        } else if (type == AmountType.OTHER) {
            if (!dialogAmountCustomBinding.etAmount.getText().toString().isEmpty()) {
                mOtherAmt = Double.parseDouble(dialogAmountCustomBinding.etAmount.getText().toString());
                if (mOtherAmt > max) {
                    showToast("Enter amount less than or equal to Rs." + max);
                    mOtherAmt = 0;
                    binding.tvOtherAmt.setText("0");
                    calculateTotalPayable();
                    return false;
                } else if (mOtherAmt == 0) {
                    binding.llOther.setVisibility(View.GONE);
                    mOtherImg = "";
                }
                binding.tvOtherAmt.setText(dialogAmountCustomBinding.etAmount.getText());
            }
        }

        // Runs on every accepted path, including empty input, so the displayed total always
        // matches the stored amounts.
        calculateTotalPayable();

        return true;
    }

    /**
     * Maps the picker index to the server's 1-based code: index 0 gives "1" and index 1 gives "2".
     * Any other index gives an empty string.
     */
    private String getModeOfTravelValue() {
        if (mModeOfTravel == 0) {
            return "1";
        } else if (mModeOfTravel == 1) {
            return "2";
        } else {
            return "";
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false. For
     * every category except food, a non-zero amount needs an uploaded image name and an image name
     * needs a non-zero amount.
     */
    private boolean validateData() {
        if (mSelectedDate.isEmpty()) {
            showToast("Please select a travel date");
            return false;
        } else if (mTotalPayable == 0) {
            showToast("Total payable cannot be 0.");
            return false;
        } else if (mTrainAmt != 0 && mTrainImg.isEmpty()) {
            showToast("Please upload train amount image.");
            return false;
        } else if (mTrainAmt == 0 && !mTrainImg.isEmpty()) {
            showToast("Please enter train amount.");
            return false;
        } else if (mMetroAmt != 0 && mMetroImg.isEmpty()) {
            showToast("Please upload metro amount image.");
            return false;
        } else if (mMetroAmt == 0 && !mMetroImg.isEmpty()) {
            showToast("Please enter metro amount.");
            return false;
        } else if (mRentalCarAmt != 0 && mRentalCarImg.isEmpty()) {
            showToast("Please upload rental car amount image.");
            return false;
        } else if (mRentalCarAmt == 0 && !mRentalCarImg.isEmpty()) {
            showToast("Please enter rental car amount.");
            return false;
        } else if (mBusAmt != 0 && mBusImg.isEmpty()) {
            showToast("Please upload bus amount image.");
            return false;
        } else if (mBusAmt == 0 && !mBusImg.isEmpty()) {
            showToast("Please enter bus amount.");
            return false;
        } else if (mAutoAmt != 0 && mAutoImg.isEmpty()) {
            showToast("Please upload auto amount image.");
            return false;
        } else if (mAutoAmt == 0 && !mAutoImg.isEmpty()) {
            showToast("Please enter auto amount.");
            return false;
        } else if (mTollParkingAmt != 0 && mParkingImg.isEmpty()) {
            showToast("Please upload toll parking amount image.");
            return false;
        } else if (mTollParkingAmt == 0 && !mParkingImg.isEmpty()) {
            showToast("Please enter toll parking amount.");
            return false;
        } else if (mOutstationAmt != 0 && mOutstationImg.isEmpty()) {
            showToast("Please upload outstation amount image.");
            return false;
        } else if (mOutstationAmt == 0 && !mOutstationImg.isEmpty()) {
            showToast("Please enter outstation amount.");
            return false;
        } else if (mOtherAmt != 0 && mOtherImg.isEmpty()) {
            showToast("Please upload other amount image.");
            return false;
        } else if (mOtherAmt == 0 && !mOtherImg.isEmpty()) {
            showToast("Please enter other amount.");
            return false;
        }

        return true;
    }

    /**
     * Works out the vehicle amount for the day from the summary's element 0. The per-km rate comes
     * from the bike or car rate according to the chosen mode. Both distance amounts use that rate.
     * The result, together with the fixed, local food and same-day values, is stored in fields. It
     * also updates the mode, claimable and balance labels, so mListDateWiseSum must already be
     * loaded.
     */
    private void calculateClaimable() {
        double dearnessAmountPerKm = 0;
        // An empty rate string leaves the rate at 0, which makes every distance amount 0.
        if (travelModes[mModeOfTravel].equals("Bike") &&
                !mListDateWiseSum.get(0).getBikeRate().isEmpty()) {
            dearnessAmountPerKm = Double.parseDouble(mListDateWiseSum.get(0).getBikeRate());
        } else if (travelModes[mModeOfTravel].equals("Personal Car") &&
                !mListDateWiseSum.get(0).getCarRate().isEmpty()) {
            dearnessAmountPerKm = Double.parseDouble(mListDateWiseSum.get(0).getCarRate());
        }

        // These distance strings are parsed without an empty check, so they must be numeric.
        double payableDistance = Double.parseDouble(mListDateWiseSum.get(0).getClaimablediastance());
        double odoMeterDistance = Double.parseDouble(mListDateWiseSum.get(0).getOdomtrkm());
        double samedayreturndistance = Double.parseDouble(mListDateWiseSum.get(0).getSameDaykm());

        double claimableDistanceAmount = payableDistance * dearnessAmountPerKm;
        double odoMeterCalculatedAmount = odoMeterDistance * dearnessAmountPerKm;
        // Balance shown to the user: remaining km times the rate, for example 20 km at 3 per km
        // gives 60.0.
        double balanceAmount = (Double.parseDouble(mListDateWiseSum.get(0).getBalancekm()) * dearnessAmountPerKm);

        // fixAmt, localFood and sameDayAmt are refreshed on every call, so changing the mode also
        // reloads them.
        fixAmt = Double.parseDouble(mListDateWiseSum.get(0).getFixamt());
        localFood = Double.parseDouble(mListDateWiseSum.get(0).getLocalfood());
        sameDayAmt = Double.parseDouble(mListDateWiseSum.get(0).getSameDayAmount());

        isFix = mListDateWiseSum.get(0).getIsfix();

        // Not fixed: the lower of the claimable-distance and odometer amounts; fixed: the fixed amount
        if (isFix.equals("0"))
        {
            // Example at 3 per km: 40 claimable km gives 120 and 35 odometer km gives 105, so the
            // claim is 105. With an odometer reading of 0 the odometer amount is 0 and is ignored,
            // so the claim is 120.
            if (odoMeterCalculatedAmount == 0 || claimableDistanceAmount < odoMeterCalculatedAmount) {
                mClaimableAmt = claimableDistanceAmount;
            } else {
                mClaimableAmt = odoMeterCalculatedAmount;
            }
        } else {
                mClaimableAmt = fixAmt;
        }

        binding.tvModeOfTravel.setText(travelModes[mModeOfTravel]);
        binding.tvClaimableAmt.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(mClaimableAmt)));
        binding.tvBalanceAmt.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(balanceAmount)));
    }

    /**
     * Adds the vehicle amount, all per-category amounts and the same-day amount. When the day is
     * not fixed it adds the entered food amount. Otherwise, including while isFix is still empty,
     * it adds the server's local food value. Example, not fixed: 105 + train 50 + same-day 0 +
     * food 80 = 235.
     */
    private void calculateTotalPayable() {
        if (isFix.equals("0")) {
            mTotalPayable = mClaimableAmt + mTrainAmt + mMetroAmt + mRentalCarAmt + mBusAmt +
                    mAutoAmt + mTollParkingAmt + mOutstationAmt + mOtherAmt + sameDayAmt + mFoodAmt;
        }else {
            mTotalPayable = mClaimableAmt + mTrainAmt + mMetroAmt + mRentalCarAmt + mBusAmt +
                    mAutoAmt + mTollParkingAmt + mOutstationAmt + mOtherAmt + sameDayAmt + localFood;
        }
        binding.tvTotalPayableAmt.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(mTotalPayable)));
    }


    /**
     * Applies the GET_LOCAL_DCR reply to the form. It may first show an edit or "already approved"
     * dialog, then sets the submit button, the distances, the mode, the stored amounts and the
     * receipt rows. It returns early with an empty list or a detached fragment, and also after
     * offering to edit an existing unapproved record.
     */
    private void setDCRDataFromAPI() {
        // getActivity() is null once the fragment is detached, and the code below reads resources
        // through it.
        if (mListDateWiseSum.isEmpty() || getActivity() == null) {
            return;
        }

        if (!mFromEdit) {
            // A non-"0" serial number means a record already exists for this date. If it is
            // unapproved and the prompt has not yet been shown, the user is asked to edit it and
            // the form is not filled.
            if (!mListDateWiseSum.get(0).getSlno().equals("0") &&
                    mListDateWiseSum.get(0).getIsapprove().equals("0") && !mIsEditDialogueShown) {
                showMaterialDialog("Local Conveyance has already been added for this date. " +
                        "You can edit the existing conveyance", true);
                // Stops here so the form stays empty until the user presses Edit, which re-fetches
                // with the record's serial number, or goes back.
                return;
            } else if (!mListDateWiseSum.get(0).getSlno().equals("0") &&
                    mListDateWiseSum.get(0).getIsapprove().equals("1")) {
                // Approved records only get an informational dialog. There is no return, so the
                // form still fills below, and the submit button's visibility comes from the
                // server's button flag.
                showMaterialDialog("Local Conveyance added for this date has already been " +
                        "Approved/Disapproved. You cannot add another conveyance for this date", false);
            } else {
                mIsEditDialogueShown = false;
            }
        } else {
            // Edit mode always shows the prompt once, with no return, so the passed-in record's
            // data still fills the form behind the dialog.
            showMaterialDialog("Local Conveyance has already been added for this date. " +
                    "You can edit the existing conveyance", true);
            mFromEdit = false; // So that not to propagate show dialog
        }

        // The server decides whether submitting is allowed: "0" shows the button and any other
        // value hides it.
        if (mListDateWiseSum.get(0).getIsbtnshow().equals("0")) {
            binding.btnSubmit.setVisibility(View.VISIBLE);
        } else {
            binding.btnSubmit.setVisibility(View.GONE);
        }

        mGrossDistance = mListDateWiseSum.get(0).getGrossdistance().isEmpty() ? "0" : mListDateWiseSum.get(0).getGrossdistance();
        binding.tvTotalKms.setText(getContext().getResources().getString(R.string.prepend_kms, mGrossDistance));
        binding.tvGrossKms.setText(getContext().getResources().getString(R.string.prepend_kms, mGrossDistance));
        // An empty claimable distance is shown as "00.0" and posted that way on submit.
        mClaimableDistance = mListDateWiseSum.get(0).getClaimablediastance().isEmpty() ? "00.0" : mListDateWiseSum.get(0).getClaimablediastance();
        binding.tvClaimableKms.setText(mClaimableDistance);
        mOdometerDistance = mListDateWiseSum.get(0).getOdomtrkm();
        binding.tvOdometer.setText(mOdometerDistance);
        binding.tvBalance.setText(getContext().getResources().getString(R.string.prepend_kms, mListDateWiseSum.get(0).getBalancekm()));

        if (!mListDateWiseSum.get(0).getInsertedtrvlMode().equals("0")) {
            // A stored mode code of "1" or "2" becomes picker index 0 or 1. Code "0" means none
            // was stored, and the current selection is kept.
            mModeOfTravel = Integer.parseInt(mListDateWiseSum.get(0).getInsertedtrvlMode()) - 1;
            calculateClaimable();
        } else {
            calculateClaimable();
        }

        // Labels are set from the stored values here, and the matching fields are parsed further
        // down. Both must be numeric strings.
        binding.tvTrainAmt.setText(mListDateWiseSum.get(0).getInsertedtrain());
        binding.tvMetroAmt.setText(mListDateWiseSum.get(0).getInsertedmetro());
        binding.tvRentalCarAmt.setText(mListDateWiseSum.get(0).getInsertedrentalcar());
        binding.tvBusAmt.setText(mListDateWiseSum.get(0).getInsertedbus());
        binding.tvAutoAmt.setText(mListDateWiseSum.get(0).getInsertedauto());
        binding.tvParkingAmt.setText(mListDateWiseSum.get(0).getInsertedtollparking());
        binding.tvOutstationAmt.setText(mListDateWiseSum.get(0).getInsertedOutStation());
        binding.tvFoodAmt.setText(mListDateWiseSum.get(0).getInsertedFood());
        binding.tvOtherAmt.setText(mListDateWiseSum.get(0).getInsertedOther());
        binding.etDesc.setText(mListDateWiseSum.get(0).getInsertedRemark());

        // On a fixed day, food cannot be edited: the attach icon is hidden, the row stops
        // responding to taps, and the label shows the server's local food value instead of the
        // stored entry.
        if (!isFix.equals("0")) {
            binding.ivAttachFood.setVisibility(View.GONE);
            binding.tvFoodAmt.setClickable(false);
            binding.llFood.setClickable(false);
            binding.tvFoodAmt.setText(getActivity().getResources().getString(R.string
                    .RsSymbolWithValue, mListDateWiseSum.get(0).getLocalfood()));

        } else {
            binding.ivAttachFood.setVisibility(View.VISIBLE);
            binding.tvFoodAmt.setClickable(true);
            binding.llFood.setClickable(true);
        }

        binding.tvSameDayReturnAmt.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, mListDateWiseSum.get(0).getSameDayAmount()));

        // Fields are loaded only after calculateClaimable has set isFix, so the
        // calculateTotalPayable call below picks the right food term.
        mTrainAmt = Double.parseDouble(mListDateWiseSum.get(0).getInsertedtrain());
        mMetroAmt = Double.parseDouble(mListDateWiseSum.get(0).getInsertedmetro());
        mRentalCarAmt = Double.parseDouble(mListDateWiseSum.get(0).getInsertedrentalcar());
        mBusAmt = Double.parseDouble(mListDateWiseSum.get(0).getInsertedbus());
        mAutoAmt = Double.parseDouble(mListDateWiseSum.get(0).getInsertedauto());
        mTollParkingAmt = Double.parseDouble(mListDateWiseSum.get(0).getInsertedtollparking());
        mOutstationAmt = Double.parseDouble(mListDateWiseSum.get(0).getInsertedOutStation());
        mOtherAmt = Double.parseDouble(mListDateWiseSum.get(0).getInsertedOther());
        mFoodAmt = Double.parseDouble(mListDateWiseSum.get(0).getInsertedFood());
        mFixFood = Double.parseDouble(mListDateWiseSum.get(0).getLocalfood());

        // The receipt rows are restored only after the amounts are set.
        calculateTotalPayable();
        handleClaimAmtCardUIFromAPI();
    }

    /**
     * Loads each category's stored image name from the summary and shows its receipt row with that
     * name, or hides the row when the name is empty. The food row is restored only on a non-fixed
     * day, so on a fixed day mFoodImg keeps whatever value it had before.
     */
    private void handleClaimAmtCardUIFromAPI() {
        //Check Image for Train Amount
        mTrainImg = mListDateWiseSum.get(0).getInsertedTrainImg();
        if (!mTrainImg.isEmpty()) {
            binding.llTrain.setVisibility(View.VISIBLE);
            binding.tvImageNameTrain.setText(mTrainImg);
        } else {
            binding.llTrain.setVisibility(View.GONE);
        }

        //Check Image for Metro Amount
        mMetroImg = mListDateWiseSum.get(0).getInsertedMetroImg();
        if (!mMetroImg.isEmpty()) {
            binding.llMetro.setVisibility(View.VISIBLE);
            binding.tvImageNameMetro.setText(mMetroImg);
        } else {
            binding.llMetro.setVisibility(View.GONE);
        }

        //Check Image for RentalCar Amount
        mRentalCarImg = mListDateWiseSum.get(0).getInsertedRentalCarImg();
        if (!mRentalCarImg.isEmpty()) {
            binding.llCar.setVisibility(View.VISIBLE);
            binding.tvImageNameCar.setText(mRentalCarImg);
        } else {
            binding.llCar.setVisibility(View.GONE);
        }

        //Check Image for Bus Amount
        mBusImg = mListDateWiseSum.get(0).getInsertedBusImg();
        if (!mBusImg.isEmpty()) {
            binding.llBus.setVisibility(View.VISIBLE);
            binding.tvImageNameBus.setText(mBusImg);
        } else {
            binding.llBus.setVisibility(View.GONE);
        }

        //Check Image for Auto Amount
        mAutoImg = mListDateWiseSum.get(0).getInsertedAutoImg();
        if (!mAutoImg.isEmpty()) {
            binding.llAuto.setVisibility(View.VISIBLE);
            binding.tvImageNameAuto.setText(mAutoImg);
        } else {
            binding.llAuto.setVisibility(View.GONE);
        }

        //Check Image for Parking Amount
        mParkingImg = mListDateWiseSum.get(0).getInsertedTollParkingImg();
        if (!mParkingImg.isEmpty()) {
            binding.llParking.setVisibility(View.VISIBLE);
            binding.tvImageNameParking.setText(mParkingImg);
        } else {
            binding.llParking.setVisibility(View.GONE);
        }

        //Check Image for OutStation Amount
        mOutstationImg = mListDateWiseSum.get(0).getInsertedOutstationImg();
        if (!mOutstationImg.isEmpty()) {
            binding.llOutstation.setVisibility(View.VISIBLE);
            binding.tvImageNameOutstation.setText(mOutstationImg);
        } else {
            binding.llOutstation.setVisibility(View.GONE);
        }

        //Check Image for Other Amount
        mOtherImg = mListDateWiseSum.get(0).getInsertedOtherImg();
        if (!mOtherImg.isEmpty()) {
            binding.llOther.setVisibility(View.VISIBLE);
            binding.tvImageNameOther.setText(mOtherImg);
        } else {
            binding.llOther.setVisibility(View.GONE);
        }

        //Check Image for Food Amount
        if(isFix.equals("0")) {
            mFoodImg = mListDateWiseSum.get(0).getInsertedFoodImg();
            if (!mFoodImg.isEmpty()) {
                binding.llFood.setVisibility(View.VISIBLE);
                binding.tvImageNameFood.setText(mFoodImg);
            } else {
                binding.llFood.setVisibility(View.GONE);
            }
        }
    }

    /**
     * After an upload, shows the receipt row only for the category being uploaded, and only if its
     * returned name is not empty. Rows of other categories keep their current state.
     */
    private void handleClaimAmtCardUi() {
        if (!mTrainImg.isEmpty() && mImageUploadType == AmountType.TRAIN) {
            binding.llTrain.setVisibility(View.VISIBLE);
            binding.tvImageNameTrain.setText(mTrainImg);
        } else if (!mMetroImg.isEmpty() && mImageUploadType == AmountType.METRO) {
            binding.llMetro.setVisibility(View.VISIBLE);
            binding.tvImageNameMetro.setText(mMetroImg);
        } else if (!mRentalCarImg.isEmpty() && mImageUploadType == AmountType.RENTAL_CAR) {
            binding.llCar.setVisibility(View.VISIBLE);
            binding.tvImageNameCar.setText(mRentalCarImg);
        } else if (!mBusImg.isEmpty() && mImageUploadType == AmountType.BUS) {
            binding.llBus.setVisibility(View.VISIBLE);
            binding.tvImageNameBus.setText(mBusImg);
        } else if (!mAutoImg.isEmpty() && mImageUploadType == AmountType.AUTO) {
            binding.llAuto.setVisibility(View.VISIBLE);
            binding.tvImageNameAuto.setText(mAutoImg);
        } else if (!mParkingImg.isEmpty() && mImageUploadType == AmountType.TOLL_PARKING) {
            binding.llParking.setVisibility(View.VISIBLE);
            binding.tvImageNameParking.setText(mParkingImg);
        } else if (!mOutstationImg.isEmpty() && mImageUploadType == AmountType.OUTSTATION) {
            binding.llOutstation.setVisibility(View.VISIBLE);
            binding.tvImageNameOutstation.setText(mOutstationImg);
        } else if (!mFoodImg.isEmpty() && mImageUploadType == AmountType.FOOD) {
            binding.llFood.setVisibility(View.VISIBLE);
            binding.tvImageNameFood.setText(mFoodImg);
        } else if (!mOtherImg.isEmpty() && mImageUploadType == AmountType.OTHER) {
            binding.llOther.setVisibility(View.VISIBLE);
            binding.tvImageNameOther.setText(mOtherImg);
        }
    }

    /**
     * Requests the day summary and visit list for mSelectedDate. A serial number of "0" asks for a
     * new entry, anything else for that record. The reply arrives in volleyResponse under
     * "GET_LOCAL_DCR". Nothing is sent while the fragment has no context.
     */
    private void localDcrApi() {
        if (getContext() != null) {
            String api = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                    "getDcrLocalConveyancenew";
            HashMap<String, String> data = new HashMap<>();
            data.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
            data.put("ClientSecret", "ClientSecret");
            data.put("date", mSelectedDate);
            data.put("transportid", "1");
            // The serial number sent here decides whether the reply describes a new entry or an
            // existing record.
            data.put("slno", mSlNoDcr);
            VConnectivity.getInstance(getContext())
                    .postVolleyDataStringObject(
                            getContext(), "GET_LOCAL_DCR", api, data, this, null,
                            null, 0, null
                    );
        }
    }

    /**
     * Posts the whole claim under "ADD_LOCAL_DCR". On success, volleyResponse shows the server's
     * output message and leaves the screen. Amounts are sent with String.valueOf, so 50 is sent as
     * "50.0".
     */
    private void addLocalDcrApi() {
        if (getContext() != null) {
            String api = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                    "addDcrLocalConveyancenew";
            HashMap<String, String> data = new HashMap<>();
            data.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
            data.put("ClientSecret", "ClientSecret");
            data.put("trvldt", mSelectedDate);
            data.put("grossdistance", mGrossDistance);
            data.put("claimabledistance", mClaimableDistance);
            data.put("personaltravl", "0");
            data.put("odomtrkm", mOdometerDistance);
            data.put("trvlmodeq", getModeOfTravelValue());
            data.put("claimableamt", String.valueOf(mClaimableAmt).isEmpty() ? "0" : String.valueOf(mClaimableAmt));
            data.put("self", "0");
            data.put("train", String.valueOf(mTrainAmt));
            data.put("metro", String.valueOf(mMetroAmt));
            data.put("rentalcar", String.valueOf(mRentalCarAmt));
            data.put("bus", String.valueOf(mBusAmt));
            data.put("auto", String.valueOf(mAutoAmt));
            data.put("tollparking", String.valueOf(mTollParkingAmt));
            // On a fixed day the server's local food value is sent instead of the entered amount.
            data.put("food", String.valueOf(isFix.equals("0")?mFoodAmt:mFixFood));
            data.put("outstation", String.valueOf(mOutstationAmt));
            data.put("other", String.valueOf(mOtherAmt));
            data.put("fixamt", String.valueOf(fixAmt));
            data.put("samedayamt", String.valueOf(sameDayAmt));
            data.put("isfix", String.valueOf(isFix));
            data.put("totalpayble", String.valueOf(mTotalPayable));
            // The "no claim" checkbox is sent inverted: checked gives "false".
            data.put("IsClaimable", binding.cbNoClaim.isChecked() ? "false" : "true");
            data.put("AppRemark", binding.etDesc.getText() != null ? binding.etDesc.getText().toString() : "");
            data.put("slno", mSlNoDcr);

            // An image name is sent only with a non-zero amount, so a leftover name for a zero
            // amount is never posted.
            data.put("trainimg", mTrainAmt != 0 ? mTrainImg : "");
            data.put("metroimg", mMetroAmt != 0 ? mMetroImg : "");
            data.put("rentalcarimg", mRentalCarAmt != 0 ? mRentalCarImg : "");
            data.put("tollparkingimg", mTollParkingAmt != 0 ? mParkingImg : "");
            data.put("autoimg", mAutoAmt != 0 ? mAutoImg : "");
            data.put("busimg", mBusAmt != 0 ? mBusImg : "");
            data.put("outstationimg", mOutstationAmt != 0 ? mOutstationImg : "");
            data.put("Otherimg", mOtherAmt != 0 ? mOtherImg : "");
            data.put("Foodimg", mFoodAmt != 0 ? mFoodImg : "");

            VConnectivity.getInstance(getContext())
                    .postVolleyDataStringObject(
                            getContext(), "ADD_LOCAL_DCR", api, data, this, null,
                            null, 0, null
                    );
        }
    }

    /**
     * Asks whether to take a photo or pick from the gallery. The chosen index is kept in
     * checkedUploadMethod, so the next prompt starts on the last choice, with Gallery preselected
     * the first time.
     */
    private void openUploadDialog() {
        String[] gridStrings = new String[]{"Camera", "Gallery"};
        android.app.AlertDialog dialog;
        android.app.AlertDialog.Builder uploaddialog = new android.app.AlertDialog.Builder(getContext());
        uploaddialog.setTitle("Select Option");
        uploaddialog.setSingleChoiceItems(gridStrings, checkedUploadMethod, (di, i) -> checkedUploadMethod = i);
        uploaddialog.setPositiveButton("OK", (di, i) -> {
            if (gridStrings[checkedUploadMethod].equals("Camera")) {
                isAttachmentImage = true;
                openCameraIntent();
            } else {
                openChooserIntent();
            }
            di.dismiss();
        });
        uploaddialog.setNegativeButton("Cancel", (di, i) -> di.dismiss());
        dialog = uploaddialog.create();
        dialog.show();
    }

    /**
     * The gallery opens only if the storage permission check passes. Otherwise nothing happens
     * here.
     */
    private void openChooserIntent() {
        if (Utility.getInstance().CheckStoragePerm(getContext(), "storage")) {
            performFileSearch();
        }
    }

    /**
     * Opens the system image picker. The result arrives in onActivityResult with
     * READ_REQUEST_CODE.
     */
    private void performFileSearch() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, READ_REQUEST_CODE);
    }

    /**
     * Starts the camera app writing to a new file. It returns without doing anything if the
     * fragment is detached, a permission check fails, no camera app can handle the intent, or the
     * file cannot be created.
     */
    private void openCameraIntent() {
        if (getActivity() == null) {
            return;
        }

        if (!Utility.getInstance().CheckCameraPerm(getActivity(), "camera")
                || !Utility.getInstance().CheckStoragePerm(getActivity(), "storage")) {
            return;
        }

        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (pictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            //Create a file to store the image
            File photoFile = null;
            try {
                photoFile = FileUtilsKt.createImageFile(getActivity());
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (photoFile != null) {
                pictureImagePath = photoFile.getAbsolutePath();
                // The authority must match a FileProvider declared in the app's manifest, or
                // getUriForFile throws IllegalArgumentException.
                outputFileUri = FileProvider.getUriForFile(
                        getActivity(),
                        "com.valrovex.goldmedal.executiveapp.provider", photoFile
                );
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                startActivityForResult(pictureIntent, CAMERA_REQUEST);
            }
        }
    }

    /**
     * Turns a camera or gallery result into a pending attachment and starts the background
     * encoding and upload. A cancelled result, or one with another request code, queues nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        String imgDecodableString = "";
        boolean fromCamera = false;
        // The photo counts only if the camera app actually wrote the file at pictureImagePath.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            fromCamera = true;
            File file = new File(pictureImagePath);
            if (file.exists()) {
                attachedBills.add(new AttachedFiles(pictureImagePath));
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                imgDecodableString += pictureImagePath;
            }
        } else if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK && resultData != null) {
            // Gallery image selected
            fromCamera = false;
            String realPathFromURI = null;
            try {
                Uri imgUri = resultData.getData();
                // Get the path
                realPathFromURI = UploadFileUtilities.getPathFromUri(getContext(), imgUri);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Error getting image.", Toast.LENGTH_SHORT).show();
            }

            // A null path, from a resolver failure or an unsupported URI, leaves nothing to
            // upload.
            if (realPathFromURI != null) {
                File file = new File(realPathFromURI);
                // The exact byte length is checked, so 3,000,000 bytes (about 2.86 MB) is rejected.
                if (file.length() > 2L * 1024 * 1024) {
                    // The limit is 2,097,152 bytes, and a file of exactly that length passes.
                    // Returning here skips the upload.
                    Toast.makeText(getContext(), "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show();
                    return;
                }

                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                boolean isExist = false;

                // Duplicate check against files still pending. A file whose last three characters
                // match an attached one is refused as the same extension. A path identical to an
                // attached path (distance 0) is refused as already attached.
                // attachedBills is cleared after each upload reply, so this only compares files
                // within one pending batch.
                if (!attachedBills.isEmpty()) {
                    // Stops at the first attached entry that matches, so only one toast is shown.
                    for (int i = 0; i < attachedBills.size(); i++) {

                        String previousExt = attachedBills.get(i).getFilename().substring(attachedBills.get(i).getFilename().length() - 3);
                        String extNew = realPathFromURI.substring(realPathFromURI.length() - 3);
                        if (previousExt.equals(extNew)) {
                            isExist = true;
                            Toast.makeText(getActivity(), "cannot upload more than one file of same extension", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        if (Utility.getInstance().getLevenshteinDistance(attachedBills.get(i).getFilename(), realPathFromURI) == 0) {
                            isExist = true;
                            Toast.makeText(getActivity(), "File already attached", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    if (!isExist) {
                        imgDecodableString += realPathFromURI;
                        attachedBills.add(new AttachedFiles(realPathFromURI));
                    }
                } else {
                    imgDecodableString += realPathFromURI;
                    attachedBills.add(new AttachedFiles(realPathFromURI));
                }
            }
        }

        // The upload starts only when this result queued a path. A rejected duplicate leaves
        // imgDecodableString empty.
        if (!attachedBills.isEmpty() && !imgDecodableString.isEmpty()) {
            new ClsUploadAttachmentAsync(imgDecodableString, fromCamera).execute();
        }
    }

    /**
     * Reads or compresses the chosen file and Base64-encodes it with flag 2 (NO_WRAP, no line
     * breaks) into encodedImg. onPostExecute then posts it. The encoded result is also added to
     * attachedBills.
     */
    private class ClsUploadAttachmentAsync extends AsyncTask<Integer, Integer, Integer> {
        /**
         * Path of the file to encode. For the gallery it is read directly, and for the camera it
         * supplies only the extension while the pixels are read through outputFileUri.
         */
        String filePath;
        boolean fromCamera;

        /**
         * @param filePath Complete file path where the file is located
         * @param fromCamera Whether the image is coming from Camera directly or not
         */
        ClsUploadAttachmentAsync(String filePath, boolean fromCamera) {
            this.filePath = filePath;
            this.fromCamera = fromCamera;
        }

        /**
         * Returns 0 when encodedImg is ready, 1 when reading or decoding fails, and 2 when the
         * compressed camera image is too large. It also returns 0 without encoding when the path
         * is empty or the fragment is detached.
         */
        @Override
        protected Integer doInBackground(Integer... params) {
            // The 0 returned here still makes onPostExecute upload whatever encodedImg already
            // holds.
            if (filePath.isEmpty() || getActivity() == null) {
                return 0;
            }

            String encodedFile = "";
            if (fromCamera) {
                ContentResolver cr = getActivity().getContentResolver();
                // Notifies observers of the photo's URI before it is read back.
                cr.notifyChange(outputFileUri, null);
                Bitmap scaledBitmap;

                try {
                    // The full-size photo is scaled down and then compressed to JPEG at quality 95
                    // before encoding.
                    scaledBitmap = ImageUtilsKt.scaleDown(
                            MediaStore.Images.Media.getBitmap(cr, outputFileUri),
                            3096,
                            true
                    );

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                    byte[] byte_arr = stream.toByteArray();
                    // Integer division drops the fraction, so 2,900,000 bytes counts as 2 and
                    // passes. Only 3 MiB (3,145,728 bytes) or more returns 2.
                    int fileSizeInMB = byte_arr.length / 1024 / 1024;

                    if (fileSizeInMB > 2) {
                        return 2;
                    }

                    encodedFile = Base64.encodeToString(byte_arr, Base64.NO_WRAP);
                    // The entry's name is the extension including the dot, for example ".jpg",
                    // paired with the encoded text.
                    attachedBills.add(new AttachedFiles(filePath.substring(filePath.lastIndexOf(".")), encodedFile));
                    encodedImg = encodedFile;
                } catch (IOException e) {
                    e.printStackTrace();
                    return 1;
                }
            } else {
                File file = new File(filePath);
                // The buffer is sized from the file length, and the gallery path has already
                // refused anything over 2 MiB, so the cast to int cannot overflow.
                int size = (int) file.length();
                byte[] bytes = new byte[size];
                try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file))) {
                    // A single read call fills the buffer.
                    buf.read(bytes, 0, bytes.length);
                } catch (IOException e) {
                    e.printStackTrace();
                    return 1;
                }
                encodedFile = Base64.encodeToString(bytes, Base64.NO_WRAP);

                attachedBills.add(new AttachedFiles(filePath.substring(filePath.lastIndexOf(".")), encodedFile));

                String ext = filePath.substring(filePath.lastIndexOf(".") + 1);
                // "jpg", "jpeg" and "png" count as images in any letter case.
                isAttachmentImage = ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("jpeg") || ext.equalsIgnoreCase("png");
                encodedImg = encodedFile;
            }

            return 0;
        }

        /**
         * Runs on the main thread. Result 2 only shows a toast and result 1 is silent. In both
         * cases attachedBills keeps the pending entries.
         */
        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

            // Only a result of 0 triggers the upload of encodedImg.
            if (result == 0) {
                callUploadImageApi();
            } else if (result == 2) {
                showToast("Cannot attach file more than 2 Mb");
            }
        }
    }

    /**
     * Posts encodedImg to the upload endpoint under "INSPECTION_FILE_UPLOAD_LIST". The reply's
     * output is the stored file name, which volleyResponse assigns to the category in
     * mImageUploadType.
     */
    private void callUploadImageApi() {
        String api = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                "inspectionfileupload";

        HashMap<String, String> data = new HashMap<>();
        data.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        data.put("ClientSecret", "ClientSecret");
        data.put("foldertype", "0");
        data.put("type", "0");
        data.put("img", encodedImg);

        VConnectivity.getInstance(getContext())
                .postVolleyDataStringObject(
                        getContext(), "INSPECTION_FILE_UPLOAD_LIST", api, data, this, null,
                        null, 0, null
                );
    }

    /**
     * Shows a dialog that cannot be cancelled by tapping outside it. With show set to true it
     * offers Edit, which reloads the existing record by its serial number, and "Go Back".
     * Otherwise it has only OK. Both negative buttons leave the screen through HomeActivity's back
     * handling.
     */
    private void showMaterialDialog(String msg, boolean show) {
        MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(getActivity(), R.style.MyRounded_MaterialComponents_MaterialAlertDialog);
        builder.setCancelable(false);
        builder.setMessage(msg);

        // The flag is set as soon as the edit prompt is built, so the re-fetch triggered by Edit
        // fills the form instead of prompting again.
        if (show) {
            mIsEditDialogueShown = true;

            builder.setPositiveButton("Edit", (di, i) -> {
                mSlNoDcr = mListDateWiseSum.get(0).getSlno();
                localDcrApi();
                di.dismiss();
            });
        }

        // Both choices leave this screen, so a day already approved cannot be edited further from
        // here.
        builder.setNegativeButton(show ? "Go Back" : "OK", (di, i) -> {
            ((HomeActivity) getActivity()).onBackPressed();
            di.dismiss();
        });

        builder.show();
    }

    /**
     * Handles every reply. The body must be a JSON array whose first object carries "data",
     * "message" and "result". Any parse or null error is caught and only printed, leaving the form
     * in its previous state.
     */
    @Override
    public void volleyResponse(String response, String type) {
        try {
            JSONArray responseArray = new JSONArray(response);
            JSONObject jsonObject1 = responseArray.optJSONObject(0);
            JSONArray jsonArray = jsonObject1.optJSONArray("data");
            String strmsg = jsonObject1.optString("message");
            boolean isSuccess = jsonObject1.optBoolean("result");

            if (type.equals("GET_LOCAL_DCR")) {
                if (jsonArray != null) {
                    ArrayList<LocalDcrConveyanceData> list =
                            CreateDataAccess.getInstance().getLocalDcrConveyanceList(jsonArray);
                    // Only the first element of the parsed list is used, both for the day summary
                    // and for the visit table.
                    mListDateWiseSum =
                            list.get(0).getListdtwisesumList();
                    addLLCoveredDistance(list.get(0).getLocalConveyanceList());
                    setDCRDataFromAPI();
                } else {
                    showToast(strmsg);
                }
            } else if (type.equals("ADD_LOCAL_DCR")) {
                // A save counts as successful only with a "data" array and a true "result". The
                // first data object's "output" is shown and the screen closes. Otherwise the
                // server's message is shown and the form stays open.
                if (jsonArray != null && isSuccess) {
                    if (jsonObject1.optBoolean("result")) {
                        showToast(jsonArray.getJSONObject(0).optString("output"));
                        getActivity().onBackPressed();
                    } else {
                        showToast(strmsg);
                    }
                } else {
                    showToast(strmsg);
                }
            } else if (type.equals("INSPECTION_FILE_UPLOAD_LIST")) {
                // An upload reply without "data" leaves the image names and attachedBills
                // unchanged.
                if (jsonArray != null) {
                    JSONObject obj = jsonArray.optJSONObject(0);
                    String imgName = obj.optString("output");

                    // The name goes to whichever category mImageUploadType holds now, so tapping
                    // another attach icon before this reply arrives routes the name there.
                    if (mImageUploadType == AmountType.TRAIN) {
                        mTrainImg = imgName;
                    } else if (mImageUploadType == AmountType.METRO) {
                        mMetroImg = imgName;
                    } else if (mImageUploadType == AmountType.RENTAL_CAR) {
                        mRentalCarImg = imgName;
                    } else if (mImageUploadType == AmountType.BUS) {
                        mBusImg = imgName;
                    } else if (mImageUploadType == AmountType.AUTO) {
                        mAutoImg = imgName;
                    } else if (mImageUploadType == AmountType.TOLL_PARKING) {
                        mParkingImg = imgName;
                    } else if (mImageUploadType == AmountType.OUTSTATION) {
                        mOutstationImg = imgName;
                    } else if (mImageUploadType == AmountType.FOOD) {
                        mFoodImg = imgName;
                    } else if (mImageUploadType == AmountType.OTHER) {
                        mOtherImg = imgName;
                    }

                    // Emptied so the next attachment starts a fresh batch for the duplicate checks
                    // in onActivityResult.
                    attachedBills.clear();
                    handleClaimAmtCardUi();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Every failed request shows the same generic toast. Only a failed upload also drops the
     * pending attachments, so the form keeps its state after a failed fetch or save.
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {
        Toast.makeText(getContext(), "Server Error", Toast.LENGTH_LONG).show();

        if (tag.equals("INSPECTION_FILE_UPLOAD_LIST")) {
            attachedBills.clear();
        }
    }

    /**
     * Short toast using the fragment's context. It is used for validation and server messages.
     */
    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
