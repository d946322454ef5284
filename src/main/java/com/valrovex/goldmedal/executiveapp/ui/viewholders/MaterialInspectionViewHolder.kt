/*
 * Holds the generated binding for one material inspection list row, giving the adapter typed
 * access to its views.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.valrovex.goldmedal.executiveapp.databinding.ItemMaterialInspectionBinding

class MaterialInspectionViewHolder(val binding: ItemMaterialInspectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
