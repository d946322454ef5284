/*
 * Shows a dialog that cannot be cancelled and that takes a 4-digit MPIN. It sends the MPIN to the
 * server check endpoint as soon as the fourth character is typed, and it can also start the
 * forgot-MPIN flow. Every request goes through VConnectivity with this dialog as the callback, and
 * volleyResponse picks its branch from the service-type string sent with that request. A correct
 * MPIN stores the login time, closes the dialog and then asks for pending travel requests, which
 * may lead to the travel approval screen. Wrong entries are counted, and the third one logs the
 * user out through the HomeActivity context.
 */
package com.valrovex.goldmedal.executiveapp.ui.mpin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.OtpView;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;
import com.valrovex.goldmedal.executiveapp.ui.login.OtpActivity;
import com.valrovex.goldmedal.executiveapp.ui.travels.TravelApprovalFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Mpin extends Dialog implements VolleyResponse, View.OnClickListener {

    /**
     * This is the context from the constructor. It is used for resources, preferences and
     * requests, and it is cast to HomeActivity for logout and navigation.
     */
    private Context mContext;
    private OtpView etMpinInput;
    private TextView tvForgotMpin;
    /**
     * Filled in onCreate from the login data. It is sent as CIN and is also passed to OtpActivity
     * as ExecutiveCode.
     */
    private String strCIN = "";
    /**
     * Only the MPIN check sends this ANDROID_ID value. The forgot request asks Utility for its
     * device id instead.
     */
    private String deviceId;
    /**
     * Counts failed checks for this dialog instance and is reset to zero in onCreate.
     */
    private int MpinTry;


    public Mpin(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onClick(View view) {

        // Only the forgot-MPIN link is handled here. Checks are started by the text watcher, not
        // by a click.
        if (view == tvForgotMpin) {
            apiForgotMpin();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close the dialog. It closes only through dismiss()
        // after a successful check or forgot-MPIN response.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.passcode_popup);

        /* Set width of Layout(Dialog Box) based on screen width. */
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // For example, a 1080 px wide screen gives 864 px, because the int cast drops any
        // fraction.
        int screenWidth = (int) (displayMetrics.widthPixels * 0.80);
        getWindow().setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        // set gravity
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");
        // Clearing these flags lets the input take focus, and the next line then opens the soft
        // keyboard when the dialog appears.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        MpinTry = 0;
        etMpinInput = findViewById(R.id.etMpinInput);
        tvForgotMpin = findViewById(R.id.tvForgotMpin);

        etMpinInput.requestFocus();

        // The login data must already be stored when this dialog is created, since it is read here
        // without a check.
        strCIN = Utility.getInstance().getLoginData(mContext).getUserlogid();

        deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        tvForgotMpin.setOnClickListener(this);

        etMpinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A check is sent each time the text reaches exactly four characters. Deleting the
                // fourth digit and typing it again sends a new request.
                if (s.toString().length()==4){
                    apiCheckMpin();
                }
            }
        });
    }

    private void apiCheckMpin() {
        String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi()
                + Utility.getInstance().getInitialAPIData(mContext).getMpinchecks();

        Map<String, String> params = new HashMap<>();
        params.put("CIN", strCIN);
        params.put("ClientSecret", "ScreenId");
        params.put("category", "SalesExecutive");
        params.put("newmpin", etMpinInput.getText().toString());
        params.put("deviceId", deviceId);
        params.put("appid", "2");
        // The label "Mpin Checks" is how volleyResponse recognises this reply.
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "Mpin Checks", url, params, this, null, null, 0, null);

    }

    private void apiForgotMpin() {
        String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi()
                + Utility.getInstance().getInitialAPIData(mContext).getForgetMpin();

        Map<String, String> params = new HashMap<>();
        params.put("CIN", strCIN);
        params.put("ClientSecret", "ScreenId");
        params.put("category", "SalesExecutive");
        // This value comes from Utility rather than from the deviceId field used by the check.
        params.put("deviceId", Utility.getInstance().getDeviceId(mContext));
        params.put("appid", "2");
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "Forgot Mpin", url, params, this, null, null, 0, null);

    }

    @Override
    public void volleyResponse(String response, String serviceType) {
        // Every reply clears the input, including travel-list and forgot replies. The watcher then
        // sees length 0, so no new check starts.
        etMpinInput.setText("");

        try {
            // The reply must be a JSON array whose first object holds result and data. A null
            // object, a missing key or a bad parse falls into the empty catch at the end, and
            // nothing is shown.
            JSONArray jarr = new JSONArray(response);
            JSONObject jresult = jarr.optJSONObject(0);

            boolean result = jresult.optBoolean("result");

            if (serviceType.equalsIgnoreCase("Mpin Checks")) {
                // isForcedLogout and isBlock are read before result, and either one being true
                // logs out even when result is true.
                JSONObject  jsonObjectData = jresult.optJSONArray("data").getJSONObject(0);
                boolean isBlock= jsonObjectData.getBoolean("isBlock");
                boolean isForcedLogout= jsonObjectData.getBoolean("isForcedLogout");
                if (isForcedLogout)
                    ((HomeActivity) mContext).logout((AppCompatActivity)mContext);
                else if (isBlock) {
                    ((HomeActivity) mContext).logout((AppCompatActivity) mContext);
                } else if (result) {
                    // Stores the success time and flag in the "mPinPwd" preferences. apply()
                    // writes them in the background.
                    SharedPreferences mPinPwd = mContext.getSharedPreferences("mPinPwd", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mPinPwd.edit();
                    editor.putLong("lastMpinLogin", System.currentTimeMillis());
                    editor.putBoolean("wasPasswordEntered", true);
                    editor.apply();// Apply changes in SharedPreferences
                    dismiss();
                    // The dialog is dismissed first, but it is still the callback, so the
                    // travel-list reply comes back to volleyResponse.
                    callListOfTravelDataApi();
                } else {
                    MpinTry++;
                    // With MpinTry at 1 the toast says 2 attempts remain, at 2 it says 1, and the
                    // third failure logs out.
                    if (MpinTry == 3) {
                        Toast.makeText(mContext, "You have blocked Temporarily!! Please try again later.", Toast.LENGTH_SHORT).show();
                        try {
                            ((HomeActivity) mContext).logout((AppCompatActivity)mContext);
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(mContext, "Entered MPIN is wrong. You have " + (3 - MpinTry) + " attempts remaining", Toast.LENGTH_SHORT).show();
                    }

                }
            } else if (serviceType.equalsIgnoreCase("Forgot Mpin")) {

                // A false result leaves the dialog open with no message.
                if (result) {
                    JSONObject jData = jresult.optJSONArray("data").getJSONObject(0);

                    String email = jData.getString("email");
                    String mobile = jData.getString("mobile");

                    Intent intent = new Intent(mContext, OtpActivity.class);
                    intent.putExtra("EmailID", email);
                    intent.putExtra("MobileNo", mobile);
                    intent.putExtra("ExecutiveCode", strCIN);
                    intent.putExtra("From", "Mpin");
                    intent.putExtra("Header", "");

                    mContext.startActivity(intent);

                    // The dialog is dismissed only after OtpActivity has been started with the
                    // email, mobile and CIN extras.
                    dismiss();
                }
            }
            else if (serviceType.equals("LIST_OF_TRAVEL_DATA")) {
                try {
                    JSONArray jsonArray = new JSONArray(response);

                    if (jsonArray.length() > 0) {
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        JSONArray pendingTravelApprovalDataArray = jsonObject.getJSONArray("data");

                        // For example, three entries in data give "You have 3 travel requests
                        // pending for approval."
                        if (pendingTravelApprovalDataArray.length() > 0) {
                            String message = "You have " + pendingTravelApprovalDataArray.length() + " travel requests pending for approval.";
                            showMaterialAlertDialog(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Network errors are ignored, so the typed digits stay and no retry happens until the text
     * changes again.
     */
    @Override
    public void errorResponse(VolleyError error, String serviceType) {
    }

    private void callListOfTravelDataApi()
    {
        // The endpoint name is fixed here instead of being read from the initial API data.
        String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi()
                + "GetTravelRequestList";
        Map<String, String> params = new HashMap<>();
        // This request identifies the executive by getExecSlno, not by the CIN used for the MPIN
        // calls.
        params.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        params.put("ClientSecret", "secretefile");
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "LIST_OF_TRAVEL_DATA", url, params, this, null, null, 0, null);
    }

    private void openTravelApprovalFragment() {
        // Check if mContext is an instance of HomeActivity
        if (mContext instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) mContext; // Cast context to HomeActivity
            TravelApprovalFragment travelApprovalFragment = TravelApprovalFragment.newInstance(); // Create an instance of TravelApprovalFragment
            // The HomeActivity header and navigation are set up before the fragment is swapped in
            // under the tag "TRAVEL_APPROVAL".
            homeActivity.showDefaultContent();
            homeActivity.showHeaderNewContent("Travel Approval");
            homeActivity.hideHamburger(true);
            homeActivity.showBackButton(true);

            // Replace the current fragment with TravelApprovalFragment
            homeActivity.replaceFragment(travelApprovalFragment,"TRAVEL_APPROVAL");
        }
    }

     /**
      * Built on mContext because the MPIN dialog has already been dismissed when this runs. Either
      * button closes the alert, and only OK opens the approval screen.
      */
     private void showMaterialAlertDialog(String message) {
        new MaterialAlertDialogBuilder(mContext)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openTravelApprovalFragment();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

}
