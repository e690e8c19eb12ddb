/* AMap SDK stand-in (no registry serves it): a native map renderer that draws nothing. */
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude, longitude;
    public LatLng(double lat, double lng) { latitude = lat; longitude = lng; }
}
