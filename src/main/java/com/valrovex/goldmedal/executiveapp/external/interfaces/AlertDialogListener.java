package com.valrovex.goldmedal.executiveapp.external.interfaces;

/**
 * Callbacks for the two buttons of an alert dialog; each choice is handled separately.
 */
public interface AlertDialogListener {
    void onPositiveButtonClick();
    void onNegativeButtonClick();
}
