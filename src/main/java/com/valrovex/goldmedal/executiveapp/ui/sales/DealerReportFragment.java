/*
 * Shows one dealer's report as a four-tab pager (sales, orders, payment, scheme) inside a
 * swipe-to-refresh layout. onCreateView finds the views and sets the dealer CIN from the arguments
 * or from the "ActiveDealer" shared preferences. It then builds the pager through setupViewPager,
 * selects the requested tab and gives each tab a custom view. A pull to refresh calls onRefresh,
 * which asks the fragment of the current page to reload. setupViewPager must run before
 * setupTabIcons, because the tabs only exist once the pager has an adapter.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.ui.sales.adapter.AdapterDashboardPager;
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.TabOrderFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.TabPaymentFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.TabSalesFragment;
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.TabSchemeFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class DealerReportFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static, so every instance shares one value and a value set earlier survives a new instance.
     * It is only assigned when arguments are present; without arguments it keeps whatever it held
     * before.
     */
    public static String strCIN = "";
    public ViewPager viewPager;
    private SwipeRefreshLayout mSwipeRefreshHome;
    private TabLayout tabLayout;
    /**
     * These hold the same instances that were added to the adapter, so onRefresh can reach the
     * fragment shown on each page.
     */
    private TabSalesFragment tabSalesFragment;
    private TabOrderFragment tabOrderFragment;
    private TabPaymentFragment tabPaymentFragment;
    private TabSchemeFragment tabSchemeFragment;

    public DealerReportFragment() {
        // Required empty public constructor
    }

    public static DealerReportFragment newInstance() {
        return new DealerReportFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        viewPager = view.findViewById(R.id.viewpager);
        tabLayout = view.findViewById(R.id.tablayout);
        mSwipeRefreshHome = view.findViewById(R.id.swipeRefreshHome);
        mSwipeRefreshHome.setOnRefreshListener(this);
        mSwipeRefreshHome.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // With setupWithViewPager the TabLayout follows later adapter changes, so its tabs are
        // filled in when setupViewPager sets the adapter further down.
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 4 pages on each side of the current page covers all four tabs, so no tab
        // fragment's view is dropped while the user switches between them.
        viewPager.setOffscreenPageLimit(4);

        // The "selectedCIN" argument wins. Otherwise the "CIN" preference is used, or "" if it is
        // absent. requireNonNull throws if the fragment is not attached to an activity.
        if (getArguments() != null) {
            if (getArguments().getString("selectedCIN") != null) {
                strCIN = getArguments().getString("selectedCIN");
            } else {
                strCIN = Objects.requireNonNull(
                        getActivity()).getSharedPreferences("ActiveDealer",
                        Context.MODE_PRIVATE).
                        getString("CIN",
                                "");
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewPager.setCurrentItem(i, true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        setupViewPager(viewPager);
        // getInt returns 0 for a missing "selectedTabIndex", so a bundle without it opens the
        // sales tab.
        if (getArguments() != null) {
            viewPager.setCurrentItem(getArguments().getInt("selectedTabIndex"));
        }
        setupTabIcons();
        Utility.getInstance().screenRetentionAnalytics(getContext(), 4);
        return view;
    }

    @Override
    public void onRefresh() {
        // Page 0 reloads sales, 1 reloads orders and 2 reloads payment; any other index, in
        // practice 3, reloads scheme. The spinner is stopped straight after, whether or not a load
        // started or has finished.
        if (Utility.getInstance().checkConnection(getActivity())) {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    tabSalesFragment.loadDashboardSales();
                    break;
                case 1:
                    tabOrderFragment.loadDashboardOrder();
                    break;
                case 2:
                    tabPaymentFragment.loadDashboardPayment();
                    break;
                default:
                    tabSchemeFragment.loadTabSchemeDetails();
                    break;
            }
        } else {
            Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
        mSwipeRefreshHome.setRefreshing(false);
    }

    /**
     * Each tab gets an inflated TextView with its icon on top, as the second drawable argument is
     * the top slot. Indices 0–3 must match the adapter order in setupViewPager. requireNonNull
     * throws if a tab at that index does not exist yet.
     */
    public void setupTabIcons() {
        int[] tabIcons = {
                R.drawable.dashboard_sales_icon,
                R.drawable.dashboard_order_icon,
                R.drawable.dashboard_outstanding_icon,
                R.drawable.dashboard_scheme_icon
        };

        TextView tabSales = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.dashboard_custom_tab, null);
        tabSales.setText("SALES");
        tabSales.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[0], 0, 0);
        Objects.requireNonNull(tabLayout.getTabAt(0)).setCustomView(tabSales);

        TextView tabOrders = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.dashboard_custom_tab, null);
        tabOrders.setText("ORDERS");
        tabOrders.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[1], 0, 0);
        Objects.requireNonNull(tabLayout.getTabAt(1)).setCustomView(tabOrders);

        TextView tabOutstanding = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.dashboard_custom_tab, null);
        tabOutstanding.setText("PAYMENT");
        tabOutstanding.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[2], 0, 0);
        Objects.requireNonNull(tabLayout.getTabAt(2)).setCustomView(tabOutstanding);

        TextView tabScheme = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.dashboard_custom_tab, null);
        tabScheme.setText("SCHEME");
        tabScheme.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[3], 0, 0);
        Objects.requireNonNull(tabLayout.getTabAt(3)).setCustomView(tabScheme);
    }

    /*
     * Sets the view pager for TabLayout with fragments
     * */
    public void setupViewPager(ViewPager viewPager) {
        // Each call makes four new tab fragments and replaces the field references, so onRefresh
        // always targets the set now in the pager. The order of the addFragment calls fixes
        // positions 0–3.
        AdapterDashboardPager adapter = new AdapterDashboardPager(getChildFragmentManager());

        tabSalesFragment = TabSalesFragment.newInstance();
        tabOrderFragment = TabOrderFragment.newInstance();
        tabPaymentFragment = TabPaymentFragment.newInstance();
        tabSchemeFragment = TabSchemeFragment.newInstance();

        adapter.addFragment(tabSalesFragment, "SALES");
        adapter.addFragment(tabOrderFragment, "ORDERS");
        adapter.addFragment(tabPaymentFragment, "PAYMENT");
        adapter.addFragment(tabSchemeFragment, "SCHEME");
        viewPager.setAdapter(adapter);
    }
}
