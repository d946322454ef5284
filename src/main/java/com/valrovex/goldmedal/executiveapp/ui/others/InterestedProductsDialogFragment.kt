/*
 * Shows a dialog listing the CategoryRange items passed to newInstance as a two-column grid of
 * image-and-name cards, under a header that counts them. The list travels through the fragment's
 * arguments bundle: newInstance stores it under ARG_PRODUCTS and onCreate reads it back, so it is
 * ready before any view exists. onCreateView only inflates the layout and looks up the views.
 * onViewCreated then fills the header, builds the adapter and wires the two buttons. Confirm
 * notifies callBack and then closes the dialog, while add-more closes it without notifying anyone.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valrovex.goldmedal.executiveapp.R
import com.valrovex.goldmedal.executiveapp.data.model.CategoryRange
import com.valrovex.goldmedal.executiveapp.ui.quickviewscreens.adapters.BaseGenericRecyclerViewAdapter
import com.valrovex.goldmedal.executiveapp.ui.viewholders.SelectedProductsViewHolder

class InterestedProductsDialogFragment : DialogFragment() {
    /**
     * Set by the host before the dialog is shown; if it is left null, confirming still dismisses
     * the dialog but no one is told.
     */
    var callBack: OnDismissDialog? = null

    /**
     * Stays null when no arguments were supplied; the header then shows a count of 0 and the
     * adapter is given null.
     */
    private var productList: ArrayList<CategoryRange>? = null
    private var mAdapter: BaseGenericRecyclerViewAdapter<CategoryRange>? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var buttonConfirm: Button
    private lateinit var buttonAddMore: Button
    private lateinit var txtProductsCount: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reading the list from arguments, not from a field set by newInstance, means it is
            // read again when the system recreates the fragment.
            productList = it.getParcelableArrayList(ARG_PRODUCTS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.fragment_interested_products_list, container, false)

        recyclerView = view.findViewById(R.id.rv_list)
        buttonConfirm = view.findViewById(R.id.btn_confirm)
        buttonAddMore = view.findViewById(R.id.btn_add_more)
        txtProductsCount = view.findViewById(R.id.txt_product_count)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: with three items the header reads the products_interested_for text followed by
        // " (3)"; with a null list the elvis operator supplies "0".
        txtProductsCount.text =
            "${getString(R.string.products_interested_for)} (${productList?.size ?: "0"})"

        initRecyclerView()
        buttonConfirm.setOnClickListener {
            callBack?.onDismissed()
            dismiss()
        }
        buttonAddMore.setOnClickListener {
            dismiss()
        }

    }

    private fun initRecyclerView() {
        // Every row uses view type 0 and a SelectedProductsViewHolder, so the cast in onBindData
        // holds only while setViewHolder is the sole source of holders.
        mAdapter = object : BaseGenericRecyclerViewAdapter<CategoryRange>(productList) {
            override fun getViewType(position: Int): Int {
                return 0
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, model: CategoryRange?) {
                (holder as SelectedProductsViewHolder).apply {
                    txtCategory.text = model?.catName
                    // Glide shows no_image_logo until the category image has loaded into
                    // imvCategory.
                    Glide.with(requireContext())
                        .load(model?.catImage)
                        .placeholder(R.drawable.no_image_logo)
                        .into(imvCategory)
                }
            }

            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val itemView: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.selected_products_row, parent, false)
                return SelectedProductsViewHolder(itemView)
            }

        }


        // The divider is attached before the layout manager and adapter are set, and the grid lays
        // the items out two per row.
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.HORIZONTAL
        )
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = mAdapter
    }

    companion object {
        const val ARG_PRODUCTS = "model_products"

        const val VIEW_TYPE_CATEGORY = 1
        const val VIEW_TYPE_PRODUCTS = 2

        @JvmStatic
        fun newInstance(products: ArrayList<CategoryRange>) =
            InterestedProductsDialogFragment().apply {
                // The list is stored as a parcelable array list, so CategoryRange must be
                // Parcelable for this bundle to be built.
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PRODUCTS, products)
                }
            }
    }

    /**
     * Implemented by the screen that must react when the user confirms the selection; onDismissed
     * is called before dismiss().
     */
    interface OnDismissDialog {
        fun onDismissed()
    }
}
