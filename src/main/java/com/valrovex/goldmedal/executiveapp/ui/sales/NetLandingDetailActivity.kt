/*
 * Shows one item's details in swipeable tabs and lets the user mark or unmark the item as a
 * favourite kept in the SQLite database. The item's name, id and net price arrive as intent extras
 * and are read in onCreate before the pager adapter is attached; the inner ScreenSlidePagerAdapter
 * reads itemId and itemName from the activity whenever it builds a page. The flag full starts from
 * the database and is the state every heart tap reads: a tap deletes or inserts the favourite,
 * then animate() plays the matching animation and flips the flag.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.ZoomOutPageTransformer
import com.valrovex.goldmedal.executiveapp.data.database.AnalyticsData
import com.valrovex.goldmedal.executiveapp.data.database.SQLiteDBHandler
import com.valrovex.goldmedal.executiveapp.databinding.ActivityNetLandingBinding
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.ComparisonFragment
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.PriceTabFragment
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.SalesTabFragment
import com.valrovex.goldmedal.executiveapp.ui.sales.tabs.TechnicalTabFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy

class NetLandingDetailActivity : AppCompatActivity() {

    private val mBinding: ActivityNetLandingBinding by lazy {
        ActivityNetLandingBinding.inflate(layoutInflater)
    }
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null

    private var itemId: Int = -1
    private var itemName: String? = ""
    private var netPrice: Double = 0.0
    private var emptyHeart: AnimatedVectorDrawable? = null
    private var fillHeart: AnimatedVectorDrawable? = null

    private val MAX_LIMIT = 50

    private var full: Boolean = false

    private fun animate() {
        // When full is true the tap has just unmarked the item, so the empty-heart animation
        // plays; otherwise the fill animation plays. The flag flips only after the animation
        // starts, so it always describes the state the icon now shows.
        val heart = (if (full) emptyHeart else fillHeart)!!
        mBinding.favoriteView.imvFavorite.setImageDrawable(heart)
        heart.start()
        full = !full
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE stops screenshots and hides this window's contents in the recent-apps view.
        this.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        setContentView(mBinding.root)
        setSupportActionBar(mBinding.appBar.toolbarMain)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        // Both animations are loaded here because animate() force-unwraps whichever one it picks.
        emptyHeart = getDrawable(R.drawable.avd_heart_empty) as AnimatedVectorDrawable?
        fillHeart = getDrawable(R.drawable.avd_heart_fill) as AnimatedVectorDrawable?

        itemName = intent.getStringExtra("itemName")
        // A missing extra gives -1 for the id and 0.0 for the price.
        itemId = intent.getIntExtra("itemId", -1)
        netPrice = intent.getDoubleExtra("netPrice", 0.0)

        mBinding.favoriteView.tvItem.setText(itemName)

        // The first icon is a static drawable chosen from the stored state. The animated drawables
        // replace it only after the first successful tap.
        full = SQLiteDBHandler.getInstance(this).isFavourite(itemId)

        val imageId = if (full) R.drawable.favorite_filled else R.drawable.favorite_unfilled_border
        mBinding.favoriteView.imvFavorite.setImageResource(imageId)

        mBinding.viewPager2.setPageTransformer(ZoomOutPageTransformer())
        val pagerAdapter = ScreenSlidePagerAdapter(this)
        mBinding.viewPager2.adapter = pagerAdapter

        // The mediator creates one tab per adapter item, so six labels are needed for
        // getItemCount() of 6.
        TabLayoutMediator(mBinding.tabs, mBinding.viewPager2, TabConfigurationStrategy { tab, position ->
            tab.text = when (position) {
                0 -> "PRICE"
                1 -> "SALES"
                2 -> "TECHNICAL"
                3 -> "COMPARISON"
                4 -> "USP"
                else -> "COMPETITOR"
            }
        }).attach()

        mBinding.favoriteView.imvFavorite.setOnClickListener({
            // When an insert is refused, error skips animate(), so neither the icon nor full
            // changes.
            var error = false
            val favoriteList: List<AnalyticsData>
            val database = SQLiteDBHandler.getInstance(this)

            if (full) {
                database.deleteFavorite(itemId)
            } else {
                favoriteList = database.allFavoriteList
                // The check runs before the insert and uses >=, so no insert happens with
                // 50 stored favourites, keeping the list at 50 at most.
                if (favoriteList.size >= MAX_LIMIT) {
                    error = true
                    Toast.makeText(this, "Max Limit Reached", Toast.LENGTH_SHORT).show()
                } else {
                    database.insertFavorite(itemName, itemId, netPrice)
                }
            }
            if (!error)
                animate()
        })

    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    PriceTabFragment.newInstance(itemId, itemName!!)
                }
                1 -> {
                    SalesTabFragment.newInstance(itemId)
                }
                3 -> {
                    ComparisonFragment.newInstance(itemId)
                }
                else -> {
                    TechnicalTabFragment.newInstance()
                }
            }
        }

        override fun getItemCount(): Int {
            // This count must stay in step with the labels in TabLayoutMediator above and the
            // cases in createFragment().
            return 6
        }
    }
}
