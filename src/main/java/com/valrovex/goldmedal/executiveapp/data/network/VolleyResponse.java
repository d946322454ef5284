/*
 * Receives each reply or error from VConnectivity, with its request tag.
 */
package com.valrovex.goldmedal.executiveapp.data.network;

import com.android.volley.VolleyError;

public interface VolleyResponse {
    void volleyResponse(String response, String tag);


    void errorResponse(VolleyError error, String tag);
}
