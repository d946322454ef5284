package com.valrovex.goldmedal.executiveapp.external.interfaces;

/**
 * Delivers the chosen date range, the filter type and whether a search was run.
 */
public interface OnTODFilterCallback {
    void onTodFiltered(String fromDate, String toDate, int filterType, boolean isSearched);
}
