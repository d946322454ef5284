/*
 * Inflates a layout holding a Places autocomplete search box and wires it up. The Places SDK is
 * initialised once per process with the key from string resources. The autocomplete fragment is
 * looked up by id in the hosting activity's fragment manager, and a selected place is only written
 * to the log.
 */
package com.valrovex.goldmedal.executiveapp.ui.customview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public class GooglePlacesSearchView extends LinearLayout {

    public GooglePlacesSearchView(Context context) {
        super(context);

        // The layout must supply the autocomplete_fragment entry and the context must be an
        // AppCompatActivity; otherwise the lookup below returns null or the cast throws.
        LayoutInflater.from(context).inflate(R.layout.places_search_view, this, true);

        // Initialize the SDK
        if (!Places.isInitialized()) {
            Places.initialize(context, getResources().getString(R.string.GOOGLE_API_KEY));
        }

        // Initialize the AutocompleteSupportFragment.
        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment)
                ((AppCompatActivity) context).getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);

        // Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.NAME, Place.Field.ID,
                Place.Field.LAT_LNG));

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(@NotNull Place place) {
                // Only name, id and coordinates are requested, so other place fields are not
                // available on place here.
                Log.i("TEST", "Place: " + place.getName() + ", " + place.getId());
            }

            @Override
            public void onError(@NotNull Status status) {
                Log.i("TEST", "An error occurred: " + status);
            }
        });
    }
}
