/*
 * Maps a category to its slNo, the shape joinToString's transform parameter accepts.
 */
package com.valrovex.goldmedal.executiveapp.ui.leadGeneration

import com.valrovex.goldmedal.executiveapp.data.model.LeadGenerationCategoryData

internal object SlNoSelector : (LeadGenerationCategoryData) -> CharSequence {
    override fun invoke(it: LeadGenerationCategoryData): CharSequence {
        return it.slNo;
    }

}
