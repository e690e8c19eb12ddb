/* AMap SDK stand-in (no registry serves it): a native map renderer that draws nothing. */
package com.amap.api.maps;

import android.view.View;
import com.amap.api.maps.model.*;
import java.util.*;

public class AMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener { void onMapClick(LatLng latLng); }

    final TextureMapView view;
    final UiSettings ui = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    InfoWindowAdapter adapter;
    OnMapClickListener click;
    CameraUpdate camera;
    int centerX, centerY;

    AMap(TextureMapView v) { view = v; }
    public UiSettings getUiSettings() { return ui; }
    public void setInfoWindowAdapter(InfoWindowAdapter a) { adapter = a; }
    public void moveCamera(CameraUpdate u) { camera = u; }
    public CameraUpdate getCameraUpdate() { return camera; }
    /**
     * Returns every added marker in this stub, whereas the AMap SDK returns only the markers
     * currently on screen.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }
    public void setPointToCenter(int x, int y) { centerX = x; centerY = y; }
    public void setOnMapClickListener(OnMapClickListener l) { click = l; }

    public Marker addMarker(MarkerOptions o) {
        Marker m = new Marker(o, view, markers, k -> {
            View v = adapter == null ? null : adapter.getInfoWindow(k);
            return v != null || adapter == null ? v : adapter.getInfoContents(k);
        });
        markers.add(m);
        return m;
    }
}
