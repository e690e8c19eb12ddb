/* AMap SDK stand-in (no registry serves it): a native map renderer that draws nothing. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng l, float zoom) { return new CameraUpdate(l, zoom); }
}
