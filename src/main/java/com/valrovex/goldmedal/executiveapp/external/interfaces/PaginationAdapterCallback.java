package com.valrovex.goldmedal.executiveapp.external.interfaces;

/**
 * Lets a paging adapter ask its host to retry a failed page load.
 */
public interface PaginationAdapterCallback {
    void retryPageLoad();
}
