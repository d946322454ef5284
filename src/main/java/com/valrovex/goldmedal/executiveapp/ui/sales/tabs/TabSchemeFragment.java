/*
 * Shows a tab of eight scheme report cards, each a custom view placed in its own LinearLayout
 * container, and each starting its own network request as soon as it is built. onCreateView binds
 * the containers, and loadTabSchemeDetails empties them and adds fresh cards. Loading depends on
 * two flags: isVisible, set by setUserVisibleHint, and isFragmentLoaded, set in onStart and
 * cleared in onStop. Together they rebuild the cards when the tab becomes visible while the
 * fragment is started, or when it starts while already visible. retryPageLoad reloads only when
 * the connection check passes.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardGroupScheme;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardItemQuantityWiseGiftReportScheme;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardItemWiseAmountScheme;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardQuantityScheme;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardRegularScheme;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardSpecialDayWiseScheme;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardSubCatWiseQtyScheme;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardValueScheme;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TabSchemeFragment extends Fragment implements RetryAPICallBack {

    FirebaseAnalytics analytics;

    private ViewCommonData viewCommonData;
    private RelativeLayout rlTabSchemeFragment;
    /**
     * Last value passed to setUserVisibleHint; onStart reads it to decide whether to load at once.
     */
    private boolean isVisible;
    /**
     * True from onStart until the first load or onStop, so that a later visibility change triggers
     * exactly one load.
     */
    private boolean isFragmentLoaded = false;

    public LinearLayout llTabRegularScheme;
    public LinearLayout llTabQuantityScheme;
    public LinearLayout llTabGroupScheme;
    public LinearLayout llTabValueScheme;
    public LinearLayout llTabSubCatWiseQtyScheme;
    public LinearLayout llTabItemWiseAmountPerScheme;
    public LinearLayout llTabSpecialDayWiseScheme;
    public LinearLayout llTabItemQuantityWiseGiftReportScheme;

    public static TabSchemeFragment newInstance() {
        return new TabSchemeFragment();
    }

    /**
     * Only llTabRegularScheme is null-checked because onCreateView binds all eight containers
     * together, so a call made before the view exists does nothing. Clearing every container first
     * keeps repeated loads (retry, revisiting the tab) from stacking duplicate cards.
     */
    public void loadTabSchemeDetails() {
        if (llTabRegularScheme != null) {
            llTabRegularScheme.removeAllViews();
            llTabValueScheme.removeAllViews();
            llTabGroupScheme.removeAllViews();
            llTabQuantityScheme.removeAllViews();
            llTabSubCatWiseQtyScheme.removeAllViews();
            llTabItemWiseAmountPerScheme.removeAllViews();
            llTabSpecialDayWiseScheme.removeAllViews();
            llTabItemQuantityWiseGiftReportScheme.removeAllViews();

            // Each new card sends its report request from its constructor, so this method issues
            // one request per card on every call.
            llTabRegularScheme.addView(new DashboardRegularScheme(getActivity(), null));

            llTabQuantityScheme.addView(new DashboardQuantityScheme(getActivity(), null));

            // The first four cards use the two-argument constructor, which is the one that
            // inflates and requests; DashboardGroupScheme's single-argument constructor only calls
            // super and would add an empty view.
            llTabGroupScheme.addView(new DashboardGroupScheme(getActivity(), null));

            llTabValueScheme.addView(new DashboardValueScheme(getActivity(), null));

            llTabSubCatWiseQtyScheme.addView(new DashboardSubCatWiseQtyScheme(getContext()));

            llTabItemWiseAmountPerScheme.addView(new DashboardItemWiseAmountScheme(getContext()));

            llTabSpecialDayWiseScheme.addView(new DashboardSpecialDayWiseScheme(getContext()));

            llTabItemQuantityWiseGiftReportScheme.addView(new DashboardItemQuantityWiseGiftReportScheme(getContext()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_scheme_fragment, container, false);

        llTabRegularScheme = view.findViewById(R.id.llTabRegularScheme);
        llTabQuantityScheme = view.findViewById(R.id.llTabQuantityScheme);
        llTabGroupScheme = view.findViewById(R.id.llTabGroupScheme);
        llTabValueScheme = view.findViewById(R.id.llTabValueScheme);
        llTabSubCatWiseQtyScheme = view.findViewById(R.id.llTabSubCatWiseQtyScheme);
        llTabItemWiseAmountPerScheme = view.findViewById(R.id.llTabItemWiseAmountPerScheme);
        llTabSpecialDayWiseScheme = view.findViewById(R.id.llTabSpecialDayWiseScheme);
        llTabItemQuantityWiseGiftReportScheme = view.findViewById(R.id.llTabItemQuantityWiseGiftReportScheme);
        rlTabSchemeFragment = view.findViewById(R.id.rlTabSchemeFragment);

        // Passes this fragment as the RetryAPICallBack, so retryPageLoad is the route back into
        // loading from the shared error view.
        viewCommonData = new ViewCommonData(getContext(), rlTabSchemeFragment, null, this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: setUserVisibleHint(true) arrives before onStart, so nothing loads at that
        // point; here isVisible is already true, so the load runs now and the flag is cleared so
        // it does not repeat.
        isFragmentLoaded = true;
        if (isVisible) {
            loadTabSchemeDetails();
            isFragmentLoaded = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared so that visibility changes while the fragment is stopped do not build cards.
        isFragmentLoaded = false;
    }

    @Override
    public void retryPageLoad() {
        if (Utility.getInstance().checkConnection(getContext())) {
            loadTabSchemeDetails();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // The flag is reset before loading, so a second visible hint in the same started period
        // does not reload.
        if (isVisibleToUser && isFragmentLoaded) {
            isFragmentLoaded = false;
            loadTabSchemeDetails();
        }

        if (isVisibleToUser) {
            // Reports the screen to analytics each time the tab becomes visible, whether or not a
            // load happened.
            analytics = FirebaseAnalytics.getInstance(getContext());

            analytics.setCurrentScreen(getActivity(), "TAB SCHEME SCREEN", null);
        }
    }
}
