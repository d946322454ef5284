/*
 * Holds a scheme row's generated binding, so the adapter reaches its views through typed fields.
 */
package com.valrovex.goldmedal.executiveapp.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.valrovex.goldmedal.executiveapp.databinding.JalsaSchemeRowBinding

class JalsaSchemeViewHolder(val binding: JalsaSchemeRowBinding) : RecyclerView.ViewHolder(binding.root)
