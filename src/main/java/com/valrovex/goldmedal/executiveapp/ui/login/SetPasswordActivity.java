/*
 * Lets a sales executive set a new password. onCreate reads the executive code and the calling
 * screen from the Intent extras. onClick checks the entered password against PASSWORD_PATTERN and
 * against its confirmation, then validatePassword posts it to the set-password endpoint. The reply
 * arrives later in volleyResponse, which on success clears the stored login and returns to the
 * login screen; errorResponse only shows a message.
 */
package com.valrovex.goldmedal.executiveapp.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewTooltip;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SetPasswordActivity.java .
 * <p>
 * Description:
 * <p>
 * This class handles the new password & confirm password function validation.
 *
 */
public class SetPasswordActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {
    /**
     * Each lookahead needs one kind of character somewhere in the text: a digit, a lowercase
     * letter, an uppercase letter and one of !@#$%^&*. The final part needs at least 8 characters
     * of any kind. For example "Abcdef1!" matches, "abcdef1!" fails for lack of a capital, and
     * "Ab1!" fails on length.
     */
    private static final String PASSWORD_PATTERN = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&*]).{8,})";
    private EditText etNewPassword, etConfirmPassword, etOldPassword;
    /**
     * strExecCode and SelectionScreen are overwritten from the Intent in onCreate; the three
     * password strings are read again on every confirm click.
     */
    private String strNewPassword, strConfirmPassword, strOldPassword, strExecCode, SelectionScreen = "";
    private Button btn_confirm;
    private TextView tvHeading;
    private RelativeLayout rlBackArrow, rlOldPassword;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * This method calls the API which sets the new password for the CIN with the other required parameters.
     */
    private void validatePassword() {
        String url = Utility.getInstance().getInitialAPIData(this).getBaseApi() + Utility.getInstance().getInitialAPIData(this).getSetPassword();
        HashMap<String, String> params = new HashMap<>();

        // The executive code is recorded as an analytics user property each time a request is
        // about to be sent.
        mFirebaseAnalytics.setUserProperty("EXECUTIVE_CODE", strExecCode);
        params.put("CIN", strExecCode);
        params.put("Category", "SalesExecutive");
        // The old password is sent only when the screen was opened with SelectionScreen
        // "changePassword"; any other value sends an empty string.
        params.put("OldPassword", SelectionScreen.equals("changePassword") ? strOldPassword : "");
        // The confirmation field is sent trimmed. onClick has already required it to equal the new
        // password, so it can differ from the checked text only by leading or trailing spaces.
        params.put("NewPassword", etConfirmPassword.getText().toString().trim());
        params.put("ClientSecret", "YOUR_CLIENT_SECRET");
        // The reply comes back to volleyResponse under the tag "SET PASSWORD"; a failure goes to
        // errorResponse, which shows a message.
        VConnectivity.getInstance(this).postVolleyDataStringObject(this, "SET PASSWORD", url, params, this, null, null, 0, null);
    }

    @Override
    public void errorResponse(VolleyError error, String tag) {
        // The tag and error are ignored, so every failed request from this screen shows the same
        // message and leaves the fields as typed.
        Toast.makeText(getApplicationContext(), "Unable to set password, please try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * This Override  method is for single click handle for buttons .
     *
     * @param view The clicked view of the UI screen.
     */
    @Override
    public void onClick(View view) {
        // With no connection, every click except the back arrow is ignored.
        if (view == rlBackArrow || Utility.getInstance().checkConnection(this)) {
            // Checks run in order (pattern, then match, then connection), and the first failure
            // ends the click.
            if (view == btn_confirm) {
                strNewPassword = etNewPassword.getText().toString();
                strConfirmPassword = etConfirmPassword.getText().toString();
                strOldPassword = etOldPassword.getText().toString();

                if (!strNewPassword.matches(PASSWORD_PATTERN)) {
                    // The hint is shown below the new-password field and hides itself after 2500
                    // ms or on tap; its display and hide listeners do nothing.
                    ViewTooltip.on(etNewPassword)
                            .color(getResources().getColor(R.color.colorBlack))
                            .textColor(getResources().getColor(R.color.colorWhite))
                            .position(ViewTooltip.Position.BOTTOM).setTextGravity(Gravity.CENTER)
                            .text("Password must be minimum 8 characters and should contains at least ONE CAPITAL, SMALL LETTER, ONE DIGIT,& ONE SPECIAL CHARACTER")
                            .clickToHide(true).autoHide(true, 2500)
                            .animation(new ViewTooltip.FadeTooltipAnimation(500)).onDisplay(new ViewTooltip.ListenerDisplay() {
                        @Override
                        public void onDisplay(View view) {

                        }
                    }).onHide(new ViewTooltip.ListenerHide() {
                        @Override
                        public void onHide(View view) {

                        }
                    }).show();
                    etNewPassword.requestFocus();
                } else if (!strNewPassword.equals(strConfirmPassword)) {
                    Toast.makeText(getApplicationContext(), "Confirm Password doesn't match", Toast.LENGTH_SHORT).show();
                    etConfirmPassword.requestFocus();
                } else if (Utility.getInstance().checkConnection(this)) {
                    // The connection is checked again just before sending, in addition to the
                    // outer check.
                    validatePassword();
                } else {
                    Toast.makeText(this, "No Internet Connection Available", Toast.LENGTH_SHORT).show();
                }
            } else if (view == rlBackArrow) {
                // The back arrow closes the screen without any request, even when offline.
                finish();
            }
        }
    }

    /**
     * This method initialize the UI screen objects and reads the executive code from the Intent extras.
     *
     * @param savedInstanceState Which takes the saved instance state.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_password_layout);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        etNewPassword = findViewById(R.id.input_new_password);
        rlOldPassword = findViewById(R.id.rlOldPassword);
        etConfirmPassword = findViewById(R.id.input_confirm_password);
        etOldPassword = findViewById(R.id.input_old_password);
        tvHeading = findViewById(R.id.tvHeading);
        btn_confirm = findViewById(R.id.btn_confirm);
        rlBackArrow = findViewById(R.id.rlBackArrow);
        btn_confirm.setOnClickListener(this);
        rlBackArrow.setOnClickListener(this);
        // The screen expects the extras "ExecutiveCode" and "SelectionScreen" from whichever
        // screen launched it.
        Bundle bundle = getIntent().getExtras();
        strExecCode = bundle.getString("ExecutiveCode");
        SelectionScreen = bundle.getString("SelectionScreen");
        tvHeading.setText("SET PASSWORD");
        // The old-password row is hidden on every create, whatever SelectionScreen holds, and the
        // heading text is fixed.
        rlOldPassword.setVisibility(View.GONE);
    }

    /**
     * This method parse the JSON response and, on success, returns the user to the login screen.
     *
     * @param response Which passes the JSON response.
     * @param tag      Which is for identifying the request.
     */
    @Override
    public void volleyResponse(String response, String tag) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            // The reply is read as a JSON array whose first object carries "result" and "message".
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            boolean isResult = jsonObject.optBoolean("result");
            String message = jsonObject.optString("message");
            if (isResult) {
                // Success needs both a true result and an empty message. A true result with a
                // non-empty message is shown as a toast, and the user stays on this screen.
                if (message != null && message.isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    // The "loginObj" preferences are cleared after the login screen is started, so
                    // no saved login remains for the next sign-in.
                    getSharedPreferences("loginObj", MODE_PRIVATE).edit().clear().apply();
                    finish();
                    Toast.makeText(getApplicationContext(), "Password changed successfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged; the user sees no message.
            e.printStackTrace();
        }
    }
}
