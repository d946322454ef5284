package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments;

import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.valrovex.goldmedal.executiveapp.AppTestBase;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The executive's route and the team's last positions (drawer 9 and 10), drawn from the points the stand-in stored. */
@org.robolectric.annotation.Config(shadows = com.valrovex.goldmedal.executiveapp.ui.googlemaps.LocationTest.TownGeocoder.class)
public class TrackMapsTest extends AppTestBase {

    private SupportMapFragment mapFragment;

    /** Opens drawer item (9 Executives Route, 10 Live Team Location) and hands over its map. */
    private GoogleMap drawerMap(int item) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drawerClick(((ExpandableListView) home.findViewById(R.id.lvExpandable)), item, item);
        settle(200);
        Fragment screen = home.getSupportFragmentManager().findFragmentById(R.id.flContainerFragment);
        mapFragment = (SupportMapFragment) screen.getChildFragmentManager().findFragmentById(R.id.map);
        return readyMap(mapFragment);
    }

    @Test
    public void routeOfTheDayWithinTheHours() throws Exception {
        login(EXEC);
        Backend.update("DELETE FROM track WHERE exid=1");
        // 10:00 and 10:30 fall in the default 9:00-20:00 window, 21:00 does not
        Backend.update("INSERT INTO track(exid, ldate, lat, long) VALUES(1, DATEADD('MINUTE', 600, CURRENT_DATE), '19.1136', '72.8697'),"
                + " (1, DATEADD('MINUTE', 630, CURRENT_DATE), '19.1197', '72.8464'), (1, DATEADD('MINUTE', 1260, CURRENT_DATE), '19.2000', '72.9000')");
        GoogleMap map = drawerMap(9);
        waitFor(() -> !map.getPolylines().isEmpty());
        assertEquals(2, map.getPolylines().get(0).getPoints().size());
        List<String> titles = new ArrayList<>();
        for (Marker m : map.getMarkers()) titles.add(m.getTitle());
        assertTrue(titles.get(0).startsWith("Initial Position"));
        assertTrue(titles.get(1).startsWith("Final Position"));
    }

    @Test
    public void routeOfAnExecutiveWithNoTrackHidesTheMap() throws Exception {
        login(EXEC);
        Backend.update("DELETE FROM track WHERE exid=1");
        GoogleMap map = drawerMap(9);
        waitFor(mapFragment::isHidden);
        assertTrue(map.getPolylines().isEmpty());
    }

    @Test
    public void teamShownAtItsLastPositions() throws Exception {
        login(EXEC);
        Backend.update("INSERT INTO track(exid, ldate, lat, long) VALUES(2, CURRENT_TIMESTAMP, '19.1646', '72.8493')");
        GoogleMap map = drawerMap(10);
        waitFor(() -> !map.getMarkers().isEmpty());
        List<String> names = new ArrayList<>();
        for (Marker m : map.getMarkers()) names.add(m.getTitle());
        assertTrue(names.contains("Priya Sharma"));
        // a day without fixes clears the markers
        tap(mapFragment.getParentFragment().getView().findViewById(R.id.date_spinner));
        android.app.DatePickerDialog day = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        day.updateDate(2024, 0, 15);
        tap(day.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> map.getMarkers().isEmpty());
    }
}
