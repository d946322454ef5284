/*
 * Lists the selling parties' prediction picks, filtered by three Yes/No/All choices and optionally
 * by one dealer, and shows them in a scrolling list. Each filter label opens a bottom-sheet
 * chooser that stores the choice in a field and re-posts the request. The search menu item opens a
 * dealer search screen over the activity, and the loadData callback narrows the list to one
 * dealer's CIN until the close icon clears it. Every request goes through apiWorldCupPrediction
 * and returns through volleyResponse, which refills the shared prediction list and the adapter
 * built once in setUpViews.
 */
package com.valrovex.goldmedal.executiveapp.ui.home;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;
import com.valrovex.goldmedal.executiveapp.data.model.WorldCupModel;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnLoadFromSearch;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.viewholders.WorldCupViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own network listener, retry callback, click listener for the three filter labels,
 * and search-result receiver, so every path that changes a filter ends up calling
 * apiWorldCupPrediction on this same instance.
 */
public class WorldCupActivity extends AppCompatActivity implements VolleyResponse, RetryAPICallBack, View.OnClickListener, OnLoadFromSearch {

    /**
     * Backing rows for the adapter; replaced by a freshly parsed list on each successful response.
     */
    private ArrayList<WorldCupModel> mPredictionList;
    private RecyclerView mRecyclerView;
    /**
     * Filter values sent as "leg", "semi" and "win"; each starts at "All" and is only ever set to
     * "All", "Yes" or "No" by the filter dialog.
     */
    private String strLeaguePrediction = "All";
    private String strSFPrediction = "All";
    private String strFinalPrediction = "All";
    private BaseGenericRecyclerViewAdapter<WorldCupModel> mWorldCupAdapter;
    private ViewCommonData viewCommonData;
    /**
     * Dealer CIN sent with each request; empty until a dealer is picked through loadData, and
     * reset to empty by the close icon.
     */
    private String CIN = "";
    private TextView txtLeagueSelection, txtSemiFinalSelection, txtFinalSelection,tvCIN;
    private RelativeLayout rlCINView;
    private ImageView imvClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up before setUpViews and the request, because setUpViews binds to them
        // and the response handler needs the adapter it creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_cup);
        Toolbar toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mRecyclerView = findViewById(R.id.recyclerView);
        txtLeagueSelection = findViewById(R.id.txtLeagueSelection);
        txtSemiFinalSelection = findViewById(R.id.txtSemiFinalSelection);
        txtFinalSelection = findViewById(R.id.txtFinalSelection);
        final RelativeLayout rlWorldCupMain = findViewById(R.id.rlWorldCupMain);
        rlCINView = findViewById(R.id.rlCINView);
        imvClose = findViewById(R.id.imvClose);
        tvCIN =findViewById(R.id.tvCIN);

        mPredictionList = new ArrayList<>();

        // Built with this activity as its last argument, and passed to every request in
        // apiWorldCupPrediction.
        viewCommonData = new ViewCommonData(WorldCupActivity.this, rlWorldCupMain, null,  this);

        txtLeagueSelection.setOnClickListener(this);
        txtSemiFinalSelection.setOnClickListener(this);
        txtFinalSelection.setOnClickListener(this);

