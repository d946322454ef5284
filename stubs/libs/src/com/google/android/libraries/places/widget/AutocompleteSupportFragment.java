// Stand-in for the Places SDK's AutocompleteSupportFragment: a search field that opens the
// AutocompleteActivity stand-in (overlay mode) with the fragment's place fields, shows the
// name of the place picked there and tells the PlaceSelectionListener (or its error).
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {

    private static final int REQUEST_CODE = 30421;

    private List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;
    private TextView searchField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchField = new TextView(requireContext());
        searchField.setHint("Search");
        searchField.setPadding(24, 24, 24, 24);
        searchField.setOnClickListener(v -> startActivityForResult(
                new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, placeFields).build(requireContext()),
                REQUEST_CODE));
        return searchField;
    }

    public void setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = new ArrayList<>(placeFields);
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE || data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            if (searchField != null && place.getName() != null) {
                searchField.setText(place.getName());
            }
            if (listener != null) {
                listener.onPlaceSelected(place);
            }
        } else if (resultCode == AutocompleteActivity.RESULT_ERROR && listener != null) {
            listener.onError(Autocomplete.getStatusFromIntent(data));
        }
    }
}
