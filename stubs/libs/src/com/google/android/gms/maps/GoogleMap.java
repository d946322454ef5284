// Stand-in for play-services-maps' GoogleMap. It keeps the markers, circles, lines, camera,
// style and settings it is given (read back through getMarkers/getCircles/getPolylines/
// getCameraPosition) and has them drawn by its MapRenderView. Camera changes from code report
// onCameraMoveStarted(REASON_API_ANIMATION), onCameraMove and onCameraIdle on the main looper
// (animateCamera applies its change there too, cancelling a pending one); user actions on the
// view (tap, drag, zoom and my-location buttons) come in through click(), drag() and the
// view's touch handling, and reach the listeners as they would on a device.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapHost;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap implements MapHost {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings(this);
    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    MapRenderView view;
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    int[] padding = new int[4];
    Marker infoWindowMarker;
    View infoWindowView;
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions style;
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraMoveCanceledListener moveCanceledListener;
    private OnMapClickListener mapClickListener;
    private int animationToken;
    private CancelableCallback pendingCallback;
    private boolean gestureMoving;

    GoogleMap(Context context) {
        this.context = context;
    }

    // ---- listeners and settings

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        moveCanceledListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        redraw();
    }

    public int getMapType() {
        return mapType;
    }

    /** Keeps the style when its JSON is a style array, as the map would; false otherwise. */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        this.style = style;
        redraw();
        return true;
    }

    public MapStyleOptions getMapStyle() {
        return style;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding = new int[]{left, top, right, bottom};
        redraw();
    }

    /** The my-location layer needs a location grant, as on a device. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
        redraw();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The device's newest known fix while the my-location layer is on, else null. */
    public Location getMyLocation() {
        if (!myLocationEnabled) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return newest;
    }

    // ---- overlays

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        if (marker.getPosition() == null) {
            throw new IllegalArgumentException("no position in marker options");
        }
        markers.add(marker);
        redraw();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        redraw();
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        redraw();
        return polyline;
    }

    public void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
        hideInfoWindow();
        redraw();
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** The view the open info window shows, or null. */
    public View getInfoWindowView() {
        return infoWindowView;
    }

    @Override
    public void removeOverlay(Object overlay) {
        if (overlay == infoWindowMarker) {
            hideInfoWindow();
        }
        markers.remove(overlay);
        circles.remove(overlay);
        polylines.remove(overlay);
        redraw();
    }

    /** One info window at a time: the adapter's window, else its contents, else title and snippet. */
    @Override
    public void showInfoWindow(Marker marker) {
        if (!markers.contains(marker)) {
            return;
        }
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null) {
            if (marker.getTitle() == null) {
                return;
            }
            android.widget.TextView text = new android.widget.TextView(context);
            text.setBackgroundColor(0xffffffff);
            text.setPadding(16, 8, 16, 8);
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        hideInfoWindow();
        infoWindowMarker = marker;
        infoWindowView = window;
        marker.setInfoWindowShown(true);
        if (view != null) {
            view.showInfoWindow(window);
        }
    }

    private void hideInfoWindow() {
        if (infoWindowMarker != null) {
            infoWindowMarker.setInfoWindowShown(false);
        }
        if (view != null && infoWindowView != null) {
            view.showInfoWindow(null);
        }
        infoWindowMarker = null;
        infoWindowView = null;
    }

    @Override
    public void redraw() {
        if (view != null) {
            view.requestLayout();
            view.invalidate();
        }
    }

    // ---- camera

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Applies at once; the move is reported on the main looper. */
    public void moveCamera(CameraUpdate update) {
        cancelPendingAnimation();
        camera = compute(update);
        redraw();
        handler.post(() -> reportMove(OnCameraMoveStartedListener.REASON_API_ANIMATION, null));
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animate(update, callback, OnCameraMoveStartedListener.REASON_API_ANIMATION);
    }

    void animate(CameraUpdate update, CancelableCallback callback, int reason) {
        cancelPendingAnimation();
        CameraPosition target = compute(update);
        int token = ++animationToken;
        pendingCallback = callback;
        handler.post(() -> {
            if (token != animationToken) {
                return;
            }
            pendingCallback = null;
            camera = target;
            redraw();
            reportMove(reason, callback);
        });
    }

    private void cancelPendingAnimation() {
        animationToken++;
        CancelableCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onCancel();
        }
    }

    private void reportMove(int reason, CancelableCallback callback) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(reason);
        }
        if (moveListener != null) {
            moveListener.onCameraMove();
        }
        if (callback != null) {
            callback.onFinish();
        }
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    private CameraPosition compute(CameraUpdate update) {
        float density = context.getResources().getDisplayMetrics().density;
        int w = view != null && view.getWidth() > 0 ? view.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int h = view != null && view.getHeight() > 0 ? view.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
        return update.change.apply(camera, w - padding[0] - padding[2], h - padding[1] - padding[3], density);
    }

    // ---- user actions

    /** A tap on the map at point. */
    public void click(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    /** A finger drag that leaves the camera on target; moving stays open until the finger lifts (end = true). */
    public void drag(LatLng target, boolean end) {
        if (!gestureMoving) {
            cancelPendingAnimation();
            gestureMoving = true;
            if (moveStartedListener != null) {
                moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
            }
        }
        camera = new CameraPosition(target, camera.zoom);
        redraw();
        if (moveListener != null) {
            moveListener.onCameraMove();
        }
        if (end) {
            gestureMoving = false;
            if (idleListener != null) {
                idleListener.onCameraIdle();
            }
        }
    }

    /** The zoom buttons: an animated zoom by delta. */
    void zoomBy(float delta) {
        animate(CameraUpdateFactory.newLatLngZoom(camera.target, camera.zoom + delta), null,
                OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** The my-location button: an animated move to the device's fix, if there is one. */
    void goToMyLocation() {
        Location location = getMyLocation();
        if (location != null) {
            animate(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()),
                    Math.max(camera.zoom, 15f)), null, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
    }
}
