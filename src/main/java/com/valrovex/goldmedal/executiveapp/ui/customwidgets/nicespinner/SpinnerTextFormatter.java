package com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner;

import android.text.Spannable;

/**
 * Turns an item of a NiceSpinner into the text shown for it.
 */
public interface SpinnerTextFormatter<T> {
    Spannable format(T item);
}
