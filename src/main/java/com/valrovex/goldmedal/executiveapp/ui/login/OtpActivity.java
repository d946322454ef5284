/*
 * Verifies a one-time password for an executive whose code, email, mobile number and origin arrive
 * as intent extras. The masked email and mobile number are shown, and a 90-second countdown hides
 * the resend link until it runs out. Resend posts the code to the CIN validation endpoint and, on
 * a clean reply, clears the inputs and restarts the countdown, while verify posts the request
 * number and OTP. Both replies come back through volleyResponse. A successful verification opens
 * SetMpinActivity when the screen came from the MPIN flow, and SetPasswordActivity otherwise.
 */
package com.valrovex.goldmedal.executiveapp.ui.login;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.mpin.SetMpinActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtpActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    private EditText etOtp, etReqNo;
    TextView resendOtpView, emailIdTextView, mobileNumberTextView, timerTextView;
    Button verifyButton;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * At most one countdown runs: StartCounter cancels the previous one, and back press,
     * successful verification and onDestroy cancel the current one.
     */
    CountDownTimer otpTimer;
    private String ExecutiveCode;
    /**
     * Read from the Header extra and passed on to SetPasswordActivity.
     */
    private String SelectionScreen;
    private String IsFromVal;
    /**
     * True only when the From extra equals Mpin; it chooses SetMpinActivity over
     * SetPasswordActivity after verification.
     */
    private boolean isFromMpin;

    /**
     * Asks the CIN validation endpoint to send a new OTP, tagged ValidateCIN for volleyResponse.
     */
    private void resendOTP() {

        String strApiUrl = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getValidateCIN();
        HashMap<String, String> requestBodyMap = new HashMap<>();
        requestBodyMap.put("CIN", ExecutiveCode);
        requestBodyMap.put("Category", "SalesExecutive");
        requestBodyMap.put("ClientSecret", "CLIENT_SECRET");

        //Calling volley API
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "ValidateCIN",
                strApiUrl, requestBodyMap, this, null, null, 0, null);
    }

    private void verifyOTP() {
        // The request number needs at least six characters and the OTP at least four. Lengths are
        // checked before trimming, while the values sent are trimmed.
        if (etReqNo.getText().toString().length() < 6) {
            Toast.makeText(this, "Please enter Request Number", Toast.LENGTH_SHORT).show();
        } else if (etOtp.getText().toString().length() < 4) {
            Toast.makeText(this, "Please enter OTP", Toast.LENGTH_SHORT).show();
        } else {
            // The executive code is recorded as an analytics user property before the verify
            // request goes out.
            mFirebaseAnalytics.setUserProperty("EXECUTIVE_CODE", ExecutiveCode);
            String strApiUrl = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getVerifyOTP();
            HashMap<String, String> requestBodyMap = new HashMap<>();
            requestBodyMap.put("CIN", ExecutiveCode);
            requestBodyMap.put("Category", "SalesExecutive");
            requestBodyMap.put("ClientSecret", "CLIENT_SECRET");
            requestBodyMap.put("ReqNo", etReqNo.getText().toString().trim());
            requestBodyMap.put("OTP", etOtp.getText().toString().trim());

            //Calling volley API
            VConnectivity.getInstance(this).postVolleyDataStringObject(this, "VerifyOTP", strApiUrl,
                    requestBodyMap, this, null, null, 0, null);
        }

    }

    @Override
    public void errorResponse(VolleyError error, String requestType) {

    }

    // counter to show the count down screen for getting otp and resending it
    public void StartCounter() {

        // Cancelling first keeps a resend from starting a second timer that writes to the same
        // text view.
        if (otpTimer != null){
            otpTimer.cancel();
        }

        resendOtpView.setVisibility(View.GONE);
        timerTextView.setVisibility(View.VISIBLE);
        // Counts down 90 seconds in one-second ticks. For example, 65000 ms left gives min 1 and
        // sec 5.
        otpTimer = new CountDownTimer(90000, 1000) {

            public void onTick(long millisUntilFinished) {
                long min = millisUntilFinished / (60 * 1000);
                long sec = millisUntilFinished / 1000 % 60;
                // Seconds below ten get a leading zero, so 65000 ms shows as "1 : 05".
                String timer = min + " : " + (sec < 10 && sec >= 0 ? "0" + sec : sec);
                timerTextView.setText(timer);
            }

            // When time runs out, the resend link replaces the timer text.
            public void onFinish() {
                resendOtpView.setVisibility(View.VISIBLE);
                timerTextView.setVisibility(View.GONE);
            }

        }.start();

    }

    @Override
    public void onBackPressed() {
        // The timer is cancelled before finishing, so no tick runs against a closing screen.
        if (otpTimer!=null){
            otpTimer.cancel();
        }
        finish();
    }

    @Override
    public void onClick(View view) {

        // Both actions need a network connection; without one, only a toast is shown.
        if (view == resendOtpView) {
            if (Utility.getInstance().checkConnection(this)) {
                resendOTP();
            } else {
                Toast.makeText(this, "No Internet Connection Available", Toast.LENGTH_SHORT).show();
            }
        } else if (view == verifyButton) {
            if (Utility.getInstance().checkConnection(this)) {
                verifyOTP();
            } else {
                Toast.makeText(this, "No Internet Connection Available", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otp_layout);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        etOtp = findViewById(R.id.input_otp);
        etReqNo = findViewById(R.id.input_req_number);

        resendOtpView = findViewById(R.id.ResendOTP);
        timerTextView = findViewById(R.id.TimerTextview);
        emailIdTextView = findViewById(R.id.tvEmailId);
        mobileNumberTextView = findViewById(R.id.tvMobileNumber);

        verifyButton = findViewById(R.id.btn_verify);
        // EmailID and MobileNo must be present, because both are trimmed below.
        BaseBundle extras = getIntent().getExtras();
        String strEmailID = extras.getString("EmailID");
        String strMobileNo = extras.getString("MobileNo");
        ExecutiveCode = extras.getString("ExecutiveCode");
        SelectionScreen = extras.getString("Header");

        // From is stored only when it equals Mpin, so IsFromVal is either Mpin or null.
        if (extras.getString("From") != null) {
            if (extras.getString("From").equals("Mpin")) {
                isFromMpin = true;
                IsFromVal = extras.getString("From");
            }
        }

        //split email to format it for showing to user
        if (!strEmailID.trim().isEmpty()) {
            String[] arrOfStr = strEmailID.trim().split("@");
            if (arrOfStr[0].length() <= 4) {
                emailIdTextView.setText(strEmailID);
            } else {
                char[] str = arrOfStr[0].toCharArray();
                for (Integer i = 2; i < str.length - 2; i++) {
                    str[i] = 'X';
                }
                emailIdTextView.setText(String.format("%s@%s", String.valueOf(str), arrOfStr[1]));
            }
        }

        //change mobile digits to X
        if (!strMobileNo.trim().isEmpty()) {
            // Keeps the first three characters and everything from index 7, so "9876543210"
            // becomes "987XXXX3210". The number needs at least seven characters for substring(7).
            mobileNumberTextView.setText(String.format("%sXXXX%s", strMobileNo.substring(0, 3), strMobileNo.substring(7)));
        }

        //set the listeners
        resendOtpView.setOnClickListener(this);
        verifyButton.setOnClickListener(this);

        //Start the count down timer to show Resend once the time hit 0
        StartCounter();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick touches views after the activity is destroyed.
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void volleyResponse(String strResponse, String strRequestType) {
        JSONObject jsonObject = null;
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(strResponse);
            // If parsing fails, jsonObject stays null and the reply is ignored without any
            // message.
            jsonObject = (JSONObject) jsonArray.get(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObject != null) {
            if (strRequestType.equalsIgnoreCase("ValidateCIN")) {
                boolean isSuccess = jsonObject.optBoolean("result");
                String strMessage = jsonObject.optString("message", "");

                // A resend counts only when result is true and message is empty. The inputs are
                // then cleared and the countdown restarts.
                if (isSuccess && strMessage.length() == 0) {
                    etReqNo.setText("");
                    etOtp.setText("");
                    StartCounter();
                }
            } else if (strRequestType.equalsIgnoreCase("VerifyOTP")) {
                if (jsonObject.optBoolean("result")) {
                    // Verification also needs an empty message; a non-empty one is shown as a
                    // toast even when result is true.
                    if (jsonObject.optString("message", "").length() == 0) {
                        otpTimer.cancel();
                        if (isFromMpin) {
                            Intent intent = new Intent(this, SetMpinActivity.class);
                            // The MPIN path gets an empty LoginResponse and the stored From value
                            // as CallFrom.
                            intent.putExtra("LoginResponse", "");
                            intent.putExtra("CallFrom", IsFromVal);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(this, SetPasswordActivity.class);
                            // The password path carries the executive code and the Header value
                            // forward.
                            intent.putExtra("ExecutiveCode", ExecutiveCode);
                            intent.putExtra("SelectionScreen", SelectionScreen);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                }
            }

        }

    }
}
