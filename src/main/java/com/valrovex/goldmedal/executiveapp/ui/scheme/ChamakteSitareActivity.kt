/*
 * Shows two tabbed pages, "Current" and "Past", in a ViewPager2, with a toolbar up arrow that acts
 * as back. onCreate inflates the layout and sets up the toolbar. It then looks up the tab strip
 * and pager, and bindViewPager links them through an adapter and a TabLayoutMediator. Swiping is
 * switched off, so pages change only through the tabs or selectTab. A refresh flag is held for
 * other code to read and write through its getter and setter.
 */
package com.valrovex.goldmedal.executiveapp.ui.scheme

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.databinding.ActivityChamakteSitareBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ChamakteSitareActivity : AppCompatActivity() {

    //Binding
    private lateinit var mBinding: ActivityChamakteSitareBinding

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPagerMain: ViewPager2

    /**
     * Plain field with no saved state, so it returns to false whenever the activity is recreated.
     */
    private var _isRefresh = false

    fun getIsRefresh(): Boolean = _isRefresh

    fun setIsRefresh(refresh: Boolean) {
        _isRefresh = refresh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //View Binding
        mBinding = ActivityChamakteSitareBinding.inflate(layoutInflater)
        val view = mBinding.root
        setContentView(view)
        setSupportActionBar(findViewById(R.id.toolbar_chamakte_sitare))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The `!!` makes a missing view id fail here instead of at first use.
        tabLayout = findViewById(R.id.tabs_chamakte_sitare)!!
        viewPagerMain = findViewById(R.id.view_pager_chamakte_sitare)!!

        // Must run after both lateinit views are assigned, or their first access throws.
        bindViewPager()
    }

    private fun bindViewPager() {
        val adapter = TabPagerAdapter(this)

        viewPagerMain.adapter = adapter

        // The adapter must already be set, because attach() rejects a ViewPager2 with no adapter.
        // Position 0 is labelled "Current", and every other position is labelled "Past".
        TabLayoutMediator(tabLayout, viewPagerMain) { tab, position ->
            // Styling each tab here
            tab.text = if (position == 0) "Current" else "Past"
        }.attach()

        // Blocks swipe gestures; tab taps still switch pages through the mediator.
        viewPagerMain.isUserInputEnabled = false
    }

    /**
     * This is a FragmentStateAdapter which tells ViewPager2 what fragment should be shown on each page
     * [FragmentActivity] - activity which is passed to super class constructor
     */
    private inner class TabPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        /**
         * Must match the cases in createFragment: 0 is current, and any other position gives the
         * past fragment.
         */
        override fun getItemCount(): Int {
            //Return number of tabs to show
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ChamakteSitareFragment.newInstance()
                else -> ChamakteSitarePastFragment.newInstance()
            }
        }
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

    /**
     * An index outside 0..1 gets null from getTabAt, so nothing happens. Calling this before
     * onCreate throws on the lateinit field.
     */
    fun selectTab(index: Int) {
        tabLayout.getTabAt(index)?.select()
    }
}
