package com.valrovex.goldmedal.executiveapp.external.interfaces;

public interface CustomTimeDurationInterface {
    /**
     * Receives the chosen duration as a long once the user sets it.
     */
    void onTimeDurationSet(long duration);
}
