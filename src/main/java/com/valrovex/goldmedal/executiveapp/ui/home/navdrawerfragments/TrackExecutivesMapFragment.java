/*
 * Lets a user pick an executive, a day and a time window, then fetches that executive's recorded
 * positions and draws them on a map. The route appears as a dashed line with start, end, home and
 * office markers. onCreateView wires the controls, sets the defaults (the logged-in executive,
 * today, 09:00 to 20:00) and asks the server for the team list. onMapReady then sets up the map
 * and sends the first location request. Both server replies come back through volleyResponse, told
 * apart by the flag string sent with each request. The selected executive id, the date string and
 * the hour and minute fields are shared state that PlotMap reads each time it builds a request.
 */
package com.valrovex.goldmedal.executiveapp.ui.home.navdrawerfragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.CreateDataAccess;
import com.valrovex.goldmedal.executiveapp.common.PolyUtil;
import com.valrovex.goldmedal.executiveapp.common.SphericalUtil;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.common.ViewCommonData;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionTargetModel;
import com.valrovex.goldmedal.executiveapp.data.model.LocationVo;
import com.valrovex.goldmedal.executiveapp.data.network.VConnectivity;
import com.valrovex.goldmedal.executiveapp.data.network.VolleyResponse;
import com.valrovex.goldmedal.executiveapp.external.interfaces.RetryAPICallBack;
import com.valrovex.goldmedal.executiveapp.ui.home.navdraweradapters.GoogleMapInfoAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static java.util.Calendar.DATE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

/**
 * Serves as its own listener for the map, both server replies, the executive spinner, all four
 * clickable controls and retry.
 */
