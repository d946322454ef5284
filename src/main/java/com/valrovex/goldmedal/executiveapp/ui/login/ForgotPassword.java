/*
 * Forgot-password screen: the user enters an email and types back a locally generated captcha
 * before the app asks the server to validate the account. onClick runs the checks in order
 * (length, email format, exact captcha match, connectivity), and only then does validateCIN post
 * the request. The reply comes back in volleyResponse under the "ValidateCIN" tag; a successful
 * result with an empty message opens OtpActivity with the contact details the server returned and
 * closes this screen. strCaptcha is the one piece of shared state, replaced on reload and compared
 * on submit.
 */
package com.valrovex.goldmedal.executiveapp.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassword extends AppCompatActivity implements View.OnClickListener, VolleyResponse {
    private TextView tvCaptcha;
    private ImageView imvReloadCaptcha;
    private EditText editTextCaptcha;
    /**
     * The captcha text currently shown; the submit check compares input against this, so it must
     * change together with tvCaptcha.
     */
    private String strCaptcha;
    private Button btn_submit;
    private RelativeLayout rlBackArrow;
    private EditText editTextExecutiveCode;
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        btn_submit = findViewById(R.id.btnSubmit);
        rlBackArrow = findViewById(R.id.rlBackArrow);
        TextView heading = findViewById(R.id.tvHeading);
        tvCaptcha = findViewById(R.id.tvCaptcha);
        imvReloadCaptcha = findViewById(R.id.imvReloadCaptcha);
        editTextCaptcha = findViewById(R.id.editTextCaptcha);
        editTextExecutiveCode = findViewById(R.id.editTextExecutiveCode);


        strCaptcha = Utility.getInstance().generateRandomCaptcha();
        // Records screen usage under screen id 2.
        Utility.getInstance().screenRetentionAnalytics(this,2);// For ScreenUsed and Retention
        tvCaptcha.setText(strCaptcha);
        heading.setText("Forgot Password");

        btn_submit.setOnClickListener(this);
        rlBackArrow.setOnClickListener(this);
        imvReloadCaptcha.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == btn_submit) {
            // Inputs shorter than 5 trimmed characters are rejected before the email format check,
            // with the same message.
            if (editTextExecutiveCode.getText().toString().trim().length() < 5) {
                Toast.makeText(ForgotPassword.this, "Please Enter Valid Email", Toast.LENGTH_SHORT).show();
            } else {
                if (Utility.getInstance().isEmailValid(editTextExecutiveCode.getText().toString())) {
                    // Comparison is exact and untrimmed, so case and stray spaces both count as a
                    // mismatch.
                    if (editTextCaptcha.getText().toString().equals(strCaptcha)) {
                        if (Utility.getInstance().checkConnection(this)) {
                            validateCIN();
                        } else {
                            Toast.makeText(this, "No Internet Connection Available", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Tells an empty captcha apart from a wrong one; whitespace-only input
                        // counts as empty.
                        if(editTextCaptcha.getText().toString().trim().length() >0 ) {
                            Toast.makeText(ForgotPassword.this, "Invalid Captcha", Toast.LENGTH_SHORT).show(); }
                        else {Toast.makeText(ForgotPassword.this, "Please Enter Captcha", Toast.LENGTH_SHORT).show();}
                    }
                } else {
                    Toast.makeText(ForgotPassword.this, "Please Enter Valid Email", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (view == rlBackArrow) {
            finish();
        } else if (view == imvReloadCaptcha) {
            // Replaces both the stored value and the label, so the previous captcha no longer
            // matches.
            strCaptcha = Utility.getInstance().generateRandomCaptcha();
            tvCaptcha.setText(strCaptcha);
        }
    }

    @Override
    public void volleyResponse(String result, String volleyTag) {
        JSONArray jsonArray = null;
        JSONObject obj = null;
        String message = "";
        try {
            // If parsing fails or the array is empty, obj stays null and the generic error toast
            // below is shown.
            jsonArray = new JSONArray(result);
            obj = (JSONObject) jsonArray.get(0);
            message = obj.optString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonArray != null && obj != null) {
            // The tag is matched case-insensitively against the one given in validateCIN.
            if (volleyTag.equalsIgnoreCase("ValidateCIN")) {
                boolean isSuccess = obj.optBoolean("result");
                if (isSuccess) {

                        String msg = obj.optString("message", "");
                        // Success with an empty message means the account was found; a non-empty
                        // message on success is shown instead of moving on.
                        if(msg.length()==0){
                            Intent intent = new Intent(ForgotPassword.this, OtpActivity.class);
                            // Email and mobile come from the first element of "data" and default
                            // to empty strings when absent.
                            JSONObject jsonObject=obj.optJSONArray("data").optJSONObject(0);
                            intent.putExtra("EmailID", jsonObject.optString("email", ""));
                            intent.putExtra("MobileNo", jsonObject.optString("mobile", ""));
                            intent.putExtra("ExecutiveCode", editTextExecutiveCode.getText().toString().trim());
                            // The "Header" extra tells OtpActivity that it was opened from the
                            // forgot-password flow.
                            intent.putExtra("Header", "forgotPassword");
                            startActivity(intent);
                            // Finishing removes this screen so going back from OTP entry doesn't
                            // return to it.
                            finish();
                        }
                        else
                            Toast.makeText(ForgotPassword.this, obj.optString("message"), Toast.LENGTH_SHORT).show();

                } else {
                    // Falls back to a generic message when the server gives none.
                    if(message.isEmpty())
                        message = "OOPS Something went wrong.... Please try again";
                    Toast.makeText(ForgotPassword.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "OOPS Something went wrong.... Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void errorResponse(VolleyError volleyError, String volleyTag) {

    }

    private void validateCIN() {
        // Records the entered code as an analytics user property before the request is sent.
        mFirebaseAnalytics.setUserProperty("EXECUTIVE_CODE",editTextExecutiveCode.getText().toString().trim());

        String url = Utility.getInstance().getInitialAPIData(ForgotPassword.this).getBaseApi() + Utility.getInstance().getInitialAPIData(ForgotPassword.this).getValidateCIN();

        HashMap<String, String> params = new HashMap<>();
        // The trimmed text the user entered, which passed the email check, is sent as "CIN".
        params.put("CIN", editTextExecutiveCode.getText().toString().trim());
        params.put("Category", "SalesExecutive");
        params.put("ClientSecret","YOUR_CLIENT_SECRET");


        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "ValidateCIN", url, params, this, null, null, 0, null);
    }
}
