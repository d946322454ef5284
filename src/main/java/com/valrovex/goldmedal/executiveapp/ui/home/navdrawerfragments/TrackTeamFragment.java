/*
 * Shows the logged-in executive's team on a Google Map for a chosen day and lets the user pick one
 * member or all of them from a spinner. Once the map is ready, or when a new date is picked,
 * apiDisplayTeam posts the date and executive id to the server. The reply arrives in
 * volleyResponse (or errorResponse), which refills mArrayListExecOnMap and the spinner. Each
 * spinner selection then makes showMarkerOnMap redraw the markers from that list and move the
 * camera. Camera callbacks hide the overlay layout while the user drags the map and show it again
 * when the camera settles.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.TeamExecutiveLocation;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters.CustomInfoWindowAdapter;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TrackTeamFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TrackTeamFragment extends Fragment implements OnMapReadyCallback, View.OnClickListener, AdapterView.OnItemSelectedListener, VolleyResponse,
        GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnCameraMoveListener,
        GoogleMap.OnCameraMoveCanceledListener,
        GoogleMap.OnCameraIdleListener, OnMapsSdkInitializedCallback {

    // UI References
    private TextView dateSpinner;
    /**
     * Null until onMapReady runs, so showMarkerOnMap can only work after the map has been
     * delivered.
     */
    private GoogleMap mMap;
    private Calendar calendar = Calendar.getInstance();
    private Spinner mSpinnerExecutives;
    private Context mContext;
    /**
     * Date sent to the server as month/day/year, while the on-screen label uses day/month/year.
     */
    private String mLDate;
    private LinearLayout mFrameLinearLayout;

    // Data Fields
    private ArrayList<TeamExecutiveLocation> mArrayListExecOnMap;
    /**
     * Markers drawn by the latest showMarkerOnMap call; it is cleared with the map so the camera
     * fit only covers the current selection.
     */
    private ArrayList<Marker> mMarkerArrayList = new ArrayList<>();


    public TrackTeamFragment() {
        // Required empty public constructor
    }

    public static TrackTeamFragment newInstance() {
        return new TrackTeamFragment();
    }

    // API Bindings
    private void apiDisplayTeam() {
        // Endpoint is the configured base API plus the executive location-list path, both read
        // from the stored initial API data.
        String url = Utility.getInstance().getInitialAPIData(getContext()).getBaseApi() + Utility.getInstance().getInitialAPIData(mContext).getExeLatLngList();

        HashMap<String, String> params = new HashMap<>();

        params.put("ExId", Utility.getInstance().getLoginData(mContext).getExecSlno());
        params.put("ClientSecret", "ClientSecret");
        params.put("Date", mLDate);

        // The tag "EXECUTIVES ON MAP" must match the checks in volleyResponse and errorResponse,
        // which route the reply back into this fragment.
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "EXECUTIVES ON MAP", url, params, this, null, null, 0, null);
    }
    /**
     * Rebuilds the spinner from mArrayListExecOnMap with a synthetic "Select All" entry at index
     * 0, so spinner positions line up with list indexes in onItemSelected. On an empty list the
     * spinner holds only that entry.
     */
    private void populateSpinnerData() {

        // Empty latitude and longitude make showMarkerOnMap skip this row, so it never produces a
        // marker of its own.
        TeamExecutiveLocation alSelect = new TeamExecutiveLocation(
                "Select All", "", "");
        mArrayListExecOnMap.add(0, alSelect);
        ArrayList<String> lables = new ArrayList<>();
        for (TeamExecutiveLocation exec : mArrayListExecOnMap) {
            lables.add(exec.getExecutiveName());
        }

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, lables);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerExecutives.setAdapter(dataAdapter);
    }
    /**
     * When flag is true every executive with a captured location gets a marker; otherwise only the
     * one at index location does. Map and marker list are cleared first so markers from an earlier
     * selection or date don't linger.
     */
    private void showMarkerOnMap(boolean flag, int location) {
        mMap.clear();
        mMarkerArrayList.clear();
        // The custom adapter draws the info windows for the title and the address snippet set
        // below.
        mMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(mContext));
        if (flag) {
            for (TeamExecutiveLocation exec : mArrayListExecOnMap) {

                if (exec.getLatitude().isEmpty() && exec.getLongitude().isEmpty()) {
                    // Location not captured, skip this executive
                } else {

                    // The snippet is a reverse-geocoded address for the same coordinates, and the
                    // icon is built from a vector drawable.
                    Marker markers = mMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(exec.getLatitude()),
                            Double.parseDouble(exec.getLongitude()))).title(exec.getExecutiveName()).snippet(Utility.getInstance().getAddressFromLatLong(mContext, Double.parseDouble(exec.getLatitude()),
                            Double.parseDouble(exec.getLongitude()))).icon(Utility.getInstance().bitmapDescriptorFromVector(getActivity(), R.drawable.ic_human)));
                    if (markers != null) {
                        markers.showInfoWindow();
                        mMarkerArrayList.add(markers);
                    }
                }
            }
        } else {

            if (mArrayListExecOnMap.get(location).getLongitude().isEmpty() && mArrayListExecOnMap.get(location).getLatitude().isEmpty()) {

            } else {
                Marker marker = mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(Double.parseDouble(mArrayListExecOnMap.get(location).getLatitude()),
                                Double.parseDouble(mArrayListExecOnMap.get(location).getLongitude()))).title(mArrayListExecOnMap.get(location).getExecutiveName()).
                                snippet(Utility.getInstance().getAddressFromLatLong(mContext, Double.parseDouble(mArrayListExecOnMap.get(location).getLatitude()),
                                        Double.parseDouble(mArrayListExecOnMap.get(location).getLongitude()))).
                                icon(Utility.getInstance().bitmapDescriptorFromVector(getActivity(), R.drawable.ic_human)));
                if (marker != null) {
                    marker.showInfoWindow();
                    mMarkerArrayList.add(marker);
                }
            }
        }

        // With no markers, for example after a failed load, the map stays cleared and the camera
        // is left where it was.
        if(!mMarkerArrayList.isEmpty()){

            if(mMarkerArrayList.size()>1){
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (Marker marker : mMarkerArrayList) {
                    builder.include(marker.getPosition());
                }
                CameraUpdate cu = null;
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                // Padding is 20% of the screen height; on a 2000 px tall screen that is 400 px,
                // which keeps edge markers and their info windows away from the borders.
                cu = CameraUpdateFactory.newLatLngBounds(builder.build(),(int) (metrics.heightPixels *0.2));
                mMap.animateCamera(cu);

            }else{
                // A lone marker has no bounds to fit, so the camera centres on it at a close
                // street-level zoom of 18.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mMarkerArrayList.get(0).getPosition(),18f));
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the hosting activity as the context used for requests, toasts and adapters.
        mContext = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_track_team, container, false);

        // Requests the latest map renderer before the map fragment loads; the renderer actually
        // chosen is reported to onMapsSdkInitialized.
        MapsInitializer.initialize(getActivity().getApplicationContext(), MapsInitializer.Renderer.LATEST, this);

// Fragment Map Initialization
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // Initializing the UI Components References
        dateSpinner = view.findViewById(R.id.date_spinner);
        mSpinnerExecutives = view.findViewById(R.id.executives_spinner);
        mFrameLinearLayout = view.findViewById(R.id.mFrameLinearLayout);
        // Starts empty so onItemSelected and populateSpinnerData have a list to work with before
        // the first response.
        mArrayListExecOnMap = new ArrayList<>();

        // Setting the Click Listeners
        dateSpinner.setOnClickListener(this);
        mSpinnerExecutives.setOnItemSelectedListener(this);

        // onMapReady triggers the first request, which reads mLDate, so the date must be set below
        // before that request is sent.
        mapFragment.getMapAsync(this);
        // Setting Current Date
        mLDate = calendar.get(Calendar.MONTH)+1 + "/" + calendar.get(Calendar.DATE) + "/" + calendar.get(Calendar.YEAR);
        dateSpinner.setText(calendar.get(Calendar.DATE) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR));
        return view;
    }

    @Override
    public void onClick(View view) {
        // Opens a picker on today's date; a chosen date updates the label and mLDate and reloads
        // the team for that day.
        if (view.getId() == R.id.date_spinner) {
            Calendar mCurrDate = Calendar.getInstance();
            int year = mCurrDate.get(Calendar.YEAR);
            int month = mCurrDate.get(Calendar.MONTH);
            int day = mCurrDate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dpd = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                    dateSpinner.setText(String.format(Locale.getDefault(),"%s/%d/%d",String.valueOf(dayOfMonth),(monthOfYear + 1),year));
                    mLDate = (monthOfYear + 1)+"/"+dayOfMonth +"/"+year;
                    apiDisplayTeam();
                }
            }, year, month, day);
            // The earliest pick is a fixed day in the code, and the latest is now, so future dates
            // can't be chosen.
            dpd.getDatePicker().setMinDate(new GregorianCalendar(2018, Calendar.JANUARY, 1).getTimeInMillis());
            dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
            dpd.show();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes mArrayListExecOnMap directly because populateSpinnerData built the
        // spinner labels from that list in the same order.
        if (mArrayListExecOnMap != null) {
            // Matching is by name, so the inserted first row selects everyone and any other row
            // selects that single executive.
            if (mArrayListExecOnMap.get(i).getExecutiveName().equals("Select All")) {
                showMarkerOnMap(true, i);
            } else {
                showMarkerOnMap(false, i);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }


    @Override
    public void onCameraIdle() {
        // Brings the overlay back whenever camera movement ends, whatever started it.
        mFrameLinearLayout.setVisibility(View.VISIBLE);


    }

    @Override
    public void onCameraMoveCanceled() {
    }

    @Override
    public void onCameraMove() {
    }

    @Override
    public void onCameraMoveStarted(int reason) {

        // Hide the overlay only while the user drags the map
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            mFrameLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Listeners and zoom controls are set up before the first request so markers added from
        // the response get the same handling.
        mMap = googleMap;
// Map Settings
        mMap.setOnCameraIdleListener(this);
        mMap.setOnCameraMoveStartedListener(this);
        mMap.setOnCameraMoveListener(this);
        mMap.setOnCameraMoveCanceledListener(this);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        apiDisplayTeam();
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        // Only logs which renderer the SDK chose after the request made in onCreateView.
        switch (renderer) {
            case LATEST:
                Log.d("MapsDemo", "The latest version of the renderer is used.");
                break;
            case LEGACY:
                Log.d("MapsDemo", "The legacy version of the renderer is used.");
                break;
        }
    }


    @Override
    public void volleyResponse(String result, String volleyTag) {
        try {
            // Expects an array whose first object carries "result", "message" and a "data" array
            // of executives.
            JSONArray jsonArray = new JSONArray(result);
            JSONObject jsonObject = jsonArray.optJSONObject(0);
            boolean isSuccess = jsonObject.optBoolean("result");
            String message = jsonObject.optString("message");
            JSONArray dataArray = jsonObject.optJSONArray("data");
            if (volleyTag.equals("EXECUTIVES ON MAP")) {
                if (isSuccess) {
                    if (dataArray != null) {
                        // Replaces the list with freshly parsed executives; populateSpinnerData
                        // then adds "Select All" in front and resets the spinner, which leads to a
                        // new selection and a redraw.
                        mArrayListExecOnMap = CreateDataAccess.getInstance().getExecOnMap(dataArray);
                        populateSpinnerData();
                    }

                } else {
                    // A failed result leaves the previous list and markers in place and only shows
                    // the server's message.
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void errorResponse(VolleyError volleyError, String volleyTag) {
        if ("EXECUTIVES ON MAP".equals(volleyTag)) {
            // Drop the previous date's executives so the map matches the date label.
            mArrayListExecOnMap = new ArrayList<>();
            // The empty list becomes just "Select All", so selecting it draws no markers and
            // showMarkerOnMap leaves the map cleared.
            populateSpinnerData();
            Toast.makeText(mContext, "Unable to load team locations", Toast.LENGTH_SHORT).show();
        }
    }



}
