/*
 * Displays a flat list of SubCategoryItemsByCat entries, where each entry's isRow flag makes it
 * either an item row or a section header. getItemViewType turns that flag into a view-type
 * constant, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder hands
 * the entry to that holder's bind. Tapping a row opens NetLandingDetailActivity for that item.
 */
package com.valrovex.goldmedal.executiveapp.ui.sales.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.ui.sales.NetLandingDetailActivity
import com.valrovex.goldmedal.executiveapp.ui.sales.model.SubCategoryItemsByCat

/**
 * The list is kept as passed and read by position on every call, so RecyclerView only sees later
 * changes to it after a matching notify call.
 */
class SubCategotyItemsAdapter(
    val context: Context,
    private val mData: ArrayList<SubCategoryItemsByCat>
) :
    RecyclerView.Adapter<SubCategotyItemsAdapter.BaseViewHolder<*>>() {

    val mContext = context

    override fun getItemCount(): Int {
        return mData!!.size
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val dataClass = mData[position]
        // For example, an entry with isRow true yields VIEW_TYPE_ITEM (1) and gets a
        // RowViewHolder, while isRow false yields VIEW_TYPE_SECTION (0) and gets a
        // SectionViewHolder.
        return if (dataClass.isRow) VIEW_TYPE_ITEM else VIEW_TYPE_SECTION
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val dataClass = mData[position]
        if (holder is SectionViewHolder) {
            val sectionViewHolder = holder as SectionViewHolder?
            sectionViewHolder!!.bind(holder,dataClass)
        } else if (holder is RowViewHolder) {
            val rowViewHolder = holder as RowViewHolder?
            rowViewHolder!!.bind(holder, dataClass)

        } else {
            // Only reached if onCreateViewHolder produced a holder of neither type.
            throw IllegalArgumentException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val holder: BaseViewHolder<*>
        if (viewType == VIEW_TYPE_SECTION) {
            val v =
                LayoutInflater.from(parent.context).inflate(
                    android.R.layout.simple_list_item_1,
                    parent,
                    false
                )
            v.findViewById<View>(android.R.id.text1).setBackgroundColor(Color.WHITE)
            holder = SectionViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.sub_category_items_row,
                parent,
                false
            )
            holder = RowViewHolder(v)
        }
        return holder
    }


    companion object {
        const val VIEW_TYPE_SECTION = 0
        const val VIEW_TYPE_ITEM = 1
    }

    inner class RowViewHolder(itemView: View) :
        BaseViewHolder<SubCategoryItemsByCat>(itemView) {

        private val tvNetValue: TextView = itemView.findViewById(R.id.txt_netPrice)
        private val tvItemName: TextView = itemView.findViewById(R.id.txt_itemName)

        override fun bind(holder: BaseViewHolder<*>, item: SubCategoryItemsByCat) {
            // The net value text is the R.string.Rs prefix followed directly by netvalue, with no
            // number formatting applied.
            tvNetValue!!.text =
                context.getString(R.string.Rs) + item.netvalue
            tvItemName!!.text = item.itemName
            // The underline and accent color are set on every bind, and every row gets the same
            // styling, so a recycled view never needs them cleared.
            tvItemName!!.paintFlags = tvItemName!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            tvItemName!!.setTextColor(mContext.resources.getColor(R.color.goldmedalAccent))


            // Each bind replaces the previous listener, so a recycled row opens the entry it
            // currently shows, which is captured as item.
            holder.itemView.setOnClickListener { view ->
                val intent = Intent(mContext, NetLandingDetailActivity::class.java)
                // The detail screen receives these values under the string keys itemName, itemId
                // and netPrice.
                intent.putExtra("itemName", item.itemName)
                intent.putExtra("itemId", item.itemId)
                intent.putExtra("netPrice", item.netvalue)

                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Each subclass binds one entry type. The holder is passed in as well as being the receiver,
     * and RowViewHolder uses it to attach the click listener.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(holder: BaseViewHolder<*>, item: T)
    }

    inner class SectionViewHolder(itemView: View) :
        BaseViewHolder<SubCategoryItemsByCat>(itemView) {
        val textView: TextView = itemView.findViewById(android.R.id.text1)

        override fun bind(holder: BaseViewHolder<*>, item: SubCategoryItemsByCat) {
            textView.text = item.section
            textView.setTextColor(Color.BLACK)
            textView.textSize = 16f
            // Every header except the first gets an 8-unit top margin, scaled by Utility.dpToPx, to
            // separate it from the rows above.
            if (position > 0) {
                val ll = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                ll.setMargins(0, Utility.getInstance().dpToPx(itemView.context, 8), 0, 0)
                textView.layoutParams = ll
            } else {
                val ll = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Margins are reset to zero because a recycled header may have sat at a later
                // position before and would otherwise keep its top margin.
                ll.setMargins(0, 0, 0, 0)
                textView.layoutParams = ll
            }
        }
    }

}
