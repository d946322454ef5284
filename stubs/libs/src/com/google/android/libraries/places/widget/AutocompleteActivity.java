// Stand-in for the Places SDK's AutocompleteActivity: a search box over a list of the
// PlacesClient stand-in's predictions for the typed text; picking one fetches the place with
// the asked-for fields and returns it (RESULT_OK), a failed fetch returns its Status
// (RESULT_ERROR), Back returns RESULT_CANCELED. Must be declared in the app's manifest.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private final List<AutocompletePrediction> predictions = new ArrayList<>();
    private PlacesClient client;
    private ArrayAdapter<String> adapter;
    private List<Place.Field> fields;
    private String country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = new PlacesClient(this);
        fields = new ArrayList<>();
        ArrayList<String> names = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        for (String name : names != null ? names : new ArrayList<String>()) {
            fields.add(Place.Field.valueOf(name));
        }
        country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint("Search");
        search.setSingleLine(true);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        root.addView(search, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> pick(predictions.get(position)));
    }

    private void search(String query) {
        FindAutocompletePredictionsRequest.Builder request = FindAutocompletePredictionsRequest.builder().setQuery(query);
        if (country != null) {
            request.setCountries(country);
        }
        client.findAutocompletePredictions(request.build()).addOnCompleteListener(this, task -> {
            predictions.clear();
            adapter.clear();
            if (task.isSuccessful()) {
                predictions.addAll(task.getResult().getAutocompletePredictions());
                for (AutocompletePrediction prediction : predictions) {
                    adapter.add(prediction.getFullText(null).toString());
                }
            }
        });
    }

    private void pick(AutocompletePrediction prediction) {
        client.fetchPlace(FetchPlaceRequest.newInstance(prediction.getPlaceId(), fields)).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, task.getResult().getPlace()));
            } else {
                Exception e = task.getException();
                Status status = e instanceof ApiException ? ((ApiException) e).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(e));
                setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
            }
            finish();
        });
    }
}
