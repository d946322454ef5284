package com.valrovex.goldmedal.executiveapp.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;

/**
 * Adds shared status views to relLayout and switches them by type code. Views added later are
 * drawn over earlier ones, so the no internet view sits on top.
 */
public class ViewCommonData {
    private RetryAPICallBack mRetryAPICallBack;
    private Button btnRetry;
    private Context mcontext;
    private View viewProgressBar;
    private View viewLazyProgressBar;
    private ViewGroup.MarginLayoutParams params;
    private View viewError;
    public View viewNoDataAvailable;
    private View viewInternetCheck;
    public ViewGroup relLayout;
    public ViewGroup ovrlayLayout;

    private ImageView imgDisplay;
    private TextView tvNoDataAvailable;

    /**
     * Adds the common progress, lazy progress, error, no data and no internet views to "relLayout".
     * mRetryAPICallBack : called when the retry button of the no internet view is pressed
     * and a connection is available.
     * "ovrlayLayout" is the content layout hidden while an error view is shown; its bottom margin
     * makes room for the lazy loading progress. Pass null if not required.
     */
    public ViewCommonData(Context context, ViewGroup relLayout, ViewGroup ovrlayLayout, RetryAPICallBack mRetryAPICallBack) {
        this.mcontext = context;
        this.mRetryAPICallBack = mRetryAPICallBack;
        this.relLayout = relLayout;
        this.ovrlayLayout = ovrlayLayout;

        //--progress bar
        viewProgressBar = LayoutInflater.from(context).inflate(R.layout.common_progress_bar, null);
        relLayout.addView(viewProgressBar);//progress layout

        //--progress bar
        viewLazyProgressBar = LayoutInflater.from(context).inflate(R.layout.common_lazy_progress_bar, null);//progress layout

        if (ovrlayLayout != null) {
            // Keeps the overlay's own LayoutParams object, so the later setMargins calls change
            // the overlay's margins in place. The parent must give MarginLayoutParams, or this
            // cast throws.
            params = (ViewGroup.MarginLayoutParams) ovrlayLayout.getLayoutParams();
        }

        relLayout.addView(viewLazyProgressBar);

        //--data error
        viewError = LayoutInflater.from(context).inflate(R.layout.data_error, null);
        relLayout.addView(viewError);//data error layout

        //--NO DATA AVAILABLE
        viewNoDataAvailable = LayoutInflater.from(context).inflate(R.layout.no_data_available_common, null);
        relLayout.addView(viewNoDataAvailable);//No Data availabel layout

        //--No internet-- noDataYet,btnRetry
        viewInternetCheck = LayoutInflater.from(context).inflate(R.layout.no_data_available, null);
        relLayout.addView(viewInternetCheck);//No internet layout

        // Looked up once. Both ids must exist in the no_data_available layout.
        imgDisplay = viewInternetCheck.findViewById(R.id.imgDisplay);
        tvNoDataAvailable = viewInternetCheck.findViewById(R.id.tvNoDataAvailable);

        //--hide all views initially
        hide();
    }

