package com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner;

import android.view.View;

/**
 * Called when the user picks an item from a NiceSpinner's list.
 */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
