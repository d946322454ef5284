// Stand-in for play-services-location's FusedLocationProviderApi (LocationServices.FusedLocationApi):
// the GoogleApiClient form of location updates, served by FixSource like the client form.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices.ApiClient;

public interface FusedLocationProviderApi {

    void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    void removeLocationUpdates(GoogleApiClient client, LocationListener listener);

    /** The one implementation: fixes go to the listener on the client's looper. */
    final class Impl implements FusedLocationProviderApi {

        @Override
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            ApiClient apiClient = client.getClient(LocationServices.CLIENT_KEY);
            FixSource.start(apiClient.context, listener, request, listener::onLocationChanged, apiClient.looper);
        }

        @Override
        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            FixSource.stop(client.getClient(LocationServices.CLIENT_KEY).context, listener);
        }
    }
}
