package com.valrovex.goldmedal.executiveapp.ui.sales.model

data class CategoryByDivision(var cat: String? = "",var catID : Int? = 0) {
    // Shown as plain text, e.g. in spinners
    override fun toString(): String {
        // A null cat shows as the text "null", not as blank.
        return cat.toString()
    }
}
