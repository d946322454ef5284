/*
 * Shows scheme figures for the CIN passed in the fragment arguments. When the view is created it
 * binds the views, wires two buttons and, if online, posts the scheme request. Both requests share
 * one volleyResponse, which tells the replies apart by request name. The scheme reply fills the
 * text views and slab images and stores the PDF link that the view-scheme button later hands to
 * DownloadManager. The points summary is fetched only on a tap; its data array is cached as JSON
 * text and shown in a dialog, with isButtonClicked marking that a tap is waiting for the reply.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewYearDhamakaSchemeFragment extends Fragment implements VolleyResponse {
  /**
   * Read from this fragment's arguments when the view is created.
   */
  private String strCIN = "";
  private LottieAnimationView lottieView_Fan_Dhamaka_Sc;
  private TextView tv_Fan_Dhamaka_Scheme_Division, tv_Fan_Dhamaka_Scheme_Sale, tv_Fan_Dhamaka_Scheme_Points, tv_Fan_Dhamaka_Scheme_Bonus_Points, tv_Fan_Dhamaka_Scheme_Total_points, tv_Fan_Dhamaka_Scheme_Current_Slab_Prize, tv_Fan_Dhamaka_Scheme_Next_Slab_Prize;
  private ImageView imv_Fan_Dhamaka_Scheme_Current_Slab, imv_Fan_Dhamaka_Scheme_Next_Slab;
  private LinearLayout ll_Fan_Dhamaka_Scheme_Next_Slab;
  private MaterialButton btn_Fan_Dhamaka_Scheme_View_Scheme, btn_Fan_Dhamaka_Scheme_View_Points_Summary;
  /**
   * Set from "pdfLink" in a successful scheme reply and read only by the view-scheme button.
   */
  private String strPDF = "";
  /**
   * JSON text of the points-summary data array. It stays empty until a successful reply with at
   * least one element, so an empty or failed reply makes the next tap send the request again.
   */
  private String arrPointsArray = "";
  /**
   * Set true when a tap sends the summary request and reset only after the dialog opens. The
   * dialog therefore shows only when a tap asked for it.
   */
  private boolean isButtonClicked = false;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_fan_dhamaka_scheme_gparivaar, container, false);
    if (getArguments() != null) {
      // Reads the same "CIN" key that newInstance writes. A missing key leaves the empty default,
      // which is still sent to the server.
      strCIN = getArguments().getString("CIN", "");
    }
    ShowView(view);
    return view;
  }

  private void ShowView(View view) {


    tv_Fan_Dhamaka_Scheme_Division = view.findViewById(R.id.tv_Fan_Dhamaka_Scheme_Division);
    tv_Fan_Dhamaka_Scheme_Sale = view.findViewById(R.id.tv_Fan_Dhamaka_Scheme_Sale);
    tv_Fan_Dhamaka_Scheme_Points = view.findViewById(R.id.tv_Fan_Dhamaka_Scheme_Points);
    tv_Fan_Dhamaka_Scheme_Bonus_Points = view.findViewById(R.id.tv_Fan_Dhamaka_Scheme_Bonus_Points);
    tv_Fan_Dhamaka_Scheme_Total_points = view.findViewById(R.id.tv_Fan_Dhamaka_Scheme_Total_points);
    tv_Fan_Dhamaka_Scheme_Current_Slab_Prize = view.findViewById(R.id.tv_Fan_Dhamaka_Scheme_Current_Slab_Prize);
    tv_Fan_Dhamaka_Scheme_Next_Slab_Prize = view.findViewById(R.id.tv_Fan_Dhamaka_Scheme_Next_Slab_Prize);
    imv_Fan_Dhamaka_Scheme_Current_Slab = view.findViewById(R.id.imv_Fan_Dhamaka_Scheme_Current_Slab);
    imv_Fan_Dhamaka_Scheme_Next_Slab = view.findViewById(R.id.imv_Fan_Dhamaka_Scheme_Next_Slab);
    ll_Fan_Dhamaka_Scheme_Next_Slab = view.findViewById(R.id.ll_Fan_Dhamaka_Scheme_Next_Slab);
    lottieView_Fan_Dhamaka_Sc = view.findViewById(R.id.lottieView_Fan_Dhamaka_Sc);
    btn_Fan_Dhamaka_Scheme_View_Scheme = view.findViewById(R.id.btn_Fan_Dhamaka_Scheme_View_Scheme);

    btn_Fan_Dhamaka_Scheme_View_Points_Summary = view.findViewById(R.id.btn_Fan_Dhamaka_Scheme_View_Points_Summary);
    btn_Fan_Dhamaka_Scheme_View_Points_Summary.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With no cached summary, the dialog cannot open here. It opens from volleyResponse once
        // the reply arrives. Each tap while the cache is empty sends another request.
        if (arrPointsArray.isEmpty()) {
          isButtonClicked = true;
          apiGetFanDhamakaPointsSummary();
        } else {
          DialogFanDhamakaPointsSummary dialog = new DialogFanDhamakaPointsSummary(getContext(), arrPointsArray);
          dialog.show();
        }
      }
    });

    btn_Fan_Dhamaka_Scheme_View_Scheme.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // strPDF stays empty until the scheme response is parsed. Any exception from building or
        // queuing the download, such as a tap before then, shows a toast instead.
        try {
          Uri uriPDF =
            Uri.parse(strPDF);

          DownloadManager.Request request = new
            DownloadManager.Request(uriPDF);
          request.setTitle("Fan Dhamaka Scheme");
          // The timestamp gives each download its own file name. Hyphens are used in place of
          // slashes and colons because a slash would act as a path separator in the destination
          // name.
          String timestamp = new SimpleDateFormat("dd-MM-yyyy  HH-mm-ss").format(new Date());
          request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Fan Dhamaka Scheme " + timestamp + ".pdf");
          DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
          manager.enqueue(request);
          Toast.makeText(getContext(), "Download started", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
          Toast.makeText(getContext(), "Unable to download scheme", Toast.LENGTH_SHORT).show();
        }
      }
    });

    //Fan Dhamaka Scheme
    if (Utility.getInstance().checkConnection(getContext())) {
      apiGetFanDhamakaScheme();
    } else {
      Toast.makeText(getContext(),"No Internet Connection",Toast.LENGTH_SHORT).show();
    }

  }

  /**
   * Unlike the startup call, this sends without a connectivity check.
   */
  private void apiGetFanDhamakaPointsSummary() {
    HashMap<String, String> requestParams = new HashMap<>();
    requestParams.put("CIN", strCIN);
    requestParams.put("ClientSecret", "YOUR_CLIENT_SECRET");

    String baseUrl = "https://api.example/api/GetNewYearDhamakaOfferPointList";
    // The name "Dhamaka Points Summary" is what volleyResponse matches with equalsIgnoreCase, so
    // the two strings must change together. No overlay or ViewCommonData is passed.
    VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "Dhamaka Points Summary", baseUrl, requestParams, this, null, null, 0, null);
  }

  private void apiGetFanDhamakaScheme() {
    HashMap<String, String> requestParams = new HashMap<>();
    requestParams.put("CIN", strCIN);
    requestParams.put("ClientSecret", "YOUR_CLIENT_SECRET");
    String baseUrl = "https://api.example/api/GetNewYearDamakaOffer";
    // The name "New Year Dhamaka" selects the scheme branch in volleyResponse.
    VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "New Year Dhamaka", baseUrl, requestParams, this, null, null, 0, null);
  }

  /**
   * The CIN goes into the fragment arguments, which are read when the view is created, before
   * ShowView sends the scheme request.
   */
  public static NewYearDhamakaSchemeFragment newInstance(String CIN) {
    NewYearDhamakaSchemeFragment fragment = new NewYearDhamakaSchemeFragment();
    Bundle args = new Bundle();
    args.putString("CIN", CIN);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void errorResponse(VolleyError error, String requestName) {

  }

  @Override
  public void volleyResponse(String result, String requestName) {
    try {
      // The reply is expected as a JSON array whose first object holds result, message and data. A
      // parse failure or missing element is caught below, leaves the views unchanged and shows a
      // toast.
      JSONArray arrComplete = new JSONArray(result);
      JSONObject jsonComplete = arrComplete.optJSONObject(0);
      // optBoolean yields false when "result" is absent, so a reply without it is treated as a
      // failure and shows the server message.
      Boolean boolCheckSuccess = jsonComplete.optBoolean("result");
      String strMessage = jsonComplete.optString("message");
      JSONArray arrData = jsonComplete.optJSONArray("data");
      //End Response Data Parsing....
      if (requestName.equalsIgnoreCase("New Year Dhamaka")) {
        if (boolCheckSuccess) {
          // Only the first data object is read; any further elements are ignored.
          JSONObject jsonData = arrData.optJSONObject(0);

          tv_Fan_Dhamaka_Scheme_Division.setText(jsonData.optString("divisionName"));
          tv_Fan_Dhamaka_Scheme_Sale.setText(jsonData.optString("sale"));
          tv_Fan_Dhamaka_Scheme_Points.setText(jsonData.optString("point"));
          tv_Fan_Dhamaka_Scheme_Bonus_Points.setText(jsonData.optString("bonus"));
          tv_Fan_Dhamaka_Scheme_Total_points.setText(jsonData.optString("totalPoint"));
          // Stored before the image calls below, so the download link is kept even if a later step
          // throws.
          strPDF = jsonData.optString("pdfLink");

          // If the image fails to load, Glide shows the no-image drawable in its place.
          Glide.with(getContext()).load(jsonData.optString("rewarding")).error(R.drawable.no_image_icon).into(imv_Fan_Dhamaka_Scheme_Current_Slab);
          tv_Fan_Dhamaka_Scheme_Current_Slab_Prize.setText(jsonData.optString("reward"));

          // An empty "rewarding" image URL stops the animation, so it plays only when a
          // current-slab image is given.
          if (jsonData.optString("rewarding").isEmpty()) {
            lottieView_Fan_Dhamaka_Sc.cancelAnimation();
          }

          // When "nextReward" is empty, the whole next-slab block is hidden rather than left
          // blank.
          if (!jsonData.optString("nextReward").isEmpty()) {
            Glide.with(getContext()).load(jsonData.optString("nextRewardImage")).error(R.drawable.no_image_icon).into(imv_Fan_Dhamaka_Scheme_Next_Slab);
            tv_Fan_Dhamaka_Scheme_Next_Slab_Prize.setText(jsonData.optString("nextReward", "-"));
          } else {
            ll_Fan_Dhamaka_Scheme_Next_Slab.setVisibility(View.GONE);
          }
        } else {
          Toast.makeText(getContext(), strMessage, Toast.LENGTH_SHORT).show();
        }
      } else if (requestName.equalsIgnoreCase("Dhamaka Points Summary")) {
        if (boolCheckSuccess) {
          // Data present but empty counts like a failure: the message is shown and the cache stays
          // empty.
          if (arrData != null && arrData.length() > 0) {
            arrPointsArray = arrData.toString();

            if (isButtonClicked) {
              DialogFanDhamakaPointsSummary dialog = new DialogFanDhamakaPointsSummary(getContext(), arrPointsArray);
              dialog.show();
              isButtonClicked = false;
            }
          } else {
            Toast.makeText(getContext(), strMessage, Toast.LENGTH_SHORT).show();
          }
        } else {
          Toast.makeText(getContext(), strMessage, Toast.LENGTH_SHORT).show();
        }

      }
    } catch (Exception e) {
      e.printStackTrace();
      // getContext returns null once the fragment is detached, for example when a reply arrives
      // after the user has left, so the toast is skipped then.
      if (getContext() != null) {
        Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
      }
    }
  }

}
