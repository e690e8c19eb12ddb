/* AMap SDK stand-in (no registry serves it): a native map renderer that draws nothing. */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.amap.api.maps.model.Marker;
import java.util.ArrayList;

/** A grey view holding one AMap; a click gives the map click listener the camera target. */
public class TextureMapView extends FrameLayout {
    final AMap map = new AMap(this);

    public TextureMapView(Context c) { this(c, null); }

    public TextureMapView(Context c, AttributeSet a) {
        super(c, a);
        setBackgroundColor(0xFFEEEEEE);
        setClickable(true);
    }

    public AMap getMap() { return map; }
    public void onCreate(Bundle b) {}
    public void onResume() {}
    public void onPause() {}
    public void onSaveInstanceState(Bundle b) {}
    public void onDestroy() { for (Marker m : new ArrayList<>(map.markers)) m.remove(); }

    @Override
    public boolean performClick() {
        super.performClick();
        if (map.click != null) map.click.onMapClick(map.camera == null ? null : map.camera.target);
        return true;
    }
}
