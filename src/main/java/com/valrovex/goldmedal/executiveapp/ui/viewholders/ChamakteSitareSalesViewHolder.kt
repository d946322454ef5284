/*
 * Holds a sales quantity row's generated binding and passes its root view to RecyclerView as the
 * item.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.ItemSalesQuantityBinding

class ChamakteSitareSalesViewHolder(val binding: ItemSalesQuantityBinding): RecyclerView.ViewHolder (binding.root)
