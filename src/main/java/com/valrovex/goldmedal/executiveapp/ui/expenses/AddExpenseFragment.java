/*
 * Collects one travel expense claim on a form, computes its tax and rounded total, and posts it to
 * the server, either as a new entry or as an edit of an ExpenseListData passed in the arguments.
 * Choosing a date fetches travel request ids, choosing a travel id fetches merchant categories,
 * and choosing a category fetches merchants. Each request carries a tag, and every reply comes
 * back through volleyResponse, which fills the next spinner in that chain. Bill images come from
 * the camera or the gallery through onActivityResult and are Base64-encoded in a background task
 * before submission. Selected ids, tax figures and attached bills live in fields shared by the
 * listeners, the network callbacks and addExpenseApi.
 */
package com.valrovex.goldmedal.executiveapp.ui.expenses;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.valrovex.goldmedal.executiveapp.data.model.EmpAttendeesList;
import com.valrovex.goldmedal.executiveapp.data.model.ExpenseListData;
import com.valrovex.goldmedal.executiveapp.data.model.ExpenseMerCatList;
import com.valrovex.goldmedal.executiveapp.data.model.MerchantList;
import com.valrovex.goldmedal.executiveapp.data.model.TravelRequestIdList;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.databinding.DialogSearchableListNewBinding;
import com.valrovex.goldmedal.executiveapp.databinding.FragmentAddExpenseBinding;
import com.valrovex.goldmedal.executiveapp.databinding.ItemAttendeesBinding;
import com.valrovex.goldmedal.executiveapp.databinding.RowSearchableListNewBinding;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.AttendeesViewHolder;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.SearchableListNewViewHolder;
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
 * Implements VolleyResponse so that this fragment receives the replies of all four requests it
 * sends; the string tag passed with each request is what volleyResponse later switches on to tell
 * them apart.
 */
public class AddExpenseFragment extends Fragment implements VolleyResponse {

    /**
     * Request codes handed to startActivityForResult; onActivityResult compares against them to
     * tell a gallery pick (40) from a camera capture (41).
     */
    public static final int READ_REQUEST_CODE = 40;
    public static final int CAMERA_REQUEST = 41;
    private FragmentAddExpenseBinding binding;

    /**
     * Expense date in month/day/year order, as sent to the travel request, category and
     * add-expense calls; validateData rejects submission while it is still empty.
     */
    private String mExpDate = "";

    /**
     * Set together with pictureImagePath just before the camera opens; onActivityResult checks the
     * file at the path and the upload task reads the image back through this content URI.
     */
    private Uri outputFileUri;
    private String pictureImagePath = "";
    /**
     * Mixes plain path entries added in onActivityResult with Base64 entries appended later by the
     * upload task; uploadImagePdf sends only the most recently added entry.
     */
    private ArrayList<AttachedFiles> attachedBills;
    /**
     * This reference is replaced wholesale by updateAttendeeList, so every reader goes through the
     * field rather than keeping its own copy.
     */
    private ArrayList<EmpAttendeesList> attendees = new ArrayList<>();
    private BaseGenericRecyclerViewAdapter<EmpAttendeesList> attendeesAdapter;

    /**
     * Index into the Camera/Gallery choice list; 1 preselects Gallery, and because it is a field
     * the last choice stays checked the next time the dialog opens.
     */
    private int checkedUploadMethod = 1;
    private String mMerchantCatId = "";
    /**
     * Balance of the chosen merchant category, kept as the server's string; validateData parses it
     * and refuses any total above it.
     */
    private String mMerchantCatBalance = "0";
    /**
     * Drives which tax fields calculateTotalPayable fills, which rows setGSTPercentText shows and
     * which amounts addExpenseApi sends as non-zero.
     */
    private GSTType mGstType = GSTType.NO_GST;
    private String mPaidBy = "";
    private String mReportForMonth = "";
    private String mTravelReqId = "";
    private ArrayList<MerchantList> mMerchantList;
    private String mMerchantId = "";
    /**
     * Starts at 5 to match the first entry of the tax-rate spinner; the GST spinner sets it to 0
     * when No GST is picked.
     */
    private int mGstPercent = 5;

    /**
     * mCost is the pre-tax amount typed by the user; mTotalAmt is the tax-inclusive figure after
     * rounding to a whole number.
     */
    private double mCost = 0;
    private double mTotalAmt = 0;

    /**
     * Half-rates for the CGST/SGST split or the full rate for IGST, derived from mGstPercent in
     * calculateTotalPayable or loaded from the record when editing.
     */
    private double mCGSTPercent = 0;
    private double mSGSTPercent = 0;
    private double mIGSTPercent = 0;

    /**
     * Tax amounts in currency, computed from the percentages above and mCost; only the ones that
     * match mGstType are sent to the server.
     */
    private double mCGST = 0;
    private double mSGST = 0;
    private double mIGST = 0;

    /**
     * Set only in onCreate from the arguments; when true, most setup steps preselect values from
     * mExpenseListData and the date cannot be changed.
     */
    private boolean mFromEdit = false;

    /**
     * Argument keys read in onCreate; the edit record is only read when the KEY_FROM_EDIT boolean
     * is true.
     */
    public static final String KEY_FROM_EDIT = "from_edit";
    public static final String KEY_EXPENSE_LIST_DATA_MODEL = "expense_list_data";
    private ExpenseListData mExpenseListData;


    /**
     * Returns a fragment with no arguments, so it always opens in add mode; edit mode needs the
     * two argument keys supplied by the caller.
     */
    public static AddExpenseFragment newInstance() {
        return new AddExpenseFragment();

    }

