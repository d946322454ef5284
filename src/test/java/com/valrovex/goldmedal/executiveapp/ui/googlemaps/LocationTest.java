package com.valrovex.goldmedal.executiveapp.ui.googlemaps;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search a place, pin it on the map and save it as the home or office address. */
@Config(shadows = LocationTest.TownGeocoder.class)
public class LocationTest extends AppTestBase {

    /** The device's geocoder as the host feeds it: it knows one place, Juhu (Mumbai). */
    @Implements(Geocoder.class)
    public static class TownGeocoder {
        static Address at(double lat, double lng) {
            Address a = new Address(Locale.ROOT);
            a.setLatitude(lat);
            a.setLongitude(lng);
            a.setFeatureName("Juhu Tara Road");
            a.setAddressLine(0, "Juhu Tara Road, Juhu, Mumbai");
            a.setLocality("Mumbai");
            a.setCountryCode("IN");
            return a;
        }

        @Implementation protected static boolean isPresent() { return true; }

        @Implementation protected List<Address> getFromLocation(double lat, double lng, int max) { return Collections.singletonList(at(lat, lng)); }

        @Implementation protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener l) { l.onGeocode(getFromLocation(lat, lng, max)); }

        @Implementation protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener l) {
            l.onGeocode(name.toLowerCase(Locale.ROOT).contains("juhu") ? Collections.singletonList(at(19.1075, 72.8263)) : Collections.emptyList());
        }

        @Implementation protected void getFromLocationName(String name, int max, double lowLat, double lowLng, double upLat, double upLng,
                Geocoder.GeocodeListener l) {
            getFromLocationName(name, max, l);
        }
    }

    @Test
    public void searchedPlaceIsSavedAsHomeAddress() throws Exception {
        login(EXEC);
        AutocompleteSearchPlacesActivity search = Robolectric.buildActivity(AutocompleteSearchPlacesActivity.class,
                new Intent(app, AutocompleteSearchPlacesActivity.class).putExtra("isFromProfile", true).putExtra("isAddressForOffice", false)).setup().get();
        ((EditText) search.findViewById(R.id.place_search)).setText("Juhu Tara");
        RecyclerView list = search.findViewById(R.id.places_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        waitFor(search::isFinishing);
        Intent picked = shadowOf(search).getNextStartedActivity();
        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class, picked).setup().get();
        GoogleMap map = readyMap((SupportMapFragment) picker.getSupportFragmentManager().findFragmentById(R.id.map));
        waitFor(() -> !map.getMarkers().isEmpty());
        map.drag(new LatLng(19.1080, 72.8270), true);
        tap(picker.findViewById(R.id.btn_confirm_location));
        waitFor(picker::isFinishing);
        assertEquals("19.108", Backend.query("SELECT homelat FROM exec WHERE slno=1").get(0).get("homelat"));
        assertTrue(Backend.query("SELECT homeadd FROM exec WHERE slno=1").get(0).get("homeadd").toString().contains("Juhu"));
    }

    @Test
    public void pickerPinsThePlaceOnceLocationIsAllowed() throws Exception {
        login(EXEC);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent picked = new Intent(app, LocationPickerActivity.class).putExtra("isFromProfile", true).putExtra("isAddressForOffice", false)
                .putExtra("place", Place.builder().setLatLng(new LatLng(19.1075, 72.8263)).build());
        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class, picked).setup().get();
        GoogleMap map = readyMap((SupportMapFragment) picker.getSupportFragmentManager().findFragmentById(R.id.map));
        // the person allows location in the dialog the picker asked for
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        picker.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> !map.getMarkers().isEmpty());
        assertTrue(((TextView) picker.findViewById(R.id.txt__detail_address)).getText().toString().contains("Juhu"));
    }
}
