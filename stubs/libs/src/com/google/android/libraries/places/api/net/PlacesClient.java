// Stand-in for the Places SDK's PlacesClient, answering from Android's Geocoder (which the
// host feeds): predictions are the addresses getFromLocationName finds for the query (kept to
// the request's countries); a place id is the found address's "lat,lng", so fetchPlace can
// look it up again with getFromLocation. Both return Tasks (play-services-tasks) that complete
// when the Geocoder answers (its listener form from API 33 on); failures come back as
// ApiException.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {

    private static final int MAX_RESULTS = 5;

    private final Context context;

    public PlacesClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        if (request.query.trim().isEmpty()) {
            return Tasks.forResult(new FindAutocompletePredictionsResponse(new ArrayList<>()));
        }
        TaskCompletionSource<FindAutocompletePredictionsResponse> result = new TaskCompletionSource<>();
        geocode(result, geocoder -> geocoder.getFromLocationName(request.query, MAX_RESULTS),
                (geocoder, listener) -> geocoder.getFromLocationName(request.query, MAX_RESULTS, listener),
                found -> {
                    List<AutocompletePrediction> predictions = new ArrayList<>();
                    for (Address address : found) {
                        if (!address.hasLatitude() || !address.hasLongitude() || !request.countries.isEmpty()
                                && (address.getCountryCode() == null || !containsIgnoreCase(request.countries, address.getCountryCode()))) {
                            continue;
                        }
                        String full = fullText(address);
                        String primary = address.getFeatureName() != null ? address.getFeatureName() : full.split(",")[0].trim();
                        String secondary = full.startsWith(primary) ? full.substring(primary.length()).replaceFirst("^[,\\s]+", "") : full;
                        predictions.add(new AutocompletePrediction(idOf(address.getLatitude(), address.getLongitude()), primary,
                                secondary, request.query));
                    }
                    result.setResult(new FindAutocompletePredictionsResponse(predictions));
                });
        return result.getTask();
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        double[] latLng = parseId(request.placeId);
        if (latLng == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "Invalid place id: " + request.placeId)));
        }
        TaskCompletionSource<FetchPlaceResponse> result = new TaskCompletionSource<>();
        geocode(result, geocoder -> geocoder.getFromLocation(latLng[0], latLng[1], 1),
                (geocoder, listener) -> geocoder.getFromLocation(latLng[0], latLng[1], 1, listener),
                found -> {
                    if (found.isEmpty()) {
                        result.setException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.placeId)));
                        return;
                    }
                    Address address = found.get(0);
                    List<Place.Field> fields = request.placeFields;
                    result.setResult(new FetchPlaceResponse(Place.builder()
                            .setId(fields.contains(Place.Field.ID) ? request.placeId : null)
                            .setName(fields.contains(Place.Field.NAME)
                                    ? (address.getFeatureName() != null ? address.getFeatureName() : fullText(address)) : null)
                            .setAddress(fields.contains(Place.Field.ADDRESS) ? fullText(address) : null)
                            .setLatLng(fields.contains(Place.Field.LAT_LNG) ? new LatLng(latLng[0], latLng[1]) : null)
                            .build()));
                });
        return result.getTask();
    }

    private interface SyncLookup {
        List<Address> run(Geocoder geocoder) throws IOException;
    }

    private interface AsyncLookup {
        void run(Geocoder geocoder, Geocoder.GeocodeListener listener);
    }

    private interface Found {
        void accept(List<Address> addresses);
    }

    /** Runs the Geocoder lookup (its listener form from API 33 on); failures end the task as ApiException. */
    private void geocode(TaskCompletionSource<?> result, SyncLookup sync, AsyncLookup async, Found found) {
        Geocoder geocoder = new Geocoder(context);
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                async.run(geocoder, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        found.accept(addresses);
                    }

                    @Override
                    public void onError(String message) {
                        result.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, message)));
                    }
                });
            } else {
                List<Address> addresses = sync.run(geocoder);
                found.accept(addresses != null ? addresses : new ArrayList<>());
            }
        } catch (IOException | IllegalArgumentException e) {
            result.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage())));
        }
    }

    private static boolean containsIgnoreCase(List<String> values, String value) {
        for (String v : values) {
            if (v.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static String fullText(Address address) {
        if (address.getMaxAddressLineIndex() >= 0) {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                text.append(i > 0 ? ", " : "").append(address.getAddressLine(i));
            }
            return text.toString();
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.getFeatureName(), address.getLocality(), address.getAdminArea(), address.getCountryName()}) {
            if (part != null && !part.isEmpty() && text.indexOf(part) < 0) {
                text.append(text.length() > 0 ? ", " : "").append(part);
            }
        }
        return text.toString();
    }

    static String idOf(double latitude, double longitude) {
        return String.format(Locale.ROOT, "%.7f,%.7f", latitude, longitude);
    }

    static double[] parseId(String placeId) {
        String[] parts = placeId == null ? new String[0] : placeId.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
