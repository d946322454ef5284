package com.valrovex.goldmedal.executiveapp.external.interfaces;

/**
 * Called once a location is confirmed; it carries no data.
 */
public interface OnConfirmLocation {
    void onSuccess();
}