        setUpViews();
        apiWorldCupPrediction();
    }

    /**
     * Builds the endpoint as the base API followed by the match-selection path, both read from the
     * stored initial API data, then posts the current filter and CIN state; the reply arrives in
     * volleyResponse or errorResponse because this activity is passed as the listener.
     */
    private void apiWorldCupPrediction() {

        String strURL = Utility.getInstance().getInitialAPIData(WorldCupActivity.this).getBaseApi()
                + Utility.getInstance().getInitialAPIData(WorldCupActivity.this).getExecutiveWisePartyMatchSelection();

        HashMap<String, String> postDataParam = new HashMap<>();
        // Reads the logged-in executive's serial number, so login data must already be stored
        // before this screen opens.
        postDataParam.put("ExId", Utility.getInstance().getLoginData(WorldCupActivity.this).getExecSlno());
        postDataParam.put("CIN",CIN);
        postDataParam.put("ClientSecret", "YOUR_CLIENT_SECRET");
        // The three filter fields are sent exactly as shown in their labels, e.g. "Yes" for
        // league, "All" for semi final.
        postDataParam.put("leg", strLeaguePrediction);
        postDataParam.put("semi", strSFPrediction);
        postDataParam.put("win", strFinalPrediction);

        VConnectivity.getInstance(WorldCupActivity.this).postVolleyDataStringObject(WorldCupActivity.this, "", strURL, postDataParam,
                WorldCupActivity.this, viewCommonData, null, 0, null);
    }

    private void setUpViews() {

        // Labels start with the "All" defaults so they match what the first request sends.
        txtLeagueSelection.setText(strLeaguePrediction);
        txtSemiFinalSelection.setText(strSFPrediction);
        txtFinalSelection.setText(strFinalPrediction);

        // Single view type adapter over mPredictionList; each row is a WorldCupViewHolder inflated
        // from world_cup_item_row.
        mWorldCupAdapter = new BaseGenericRecyclerViewAdapter<WorldCupModel>(mPredictionList){

            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                return new WorldCupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.world_cup_item_row, parent, false));
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, WorldCupModel viewModel) {
                final WorldCupViewHolder mHolder = (WorldCupViewHolder) holder;

                mHolder.txtPartyName.setText(Utility.getInstance().toTitleCase(viewModel.getDealerName()));
                // Each prediction line is a bold label plus the title-cased, trimmed value; the
                // colouring steps below re-read this text.
                mHolder.txtLeaguePrediction.setText(Html.fromHtml("<b>League Prediction : </b>" + Utility.getInstance().toTitleCase(viewModel.getLeagueMatchPrediction().trim())));
                mHolder.txtSFPrediction.setText(Html.fromHtml("<b>Semi Final Prediction : </b>" + Utility.getInstance().toTitleCase(viewModel.getSemiFinalPrediction().trim())));
                mHolder.txtFinalPrediction.setText(Html.fromHtml("<b>Final Prediction : </b>" + Utility.getInstance().toTitleCase(viewModel.getWinnerPrediction().trim())));
                // Amount is rupee-formatted and the percent goes on a new line in brackets, e.g. a
                // percent of 12.5 shows as "(12.5%)".
                mHolder.txtAmtToWin.setText(Html.fromHtml("<b>Chance To Win : </b>" + Utility.getInstance().rupeeFormat(viewModel.getChanceToWinAmt()) + " <br/> (" + viewModel.getChanceToWinPer() + "%)"));
                mHolder.txtSalesAmt.setText(Html.fromHtml("<b>Sale Amt : </b>" + Utility.getInstance().rupeeFormat(viewModel.getSaleAmt())));

                // A comma means two numbers: the first goes to the dealer field and the second to
                // the alternate field; splitting with -1 keeps trailing empties, so "98765," still
                // has index 1 (an empty string), and "a,b,c" shows only a and b.
                if (viewModel.getContactNo().contains(",")) {
                    String[] strSplit = viewModel.getContactNo().split(",", -1);
                    mHolder.txtDealerContactNo.setText(strSplit[0]);
                    mHolder.txtAlternateContactNo.setText(strSplit[1]);
                    mHolder.txtAlternateContactNo.setPaintFlags(mHolder.txtAlternateContactNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    mHolder.txtAlternateContactNo.setTextColor(getResources().getColor(R.color.goldmedalAccent));
                } else {
                    mHolder.txtDealerContactNo.setText(viewModel.getContactNo());
                    // With one number the alternate field is emptied and its underline removed,
                    // since recycled rows may still carry the style from an earlier two-number
                    // row.
                    mHolder.txtAlternateContactNo.setPaintFlags(mHolder.txtAlternateContactNo.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    mHolder.txtAlternateContactNo.setText("");
                }

                // Underline and accent colour mark the dealer number as tappable only when it has
                // text; otherwise the style is reset to plain black for recycled rows.
                if (!mHolder.txtDealerContactNo.getText().toString().isEmpty()) {
                    mHolder.txtDealerContactNo.setPaintFlags(mHolder.txtDealerContactNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    mHolder.txtDealerContactNo.setTextColor(getResources().getColor(R.color.goldmedalAccent));
                } else {
                    mHolder.txtDealerContactNo.setPaintFlags(mHolder.txtDealerContactNo.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    mHolder.txtDealerContactNo.setTextColor(getResources().getColor(R.color.colorBlack));
                }

                // Rebuilds the shown text as a span so the first "yes" is coloured green, or else
                // the first "no" red; the bold label contains neither word, so the match falls in
                // the value.
                SpannableString strLeaguePrediction = new SpannableString(mHolder.txtLeaguePrediction.getText().toString());
                if (strLeaguePrediction.toString().toLowerCase().contains("yes")) {
                    int startIndex = strLeaguePrediction.toString().toLowerCase().indexOf("yes");
                    // Span covers exactly the matched word, e.g. a match at index 20 colours
                    // characters 20 to 22.
                    int endIndex = startIndex + "yes".length();

                    strLeaguePrediction.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGreen)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    mHolder.txtLeaguePrediction.setText(strLeaguePrediction);
                } else if (strLeaguePrediction.toString().toLowerCase().contains("no")) {
                    int startIndex = strLeaguePrediction.toString().toLowerCase().indexOf("no");
                    int endIndex = startIndex + "no".length();

                    strLeaguePrediction.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_dark)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    mHolder.txtLeaguePrediction.setText(strLeaguePrediction);
                }

                // Same yes-green / no-red colouring as the league line, applied to the semi final
                // line; "yes" wins if both words appear.
                SpannableString strSFPrediction = new SpannableString(mHolder.txtSFPrediction.getText().toString());
                if (String.valueOf(strSFPrediction).toLowerCase().contains("yes")) {
                    int startIndex = strSFPrediction.toString().toLowerCase().indexOf("yes");
                    int endIndex = startIndex + "yes".length();

                    strSFPrediction.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGreen)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    mHolder.txtSFPrediction.setText(strSFPrediction);
                } else if (strSFPrediction.toString().toLowerCase().contains("no")) {
                    int startIndex = strSFPrediction.toString().toLowerCase().indexOf("no");
                    int endIndex = startIndex + "no".length();

                    strSFPrediction.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_dark)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    mHolder.txtSFPrediction.setText(strSFPrediction);
                }

                // Same colouring rule applied to the final prediction line.
                SpannableString strFinalPrediction = new SpannableString(mHolder.txtFinalPrediction.getText().toString());
                if (String.valueOf(strFinalPrediction).toLowerCase().contains("yes")) {
                    int startIndex = strFinalPrediction.toString().toLowerCase().indexOf("yes");
                    int endIndex = startIndex + "yes".length();

                    strFinalPrediction.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGreen)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    mHolder.txtFinalPrediction.setText(strFinalPrediction);
                } else if (strFinalPrediction.toString().toLowerCase().contains("no")) {
                    int startIndex = strFinalPrediction.toString().toLowerCase().indexOf("no");
                    int endIndex = startIndex + "no".length();

                    strFinalPrediction.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_dark)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    mHolder.txtFinalPrediction.setText(strFinalPrediction);
                }

                // Taps on an empty number do nothing; otherwise the shown text is handed to the
                // dialer helper.
                mHolder.txtDealerContactNo.setOnClickListener(view -> {
                    if (!mHolder.txtDealerContactNo.getText().toString().isEmpty()) {
                        Utility.getInstance().dial(WorldCupActivity.this, mHolder.txtDealerContactNo.getText());
                    }
                });

                mHolder.txtAlternateContactNo.setOnClickListener(view -> {
                    if (!mHolder.txtAlternateContactNo.getText().toString().isEmpty()) {
                        Utility.getInstance().dial(WorldCupActivity.this, mHolder.txtAlternateContactNo.getText());
                    }
                });
            }

        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(WorldCupActivity.this));
        mRecyclerView.setAdapter(mWorldCupAdapter);

         // Undoes loadData: restores the title, hides the CIN bar, clears the CIN and fetches the
         // unfiltered-by-dealer list again.
         imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSupportActionBar().setTitle("World Cup");
                rlCINView.setVisibility(View.GONE);
                CIN = "";
                apiWorldCupPrediction();
            }
        });
    }

    /**
     * The view argument is compared by identity with the three label fields to decide which filter
     * the dialog edits; a view that matches none leaves nothing pre-checked and changes no field.
     */
    private void showFilterDialog(final TextView view) {
        final BottomSheetDialog dialog = new BottomSheetDialog(WorldCupActivity.this);
        View dialogView = LayoutInflater.from(WorldCupActivity.this).inflate(R.layout.world_cup_filter, null);
        dialog.setContentView(dialogView);
        dialog.show();

        RadioButton rButtonAll, rButtonY, rButtonN;
        rButtonAll = dialogView.findViewById(R.id.radioAll);
        rButtonY = dialogView.findViewById(R.id.radioYes);
        rButtonN = dialogView.findViewById(R.id.radioNo);

        RadioGroup radioGroup = dialogView.findViewById(R.id.mRadioGrp);

        // Pre-checks the button for the current value; any value other than "All" or "Yes" checks
        // "No".
        if (view == txtLeagueSelection) {
            switch (strLeaguePrediction) {
                case "All":
                    rButtonAll.setChecked(true);
                    break;
                case "Yes":
                    rButtonY.setChecked(true);
                    break;
                default:
                    rButtonN.setChecked(true);
                    break;
            }
        } else if (view == txtSemiFinalSelection) {
            switch (strSFPrediction) {
                case "All":
                    rButtonAll.setChecked(true);
                    break;
                case "Yes":
                    rButtonY.setChecked(true);
                    break;
                default:
                    rButtonN.setChecked(true);
                    break;
            }
        } else if (view == txtFinalSelection) {
            switch (strFinalPrediction) {
                case "All":
                    rButtonAll.setChecked(true);
                    break;
                case "Yes":
                    rButtonY.setChecked(true);
                    break;
                default:
                    rButtonN.setChecked(true);
                    break;
            }
        }

        // Attached after the pre-check so that setting the initial button does not fire a request;
        // picking the already-checked button causes no change event, so the dialog stays open.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Each choice stores the value, updates the label, re-posts with all current filters
            // and closes the sheet.
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.radioAll:
                    if (view == txtLeagueSelection) {
                        strLeaguePrediction = "All";
                        txtLeagueSelection.setText(strLeaguePrediction);
                    } else if (view == txtSemiFinalSelection) {
                        strSFPrediction = "All";
                        txtSemiFinalSelection.setText(strSFPrediction);
                    } else if (view == txtFinalSelection) {
                        strFinalPrediction = "All";
                        txtFinalSelection.setText(strFinalPrediction);
                    }
                    apiWorldCupPrediction();
                    dialog.dismiss();
                    break;
                case R.id.radioYes:
                    if (view == txtLeagueSelection) {
                        strLeaguePrediction = "Yes";
                        txtLeagueSelection.setText(strLeaguePrediction);
                    } else if (view == txtSemiFinalSelection) {
                        strSFPrediction = "Yes";
                        txtSemiFinalSelection.setText(strSFPrediction);
                    } else if (view == txtFinalSelection) {
                        strFinalPrediction = "Yes";
                        txtFinalSelection.setText(strFinalPrediction);
                    }
                    apiWorldCupPrediction();
                    dialog.dismiss();
                    break;
                case R.id.radioNo:
                    if (view == txtLeagueSelection) {
                        strLeaguePrediction = "No";
                        txtLeagueSelection.setText(strLeaguePrediction);
                    } else if (view == txtSemiFinalSelection) {
                        strSFPrediction = "No";
                        txtSemiFinalSelection.setText(strSFPrediction);
                    } else if (view == txtFinalSelection) {
                        strFinalPrediction = "No";
                        txtFinalSelection.setText(strFinalPrediction);
                    }
                    apiWorldCupPrediction();
                    dialog.dismiss();
                    break;
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Expects the inflated menu to hold at least three items, or getItem(2) throws.
        getMenuInflater().inflate(R.menu.quick_action_menu, menu);
        //Hide the second and third items.
        menu.getItem(1).setVisible(false);
        menu.getItem(2).setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

          // Adds the search fragment over the whole content area and puts it on the back stack, so
          // Back or Up closes it and returns here.
          if (id == R.id.action_search) {
            //Search box
            Bundle bundle = new Bundle();
              Fragment mFragment = com.valrovex.goldmedal.executiveapp.ui.home.SearchFragment.newInstance();
            mFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().
                      add(android.R.id.content, mFragment, "DEALER SEARCH")
                    .addToBackStack("DEALER SEARCH")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
               return true;
        }

          return super.onOptionsItemSelected(item);
    }

    @Override
    public void volleyResponse(String result, String apiName) {
        try {
            JSONObject jsonObject = new JSONArray(result).optJSONObject(0);
            JSONArray jsonArrayPredictionList = jsonObject.optJSONArray("data");
            boolean boolResult = jsonObject.optBoolean("result");
            String strMessage = jsonObject.optString("message");
            if (boolResult) {
                if (jsonArrayPredictionList != null) {
                    // A present "data" array replaces the list with freshly parsed models before
                    // handing them to the adapter.
                    mPredictionList = CreateDataAccess.getInstance().getWorldCupPrediction(jsonArrayPredictionList);
                    mWorldCupAdapter.addAllItems(mPredictionList);
                } else {
                    // A missing "data" array with a true result empties the list, so the screen
                    // shows no rows.
                    mPredictionList.clear();
                    mWorldCupAdapter.addAllItems(mPredictionList);
                }
            }
        } catch (JSONException e) {
            // A malformed reply is only logged and the list is left unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(VolleyError error, String apiName) {

    }

    @Override
    public void retryPageLoad() {
        apiWorldCupPrediction();
    }

    @Override
    public void onClick(View view) {
        // Routes each filter label to the dialog with that same label, which the dialog uses to
        // know which field it edits.
        switch (view.getId()) {
            case R.id.txtSemiFinalSelection:
                showFilterDialog(txtSemiFinalSelection);
                break;
            case R.id.txtLeagueSelection:
                showFilterDialog(txtLeagueSelection);
                break;
            case R.id.txtFinalSelection:
                showFilterDialog(txtFinalSelection);
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like Back, so an open search fragment is popped before the activity closes.
        onBackPressed();
        return true;
    }

    // Get CIN no from dealer list
    @Override
    public void loadData(DealerListData dealerListData, int pos) {
        // Shows the chosen dealer's name as the title, stores its serial as the CIN, shows the CIN
        // bar and re-fetches with that CIN; the close icon reverses each of these steps.
        getSupportActionBar().setTitle(dealerListData.getDealerName());
        CIN = dealerListData.getDealorSlno();
        rlCINView.setVisibility(View.VISIBLE);
        tvCIN.setText(String.format("CIN No: %s", CIN));
        apiWorldCupPrediction();
    }
}
