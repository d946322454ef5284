/*
 * Shows the selected quotation items passed in through the intent and works out each line's amount
 * as rate times quantity, truncated to an Int, along with their total. On submit it returns the
 * item count, the total and the list to the caller as RESULT_OK. onCreate reads the list first,
 * then wires the submit button, attaches the adapter and runs setTopData. The items are shared,
 * mutable state: both setTopData and the row binder write each item's amount in place, so the
 * returned list carries those values.
 */
package com.valrovex.goldmedal.executiveapp.ui.leadGeneration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData
import com.valrovex.goldmedal.executiveapp.data.model.ShowroomQuotationSelectedItemsData
import com.valrovex.goldmedal.executiveapp.databinding.ActivityShowroomQuotationDetailBinding
import com.valrovex.goldmedal.executiveapp.databinding.ItemShowroomQuotationDetailBinding
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.ShowroomQuotationDetailViewHolder

class ShowroomQuotationDetailActivity : AppCompatActivity() {

    /**
     * Sum of the truncated line amounts. setTopData adds to it with +=, so running setTopData a
     * second time on the same instance would double the total.
     */
    private var totalAmount = 0
    private var itemsList: ArrayList<ShowroomQuotationSelectedItemsData>? = null
    private var adapter: BaseGenericRecyclerViewAdapter<ShowroomQuotationSelectedItemsData>? = null
    private lateinit var mBinding: ActivityShowroomQuotationDetailBinding
    private var viewCommonData: ViewCommonData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityShowroomQuotationDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        itemsList = ArrayList()
        // The caller must put ARG_ITEM_LIST as a Serializable ArrayList. If the extra is missing,
        // casting null to the non-null type throws here.
        itemsList =
            intent.getSerializableExtra(ARG_ITEM_LIST) as ArrayList<ShowroomQuotationSelectedItemsData>

        viewCommonData = ViewCommonData(this, mBinding.rlContainer, null, null)

        setClickListeners()
        setUpRecyclerView()
        setTopData()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setClickListeners() {

        mBinding.btnSubmit.setOnClickListener {
            val returnIntent = Intent()
            // The count is sent as a String and the total as an Int, so the receiver must read
            // each one with the matching getter.
            returnIntent.putExtra(TOTAL_ITEMS_KEY, itemsList?.size.toString())
            returnIntent.putExtra(TOTAL_AMOUNT_KEY, totalAmount)
            // The returned list carries the per-row amount values that setTopData computed for
            // every item.
            returnIntent.putExtra(ARG_ITEM_LIST, itemsList)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * Example: rate "12.5" and quantity 3 give 37.5, which is stored as 37. The total therefore
     * sums the truncated values. A null rate fails at !!, and a non-numeric rate throws
     * NumberFormatException; neither is caught here.
     */
    private fun setTopData() {

        for (data in itemsList!!) {
            val lineAmount = (data.rate!!.toDouble() * data.quantity).toInt()
            data.amount = lineAmount
            totalAmount += lineAmount
        }
        mBinding.tvNoItems.text = itemsList!!.size.toString()
        mBinding.tvAmount.text = totalAmount.toString()
    }


    private fun setUpRecyclerView() {

        adapter = object : BaseGenericRecyclerViewAdapter<ShowroomQuotationSelectedItemsData>(
            itemsList
        ) {
            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemShowroomQuotationDetailBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                )
                return ShowroomQuotationDetailViewHolder(binding)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: ShowroomQuotationSelectedItemsData?) {
                val viewHolder = holder as ShowroomQuotationDetailViewHolder
                val mBinding: ItemShowroomQuotationDetailBinding =
                    viewHolder.binding
                try {
                    mBinding.tvItemName.text = data?.productCode
                    mBinding.tvRate.text = data?.rate
                    mBinding.tvQuantity.text = data?.quantity.toString()
                    mBinding.tvUnit.text = data?.unitName
                    // The Double is displayed as it is (for example 37.5), while the amount stored
                    // back is truncated to 37. A null rate shows the text null and stores 0.
                    val amt = data?.rate?.let { it.toDouble() * data.quantity }
                    mBinding.tvTotalAmt.text = amt.toString()

                    //Also set amt to list
                    itemsList!![viewHolder.bindingAdapterPosition].amount = amt?.toInt() ?: 0

                } catch (e: Exception) {
                    // A failure such as a non-numeric rate is only logged, so the row may be left
                    // partly filled.
                    e.printStackTrace()
                }
            }

            override fun getViewType(position: Int): Int {
                // Every row uses the same layout, so a single view type is enough.
                return 0
            }

        }

        mBinding.rvList.adapter = adapter
    }

    /**
     * These keys are shared with the caller that starts this activity and reads its result.
     */
    companion object {
        const val TOTAL_ITEMS_KEY = "total_items"
        const val TOTAL_AMOUNT_KEY = "total_amount"
        const val ARG_ITEM_LIST = "items_list"
    }
}
