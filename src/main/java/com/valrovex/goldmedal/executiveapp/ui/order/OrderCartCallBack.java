/*
 * A single-method callback interface that takes two String arguments.
 */
package com.valrovex.goldmedal.executiveapp.ui.order;

public interface OrderCartCallBack {
    void OnOrderCartListener(String callFrom, String strCallFragment);
}
