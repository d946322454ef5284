// Part of the play-services-maps stand-in (no counterpart in the library): the view that draws
// a GoogleMap stand-in (a plain background with a graticule, circles, lines, pins, the
// my-location dot, zoom and my-location buttons, the open info window) and turns touches into
// the map's user actions: tap = map click, drag = camera gesture, buttons = zoom or my location.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

final class MapRenderView extends FrameLayout {

    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private View infoWindow;
    private float downX, downY;
    private boolean dragging;
    private LatLng dragStart;

    MapRenderView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        map.view = this;
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    void showInfoWindow(View window) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = window;
        if (window != null) {
            if (window.getParent() instanceof ViewGroup) {
                ((ViewGroup) window.getParent()).removeView(window);
            }
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private float centerX() {
        return map.padding[0] + (getWidth() - map.padding[0] - map.padding[2]) / 2f;
    }

    private float centerY() {
        return map.padding[1] + (getHeight() - map.padding[1] - map.padding[3]) / 2f;
    }

    private float[] toScreen(LatLng point) {
        return Projection.toScreen(point, map.camera, centerX(), centerY(), density);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null && map.infoWindowMarker != null) {
            float[] p = toScreen(map.infoWindowMarker.getPosition());
            infoWindow.setTranslationX(p[0] - infoWindow.getMeasuredWidth() / 2f);
            infoWindow.setTranslationY(p[1] - infoWindow.getMeasuredHeight() - 40 * density);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xe8, 0xe6, 0xdf));
        CameraPosition camera = map.camera;
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(0xcc, 0xc8, 0xbc));
        double step = 360.0 / Math.pow(2, Math.max(0, Math.floor(camera.zoom)));
        LatLng topLeft = Projection.fromScreen(0, 0, camera, centerX(), centerY(), density);
        LatLng bottomRight = Projection.fromScreen(getWidth(), getHeight(), camera, centerX(), centerY(), density);
        for (double lng = Math.floor(topLeft.longitude / step) * step; lng <= bottomRight.longitude && step > 0; lng += step) {
            float x = toScreen(new LatLng(camera.target.latitude, lng))[0];
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (double lat = Math.floor(bottomRight.latitude / step) * step; lat <= topLeft.latitude && step > 0; lat += step) {
            float y = toScreen(new LatLng(lat, camera.target.longitude))[1];
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        double metersPerPx = Projection.metersPerPx(camera, density);
        for (Circle circle : map.circles) {
            float[] c = toScreen(circle.getCenter());
            float r = (float) (circle.getRadius() / metersPerPx);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(c[0], c[1], r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(c[0], c[1], r, paint);
        }
        for (Polyline line : map.polylines) {
            List<LatLng> points = line.getPoints();
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                float[] p = toScreen(points.get(i));
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            float[] dashes = line.getDashIntervals();
            paint.setPathEffect(dashes != null ? new DashPathEffect(dashes, 0) : null);
            paint.setStrokeJoin(line.getJointType() == com.google.android.gms.maps.model.JointType.ROUND ? Paint.Join.ROUND : Paint.Join.MITER);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(line.getWidth());
            paint.setColor(line.getColor());
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
        for (Marker marker : map.markers) {
            float[] p = toScreen(marker.getPosition());
            if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) {
                canvas.drawBitmap(marker.getIcon().getBitmap(), p[0] - marker.getIcon().getBitmap().getWidth() / 2f,
                        p[1] - marker.getIcon().getBitmap().getHeight(), null);
            } else {
                float hue = marker.getIcon() != null ? marker.getIcon().getHue() : 0f;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.HSVToColor(new float[]{hue, 0.9f, 0.9f}));
                float s = 8 * density;
                Path pin = new Path();
                pin.moveTo(p[0], p[1]);
                pin.lineTo(p[0] - s, p[1] - 2 * s);
                pin.lineTo(p[0] + s, p[1] - 2 * s);
                pin.close();
                canvas.drawPath(pin, paint);
                canvas.drawCircle(p[0], p[1] - 2 * s, s, paint);
            }
        }
        Location me = map.getMyLocation();
        if (me != null) {
            float[] p = toScreen(new LatLng(me.getLatitude(), me.getLongitude()));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x42, 0x85, 0xf4));
            canvas.drawCircle(p[0], p[1], 6 * density, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(20 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < 3; i++) {
            RectF button = button(i);
            if (button != null) {
                paint.setColor(Color.WHITE);
                canvas.drawRect(button, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(i == 0 ? "+" : i == 1 ? "\u2212" : "\u25ce", button.centerX(), button.centerY() + 7 * density, paint);
            }
        }
    }

    /** Button 0 zoom in, 1 zoom out (zoom controls), 2 my location; null while hidden. */
    private RectF button(int index) {
        float size = 40 * density;
        float margin = 12 * density;
        float right = getWidth() - map.padding[2] - margin;
        if (index == 2) {
            return map.isMyLocationEnabled() && map.getUiSettings().isMyLocationButtonEnabled()
                    ? new RectF(right - size, map.padding[1] + margin, right, map.padding[1] + margin + size) : null;
        }
        float bottom = getHeight() - map.padding[3] - margin - (1 - index) * size;
        return map.getUiSettings().isZoomControlsEnabled() ? new RectF(right - size, bottom - size, right, bottom) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                dragStart = map.camera.target;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    map.drag(dragTarget(event), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.drag(dragTarget(event), true);
                } else {
                    for (int i = 0; i < 3; i++) {
                        RectF button = button(i);
                        if (button != null && button.contains(event.getX(), event.getY())) {
                            if (i == 2) {
                                map.goToMyLocation();
                            } else {
                                map.zoomBy(i == 0 ? 1 : -1);
                            }
                            return true;
                        }
                    }
                    map.click(Projection.fromScreen(event.getX(), event.getY(), map.camera, centerX(), centerY(), density));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The camera target that keeps the point under the finger where the finger went down. */
    private LatLng dragTarget(MotionEvent event) {
        CameraPosition start = new CameraPosition(dragStart, map.camera.zoom);
        return Projection.fromScreen(centerX() - (event.getX() - downX), centerY() - (event.getY() - downY), start,
                centerX(), centerY(), density);
    }
}
