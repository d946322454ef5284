/*
 * Sales tab of the dashboard. Unlike the order and payment tabs, it builds its four panels
 * straight away in onCreateView instead of waiting for visibility. When offline it shows the
 * ViewCommonData "NET" state, whose retry calls retryPageLoad to clear the containers and load
 * again once a connection exists. The analytics screen is logged each time the view is created.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.tabs;

import android.content.Context;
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
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardSalesBranding;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardSalesCategoryWise;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardSalesView;
import com.valrovex.goldmedal.executiveapp.ui.sales.views.DashboardYearlySales;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TabSalesFragment extends Fragment implements RetryAPICallBack {

    public LinearLayout llDashboardSalesView, llDashboardSalesBranding,llDashboardSalesCategoryWise,llDashboardYearlySalesView;
    /**
     * The hosting activity, captured in onCreateView; every panel is built with it.
     */
    private Context mContext;
    FirebaseAnalytics analytics;
    public static TabSalesFragment newInstance() {
        return new TabSalesFragment();

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.tab_sales_fragment, container, false);

        llDashboardSalesView = view.findViewById(R.id.llDashboardSalesView);
        llDashboardSalesBranding = view.findViewById(R.id.llDashboardSalesBranding);
        llDashboardSalesCategoryWise = view.findViewById(R.id.llDashboardSalesCategoryWise);
        llDashboardYearlySalesView = view.findViewById(R.id.llDashboardYearlySalesView);
        RelativeLayout rlTabSalesFragment = view.findViewById(R.id.rlTabSalesFragment);
        mContext=getActivity();

        // Kept local because retries come back through the RetryAPICallBack passed as this, so no
        // field is needed.
        ViewCommonData viewCommonData = new ViewCommonData(mContext, rlTabSalesFragment, null,this);

        // Because loading happens in onCreateView, every recreation of the view rebuilds the
        // panels.
        if (Utility.getInstance().checkConnection(getContext())) {
            loadDashboardSales();
        } else {
            viewCommonData.show("NET");
        }

        //Analytics
        analytics= FirebaseAnalytics.getInstance(getContext());
        analytics.setCurrentScreen(getActivity(), "TAB SALES SCREEN",null);

        return view;
    }

    @Override
    public void retryPageLoad() {
        // If the device is still offline, nothing happens here and the containers keep their
        // current content.
        if (Utility.getInstance().checkConnection(getContext())) {
            llDashboardSalesView.removeAllViews();
            llDashboardSalesBranding.removeAllViews();
            llDashboardSalesCategoryWise.removeAllViews();
            llDashboardYearlySalesView.removeAllViews();
            loadDashboardSales();
        }
    }

    //Methods-----------------------------------------------------------------------------------------------------------------------

    public void loadDashboardSales(){

        // Guards against calls made before onCreateView has assigned the containers.
        if(llDashboardSalesView!=null){
            // Clearing first lets repeated calls replace the panels rather than add copies beneath
            // them.
            llDashboardSalesView.removeAllViews();
            llDashboardYearlySalesView.removeAllViews();
            llDashboardSalesCategoryWise.removeAllViews();
            llDashboardSalesBranding.removeAllViews();


            llDashboardSalesView.addView(new DashboardSalesView(mContext, null));

            llDashboardSalesBranding.addView(new DashboardSalesBranding(mContext, null));

            llDashboardSalesCategoryWise.addView(new DashboardSalesCategoryWise(mContext, null));

            llDashboardYearlySalesView.addView(new DashboardYearlySales(mContext, null));

        }
    }

}
