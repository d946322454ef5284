/*
 * Runs the "Brand Loyalty Club" card. It requests branding image URLs for the current dealer CIN
 * and shows them in a ViewPager with one dot per page. It also opens the Star Rewards or Discover
 * the World screen in the host DealerScreenContainer. After the adapter is set, a Timer ticks
 * every second and posts to a main-thread Handler, which moves the pager to currentPage. The
 * page-change listener writes currentPage and the dots, so swipes and auto-paging share that
 * index. The timer is cancelled on detach and restarted on attach when an adapter exists, so it
 * only runs while the card is on screen.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.report.DiscoverWorldFragment;
import com.valrovex.goldmedal.executiveapp.ui.home.DealerScreenContainer;
import com.valrovex.goldmedal.executiveapp.ui.sales.DealerReportFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.AdapterSalesSlidingPager;
import com.valrovex.goldmedal.executiveapp.ui.scheme.StarRewardsFragment;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardSalesBranding extends LinearLayout implements View.OnClickListener, VolleyResponse {

    Context context;

    ViewPager pagerBranding;
    /**
     * Non-null only while auto-paging runs; the attach and detach hooks use null to mean "not
     * running".
     */
    Timer autoPagerTimer;
    private int dotscount;
    /**
     * Sized to the adapter's page count once a response arrives, and indexed by page position in
     * the listener.
     */
    private ImageView[] dots;
    LinearLayout sliderDots;

    private RelativeLayout rlDashboardBranding;
    private ViewCommonData viewCommonData;
    private TextView tvDashboardHeading;
    private MaterialButton btnStarRewards, btnDiscoverWorld;
    private ImageView imvDashboardHeaderLeft;

    private ArrayList<String> arrBrandingImage = null;

    /**
     * Index of the page the next timer tick moves to; the page listener overwrites it, so
     * auto-paging continues from a page the user swiped to.
     */
    private int currentPage = 0;

    /**
     * Only calls super: no layout, listeners or request are set up on this path.
     */
    public DashboardSalesBranding(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {
        if (view == btnStarRewards) {
            Bundle bundle = new Bundle();
            bundle.putString("CIN", DealerReportFragment.strCIN);
            Fragment fragment = StarRewardsFragment.newInstance();
            fragment.setArguments(bundle);
            ((DealerScreenContainer) context).getSupportActionBar().setTitle("Star Rewards");
            ((DealerScreenContainer) context).replaceFragment(fragment, "STAR REWARDS", false);
        } else if (view == btnDiscoverWorld) {
            Bundle bundle = new Bundle();
            bundle.putString("CIN", DealerReportFragment.strCIN);
            Fragment fragment = DiscoverWorldFragment.newInstance();
            fragment.setArguments(bundle);
            ((DealerScreenContainer) context).getSupportActionBar().setTitle("Discover the World");
            ((DealerScreenContainer) context).replaceFragment(fragment, "DISCOVER THE WORLD", false);
        }
    }

    //Volley Request Method
    private void ApiSalesBranding() {
        // The endpoint is the base API address joined directly to the branding-images path from
        // the stored initial API data.
        String serviceURL = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(getContext()).getBrandingImages();
        HashMap<String, String> params = new HashMap<>();
        params.put("CIN", DealerReportFragment.strCIN);
        params.put("ClientSecret", "CLIENT_SECRET_PLACEHOLDER");

        // The tag "SALES BRANDING" is returned as urlName and is the only tag volleyResponse
        // handles.
        VConnectivity.getInstance(context).postVolleyDataStringObject(
                context, "SALES BRANDING", serviceURL, params, this, viewCommonData,
                null, 0, null);
    }

    @Override
    public void errorResponse(VolleyError volleyError, String urlType) {
        // Errors are only logged. The pager then never gets an adapter, so onAttachedToWindow
        // never starts the timer.
        Log.d("SALES BRANDING", "errorResponse: " + volleyError);
    }

    public DashboardSalesBranding(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dashboard_branding_main, this, true);
        this.context = context;

        pagerBranding = v.findViewById(R.id.vwPagerBranding);
        // The inflated root is this view, so these plain findViewById calls find the same children
        // as v.findViewById.
        sliderDots = findViewById(R.id.SliderDots);
        btnStarRewards = findViewById(R.id.btnStarRewards);
        btnDiscoverWorld = findViewById(R.id.btnDiscoverWorld);

        rlDashboardBranding = v.findViewById(R.id.rlDashboardBranding);
        tvDashboardHeading = v.findViewById(R.id.tvDashboardHeading);
        imvDashboardHeaderLeft = v.findViewById(R.id.imvDashboardHeaderLeft);
        imvDashboardHeaderLeft.setVisibility(VISIBLE);
        imvDashboardHeaderLeft.setImageDrawable(getResources().getDrawable(R.drawable.brand_loyalty_club_icon));
        tvDashboardHeading.setText("Brand Loyalty Club");

        btnStarRewards.setOnClickListener(this);
        btnDiscoverWorld.setOnClickListener(this);
        // Unlike the other dashboard cards, this loader gets no overlay layout.
        viewCommonData = new ViewCommonData(getContext(), rlDashboardBranding, null, null);
        // Starts empty so the field is never null before a response arrives.
        arrBrandingImage = new ArrayList<>();

        if (Utility.getInstance().checkConnection(this.context)) {
            ApiSalesBranding();
        } else
            viewCommonData.show("NDA");
    }

    @Override
    public void volleyResponse(String response, String urlName) {
        // Responses with any other tag are ignored before parsing.
        if (urlName.equalsIgnoreCase("SALES BRANDING")) {
            try {
                JSONArray resp_arr = new JSONArray(response);
                JSONObject resp_obj = resp_arr.optJSONObject(0);
                if (resp_obj == null)
                    return;

                Boolean result = resp_obj.optBoolean("result");
                JSONArray jsonArray = resp_obj.optJSONArray("data");

                // The images are shown only when "result" is true and "data" is present.
                if (result && jsonArray != null) {
                    // The parser is given the raw response string, not the "data" array checked
                    // above.
                    arrBrandingImage = CreateDataAccess.getInstance().getBrandingImages(response);
                    if (arrBrandingImage.size() > 0) {

                        AdapterSalesSlidingPager adapter = new AdapterSalesSlidingPager(context, arrBrandingImage);
                        pagerBranding.setAdapter(adapter);
                        // The dot count comes from the adapter, so there is one dot per page it
                        // reports.
                        dotscount = adapter.getCount();
                        dots = new ImageView[dotscount];
                        for (int i = 0; i < dotscount; i++) {
                            dots[i] = new ImageView(context);
                            dots[i].setImageDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.default_dot));

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // The margins are raw pixel values of 8 on the left and right, not dp.
                            params.setMargins(8, 0, 8, 0);
                            sliderDots.addView(dots[i], params);
                        }
                        // The pager opens on page 0, so the first dot is marked selected before
                        // any page event.
                        dots[0].setImageDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.selected_dot));
                        // Auto-paging starts only after the adapter is set, so setCurrentItem has
                        // pages to move to. A card already detached starts it when attached again.
                        if (isAttachedToWindow())
                            setupAutoPager(adapter.getCount());
                        // On each page change every dot is reset, then the selected one is
                        // highlighted. currentPage is synced so the timer resumes from here.
                        pagerBranding.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                currentPage = position;
                                for (int i = 0; i < dotscount; i++) {
                                    dots[i].setImageDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.default_dot));
                                }
                                dots[position].setImageDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.selected_dot));
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The Timer runs on its own thread and must not touch views. Each tick posts Update to a
     * Handler tied to the calling thread's Looper; both call sites run on the UI thread.
     */
    public void setupAutoPager(final Integer pageCount) {
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Each tick shows currentPage and then advances it, wrapping after the last page.
                // With 3 pages the ticks show 0, 1, 2, 0 and so on.
                pagerBranding.setCurrentItem(currentPage, true);
                if (currentPage == pageCount - 1)
                    currentPage = 0;
                else ++currentPage;
            }
        };
        autoPagerTimer = new Timer();
        // First tick has no delay, later ticks follow every 1000 ms.
        autoPagerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 0, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts auto-paging on reattach only when pages exist and no timer is running, so a
        // second timer is not started on top of one.
        if (autoPagerTimer == null && pagerBranding.getAdapter() != null)
            setupAutoPager(pagerBranding.getAdapter().getCount());
    }

    @Override
    protected void onDetachedFromWindow() {
        if (autoPagerTimer != null) {
            // Cancelling stops further ticks. Resetting the field to null lets onAttachedToWindow
            // start a new timer, because a cancelled Timer cannot be reused.
            autoPagerTimer.cancel();
            autoPagerTimer = null;
        }
        super.onDetachedFromWindow();
    }
}
