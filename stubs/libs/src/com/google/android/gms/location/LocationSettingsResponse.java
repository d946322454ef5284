// Stand-in for play-services-location's LocationSettingsResponse: the answer of a successful
// SettingsClient check.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    final LocationSettingsRequest request;

    LocationSettingsResponse(LocationSettingsRequest request) {
        this.request = request;
    }
}
