/*
 * Order tab of the sales dashboard, which builds its three order panels only when the tab is both
 * started and shown to the user. isVisible tracks the visibility hint, and isFragmentLoaded
 * records that onStart has run with no load since. Whichever of onStart or setUserVisibleHint
 * finds both conditions true calls loadDashboardOrder and clears the flag. When offline, the hint
 * path shows the "NET" state through ViewCommonData, which calls back into retryPageLoad.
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
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardOrderDispatched;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardOrderDownloadPdf;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardOrderPending;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TabOrderFragment extends Fragment implements RetryAPICallBack {
    public LinearLayout llDashboardOrderPending,llDashboardOrderDispatched,llDashboardOrderDownloadPdf;
    private ViewCommonData viewCommonData;
    /**
     * Guards against reloading each time the tab is reselected. For example, the tab is shown
     * after start and loads once; swiping away and back does nothing; only a stop followed by a
     * start allows another load.
     */
    private boolean isFragmentLoaded = false;
    private boolean isVisible = false;
    public static TabOrderFragment newInstance() {
        return new TabOrderFragment();

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.tab_order_fragment, container, false);

        llDashboardOrderPending = view.findViewById(R.id.llDashboardOrderPending);
        llDashboardOrderDispatched = view.findViewById(R.id.llDashboardOrderDispatched);
        llDashboardOrderDownloadPdf = view.findViewById(R.id.llDashboardOrderDownloadPdf);
        RelativeLayout rlTabOrderFragment = view.findViewById(R.id.rlTabOrderFragment);

        // Created here, before onStart can ever set isFragmentLoaded, so viewCommonData already
        // exists when setUserVisibleHint calls show.
        viewCommonData= new ViewCommonData(getContext(), rlTabOrderFragment, null,this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        isFragmentLoaded = true;

        // This start path loads with no connection check, and it is the only path that logs the
        // analytics screen.
        if(isVisible){
            loadDashboardOrder();
            //Analytics
            FirebaseAnalytics analytics= FirebaseAnalytics.getInstance(getContext());
            analytics.setCurrentScreen(getActivity(), "TAB ORDER SCREEN",null);
            isFragmentLoaded = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isFragmentLoaded = false;
    }

    @Override
    public void retryPageLoad() {
        if (Utility.getInstance().checkConnection(getContext())) {
            loadDashboardOrder();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // setUserVisibleHint can arrive before onCreateView. isFragmentLoaded is still false at
        // that point, so neither the views nor viewCommonData are touched.
        if (isFragmentLoaded) {
            if (isVisibleToUser) {
                // The flag is cleared before the connection check, so a failed offline attempt is
                // not repeated on the next visibility change; retryPageLoad handles that case.
                isFragmentLoaded = false;
                if (Utility.getInstance().checkConnection(getContext())) {
                    loadDashboardOrder();
                } else {
                    viewCommonData.show("NET");
                }
            }
        }
    }

    //Methods-----------------------------------------------------------------------------------------------------------------------

    public void loadDashboardOrder(){

        // Only one container is checked because all three are set together in onCreateView.
        if(llDashboardOrderDispatched!=null){

            // Clearing first makes each call replace the panels rather than stack a second copy.
            llDashboardOrderDispatched.removeAllViews();
            llDashboardOrderPending.removeAllViews();
            llDashboardOrderDownloadPdf.removeAllViews();

            llDashboardOrderPending.addView(new DashboardOrderPending(getContext(), null));

            llDashboardOrderDownloadPdf.addView(new DashboardOrderDownloadPdf(getContext(), null));

            llDashboardOrderDispatched.addView(new DashboardOrderDispatched(getContext(), null));

        }
    }

}
