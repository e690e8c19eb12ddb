/* AMap SDK stand-in (no registry serves it): a native map renderer that draws nothing. */
package com.amap.api.maps.model;

import android.view.*;
import android.widget.FrameLayout;
import java.util.List;
import java.util.function.Function;

/** While shown, the info window (made by AMap's adapter) is a centred child of the map view. */
public class Marker {
    final MarkerOptions o;
    final ViewGroup map;
    final List<Marker> markers;
    final Function<Marker, View> windows;
    View window;

    public Marker(MarkerOptions o, ViewGroup map, List<Marker> markers, Function<Marker, View> windows) {
        this.o = o;
        this.map = map;
        this.markers = markers;
        this.windows = windows;
    }

    public String getSnippet() { return o.snippet; }
    public LatLng getPosition() { return o.position; }
    public boolean isInfoWindowShown() { return window != null; }
    public void hideInfoWindow() { map.removeView(window); window = null; }
    public void remove() { hideInfoWindow(); markers.remove(this); }

    public void showInfoWindow() {
        hideInfoWindow();
        window = windows.apply(this);
        if (window != null) map.addView(window, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
    }
}
