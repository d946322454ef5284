package com.valrovex.goldmedal.executiveapp.external.interfaces;

/**
 * Reports the saved party's identifiers and location back to the caller, all as strings.
 */
public interface OnPartySaveCallback {
    void onPartySaved(String custSlno, String custName, String custCity, String custState);
}
