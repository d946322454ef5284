/*
 * Inflates item_selected_area into itself on construction, so each instance is a LinearLayout that
 * holds that layout's views as children.
 */
package com.valrovex.goldmedal.executiveapp.ui.customview

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.valrovex.goldmedal.executiveapp.R

class SelectedAreaView(context: Context) : LinearLayout(context){

    init {
        View.inflate(context, R.layout.item_selected_area, this)
    }

}
