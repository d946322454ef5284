package com.valrovex.goldmedal.executiveapp.external.interfaces;

/**
 * Asks the host to repeat a failed API call.
 */
public interface RetryAPICallBack {
    void retryPageLoad();
}
