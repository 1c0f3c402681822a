/*
 * Stand-in for the Maps library's map renderer (com.google.android.gms:play-services-maps, left out
 * of the build): the served MapView loads its map from Google Play services, a device service this
 * host lacks, so its map never becomes ready. This plain stand-in keeps what the app gives the map
 * and draws it plainly (see MapView).
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of one MapView: keeps its markers, circles, camera (target and zoom, from the whole world
 * at zoom 0), UI settings and listeners; its view draws them and hands taps on them to the listeners.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        /** True when the app handled the click. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 0f;
    private float maxZoom = 21f;
    private CameraUpdate pending;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnCircleClickListener circleClickListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMaxZoomPreference(float maxZoom) {
        this.maxZoom = maxZoom;
        zoom = Math.min(zoom, maxZoom);
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, view::invalidate);
        circles.add(circle);
        view.invalidate();
        return circle;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds == null) {
            target = update.target;
            zoom = Math.max(0f, Math.min(update.zoom, maxZoom));
        } else if (view.getWidth() == 0 || view.getHeight() == 0) {
            // bounds are fitted to the view's size: once it is laid out
            pending = update;
            return;
        } else {
            fit(update);
        }
        pending = null;
        view.invalidate();
    }

    /** The stand-in does not animate: the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(target, zoom, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density);
    }

    /** The view got its size: a bounds move that waited for it. */
    void laidOut() {
        if (pending != null) moveCamera(pending);
    }

    /** The highest zoom (at most the max preference) at which the bounds fit inside the padding; centred on them. */
    private void fit(CameraUpdate update) {
        float density = view.getResources().getDisplayMetrics().density;
        double world = Projection.worldSize(0f, density);
        double west = Projection.x(update.bounds.southwest.longitude, world);
        double east = Projection.x(update.bounds.northeast.longitude, world);
        double north = Projection.y(update.bounds.northeast.latitude, world);
        double south = Projection.y(update.bounds.southwest.latitude, world);
        double scale = Math.min(Math.max(1, view.getWidth() - 2 * update.padding) / Math.max(east - west, 1e-9),
                Math.max(1, view.getHeight() - 2 * update.padding) / Math.max(south - north, 1e-9));
        zoom = (float) Math.max(0, Math.min(Math.log(scale) / Math.log(2), maxZoom));
        target = Projection.latLng((west + east) / 2, (north + south) / 2, world);
    }

    /** A tap at [x], [y] of the view: the top visible marker there gets it, else the top clickable circle. */
    void tap(float x, float y, float markerSize) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point at = projection.toScreenLocation(marker.getPosition());
            if (marker.isVisible() && Math.abs(x - at.x) <= markerSize / 2 && Math.abs(y - at.y) <= markerSize / 2) {
                if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
                return;
            }
        }
        for (int i = circles.size() - 1; i >= 0; i--) {
            Circle circle = circles.get(i);
            Point at = projection.toScreenLocation(circle.getCenter());
            double radius = circle.getRadius() * projection.pixelsPerMetre(circle.getCenter());
            if (circle.isClickable() && Math.hypot(x - at.x, y - at.y) <= radius) {
                if (circleClickListener != null) circleClickListener.onCircleClick(circle);
                return;
            }
        }
    }
}