public class TrackExecutivesMapFragment
        extends Fragment
        implements OnMapReadyCallback, VolleyResponse, AdapterView.OnItemSelectedListener,
        View.OnClickListener, RetryAPICallBack {

    /**
     * Null until onMapReady. PlotMap is first called from onMapReady, so the first location reply
     * finds it set.
     */
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    /**
     * mLDate holds the request date as month/day/year with no zero padding. exId is the executive
     * whose track is fetched; it starts as the logged-in user and is replaced by spinner
     * selections.
     */
    private String mLDate = "", exId = "";
    private ArrayList<Marker> mMarkerArrayList = new ArrayList<>();
    /**
     * The single marker added by tapping the route; the previous one is removed before each new
     * tap marker is added.
     */
    private Marker mInfoMarker;
    /**
     * Captured when the fragment is created and used only to fill in the initial "today".
     */
    private Calendar calendar = Calendar.getInstance();
    private Context mContext;
    private ViewCommonData viewCommonData;
    private Spinner spinner;
    /**
     * Team list from the TEAM TARGET reply, with the logged-in user at index 0. Its positions
     * match the spinner's positions because the spinner's names are built from this list in the
     * same order. Null until that reply arrives.
     */
    private ArrayList<DivisionTargetModel> arylst_divisionTarget;

    private TextView dateSpinner;

    private TextView fromTimeRange;
    private TextView ToTimeRange;
    /**
     * Hour (24-hour) and minute of the time window, sent as FromTime and ToTime. The time pickers
     * set them, and their order is checked only when Track is pressed.
     */
    private int startHour, startMin, endHour, endMin;

    public static TrackExecutivesMapFragment newInstance() {
        return new TrackExecutivesMapFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field because the volley callbacks and map code use it. Setting it in onCreate
        // makes it available before onCreateView runs.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View mView = inflater.inflate(R.layout.activity_maps, container, false);
        RelativeLayout rlMapContainer = mView.findViewById(R.id.rlMapContainer);

        spinner = mView.findViewById(R.id.executives_spinner);

        dateSpinner = mView.findViewById(R.id.date_spinner);

        fromTimeRange = mView.findViewById(R.id.fromTime_spinner);
        ToTimeRange = mView.findViewById(R.id.toTime_spinner);

        AppCompatButton btnTrack = mView.findViewById(R.id.btnTrack);

        spinner.setOnItemSelectedListener(this);
        dateSpinner.setOnClickListener(this);
        fromTimeRange.setOnClickListener(this);
        ToTimeRange.setOnClickListener(this);
        btnTrack.setOnClickListener(this);

        // ViewCommonData gets the map container and this fragment as the retry callback. It is
        // passed to the location request but not to the team request.
        viewCommonData = new ViewCommonData(getContext(), rlMapContainer, null, this);

        // The map is a child fragment declared in activity_maps, so it is found through the child
        // fragment manager rather than the activity's.
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);

        // Calendar MONTH is zero-based, hence the +1. Month index 2 and day 5 give mLDate
        // "3/5/<year>" for the server but the label "5/3/<year>" on screen, two different orders.
        mLDate = (calendar.get(MONTH) + 1) + "/" + calendar.get(DATE) + "/" + calendar.get(YEAR);
        dateSpinner.setText(calendar.get(DATE) + "/" + (calendar.get(MONTH) + 1) + "/" + calendar
                .get(YEAR));

        // The callback arrives later on the main thread, and onMapReady sends the first location
        // request, so the map exists before any route arrives.
        mapFragment.getMapAsync(this);
        // Defaults the tracked executive to the logged-in user, which matches the entry the team
        // list puts at index 0.
        exId = Utility.getInstance().getLoginData(getContext()).getExecSlno();
        // Passes the fixed value 37 to Utility's screenRetentionAnalytics.
        Utility.getInstance().screenRetentionAnalytics(getContext(), 37);

        //set initial time range
        startHour = 9;
        startMin = 0;
        endHour = 20;
        endMin = 0;
        // The labels are typed by hand to match 9:00 and 20:00 in the pickers' 12-hour format, so
        // changing the defaults above means changing these strings too.
        fromTimeRange.setText("09:00 am");
        ToTimeRange.setText("08:00 pm");

        // Sent once per view creation; the reply either fills the executive spinner or hides it.
        apiTeamTarget();

        return mView;
    }

    /**
     * Builds the location request from the shared fields at the moment it runs, so the server sees
     * whatever executive, date and window are current then. Hours and minutes are not padded: the
     * default window sends FromTime "9:0" and ToTime "20:0". Called from onMapReady, after a date
     * is picked and from Track.
     */
    private void PlotMap() {
        String url = Utility.getInstance().getInitialAPIData(mContext).getBaseApi() +
                Utility.getInstance().getInitialAPIData(mContext).getGetLatLong();

        HashMap<String, String> param = new HashMap<>();
        param.put("ExId", exId);
        param.put("ClientSecret", "ClientSecret");
        param.put("Date", mLDate);
        param.put("FromTime", startHour + ":" + startMin);
        param.put("ToTime", endHour + ":" + endMin);
        // The "TRACK LOCATION" flag routes the reply to the drawing branch of volleyResponse.
        VConnectivity.getInstance(mContext).postVolleyDataStringObject(mContext, "TRACK LOCATION",
                url, param, this, viewCommonData, null, 0, null);
    }

    /**
     * Requests the list of executives for the spinner; the "TEAM TARGET" flag sends the reply to
     * the spinner branch of volleyResponse.
     */
    private void apiTeamTarget() {
        String url = Utility.getInstance().getInitialAPIData(getActivity()).getBaseApi() +
                Utility.getInstance().getInitialAPIData(mContext).getDivisionWiseExTarget();

        HashMap<String, String> param = new HashMap<>();
        param.put("ExId", exId);
        param.put("ClientSecret", "YOUR_CLIENT_SECRET");

        VConnectivity.getInstance(mContext).postVolleyDataStringObject(getContext(), "TEAM TARGET"
                , url
                , param, this,
                null, null, 0, null);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Runtime permission checks exist only from Android M onward. Earlier versions grant
        // permissions at install time, so the else branch enables the location layer directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission
                    .ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                // Showing the device's own location needs the fine-location permission, hence the
                // check above. Without it only a toast appears, and the route is still requested.
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setZoomControlsEnabled(true);
            } else
                Toast.makeText(mContext, "Please enable location permission", Toast.LENGTH_SHORT)
                        .show();
        } else
            mMap.setMyLocationEnabled(true);

        // First location request, made only once the map exists so the reply has something to draw
        // on.
        PlotMap();
    }

    @Override
    public void volleyResponse(String strResponse, String strFlag) {

        try {
            // Both replies are read as a JSON array whose first object holds a "data" array.
            // Malformed JSON goes to the catch below and leaves the screen unchanged.
            JSONArray response = new JSONArray(strResponse);
            JSONObject objResponse = response.optJSONObject(0);
            if (strFlag.equals("TRACK LOCATION")) {
                JSONArray dataArray = objResponse.optJSONArray("data");

                if (dataArray != null && dataArray.length() > 0) {
                    // A reply can arrive after the fragment has left its activity, when
                    // getChildFragmentManager would throw, so drawing stops here.
                    if (!isAdded())
                        return;

                    // commitAllowingStateLoss lets the show go through even if the reply lands
                    // after state was saved, where a plain commit would throw. This undoes the
                    // hide done for an empty reply.
                    getChildFragmentManager().beginTransaction().show(mapFragment)
                            .commitAllowingStateLoss();

                    ArrayList<LocationVo> mTrackList = new ArrayList<>();

                    // One black, 8-wide geodesic line through every point in server order;
                    // geodesic makes each segment follow the earth's curve.
                    PolylineOptions line = new PolylineOptions().width(8).color(Color.BLACK)
                            .geodesic
                                    (true);

                    for (int i = 0; i < dataArray.length(); i++) {
                        LocationVo locationVo = new LocationVo();
                        JSONObject objInitial = dataArray.optJSONObject(i);
                        locationVo.setTime(objInitial.optString("date"));
                        locationVo.setmHomeAddress(objInitial.optString("address"));
                        locationVo.setmTheOfficeAddress(objInitial.optString("workAddress"));
                        // lat and long arrive as strings and are parsed here. The list keeps the
                        // server's order, and that order decides which points become the start and
                        // end.
                        locationVo.setmLatLong(new LatLng(Double.parseDouble(objInitial.optString
                                ("lat")), Double.parseDouble(objInitial.optString("long"))));

                        mTrackList.add(locationVo);
                    }

                    // dataArray has at least one entry on this branch, so index 0 and size-1 both
                    // exist. With a single point, the start and end markers sit on the same spot.
                    double iniLat = mTrackList.get(0).getmLatLong().latitude;
                    double iniLong = mTrackList.get(0).getmLatLong().longitude;
                    String iniTime = mTrackList.get(0).getTime();

                    double finLat = mTrackList.get(mTrackList.size() - 1).getmLatLong().latitude;
                    double finLong = mTrackList.get(mTrackList.size() - 1).getmLatLong().longitude;
                    String finTime = mTrackList.get(mTrackList.size() - 1).getTime();

                    // Home and office are geocoded from the first point's address fields only; a
                    // null result just skips that marker below.
                    LatLng latLngHome = Utility.getInstance().getLocationFromAddress(mContext,
                            mTrackList.get(0).getmHomeAddress());
                    LatLng latLngOffice = Utility.getInstance().getLocationFromAddress(mContext,
                            mTrackList.get(0).getmTheOfficeAddress());

                    // Only track points go into the bounds, so the camera frames the route even
                    // when home or office is far away.
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();

                    for (int i = 0; i < mTrackList.size(); i++) {
                        builder.include(mTrackList.get(i).getmLatLong());
                        line.add(mTrackList.get(i).getmLatLong());
                    }

                    // Clearing removes the previous route, markers and tap marker before drawing,
                    // so replies for another executive or date don't pile up.
                    mMap.clear();
                    mMarkerArrayList.clear();
                    // Info windows for all markers added below are drawn by GoogleMapInfoAdapter.
                    mMap.setInfoWindowAdapter(new GoogleMapInfoAdapter(mContext));

                    Polyline polyline1 = mMap.addPolyline(line);
                    // Pattern lengths are in pixels: the sequence gap 15, dash 15, gap 15 repeats
                    // along the line, which draws the route dashed.
                    polyline1.setPattern(Arrays.asList(
                            new Gap(15), new Dash(15), new Gap(15)));
                    polyline1.setJointType(JointType.ROUND);

                    // Start marker at the first point. Its snippet is an address reverse-geocoded
                    // from the coordinates, not the address the server sent.
                    mMap.addMarker(new MarkerOptions()
                            .position(new LatLng(iniLat, iniLong))
                            .title("Initial Position (Time: " + iniTime + ")")
                            .snippet(Utility.getInstance().getAddressFromLatLong(mContext, iniLat,
                                    iniLong))
                            .icon(Utility.getInstance().bitmapDescriptorFromVector(getActivity(), R
                                    .drawable.map_pin_green)));

                    // Kept in a variable so its info window can be opened after the camera move.
                    Marker finalMarker = mMap.addMarker(new MarkerOptions()
                            .position(new LatLng(finLat, finLong))
                            .title("Final Position (Time: " + finTime + ")")
                            .snippet(Utility.getInstance().getAddressFromLatLong(mContext, finLat,
                                    finLong))
                            .icon(Utility.getInstance().bitmapDescriptorFromVector(getActivity(), R
                                    .drawable.map_pin_red)));

                    if (latLngHome != null)
                        mMap.addMarker(new MarkerOptions()
                                .position(new LatLng(latLngHome.latitude, latLngHome.longitude))
                                .title("Home")
                                .snippet(Utility.getInstance().getAddressFromLatLong(mContext,
                                        latLngHome.latitude, latLngHome.longitude))
                                .icon(Utility.getInstance().bitmapDescriptorFromVector(getActivity
                                        (), R.drawable
                                        .ic_home)));

                    if (latLngOffice != null)
                        mMap.addMarker(new MarkerOptions()
                                .position(new LatLng(latLngOffice.latitude, latLngOffice.longitude))
                                .title("Office")
                                .snippet(Utility.getInstance().getAddressFromLatLong(mContext,
                                        latLngOffice.latitude, latLngOffice.longitude))
                                .icon(Utility.getInstance().bitmapDescriptorFromVector(getActivity
                                        (), R.drawable
                                        .goldmedal_logo)));

                    // Padding is 20% of screen height around the bounds: a screen 2000 pixels tall
                    // gives 400 pixels.
                    int padding = (int) (getResources().getDisplayMetrics().heightPixels * 0.20);
                    mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
                    // Opens the end point's window so the last position and its time show without
                    // a tap.
                    finalMarker.showInfoWindow();

                    // A tap on the route shows the time of the nearest recorded point
                    mMap.setOnMapClickListener(point -> {
                        // The listener captures this reply's line and mTrackList, so taps are
                        // tested against the route now drawn; a later reply installs a new
                        // listener in its place. PolyUtil.isLocationOnPath gets false and 25 as
                        // its last two arguments, and taps it rejects do nothing.
                        if (PolyUtil.isLocationOnPath(point, line.getPoints(), false, 25)) {

                            if (mInfoMarker != null)
                                mInfoMarker.remove();

                            // -1 marks "no candidate yet". Distances are never negative, so the
                            // first point is always taken, and after that only a strictly closer
                            // point replaces it: distances 40, 12, 12 keep the first 12.
                            double cl = -1;
                            LocationVo closestLocation = null;
                            for (LocationVo location : mTrackList) {
                                double dist = SphericalUtil.computeDistanceBetween(point, location
                                        .getmLatLong());
                                if (cl < 0 || dist < cl) {
                                    cl = dist;
                                    closestLocation = location;
                                }
                            }

                            // Never null here because mTrackList has at least one point. The
                            // marker goes at the tap itself, not at the matched point, and shows
                            // that point's time.
                            if (closestLocation != null) {
                                // defaultMarker(330.0f) picks hue 330 on the 0–360 colour wheel,
                                // which sets the tap marker apart from the vector pins used for
                                // the start and end.
                                mInfoMarker = mMap.addMarker(new MarkerOptions()
                                        .position(point)
                                        .title("Time: " + closestLocation.getTime())
                                        .snippet(Utility.getInstance().getAddressFromLatLong
                                                (mContext, point
                                                        .latitude, point.longitude))
                                        .icon(BitmapDescriptorFactory.defaultMarker(330.0f)));

                                mInfoMarker.showInfoWindow();
                            }
                        }
                    });
                } else {
                    // Same attachment guard as above, needed before touching the child fragment
                    // manager.
                    if (!isAdded())
                        return;

                    // A reply without a data array, or with an empty one, hides the map rather than leaving the previous
                    // route on screen. The next reply with data shows it again.
                    getChildFragmentManager().beginTransaction().hide(mapFragment)
                            .commitAllowingStateLoss();
                }
            } else if (strFlag.equals("TEAM TARGET")) {
                // A missing "data" array hides the spinner and leaves exId at the logged-in user;
                // an empty array still shows a spinner holding only that user.
                JSONArray arryDivisionTargets = objResponse.optJSONArray("data");
                if (arryDivisionTargets != null) {

                    // The returned list is changed just below by add(0, ...), so it must be
                    // modifiable.
                    arylst_divisionTarget = CreateDataAccess.getInstance().getDivisionTargetExec(
                            arryDivisionTargets);
                    DivisionTargetModel DefaultUser = new DivisionTargetModel(Utility.getInstance()
                            .getLoginData(mContext).getExecSlno(), Utility.getInstance()
                            .getLoginData(mContext).getExName());
                    // Putting the logged-in user first makes position 0, the spinner's initial
                    // selection, match the default exId.
                    arylst_divisionTarget.add(0, DefaultUser);

                    ArrayList<String> arrayList_ExecutiveName = new ArrayList<>();
                    for (DivisionTargetModel divisionTargetModel : arylst_divisionTarget) {
                        arrayList_ExecutiveName.add(divisionTargetModel.getSalesexnm());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext,
                            android.R.layout.simple_spinner_item, arrayList_ExecutiveName);
                    adapter.setDropDownViewResource(android.R.layout
                            .simple_spinner_dropdown_item);
                    // Once laid out, the spinner selects position 0, which reaches onItemSelected
                    // and sets exId to the logged-in user again.
                    spinner.setAdapter(adapter);
                } else
                    spinner.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // Parse failures are only logged; the map and spinner keep their previous state.
            e.printStackTrace();
        }

    }

    @Override
    public void errorResponse(VolleyError responseError, String strFlag) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only changes which executive later requests use; nothing is redrawn until a date is
        // picked or Track is pressed. The null check covers a selection made before the team list
        // has loaded.
        if (arylst_divisionTarget != null)
            exId = arylst_divisionTarget.get(position).getExId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        // All four controls share this handler and are told apart by view id.
        int i = v.getId();
        if (i == R.id.date_spinner) {
            // The picker opens on today each time, not on the date chosen before.
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // The label is day/month/year while mLDate is month/day/year; monthOfYear is
                    // zero-based, hence the +1 in both.
                    dateSpinner.setText(String.format(Locale.getDefault(), "%s/%d/%d", String.valueOf(dayOfMonth),
                            monthOfYear + 1, year));

                    mLDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                    // Picking a date redraws at once with the current executive and time window,
                    // without pressing Track.
                    PlotMap();
                }
            }, year, month, day);
            // The earliest selectable day is fixed here, and the next line caps the latest at now,
            // so no future day can be chosen.
            datePickerDialog.getDatePicker().setMinDate(new GregorianCalendar(2018, Calendar.JANUARY, 1).getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        } else if (i == R.id.fromTime_spinner) {
            // false selects the 12-hour picker. The chosen time is stored in the 24-hour fields
            // and shown as "hh:mm a", so 20:00 appears as 08:00 with the locale's PM marker.
            @SuppressLint({"DefaultLocale", "SimpleDateFormat"}) TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                    (view, hourOfDay, minute) -> {
                        // Only stores the start of the window; no request goes out until Track is
                        // pressed or a date is picked.
                        startHour = hourOfDay;
                        startMin = minute;
                        Calendar datetime = Calendar.getInstance();
                        datetime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        datetime.set(Calendar.MINUTE, minute);

                        fromTimeRange.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(datetime.getTime()));

                    }, startHour, startMin, false);
            timePickerDialog.show();
        } else if (i == R.id.toTime_spinner) {
                    // Same as the start picker but for the end of the window; it opens on the
                    // current end values.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {

                @SuppressLint({"SimpleDateFormat", "DefaultLocale"})
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    endHour = hourOfDay;
                    endMin = minute;
                    Calendar datetime = Calendar.getInstance();
                    datetime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    datetime.set(Calendar.MINUTE, minute);

                    ToTimeRange.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(datetime.getTime()));
                }
            }, endHour, endMin, false);
            timePickerDialog.show();
        } else if (i == R.id.btnTrack) {
            // The window is checked by hours, then by minutes. 9:30 to 9:15 is refused, while
            // equal start and end times pass and are requested.
            if (startHour > endHour) {
                Toast.makeText(getActivity(), "Start Time Should Be Less Than End Time", Toast.LENGTH_SHORT).show();
            } else if (startHour == endHour) {
                if (startMin > endMin) {
                    Toast.makeText(getActivity(), "Start Time Should Be Less Than End Time", Toast.LENGTH_SHORT).show();
                } else {
                    PlotMap();
                }
            } else {
                PlotMap();
            }
        }
    }

    @Override
    public void retryPageLoad() {

    }
}
