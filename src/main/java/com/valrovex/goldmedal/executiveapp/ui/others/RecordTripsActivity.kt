/*
 * Hosts two fixed tabs, "New Trips" and "My Trips", in a ViewPager2 with swiping turned off. Pages
 * change only through the tab strip or selectTab. The toolbar's add-vehicle item opens
 * DialogAddVehicle. When the dialog reports success, each NewTripsTabFragment held by the fragment
 * manager reloads its vehicle list. isDialogVisible blocks a second dialog until the dialog's
 * dismiss callback clears it.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valrovex.goldmedal.executiveapp.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Calendar

class RecordTripsActivity : AppCompatActivity() {

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPagerMain: ViewPager2
    var cal = Calendar.getInstance()

    private var _isRefresh: Boolean = false
    var isDialogVisible: Boolean = false

    fun getIsRefresh(): Boolean {
        return _isRefresh
    }

    fun setIsRefresh(refresh: Boolean) {
        _isRefresh = refresh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_trips)
        setSupportActionBar(findViewById(R.id.toolbar_main))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        tabLayout = findViewById(R.id.tabs_Record_Trips)
        viewPagerMain = findViewById(R.id.view_pager_Record_Trips)
        bindViewPager()
    }

    private fun bindViewPager() {
        val adapter = TabPagerAdapter(this)
        viewPagerMain.adapter = adapter
        // The titles must follow the same position order as createFragment: 0 is New Trips and any
        // other position is My Trips.
        TabLayoutMediator(tabLayout, viewPagerMain) { tab, position ->
            tab.text = if (position == 0) {
                "New Trips"
            } else {
                "My Trips"
            }
        }.attach()
        // Turns off swiping, so the pager moves only when a tab is selected.
        viewPagerMain.isUserInputEnabled = false
    }

    /**
     * Always exposes exactly two pages, matching the two titles set by the mediator.
     */
    private inner class TabPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return 2
        }
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                NewTripsTabFragment.newInstance()
            } else {
                MyTripsFragment.newInstance()
            }
        }
    }

    private fun showAddVehicleDialog() {
        if (!isDialogVisible) {
            isDialogVisible = true
           val recordTripCallBack = object : RecordTripCallBack {
                override fun onSuccessCallback() {
                    // ViewPager2 adds its page fragments to supportFragmentManager, so only tabs
                    // that have already been created get the refresh.
                    supportFragmentManager.fragments.forEach {
                        if (it is NewTripsTabFragment) {
                            it.callVehicleListApi()
                        }
                    }
                }

                override fun onDialogDismiss() {
                    isDialogVisible = false
                }
            }
            DialogAddVehicle(recordTripCallBack).show(supportFragmentManager, "add vehicle")
        }
    }

    /**
     * A menu item with a custom action view does not send its clicks to onOptionsItemSelected by
     * itself. This listener forwards those clicks by hand.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.add_vehicle_menu, menu)
        val item = menu?.findItem(R.id.action_add_vehicle)
        if (item != null) {
            val actionView = item.actionView
            actionView?.setOnClickListener {
                onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()

        if (id == R.id.action_add_vehicle) {
            showAddVehicleDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * onSuccessCallback has an empty default body, so an implementer only has to supply
     * onDialogDismiss.
     */
    interface RecordTripCallBack {
        fun onSuccessCallback() {}
        fun onDialogDismiss()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * An index with no tab makes getTabAt return null, and then nothing is selected.
     */
    fun selectTab(index: Int) {
        tabLayout.getTabAt(index)?.select()
    }

}
