/*
 * Turns a CategoryRange into its catName as text, for use wherever a label function is expected.
 */
package com.valrovex.goldmedal.executiveapp.ui.others

import com.valrovex.goldmedal.executiveapp.data.model.CategoryRange

internal object CatNameLabel : (CategoryRange) -> CharSequence {
    override fun invoke(range: CategoryRange): CharSequence = range.catName.toString()
}
