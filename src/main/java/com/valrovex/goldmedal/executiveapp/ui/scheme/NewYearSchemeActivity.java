/*
 * Shows the New Year scheme totals for the CIN and party name taken from the launching intent.
 * onCreate binds the views, hides the result container and sends the request when online, or shows
 * the "NET" state through ViewCommonData. A retry from that state comes back through
 * retryPageLoad. volleyResponse reads the first data object, fills the totals, slab images and
 * division list, stores the file link used by the view-scheme button, and only then reveals the
 * container.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.NewYearSchemeDivisionData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.scheme.adapter.AdapterNewYearScheme;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewYearSchemeActivity extends AppCompatActivity implements RetryAPICallBack, VolleyResponse {

  private TextView tv_New_Year_Scheme_List_Sales, tv_New_Year_Scheme_List_Earned_Points, tv_New_Year_Scheme_Total_Points, tv_New_Year_Scheme_Next_Slab_Prize, tv_New_Year_Scheme_Next_Slab_Points, tv_New_Year_Scheme_Current_Slab_Prize, tv_New_Year_Scheme_Current_Slab_Points, tv_New_Year_Scheme_Total_Sale;
  private Button btn_New_Year_Scheme_View_Scheme;
  private LinearLayout ll_New_Year_Scheme_Container;
  private RecyclerView rv_New_Year_Scheme_Division_List;
  public String strCIN = "";
  private AdapterNewYearScheme adapterNewYearScheme;
  private ArrayList<NewYearSchemeDivisionData> arrList;
  ImageView currentSlabImage, nextSlabImage;
  RelativeLayout overlayLayout, contentLayout;
  /**
   * Given to the request together with overlayLayout, and built with this activity as its
   * RetryAPICallBack, so retries from the overlay reach retryPageLoad.
   */
  public ViewCommonData viewCommonData;
  /**
   * Filled from "fileview" in a successful reply; until then, taps on the view-scheme button do
   * nothing.
   */
  private String strViewScheme = "";

  public NewYearSchemeActivity() {
  }

  public static NewYearSchemeActivity newInstance() {
    return new NewYearSchemeActivity();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_new_year_scheme);

    Toolbar toolbarLayout = findViewById(R.id.toolbar_layout);
    setSupportActionBar(toolbarLayout);
    // The action bar exists here because the toolbar was installed just above.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    // Any exception during setup is swallowed, so the screen may stay partly bound with no
    // message.
    try {

      overlayLayout = findViewById(R.id.rl_New_Year_Scheme_Overlay);
      contentLayout = findViewById(R.id.rl_New_Year_Scheme_Content);

      nextSlabImage = findViewById(R.id.imv_New_Year_Scheme_Next_Slab);
      currentSlabImage = findViewById(R.id.imv_New_Year_Scheme_Current_Slab);
      rv_New_Year_Scheme_Division_List = findViewById(R.id.rv_New_Year_Scheme_Division_List);
      ll_New_Year_Scheme_Container = findViewById(R.id.ll_New_Year_Scheme_Container);

      btn_New_Year_Scheme_View_Scheme = findViewById(R.id.btn_New_Year_Scheme_View_Scheme);

      tv_New_Year_Scheme_Next_Slab_Points = findViewById(R.id.tv_New_Year_Scheme_Next_Slab_Points);
      tv_New_Year_Scheme_Next_Slab_Prize = findViewById(R.id.tv_New_Year_Scheme_Next_Slab_Prize);
      tv_New_Year_Scheme_Current_Slab_Points = findViewById(R.id.tv_New_Year_Scheme_Current_Slab_Points);
      tv_New_Year_Scheme_Current_Slab_Prize = findViewById(R.id.tv_New_Year_Scheme_Current_Slab_Prize);
      tv_New_Year_Scheme_Total_Sale = findViewById(R.id.tv_New_Year_Scheme_Total_Sale);
      tv_New_Year_Scheme_List_Earned_Points = findViewById(R.id.tv_New_Year_Scheme_List_Earned_Points);
      tv_New_Year_Scheme_List_Sales = findViewById(R.id.tv_New_Year_Scheme_List_Sales);
      tv_New_Year_Scheme_Total_Points = findViewById(R.id.tv_New_Year_Scheme_Total_Points);
      if (getIntent() != null) {
        // Reads the "CIN" and "PartyName" extras from the launching intent; the party name becomes
        // the toolbar title.
        strCIN = getIntent().getExtras().getString("CIN");
        getSupportActionBar().setTitle(getIntent().getExtras().getString("PartyName"));
      }
      // Must be created before the request or the offline state below, because both use it.
      viewCommonData = new ViewCommonData(this, contentLayout, overlayLayout, this);

      btn_New_Year_Scheme_View_Scheme.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (!strViewScheme.isEmpty()) {
            Utility.getInstance().downloadFile(NewYearSchemeActivity.this, strViewScheme, "New_Year_Scheme");
          }
        }
      });

      // Stays hidden unless a successful reply with a first data object arrives.
      ll_New_Year_Scheme_Container.setVisibility(View.GONE);

      if (Utility.getInstance().checkConnection(this)) {
        apiGetNewYearScheme();
      } else {
        viewCommonData.show("NET");
      }

    } catch (Exception e) {

    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  public void apiGetNewYearScheme() {
    // The endpoint name is appended to the base API taken from the stored initial API data.
    String baseUrl = Utility.getInstance().getInitialAPIData(this).getBaseApi() + "getNewYearScheme";

    HashMap<String, String> requestParams = new HashMap<>();
    requestParams.put("CIN", strCIN);
    requestParams.put("ClientSecret", "YOUR_CLIENT_SECRET");

    // "New Year Scheme" is the request name that volleyResponse checks with equalsIgnoreCase.
    VConnectivity.getInstance(this).postVolleyDataStringObject(this, "New Year Scheme", baseUrl, requestParams, this, viewCommonData, overlayLayout, 0, null);
  }

  @Override
  public void errorResponse(VolleyError error, String requestName) {

  }

  @Override
  public void retryPageLoad() {
    // Re-sends only when a connection is present; otherwise the current state is left as it is.
    if (Utility.getInstance().checkConnection(this)) {
      apiGetNewYearScheme();
    }
  }

  @Override
  public void volleyResponse(String result, String requestName) {
    try {
      JSONArray arrComplete = new JSONArray(result);
      JSONObject jsonComplete = arrComplete.optJSONObject(0);
      // A missing "result" reads as false, and the container then stays hidden.
      Boolean boolCheckSuccess = jsonComplete.optBoolean("result");
      JSONArray arrData = jsonComplete.optJSONArray("data");
      if (requestName.equalsIgnoreCase("New Year Scheme")) {
        if (boolCheckSuccess) {
          if (arrData != null && arrData.optJSONObject(0) != null) {
            JSONObject jsonObject = arrData.optJSONObject(0);
            // totalSale is rupee-formatted and shown in two places; totalEarnedPoint below is
            // shown twice as well, without formatting.
            tv_New_Year_Scheme_List_Sales.setText(Utility.getInstance().rupeeFormat(jsonObject.optString("totalSale")));
            tv_New_Year_Scheme_Total_Sale.setText(Utility.getInstance().rupeeFormat(jsonObject.optString("totalSale")));

            tv_New_Year_Scheme_List_Earned_Points.setText(jsonObject.optString("totalEarnedPoint"));
            tv_New_Year_Scheme_Total_Points.setText(jsonObject.optString("totalEarnedPoint"));

            Glide.with(this).load(jsonObject.optString("currentSlabimg")).error(R.drawable.no_image_logo).into(currentSlabImage);
            tv_New_Year_Scheme_Current_Slab_Prize.setText(jsonObject.optString("currentSlabPrice"));
            tv_New_Year_Scheme_Current_Slab_Points.setText(jsonObject.optString("currentSlabpoint"));

            Glide.with(this).load(jsonObject.optString("nextSlabimg")).error(R.drawable.no_image_logo).into(nextSlabImage);
            tv_New_Year_Scheme_Next_Slab_Prize.setText(jsonObject.optString("nextSlabPrice"));
            tv_New_Year_Scheme_Next_Slab_Points.setText(jsonObject.optString("nextSlabpoint"));

            strViewScheme = jsonObject.optString("fileview");

            JSONArray arrDivision = jsonObject.optJSONArray("division");
            arrList = new ArrayList<>();
            // The null check sits in the loop condition, so a missing "division" array yields an
            // empty list instead of an exception.
            for (int i = 0; arrDivision != null && i < arrDivision.length(); i++) {
              JSONObject jsonDivision = arrDivision.optJSONObject(i);
              NewYearSchemeDivisionData divisionData = new NewYearSchemeDivisionData();
              divisionData.setDivision(jsonDivision.optString("division"));
              divisionData.setSales(jsonDivision.optString("sales"));
              divisionData.setEarnedPoint(jsonDivision.optString("earnedPoint"));
              divisionData.setOnePointPerSale(jsonDivision.optString("onePointPerSale"));

              arrList.add(divisionData);
            }

            // The adapter is set only for a non-empty list, so with no divisions the list view
            // keeps whatever adapter it had.
            if (arrList.size() > 0) {
              adapterNewYearScheme = new AdapterNewYearScheme(this, arrList);
              rv_New_Year_Scheme_Division_List.setAdapter(adapterNewYearScheme);
            }

            // Revealed even when the division list is empty, as long as the first data object was
            // present.
            ll_New_Year_Scheme_Container.setVisibility(View.VISIBLE);
          }
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
