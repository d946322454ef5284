/*
 * Turns a CategoryRange into its slNo as text, usable as a label function.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import com.valrovex.goldmedal.executiveapp.data.model.CategoryRange

internal object SlNoLabel : (CategoryRange) -> CharSequence {
    override fun invoke(range: CategoryRange): CharSequence = range.slNo.toString()
}
