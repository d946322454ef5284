package com.valrovex.goldmedal.executiveapp.external.interfaces;

/**
 * Coordinates arrive as strings, so implementers must parse them before building a map position.
 */
public interface OnLoadMapListener {
    void onLoadMap(String latitude, String longitude, String title, String address);
}
