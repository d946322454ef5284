/*
 * Lets the user set or change a 4-digit MPIN, in a mode chosen by the "CallFrom" extra. In
 * "LeftMenu" mode the old-MPIN field is shown, and any mode other than "Login" or "Mpin" sends
 * that field's value as oldmpin. "Login" takes CIN from an extra and sends an empty old MPIN,
 * while "Mpin" uses the logged-in user id and a fixed old value. onClick validates the fields and
 * then calls apiSetMpin. volleyResponse finishes the screen on success, and after a "Login" setup
 * it also stores the login data, opens HomeActivity and records the login time.
 */
package com.valrovex.goldmedal.executiveapp.ui.mpin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetMpinActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    private EditText etOldMpin, etNewMpin, etConfirmMpin;
    private Button btnConfirm;
    /**
     * Holds the launching intent's extras, which must be present. "LoginResponse" is used only in
     * "Login" mode.
     */
    Bundle intentExtras;
    String loginResponse, callFrom, deviceId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_mpin);

        TextView tvHeading = findViewById(R.id.tvHeading);
        etOldMpin = findViewById(R.id.etOldMpin);
        etNewMpin = findViewById(R.id.etNewMpin);
        etConfirmMpin = findViewById(R.id.etConfirmMpin);
        RelativeLayout rlOldMpin = findViewById(R.id.rlOldMpin);
        btnConfirm = findViewById(R.id.btn_confirm_mpin);
        intentExtras = getIntent().getExtras();
        // callFrom is dereferenced without a null check in onCreate and onClick, so the "CallFrom"
        // extra is required.
        loginResponse = intentExtras.getString("LoginResponse");
        callFrom = intentExtras.getString("CallFrom");
        tvHeading.setText("SET MPIN");

        deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        btnConfirm.setOnClickListener(this);

        if (callFrom.equalsIgnoreCase("LeftMenu")) {
            rlOldMpin.setVisibility(View.VISIBLE);
        } else {
            rlOldMpin.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {

        if (view == btnConfirm) {
            // These checks reject only input shorter than four characters, so five digits would
            // pass.
            if (callFrom.equalsIgnoreCase("LeftMenu") && etOldMpin.getText().toString().length()<4){
                Toast.makeText(SetMpinActivity.this, "Enter valid 4 digit old mpin", Toast.LENGTH_SHORT).show();
            }
            else if (etNewMpin.getText().toString().length()<4){
                Toast.makeText(SetMpinActivity.this, "Enter valid 4 digit new mpin", Toast.LENGTH_SHORT).show();
            }
            else if (!etConfirmMpin.getText().toString().equalsIgnoreCase(etNewMpin.getText().toString())){
                Toast.makeText(SetMpinActivity.this, "Confirm mpin is not matching", Toast.LENGTH_SHORT).show();
            }
            else {
                apiSetMpin();
            }
        }

    }

    private void apiSetMpin() {
        String url = Utility.getInstance().getInitialAPIData(SetMpinActivity.this).getBaseApi()
                + Utility.getInstance().getInitialAPIData(SetMpinActivity.this).getMpinadd();

        String CIN = "", oldMpin="";
        // "Login" mode reads CIN from the intent. The other modes read it from the stored login
        // data.
        if (callFrom.equalsIgnoreCase("Login")) {
            CIN = getIntent().getStringExtra("CIN");
            oldMpin ="";
        } else if (callFrom.equalsIgnoreCase("Mpin")) {
            CIN = Utility.getInstance().getLoginData(SetMpinActivity.this).getUserlogid();
            oldMpin ="000000";
        } else {
            oldMpin = etOldMpin.getText().toString();
            CIN = Utility.getInstance().getLoginData(SetMpinActivity.this).getUserlogid();
        }

        Map<String, String> params = new HashMap<>();
        params.put("CIN", CIN);
        params.put("ClientSecret", "ScreenId");
        params.put("category", "SalesExecutive");
        params.put("oldmpin", oldMpin);
        params.put("newmpin", etNewMpin.getText().toString());
        params.put("deviceId", deviceId);
        params.put("appid", "2");
        // The label "Mpin add" is how volleyResponse recognises this reply.
        VConnectivity.getInstance(SetMpinActivity.this).postVolleyDataStringObject(SetMpinActivity.this, "Mpin add", url, params, this, null, null, 0, null);
    }

    @Override
    public void volleyResponse(String response, String serviceType) {

        try {
            JSONArray jarr = new JSONArray(response);
            JSONObject jresult = jarr.optJSONObject(0);

            // optBoolean returns false when "result" is missing, so the server message is toasted
            // instead.
            Boolean result = jresult.optBoolean("result");
            String message = jresult.optString("message");

            if (serviceType.equalsIgnoreCase("Mpin add")) {
                if (result) {
                    if (callFrom.equalsIgnoreCase("Login")) {
                        // The login data is stored before HomeActivity starts, so the home screen
                        // can read it.
                        CreateDataAccess.getInstance().loginData(loginResponse, SetMpinActivity.this);

                        Intent intent = new Intent(SetMpinActivity.this, HomeActivity.class);
                        startActivity(intent);

                        //Time
                        long mlong = Calendar.getInstance().getTimeInMillis();
                        SharedPreferences sharedPreferences = getSharedPreferences("LastLogin", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The "LastLogin" file is cleared first, and then the current time is
                        // saved under "Key" with a synchronous commit.
                        editor.clear().apply();
                        editor.putLong("Key", mlong);
                        editor.commit();

                    } else {
                        Toast.makeText(SetMpinActivity.this, "Mpin Changed Successfully", Toast.LENGTH_LONG).show();
                    }

                    // The screen closes after success in every mode. On failure it stays open for
                    // another try.
                    finish();
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                }
            }

        } catch (Exception e) {
            // Exceptions from parsing or a missing "result" object are only printed, with no
            // message to the user.
            e.printStackTrace();
        }
    }

    /**
     * Network errors are ignored, so the user stays on this screen without feedback.
     */
    @Override
    public void errorResponse(VolleyError error, String serviceType) {

    }
}
