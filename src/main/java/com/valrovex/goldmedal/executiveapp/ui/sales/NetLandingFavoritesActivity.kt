/*
 * Lists the favourite items stored in SQLite and opens NetLandingDetailActivity for the row the
 * user taps. The list is read once in onCreate through showFavorites(), which either attaches a
 * one-off RecyclerView adapter or, when nothing is stored, hides the list and shows a message.
 * Tapping a row passes the item's name, id and net rate under the extra keys the detail screen
 * reads. The tap then closes this screen.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.data.database.AnalyticsData
import com.valrovex.goldmedal.executiveapp.data.database.SQLiteDBHandler
import com.valrovex.goldmedal.executiveapp.databinding.ActivityFavoriteItemsBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ItemSalesDetailsViewHolder

class NetLandingFavoritesActivity : AppCompatActivity() {

    private val mBinding: ActivityFavoriteItemsBinding by lazy {
        ActivityFavoriteItemsBinding.inflate(layoutInflater)
    }

    private var mAdapter: BaseGenericRecyclerViewAdapter<AnalyticsData>? = null

    private fun showFavorites() {
        // The list is read only here, and this method is called only from onCreate. Changes made
        // on the detail screen appear the next time this activity is created.
        val favoriteList: ArrayList<AnalyticsData> =
            SQLiteDBHandler.getInstance(this).allFavoriteList as ArrayList<AnalyticsData>
        Log.w("FAV", favoriteList.toString())
        // With no favourites the RecyclerView is hidden and txtFavMsg is shown instead, so the
        // adapter stays null.
        if (favoriteList.size > 0) {
            mAdapter =
                object : BaseGenericRecyclerViewAdapter<AnalyticsData>(favoriteList) {
                    override fun setViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                    ): RecyclerView.ViewHolder {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.net_landing_sales_item_row, parent, false)

                        return ItemSalesDetailsViewHolder(view)
                    }

                    // Every row uses the same layout, so a single view type 0 is enough.
                    override fun getViewType(position: Int): Int {
                        return 0
                    }

                    override fun onBindData(holder: RecyclerView.ViewHolder?, item: AnalyticsData?) {
                        var holder = holder as ItemSalesDetailsViewHolder
                        holder.txtDealerName.text = item?.itemName
                        // The price text is the currency string followed by netRate. For example,
                        // netRate 125.5 gives that string followed by "125.5".
                        holder.txtQty.text = "${getString(R.string.Rs)}${item?.netRate}"

                        // OR-ing in UNDERLINE_TEXT_FLAG keeps the row's existing paint flags and
                        // adds the underline, so the name looks tappable.
                        holder.txtDealerName.paintFlags = holder.txtDealerName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        holder.txtDealerName.setTextColor(resources.getColor(R.color.goldmedalAccent))

                        holder.itemView.setOnClickListener {
                            startActivity(Intent(this@NetLandingFavoritesActivity, NetLandingDetailActivity::class.java)
                                .apply {
                                    putExtra("itemName", item?.itemName)
                                    // These keys match the ones NetLandingDetailActivity reads
                                    // with getStringExtra, getIntExtra and getDoubleExtra.
                                    putExtra("itemId", item?.itemId)
                                    putExtra("netPrice", item?.netRate)
                                })
                            // Finishing here removes the list from the back stack, so leaving the
                            // detail screen does not return to this list. The list is built again,
                            // with fresh data, when it is next opened.
                            finish()
                        }
                    }

                }
            mBinding.rvItems.adapter = mAdapter
        } else {
            mBinding.rvItems.visibility = View.GONE
            mBinding.txtFavMsg.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setSupportActionBar(mBinding.appBar.toolbarMain)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        showFavorites()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.quick_action_menu, menu)
        // The first three items of quick_action_menu are hidden.
        menu.getItem(0).isVisible = false
        menu.getItem(1).isVisible = false
        menu.getItem(2).isVisible = false
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