    /**
     * Builds the form post for a new or edited expense from the current fields and widgets and
     * sends it tagged ADD_EXPENSE; the reply is handled in case 3 of volleyResponse. It is only
     * called after validateData passes.
     */
    private void addExpenseApi() {
        if(getContext() == null)
            return;

        HashMap<String, String> params;
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "addExecutiveTravelExpenses";
        String attendeesId = getAttendeesIds();
        params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        // "0" marks a new expense; in edit mode the existing expense number is sent so the server
        // updates that record.
        params.put("ExpenseNo", mFromEdit ? mExpenseListData.getExpenseNo() : "0");
        params.put("ClientSecret","ClientSecret");
        params.put("TravelDate", mExpDate);
        params.put("BillNo", binding.tvBillNo.getText().toString().isEmpty() ? "" : binding.tvBillNo.getText().toString());
        params.put("TravelReqid", mTravelReqId);
        params.put("MerchantCategoryid", mMerchantCatId);
        // Without GST the merchant id, GSTIN and tax rate all go out as "0", even if a merchant
        // was picked earlier under a GST type.
        params.put("MerchantTypeid", mGstType == GSTType.NO_GST ? "0" : mMerchantId);
        params.put("GSTIN", mGstType == GSTType.NO_GST ? "0" : binding.tvGstinValue.getText().toString());
        // Type codes sent to the server: IGST gives "1", CGST/SGST gives "2" and no GST gives "3".
        // setPrefilledData reads "1" and "2" back the same way and treats anything else as no GST.
        params.put("GSTType", mGstType == GSTType.IGST ? "1" : mGstType == GSTType.CGST ? "2" : "3");
        params.put("TaxPer", mGstType == GSTType.NO_GST ? "0" : String.valueOf(mGstPercent));
        params.put("Cost", String.valueOf(mCost));
        // Each tax amount and rate goes out as "0" unless it belongs to the selected type, so
        // figures from an earlier type choice are never submitted.
        params.put("CGSTamt", mGstType == GSTType.CGST ? String.valueOf(mCGST) : "0");
        params.put("SGSTamt", mGstType == GSTType.CGST ? String.valueOf(mSGST) : "0");
        params.put("IGSTamt", mGstType == GSTType.IGST ? String.valueOf(mIGST) : "0");
        params.put("CGSTper", mGstType == GSTType.CGST ? String.valueOf(mCGSTPercent) : "0");
        params.put("SGSTper", mGstType == GSTType.CGST ? String.valueOf(mSGSTPercent) : "0");
        params.put("IGSTper", mGstType == GSTType.IGST ? String.valueOf(mIGSTPercent) : "0");
        // Both RoundOff and TotalAmt carry the same rounded total from calculateTotalPayable.
        params.put("RoundOff", String.valueOf(mTotalAmt));
        params.put("TotalAmt", String.valueOf(mTotalAmt));
        params.put("Description", binding.etDesc.getText() != null ? binding.etDesc.getText().toString() : "");
        // Sends the latest attached bill's encoded content, or the fallback value from
        // uploadImagePdf when editing an expense that already has a bill image.
        params.put("ImgBill", uploadImagePdf());
        params.put("EmpIds", attendeesId);
        params.put("PaidBy", mPaidBy);
        params.put("MonthlyReport", mReportForMonth);
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(),
                "ADD_EXPENSE", url, params, this, null,
                null, 0, null);


    }

    /**
     * Recomputes tax and total from mCost, mGstPercent and mGstType and writes every amount label.
     * Example with CGST/SGST at 18% on a cost of 1000: each half-rate is 9, CGST and SGST are 90
     * each, and the total is 1180. With IGST at 5% on 333 the tax is 16.65, giving 349.65, which
     * rounds to 350.0.
     */
    private void calculateTotalPayable() {
        if (mGstType == GSTType.CGST) {
            // CGST/SGST splits the chosen rate evenly, so 5% becomes 2.5% each; dividing as a
            // double keeps the half-percent.
            mCGSTPercent = (double) mGstPercent / 2;
            mSGSTPercent = mCGSTPercent;
            mCGST = (mCGSTPercent * mCost) / 100;
            mSGST = (mSGSTPercent * mCost) / 100;
            binding.tvCgst.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(mCGST)));
            binding.tvSgst.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(mSGST)));
            mTotalAmt = mCost + mCGST + mSGST;

        } else if (mGstType == GSTType.IGST) {
            mIGSTPercent = mGstPercent;
            mIGST = (mIGSTPercent * mCost) / 100;
            binding.tvIgst.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, String.valueOf(mIGST)));
            mTotalAmt = mCost + mIGST;

        } else {
            // With no GST the total equals the cost, and the stored tax fields keep whatever
            // values they held from before.
            mTotalAmt = mCost;
        }
        // Math.round returns a whole number that is stored back into the double, so the labels
        // show values such as "350.0".
        mTotalAmt = Math.round(mTotalAmt);
        binding.tvRoundoff.setText(getActivity().getString(R.string.RsSymbolWithValue, String.valueOf(mTotalAmt)));
        binding.tvTotal.setText(getActivity().getString(R.string.RsSymbolWithValue, String.valueOf(mTotalAmt)));
        binding.tvReimbursableAmtTxt.setText(getActivity().getString(R.string.reimbursable_amt_txt_with_symbol, String.valueOf(mTotalAmt)));
    }

    /**
     * Joins the serial numbers of the current attendees with commas and no trailing separator, for
     * example "12,7,30"; an empty list gives an empty string, which is sent as EmpIds.
     */
    private String getAttendeesIds(){
       StringBuilder ids = new StringBuilder();
       for(int i=0; i<attendees.size(); i++){
           if(i == attendees.size() - 1){
               ids.append(attendees.get(i).getSlNo());
           }
           else{
               ids.append(attendees.get(i).getSlNo()).append(",");
           }
       }
       return ids.toString();
    }

    /**
     * Sets up the spinners and the attendee list that the rest of the screen relies on. It runs
     * from onCreateView before the click listeners and before any edit prefill, so the spinner
     * adapters exist when setPrefilledData selects positions.
     */
    private void initialViews() {
        if (getContext() != null) {
            // A fresh list per view creation, so bills attached to an earlier view are dropped.
            attachedBills = new ArrayList<>();
            // The GST type spinner is built before the tax-rate spinner, yet its listener reads
            // the tax spinner's selected item; this is safe only because listener callbacks run
            // after both adapters are set.
            setGstSpinner();
            setGstPercentageSpinner();
            setMonthlyReportSpinner();
            setPaidBySpinner();
            setUpAttendeesRecyclerView();
            binding.tvNoOfAttendees.setText(getContext().getResources().getString(R.string.no_of_attendees, attendees.size()));

        }
    }

    /**
     * Asks for the merchant categories valid for the chosen date and travel request; the reply,
     * tagged MERCHANT_CATEGORY_LIST_API, fills the category spinner.
     */
    private void merchantCatApiCall() {
        if(getContext() == null)
            return ;

        HashMap<String, String> params;
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getGetmerchantCatList";
        params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        params.put("ClientSecret","ClientSecret");
        params.put("slno", "0");
        params.put("date", mExpDate);
        params.put("Trvlid", mTravelReqId);
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(),
                "MERCHANT_CATEGORY_LIST_API", url, params, this, null,
                null, 0, null);
    }

    /**
     * Asks for the merchants of the selected category, passed as MerchantType; the reply, tagged
     * MERCHANT_LIST_API, replaces mMerchantList and clears any earlier merchant choice.
     */
    private void merchantListApiCall() {
        if(getContext() == null)
            return;
        HashMap<String, String> params;
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getMerchantList";
        params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        params.put("ClientSecret","CLIENT_SECRET_PLACEHOLDER");
        params.put("MerchantType", mMerchantCatId);
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(),
                "MERCHANT_LIST_API", url, params, this, null,
                null, 0, null);

    }


    /**
     * Launches the camera with an output file, so the full image is written to disk instead of
     * being returned in the result intent. Both the camera and storage permission checks must
     * pass, otherwise nothing happens.
     */
    private void openCameraIntent() {
        if (getActivity() == null)
            return;
        if (!Utility.getInstance().CheckCameraPerm(getActivity(), "camera") || !Utility.getInstance().CheckStoragePerm(getActivity(), "storage")) {
            return;
        }

        // resolveActivity returning null means no camera app can handle the intent, and the method
        // then does nothing.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = FileUtilsKt.createImageFile(getActivity());
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (photoFile != null) {
                // Keeps the absolute path for the existence check in onActivityResult and the URI
                // for reading the image back in the upload task.
                pictureImagePath = photoFile.getAbsolutePath();
                // The authority string must match a FileProvider declared by the app, or
                // getUriForFile throws.
                outputFileUri = FileProvider.getUriForFile(getActivity(), "com.valrovex.goldmedal.executiveapp.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        }
    }

    /**
     * A gallery pick only starts once the storage permission check passes.
     */
    private void openChooserIntent() {
        if (Utility.getInstance().CheckStoragePerm(getContext(), "storage")) {
            performFileSearch();
        }
    }

    /**
     * Opens a date picker starting on today. Picking a date updates the label, stores mExpDate and
     * starts the travel request lookup that feeds the rest of the chain.
     */
    private void openDatePicker() {
        final Calendar cal = Calendar.getInstance();
        int yyyy = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (datePicker, year, monthOfYear, dayOfMonth) -> {
            // The label reads day/month/year while mExpDate holds month/day/year, with no zero
            // padding; the picker's month index starts at 0, hence the +1. For the fifth day of
            // the third month the label is 5/3/year and mExpDate is 3/5/year.
            binding.tvDate.setText((dayOfMonth) + "/" + (monthOfYear + 1) + "/" + year);
            mExpDate = (monthOfYear + 1) + "/" + (dayOfMonth) + "/" + year;
            // A new date invalidates the travel ids, so they are fetched again for that date.
            travelReqIdApi();

        }, yyyy, month, day);
        datePickerDialog.show();
    }


  /**
   * Offers Camera or Gallery as a single choice. Tapping a row only records the index; the action
   * runs when OK is pressed, and Cancel just closes the dialog.
   */
  private void openDialog() {
      final String[] options = {"Camera", "Gallery"};
      android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(getContext());
      alertDialogBuilder.setTitle("Select Option");
      alertDialogBuilder.setSingleChoiceItems(options, checkedUploadMethod, (dialog, which) -> checkedUploadMethod = which);
      alertDialogBuilder.setPositiveButton("OK", (dialog, which) -> {

          // Matches on the option text, so renaming the entries in options also changes which
          // branch runs.
          if (options[checkedUploadMethod].equals("Camera")) {
              openCameraIntent();
          } else {
              openChooserIntent();
          }

          dialog.dismiss();
      });

      alertDialogBuilder.setNegativeButton("Cancel", (dialog, which) -> {
          dialog.dismiss();
      });

      android.app.AlertDialog alertDialog = alertDialogBuilder.create();
      alertDialog.show();
  }

    /**
     * Opens an image picker; the chosen URI arrives in onActivityResult under READ_REQUEST_CODE.
     */
    private void performFileSearch() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, READ_REQUEST_CODE);
    }

    /**
     * Rebuilds attendees in edit mode from two parallel comma-separated strings in the record,
     * pairing the i-th employee code with the i-th serial number. Any exception is caught and
     * printed, so a failure leaves the list as it was.
     */
    private void setAttendees(){
       try {
           // An empty code string means the record had no attendees, and the list and count stay
           // untouched.
           if(!mExpenseListData.getEmployeeGeplCodes().isEmpty()){
               String[] splitEmpGeplCodes = mExpenseListData.getEmployeeGeplCodes().split(",");
               String[] splitSlNoAttendees = mExpenseListData.getSlNoAttendees().split(",");
               for(int i=0; i<splitEmpGeplCodes.length; i++){
                   attendees.add(new EmpAttendeesList(splitEmpGeplCodes[i], "", splitSlNoAttendees[i]));
               }
               attendeesAdapter.addAllItems(attendees);
               binding.tvNoOfAttendees.setText(getContext().getResources().getString(R.string.no_of_attendees, attendees.size()));
           }
       }
       catch (Exception e){
           e.printStackTrace();
       }
    }

    /**
     * Shows the tax rows that belong to mGstType and writes the percentage captions, for example
     * "CGST 9.0%" for an 18% rate split in two. With no GST all three groups are hidden.
     */
    private void setGSTPercentText() {
        if (mGstType == GSTType.CGST) {
            binding.groupIgst.setVisibility(View.GONE);
            binding.groupNoGst.setVisibility(View.VISIBLE);
            binding.groupCgstSgst.setVisibility(View.VISIBLE);
            binding.tvCgstTxt.setText(String.format(Locale.getDefault(), "CGST %s%%", mCGSTPercent));
            binding.tvSgstTxt.setText(String.format(Locale.getDefault(), "SGST %s%%", mSGSTPercent));
        } else if (mGstType == GSTType.IGST) {
            binding.groupCgstSgst.setVisibility(View.GONE);
            binding.groupNoGst.setVisibility(View.VISIBLE);
            binding.groupIgst.setVisibility(View.VISIBLE);
            binding.tvIgstTxt.setText(String.format(Locale.getDefault(), "IGST %s%%", mIGSTPercent));

        } else {
            binding.groupNoGst.setVisibility(View.GONE);
            binding.groupCgstSgst.setVisibility(View.GONE);
            binding.groupIgst.setVisibility(View.GONE);

        }

    }

    /**
     * Fills the tax-rate spinner with four fixed rates. Each selection re-derives mGstPercent,
     * recomputes the totals and refreshes the captions.
     */
    private void setGstPercentageSpinner() {
        List<String> gstRates = new ArrayList<>();
        gstRates.add("5%");
        gstRates.add("12%");
        gstRates.add("18%");
        gstRates.add("28%");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, gstRates);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCalTax.setAdapter(dataAdapter);
        binding.spinnerCalTax.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String item = adapterView.getItemAtPosition(i).toString();
                // Takes the text before the percent sign, so "18%" gives 18.
                mGstPercent = Integer.parseInt(item.split("%")[0]);
                calculateTotalPayable();
                setGSTPercentText();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Fills the GST type spinner. Position 0 is no GST, 1 is CGST/SGST and 2 is IGST;
     * setPrefilledData selects by these same positions.
     */
    private void setGstSpinner() {
        List<String> gstTypes = new ArrayList<>();
        gstTypes.add("No GST");
        gstTypes.add("CGST/SGST");
        gstTypes.add("IGST");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, gstTypes);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCalGst.setAdapter(dataAdapter);
        binding.spinnerCalGst.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selecting a GST type also switches the merchant label to its asterisk variant
                // for the GST types, in line with validateData needing a merchant only when GST
                // applies.
                if (i == 0) {
                    mGstType = GSTType.NO_GST;
                    // No GST forces the rate to 0. Other types re-read the tax spinner, so
                    // switching back from No GST restores the rate shown there.
                    mGstPercent = 0;
                    binding.tvMerchantTxt.setText(getString(R.string.merchant_text));
                } else if (i == 1) {
                    mGstType = GSTType.CGST;
                    binding.tvMerchantTxt.setText(getString(R.string.merchant_with_asterisk));

                } else if (i == 2) {
                    mGstType = GSTType.IGST;
                    binding.tvMerchantTxt.setText(getString(R.string.merchant_with_asterisk));

                }
                if (i != 0)
                    mGstPercent = Integer.parseInt(binding.spinnerCalTax.getSelectedItem().toString().split("%")[0]);
                calculateTotalPayable();
                setGSTPercentText();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Fills the category spinner from the server list, whose position 0 is the "Select" hint added
     * in volleyResponse. The hint row is disabled and greyed in the dropdown.
     */
    private void setMerchantCatSpinner(ArrayList<ExpenseMerCatList> merchantCatList) {
        ArrayAdapter<ExpenseMerCatList> adapter = new ArrayAdapter<ExpenseMerCatList>(getContext(),
                android.R.layout.simple_spinner_item, merchantCatList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView,
                                        @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCat.setAdapter(adapter);

        // In edit mode preselects the record's category by serial number and stores its id and
        // balance straight away, so validation works even before the listener fires.
        if (mFromEdit) {
            for(int k=0;k<merchantCatList.size(); k++){
                if(merchantCatList.get(k).getSlNo().equals(mExpenseListData.getCategoryId())){
                    binding.spinnerCat.setSelection(k);
                    mMerchantCatId = merchantCatList.get(k).getSlNo();
                    mMerchantCatBalance = merchantCatList.get(k).getBalance();
                }
            }
        }

        // Position 0 is the hint and is ignored. Any real category stores its id and balance and
        // then requests its merchants.
        binding.spinnerCat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ExpenseMerCatList selectedItem = (ExpenseMerCatList) adapterView.getItemAtPosition(i);

                if (i > 0) {
                    mMerchantCatId = selectedItem.getSlNo();
                    mMerchantCatBalance = selectedItem.getBalance();
                    merchantListApiCall();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Fills the report-month spinner with month names. In edit mode it preselects the record's
     * month, matched ignoring case; mReportForMonth is only set from the listener.
     */
    private void setMonthlyReportSpinner() {
        List<String> months = new ArrayList<>();
        months.add("January");
        months.add("February");
        months.add("March");
        months.add("April");
        months.add("May");
        months.add("June");
        months.add("July");
        months.add("August");
        months.add("September");
        months.add("October");
        months.add("November");
        months.add("December");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, months);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerMonthlyReport.setAdapter(dataAdapter);

        if(mFromEdit){
            for(int k=0;k<months.size(); k++){
                if(months.get(k).equalsIgnoreCase(mExpenseListData.getMonthlyReport())){
                    binding.spinnerMonthlyReport.setSelection(k);
                }
            }
        }
        binding.spinnerMonthlyReport.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mReportForMonth = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Wires the taps and text input of the form. Some actions push other screens through the host,
     * which must be a HomeActivity for the casts to succeed.
     */
    private void setOnClickListeners() {
        // In edit mode the date is fixed and the picker never opens.
        binding.viewDate.setOnClickListener(view -> {
            if(!mFromEdit)
                openDatePicker();
        });

        binding.viewAddBills.setOnClickListener(view -> {
            openDialog();
        });

        // The merchant dialog opens only after a merchant list has arrived with at least one
        // entry.
        binding.tvAddExpenseMerchant.setOnClickListener(view -> {
            if(mMerchantList != null && mMerchantList.size() > 0){
                showMerchantDialog();
            }
        });

        // Keeps mCost in step with the cost field. Clearing the field leaves the previous mCost in
        // place, and text that does not parse is caught and ignored.
        binding.etCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (!editable.toString().isEmpty()) {
                        mCost = Double.parseDouble(editable.toString());
                        calculateTotalPayable();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens the add-merchant screen on the back stack, with its header set through the host
        // activity.
        binding.tvAddMerchant.setOnClickListener(view -> {

            AddMerchantFragment addMerchantFragment = AddMerchantFragment.newInstance();
            ((HomeActivity) getActivity()).showHeaderNewContent("Add Merchant");
            ((HomeActivity) getActivity()).addFragmentToBackStackNew(addMerchantFragment, "ADD_MERCHANT");
        });

        // Passes the current attendee list to the next screen, which may hand back a new list
        // through updateAttendeeList.
        binding.ivAddAttendees.setOnClickListener(view -> {
            AddAttendeesFragment addAttendeesFragment = AddAttendeesFragment.newInstance(attendees);
            ((HomeActivity) getActivity()).showHeaderNewContent("Add Attendees");
            ((HomeActivity) getActivity()).addFragmentToBackStackNew(addAttendeesFragment, "ADD ATTENDEES");

        });

        // Submission only happens when every check in validateData passes.
        binding.btnSubmit.setOnClickListener(view -> {
            if (validateData()) {
                addExpenseApi();
            }
        });
    }

    /**
     * Fills the paid-by spinner with two fixed values. In edit mode it preselects the record's
     * payer, matched ignoring case; the chosen text is sent as PaidBy.
     */
    private void setPaidBySpinner() {
        List<String> payers = new ArrayList<>();
        payers.add("You");
        payers.add("Company");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, payers);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerPaid.setAdapter(dataAdapter);

        if(mFromEdit){
            for(int i=0;i<payers.size(); i++){
                if(payers.get(i).equalsIgnoreCase(mExpenseListData.getPaidBY())){
                    binding.spinnerPaid.setSelection(i);
                }
            }
        }

        binding.spinnerPaid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mPaidBy = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Copies an existing expense into the form in edit mode. Numbers are parsed into the fields
     * that calculateTotalPayable and addExpenseApi use, while labels show the server's own amount
     * strings. Everything runs in one try, so the first exception stops the remaining steps,
     * including setAttendees.
     */
    private void setPrefilledData() {
        try {
            // The stored date has a time and AM/PM part; it becomes dd/MM/yyyy for display and
            // MM/dd/yyyy for mExpDate, both zero-padded, unlike the picker path.
            binding.tvDate.setText(TaskUtilsKt.formatDateString(mExpenseListData.getTravelDate(), "MM/dd/yyyy hh:mm:ss a",
                    "dd/MM/yyyy", Locale.getDefault()));
            mExpDate = TaskUtilsKt.formatDateString(mExpenseListData.getTravelDate(), "MM/dd/yyyy hh:mm:ss a",
                    "MM/dd/yyyy", Locale.getDefault());
            // Starts the same lookup chain as picking a date, and the spinners then preselect the
            // record's travel id, category and merchant as each reply arrives.
            travelReqIdApi();
            binding.tvBillNo.setText(mExpenseListData.getBillNo());
            Glide.with(getContext()).load(mExpenseListData.getImgBill()).placeholder(R.drawable.ic_attach_bills).into(binding.ivAttachBills);

            binding.tvGstinValue.setText(mExpenseListData.getGstin());
            binding.etCost.setText(mExpenseListData.getCostBeforeTax());
            binding.etDesc.setText(mExpenseListData.getDescription());
            mCost = Double.parseDouble(mExpenseListData.getCostBeforeTax());
            // The tax rate may arrive with a fraction, so it is parsed as a double and truncated;
            // "18.00" gives 18.
            mGstPercent = (int) Double.parseDouble(mExpenseListData.getTaxPer());

            // Type "1" is IGST and "2" is CGST/SGST, matching the codes addExpenseApi sends.
            // setSelection moves the GST spinner so that its listener agrees with the loaded type.
            if(mExpenseListData.getGstType().equals("1")){
                mGstType = GSTType.IGST;
                mIGSTPercent =  Double.parseDouble(mExpenseListData.getIgstPer());
                mIGST = Double.parseDouble(mExpenseListData.getIgstAmt());
                binding.spinnerCalGst.setSelection(2);
            }
            else if(mExpenseListData.getGstType().equals("2")){
                mGstType = GSTType.CGST;
                mCGSTPercent = Double.parseDouble(mExpenseListData.getCgstPer());
                mSGSTPercent = Double.parseDouble(mExpenseListData.getSgstPer());
                mCGST = Double.parseDouble(mExpenseListData.getCgstAmt());
                mSGST = Double.parseDouble(mExpenseListData.getSgstAmt());
                binding.spinnerCalGst.setSelection(1);
            }
            else{
                mGstType = GSTType.NO_GST;
                binding.spinnerCalGst.setSelection(0);
            }

            // Maps the stored rate to a tax spinner position; any rate other than 12, 18 or 28
            // selects the first position, 5%.
            if(mGstPercent == 12)
                binding.spinnerCalTax.setSelection(1);
            else if(mGstPercent == 18)
                binding.spinnerCalTax.setSelection(2);
            else if(mGstPercent == 28)
                binding.spinnerCalTax.setSelection(3);
            else
                binding.spinnerCalTax.setSelection(0);

            // These labels show the record's amounts and percentages as the server sent them; a
            // later calculateTotalPayable call overwrites them with locally computed values.
            binding.tvCgst.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, mExpenseListData.getCgstAmt()));
            binding.tvSgst.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, mExpenseListData.getSgstAmt()));
            binding.tvIgst.setText(getActivity().getResources().getString(R.string.RsSymbolWithValue, mExpenseListData.getIgstAmt()));

            binding.tvCgstTxt.setText(String.format(Locale.getDefault(), "CGST %s%%", mExpenseListData.getCgstPer()));
            binding.tvSgstTxt.setText(String.format(Locale.getDefault(), "SGST %s%%", mExpenseListData.getSgstPer()));
            binding.tvIgstTxt.setText(String.format(Locale.getDefault(), "IGST %s%%", mExpenseListData.getIgstPer()));
            binding.tvRoundoff.setText(getActivity().getString(R.string.RsSymbolWithValue, mExpenseListData.getTotalAmt()));
            binding.tvTotal.setText(getActivity().getString(R.string.RsSymbolWithValue, mExpenseListData.getTotalAmt()));
            binding.tvReimbursableAmtTxt.setText(getActivity().getString(R.string.reimbursable_amt_txt_with_symbol, mExpenseListData.getReimbursementAmt()));

            // Attendees are restored last, after every other field has been filled.
            setAttendees();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the travel-id spinner. Position 0 is the "Select Travel Id" hint, which is disabled
     * and greyed; an empty list removes the adapter entirely.
     */
    private void setTravelRequestIdSpinner(ArrayList<TravelRequestIdList> travelRequestIdList) {
        ArrayAdapter<TravelRequestIdList> adapter = new ArrayAdapter<TravelRequestIdList>(getContext(),
                android.R.layout.simple_spinner_item, travelRequestIdList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView,
                                        @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // An empty list only arrives from the failure branch of volleyResponse, since successful
        // replies always carry the hint row.
        if(!travelRequestIdList.isEmpty())
            binding.spinnerTravelId.setAdapter(adapter);
        else
            binding.spinnerTravelId.setAdapter(null);

        // In edit mode mTravelReqId is taken from the record before matching, so it is set even
        // when no row in the list carries that id.
        if (mFromEdit && !travelRequestIdList.isEmpty()) {
            mTravelReqId = mExpenseListData.getTravelID();
            for(int k=0; k<travelRequestIdList.size(); k++){
                if(travelRequestIdList.get(k).getSlno().equals(mTravelReqId)){
                    binding.spinnerTravelId.setSelection(k);
                }
            }
        }

        binding.spinnerTravelId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TravelRequestIdList selectedItem = (TravelRequestIdList) adapterView.getItemAtPosition(i);
                // Only a real travel id stores the selection and requests categories; the hint row
                // at position 0 does nothing.
                if (i > 0) {
                    mTravelReqId = selectedItem.getSlno();
                    merchantCatApiCall();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Shows the attendees in a horizontal list whose rows display the employee code. The close
     * icon on a row removes that attendee from the shared list and refreshes the count.
     */
    private void setUpAttendeesRecyclerView(){
        attendeesAdapter = new BaseGenericRecyclerViewAdapter<EmpAttendeesList>(attendees) {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                ItemAttendeesBinding binding = ItemAttendeesBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
                return new AttendeesViewHolder(binding);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, EmpAttendeesList data) {
                AttendeesViewHolder h = (AttendeesViewHolder) holder;
                h.binding.tvEmpCode.setText(data.getSalesexcode());
                h.binding.ivClose.setOnClickListener(view -> {
                    // The position is read at tap time rather than at bind time, so it stays right
                    // after earlier removals.
                    attendees.remove(h.getBindingAdapterPosition());
                    notifyItemRemoved(h.getBindingAdapterPosition());
                    AddExpenseFragment.this.binding.tvNoOfAttendees.setText(getContext().getResources().getString(R.string.no_of_attendees, attendees.size()));

                });
            }



        };
        binding.rvAttendees.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvAttendees.setAdapter(attendeesAdapter);
    }


    /**
     * Shows the loaded merchants in a dialog with a search box. Picking one fills the merchant
     * name and GSTIN, stores mMerchantId and closes the dialog.
     */
    private void showMerchantDialog() {
        DialogSearchableListNewBinding b = DialogSearchableListNewBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new MaterialAlertDialogBuilder(getContext(), R.style.MyRounded_MaterialComponents_MaterialAlertDialog).setView(b.getRoot()).show();
        dialog.setCancelable(true);

        // The adapter starts from mMerchantList itself; the search box later replaces its items
        // with filtered lists.
        BaseGenericRecyclerViewAdapter<MerchantList> adapter = new BaseGenericRecyclerViewAdapter<MerchantList>(mMerchantList) {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                RowSearchableListNewBinding binding;
                binding = RowSearchableListNewBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
                return new SearchableListNewViewHolder(binding);

            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, MerchantList data) {

                SearchableListNewViewHolder h = (SearchableListNewViewHolder) holder;
                h.getBinding().tvRowSearchableList.setText(data.getSupplierName());
                h.itemView.setOnClickListener(view -> {
                    AddExpenseFragment.this.binding.tvAddExpenseMerchant.setText(data.getSupplierName());
                    AddExpenseFragment.this.binding.tvGstinValue.setText(data.getGstno());
                    mMerchantId = data.getSlNo();
                    dialog.dismiss();

                });

            }


        };

        b.rvDialogSearchableList.setAdapter(adapter);

        b.ivDialogSearchableListNewClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        b.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A merchant matches when the query occurs in its supplier name, ignoring case, or
                // occurs exactly in its GST number; for example "ab" matches "Abc Traders".
                if (!s.toString().isEmpty()) {
                    ArrayList<MerchantList> searchableList = new ArrayList<>();
                    for (MerchantList searchableModel : mMerchantList) {
                        if (searchableModel.getSupplierName().toLowerCase().contains(s.toString().toLowerCase()) || searchableModel.getGstno().contains(s.toString())) {
                            searchableList.add(searchableModel);
                        }
                    }
                    adapter.addAllItems(searchableList);
                } else {
                    // An empty query restores the full merchant list.
                    adapter.addAllItems(mMerchantList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showToastMessage(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches the travel requests valid for mExpDate; the reply, tagged TRAVEL_REQUEST_ID,
     * rebuilds the travel-id spinner.
     */
    private void travelReqIdApi() {
        if(getContext() == null)
            return;
        HashMap<String, String> params;
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getTravelReqList";
        params = new HashMap<>();
        params.put("ExId", Utility.getInstance().getLoginData(getContext()).getExecSlno());
        params.put("ClientSecret","ClientSecret");
        params.put("Date", mExpDate);
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(),
                "TRAVEL_REQUEST_ID", url, params, this, null,
                null, 0, null);
    }

    /**
     * Chooses the bill value to submit. The most recently added attachment wins; when nothing is
     * attached but the edited record already has a bill image, a fixed non-empty value is
     * returned; otherwise an empty string, which validateData rejects.
     */
    private String uploadImagePdf() {
        // The last entry is usually the Base64 entry the upload task appended after the path entry
        // added in onActivityResult.
        if (!attachedBills.isEmpty()) {
            return attachedBills.get(attachedBills.size() - 1).getEncryptedFile();
        }

        if(mExpenseListData != null && !mExpenseListData.getImgBill().isEmpty())
            return "abc";

        return "";

    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast: date, bill
     * number and bill, travel id, category, merchant when GST applies, cost, then the category
     * balance. Any exception counts as invalid.
     */
    private boolean validateData() {
        try {
            // An empty cost field is treated as 0, so the cost check below catches it without a
            // parse error.
            double costValue = Double.parseDouble(binding.etCost.getText().toString().isEmpty() ? "0" : binding.etCost.getText().toString());
            if (mExpDate.isEmpty()) {
                showToastMessage("Please select expense date");
                binding.viewDate.requestFocus();
                return false;
            }

            if (binding.tvBillNo.getText().toString().isEmpty() || uploadImagePdf().isEmpty()) {
                showToastMessage("Please enter Bill No and upload bill");
                binding.tvBillNo.requestFocus();
                return false;
            }
            if (mTravelReqId.isEmpty()) {
                showToastMessage("Please select travel request id");
                binding.spinnerTravelId.requestFocus();
                return false;
            }

            if (mMerchantCatId.isEmpty()) {
                showToastMessage("Please select merchant category");
                binding.spinnerCat.requestFocus();
                return false;
            }

            // A merchant is only required when a GST type is chosen, since that is when its id and
            // GSTIN are sent.
            if (mMerchantId.isEmpty() && mGstType != GSTType.NO_GST) {
                showToastMessage("Please select merchant");

                return false;
            }

            if (binding.etCost.getText().toString().isEmpty() || costValue == 0) {
                showToastMessage("Please enter Cost");
                binding.etCost.requestFocus();
                return false;
            }

            // Compares the rounded total with the category balance; for example a total of 500.0
            // against a balance of "450" is refused with the balance shown in the message.
            if (mTotalAmt > Double.parseDouble(mMerchantCatBalance)) {
                showToastMessage("Your balance for the selected category is ₹" + mMerchantCatBalance + ", you cannot claim more than this amount");
                binding.etCost.requestFocus();
                return false;
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Every request tag shares this handler, which only shows a generic toast and leaves all state
     * unchanged.
     */
    @Override
    public void errorResponse(VolleyError error, String tag) {
        Toast.makeText(getContext(), "Server Error", Toast.LENGTH_LONG).show();
    }

    /**
     * Handles the camera and gallery results. An accepted image is previewed, its path is recorded
     * in attachedBills and an upload task is started to encode it; rejected or cancelled results
     * start nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // path stays empty unless a new file is accepted, and the task at the end only runs when
        // it is set.
        String path = "";
        boolean fromCamera = false;
        // The camera writes to pictureImagePath, so success is judged by the file existing rather
        // than by anything in the returned intent.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {

            File imageFile = new File(pictureImagePath);
            if (imageFile.exists()) {
                fromCamera = true;
                path = pictureImagePath;
                attachedBills.add(new AttachedFiles(pictureImagePath));
                Bitmap myBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                Glide.with(getContext()).load(myBitmap).placeholder(R.drawable.ic_attach_bills).into(binding.ivAttachBills);


            }
        } else if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A gallery pick is turned into a file path so that its size can be checked and its
            // bytes read later by the upload task.
            Uri returnUri = null;
            Bitmap bitmap = null;
            boolean alreadyAttached = false;
            if (data != null) {
                returnUri = data.getData();
                String filePath = UploadFileUtilities.getPathFromUri(getContext(), returnUri);
                File imageFile = new File(filePath);
                // The size is compared in bytes, so any file over 2 MiB is rejected.
                if(imageFile.length() > 2L * 1024 * 1024){
                    Toast.makeText(getContext(), "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), returnUri);
                } catch (IOException e) {
                    bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                    e.printStackTrace();
                }
                Glide.with(getContext()).load(bitmap).placeholder(R.drawable.ic_attach_bills).into(binding.ivAttachBills);
                // Each stored entry is compared with the new path; the first kind of match returns
                // at once, the second stops the loop and leaves path empty.
                if (!attachedBills.isEmpty()) {
                    for (int i = 0; i < attachedBills.size(); i++) {
                        // Compares the last three characters of each stored filename with those of
                        // the new path, so after a ".jpg" file any other path ending in "jpg" is
                        // refused.
                        if (attachedBills.get(i).getFilename().substring(attachedBills.get(i).getFilename().length() - 3).equals(filePath.substring(filePath.length() - 3))) {
                            alreadyAttached = true;
                            Toast.makeText(getActivity(), "cannot upload more than one file of same extension", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A path identical to an earlier entry (distance 0) counts as already
                        // attached. It is not added and no upload is started, because path stays
                        // empty.
                        if (Utility.getInstance().getLevenshteinDistance(attachedBills.get(i).getFilename(), filePath) == 0) {
                            alreadyAttached = true;
                            fromCamera = false;
                            Toast.makeText(getActivity(), "File already attached", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    // The new file is recorded and scheduled for encoding only when neither check
                    // matched.
                    if (!alreadyAttached) {
                        path = filePath;
                        fromCamera = false;
                        attachedBills.add(new AttachedFiles(filePath));
                    }
                } else {
                    // With no bills yet the file is accepted without any checks.
                    path = filePath;
                    fromCamera = false;
                    attachedBills.add(new AttachedFiles(filePath));
                }
            }
        }
        // Both conditions are needed because a rejected pick leaves path empty while earlier bills
        // are still in the list.
        if (!attachedBills.isEmpty() && !path.isEmpty()) {
            ClsUploadAttachmentAsync clsUploadAttachmentAsync = new ClsUploadAttachmentAsync(path, fromCamera);
            clsUploadAttachmentAsync.execute();
        }

    }

    /**
     * Encodes one attached image to Base64 off the main thread and appends the result to
     * attachedBills. Its return code is 0 for success, 1 for a file too large and 2 for a read
     * failure, and onPostExecute turns that code into a toast.
     */
    private class ClsUploadAttachmentAsync extends AsyncTask<Integer, Integer, Integer> {
        String filePath;
        boolean fromCamera;
        AttachedFiles encodedFile;

        /**
         * fromCamera decides whether the bitmap is re-read through outputFileUri or the raw file
         * at filePath is read.
         */
        ClsUploadAttachmentAsync(String filePath, boolean fromCamera) {
            this.filePath = filePath;
            this.fromCamera = fromCamera;
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            // When the path is empty or the fragment has no activity, the whole body is skipped
            // and 0 is returned.
            if (!filePath.isEmpty() && getActivity() != null) {
                if (fromCamera) {
                    ContentResolver cr = getActivity().getContentResolver();
                    cr.notifyChange(outputFileUri, null);
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(cr, outputFileUri);
                        // The camera image is scaled down before it is compressed to JPEG at
                        // quality 95.
                        bitmap = ImageUtilsKt.scaleDown(bitmap, 3096, true);

                        // convert bitmap to byte array
                        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, bytestream);
                        byte[] bytes = bytestream.toByteArray();
                        // A truncating size check is applied to the re-encoded JPEG bytes
                        // rather than to the original camera file.
                        long sizeInKb = bytes.length/1024;
                        // Integer division truncates twice: 3,000,000 bytes is 2929 KB and 2 MB,
                        // which passes, while rejection only starts at 3,145,728 bytes.
                        long sizeInMb = sizeInKb/1024;
                        if(sizeInMb > 2){
                            return 1;
                        }
                        String b64 = Base64.encodeToString(bytes, Base64.NO_WRAP);

                        // The first argument is the extension taken from the last dot, for example
                        // ".jpg" from ".../bill.jpg".
                        encodedFile = new AttachedFiles(filePath.substring(filePath.lastIndexOf(".")), b64);


                    } catch (IOException e) {
                        e.printStackTrace();
                        return 2;
                    }
                } else {
                    // The gallery file is read whole into a buffer sized from its length and
                    // encoded without any scaling or re-compression.
                    byte[] bytes = null;
                    File originalFile = new File(filePath);
                    bytes = new byte[(int) originalFile.length()];
                    // read file into bytes[]
                    try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(originalFile))) {
                        buf.read(bytes, 0, bytes.length);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return 2;
                    }

                    String b64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
                    encodedFile = new AttachedFiles(filePath.substring(filePath.lastIndexOf(".")), b64);

                }

            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer ret) {
            super.onPostExecute(ret);

            // The encoded entry is appended after the path entry, which is why uploadImagePdf,
            // taking the last element, picks it up.
            if (encodedFile != null)
                attachedBills.add(encodedFile);
            // Each return code maps to its own toast; any code other than 0 or 1 reports that the
            // file could not be read.
            if (ret == 0)
                Toast.makeText(getActivity(), "File Attached Successfully", Toast.LENGTH_SHORT).show();
            else if (ret == 1)
                Toast.makeText(getActivity(), "Cannot attach file more than 2 Mb", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getActivity(), "Could not read the file", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Edit mode is entered only when the arguments hold KEY_FROM_EDIT as true; the record is then
     * read from KEY_EXPENSE_LIST_DATA_MODEL.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is read first so that mExpenseListData stays null in add mode, which
        // uploadImagePdf checks.
        if(getArguments() != null && getArguments().getBoolean(KEY_FROM_EDIT)){
            mFromEdit = getArguments().getBoolean(KEY_FROM_EDIT);
            mExpenseListData = (ExpenseListData) getArguments().getSerializable(KEY_EXPENSE_LIST_DATA_MODEL);
        }
    }

    /**
     * Builds the view and then runs the setup in order: spinners and lists, click listeners, then
     * the edit prefill, which needs the spinner adapters to exist already.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddExpenseBinding.inflate(inflater, container, false);
        initialViews();
        setOnClickListeners();
        // Prefill runs after the listeners are attached, so the selections it makes reach the same
        // listeners the user's own choices would.
        if(mFromEdit)
            setPrefilledData();
        return binding.getRoot();

    }

    /**
     * Replaces the attendee list with the one given, reloads the adapter and updates the count
     * label. A null list changes nothing.
     */
    public void updateAttendeeList(ArrayList<EmpAttendeesList> empAttendeesList){
        if(empAttendeesList != null){
            // The field now points at the caller's list, so later removals from the row close icon
            // change that list too.
            attendees = empAttendeesList;
            attendeesAdapter.addAllItems(attendees);
            binding.tvNoOfAttendees.setText(getContext().getResources().getString(R.string.no_of_attendees, attendees.size()));

        }
    }

    /**
     * Handles every successful reply. The body is a JSON array whose first object holds "data",
     * "result" and "message". The tag picks the branch, and any exception, including an unknown
     * tag or a malformed body, is caught and printed.
     */
    @Override
    public void volleyResponse(String expHomeResponse, String tag) {
        try {
            JSONArray mainArray = new JSONArray(expHomeResponse);
            JSONObject mainObj = mainArray.optJSONObject(0);
            JSONArray dataArray = mainObj.optJSONArray("data");
            boolean isSuccess = mainObj.optBoolean("result");
            String message = mainObj.optString("message");
            int tagValue = -1;
            // Turns the string tag into a small number; an unknown tag leaves -1, which no case
            // handles.
            switch (tag) {
                case "MERCHANT_CATEGORY_LIST_API":
                    tagValue = 0;
                    break;
                case "MERCHANT_LIST_API":
                    tagValue = 1;
                    break;

                case "TRAVEL_REQUEST_ID":
                    tagValue = 2;
                    break;
                case "ADD_EXPENSE":
                    tagValue = 3;
                    break;

            }
            // Case 0 fills the categories, 1 the merchants, 2 the travel ids and 3 handles the
            // submission result. A missing data array shows the server message instead.
            switch (tagValue) {
                case 0:
                    if (dataArray != null) {
                        ArrayList<ExpenseMerCatList> categoryList = CreateDataAccess.getInstance().getMerchantCategoryList(dataArray);
                        // Inserts the disabled "Select" hint at position 0, which the category
                        // spinner and its listener treat as no choice.
                        categoryList.add(0, new ExpenseMerCatList("Select", "0", "", "", "", ""));
                        setMerchantCatSpinner(categoryList);
                    } else {
                        showToastMessage(message);
                    }
                    break;
                case 1:
                    if (dataArray != null) {
                        mMerchantList = CreateDataAccess.getInstance().getMerchantList(dataArray);
                        // Each new merchant list clears the previous merchant, GSTIN and id, so a
                        // merchant from another category cannot remain selected.
                        binding.tvAddExpenseMerchant.setText(R.string.select_txt);
                        binding.tvGstinValue.setText("");
                        mMerchantId = "";
                        // In edit mode the record's merchant is reselected by serial number,
                        // restoring its name, GSTIN and id.
                        if (mFromEdit && mMerchantList.size() > 0) {
                            for(int j=0;j<mMerchantList.size(); j++){
                                MerchantList m = mMerchantList.get(j);
                                if(m.getSlNo().equals(mExpenseListData.getMerchantId())){
                                    binding.tvAddExpenseMerchant.setText(m.getSupplierName());
                                    binding.tvGstinValue.setText(m.getGstno());
                                    mMerchantId = m.getSlNo();
                                }
                            }
                        }
                    } else {
                        binding.tvAddExpenseMerchant.setText("");
                        binding.tvGstinValue.setText("");
                        mMerchantId = "";
                        mMerchantList = new ArrayList<>();
                        showToastMessage(message);
                    }
                    break;

                case 2:
                    if (dataArray != null) {
                        ArrayList<TravelRequestIdList> travelRequestIdList = CreateDataAccess.getInstance().getTravelRequestList(dataArray);
                        // The hint row carries serial "0" and sits at position 0, where the
                        // spinner ignores it.
                        travelRequestIdList.add(0, new TravelRequestIdList("Select Travel Id", "0"));
                        setTravelRequestIdSpinner(travelRequestIdList);
                    } else {
                        // A missing data array clears the travel-id spinner by removing its
                        // adapter, then shows the server message.
                        setTravelRequestIdSpinner(new ArrayList<>());
                        showToastMessage(message);
                    }
                    break;
                    case 3:
                        // On success the first data object's "output" text is shown and the screen
                        // is popped back; a failed result shows the server message and leaves the
                        // form as it is.
                        if(isSuccess){
                            if(dataArray != null){
                                JSONObject obj  = dataArray.optJSONObject(0);
                                showToastMessage(obj.optString("output"));
                                getActivity().onBackPressed();
                            }
                        }
                        else{
                            showToastMessage(message);
                        }
                        break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
