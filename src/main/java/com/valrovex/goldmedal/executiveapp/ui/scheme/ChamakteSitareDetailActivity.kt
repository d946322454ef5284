/*
 * Hosts one scheme detail screen, chosen by intent extras. onCreate sets the toolbar title from
 * "screen_header", then screenToOpen reads the screen number, scheme id and current-tab flag. It
 * puts the matching fragment into fl_container.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.databinding.ActivityChamakteSitareDetailBinding

/** Extra name */
const val IS_CURRENT_TAB = "is_current_tab"

class ChamakteSitareDetailActivity : AppCompatActivity() {

    //Binding
    private lateinit var mBinding: ActivityChamakteSitareDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //View Binding
        mBinding = ActivityChamakteSitareDetailBinding.inflate(layoutInflater)
        val view = mBinding.root
        setContentView(view)
        setSupportActionBar(findViewById(R.id.toolbar))
        val screenHeader = intent.extras?.get("screen_header")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The cast throws if "screen_header" is absent or not a String.
        supportActionBar?.title = screenHeader as String
        screenToOpen()
    }

    private fun screenToOpen() {
        val detailScreen = intent.extras?.get("chamakte_sitare_detail_screen")
        val schemeId = intent.extras?.get("scheme_id")
        val isCurrentTab = intent.extras?.get(IS_CURRENT_TAB)

        // Matches only Int extras: 1 opens the item list and 2 opens sales quantity. Any other
        // value, or a missing one, leaves the container empty. The casts on scheme id and flag run
        // only inside a matching branch, and they throw if those extras are absent.
        when(detailScreen){
            1 -> replaceFragment(ChamakteSitareDetailFragment.newInstance(schemeId as String, isCurrentTab as Boolean))
            2 -> replaceFragment(SalesQuantityFragment.newInstance(schemeId as String, isCurrentTab as Boolean))
        }
    }

    /**
     * Uses replace, so a later call swaps out the fragment under the same tag instead of stacking
     * another one. No back-stack entry is added.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_container, fragment, "CHAMAKTE_SITARE_DETAIL")
            .commit()
    }

    /**
     * Toolbar up navigation
     *
     * @return
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
