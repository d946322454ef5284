package com.valrovex.goldmedal.executiveapp.ui.home;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.DealerListData;
import com.valrovex.goldmedal.executiveapp.databinding.DealerScreensCommonviewBinding;
import com.valrovex.goldmedal.executiveapp.external.interfaces.OnLoadFromSearch;
import com.valrovex.goldmedal.executiveapp.report.DiscoverWorldFragment;
import com.valrovex.goldmedal.executiveapp.ui.accounts.LedgerFragment;
import com.valrovex.goldmedal.executiveapp.ui.accounts.SalesReturnReplacementFragment;
import com.valrovex.goldmedal.executiveapp.ui.documents.ActiveSchemeFragment;
import com.valrovex.goldmedal.executiveapp.ui.documents.CatalogueFragment;
import com.valrovex.goldmedal.executiveapp.ui.documents.PolicyFragment;
import com.valrovex.goldmedal.executiveapp.ui.documents.PriceListFragment;
import com.valrovex.goldmedal.executiveapp.ui.documents.TechSpecificationFragment;
import com.valrovex.goldmedal.executiveapp.ui.order.StockAvailabilityFragment;
import com.valrovex.goldmedal.executiveapp.ui.others.DealerContactListFragment;
import com.valrovex.goldmedal.executiveapp.ui.others.TeamTargetFragment;
import com.valrovex.goldmedal.executiveapp.ui.payment.QwikPayPaymentHistoryFragment;
import com.valrovex.goldmedal.executiveapp.ui.scheme.MenInBlueFragment;
import com.valrovex.goldmedal.executiveapp.ui.scheme.StarRewardsFragment;

/**
 * Host of the tile, quick-action and drawer screens. "position" is the tile's place in the
 * QuickViewActivity grid, section headers included (see /work/dsc-map.md); "mostUsedItemPosition"
 * is a dashboard quick action and is turned into the grid position of the same tile. Every extra
 * of the intent is handed to the fragment as an argument (CIN, option, serverTime, officeAddress..).
 */
public class DealerScreenContainer extends AppCompatActivity implements OnLoadFromSearch {

    /** Grid positions of the dashboard quick actions: Dealer Report, DivisionWise Sales, Aging
     * Report, Stock Availability, Pending Order, Payment, TOD, Order. */
    private static final int[] MOST_USED_POSITIONS = {27, 28, 10, 34, 31, 11, 8, 32};

    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DealerScreensCommonviewBinding binding = DealerScreensCommonviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        int mostUsed = getIntent().getIntExtra("mostUsedItemPosition", -1);
        position = mostUsed >= 0 ? MOST_USED_POSITIONS[mostUsed] : getIntent().getIntExtra("position", -1);
        String header = getIntent().getStringExtra("header");
        getSupportActionBar().setTitle(header != null ? header : getIntent().getStringExtra("partyName"));
        if (savedInstanceState == null) {
            Fragment fragment = screenFor(position);
            if (fragment != null) {
                Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
                if (getIntent().getExtras() != null) args.putAll(getIntent().getExtras());
                fragment.setArguments(args);
                replaceFragment(fragment, String.valueOf(position), false);
            }
        }
    }

    /** The fragment of a grid position (or of 21, 31, 99, 666 from the other callers); null when
     * the screen is not in the build yet. */
    private Fragment screenFor(int position) {
        switch (position) {
            case 3:
                return LedgerFragment.newInstance();
            case 7:
                return SalesReturnReplacementFragment.newInstance();
            case 14:
                return QwikPayPaymentHistoryFragment.newInstance();
            case 17:
                return DiscoverWorldFragment.newInstance();
            case 19:
                return StarRewardsFragment.newInstance();
            case 22:
                return MenInBlueFragment.newInstance();
            case 34:
                return StockAvailabilityFragment.newInstance();
            case 37:
                return ActiveSchemeFragment.newInstance();
            case 38:
                return PolicyFragment.newInstance();
            case 39:
                return PriceListFragment.newInstance();
            case 40:
                return CatalogueFragment.newInstance();
            case 41:
                return TechSpecificationFragment.newInstance();
            case 46:
                return TeamTargetFragment.newInstance();
            case 48:
                return DealerContactListFragment.newInstance();
            default:
                return null;
        }
    }

    public void replaceFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dealer_screen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Dealer search over the current screen; it hands the dealer back through loadData.
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            Fragment fragment = SearchFragment.newInstance();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, "DEALER SEARCH")
                    .addToBackStack("DEALER SEARCH")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A dealer picked in SearchFragment: the screen of the position shows that dealer's CIN. */
    @Override
    public void loadData(DealerListData dealerData, int pos) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(position));
        // Each screen with a dealer filter adds its branch here (strCIN, showCIN, its list call).
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
