package com.valrovex.goldmedal.executiveapp.ui.googlemaps.placesapi.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.valrovex.goldmedal.executiveapp.databinding.PlaceRecyclerItemLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Places predictions for the typed text (the filter asks PlacesClient for them); a tapped row fetches
 * its place and hands it to the ClickListener.
 */
public class PlacesAutoCompleteAdapter extends RecyclerView.Adapter<PlacesAutoCompleteAdapter.PredictionHolder> implements Filterable {

    private static final String TAG = "PlacesAutoAdapter";
    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);

    private final PlacesClient placesClient;
    private final AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
    private List<AutocompletePrediction> mResultList = new ArrayList<>();
    private ClickListener clickListener;

    public PlacesAutoCompleteAdapter(Context context) {
        placesClient = Places.createClient(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void click(Place place);
    }

    /** Asks Places for the predictions of the typed text; the list is replaced when they arrive. */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                if (constraint != null) {
                    getPredictions(constraint.toString());
                }
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
            }
        };
    }

    private void getPredictions(String query) {
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountries("IN").setSessionToken(token).setQuery(query).build();
        placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener(response -> {
                    mResultList = new ArrayList<>(response.getAutocompletePredictions());
                    notifyDataSetChanged();
                })
                .addOnFailureListener(e -> Log.e(TAG, "Predictions for " + query + " failed", e));
    }

    @NonNull
    @Override
    public PredictionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PredictionHolder(PlaceRecyclerItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PredictionHolder holder, int position) {
        AutocompletePrediction prediction = mResultList.get(position);
        holder.binding.placeAddress.setText(prediction.getPrimaryText(STYLE_BOLD));
        holder.binding.placeArea.setText(prediction.getSecondaryText(null));
        holder.binding.placeItemView.setOnClickListener(v -> placesClient.fetchPlace(FetchPlaceRequest.builder(prediction.getPlaceId(),
                        Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)).build())
                .addOnSuccessListener(response -> {
                    if (clickListener != null) {
                        clickListener.click(response.getPlace());
                    }
                })
                .addOnFailureListener(e -> Log.e(TAG, "Place " + prediction.getPlaceId() + " not found", e)));
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    static class PredictionHolder extends RecyclerView.ViewHolder {
        final PlaceRecyclerItemLayoutBinding binding;

        PredictionHolder(PlaceRecyclerItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
