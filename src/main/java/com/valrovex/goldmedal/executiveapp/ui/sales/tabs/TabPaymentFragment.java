/*
 * Payment tab of the sales dashboard, which builds the last-payments, outstanding-table and
 * aging-report panels once the tab is both started and visible. It uses the same
 * isVisible/isFragmentLoaded handshake between onStart and setUserVisibleHint: whichever call
 * finds both conditions true does the load and clears the flag. The analytics screen, unlike the
 * load, is logged every time the tab becomes visible.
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
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardLastPayments;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardOutstandingAgingReport;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardOutstandingPayment;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TabPaymentFragment extends Fragment implements RetryAPICallBack {
    public LinearLayout llDashboardOutstandingPayment, llDashboardOutstandingTable, llDashboardOutstandingAgingReport;
    private ViewCommonData viewCommonData;
    /**
     * isVisible starts as false by Java default, so onStart does not load until a hint has marked
     * the tab visible.
     */
    private boolean isFragmentLoaded = false, isVisible;
    FirebaseAnalytics analytics;
    public static TabPaymentFragment newInstance() {
        return new TabPaymentFragment();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.tab_payment_fragment, container, false);

        llDashboardOutstandingPayment = view.findViewById(R.id.llDashboardOutstandingPayment);
        llDashboardOutstandingTable = view.findViewById(R.id.llDashboardOutstandingTable);
        llDashboardOutstandingAgingReport = view.findViewById(R.id.llDashboardOutstandingAgingReport);
        RelativeLayout rlTabPaymentFragment = view.findViewById(R.id.rlTabPaymentFragment);

        viewCommonData= new ViewCommonData(getContext(), rlTabPaymentFragment, null,this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        isFragmentLoaded = true;
        // Unlike the hint path, this start path makes no connection check and never shows the
        // "NET" state.
        if(isVisible){
            loadDashboardPayment();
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
            loadDashboardPayment();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Both conditions must hold. For example, a true hint before onStart only records
        // isVisible, and onStart then does the load and clears the flag. A later false hint
        // followed by a true hint does not reload.
        if (isVisibleToUser && isFragmentLoaded) {
            isFragmentLoaded = false;
            if (Utility.getInstance().checkConnection(getContext())) {
                loadDashboardPayment();
            } else {
                viewCommonData.show("NET");
            }
        }

        //Analytics
        if(isVisibleToUser){
            analytics= FirebaseAnalytics.getInstance(getContext());
            analytics.setCurrentScreen(getActivity(), "TAB PAYMENT SCREEN",null);
        }
    }

    //Methods-----------------------------------------------------------------------------------------------------------------------

    public void loadDashboardPayment(){

        // The containers exist only after onCreateView, and all three are assigned there together.
        if(llDashboardOutstandingAgingReport!=null){
            llDashboardOutstandingAgingReport.removeAllViews();
            llDashboardOutstandingPayment.removeAllViews();
            llDashboardOutstandingTable.removeAllViews();


            // The llDashboardOutstandingPayment container holds the DashboardLastPayments panel,
            // and llDashboardOutstandingTable holds DashboardOutstandingPayment.
            llDashboardOutstandingPayment.addView(new DashboardLastPayments(getContext(), null));

            llDashboardOutstandingAgingReport.addView(new DashboardOutstandingAgingReport(getContext(), null));

            llDashboardOutstandingTable.addView(new DashboardOutstandingPayment(getContext(), null));

        }
    }
}
