package com.valrovex.goldmedal.executiveapp.external.interfaces;

/**
 * Lets a later screen ask an earlier one to reload its data.
 */
public interface RefreshPreviousScreen {
    void refreshScreen();
}
