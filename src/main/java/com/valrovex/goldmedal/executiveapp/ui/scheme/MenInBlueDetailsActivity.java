/*
 * Shows one party's scheme summary: the CIN and party name come from the launching intent, the CIN
 * is posted to a remote endpoint, and the JSON reply fills the slab, sales and points views plus a
 * per-division list. onCreate binds the views and builds ViewCommonData over the content and
 * overlay layouts. It then calls apiMenInBlueDetails only when the connection check passes,
 * otherwise showing the "NET" state. VConnectivity hands the reply to volleyResponse under the tag
 * "Men In Blue Details". volleyResponse also stores the scheme file address that the view-scheme
 * button downloads, so the button does nothing until a reply sets it.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.MenInBlueData;
import com.valrovex.goldmedal.executiveapp.data.model.NewYearSchemeDivisionData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.scheme.adapter.AdapterNewYearScheme;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.MenInBlueDetailsViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenInBlueDetailsActivity extends AppCompatActivity implements RetryAPICallBack,
  VolleyResponse {

  /**
   * Party identifier read from the "CIN" extra, the same key MenInBlueFragment puts when it opens
   * this screen; it is the only party value sent in the request.
   */
  public String strCIN = "";
  public ViewCommonData viewCommonData;
  RelativeLayout overlayLayout;
  RelativeLayout contentLayout;
  ImageView nextSlabImage;
  ImageView currentSlabImage;
  private TextView tv_Men_In_Blue_Next_Slab_Points;
  private TextView tv_Men_In_Blue_Next_Slab_Prize;
  private TextView tv_Men_In_Blue_Current_Slab_Points;
  private TextView tv_Men_In_Blue_Current_Slab_Prize;
  private TextView tv_Men_In_Blue_Total_Sale;
  private TextView tv_Men_In_Blue_Total_Points;
  private TextView tv_Men_In_Blue_List_Sales;
  private TextView tv_Men_In_Blue_List_Earned_Points;
  private RecyclerView rv_Men_In_Blue_Division_List;
  private LinearLayout ll_Men_In_Blue_Container;
  private AdapterNewYearScheme adapterNewYearScheme;
  private ArrayList<MenInBlueData> arrDivisionList;
  private ArrayList<NewYearSchemeDivisionData> arrList;
  private Button btn_Men_In_Blue_View_Scheme;
  /**
   * Address of the scheme file from the last successful reply; it stays empty until then, which
   * keeps the button's download from running.
   */
  private String strViewScheme = "";


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_men_in_blue_details);

    // The toolbar must be installed as the support action bar before getSupportActionBar() is used
    // below and in the title step.
    setSupportActionBar(findViewById(R.id.toolbar_layout));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);

    // Any exception during setup is swallowed, so everything after the failing step (listener,
    // request) is left undone without a visible error.
    try {
      overlayLayout = findViewById(R.id.rl_Men_In_Blue_Overlay);
      contentLayout = findViewById(R.id.rl_Men_In_Blue_Content);

      nextSlabImage = findViewById(R.id.imv_Men_In_Blue_Next_Slab);
      currentSlabImage = findViewById(R.id.imv_Men_In_Blue_Current_Slab);

      rv_Men_In_Blue_Division_List = findViewById(R.id.rv_Men_In_Blue_Division_List);
      ll_Men_In_Blue_Container = findViewById(R.id.ll_Men_In_Blue_Container);
      btn_Men_In_Blue_View_Scheme = findViewById(R.id.btn_Men_In_Blue_View_Scheme);

      tv_Men_In_Blue_Next_Slab_Points = findViewById(R.id.tv_Men_In_Blue_Next_Slab_Points);
      tv_Men_In_Blue_Next_Slab_Prize = findViewById(R.id.tv_Men_In_Blue_Next_Slab_Prize);

      tv_Men_In_Blue_Current_Slab_Points = findViewById(R.id.tv_Men_In_Blue_Current_Slab_Points);
      tv_Men_In_Blue_Current_Slab_Prize = findViewById(R.id.tv_Men_In_Blue_Current_Slab_Prize);

      tv_Men_In_Blue_Total_Sale = findViewById(R.id.tv_Men_In_Blue_Total_Sale);
      tv_Men_In_Blue_List_Earned_Points = findViewById(R.id.tv_Men_In_Blue_List_Earned_Points);
      tv_Men_In_Blue_List_Sales = findViewById(R.id.tv_Men_In_Blue_List_Sales);
      tv_Men_In_Blue_Total_Points = findViewById(R.id.tv_Men_In_Blue_Total_Points);

      if (getIntent() != null) {
        strCIN = getIntent().getExtras().getString("CIN");
        // The action bar title becomes the party name passed in the "PartyName" extra.
        getSupportActionBar().setTitle(getIntent().getExtras().getString("PartyName"));
      }

      // ViewCommonData receives this activity as its retry callback, which routes to
      // retryPageLoad.
      viewCommonData = new ViewCommonData(MenInBlueDetailsActivity.this, contentLayout,
        overlayLayout, MenInBlueDetailsActivity.this);

      btn_Men_In_Blue_View_Scheme.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Tapping before a reply has set the address, or after a reply without "meninbluefile",
          // does nothing.
          if (!strViewScheme.isEmpty()) {
            Utility.getInstance().downloadFile(MenInBlueDetailsActivity.this, strViewScheme,
              "Men_In_Blue");
          }
        }
      });
      if (Utility.getInstance().checkConnection(this)) {
        apiMenInBlueDetails();
      } else {
        viewCommonData.show("NET");
      }
    } catch (Exception ignored) {

    }
  }

  /**
   * The toolbar's up arrow behaves exactly like the back button; returning true marks the
   * navigation as handled.
   */
  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  @Override
  public void retryPageLoad() {

  }

  /**
   * Posts the CIN and client secret with the tag "Men In Blue Details", which volleyResponse must
   * match to update the views; the overlay layout is handed over for the loading state.
   */
  public void apiMenInBlueDetails() {
    HashMap<String, String> map = new HashMap<>();
    map.put("CIN", strCIN);
    map.put("ClientSecret", "YOUR_CLIENT_SECRET");
    VConnectivity.getInstance(this).postVolleyDataStringObject(this,
      "Men In Blue Details", "https://api.company.example/api/getMenInBlueSumPartyList",
      map, this, viewCommonData, overlayLayout, 0, null);
  }

  @Override
  public void volleyResponse(String response, String tag) {

    try {
      JSONArray objRes = new JSONArray(response);
      JSONObject additionalJsonObject = objRes.optJSONObject(0);

      // The first element must be a JSON object whose "result" is true; a missing or non-object
      // first element gives false, so the later dereferences are skipped.
      Boolean result = additionalJsonObject != null && additionalJsonObject.optBoolean("result");

      // A response with another tag, a false "result" or an empty "data" leaves every view
      // unchanged.
      if (tag.equalsIgnoreCase("Men In Blue Details") && result
        && additionalJsonObject.optJSONArray("data").optJSONObject(0) != null) {
        JSONObject jsonObjectData =
          additionalJsonObject.optJSONArray("data").optJSONObject(0);
        // Only the first entry of "partyList" is used for the summary views; "detailList" feeds
        // the division rows.
        JSONObject jsonObjectPartyList = jsonObjectData.optJSONArray("partyList").optJSONObject(0);
        JSONArray jsonArrayDetailList = jsonObjectData.optJSONArray("detailList");

        tv_Men_In_Blue_Current_Slab_Prize.setText(jsonObjectPartyList.optString("currentPrice"));
        tv_Men_In_Blue_Next_Slab_Prize.setText(jsonObjectPartyList.optString("nextPrice"));

        // The "-" default applies only when the key is absent, and an empty value also shows "-";
        // for example "120" displays as "120 Points".
        String strCurrentPriceField = jsonObjectPartyList.optString("curPricePoints", "-");
        tv_Men_In_Blue_Current_Slab_Points.setText(strCurrentPriceField.isEmpty()
          ? "-" : strCurrentPriceField + " Points");
        tv_Men_In_Blue_Next_Slab_Points.setText(jsonObjectPartyList.optString("nextPricePoints",
          "-") + " Points");

        // The empty default keeps the download button inert when the reply has no scheme file.
        strViewScheme = jsonObjectPartyList.optString("meninbluefile", "");

        // Total sale and total points are each written twice, once in the summary block and once
        // in the list header, from the same fields.
        tv_Men_In_Blue_Total_Sale.setText(Utility.getInstance().
          rupeeFormat(jsonObjectPartyList.optString("totalsale")));
        tv_Men_In_Blue_Total_Points.setText(jsonObjectPartyList.optString("totalPoints"));

        tv_Men_In_Blue_List_Sales.setText(Utility.getInstance().
          rupeeFormat(jsonObjectPartyList.optString("totalsale")));
        tv_Men_In_Blue_List_Earned_Points.setText(jsonObjectPartyList.optString("totalPoints"));

        // Glide loads each slab image from the reply's address and shows no_image_logo if that
        // load fails.
        Glide.with(MenInBlueDetailsActivity.this).load(jsonObjectPartyList.optString("currentPriceImg")).
          error(R.drawable.no_image_logo).into(currentSlabImage);
        Glide.with(MenInBlueDetailsActivity.this).load(jsonObjectPartyList.optString("nextPriceImg")).
          error(R.drawable.no_image_logo).into(nextSlabImage);

        // A fresh list is built for every reply, so rows from an earlier reply never carry over.
        arrDivisionList = new ArrayList<>();

        // A missing "detailList" gives zero rows instead of an exception.
        for (int i = 0; jsonArrayDetailList != null && i < jsonArrayDetailList.length(); i++) {
          JSONObject jsonObjectDetail = jsonArrayDetailList.optJSONObject(i);
          MenInBlueData menInBlueData = new MenInBlueData();
          menInBlueData.setPartyid(jsonObjectDetail.optString("partyid"));
          menInBlueData.setDivision(jsonObjectDetail.optString("division"));
          menInBlueData.setSlab(jsonObjectDetail.optString("slab"));
          menInBlueData.setSale(jsonObjectDetail.optString("sale"));
          menInBlueData.setPoint(jsonObjectDetail.optString("point"));
          menInBlueData.setPartyName(jsonObjectDetail.optString("partyName"));
          menInBlueData.setPerpoint(jsonObjectDetail.optString("perpoint"));
          arrDivisionList.add(menInBlueData);
        }

        // Every row uses the single view type 0 and the new_year_scheme_row layout; the sales
        // column is rupee-formatted while division, points and per-point values are shown as
        // received.
        BaseGenericRecyclerViewAdapter<MenInBlueData> baseGenericRecyclerViewAdapter =
          new BaseGenericRecyclerViewAdapter<MenInBlueData>(arrDivisionList) {
            @Override
            public int getViewType(int position) {
              return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
              View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_year_scheme_row, parent, false);
              return new MenInBlueDetailsViewHolder(view);
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder,
                                   MenInBlueData menInBlueData) {
              MenInBlueDetailsViewHolder menInBlueDetailsViewHolder =
                (MenInBlueDetailsViewHolder) holder;

              menInBlueDetailsViewHolder.tv_New_Year_Scheme_Row_Division.
                setText(menInBlueData.getDivision());
              menInBlueDetailsViewHolder.tv_New_Year_Scheme_Row_Earned_Points.
                setText(menInBlueData.getPoint());
              menInBlueDetailsViewHolder.tv_New_Year_Scheme_Row_Point_Per_Sale.
                setText(menInBlueData.getPerpoint());
              menInBlueDetailsViewHolder.tv_New_Year_Scheme_Row_Sales.
                setText(Utility.getInstance().rupeeFormat(menInBlueData.getSale()));
            }
          };
        baseGenericRecyclerViewAdapter.addAllItems(arrDivisionList);
        // A new adapter is attached for each successful reply, replacing any earlier one.
        rv_Men_In_Blue_Division_List.setAdapter(baseGenericRecyclerViewAdapter);
      }
    } catch (JSONException e) {
      // A reply that is not a JSON array lands here, leaving every view as it was.
      e.printStackTrace();
    }
  }

  @Override
  public void errorResponse(VolleyError volleyError, String strRequestTag) {

  }
}
