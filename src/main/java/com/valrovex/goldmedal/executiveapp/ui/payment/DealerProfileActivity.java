/*
 * Shows one dealer's profile, looked up by the CIN passed in the starting intent. onCreate binds
 * the text views, reads the CIN and sends a single "DEALER PROFILE" request; volleyResponse then
 * fills the views from the first parsed profile.
 */
package com.valrovex.goldmedal.executiveapp.ui.payment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DealerProfileData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealerProfileActivity extends AppCompatActivity implements VolleyResponse {
  private TextView txtCINNo;
  ArrayList<DealerProfileData> dealerProfileList;
  private TextView txtFirmName;
  private TextView txtDealerName;
  private TextView txtGSTNo;
  private TextView txtEmailId;
  private TextView txtMobileNo;
  private TextView txtImmediateExecHead;
  private TextView txtExecHeadMobileNo;
  private TextView txtHomeBranch;
  /**
   * Stays empty when the intent carries no CIN, and the request is then sent with an empty CIN.
   */
  private String strCIN= "";


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dealer_profile);

    txtCINNo =  findViewById(R.id.txtCINNo);
    txtFirmName = findViewById(R.id.txtFirmName);
    txtGSTNo =  findViewById(R.id.txtGSTNo);
    txtEmailId =  findViewById(R.id.txtEmailId);
    txtMobileNo =  findViewById(R.id.txtMobileNo);
    txtImmediateExecHead =  findViewById(R.id.txtImmediateExecHead);
    txtExecHeadMobileNo =  findViewById(R.id.txtExecHeadMobileNo);
    txtHomeBranch =  findViewById(R.id.txtHomeBranch);
    txtDealerName =  findViewById(R.id.txtDealerName);
    dealerProfileList = new ArrayList<>();

    if(getIntent().getStringExtra("CIN")!= null)
    {
      strCIN = getIntent().getStringExtra("CIN");
    }

    Utility.getInstance().screenRetentionAnalytics(this,42);
    // Called last so the CIN from the intent is already in place when the request is built.
    apiDealerProfile();
  }

  private void apiDealerProfile() {
    final String route = Utility.getInstance().getInitialAPIData(this).getBaseApi() +
        Utility.getInstance().getInitialAPIData(this).getDealerDetails();

    HashMap<String, String> params = new HashMap<>();
    // The body carries only the client secret and the dealer CIN.
    params.put("ClientSecret", "2017-2018");
    params.put("CIN", strCIN);

    VConnectivity.getInstance(this)
        .postVolleyDataStringObject(this, "DEALER PROFILE", route, params, this, null, null, 0,
            null);
  }

  @Override
  public void volleyResponse(String response, String responseType) {
    try {
      JSONArray json = new JSONArray(response);
      JSONObject jobj = json.optJSONObject(0);
      boolean status = jobj.optBoolean("result");
      JSONArray resultData = jobj.optJSONArray("data");
      // The views are filled only for a successful reply with at least one data entry; otherwise
      // they keep their layout defaults.
      if (status && resultData != null && resultData.length() > 0) {
        // Only the first parsed profile is shown.
        dealerProfileList = CreateDataAccess.getInstance().getDealerProfile(resultData);
        txtDealerName.setText(dealerProfileList.get(0).getUsernm());
        // The CIN shown comes from the intent, not from the reply.
        txtCINNo.setText(strCIN);
        txtFirmName.setText(dealerProfileList.get(0).getFirmname());
        txtGSTNo.setText(dealerProfileList.get(0).getGstno());
        txtEmailId.setText(dealerProfileList.get(0).getEmail());
        txtMobileNo.setText(dealerProfileList.get(0).getMobile());
        txtImmediateExecHead.setText(dealerProfileList.get(0).getExhead());
        txtExecHeadMobileNo.setText(dealerProfileList.get(0).getExheadmobile());
        txtHomeBranch.setText(dealerProfileList.get(0).getBranchnm());
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void errorResponse(VolleyError error, String apiName) {

  }
}
