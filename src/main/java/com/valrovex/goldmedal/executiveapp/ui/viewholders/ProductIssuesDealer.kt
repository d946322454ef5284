/*
 * Holds the dealer product issues row binding, giving the adapter typed access to each row's
 * views.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemProductIssuesDealersBinding

class ProductIssuesDealer(val binding: ItemProductIssuesDealersBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
