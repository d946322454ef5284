/*
 * Callback with one method that hands a single string to its implementer.
 */
package com.valrovex.goldmedal.executiveapp.ui.order;

public interface CartCountCallBack {
    void OnDataSet(String data);
}