    /**
     * Shows the view for the given type: "NET" no internet, "PRG" progress,
     * "LZY" lazy progress, "ERR" error, "NDA" no data available.
     */
    public void show(final String type) {


        // A null type throws here. An unknown type changes nothing.
        if (type.equalsIgnoreCase("NET")) {
            btnRetry = viewInternetCheck.findViewById(R.id.btnRetry);
            tvNoDataAvailable.setText("No Internet connection. Please check your internet setting.");
            //hide parent and show child view
            imgDisplay.setImageResource(R.drawable.icon_no_internet);
            viewInternetCheck.setVisibility(View.VISIBLE);
            if (ovrlayLayout != null) {
                ovrlayLayout.setVisibility(View.GONE);
            }
            // Without a callback the retry button gets no listener.
            if (mRetryAPICallBack != null) {
                btnRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reloads only when connected. hide("NET") then brings the overlay back;
                        // otherwise the view stays up.
                        if (Utility.getInstance().checkConnection(mcontext)) {
                            mRetryAPICallBack.retryPageLoad();
                            hide(type);
                        } else {
                            Toast.makeText(mcontext, "No Internet Connection Available", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } else if (type.equalsIgnoreCase("PRG")) {
            // Unlike NET, ERR and NDA, progress leaves ovrlayLayout visible.
            viewProgressBar.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("LZY")) {
            viewLazyProgressBar.setVisibility(View.VISIBLE);
            if (ovrlayLayout != null) {
                // setMargins also sets left, top and right to 0, replacing any margins the overlay
                // had. hide("LZY") sets the bottom back to 0.
                params.setMargins(0, 0, 0, Utility.getInstance().dpToPx(mcontext, 40));
            }
        } else if (type.equalsIgnoreCase("ERR")) {
            viewError.setVisibility(View.VISIBLE);
            if (ovrlayLayout != null) {
                ovrlayLayout.setVisibility(View.GONE);
            }
        } else if (type.equalsIgnoreCase("NDA")) {
            viewNoDataAvailable.setVisibility(View.VISIBLE);
            if (ovrlayLayout != null) {
                ovrlayLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Touches viewLazyProgressBar, which only the four-argument constructor creates. Objects from
     * the three-argument constructor use hideViews(). Overlay visibility and margins are not
     * restored here.
     */
    public void hide() {
        viewProgressBar.setVisibility(View.GONE);
        viewLazyProgressBar.setVisibility(View.GONE);
        viewError.setVisibility(View.GONE);
        viewInternetCheck.setVisibility(View.GONE);
        viewNoDataAvailable.setVisibility(View.GONE);
    }

    /**
     * Undoes show(type). ERR, NET and NDA make ovrlayLayout visible again, even if another of them
     * is still showing.
     */
    public void hide(final String type) {
        if (type.equalsIgnoreCase("PRG")) {
            viewProgressBar.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase("LZY")) {
            viewLazyProgressBar.setVisibility(View.GONE);
            if (ovrlayLayout != null) {
                params.setMargins(0, 0, 0, 0);
            }
        } else if (type.equalsIgnoreCase("ERR")) {
            viewError.setVisibility(View.GONE);
            if (ovrlayLayout != null) {
                ovrlayLayout.setVisibility(View.VISIBLE);
            }
        } else if (type.equalsIgnoreCase("NET")) {
            viewInternetCheck.setVisibility(View.GONE);
            if (ovrlayLayout != null) {
                ovrlayLayout.setVisibility(View.VISIBLE);
            }
        } else if (type.equalsIgnoreCase("NDA")) {
            viewNoDataAvailable.setVisibility(View.GONE);
            if (ovrlayLayout != null) {
                ovrlayLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds the top progress, error, no data and no internet views to "relLayout".
     * mRetryAPICallBack : called when the retry button of the no internet view is pressed
     * and a connection is available.
     */
    public ViewCommonData(Context context, ViewGroup relLayout, RetryAPICallBack mRetryAPICallBack) {
        // Has no lazy progress view and no overlay, so "LZY" and hide() must not be used with this
        // object.
        this.mcontext = context;
        this.mRetryAPICallBack = mRetryAPICallBack;
        this.relLayout = relLayout;

        //--progress bar
        viewProgressBar = LayoutInflater.from(context).inflate(R.layout.progress_bar_at_top, null);
        relLayout.addView(viewProgressBar);//progress layout

        //--data error
        viewError = LayoutInflater.from(context).inflate(R.layout.data_error, null);
        relLayout.addView(viewError);//data error layout

        //--NO DATA AVAILABLE
        viewNoDataAvailable = LayoutInflater.from(context).inflate(R.layout.no_data_available_common, null);
        relLayout.addView(viewNoDataAvailable);//No Data availabel layout

        //--No internet-- noDataYet,btnRetry
        viewInternetCheck = LayoutInflater.from(context).inflate(R.layout.no_data_available, null);
        relLayout.addView(viewInternetCheck);//No internet layout


        imgDisplay = viewInternetCheck.findViewById(R.id.imgDisplay);
        tvNoDataAvailable = viewInternetCheck.findViewById(R.id.tvNoDataAvailable);
        hideViews();
    }

    public void hideViews() {
        viewProgressBar.setVisibility(View.GONE);
        viewError.setVisibility(View.GONE);
        viewInternetCheck.setVisibility(View.GONE);
        viewNoDataAvailable.setVisibility(View.GONE);
    }
}
