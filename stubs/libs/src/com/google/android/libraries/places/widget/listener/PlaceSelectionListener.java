// Stand-in for the Places SDK's PlaceSelectionListener: told of the place picked in an
// AutocompleteSupportFragment, or of the error.
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public interface PlaceSelectionListener {

    void onPlaceSelected(Place place);

    void onError(Status status);
}
