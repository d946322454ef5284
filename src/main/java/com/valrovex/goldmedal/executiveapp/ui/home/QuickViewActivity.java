/*
 * Shows a four-column grid of quick-view items grouped under section headers, and opens the screen
 * that matches a tapped item. onCreate builds an AdapterQuickview from the two label arrays, wraps
 * it in a SectionedGridRecyclerViewAdapter that carries the header positions, and installs the
 * wrapper on the RecyclerView. OpenQuickViewActivities is the public entry point that picks the
 * target activity from a position number. onPause and onResume work with the mPin object, the
 * "mPinPwd" preferences and AppLifecycleListener.appReturnedFromBackground to decide when mPin is
 * shown again.
 */
package com.valrovex.goldmedal.executiveapp.ui.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.AppLifecycleListener;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.ui.home.dashboard.adapter.AdapterQuickview;
import com.valrovex.goldmedal.executiveapp.ui.mpin.Mpin;
import com.valrovex.goldmedal.executiveapp.ui.others.RecordTripsActivity;
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.SectionedGridRecyclerViewAdapter;
import com.valrovex.goldmedal.executiveapp.ui.scheme.ChamakteSitareActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QuickViewActivity extends AppCompatActivity {
    /**
     * Created once in onCreate. onPause dismisses it and onResume decides whether to show it.
     */
    private Mpin mPin;

    /**
     * Picks the destination from Pos. Pos 23 is first checked against the isEnableNetLanding flag
     * from the initial API data: with the flag off, a toast appears and nothing opens; with it on,
     * the third branch opens ChamakteSitareActivity. Pos 51 opens RecordTripsActivity. Every other
     * value opens DealerScreenContainer, carrying Pos under the "position" extra and header under
     * the "header" extra.
     */
    public void OpenQuickViewActivities(int Pos, String header) {
        if (Pos==23 && !Utility.getInstance().getInitialAPIData(QuickViewActivity.this).isEnableNetLanding()) {
            Toast.makeText(QuickViewActivity.this, "Coming soon..", Toast.LENGTH_SHORT).show();
        } else if(Pos==51) {
            startActivity(new Intent(this, RecordTripsActivity.class));
        } else if(Pos==23) {
            startActivity(new Intent(this, ChamakteSitareActivity.class));
        } else {
            startActivity(new Intent(this, DealerScreenContainer.class).putExtra("position", Pos).putExtra("header",header));
        }
    }

    /**
     * Item labels handed to AdapterQuickview. Entries keep any surrounding spaces exactly as
     * written.
     */
    String[] name = {"Credit Note", "Debit Note", "Ledger", "Invoices", "Cheque Return", "Blocked Parties",
            "Sales Return / Replacement", "TOD", "Aging Report", "Payment", "Last Payment Receipt", "Outstanding",
            "QwikPay Payment History", "Retailer Search", "Discover the World", "Scheme","Star Rewards","Combo Report", "Bonanza", "Men In Blue",
            "Executive Care Scheme", "Fan Dhamaka Scheme", "Point Scheme",
            "Dealer Report", "DivisionWise Sales", "Net Landing",
            "Pending Order", "Order", "Order Summary",
            "Stock Availability", "EPOD",
            "Active Scheme", "Policy", "Price List", "Catalogue", "Tech. Sp.", " Media ", "Scheme Upload",
            "Employee Contact",
            "Team Target",

    "    YSA    ","Dealer Contact List","Fan Launch","Showroom Visitors","Record Trips"};

    /**
     * Second label list for AdapterQuickview. Unlike name, it also carries group titles such as
     * "Accounts", "Sales", "Order", "Documents" and "Others" inline, so its indices do not line up
     * with those of name.
     */
    String[] userGroupName = {
            "Accounts", "Credit Note", "Debit Note", "Ledger", "Invoices", "Cheque Return", "Blocked Parties",
            "Sales Return / Replacement", "TOD", "Payment", "Aging Report", "Payment", "Last Payment Receipt", "Outstanding", "QwikPay Payment History", "Retailer Search","Scheme", "Discover the World","Scheme","Star Rewards",
            "Combo Report", "Bonanza", "Men In Blue",
            "Executive Care Scheme", "Fan Dhamaka Scheme", "Point Scheme",

            "Sales", "Dealer Report","DivisionWise Sales",
            "Net Landing",

            "Order", "Pending Order","Order",  "Order Summary",
            "Stock Availability", "EPOD", "Documents",

            "Active Scheme",
            "Policy", "Price List", "Catalogue", "Tech. Sp.", " Media ","Scheme Upload",
            "Others",

            "Employee Contact",
            "Team Target",

            "    YSA    ","Dealer Contact List","Fan Launch","Showroom Visitors","Record Trips"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_view_activity);
        RecyclerView recyclerView = findViewById(R.id.rvQuickActionActivity);
        Toolbar toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        mPin = new Mpin(this);

        // requireNonNull fails at once if the toolbar was not installed as the action bar. The up
        // arrow enabled here is handled in onSupportNavigateUp.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Browse Category");

        // The grid has four columns. Section headers come from the wrapping adapter below, not
        // from AdapterQuickview.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        AdapterQuickview adapter = new AdapterQuickview(QuickViewActivity.this, name, userGroupName);

        // Each Section pairs an item index in the wrapped adapter with a header title. They are
        // added in ascending index order; for example, "Payment" is tied to index 8 and "Scheme"
        // to index 14.
        List<SectionedGridRecyclerViewAdapter.Section> sections = new ArrayList<>();
        sections.add(new SectionedGridRecyclerViewAdapter.Section(0, "Accounts"));
        sections.add(new SectionedGridRecyclerViewAdapter.Section(8, "Payment"));
        sections.add(new SectionedGridRecyclerViewAdapter.Section(14, "Scheme"));
        sections.add(new SectionedGridRecyclerViewAdapter.Section(23, "Sales"));
        sections.add(new SectionedGridRecyclerViewAdapter.Section(26, "Order"));
        sections.add(new SectionedGridRecyclerViewAdapter.Section(31, "Documents"));
        sections.add(new SectionedGridRecyclerViewAdapter.Section(38, "Others"));

        // The array is sized to the list so that toArray fills it rather than allocating a new
        // one.
        SectionedGridRecyclerViewAdapter.Section[] sectionArray = new SectionedGridRecyclerViewAdapter.Section[sections.size()];
        // Wraps adapter, inflating section_black for each header and writing the title into
        // section_text. The RecyclerView is passed to the wrapper as well.
        SectionedGridRecyclerViewAdapter mSectionedAdapter = new
                SectionedGridRecyclerViewAdapter(this, R.layout.section_black, R.id.section_text, recyclerView, adapter);
        mSectionedAdapter.setSections(sections.toArray(sectionArray));
        recyclerView.setAdapter(mSectionedAdapter);

    }

    @Override
    protected void onPause() {
        // Dismissing here keeps mPin from staying up while the activity is not in front. onResume
        // decides whether to show it again.
        super.onPause();
        if (mPin != null) {
            mPin.dismiss();
        }
    }

    @Override
    protected void onResume() {
        // Before any password has been entered (wasPasswordEntered is false, which is also the
        // default), mPin is shown on every resume. After entry, it is shown only when
        // AppLifecycleListener reports a return from the background and mPin is not already
        // visible.
        super.onResume();
        if (mPin != null) {
            SharedPreferences sharedPreferences = getSharedPreferences("mPinPwd", MODE_PRIVATE);
            boolean wasPasswordEntered = sharedPreferences.getBoolean("wasPasswordEntered", false);
            if (wasPasswordEntered) {
                if (AppLifecycleListener.appReturnedFromBackground) {
                    if (!mPin.isShowing()) {
                        mPin.show();
                    }
                }
            } else {
                mPin.show();
            }
            // Clearing the flag here means that a later resume inside the app does not show mPin
            // again. The flag is cleared even when mPin was not shown.
            AppLifecycleListener.appReturnedFromBackground = false;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow act like back. Returning true reports the event as handled.
        onBackPressed();
        return true;
    }
}
