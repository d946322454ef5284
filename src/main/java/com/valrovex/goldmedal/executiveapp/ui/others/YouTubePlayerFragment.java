/*
 * Shows a video screen with four category tabs above a YouTube player. onCreateView works out the
 * current financial year, reads the active dealer's CIN, adds the player as a child fragment and
 * requests the video details. volleyResponse stores the four category arrays, loads the events tab
 * and starts player initialization. A tab click refills the shared videoList in place, and
 * populateRecyclerView rebuilds the adapter and calls changeVideo(0). The youTubePlayer field is
 * filled asynchronously by initializeYoutubePlayer; changeVideo either uses it or starts
 * initialization when it is null, and releases it when the chosen category is empty.
 */
package com.valrovex.goldmedal.executiveapp.ui.others;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.VideoObj;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.others.adapter.AdapterVideoList;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YouTubePlayerFragment extends Fragment implements View.OnClickListener, VolleyResponse, RetryAPICallBack {
    /**
     * Passed to the player fragment's initialize call.
     */
    private static final String YoutubeDeveloperKey = "YOUTUBE_API_KEY_PLACEHOLDER";
    private TextView tvAds;
    private TextView tvProduct;
    private TextView tvEvents;
    private TextView tvTechnical;
    private RecyclerView rvVideoRowList;
    private RelativeLayout rlVideoRowContent;
    /**
     * Obtained again on every onResume.
     */
    FirebaseAnalytics firebaseAnalytics;

    /**
     * Replaced with a new adapter by each populateRecyclerView call; changeVideo uses it to mark
     * the selected row.
     */
    private AdapterVideoList adapter;
    private YouTubePlayerSupportFragment youTubePlayerFragment;
    /**
     * Null until onInitializationSuccess runs, and set back to null after a release when a
     * category is empty; changeVideo treats null as a signal to initialize again.
     */
    private YouTubePlayer youTubePlayer;
    private ViewCommonData viewCommonDataRecyclerview;
    /**
     * One list object reused for every tab. The load methods clear and refill it, and each new
     * adapter receives this same reference.
     */
    ArrayList<VideoObj> videoList = null;
    /**
     * Holds a "start-end" year pair computed in onCreateView and sent as the FinYear parameter.
     */
    String finYear = "";
    String cin ="";
    /**
     * Category arrays from the last successful response. They stay null until then, and the load
     * methods treat null as an empty array.
     */
    JSONArray eventsArray = null;
    JSONArray advertisementArray = null;
    JSONArray productArray = null;
    JSONArray technicalArray = null;
    /**
     * Makes sure the explicit player initialization in volleyResponse runs only when no
     * initialization has started yet.
     */
    private boolean initYoutube = false;

    public static YouTubePlayerFragment newInstance() {
        return new YouTubePlayerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, where the search item is hidden while this
        // screen is shown.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, view);
        tvAds = view.findViewById(R.id.tvAds);
        tvProduct = view.findViewById(R.id.tvProduct);
        tvEvents = view.findViewById(R.id.tvEvents);
        tvTechnical = view.findViewById(R.id.tvTechnical);
        rvVideoRowList = view.findViewById(R.id.rvVideoRowList);
        rlVideoRowContent = view.findViewById(R.id.rlVideoRowContent);
        // A tap on a row passes that row's index straight to changeVideo.
        rvVideoRowList.addOnItemTouchListener(
                new RecyclerViewOnClickListener(getContext(), new RecyclerViewOnClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        changeVideo(position);
                    }
                })
        );
        tvAds.setOnClickListener(this);
        tvProduct.setOnClickListener(this);
        tvEvents.setOnClickListener(this);
        tvTechnical.setOnClickListener(this);
        int months, year = 0;
        year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the next line shifts it to the range 1 to 12.
        months = Calendar.getInstance().get(Calendar.MONTH);
        months = months + 1;
        SharedPreferences prefForActiveDealer = Objects.requireNonNull(getActivity()).getSharedPreferences("ActiveDealer", Context.MODE_PRIVATE);
        cin = prefForActiveDealer.getString("CIN", "");
        // The financial year starts in April
        if (months < 4) {
            // For year Y, months 1 to 3 give "(Y-1)-Y", and month 4 onward gives "Y-(Y+1)".
            finYear = (year - 1) + "-" + year;
        } else {
            finYear = year + "-" + (year + 1);
        }
        videoList = new ArrayList<>();
        // Wraps the row content area with no retry callback; populateRecyclerView uses it to hide
        // or show the "NDA" state.
        viewCommonDataRecyclerview = new ViewCommonData(getContext(), rlVideoRowContent, null, null);
        youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
        // The player fragment is placed in the youtube_fragment container; commit schedules the
        // transaction rather than running it immediately.
        getChildFragmentManager().beginTransaction().add(R.id.youtube_fragment, youTubePlayerFragment).commit();
        // Without a connection, no request is made here, so the list stays empty and the player is
        // not initialized.
        if (Utility.getInstance().checkConnection(getContext())) {
            apiVideoDetails();
        }
        return view;
    }

    /**
     * changeVideo(0) runs before the empty check. With entries it plays the first video, or starts
     * initialization if the player is not ready. With no entries it releases an existing player.
     */
    private void populateRecyclerView(ArrayList<VideoObj> videoList) {
        adapter = new AdapterVideoList(getContext(), videoList);
        rvVideoRowList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //This will show the first video from the videolist when page load  and will call when user clicks on these events/news/ads buttons/recyleview
        changeVideo(0);
        if (videoList.size() > 0) {
            viewCommonDataRecyclerview.hide();
        } else {
            viewCommonDataRecyclerview.show("NDA");
        }

    }

    //This method will set the selected video url to the youtube player fragment
    private void changeVideo(int position) {
        // When the player is not ready, the requested position is not played. Initialization runs
        // instead, and its success callback cues the first video.
        if (youTubePlayerFragment == null || youTubePlayer == null) {
            initializeYoutubePlayer();
        } else {
            adapter.setSelectedPosition(position);
            youTubePlayer.setFullscreen(false);
            youTubePlayer.setShowFullscreenButton(false);
            youTubePlayer.setManageAudioFocus(true);
            youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            if(videoList.size() > 0)
            {
                // position indexes the same videoList the adapter shows, so a row tap and the cued
                // video stay in step.
                youTubePlayer.cueVideo(videoList.get(position).getVideolink());
                youTubePlayer.play();
            }
            else
            {
                // Releasing and nulling the field means the next changeVideo on a non-empty list
                // goes through initializeYoutubePlayer again.
                youTubePlayer.release();
                youTubePlayer = null;
            }
        }
    }

    /**
     * Does nothing when the player fragment or videoList is null or the list is empty. Otherwise
     * it starts an asynchronous initialize, and initYoutube is set right after the call, before
     * either callback runs.
     */
    private void initializeYoutubePlayer() {
        if (youTubePlayerFragment == null)
            return;
        if (videoList==null)
            return;
        if (videoList.size() > 0) {
            youTubePlayerFragment.initialize(YoutubeDeveloperKey, new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                    Log.e("YOUTUBE FAILURE","Youtube Player View initialization failed");
                    // Only logs and shows a message; youTubePlayer stays null, so a later
                    // changeVideo tries to initialize again.
                    Toast.makeText(getContext(),"You need to install Youtube App first",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                    YouTubePlayer player, boolean wasRestored) {
                    // Only a freshly created player is configured and cued here. A restored
                    // player is still kept in the field.
                    youTubePlayer = player;
                    if (!wasRestored) {
                        youTubePlayer = player;
                        youTubePlayer.setFullscreen(false);
                        youTubePlayer.setShowFullscreenButton(false);
                        youTubePlayer.setManageAudioFocus(true);
                        youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                        Log.d("onInitializeSuccess: ", videoList.size() + "");
                        //cue the 1st video by default
                        youTubePlayer.cueVideo(videoList.get(0).getVideolink());
                        youTubePlayer.play();
                    }
                }
            });
            // Set even though initialization has not finished yet, so volleyResponse skips its own
            // call once this method has started one.
            initYoutube = true;

        }
    }

    @Override
    public void errorResponse(VolleyError volleyError, String s) {

    }

    //This method will be called on button selection
    @Override
    public void onClick(View v) {
        // Switching tabs reuses the arrays already stored from the last response and sends no new
        // request, yet it still requires a connection.
        if (Utility.getInstance().checkConnection(getContext())) {
            if (v == tvEvents) {
                loadEventsData(eventsArray);
            } else if (v == tvAds) {
                loadAdsData(advertisementArray);
            } else if (v == tvProduct) {
                loadProductData(productArray);
            } else if (v == tvTechnical) {
                loadTechnicalData(technicalArray);
            }
        } else {
            Toast.makeText(getContext(), "No Internet Connection Available", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Highlights the events tab and resets the other three to their default colours. videoList is
     * cleared and refilled in place, so the same list object is handed to the new adapter. The
     * array is treated as empty when null. Missing string fields become empty strings through optString.
     */
    private void loadEventsData(JSONArray jsonArray) {
        if (jsonArray == null) jsonArray = new JSONArray();

        tvEvents.setBackgroundColor(getResources().getColor(R.color.goldmedalAccent));
        tvEvents.setTextColor(getResources().getColor(R.color.colorWhite));

        tvAds.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvAds.setTextColor(getResources().getColor(R.color.colorBlack));

        tvProduct.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvProduct.setTextColor(getResources().getColor(R.color.colorBlack));

        tvTechnical.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvTechnical.setTextColor(getResources().getColor(R.color.colorBlack));
        // Clearing happens after the colours are set and before parsing, so an empty or null array
        // leaves an empty list that populateRecyclerView reports with "NDA".
        videoList.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            VideoObj obj = new VideoObj();
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            obj.setDetails(jsonObject.optString("details"));
            obj.setHour(jsonObject.optString("hour"));
            obj.setMinute(jsonObject.optString("minute"));
            obj.setSecond(jsonObject.optString("second"));
            obj.setSubject(jsonObject.optString("subject"));
            obj.setVideolink(jsonObject.optString("videolink"));
            obj.setImages(jsonObject.optString("images"));
            videoList.add(obj);
        }
        // Rebuilds the adapter and then, through changeVideo(0), plays the first events video or
        // releases the player when there are none.
        populateRecyclerView(videoList);
    }

    /**
     * Same parsing as loadEventsData, but the ads tab is highlighted and the other three are
     * reset.
     */
    private void loadAdsData(JSONArray jsonArray) {
        if (jsonArray == null) jsonArray = new JSONArray();
        tvAds.setBackgroundColor(getResources().getColor(R.color.goldmedalAccent));
        tvAds.setTextColor(getResources().getColor(R.color.colorWhite));

        tvProduct.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvProduct.setTextColor(getResources().getColor(R.color.colorBlack));

        tvEvents.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvEvents.setTextColor(getResources().getColor(R.color.colorBlack));

        tvTechnical.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvTechnical.setTextColor(getResources().getColor(R.color.colorBlack));
        videoList.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            VideoObj obj = new VideoObj();
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            obj.setDetails(jsonObject.optString("details"));
            obj.setHour(jsonObject.optString("hour"));
            obj.setMinute(jsonObject.optString("minute"));
            obj.setSecond(jsonObject.optString("second"));
            obj.setSubject(jsonObject.optString("subject"));
            obj.setVideolink(jsonObject.optString("videolink"));
            obj.setImages(jsonObject.optString("images"));
            videoList.add(obj);
        }
        populateRecyclerView(videoList);
    }

    /**
     * Same parsing as loadEventsData, but the product tab is highlighted and the other three are
     * reset.
     */
    private void loadProductData(JSONArray jsonArray) {
        if (jsonArray == null) jsonArray = new JSONArray();
        tvProduct.setBackgroundColor(getResources().getColor(R.color.goldmedalAccent));
        tvProduct.setTextColor(getResources().getColor(R.color.colorWhite));

        tvAds.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvAds.setTextColor(getResources().getColor(R.color.colorBlack));

        tvEvents.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvEvents.setTextColor(getResources().getColor(R.color.colorBlack));

        tvTechnical.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvTechnical.setTextColor(getResources().getColor(R.color.colorBlack));
        videoList.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            VideoObj obj = new VideoObj();
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            obj.setDetails(jsonObject.optString("details"));
            obj.setHour(jsonObject.optString("hour"));
            obj.setMinute(jsonObject.optString("minute"));
            obj.setSecond(jsonObject.optString("second"));
            obj.setSubject(jsonObject.optString("subject"));
            obj.setVideolink(jsonObject.optString("videolink"));
            obj.setImages(jsonObject.optString("images"));
            videoList.add(obj);
        }
        populateRecyclerView(videoList);
    }

    /**
     * Same parsing as loadEventsData, but the technical tab is highlighted and the other three are
     * reset.
     */
    private void loadTechnicalData(JSONArray jsonArray) {
        if (jsonArray == null) jsonArray = new JSONArray();
        tvTechnical.setBackgroundColor(getResources().getColor(R.color.goldmedalAccent));
        tvTechnical.setTextColor(getResources().getColor(R.color.colorWhite));

        tvAds.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvAds.setTextColor(getResources().getColor(R.color.colorBlack));

        tvProduct.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvProduct.setTextColor(getResources().getColor(R.color.colorBlack));

        tvEvents.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvEvents.setTextColor(getResources().getColor(R.color.colorBlack));
        videoList.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            VideoObj obj = new VideoObj();
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            obj.setDetails(jsonObject.optString("details"));
            obj.setHour(jsonObject.optString("hour"));
            obj.setMinute(jsonObject.optString("minute"));
            obj.setSecond(jsonObject.optString("second"));
            obj.setSubject(jsonObject.optString("subject"));
            obj.setVideolink(jsonObject.optString("videolink"));
            obj.setImages(jsonObject.optString("images"));
            videoList.add(obj);
        }
        populateRecyclerView(videoList);
    }

    //This is to get the video details from api and will populate the events list on page load
    private void apiVideoDetails() {
        // The endpoint name is fixed and appended to the base API from the initial API data.
        String strAPiURL = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + "getYoutubeVideo";
        Map<String, String> params = new HashMap<>();
        params.put("CIN", cin);
        params.put("ClientSecret", "test");
        params.put("FinYear", finYear);

        // The tag "VIDEO DETAIL" is what volleyResponse matches; no ViewCommonData is passed for
        // this request.
        VConnectivity.getInstance(getContext()).postVolleyDataStringObject(getContext(), "VIDEO DETAIL", strAPiURL, params, this, null, null, 0, null);
    }


    @Override
    public void onResume() {
        super.onResume();
        firebaseAnalytics=FirebaseAnalytics.getInstance(getContext());
        // Reports the screen name each time the fragment resumes, not only on first creation.
        firebaseAnalytics.setCurrentScreen(getActivity(),"VIDEO SCREEN",null);
    }

    @Override
    public void volleyResponse(String string, String tag) {
        try {
            JSONArray jsonArray = new JSONArray(string);
            JSONObject jsonResult = jsonArray.optJSONObject(0);
            if (jsonResult == null) return;
            Boolean result = jsonResult.optBoolean("result");
            String message = jsonResult.optString("message");
            JSONArray jsonResponse = jsonResult.optJSONArray("data");
            if (tag.equalsIgnoreCase("VIDEO DETAIL")) {
                if (result) {
                    if(jsonResponse!=null && jsonResponse.optJSONObject(0)!=null) {
                        JSONObject jsonObject = jsonResponse.optJSONObject(0);
                        eventsArray = jsonObject.optJSONArray("events");
                        advertisementArray = jsonObject.optJSONArray("advertisement");
                        productArray = jsonObject.optJSONArray("product");
                        technicalArray = jsonObject.optJSONArray("technical");
                        // Loading the events tab already reaches initializeYoutubePlayer through
                        // changeVideo(0), which sets initYoutube when the events list is
                        // non-empty. The check below then skips a second initialize.
                        loadEventsData(eventsArray);
                        // Only the next line is inside this if. initYoutube is set to true on the
                        // line after it in every case, including when the events list is empty and
                        // no initialization started.
                        if (!initYoutube)
                        initializeYoutubePlayer();
                        initYoutube = true;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void retryPageLoad() {
        if (Utility.getInstance().checkConnection(getContext())) {
            initializeYoutubePlayer();
            apiVideoDetails();
        }
    }

}
